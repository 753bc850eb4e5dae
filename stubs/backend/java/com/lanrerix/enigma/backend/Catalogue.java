// Stand-in for the streaming backend's catalogue (CMS content data): written for this app from its callers.
package com.lanrerix.enigma.backend;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The catalogue held in the class-path folder backend/ (server.json, users.json, assets.json, pages.json,
 * translations.json, documents.json, images/), and the JSON shapes the app's adapters read, built from it.
 * Relative times in the data (publication days, live-event minutes) are fixed when the catalogue is loaded;
 * channel schedules repeat, counted from midnight UTC, so some programme is always airing.
 */
final class Catalogue {
    static final JsonAdapter<Object> JSON = new Moshi.Builder().build().adapter(Object.class);
    private static final DateTimeFormatter ISO =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZone(ZoneOffset.UTC);

    final long loadedAt = System.currentTimeMillis() / 1000 * 1000;
    final Map<String, Object> server, translations, documents;
    final Map<String, Map<String, Object>> users = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> assets = new LinkedHashMap<>();
    final Map<String, List<Object>> pages = new HashMap<>();
    final Map<String, Map<String, Object>> components = new HashMap<>();

    Catalogue() throws IOException {
        server = map(load("server.json"));
        translations = map(load("translations.json"));
        documents = map(load("documents.json"));
        for (Object u : list(load("users.json"))) {
            users.put(str(map(u).get("username")).toLowerCase(Locale.ROOT), map(u));
        }
        Map<String, Object> data = map(load("assets.json"));
        for (Object o : list(data.get("assets"))) {
            Map<String, Object> a = new LinkedHashMap<>(map(data.get("defaults")));
            a.putAll(map(o));
            List<Object> pubs = new ArrayList<>();
            for (Object p : list(a.get("publications"))) {
                Map<String, Object> pub = new LinkedHashMap<>();
                pub.put("fromDate", iso(loadedAt + (long) (num(map(p).get("fromOffsetDays")) * 86400000L)));
                pub.put("toDate", iso(loadedAt + (long) (num(map(p).get("toOffsetDays")) * 86400000L)));
                pub.put("countries", map(p).get("countries"));
                pub.put("availabilityKeys", map(p).get("availabilityKeys"));
                pubs.add(pub);
            }
            a.put("publications", pubs);
            if (a.containsKey("startOffsetMinutes")) {
                a.put("startMillis", loadedAt + (long) num(a.get("startOffsetMinutes")) * 60000L);
                a.put("endMillis", loadedAt + (long) num(a.get("endOffsetMinutes")) * 60000L);
            }
            assets.put(str(a.get("assetId")), a);
        }
        for (Map.Entry<String, Object> page : map(load("pages.json")).entrySet()) {
            pages.put(page.getKey(), list(page.getValue()));
            for (Object c : list(page.getValue())) {
                components.put(str(map(c).get("type")) + "/" + str(map(c).get("id")), map(c));
            }
        }
    }

    // ---- data helpers ----

    static Object load(String name) throws IOException {
        return JSON.fromJson(new String(bytes(name), StandardCharsets.UTF_8));
    }

    /** A resource under backend/, or null when there is none. */
    static byte[] bytes(String name) throws IOException {
        InputStream in = Catalogue.class.getResourceAsStream("/backend/" + name);
        if (in == null) {
            if (name.endsWith(".json")) throw new IOException("Missing class-path resource /backend/" + name);
            return null;
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toByteArray();
        } finally {
            in.close();
        }
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> map(Object o) {
        return o == null ? Collections.<String, Object>emptyMap() : (Map<String, Object>) o;
    }

    @SuppressWarnings("unchecked")
    static List<Object> list(Object o) {
        return o == null ? Collections.emptyList() : (List<Object>) o;
    }

    static String str(Object o) {
        return o == null ? null : o.toString();
    }

    static double num(Object o) {
        return o == null ? 0 : ((Number) o).doubleValue();
    }

    static String iso(long millis) {
        return ISO.format(Instant.ofEpochMilli(millis));
    }

    static Map<String, Object> obj(Object... keyValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) m.put((String) keyValues[i], keyValues[i + 1]);
        return m;
    }

    String defaultLocale() {
        return str(server.get("defaultLocale"));
    }

