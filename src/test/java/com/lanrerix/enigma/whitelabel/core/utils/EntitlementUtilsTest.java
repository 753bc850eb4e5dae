/*
 * Tests how EntitlementUtils turns an asset's publications and the user's availability keys into
 * three results: a playability state, a list of entitled publications, and a per-asset entitlement
 * map for a show and its episodes. Each publication starts a whole number of days from NOW and
 * carries one key. The handler built by keys passes its keys to the success callback, or calls the
 * failure callback when given null, and does so at once. Results are collected into lists and read
 * straight after each call.
 */
package com.lanrerix.enigma.whitelabel.core.utils;

import static org.junit.Assert.assertEquals;

import com.lanrerix.enigma.core.session.ISession;
import com.lanrerix.enigma.core.session.Session;
import com.lanrerix.enigma.whitelabel.core.api.model.asset.presenter.Publication;
import com.lanrerix.enigma.whitelabel.core.entitlement.IEntitlementHandler;
import com.lanrerix.enigma.whitelabel.core.pagecomponents.ApiAssetCard;
import com.lanrerix.enigma.whitelabel.core.pagecomponents.ApiAssetCard.Playability;
import com.lanrerix.enigma.whitelabel.core.pagecomponents.ApiSeason;
import com.lanrerix.enigma.whitelabel.core.session.ISessionHolder;
import com.lanrerix.enigma.whitelabel.core.session.WhitelabelSession;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.joda.time.DateTime;
import org.junit.Test;

public class EntitlementUtilsTest {
    /**
     * Read once, so every publication and the server time passed below share one reference
     * instant.
     */
    static final DateTime NOW = DateTime.now();
    static final Publication FREE_SINCE_YESTERDAY = publication(-1, "FREE");
    static final Publication PREMIUM = publication(-1, "PREMIUM");
    static final Publication FREE_TOMORROW = publication(1, "FREE");

    /**
     * Starts fromDays days from NOW, a negative value meaning it has already begun. It ends 300
     * days after NOW and lists key as its only availability key.
     */
    static Publication publication(int fromDays, String key) {
        return new Publication(NOW.plusDays(fromDays).toString(), NOW.plusDays(300).toString(), null,
                Collections.singletonList(key));
    }

    /**
     * With no publications the card gets null rather than an empty list.
     */
    static ApiAssetCard card(String id, List<ApiSeason> seasons, Publication... publications) {
        return new ApiAssetCard(id, null, ApiAssetCard.Type.MOVIE, id, "", null, null, null, null,
                publications.length == 0 ? null : Arrays.asList(publications), null, null, null, null, null, null,
                seasons, null, null);
    }

    /** The user's keys as the app's entitlement handler hands them over; null keys: the fetch fails. */
    static IEntitlementHandler keys(String... keys) {
        return new IEntitlementHandler() {
            public void fetchUserAvailabilityKeys(ISession session, boolean forceRefresh,
                    Function1<? super List<String>, Unit> onSuccess, Function1<? super String, Unit> onFailure) {
                // (String[]) null arrives here as a null array, not as an array holding null.
                if (keys == null) onFailure.invoke("no keys");
                else onSuccess.invoke(Arrays.asList(keys));
            }

            public void clearAvailabilityKeys() {
            }
        };
    }

    static ISessionHolder holder(ISession session) {
        return new ISessionHolder() {
            public ISession getSession() {
                return session;
            }

            public boolean hasSession() {
                return session != null;
            }

            public void withSession(Function1<? super ISession, Unit> action) {
                if (session != null) action.invoke(session);
            }
        };
    }

    /**
     * Each callback adds one entry, so a single outcome yields one token, and a second call would
     * show up as a comma-joined pair.
     */
    static String playability(ISession session, IEntitlementHandler handler, ApiAssetCard asset) {
        List<String> result = new ArrayList<>();
        new EntitlementUtils(holder(session), handler).getPlayability(asset,
                p -> { result.add(p.name()); return Unit.INSTANCE; },
                e -> { result.add("failure: " + e); return Unit.INSTANCE; });
        return String.join(",", result);
    }

