package com.fennolor.network;

import static org.junit.Assert.assertTrue;

import com.fennolor.device.Device;

import org.junit.Test;

/** Portable-generator runs: start, monitor and close them, and the supervisor's pending requests. */
public class PortableGeneratorJobsTest extends JobTest {

    static String startRun(Device device, String site, String tt) throws Exception {
        device.command("menu action_item5");
        device.command("tap crdportablegenerator");
        device.command("type usersitecode " + site);
        device.command("type portableid " + tt);
        return device.command("tap btnsave");
    }

    static void assertHas(String screen, String... parts) {
        for (String part : parts) {
            assertTrue(part + " in\n" + screen, screen.contains(part));
        }
    }

    @Test
    public void startsARunAfterTheSiteCodeAndTtChecks() throws Exception {
        Device device = login("01711000021");
        assertHas(startRun(device, "DHGUL", "TT9001"), "error=\"Site code length should be 7 to 10\"");
        device.command("type usersitecode DHGUL02");
        device.command("type portableid");
        assertHas(device.command("tap btnsave"), "error=\"TT no is required.\"");
        device.command("type portableid TT9001");
        device.command("pick selectsource_spinner 1");
        String screen = device.command("tap btnsave");
        assertTrue(screen, screen.startsWith("== PortableGeneratorDetailsActivity"));
        assertHas(screen, "toast: Portable generator run 1 started at DHGUL02", "View | DHGUL02 | ");
        assertHas(startRun(device, "DHGUL02", "TT9003"), "toast: A generator run at DHGUL02 is already in progress");
    }

    @Test
    public void endsOneRunCancelsTheOtherAndSearchesBySite() throws Exception {
        Device device = login("01711000021");
        startRun(device, "DHGUL02", "TT9001");
        startRun(device, "DHBAN01", "TT9002");
        assertHas(device.command("pick driverHistorymodel 0"), "Site Code : DHBAN01", "row 0: High temperature");
        assertHas(device.command("tap btnend"), "toast: Ended DHBAN01", "View | DHGUL02 | ");
        device.command("pick driverHistorymodel 0");
        String inProgress = device.command("tap btncancel");
        assertHas(inProgress, "toast: Cancelled DHGUL02");
        assertTrue(inProgress, !inProgress.contains("row 0"));
        assertHas(device.command("tap indicator_details_graph_view"), "End | DHBAN01 | ");
        assertHas(device.command("tap btnsearch"), "toast: Please enter Sitecode..");
        device.command("type userMobileNo DHGUL");
        String found = device.command("tap btnsearch");
        assertHas(found, "Cancel | DHGUL02 | ");
        assertTrue(found, !found.contains("DHBAN01"));
    }

    @Test
    public void theSupervisorAssignsAndCancelsThenTheEngineerStartsTheAssignedRun() throws Exception {
        Device supervisor = login("01711000002");
        supervisor.command("menu action_item5");
        supervisor.command("tap crdpreventivependinglist");
        assertHas(supervisor.command("pick driverHistorymodel 0"), "Site Code : DHGUL01", "TT Number : TT240101");
        supervisor.command("pick selectsource_spinner 0");
        assertHas(supervisor.command("tap btnend"), "Assigned | DHGUL01 | 12/15/2026 08:10:00 | TT240101");
        supervisor.command("pick driverHistorymodel 0");
        assertHas(supervisor.command("tap btnend"), "toast: Portable Generator Already Assigned");
        supervisor.command("back");
        supervisor.command("pick driverHistorymodel 2");
        assertHas(supervisor.command("tap btncancel"), "toast: Cancelled TT240103");
        supervisor.command("menu action_item5");
        supervisor.command("tap more_logout");

        Device engineer = login("01711000021");
        engineer.command("menu action_item5");
        engineer.command("tap crdpreventivependinglist");
        assertHas(engineer.command("pick driverHistorymodel 1"), "toast: Unable to PG start, Already Cancelled by Supervisor");
        String start = engineer.command("pick driverHistorymodel 0");
        assertHas(start, "portableid AppCompatEditText \"TT240101\"", "usersitecode AppCompatEditText \"DHGUL01\"");
        assertHas(engineer.command("tap btnsave"), "toast: Portable generator run 1 started at DHGUL01");
        engineer.command("back");
        engineer.command("back");
        assertHas(engineer.command("screen"), "PG Running | DHGUL01 | 12/15/2026 08:10:00 | TT240101");
    }
}
