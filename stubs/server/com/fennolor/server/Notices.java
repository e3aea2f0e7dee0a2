/*
 * Part of the server replacement (stubs/server):
 * Notifications, network stories and network queries: the users' notifications (a notification
 * may have sub-items: rows whose ParentId is its id), the stories, the questions of the network
 * query screen and the answers users give to them (kept in memory in table queryAnswers).
 */
package com.fennolor.server;

import static com.fennolor.server.Server.normalizeMobile;
import static com.fennolor.server.Server.obj;
import static com.fennolor.server.Server.str;
import static com.fennolor.server.Server.wrap;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

final class Notices {
    private Notices() {
    }

    static void register(Server s) {
        s.routes.put("rb_NotificationinfoGet", r -> wrap("NotificationinfoGet", notifications(s, r, "")));
        s.routes.put("rb_NotificationinfoSubGetGet", r -> wrap("NotificationinfoSublistGet", notifications(s, r, r.get("notificationId"))));
        s.routes.put("rb_NotificationinfoGetDetails", r -> details(s, r));
        s.routes.put("rb_NetworkStory", r -> wrap("Aboutus", rows(s.store.table("networkStories"), "NetworkStoryId", "Title", "Description", "StoryImage")));
        s.routes.put("rb_QueryList", r -> queryList(s, r));
        s.routes.put("Query_set", r -> querySet(s, r));
    }

    /**
     * The caller's notifications under parent (top level when ""). The list request carries the
     * number (sent as an int, so without its leading 0); the others are known by the credentials.
     */
    static JsonArray notifications(Server s, Server.Req r, String parent) {
        String mobile = owner(r);
        JsonArray out = new JsonArray();
        for (JsonObject n : s.store.table("notifications")) {
            String p = str(n, "ParentId");
            if (mobile.equals(str(n, "Mobile")) && (parent.isEmpty() ? p.isEmpty() || p.equals("0") : p.equals(parent))) {
                out.add(copy(n, "NotificationId", "ParentId", "NotificationType", "NotificationText", "CreatedDate", "Priorityid", "Remarks"));
            }
        }
        return out;
    }

    static String owner(Server.Req r) {
        String m = normalizeMobile(r.get("mobile").isEmpty() && r.authUser != null ? r.authUser : r.get("mobile"));
        return m.matches("1\\d{9}") ? "0" + m : m;
    }

    /** The notification with that id, when it is the caller's. */
    static JsonObject details(Server s, Server.Req r) {
        JsonArray out = new JsonArray();
        JsonObject n = s.store.first("notifications", "NotificationId", r.get("notificationId"));
        if (n != null && owner(r).equals(str(n, "Mobile"))) {
            out.add(copy(n, "NotificationId", "NotificationType", "NotificationDetailsText", "CreatedDate", "Priorityid", "Remarks"));
        }
        return wrap("NotificationDetails", out);
    }

    static JsonObject queryList(Server s, Server.Req r) {
        JsonArray list = rows(s.store.table("queries"), "QueryId", "QueryCode", "Filterparemiter", "QueryText");
        list.forEach(q -> q.getAsJsonObject().addProperty("MobileNumber", normalizeMobile(r.get("mobile"))));
        return wrap("QueryList", list);
    }

    /**
     * GET UserLoginId, Latitude, Longitude, QueryId, QueryText, QueryValue, Remarks, MobileNumber:
     * keeps the answer of a known user to a known query. A "Date" query's value is a range
     * "M/d/yyyy-M/d/yyyy" that must not end before it starts; a "Text" one must not be empty.
     */
    static JsonObject querySet(Server s, Server.Req r) {
        JsonObject user = s.store.first("users", "UserLoginId", r.get("UserLoginId"));
        JsonObject query = s.store.first("queries", "QueryId", r.get("QueryId"));
        String value = r.get("QueryValue");
        String error = user == null ? "Unknown user"
                : query == null ? "Unknown query"
                : r.get("Remarks").isEmpty() ? "Comment is required."
                : "Date".equalsIgnoreCase(str(query, "Filterparemiter")) ? dateRangeError(value)
                : value.isEmpty() ? "Answer is required." : null;
        if (error != null) {
            return wrap("Query_set", obj("is_success", "false", "message", error));
        }
        s.store.add("queryAnswers", obj("QueryAnswerId", s.store.nextId("queryAnswers", "QueryAnswerId"),
                "UserLoginId", str(user, "UserLoginId"), "MobileNumber", str(user, "Mobile"),
                "QueryId", str(query, "QueryId"), "QueryText", str(query, "QueryText"), "QueryValue", value,
                "Remarks", r.get("Remarks"), "Latitude", r.get("Latitude"), "Longitude", r.get("Longitude"),
                "CreatedDate", Server.now()));
        return wrap("Query_set", obj("is_success", "true"));
    }

    static String dateRangeError(String value) {
        String[] parts = value.split("-");
        SimpleDateFormat f = new SimpleDateFormat("M/d/yyyy");
        f.setLenient(false);
        try {
            if (parts.length == 2) {
                Date from = f.parse(parts[0].trim());
                Date to = f.parse(parts[1].trim());
                return to.before(from) ? "The range ends before it starts." : null;
            }
        } catch (ParseException ignored) {
        }
        return "Pick both dates.";
    }

    static JsonArray rows(Iterable<JsonObject> table, String... keys) {
        JsonArray out = new JsonArray();
        table.forEach(row -> out.add(copy(row, keys)));
        return out;
    }

    static JsonObject copy(JsonObject row, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) {
            o.addProperty(k, str(row, k));
        }
        return o;
    }
}
