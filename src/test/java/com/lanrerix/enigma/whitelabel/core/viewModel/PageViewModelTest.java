/*
 * Tests three helpers on PageViewModel's companion. One splits a carousel's cards into grid rows
 * by the column count of an aspect ratio, one turns a show's seasons into carousels, and one keeps
 * a single hero banner per page as a video banner. The class extends AppTest so that app()
 * supplies the Robolectric application the grid split takes. Cards are bare ApiAssetCards with ids
 * a1, a2 and so on, and results are compared as short strings.
 */
package com.lanrerix.enigma.whitelabel.core.viewModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.lanrerix.enigma.whitelabel.core.pagecomponents.AbstractApiFolded;
import com.lanrerix.enigma.whitelabel.core.pagecomponents.ApiAssetCard;
import com.lanrerix.enigma.whitelabel.core.pagecomponents.ApiCarousel;
import com.lanrerix.enigma.whitelabel.core.pagecomponents.ApiHeroBanner;
import com.lanrerix.enigma.whitelabel.core.pagecomponents.ApiHeroBannerCard;
import com.lanrerix.enigma.whitelabel.core.pagecomponents.ApiHeroBannerFolded;
import com.lanrerix.enigma.whitelabel.core.pagecomponents.ApiSeason;
import com.lanrerix.enigma.whitelabel.core.pagecomponents.BaseActionHandler;
import com.lanrerix.enigma.whitelabel.core.pagecomponents.IApiComponent;
import com.lanrerix.enigma.whitelabel.core.utils.AspectRatio;
import com.lanrerix.enigma.whitelabel.mobile.AppTest;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;

public class PageViewModelTest extends AppTest {
    static ApiAssetCard card(String id) {
        return new ApiAssetCard(id, null, null, id, "", null, null, null, null, null, null, null, null, null, null, null,
                null, null, null);
    }

    static List<ApiAssetCard> cards(int n) {
        List<ApiAssetCard> out = new ArrayList<>();
        for (int i = 1; i <= n; i++) out.add(card("a" + i));
        return out;
    }

    /**
     * Writes each row as its card numbers run together (each id without the leading a), then
     * appends the count splitRowsForGrid returns. In every case below that count equals the number
     * of complete rows; for example, five landscape cards give [12, 34, 5] 2.
     */
    String rows(String aspect, int cards) {
        List<String> rows = new ArrayList<>();
        int full = PageViewModel.Companion.splitRowsForGrid(new AspectRatio(aspect), app(),
                new ApiCarousel("carousel", "t", cards(cards), null), new BaseActionHandler(), null, r -> {
                    for (List<ApiAssetCard> row : r) {
                        StringBuilder b = new StringBuilder();
                        for (ApiAssetCard c : row) b.append(c.getAssetId().substring(1));
                        rows.add(b.toString());
                    }
                    return Unit.INSTANCE;
                });
        return rows + " " + full;
    }

    /**
     * Each trailer string makes one banner card, with null meaning no trailer. The card list is
     * written straight into the folded banner's expanded field, so no fetch is needed.
     */
    static ApiHeroBannerFolded banner(String url, String... trailers) throws Exception {
        ApiHeroBannerFolded folded = new ApiHeroBannerFolded(url, false, null, null, null);
        List<ApiHeroBannerCard> items = new ArrayList<>();
        for (String t : trailers) items.add(new ApiHeroBannerCard("c", null, null, Collections.emptyList(), t));
        Field expanded = AbstractApiFolded.class.getDeclaredField("expanded"); // what fetching the banner fills in
        expanded.setAccessible(true);
        expanded.set(folded, new ApiHeroBanner("herobanner", items));
        return folded;
    }

    @Test
    public void gridRowsFollowTheColumnCountOfTheAspectRatio() {
        assertEquals("[12, 34, 5] 2", rows("16:9", 5)); // landscape: 2 columns
        assertEquals("[12, 34] 2", rows("16:9", 4));
        assertEquals("[123, 45] 1", rows("2:3", 5)); // portrait: 3 columns
        // Two cards for three columns give one short row and no complete one.
        assertEquals("[12] 0", rows("2:3", 2));
    }

    @Test
    public void seasonsBecomeRowsAndOnlyTheFirstBannerWithATrailerPlays() throws Exception {
        // Season 2 has a null episode list and yields no row; the other seasons keep their given
        // order.
        ApiAssetCard show = new ApiAssetCard("show", null, ApiAssetCard.Type.TV_SHOW, "show", "", null, null, null, null,
                null, null, null, null, null, null, null, Arrays.asList(
                        new ApiSeason(2, 1, "s1", "Season 1", null, cards(2)),
                        new ApiSeason(0, 2, "s2", "Season 2", null, null),
                        new ApiSeason(1, 3, "s3", "Season 3", null, cards(1))), null, null);
        List<ApiCarousel> rows = PageViewModel.Companion.createRowsFromAssetSeasons(show);
        assertEquals(2, rows.size());
        assertEquals("Season 1", rows.get(0).getTitle());
        assertEquals(2, rows.get(0).getAssets().size());
        assertEquals("Season 3", rows.get(1).getTitle());
        // A card without seasons gives null, not an empty list.
        assertNull(PageViewModel.Companion.createRowsFromAssetSeasons(card("movie")));

        // (String) null passes one card with no trailer instead of a null array. b2's trailer sits
        // on its second card, and b3 also has a trailer.
        List<IApiComponent> page = Arrays.asList(banner("b1", (String) null), new ApiCarousel("carousel", "t", cards(1), null),
                banner("b2", null, "trailer-2"), banner("b3", "trailer-3"));
        List<Boolean> video = new ArrayList<>();
        for (IApiComponent c : PageViewModel.Companion.setOnlyFirstVideoBannerToBeAnActualVideoBanner(page)) {
            if (c instanceof ApiHeroBannerFolded) video.add(((ApiHeroBannerFolded) c).isVideoBanner());
        }
        // Only b2, the first banner with any trailer card, is marked. The carousel is left out by
        // the instanceof check.
        assertEquals("[false, true, false]", video.toString());
    }
}
