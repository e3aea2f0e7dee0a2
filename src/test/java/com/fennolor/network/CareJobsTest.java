package com.fennolor.network;

import static org.junit.Assert.assertTrue;

import com.fennolor.device.Device;

import org.junit.Test;

/** Care centres and offers near the phone, from the More screen's care card, with their route and call button. */
public class CareJobsTest extends JobTest {

    @Test
    public void listsTheCentresNearestFirstAndDialsOne() throws Exception {
        Device device = more("01711000001", "more_robi_care");
        String dhaka = device.command("tap x_care_centres");
        assertTrue(dhaka, dhaka.indexOf("CC-102") < dhaka.indexOf("CC-101") && dhaka.contains("1.0 km") && !dhaka.contains("CC-201"));
        String details = device.command("pick driverHistorymodel 0");
        assertTrue(details, details.contains("Gulshan Avenue") && details.contains("route: ["));
        assertTrue(device.command("tap btncall").contains("android.intent.action.CALL tel:01811000102"));
    }

    @Test
    public void showsAnOffersDetailsAndRouteButNoCallWithoutASim() throws Exception {
        Device device = more("01711000001", "more_robi_care");
        String offers = device.command("tap x_care_offers");
        assertTrue(offers, offers.indexOf("OF-11") < offers.indexOf("OF-12") && !offers.contains("OF-21"));
        String details = device.command("pick driverHistorymodel 0");
        assertTrue(details, details.contains("End Time: 31/01/2027") && details.contains("route: ["));
        device.command("sim off");
        assertTrue(device.command("tap btncall").contains("toast: Sim card is not available"));
    }
}
