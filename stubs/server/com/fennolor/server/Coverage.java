/*
 * Part of the server replacement (stubs/server):
 * The coverage maps' endpoints: the operator's sites (table "sites") filtered by technology, cell
 * type, operator, distance from the map's point and site code; the district and thana lookups
 * (tables "districts", "thanas"); the coverage summary of the old picker. Counts and distances are
 * computed from the tables on each request. Revenue figures per site come from "siteRevenue".
 */
package com.fennolor.server;

import static com.fennolor.server.Server.obj;
import static com.fennolor.server.Server.siteKm;
import static com.fennolor.server.Server.str;
import static com.fennolor.server.Server.wrap;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

class Coverage {
    /** Radius of the map queries that carry no distance of their own. */
    static final double MAP_KM = 10.0;
    /** Row limit when the query's own limit is not a number. */
    static final int DEFAULT_LIMIT = 200;

    final Server s;

    Coverage(Server s) {
        this.s = s;
    }

    static void register(Server s) {
        Coverage c = new Coverage(s);
        s.routes.put("DistrictList", c::districtList);
        s.routes.put("ThanaList", c::thanaList);
        s.routes.put("rb_DistrictInfo", c::districtInfo);
        s.routes.put("rb_ThanaInfo", c::thanaInfo);
        s.routes.put("chk_CellBasicInfo", r -> c.sites(r, false, MAP_KM));
        s.routes.put("chk_CellBasicInfoFullCoverage", r -> c.sites(r, true, MAP_KM));
        s.routes.put("chk_CellBasicInfoFullCoveragewithdistance", r -> c.sites(r, true, positive(r.num("distance"), MAP_KM)));
        s.routes.put("chk_CellBasicInfoSiteCode", c::siteCode);
        s.routes.put("rb_LatestUpdateValues", c::latestUpdate);
    }

    static double positive(double v, double otherwise) {
        return v > 0 ? v : otherwise;
    }

    // ---------------------------------------------------------------- districts and thanas

    /** GET: district names, for the district spinner. */
    JsonObject districtList(Server.Req r) {
        JsonArray list = new JsonArray();
        for (JsonObject d : s.store.table("districts")) {
            list.add(obj("District", str(d, "District")));
        }
        return wrap("DistrictList", list);
    }

    /** GET district (name): its thanas with their centres. */
    JsonObject thanaList(Server.Req r) {
        JsonArray list = new JsonArray();
        for (JsonObject t : s.store.where("thanas", "District", r.get("district"))) {
            list.add(obj("Thana", str(t, "Thana"), "Thana_Latitude", str(t, "Latitude"), "Thana_Longitude", str(t, "Longitude")));
        }
        return wrap("ThanaList", list);
    }

    /** GET: the districts with id, area and centre. */
    JsonObject districtInfo(Server.Req r) {
        JsonArray list = new JsonArray();
        for (JsonObject d : s.store.table("districts")) {
            list.add(d.deepCopy());
        }
        return wrap("DistrictInfo", list);
    }

    /** GET districtId: the thanas of that district. */
    JsonObject thanaInfo(Server.Req r) {
        JsonArray list = new JsonArray();
        for (JsonObject t : s.store.where("thanas", "District_Id", r.get("districtId"))) {
            list.add(obj("Thana", str(t, "Thana"), "Latitude", str(t, "Latitude"), "Longitude", str(t, "Longitude"),
                    "Total_Area_km", str(t, "Total_Area_km")));
        }
        return wrap("ThanaInfo", list);
    }

    // ---------------------------------------------------------------- sites

