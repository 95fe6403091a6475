package com.lannoro.yp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lannoro.yp.activity.GuideActivity;
import com.lannoro.yp.activity.MainActivity;

import org.robolectric.Robolectric;

/**
 * Runs the app the way a user does: from the launcher, through the first-run guide and its consent,
 * to the main tabs, against the server stand-in; then follows the screens that the app starts.
 */
public final class App {

    private App() {
    }

    /** Launches MainActivity on a first run, consents in the guide, and returns the main tabs. */
    public static MainActivity start() throws Exception {
        StandIn.start();
        Activity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
        GuideActivity guide = next(launcher, GuideActivity.class);
        ((CheckBox) guide.findViewById(R.id.Agreed_box)).setChecked(true);
        guide.findViewById(R.id.Agreed_btn).performClick();
        MainActivity main = next(guide, MainActivity.class);
        StandIn.settle(3000);
        return main;
    }

    /** The screen that {@code from} started last, created and shown with the intent it was given. */
    public static <T extends Activity> T next(Activity from, Class<T> type) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started from " + from.getClass().getSimpleName(), intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        StandIn.settle(1000);
        return screen;
    }

    /** Taps a view, then runs the main looper once, as ButterKnife takes the next tap only after that. */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the screen's view with the id. */
    public static void click(Activity screen, int id) {
        click(screen.findViewById(id));
    }

    /** Whether a shown text view of the screen holds the text. */
    public static boolean shows(Activity screen, String text) {
        return shows(screen.getWindow().getDecorView(), text);
    }

    private static boolean shows(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