    /** The locale of the translations that matches code ("sv", or "sv" for "sv-SE"), or null. */
    String knownLocale(String code) {
        if (code == null) return null;
        if (translations.containsKey(code)) return code;
        String language = code.split("[-_]")[0].toLowerCase(Locale.ROOT);
        return translations.containsKey(language) ? language : null;
    }

    /** A plain string, or the value of a {locale: text} map for the locale, the default locale or any. */
    String text(Object value, String locale) {
        if (!(value instanceof Map)) return str(value);
        Map<String, Object> m = map(value);
        if (m.containsKey(locale)) return str(m.get(locale));
        if (m.containsKey(defaultLocale())) return str(m.get(defaultLocale()));
        return m.isEmpty() ? null : str(m.values().iterator().next());
    }

    String translation(String locale, String... path) {
        Object v = translations.get(locale == null ? defaultLocale() : locale);
        for (String p : path) v = map(v).get(p);
        return str(v);
    }

    // ---- assets ----

    static String type(Map<String, Object> a) {
        return str(a.get("type"));
    }

    static long duration(Map<String, Object> a) {
        if (a.containsKey("minutes")) return (long) num(a.get("minutes")) * 60000L;
        if (a.containsKey("startMillis")) return (long) num(a.get("endMillis")) - (long) num(a.get("startMillis"));
        return 0;
    }

    static boolean live(Map<String, Object> a) {
        return "LIVE_EVENT".equals(type(a)) || "TV_CHANNEL".equals(type(a));
    }

    /**
     * Null when a publication of the asset carries one of the keys, includes the country and is valid now;
     * otherwise why not: NOT_ENTITLED (no key matches), GEO_BLOCKED (country excluded) or NOT_AVAILABLE (dates).
     */
    static String entitlementError(Map<String, Object> a, List<Object> keys, String country, long now) {
        boolean keyMatch = false, countryMatch = false;
        for (Object p : list(a.get("publications"))) {
            Map<String, Object> pub = map(p);
            if (Collections.disjoint(list(pub.get("availabilityKeys")), keys)) continue;
            keyMatch = true;
            if (pub.get("countries") != null && !list(pub.get("countries")).contains(country)) continue;
            countryMatch = true;
            if (Instant.parse(str(pub.get("fromDate"))).toEpochMilli() <= now
                    && now < Instant.parse(str(pub.get("toDate"))).toEpochMilli()) return null;
        }
        return !keyMatch ? "NOT_ENTITLED" : !countryMatch ? "GEO_BLOCKED" : "NOT_AVAILABLE";
    }

    /** The episodes of a TV show, by season and episode number. */
    List<Map<String, Object>> episodes(String showId) {
        List<Map<String, Object>> eps = new ArrayList<>();
        for (Map<String, Object> a : assets.values()) if (showId.equals(a.get("tvShowId"))) eps.add(a);
        Collections.sort(eps, new Comparator<Map<String, Object>>() {
            public int compare(Map<String, Object> x, Map<String, Object> y) {
                return Double.compare(num(x.get("season")) * 1000 + num(x.get("episode")),
                        num(y.get("season")) * 1000 + num(y.get("episode")));
            }
        });
        return eps;
    }

    /** The programmes of a channel from the one airing at {@code now}: {programId, title, description, start, end}. */
    List<Map<String, Object>> programmes(Map<String, Object> channel, long now, int count) {
        List<Object> schedule = list(channel.get("schedule"));
        long cycle = 0;
        for (Object p : schedule) cycle += (long) num(map(p).get("minutes")) * 60000L;
        List<Map<String, Object>> out = new ArrayList<>();
        if (cycle == 0) return out;
        long start = now - now % cycle;
        for (int i = 0; out.size() < count; i = (i + 1) % schedule.size()) {
            Map<String, Object> p = map(schedule.get(i));
            long end = start + (long) num(p.get("minutes")) * 60000L;
            if (end > now) {
                Map<String, Object> airing = new LinkedHashMap<>(p);
                airing.put("start", start);
                airing.put("end", end);
                out.add(airing);
            }
            start = end;
        }
        return out;
    }

    // ---- JSON shapes read by the app ----

