package com.fennolor.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.fennolor.device.Device;

import org.junit.Test;

/** Notifications, network stories, network queries and the terms of use, from the More screen. */
public class NotificationsStoriesQueriesJobsTest extends JobTest {

    private Device more(String mobile) throws Exception {
        Device device = login(mobile);
        device.command("menu action_item5");
        return device;
    }

    @Test
    public void readsANotificationThroughItsSubItemsAndOneWithoutStraightToTheDetails() throws Exception {
        Device device = more("01711000001");
        String list = device.command("tap more_notification");
        assertTrue(list, list.contains("row 0: Planned maintenance in Gulshan") && list.contains("row 1: Your complaint 5001 was solved"));
        String subItems = device.command("pick driverHistorymodel 0");
        assertTrue(subItems, subItems.startsWith("== NotificationSublistListActivity") && subItems.contains("row 1: Site DHK_0002: 4G off 02:00-03:00"));
        String details = device.command("pick driverHistorymodel 1");
        assertTrue(details, details.startsWith("== NotificationDetailsListActivity") && details.contains("Site DHK_0002 will be off air"));
        device.command("back");
        String direct = device.command("pick driverHistorymodel 1");
        assertTrue(direct, direct.startsWith("== NotificationDetailsListActivity") && direct.contains("was solved by a new cell"));
    }

    @Test
    public void opensAStoryWithItsTitleAndTextAndTheHostsCopyListsTheSame() throws Exception {
        Device device = more("01711000001");
        String list = device.command("tap more_about_us");
        assertTrue(list, list.contains("4G in every district") && list.contains("Better coverage on the highway"));
        String story = device.command("pick driverHistorymodel 1");
        assertTrue(story, story.startsWith("== StoriesDetailsActivity") && story.contains("\"Better coverage on the highway\"")
                && story.contains("Forty new sites"));
        String copy = device.command("start AboutUsListActivity");
        assertTrue(copy, copy.contains("4G in every district") && copy.contains("Better coverage on the highway"));
    }

    /** Opens row n of the query list and types the remark. */
    private Device query(String mobile, int n, String remark) throws Exception {
        Device device = more(mobile);
        device.command("tap more_net_data_query");
        device.command("pick driverHistorymodel " + n);
        device.command("type etsuggestion " + remark);
        return device;
    }

    @Test
    public void answersADateQuery() throws Exception {
        Device device = query("01711000001", 0, "No data at home");
        device.command("tap radiogselecteddate");
        device.command("tap OK");
        device.command("tap radiogselectedtime");
        device.command("tap OK");
        String home = device.command("tap buttonSubmit");
        assertTrue(home, home.startsWith("== NewHomeActivity") && home.contains("toast: Query submitted successfully"));
    }

    @Test
    public void answersATextQueryWhichNeedsAComment() throws Exception {
        Device device = query("01711000002", 1, "");
        device.command("type etquery news site");
        String refused = device.command("tap buttonSubmit");
        assertTrue(refused, refused.startsWith("== TransparentQuerySetActivity") && refused.contains("error=\"Comment is required.\""));
        device.command("type etsuggestion It times out");
        String home = device.command("tap buttonSubmit");
        assertTrue(home, home.startsWith("== NewHomeActivity") && home.contains("toast: Query submitted successfully"));
    }

    @Test
    public void aDateQueryWithoutItsDatesIsNotKept() throws Exception {
        String screen = query("01711000002", 0, "No data").command("tap buttonSubmit");
        assertTrue(screen, screen.startsWith("== TransparentQuerySetActivity") && !screen.contains("Query submitted"));
    }

    @Test
    public void termsOfUseLoadTheOperatorsPage() throws Exception {
        Device device = more("01711000001");
        String screen = device.command("tap more_Nitimala");
        assertTrue(screen, screen.startsWith("== TermsOfUseActivity"));
        WebView page = device.current().findViewById(R.id.Termswebview);
        assertEquals("https://www.carrier.example/en/personal/terms-of-use", shadowOf(page).getLastLoadedUrl());
    }
}
