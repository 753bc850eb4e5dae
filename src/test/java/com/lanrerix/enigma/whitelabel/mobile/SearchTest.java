/*
 * Exercises the search tab through its real UI. openSearch selects search in the bottom navigation
 * and waits until the SearchFragment is shown and the toolbar's search action view exists. Queries
 * are typed into that SearchView, and results are counted from the list adapter. One test points
 * the app at a BackendServer it starts and then stops, to see how a lost backend is reported.
 * Another calls NetworkUtils.safeApiCall directly inside a Kotlin runBlocking to map each kind of
 * exception to a failure message.
 */
package com.lanrerix.enigma.whitelabel.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lanrerix.enigma.backend.BackendServer;
import com.lanrerix.enigma.whitelabel.core.api.Response;
import com.lanrerix.enigma.whitelabel.core.net.NetworkUtils;
import com.lanrerix.enigma.whitelabel.core.viewModel.SearchViewModel;
import com.lanrerix.enigma.whitelabel.mobile.search.SearchFragment;
import java.io.IOException;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.Test;
import retrofit2.HttpException;

public class SearchTest extends AppTest {
    private MainActivity openSearch() {
        launch();
        MainActivity main = waitForActivity(MainActivity.class);
        ((BottomNavigationView) main.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.searchFragment);
        // Both conditions are needed, because the search action view exists only once the
        // fragment's menu is in the toolbar.
        waitUntil("search field", () -> shownFragment(main) instanceof SearchFragment && searchView(main) != null);
        return main;
    }

    private static SearchView searchView(MainActivity main) {
        return (SearchView) ((Toolbar) main.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_search).getActionView();
    }

    private int results(MainActivity main) {
        RecyclerView list = main.findViewById(R.id.search_list);
        // A hidden list counts as zero results, so stale adapter contents are not counted while
        // the empty state shows.
        return list.getVisibility() == View.VISIBLE ? list.getAdapter().getItemCount() : 0;
    }

    @Test
    public void aQueryListsMatchesOrNoResultsAndAResultOpensItsPage() {
        MainActivity main = openSearch();
        // Queries are set without submitting, so results must come from the text change alone.
        searchView(main).setQuery("night", false);
        waitUntil("two results", () -> results(main) == 2);
        waitForText(main, "Northern Lights");
        assertShown(main, "Harbour Nights");

        searchView(main).setQuery("no such title", false);
        waitUntil("no results", () -> main.findViewById(R.id.empty).getVisibility() == View.VISIBLE);
        assertEquals("No results", ((TextView) main.findViewById(R.id.empty)).getText().toString());

        searchView(main).setQuery("glass", false);
        waitUntil("one result", () -> results(main) == 1);
        RecyclerView list = main.findViewById(R.id.search_list);
        // Clicking the first result's image is what opens its details page.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.asset_image).performClick();
        // The title view is null-checked first, because it exists only once the details page is
        // shown.
        waitUntil("details page", () -> main.findViewById(R.id.details_title) != null
                && "The Glass Garden".contentEquals(((TextView) main.findViewById(R.id.details_title)).getText()));
    }

    @Test
    public void theQueryIsSentAsTypedAndAFailedSearchIsReported() throws Throwable {
        BackendServer backend = BackendServer.start();
        withBaseUrl(backend.baseUrl(), () -> {
            MainActivity main = openSearch();
            SearchFragment fragment = (SearchFragment) shownFragment(main);
            // Asking with the fragment as owner and its own factory returns the fragment's view
            // model, so its error and searching state can be read.
            SearchViewModel viewModel = new ViewModelProvider(fragment, fragment.viewModelFactory).get(SearchViewModel.class);
            searchView(main).setQuery("night", false);
            waitUntil("two results", () -> results(main) == 2);
            // The question mark is searched for, rather than starting the URL's parameters.
            searchView(main).setQuery("night?", false);
            waitUntil("no results", () -> results(main) == 0);

            // Once the backend is stopped, the next query fails, and the message must quote that
            // query, with searching switched back off.
            backend.stop();
            searchView(main).setQuery("glass", false);
            waitUntil("error", () -> "Failed to get search results with query = glass".equals(viewModel.getErrorMessageData().getValue()));
            assertFalse(viewModel.isSearching().getValue());
        });
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> Object sneakyThrow(Throwable t) throws E {
        throw (E) t;
    }

    private static Response<?> safeApiCall(Throwable thrown) throws InterruptedException {
        // Runs safeApiCall to completion on the calling thread, with an API call that only throws
        // the given throwable.
        return (Response<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                NetworkUtils.Companion.safeApiCall(Dispatchers.getUnconfined(), c -> sneakyThrow(thrown), continuation));
    }

    private static HttpException httpError(String body) {
        // A 404 response whose body is the given text, sent as JSON.
        return new HttpException(retrofit2.Response.error(404, ResponseBody.create(MediaType.parse("application/json"), body)));
    }

    @Test
    public void safeApiCallTurnsEachKindOfErrorIntoAFailureMessage() throws Exception {
        assertEquals(new Response.Failure<>("Network error: refused"), safeApiCall(new IOException("refused")));
        assertEquals(new Response.Failure<>("NOT_FOUND"), safeApiCall(httpError("{\"httpCode\":\"404\",\"message\":\"NOT_FOUND\"}")));
        assertEquals(new Response.Failure<>(""), safeApiCall(httpError("<html>not json</html>")));
        assertEquals(new Response.Failure<>("odd"), safeApiCall(new IllegalStateException("odd")));
        assertEquals(new Response.Failure<>("java.lang.IllegalStateException"), safeApiCall(new IllegalStateException()));
    }
}
