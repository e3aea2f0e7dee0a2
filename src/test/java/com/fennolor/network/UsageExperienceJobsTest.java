package com.fennolor.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fennolor.device.Device;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/** My usage experience: voice, SMS, internet and coverage, counted by the server from the user's records; the call-drop list. */
public class UsageExperienceJobsTest extends JobTest {

    private Device experience(String mobile) throws Exception {
        Device device = login(mobile);
        device.command("menu action_item5");
        device.command("tap crdexperience");
        return device;
    }

    /** The text the screen shows in the view with that id. */
    private static String shown(String screen, String id) {
        Matcher m = Pattern.compile("(?m)^\\s*" + id + " \\S+ \"([^\"]*)\"").matcher(screen);
        return m.find() ? m.group(1) : null;
    }

    @Test
    public void countsCallsPerDayAndListsYesterdaysDroppedCalls() throws Exception {
        Device device = experience("01711000001");
        String tabs = device.command("screen");
        assertTrue(tabs, tabs.contains("\"Speed Test\"") && tabs.contains("\"Report Problem\""));
        String today = device.command("tap btnvoice");
        assertEquals("5 2 1 1 1", shown(today, "txttotalcall") + " " + shown(today, "txtsuccesscall") + " " + shown(today, "txtDropCall")
                + " " + shown(today, "txtFailureCall") + " " + shown(today, "txtFailureCallByUser"));
        assertEquals("10", shown(device.command("tap Last 3 days"), "txttotalcall"));
        String yesterday = device.command("tap Yesterday");
        assertEquals("3 2", shown(yesterday, "txttotalcall") + " " + shown(yesterday, "txtDropCall"));
        String drops = device.command("tap Ondropcall");
        assertTrue(drops, drops.startsWith("== NewExperienceCallListResultActivity") && drops.contains("17:30:00") && drops.contains("21:05:10")
                && !drops.contains("10:00:00"));
    }

    @Test
    public void aTileWithNoRecordsShowsTheNoDataLabel() throws Exception {
        Device device = experience("01711000002");
        device.command("tap btnvoice");
        String empty = device.command("tap Onfailurecallbyuser");
        assertTrue(empty, empty.startsWith("== NewExperienceCallListResultActivity") && empty.contains("nodatafoundtext"));
    }

    @Test
    public void countsSmsPerDayAndListsTheFailedOnes() throws Exception {
        Device device = experience("01711000001");
        String today = device.command("tap btnsmsexp");
        assertEquals("3", shown(today, "txttotalcall"));
        assertEquals("3", shown(device.command("tap Yesterday"), "txttotalcall"));
        assertEquals("7", shown(device.command("tap Last 3 days"), "txttotalcall"));
        device.command("tap Today");
        String failed = device.command("tap Ondropcall");
        assertTrue(failed, failed.startsWith("== NewExperienceSmsListResultActivity") && failed.contains("14:45:33")
                && !failed.contains("22:10:00") && !failed.contains("08:30:00"));
    }

    @Test
    public void showsDataAttemptsFailureRateAndPerAppVolumes() throws Exception {
        Device device = experience("01711000001");
        String today = device.command("tap btninternet");
        assertTrue(today, today.contains("\"64.50\"") && today.contains("\"25.00\"") && today.contains("\"182.00\""));
        String yesterday = device.command("tap Yesterday");
        assertTrue(yesterday, yesterday.contains("\"48.00\"") && yesterday.contains("\"15.00\"") && !yesterday.contains("\"64.50\""));
    }

    @Test
    public void summarisesTheCoverageHistory() throws Exception {
        String screen = experience("01711000001").command("tap btncoverageexp");
        assertEquals("-92.00 2.20 1.45 -88.50 -84.00", shown(screen, "txttotalcall") + " " + shown(screen, "avgcall") + " "
                + shown(screen, "avgdistance") + " " + shown(screen, "avgsshome") + " " + shown(screen, "ssvgoffice"));
    }

    @Test
    public void theCallDropListShowsTodaysDroppedCallsOfItsNumber() throws Exception {
        String screen = login("01711000001").command("start CallDropListActivity");
        assertTrue(screen, screen.contains("CTG_0001") && screen.contains("CTG_0002") && !screen.contains("15:00:00"));
    }
}
