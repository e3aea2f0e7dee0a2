package com.fennolor.network;

import static org.junit.Assert.assertTrue;

import com.fennolor.device.Device;

import org.junit.Test;

/** Staff jobs from the More screen: corporate companies and locations, door-step tasks, customer-insight cases. */
public class StaffCasesJobsTest extends JobTest {

    @Test
    public void addsACompanyAndItsLocationThatTheComplaintScreenThenOffers() throws Exception {
        Device device = more("01711000002", "crdcorporatenamelocation");
        assertTrue(device.command("tap buttonSubmit").contains("error=\"Company name required.\""));
        device.command("type txtnoofimpacktedspot Acme Textiles");
        String location = device.command("tap buttonSubmit");
        assertTrue(location, location.contains("selecttype_spinner AppCompatSpinner selected=0 \"Delta Garments Ltd\" of 2"));
        device.command("pick selecttype_spinner 1");
        device.command("type txtnoofimpacktedspot Tejgaon Plant");
        assertTrue(device.command("tap buttonSubmit").startsWith("== NewMoreActivity"));
        device.command("tap crdcorporate");
        String complaint = device.command("pick x_corporate_company 1");
        assertTrue(complaint, complaint.contains("\"Tejgaon Plant\" of 1"));
    }

    @Test
    public void movesADoorStepTaskToItsNewStatus() throws Exception {
        Device device = more("01711000020", "crddoorsStep");
        device.command("pick speedtestHistoryRecycler 1");
        device.command("pick spinnerGender 2");
        device.command("type REMARKS Customer absent");
        assertTrue(device.command("tap buttonSubmit").contains("toast: Thank you"));
        device.command("menu action_item5");
        String tasks = device.command("tap crddoorsStep");
        assertTrue(tasks, tasks.contains("| Mohammadpur | Dhaka"));
        String task = device.command("pick speedtestHistoryRecycler 1");
        assertTrue(task, task.contains("FINALREMARKS MyTextView \"Customer absent\"") && task.contains("\"DS-7002\""));
    }

    @Test
    public void savesAnInsightCaseThenListsIt() throws Exception {
        Device device = more("01711000019", "crdinsight");
        String preset = device.command("pick selectsource_spinner 1");
        assertTrue(preset, preset.contains("\"Network\" of 3") && preset.contains("\"Complaint\" of 3"));
        device.command("type usermobile 01812345678");
        assertTrue(device.command("tap buttonSubmit").contains("error=\"Topic title required.\""));
        device.command("type topictitle Weak indoor signal");
        String list = device.command("tap buttonSubmit");
        assertTrue(list, list.startsWith("== NewActivityInsightCollectionList") && list.contains("Weak indoor signal"));
    }
}
