package com.fennolor.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fennolor.device.Device;

import org.junit.Test;

/** The experience-test hub started by the host: the test call and the recorded routes with their details and summary. */
public class ExperienceTestJobsTest extends JobTest {

    private Device hub(String mobile) throws Exception {
        Device device = login(mobile);
        device.command("start ExperiencetestActivity");
        return device;
    }

    @Test
    public void callsTheTestNumberAndATypedNumber() throws Exception {
        Device device = hub("01711000002");
        device.command("tap btncalltest");
        String screen = device.command("tap btncalltest");
        assertTrue(screen, screen.contains("(host asked for android.intent.action.CALL tel:01900000000)"));
        device.command("tap btndesiredcall");
        device.command("type tvredeemTxt 01812345678");
        screen = device.command("tap yesBtn");
        assertTrue(screen, screen.contains("(host asked for android.intent.action.CALL tel:01812345678)"));
    }

    @Test
    public void withoutASimTheCallIsRefused() throws Exception {
        Device device = hub("01711000002");
        device.command("tap btncalltest");
        device.command("sim off");
        String screen = device.command("tap btncalltest");
        assertTrue(screen, screen.contains("toast: Sim card is not available"));
        assertFalse(screen, screen.contains("host asked for"));
    }

    /** Starts recording at the given position from the routes list; the first point is taken at once. */
    private static String record(Device device, String from) throws Exception {
        device.command("gps " + from);
        device.command("tap buttonSubmit");
        device.command("tap btnwalk");
        device.command("pick seekBar 20");
        return device.command("tap button");
    }

    @Test
    public void recordsTwoRoutesAndShowsTheirDetailsAndSummaries() throws Exception {
        Device device = hub("01711000002");
        device.command("tap txtmyroute");
        assertTrue(record(device, "23.7806 90.4167").startsWith("== TransparentNetworkMyRouteMapActivity"));
        device.command("gps 23.7805 90.4267");
        device.command("wait 19");
        device.command("tap StopBtn");
        record(device, "23.9000 90.3000"); // more than 3 km from any tower
        String list = device.command("tap StopBtn");
        assertTrue(list, list.startsWith("== MyRoutesListActivity") && list.contains("row 1: "));

        String details = device.command("pick driverHistorymodel 1");
        assertTrue(details, details.contains("marker 1: ") && !details.contains("marker 2: "));
        String summary = device.command("tap btntestresult");
        assertTrue(summary, summary.contains("txtDistance AppCompatTextView \"1.02 km\"")
                && summary.contains("txLTEpercent AppCompatTextView \"100\"") && summary.contains("txGoodPercent AppCompatTextView \"100\""));
        device.command("back"); // the details screen closed itself when the summary opened
        device.command("pick driverHistorymodel 0");
        String reloaded = device.command("maptap 23.8500 90.3500"); // this route's one point again, not the first route's two
        assertTrue(reloaded, reloaded.contains("marker 2: ") && !reloaded.contains("marker 3: "));
        summary = device.command("tap btntestresult");
        assertTrue(summary, summary.contains("txtDistance AppCompatTextView \"0.00 km\"")
                && summary.contains("txLowPercent AppCompatTextView \"100\""));
    }

    @Test
    public void theOlderRouteMapShowsTheTowersAroundATappedPoint() throws Exception {
        Device device = login("01711000001");
        device.command("start MyRouteMap");
        String map = device.command("maptap 23.7806 90.4167");
        assertTrue(map, map.contains("map centre: 23.7806, 90.4167") && map.contains(": Existing Tower |"));
        assertEquals(map, 1, CoverageMapJobsTest.count(map, ": Tower Ugrading |"));
        assertEquals(map, 1, CoverageMapJobsTest.count(map, ": Ucoming Tower |"));
    }
}
