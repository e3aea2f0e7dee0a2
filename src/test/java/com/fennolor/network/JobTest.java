package com.fennolor.network;

import static org.junit.Assert.assertTrue;

import com.fennolor.device.Device;
import com.fennolor.network.utils.CommonTask;
import com.fennolor.server.Server;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Base of the job tests: the server replacement on the port of the app's setting, and the device stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public abstract class JobTest {
    protected Server server;

    @Before
    public void startServer() throws Exception {
        server = Server.start(Server.DEFAULT_PORT, "stubs/server/data.json");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Registers mobile, types the OTP the server sent into the six boxes and lands on the home screen. */
    protected Device login(String mobile) throws Exception {
        Device device = new Device().start();
        device.command("type userMobileNo " + mobile);
        device.command("tap buttonRegistration");
        String otp = server.lastOtp(mobile);
        String screen = "";
        for (int i = 0; i < 6; i++) {
            screen = device.command("type num" + (i + 1) + " " + otp.charAt(i));
        }
        assertTrue(screen, screen.startsWith("== NewHomeActivity"));
        return device;
    }

    /** Logs in as mobile, opens the More screen and taps that card of it. */
    protected Device more(String mobile, String card) throws Exception {
        Device device = login(mobile);
        device.command("menu action_item5");
        device.command("tap " + card);
        return device;
    }

    protected static String pref(String key) {
        return CommonTask.getDataFromPreference(RuntimeEnvironment.getApplication(), key);
    }
}
