/*
 * The home dashboard's complaint card: ComplaintInfo?mobileno=<mobile> counts the complaints the
 * server keeps (table "complaints", one row per complaint with the app's UserLoginId and the
 * tracking fields StatusName and ProblemTypeName) for the user of that number.
 */
package com.fennolor.server;

import com.google.gson.JsonObject;

import java.util.Locale;

class Home {
    static void register(Server s) {
        s.routes.put("ComplaintInfo", r -> complaintInfo(s, r));
    }

    /** GET mobileno: totals of the user's complaints; the in-progress ones also by kind (data, voice, coverage). */
    static JsonObject complaintInfo(Server s, Server.Req r) {
        JsonObject user = s.store.first("users", "Mobile", Server.normalizeMobile(r.get("mobileno")));
        int total = 0;
        int resolved = 0;
        int data = 0;
        int voice = 0;
        int coverage = 0;
        if (user != null) {
            for (JsonObject c : s.store.where("complaints", "UserLoginId", Server.str(user, "UserLoginId"))) {
                total++;
                if ("resolved".equalsIgnoreCase(Server.str(c, "StatusName").trim())) {
                    resolved++;
                    continue;
                }
                String kind = Server.str(c, "ProblemTypeName").toLowerCase(Locale.ROOT);
                if (kind.contains("data") || kind.contains("internet")) {
                    data++;
                } else if (kind.contains("call") || kind.contains("voice")) {
                    voice++;
                } else if (kind.contains("coverage") || kind.contains("signal")) {
                    coverage++;
                }
            }
        }
        JsonObject info = new JsonObject();
        info.addProperty("Total_Complaint", total);
        info.addProperty("Total_Resloved", resolved);
        info.addProperty("Total_Inprogress", total - resolved);
        info.addProperty("Total_Data", data);
        info.addProperty("Total_Coverage", coverage);
        info.addProperty("Total_Voice", voice);
        return Server.wrap("ComplaintInfo", info);
    }
}
