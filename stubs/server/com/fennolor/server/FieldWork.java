/*
 * Part of the server replacement (stubs/server): field work of the maintenance staff. Preventive-maintenance (PM) visits
 * and portable-generator (PG) runs kept as one table of logs (table "fieldLogs", DATACOLLECTIONTYPE
 * "PreventiveMaintenence" or "PortableGenerator"; ENDTIME "0" while open, ISDONE 1 = ended, 2 = cancelled), the PG
 * requests a supervisor assigns to his engineers (seed "pgRequests", teams in "pgTeams"; PG_STATUS Pending, Assigned,
 * PG Running, Cancelled, Completed), the site alarms shown with a visit (seed "siteAlarms"), the visit photos (served
 * back under /images/pm/), the site data forms' drop-down lists (seed "siteDataLists", regions and zones of the seed
 * sites) and the site data records sent from the passive, active and remote forms.
 */
package com.fennolor.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

class FieldWork {
    static final String PM = "PreventiveMaintenence";
    static final String PG = "PortableGenerator";
    static final String LOGS = "fieldLogs";
    static final String REQUESTS = "pgRequests";

    private final Server s;

    private FieldWork(Server s) {
        this.s = s;
    }

    static void register(Server server) {
        FieldWork f = new FieldWork(server);
        server.routes.put("GetPMCategory_List", f::categories);
        server.routes.put("GetPMCategory_List_New", f::categories);
        server.routes.put("PreventiveMaintenancLog_Save", r -> f.start(r, PM));
        server.routes.put("PreventiveMaintenancLog_Save_New", r -> f.start(r, r.get("type").isEmpty() ? PM : r.get("type")));
        server.routes.put("PreventiveMaintenancLog_PGRUN_Save", r -> f.start(r, PG));
        server.routes.put("PreventiveMaintenancLog_Update", f::close);
        server.routes.put("PreventiveMaintenancLog_PGRUN_Update", f::close);
        server.routes.put("GetPreventiveMaintenancLog", r -> f.logs(r, PM));
        server.routes.put("GetPreventiveMaintenancLogSitecodeSearch", r -> f.logs(r, PM));
        server.routes.put("GetPreventiveMaintenancLog_PGRUN", r -> f.logs(r, PG));
        server.routes.put("GetPreventiveMaintenancLogSitecodeSearch_PGRUN", r -> f.logs(r, PG));
        server.routes.put("GetPMActivityLog_List", f::activityLog);
        server.routes.put("GetFieldVisitAlarmLog", f::alarms);
        server.routes.put("GetFieldVisitAlarmLog_New", f::alarms);
        server.routes.put("GetAssign_List", f::team);
        server.routes.put("PGAssign", f::assign);
        server.routes.put("PGCancel", f::cancelRequest);
        server.routes.put("GetPGRunPending_List", f::pending);
        server.routes.put("GetUploadImage", f::uploadImage);
        server.routes.put("GetUploadImageList", f::images);
        server.routes.put("GetPMDataCollection_List", f::countLists);
        server.routes.put("PMDataCollectionEntitySave_Passive", r -> f.siteData(r, "pmPassiveRecords", "ROBISITECODE"));
        server.routes.put("PMDataCollectionEntitySave_Active", r -> f.siteData(r, "pmActiveRecords", "ROBICODE"));
        server.routes.put("DropdownAllList", f::dropdowns);
        server.routes.put("MyNtworkDatacollectionSave", f::remoteSiteData);
    }

    static JsonObject result(String key, boolean ok, String message) {
        return Server.wrap(key, Server.obj("Is_Success", ok ? "true" : "false", "Message", message));
    }

    static JsonObject logResult(boolean ok, String message) {
        return result("PreventiveMaintenancLogTable", ok, message);
    }

    JsonObject categories(Server.Req r) {
        JsonArray list = new JsonArray();
        for (JsonObject c : s.store.table("pmCategories")) {
            list.add(c);
        }
        return Server.wrap("PMCategoryData", Server.wrap("PMCategoryList", list));
    }

    // ---------------------------------------------------------------- visits and runs

