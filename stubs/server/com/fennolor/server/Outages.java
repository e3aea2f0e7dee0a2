/*
 * Part of the server replacement (stubs/server):
 * Network outages near a position (rb_NetworkOutageGet). Each outage in the data file names the
 * site it hit (SiteCode, one of the sites) and the cell; its position and place name are the site's.
 */
package com.fennolor.server;

import static com.fennolor.server.Server.obj;
import static com.fennolor.server.Server.siteKm;
import static com.fennolor.server.Server.str;
import static com.fennolor.server.Server.wrap;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class Outages {
    /** Radius of the outage list around the position asked about. */
    static final double OUTAGE_KM = 5.0;

    private Outages() {
    }

    static void register(Server s) {
        s.routes.put("rb_NetworkOutageGet", r -> near(s, r));
    }

    /** GET lat, lng: the outages at sites within OUTAGE_KM, nearest first. */
    static JsonObject near(Server s, Server.Req r) {
        double lat = r.num("lat");
        double lng = r.num("lng");
        List<JsonObject[]> found = new ArrayList<>();
        for (JsonObject outage : s.store.table("outages")) {
            JsonObject site = s.store.first("sites", "SiteCode", str(outage, "SiteCode"));
            if (site != null && siteKm(site, lat, lng) <= OUTAGE_KM) {
                found.add(new JsonObject[]{outage, site});
            }
        }
        found.sort(Comparator.comparingDouble(p -> siteKm(p[1], lat, lng)));
        JsonArray list = new JsonArray();
        for (JsonObject[] p : found) {
            list.add(obj(
                    "Latitude", str(p[1], "Latitude"),
                    "Longitude", str(p[1], "Longitude"),
                    "OutageStatusId", str(p[0], "OutageStatusId"),
                    "StatusName", str(p[0], "StatusName"),
                    "StatusName_Bangla", str(p[0], "StatusName_Bangla"),
                    "CreatedDate", str(p[0], "CreatedDate"),
                    "SiteId", str(p[1], "SiteCode"),
                    "CellId", str(p[0], "CellId"),
                    "LocationName", str(p[1], "LocationName"),
                    "LocationName_Bangla", str(p[0], "LocationName_Bangla")));
        }
        return wrap("NetworkOutageGetList", list);
    }
}