    /**
     * GET mode, limit, is2g, is3g, is4g, cellTypes, location, lat, lng, operator: the sites within
     * km of (lat, lng), nearest first, at most limit. A true technology flag keeps the sites that
     * carry one of the flagged technologies (none true: no filter); cellTypes is a comma list with
     * empty slots (empty: every type). Operator 1 is the own network; 2 adds GP's sites, 3 BL's,
     * 5 both. Full coverage takes every technology and cell type.
     */
    JsonObject sites(Server.Req r, boolean full, double km) {
        double lat = r.num("lat");
        double lng = r.num("lng");
        Set<String> types = full ? new HashSet<>() : commaList(r.get("cellTypes"));
        Set<String> operators = operators(r.get("operator"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject site : s.store.table("sites")) {
            if (siteKm(site, lat, lng) <= km && operators.contains(str(site, "OperatorType"))
                    && (types.isEmpty() || types.contains(str(site, "CellTypeId")))
                    && (full || carries(site, r))) {
                found.add(site);
            }
        }
        found.sort(Comparator.comparingDouble(site -> siteKm(site, lat, lng)));
        int limit = (int) positive(r.num("limit"), DEFAULT_LIMIT);
        return answer(found.subList(0, Math.min(limit, found.size())), lat, lng);
    }

    static boolean carries(JsonObject site, Server.Req r) {
        boolean any = false;
        boolean match = false;
        for (String tech : new String[]{"2", "3", "4"}) {
            if ("true".equalsIgnoreCase(r.get("is" + tech + "g"))) {
                any = true;
                match |= "true".equalsIgnoreCase(str(site, "N" + tech + "G"));
            }
        }
        return !any || match;
    }

    static Set<String> commaList(String raw) {
        Set<String> out = new HashSet<>();
        for (String part : raw.split(",")) {
            if (!part.trim().isEmpty()) {
                out.add(part.trim());
            }
        }
        return out;
    }

    static Set<String> operators(String operator) {
        switch (operator) {
            case "2":
                return new HashSet<>(Arrays.asList("1", "2"));
            case "3":
                return new HashSet<>(Arrays.asList("1", "3"));
            case "5":
                return new HashSet<>(Arrays.asList("1", "2", "3"));
            default:
                return new HashSet<>(Arrays.asList("1"));
        }
    }

    /** GET lat, lng, siteCode: the sites whose code starts with siteCode (any case), with their distance. */
    JsonObject siteCode(Server.Req r) {
        String code = r.get("siteCode").toUpperCase(Locale.ROOT);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject site : s.store.table("sites")) {
            if (!code.isEmpty() && str(site, "SiteCode").toUpperCase(Locale.ROOT).startsWith(code)) {
                found.add(site);
            }
        }
        return answer(found, r.num("lat"), r.num("lng"));
    }

    /** The CellBasicInfo list: each site with its distance, its district's counts and its revenue. */
    JsonObject answer(List<JsonObject> sites, double lat, double lng) {
        JsonArray list = new JsonArray();
        for (JsonObject site : sites) {
            JsonObject row = site.deepCopy();
            double d = siteKm(site, lat, lng);
            row.addProperty("Distance", Double.isNaN(d) ? "" : String.format(Locale.ROOT, "%.2f", d));
            int total = 0;
            int[] tech = new int[3];
            for (JsonObject other : s.ownSitesOnAir()) {
                if (str(other, "District").equals(str(site, "District"))) {
                    total++;
                    for (int i = 0; i < 3; i++) {
                        tech[i] += "true".equalsIgnoreCase(str(other, "N" + (i + 2) + "G")) ? 1 : 0;
                    }
                }
            }
            row.addProperty("TotalSite", String.valueOf(total));
            row.addProperty("Noof2GSite", String.valueOf(tech[0]));
            row.addProperty("Noof3GSite", String.valueOf(tech[1]));
            row.addProperty("Noof4GSite", String.valueOf(tech[2]));
            row.addProperty("NoofThana", String.valueOf(s.store.where("thanas", "District", str(site, "District")).size()));
            JsonObject revenue = s.store.first("siteRevenue", "SiteCode", str(site, "SiteCode"));
            for (String key : new String[]{"Voice", "Data", "VAS"}) {
                row.addProperty(key, revenue == null ? "" : str(revenue, key));
            }
            row.addProperty("isSuccess", "true");
            list.add(row);
        }
        return wrap("CellBasicInfo", list);
    }

    // ---------------------------------------------------------------- summary

    /**
     * GET: for the old picker, signal bars 1 to 5 per kind: the share of the own network's sites
     * that carry 2G, 3G, 4G (on-air sites) or are upcoming (3), upgrading (2) or verified (5);
     * LastUpdate is the latest week of the site data.
     */
    JsonObject latestUpdate(Server.Req r) {
        List<JsonObject> own = s.store.where("sites", "OperatorType", "1");
        List<JsonObject> onAir = s.ownSitesOnAir();
        String week = "";
        for (JsonObject site : own) {
            week = str(site, "WeekNO").compareTo(week) > 0 ? str(site, "WeekNO") : week;
        }
        return wrap("LatestUpdateValues", obj(
                "LastUpdate", week,
                "N2G", bars(count(onAir, "N2G", "true"), own.size()),
                "N3G", bars(count(onAir, "N3G", "true"), own.size()),
                "N4G", bars(count(onAir, "N4G", "true"), own.size()),
                "Upcoming", bars(count(own, "CellTypeId", "3"), own.size()),
                "upgrading", bars(count(own, "CellTypeId", "2"), own.size()),
                "Varified", bars(count(own, "CellTypeId", "5"), own.size())));
    }

    static int count(List<JsonObject> rows, String key, String value) {
        int n = 0;
        for (JsonObject row : rows) {
            n += value.equalsIgnoreCase(str(row, key)) ? 1 : 0;
        }
        return n;
    }

    /** 0 for none, else 1 to 5 bars by share. */
    static String bars(int n, int of) {
        return n == 0 || of == 0 ? "0" : String.valueOf(Math.max(1, Math.min(5, (int) Math.round(5.0 * n / of))));
    }
}
