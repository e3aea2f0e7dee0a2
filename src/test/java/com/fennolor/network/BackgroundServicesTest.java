package com.fennolor.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.volley.RequestQueue;
import com.fennolor.device.Device;
import com.fennolor.network.base.App;
import com.fennolor.network.utils.CommonConstant;
import com.fennolor.network.utils.CommonTask;
import com.google.firebase.iid.FirebaseInstanceId;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The services the host runs: the messaging token, the automatic problem report, the signal upload. */
public class BackgroundServicesTest extends JobTest {

    /** The URLs of the requests the app queues from now on. */
    private static List<String> requests() {
        List<String> urls = new ArrayList<>();
        App.getInstance().getRequestQueue().addRequestEventListener((request, event) -> {
            if (event == RequestQueue.RequestEvent.REQUEST_QUEUED) {
                urls.add(request.getUrl());
            }
        });
        return urls;
    }

    private static void wait(Device device, int minutes) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(minutes));
        device.settle();
    }

    @Test
    public void theHostsTokenRefreshSavesTheToken() throws Exception {
        Device device = new Device().start();
        CommonTask.saveDataIntoPreference(RuntimeEnvironment.getApplication(), "fcm_key", "");
        device.command("start com.fennolor.network.base.FCMInstanceIDService");
        assertEquals(FirebaseInstanceId.getInstance().getToken(), pref("fcm_key"));
    }

    @Test
    public void theAutomaticReportFiresOnAWeakSignalOnly() throws Exception {
        Device device = login("01711000001");
        device.command("cell LTE Operator-A 47002 10213 1021 1650 -70");
        device.command("start com.fennolor.network.utils.ProblemSubmitService");
        wait(device, 1);
        assertTrue(device.command("menu action_item4").contains("No complaint found"));
        device.command("cell LTE Operator-A 47002 10213 1021 1650 -110");
        wait(device, 1);
        device.command("menu action_item5");
        String tracking = device.command("menu action_item4");
        assertTrue(tracking, tracking.contains("Call -> Weak signal during calls"));
    }

    @Test
    public void theSignalUploadKeepsGoingAtTheChosenInterval() throws Exception {
        Device device = login("01711000001");
        CommonConstant.GetTimeforservice = "";
        CommonTask.saveDataIntoPreference(RuntimeEnvironment.getApplication(), CommonConstant.user_selected_time, "5");
        device.command("start com.fennolor.network.utils.GPSTracker");
        List<String> urls = requests();
        device.command("menu action_item5");
        wait(device, 11);
        assertEquals(urls.toString(), 2, urls.stream().filter(u -> u.contains("rb_PhoneSignalStrength_Set")).count());
    }
}
