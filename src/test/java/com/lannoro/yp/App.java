package com.lannoro.yp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannoro.yp.activity.GuideActivity;
import com.lannoro.yp.activity.MainActivity;
import com.lannoro.yp.application.CustomApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.Supplier;

import org.junit.rules.TestRule;
import org.junit.rules.TestWatcher;
import org.junit.runner.Description;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Runs the app the way a user does: from the launcher, through the first-run guide and its consent,
 * to the main tabs, against the server stand-in; then follows the screens that the app starts.
 * Every tap and every typed field goes through a helper here that first brings the view into sight,
 * as a user scrolls to it, and fails unless the view is then on the screen.
 */
public final class App {
    private static Activity last;

    private App() {
    }

    /** Launches MainActivity on a first run, consents in the guide, and returns the main tabs once the app knows the device's position. */
    public static MainActivity start() throws Exception {
        StandIn.start();
        locate();
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Screens());
        Activity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
        GuideActivity guide = next(launcher, GuideActivity.class);
        CheckBox agreed = guide.findViewById(R.id.Agreed_box);
        if (!agreed.isChecked()) {
            click(agreed);
        }
        click(guide, R.id.Agreed_btn);
        MainActivity main = next(guide, MainActivity.class);
        StandIn.settle(3000);
        await(CustomApplication::getLocation);
        return main;
    }

    /** What the app has to show, letting it run up to 10 s more until it is there, as a busy machine answers later; null if it never comes. */
    static <T> T await(Supplier<T> shown) throws InterruptedException {
        T value = shown.get();
        for (int i = 0; i < 50 && value == null; i++) {
            StandIn.settle(200);
            value = shown.get();
        }
        return value;
    }

    /**
     * The screen that {@code from} started last, past the system's permission requests, created and shown with the
     * intent it was given. Waits up to 10 s for it, as the app may start it on the stand-in's answer.
     */
    public static <T extends Activity> T next(Activity from, Class<T> type) throws Exception {
        Intent intent = await(() -> {
            Intent started = shadowOf(from).getNextStartedActivity();
            while (started != null && started.getComponent() == null) { // a permission request
                started = shadowOf(from).getNextStartedActivity();
            }
            return started;
        });
        assertNotNull("no screen was started from " + from.getClass().getSimpleName(), intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        StandIn.settle(1000);
        return screen;
    }

    /** Taps a view once it is in sight and enabled, then runs the main looper once, as ButterKnife takes the next tap only after that. */
    public static void click(View view) {
        inSight(view);
        assertTrue("disabled: " + describe(view), view.isEnabled());
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the screen's view with the id. */
    public static void click(Activity screen, int id) {
        click(screen.findViewById(id));
    }

    /** Taps the nearest view that takes taps around the text shown under root, waiting up to 10 s for it as a user waits for a list to load. */
    public static void tap(View root, String text) throws InterruptedException {
        View view = await(() -> find(root, text));
        assertNotNull("not shown: " + text, view);
        while (!view.hasOnClickListeners() && !view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        click(view);
    }

    public static void tap(Activity screen, String text) throws InterruptedException {
        tap(screen.getWindow().getDecorView(), text);
    }

    /** Types the text into the field once it is in sight, as a user who taps it and writes. */
    public static void type(View field, String text) {
        inSight(field);
        field.requestFocus();
        ((EditText) field).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void type(Activity screen, int id, String text) {
        type(screen.findViewById(id), text);
    }

    /** Taps the list's row at the position, scrolled into sight. */
    public static void item(AdapterView<?> list, int position) {
        inSight(list);
        list.setSelection(position);
        layout(list);
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        assertNotNull("no row " + position, row);
        inSight(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The recycler list's row at the position, scrolled into sight. */
    public static View row(RecyclerView list, int position) {
        inSight(list);
        list.scrollToPosition(position);
        layout(list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        inSight(holder.itemView);
        return holder.itemView;
    }

    /** Whether a text view of the screen that a user can bring into sight holds the text. */
    public static boolean shows(Activity screen, String text) {
        return shows(screen.getWindow().getDecorView(), text);
    }

    public static boolean shows(View root, String text) {
        return find(root, text) != null;
    }

    /** The first text view under root that holds the text and is on the screen once scrolled to, or null. */
    public static TextView find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && seen(root)) {
            return (TextView) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = find(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Scrolls the view into sight through its scrolling parents and fails unless it is then on the screen. */
    public static void inSight(View view) {
        assertNotNull("no such view", view);
        assertTrue("not on the screen: " + describe(view), seen(view));
    }

    private static boolean seen(View view) {
        if (!view.isAttachedToWindow() || !view.isShown() || view.getWindowVisibility() != View.VISIBLE) {
            return false;
        }
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        layout(view);
        Rect shown = new Rect();
        Rect screen = new Rect(0, 0, view.getResources().getDisplayMetrics().widthPixels, view.getResources().getDisplayMetrics().heightPixels);
        return view.getWidth() > 0 && view.getHeight() > 0 && view.getGlobalVisibleRect(shown) && shown.intersect(screen);
    }

    private static void layout(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private static String describe(View view) {
        String name = view.getId() > 0xffffff ? view.getResources().getResourceEntryName(view.getId()) : view.getClass().getSimpleName();
        return view instanceof TextView ? name + " \"" + ((TextView) view).getText() + "\"" : name;
    }

    /** Saves each test's last screen, with a dialog shown over it, as target/shots/Class.test.png. */
    public static TestRule shot() {
        return new TestWatcher() {
            @Override
            protected void finished(Description test) {
                if (last == null) {
                    return;
                }
                try {
                    View root = last.getWindow().getDecorView();
                    Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    root.draw(canvas);
                    Dialog dialog = ShadowDialog.getLatestDialog();
                    if (dialog != null && dialog.isShowing()) {
                        View over = dialog.getWindow().getDecorView();
                        canvas.translate((root.getWidth() - over.getWidth()) / 2f, (root.getHeight() - over.getHeight()) / 2f);
                        over.draw(canvas);
                    }
                    File file = new File("target/shots/" + test.getTestClass().getSimpleName() + "." + test.getMethodName() + ".png");
                    file.getParentFile().mkdirs();
                    try (FileOutputStream out = new FileOutputStream(file)) {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                    }
                } catch (Exception e) {
                    throw new AssertionError("no shot of " + test, e);
                } finally {
                    last = null;
                }
            }
        };
    }

    /** Keeps the screen that was resumed last. */
    private static final class Screens implements Application.ActivityLifecycleCallbacks {
        @Override public void onActivityResumed(Activity activity) { last = activity; }
        @Override public void onActivityCreated(Activity activity, Bundle state) { }
        @Override public void onActivityStarted(Activity activity) { }
        @Override public void onActivityPaused(Activity activity) { }
        @Override public void onActivityStopped(Activity activity) { }
        @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
        @Override public void onActivityDestroyed(Activity activity) { }
    }

    /**
     * The device as a user holds it: location on and allowed to the app, its GPS reporting a fix each
     * second (in Macau) to whoever listens, as the AMap location client does through LocationManager.
     */
    private static void locate() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.INTERNET);
        LocationManager gps = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(gps).setLocationEnabled(true);
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Handler main = new Handler(Looper.getMainLooper());
        main.post(new Runnable() {
            @Override
            public void run() {
                Location fix = new Location(LocationManager.GPS_PROVIDER);
                fix.setLatitude(22.1931);
                fix.setLongitude(113.5402);
                fix.setAccuracy(10);
                fix.setTime(System.currentTimeMillis());
                fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
                shadowOf(gps).simulateLocation(fix);
                main.postDelayed(this, 1000);
            }
        });
    }

    /** Drags the row leftwards across most of its width, as a user uncovers the buttons behind it. */
    public static void swipeLeft(View row) throws InterruptedException {
        inSight(row);
        long t = SystemClock.uptimeMillis();
        float y = row.getHeight() / 2f, from = row.getWidth() - 10, to = 10;
        row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, y, 0));
        for (int i = 1; i <= 10; i++) {
            row.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, from + (to - from) * i / 10, y, 0));
        }
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, to, y, 0));
        StandIn.settle(500);
    }
}