    /** Opens a PM visit or a PG run at a known site; a run for a requested TT number sets that request running. */
    JsonObject start(Server.Req r, String type) {
        String mobile = Server.normalizeMobile(r.get("mobile"));
        String site = r.get("siteCode").toUpperCase();
        String tt = r.get("ttNumber");
        if (s.store.first("sites", "SiteCode", site) == null) {
            return logResult(false, "Site code " + site + " not found");
        }
        if (!r.get("categoryId").isEmpty() && s.store.first("pmCategories", "PM_CATEGORYID", r.get("categoryId")) == null) {
            return logResult(false, "Unknown PM category");
        }
        JsonObject request = tt.isEmpty() ? null : s.store.first(REQUESTS, "TTNUMBER", tt);
        if (type.equals(PG) && tt.isEmpty()) {
            return logResult(false, "TT number is required");
        }
        if (request != null) {
            String status = Server.str(request, "PG_STATUS");
            if (!status.equals("Pending") && !status.equals("Assigned")) {
                return logResult(false, "Unable to PG start, TT " + tt + " is " + status);
            }
            if (!Server.str(request, "SITECODE").equalsIgnoreCase(site)) {
                return logResult(false, "TT " + tt + " belongs to site " + Server.str(request, "SITECODE"));
            }
        }
        for (JsonObject open : s.store.where(LOGS, "MOBILE", mobile)) {
            if (type.equals(Server.str(open, "DATACOLLECTIONTYPE")) && site.equals(Server.str(open, "SITECODE"))
                    && "0".equals(Server.str(open, "ENDTIME"))) {
                return logResult(false, "A " + (type.equals(PG) ? "generator run" : "visit") + " at " + site + " is already in progress");
            }
        }
        String ref = s.store.nextId(LOGS, "REFERENCENUMBER");
        s.store.add(LOGS, Server.obj("REFERENCENUMBER", ref, "DATACOLLECTIONTYPE", type, "MOBILE", mobile,
                "SITECODE", site, "STARTTIME", Server.now(), "ENDTIME", "0", "ISDONE", "0", "TTNUMBER", tt,
                "RESULT", r.get("result"), "CATEGORYID", r.get("categoryId"), "COMMENTS", r.get("comments"),
                "LATITUDE", r.get("lat"), "LONGITUDE", r.get("lng")));
        if (request != null) {
            request.addProperty("PG_STATUS", "PG Running");
            request.addProperty("REFERENCENUMBER", ref);
        }
        return logResult(true, (type.equals(PG) ? "Portable generator run " : "Preventive maintenance ") + ref + " started at " + site);
    }

    /** Ends (action 1) or cancels (action 2) the caller's open visit or run; its request completes or goes back to Assigned. */
    JsonObject close(Server.Req r) {
        JsonObject log = s.store.first(LOGS, "REFERENCENUMBER", r.get("referenceNumber"));
        String action = r.get("action");
        if (log == null) {
            return logResult(false, "Reference " + r.get("referenceNumber") + " not found");
        }
        if (!action.equals("1") && !action.equals("2")) {
            return logResult(false, "Unknown action " + action);
        }
        if (!r.get("mobile").isEmpty() && !Server.normalizeMobile(r.get("mobile")).equals(Server.str(log, "MOBILE"))) {
            return logResult(false, "Only " + Server.str(log, "MOBILE") + " can close this entry");
        }
        if (!"0".equals(Server.str(log, "ENDTIME"))) {
            return logResult(false, "Already closed at " + Server.str(log, "ENDTIME"));
        }
        log.addProperty("ENDTIME", Server.now());
        log.addProperty("ISDONE", action);
        JsonObject request = s.store.first(REQUESTS, "REFERENCENUMBER", Server.str(log, "REFERENCENUMBER"));
        if (request != null && Server.str(log, "TTNUMBER").equals(Server.str(request, "TTNUMBER"))) {
            request.addProperty("PG_STATUS", action.equals("1") ? "Completed" : "Assigned");
            request.addProperty("REFERENCENUMBER", action.equals("1") ? Server.str(log, "REFERENCENUMBER") : "");
        }
        return logResult(true, (action.equals("1") ? "Ended " : "Cancelled ") + Server.str(log, "SITECODE"));
    }

