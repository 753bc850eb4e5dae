// Stand-in for the streaming backend (the "Exposure" API and the CMS/internal API) that the app talks to:
// written for this app from its callers. It is not the real service.
package com.lanrerix.enigma.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.lanrerix.enigma.backend.Catalogue.list;
import static com.lanrerix.enigma.backend.Catalogue.map;
import static com.lanrerix.enigma.backend.Catalogue.num;
import static com.lanrerix.enigma.backend.Catalogue.obj;
import static com.lanrerix.enigma.backend.Catalogue.str;

/**
 * A small stand-in for the streaming backend, on a free loopback port (127.0.0.1), in daemon threads. Tests and
 * the start driver call {@link #start()} and hand {@link #baseUrl()} to the app as the system property
 * {@code exposure.base.url}. Every answer is computed from the catalogue (class-path folder backend/) and the
 * request; sessions, favourites, play progress, user details and activation codes live in memory per server.
 * Any customer/business unit in the path is answered with the same data.
 *
 * <p>Paths (V1/V2 = /v1|/v2/customer/{cu}/businessunit/{bu}, INT = /api/internal/customer/{cu}/businessunit/{bu},
 * INT1 = /api/internal/exposure/v1/customer/{cu}/businessunit/{bu}):
 * GET /v2/location; GET INT/config; GET INT/version/android/{version}; GET /api/internal/translations/{l1},{l2};
 * GET INT/page/{home|browse|details/{assetId}}; GET INT/carousel|herobanner|image/{id}; GET INT/search/{query};
 * GET INT/push-next-content/{assetId}; GET INT/channelpicker?count; GET INT1/content/asset/{id};
 * GET V1/content/asset/{id}[?includeSeasons=true&includeEpisodes=true]; GET V1/document; GET V1/time;
 * GET V1/userplayhistory/lastviewedoffset?assetIds, lastviewed, continue/tvshow/{id};
 * GET|POST|DELETE V1/preferences/list/favorites/asset/{id}; POST V2/auth/login, V2/auth/anonymous;
 * GET V2/auth/session; DELETE V1/auth/session; GET V2/entitlement/availabilitykey; GET V2/entitlement/{id}/play;
 * POST V2/playprogress/{id}; GET|PUT V2/user/details; GET V2/userActivation/activationCode;
 * POST V2/userActivation/consume; GET /images/{name}.png; GET /documents/{name}?lang (HTML, for menu links).
 * <p>The TV-login web page's job, for tests: POST V2/userActivation/activate with the Bearer token of a logged-in
 * user and body {"activationCode": "..."} gives 204; from then on consume answers with a session of that user.
 *
 * <p>System properties, read on every request: {@code backend.requireLogin=true} turns off access without login
 * and anonymous sessions (config flags, and auth/anonymous answers 403); {@code backend.minVersion=<version>}
 * replaces the data's minimum app version (older versions get UPDATE_REQUIRED).
 * <p>Errors are JSON {"httpCode": "<status>", "message": "<CODE>"} (httpCode as a string, which the app's
 * ErrorResponse adapter needs).
 */
public final class BackendServer {
    private static final long SESSION_MILLIS = 24 * 3600000L, KEYS_MILLIS = 3600000L, CODE_MILLIS = 15 * 60000L;
    private static final long STREAM_MILLIS = 30000L;
    private static final String CODE_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
    private static final Pattern API = Pattern.compile(
            "^/(v1|v2|api/internal|api/internal/exposure/v1)/customer/([^/]+)/businessunit/([^/]+)/(.*?)/?$");

    private final Catalogue cat;
    private final HttpServer http;
    private final ExecutorService pool;
    private final String base;
    private final SecureRandom random = new SecureRandom();

    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, Long> streams = new HashMap<>();                      // token -> last play/progress
    private final Map<String, LinkedHashSet<String>> favourites = new HashMap<>();  // user -> asset ids
    private final Map<String, LinkedHashMap<String, long[]>> progress = new HashMap<>(); // user -> id -> offset, time
    private final Map<String, Map<String, Object>> details = new HashMap<>();      // user -> user details
    private final Map<String, Activation> codes = new HashMap<>();

