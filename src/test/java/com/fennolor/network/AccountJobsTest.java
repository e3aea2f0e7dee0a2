package com.fennolor.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fennolor.device.Device;

import org.junit.Test;

/** The start: register, log in with the OTP, log out, switch language; and the mistakes the screens check. */
public class AccountJobsTest extends JobTest {

    @Test
    public void registersAndLogsInWithTheOtpThenTheLoginIsSaved() throws Exception {
        login("01711000002");
        assertEquals("102", pref("user_id"));
        assertEquals("2", pref("user_category_id"));
        assertEquals("true", pref("is_corporate"));
        String restart = new Device().start().command("screen");
        assertTrue(restart, restart.startsWith("== NewHomeActivity"));
    }

    @Test
    public void logsOutBackToRegistration() throws Exception {
        Device device = login("01711000012");
        device.command("menu action_item5");
        String screen = device.command("tap more_logout");
        assertTrue(screen, screen.startsWith("== NewRegistrationActivity"));
        assertEquals("", pref("user_id"));
    }

    @Test
    public void switchesTheLabelsToBanglaAndBack() throws Exception {
        Device device = login("01711000012");
        device.command("menu action_item5");
        assertTrue(device.command("tap bangla").contains("more_logout AppCompatTextView \"লগ আউট\""));
        String drops = device.command("start CallDropListActivity");
        assertTrue(drops, drops.contains("newFindOurLocation MyTextView \"আমাদের নেটওয়ার্ক খুঁজুন\""));
        device.command("back");
        assertTrue(device.command("back").contains("newFindOurLocation MyTextView \"আমাদের নেটওয়ার্ক খুঁজুন\""));
        device.command("menu action_item5");
        assertTrue(device.command("tap english").contains("more_logout AppCompatTextView \"Logout\""));
        assertTrue(device.command("back").contains("newFindOurLocation MyTextView \"Find Our Network\""));
        device.command("menu action_item5");
        device.command("tap bangla");
        device.command("tap more_net_data_query");
        String query = device.command("pick driverHistorymodel 0");
        assertTrue(query, query.contains("action_item3 BottomNavigationItemView\n  icon AppCompatImageView\n  smallLabel AppCompatTextView \"গতি পরীক্ষা\""));
    }

    @Test
    public void aTenDigitNumberIsRefusedBeforeAnyRequest() throws Exception {
        Device device = new Device().start();
        device.command("type userMobileNo 0171100000");
        String screen = device.command("tap buttonRegistration");
        assertTrue(screen, screen.contains("toast: Invalid Mobile no"));
        assertEquals(null, server.lastOtp("0171100000"));
    }

    @Test
    public void aWrongOtpShowsTheLoginFailedAlert() throws Exception {
        Device device = new Device().start();
        device.command("type userMobileNo 01711000004");
        device.command("tap buttonRegistration");
        String otp = server.lastOtp("01711000004");
        String wrong = otp.charAt(0) == '9' ? "0" : "9";
        String screen = "";
        for (int i = 0; i < 6; i++) {
            screen = device.command("type num" + (i + 1) + " " + (i == 0 ? wrong : String.valueOf(otp.charAt(i))));
        }
        assertTrue(screen, screen.contains("\"Login Failed\"") && screen.contains("\"Incorrect mobile number or password!\""));
        assertEquals("", pref("user_id"));
    }
}
