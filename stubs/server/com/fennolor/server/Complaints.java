/*
 * Part of the server replacement (stubs/server):
 * Complaints: the problem types and sub-types, the complaint the app reports (by hand from the form or
 * automatically from ProblemSubmitService), the user's complaint list and the home screen's counts; and the
 * diagnostics the guided flow shows before the form, computed from the subscriber's records of today (calls,
 * data sessions, the subscriber's device and position) and the sites.
 *
 * Tables: problemTypes, problemSubTypes, complaintStatuses, complaints (seed rows may give DaysAgo instead of
 * CreatedDate), subscribers, subscriberCalls, subscriberDataSessions (DaysAgo 0 = today).
 */
package com.fennolor.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static com.fennolor.server.Server.km;
import static com.fennolor.server.Server.normalizeMobile;
import static com.fennolor.server.Server.obj;
import static com.fennolor.server.Server.str;
import static com.fennolor.server.Server.toDouble;
import static com.fennolor.server.Server.wrap;

class Complaints {
    static final String RESOLVED = "3";
    static final String PENDING = "1";
    static final long DAY_MS = 24L * 60 * 60 * 1000;
    static final String[] STREAMING_APPS = {"Striming", "Youtube", "WhatsApp", "IMO", "Vaiver"};

    final Server s;

    Complaints(Server s) {
        this.s = s;
    }

    static void register(Server s) {
        Complaints c = new Complaints(s);
        s.routes.put("rb_ProblemTypeGet", r -> wrap("ProblemType", list(s.store.table("problemTypes"))));
        s.routes.put("rb_ProblemSubTypeGet", r -> wrap("ProblemSubType",
                list(s.store.where("problemSubTypes", "ProblemTypeId", r.get("problemTypeId")))));
        s.routes.put("ReportProblemAndBadExperienceSetWithSecoundary", c::report);
        s.routes.put("rb_ProblemTrackingList", c::trackingList);
        s.routes.put("ComplaintInfo", c::counts);
        s.routes.put("Get_CallHistoryTodayAC", c::callsToday);
        s.routes.put("DataExplore_TodayData", c::dataToday);
        s.routes.put("Get_DataExploreStrimingTodayAC", c::streamingToday);
        s.routes.put("GetSubscriberData", c::subscriber);
        s.routes.put("GetUserDistance", c::userDistance);
    }

    static JsonArray list(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        return a;
    }

    // ---------------------------------------------------------------- the complaint

    /**
     * GET UserLoginId, ProblemTypeID, ProblemSubTypeID and the rest of the form (22 values from the form, 18
     * from the service): keeps every value and answers the new complaint's serial number.
     */
    JsonObject report(Server.Req r) {
        JsonObject user = s.store.first("users", "UserLoginId", r.get("UserLoginId"));
        JsonObject subType = s.store.first("problemSubTypes", "ProblemSubTypeId", r.get("ProblemSubTypeID"));
        String error = user == null ? "Unknown user"
                : s.store.first("problemTypes", "ProblemTypeId", r.get("ProblemTypeID")) == null ? "Unknown problem type"
                : subType == null || !r.get("ProblemTypeID").equals(str(subType, "ProblemTypeId")) ? "Unknown problem sub-type"
                : null;
        if (error != null) {
            return wrap("ReportProblemAndBadExperienceSet", obj("is_success", "false", "message", error));
        }
        JsonObject row = new JsonObject();
        r.params.forEach((k, v) -> row.addProperty(k, v.trim()));
        String slno = s.store.nextId("complaints", "SLNO");
        row.addProperty("SLNO", slno);
        row.addProperty("TrackingStatusId", PENDING);
        row.addProperty("CreatedDate", Server.now());
        s.store.add("complaints", row);
        return wrap("ReportProblemAndBadExperienceSet", obj("is_success", "true", "slno", slno));
    }

    /** GET userId: the user's complaints, newest first, with type, sub-type and status names. */
    JsonObject trackingList(Server.Req r) {
        List<JsonObject> mine = s.store.where("complaints", "UserLoginId", r.get("userId"));
        mine.sort((a, b) -> Long.compare((long) toDouble(str(b, "SLNO")), (long) toDouble(str(a, "SLNO"))));
        JsonArray out = new JsonArray();
        for (JsonObject c : mine) {
            JsonObject type = orEmpty(s.store.first("problemTypes", "ProblemTypeId", str(c, "ProblemTypeID")));
            JsonObject sub = orEmpty(s.store.first("problemSubTypes", "ProblemSubTypeId", str(c, "ProblemSubTypeID")));
            JsonObject status = orEmpty(s.store.first("complaintStatuses", "TrackingStatusId", str(c, "TrackingStatusId")));
            out.add(obj("SLNO", str(c, "SLNO"), "TrackingStatusId", str(c, "TrackingStatusId"),
                    "ProblemTypeName", str(type, "ProblemTypeName"), "ProblemTypeName_Bangla", str(type, "ProblemTypeName_Bangla"),
                    "ProblemSubTypeName", str(sub, "ProblemSubTypeName"), "ProblemSubTypeName_Bangla", str(sub, "ProblemSubTypeName_Bangla"),
                    "StatusName", str(status, "StatusName"), "StatusName_Bangla", str(status, "StatusName_Bangla"),
                    "ProblemTime", str(c, "ProblemTime"), "UserLoginId", str(c, "UserLoginId"),
                    "isFeedback", str(c, "isFeedback").isEmpty() ? "0" : str(c, "isFeedback")));
        }
        return wrap("ProblemTrackingList", out);
    }