    private static final class Session {
        final String user; // null: anonymous
        final long expires;

        Session(String user, long expires) {
            this.user = user;
            this.expires = expires;
        }
    }

    private static final class Activation {
        final long expires;
        String user;

        Activation(long expires) {
            this.expires = expires;
        }
    }

    /** An error answer. */
    private static final class Fail extends RuntimeException {
        final int status;

        Fail(int status, String code) {
            super(code, null, false, false);
            this.status = status;
        }
    }

    /** A non-JSON or non-200 answer. */
    private static final class Raw {
        final int status;
        final String type;
        final byte[] bytes;

        Raw(int status, String type, byte[] bytes) {
            this.status = status;
            this.type = type;
            this.bytes = bytes;
        }
    }

    private BackendServer(Catalogue cat) throws IOException {
        this.cat = cat;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        pool = Executors.newCachedThreadPool(new ThreadFactory() {
            public Thread newThread(Runnable r) {
                Thread t = new Thread(r, "backend-http");
                t.setDaemon(true);
                return t;
            }
        });
        http.setExecutor(pool);
        http.createContext("/", new com.sun.net.httpserver.HttpHandler() {
            public void handle(HttpExchange ex) throws IOException {
                serve(ex);
            }
        });
        base = "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** Loads the catalogue and starts serving on 127.0.0.1 at a free port. */
    public static BackendServer start() throws IOException {
        final BackendServer server = new BackendServer(new Catalogue());
        // The dispatcher thread takes its daemon flag from the thread that starts the server.
        Thread starter = new Thread(new Runnable() {
            public void run() {
                server.http.start();
            }
        }, "backend-start");
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return server;
    }

    /** "http://127.0.0.1:&lt;port&gt;" */
    public String baseUrl() {
        return base;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    private void serve(HttpExchange ex) throws IOException {
        Raw raw;
        try {
            Req r = new Req(ex, base);
            Object answer;
            synchronized (this) {
                answer = route(r);
            }
            raw = answer instanceof Raw ? (Raw) answer : json(200, answer);
        } catch (Fail f) {
            raw = json(f.status, obj("httpCode", String.valueOf(f.status), "message", f.getMessage()));
        } catch (Exception e) {
            raw = json(500, obj("httpCode", "500", "message", String.valueOf(e)));
        }
        if (raw.type != null) ex.getResponseHeaders().set("Content-Type", raw.type);
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        ex.sendResponseHeaders(raw.status, raw.bytes == null ? -1 : raw.bytes.length);
        OutputStream out = ex.getResponseBody();
        if (raw.bytes != null) out.write(raw.bytes);
        out.close();
    }

    private static Raw json(int status, Object value) {
        return new Raw(status, "application/json; charset=utf-8",
                Catalogue.JSON.toJson(value).getBytes(StandardCharsets.UTF_8));
    }

    private static Matcher match(String regex, String key) {
        Matcher m = Pattern.compile(regex).matcher(key);
        return m.matches() ? m : null;
    }

    private Object route(Req r) throws IOException {
        long now = System.currentTimeMillis();
        r.locale = cat.knownLocale(r.query.get("locale"));
        if (r.locale == null) r.locale = cat.defaultLocale();
        Matcher m;
        if (r.method.equals("GET") && r.path.equals("/v2/location")) {
            return obj("locationKnown", true, "countryCode", country());
        }
        if (r.method.equals("GET") && (m = match("/images/([\\w-]+\\.png)", r.path)) != null) {
            byte[] png = Catalogue.bytes("images/" + m.group(1));
            if (png == null) throw new Fail(404, "UNKNOWN_IMAGE");
            return new Raw(200, "image/png", png);
        }
        if (r.method.equals("GET") && (m = match("/api/internal/translations/([^/]+)", r.path)) != null) {
            for (String code : m.group(1).split(",")) {
                String locale = cat.knownLocale(code.trim());
                if (locale != null) return cat.translations.get(locale);
            }
            throw new Fail(404, "UNKNOWN_LOCALE");
        }
        if (r.method.equals("GET") && (m = match("/documents/([\\w-]+)", r.path)) != null) {
            String body = cat.text(document(m.group(1)), cat.knownLocale(r.query.get("lang")));
            return new Raw(200, "text/html; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
        }
        Matcher api = API.matcher(r.path);
        if (!api.matches()) throw new Fail(404, "NOT_FOUND");
        r.cu = api.group(2);
        r.bu = api.group(3);
        String key = r.method + " " + api.group(1) + "/" + api.group(4);

        // ---- internal (CMS) API ----
        if (key.equals("GET api/internal/config")) return config(r);
        if ((m = match("GET api/internal/version/android/?(.*)", key)) != null) return version(m.group(1));
        if ((m = match("GET api/internal/page/details/(.+)", key)) != null) {
            asset(m.group(1));
            return obj("components", Collections.singletonList(obj("type", "asset_display",
                    "internalUrl", r.int1Url("content/asset/" + m.group(1)), "authorized", false)));
        }
        if ((m = match("GET api/internal/page/(.+)", key)) != null) return page(m.group(1), r);
        if ((m = match("GET api/internal/(carousel|herobanner|image)/(.+)", key)) != null) {
            return component(m.group(1), m.group(2), r);
        }
        if ((m = match("GET api/internal/search/?(.*)", key)) != null) {
            return obj("items", cat.search(m.group(1), r));
        }
        if ((m = match("GET api/internal/push-next-content/(.+)", key)) != null) return nextContent(asset(m.group(1)), r);
        if (key.equals("GET api/internal/channelpicker")) {
            int count = r.query.containsKey("count") ? Math.max(1, Integer.parseInt(r.query.get("count"))) : 1;
            List<Object> channels = new ArrayList<>();
            for (Map<String, Object> a : cat.assets.values()) {
                if (!"TV_CHANNEL".equals(Catalogue.type(a))) continue;
                List<Object> programs = new ArrayList<>();
                for (Map<String, Object> p : cat.programmes(a, now, count)) programs.add(cat.programmeCard(a, p, r));
                channels.add(obj("channel", cat.card(a, r, false), "programs", programs));
            }
            return obj("channels", channels);
        }
        if ((m = match("GET api/internal/exposure/v1/content/asset/(.+)", key)) != null) {
            return cat.card(asset(m.group(1)), r, true);
        }

        // ---- exposure v1 ----
        if ((m = match("GET v1/content/asset/(.+)", key)) != null) {
            return cat.apiAsset(asset(m.group(1)), r, "true".equals(r.query.get("includeSeasons")),
                    "true".equals(r.query.get("includeEpisodes")));
        }
        if (key.equals("GET v1/time")) return obj("epochMillis", now, "iso8601", Catalogue.iso(now));
        if (key.equals("GET v1/document")) {
            String id = r.query.get("documentId");
            Object doc = document(id == null || id.isEmpty() ? r.query.get("customDocumentName") : id);
            return obj("body", cat.text(doc, cat.knownLocale(r.query.get("preferredLanguage"))));
        }
        if (key.equals("DELETE v1/auth/session")) {
            session(r);
            sessions.remove(r.token);
            streams.remove(r.token);
            return obj();
        }
        if (key.equals("GET v1/userplayhistory/lastviewedoffset")) {
            Map<String, long[]> history = history(session(r));
            List<Object> items = new ArrayList<>();
            for (String id : String.valueOf(r.query.get("assetIds")).split(",")) {
                long[] p = history.get(id.trim());
                if (p != null) items.add(obj("assetId", id.trim(), "lastViewedOffset", p[0], "lastViewedTime", p[1]));
            }
            return obj("items", items);
        }
        if (key.equals("GET v1/userplayhistory/lastviewed")) {
            List<Object> items = new ArrayList<>();
            for (Map.Entry<String, long[]> e : history(session(r)).entrySet()) {
                if ("VOD".equals(r.query.get("playTypeFilter")) && Catalogue.live(asset(e.getKey()))) continue;
                items.add(obj("assetId", e.getKey(), "userData", obj("playHistory",
                        obj("lastViewedOffset", e.getValue()[0], "lastViewedTime", e.getValue()[1]))));
            }
            return obj("items", items);
        }
        if ((m = match("GET v1/userplayhistory/continue/tvshow/(.+)", key)) != null) {
            return continueWatching(asset(m.group(1)), history(session(r)), r);
        }
        if ((m = match("(GET|POST|DELETE) v1/preferences/list/favorites/asset/(.+)", key)) != null) {
            String user = user(r);
            Map<String, Object> a = asset(m.group(2));
            if (!favourites.containsKey(user)) favourites.put(user, new LinkedHashSet<String>());
            LinkedHashSet<String> list = favourites.get(user);
            if (m.group(1).equals("POST")) list.add(m.group(2));
            if (m.group(1).equals("DELETE")) list.remove(m.group(2));
            if (!m.group(1).equals("GET")) return obj();
            if (!list.contains(m.group(2))) throw new Fail(404, "NOT_IN_LIST");
            return cat.apiAsset(a, r, false, false);
        }

        // ---- exposure v2 ----
        if (key.equals("POST v2/auth/login")) {
            Map<String, Object> u = cat.users.get(String.valueOf(r.body.get("username")).trim().toLowerCase(Locale.ROOT));
            if (u == null || !u.get("password").equals(r.body.get("password"))) throw new Fail(401, "INVALID_CREDENTIALS");
            return newSession(str(u.get("username")));
        }
        if (key.equals("POST v2/auth/anonymous")) {
            if (requireLogin()) throw new Fail(403, "ANONYMOUS_LOGIN_NOT_ALLOWED");
            return newSession(null);
        }
        if (key.equals("GET v2/auth/session")) {
            return obj("sessionToken", r.token, "expirationDateTime", Catalogue.iso(session(r).expires));
        }
        if (key.equals("GET v2/entitlement/availabilitykey")) {
            return obj("expiryDate", Catalogue.iso(now + KEYS_MILLIS), "availabilityKeys", keys(session(r)));
        }
        if ((m = match("GET v2/entitlement/(.+)/play", key)) != null) return play(m.group(1), r, now);
        if ((m = match("POST v2/playprogress/(.+)", key)) != null) {
            Session s = session(r);
            asset(m.group(1));
            if (s.user != null) {
                history(s).remove(m.group(1)); // keeps the most recent last
                history(s).put(m.group(1), new long[]{(long) num(r.body.get("offsetMillis")), now});
                streams.put(r.token, now);
            }
            return new Raw(204, null, null);
        }
        if ((m = match("(GET|PUT) v2/user/details", key)) != null) {
            Map<String, Object> d = userDetails(user(r));
            if (m.group(1).equals("PUT")) {
                for (String field : new String[]{"displayName", "language", "child"}) {
                    if (r.body.containsKey(field)) d.put(field, r.body.get(field));
                }
            }
            return d;
        }
        if (key.equals("GET v2/userActivation/activationCode")) {
            StringBuilder code = new StringBuilder();
            while (code.length() < 6 || codes.containsKey(code.toString())) {
                if (code.length() == 6) code.setLength(0);
                code.append(CODE_CHARS.charAt(random.nextInt(CODE_CHARS.length())));
            }
            codes.put(code.toString(), new Activation(now + CODE_MILLIS));
            return obj("code", code.toString(), "expires", Catalogue.iso(now + CODE_MILLIS));
        }
        if (key.equals("POST v2/userActivation/consume")) {
            Activation a = activation(r.body.get("activationCode"), now);
            if (a.user == null) throw new Fail(401, "ACTIVATION_CODE_NOT_ACTIVATED");
            codes.remove(str(r.body.get("activationCode")).toUpperCase(Locale.ROOT));
            return newSession(a.user);
        }
        if (key.equals("POST v2/userActivation/activate")) {
            String user = user(r);
            activation(r.body.get("activationCode"), now).user = user;
            return new Raw(204, null, null);
        }
        throw new Fail(404, "NOT_FOUND");
    }

    // ---- sessions and users ----

    private Map<String, Object> newSession(String user) {
        String token = UUID.randomUUID().toString().replace("-", "") + Long.toHexString(random.nextLong());
        Session s = new Session(user, System.currentTimeMillis() + SESSION_MILLIS);
        sessions.put(token, s);
        return obj("sessionToken", token, "expirationDateTime", Catalogue.iso(s.expires));
    }

    /** The request's session; 401 INVALID_SESSION_TOKEN without a token, or with an unknown or expired one. */
    private Session session(Req r) {
        Session s = r.token == null ? null : sessions.get(r.token);
        if (s != null && s.expires <= System.currentTimeMillis()) {
            sessions.remove(r.token);
            s = null;
        }
        if (s == null) throw new Fail(401, "INVALID_SESSION_TOKEN");
        return s;
    }

    /** The user of the request's session; 403 for an anonymous session. */
    private String user(Req r) {
        Session s = session(r);
        if (s.user == null) throw new Fail(403, "NOT_ALLOWED_FOR_ANONYMOUS_SESSION");
        return s.user;
    }

    private List<Object> keys(Session s) {
        return s.user == null ? list(cat.server.get("anonymousKeys"))
                : list(cat.users.get(s.user.toLowerCase(Locale.ROOT)).get("availabilityKeys"));
    }

    private Map<String, Object> userDetails(String user) {
        if (!details.containsKey(user)) {
            Map<String, Object> u = cat.users.get(user.toLowerCase(Locale.ROOT));
            details.put(user, obj("displayName", u.get("displayName"), "language", u.get("language"),
                    "child", u.get("child")));
        }
        return details.get(user);
    }

    /** Play progress of the session's user (empty for anonymous sessions), oldest first. */
    private Map<String, long[]> history(Session s) {
        if (s.user == null) return new LinkedHashMap<>();
        if (!progress.containsKey(s.user)) progress.put(s.user, new LinkedHashMap<String, long[]>());
        return progress.get(s.user);
    }

    private Activation activation(Object code, long now) {
        Activation a = code == null ? null : codes.get(str(code).toUpperCase(Locale.ROOT));
        if (a == null || a.expires <= now) throw new Fail(404, "UNKNOWN_ACTIVATION_CODE");
        return a;
    }

    private static boolean requireLogin() {
        return Boolean.getBoolean("backend.requireLogin");
    }

    private String country() {
        return str(cat.server.get("country"));
    }

    // ---- content ----

    private Map<String, Object> asset(String id) {
        Map<String, Object> a = cat.assets.get(id);
        if (a == null) throw new Fail(404, "UNKNOWN_ASSET");
        return a;
    }

    private Object document(String name) {
        Object doc = name == null ? null : cat.documents.get(name);
        if (doc == null) throw new Fail(404, "UNKNOWN_DOCUMENT");
        return doc;
    }

    private Map<String, Object> config(Req r) throws IOException {
        Map<String, Object> s = cat.server;
        List<Object> menu = new ArrayList<>();
        for (Object o : list(s.get("menu"))) {
            Map<String, Object> item = map(o);
            menu.add(obj("title", cat.text(item.get("title"), r.locale), "action", item.containsKey("page")
                    ? Catalogue.navigate("NavigateToPage", r.intUrl("page/" + item.get("page")))
                    : obj("type", "ExternalLink", "url", base + "/documents/" + item.get("document") + "?lang=" + r.locale)));
        }
        boolean open = !requireLogin();
        return obj("customer", r.cu, "businessUnit", r.bu, "title", cat.text(s.get("title"), r.locale),
                "homePage", obj("internalUrl", r.intUrl("page/" + s.get("homePage")), "authorized", false),
                "menu", menu, "logo", cat.image(str(s.get("logo")), "logo", r).get("url"),
                "systemConfig", obj("production", false, "allowAccessWithoutLogin", open, "allowAnonymous", open,
                        "displayLocales", s.get("displayLocales"), "playerUrl", base + "/player",
                        "frontendFeatures", obj("shouldAlwaysUseAnonymousLogin", false),
                        "defaultLocale", cat.defaultLocale()),
                "apiConfig", obj("tvLogin", obj("qrCode",
                        base + "/v2/customer/" + r.cu + "/businessunit/" + r.bu + "/userActivation/activate")),
                "appConfig", obj("search", obj("internalUrl", r.intUrl("search/{query}"))),
                "theme", s.get("theme"), "parameters", obj("chromecastAppId", s.get("chromecastAppId")));
    }

    private Map<String, Object> version(String version) {
        String min = System.getProperty("backend.minVersion", str(cat.server.get("minVersion")));
        String status = compareVersions(version, min) < 0 ? "UPDATE_REQUIRED"
                : compareVersions(version, str(cat.server.get("latestVersion"))) < 0 ? "UPDATE_AVAILABLE" : "ALLOWED";
        return obj("status", status, "description", map(cat.server.get("versionTexts")).get(status));
    }

    /** Compares dotted versions number by number ("1.10" after "1.9"; missing parts count as 0). */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length ? leadingNumber(x[i]) : 0, q = i < y.length ? leadingNumber(y[i]) : 0;
            if (p != q) return p < q ? -1 : 1;
        }
        return 0;
    }

    private static long leadingNumber(String part) {
        Matcher m = Pattern.compile("^\\d+").matcher(part);
        return m.find() ? Long.parseLong(m.group()) : 0;
    }

    private Map<String, Object> page(String name, Req r) {
        List<Object> defs = cat.pages.get(name);
        if (defs == null) throw new Fail(404, "UNKNOWN_PAGE");
        List<Object> components = new ArrayList<>();
        for (Object o : defs) {
            Map<String, Object> c = map(o);
            components.add(obj("type", c.get("type"), "internalUrl", r.intUrl(c.get("type") + "/" + c.get("id")),
                    "authorized", Boolean.TRUE.equals(c.get("authorized")), "presentation", obj("layout", c.get("layout"),
                            "imageAspectRatio", c.containsKey("imageAspectRatio") ? c.get("imageAspectRatio") : "16:9")));
        }
        return obj("components", components);
    }

    private Map<String, Object> component(String type, String id, Req r) throws IOException {
        Map<String, Object> c = cat.components.get(type + "/" + id);
        if (c == null) throw new Fail(404, "UNKNOWN_COMPONENT");
        String title = cat.text(c.get("title"), r.locale);
        if (type.equals("image")) {
            return obj("type", "image", "images", Collections.singletonList(cat.image(str(c.get("image")), "cover", r)),
                    "title", title, "description", cat.text(c.get("description"), r.locale),
                    "action", Catalogue.navigate("NavigateToPage", r.intUrl("page/" + c.get("page"))));
        }
        List<String> ids = "favorites".equals(c.get("source"))
                ? new ArrayList<>(favourites.containsKey(user(r)) ? favourites.get(user(r)) : Collections.<String>emptySet())
                : cat.assetIds(c);
        List<Object> items = new ArrayList<>();
        for (String assetId : ids) {
            Map<String, Object> a = asset(assetId);
            items.add(type.equals("carousel") ? cat.card(a, r, false) : obj("title", cat.text(a.get("title"), r.locale),
                    "description", cat.text(a.get("description"), r.locale), "images", cat.images(a, r),
                    "action", Catalogue.navigate("NavigateToDetails", r.intUrl("page/details/" + assetId)),
                    "trailerAssetId", a.get("trailerAssetId")));
        }
        return type.equals("carousel") ? obj("type", "carousel", "title", title, "assets", items)
                : obj("type", "herobanner", "items", items);
    }

    /** The next episode of the asset's show (if any) and up to three titles sharing the most genres. */
    private Map<String, Object> nextContent(final Map<String, Object> a, Req r) throws IOException {
        Map<String, Object> answer = new LinkedHashMap<>();
        if (a.get("tvShowId") != null) {
            List<Map<String, Object>> eps = cat.episodes(str(a.get("tvShowId")));
            int i = eps.indexOf(a);
            if (i >= 0 && i + 1 < eps.size()) answer.put("upNext", cat.card(eps.get(i + 1), r, false));
        }
        List<Map<String, Object>> candidates = new ArrayList<>();
        for (Map<String, Object> b : cat.assets.values()) {
            String t = Catalogue.type(b);
            if (b != a && !b.get("assetId").equals(a.get("tvShowId")) && (t.equals("MOVIE") || t.equals("TV_SHOW"))) {
                candidates.add(b);
            }
        }
        Collections.sort(candidates, new java.util.Comparator<Map<String, Object>>() {
            public int compare(Map<String, Object> x, Map<String, Object> y) {
                return sharedGenres(y, a) - sharedGenres(x, a);
            }
        });
        List<Object> recommendations = new ArrayList<>();
        for (Map<String, Object> b : candidates.subList(0, Math.min(3, candidates.size()))) {
            recommendations.add(cat.card(b, r, false));
        }
        answer.put("recommendations", recommendations);
        return answer;
    }

    private static int sharedGenres(Map<String, Object> x, Map<String, Object> y) {
        List<Object> g = new ArrayList<>(list(x.get("genres")));
        g.retainAll(list(y.get("genres")));
        return g.size();
    }

    /**
     * The episode to continue: the last one watched if not finished (95%), else the one after it; the first
     * episode (startedWatching false) when the user has watched none.
     */
    private Map<String, Object> continueWatching(Map<String, Object> show, Map<String, long[]> history, Req r)
            throws IOException {
        List<Map<String, Object>> eps = cat.episodes(str(show.get("assetId")));
        if (eps.isEmpty()) throw new Fail(404, "NO_EPISODES");
        int last = -1;
        long lastTime = -1;
        for (int i = 0; i < eps.size(); i++) {
            long[] p = history.get(str(eps.get(i).get("assetId")));
            if (p != null && p[1] > lastTime) {
                last = i;
                lastTime = p[1];
            }
        }
        if (last < 0) return obj("asset", cat.apiAsset(eps.get(0), r, false, false), "startedWatching", false,
                "lastViewedOffset", 0);
        long offset = history.get(str(eps.get(last).get("assetId")))[0];
        if (offset >= Catalogue.duration(eps.get(last)) * 95 / 100 && last + 1 < eps.size()) {
            last++;
            offset = 0;
        }
        return obj("asset", cat.apiAsset(eps.get(last), r, false, false), "startedWatching", true,
                "lastViewedOffset", offset);
    }

    private Map<String, Object> play(String id, Req r, long now) {
        Session s = session(r);
        Map<String, Object> a = asset(id);
        String error = Catalogue.entitlementError(a, keys(s), country(), now);
        if (error != null) throw new Fail(403, error);
        if (list(a.get("formats")).isEmpty()) throw new Fail(415, "NO_SUPPORTED_MEDIA_FOUND");
        if (s.user != null) {
            int others = 0;
            for (Map.Entry<String, Long> e : streams.entrySet()) {
                Session o = sessions.get(e.getKey());
                if (!e.getKey().equals(r.token) && o != null && s.user.equals(o.user)
                        && e.getValue() > now - STREAM_MILLIS) others++;
            }
            if (others >= (int) num(cat.server.get("maxStreams"))) throw new Fail(409, "CONCURRENT_STREAMS_LIMIT_REACHED");
            streams.put(r.token, now);
        }
        long start = 0, duration = Catalogue.duration(a);
        if ("TV_CHANNEL".equals(Catalogue.type(a))) {
            Map<String, Object> p = cat.programmes(a, now, 1).get(0);
            start = (long) num(p.get("start"));
            duration = (long) num(p.get("end")) - start;
        } else if (a.containsKey("startMillis")) {
            start = (long) num(a.get("startMillis"));
        }
        long[] bookmark = history(s).get(id);
        return obj("assetId", id, "durationMillis", duration, "live", Catalogue.live(a),
                "audioTracks", a.get("audioTracks"), "subtitleTracks", a.get("subtitles"), "startMillis", start,
                "bookmarkMillis", bookmark == null ? 0L : bookmark[0]);
    }
}
