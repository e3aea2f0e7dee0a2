/*
 * Replacement for the app's backend, which can't be had. It answers the endpoints named in
 * com.fennolor.network.utils.CommonURL at http://127.0.0.1:18765/<NAME>?<params> (GET) or
 * /<NAME> with a JSON body (POST), always with a JSON object. Starting data comes from data.json
 * beside this file; whatever the app sends is kept in memory only. It also stands in for the SMS
 * gateway: each OTP it sends is printed on stdout as "SMS to <mobile>: your OTP is <otp>".
 *
 * Run:   bash stubs/server/run [port] [datafile]
 * Tests: Server s = Server.start(18765, "stubs/server/data.json"); ... s.stop();
 *
 * To add an endpoint: write a method taking a Req and returning the JsonObject to send, and put it
 * in the route map in the constructor; a family of endpoints goes in a class of its own in this
 * package whose static register(Server) puts its routes, called from the constructor.
 */
package com.fennolor.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

public class Server {
    public static final int DEFAULT_PORT = 18765;
    /** Role given to numbers that register for the first time: an ordinary customer. */
    static final String NEW_USER_TYPE = "1";
    static final long OTP_VALID_MS = 10 * 60 * 1000L;
    /** Radius of "near me" answers (tower count, network performance). */
    static final double NEAR_KM = 3.0;
    static final Pattern LOCAL_MOBILE = Pattern.compile("01[3-9]\\d{8}");

    interface Handler {
        JsonObject handle(Req r) throws Exception;
    }

    /** One request: query parameters (decoded; missing ones read as ""), JSON body, Basic credentials. */
    static class Req {
        final String name;
        final String method;
        final Map<String, String> params;
        final JsonObject body;
        final String authUser;
        final String authPassword;

        Req(String name, String method, Map<String, String> params, JsonObject body, String authUser, String authPassword) {
            this.name = name;
            this.method = method;
            this.params = params;
            this.body = body;
            this.authUser = authUser;
            this.authPassword = authPassword;
        }

        String get(String key) {
            String v = params.get(key);
            return v == null ? "" : v.trim();
        }

        String body(String key) {
            JsonElement e = body.get(key);
            return e == null || e.isJsonNull() ? "" : (e.isJsonPrimitive() ? e.getAsString() : e.toString()).trim();
        }

        double num(String key) {
            return toDouble(get(key));
        }
    }

    /** In-memory tables of JSON rows, seeded from the data file's top-level arrays. */
    static class Store {
        final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();

        List<JsonObject> table(String name) {
            return tables.computeIfAbsent(name, k -> new ArrayList<>());
        }

        JsonObject first(String table, String key, String value) {
            for (JsonObject row : table(table)) {
                if (value.equals(str(row, key))) {
                    return row;
                }
            }
            return null;
        }

