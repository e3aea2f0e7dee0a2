package com.fennolor.network;

import static org.junit.Assert.assertTrue;

import com.fennolor.device.Device;

import org.junit.Test;

/** The health declaration of a category-12 user: submit, list, update. */
public class HealthDeclarationJobsTest extends JobTest {

    private static Device declare(Device device, String idNo, String workplace) throws Exception {
        device.command("menu action_item5");
        device.command("tap crdhealthstaus");
        device.command("type txtNo " + idNo);
        device.command("tap " + workplace);
        device.command("tap rdfeverno");
        device.command("tap checkBoxAccept");
        return device;
    }

    @Test
    public void checksTheFormInTheCodesOrderThenListsTheDeclaration() throws Exception {
        Device device = more("01711000012", "crdhealthstaus");
        assertTrue(device.command("tap buttonSubmit").contains("toast: You are not agreed yet"));
        device.command("tap checkBoxAccept");
        assertTrue(device.command("tap buttonSubmit").contains("toast: Please select your current workplace"));
        device.command("tap radiohome");
        device.command("type txtNo");
        assertTrue(device.command("tap buttonSubmit").contains("error=\"Mobile Number required.\""));
        device.command("type txtNo 01711000012");
        String list = device.command("tap buttonSubmit");
        assertTrue(list, list.startsWith("== HealthSurveyListActivity") && list.contains("01711000012"));
    }

    @Test
    public void anUpdateChangesTheDeclarationOfThatNumberWhichOpensAgain() throws Exception {
        Device device = login("01711000012");
        declare(device, "01711000012", "radiohome").command("tap buttonSubmit");
        String two = declare(device, "01911000555", "radiofield").command("tap buttonSubmit");
        assertTrue(two, two.contains("row 1:"));
        device.command("pick driverHistorymodel 0");
        device.command("tap rdfeveryes");
        device.command("tap rdcfamilyyes");
        String list = device.command("tap buttonSubmit");
        assertTrue(list, list.contains("row 1:") && !list.contains("row 2:"));
        String again = device.command("pick driverHistorymodel 0");
        assertTrue(again, again.startsWith("== HealthSurveyUpdateActivity") && again.contains("rdfeveryes AppCompatRadioButton \"Yes\" [x]")
                && again.contains("radiohome AppCompatRadioButton \"Home\" [x]") && again.contains("rdcfamilyyes AppCompatRadioButton \"Yes\" [x]"));
    }
}
