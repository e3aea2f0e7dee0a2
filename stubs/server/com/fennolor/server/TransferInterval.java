/*
 * Part of the server replacement (stubs/server):
 * How often the app sends its phone and signal readings (rb_datatransfer_set): kept on the user
 * as DataTransferMinutes.
 */
package com.fennolor.server;

import static com.fennolor.server.Server.obj;
import static com.fennolor.server.Server.wrap;

import com.google.gson.JsonObject;

final class TransferInterval {
    /** A day: the longest interval taken. */
    static final int MAX_MINUTES = 24 * 60;

    private TransferInterval() {
    }

    static void register(Server s) {
        s.routes.put("rb_datatransfer_set", r -> set(s, r));
    }

    /** GET userId, minutes (a whole number from 1 to MAX_MINUTES). */
    static JsonObject set(Server s, Server.Req r) {
        JsonObject user = s.store.first("users", "UserLoginId", r.get("userId"));
        if (user == null) {
            return userTimeSet(false, "Unknown user " + r.get("userId"));
        }
        int minutes;
        try {
            minutes = Integer.parseInt(r.get("minutes"));
        } catch (NumberFormatException e) {
            minutes = 0;
        }
        if (minutes < 1 || minutes > MAX_MINUTES) {
            return userTimeSet(false, "The interval must be 1 to " + MAX_MINUTES + " minutes");
        }
        user.addProperty("DataTransferMinutes", String.valueOf(minutes));
        return userTimeSet(true, "Readings will be sent every " + minutes + " minutes");
    }

    static JsonObject userTimeSet(boolean ok, String message) {
        return wrap("UserTime_Set", obj("is_success", String.valueOf(ok), "message", message));
    }
}
