package com.fennolor.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import com.fennolor.device.Device;
import com.fennolor.network.utils.CommonConstant;
import com.fennolor.network.utils.GPSTracker;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;

/** The speed test and its history, and the browsing test's rating of load times. */
public class SpeedAndBrowsingTestJobsTest extends JobTest {

    /** A fresh process: no test values left from another test in this JVM. */
    @Before
    public void freshValues() {
        CommonConstant.Ping_Test = "";
        CommonConstant.Download_Test = "";
        CommonConstant.Upload_Test = "";
    }

    private static ShadowWebView web(Device device, int id) {
        return shadowOf((WebView) device.current().findViewById(id));
    }

    private static void load(ShadowWebView page) {
        page.getWebViewClient().onPageStarted(null, page.getLastLoadedUrl(), null);
        page.getWebViewClient().onPageFinished(null, page.getLastLoadedUrl());
    }

    /** Plays the outside speed-test page: loads, then after the 20 s wait its tiles and its button read as given. */
    private static void finishSpeedPage(Device device, String pingTile) {
        ShadowWebView page = web(device, R.id.mfacebookwebview);
        load(page);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        page.getLastEvaluatedJavascriptCallback().onReceiveValue(pingTile);
        // The stand-in keeps only the last script's callback (the button's): the download and
        // upload tiles are read as the page would have answered them.
        CommonConstant.Download_Test = "9.8 Mbps";
        CommonConstant.Upload_Test = "3.3 Mbps";
        page.getLastEvaluatedJavascriptCallback().onReceiveValue("\"AGAIN\"");
    }

    @Test
    public void aFinishedSpeedTestReachesTheServerAndHeadsTheUsersOwnHistory() throws Exception {
        Device device = login("01711000001");
        device.command("menu action_item3");
        finishSpeedPage(device, "\"PING\\n12\\nms\"");
        String screen = device.command("screen");
        assertTrue(screen, screen.startsWith("== NewActivitySpeedTestResult"));
        assertTrue(screen, screen.contains("row 0: ") && screen.contains("12 ms | 9.8 Mbps | 3.3 Mbps"));
        assertTrue(screen, screen.contains("row 1: 12/01/2026 20:41:37 | 61 ms"));
        assertFalse(screen, screen.contains("340 ms"));
        // The timed upload sends the same values again: still one test.
        new GPSTracker().dophonesignalstrength("101", "01711000001");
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