    static JsonObject orEmpty(JsonObject o) {
        return o == null ? new JsonObject() : o;
    }

    /**
     * GET mobileno: the user's complaints of the last 30 days; resolved and in progress, and those in progress
     * by the category of their type (Data, Voice, Coverage). Counts are numbers.
     */
    JsonObject counts(Server.Req r) {
        JsonObject user = s.store.first("users", "Mobile", normalizeMobile(r.get("mobileno")));
        int total = 0;
        int resolved = 0;
        int data = 0;
        int voice = 0;
        int coverage = 0;
        long since = System.currentTimeMillis() - 30 * DAY_MS;
        for (JsonObject c : user == null ? new ArrayList<JsonObject>()
                : s.store.where("complaints", "UserLoginId", str(user, "UserLoginId"))) {
            if (created(c) < since) {
                continue;
            }
            total++;
            if (RESOLVED.equals(str(c, "TrackingStatusId"))) {
                resolved++;
                continue;
            }
            String category = str(orEmpty(s.store.first("problemTypes", "ProblemTypeId", str(c, "ProblemTypeID"))), "Category");
            data += category.equals("Data") ? 1 : 0;
            voice += category.equals("Voice") ? 1 : 0;
            coverage += category.equals("Coverage") ? 1 : 0;
        }
        JsonObject info = new JsonObject();
        info.addProperty("Total_Complaint", total);
        info.addProperty("Total_Resloved", resolved);
        info.addProperty("Total_Inprogress", total - resolved);
        info.addProperty("Total_Data", data);
        info.addProperty("Total_Coverage", coverage);
        info.addProperty("Total_Voice", voice);
        return wrap("ComplaintInfo", info);
    }

