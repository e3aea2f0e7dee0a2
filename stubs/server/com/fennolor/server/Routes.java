/*
 * Part of the server replacement (stubs/server):
 * Recorded routes: rb_user_route_Set keeps a route with its points, rb_myrouteList answers the
 * user's routes with their summary (distance, seconds and share of each technology, of good,
 * moderate and low signal) computed from the points, rb_myrouteListdetails answers a route's points.
 */
package com.fennolor.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

class Routes {
    static final String[] TECHNOLOGIES = {"2G", "3G", "4G", "GPRS", "HSPA", "LTE", "UMTS"};
    /** Time columns of the list answer, per technology (the app reads UMTS time as TIME_UTMS). */
    static final String[] TIME_KEYS = {"TIME_2G", "TIME_3G", "TIME_4G", "TIME_GPRS", "TIME_HSPA", "TIME_LTE", "TIME_UTMS"};

    static void register(Server s) {
        s.routes.put("rb_user_route_Set", r -> save(s, r));
        s.routes.put("rb_myrouteList", r -> list(s, r));
        s.routes.put("rb_myrouteListdetails", r -> details(s, r));
    }

    /** GET userId, networkType, startLat, startLng, duration ("m:s"), points (JSON array of Lat, Long, Time, Signallevel, NetworkType). */
    static JsonObject save(Server s, Server.Req r) {
        String userId = r.get("userId");
        JsonArray points;
        try {
            JsonElement e = JsonParser.parseString(r.get("points"));
            points = e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
        } catch (RuntimeException e) {
            points = new JsonArray();
        }
        if (s.store.first("users", "UserLoginId", userId) == null) {
            return Server.wrap("Route_analysis", Server.obj("is_success", "false", "message", "Unknown user"));
        }
        String routeId = s.store.nextId("userRoutes", "RouteId");
        JsonObject route = Server.obj("RouteId", routeId, "UserId", userId, "CreateDate", Server.now(),
                "Duration", String.valueOf(seconds(r.get("duration"))), "NetworkType", r.get("networkType"),
                "StartLat", r.get("startLat"), "StartLng", r.get("startLng"));
        String detailsId = s.store.nextId("userRoutePoints", "RouteDetailsId");
        long next = Long.parseLong(detailsId);
        for (JsonElement e : points) {
            if (!e.isJsonObject()) {
                continue;
            }
            JsonObject p = e.getAsJsonObject();
            String time = Server.str(p, "Time");
            s.store.add("userRoutePoints", Server.obj("RouteDetailsId", next++, "RouteId", routeId,
                    "Lat", Server.str(p, "Lat"), "Long", Server.str(p, "Long"), "Signallevel", Server.str(p, "Signallevel"),
                    "NetworkType", Server.str(p, "NetworkType"), "CreateDate", time.isEmpty() ? Server.str(route, "CreateDate") : time));
        }
        s.store.add("userRoutes", route);
        return Server.wrap("Route_analysis", Server.obj("is_success", "true", "RouteId", routeId));
    }

    /** "m:s" (or plain seconds) to seconds. */
    static long seconds(String duration) {
        long total = 0;
        for (String part : duration.split(":")) {
            double v = Server.toDouble(part);
            total = total * 60 + (Double.isNaN(v) ? 0 : (long) v);
        }
        return total;
    }

    /** GET userId: the user's routes, newest first, each with its summary. */
    static JsonObject list(Server s, Server.Req r) {
        List<JsonObject> own = s.store.where("userRoutes", "UserId", r.get("userId"));
        JsonArray out = new JsonArray();
        for (int i = own.size() - 1; i >= 0; i--) {
            out.add(summary(s, own.get(i)));
        }
        return Server.wrap("RouteAnalysis_list", out);
    }

