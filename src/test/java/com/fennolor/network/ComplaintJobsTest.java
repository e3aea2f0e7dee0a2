package com.fennolor.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fennolor.device.Device;
import com.fennolor.server.Kept;

import org.junit.Test;

/** Complaints: the guided and the classic flow to the form, the form's checks and tracking. */
public class ComplaintJobsTest extends JobTest {

    /** Carries out the commands in turn; answers the last screen. */
    private static String run(Device device, String... commands) throws Exception {
        String screen = "";
        for (String command : commands) {
            screen = device.command(command);
        }
        return screen;
    }

    /** Fills the form shown (floor item, comment) and submits it; answers the screen after. */
    private static String submit(Device device, int floor, String comment) throws Exception {
        return run(device, "pick spinnerGender " + floor, "type etsuggestion " + comment, "tap buttonSubmit");
    }

    @Test
    public void guidedFlowShowsTodaysCallDiagnosticsThenTheComplaintIsTracked() throws Exception {
        Device device = login("01711000001");
        String diagnostics = run(device, "menu action_item2", "pick driverHistorymodel 0", "pick problem_type_inner_Recycler 0");
        assertTrue(diagnostics, diagnostics.startsWith("== NewProblemExperienceActivity"));
        assertTrue(diagnostics, diagnostics.contains("totalCall AppCompatTextView \"5\""));
        assertTrue(diagnostics, diagnostics.contains("percentdrapedCall AppCompatTextView \"20.00 %\""));
        device.command("tap btncomplain");
        String tracking = submit(device, 2, "Calls drop near the office");
        assertTrue(tracking, tracking.startsWith("== ProblemTrackingListActivity"));
        assertTrue(tracking, tracking.contains("Call -> Call drop") && tracking.contains("Pending"));
        assertEquals("4", pref("problem_id"));
    }

    @Test
    public void classicFlowFromTheCoverageMapReportsAnAppProblemNamingTheChosenApp() throws Exception {
        Device device = login("01711000002");
        run(device, "tap Find Our Network", "tap ivBack", "pick driverHistorymodel 2", "pick driverHistorymodel 0");
        assertTrue(device.command("pick spinnerapp 1").contains("spinnerapp AppCompatSpinner selected=1 \"com.android.camera\" of 2"));
        String tracking = submit(device, 1, "The camera app does not open");
        assertTrue(tracking, tracking.contains("row 0: App -> App does not load | Pending"));
        assertTrue(tracking, tracking.contains("row 1: Call -> Call drop | Resolved"));
        assertEquals("4", pref("problem_id"));
        assertEquals("com.android.camera", Kept.values(Kept.rows(server, "complaints", "SLNO", "4").get(0), "AppsList"));
    }

    @Test
    public void theFormAsksForACommentAndAFloorAndTheCategoriesForTheNetwork() throws Exception {
        Device device = login("01711000001");
        run(device, "menu action_item2", "pick driverHistorymodel 1", "pick problem_type_inner_Recycler 0", "tap btncomplain");
        assertTrue(device.command("tap buttonSubmit").contains("error=\"Comment is required.\""));
        String noFloor = submit(device, 0, "Slow");
        assertTrue(noFloor, noFloor.startsWith("== ReportProblemAndBadExperienceActivity") && noFloor.contains("toast: Please select floor.."));
        String offline = run(device, "net off", "menu action_item1", "menu action_item2");
        assertTrue(offline, offline.contains("\"Internet Disable\"") && offline.contains("\"Sorry! Internet is not enable.\""));
    }
}