    /** When the complaint was made, in ms; seed rows may give DaysAgo instead of CreatedDate. */
    static long created(JsonObject c) {
        if (!str(c, "DaysAgo").isEmpty()) {
            return System.currentTimeMillis() - (long) (toDouble(str(c, "DaysAgo")) * DAY_MS);
        }
        try {
            return new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.US).parse(str(c, "CreatedDate")).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    // ---------------------------------------------------------------- the diagnostics of today

    List<JsonObject> today(String table, String mobile) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : s.store.where(table, "Mobile", normalizeMobile(mobile))) {
            if (toDouble(str(row, "DaysAgo")) == 0) {
                out.add(row);
            }
        }
        return out;
    }

    /** GET mobile: today's calls by their result (Success, Drop, Failure, FailureByUser); numbers. */
    JsonObject callsToday(Server.Req r) {
        List<JsonObject> calls = today("subscriberCalls", r.get("mobile"));
        JsonObject out = new JsonObject();
        out.addProperty("TotalCall", calls.size());
        out.addProperty("SuccessCall", count(calls, "Result", "Success"));
        out.addProperty("DropCall", count(calls, "Result", "Drop"));
        out.addProperty("FailureCall", count(calls, "Result", "Failure"));
        out.addProperty("FailureCallByUser", count(calls, "Result", "FailureByUser"));
        return wrap("Get_CallHistoryTodayAC", out);
    }

    static int count(List<JsonObject> rows, String key, String value) {
        int n = 0;
        for (JsonObject row : rows) {
            n += value.equalsIgnoreCase(str(row, key)) ? 1 : 0;
        }
        return n;
    }

    /**
     * GET mobile: the device (from the subscriber record), network registration of today, and today's data
     * sessions: attempts, failure rate in %, and Facebook's volume (MB) and mean throughputs (kbps).
     */
    JsonObject dataToday(Server.Req r) {
        JsonObject sub = orEmpty(s.store.first("subscribers", "Mobile", normalizeMobile(r.get("mobile"))));
        List<JsonObject> sessions = today("subscriberDataSessions", r.get("mobile"));
        double regAttempts = toNumber(str(sub, "RegistrationAttempts"));
        double regFailures = toNumber(str(sub, "RegistrationFailures"));
        JsonObject out = obj("DeviceBrand", str(sub, "DeviceBrand"), "DeviceModel", str(sub, "DeviceModel"),
                "DeviceOS", str(sub, "DeviceOS"), "DeviceMode", str(sub, "DeviceMode"),
                "NetworkRegistrationAttempt", (long) regAttempts, "NetworkRegistrationFailure", (long) regFailures,
                "NetworkRegistrationSuccess", (long) (regAttempts - regFailures));
        out.addProperty("NetworkRegistrationFailureRate", percent(regFailures, regAttempts));
        out.addProperty("DataAttempt", sessions.size());
        out.addProperty("DataFailureRate", percent(count(sessions, "Failed", "true"), sessions.size()));
        List<JsonObject> facebook = ofApp(sessions, "Facebook");
        out.addProperty("FacebookTotalTraffic", sum(facebook, "VolumeMB"));
        out.addProperty("FacebookDWThroughput", mean(facebook, "DownKbps"));
        out.addProperty("FacebookULThroughput", mean(facebook, "UpKbps"));
        return wrap("DataExplore_TodayDay", out);
    }

    /**
     * GET mobile: per streaming app, today's volume and mean throughputs, and a status from the mean download
     * throughput: Good from 1024 kbps, Moderate from 512, else Poor; N/A without a session.
     */
    JsonObject streamingToday(Server.Req r) {
        List<JsonObject> sessions = today("subscriberDataSessions", r.get("mobile"));
        JsonObject out = new JsonObject();
        for (String app : STREAMING_APPS) {
            List<JsonObject> mine = ofApp(sessions, app);
            double down = mean(mine, "DownKbps");
            out.addProperty(app + "_Status", mine.isEmpty() ? "N/A" : down >= 1024 ? "Good" : down >= 512 ? "Moderate" : "Poor");
            out.addProperty(app + "_Totalvolume", sum(mine, "VolumeMB"));
            out.addProperty(app + "_DWThroughput", down);
            out.addProperty(app + "_Uploadthroughput", mean(mine, "UpKbps"));
        }
        return wrap("Get_DataExploreStrimingTodayAC", out);
    }

    static List<JsonObject> ofApp(List<JsonObject> sessions, String app) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : sessions) {
            if (app.equalsIgnoreCase(str(row, "App")) && !"true".equalsIgnoreCase(str(row, "Failed"))) {
                out.add(row);
            }
        }
        return out;
    }

    static double toNumber(String s) {
        double d = toDouble(s);
        return Double.isNaN(d) ? 0 : d;
    }

    static double sum(List<JsonObject> rows, String key) {
        double total = 0;
        for (JsonObject row : rows) {
            total += toNumber(str(row, key));
        }
        return Math.round(total * 100) / 100.0;
    }

    static double mean(List<JsonObject> rows, String key) {
        return rows.isEmpty() ? 0 : Math.round(sum(rows, key) / rows.size() * 100) / 100.0;
    }

    static double percent(double part, double whole) {
        return whole <= 0 ? 0 : Math.round(part * 10000 / whole) / 100.0;
    }

    /**
     * GET mobile: the SIM card type and the subscriber's last position; the serving cell is the nearest own
     * on-air site, which gives the technologies and the voice and data ratings. Unknown number: empty values.
     */
    JsonObject subscriber(Server.Req r) {
        JsonObject sub = orEmpty(s.store.first("subscribers", "Mobile", normalizeMobile(r.get("mobile"))));
        double lat = toDouble(str(sub, "Latitude"));
        double lng = toDouble(str(sub, "Longitude"));
        JsonObject cell = null;
        double best = Double.MAX_VALUE;
        for (JsonObject site : s.ownSitesOnAir()) {
            double d = Server.siteKm(site, lat, lng);
            if (d < best) {
                best = d;
                cell = site;
            }
        }
        cell = orEmpty(cell);
        List<String> techs = new ArrayList<>();
        for (String t : new String[]{"2G", "3G", "4G"}) {
            if ("true".equalsIgnoreCase(str(cell, "N" + t))) {
                techs.add(t);
            }
        }
        String tech = String.join("/", techs);
        String voice = rating(str(cell, "VoicePerformance"));
        String data = rating(str(cell, "DataPerformance"));
        JsonObject location = obj("User_LOC_LAT", str(sub, "Latitude"), "User_LOC_LONG", str(sub, "Longitude"),
                "User_Cell_name_2g_3g", str(cell, "SiteCode"), "All_tech", tech, "user_card_type", str(sub, "CardType"),
                "voice2G", techs.contains("2G") ? voice : "", "voice3G", techs.contains("3G") ? voice : "",
                "data3G", techs.contains("3G") ? data : "", "data4G", techs.contains("4G") ? data : "");
        return wrap("GetSubscriberDataResult", obj("user_card_type", str(sub, "CardType"), "All_tech", tech,
                "User_IMSI", str(sub, "IMSI"), "location", location));
    }

    /** The site ratings ("Very Good", "Good", "Moderate", "Poor") in the three words the screen knows. */
    static String rating(String value) {
        return value.isEmpty() ? "" : value.endsWith("Good") ? "Good" : value.equals("Moderate") ? "Moderate" : "Poor";
    }

    /** GET lat, lng, cellName: the distance in km from the point to that site; nothing for an unknown site. */
    JsonObject userDistance(Server.Req r) {
        JsonObject site = s.store.first("sites", "SiteCode", r.get("cellName"));
        if (site == null || Double.isNaN(r.num("lat")) || Double.isNaN(r.num("lng"))) {
            return wrap("GetUserDistance", new JsonObject());
        }
        double d = km(r.num("lat"), r.num("lng"), toDouble(str(site, "Latitude")), toDouble(str(site, "Longitude")));
        return wrap("GetUserDistance", obj("Distance_km", String.format(Locale.US, "%.2f", d)));
    }
}
