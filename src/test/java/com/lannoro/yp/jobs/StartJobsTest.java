/*
 * Robolectric tests that start the app through App.start() and then check what its screens,
 * dialogs, started intents and started services do: the cached launch advert, the home feed's
 * assistants and keyword search, app links and links inside a web page, and the version-upgrade
 * offer with its download service. Each test builds its activities in order and calls
 * StandIn.settle between steps before it reads views or intent queues. The start shows a version
 * offer dialog. Tests that go on to use the home feed first dismiss it with later(), which finds
 * the dialog through offer(). theSameVersionOffersNothing changes the installed package's
 * versionCode before the start so that no offer appears.
 */
package com.lannoro.yp.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;

import com.lannoro.yp.App;
import com.lannoro.yp.R;
import com.lannoro.yp.StandIn;
import com.lannoro.yp.activity.AboutAssistantActivity;
import com.lannoro.yp.activity.AppLinkDataActivity;
import com.lannoro.yp.activity.BusinessDetailActivity;
import com.lannoro.yp.activity.BusinessFilterListActivity;
import com.lannoro.yp.activity.MainActivity;
import com.lannoro.yp.activity.RoadActivity;
import com.lannoro.yp.activity.WeatherActivity;
import com.lannoro.yp.activity.YpWebViewActivity;
import com.lannoro.yp.activity.service.AppDownloadService;
import com.lannoro.yp.consts.GlobalConsts;
import com.lannoro.yp.model.ResourceBundle;

