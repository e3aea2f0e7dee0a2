package com.fennolor.network;

import static com.fennolor.network.PortableGeneratorJobsTest.assertHas;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fennolor.device.Device;
import com.fennolor.server.Kept;

import org.junit.Test;

/** Preventive maintenance: visits started and closed, their photos, and the passive, active and remote site data. */
public class PreventiveMaintenanceJobsTest extends JobTest {

    static String startVisit(Device device, String site) throws Exception {
        device.command("menu action_item5");
        device.command("tap crdpreventive");
        device.command("type usersitecode " + site);
        return device.command("tap x_pm_start");
    }

    @Test
    public void startsAVisitAfterTheSiteCodeCheck() throws Exception {
        Device device = login("01711000021");
        assertHas(startVisit(device, ""), "error=\"Site code is required.\"");
        device.command("type usersitecode DHGUL01");
        device.command("pick selectsource_spinner 2");
        device.command("type comments Rectifier check");
        assertHas(device.command("tap x_pm_start"), "toast: Preventive maintenance 1 started at DHGUL01", "View | DHGUL01 | ");
        assertHas(startVisit(device, "XXNOPE01"), "toast: Site code XXNOPE01 not found");
    }

    @Test
    public void closesOneVisitAndCancelsTheOther() throws Exception {
        Device device = login("01711000021");
        startVisit(device, "DHGUL01");
        startVisit(device, "DHBAN01");
        assertHas(device.command("pick driverHistorymodel 0"), "Site Code : DHBAN01", "row 0: High temperature");
        assertHas(device.command("tap btnend"), "toast: Ended DHBAN01");
        device.command("pick driverHistorymodel 1");
        assertHas(device.command("tap btncancel"), "toast: Cancelled DHGUL01");
        assertHas(device.command("tap indicator_details_graph_view"), "End | DHBAN01 | ");
        assertHas(device.command("tap btnsearch"), "toast: Please enter Sitecode..");
        device.command("type userMobileNo DHGUL");
        assertHas(device.command("tap btnsearch"), "Cancel | DHGUL01 | ");
    }

    @Test
    public void uploadsAPhotoOfTheVisitAndListsIt() throws Exception {
        Device device = login("01711000021");
        startVisit(device, "DHGUL01");
        assertHas(device.command("tap DHGUL01"), "== PreventiveMaintenenceImageListActivity", "toast: No data found");
        assertHas(device.command("tap btnsave"), "error=\"Site code is required.\"");
        device.command("tap buttonSubmit");
        assertHas(device.command("tap btnsave"), "error=\"Site code is required.\"");
        assertHas(device.command("tap missingVehicleImage1"), "(host asked for android.media.action.IMAGE_CAPTURE");
        device.command("camera");
        device.command("type txtnoofimpacktedspodt Generator room");
        assertHas(device.command("tap buttonSubmit"), "toast: Image Upload Successfully");
        assertHas(device.command("tap DHGUL01"), "== PreventiveMaintenenceImageListActivity", "row 0: DHGUL01");
    }

    @Test
    public void sendsPassiveSiteDataOnlineAndOffline() throws Exception {
        siteData("crdpsdatacollection", "crdpassibeoffline");
    }

    @Test
    public void sendsActiveSiteDataOnlineAndOffline() throws Exception {
        siteData("crddatacollection", "crdactiveoffline");
    }

    @Test
    public void savesTheRemoteFormWithTheServersLists() throws Exception {
        Device device = login("01711000021");
        assertHas(device.command("start NewSetDatafromRemoteActivity"), "spinner_Region AppCompatSpinner selected=0 \"Dhaka\" of 5",
                "spinner_SiteOwner AppCompatSpinner selected=0 \"Edotco\" of 4");
        assertHas(device.command("tap buttonSubmit"), "error=\"Robi Code number required.\"");
        device.command("type RobiCode DHGUL01");
        for (String field : ("ATCode LeasedOutTenantCount SiteName NoofOtherTenantSharingDG ActiveGSMAntennaSecot1 ActiveGSMAntennaSecot2"
                + " ActiveGSMAntennaSecot3 ActiveGSMAntennaSecot4 RRUSector1 RRUSector2 RRUSector3 RRUSector4 NoofInactiveGSMAntennaonTower"
                + " NoofInactiveRRUonTower Noof03mRobiActiveMWAntenna Noof06mRobiActiveMWAntenna Noof09mRobiActiveMWAntenna"
                + " Noof12mRobiActiveMWAntenna Noof18mRobiActiveMWAntenna NoofRobiinactiveMWAntennaonTower NoofRobiTxRack NoofBTSCabinet"
                + " TowerHeight NoofPole NoofActiveDG SolarCapacity NoofUnusedGSMAntennainRoom NoofUnusedMWAntennainRoom"
                + " NoofUnusedRRUAntennainRoom NoofUnusedBTSCabinetinRoom NoofUnusedTxRackinRoom").split(" ")) {
            device.command("type " + field + " 2");
        }
        device.command("pick spinner_Region 1");
        device.command("pick spinner_SiteOwner 3");
        device.command("pick spinner_Technology 3");
        assertHas(device.command("tap buttonSubmit"), "toast: Site data of DHGUL01 saved", "== NewMoreActivity");
        assertEquals("2 4", Kept.values(Kept.rows(server, "remoteSiteRecords", "RobiSiteCode", "DHGUL01").get(0), "Region", "SiteOwner"));
        assertEquals("4", Kept.values(Kept.rows(server, "remoteSiteRecords", "RobiSiteCode", "DHGUL01").get(0), "Technology"));
    }

    /** Online the record is posted; offline it is kept and later uploaded from the list, which then drops it. */
    private void siteData(String form, String offlineList) throws Exception {
        Device device = login("01711000021");
        device.command("menu action_item5");
        device.command("tap " + form);
        assertHas(device.command("tap buttonSubmit"), "toast: Please enter Robi Code or AT code");
        device.command("type RobiCode DHGUL01");
        assertHas(device.command("tap buttonSubmit"), "toast: Site data of DHGUL01 saved", "== NewMoreActivity");
        device.command("net off");
        device.command("tap " + form);
        device.command("type RobiCode DHBAN01");
        assertHas(device.command("tap buttonSubmit"), "No internet connection. Save the data offline?");
        assertHas(device.command("tap yesBtn"), "toast: Data Offline Save Successfully");
        device.command("net on");
        assertHas(device.command("tap " + offlineList), "row 0: ", "DHBAN01");
        assertHas(device.command("pick driverHistorymodel 0"), "toast: Site data of DHBAN01 saved");
        String after = device.command("tap " + offlineList);
        assertTrue(after, !after.contains("DHBAN01"));
    }
}
