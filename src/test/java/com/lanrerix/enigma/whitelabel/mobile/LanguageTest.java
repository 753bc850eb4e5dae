/*
 * Checks switching the app's language and how translations are chosen. The first test picks a
 * language from More and reads the bottom navigation labels. It then logs in, when the app takes
 * the user's language from the server, picks Swedish again and confirms the server stored "sv"
 * before switching back to English. The second test calls FetchUtils.loadTranslations with no
 * locale and then with "sv", checks which locale Localizer picks from several, and checks how
 * injected JSON texts are flattened, fall back and are pluralized. Both tests reach the app's
 * services through the activity and the More fragment.
 */
package com.lanrerix.enigma.whitelabel.mobile;

import static org.junit.Assert.assertEquals;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lanrerix.enigma.whitelabel.core.api.model.config.api.ConfigFile;
import com.lanrerix.enigma.whitelabel.core.api.model.config.api.SystemConfig;
import com.lanrerix.enigma.whitelabel.core.locale.ILocalizableKtKt;
import com.lanrerix.enigma.whitelabel.core.locale.Localizer;
import com.lanrerix.enigma.whitelabel.core.translations.TextKeys;
import com.lanrerix.enigma.whitelabel.core.translations.TranslatedTextProvider;
import com.lanrerix.enigma.whitelabel.core.utils.FetchUtils;
import com.lanrerix.enigma.whitelabel.mobile.more.MoreFragment;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONObject;
import org.junit.Test;

public class LanguageTest extends AppTest {
    /**
     * Reads a bottom-navigation item's title, which changes with the language.
     */
    private static String navTitle(MainActivity main, int item) {
        return ((BottomNavigationView) main.findViewById(R.id.bottom_nav)).getMenu().findItem(item).getTitle().toString();
    }

    /** More, its languages entry, then the language with this native name; waits for the new Home label. */
    private void choose(MainActivity main, String nativeName, String home) {
        ((BottomNavigationView) main.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.moreFragment);
        // The entry label is looked up through the current text provider, since its wording
        // depends on the language already chosen.
        String languages = main.textProvider.getText(TextKeys.INSTANCE.getLANGUAGES());
        waitForText(main, languages);
        findText(main.getWindow().getDecorView(), languages).performClick();
        waitForText(main, nativeName);
        findText(main.getWindow().getDecorView(), nativeName).performClick();
        // Relabelling comes later than the click, so the Home tab's title is awaited as the sign
        // that the new texts are in place.
        waitUntil("Home labelled " + home, () -> home.equals(navTitle(main, R.id.pageFragment)));
    }

    @Test
    public void aNewLanguageRelabelsTheAppAndALoggedInUsersChoiceReachesTheServer() {
        launch();
        MainActivity main = waitForActivity(MainActivity.class);
        assertEquals("Home", navTitle(main, R.id.pageFragment));
        choose(main, "Svenska", "Hem");
        // Every tab is relabelled, not only the one awaited in choose.
        assertEquals("Sök", navTitle(main, R.id.searchFragment));
        assertEquals("Mer", navTitle(main, R.id.moreFragment));

        logInAs(main, "anna@example.com", "anna-password"); // her language on the server: English
        // Logging in applies the language stored on the server for this user, undoing the
        // anonymous choice.
        assertEquals("Home", navTitle(main, R.id.pageFragment));
        choose(main, "Svenska", "Hem");
        ((BottomNavigationView) main.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.moreFragment);
        waitUntil("More", () -> shownFragment(main) instanceof MoreFragment);
        MoreFragment more = (MoreFragment) shownFragment(main);
        String[] language = new String[1];
        // User details are fetched from the server with the current session; the callbacks return
        // null where Kotlin expects Unit, and the one-element array carries the value out of the
        // lambda.
        more.userDetailsRepository.fetchUserDetails(more.sessionHolder.getSession(),
                details -> { language[0] = details.getLanguage(); return null; }, error -> null);
        waitUntil("user details", () -> language[0] != null);
        // The choice made while logged in reached the server as the language code "sv".
        assertEquals("sv", language[0]);
        choose(main, "English", "Home"); // as the other tests expect her
    }