import androidx.appcompat.app.AlertDialog;
import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Start and upgrade, home feed, web pages and app links. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
    /**
     * Every test in the class runs inside the rule that App.shot() returns.
     */
    @Rule
    public final TestRule shot = App.shot();


    /**
     * The first start settles for 3000 before it finishes, and the second and third starts are
     * checked against that first start. The second start shows main_Start until Skip hides it. The
     * third is drawn to a bitmap to check the skip button's colour.
     */
    @Test
    public void secondStartShowsTheCachedLaunchAdvert() throws Exception {
        MainActivity first = App.start();
        StandIn.settle(3000);
        first.finish();
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        StandIn.settle(500);
        assertEquals(View.VISIBLE, again.findViewById(R.id.main_Start).getVisibility());
        App.click(again, R.id.btn_skip);
        assertEquals(View.GONE, again.findViewById(R.id.main_Start).getVisibility());
        again.finish();
        MainActivity third = Robolectric.buildActivity(MainActivity.class).setup().get(); // the advert again, its countdown left to run
        StandIn.settle(500);
        View skip = third.findViewById(R.id.btn_skip);
        assertTrue(PromotionsJobsTest.shows(skip, "Skip  ")); // the countdown: "Skip  7s"
        View screen = third.getWindow().getDecorView();
        // The bitmap is exactly the decor view's size, so the window coordinates from
        // getLocationInWindow can index it directly.
        Bitmap seen = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(seen));
        int[] at = new int[2];
        skip.getLocationInWindow(at);
        // The +1 offsets sample a pixel just inside the button's top-left corner, not on its edge.
        assertNotEquals(Color.WHITE, seen.getPixel(at[0] + 1, at[1] + 1)); // the white word stands on the button's colour, not on the white splash
    }

    /**
     * My assistants on the home feed open their screens; "More" opens the editor with every group, whose assistants open too.
     * A member removes one in the editor's own grid and saves: the home feed keeps the rest, and "More"; the editor, opened again, no longer holds it.
     */
    @Test
    public void anAssistantOfTheHomeFeedOpensItsScreen() throws Exception {
        // login runs on the started activity before later dismisses the version offer, and the
        // home feed is used only after both.
        MainActivity main = later(PromotionsJobsTest.login(App.start()));
        App.click(main, R.id.base_main_relat_one);
        StandIn.settle(1000);
        assertTrue(App.shows(main, "My assistants"));
        GridView assistants = main.findViewById(R.id.assistant_gridview);
        App.item(assistants, 0);
        // getNextStartedActivity removes the intent it returns, so each check reads the next
        // activity that was started after the one before.
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(WeatherActivity.class.getName(), opened.getComponent().getClassName());
        // The grid's last item is "More", which opens the assistant editor.
        App.item(assistants, assistants.getCount() - 1);
        AboutAssistantActivity editor = App.next(main, AboutAssistantActivity.class);
        App.click(editor, R.id.image); // the guide shown over the editor on a first visit
        assertTrue(App.shows(editor, "Around town"));
        App.tap(editor, "Road Conditions");
        assertEquals(RoadActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        App.tap(editor, "Edit");
        StandIn.settle(1000);
        // In edit mode the first row of aboutViewExist is Weather, and its assistant_btn removes
        // it from the group.
        View weather = App.row(editor.findViewById(R.id.aboutViewExist), 0);
        assertTrue(App.shows(weather, "Weather"));
        App.click(weather.findViewById(R.id.assistant_btn));
        // "Done" saves the edited set, and the home feed reads that set when it resumes below.
        App.tap(editor, "Done");
        StandIn.settle(1000);
        editor.finish();
        // The main activity is resumed by hand so it rebuilds its feed from the saved set, and the
        // grid is then looked up again rather than reused.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        StandIn.settle(1000);
        assistants = main.findViewById(R.id.assistant_gridview);
        assertTrue(App.shows(main, "My assistants"));
        assertTrue(App.shows(assistants, "Bus Routes"));
        assertTrue(App.shows(assistants, "More"));
        assertFalse(App.shows(assistants, "Weather"));
        App.item(assistants, assistants.getCount() - 1); // the editor again: its own grid, with remove buttons and no Weather
        editor = App.next(main, AboutAssistantActivity.class);
        App.tap(editor, "Edit");
        StandIn.settle(1000);
        // On the second visit the first row's remove button must still be brought into sight, and
        // Weather must be gone from the editor's grid.
        App.inSight(App.row(editor.findViewById(R.id.aboutViewExist), 0).findViewById(R.id.assistant_btn));
        assertFalse(App.shows(editor.findViewById(R.id.aboutViewExist), "Weather"));
    }

    /** A keyword typed on the home feed offers the categories it names; one opens its list. */
    @Test
    public void aKeywordOnTheHomeFeedOffersItsCategories() throws Exception {
        // Only the version offer is dismissed here; no member logs in.
        MainActivity main = later(App.start());
        App.click(main, R.id.category_more_layout); // the categories' More lists them all
        assertTrue(App.shows(App.next(main, com.lannoro.yp.activity.CategoryActivity.class), "Shopping"));
        App.click(main, R.id.keyword_edittext);
        App.type(main, R.id.keyword_edittext, "Lotus");
        // The long settle gives the typed keyword's suggestions time to appear before "Cafés" is
        // tapped.
        StandIn.settle(4000);
        App.tap(main, "Cafés");
        BusinessFilterListActivity list = App.next(main, BusinessFilterListActivity.class);
        StandIn.settle(1000);
        assertTrue(App.shows(list, "Lotus Lane Café"));
    }

    @Test
    public void anAppLinkOpensTheBusinessItNames() throws Exception {
        App.start();
        // The id comes from the link's last dash-separated part: "shop-101.html" gives "101" once
        // ".html" is dropped.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://directory.example/business/shop-101.html"));
        AppLinkDataActivity router = Robolectric.buildActivity(AppLinkDataActivity.class, link).setup().get();
        Intent opened = shadowOf(router).getNextStartedActivity();
        assertEquals(BusinessDetailActivity.class.getName(), opened.getComponent().getClassName());
        // The business is passed under the extra key "com.lannoro.yp.ResourceBundle" as a
        // serialized ResourceBundle, and only its id is checked.
        ResourceBundle bundle = (ResourceBundle) opened.getSerializableExtra("com.lannoro.yp.ResourceBundle");
        assertEquals("101", bundle.id);
        link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://directory.example/business/seaview-harbour-bakery-102")); // a link without .html, its name of several words
        opened = shadowOf(Robolectric.buildActivity(AppLinkDataActivity.class, link).setup().get()).getNextStartedActivity();
        // For "seaview-harbour-bakery-102" the id is the last part, "102", however many words come
        // before it.
        assertEquals("102", ((ResourceBundle) opened.getSerializableExtra("com.lannoro.yp.ResourceBundle")).id);
    }

    @Test
    public void aWebPageRoutesTheAppsOwnLinkToItsScreen() throws Exception {
        MainActivity main = App.start();
        // The fourth tab and then its about entry open the app's own web page.
        App.click(main, R.id.base_main_relat_four);
        App.click(main, R.id.setting_about);
        StandIn.settle(1000);
        YpWebViewActivity page = App.next(main, YpWebViewActivity.class);
        WebView web = page.findViewById(R.id.webview);
        String link = "https://directory.example/business/shop-102.html";
        // The page's HTML, as it was loaded, holds the business link that is intercepted below.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains(link));
        // A true result means the app handles the link itself instead of letting the WebView load
        // it.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link));
        StandIn.settle(1000);
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(BusinessDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("102", ((ResourceBundle) opened.getSerializableExtra("com.lannoro.yp.ResourceBundle")).id);
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://directory.example/business/lotus-lane-cafe-102")); // a shop link named with dashes
        StandIn.settle(1000);
        opened = shadowOf(page).getNextStartedActivity();
        // Class name and id are joined into one string, "…BusinessDetailActivity|102", so one
        // assertion checks both.
        assertEquals(BusinessDetailActivity.class.getName() + "|102", opened.getComponent().getClassName() + "|" + ((ResourceBundle) opened.getSerializableExtra("com.lannoro.yp.ResourceBundle")).id);
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://directory.example/mapList.html")); // the map list, with no query
        assertEquals(com.lannoro.yp.activity.HomeMapActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aNewerVersionIsOfferedAndTheServiceDownloadsIt() throws Exception {
        MainActivity main = App.start();
        // Accepting the offer shows a toast whose text is compared exactly and asks for the
        // storage permission.
        App.click(offer().getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("請使用Google Play商店進行更新!", ShadowToast.getTextOfLatestToast());
        assertEquals(GlobalConsts.Permissions.REQUEST_DOWNLOAD, shadowOf(main).getLastRequestedPermission().requestCode);
        // The permission is granted on the shadow application, and the result callback is then
        // called by hand with the matching request code.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        main.onRequestPermissionsResult(GlobalConsts.Permissions.REQUEST_DOWNLOAD, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});
        StandIn.settle(1000);
        // Services started earlier are skipped until the download service's intent comes up.
        Intent start;
        do {
            start = shadowOf(main).getNextStartedService(); // the ads library and the location client start theirs first
        } while (start.getComponent() == null || !start.getComponent().getClassName().equals(AppDownloadService.class.getName()));
        // The intent carries the file name for the new version, "1.1.0.apk", under "versionName".
        assertEquals("1.1.0.apk", start.getStringExtra("versionName"));
        // External storage is marked mounted before the service is created.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // startCommand(0, 1) delivers the intent with no flags and start id 1.
        AppDownloadService service = Robolectric.buildService(AppDownloadService.class, start).create().startCommand(0, 1).get();
        StandIn.settle(2000);
        Notification shown = shadowOf(service).getLastForegroundNotification();
        // The last foreground notification's title is the downloading string followed by "100%",
        // and its progress is 100.
        assertEquals(main.getString(R.string.app_upgrade_downloading) + "100%", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(100, shown.extras.getInt(Notification.EXTRA_PROGRESS));
        // After the download the service has stopped itself.
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    /** Puts off the newer version that the start offers, as a user does before using the home feed. */
    static MainActivity later(MainActivity main) {
        // Throws from offer() if the version dialog is not showing, so callers must dismiss it
        // before they use the home feed.
        App.click(offer().getButton(DialogInterface.BUTTON_NEGATIVE));
        return main;
    }

    /**
     * Filters every dialog shown so far down to an AlertDialog that is still showing and whose
     * message text equals "Version 1.1.0 is out". If there is none, get() throws
     * NoSuchElementException.
     */
    static AlertDialog offer() {
        return (AlertDialog) ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof AlertDialog && d.isShowing() && "Version 1.1.0 is out".contentEquals(((TextView) d.findViewById(android.R.id.message)).getText()))
                .findFirst().get();
    }

    @Test
    public void theSameVersionOffersNothing() throws Exception {
        // The installed package's versionCode is set to 2 before the start reads it, and after the
        // start no AlertDialog of any kind may have been shown.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo("com.lannoro.yp").versionCode = 2;
        App.start();
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof AlertDialog));
    }
}
