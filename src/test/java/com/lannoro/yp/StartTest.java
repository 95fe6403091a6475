package com.lannoro.yp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lannoro.yp.activity.MainActivity;
import com.lannoro.yp.activity.SharedPreferencesManager;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start: the launcher on a first run opens the guide, the user consents, and the main tabs
 * come up filled from the server stand-in. Saves what the screen shows as target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartTest {
    @Rule
    public final TestRule shot = App.shot();

    @Test
    public void firstRunGoesThroughGuideToTheFilledHomeTab() throws Exception {
        MainActivity main = App.start();
        assertEquals(1, SharedPreferencesManager.checkGuideStart(main));
        StandIn.settle(5000);
        // The home tab's assistant grid and recommendation groups come from the stand-in's seed.
        assertTrue(App.shows(main, "Weather"));
        assertTrue(App.shows(main, "Recommended"));
        StandIn.save(main, new File("target/start.png"));
    }
}
