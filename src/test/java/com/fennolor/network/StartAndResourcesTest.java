package com.fennolor.network;

import static org.junit.Assert.assertTrue;

import com.fennolor.device.Device;
import com.fennolor.network.utils.CommonTask;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The launcher sends a user by the saved login. */
public class StartAndResourcesTest extends JobTest {

    @Test
    public void theLauncherOpensRegistrationWithoutALoginAndHomeWithOne() throws Exception {
        assertTrue(new Device().start().command("screen").startsWith("== NewRegistrationActivity"));
        CommonTask.saveDataIntoPreference(RuntimeEnvironment.getApplication(), "user_id", "112");
        assertTrue(new Device().start().command("screen").startsWith("== NewHomeActivity"));
    }
}
