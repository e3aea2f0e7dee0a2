/*
 * Part of the server replacement (stubs/server):
 * Customer care: the care centres and the offers near a point (rb_carelist, rb_offerlist), nearest
 * first with their distance, their pictures (/images/NAME), and the route between two points that the detail screens draw, in the
 * shape of the directions service the app was written for (maps/api/directions/json).
 */
package com.fennolor.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class Care {
    /** Farthest centre or offer listed, in km. */
    static final double CARE_KM = 50.0;

    static void register(Server s) {
        s.routes.put("rb_carelist", r -> Server.wrap("CustomerCareGet", near(s, "careCentres", r, "CusCareId", "LocationImage")));
        s.routes.put("rb_offerlist", r -> Server.wrap("RobiOffer", near(s, "offers", r, "OfferId", "OfferImage")));
        s.routes.put("maps/api/directions/json", Care::route);
    }

    /** GET lat, lng: the rows of table within CARE_KM, nearest first, Distance in km (one decimal), pictures as URLs. */
    static JsonArray near(Server s, String table, Server.Req r, String idKey, String imageKey) {
        double lat = r.num("lat");
        double lng = r.num("lng");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : s.store.table(table)) {
            double d = Server.siteKm(row, lat, lng);
            if (d <= CARE_KM) {
                JsonObject out = row.deepCopy();
                out.addProperty("Distance", String.format("%.1f", d));
                out.addProperty(imageKey, pictureUrl(s, Server.str(row, imageKey)));
                if (out.has("CompanyLogo")) {
                    out.addProperty("CompanyLogo", pictureUrl(s, Server.str(row, "CompanyLogo")));
                }
                rows.add(out);
            }
        }
        rows.sort(Comparator.comparingDouble(o -> Server.toDouble(Server.str(o, "Distance"))));
        JsonArray list = new JsonArray();
        rows.forEach(list::add);
        return list;
    }

    /** "" stays "" (the app then shows its empty picture); a name becomes this server's /images/ URL. */
    static String pictureUrl(Server s, String name) {
        return name.isEmpty() ? "" : "http://127.0.0.1:" + s.port() + "/images/" + name;
    }

    /** The PNG for a picture name that a centre or an offer of the data names: its name on a colour of its own; else null. */
    static byte[] picture(Server s, String name) throws java.io.IOException {
        for (String table : new String[]{"careCentres", "offers"}) {
            for (JsonObject row : s.store.table(table)) {
                for (String key : new String[]{"LocationImage", "OfferImage", "CompanyLogo"}) {
                    if (name.equals(Server.str(row, key))) {
                        BufferedImage img = new BufferedImage(160, 96, BufferedImage.TYPE_INT_RGB);
                        Graphics2D g = img.createGraphics();
                        g.setColor(Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.5f, 0.9f));
                        g.fillRect(0, 0, 160, 96);
                        g.setColor(Color.BLACK);
                        g.drawString(name, 8, 52);
                        g.dispose();
                        ByteArrayOutputStream out = new ByteArrayOutputStream();
                        ImageIO.write(img, "png", out);
                        return out.toByteArray();
                    }
                }
            }
        }
        return null;
    }

    /**
     * GET origin, destination as "lat,lng" (a leading '+' or space is dropped): a street-like route
     * that runs north-south first, then east-west, as one encoded polyline; ZERO_RESULTS when a point
     * does not parse.
     */
    static JsonObject route(Server.Req r) {
        double[] from = point(r.get("origin"));
        double[] to = point(r.get("destination"));
        JsonArray routes = new JsonArray();
        if (from == null || to == null) {
            JsonObject none = Server.wrap("routes", routes);
            none.addProperty("status", "ZERO_RESULTS");
            return none;
        }
        double[][] path = {from, {to[0], from[1]}, to};
        double km = Server.km(from[0], from[1], to[0], from[1]) + Server.km(to[0], from[1], to[0], to[1]);
        JsonArray legs = new JsonArray();
        legs.add(Server.obj("distance", Server.obj("text", String.format("%.1f km", km), "value", Math.round(km * 1000))));
        routes.add(Server.obj("overview_polyline", Server.obj("points", encode(path)), "summary", "", "legs", legs));
        JsonObject answer = Server.wrap("routes", routes);
        answer.addProperty("status", "OK");
        return answer;
    }

    static double[] point(String text) {
        String[] parts = text.replace("+", "").trim().split(",");
        if (parts.length != 2) {
            return null;
        }
        double lat = Server.toDouble(parts[0]);
        double lng = Server.toDouble(parts[1]);
        return Double.isNaN(lat) || Double.isNaN(lng) ? null : new double[]{lat, lng};
    }

    /** The encoded polyline format: each coordinate in 1e-5 degrees, as a delta from the previous one. */
    static String encode(double[][] path) {
        StringBuilder out = new StringBuilder();
        long lastLat = 0;
        long lastLng = 0;
        for (double[] p : path) {
            long lat = Math.round(p[0] * 1e5);
            long lng = Math.round(p[1] * 1e5);
            encodeValue(lat - lastLat, out);
            encodeValue(lng - lastLng, out);
            lastLat = lat;
            lastLng = lng;
        }
        return out.toString();
    }

    static void encodeValue(long v, StringBuilder out) {
        v = v < 0 ? ~(v << 1) : v << 1;
        while (v >= 0x20) {
            out.append((char) ((0x20 | (v & 0x1f)) + 63));
            v >>= 5;
        }
        out.append((char) (v + 63));
    }
}
