/*
 * Drives the jobs, housing, exhibition, floor-map and AR-envelope screens end to end under
 * Robolectric, on a fixed 360x640dp xhdpi screen. Each test opens the app with App.start and walks
 * from screen to screen with App.next. After any step that loads or saves, it calls StandIn.settle
 * so the answer arrives before the asserts. The dialog helpers (confirm, answer, message, pick,
 * wheel, option, setRange) all act on ShadowDialog's latest dialog, so each must run right after
 * the step that opens that dialog. A finished screen's result goes back through back, and returnTo
 * pauses and resumes the earlier screen so it reloads.
 */
package com.lannoro.yp.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.lannoro.yp.App;
import com.lannoro.yp.R;
import com.lannoro.yp.StandIn;
import com.lannoro.yp.activity.ARActivity;
import com.lannoro.yp.activity.ArEnvelopeActivity;
import com.lannoro.yp.activity.ArEnvelopeAddActivity;
import com.lannoro.yp.activity.ArGameActivity;
import com.lannoro.yp.activity.BindingQCodeActivity;
import com.lannoro.yp.activity.ConventionActivity;
import com.lannoro.yp.activity.ConventionDetailActivity;
import com.lannoro.yp.activity.ConventionMapActivity;
import com.lannoro.yp.activity.ConventionPromotionActivity;
import com.lannoro.yp.activity.ConventionPromotionListActivity;
import com.lannoro.yp.activity.ConventionPromotionReleaseActivity;
import com.lannoro.yp.activity.ExhibitionClaimActivity;
import com.lannoro.yp.activity.ExhlbitorActivity;
import com.lannoro.yp.activity.HomeMapActivity;
import com.lannoro.yp.activity.HousingDetailActivity;
import com.lannoro.yp.activity.HousingInformationActivity;
import com.lannoro.yp.activity.HousingMapActivity;
import com.lannoro.yp.activity.HousingSelectActivity;
import com.lannoro.yp.activity.HousingTypeActivity;
import com.lannoro.yp.activity.LoginActivity;
import com.lannoro.yp.activity.MainActivity;
import com.lannoro.yp.activity.ManagementAccountActivity;
import com.lannoro.yp.activity.MerchantsHomeActivity;
import com.lannoro.yp.activity.MyRecruitmentListActivity;
import com.lannoro.yp.activity.NewHousingActivity;
import com.lannoro.yp.activity.PositionActivity;
import com.lannoro.yp.activity.RealEstateAtivity;
import com.lannoro.yp.activity.RecruitmentActivity;
import com.lannoro.yp.activity.ReportActivity;
import com.lannoro.yp.activity.RecruitmentContactActivity;
import com.lannoro.yp.activity.RecruitmentDetailActivity;
import com.lannoro.yp.activity.ScanActivity;
import com.lannoro.yp.activity.ScheduleActivity;
import com.lannoro.yp.activity.SwitchAccountActivity;
import com.lannoro.yp.activity.TagActivity;
import com.lannoro.yp.fragment.AugmentedImageFragment;
import com.lannoro.yp.ui.DropDownMenu;
import com.lannoro.yp.ui.PhotoView;
import com.lannoro.yp.ui.SwipeMenuLayout;
import com.lannoro.yp.zxing.activity.CaptureActivity;