    Map<String, Object> image(String name, String type, Req r) throws IOException {
        byte[] png = bytes("images/" + name + ".png");
        int w = png == null ? 0 : (png[16] & 255) << 24 | (png[17] & 255) << 16 | (png[18] & 255) << 8 | (png[19] & 255);
        int h = png == null ? 0 : (png[20] & 255) << 24 | (png[21] & 255) << 16 | (png[22] & 255) << 8 | (png[23] & 255);
        return obj("url", r.base + "/images/" + name + ".png", "type", type, "width", w, "height", h,
                "orientation", w >= h ? "LANDSCAPE" : "PORTRAIT");
    }

    List<Object> images(Map<String, Object> a, Req r) throws IOException {
        List<Object> out = new ArrayList<>();
        for (Object name : list(a.get("images"))) out.add(image(str(name), "cover", r));
        if (a.containsKey("logo")) out.add(image(str(a.get("logo")), "logo", r));
        return out;
    }

    static Map<String, Object> navigate(String actionType, String internalUrl) {
        return obj("type", actionType, "page", obj("internalUrl", internalUrl, "authorized", false));
    }

    static List<Object> tags(Map<String, Object> a) {
        List<Object> out = new ArrayList<>();
        for (Object g : list(a.get("genres"))) {
            String id = str(g).toLowerCase(Locale.ROOT);
            out.add(obj("id", id, "type", "genre", "tagType", "genre", "title", g,
                    "tagValues", Collections.singletonList(obj("tagId", id))));
        }
        return out;
    }

    /** An ApiAssetCard (pagecomponents), with the seasons and their episode cards for a TV show if asked. */
    Map<String, Object> card(Map<String, Object> a, Req r, boolean withSeasons) throws IOException {
        String id = str(a.get("assetId"));
        long duration = duration(a);
        Map<String, Object> m = obj("assetId", id, "trailerAssetId", a.get("trailerAssetId"), "type", type(a),
                "title", text(a.get("title"), r.locale), "description", String.valueOf(text(a.get("description"), r.locale)),
                "longDescription", text(a.get("longDescription"), r.locale), "duration", duration > 0 ? duration : null,
                "images", images(a, r), "publications", a.get("publications"));
        if (a.containsKey("startMillis")) {
            m.put("startTime", iso((long) num(a.get("startMillis"))));
            m.put("endTime", iso((long) num(a.get("endMillis"))));
        }
        m.put("action", navigate("NavigateToDetails", r.intUrl("page/details/" + id)));
        m.put("tags", tags(a));
        m.put("participants", a.get("participants"));
        if (withSeasons && "TV_SHOW".equals(type(a))) m.put("seasons", seasons(id, r, false, true));
        if ("EPISODE".equals(type(a))) m.put("pushNextCuepoint", duration - 30000L); // up next during the credits
        return m;
    }

    /** A programme airing on a channel, as an ApiAssetCard. */
    Map<String, Object> programmeCard(Map<String, Object> channel, Map<String, Object> p, Req r) throws IOException {
        return obj("assetId", p.get("programId"), "title", text(p.get("title"), r.locale),
                "description", String.valueOf(text(p.get("description"), r.locale)),
                "duration", (long) num(p.get("end")) - (long) num(p.get("start")), "images", images(channel, r),
                "publications", channel.get("publications"), "startTime", iso((long) num(p.get("start"))),
                "endTime", iso((long) num(p.get("end"))), "channelId", channel.get("assetId"));
    }

    /** The seasons of a TV show: pagecomponents.ApiSeason (cards) or, with apiForm, asset.api.ApiSeason. */
    List<Object> seasons(String showId, Req r, boolean apiForm, boolean withEpisodes) throws IOException {
        Map<Integer, List<Object>> bySeason = new java.util.TreeMap<>();
        for (Map<String, Object> ep : episodes(showId)) {
            int n = (int) num(ep.get("season"));
            if (!bySeason.containsKey(n)) bySeason.put(n, new ArrayList<>());
            bySeason.get(n).add(apiForm ? apiAsset(ep, r, false, false) : card(ep, r, false));
        }
        List<Object> out = new ArrayList<>();
        for (Map.Entry<Integer, List<Object>> s : bySeason.entrySet()) {
            String seasonId = showId + "-s" + s.getKey();
            if (!apiForm) {
                out.add(obj("episodeCount", s.getValue().size(), "season", s.getKey(), "seasonId", seasonId,
                        "title", translation(r.locale, "ASSETS", "SEASON") + " " + s.getKey(), "episodes", s.getValue()));
                continue;
            }
            List<Object> localized = new ArrayList<>();
            for (String l : translations.keySet()) {
                localized.add(obj("locale", l, "title", translation(l, "ASSETS", "SEASON") + " " + s.getKey()));
            }
            out.add(obj("seasonId", seasonId, "season", String.valueOf(s.getKey()), "episodeCount", s.getValue().size(),
                    "tvShowId", showId, "localized", localized, "created", iso(loadedAt), "changed", iso(loadedAt),
                    "episodes", withEpisodes ? s.getValue() : null));
        }
        return out;
    }

