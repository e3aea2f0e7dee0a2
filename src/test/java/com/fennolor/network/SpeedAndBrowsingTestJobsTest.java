package com.fennolor.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fennolor.device.Device;

import org.junit.Test;

/** The speed test and its history, and the browsing test's rating of load times. */
public class SpeedAndBrowsingTestJobsTest extends JobTest {

    @Test
    public void aFinishedSpeedTestReachesTheServerAndHeadsTheUsersOwnHistory() throws Exception {
        Device device = login("01711000001");
        device.command("menu action_item3");
        // The outside page loads and shows its results (ping ms, download and upload Mbps); the app reads them 20 s later.
        device.command("page mfacebookwebview 0 12 18.4 6.1");
        String screen = device.command("wait 21");
        assertTrue(screen, screen.startsWith("== NewActivitySpeedTestResult"));
        assertTrue(screen, screen.contains("row 0: ") && screen.contains("12 ms | 18.4 Mbps | 6.1 Mbps | 4.5G"));
        assertTrue(screen, screen.contains("row 1: 12/01/2026 20:41:37 | 61 ms"));
        assertFalse(screen, screen.contains("340 ms"));
        // The browsing test's result sends the same values again: still one test.
        device.command("menu action_item5");
        device.command("tap more_browsingtest");
        device.command("tap buttonSubmit");
        device.command("page webView 0");
        device.command("tap buttonShowresult");
        device.command("menu action_item5");
        screen = device.command("tap more_speedtest");
        assertEquals(screen, 1, screen.split("12 ms").length - 1);
    }

    @Test
    public void theBrowsingResultRatesTheMeasuredLoadTimes() throws Exception {
        Device device = login("01711000001");
        device.command("menu action_item5");
        device.command("tap more_browsingtest");
        device.command("tap buttonSubmit");
        // The outside page takes 3.1 s to load (the app times it by the wall clock).
        device.command("page webView 3.1");
        String screen = device.command("tap buttonShowresult");
        assertTrue(screen, screen.contains("instagramLoadtimev AppCompatTextView \"(Good)\""));
        assertTrue(screen, screen.contains("facebookLoadtime AppCompatTextView \"0ms\"")
                && screen.contains("facebookLoadtimev AppCompatTextView \"(Very Good)\""));
    }
}
