/*
 * Part of the server replacement (stubs/server):
 * Speed tests: the app sends the values of a finished test (Ping_Test, Download_Test, Upload_Test)
 * with its phone and signal readings to rb_PhoneSignalStrength_Set; each new test is kept here, and
 * UserService/SpeedTest_list answers a user's tests from them, newest first.
 */
package com.fennolor.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

class SpeedTests {
    static final String TABLE = "speedTests";

    static void register(Server s) {
        // Whatever keeps the phone readings keeps doing so; the speed test is taken from the same post.
        Server.Handler readings = s.routes.get("rb_PhoneSignalStrength_Set");
        s.routes.put("rb_PhoneSignalStrength_Set", r -> {
            keep(s, r);
            return readings.handle(r);
        });
        s.routes.put("UserService/SpeedTest_list", r -> list(s, r));
    }

    /**
     * The app keeps the last test's values and sends them with every later post (the timed
     * upload, other screens), so a post is a new test only when its values differ from the
     * user's newest kept test.
     */
    static void keep(Server s, Server.Req r) {
        String ping = r.body("Ping_Test");
        String download = r.body("Download_Test");
        String upload = r.body("Upload_Test");
        if (ping.isEmpty() && download.isEmpty() && upload.isEmpty()) {
            return;
        }
        String mobile = Server.normalizeMobile(r.authUser != null && !r.authUser.isEmpty() ? r.authUser : r.body("MobileNo"));
        JsonObject user = s.store.first("users", "Mobile", mobile);
        if (user == null) {
            user = s.store.first("users", "UserLoginId", r.body("UserId"));
        }
        if (user == null) {
            return;
        }
        mobile = Server.str(user, "Mobile");
        List<JsonObject> own = s.store.where(TABLE, "MobileNo", mobile);
        JsonObject last = own.isEmpty() ? null : own.get(own.size() - 1);
        if (last != null && ping.equals(Server.str(last, "Ping_Test")) && download.equals(Server.str(last, "download_test"))
                && upload.equals(Server.str(last, "Upload_Test"))) {
            return;
        }
        s.store.add(TABLE, Server.obj(
                "MobileNo", mobile,
                "CreatedDate", Server.now(),
                "NetworkType", r.body.get("NetworkType"), // as sent: the history matches "4G network " with its space
                "download_test", download,
                "Upload_Test", upload,
                "Ping_Test", ping,
                "iswifi", r.body("ISWIFI"),
                "lat", r.body("Lat"),
                "Lang", r.body("Lang"),
                "NoofSim", r.body("NoofSim")));
    }

    /** GET mobileNumber: that user's tests, newest first (the table is kept in the order they came). */
    static JsonObject list(Server s, Server.Req r) {
        List<JsonObject> own = s.store.where(TABLE, "MobileNo", Server.normalizeMobile(r.get("mobileNumber")));
        JsonArray out = new JsonArray();
        for (int i = own.size() - 1; i >= 0; i--) {
            out.add(own.get(i));
        }
        return Server.wrap("SpeedTestResult", out);
    }
}