    /** An ApiAsset (the exposure asset model), with seasons (and their episodes) for a TV show if asked. */
    Map<String, Object> apiAsset(Map<String, Object> a, Req r, boolean withSeasons, boolean withEpisodes)
            throws IOException {
        String id = str(a.get("assetId"));
        long duration = duration(a);
        List<Object> localized = new ArrayList<>();
        Object title = a.get("title");
        for (String l : title instanceof Map ? map(title).keySet() : Collections.singleton(defaultLocale())) {
            localized.add(obj("locale", l, "title", text(title, l), "description", text(a.get("description"), l),
                    "longDescription", text(a.get("longDescription"), l), "images", images(a, r)));
        }
        List<Object> people = new ArrayList<>();
        for (Object p : list(a.get("participants"))) {
            String name = str(map(p).get("name"));
            people.add(obj("personId", name.toLowerCase(Locale.ROOT).replace(' ', '-'), "function",
                    map(p).get("function"), "name", name));
        }
        List<Object> medias = new ArrayList<>();
        for (Object f : list(a.get("formats"))) {
            medias.add(obj("mediaId", id + "-" + str(f).toLowerCase(Locale.ROOT), "name", id, "format", f,
                    "drm", "UNENCRYPTED", "status", "enabled", "width", 1280, "height", 720, "durationMillis", duration));
        }
        List<Object> audio = list(a.get("audioTracks"));
        Map<String, Object> m = obj("assetId", id, "type", type(a), "localized", localized, "duration", duration,
                "productionYear", a.containsKey("productionYear") ? (long) num(a.get("productionYear")) : null,
                "productionCountries", list(a.get("productionCountries")), "audioTracks", audio,
                "subtitles", list(a.get("subtitles")), "spokenLanguages", audio,
                "defaultAudioTrack", audio.isEmpty() ? null : audio.get(0), "live", live(a), "participants", people,
                "tags", tags(a), "medias", medias, "publications", a.get("publications"), "tvShowId", a.get("tvShowId"),
                "created", iso(loadedAt), "changed", iso(loadedAt));
        if (a.containsKey("season")) {
            m.put("season", String.valueOf((long) num(a.get("season"))));
            m.put("episode", String.valueOf((long) num(a.get("episode"))));
            m.put("seasonId", a.get("tvShowId") + "-s" + (long) num(a.get("season")));
        }
        if ("EPISODE".equals(type(a))) m.put("pushNextCuepoint", duration - 30000L);
        if (withSeasons && "TV_SHOW".equals(type(a))) m.put("seasons", seasons(id, r, true, withEpisodes));
        return m;
    }

    /** The asset ids a carousel or hero banner lists: "assetIds", or every asset of the "types". */
    List<String> assetIds(Map<String, Object> component) {
        List<String> ids = new ArrayList<>();
        for (Object id : list(component.get("assetIds"))) if (assets.containsKey(str(id))) ids.add(str(id));
        List<Object> types = list(component.get("types"));
        for (Map<String, Object> a : assets.values()) if (types.contains(type(a))) ids.add(str(a.get("assetId")));
        return ids;
    }

    /** Assets whose title or description (in any language) contains the query, ignoring case. */
    List<Object> search(String query, Req r) throws IOException {
        List<Object> out = new ArrayList<>();
        String q = query.trim().toLowerCase(Locale.ROOT);
        if (q.isEmpty()) return out;
        for (Map<String, Object> a : assets.values()) {
            StringBuilder texts = new StringBuilder();
            for (Object v : Arrays.asList(a.get("title"), a.get("description"))) {
                texts.append(v instanceof Map ? map(v).values() : v).append('\n');
            }
            if (texts.toString().toLowerCase(Locale.ROOT).contains(q)) out.add(card(a, r, false));
        }
        return out;
    }
}
