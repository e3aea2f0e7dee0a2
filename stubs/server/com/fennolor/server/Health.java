/*
 * Part of the server replacement (stubs/server): health declarations. HealthInfoSave (POST) keeps one declaration per
 * user and ID/mobile number; the update screen sends the same user and number again, which changes the fields it sends
 * in that declaration and keeps the others, and a declaration with a number not yet declared is kept as a new one.
 * HealthInfoList(mobile) lists the user's declarations.
 */
package com.fennolor.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

class Health {
    static void register(Server s) {
        s.routes.put("HealthInfoSave", r -> save(s, r));
        s.routes.put("HealthInfoList", r -> {
            JsonArray out = new JsonArray();
            s.store.where("healthDeclarations", "MOBILE", Server.normalizeMobile(r.get("mobile"))).forEach(out::add);
            return Server.wrap("HealthInformationData", Server.wrap("HealthInformationList", out));
        });
    }

    static JsonObject answer(boolean ok, String message) {
        return Server.wrap("HealthInfoSave", Server.obj("is_success", ok ? "true" : "false", "message", message));
    }

    static JsonObject save(Server s, Server.Req r) {
        String mobile = Server.normalizeMobile(r.body("MOBILE"));
        String idNo = r.body("IDNO");
        if (mobile.isEmpty() || r.body("UNDERSTAND").isEmpty() || r.body("CURRENTWORKPLACE").isEmpty() || idNo.isEmpty()) {
            return answer(false, "MOBILE, UNDERSTAND, CURRENTWORKPLACE and IDNO are required");
        }
        JsonObject row = r.body.deepCopy();
        row.addProperty("MOBILE", mobile);
        row.addProperty("CREATEDTIME", Server.now());
        List<JsonObject> table = s.store.table("healthDeclarations");
        for (JsonObject kept : table) {
            if (mobile.equals(Server.str(kept, "MOBILE")) && idNo.equals(Server.str(kept, "IDNO"))) {
                row.entrySet().forEach(field -> kept.add(field.getKey(), field.getValue()));
                return answer(true, "Declaration updated");
            }
        }
        table.add(row);
        return answer(true, "Declaration saved");
    }
}