import com.lwkandroid.imagepicker.ImagePickerActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.FixMethodOrder;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs, housing, exhibitions, AR envelopes and the adventure game. The tests share the class's stand-in,
 * so they run by name: a job is browsed before it is ended, an envelope hidden by a booth before the
 * member's run leaves one hidden.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class JobsHousingFairsTest {
    /**
     * Built by App.shot and applied around every test method of the class.
     */
    @Rule
    public final TestRule shot = App.shot();


    /** Taps the home category tile that shows the given name, once the home tab has it. */
    static void tile(MainActivity main, String name) throws Exception {
        // The name is matched against the text the category list shows, so it must be the tile's
        // visible label, not an id.
        App.tap(main.findViewById(R.id.category_listview), name);
    }

    @Test
    public void browseApplyPostAndEndAJob() throws Exception {
        // The main tabs opened here stay in use all through the test: the merchant login and the
        // later Jobs tiles all start from this one screen.
        MainActivity main = App.start();
        tile(main, "Jobs");
        RecruitmentActivity jobs = App.next(main, RecruitmentActivity.class);
        View list = jobs.findViewById(R.id.recruitment_rv_content);
        // The seeded full-time pastry job shows before any keyword is typed, so the keyword check
        // that follows has something to hide.
        assertTrue(App.shows(list, "Pastry cook (full time)"));
        type(jobs, R.id.keyword_edittext, "Barista");
        assertFalse(App.shows(list, "Pastry cook (full time)"));
        App.tap(list, "Barista (part time)");
        RecruitmentDetailActivity job = App.next(jobs, RecruitmentDetailActivity.class);
        assertEquals("Barista (part time)", text(job, R.id.recruitment_tv_title));
        // The Email row starts a mail intent rather than a screen; getNextStartedActivity pops the
        // intent the detail screen started, and its data is the mailto URI of the seeded job's
        // contact.
        App.click(job, R.id.recruitment_rl_Email);
        Intent mail = shadowOf(job).getNextStartedActivity();
        assertEquals("mailto:jobs@lotuslane.example", mail.getDataString());
        // A keyword with no match in the seeded jobs leaves the list empty, and the no_record text
        // shows in its place.
        type(jobs, R.id.keyword_edittext, "Plumber");
        assertTrue(App.shows(jobs, jobs.getString(R.string.no_record)));
        // With that keyword still typed, confirming the filter panel unchanged must keep the empty
        // state, so the keyword stays applied when a filter runs.
        App.tap(((DropDownMenu) jobs.findViewById(R.id.recruitment_dropDownMenu)).tabMenuView, jobs.getString(R.string.category_filter));
        App.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), jobs.getString(R.string.confirm)); // the filter panel's Confirm
        StandIn.settle(1500);
        assertTrue(App.shows(jobs, jobs.getString(R.string.no_record)));
        // The keyword is cleared first so that only the category picked below narrows the list.
        type(jobs, R.id.keyword_edittext, "");
        App.tap(((DropDownMenu) jobs.findViewById(R.id.recruitment_dropDownMenu)).tabMenuView, jobs.getString(R.string.category_filter));
        View panel = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(App.shows(panel, jobs.getString(R.string.Housing_Area)) && App.shows(panel, "Pier Row") && App.shows(panel, jobs.getString(R.string.position_label_work))); // sections from the jobs
        // Opens the category section of the panel, then picks a category; the list must keep the
        // repair job and lose the barista one.
        App.tap(panel, jobs.getString(R.string.menu_group_category));
        App.tap(panel, "Shopping");
        App.tap(panel, jobs.getString(R.string.confirm));
        StandIn.settle(1500);
        assertTrue(App.shows(list, "Repair technician"));
        assertFalse(App.shows(list, "Barista (part time)"));

        // Logs the merchant in and opens the console; the jobs screen opened above stays on the
        // stack and is resumed near the end.
        MerchantsHomeActivity console = merchant(main);
        App.tap(console.findViewById(R.id.merchants_home_rv_menu), console.getString(R.string.Recruitment));
        MyRecruitmentListActivity mine = App.next(console, MyRecruitmentListActivity.class);
        assertTrue(App.shows(mine.findViewById(R.id.my_rv_content), "Barista (part time)"));
        App.click(mine, R.id.nav_iv_add);
        PositionActivity post = App.next(mine, PositionActivity.class);
        // Submitting the empty form stops at the first missing field, the title, and says so in a
        // dialog rather than a toast.
        App.click(post, R.id.psition_btn_audit);
        assertEquals(post.getString(R.string.Please_title), message());
        App.type(post, R.id.position_edtx_title, "Kitchen helper");
        // The contact row opens a screen of saved contacts; a new one is added through its dialog,
        // confirmed, and then tapped so the form receives it.
        App.click(post, R.id.position_rl_contact);
        RecruitmentContactActivity contacts = App.next(post, RecruitmentContactActivity.class);
        App.click(contacts, R.id.nav_iv_add);
        View editor = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        App.type(editor.findViewById(R.id.contact_etx_liaisons), "Ms Lam");
        App.type(editor.findViewById(R.id.contact_etx_phone), "+000 2880 0101");
        App.type(editor.findViewById(R.id.contact_etx_email), "jobs@lotuslane.example");
        App.click(editor.findViewById(R.id.psition_btn_edit));
        StandIn.settle(1500);
        assertEquals(contacts.getString(R.string.Add_successfully), message());
        confirm();
        StandIn.settle(1500);
        App.tap(contacts.findViewById(R.id.contact_rv_content), "Ms Lam");
        // The contacts screen finished on that tap, so its result is handed to the form, which
        // must show the picked contact.
        back(post, contacts);
        // The job type and the salary are each picked from a list dialog by their shown text.
        App.click(post, R.id.position_rl_work);
        App.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Pastry cook (full time)");
        App.click(post, R.id.position_rl_Limit);
        App.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), post.getString(R.string.Negotiation_salary));
        App.click(post, R.id.position_rl_expiryDate);
        // The expiry row opens a platform DatePickerDialog; updateDate sets the date directly
        // (month counts from zero) before the positive button accepts it.
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(2030, 0, 31);
        App.click(date.getButton(DialogInterface.BUTTON_POSITIVE));
        // With title, contact, type, salary and date set, the form is accepted; the dialog reports
        // the submission.
        App.click(post, R.id.psition_btn_audit);
        StandIn.settle(1500);
        assertEquals(post.getString(R.string.Successful_submission_), message());
        confirm();
        returnTo(mine);
        // Switches the merchant's list to its my_rv_recruitment tab, where the submitted job waits
        // with its status button.
        App.click(mine, R.id.my_rv_recruitment);
        StandIn.settle(1500);
        // Until the merchant publishes it, the submitted job stays out of the public jobs list
        // even when its own word is searched.
        tile(main, "Jobs");
        RecruitmentActivity early = App.next(main, RecruitmentActivity.class);
        type(early, R.id.keyword_edittext, "Kitchen");
        assertFalse(App.shows(early.findViewById(R.id.recruitment_rv_content), "Kitchen helper"));
        // Taps the status button on the job's own row (row climbs to the RecyclerView child),
        // which publishes it.
        App.click(row(mine.findViewById(R.id.my_rv_content), "Kitchen helper").findViewById(R.id.recruitment_btn_status));
        StandIn.settle(1500);
        assertEquals(mine.getString(R.string.Publish_successfully), message());
        confirm();
        // A fresh jobs screen now finds the published job by the same keyword.
        tile(main, "Jobs");
        RecruitmentActivity all = App.next(main, RecruitmentActivity.class);
        type(all, R.id.keyword_edittext, "Kitchen");
        assertTrue(App.shows(all.findViewById(R.id.recruitment_rv_content), "Kitchen helper"));
        // Opening the merchant's own job gives the detail screen with End_Recruitment; ending it
        // and confirming moves it to the ended tab.
        App.click(row(mine.findViewById(R.id.my_rv_content), "Kitchen helper").findViewById(R.id.recruitment_ll_content));
        RecruitmentDetailActivity own = App.next(mine, RecruitmentDetailActivity.class);
        App.tap(own, own.getString(R.string.End_Recruitment));
        StandIn.settle(1500);
        confirm();
        returnTo(mine);
        App.click(mine, R.id.my_rv_ended);
        StandIn.settle(1500);
        App.click(row(mine.findViewById(R.id.my_rv_content), "Kitchen helper").findViewById(R.id.recruitment_ll_content));
        RecruitmentDetailActivity ended = App.next(mine, RecruitmentDetailActivity.class);
        // On an ended job the status button reposts it: a new form opens filled from the old job,
        // title and type alike.
        App.click(ended, R.id.rd_btn_status);
        PositionActivity again = App.next(ended, PositionActivity.class);
        StandIn.settle(1500);
        assertEquals("Kitchen helper", text(again, R.id.position_edtx_title));
        assertEquals("Pastry cook (full time)", text(again, R.id.position_tv_work));

        // Back on the first jobs screen with the keyword cleared, so the salary range alone
        // narrows the list.
        returnTo(jobs);
        type(jobs, R.id.keyword_edittext, "");
        DropDownMenu menu = jobs.findViewById(R.id.recruitment_dropDownMenu);
        // The salary tab drops a list; setRange picks its range entry, which opens a dialog
        // holding the range bar.
        App.tap(menu.tabMenuView, jobs.getString(R.string.Salary_range));
        setRange(menu);
        View range = ShadowDialog.getLatestDialog().findViewById(R.id.limit_rs_);
        // the left thumb dragged to 6.5% of the track (0-100000; 20 px thumb radius at xhdpi)
        App.inSight(range);
        // The thumbs travel between their centres, 20 px in from each end, so the usable track is
        // the width less 40. On a bar 440 px wide the track is 400, and lifting at 20 + 0.065 ×
        // 400 = 46 puts the left thumb at 6.5%, that is 6500 of 100000, shown as 6000.
        int track = range.getWidth() - 40;
        // Down on the left thumb's centre at x 20 and halfway down the bar, then up further along;
        // both events reach the bar directly, without moves in between.
        range.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20, range.getHeight() / 2f, 0));
        range.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 20 + 0.065f * track, range.getHeight() / 2f, 0));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The dialog's heading repeats the picked range, and the right end stays at 100000.
        assertTrue(App.shows(dialog, jobs.getString(R.string.Salary_range) + "(6000-100000)")); // the bar reaches 100000
        App.tap(dialog, jobs.getString(R.string.OK));
        StandIn.settle(1500);
        // Salary 6000 and up keeps the repair job and drops the shop-assistant and barista jobs.
        assertTrue(App.shows(list, "Repair technician"));
        assertFalse(App.shows(list, "Shop assistant"));
        assertFalse(App.shows(list, "Barista (part time)"));
        // After a pick, the salary tab carries the range as its label, so it is tapped by that
        // text.
        App.tap(menu.tabMenuView, "6000-100000"); // the tab names the range picked
        // Reopening the dialog shows the kept range, and OK with no drag leaves the tab label
        // unchanged.
        setRange(menu);
        dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(App.shows(dialog, jobs.getString(R.string.Salary_range) + "(6000-100000)"));
        App.tap(dialog, jobs.getString(R.string.OK));
        StandIn.settle(1500);
        assertTrue(App.shows(menu.tabMenuView, "6000-100000"));
        // the left thumb at 2.5% of the track (2500) shows the lower step 2000
        App.tap(menu.tabMenuView, "6000-100000");
        // A fresh drag starts from x 20 again: 0.025 × track past the start is 2500, which the
        // heading shows as the lower step 2000.
        setRange(menu);
        range = ShadowDialog.getLatestDialog().findViewById(R.id.limit_rs_);
        App.inSight(range);
        range.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20, range.getHeight() / 2f, 0));
        range.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 20 + 0.025f * track, range.getHeight() / 2f, 0));
        dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(App.shows(dialog, jobs.getString(R.string.Salary_range) + "(2000-100000)"));
    }

    /** Picks the salary menu's "Set range" in the list dropped below the tabs, which opens the range dialog. */
    static void setRange(DropDownMenu menu) throws InterruptedException {
        View option = App.find(menu.getChildAt(2), menu.getContext().getString(R.string.Set_range));
        // Climbs from the matched text up to the ListView row that holds it, so the ListView
        // itself can be found.
        while (!(option.getParent() instanceof ListView)) {
            option = (View) option.getParent();
        }
        // Clicks position 2 of that ListView, then settles briefly so the range dialog opens
        // before the caller reads ShadowDialog.
        App.item((ListView) option.getParent(), 2);
        StandIn.settle(200);
    }

    @Test
    public void publishedJobEndedByItsButton() throws Exception {
        // Ending the seeded barista job from its detail screen stops at the dialog, whose text is
        // Cancel_publish; the test leaves without answering it.
        MerchantsHomeActivity console = merchant(App.start());
        App.tap(console.findViewById(R.id.merchants_home_rv_menu), console.getString(R.string.Recruitment));
        MyRecruitmentListActivity mine = App.next(console, MyRecruitmentListActivity.class);
        App.click(row(mine.findViewById(R.id.my_rv_content), "Barista (part time)").findViewById(R.id.recruitment_ll_content));
        RecruitmentDetailActivity own = App.next(mine, RecruitmentDetailActivity.class);
        App.tap(own, own.getString(R.string.End_Recruitment));
        StandIn.settle(1500);
        assertEquals(own.getString(R.string.Cancel_publish), message());
    }

    /** The row of the list that shows the text. */
    static View row(View list, String text) {
        // Climbs from the view that shows the text to the list's direct child, so ids inside the
        // row, such as a status button, can be found on it.
        View row = App.find(list, text);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    /** Logs the merchant in from the bottom bar's Business tab and opens the merchant console. */
    static MerchantsHomeActivity merchant(MainActivity main) throws Exception {
        // The Business tab with nobody logged in opens the login screen, and a successful login
        // starts a new MainActivity.
        App.click(main, R.id.base_main_relat_five);
        StandIn.settle(500);
        LoginActivity login = App.next(main, LoginActivity.class);
        logIn(login);
        MainActivity again = App.next(login, MainActivity.class);
        // The Business tab is tapped again on that new main screen; logged in now, it opens the
        // merchant console, and the long settles let its menu load.
        App.click(again, R.id.base_main_relat_five);
        StandIn.settle(2000);
        MerchantsHomeActivity console = App.next(again, MerchantsHomeActivity.class);
        StandIn.settle(2000);
        return console;
    }

    /** Logs the merchant's member account in on the login screen. */
    static void logIn(LoginActivity login) throws Exception {
        // The seeded merchant member account used by the merchant and housing tests.
        logIn(login, "merchant@example.com", "demo1234");
    }

    static void logIn(LoginActivity login, String email, String password) throws Exception {
        // Taps login_ll_ before the email and password fields, and ticks the agreement row before
        // the login button; the login is then given four seconds to answer.
        App.click(login, R.id.login_ll_);
        App.type(login, R.id.login_edtx_email, email);
        App.type(login, R.id.login_edtx_pass, password);
        App.click(login, R.id.register_agreement_layout);
        App.click(login, R.id.login_btn_Lodin);
        StandIn.settle(4000);
    }

    /** Taps the confirming button of the dialog shown last. */
    static void confirm() {
        // Only works if the latest dialog is an AlertDialog; the positive button is the one that
        // confirms.
        answer(DialogInterface.BUTTON_POSITIVE);
    }

    /** Taps the dialog's button (DialogInterface.BUTTON_POSITIVE, _NEGATIVE, ...). */
    static void answer(int which) {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        // Dialogs come either from the androidx AlertDialog or from the platform one, which share
        // no button method, so the cast is picked by type.
        App.click(dialog instanceof AlertDialog ? ((AlertDialog) dialog).getButton(which) : ((android.app.AlertDialog) dialog).getButton(which));
    }

    /** The text of the dialog shown last. */
    static String message() {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        // Reads the platform's message TextView, which AlertDialogs with a plain message use;
        // asserts first that a dialog was shown at all.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void searchOpenAndListHousesByType() throws Exception {
        MainActivity main = App.start();
        tile(main, "Housing");
        HousingInformationActivity houses = App.next(main, HousingInformationActivity.class);
        // The Shops type opens a list of shop listings only; the seeded shop on the old quarter
        // lane is in it.
        App.tap(houses.findViewById(R.id.housing_type_content), "Shops");
        HousingTypeActivity shops = App.next(houses, HousingTypeActivity.class);
        View list = shops.findViewById(R.id.housingType_rv_content);
        assertTrue(App.shows(list, "Old Quarter shop front on Lotus Lane"));
        App.tap(list, "Old Quarter shop front on Lotus Lane");
        HousingDetailActivity shop = App.next(shops, HousingDetailActivity.class);
        // The Dial row of the shop's detail starts a tel: intent for its owner's number.
        dial(shop, "+000 2880 0202"); // the seeded shop's owner
        // The report link opens the report screen; the check is only that it starts.
        App.tap(shop, shop.getString(R.string.Tip_off)); // its Report link
        App.next(shop, ReportActivity.class);
        // Still the shops list: the seeded flat for rent is not a shop and is absent.
        assertFalse(App.shows(list, "Sea-view two-bedroom flat, Harbour Court"));
        // The Area_large option of the filter panel keeps the shop, which is checked again after
        // confirming.
        App.tap(((DropDownMenu) shops.findViewById(R.id.housing_dropDownMenu)).tabMenuView, shops.getString(R.string.category_filter));
        View panel = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        App.tap(panel, shops.getString(R.string.Area_large));
        App.tap(panel, shops.getString(R.string.confirm)); // the filter panel's Confirm
        StandIn.settle(1500);
        assertTrue(App.shows(list, "Old Quarter shop front on Lotus Lane"));
        DropDownMenu menu = shops.findViewById(R.id.housing_dropDownMenu);
        // The area tab drops a list of area ranges; picking the lowest keeps the 400 shop, and
        // picking a higher range, through the tab now labelled with the first pick, hides it.
        App.tap(menu.tabMenuView, shops.getString(R.string.Housing_Area));
        option(menu, "400以下"); // the Area tab lists the floor-area ranges, a later pick replacing this one
        StandIn.settle(1500);
        assertTrue(App.shows(list, "Old Quarter shop front on Lotus Lane"));
        App.tap(menu.tabMenuView, "400以下");
        option(menu, "800-2000");
        StandIn.settle(1500);
        assertFalse(App.shows(list, "Old Quarter shop front on Lotus Lane")); // its 400 outside
        // The Rent type lists both seeded rentals, the whole flat and the room in the shared flat.
        App.tap(houses.findViewById(R.id.housing_type_content), "Rent");
        HousingTypeActivity rent = App.next(houses, HousingTypeActivity.class);
        list = rent.findViewById(R.id.housingType_rv_content);
        assertTrue(App.shows(list, "Sea-view two-bedroom flat, Harbour Court") && App.shows(list, "Room in a shared flat, Lotus Garden Tower"));
        App.tap(((DropDownMenu) rent.findViewById(R.id.housing_dropDownMenu)).tabMenuView, rent.getString(R.string.category_filter));
        panel = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(App.shows(panel, rent.getString(R.string.Apartement)) && App.shows(panel, rent.getString(R.string.Age_building))); // the types the houses hold, the ranges set
        // Picking the building-age range keeps only the room; tapping the same range again unpicks
        // it before the floor range is tried.
        App.tap(panel, "10-30年"); // a building age range
        App.tap(panel, rent.getString(R.string.confirm));
        StandIn.settle(1500);
        assertTrue(App.shows(list, "Room in a shared flat, Lotus Garden Tower") && !App.shows(list, "Sea-view two-bedroom flat, Harbour Court"));
        App.tap(((DropDownMenu) rent.findViewById(R.id.housing_dropDownMenu)).tabMenuView, rent.getString(R.string.category_filter));
        panel = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        App.tap(panel, "10-30年");
        // The floor range is built from the digits and the Floor_ word, as the panel writes it; it
        // keeps only the whole flat.
        App.tap(panel, "10-40" + rent.getString(R.string.Floor_)); // a floor range
        App.tap(panel, rent.getString(R.string.confirm));
        StandIn.settle(1500);
        assertTrue(App.shows(list, "Sea-view two-bedroom flat, Harbour Court") && !App.shows(list, "Room in a shared flat, Lotus Garden Tower"));
        App.tap(((DropDownMenu) rent.findViewById(R.id.housing_dropDownMenu)).tabMenuView, rent.getString(R.string.category_filter));
        panel = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Unpicks the floor range, then picks the decoration: again only the whole flat stays.
        App.tap(panel, "10-40" + rent.getString(R.string.Floor_));
        App.tap(panel, rent.getString(R.string.Fine_decoration));
        App.tap(panel, rent.getString(R.string.confirm));
        StandIn.settle(1500);
        assertTrue(App.shows(list, "Sea-view two-bedroom flat, Harbour Court") && !App.shows(list, "Room in a shared flat, Lotus Garden Tower")); // a decoration picked narrows the list
        App.tap(((DropDownMenu) rent.findViewById(R.id.housing_dropDownMenu)).tabMenuView, rent.getString(R.string.category_filter));
        panel = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The panel also holds the sort and sharing sections; picking Shared_rent hides the whole
        // flat.
        assertTrue(App.shows(panel, rent.getString(R.string.category_sort)) && App.shows(panel, rent.getString(R.string.filter_rent_sharing))); // the sections' words
        App.tap(panel, rent.getString(R.string.Shared_rent));
        App.tap(panel, rent.getString(R.string.confirm));
        StandIn.settle(1500);
        assertFalse(App.shows(rent.findViewById(R.id.housingType_rv_content), "Sea-view two-bedroom flat, Harbour Court")); // a whole flat
        // The search icon reveals the keyword field, and the search IME action on it opens a new
        // type list holding the matches; the search is case-insensitive here, as the lower-case
        // keyword finds the flat.
        App.click(houses, R.id.nav_iv_search);
        App.type(houses, R.id.keyword_edittext, "harbour court");
        ((EditText) houses.findViewById(R.id.keyword_edittext)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        HousingTypeActivity found = App.next(houses, HousingTypeActivity.class);
        list = found.findViewById(R.id.housingType_rv_content);
        assertFalse(App.shows(list, "Old Quarter shop front on Lotus Lane"));
        App.tap(list, "Sea-view two-bedroom flat, Harbour Court");
        HousingDetailActivity flat = App.next(found, HousingDetailActivity.class);
        assertEquals("Sea-view two-bedroom flat, Harbour Court", text(flat, R.id.housing_tv_fullTitle));
        // The detail's status button belongs to a listing's owner; a visitor must not see it.
        assertFalse(flat.findViewById(R.id.rd_btn_status).isShown()); // no empty owner's button for a customer
        assertTrue(App.shows(flat, "2" + flat.getString(R.string.Room))); // the seeded flat's two bedrooms
        // The floor line joins the floor band with the floors_intotal string formatted with the
        // building's 30 floors.
        assertTrue(App.shows(flat, flat.getString(R.string.Middle_floor) + flat.getString(R.string.floors_intotal, "30")));
    }

    @Test
    public void publishEditAndListAHouse() throws Exception {
        MainActivity main = App.start();
        tile(main, "Housing");
        HousingInformationActivity houses = App.next(main, HousingInformationActivity.class);
        // Nobody is logged in, so Publish toasts Please_login and opens the login screen.
        App.click(houses, R.id.housing_release_layout);
        assertEquals(houses.getString(R.string.Please_login), ShadowToast.getTextOfLatestToast());
        LoginActivity login = App.next(houses, LoginActivity.class);
        logIn(login);
        // After login the main screen comes back and opens the housing screen again, so the new
        // instance is used from here on.
        houses = App.next(App.next(login, MainActivity.class), HousingInformationActivity.class);
        App.click(houses, R.id.housing_release_layout);
        StandIn.settle(1500);
        NewHousingActivity form = App.next(houses, NewHousingActivity.class);
        // Picks the shared-rent kind; the layout row then adds a bedroom, and Room_status opens
        // its pickers, whose first choice shows Rented.
        App.tap(form, form.getString(R.string.Housing_Shared_rent));
        App.click(form, R.id.housing_rl_layout);
        App.tap(form, form.getString(R.string.Room_status)); // a shared flat's room row
        pick();
        assertTrue(App.shows(form, form.getString(R.string.Rented)));
        // The back key on the form returns to the kinds of listing instead of leaving the screen.
        form.onKeyDown(KeyEvent.KEYCODE_BACK, null); // back to the kinds of listing
        App.click(form, R.id.new_sell_add);
        // The checks run in order: with no photo, the toast asks for a picture first.
        App.click(form, R.id.housing_btn_audit);
        assertEquals(form.getString(R.string.Please_picture), ShadowToast.getTextOfLatestToast());
        // Grants camera and media access up front, so the photo dialog goes straight to the album
        // without a permission prompt.
        shadowOf(form.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        App.click(form, R.id.housing_photo_layout);
        App.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), form.getString(R.string.Choose_from_album));
        picked(form);
        // With a photo, the next missing field is the building; the toast joins
        // Housing_Please_choose and Name_building.
        App.click(form, R.id.housing_btn_audit);
        assertEquals(form.getString(R.string.Housing_Please_choose) + form.getString(R.string.Name_building), ShadowToast.getTextOfLatestToast());
        App.click(form, R.id.housing_name_layout);
        HousingSelectActivity buildings = App.next(form, HousingSelectActivity.class);
        // Picks a seeded building from the select screen and hands the choice back to the form.
        App.tap(buildings.findViewById(R.id.choose_rv_), "Lotus Garden Tower");
        back(form, buildings);
        App.click(form, R.id.housing_address_layout);
        HousingMapActivity map = App.next(form, HousingMapActivity.class);
        // The address typed into the map search and confirmed with map_sb comes back as the form's
        // address text.
        App.type(map, R.id.map_edtx_search, "8 Lotus Road, by the fountain");
        App.click(map, R.id.map_sb);
        back(form, map);
        assertEquals("8 Lotus Road, by the fountain", text(form, R.id.housing_etx_address));
        App.type(form, R.id.housing_measureArea_etx, "80");
        assertTrue(App.shows((View) form.findViewById(R.id.housing_measureArea_etx).getParent(), form.getString(R.string.filter_measure_area))); // the floor area's label
        App.click(form, R.id.housing_elevator_layout);
        pick();
        App.click(form, R.id.housing_apartment_layout); // the layout (two bedrooms), the floor, then the decoration
        // The layout wheel is turned two rows down from its middle, to the two-bedroom choice;
        // pick then takes the first choice of each picker that follows.
        wheel(2);
        pick();
        App.type(form, R.id.housing_price_etx, "520");
        // The price is typed in units of ten thousand, and the label beside the field says so.
        assertTrue(App.shows((View) form.findViewById(R.id.housing_price_etx).getParent(), "萬 (×10,000)")); // typed in 萬, as the lists read it
        App.click(form, R.id.housing_rl_label);
        TagActivity tags = App.next(form, TagActivity.class);
        // A suggested tag is tapped and a typed tag is added; the back key then ends the tag
        // screen and its result goes to the form.
        App.tap(tags.findViewById(R.id.use_tags_row), "Sea view");
        App.type(tags, R.id.position_edtx_tags, "Quiet street");
        App.click(tags, R.id.position_btn_addTag);
        tags.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        back(form, tags);
        App.type(form, R.id.housing_etx_liaisonsName, "Mr Chan");
        App.click(form, R.id.housing_liaisons_layout);
        pick();
        // Every other field is filled, so the toast now asks for the contact phone.
        App.click(form, R.id.housing_btn_audit);
        assertEquals("請輸入聯繫電話", ShadowToast.getTextOfLatestToast());
        App.type(form, R.id.housing_etx_phone, "+000 2880 0303");
        // Saving as a draft rather than submitting; the dialog reports the save.
        App.click(form, R.id.housing_btn_storage);
        StandIn.settle(3000);
        assertEquals(form.getString(R.string.Save_successfully), message());
        confirm();
        returnTo(houses);
        // housing_collect_layout is tapped before housing_relese, which opens the member's own
        // listings.
        App.click(houses, R.id.housing_collect_layout);
        App.click(houses, R.id.housing_relese);
        StandIn.settle(1500);
        RealEstateAtivity mine = App.next(houses, RealEstateAtivity.class);
        // The AuditeEditor tab holds the draft; it is found by the title the form shows, because
        // the form keeps its views after it finished.
        App.click(mine, R.id.estate_rv_AuditeEditor);
        StandIn.settle(1500);
        App.tap(mine.findViewById(R.id.estate_rv_content), text(form, R.id.housing_tv_fullTitle));
        NewHousingActivity edit = App.next(mine, NewHousingActivity.class);
        assertEquals("Lotus Garden Tower", text(edit, R.id.housing_name_tv));
        assertEquals("520", text(edit, R.id.housing_price_etx));
        assertEquals("8 Lotus Road, by the fountain", text(edit, R.id.housing_etx_address));
        // The decoration is the first choice of its picker, since pick always takes the first.
        assertEquals(edit.getString(R.string.No_decoration), text(edit, R.id.housing_renovation_tv)); // the decoration chosen (the first)
        assertEquals("Lotus Square", text(edit, R.id.housing_tv_area)); // the draft keeps its District (the building's)
        // The price is changed on the reopened draft, which is then submitted; the dialog reports
        // the submission.
        App.type(edit, R.id.housing_price_etx, "498");
        App.click(edit, R.id.housing_btn_audit);
        StandIn.settle(3000);
        assertEquals(edit.getString(R.string.Successful_submission_), message());
        confirm();
        returnTo(mine);
        App.click(mine, R.id.estate_rv_published);
        StandIn.settle(1500);
        // housing_info_layout goes back to the listing types; the For sale list holds the new flat
        // next to the seeded studio.
        App.click(houses, R.id.housing_info_layout);
        App.tap(houses.findViewById(R.id.housing_type_content), "For sale");
        HousingTypeActivity found = App.next(houses, HousingTypeActivity.class);
        StandIn.settle(1500);
        View list = found.findViewById(R.id.housingType_rv_content);
        assertTrue(App.shows(list, text(form, R.id.housing_tv_fullTitle)) && App.shows(list, "Studio for sale, Hillside Gardens"));
        DropDownMenu menu = found.findViewById(R.id.housing_dropDownMenu);
        // The House_type tab drops the layouts; Two_rooms keeps the new flat and hides the studio.
        App.tap(menu.tabMenuView, found.getString(R.string.House_type));
        option(menu, found.getString(R.string.Two_rooms)); // the flat's rooms among the Layout tab's
        StandIn.settle(1500);
        assertTrue(App.shows(list, text(form, R.id.housing_tv_fullTitle)) && !App.shows(list, "Studio for sale, Hillside Gardens"));
        // The new listing is opened from the member's own list, so its detail shows the owner's
        // End_listing button.
        App.tap(mine.findViewById(R.id.estate_rv_content), text(form, R.id.housing_tv_fullTitle));
        HousingDetailActivity own = App.next(mine, HousingDetailActivity.class);
        // The floor line is formatted with the floors_intotal string for a building of one floor,
        // the draft's count, and the rooms line reads 2.
        assertTrue(App.shows(own, own.getString(R.string.Low_floor) + own.getString(R.string.floors_intotal, "1"))); // the draft's floor count kept
        assertTrue(App.shows(own, "2" + own.getString(R.string.Room))); // its rooms line
        App.tap(own, own.getString(R.string.End_listing)); // the owner's button in reach
        StandIn.settle(1500);
        assertEquals(own.getString(R.string.Cancel_publish), message());
        // Publishes a shop and an office; the row the form asks for differs: Subordinate_Area for
        // a shop, Office_Name for an office.
        publish(houses, houses.getString(R.string.Shop), houses.getString(R.string.Subordinate_Area), "Corner shop on Lotus Road", "350", "28000");
        publish(houses, houses.getString(R.string.Office_building), houses.getString(R.string.Office_Name), "Harbour view office floor", "1200", "36000");
        App.tap(houses.findViewById(R.id.housing_type_content), "Shops");
        HousingTypeActivity shops = App.next(houses, HousingTypeActivity.class);
        list = shops.findViewById(R.id.housingType_rv_content);
        assertTrue(App.shows(list, "Corner shop on Lotus Road") && !App.shows(list, "Harbour view office floor"));
        // The list row shows the floor area after a bar with the Foot unit, and the rent as a
        // monthly HKD figure.
        assertTrue(App.shows(list, " | 350" + houses.getString(R.string.Foot)) && App.shows(list, "HKD28000/月")); // its size and rent
        App.tap(list, "Corner shop on Lotus Road");
        // The member's own shop dials the phone typed into the form.
        dial(App.next(shops, HousingDetailActivity.class), "+000 2880 0303"); // the member's own shop
        // The Office type lists the office only, with its own area and rent.
        App.tap(houses.findViewById(R.id.housing_type_content), "Office"); // the Office tab
        list = App.next(houses, HousingTypeActivity.class).findViewById(R.id.housingType_rv_content);
        assertTrue(App.shows(list, "Harbour view office floor") && !App.shows(list, "Corner shop on Lotus Road"));
        assertTrue(App.shows(list, " | 1200" + houses.getString(R.string.Foot)) && App.shows(list, "HKD36000/月"));
    }

    /** Taps the house's Dial row: the dialler opens with its owner's phone. */
    private static void dial(HousingDetailActivity house, String phone) throws Exception {
        // Taps the detail's Dial_ text; the next started intent's data must be the tel: URI built
        // from the given number.
        App.tap(house, house.getString(R.string.Dial_));
        assertEquals("tel:" + phone, shadowOf(house).getNextStartedActivity().getDataString());
    }

    /** Publishes a shop or an office for rent through the form: its building (the District with it), floor area, rent, title and contact. */
    private static void publish(HousingInformationActivity houses, String kind, String building, String title, String area, String rent) throws Exception {
        App.click(houses, R.id.housing_release_layout);
        StandIn.settle(1500);
        NewHousingActivity form = App.next(houses, NewHousingActivity.class);
        // Picks the listing kind by its shown text, which sets which rows and fields the form
        // shows.
        App.tap(form, kind);
        App.click(form, R.id.housing_photo_layout);
        App.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), form.getString(R.string.Choose_from_album));
        picked(form);
        // With a photo and no building, the toast asks for the row named by the building string,
        // so the helper can tap that same text next.
        App.click(form, R.id.housing_btn_audit);
        assertEquals(form.getString(R.string.Housing_Please_choose) + building, ShadowToast.getTextOfLatestToast());
        App.tap(form, building); // the row the toast asks for, on the form
        HousingSelectActivity buildings = App.next(form, HousingSelectActivity.class);
        App.tap(buildings.findViewById(R.id.choose_rv_), "Lotus Garden Tower");
        back(form, buildings);
        // Choosing the building fills in its district on the form.
        assertTrue(App.shows(form, "Lotus Square")); // its District
        // RentType's pickers lead from the rent type on to the floor; pick takes the first choice
        // of each.
        App.tap(form, form.getString(R.string.RentType)); // for rent, then the floor
        pick();
        App.type(form, R.id.housing_measureArea_etx_, area);
        assertTrue(App.shows((View) form.findViewById(R.id.housing_measureArea_etx_).getParent(), form.getString(R.string.filter_measure_area))); // the field's label
        ((EditText) form.findViewById(R.id.housing_measureArea_etx_)).onEditorAction(EditorInfo.IME_ACTION_DONE); // the type, age and deposit follow
        shadowOf(Looper.getMainLooper()).idle();
        pick();
        // Rent and title are typed into their fields, then the contact name, its picker, and the
        // phone.
        App.type(form, R.id.shops_office_price_etx, rent);
        App.type(form, R.id.housing_tv_fullTitle, title);
        App.type(form, R.id.housing_etx_liaisonsName, "Mr Chan");
        App.click(form, R.id.housing_liaisons_layout);
        pick();
        App.type(form, R.id.housing_etx_phone, "+000 2880 0303");
        App.click(form, R.id.housing_btn_audit);
        // Submits, then accepts the dialog and resumes the housing screen for the caller's next
        // step.
        StandIn.settle(3000);
        assertEquals(form.getString(R.string.Successful_submission_), message());
        confirm();
        returnTo(houses);
    }

    @Test
    public void roomForRentShowsItsBedrooms() throws Exception {
        MainActivity main = App.start();
        tile(main, "Housing");
        HousingInformationActivity houses = App.next(main, HousingInformationActivity.class);
        App.click(houses, R.id.housing_release_layout);
        LoginActivity login = App.next(houses, LoginActivity.class);
        logIn(login);
        houses = App.next(App.next(login, MainActivity.class), HousingInformationActivity.class);
        App.click(houses, R.id.housing_release_layout);
        StandIn.settle(1500);
        NewHousingActivity form = App.next(houses, NewHousingActivity.class);
        App.tap(form, form.getString(R.string.Housing_Shared_rent));
        // Adds a second bedroom row; the loop then sets, in each of the two room rows, the status,
        // head count and gender through their pickers.
        App.click(form, R.id.housing_rl_layout); // a second bedroom; each has its status, number of people and gender
        for (int i = 0; i < 2; i++) {
            // Rows are taken as the first two children of the rooms list, in the order they were
            // added.
            View room = ((ViewGroup) form.findViewById(R.id.housing_rv_content)).getChildAt(i);
            for (int id : new int[]{R.id.rental_bedroom_layout, R.id.rental_number_layout, R.id.rental_sex_layout}) {
                App.click(room.findViewById(id));
                pick();
            }
        }
        shadowOf(form.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        App.click(form, R.id.housing_photo_layout);
        App.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), form.getString(R.string.Choose_from_album));
        picked(form);
        App.click(form, R.id.housing_name_layout);
        HousingSelectActivity buildings = App.next(form, HousingSelectActivity.class);
        App.tap(buildings.findViewById(R.id.choose_rv_), "Lotus Garden Tower");
        back(form, buildings);
        // Floor area, lift, floor, deposit and contact are filled in the order the form takes
        // them.
        App.type(form, R.id.housing_measureArea_etx, "30");
        App.click(form, R.id.housing_elevator_layout);
        pick();
        App.click(form, R.id.housing_floor_layout);
        pick();
        App.type(form, R.id.housing_deposit_etx, "4500");
        App.type(form, R.id.housing_etx_liaisonsName, "Mr Chan");
        App.click(form, R.id.housing_liaisons_layout);
        pick();
        App.type(form, R.id.housing_etx_phone, "+000 2880 0303");
        App.click(form, R.id.housing_btn_audit);
        StandIn.settle(3000);
        assertEquals(form.getString(R.string.Successful_submission_), message());
        confirm();
        returnTo(houses);
        App.tap(houses.findViewById(R.id.housing_type_content), "Rent");
        HousingTypeActivity rooms = App.next(houses, HousingTypeActivity.class);
        // The new room listing is found by the title the form shows, as above.
        App.tap(rooms.findViewById(R.id.housingType_rv_content), text(form, R.id.housing_tv_fullTitle));
        HousingDetailActivity room = App.next(rooms, HousingDetailActivity.class);
        // The detail lists the listing's bedrooms as the Bedroom word followed by 2.
        assertTrue(App.shows(room, room.getString(R.string.Bedroom) + "2")); // the listing's bedrooms
    }

    /** Taps the row `steps` below the middle of the wheel picker shown, as a user picks a choice further down. */
    static void wheel(int steps) {
        // Expects the latest dialog to hold the first wheel of a picker; it is first scrolled into
        // sight so it has a size.
        View wheel = ShadowDialog.getLatestDialog().findViewById(R.id.housing_wheelview_1);
        App.inSight(wheel);
        // The tap lands in the middle column at height × (0.5 + steps / 5): with steps 2 and a
        // wheel 500 px tall, y is 450, two fifths of the height below the middle.
        float x = wheel.getWidth() / 2f, y = wheel.getHeight() * (0.5f + steps / 5f);
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
        View shown = wheel.getRootView();
        // One bitmap the size of the root view is reused for every frame drawn below.
        Bitmap frame = Bitmap.createBitmap(shown.getWidth(), shown.getHeight(), Bitmap.Config.ARGB_8888);
        // Twenty rounds of 20 ms on the main looper, each followed by a draw, give the turning
        // wheel 400 ms and the frames it animates through.
        for (int i = 0; i < 20; i++) { // the frames the screen draws while the wheel turns
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            shown.draw(new android.graphics.Canvas(frame));
        }
    }

    /** Picks the option shown in the list dropped below the tabs. */
    static void option(DropDownMenu menu, String text) {
        // The list dropped below the tabs is the menu's third child; the asserted find says which
        // text was missing when the option is not there.
        View option = App.find(menu.getChildAt(2), text);
        assertNotNull("not shown: " + text, option);
        while (!(option.getParent() instanceof ListView)) {
            option = (View) option.getParent();
        }
        // Clicks the matched row by the position the ListView gives for it.
        App.item((ListView) option.getParent(), ((ListView) option.getParent()).getPositionForView(option));
    }

    /** Takes the first choice of each wheel picker, as one leads on to the next, until none shows. */
    static void pick() {
        // Each click on the picker's next/OK button either moves on to the next picker or closes
        // the last one; the loop stops as soon as the latest dialog is gone, and after ten clicks
        // at most.
        for (int i = 0; i < 10 && ShadowDialog.getLatestDialog().isShowing(); i++) {
            App.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_next_ok));
        }
    }

    /** Answers the image picker that the screen started with a picture from the gallery, and hands back its result. */
    static void picked(Activity screen) throws Exception {
        // The screen started the picker; the picker's own next started intent is the gallery
        // request it waits on.
        ImagePickerActivity picker = App.next(screen, ImagePickerActivity.class);
        // A 60x40 blank PNG in the picker's cache stands as the chosen picture.
        File png = new File(picker.getCacheDir(), "flat.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Answers the gallery request with RESULT_OK and the file's URI, then hands the picker's
        // result to the screen.
        shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        back(screen, picker);
    }

    /** Hands the result that the screen `from` finished with back to the screen that started it, which comes back on top. */
    static void back(Activity to, Activity from) throws Exception {
        // Uses the intent that started from as the request, and the code and data from had set, so
        // the result reaches the matching request of to.
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        returnTo(to);
    }

    /** The screen comes back on top once the one above it has finished. */
    static void returnTo(Activity screen) throws Exception {
        // Pausing then resuming runs the screen's onResume, where it reloads, before the settle
        // gives that load time.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(screen);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(screen);
        StandIn.settle(1500);
    }

    @Test
    public void exhibitionDetailExhibitorsOffersEventsAndSeminars() throws Exception {
        ConventionDetailActivity fair = fair(App.start());
        assertTrue(App.shows(fair, "Harbour Expo 2026"));
        // The detail's menu list holds the entries that open the exhibitor, offer, event and
        // seminar screens.
        View menu = fair.findViewById(R.id.convention_content_layout);
        App.tap(menu, "Exhibitors");
        ExhlbitorActivity exhibitors = App.next(fair, ExhlbitorActivity.class);
        View list = exhibitors.findViewById(R.id.exhlbitor_rv_content);
        assertTrue(App.shows(list, "Lotus Lane Café"));
        assertTrue(App.shows(list, "Seaview Bakery"));
        // Booth offers lists only offers tied to the fair's booths; an offer the same business
        // runs outside the fair stays out.
        App.tap(menu, "Booth offers");
        ConventionPromotionActivity offers = App.next(fair, ConventionPromotionActivity.class);
        assertTrue(App.shows(offers.findViewById(R.id.promotion_rv_content), "Expo tasting: a free espresso at booth A01"));
        assertFalse(App.shows(offers.findViewById(R.id.promotion_rv_content), "Birthday cake pre-order")); // only the booth's offers
        // Expo events opens the same promotion screen, here with the fair's events.
        App.tap(menu, "Expo events");
        ConventionPromotionActivity events = App.next(fair, ConventionPromotionActivity.class);
        assertTrue(App.shows(events.findViewById(R.id.promotion_rv_content), "Almond cookie baking demo"));
        App.tap(menu, "Seminars");
        // Seminars opens the schedule, which shows the programme as one text.
        ScheduleActivity schedule = App.next(fair, ScheduleActivity.class);
        assertTrue(App.shows(schedule, "Day 1, 10:00 opening talk; 14:00 harbour food seminar"));
    }

    /** Opens Harbour Expo 2026 from the home tile. */
    static ConventionDetailActivity fair(MainActivity main) throws Exception {
        // The fair's row is matched by the text " : " followed by its name, as the list writes it.
        tile(main, "Exhibitions");
        ConventionActivity fairs = App.next(main, ConventionActivity.class);
        App.tap(fairs.findViewById(R.id.convention_rv_content), " : Harbour Expo 2026");
        return App.next(fairs, ConventionDetailActivity.class);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void boothLoginByQrCodePublishSwitchClaimAndDeskBinding() throws Exception {
        ConventionDetailActivity fair = fair(App.start());
        // NATIVE graphics mode is set on this test so the QR picture is drawn and decoded for
        // real; camera and media access are granted so the scanner and album open without prompts.
        shadowOf(fair.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        App.tap(fair.findViewById(R.id.convention_content_layout), "Exhibitor login");
        ScanActivity login = App.next(fair, ScanActivity.class);
        // Logging in with an empty account toasts a request for one.
        App.click(login, R.id.convention_login);
        assertEquals("請輸入賬號", ShadowToast.getTextOfLatestToast());
        // Scanning the booth's code logs the booth in; the toast reports it and the scanner
        // finishes itself.
        App.click(login, R.id.convention_scan);
        CaptureActivity scanner = App.next(login, CaptureActivity.class);
        scan(scanner, "EXPO-A01");
        StandIn.settle(1500);
        assertEquals(login.getString(R.string.Login_successfully), ShadowToast.getTextOfLatestToast());
        assertTrue(scanner.isFinishing());
        App.click(login, R.id.category_preferential_layout);
        ConventionPromotionListActivity offers = App.next(login, ConventionPromotionListActivity.class);
        App.click(offers, R.id.nav_iv_add);
        ConventionPromotionReleaseActivity release = App.next(offers, ConventionPromotionReleaseActivity.class);
        // As with housing, the offer form asks for a picture before anything else.
        App.click(release, R.id.promotion_btn_audit);
        assertEquals(release.getString(R.string.Please_picture), ShadowToast.getTextOfLatestToast());
        App.click(release, R.id.promotion_photo_layout);
        App.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), release.getString(R.string.Choose_from_album));
        picked(release);
        // The first picture comes through the photo row and five more through the thumbnail, six
        // in all.
        for (int i = 0; i < 5; i++) { // five more through the thumbnail, each put first: six in all, the cap
            App.click(release, R.id.photo_thumbnail_iv);
            App.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), release.getString(R.string.Choose_from_album));
            picked(release);
        }
        ViewGroup photos = release.findViewById(R.id.photo_thumbnail_content);
        // With six pictures no PhotoView shows its add button.
        for (int i = 0; i < photos.getChildCount(); i++) { // at the cap every picture shows, none as an add button
            assertEquals(View.GONE, ((PhotoView) photos.getChildAt(i)).mq_rl_add.getVisibility());
        }
        App.type(release, R.id.promotion_titile, "Expo week: two almond cookies for one");
        App.click(release, R.id.promotion_btn_audit);
        StandIn.settle(3000);
        assertEquals(release.getString(R.string.Successful_submission_), message());
        confirm();
        returnTo(offers);
        // The published tab shows the new offer and the seeded one of the same booth.
        App.click(offers, R.id.promotion_rv_published);
        StandIn.settle(1500);
        assertTrue(App.shows(offers.findViewById(R.id.promotion_rv_content), "Expo week: two almond cookies for one"));
        assertTrue(App.shows(offers.findViewById(R.id.promotion_rv_content), "Expo tasting: a free espresso at booth A01"));
        App.tap(fair.findViewById(R.id.convention_content_layout), "Booth offers");
        ConventionPromotionActivity listed = App.next(fair, ConventionPromotionActivity.class);
        // The public offer list shows the new offer's row with the booth's business name; its logo
        // is scrolled into sight.
        View offer = row(listed.findViewById(R.id.promotion_rv_content), "Expo week: two almond cookies for one");
        assertTrue(App.shows(offer, "Lotus Lane Café"));
        App.inSight(offer.findViewById(R.id.events_logo));

        // Switching account to another booth code logs that booth in; its published list holds
        // none of the first booth's offers and none of the one seeded outside the fair.
        App.click(offers, R.id.promotion_btn_switch);
        SwitchAccountActivity accounts = App.next(offers, SwitchAccountActivity.class);
        App.tap(accounts, accounts.getString(R.string.Other_account));
        ScanActivity other = App.next(accounts, ScanActivity.class);
        type(other, R.id.convention_user, "EXPO-B07");
        App.click(other, R.id.convention_login);
        StandIn.settle(1500);
        offers = App.next(other, ConventionPromotionListActivity.class);
        assertFalse(App.shows(offers.findViewById(R.id.promotion_rv_content), "Expo week: two almond cookies for one"));
        assertFalse(App.shows(offers.findViewById(R.id.promotion_rv_content), "Expo tasting: a free espresso at booth A01"));
        assertFalse(App.shows(offers.findViewById(R.id.promotion_rv_content), "Afternoon tea set for two, weekdays 14:00-17:00"));
        // Claiming the business needs a member login; after it, the claim screen names the booth's
        // business.
        App.click(offers, R.id.conention_merchants);
        assertEquals(offers.getString(R.string.Please_login), ShadowToast.getTextOfLatestToast());
        LoginActivity member = App.next(offers, LoginActivity.class);
        logIn(member, "visitor@example.com", "visit1234");
        ExhibitionClaimActivity claim = App.next(member, ExhibitionClaimActivity.class);
        assertEquals("Seaview Bakery", text(claim, R.id.claim_tv_name));
        // With no contact filled in, the claim dialog asks for a name; with contact and phone it
        // succeeds.
        App.click(claim, R.id.Claim_Submit);
        assertEquals(claim.getString(R.string.Please_name), message());
        App.type(claim, R.id.claim_etv_contact, "Mr Ho");
        App.type(claim, R.id.claim_etv_contact_phone, "+000 2880 0909");
        App.click(claim, R.id.Claim_Submit);
        StandIn.settle(2000);
        App.inSight(claim.findViewById(R.id.claim_successful_layout));
        returnTo(offers);
        App.click(offers, R.id.promotion_btn_switch);
        accounts = App.next(offers, SwitchAccountActivity.class);
        // The switch list still offers the first booth after logging in another.
        assertTrue(App.shows(accounts, "Seaview Bakery")); // the other-account login keeps A01 in the switch list
        App.tap(accounts, accounts.getString(R.string.Other_account));
        other = App.next(accounts, ScanActivity.class);
        type(other, R.id.convention_user, "EXPO-A01"); // A01 again, while B07 is the current booth
        App.click(other, R.id.convention_login);
        StandIn.settle(1500);
        offers = App.next(other, ConventionPromotionListActivity.class);
        App.click(offers, R.id.conention_merchants);
        StandIn.settle(1500);
        // The first booth's business already has an administrator, so claiming it is refused in a
        // dialog.
        assertEquals("This business already has an administrator", message());
        confirm();
        App.click(offers, R.id.promotion_btn_switch);
        accounts = App.next(offers, SwitchAccountActivity.class);
        assertTrue(App.shows(accounts, "Lotus Lane Café") && App.shows(accounts, "Seaview Bakery")); // the second A01 login keeps both booths
        int[] bar = new int[2], first = new int[2];
        accounts.findViewById(R.id.toolbar).getLocationOnScreen(bar);
        row(accounts.findViewById(R.id.account_content), "Lotus Lane Café").getLocationOnScreen(first);
        // The first booth row must start at or below the bottom of the toolbar, so no row is
        // hidden under the title bar.
        assertTrue(first[1] >= bar[1] + accounts.findViewById(R.id.toolbar).getHeight()); // the booth rows under the title bar
        // Tapping the other booth switches to it; its published list then lacks the first booth's
        // offer, and switching back shows it again.
        App.tap(accounts, "Seaview Bakery"); // it marked A01 current, so B07 is switched to
        returnTo(offers);
        App.click(offers, R.id.promotion_rv_published);
        StandIn.settle(1500);
        assertFalse(App.shows(offers.findViewById(R.id.promotion_rv_content), "Expo tasting: a free espresso at booth A01"));
        App.click(offers, R.id.promotion_btn_switch);
        accounts = App.next(offers, SwitchAccountActivity.class);
        App.tap(accounts, "Lotus Lane Café");
        returnTo(offers);
        App.click(offers, R.id.promotion_rv_published);
        StandIn.settle(1500);
        assertTrue(App.shows(offers.findViewById(R.id.promotion_rv_content), "Expo tasting: a free espresso at booth A01"));

        App.tap(fair.findViewById(R.id.convention_content_layout), "Expo management");
        ScanActivity desk = App.next(fair, ScanActivity.class);
        // The management desk refuses an unknown code with a toast; the admin code logs in.
        type(desk, R.id.convention_user, "EXPO-NOBODY");
        App.click(desk, R.id.convention_login);
        StandIn.settle(1500);
        assertEquals("登入失敗", ShadowToast.getTextOfLatestToast());
        type(desk, R.id.convention_user, "EXPO-ADMIN");
        App.click(desk, R.id.convention_login);
        StandIn.settle(1500);
        // The exhibitor accounts list includes the business claimed above.
        App.click(desk, R.id.management_account_layout);
        ManagementAccountActivity exhibitors = App.next(desk, ManagementAccountActivity.class);
        assertTrue(App.shows(exhibitors.findViewById(R.id.account_content_layout), "Seaview Bakery"));
        App.click(desk, R.id.management_scan_layout);
        BindingQCodeActivity binding = App.next(desk, BindingQCodeActivity.class);
        // Picks a booth in the binding list and scans a position code for it; the scanner's result
        // is handed back and the booth's row then shows that code.
        App.tap(binding.findViewById(R.id.qcode_content_rv), "B07");
        scanner = App.next(binding, CaptureActivity.class);
        scan(scanner, "EXPO-POS-B07");
        back(binding, scanner);
        StandIn.settle(1500);
        assertTrue(App.shows(binding.findViewById(R.id.qcode_content_rv), "EXPO-POS-B07"));
        // Tapping the bound booth's place on the floor map shows its card with code and name.
        ConventionMapActivity map = floorMap(fair);
        tapMap(map, 22.1869, 113.5535);
        assertTrue(App.shows(map, "B07-Seaview Bakery"));
    }

    /** Picks, in the scanner, a picture of a QR code holding the text (decoded by ZXing for real). */
    static void scan(CaptureActivity scanner, String text) throws Exception {
        // ZXing encodes the text into a 240x240 module grid, which is painted pixel by pixel in
        // black and white.
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        Bitmap image = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 240; x++) {
            for (int y = 0; y < 240; y++) {
                image.setPixel(x, y, code.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        File png = new File(scanner.getCacheDir(), "code.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The scanner's photo button asks for a picture; the PNG's URI is handed back as the
        // answer.
        App.click(scanner, R.id.capture_scan_photo);
        shadowOf(scanner).receiveResult(shadowOf(scanner).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
    }

    @Test
    public void floorMapSearchesTheFairsBooths() throws Exception {
        ConventionMapActivity map = floorMap(fair(App.start()));
        // Focusing the search field shows the hot keywords, among them a hall name.
        App.click(map, R.id.keyword_edittext);
        assertTrue(App.shows(map.findViewById(R.id.key_hot_rowlayout), "Hall A"));
        // Typing a keyword lists only matching booths, each as code, dash and name; the long
        // settle lets the search return.
        App.type(map, R.id.keyword_edittext, "Lotus");
        StandIn.settle(4000);
        assertTrue(App.shows(map.findViewById(R.id.key_rv), "A01-Lotus Lane Café"));
        assertFalse(App.shows(map.findViewById(R.id.key_rv), "B07-Seaview Bakery"));
    }

    /** The floor map draws the fair's booths as markers on its floor plan; a tapped booth shows its card. */
    @Test
    public void floorMapShowsTheBoothsAndATappedBoothsCard() throws Exception {
        ConventionMapActivity map = floorMap(fair(App.start()));
        // No booth card shows until a booth is tapped; the tap shows that booth's card and no
        // other.
        assertFalse(App.shows(map, "A01-Lotus Lane Café"));
        tapMap(map, 22.1874, 113.5528);
        assertTrue(App.shows(map, "A01-Lotus Lane Café"));
        assertFalse(App.shows(map, "B07-Seaview Bakery"));
    }

    /** The fair map's "AR scene" opens the scanner; the booth code scanned there comes back to the map, which shows that booth's card. */
    @Test
    public void arSceneScanHandsTheBoothToTheFairMap() throws Exception {
        ConventionMapActivity map = floorMap(fair(App.start()));
        shadowOf(map.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        // The AR scene button opens the scanner; scanning a booth's position code finishes it.
        App.click(map, R.id.ar_scene);
        CaptureActivity scanner = App.next(map, CaptureActivity.class);
        scan(scanner, "EXPO-POS-A01");
        StandIn.settle(1500);
        assertTrue(scanner.isFinishing());
        // The scanner's result is handed to the map, which then shows that booth's card.
        back(map, scanner);
        assertTrue(App.shows(map, "A01-Lotus Lane Café"));
    }

    /** Opens the fair's floor map from its detail screen. */
    static ConventionMapActivity floorMap(ConventionDetailActivity fair) throws Exception {
        // Taps the detail's Floor map entry and waits for the map to load.
        App.tap(fair.findViewById(R.id.convention_content_layout), "Floor map");
        ConventionMapActivity map = App.next(fair, ConventionMapActivity.class);
        StandIn.settle(1500);
        return map;
    }

    /** Taps the map where the place is drawn on it, as a user taps a point of the map in sight. */
    static void tapMap(Activity screen, double latitude, double longitude) throws Exception {
        MapView view = screen.findViewById(R.id.conventon_map);
        App.inSight(view);
        // The lambda can only set an element of a final array, so the ready map is caught in a
        // one-slot holder.
        GoogleMap[] map = new GoogleMap[1];
        view.getMapAsync(ready -> map[0] = ready);
        // Idling the main looper runs the getMapAsync callback before the map is used.
        shadowOf(Looper.getMainLooper()).idle();
        // Converts the place to screen pixels with the map's projection; the assert fails when
        // that point falls outside the view.
        Point at = map[0].getProjection().toScreenLocation(new LatLng(latitude, longitude));
        assertTrue("off the map: " + at, at.x >= 0 && at.y >= 0 && at.x < view.getWidth() && at.y < view.getHeight());
        // A down and an up 50 ms apart at the same point make the tap; the settle lets what it
        // opens load.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at.x, at.y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, at.x, at.y, 0));
        StandIn.settle(1000);
    }

    /** The city map's AR button opens the AR view; with no ARCore here it says so and shows its title. */
    @Test
    public void arViewOpensFromTheCityMap() throws Exception {
        MainActivity main = App.start();
        // At start the app shows an update dialog; its negative button dismisses it.
        answer(DialogInterface.BUTTON_NEGATIVE); // the update can wait
        // Location and camera are granted so the city map and the AR view open without prompts.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA);
        tile(main, "City Map");
        HomeMapActivity map = App.next(main, HomeMapActivity.class);
        // R.id.image is tapped before map_ar, which opens the AR view.
        App.click(map, R.id.image);
        App.click(map, R.id.map_ar);
        ARActivity ar = App.next(map, ARActivity.class);
        // Where AR is not supported the view toasts that, yet still shows the Promotion_Nearby
        // title.
        assertEquals("手機不支持AR", ShadowToast.getTextOfLatestToast());
        assertTrue(App.shows(ar, ar.getString(R.string.Promotion_Nearby)));
        // AccountJobsTest.icon reads the Back icon's drawable id, compared here with nav_back on
        // both screens.
        assertEquals(R.drawable.nav_back, AccountJobsTest.icon(ar, R.id.nav_back)); // the AR view's Back closes it, back to the city map and its own Back
        App.click(ar, R.id.nav_back);
        assertTrue(ar.isFinishing());
        assertEquals(R.drawable.nav_back, AccountJobsTest.icon(map, R.id.nav_back));
    }

    /**
     * A logged-in booth hides an AR envelope: it taps the hiding spot on the floor map, confirms it,
     * photographs the spot, fills in the envelope and adds it; its envelope list then shows it, and
     * taking it back (swipe, delete) ends it.
     */
    @Test
    public void boothHidesAnEnvelopeAtASpotOnTheMap() throws Exception {
        ConventionDetailActivity fair = fair(App.start());
        shadowOf(fair.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        App.tap(fair.findViewById(R.id.convention_content_layout), "Exhibitor login");
        ScanActivity login = App.next(fair, ScanActivity.class);
        // The booth logs in by typing its code instead of scanning.
        App.type(login, R.id.convention_user, "EXPO-A01");
        App.click(login, R.id.convention_login);
        StandIn.settle(1500);
        ConventionPromotionListActivity envelopes = hideEnvelope(login);
        // The hidden envelope's row is found by its threshold text, anywhere in the window.
        View row = App.find(envelopes.getWindow().getDecorView(), "Spend 100 or more");
        assertNotNull(row);
        // Climbs to the SwipeMenuLayout around the row; a left swipe on it reveals the delete
        // button.
        while (!(row instanceof SwipeMenuLayout)) {
            row = (View) row.getParent();
        }
        App.swipeLeft(row);
        App.click(row.findViewById(R.id.delete_layout));
        StandIn.settle(1500);
        // Deleting reports success in a dialog, and the envelope is gone from the list.
        assertEquals(envelopes.getString(R.string.Delete_successfully), message());
        assertFalse(App.shows(envelopes, "Spend 100 or more"));
    }

    /** The logged-in booth hides an envelope at a spot of the floor map; returns its envelope list. */
    static ConventionPromotionListActivity hideEnvelope(ScanActivity login) throws Exception {
        App.click(login, R.id.category_envelope_layout);
        ConventionPromotionListActivity envelopes = App.next(login, ConventionPromotionListActivity.class);
        // Precondition: the booth has no such envelope before this one is hidden.
        assertFalse(App.shows(envelopes, "Spend 100 or more"));
        App.click(envelopes, R.id.nav_iv_add);
        ConventionMapActivity spot = App.next(envelopes, ConventionMapActivity.class);
        StandIn.settle(1000);
        // Taps the hiding spot on the map, saves it and confirms; the envelope form opens next.
        tapMap(spot, 22.1867, 113.5527);
        App.click(spot, R.id.btn_nav_save);
        confirm();
        ArEnvelopeActivity hide = App.next(spot, ArEnvelopeActivity.class);
        // The photo button is tapped once to pick the album picture and once more after it.
        App.click(hide, R.id.envelope_btn_photo);
        App.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), hide.getString(R.string.Choose_from_album));
        picked(hide);
        App.click(hide, R.id.envelope_btn_photo);
        // Fills value, spending threshold, count and remark before adding.
        App.type(hide, R.id.envelope_denomination_edtx, "20");
        App.type(hide, R.id.envelope_threshold_edtx, "100");
        App.type(hide, R.id.envelope_number_edtx, "5");
        App.type(hide, R.id.envelope_remark_edtx, "Under the tea stand");
        App.click(hide, R.id.envelope_btn_add);
        StandIn.settle(3000);
        assertEquals(hide.getString(R.string.Add_successfully), message());
        confirm();
        // After the confirm the form finishes, and the list resumes with the new envelope.
        assertTrue(hide.isFinishing());
        returnTo(envelopes);
        return envelopes;
    }


    /** Types into the screen's field and lets the screen's search run. */
    static void type(Activity screen, int id, String text) throws Exception {
        // Every search field here runs its query after typing, so the settle waits for it.
        App.type(screen, id, text);
        StandIn.settle(1500);
    }

    /**
     * A member at the fair joins its AR envelopes with a booth's code, taps an envelope's marker on
     * the fair map, and the AR scan opens for it: it shows the envelope's business and looks for the
     * envelope's picture in its AR view (which finds nothing here, as there is no camera).
     */
    @Test
    public void memberOpensAnEnvelopeFromTheFairMap() throws Exception {
        // The visitor logs in first, so joining the AR envelopes needs no login.
        MainActivity main = member(App.start());
        ConventionMapActivity map = floorMap(fair(main));
        // The map's AR button asks for a booth code; the code opens the AR game.
        App.click(map, R.id.ar);
        ScanActivity join = App.next(map, ScanActivity.class);
        App.type(join, R.id.convention_user, "EXPO-B07");
        App.click(join, R.id.convention_login);
        StandIn.settle(1500);
        ArGameActivity game = App.next(join, ArGameActivity.class);
        // The game's envelope button, then its go button, opens the map of envelopes.
        App.click(game, R.id.ar_envelope);
        App.click(game, R.id.ar_envelope_go);
        ConventionMapActivity envelopes = App.next(game, ConventionMapActivity.class);
        StandIn.settle(2000);
        // Tapping the seeded envelope's marker opens its AR scan, titled with its business.
        tapMap(envelopes, 22.1876, 113.5533);
        ArEnvelopeAddActivity scan = App.next(envelopes, ArEnvelopeAddActivity.class);
        StandIn.settle(1500);
        assertEquals("Lotus Lane Café", text(scan, R.id.ar_title_textview));
        App.inSight(scan.findViewById(R.id.ar_title_textview));
        AugmentedImageFragment ar = (AugmentedImageFragment) scan.getSupportFragmentManager().findFragmentById(R.id.ux_fragment);
        // The AR fragment gets the envelope's picture as a path under StandIn.start in its Arimg
        // argument.
        assertEquals(StandIn.start() + "/files/logo-lotus.png", ar.getArguments().getString("Arimg"));
        App.inSight(ar.getArSceneView());
        // The fair is opened again from the same main screen, and a booth hides a new envelope
        // there.
        ConventionDetailActivity fair = fair(main);
        shadowOf(fair.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        App.tap(fair.findViewById(R.id.convention_content_layout), "Exhibitor login");
        hideEnvelope(App.next(fair, ScanActivity.class));
        map = floorMap(fair);
        App.click(map, R.id.ar);
        envelopes = App.next(map, ConventionMapActivity.class);
        StandIn.settle(2000);
        // Tapping the new envelope's marker opens a scan titled with the hiding booth's business.
        tapMap(envelopes, 22.1867, 113.5527);
        ArEnvelopeAddActivity hidden = App.next(envelopes, ArEnvelopeAddActivity.class);
        StandIn.settle(1500);
        assertEquals("Seaview Bakery", text(hidden, R.id.ar_title_textview));
    }

    /** Logs the seeded visitor in (the bottom bar's Business tab asks for a login) and returns the main tabs it comes back to. */
    static MainActivity member(MainActivity main) throws Exception {
        // Taps the Business tab while logged out to reach the login screen, logs the visitor in,
        // then switches the new main screen back to its first tab.
        App.click(main, R.id.base_main_relat_five);
        StandIn.settle(500);
        LoginActivity login = App.next(main, LoginActivity.class);
        logIn(login, "visitor@example.com", "visit1234");
        MainActivity again = App.next(login, MainActivity.class);
        App.click(again, R.id.base_main_relat_one);
        StandIn.settle(1000);
        return again;
    }

    /**
     * Reads a TextView's text by id; the id must name a TextView, EditText included, on that
     * screen.
     */
    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
