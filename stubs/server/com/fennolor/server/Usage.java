/*
 * Part of the server replacement (stubs/server):
 * The subscriber's own usage: calls (usageCalls), SMS (usageSms) and data sessions (usageData),
 * each record dated DaysAgo days before today at Time. Every answer is counted from the records of
 * the number asked for, over the period the app names: "0" today, "1" yesterday, "3" the last
 * three days (today and the two before).
 */
package com.fennolor.server;

import static com.fennolor.server.Server.normalizeMobile;
import static com.fennolor.server.Server.obj;
import static com.fennolor.server.Server.str;
import static com.fennolor.server.Server.toDouble;
import static com.fennolor.server.Server.wrap;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

final class Usage {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("MM/dd/yyyy HH:mm:ss");
    /** The call results, in the order of the app's status ids 1..4 (voice tiles). */
    static final String[] CALL_RESULTS = {"success", "drop", "failure", "failure_by_user"};
    /** The SMS results, status ids 1..2. */
    static final String[] SMS_RESULTS = {"success", "failure"};

    private Usage() {
    }

    static void register(Server s) {
        s.routes.put("rb_GetCallList", r -> counts("CallList", records(s, "usageCalls", r), "TotalCall",
                "SuccessCall", "Result", "success", "DropCall", "Result", "drop", "FailureCall", "Result", "failure",
                "FailureCallByUser", "Result", "failure_by_user"));
        s.routes.put("rb_GetSMSList", r -> counts("SMSList", records(s, "usageSms", r), "TotalSMS",
                "SuccessSMS", "Result", "success", "FailureSMS", "Result", "failure",
                "TotalIncomingSMS", "Direction", "MT", "TotalOutgoingSMS", "Direction", "MO"));
        s.routes.put("rb_GetDataList", r -> dataSummary(records(s, "usageData", r)));
        s.routes.put("rb_GetStriningList", r -> streaming(records(s, "usageData", r)));
        s.routes.put("rb_GetCallListByResultList", r -> wrap("CallList", list(records(s, "usageCalls", r), result(CALL_RESULTS, r))));
        s.routes.put("rb_GetSMSListByResultList", r -> wrap("SMSList", list(records(s, "usageSms", r), result(SMS_RESULTS, r))));
        s.routes.put("Get_CallDropDetailsAC", r -> wrap("Get_CallHistoryTodayAC", list(records(s, "usageCalls", r), row -> "drop".equals(str(row, "Result")))));
        s.routes.put("rb_Get_API_mobileInfoByOsstools", r -> mobileInfo(s, r));
        s.routes.put("rb_GetCoverageHistory", r -> coverage(s, r));
    }

