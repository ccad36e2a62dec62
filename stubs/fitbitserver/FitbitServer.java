// Stand-in for the Fitbit Web API and Fitbit's OAuth 2 endpoints (api.fitbit.com, www.fitbit.com), not
// reachable here: an HTTP server on localhost serving the endpoints that FitbitAPI.kt names from the
// user's profile, goals and daily data that it keeps in memory (loaded from stubs/fitbitserver/fitbit-user.json,
// changed by putDay), and signing that user in with the authorization-code flow with PKCE.
package fitbitserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * {@link #start()} serves the user of the default data file on a free port of localhost;
 * {@link #baseUrl()} is the URL to give the app (FitbitAPI.baseUrl, system property "fitbit.api.url").
 */
public final class FitbitServer {
    /** Daily values of the range endpoints: resource name in the path -> field of a day. */
    private static final Map<String, String> RESOURCES = new LinkedHashMap<>();
    static {
        RESOURCES.put("steps", "steps");
        RESOURCES.put("calories", "caloriesOut");
        RESOURCES.put("distance", "distance");
        RESOURCES.put("minutesVeryActive", "veryActive");
        RESOURCES.put("minutesFairlyActive", "fairlyActive");
        RESOURCES.put("minutesLightlyActive", "lightlyActive");
        RESOURCES.put("floors", "floors");
    }
    /**
     * Only explicit start and end dates match, so the real API's forms such as today or a period
     * like 7d or 1m end in 404 here.
     */
    private static final Pattern RANGE = Pattern.compile("/1/user/([^/]+)/activities/(\\w+)/date/([\\d-]+)/([\\d-]+)\\.json");
    private static final Pattern DAY = Pattern.compile("/1/user/([^/]+)/activities/date/([\\d-]+)\\.json");
    private static final Pattern GOALS = Pattern.compile("/1/user/([^/]+)/activities/goals/(\\w+)\\.json");
    private static final Pattern PROFILE = Pattern.compile("/1/user/([^/]+)/profile\\.json");

    private final HttpServer http;
    private final JsonObject user;
    private final JsonObject goals;
    private final TreeMap<LocalDate, JsonObject> days = new TreeMap<>();
    /** Authorization codes -> PKCE challenge; access and refresh tokens -> user id. */
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final Map<String, String> accessTokens = new ConcurrentHashMap<>();
    private final Map<String, String> refreshTokens = new ConcurrentHashMap<>();

    public FitbitServer(JsonObject data) throws IOException {
        user = data.getAsJsonObject("user");
        goals = data.getAsJsonObject("goals");
        LocalDate today = LocalDate.now();
        for (var day : data.getAsJsonArray("days")) {
            JsonObject d = day.getAsJsonObject().deepCopy();
            days.put(today.minusDays(d.remove("daysAgo").getAsInt()), d);
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server for the data file stubs/fitbitserver/fitbit-user.json. */
    public static FitbitServer start() throws IOException {
        File dir = new File(System.getProperty("user.dir")).getAbsoluteFile();
        for (; dir != null; dir = dir.getParentFile()) {
            File file = new File(dir, "stubs/fitbitserver/fitbit-user.json");
            if (file.exists()) {
                try (Reader reader = Files.newBufferedReader(file.toPath())) {
                    return new FitbitServer(JsonParser.parseReader(reader).getAsJsonObject());
                }
            }
        }
        throw new IOException("stubs/fitbitserver/fitbit-user.json not found above " + System.getProperty("user.dir"));
    }

    public String baseUrl() {
        return "http://localhost:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public String userId() {
        return user.get("encodedId").getAsString();
    }

    /** Records the user's values of one day (steps, caloriesOut, distance, veryActive, ...). */
    public void putDay(LocalDate date, JsonObject values) {
        days.computeIfAbsent(date, d -> new JsonObject());
        values.entrySet().forEach(e -> days.get(date).add(e.getKey(), e.getValue()));
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            if (path.equals("/oauth2/authorize")) {
                authorize(ex);
            } else if (path.equals("/oauth2/token")) {
                token(ex);
            } else {
                String auth = ex.getRequestHeaders().getFirst("Authorization");
                String owner = auth == null ? null : accessTokens.get(auth.replaceFirst("^Bearer ", ""));
                if (owner == null) {
                    send(ex, 401, error("invalid_token", "Access token invalid: " + auth));
                } else {
                    send(ex, 200, api(path, owner));
                }
            }
        } catch (NotFound e) {
            send(ex, 404, error("not_found", e.getMessage()));
        } catch (RuntimeException e) {
            send(ex, 400, error("validation", String.valueOf(e.getMessage())));
        }
    }

    /** The user signs in and grants access: redirects to the client with a code bound to the PKCE challenge. */
    private void authorize(HttpExchange ex) throws IOException {
        // Redirects at once with no sign-in or consent page, and checks neither client_id nor
        // redirect_uri, as the real endpoint does.
        Map<String, String> q = form(ex.getRequestURI().getRawQuery());
        if (!"code".equals(q.get("response_type")) || q.get("code_challenge") == null) {
            throw new IllegalArgumentException("response_type code with a PKCE code_challenge required");
        }
        String code = UUID.randomUUID().toString().replace("-", "");
        // A code stays valid until it is used, while real authorization codes expire after ten
        // minutes.
        codes.put(code, q.get("code_challenge"));
        String location = q.get("redirect_uri") + "?code=" + code + (q.get("state") != null ? "&state=" + q.get("state") : "");
        ex.getResponseHeaders().add("Location", location);
        ex.sendResponseHeaders(302, -1);
        ex.close();
    }

    private void token(HttpExchange ex) throws IOException {
        Map<String, String> f;
        try (InputStream in = ex.getRequestBody()) {
            f = form(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        // Client credentials only have to be present and are never verified, unlike the real token
        // endpoint.
        if (ex.getRequestHeaders().getFirst("Authorization") == null && f.get("client_id") == null) {
            send(ex, 401, error("invalid_client", "Client authentication required"));
            return;
        }
        if ("authorization_code".equals(f.get("grant_type"))) {
            String challenge = f.get("code") == null ? null : codes.remove(f.get("code"));
            if (challenge == null || !challenge.equals(s256(f.get("code_verifier")))) {
                send(ex, 400, error("invalid_grant", "Authorization code invalid or verifier mismatch"));
                return;
            }
        } else if (!"refresh_token".equals(f.get("grant_type")) || refreshTokens.remove(String.valueOf(f.get("refresh_token"))) == null) {
            send(ex, 400, error("invalid_grant", "Refresh token invalid"));
            return;
        }
        String access = UUID.randomUUID().toString();
        String refresh = UUID.randomUUID().toString();
        // Tokens here never expire, although expires_in announces eight hours as the real API
        // does, and access tokens issued earlier stay valid after a refresh.
        accessTokens.put(access, userId());
        refreshTokens.put(refresh, userId());
        JsonObject r = new JsonObject();
        r.addProperty("access_token", access);
        r.addProperty("refresh_token", refresh);
        r.addProperty("token_type", "Bearer");
        r.addProperty("expires_in", 28800);
        // Every scope is granted whatever the client asked for, while the real server grants only
        // the requested and consented scopes.
        r.addProperty("scope", "activity heartrate location nutrition profile settings sleep social weight");
        r.addProperty("user_id", userId());
        send(ex, 200, r);
    }

    private Object api(String path, String owner) {
        Matcher m;
        if ((m = PROFILE.matcher(path)).matches()) {
            checkUser(m.group(1), owner);
            JsonObject r = new JsonObject();
            r.add("user", user);
            return r;
        }
        if ((m = RANGE.matcher(path)).matches() && RESOURCES.containsKey(m.group(2))) {
            checkUser(m.group(1), owner);
            JsonArray list = new JsonArray();
            LocalDate end = LocalDate.parse(m.group(4));
            for (LocalDate d = LocalDate.parse(m.group(3)); !d.isAfter(end); d = d.plusDays(1)) {
                JsonObject entry = new JsonObject();
                entry.addProperty("dateTime", d.toString());
                entry.addProperty("value", value(d, RESOURCES.get(m.group(2))));
                list.add(entry);
            }
            JsonObject r = new JsonObject();
            r.add("activities-" + m.group(2), list);
            return r;
        }
        if ((m = DAY.matcher(path)).matches()) {
            checkUser(m.group(1), owner);
            LocalDate d = LocalDate.parse(m.group(2));
            JsonObject summary = new JsonObject();
            // BMR is fixed at 1500 rather than the user's own, so a day with caloriesOut 2200
            // reports activityCalories 700, and one with 1200 reports 0.
            summary.addProperty("activityCalories", Math.max(0, Integer.parseInt(value(d, "caloriesOut")) - 1500));
            summary.addProperty("caloriesBMR", 1500);
            summary.addProperty("caloriesOut", Integer.parseInt(value(d, "caloriesOut")));
            JsonArray distances = new JsonArray();
            JsonObject total = new JsonObject();
            total.addProperty("activity", "total");
            total.addProperty("distance", Double.parseDouble(value(d, "distance")));
            distances.add(total);
            summary.add("distances", distances);
            summary.addProperty("elevation", Integer.parseInt(value(d, "floors")) * 3.0);
            summary.addProperty("fairlyActiveMinutes", Integer.parseInt(value(d, "fairlyActive")));
            summary.addProperty("floors", Integer.parseInt(value(d, "floors")));
            summary.addProperty("lightlyActiveMinutes", Integer.parseInt(value(d, "lightlyActive")));
            summary.addProperty("marginalCalories", 0);
            summary.addProperty("sedentaryMinutes", 1440 - Integer.parseInt(value(d, "lightlyActive"))
                    - Integer.parseInt(value(d, "fairlyActive")) - Integer.parseInt(value(d, "veryActive")));
            summary.addProperty("steps", Integer.parseInt(value(d, "steps")));
            summary.addProperty("veryActiveMinutes", Integer.parseInt(value(d, "veryActive")));
            JsonObject r = new JsonObject();
            // The day's logged activities are never listed here, though the real response includes
            // them.
            r.add("activities", new JsonArray());
            r.add("goals", goals);
            r.add("summary", summary);
            return r;
        }
        if ((m = GOALS.matcher(path)).matches()) {
            checkUser(m.group(1), owner);
            return goals;
        }
        throw new NotFound(path);
    }

    /** A day's value as Fitbit sends it (a string); a day the user has no data for counts 0. */
    private String value(LocalDate date, String field) {
        JsonObject day = days.get(date);
        return day == null || !day.has(field) ? "0" : day.get(field).getAsString();
    }

    private void checkUser(String requested, String owner) {
        if (!requested.equals("-") && !requested.equals(owner)) {
            throw new IllegalArgumentException("Access to user " + requested + " denied");
        }
    }

    private static String s256(String verifier) {
        if (verifier == null) {
            return null;
        }
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(hash);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, String> form(String s) {
        Map<String, String> map = new LinkedHashMap<>();
        if (s != null && !s.isEmpty()) {
            for (String pair : s.split("&")) {
                int i = pair.indexOf('=');
                map.put(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8),
                        i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    private static JsonObject error(String type, String message) {
        JsonObject e = new JsonObject();
        e.addProperty("errorType", type);
        e.addProperty("message", message);
        JsonArray errors = new JsonArray();
        errors.add(e);
        JsonObject r = new JsonObject();
        r.add("errors", errors);
        r.addProperty("success", false);
        return r;
    }

    private static void send(HttpExchange ex, int status, Object body) throws IOException {
        byte[] bytes = new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", "application/json");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static final class NotFound extends RuntimeException {
        NotFound(String path) {
            super("Resource not found: " + path);
        }
    }
}
