/*
 * Part of the server replacement (stubs/server):
 * Door-step service: the tasks assigned to a staff user (rb_DOORSTEPSERVICEINFO) and the status
 * and remarks they give one of them (rb_DOORSTEPSERVICEINFO_Set).
 */
package com.fennolor.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

class DoorStep {
    static final List<String> STATUSES = Arrays.asList("InProgress", "Completed", "Rejected");

    static void register(Server s) {
        s.routes.put("rb_DOORSTEPSERVICEINFO", r -> {
            JsonArray out = new JsonArray();
            s.store.where("doorStepTasks", "ASSIGNEDUSERMOBILE", Server.normalizeMobile(r.get("mobile"))).forEach(out::add);
            return Server.wrap("DOORSTEPSERVICEINFOResult", out);
        });
        s.routes.put("rb_DOORSTEPSERVICEINFO_Set", r -> set(s, r));
    }

    /** GET mobile (the assignee), processNumber, status, remarks. */
    static JsonObject set(Server s, Server.Req r) {
        String mobile = Server.normalizeMobile(r.get("mobile"));
        JsonObject task = null;
        for (JsonObject t : s.store.where("doorStepTasks", "PROCESSNUMBER", r.get("processNumber"))) {
            task = mobile.equals(Server.str(t, "ASSIGNEDUSERMOBILE")) ? t : task;
        }
        String status = r.get("status");
        if (task == null || !STATUSES.contains(status)) {
            return Server.wrap("DOORSTEPSERVICEINFO_Set", Server.obj("is_success", "false",
                    "message", task == null ? "No such task of " + mobile : "Unknown status " + status));
        }
        task.addProperty("STATUS", status);
        task.addProperty("FINALREMARKS", r.get("remarks"));
        task.addProperty("LASTUPDATEDTIME", Server.now());
        return Server.wrap("DOORSTEPSERVICEINFO_Set", Server.obj("is_success", "true", "message", "Task " + r.get("processNumber") + " is " + status));
    }
}
