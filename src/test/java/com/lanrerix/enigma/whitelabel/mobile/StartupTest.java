package com.lanrerix.enigma.whitelabel.mobile;

import org.junit.Test;

public class StartupTest extends AppTest {
    @Test
    public void startsThroughSetupToTheHomePage() {
        launch();
        MainActivity main = waitForActivity(MainActivity.class);
        waitForText(main, "Movies");
        assertShown(main, "Series");
    }
}
