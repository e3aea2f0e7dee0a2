package com.fennolor.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fennolor.device.Device;

import org.junit.Test;

/** The coverage maps: towers by technology, place, site code, district and thana; the site list and its KPIs. */
public class CoverageMapJobsTest extends JobTest {

    static int count(String screen, String text) {
        return screen.split(java.util.regex.Pattern.quote(text), -1).length - 1;
    }

    @Test
    public void aCustomerSees4gThen2gTowersAndAnInfoWindowStartsAComplaint() throws Exception {
        Device device = login("01711000001");
        String map = device.command("tap newFindOurLocation");
        assertEquals(map, 6, count(map, ": Existing Tower |"));
        device.command("tap fab");
        device.command("back"); // the direction screen opens a fresh map and closes
        assertTrue(device.command("back").startsWith("== TransparentDetailsActivity"));
        assertEquals(8, count(device.command("tap rd2g"), ": Existing Tower |"));
        String complaint = device.command("marker 1");
        assertTrue(complaint, complaint.contains("address \"Gulshan 1 Circle\"") && complaint.contains("\"Voice Quality :Very Good\""));
        assertTrue(complaint, complaint.contains("== NewProblemTypeCategoryActivity"));
    }

    @Test
    public void anEmployeeAddsAnOperatorSearchesASiteCodeAndAnEmptyCodeJustCloses() throws Exception {
        Device device = login("01711000002");
        device.command("tap newFindOurLocation");
        assertEquals(1, count(device.command("tap cbgp"), ": GP |"));
        String closed = device.command("tap searchresult");
        assertTrue(closed, !closed.contains("etsitecode") && closed.contains("imgsearch"));
        device.command("tap imgsearch");
        device.command("type etsitecode DHTEJ01");
        String found = device.command("tap searchresult");
        assertTrue(found, found.contains(": Tower Ugrading |") && !found.contains(": Existing Tower |"));
    }

    @Test
    public void thePickerOpensFullCoverageAndUpcomingTowers() throws Exception {
        Device device = login("01711000002");
        device.command("tap newFindOurLocation");
        device.command("tap txtsearchbynetwork");
        String full = device.command("tap txtall");
        assertTrue(full, full.contains("\"FULL COVERAGE\"") && full.contains(": Verified Marker |")
                && full.contains(": Tower Ugrading |") && full.contains(": Ucoming Tower |"));
        device.command("tap txtsearchbynetwork");
        String upcoming = device.command("tap txtProblemup");
        assertEquals(upcoming, 1, count(upcoming, ": Ucoming Tower |"));
        assertEquals(0, count(upcoming, ": Existing Tower |"));
    }

    @Test
    public void theOldPickerShowsTheLatestUpdateAndOpensThe2gMap() throws Exception {
        Device device = login("01711000001");
        String picker = device.command("start com.fennolor.network.activities.TransparentcoverageActivity");
        assertTrue(picker, picker.contains("\"Data Last Updated :W23\""));
        assertEquals(8, count(device.command("tap rowtwog"), ": Existing Tower |"));
    }

    @Test
    public void areaInfoCentresTheMapOnTheChosenThana() throws Exception {
        Device device = login("01711000001");
        device.command("menu action_item5");
        String area = device.command("tap crdareainfo");
        assertTrue(area, area.contains("spinnerselectdistrict AppCompatSpinner selected=0 \"Dhaka\""));
        assertTrue(device.command("pick spinnerselectdistrict 1").contains("selected=0 \"Kotwali\""));
        device.command("pick spinner_thana 1");
        assertEquals(2, count(device.command("tap btnshownetwork"), ": Existing Tower |"));
    }

    @Test
    public void anEmployeeListsNearbySitesSearchesFromSevenCharactersAndReadsTheKpis() throws Exception {
        Device device = login("01711000002");
        device.command("tap newFindOurLocation");
        String window = device.command("marker 0");
        assertTrue(window, window.contains("txtUSIM_4G_HS \"3815\"") && window.contains("txtUSER_4G \"3256\""));
        assertTrue(device.command("tap txtlist").contains("row 0: DHGUL01 | 1.02 | Gulshan 1 Circle | Gulshan , Dhaka"));
        assertTrue(device.command("type etsitecode DHGUL").contains("row 0: DHGUL01"));
        assertTrue(device.command("type etsitecode DHGUL02").contains("row 0: DHGUL02 | 1.75"));
        String kpi = device.command("pick speedtestHistoryRecycler 0");
        assertTrue(kpi, kpi.contains("txtSitecode AppCompatTextView \"DHGUL02\"") && kpi.contains("Thana AppCompatTextView \"Gulshan\"")
                && kpi.contains("TotalSite AppCompatTextView \"10\"") && kpi.contains("txtVoice AppCompatTextView \"296500\"")
                && kpi.contains("txtUSIM_4G_HS AppCompatTextView \"5554\""));
    }

    @Test
    public void theDistrictListCentresOnADistrictThenItsThanasOpenOnTheirOwnScreen() throws Exception {
        Device device = login("01711000001");
        device.command("tap newFindOurLocation");
        device.command("tap txtsearchbynetwork");
        device.command("tap txtlocationsearch");
        assertTrue(device.command("tap btndistrict").contains("row 1: Chattogram"));
        String chattogram = device.command("pick districtHistorymodel 1");
        assertTrue(chattogram, chattogram.contains("txtDistrict AppCompatTextView \"Chattogram\""));
        assertEquals(2, count(chattogram, ": Existing Tower |"));
        device.command("tap btndistrict");
        String thanas = device.command("tap imgnext");
        assertTrue(thanas, thanas.startsWith("== ThanaSearchTransparentDetailsActivity") && thanas.contains(": Gulshan"));
    }

    @Test
    public void aPlaceFromTheSearchWidgetOrTheSuggestionsCentresTheMap() throws Exception {
        Device device = login("01711000001");
        device.command("tap newFindOurLocation");
        device.command("tap fpassengerSourceLocation");
        device.command("type input Dhanmondi");
        String picked = device.command("pick list 0");
        assertTrue(picked, picked.startsWith("== TransparentDetailsActivity") && picked.contains("map centre: 23.7461, 90.3742"));
        String suggested = device.command("type auto Gul");
        assertTrue(suggested, suggested.contains("suggestion 1: Gulshan 2, Dhaka 1212, Bangladesh"));
        assertTrue(device.command("pick auto 1").contains("map centre: 23.7947, 90.4143"));
    }

    @Test
    public void theLocationSearchMapThatNothingStartsWorksWhenTheHostStartsIt() throws Exception {
        Device device = login("01711000001");
        device.command("start com.fennolor.network.activities.LocationSearchTransparentDetailsActivity");
        assertEquals(6, count(device.command("tap rd4g"), ": Existing Tower |"));
        device.command("tap cbTowersUpgrading");
        device.command("tap cbTowersUpgrading"); // off, then on: the request now asks for these towers too
        device.command("tap cbTowersneeded");
        device.command("tap cbTowersneeded");
        String types = device.command("tap rd2g");
        assertEquals(types, 1, count(types, ": Tower Ugrading |"));
        assertEquals(types, 1, count(types, ": Ucoming Tower |"));
    }

    @Test
    public void withGpsOffTheMapAsksForLocation() throws Exception {
        Device device = login("01711000001");
        device.command("gps off");
        String screen = device.command("tap newFindOurLocation");
        assertTrue(screen, screen.contains("\"GPS Disable\"") && screen.contains("\"Sorry! Your location is not enable.\""));
    }
}
