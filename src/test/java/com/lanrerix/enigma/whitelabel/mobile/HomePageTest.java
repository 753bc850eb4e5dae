/*
 * Checks that the home page builds its components in a fixed order, loads card images and opens
 * further pages. The page's Epoxy models are read by class name and compared with the expected
 * sequence. A card image is awaited until Glide has delivered a bitmap, and the list is scrolled
 * to its last component to open a sub-page. After going back and scrolling to the top, a card is
 * clicked and the details page for it must appear.
 */
package com.lanrerix.enigma.whitelabel.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.view.View;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.epoxy.EpoxyControllerAdapter;
import com.airbnb.epoxy.EpoxyModel;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class HomePageTest extends AppTest {
    /** The bitmap Glide put into the view (through its cross-fade), or null while none has arrived. */
    static Bitmap loadedBitmap(ImageView view) {
        Drawable d = view.getDrawable();
        // Layer 1 of a TransitionDrawable is the end drawable of the cross-fade, the loaded image;
        // layer 0 is what it fades from.
        if (d instanceof TransitionDrawable) d = ((TransitionDrawable) d).getDrawable(1);
        // Anything other than a BitmapDrawable, such as a placeholder, counts as not loaded yet.
        return d instanceof BitmapDrawable ? ((BitmapDrawable) d).getBitmap() : null;
    }

    @Test
    public void homeShowsEveryComponentKindLoadsImagesAndOpensSubPages() {
        launch();
        MainActivity main = waitForActivity(MainActivity.class);
        waitForText(main, "Movies");
        RecyclerView page = main.findViewById(R.id.componentRecycler);
        List<String> kinds = new ArrayList<>();
        // Simple class names make the comparison independent of packages; a copy of the model list
        // is read, not the live one.
        for (EpoxyModel<?> m : ((EpoxyControllerAdapter) page.getAdapter()).getCopyOfModels()) {
            kinds.add(m.getClass().getSimpleName());
        }
        // hero banner, the movies carousel, the series grid (5 cards in rows of 2), the live list (4 rows), the image card
        assertEquals("[HeroBannerEpoxyModel, CarouselEpoxyModel, SingleRowEpoxyModel, SingleRowEpoxyModel, SingleRowEpoxyModel, "
                + "ListRowEpoxyModel, ListRowEpoxyModel, ListRowEpoxyModel, ListRowEpoxyModel, ImageCardEpoxyModel]", kinds.toString());
        assertShown(main, "Northern Lights");
        assertShown(main, "Series");

        // the movie card's image is the backend's PNG, loaded by Glide
        ImageView image = (ImageView) ((View) findText(main.getWindow().getDecorView(), "Harbour Nights").getParent())
                .findViewById(R.id.card_image);
        // Images arrive after the text, so the card's title can be shown while its image is still
        // missing.
        waitUntil("card image", () -> loadedBitmap(image) != null);
        assertTrue(loadedBitmap(image).getWidth() > 0);

        // Scrolling to the last index, 9 for the ten models above, binds the image card so its
        // text can be found and clicked.
        page.scrollToPosition(kinds.size() - 1);
        waitForText(main, "Trailers and more");
        click(main, "Trailers and more");
        waitForText(main, "Clips");
        assertShown(main, "Northern Lights - trailer");

        main.onBackPressed();
        waitForText(main, "Trailers and more");
        ((RecyclerView) main.findViewById(R.id.componentRecycler)).scrollToPosition(0);
        // After scrolling back to position 0 the movie card must be laid out again before it can
        // be clicked.
        waitForText(main, "Harbour Nights");
        click(main, "Harbour Nights");
        waitUntil("details page", () -> main.findViewById(R.id.details_title) != null);
        waitForText(main, "A dock worker uncovers a smuggling ring. Members only.");
    }
}