    /** The caller's visits or runs, newest first; with siteCode, only those at sites containing it. */
    JsonObject logs(Server.Req r, String type) {
        String mobile = Server.normalizeMobile(r.get("mobile"));
        String site = r.get("siteCode").toUpperCase();
        JsonArray list = new JsonArray();
        for (JsonObject log : newestFirst(s.store.where(LOGS, "MOBILE", mobile))) {
            if (type.equals(Server.str(log, "DATACOLLECTIONTYPE")) && Server.str(log, "SITECODE").contains(site)) {
                list.add(log);
            }
        }
        return Server.wrap("PreventiveMaintenancLogTable", list);
    }

    static List<JsonObject> newestFirst(List<JsonObject> rows) {
        List<JsonObject> out = new ArrayList<>(rows);
        Collections.reverse(out);
        return out;
    }

    /** Everyone's visits and runs at the site, newest first. */
    JsonObject activityLog(Server.Req r) {
        JsonArray list = new JsonArray();
        for (JsonObject log : newestFirst(s.store.where(LOGS, "SITECODE", r.get("siteCode")))) {
            list.add(Server.obj("MOBILE", Server.str(log, "MOBILE"), "SITECODE", Server.str(log, "SITECODE"),
                    "ISDONE", Server.str(log, "ISDONE"), "STARTTIME", Server.str(log, "STARTTIME"), "ENDTIME", Server.str(log, "ENDTIME")));
        }
        return Server.wrap("PMActivityLogList", Server.wrap("PMActivityLogData", list));
    }

    /**
     * The site's alarms with the caller's latest visit there (or the one named by referenceNumber): only the alarms
     * standing during that visit, i.e. raised before its end and not cleared before its start.
     */
    JsonObject alarms(Server.Req r) {
        String site = r.get("siteCode");
        JsonObject visit = s.store.first(LOGS, "REFERENCENUMBER", r.get("referenceNumber"));
        if (visit == null) {
            for (JsonObject log : s.store.where(LOGS, "SITECODE", site)) {
                if (Server.normalizeMobile(r.get("mobile")).equals(Server.str(log, "MOBILE"))) {
                    visit = log;
                }
            }
        }
        long start = visit == null ? Long.MIN_VALUE : time(Server.str(visit, "STARTTIME"));
        long end = visit == null || "0".equals(Server.str(visit, "ENDTIME")) ? Long.MAX_VALUE : time(Server.str(visit, "ENDTIME"));
        JsonObject request = visit == null ? null : s.store.first(REQUESTS, "TTNUMBER", Server.str(visit, "TTNUMBER"));
        JsonArray list = new JsonArray();
        for (JsonObject alarm : s.store.where("siteAlarms", "SITECODE", site)) {
            String cleared = Server.str(alarm, "CLEARTIME");
            if (time(Server.str(alarm, "EVENTTIME")) > end || (!cleared.isEmpty() && time(cleared) < start)) {
                continue;
            }
            JsonObject row = alarm.deepCopy();
            row.addProperty("PMSTARTTIME", visit == null ? "" : Server.str(visit, "STARTTIME"));
            row.addProperty("PMENDTIME", visit == null ? "" : Server.str(visit, "ENDTIME"));
            row.addProperty("TTNUMBER", visit == null ? "" : Server.str(visit, "TTNUMBER"));
            row.addProperty("REQUESTER", request == null ? "" : Server.str(request, "SUPERVISOR"));
            row.addProperty("TTSTART", request == null ? "" : Server.str(request, "STARTTIME"));
            list.add(row);
        }
        return Server.wrap("GetFieldVisitAlarmLogResult", list);
    }

