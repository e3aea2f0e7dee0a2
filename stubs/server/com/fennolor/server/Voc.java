/*
 * Part of the server replacement (stubs/server):
 * Customer insight (VOC) cases: the spinner lists (rb_GetSourceList, rb_GetCategoryList, rb_GetTypeList,
 * rb_GetSubTypeList), the category and type a source preselects (rb_GetSourceConfig), saving a case
 * (rb_CaseInfo_Save, POST) and the inbox of the cases a user created (rb_GetInboxList).
 */
package com.fennolor.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

class Voc {
    static final String[] BRANDS = {"", "Robi", "Airtel"};

    static void register(Server s) {
        s.routes.put("rb_GetSourceList", r -> table(s, "vocSources", "SourceList"));
        s.routes.put("rb_GetCategoryList", r -> table(s, "vocCategories", "CategoryList"));
        s.routes.put("rb_GetTypeList", r -> table(s, "vocTypes", "TypeList"));
        s.routes.put("rb_GetSubTypeList", r -> table(s, "vocSubTypes", "SubTypeList"));
        s.routes.put("rb_GetSourceConfig", r -> sourceConfig(s, r));
        s.routes.put("rb_CaseInfo_Save", r -> saveCase(s, r));
        s.routes.put("rb_GetInboxList", r -> inbox(s, r));
    }

    static JsonObject table(Server s, String table, String key) {
        JsonArray out = new JsonArray();
        s.store.table(table).forEach(out::add);
        return Server.wrap(key, out);
    }

    /**
     * GET sourceId: the source's category and type, given as their positions in the category and
     * type lists, which is how the screen selects them.
     */
    static JsonObject sourceConfig(Server s, Server.Req r) {
        JsonObject source = s.store.first("vocSources", "SourceId", r.get("sourceId"));
        if (source == null) {
            return Server.wrap("SourceConfigList", new JsonObject());
        }
        return Server.wrap("SourceConfigList", Server.obj(
                "CategoryId", position(s.store.table("vocCategories"), "CategoryId", Server.str(source, "CategoryId")),
                "TypeId", position(s.store.table("vocTypes"), "TypeId", Server.str(source, "TypeId"))));
    }

    static int position(List<JsonObject> rows, String key, String value) {
        for (int i = 0; i < rows.size(); i++) {
            if (value.equals(Server.str(rows.get(i), key))) {
                return i;
            }
        }
        return 0;
    }

    static JsonObject status(boolean ok, String message) {
        return Server.wrap("CaseListStatus", Server.obj("isSuccess", ok ? "true" : "false", "Message", message));
    }

    /** POST the case: needs a topic, an MSISDN and a known source; kept with the sender's AppUserId. */
    static JsonObject saveCase(Server s, Server.Req r) {
        if (r.body("Topic_Title").isEmpty() || r.body("MSISDN").isEmpty()) {
            return status(false, r.body("MSISDN").isEmpty() ? "Mobile number required." : "Topic title required.");
        }
        if (s.store.first("vocSources", "SourceId", r.body("SourceId")) == null) {
            return status(false, "Unknown source.");
        }
        JsonObject type = s.store.first("vocTypes", "TypeId", r.body("TypeId"));
        int brand = (int) Server.toDouble(r.body("BrandId"));
        JsonObject row = r.body.deepCopy();
        String id = s.store.nextId("vocCases", "CaseId");
        row.addProperty("CaseId", id);
        row.addProperty("AppUserId", Server.normalizeMobile(r.body("AppUserId")));
        row.addProperty("CreatedDate", Server.now());
        row.addProperty("BrandName", brand > 0 && brand < BRANDS.length ? BRANDS[brand] : "");
        row.addProperty("TypeName", type == null ? "" : Server.str(type, "TypeName"));
        row.addProperty("Status", "Open");
        s.store.add("vocCases", row);
        return status(true, "Case " + id + " saved successfully");
    }

    /** GET createdBy, mobile: that user's cases, newest first. */
    static JsonObject inbox(Server s, Server.Req r) {
        JsonArray out = new JsonArray();
        List<JsonObject> mine = s.store.where("vocCases", "AppUserId", Server.normalizeMobile(r.get("mobile")));
        for (int i = mine.size() - 1; i >= 0; i--) {
            if (r.get("createdBy").equals(Server.str(mine.get(i), "CreatedBy"))) {
                out.add(mine.get(i));
            }
        }
        return Server.wrap("CaseList", out);
    }
}