    /**
     * Each point stands for an equal share of the duration. Its technology is the one the phone
     * reported (the point's, else the route's); with none, the best one of the nearest own on-air
     * site within NEAR_KM. Its signal is good, moderate or low by the reported level in dBm
     * (>= -85, >= -100, below); with none, by the distance to that site (<= 1 km, <= NEAR_KM, farther).
     */
    static JsonObject summary(Server s, JsonObject route) {
        List<JsonObject> points = s.store.where("userRoutePoints", "RouteId", Server.str(route, "RouteId"));
        long duration = Long.parseLong(Server.str(route, "Duration"));
        Map<String, Integer> tech = new LinkedHashMap<>();
        int[] quality = new int[3];
        double km = 0;
        JsonObject previous = null;
        for (JsonObject p : points) {
            double lat = Server.toDouble(Server.str(p, "Lat"));
            double lng = Server.toDouble(Server.str(p, "Long"));
            if (previous != null) {
                km += Server.km(Server.toDouble(Server.str(previous, "Lat")), Server.toDouble(Server.str(previous, "Long")), lat, lng);
            }
            previous = p;
            JsonObject site = nearestSite(s, lat, lng);
            double siteKm = site == null ? Double.MAX_VALUE : Server.siteKm(site, lat, lng);
            String reported = Server.str(p, "NetworkType").isEmpty() ? Server.str(route, "NetworkType") : Server.str(p, "NetworkType");
            String t = technology(reported);
            if (t.isEmpty() && site != null && siteKm <= Server.NEAR_KM) {
                t = "true".equalsIgnoreCase(Server.str(site, "N4G")) ? "4G" : "true".equalsIgnoreCase(Server.str(site, "N3G")) ? "3G" : "2G";
            }
            if (!t.isEmpty()) {
                tech.merge(t, 1, Integer::sum);
            }
            double dbm = Server.toDouble(Server.str(p, "Signallevel"));
            if (!Double.isNaN(dbm) && dbm < 0) {
                quality[dbm >= -85 ? 0 : dbm >= -100 ? 1 : 2]++;
            } else {
                quality[siteKm <= 1.0 ? 0 : siteKm <= Server.NEAR_KM ? 1 : 2]++;
            }
        }
        int n = points.size();
        JsonObject out = route.deepCopy();
        out.addProperty("Distance", String.format(Locale.US, "%.2f km", km));
        for (int i = 0; i < TECHNOLOGIES.length; i++) {
            int c = tech.getOrDefault(TECHNOLOGIES[i], 0);
            out.addProperty("NT_" + TECHNOLOGIES[i], percent(c, n));
            out.addProperty(TIME_KEYS[i], share(duration, c, n));
        }
        String[] names = {"GOOD", "MODERATE", "LOW"};
        for (int i = 0; i < 3; i++) {
            out.addProperty("TIME_" + names[i], share(duration, quality[i], n));
            out.addProperty(names[i] + "_PERCENT", percent(quality[i], n));
        }
        return out;
    }

    static String percent(int count, int of) {
        return of == 0 ? "0" : String.valueOf(Math.round(100.0 * count / of));
    }

    static String share(long seconds, int count, int of) {
        return of == 0 ? "0" : String.valueOf(Math.round((double) seconds * count / of));
    }

    /** The summary's technology for a reported network (sub)type name, or "" for none. */
    static String technology(String reported) {
        String t = reported.trim().toUpperCase(Locale.US);
        switch (t) {
            case "GPRS": case "LTE": case "UMTS": case "HSPA": case "2G": case "3G": case "4G":
                return t;
            case "EDGE": case "CDMA": case "1XRTT": case "IDEN": case "GSM":
                return "2G";
            case "HSDPA": case "HSUPA": case "HSPAP":
                return "HSPA";
            case "EVDO_0": case "EVDO_A": case "EVDO_B": case "EHRPD": case "TD_SCDMA":
                return "3G";
            case "NR": case "IWLAN":
                return "4G";
            default:
                return "";
        }
    }

    static JsonObject nearestSite(Server s, double lat, double lng) {
        JsonObject best = null;
        double bestKm = Double.MAX_VALUE;
        for (JsonObject site : s.ownSitesOnAir()) {
            double d = Server.siteKm(site, lat, lng);
            if (d < bestKm) {
                bestKm = d;
                best = site;
            }
        }
        return best;
    }

    /** GET routeId: the route's points in the order they were recorded. */
    static JsonObject details(Server s, Server.Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject p : s.store.where("userRoutePoints", "RouteId", r.get("routeId"))) {
            out.add(p);
        }
        return Server.wrap("RouteAnalysis_list_details", out);
    }
}