        List<JsonObject> where(String table, String key, String value) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject row : table(table)) {
                if (value.equalsIgnoreCase(str(row, key))) {
                    out.add(row);
                }
            }
            return out;
        }

        JsonObject add(String table, JsonObject row) {
            table(table).add(row);
            return row;
        }

        /** Next free integer id in column key of table, as a string. */
        String nextId(String table, String key) {
            long max = 0;
            for (JsonObject row : table(table)) {
                try {
                    max = Math.max(max, Long.parseLong(str(row, key)));
                } catch (NumberFormatException ignored) {
                }
            }
            return String.valueOf(max + 1);
        }
    }

    static class Otp {
        final String code;
        final long expires;

        Otp(String code, long expires) {
            this.code = code;
            this.expires = expires;
        }
    }

    final Store store = new Store();
    final Map<String, Handler> routes = new HashMap<>();
    final Map<String, Otp> otps = new HashMap<>();
    /** Pictures the app uploaded, by the path they are served at (image/jpeg). */
    final Map<String, byte[]> files = new HashMap<>();
    final SecureRandom random = new SecureRandom();
    final Gson gson = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    HttpServer http;
    ExecutorService executor;
    byte[] emptyPng;

    Server(String dataFile) throws IOException {
        if (dataFile != null && Files.exists(Paths.get(dataFile))) {
            try (Reader in = Files.newBufferedReader(Paths.get(dataFile), StandardCharsets.UTF_8)) {
                JsonObject data = JsonParser.parseReader(in).getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : data.entrySet()) {
                    if (e.getValue().isJsonArray()) {
                        for (JsonElement row : e.getValue().getAsJsonArray()) {
                            store.table(e.getKey()).add(row.getAsJsonObject());
                        }
                    }
                }
            }
        } else {
            System.out.println("No data file " + dataFile + ": starting empty");
        }

        routes.put("chk_userRegistration", this::register);
        routes.put("rb_userLogin", this::login);
        routes.put("rb_PhoneSignalStrength_Set", this::phoneSignalSet);
        routes.put("rb_MyNetworkCellBasicInfo_TowerCount", this::towerCount);
        routes.put("rb_MyNetworkPerformance", this::networkPerformance);
        Complaints.register(this);
        Care.register(this);
        Corporate.register(this);
        DoorStep.register(this);
        Voc.register(this);
        Health.register(this);
        FieldWork.register(this);
        Passwords.register(this);
        Outages.register(this);
        Feedback.register(this);
        TransferInterval.register(this);
        Notices.register(this);
        Usage.register(this);
        Coverage.register(this);
        SpeedTests.register(this);
        Routes.register(this);
    }

    // ---------------------------------------------------------------- start / stop

    /** Starts a server on 127.0.0.1:port (0 picks a free port) with the given data file. */
    public static Server start(int port, String dataFile) throws IOException {
        Server s = new Server(dataFile);
        s.listen(port);
        return s;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        String data = args.length > 1 ? args[1] : defaultDataFile();
        Server s = start(port, data);
        System.out.println("Server listening on http://127.0.0.1:" + s.port() + "/ with data " + data);
    }

    static String defaultDataFile() {
        Path p = Paths.get("stubs", "server", "data.json");
        return Files.exists(p) ? p.toString() : "data.json";
    }

    void listen(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        // One worker thread: handlers never run concurrently, so the store needs no locking.
        executor = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "server-worker");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::serve);
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** The OTP last sent to mobile and not yet used, or null (for tests that cannot read stdout). */
    public synchronized String lastOtp(String mobile) {
        Otp otp = otps.get(normalizeMobile(mobile));
        return otp == null ? null : otp.code;
    }

    // ---------------------------------------------------------------- HTTP plumbing

    void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            if (path.equals("/images/empty.png")) {
                send(ex, 200, "image/png", emptyPng());
                return;
            }
            byte[] picture = path.startsWith("/images/") ? Care.picture(this, path.substring(8)) : null;
            if (picture != null) {
                send(ex, 200, "image/png", picture);
                return;
            }
            byte[] file;
            synchronized (this) {
                file = files.get(path);
            }
            if (file != null) {
                send(ex, 200, "image/jpeg", file);
                return;
            }
            String name = path.startsWith("/") ? path.substring(1) : path;
            Handler h = routes.get(name);
            if (h == null) {
                JsonObject err = new JsonObject();
                err.addProperty("error", "Unknown endpoint: " + name);
                sendJson(ex, 404, err);
                return;
            }
            Req req = new Req(name, ex.getRequestMethod(), parseQuery(ex.getRequestURI().getRawQuery()),
                    parseBody(ex.getRequestBody()), null, null);
            req = withAuth(req, ex.getRequestHeaders().getFirst("Authorization"));
            if (!Passwords.accepts(this, req)) {
                sendJson(ex, 401, obj("error", "Wrong password for " + req.authUser));
                return;
            }
            JsonObject answer;
            synchronized (this) {
                answer = h.handle(req);
            }
            sendJson(ex, 200, answer);
        } catch (Exception e) {
            e.printStackTrace();
            JsonObject err = new JsonObject();
            err.addProperty("error", String.valueOf(e));
            sendJson(ex, 500, err);
        } finally {
            ex.close();
        }
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return out;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(decode(k), decode(v));
        }
        return out;
    }

    /** Percent-decodes; a literal '+' stays '+' (the app does not form-encode), a stray '%' stays as is. */
    static String decode(String s) {
        try {
            return URLDecoder.decode(s.replace("+", "%2B"), "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    static JsonObject parseBody(InputStream in) throws IOException {
        String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) {
            return new JsonObject();
        }
        try {
            JsonElement e = JsonParser.parseString(text);
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    /** Reads "Basic base64(user:password)" when present; Passwords.accepts checks it, nothing requires it. */
    static Req withAuth(Req r, String header) {
        if (header == null || !header.regionMatches(true, 0, "Basic ", 0, 6)) {
            return r;
        }
        try {
            String pair = new String(Base64.getDecoder().decode(header.substring(6).trim()), StandardCharsets.UTF_8);
            int colon = pair.indexOf(':');
            if (colon < 0) {
                return r;
            }
            return new Req(r.name, r.method, r.params, r.body, pair.substring(0, colon), pair.substring(colon + 1));
        } catch (IllegalArgumentException e) {
            return r;
        }
    }

    void sendJson(HttpExchange ex, int status, JsonObject body) throws IOException {
        send(ex, status, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Placeholder picture for items without an image: a light grey square with a darker frame. */
    synchronized byte[] emptyPng() throws IOException {
        if (emptyPng == null) {
            BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(new Color(0xEEEEEE));
            g.fillRect(0, 0, 96, 96);
            g.setColor(new Color(0xBDBDBD));
            g.drawRect(8, 8, 79, 79);
            g.drawLine(8, 8, 87, 87);
            g.drawLine(87, 8, 8, 87);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            emptyPng = out.toByteArray();
        }
        return emptyPng;
    }

    // ---------------------------------------------------------------- small helpers

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : (e.isJsonPrimitive() ? e.getAsString() : e.toString());
    }

    static double toDouble(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    /** Builds a JSON object from key, value pairs (values become strings, booleans stay booleans). */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof JsonElement) {
                o.add((String) kv[i], (JsonElement) v);
            } else if (v instanceof Boolean) {
                o.addProperty((String) kv[i], (Boolean) v);
            } else {
                o.addProperty((String) kv[i], v == null ? "" : String.valueOf(v));
            }
        }
        return o;
    }

    static JsonObject wrap(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    static String now() {
        return new SimpleDateFormat("MM/dd/yyyy HH:mm:ss").format(new Date());
    }

    /** Local 11-digit form 01XXXXXXXXX; +880/880/0088 prefixes, spaces and dashes are dropped. */
    static String normalizeMobile(String raw) {
        String m = raw == null ? "" : raw.replaceAll("[\\s-]", "");
        if (m.startsWith("+880")) {
            m = m.substring(3);
        } else if (m.startsWith("00880")) {
            m = m.substring(4);
        } else if (m.startsWith("880")) {
            m = m.substring(2);
        }
        return m;
    }

    /** Great-circle distance in km. */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static double siteKm(JsonObject site, double lat, double lng) {
        return km(lat, lng, toDouble(str(site, "Latitude")), toDouble(str(site, "Longitude")));
    }

    /** Own-network sites that are on air: existing (1), upgrading (2) or verified (5). */
    List<JsonObject> ownSitesOnAir() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : store.table("sites")) {
            String type = str(s, "CellTypeId");
            if ("1".equals(str(s, "OperatorType")) && (type.equals("1") || type.equals("2") || type.equals("5"))) {
                out.add(s);
            }
        }
        return out;
    }

    // ---------------------------------------------------------------- account

    /** POST {mobileNumber, ...}: registers the number if new and sends it a fresh OTP. */
    JsonObject register(Req r) {
        String mobile = normalizeMobile(r.body("mobileNumber"));
        if (!LOCAL_MOBILE.matcher(mobile).matches()) {
            return baseResponse(false, "Invalid mobile number. Enter 11 digits starting with 01.");
        }
        JsonObject user = store.first("users", "Mobile", mobile);
        if (user == null) {
            String first = r.body("firstName");
            String last = r.body("lastName");
            user = store.add("users", obj(
                    "UserLoginId", store.nextId("users", "UserLoginId"),
                    "Mobile", mobile,
                    "UserTypeID", NEW_USER_TYPE,
                    "FullName", (first + " " + last).trim(),
                    "Email", r.body("email"),
                    "IsCorporate", "false",
                    "CreatedDate", now()));
        }
        String code = String.format("%06d", random.nextInt(1000000));
        otps.put(mobile, new Otp(code, System.currentTimeMillis() + OTP_VALID_MS));
        System.out.println("SMS to " + mobile + ": your OTP is " + code);
        return baseResponse(true, "An OTP has been sent to " + mobile);
    }

    static JsonObject baseResponse(boolean ok, String message) {
        return wrap("baseResponse", obj("isSuccess", ok, "message", message));
    }

    /** POST mobile, password, source: the password is the OTP just sent or the user's password. */
    JsonObject login(Req r) {
        String mobile = normalizeMobile(r.body("mobile"));
        String password = r.body("password");
        JsonObject user = store.first("users", "Mobile", mobile);
        if (user == null) {
            return userInfoFailure("This mobile number is not registered.");
        }
        Otp otp = otps.get(mobile);
        boolean otpOk = otp != null && otp.code.equals(password) && System.currentTimeMillis() < otp.expires;
        boolean passwordOk = !password.isEmpty() && password.equals(str(user, "Password"));
        if (!otpOk && !passwordOk) {
            return userInfoFailure("Incorrect mobile number or password.");
        }
        if (otpOk) {
            // The app keeps the OTP as the password it sends with every later request.
            otps.remove(mobile);
            user.addProperty("Password", password);
        }
        user.addProperty("LastLoginSource", r.body("source"));
        return wrap("UserInfo", obj(
                "is_success", "true",
                "message", "Login successful",
                "UserLoginId", str(user, "UserLoginId"),
                "Mobile", str(user, "Mobile"),
                "UserTypeID", str(user, "UserTypeID"),
                "FullName", str(user, "FullName"),
                "Email", str(user, "Email"),
                "IsCorporate", str(user, "IsCorporate").isEmpty() ? "false" : str(user, "IsCorporate")));
    }

    static JsonObject userInfoFailure(String message) {
        return wrap("UserInfo", obj("is_success", "false", "message", message));
    }

    // ---------------------------------------------------------------- measurements from the app

    /** POST one JSON object of phone and signal readings; each is kept with its Owner (UserId, else mobile), newest last. */
    JsonObject phoneSignalSet(Req r) {
        String mobile = normalizeMobile(r.body("Mobile").isEmpty() && r.authUser != null ? r.authUser : r.body("Mobile"));
        String owner = r.body("UserId").isEmpty() ? mobile : r.body("UserId");
        if (owner.isEmpty()) {
            return wrap("PhoneSignal_Set", obj("is_success", "false", "message", "UserId or Mobile is required"));
        }
        JsonObject sample = r.body.deepCopy();
        sample.addProperty("Owner", owner);
        sample.addProperty("ReceivedTime", now());
        store.add("phoneSignals", sample);
        return wrap("PhoneSignal_Set", obj("is_success", "true"));
    }

    // ---------------------------------------------------------------- near-me summaries

    /** GET lat, lng: own on-air 2G/3G/4G sites within NEAR_KM. */
    JsonObject towerCount(Req r) {
        double lat = r.num("lat");
        double lng = r.num("lng");
        int n2 = 0;
        int n3 = 0;
        int n4 = 0;
        for (JsonObject s : ownSitesOnAir()) {
            if (siteKm(s, lat, lng) <= NEAR_KM) {
                n2 += "true".equalsIgnoreCase(str(s, "N2G")) ? 1 : 0;
                n3 += "true".equalsIgnoreCase(str(s, "N3G")) ? 1 : 0;
                n4 += "true".equalsIgnoreCase(str(s, "N4G")) ? 1 : 0;
            }
        }
        JsonArray list = new JsonArray();
        list.add(obj("Tower2G", n2, "Tower3G", n3, "Tower4G", n4, "KM", (int) NEAR_KM));
        return wrap("TotalTowerResult", list);
    }

    /**
     * GET lat, lng: coverage from the distance to the nearest own on-air site; voice and data
     * from the rating of the nearest site that carries them (4G or 3G for data), within NEAR_KM.
     */
    JsonObject networkPerformance(Req r) {
        double lat = r.num("lat");
        double lng = r.num("lng");
        JsonObject nearest = null;
        JsonObject nearestData = null;
        double best = Double.MAX_VALUE;
        double bestData = Double.MAX_VALUE;
        for (JsonObject s : ownSitesOnAir()) {
            double d = siteKm(s, lat, lng);
            if (d < best) {
                best = d;
                nearest = s;
            }
            boolean data = "true".equalsIgnoreCase(str(s, "N4G")) || "true".equalsIgnoreCase(str(s, "N3G"));
            if (data && d < bestData) {
                bestData = d;
                nearestData = s;
            }
        }
        String coverage = best <= 1.0 ? "Very Good" : best <= 2.0 ? "Good" : best <= NEAR_KM * 2 ? "Moderate" : "Poor";
        String voice = nearest != null && best <= NEAR_KM ? rating(str(nearest, "VoicePerformance")) : "Poor";
        String data = nearestData != null && bestData <= NEAR_KM ? rating(str(nearestData, "DataPerformance")) : "Poor";
        return wrap("MyNetwork", obj("Coverage", coverage, "Voice", voice, "Data", data));
    }

    static String rating(String value) {
        return value.isEmpty() ? "Moderate" : value;
    }
}
