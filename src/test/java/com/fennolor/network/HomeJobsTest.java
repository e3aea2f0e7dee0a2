package com.fennolor.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.Menu;
import android.widget.ImageView;

import com.fennolor.device.Device;

import org.junit.Test;
import org.robolectric.fakes.RoboMenu;

/** The home dashboard and its three cards, the More hub by role, the bottom navigation and the overflow menu. */
public class HomeJobsTest extends JobTest {

    /** Moves to lat, lng and opens the dashboard again (through More, as a user would). */
    private static String homeAt(Device device, String lat, String lng) throws Exception {
        device.command("gps " + lat + " " + lng);
        device.command("menu action_item5");
        return device.command("menu action_item1");
    }

    @Test
    public void theDashboardShowsTheAddressTheLteBadgeAndOpensTheCoverageMap() throws Exception {
        Device device = login("01711000002");
        String home = device.command("screen");
        assertTrue(home, home.contains("Currentlocaion AppCompatTextView \"Mohakhali, Dhaka 1212, Bangladesh\""));
        ImageView badge = device.current().findViewById(R.id.imgnetworktype);
        assertEquals(R.drawable.new_home_4g_logo, shadowOf(badge.getDrawable()).getCreatedFromResId());
        assertTrue(device.command("tap newFindOurLocation").startsWith("== TransparentDetailsActivity"));
    }

    @Test
    public void performanceIsRatedFromTheSitesNearThePosition() throws Exception {
        Device device = login("01711000020");
        String ctg = homeAt(device, "22.3384", "91.8317");
        assertTrue(ctg, ctg.contains("coverage_condition_id MyTextView \"Very Good\"")
                && ctg.contains("voice_condition_id MyTextView \"Good\"") && ctg.contains("data_condition_id MyTextView \"Good\""));
    }

    @Test
    public void towersAreCountedWithinTheRadiusAndTheCardOpensTheMap() throws Exception {
        Device device = login("01711000020");
        String ctg = homeAt(device, "22.3384", "91.8317");
        assertTrue(ctg, ctg.contains("txt2g MyTextView \"2\"") && ctg.contains("txt3g MyTextView \"2\"")
                && ctg.contains("fragment_24gTower MyTextView \"2\"") && ctg.contains("\"Coverage near me 3 Km\""));
        device.command("pick pager 1");
        assertTrue(device.command("tap rlyourcomplaints").startsWith("== TransparentDetailsActivity"));
    }

    @Test
    public void complaintCountsComeFromTheUsersComplaintsAndTheCardOpensTracking() throws Exception {
        Device device = login("01711000002");
        String three = device.command("pick pager 2");
        assertTrue(three, three.contains("total_complaint_id MyTextView \"2\"") && three.contains("total_resolved_id MyTextView \"1\"")
                && three.contains("in_Progress_id MyTextView \"1\"") && three.contains("\"IN PROGRESS : DATA 1 VOICE 0\""));
        assertTrue(device.command("tap rlyourcomplaints").startsWith("== ProblemTrackingListActivity"));
    }

    @Test
    public void moreShowsTheCardsOfEachRoleAndEachOpensItsScreen() throws Exception {
        Device device = login("01711000020");
        String more = device.command("menu action_item5");
        assertTrue(more, more.contains("mobileno AppCompatTextView \"+8801711000020\"") && more.contains("crddoorsStep"));
        assertFalse(more, more.contains("crdinsight") || more.contains("crdpreventive ") || more.contains("crdcorporate ")
                || more.contains("crdhealthstaus "));
        assertTrue(device.command("tap crddoorsStep").startsWith("== NewDoosrStepServiceActivity"));
        device.command("back");
        assertTrue(device.command("tap crdareainfo").startsWith("== DistrictTransparentDetailsActivity"));
    }

    @Test
    public void theBottomNavigationAndTheOverflowMenuOpenTheirScreensAndLogoutClearsTheLogin() throws Exception {
        Device device = login("01711000002");
        assertTrue(device.command("menu action_item3").startsWith("== DataTestActivity"));
        assertTrue(device.command("menu networkoutage").startsWith("== TransparentOutageListActivity"));
        assertTrue(device.command("menu robistories").startsWith("== StoriesListActivity"));
        assertTrue(device.command("menu action_item4").startsWith("== ProblemTrackingListActivity"));
        device.command("menu action_item5");
        assertTrue(device.command("tap more_logout").startsWith("== NewRegistrationActivity"));
        assertEquals("", pref("user_id"));
        assertEquals("", pref("user_hidden_password"));
    }

    @Test
    public void theOverflowHidesNotificationAndQueryFromCategory4Only() throws Exception {
        Device device = login("01711000004");
        device.command("menu action_item2");
        Activity screen = device.current();
        Menu menu = new RoboMenu(screen);
        screen.onCreateOptionsMenu(menu);
        screen.onPrepareOptionsMenu(menu);
        assertFalse(menu.findItem(R.id.notification).isVisible() || menu.findItem(R.id.query).isVisible());
        assertTrue(menu.findItem(R.id.feedback).isVisible() && menu.findItem(R.id.logout).isVisible());
    }
}