    @Test
    public void playabilityOfACard() {
        ISession user = new WhitelabelSession(new Session("t", "c", "b"), false);
        ISession anonymous = new WhitelabelSession(new Session("t", "c", "b"), true);
        ApiAssetCard freeAndPremium = card("a", null, PREMIUM, FREE_SINCE_YESTERDAY);
        ApiAssetCard premium = card("b", null, PREMIUM);

        // With no session the result is POSSIBLY_NEED_LOGIN, even though the FREE key matches a
        // publication that has begun.
        assertEquals("POSSIBLY_NEED_LOGIN", playability(null, keys("FREE"), freeAndPremium));
        assertEquals("PLAYABLE", playability(anonymous, keys("FREE"), freeAndPremium));
        assertEquals("PLAYABLE", playability(user, keys("MEMBERS", "PREMIUM"), premium));
        // A missing key gives POSSIBLY_NEED_LOGIN for anonymous but LOCKED for user on the next
        // line.
        assertEquals("POSSIBLY_NEED_LOGIN", playability(anonymous, keys("FREE"), premium));
        assertEquals("LOCKED", playability(user, keys("FREE", "MEMBERS"), premium));
        // A card without publications is LOCKED even though the key fetch succeeds.
        assertEquals("LOCKED", playability(user, keys("FREE"), card("c", null)));
        // A failed key fetch passes its message to the error callback unchanged.
        assertEquals("failure: no keys", playability(user, keys((String[]) null), premium));
    }

    @Test
    public void entitledPublicationsAndEpisodeEntitlements() {
        ISession user = new WhitelabelSession(new Session("t", "c", "b"), false);
        List<List<Publication>> entitled = new ArrayList<>();
        // PREMIUM has no matching key and the all-null publication is skipped without failing, so
        // the single call delivers just FREE_SINCE_YESTERDAY.
        EntitlementUtils.Companion.calculateEntitledPublicationsSet(user,
                Arrays.asList(PREMIUM, FREE_SINCE_YESTERDAY, new Publication(null, null, null, null)), keys("FREE", "MEMBERS"),
                p -> { entitled.add(p); return Unit.INSTANCE; }, e -> Unit.INSTANCE);
        assertEquals(Collections.singletonList(Collections.singletonList(FREE_SINCE_YESTERDAY)), entitled);

        // a show: its own entry and one per episode; playable = a key matches and the earliest such publication has begun
        ApiSeason season = new ApiSeason(3, 1, "s1", "Season 1", null, Arrays.asList(
                card("e1", null, FREE_SINCE_YESTERDAY), card("e2", null, FREE_TOMORROW), card("e3", null, PREMIUM)));
        // Both show publications carry FREE. The earlier one began yesterday, so the show counts
        // as playable even though the other starts tomorrow.
        ApiAssetCard show = card("show", Collections.singletonList(season), FREE_TOMORROW, FREE_SINCE_YESTERDAY);
        List<Map<String, Boolean>> maps = new ArrayList<>();
        // The same call runs once with NOW as server time and once with none.
        for (DateTime serverTime : new DateTime[]{NOW, null}) {
            EntitlementUtils.Companion.getEntitlementsMap(user, show, serverTime, keys("FREE"),
                    m -> { maps.add(m); return Unit.INSTANCE; }, e -> Unit.INSTANCE);
        }
        // e1 began yesterday, e2 starts tomorrow, and e3 needs PREMIUM, which the keys lack. The
        // string also fixes the order: the show first, then the episodes as listed.
        assertEquals("{show=true, e1=true, e2=false, e3=false}", maps.get(0).toString());
        // Without a server time every entry is false, including those that have already begun.
        assertEquals("{show=false, e1=false, e2=false, e3=false}", maps.get(1).toString());
    }
}