    static long time(String text) {
        try {
            return new SimpleDateFormat("MM/dd/yyyy HH:mm:ss").parse(text).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    // ---------------------------------------------------------------- PG requests

    boolean supervises(String mobile) {
        return !s.store.where("pgTeams", "SUPERVISOR", mobile).isEmpty();
    }

    JsonObject team(Server.Req r) {
        JsonArray list = new JsonArray();
        for (JsonObject member : s.store.where("pgTeams", "SUPERVISOR", Server.normalizeMobile(r.get("mobile")))) {
            list.add(Server.obj("ASSIGNTO", Server.str(member, "ASSIGNTO")));
        }
        return Server.wrap("PGAssignList", list);
    }

    /** A supervisor's open requests, or an engineer's assigned ones; completed requests leave the list. */
    JsonObject pending(Server.Req r) {
        String mobile = Server.normalizeMobile(r.get("mobile"));
        boolean supervisor = supervises(mobile);
        JsonArray list = new JsonArray();
        for (JsonObject q : s.store.where(REQUESTS, supervisor ? "SUPERVISOR" : "ASSIGNTO", mobile)) {
            if (!Server.str(q, "PG_STATUS").equals("Completed")) {
                list.add(Server.obj("DATACOLLECTIONTYPE", PG, "PG_STATUS", Server.str(q, "PG_STATUS"),
                        "REFERENCENUMBER", Server.str(q, "REFERENCENUMBER"), "USER_TYPE", supervisor ? "SUPERVISOR" : "ENGINEER",
                        "TTNUMBER", Server.str(q, "TTNUMBER"), "RESULT", "", "SITECODE", Server.str(q, "SITECODE"),
                        "MOBILE", Server.str(q, "ASSIGNTO"), "ISDONE", "0", "STARTTIME", Server.str(q, "STARTTIME"), "ENDTIME", "0"));
            }
        }
        return Server.wrap("PGRunPendingList", list);
    }

    JsonObject assign(Server.Req r) {
        JsonObject q = s.store.first(REQUESTS, "TTNUMBER", r.get("ttNumber"));
        String supervisor = Server.normalizeMobile(r.get("mobile"));
        String engineer = Server.normalizeMobile(r.get("assignTo"));
        if (q == null || !supervisor.equals(Server.str(q, "SUPERVISOR"))) {
            return result("PGAssignTable", false, "No request " + r.get("ttNumber") + " for you");
        }
        if (!Server.str(q, "PG_STATUS").equals("Pending")) {
            return result("PGAssignTable", false, "Portable Generator Already " + Server.str(q, "PG_STATUS"));
        }
        boolean member = false;
        for (JsonObject m : s.store.where("pgTeams", "SUPERVISOR", supervisor)) {
            member |= engineer.equals(Server.str(m, "ASSIGNTO"));
        }
        if (!member) {
            return result("PGAssignTable", false, engineer + " is not in your team");
        }
        q.addProperty("PG_STATUS", "Assigned");
        q.addProperty("ASSIGNTO", engineer);
        return result("PGAssignTable", true, "Assigned to " + engineer);
    }

    JsonObject cancelRequest(Server.Req r) {
        JsonObject q = s.store.first(REQUESTS, "TTNUMBER", r.get("ttNumber"));
        if (q == null) {
            return result("PGCancelTable", false, "No request " + r.get("ttNumber"));
        }
        String status = Server.str(q, "PG_STATUS");
        if (status.equals("PG Running") || status.equals("Cancelled") || status.equals("Completed")) {
            return result("PGCancelTable", false, "Unable To Cancel, Portable Generator " + status);
        }
        q.addProperty("PG_STATUS", "Cancelled");
        return result("PGCancelTable", true, "Cancelled " + r.get("ttNumber"));
    }

    // ---------------------------------------------------------------- photos

    /** POST a visit's picture as base64; it is kept and served at /images/pm/<n>.jpg. */
    JsonObject uploadImage(Server.Req r) {
        JsonObject visit = s.store.first(LOGS, "REFERENCENUMBER", r.body("REFERENCEID"));
        byte[] picture;
        try {
            picture = Base64.getMimeDecoder().decode(r.body("IMAGELOCATION"));
        } catch (IllegalArgumentException e) {
            picture = new byte[0];
        }
        if (visit == null || picture.length == 0) {
            return result("AlarmImageUploadData", false, visit == null ? "Unknown visit" : "No picture");
        }
        String id = s.store.nextId("pmImages", "ImageId");
        String path = "/images/pm/" + id + ".jpg";
        s.files.put(path, picture);
        s.store.add("pmImages", Server.obj("ImageId", id, "REFERENCEID", r.body("REFERENCEID"),
                "SITECODE", Server.str(visit, "SITECODE"), "PATH", path, "Comments", r.body("Comments"), "CREATEDTIME", Server.now()));
        return result("AlarmImageUploadData", true, "Image saved");
    }

    JsonObject images(Server.Req r) {
        JsonArray list = new JsonArray();
        for (JsonObject image : s.store.where("pmImages", "REFERENCEID", r.get("referenceNumber"))) {
            list.add(Server.obj("SITECODE", Server.str(image, "SITECODE"),
                    "IMAGELOCATION", "http://127.0.0.1:" + s.port() + Server.str(image, "PATH")));
        }
        return Server.wrap("AlarmImageUploadData", Server.wrap("companyList", list));
    }

    // ---------------------------------------------------------------- site data

    /** Each count list of the site data forms: the values 0..Max of seed "pmCountLists". */
    JsonObject countLists(Server.Req r) {
        JsonObject lists = new JsonObject();
        for (JsonObject c : s.store.table("pmCountLists")) {
            JsonArray values = new JsonArray();
            for (int i = 0; i <= (int) Server.toDouble(Server.str(c, "Max")); i++) {
                values.add(Server.obj("EntityValue", i));
            }
            lists.add(Server.str(c, "Label"), values);
        }
        return Server.wrap("EntityValueList", lists);
    }

    /** POST one site record; it needs a Robi or AT site code and the sender. */
    JsonObject siteData(Server.Req r, String table, String codeKey) {
        if (r.body(codeKey).isEmpty() && r.body("ATCODE").isEmpty()) {
            return result("DataResult", false, "Robi code or AT code is required");
        }
        if (r.body("CREATEDBY").isEmpty()) {
            return result("DataResult", false, "CREATEDBY is required");
        }
        keep(r, table);
        return result("DataResult", true, "Site data of " + (r.body(codeKey).isEmpty() ? r.body("ATCODE") : r.body(codeKey)) + " saved");
    }

    /** POST one record of the remote form (the app sends it only with every field filled); the answer names its Robi site code. */
    JsonObject remoteSiteData(Server.Req r) {
        keep(r, "remoteSiteRecords");
        return Server.wrap("DataResult", Server.obj("Is_success", "true", "Message", "Site data of " + r.body("RobiSiteCode") + " saved"));
    }

    void keep(Server.Req r, String table) {
        JsonObject row = r.body.deepCopy();
        row.addProperty("RecordId", s.store.nextId(table, "RecordId"));
        row.addProperty("ReceivedTime", Server.now());
        s.store.add(table, row);
    }

    /** The site forms' lists: seed "siteDataLists" by List, then the seed sites' regions and zones (thanas); ids count from 1. */
    JsonObject dropdowns(Server.Req r) {
        Map<String, Set<String>> names = new LinkedHashMap<>();
        for (JsonObject row : s.store.table("siteDataLists")) {
            names.computeIfAbsent(Server.str(row, "List"), k -> new LinkedHashSet<>()).add(Server.str(row, "Name"));
        }
        for (JsonObject site : s.store.table("sites")) {
            names.computeIfAbsent("Region", k -> new LinkedHashSet<>()).add(Server.str(site, "Region"));
            names.computeIfAbsent("Zone", k -> new LinkedHashSet<>()).add(Server.str(site, "Thana"));
        }
        JsonObject lists = new JsonObject();
        for (Map.Entry<String, Set<String>> e : names.entrySet()) {
            JsonArray list = new JsonArray();
            for (String name : e.getValue()) {
                list.add(Server.obj(e.getKey() + "Id", list.size() + 1, e.getKey(), name));
            }
            lists.add(e.getKey(), list);
        }
        return Server.wrap("DropdownAllList", lists);
    }
}
