package com.fennolor.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.RadioGroup;

import com.fennolor.device.Device;
import com.fennolor.server.Kept;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.List;

/** The phone and network info screens, the signal upload, data sharing and the outages near me. */
public class PhoneInfoJobsTest extends JobTest {

    @Test
    public void theInfoScreensShowWhatTheTelephonyAndPositionReport() throws Exception {
        Device device = login("01711000002");
        device.command("menu action_item5");
        String screen = device.command("tap more_net_info");
        assertTrue(screen, screen.contains("operatorname MyTextView \"Operator-A\"") && screen.contains("\"4G network \"")
                && screen.contains("cellid MyTextView \"10213\"") && screen.contains("batteryPercentage MyTextView \"76\""));
        device.command("cell GSM Operator-B 47003 3021 402 62 -71");
        device.command("gps 22.3384 91.8317");
        screen = device.command("menu networkinfo");
        assertTrue(screen, screen.contains("\"Operator-B\"") && screen.contains("\"2G network \"") && screen.contains("cellid AppCompatTextView \"3021\"")
                && screen.contains("latitude AppCompatTextView \"22.3384\"") && screen.contains("rxlavel AppCompatTextView \"-71\""));
    }

    @Test
    public void theLoginAndTwoDataSharesAreUploadedAndKeptInOrder() throws Exception {
        Device device = login("01711000002");
        device.command("menu action_item5");
        device.command("tap crddatasharing");
        assertTrue(device.command("tap buttonSubmit").contains("error=\"Description is required.\""));
        device.command("type txtnoofimpacktedspot Weak signal in the basement");
        device.command("tap rdcovid19vaccineyes");
        assertTrue(device.command("tap buttonSubmit").contains("toast: Data shared successfully"));
        device.command("tap crddatasharing");
        device.command("type txtnoofimpacktedspot No data on the roof");
        device.command("tap rdcovid19vaccineno");
        device.command("tap buttonSubmit");
        List<JsonObject> kept = Kept.rows(server, "phoneSignals", "Owner", "102");
        assertEquals(3, kept.size());
        assertEquals("Operator-A 470 10213", Kept.values(kept.get(0), "Operator_Name", "Mcc", "CELLID"));
        assertEquals("Weak signal in the basement indoor", Kept.values(kept.get(1), "Sim2_Imsi", "Sim2_Mid"));
        assertEquals("No data on the roof outdoor", Kept.values(kept.get(2), "Sim2_Imsi", "Sim2_Mid"));
    }

    @Test
    public void outagesNearTwoPositionsNearestFirstAsListAndMap() throws Exception {
        Device device = login("01711000001");
        device.command("menu action_item5");
        device.command("tap more_net_info");
        String list = device.command("menu networkoutage");
        assertTrue(list, list.contains("row 0: Mohakhali Bus Terminal | 10213") && list.contains("row 1: Banani Road 11") && !list.contains("CTGKT01"));
        device.command("gps 22.3384 91.8317");
        device.command("cell LTE Operator-A 47002 10213 1021 1650 -70");
        String map = device.command("tap rd2g");
        assertEquals(map, 1, map.split("marker \\d: Network Outage", -1).length - 1);
        assertTrue(map, map.contains("\"Network Coverage: Moderete\""));
        ((RadioGroup) device.current().findViewById(R.id.shareRadioGroup)).clearCheck();
        assertTrue(device.command("screen").contains("toast: Nothing select..."));
        list = device.command("tap rd3g");
        assertTrue(list, list.contains("row 0: New Market Chattogram | 30117") && list.contains("row 1: GEC Circle") && !list.contains("DHMOH01"));
    }
}
