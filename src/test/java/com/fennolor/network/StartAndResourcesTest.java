package com.fennolor.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupMenu;

import com.fennolor.device.Device;
import com.fennolor.network.utils.CommonTask;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** The launcher sends a user by the saved login; every layout and menu the code names inflates. */
public class StartAndResourcesTest extends JobTest {

    @Test
    public void theLauncherOpensRegistrationWithoutALoginAndHomeWithOne() throws Exception {
        assertTrue(new Device().start().command("screen").startsWith("== NewRegistrationActivity"));
        CommonTask.saveDataIntoPreference(RuntimeEnvironment.getApplication(), "user_id", "112");
        assertTrue(new Device().start().command("screen").startsWith("== NewHomeActivity"));
    }

    @Test
    public void everyLayoutAndMenuInflates() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(app, R.style.AppTheme));
        String[] files = new File("src/main/res/layout").list();
        for (String file : files) {
            String name = file.replace(".xml", "");
            int id = app.getResources().getIdentifier(name, "layout", app.getPackageName());
            assertNotNull(name, inflater.inflate(id, new FrameLayout(app), false));
        }
        assertTrue(files.length > 130);
        PopupMenu popup = new PopupMenu(new ContextThemeWrapper(app, R.style.AppTheme), new View(app));
        popup.getMenuInflater().inflate(R.menu.menu_main, popup.getMenu());
        assertNotNull(popup.getMenu().findItem(R.id.logout));
        popup.getMenuInflater().inflate(R.menu.bottom_nav_menu, popup.getMenu());
        assertEquals(R.id.action_item5, popup.getMenu().getItem(popup.getMenu().size() - 1).getItemId());
    }
}
