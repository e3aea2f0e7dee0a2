package com.fennolor.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

/** The rules the info, settings, feedback and password jobs rest on, on the server's own data. */
public class InfoAndSettingsRulesTest {
    private final Server s;

    public InfoAndSettingsRulesTest() throws Exception {
        s = new Server("stubs/server/data.json");
    }

    private JsonObject call(String name, String user, String password, String... kv) throws Exception {
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            params.put(kv[i], kv[i + 1]);
        }
        Server.Req r = new Server.Req(name, "GET", params, new JsonObject(), user, password);
        return Passwords.accepts(s, r) ? s.routes.get(name).handle(r) : null;
    }

    @Test
    public void intervalsAndRatingsOutOfRangeAndUnknownUsersAreRefused() throws Exception {
        for (String minutes : new String[]{"0", "abc", "1441", ""}) {
            assertEquals(minutes, "false", Server.str(call("rb_datatransfer_set", null, null, "userId", "101", "minutes", minutes).getAsJsonObject("UserTime_Set"), "is_success"));
        }
        assertEquals("false", Server.str(call("rb_datatransfer_set", null, null, "userId", "999", "minutes", "5").getAsJsonObject("UserTime_Set"), "is_success"));
        assertEquals("false", Server.str(call("rb_feedback_Set", null, null, "userId", "101", "voice", "5,5", "data", "1", "coverage", "1").getAsJsonObject("feedback_Set"), "is_success"));
        assertEquals("true", Server.str(call("rb_feedback_Set", null, null, "userId", "101", "voice", "3,5", "data", "0", "coverage", "5").getAsJsonObject("feedback_Set"), "is_success"));
        assertEquals("false", Server.str(call("NetworkSurvey", null, null, "mobile", "01711000001", "type", "Sms", "experience", "Neutral").getAsJsonObject("NetworkSurvery_Info"), "Is_Success"));
    }

    @Test
    public void credentialsMustCarryTheCurrentPasswordOnceThereIsOne() throws Exception {
        assertTrue(call("rb_NetworkOutageGet", "01711000001", "anything", "lat", "0", "lng", "0") != null);
        assertEquals("true", Server.str(call("rb_changepass", null, null, "email", "RAHIM@example.com").getAsJsonObject("UserInfo"), "is_success"));
        String passcode = Server.str(s.store.first("users", "Mobile", "01711000001"), "Password");
        assertEquals(null, call("rb_NetworkOutageGet", "+8801711000001", "anything", "lat", "0", "lng", "0"));
        assertEquals("false", Server.str(call("rb_UserUpdatepass", "01711000001", passcode, "mobile", "01711000001", "oldPassword", passcode, "newPassword", "").getAsJsonObject("UserInfo"), "is_success"));
        assertTrue(call("rb_userLogin", "01711000001", "123456", "mobile", "01711000001", "password", passcode) != null);
        assertFalse(Server.str(call("rb_changepass", null, null, "email", "nobody@example.com").getAsJsonObject("UserInfo"), "is_success").equals("true"));
    }

    @Test
    public void outagesAreThoseWithinFiveKilometresNearestFirst() throws Exception {
        String sites = "";
        for (com.google.gson.JsonElement e : call("rb_NetworkOutageGet", null, null, "lat", "23.7808", "lng", "90.4067").getAsJsonArray("NetworkOutageGetList")) {
            sites += Server.str(e.getAsJsonObject(), "SiteId") + " ";
        }
        assertEquals("DHMOH01 DHBAN01 DHGUL02 DHDHN01 ", sites);
    }
}
