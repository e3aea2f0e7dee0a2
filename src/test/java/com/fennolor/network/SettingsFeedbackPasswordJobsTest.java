package com.fennolor.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fennolor.device.Device;
import com.fennolor.server.Kept;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.List;

/** The data-transfer interval, star feedback, changing and recovering the password, the satisfaction survey. */
public class SettingsFeedbackPasswordJobsTest extends JobTest {

    private String minutesKept() {
        return Kept.values(Kept.rows(server, "users", "UserLoginId", "101").get(0), "DataTransferMinutes");
    }

    private String transfer(Device device, String choice) throws Exception {
        device.command("menu action_item5");
        device.command("tap more_transfer_data");
        device.command(choice);
        return device.command("tap buttonSubmit");
    }

    @Test
    public void setsTheIntervalByRadioThenByTypedMinutes() throws Exception {
        Device device = login("01711000001");
        assertTrue(transfer(device, "screen").contains("error=\"Please choose time\""));
        device.command("menu action_item1");
        assertTrue(transfer(device, "tap radioButton_10min").contains("toast: Your tranfer time set successfully"));
        assertEquals("10", minutesKept());
        assertEquals("10", pref("user_selected_time"));
        // Reopened, the screen shows the saved 10 min checked, and Submit sends it.
        assertTrue(transfer(device, "screen").contains("toast: Your tranfer time set successfully"));
        String home = transfer(device, "type manualInputSize 7");
        assertTrue(home, home.startsWith("== NewHomeActivity"));
        assertEquals("7", minutesKept());
    }

    @Test
    public void aStarFeedbackIsKept() throws Exception {
        Device device = login("01711000001");
        device.command("menu action_item5");
        device.command("tap more_net_info");
        device.command("menu feedback");
        device.command("pick ratingvoice 4");
        device.command("pick ratingdata 3");
        device.command("pick ratingcoverage 5");
        device.command("type etsuggestion Stars 4 3 5");
        assertTrue(device.command("tap buttonSubmit").contains("toast: Thank you for your valuable feedback"));
        List<JsonObject> kept = Kept.rows(server, "feedbacks", "UserId", "101");
        assertEquals("4.0 3.0 5.0 Stars 4 3 5", Kept.values(kept.get(0), "Voice", "Data", "Coverage", "Suggestion"));
    }

    @Test
    public void changesThePasswordWhichTheServerThenTakesInPlaceOfTheOldOne() throws Exception {
        Device device = login("01711000001");
        String otp = pref("user_hidden_password");
        device.command("menu action_item5");
        device.command("tap more_net_info");
        device.command("menu myinfo");
        device.command("type userChangePassword s3cret");
        assertTrue(device.command("tap buttonLogin").contains("error=\"Please enter your old password\""));
        device.command("type userPassword 000000x");
        assertTrue(device.command("tap buttonLogin").contains("toast: Your old password is not correct."));
        device.command("type userPassword " + otp);
        String screen = device.command("tap buttonLogin");
        assertTrue(screen, screen.startsWith("== NewLoginActivity") && "s3cret".equals(pref("user_hidden_password")));
        device.command("tap testnew_desing");
        assertTrue(transfer(device, "tap radioButton_5min").contains("toast: Your tranfer time set successfully"));
        device.command("menu action_item1");
        Kept.rows(server, "users", "UserLoginId", "101").get(0).addProperty("Password", "other");
        assertTrue(transfer(device, "tap radioButton_20min").contains("\"Server Error!\""));
        assertEquals("5", minutesKept());
    }

    @Test
    public void recoversThePasswordAndLogsInWithTheNewPasscode() throws Exception {
        Device device = new Device().start();
        device.command("start ForgetPasswordActivity");
        device.command("type tilEmail rahim@example.com");
        assertTrue(device.command("tap buttonPasswordChange").contains("toast: You will be receive an updated passcode on the Phone."));
        String passcode = Kept.rows(server, "users", "UserLoginId", "101").get(0).get("Password").getAsString();
        device.command("start NewRegistrationActivity");
        device.command("type userMobileNo 01711000001");
        device.command("tap buttonRegistration");
        String screen = "";
        for (int i = 0; i < 6; i++) {
            screen = device.command("type num" + (i + 1) + " " + passcode.charAt(i));
        }
        assertTrue(screen, screen.startsWith("== NewHomeActivity"));
    }

    @Test
    public void twoSurveysAreKeptAndOneWithoutALevelIsRefused() throws Exception {
        Device device = login("01711000001");
        device.command("menu action_item5");
        device.command("tap crdnetworksurvey");
        device.command("tap btncallsurvey");
        assertTrue(device.command("tap buttonSubmit").contains("toast: Please choose how satisfied you are."));
        device.command("tap btncallsurvey");
        device.command("tap Satisfied");
        device.command("type etsuggestion Calls drop in the lift");
        assertTrue(device.command("tap buttonSubmit").contains("toast: Survey 1 saved: Call, Satisfied"));
        device.command("tap btninternetsurvey");
        device.command("tap rldissatisfied");
        device.command("tap buttonSubmit");
        List<JsonObject> kept = Kept.rows(server, "networkSurveys", "Mobile", "01711000001");
        assertEquals(2, kept.size());
        assertEquals("Call Satisfied Calls drop in the lift", Kept.values(kept.get(0), "Type", "ExperienceLevel", "Comment"));
        assertEquals("Internet Dissatisfied", Kept.values(kept.get(1), "Type", "ExperienceLevel"));
    }
}