    /** The number's records of the table in the period given by days (or callDate); all of them when neither is sent. */
    static List<JsonObject> records(Server s, String table, Server.Req r) {
        String mobile = normalizeMobile(r.get("mobile"));
        String days = r.get("days").isEmpty() ? r.get("callDate") : r.get("days");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : s.store.where(table, "Mobile", mobile)) {
            int ago = (int) toDouble(str(row, "DaysAgo"));
            if (days.isEmpty() || (days.equals("3") ? ago < 3 : String.valueOf(ago).equals(days))) {
                out.add(row);
            }
        }
        out.sort((a, b) -> begin(a).compareTo(begin(b)));
        return out;
    }

    static Predicate<JsonObject> result(String[] results, Server.Req r) {
        int id = (int) toDouble(r.get("statusId"));
        return row -> id >= 1 && id <= results.length && results[id - 1].equals(str(row, "Result"));
    }

    static LocalDateTime begin(JsonObject row) {
        return LocalDate.now().minusDays((long) toDouble(str(row, "DaysAgo"))).atTime(LocalTime.parse(str(row, "Time")));
    }

    static long count(List<JsonObject> rows, String key, String value) {
        return rows.stream().filter(row -> value.equals(str(row, key))).count();
    }

    /** {root: {total: the number of rows, then for each name, field, value: the number of rows whose field is value}}. */
    static JsonObject counts(String root, List<JsonObject> rows, String total, String... nameFieldValue) {
        JsonObject o = obj(total, rows.size());
        for (int i = 0; i + 2 < nameFieldValue.length; i += 3) {
            o.addProperty(nameFieldValue[i], String.valueOf(count(rows, nameFieldValue[i + 1], nameFieldValue[i + 2])));
        }
        return wrap(root, o);
    }

    /** Rows of the records that pass the filter: begin and end time, duration, direction, access type, cell and result. */
    static JsonArray list(List<JsonObject> rows, Predicate<JsonObject> filter) {
        JsonArray out = new JsonArray();
        for (JsonObject row : rows) {
            if (filter.test(row)) {
                LocalDateTime begin = begin(row);
                long secs = (long) toDouble(str(row, "Seconds"));
                out.add(obj("Begintime", TIME.format(begin), "Endtime", TIME.format(begin.plusSeconds(secs)), "Callduration", secs,
                        "Transaction", str(row, "Direction"), "Accesstype", str(row, "Access"), "Cellname", str(row, "Cell"),
                        "Status", str(row, "Result")));
            }
        }
        return out;
    }

    /** Volume in MB of the app's successful sessions, and their mean upload and download throughput in kbps. */
    static double[] traffic(List<JsonObject> sessions, String app) {
        double up = 0;
        double down = 0;
        double secs = 0;
        for (JsonObject row : sessions) {
            if (app.equals(str(row, "App")) && "success".equals(str(row, "Result"))) {
                up += toDouble(str(row, "UpMB"));
                down += toDouble(str(row, "DownMB"));
                secs += toDouble(str(row, "Seconds"));
            }
        }
        return new double[] {up + down, secs > 0 ? up * 8 * 1024 / secs : 0, secs > 0 ? down * 8 * 1024 / secs : 0};
    }

    static String num(double v) {
        return String.format(Locale.US, "%.2f", v);
    }

    static JsonObject dataSummary(List<JsonObject> sessions) {
        double[] fb = traffic(sessions, "Facebook");
        long failures = count(sessions, "Result", "failure");
        return wrap("DataList", obj("FacebookTotalTraffic", num(fb[0]), "FacebookULThroughput", num(fb[1]), "FacebookDWThroughput", num(fb[2]),
                "DataAttempt", sessions.size(), "DataFailureRate", num(sessions.isEmpty() ? 0 : failures * 100.0 / sessions.size())));
    }

    static JsonObject streaming(List<JsonObject> sessions) {
        JsonObject o = new JsonObject();
        String[][] apps = {{"Y", "YouTube"}, {"WhatsApp", "WhatsApp"}, {"IMO", "IMO"}, {"Viber", "Viber"}};
        for (String[] app : apps) {
            double[] t = traffic(sessions, app[1]);
            o.addProperty(app[0] + "_Totalvolume", num(t[0]));
            o.addProperty(app[0] + "_Uploadthroughput", num(t[1]));
            o.addProperty(app[0] + "_Downloadthroughput", num(t[2]));
        }
        return wrap("StriningList", o);
    }

    /** What the records tell of the number's line: the access type and cell of its latest call. */
    static JsonObject mobileInfo(Server s, Server.Req r) {
        List<JsonObject> calls = records(s, "usageCalls", r);
        JsonObject last = calls.isEmpty() ? new JsonObject() : calls.get(calls.size() - 1);
        return obj("Mobile", normalizeMobile(r.get("mobile")), "Calls", calls.size(), "Accesstype", str(last, "Access"), "Cellname", str(last, "Cell"));
    }

    /**
     * Over all the number's call records: mean signal (dBm), calls per day from the first record's
     * day to today, mean distance to the serving cell (km), mean signal at home and at the office,
     * and the first and last call times. Nothing (the app says "No data Found") without records.
     */
    static JsonObject coverage(Server s, Server.Req r) {
        List<JsonObject> calls = records(s, "usageCalls", r);
        if (calls.isEmpty()) {
            return new JsonObject();
        }
        LocalDateTime first = begin(calls.get(0));
        long days = java.time.temporal.ChronoUnit.DAYS.between(first.toLocalDate(), LocalDate.now()) + 1;
        return wrap("CoverageList", obj("Avg_Signal", num(mean(calls, "Signal", null)), "Avg_call", num(calls.size() / (double) days),
                "Avg_Distance", num(mean(calls, "DistanceKm", null)),
                "SSAVG_office", num(mean(calls, "Signal", "office")), "SSAVG_home", num(mean(calls, "Signal", "home")),
                "StartDate", TIME.format(first), "EndDate", TIME.format(begin(calls.get(calls.size() - 1)))));
    }

    /** Mean of key over the rows (of that Place when place is given); 0 when there are none. */
    static double mean(List<JsonObject> rows, String key, String place) {
        double sum = 0;
        int n = 0;
        for (JsonObject row : rows) {
            if (place == null || place.equals(str(row, "Place"))) {
                sum += toDouble(str(row, key));
                n++;
            }
        }
        return n == 0 ? 0 : sum / n;
    }
}
