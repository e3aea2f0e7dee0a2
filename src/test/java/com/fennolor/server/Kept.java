package com.fennolor.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** What the server replacement keeps, for the job tests to look at. */
public final class Kept {
    private Kept() {
    }

    /** The rows of table whose column key is value (all rows when key is null), oldest first. */
    public static List<JsonObject> rows(Server s, String table, String key, String value) {
        synchronized (s) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject row : s.store.table(table)) {
                if (key == null || value.equals(Server.str(row, key))) {
                    out.add(row);
                }
            }
            return out;
        }
    }

    /** The values of row's columns keys, joined by spaces. */
    public static String values(JsonObject row, String... keys) {
        StringBuilder out = new StringBuilder();
        for (String key : keys) {
            out.append(out.length() > 0 ? " " : "").append(Server.str(row, key));
        }
        return out.toString();
    }
}