    /**
     * Turns alternating locale and value arguments into a map, for example ("en","E","sv","S")
     * becomes {en=E, sv=S}; an odd count throws when reading i + 1.
     */
    private static String localized(String... localeValues) {
        Map<String, String> values = new HashMap<>();
        for (int i = 0; i < localeValues.length; i += 2) values.put(localeValues[i], localeValues[i + 1]);
        return Localizer.INSTANCE.getLocalized(ILocalizableKtKt.toLocalizable(values));
    }

    @Test
    public void translationsComeForThePreferredOrDefaultLocaleOverTheFallbackTexts() throws Exception {
        launch();
        MainActivity main = waitForActivity(MainActivity.class);
        ((BottomNavigationView) main.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.moreFragment);
        waitUntil("More", () -> shownFragment(main) instanceof MoreFragment);
        MoreFragment more = (MoreFragment) shownFragment(main);
        TranslatedTextProvider texts = (TranslatedTextProvider) main.textProvider;
        ConfigFile config = main.appConfigHandler.getConfig();
        SystemConfig system = config.getSystemConfig();
        // A copy of the config whose system config keeps production and frontend features but has
        // several other fields nulled or fixed; with a null preferred locale it gives the loader
        // nothing to load.
        ConfigFile noDefault = config.copy(config.getCustomer(), config.getBusinessUnit(), config.getTitle(), config.getHomePage(),
                config.getMenu(), config.getLogo(), config.getChromeCastAppId(),
                system.copy(system.getProduction(), null, false, true, true, null, null, system.getFrontendFeatures(), null),
                config.getQrUrl(), config.getSearchUrl(), config.getTheme());
        String[] result = new String[1];
        // The result is reported through callbacks; the message of the error callback is stored so
        // it can be compared.
        FetchUtils.INSTANCE.loadTranslations(null, more.translationsFetcher, texts, noDefault,
                () -> { result[0] = "loaded"; return null; }, error -> { result[0] = error; return null; });
        assertEquals("Could not load translation files", result[0]); // no locale at all: nothing fetched

        result[0] = null;
        FetchUtils.INSTANCE.loadTranslations("sv", more.translationsFetcher, texts, config,
                () -> { result[0] = "loaded"; return null; }, error -> { result[0] = error; return null; });
        // Loading "sv" completes later, so the result is awaited rather than read at once.
        waitUntil("translations", () -> result[0] != null);
        assertEquals("loaded", result[0]);
        assertEquals("Hem", texts.getText(TextKeys.INSTANCE.getAPPS().getHOME()));
        assertEquals("S", localized("en", "E", "sv", "S")); // the preferred locale first,
        assertEquals("E", localized("en", "E", "de", "D")); // then the config's default,
        assertEquals("D", localized("de", "D"));            // else any

        // Nested keys become dotted keys; keys missing from the new texts fall back to the app's own, not to the
        // previous language's; plurals pick the singular only for one.
        texts.injectTranslations(new JSONObject("{\"APPS\": {\"HOME\": \"Start\"}, \"DATES\": {\"MINUTE\": \"min\", \"MINUTES\": \"mins\"}}"), "en");
        // The injected nested key {"APPS": {"HOME": ...}} answers the dotted key for the home
        // label.
        assertEquals("Start", texts.getText(TextKeys.INSTANCE.getAPPS().getHOME()));
        // SEARCH is missing from the injected texts and falls back to the app's English "Search",
        // not to Swedish "Sök".
        assertEquals("Search", texts.getText(TextKeys.INSTANCE.getAPPS().getSEARCH()));
        // A key found in neither the injected nor the app's own texts yields an empty string.
        assertEquals("", texts.getText(TextKeys.INSTANCE.getNOT_FOUND()));
        // Only a count of 1 picks the singular MINUTE text; 0 and 2 both pick MINUTES.
        assertEquals("min", texts.getPluralizedText(TextKeys.INSTANCE.getPLURALIZABLE().getMINUTE(), 1));
        assertEquals("mins", texts.getPluralizedText(TextKeys.INSTANCE.getPLURALIZABLE().getMINUTE(), 0));
        assertEquals("mins", texts.getPluralizedText(TextKeys.INSTANCE.getPLURALIZABLE().getMINUTE(), 2));
        // HOUR is absent from the injected texts, and its plural comes back empty.
        assertEquals("", texts.getPluralizedText(TextKeys.INSTANCE.getPLURALIZABLE().getHOUR(), 2));
    }
}
