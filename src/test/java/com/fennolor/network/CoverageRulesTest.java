package com.fennolor.network;

import static org.junit.Assert.assertEquals;

import com.fennolor.server.Server;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The server's rules for the coverage maps: filters, distances, counts, lookups. */
@RunWith(RobolectricTestRunner.class)
public class CoverageRulesTest {
    static final String NEAR = "lat=23.7806&lng=90.4167";
    Server server;

    @Before
    public void start() throws Exception {
        server = Server.start(0, "stubs/server/data.json");
    }

    @After
    public void stop() {
        server.stop();
    }

    JSONArray list(String query, String key) throws Exception {
        HttpRequest request = HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + server.port() + "/" + query)).build();
        String body = HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body();
        return new JSONObject(body).getJSONArray(key);
    }

    String codes(String query) throws Exception {
        JSONArray sites = list(query, "CellBasicInfo");
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < sites.length(); i++) {
            out.append(i == 0 ? "" : ",").append(sites.getJSONObject(i).getString("SiteCode"));
        }
        return out.toString();
    }

    @Test
    public void sitesAreFilteredByTypeTechnologyOperatorAndDistanceNearestFirst() throws Exception {
        String base = "chk_CellBasicInfo?mode=1&limit=200&is2g=false&is3g=false&is4g=false&location=&" + NEAR;
        assertEquals("DHNIK01,DHTEJ01", codes(base + "&cellTypes=,2,,,5&operator=1"));
        assertEquals("DHBAR01", codes(base + "&cellTypes=,,3&operator=1"));
        assertEquals(12, list(base + "&cellTypes=1&operator=5", "CellBasicInfo").length());
        assertEquals("DHGUL01,DHBAD01", codes(base.replace("limit=200", "limit=2") + "&cellTypes=1&operator=1"));
        assertEquals(8, list(base.replace("is2g=false", "is2g=true") + "&cellTypes=1&operator=1", "CellBasicInfo").length());
        String far = "chk_CellBasicInfoFullCoveragewithdistance?mode=1&limit=250&is2g=false&is3g=false&is4g=true&cellTypes=&location=&lat=22.3569&lng=91.7832&operator=1&distance=";
        assertEquals(2, list(far + "30", "CellBasicInfo").length());
        assertEquals("CTGPN01", codes(far + "4"));
    }

    @Test
    public void aSiteCodeMatchesByPrefixWithItsDistanceAndItsDistrictsCounts() throws Exception {
        assertEquals("DHGUL01,DHGUL02,DHGUL90", codes("chk_CellBasicInfoSiteCode?" + NEAR + "&siteCode=dhgul"));
        JSONObject site = list("chk_CellBasicInfoSiteCode?" + NEAR + "&siteCode=CTGKT01", "CellBasicInfo").getJSONObject(0);
        assertEquals("2", site.getString("TotalSite"));
        assertEquals("2", site.getString("NoofThana"));
        assertEquals("224800", site.getString("Voice"));
        assertEquals(0, list("chk_CellBasicInfoSiteCode?" + NEAR + "&siteCode=", "CellBasicInfo").length());
    }

    @Test
    public void thanasAreListedByDistrictNameAndById() throws Exception {
        assertEquals("Kotwali", list("ThanaList?district=Chattogram", "ThanaList").getJSONObject(0).getString("Thana"));
        assertEquals(6, list("rb_ThanaInfo?districtId=1", "ThanaInfo").length());
        assertEquals(0, list("ThanaList?district=Nowhere", "ThanaList").length());
    }
}
