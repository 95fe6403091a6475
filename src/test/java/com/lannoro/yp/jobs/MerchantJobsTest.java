/*
 * Drives the merchant side of the app end to end under Robolectric: each test starts the app, logs
 * in through the Me tab, walks the merchant's screens and checks the alerts, toasts, logs and list
 * texts they produce. Most steps follow one pattern: a click, then StandIn.settle so the replies
 * can land, then App.next to take the activity just started, then assertions. Activities started
 * for a result are finished by hand. The requesting intent is peeked first, and the child's result
 * code and intent are then passed back with receiveResult. The static helpers are shared by the
 * tests and compose one another: console builds on login, and row and rows build on App.row.
 */
package com.lannoro.yp.jobs;

import static com.lannoro.yp.jobs.MerchantSetupJobsTest.texts;
import static com.lannoro.yp.App.click;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Looper;
import android.text.Layout;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import com.lannoro.yp.App;
import com.lannoro.yp.R;
import com.lannoro.yp.StandIn;
import com.lannoro.yp.activity.AccreditActivity;
import com.lannoro.yp.activity.AdvertiseActivity;
import com.lannoro.yp.activity.AccreditAddActivity;
import com.lannoro.yp.activity.AccreditDetailActivity;
import com.lannoro.yp.activity.AnnouncementActivity;
import com.lannoro.yp.activity.AnnouncementAddActivity;
import com.lannoro.yp.activity.AnnouncementDetailActivity;
import com.lannoro.yp.activity.AnnouncementTemplateActivity;
import com.lannoro.yp.activity.BusinessClaimActivity;
import com.lannoro.yp.activity.BusinessDetailActivity;
import com.lannoro.yp.activity.BusinessFilterListActivity;
import com.lannoro.yp.activity.ClaimDetailActivity;
import com.lannoro.yp.activity.ContactActivity;
import com.lannoro.yp.activity.IdentityActivity;
import com.lannoro.yp.activity.LoginActivity;
import com.lannoro.yp.activity.MainActivity;
import com.lannoro.yp.activity.MakeAppointmentActivity;
import com.lannoro.yp.activity.MakeAppointmentDetailActivity;
import com.lannoro.yp.activity.MerchantsChooseActivity;
import com.lannoro.yp.activity.MerchantsHistoricalRecordActivity;
import com.lannoro.yp.activity.Merchants_QualificationActivity;
import com.lannoro.yp.activity.MerchantsHomeActivity;
import com.lannoro.yp.activity.MerchantsInformationActivity;
import com.lannoro.yp.activity.MessgeActivity;
import com.lannoro.yp.activity.MyCooperation;
import com.lannoro.yp.activity.MyMerchantsActivity;
import com.lannoro.yp.activity.MyBusinessActivity;
import com.lannoro.yp.activity.MyOrderActivity;
import com.lannoro.yp.activity.NewBusinessesActivity;
import com.lannoro.yp.activity.OrderDetailActivity;
import com.lannoro.yp.activity.OrderTypeActivity;
import com.lannoro.yp.activity.PurchaseRecordActivity;
import com.lannoro.yp.activity.PurchaseServiceActivity;
import com.lannoro.yp.activity.StampsActivity;
import com.lannoro.yp.activity.Verify_RecordActivity;
import com.lannoro.yp.activity.SettingActivity;
import com.lannoro.yp.activity.SettingUserNameActivity;
import com.lannoro.yp.adapter.TabFragmentAdapter;
import com.lannoro.yp.fragment.Home_CategoryFragment;
import com.lannoro.yp.zxing.activity.CaptureActivity;

import com.google.android.material.tabs.TabLayout;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.lwkandroid.imagepicker.ImagePickerActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Calendar;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemProperties;
import org.robolectric.shadows.ShadowToast;

/**
 * The merchant's jobs: cooperation and paid services, claiming a business, the merchant
 * console, staff authorization and announcements, run from the app's start as the seeded merchant.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MerchantJobsTest {
    /**
     * App.shot() supplies the rule that wraps every test in the class; what it records is App's
     * concern.
     */
    @Rule
    public final TestRule shot = App.shot();


    /** Logs in through the Me tab as a seeded merchant; returns the main tabs shown after. */
    static MainActivity login() throws Exception {
        // Every account that goes through the one- and two-argument forms uses the password
        // demo1234. An account with its own password, like the member logged in by the staff test,
        // calls the three-argument form directly.
        return login("merchant@example.com");
    }

    static MainActivity login(String account) throws Exception {
        return login(App.start(), account, "demo1234");
    }

    /**
     * Expects no session. Logged out, the management entry on the Me tab leads to LoginActivity;
     * logged in, the same entry opens the merchant list instead, which console relies on.
     */
    static MainActivity login(MainActivity main, String account, String password) throws Exception {
        // Tab four is the Me tab. The screen has to settle after the tab switch before its entries
        // can be clicked.
        click(main, R.id.base_main_relat_four);
        StandIn.settle(1000);
        click(main, R.id.setting_management);
        LoginActivity login = App.next(main, LoginActivity.class);
        // These two taps on login_ll_ and register_agreement_layout come before any field is
        // typed, and the form is submitted only after both.
        click(login, R.id.login_ll_);
        click(login, R.id.register_agreement_layout);
        type(login, R.id.login_edtx_email, account);
        type(login, R.id.login_edtx_pass, password);
        click(login, R.id.login_btn_Lodin);
        // The longer settle lets the login reply arrive; only then is the new MainActivity started
        // and available to App.next.
        StandIn.settle(2000);
        MainActivity after = App.next(login, MainActivity.class);
        // Login hands back a fresh MainActivity, so the Me tab is selected again on it. Callers
        // then start from the same tab as before the login.
        click(after, R.id.base_main_relat_four);
        StandIn.settle(1000);
        return after;
    }

    /** From the Me tab: merchant management, the first of my businesses, its console. */
    static MerchantsHomeActivity console() throws Exception {
        return console(login());
    }

    /**
     * Needs a logged-in main. Row 0 of the merchant list picks the business, so for an account
     * with more than one shop, the first listed shop's console opens.
     */
    static MerchantsHomeActivity console(MainActivity main) throws Exception {
        click(main, R.id.setting_management);
        StandIn.settle(2000);
        MyMerchantsActivity mine = App.next(main, MyMerchantsActivity.class);
        StandIn.settle(1000);
        click(item(mine, R.id.merchants_rv_content, 0));
        return App.next(mine, MerchantsHomeActivity.class);
    }

    /** Clicks as a user does: one tap, then the main looper runs (ButterKnife takes one tap per frame). */

    static void type(Activity a, int id, String text) {
        App.type(a, id, text);
    }

    static View item(Activity a, int recycler, int position) {
        // The id is cast without a check and must name a RecyclerView inside a.
        return item((RecyclerView) a.findViewById(recycler), position);
    }

    static View item(RecyclerView rv, int position) {
        // App.row brings the row at that adapter position into sight and returns its view, so
        // positions beyond the first screen can be reached.
        return App.row(rv, position);
    }

    /** The latest alert's message (DialogUtils and the screens' own alerts). */
    static String alert() {
        // ShadowDialog.getLatestDialog returns the last dialog shown even after it is dismissed,
        // as the notice-card check shows. The message must therefore come from the step just
        // before. Only dialogs with an android.R.id.message view, such as alerts, can be read this
        // way.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    /** Adds a photo from the album through the picker that the list's add slot opens. */
    static void pickPhoto(Activity a, int list, File image) throws Exception {
        // The list's child 0 must be the slot holding mq_rl_add. Tapping it opens a sheet, and the
        // sheet option carrying the Choose_from_album string is tapped next.
        click(((ViewGroup) a.findViewById(list)).getChildAt(0).findViewById(R.id.mq_rl_add));
        App.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), a.getString(R.string.Choose_from_album));
        // The request that a made is peeked before the picker is fetched, so the same intent can
        // later be answered with the picker's result.
        Intent asked = shadowOf(a).peekNextStartedActivityForResult().intent;
        ImagePickerActivity picker = App.next(a, ImagePickerActivity.class);
        // The picker in turn asks for an album pick. It is answered with RESULT_OK and the image's
        // file URI, as if the user had chosen that file.
        Intent album = shadowOf(picker).peekNextStartedActivityForResult().intent;
        shadowOf(picker).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        // Passes the picker's own result code and intent back to a, closing the chain from a to
        // the picker to the album.
        shadowOf(a).receiveResult(asked, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** Picks a date in the date dialog that the click opened, days from today. */
    static void pickDate(Activity a, int row, int days) {
        click(a, row);
        pickDate(days);
    }

    /** Picks a date, days from today, in the open date dialog; returns it as the screen writes it. */
    static String pickDate(int days) {
        // The date is counted from the device's current day, so 0 means today and 7 means a week
        // on. Calendar rolls over month and year ends.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        d.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        click(d.getButton(DialogInterface.BUTTON_POSITIVE));
        // Builds the date as the screens write it: the month is made 1-based and nothing is
        // zero-padded, so month index 0 with day 5 ends in "-1-5". The claim test's history date,
        // by contrast, is padded with yyyy-MM-dd.
        return c.get(Calendar.YEAR) + "-" + (c.get(Calendar.MONTH) + 1) + "-" + c.get(Calendar.DAY_OF_MONTH);
    }

    /** The texts of the list's rows, each scrolled into sight in turn. */
    static String rows(Activity a, int recycler) {
        // The id is cast to a RecyclerView without a check.
        RecyclerView list = a.findViewById(recycler);
        StringBuilder b = new StringBuilder();
        // Runs over every adapter position rather than just the attached children, so rows off
        // screen are included. An empty adapter gives "".
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // MerchantSetupJobsTest.texts turns each row into its texts, each piece followed by
            // "|" as the assertions expect. The rows are simply joined in position order.
            b.append(texts(App.row(list, i)));
        }
        return b.toString();
    }


    @Test
    public void announcementSubmittedApprovedPublishedShownToCustomersDraftEditedDeleted() throws Exception {
        // The MainActivity is kept because the second half of the test goes back to its Category
        // tab for the customer's view.
        MainActivity main = login();
        MerchantsHomeActivity home = console(main);
        // Console menu position 2 is the announcements entry. The test depends on the menu's
        // order.
        click(item(home, R.id.merchants_home_rv_menu, 2));
        AnnouncementActivity list = App.next(home, AnnouncementActivity.class);
        // the audited one is published from the list
        click(item(list, R.id.announ_rv_content, 0).findViewById(R.id.announ_btn_status));
        StandIn.settle(1500);
        assertEquals(list.getString(R.string.Publish_successfully), alert());
        // The positive button closes the alert; the settle that follows lets the list reload.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        StandIn.settle(1500);
        // A published notice no longer shows its status button, so row 0 must now hide it.
        assertEquals(View.GONE, item(list, R.id.announ_rv_content, 0).findViewById(R.id.announ_btn_status).getVisibility());
        // one from a template is submitted, approved at once, then published by the merchant
        click(list, R.id.nav_iv_add);
        AnnouncementAddActivity add = App.next(list, AnnouncementAddActivity.class);
        // Submitting the empty form first must give the Please_notice_Chinese alert: the missing
        // Chinese text is the first thing it reports.
        click(add, R.id.announ_btn_audit);
        assertEquals(add.getString(R.string.Please_notice_Chinese), alert());
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // On this screen btn_nav_save opens the template chooser for a result, which is why the
        // request is peeked right after.
        click(add, R.id.btn_nav_save);
        Intent asked = shadowOf(add).peekNextStartedActivityForResult().intent;
        AnnouncementTemplateActivity templates = App.next(add, AnnouncementTemplateActivity.class);
        // template_btn_ok is tapped before a row is chosen; the template test repeats the same
        // order.
        click(templates, R.id.template_btn_ok);
        click(item(templates, R.id.announ_rv_content, 0));
        // The chosen template's result is handed back to the form by hand, since the shadow does
        // not route it.
        shadowOf(add).receiveResult(asked, shadowOf(templates).getResultCode(), shadowOf(templates).getResultIntent());
        // The notice runs from today to seven days on.
        pickDate(add, R.id.announ_rl_startDate, 0);
        pickDate(add, R.id.announ_rl_endDate, 7);
        click(add, R.id.announ_btn_audit);
        StandIn.settle(1500);
        assertEquals(add.getString(R.string.Successful_submission_), alert());
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        StandIn.settle(1500);
        View approved = item(list, R.id.announ_rv_content, 0);
        // Approval comes at once: row 0 of the list starts with the template's Chinese text and
        // offers the Publish button. The row's full text is the failure message.
        assertTrue(texts(approved), texts(approved).startsWith("本店今日照常營業，歡迎光臨。|") && texts(approved).contains("|" + list.getString(R.string.Publish) + "|"));
        click(approved.findViewById(R.id.announ_btn_status));
        StandIn.settle(1500);
        assertEquals(list.getString(R.string.Publish_successfully), alert());
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        StandIn.settle(1500);
        // one that starts tomorrow is published as soon as it is approved
        click(list, R.id.nav_iv_add);
        AnnouncementAddActivity later = App.next(list, AnnouncementAddActivity.class);
        // The request is peeked right after the chooser opens and before the chooser is taken with
        // App.next.
        click(later, R.id.btn_nav_save); // a template picked and then cleared gives back the plain form and its Submit
        asked = shadowOf(later).peekNextStartedActivityForResult().intent;
        templates = App.next(later, AnnouncementTemplateActivity.class);
        click(item(templates, R.id.announ_rv_content, 0));
        shadowOf(later).receiveResult(asked, shadowOf(templates).getResultCode(), shadowOf(templates).getResultIntent());
        // The storage tap after the template is the clearing step: the audit button must read
        // Submit again.
        click(later, R.id.announ_btn_storage);
        assertEquals(later.getString(R.string.Submit), ((TextView) later.findViewById(R.id.announ_btn_audit)).getText().toString());
        // The form's own Chinese text is typed here; its dates run from tomorrow to the day after.
        type(later, R.id.announ_etx_contentCn, "本店明日起裝修兩天。");
        pickDate(later, R.id.announ_rl_startDate, 1);
        pickDate(later, R.id.announ_rl_endDate, 2);
        // announ_switch_btn is toggled before submission. The customer check later expects this
        // notice to be missing from the business page, because it has not started yet.
        click(later, R.id.announ_switch_btn);
        click(later, R.id.announ_btn_audit);
        StandIn.settle(1500);
        assertEquals(later.getString(R.string.Successful_submission_), alert());
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        StandIn.settle(1500);
        // a draft is kept, edited, kept again and deleted
        click(list, R.id.nav_iv_add);
        AnnouncementAddActivity draft = App.next(list, AnnouncementAddActivity.class);
        type(draft, R.id.announ_etx_contentCn, "本店今日延長營業至晚上十時。");
        pickDate(draft, R.id.announ_rl_startDate, 0);
        pickDate(draft, R.id.announ_rl_endDate, 1);
        // announ_btn_storage keeps the notice as a draft rather than submitting it; success is
        // reported by Save_successfully.
        click(draft, R.id.announ_btn_storage);
        StandIn.settle(1500);
        assertEquals(draft.getString(R.string.Save_successfully), alert());
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        StandIn.settle(1500);
        // The announ_rv_AuditeEditor entry switches the list, after which the draft must be the
        // first row.
        click(list, R.id.announ_rv_AuditeEditor);
        StandIn.settle(1500);
        assertTrue(rows(list, R.id.announ_rv_content).startsWith("本店今日延長營業至晚上十時。|"));
        // Tapping a draft's content area opens the same add screen, filled with the draft for
        // editing.
        click(item(list, R.id.announ_rv_content, 0).findViewById(R.id.announ_ll_content));
        AnnouncementAddActivity edit = App.next(list, AnnouncementAddActivity.class);
        assertEquals("本店今日延長營業至晚上十時。", ((TextView) edit.findViewById(R.id.announ_etx_contentCn)).getText().toString());
        type(edit, R.id.announ_etx_contentCn, "本店今日延長營業至晚上十一時。");
        click(edit, R.id.announ_btn_storage);
        StandIn.settle(1500);
        assertEquals(edit.getString(R.string.Save_successfully), alert());
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        StandIn.settle(1500);
        // A kept edit finishes the editor. Robolectric does not resume the list by itself, so its
        // onResume is driven next.
        assertTrue(edit.isFinishing());
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(list);
        String kept = rows(list, R.id.announ_rv_content);
        // The edited text must lead the list, and the row must carry the Editing status.
        assertTrue(kept, kept.startsWith("本店今日延長營業至晚上十一時。|") && kept.contains("|" + list.getString(R.string.Editing) + "|"));
        // A left swipe on row 0 is what brings its delete_btn into reach.
        App.swipeLeft(item(list, R.id.announ_rv_content, 0));
        click(item(list, R.id.announ_rv_content, 0).findViewById(R.id.delete_btn));
        StandIn.settle(1500);
        assertEquals(list.getString(R.string.Delete_successfully), alert());
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        StandIn.settle(1500);
        // With the only draft deleted, announ_rl_ becomes visible.
        assertEquals(View.VISIBLE, list.findViewById(R.id.announ_rl_).getVisibility());
        // customers see both on the business page, and not the one that starts tomorrow
        click(main, R.id.base_main_relat_tow);
        StandIn.settle(1000);
        // The customer side searches from the second tab's Category fragment. The IME search
        // action on the keyword field opens the filtered business list.
        View keyword = GuideJobsTest.fragment(main, Home_CategoryFragment.class).getView().findViewById(R.id.keyword_edittext);
        App.type(keyword, "Cafés");
        ((EditText) keyword).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        BusinessFilterListActivity found = App.next(main, BusinessFilterListActivity.class);
        App.tap(found, "Lotus Lane Café");
        BusinessDetailActivity business = App.next(found, BusinessDetailActivity.class);
        StandIn.settle(1000);
        App.inSight(business.findViewById(R.id.bus_tv_announcement));
        String notices = ((TextView) business.findViewById(R.id.bus_tv_announcement)).getText().toString();
        // Both published notices are shown and the one starting tomorrow is not. The Notice label
        // is then followed by a count of 2.
        assertTrue(notices, notices.contains("本店今日照常營業，歡迎光臨。") && notices.contains("本店逢週一休息。") && !notices.contains("本店明日起裝修兩天。"));
        assertEquals(business.getString(R.string.Notice) + "(2條)", ((TextView) business.findViewById(R.id.bus_tv_number)).getText().toString());
        // the notice opens on a card with a small icon and a Close button
        click(business, R.id.bus_tv_announcement);
        View card = ShadowDialog.getLatestDialog().findViewById(R.id.iv_dismiss).getRootView();
        // The card must show the notice text. The icon's width is 96 px, which at the xhdpi
        // qualifier (density 2) is 48 dp.
        assertTrue(App.shows(card, "本店逢週一休息。") && card.findViewById(R.id.ann_iv_tit_icon).getWidth() == 96);
        assertTrue(((ImageView) card.findViewById(R.id.iv_dismiss)).getDrawable() != null);
        click(card.findViewById(R.id.iv_dismiss));
        // The Close picture dismisses the card, and the dismissed dialog is still the latest one.
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
        click(business, R.id.bus_tv_announcement); // opened again, as the last screen shows it
    }

    /** Taps the words where the text view shows them, as a user taps a highlighted part of a text. */
    static void tapWords(TextView view, String words) {
        // The view is first scrolled into sight so its layout exists and the touch lands on drawn
        // text.
        App.inSight(view);
        int at = view.getText().toString().indexOf(words);
        // Fails with the whole text when the words are absent, instead of tapping at offset -1.
        assertTrue(view.getText() + " lacks " + words, at >= 0);
        // Aims at the middle character: the six-character "<開始時間>" is hit at its offset plus 3.
        at += words.length() / 2;
        Layout layout = view.getLayout();
        int line = layout.getLineForOffset(at);
        // The layout's x position is shifted by the total left padding to get view coordinates.
        float x = layout.getPrimaryHorizontal(at) + view.getTotalPaddingLeft();
        // The y position is the middle of the line holding that offset, shifted by the total top
        // padding.
        float y = (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f + view.getTotalPaddingTop();
        // A down at time 0 and an up at 50 ms on the same point make a short tap on that
        // character.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
        // Idling the main looper runs whatever the tap posted, such as the dialog that pickDate
        // then reads.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks a date, days from today, in the date dialog that the tap on the words opened; returns it as the screen writes it. */
    static String pickDate(TextView view, String words, int days) {
        tapWords(view, words);
        return pickDate(days);
    }

    @Test
    public void templateFillsEachLanguageFromItsOwnText() throws Exception {
        MerchantsHomeActivity home = console();
        click(item(home, R.id.merchants_home_rv_menu, 2));
        AnnouncementActivity list = App.next(home, AnnouncementActivity.class);
        // notices with date and day marks in both languages are submitted and published
        AnnouncementAddActivity add;
        // Each pair is a Chinese and an English notice using the same marks: <start> and <end> for
        // dates, and # for a day count. Both are submitted with dates from today to tomorrow, then
        // published from row 0 so the chooser's published list holds them.
        for (String[] text : new String[][]{{"本店由<start>至<end>暫停營業，共#天。", "Closed from <start> to <end>, # days."}, {"本店休息#天。", "Closed for # days."}}) {
            click(list, R.id.nav_iv_add);
            add = App.next(list, AnnouncementAddActivity.class);
            type(add, R.id.announ_etx_contentCn, text[0]);
            type(add, R.id.announ_etx_contentEn, text[1]);
            pickDate(add, R.id.announ_rl_startDate, 0);
            pickDate(add, R.id.announ_rl_endDate, 1);
            click(add, R.id.announ_btn_audit);
            StandIn.settle(1500);
            click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
            StandIn.settle(1500);
            // After each submission the newest notice is row 0; it is published there, and the
            // Publish_successfully alert is checked.
            click(item(list, R.id.announ_rv_content, 0).findViewById(R.id.announ_btn_status));
            StandIn.settle(1500);
            assertEquals(list.getString(R.string.Publish_successfully), alert());
            click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
            StandIn.settle(1500);
        }
        // a new notice takes the one with dates as its template from the published ones; its dates are picked in the text
        click(list, R.id.nav_iv_add);
        add = App.next(list, AnnouncementAddActivity.class);
        click(add, R.id.btn_nav_save);
        Intent asked = shadowOf(add).peekNextStartedActivityForResult().intent;
        AnnouncementTemplateActivity templates = App.next(add, AnnouncementTemplateActivity.class);
        click(templates, R.id.template_btn_ok);
        // The announ_rv_published entry switches the chooser to published notices; the wanted one
        // is then tapped by its English text.
        click(templates, R.id.announ_rv_published);
        StandIn.settle(1500);
        App.tap(templates.findViewById(R.id.announ_rv_content), "Closed from <start> to <end>, # days.");
        shadowOf(add).receiveResult(asked, shadowOf(templates).getResultCode(), shadowOf(templates).getResultIntent());
        TextView cn = add.findViewById(R.id.announ_tx_contentCn), en = add.findViewById(R.id.announ_tx_contentEn);
        // The English side keeps its marks until dates are picked.
        assertEquals("Closed from <start> to <end>, # days.", en.getText().toString());
        // In the Chinese text the marks show as the words tapped here. Each tap opens a date
        // dialog that pickDate answers.
        String from = pickDate(cn, "<開始時間>", 0);
        String to = pickDate(cn, "<結束時間>", 1);
        // The day count is filled in from the two dates and counts both ends: today to tomorrow
        // gives 2. The English text gets the same dates and count.
        assertEquals("本店由" + from + "至" + to + "暫停營業，共2天。", cn.getText().toString());
        assertEquals("Closed from " + from + " to " + to + ", 2 days.", en.getText().toString());
        click(add, R.id.announ_btn_audit);
        StandIn.settle(1500);
        assertEquals(add.getString(R.string.Successful_submission_), alert());
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        StandIn.settle(1500);
        // its detail shows the English text as filled in
        click(item(list, R.id.announ_rv_content, 0).findViewById(R.id.announ_ll_content));
        AnnouncementDetailActivity detail = App.next(list, AnnouncementDetailActivity.class);
        StandIn.settle(1000);
        // The detail screen must show the English text exactly as filled in on the form.
        assertEquals("Closed from " + from + " to " + to + ", 2 days.", ((TextView) detail.findViewById(R.id.announ_tv_contentEn)).getText().toString());
        // the one with a day count only: its count is picked on the wheel that the text opens
        click(list, R.id.nav_iv_add);
        add = App.next(list, AnnouncementAddActivity.class);
        click(add, R.id.btn_nav_save);
        asked = shadowOf(add).peekNextStartedActivityForResult().intent;
        templates = App.next(add, AnnouncementTemplateActivity.class);
        click(templates, R.id.announ_rv_published);
        StandIn.settle(1500);
        App.tap(templates.findViewById(R.id.announ_rv_content), "Closed for # days.");
        shadowOf(add).receiveResult(asked, shadowOf(templates).getResultCode(), shadowOf(templates).getResultIntent());
        cn = add.findViewById(R.id.announ_tx_contentCn);
        en = add.findViewById(R.id.announ_tx_contentEn);
        assertEquals("Closed for # days.", en.getText().toString());
        // Tapping the Chinese day-count mark opens a wheel. Confirming it without turning gives 1,
        // written into both languages.
        tapWords(cn, "<天數>");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_next_ok));
        assertEquals("本店休息1天。|Closed for 1 days.", cn.getText() + "|" + en.getText());
    }

    @Test
    public void cooperationOffersAdvertAndContactForms() throws Exception {
        MainActivity main = login();
        click(main, R.id.setting_cooperation);
        MyCooperation offers = App.next(main, MyCooperation.class);
        StandIn.settle(1000);
        // The seeded offers include the yearly listing, and row 0 is its advert form.
        assertTrue(rows(offers, R.id.cooperation_rv_content).contains("Yearly listing"));
        click(item(offers, R.id.cooperation_rv_content, 0));
        AdvertiseActivity advert = App.next(offers, AdvertiseActivity.class);
        click(advert, R.id.action_done);
        // An empty advert form is stopped on the client: the name field carries the
        // advertise_name_required error.
        assertEquals(advert.getString(R.string.advertise_name_required), String.valueOf(((EditText) advert.findViewById(R.id.name)).getError()));
        type(advert, R.id.name, "Mei Lin");
        type(advert, R.id.company, "Harbour Tea House");
        type(advert, R.id.phone, "+853 6600 0003");
        type(advert, R.id.email, "mei@harbourtea.example");
        type(advert, R.id.notice, "A banner on the home page in May");
        click(advert, R.id.action_done);
        StandIn.settle(1500);
        assertEquals(advert.getString(R.string.advertise_submit_success), ShadowToast.getTextOfLatestToast());
        // After the success toast the advert screen closes itself.
        assertTrue(advert.isFinishing());
        click(main, R.id.setting_feedback);
        ContactActivity contact = App.next(main, ContactActivity.class);
        type(contact, R.id.name, "Mei Lin");
        // An address with no dot after the at sign is refused, and email_invalid is set on the
        // email field.
        type(contact, R.id.email, "mei@harbourtea");
        click(contact, R.id.action_done);
        assertEquals(contact.getString(R.string.email_invalid), String.valueOf(((EditText) contact.findViewById(R.id.email)).getError()));
        type(contact, R.id.email, "mei@harbourtea.example");
        type(contact, R.id.title, "Opening hours");
        type(contact, R.id.message, "Our shop now opens at 8 am.");
        click(contact, R.id.action_done);
        StandIn.settle(1500);
        assertEquals(contact.getString(R.string.contact_submit_success), ShadowToast.getTextOfLatestToast());
        // Merchant services → Yearly listing: its description, then its price, bought as Search ads are
        click(main, R.id.setting_cooperation);
        offers = App.next(main, MyCooperation.class);
        StandIn.settle(1000);
        // Offer row 2 loads its description into the WebView as HTML data, which the shadow's last
        // load data exposes.
        click(item(offers, R.id.cooperation_rv_content, 2));
        StandIn.settle(1000);
        assertEquals("<p>One year in the city guide.</p>", shadowOf((WebView) offers.findViewById(R.id.cooperation_web)).getLastLoadData().data);
        // another business, not registered: its prompt closes by its Close picture
        click(offers, R.id.cooperation_layout);
        StandIn.settle(1500);
        MyBusinessActivity mine = App.next(offers, MyBusinessActivity.class);
        // business_other leads to the list of other businesses. A business there that is not
        // registered answers with a prompt rather than a purchase.
        click(mine, R.id.business_other);
        MerchantsChooseActivity choose = App.next(mine, MerchantsChooseActivity.class);
        StandIn.settle(1500);
        // row searches the choose list position by position for the business's name.
        click(row(choose.findViewById(R.id.choose_rv_), "Seaview Bakery"));
        StandIn.settle(1500);
        android.app.Dialog prompt = ShadowDialog.getLatestDialog();
        click(prompt.findViewById(R.id.prompt_iv_dismiss));
        assertTrue(!prompt.isShowing());
        click(row(choose.findViewById(R.id.choose_rv_), "Seaview Bakery")); // again: its Confirm, on the prompt's own ground, buys for that business
        StandIn.settle(1500);
        prompt = ShadowDialog.getLatestDialog();
        // The prompt's content sits on its own ground: the parent of prompt_content has a
        // background.
        assertTrue(((View) prompt.findViewById(R.id.prompt_content).getParent()).getBackground() != null);
        App.tap(prompt.getWindow().getDecorView(), choose.getString(R.string.confirm));
        assertTrue(App.shows(App.next(choose, PurchaseServiceActivity.class), "Seaview Bakery"));
        // The prompt's purchase screen is only checked for the chosen name. The price checks run
        // on a second purchase screen, opened from the offer for the first of my businesses.
        PurchaseServiceActivity buy = buyFor(offers);
        assertTrue(App.shows(buy, "One year") && App.shows(buy, "MOP1200"));
        assertEquals(buy.getString(R.string.Total_) + " MOP1200", ((TextView) buy.findViewById(R.id.servie_pay_tv)).getText().toString());
        click(buy, R.id.servie_pay);
        StandIn.settle(3000);
        // The second message logged under the OpenSDKInterfaces tag must be exactly this text, and
        // the order is then left To_paid.
        assertEquals("====用户取消====", ShadowLog.getLogsForTag("OpenSDKInterfaces").get(1).msg);
        // On the purchase screen btn_nav_save opens the purchase records.
        click(buy, R.id.btn_nav_save);
        PurchaseRecordActivity records = App.next(buy, PurchaseRecordActivity.class);
        StandIn.settle(1000);
        String bought = texts(row(records.findViewById(R.id.record_rv_content), "One year"));
        assertTrue(bought, bought.contains("Yearly listing|") && bought.contains(buy.getString(R.string.To_paid)));
        // the paid services alone, not the account's goods orders; the seeded listing's row reads its status
        String all = rows(records, R.id.record_rv_content);
        // The records list paid services only; goods orders of the same account must not show.
        assertTrue(all, !all.contains("Almond Cookies") && !all.contains("Afternoon tea set for two"));
        // The seeded advertising row shows its completed status between separators.
        assertTrue(texts(row(records.findViewById(R.id.record_rv_content), "Advertising")).contains("|訂單完成|"));
    }

    /** From an offer opened in Cooperation: its Purchase service button, then the first of my businesses, to the purchase screen. */
    private static PurchaseServiceActivity buyFor(MyCooperation offers) throws Exception {
        // Expects the offer's detail already shown on offers, as after a row was tapped.
        click(offers, R.id.cooperation_layout);
        StandIn.settle(1500);
        MyBusinessActivity mine = App.next(offers, MyBusinessActivity.class);
        StandIn.settle(1000);
        // Row 0 of my businesses is the business the service is bought for.
        click(item(mine, R.id.business_rv_content, 0));
        PurchaseServiceActivity buy = App.next(mine, PurchaseServiceActivity.class);
        StandIn.settle(1000);
        return buy;
    }

    /** The list row (the recycler's child) that shows this text; a list is scrolled row by row to it. */
    static View row(View root, String text) {
        // For a RecyclerView root, each adapter position is brought into sight in turn, and the
        // first row holding the text wins. For any other root the loop does not run.
        for (int i = 0; root instanceof RecyclerView && i < ((RecyclerView) root).getAdapter().getItemCount(); i++) {
            View row = App.row((RecyclerView) root, i);
            if (App.find(row, text) != null) {
                return row;
            }
        }
        // Otherwise the text is found anywhere under root, and its views are climbed until the one
        // whose parent is a RecyclerView. That child is the row.
        View v = App.find(root, text);
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    @Test
    public void servicePackageUpToPaymentThenRecordsAndOrderDetail() throws Exception {
        MainActivity main = login();
        click(main, R.id.setting_cooperation);
        MyCooperation offers = App.next(main, MyCooperation.class);
        StandIn.settle(1000);
        // Offer row 5 is the three-month package priced MOP900, as the total below shows.
        click(item(offers, R.id.cooperation_rv_content, 5));
        StandIn.settle(1000);
        PurchaseServiceActivity buy = buyFor(offers);
        assertEquals(buy.getString(R.string.Total_) + " MOP900", ((TextView) buy.findViewById(R.id.servie_pay_tv)).getText().toString());
        // The chosen business's name must appear on the purchase screen.
        assertTrue(App.shows(buy, "Lotus Lane Café")); // the business the service is bought for
        // promoted: each sheet lists the service's choices, and the pick shows in its row
        click(buy, R.id.purchase_switchbtn);
        // MerchantSetupJobsTest.sheet opens the sheet behind each row and picks the given choice.
        MerchantSetupJobsTest.sheet(buy, R.id.service_area_bg, "澳門");
        MerchantSetupJobsTest.sheet(buy, R.id.service_customer_bg, "Visitors");
        MerchantSetupJobsTest.sheet(buy, R.id.service_format_bg, "Search ad");
        MerchantSetupJobsTest.sheet(buy, R.id.service_age_bg, "35-54");
        // The promote block reads label then pick, in area, customers, format and ages order.
        assertTrue(texts(buy.findViewById(R.id.pruchase_promote_content)).startsWith("Area|澳門|Target customers|Visitors|Format|Search ad|Ages|35-54|"));
        type(buy, R.id.service_slogan_tv, "Brunch by the harbour");
        type(buy, R.id.service_content_tv, "Weekend brunch for two at Lotus Lane Café.");
        click(buy, R.id.servie_pay);
        StandIn.settle(3000);
        // the pay SDK's stand-in answers that nothing was paid: the order stays to be paid
        assertEquals("====用户取消====", ShadowLog.getLogsForTag("OpenSDKInterfaces").get(1).msg);
        click(buy, R.id.btn_nav_save);
        PurchaseRecordActivity records = App.next(buy, PurchaseRecordActivity.class);
        StandIn.settle(1000);
        // The unpaid package's record row must read To_paid.
        assertTrue(texts(row(records.findViewById(R.id.record_rv_content), "Three months")).contains(buy.getString(R.string.To_paid)));
        // the service order's detail, from my orders
        click(main, R.id.setting_order);
        StandIn.settle(1000);
        OrderTypeActivity types = App.next(main, OrderTypeActivity.class);
        // yp_order_layout picks the service orders among the order types.
        click(types, R.id.yp_order_layout);
        MyOrderActivity orders = App.next(types, MyOrderActivity.class);
        StandIn.settle(1500);
        // The decor view is not a RecyclerView, so row finds the text and climbs to its list row.
        click(row(orders.getWindow().getDecorView(), "Three months"));
        OrderDetailActivity detail = App.next(orders, OrderDetailActivity.class);
        StandIn.settle(1500);
        String order = texts(detail.getWindow().getDecorView());
        // The detail lists business, status, service, package, quantity and price in that order,
        // with a payment-method row and a Cancel_order action.
        assertTrue(order, order.contains("|Lotus Lane Café|" + detail.getString(R.string.To_paid) + "|Search ads|Three months|X1|MOP 900|")
                && order.contains("|MPay|") && App.shows(detail, detail.getString(R.string.Cancel_order)));
        // the Paid service button: white text on a colour dark enough to read it
        TextView pay = detail.findViewById(R.id.order_buy_tv);
        // The background may be a state list, so its current drawable is taken. Its default colour
        // is the button's fill.
        int tone = ((GradientDrawable) pay.getBackground().getCurrent()).getColor().getDefaultColor();
        assertEquals(detail.getString(R.string.Pay_service), pay.getText().toString());
        // This is the contrast ratio of text to fill and must reach 4.5. For white text (luminance
        // 1) that needs (1.05)/(L+0.05) ≥ 4.5, so the fill's luminance must be at most about
        // 0.183.
        assertTrue((Color.luminance(pay.getCurrentTextColor()) + 0.05) / (Color.luminance(tone) + 0.05) >= 4.5);
        detail.onBackPressed();
        // JobsHousingFairsTest.returnTo brings the orders screen back after the detail's back
        // press.
        JobsHousingFairsTest.returnTo(orders);
        assertTrue(App.shows(orders, "Three months")); // back from the detail, the orders are listed again
    }

    @Test
    public void claimUpToQualificationThenEditInfoAndHistory() throws Exception {
        MainActivity main = login();
        click(main, R.id.setting_cooperation);
        MyCooperation offers = App.next(main, MyCooperation.class);
        StandIn.settle(1000);
        // Offer row 3 opens the claim screen, whose claim button leads to the list of businesses
        // to choose from.
        click(item(offers, R.id.cooperation_rv_content, 3));
        BusinessClaimActivity claim = App.next(offers, BusinessClaimActivity.class);
        click(claim, R.id.claim_btn_claim);
        StandIn.settle(1000);
        MerchantsChooseActivity choose = App.next(claim, MerchantsChooseActivity.class);
        // a business not listed yet is registered with the form
        click(choose, R.id.btn_nav_save);
        NewBusinessesActivity add = App.next(choose, NewBusinessesActivity.class);
        click(add, R.id.business_btn_save);
        // An empty new-business form is stopped by the Please_name alert.
        assertEquals(add.getString(R.string.Please_name), alert());
        type(add, R.id.business_edtx_contactPerson, "Mei Lin");
        type(add, R.id.business_edtx_contactPhone, "+853 6600 0003");
        type(add, R.id.business_edtx_email, "mei@harbourtea.example");
        type(add, R.id.business_edtx_businessNameCn, "海港茶室");
        type(add, R.id.business_edtx_businessNameEn, "Harbour Tea House");
        type(add, R.id.business_edtx_phone, "+853 2880 0199");
        type(add, R.id.business_edtx_address, "3 Harbour Road, Harbourfront");
        click(add, R.id.business_rl_channel);
        // The channel is picked by tapping the Internet string in the dialog that its row opens.
        App.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), add.getString(R.string.Internet));
        click(add, R.id.business_btn_save);
        StandIn.settle(1500);
        assertEquals(add.getString(R.string.Add_successfully), alert());
        // it is listed at once, found in the list to choose from, not registered yet, and claimed
        type(choose, R.id.choose_edtx_keyword, "Harbour Tea");
        StandIn.settle(1500);
        // Row 0 is the new business, with its name, its address and a Register label, which shows
        // it has no owner yet.
        assertTrue(rows(choose, R.id.choose_rv_).startsWith("Harbour Tea House|3 Harbour Road, Harbourfront|" + add.getString(R.string.Register) + "|"));
        click(item(choose, R.id.choose_rv_, 0));
        StandIn.settle(1500);
        // Tapping an unregistered business asks through the Register_Business alert. Its positive
        // button opens the qualification form.
        assertEquals(choose.getString(R.string.Register_Business), alert());
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        Merchants_QualificationActivity qualification = App.next(choose, Merchants_QualificationActivity.class);
        // The qualification form is checked step by step: the name first, then the payment proof,
        // then the photos, each reported by its own alert.
        click(qualification, R.id.mq_btn_next);
        assertEquals(qualification.getString(R.string.Please_name), alert());
        type(qualification, R.id.mq_etv_contact, "Mei Lin");
        type(qualification, R.id.mq_etv_contact_phone, "+853 6600 0003");
        click(qualification, R.id.mq_btn_next);
        assertEquals(qualification.getString(R.string.Please_payment), alert());
        // the qualification photos, chosen from the album
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // Before the picker opens, available memory is reported as 512 << 20 bytes (536,870,912)
        // and the camera and media-image permissions are granted.
        memory.availMem = 512L << 20;
        shadowOf((ActivityManager) main.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA, "android.permission.READ_MEDIA_IMAGES");
        File image = File.createTempFile("licence", ".png");
        // A new TYPE_INT_RGB image starts with every pixel 0, so this file is a 640 by 480 black
        // picture. The history check relies on that.
        ImageIO.write(new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB), "png", image);
        // The qualification photo list must be filled before Next reports the next missing item,
        // Please_payment_.
        pickPhoto(qualification, R.id.photo_mq_content, image);
        click(qualification, R.id.mq_btn_next);
        assertEquals(qualification.getString(R.string.Please_payment_), alert());
        pickPhoto(qualification, R.id.photo_cost_content, image);
        click(qualification, R.id.mq_btn_next);
        pickPhoto(qualification, R.id.photo_facade_content, image);
        // the business's opening hours, not set yet, opened in the hours editor and closed again
        click(qualification, R.id.mq_btn_hours);
        assertTrue(App.shows(qualification, add.getString(R.string.Set_time)));
        click(qualification, R.id.mq_btn_hours);
        click(qualification, R.id.mq_btn_audit);
        StandIn.settle(3000);
        assertEquals(qualification.getString(R.string.Successful_submission), alert());
        // my businesses: the application waits for its audit
        click(main, R.id.setting_management);
        StandIn.settle(2000);
        MyMerchantsActivity mine = App.next(main, MyMerchantsActivity.class);
        // merchants_rl_apply switches my businesses to the applications, where the new claim must
        // read Auditing.
        click(mine, R.id.merchants_rl_apply);
        StandIn.settle(1500);
        assertTrue(rows(mine, R.id.merchants_rv_content).contains(mine.getString(R.string.Auditing)));
        click(item(mine, R.id.merchants_rv_content, 0));
        ClaimDetailActivity audit = App.next(mine, ClaimDetailActivity.class);
        assertTrue(App.shows(audit, "Harbour Tea House") && App.shows(audit, "+853 6600 0003") && App.shows(audit, "3 Harbour Road, Harbourfront"));
        // The audit detail must show at least one shop-front photo.
        assertTrue(((ViewGroup) audit.findViewById(R.id.claim_rv_facadePhotoes)).getChildCount() > 0); // the photos, shown after the hours
        // the merchant's own business: its info edited, then its history
        MerchantsHomeActivity home = console(main);
        // Console menu position 4 opens the business information form, filled from the current
        // business.
        click(item(home, R.id.merchants_home_rv_menu, 4));
        MerchantsInformationActivity info = App.next(home, MerchantsInformationActivity.class);
        StandIn.settle(1500);
        // Clearing the contact makes the Please_name alert come back on audit.
        type(info, R.id.mq_etv_contact, "");
        click(info, R.id.mq_btn_audit);
        assertEquals(info.getString(R.string.Please_name), alert());
        type(info, R.id.mq_etv_contact, "Mei Lin");
        type(info, R.id.mq_etv_contact_phone, "+853 6600 0003");
        type(info, R.id.mq_etv_contact_email, "mei@lotuslane.example");
        pickPhoto(info, R.id.photo_facade_content, image); // a new shop-front photo
        click(info, R.id.mq_btn_audit);
        StandIn.settle(1500);
        assertEquals(info.getString(R.string.Business_successfully), alert());
        // On the information form btn_nav_save opens the historical records.
        click(info, R.id.btn_nav_save);
        MerchantsHistoricalRecordActivity history = App.next(info, MerchantsHistoricalRecordActivity.class);
        StandIn.settle(1000);
        // The history shows dates zero-padded as year-month-day, unlike pickDate's text.
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        assertTrue(texts(history.getWindow().getDecorView()).contains(today));
        // the saved record, not the business as it is now
        click(item(history, R.id.merchants_rv_content, 0));
        ClaimDetailActivity saved = App.next(history, ClaimDetailActivity.class);
        assertTrue(App.shows(saved, "Lotus Lane Café") && App.shows(saved, "Mei Lin") && App.shows(saved, "mei@lotuslane.example"));
        // its shop-front photos end with the one picked: the black picture
        StandIn.settle(1000);
        ViewGroup facade = saved.findViewById(R.id.claim_rv_facadePhotoes);
        // The last shop-front photo is the one just picked. Two children means the earlier photo
        // plus this one, and its top-left pixel is the black of the picture written above.
        ImageView picked = facade.getChildAt(facade.getChildCount() - 1).findViewById(R.id.photo_iv_photo);
        App.inSight(picked);
        assertTrue(facade.getChildCount() == 2 && picked.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) picked.getDrawable()).getBitmap().getPixel(0, 0) == Color.BLACK);
    }

    @Test
    public void ownerOfTwoShopsEditsPier9InfoThenEachHistoryHoldsItsOwn() throws Exception {
        // Logs in as the second seeded account, which owns two shops; the console opens for the
        // first one listed.
        MerchantsHomeActivity home = console(login("pier9@example.com"));
        // The returned row is not used. The call only brings menu row 0 into sight before the menu
        // is searched by label.
        item(home, R.id.merchants_home_rv_menu, 0);
        // The business-information entry is found by its label rather than by a fixed position.
        click(row(home.findViewById(R.id.merchants_home_rv_menu), home.getString(R.string.Business_information_)));
        MerchantsInformationActivity info = App.next(home, MerchantsInformationActivity.class);
        StandIn.settle(1500);
        // Sunday's hours opened, Next, and closed by Back; opened again, Next still leads to the times
        click(info, R.id.mq_btn_hours);
        // The hours list's child 0 is the day whose dialog is opened, closed and opened again.
        View sunday = ((ViewGroup) info.findViewById(R.id.mq_OpenHour_content)).getChildAt(0);
        click(sunday);
        // tv_next_ok moves the hours dialog on, and the back press then closes it.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_next_ok));
        ShadowDialog.getLatestDialog().onBackPressed();
        click(sunday);
        android.app.Dialog hours = ShadowDialog.getLatestDialog();
        click(hours.findViewById(R.id.tv_next_ok));
        // After reopening, Next must still lead to the Set_up_business_hour step, with the dialog
        // still showing.
        assertTrue(hours.isShowing() && App.shows(hours.getWindow().getDecorView(), info.getString(R.string.Set_up_business_hour)));
        hours.onBackPressed();
        // The hours editor is closed again before the contact fields are typed.
        click(info, R.id.mq_btn_hours);
        type(info, R.id.mq_etv_contact, "Kai Wong");
        type(info, R.id.mq_etv_contact_phone, "+853 6600 0009");
        type(info, R.id.mq_etv_contact_email, "kai@pier9.example");
        click(info, R.id.mq_btn_audit);
        StandIn.settle(1500);
        assertEquals(info.getString(R.string.Business_successfully), alert());
        click(info, R.id.btn_nav_save);
        MerchantsHistoricalRecordActivity history = App.next(info, MerchantsHistoricalRecordActivity.class);
        StandIn.settle(1000);
        click(item(history, R.id.merchants_rv_content, 0));
        ClaimDetailActivity saved = App.next(history, ClaimDetailActivity.class);
        StandIn.settle(1000);
        // The saved record holds the new contact and the shop's category.
        assertTrue(App.shows(saved, "Kai Wong") && App.shows(saved, "Shopping"));
        assertTrue(((ViewGroup) saved.findViewById(R.id.claim_rv_facadePhotoes)).getChildCount() > 0);
        // the other shop's history holds none of Pier 9's edits
        click(home, R.id.merchants_ll_name);
        App.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Lotus Lane Café");
        StandIn.settle(2000);
        click(row(home.findViewById(R.id.merchants_home_rv_menu), home.getString(R.string.Business_information_)));
        info = App.next(home, MerchantsInformationActivity.class);
        StandIn.settle(1500);
        click(info, R.id.btn_nav_save);
        history = App.next(info, MerchantsHistoricalRecordActivity.class);
        StandIn.settle(1000);
        RecyclerView lotus = history.findViewById(R.id.merchants_rv_content);
        // The adapter may be null when the history is empty, and then the loop is skipped.
        // Otherwise every record's detail is opened in turn.
        for (int i = 0; lotus.getAdapter() != null && i < lotus.getAdapter().getItemCount(); i++) {
            click(item(lotus, i));
            assertTrue(!App.shows(App.next(history, ClaimDetailActivity.class), "Kai Wong"));
        }
    }

    /** Picks an entry of the "more" menu that the click opened. */
    static void more(Activity a, int position) {
        // nav_iv_add opens the detail screen's menu dialog, and App.item picks by list position.
        // In the staff test, 0 edits the remark, 1 changes the identity and 2 removes the member.
        click(a, R.id.nav_iv_add);
        ListView menu = ShadowDialog.getLatestDialog().findViewById(R.id.listview);
        App.item(menu, position);
    }

    /** The rights an Authority page ticks, list by list. */
    static String ticked(Activity a) {
        StringBuilder b = new StringBuilder();
        // The five rights lists are read in a fixed order, so the joined result lists
        // announcement, recruitment, offer, stamp and authorization rights in that order.
        for (int id : new int[]{R.id.accredit_rv_announcement, R.id.accredit_rv_recruitment, R.id.accredit_rv_preferential, R.id.accredit_rv_stamps, R.id.accredit_rv_authorization}) {
            for (int i = 0; i < ((RecyclerView) a.findViewById(id)).getAdapter().getItemCount(); i++) {
                View row = item(a, id, i);
                ImageView tick = row.findViewById(R.id.hours_iv_status);
                // A row counts only when its tick is shown and holds a drawable. Unticked rows add
                // "", so an identity with no rights gives "".
                b.append(tick.isShown() && tick.getDrawable() != null ? texts(row) : ""); // a granted right shows its tick
            }
        }
        return b.toString();
    }

    @Test
    public void staffAddIdentityRemarkRemove() throws Exception {
        MainActivity main = login();
        MerchantsHomeActivity home = console(main);
        // Console menu position 3 is the staff list.
        click(item(home, R.id.merchants_home_rv_menu, 3));
        AccreditActivity staff = App.next(home, AccreditActivity.class);
        click(staff, R.id.nav_iv_add);
        AccreditAddActivity add = App.next(staff, AccreditAddActivity.class);
        type(add, R.id.keyword_edittext, "Lotus Lane Manager");
        StandIn.settle(1500);
        // The first search result is someone already authorized, so tapping them gives the
        // Authorization_administrator_exist alert instead of the identity list.
        click(item(add, R.id.accredit_rv_user, 0));
        StandIn.settle(1500);
        assertEquals(add.getString(R.string.Authorization_administrator_exist), alert());
        ((EditText) add.findViewById(R.id.keyword_edittext)).setText("66000002"); // typed, and read before the looper can run the new keyword's reply
        assertNull(((RecyclerView) add.findViewById(R.id.accredit_rv_user)).findViewHolderForAdapterPosition(0)); // the old keyword's row is not offered for a tap while the new one loads
        // Idling the main looper lets the new keyword's search run, and the settle then lets its
        // reply fill the list.
        shadowOf(Looper.getMainLooper()).idle();
        StandIn.settle(1500);
        click(item(add, R.id.accredit_rv_user, 0));
        StandIn.settle(1500);
        // A new member goes to the identity list, and identity 0 is the one whose rights are shown
        // next.
        IdentityActivity identity = App.next(add, IdentityActivity.class);
        click(item(identity, R.id.identity_rv_content, 0));
        AccreditDetailActivity detail = App.next(identity, AccreditDetailActivity.class);
        StandIn.settle(1500);
        // Identity 0 grants exactly the three recruitment rights.
        assertEquals("View recruitment|Add recruitment|End recruitment|", ticked(detail));
        // For a new member accredit_btn_Modify first asks for a remark on a separate screen for a
        // result. The grant completes once that result is handed back.
        click(detail, R.id.accredit_btn_Modify);
        Intent asked = shadowOf(detail).peekNextStartedActivityForResult().intent;
        SettingUserNameActivity remark = App.next(detail, SettingUserNameActivity.class);
        type(remark, R.id.user_edtx_username, "Amy at the counter");
        click(remark, R.id.btn_nav_save);
        shadowOf(detail).receiveResult(asked, shadowOf(remark).getResultCode(), shadowOf(remark).getResultIntent());
        StandIn.settle(1500);
        assertEquals(detail.getString(R.string.Authorization_successfully), alert());
        // The staff list is resumed by hand so it reloads the groups.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(staff);
        StandIn.settle(1500);
        View group = item(staff, R.id.accredit_rv_content, 0);
        // Group row 0 reads the identity, then the member's remark and phone number.
        assertEquals("Staff|Amy at the counter|+85366000002|", texts(group));
        // remark, then a new identity, then removal
        click(item((RecyclerView) group.findViewById(R.id.accredit_rv_content), 0));
        detail = App.next(staff, AccreditDetailActivity.class);
        more(detail, 0);
        remark = App.next(detail, SettingUserNameActivity.class);
        type(remark, R.id.user_edtx_username, "Amy");
        click(remark, R.id.btn_nav_save);
        StandIn.settle(1500);
        // The remark edited from the menu is confirmed by a toast, not by an alert.
        assertEquals(remark.getString(R.string.Modified_successfully), ShadowToast.getTextOfLatestToast());
        more(detail, 1);
        identity = App.next(detail, IdentityActivity.class);
        click(item(identity, R.id.identity_rv_content, 1));
        AccreditDetailActivity change = App.next(identity, AccreditDetailActivity.class);
        StandIn.settle(1500);
        // Identity 1 grants only the right to view notices.
        assertEquals("View notices|", ticked(change));
        click(change, R.id.accredit_btn_Modify);
        StandIn.settle(1500);
        // On a member who is already authorized, the same Modify button applies the change at
        // once, with no remark step.
        assertEquals(change.getString(R.string.Modified_successfully), alert());
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(staff);
        StandIn.settle(1500);
        // The member now sits in the second group, and the first group is empty.
        assertEquals("Staff|Manager|Amy|+85366000002|", rows(staff, R.id.accredit_rv_content));
        click(item((RecyclerView) item(staff, R.id.accredit_rv_content, 1).findViewById(R.id.accredit_rv_content), 0));
        detail = App.next(staff, AccreditDetailActivity.class);
        more(detail, 2);
        // Removal asks for confirmation, and its positive button deletes the member.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        StandIn.settle(1500);
        assertEquals(detail.getString(R.string.Delete_successfully), alert());
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(staff);
        StandIn.settle(1500);
        // With the member gone, only the group labels remain.
        assertEquals("Staff|Manager|", rows(staff, R.id.accredit_rv_content));
        // a member made Staff: its console opens only what the Staff identity holds
        click(staff, R.id.nav_iv_add);
        add = App.next(staff, AccreditAddActivity.class);
        // A plain member account is found by its address and given identity 0 with a remark.
        type(add, R.id.keyword_edittext, "visitor@example.com");
        StandIn.settle(1500);
        click(item(add, R.id.accredit_rv_user, 0));
        StandIn.settle(1500);
        identity = App.next(add, IdentityActivity.class);
        click(item(identity, R.id.identity_rv_content, 0));
        detail = App.next(identity, AccreditDetailActivity.class);
        click(detail, R.id.accredit_btn_Modify);
        asked = shadowOf(detail).peekNextStartedActivityForResult().intent;
        remark = App.next(detail, SettingUserNameActivity.class);
        type(remark, R.id.user_edtx_username, "Visitor");
        click(remark, R.id.btn_nav_save);
        shadowOf(detail).receiveResult(asked, shadowOf(remark).getResultCode(), shadowOf(remark).getResultIntent());
        StandIn.settle(1500);
        assertEquals(detail.getString(R.string.Authorization_successfully), alert());
        click(main, R.id.btn_nav_right_set);
        SettingActivity setting = App.next(main, SettingActivity.class);
        // Logging out from the settings screen and confirming ends the session, so login can open
        // the login screen again.
        App.tap(setting, setting.getString(R.string.setting_log_out));
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        StandIn.settle(1500);
        // The member logs in with its own password through the three-argument login.
        home = console(login(main, "visitor@example.com", "visit1234"));
        item(home, R.id.merchants_home_rv_menu, 0);
        click(row(home.findViewById(R.id.merchants_home_rv_menu), home.getString(R.string.booking)));
        // A member holding only identity 0's rights is refused the booking entry with the
        // Non_authorized alert.
        assertEquals(home.getString(R.string.Non_authorized), alert());
        // the manager, back in, sees the new member's Staff rights ticked on its Authority page
        click(main, R.id.btn_nav_right_set);
        setting = App.next(main, SettingActivity.class);
        App.tap(setting, setting.getString(R.string.setting_log_out));
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        StandIn.settle(1500);
        // The merchant logs back in with the seeded password to check the member's rights from the
        // staff side.
        home = console(login(main, "merchant@example.com", "demo1234"));
        click(item(home, R.id.merchants_home_rv_menu, 3));
        staff = App.next(home, AccreditActivity.class);
        click(item((RecyclerView) item(staff, R.id.accredit_rv_content, 0).findViewById(R.id.accredit_rv_content), 0));
        detail = App.next(staff, AccreditDetailActivity.class);
        StandIn.settle(1500);
        // The member's detail ticks the same three recruitment rights that identity 0 showed when
        // it was given.
        assertEquals("View recruitment|Add recruitment|End recruitment|", ticked(detail));
        item(detail, R.id.accredit_rv_recruitment, 0);
    }

    /** Verifies a pickup or booking code from the console's code entry; the order's stamps page opens. */
    static StampsActivity pickup(MerchantsHomeActivity home, String code) throws Exception {
        // home_tv_code opens the code-type choice, and the option with this Chinese label selects
        // pickup and booking codes.
        click(home, R.id.home_tv_code);
        App.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "自提/預約碼ID");
        // The code is typed into the console's own keyword field, so it stays there after the
        // check.
        type(home, R.id.keyword_edittext, code);
        click(home, R.id.btn_nav_Verify);
        StandIn.settle(1500);
        return App.next(home, StampsActivity.class);
    }

    @Test
    public void consoleVerifiesCouponPickupAndBookingCodesShowsRecordsAndMessages() throws Exception {
        MerchantsHomeActivity home = console();
        // a member is sent the coffee coupon: with the one already out, 2 of its 100 are claimed
        assertEquals("發送成功", MerchantSetupJobsTest.sendCoupon(MerchantSetupJobsTest.members(home, "66000021")));
        // home_tv_coupons selects coupon codes. Verifying with an empty field gives a toast and
        // opens nothing.
        click(home, R.id.home_tv_coupons);
        click(home, R.id.btn_nav_Verify);
        assertEquals("請輸入碼", ShadowToast.getTextOfLatestToast());
        type(home, R.id.keyword_edittext, "20260001");
        click(home, R.id.btn_nav_Verify);
        StandIn.settle(1500);
        StampsActivity stamps = App.next(home, StampsActivity.class);
        click(stamps, R.id.stamps_btn_verify);
        Verify_RecordActivity records = App.next(stamps, Verify_RecordActivity.class);
        StandIn.settle(1000);
        String offers = rows(records, R.id.venify_rv_content);
        // The coupon's row counts 1 consumed (the code just verified) and 98 unclaimed: 100
        // issued, minus the 2 claimed.
        assertTrue(offers, offers.contains("MOP 10 off any coffee at Lotus Lane Café|") && offers.contains("|" + records.getString(R.string.Consumed) + "：1張|" + records.getString(R.string.Unclaimed) + "：98張|"));
        // today's verifications: only the verified coupon
        click(records, R.id.verify_rl_verification);
        StandIn.settle(1000);
        String today = rows(records, R.id.venify_rv_content);
        // Today's verifications list the coupon with the verifying user and its code, and leave
        // out the other seeded code.
        assertTrue(today, today.contains("|MOP 10 off any coffee at Lotus Lane Café|" + records.getString(R.string.user) + "|Counter Clerk|" + records.getString(R.string.Coupon_ID) + "|20260001|") && !today.contains("20269103"));
        type(home, R.id.keyword_edittext, "20260001");
        click(home, R.id.btn_nav_Verify);
        StandIn.settle(1500);
        // Verifying the same code again gives the Coupon_used alert.
        assertEquals(home.getString(R.string.Coupon_used), alert());
        // a pickup code: the paid order is completed
        StampsActivity pickedUp = pickup(home, "88880001");
        // the verification records' Goods tab lists it: the order, its member, the time and the goods
        click(pickedUp, R.id.stamps_btn_verify);
        Verify_RecordActivity goods = App.next(pickedUp, Verify_RecordActivity.class);
        StandIn.settle(1000);
        String picked = rows(goods, R.id.venify_rv_content);
        assertTrue(picked, picked.contains(goods.getString(R.string.Coupon_ID) + "|P20260001|" + goods.getString(R.string.user) + "|Counter Clerk|"
                + goods.getString(R.string.Time) + "|" + goods.getString(R.string.Today_)) && picked.contains("Oolong Tea Gift Box"));
        // The keyword field still holds the pickup code just verified, so this second check is
        // refused as already used.
        click(home, R.id.btn_nav_Verify);
        StandIn.settle(1500);
        assertEquals("驗證失敗！", ShadowToast.getTextOfLatestToast()); // a used code
        // The first code belongs to the other shop's order and gets the not-this-shop toast. An
        // unknown code gets the plain failure toast.
        for (String code : new String[]{"88888722", "12345678"}) { // Pier 9's code: not this shop's; an unknown code
            type(home, R.id.keyword_edittext, code);
            click(home, R.id.btn_nav_Verify);
            StandIn.settle(1500);
            assertEquals(code.equals("88888722") ? "此訂單不屬該店鋪" : "驗證失敗！", ShadowToast.getTextOfLatestToast());
        }
        // the order tab counts the picked-up order as completed
        click(home, R.id.btn_nav_left);
        click(home, R.id.base_main_relat_tow);
        StandIn.settle(2000);
        String tabs = texts(home.findViewById(R.id.purchaseOrder_tabLayout));
        // The order tab counts two orders to use and two completed.
        assertTrue(tabs, tabs.contains(home.getString(R.string.To_used) + "(2)|已完成(2)|"));
        click(((TabLayout) home.findViewById(R.id.purchaseOrder_tabLayout)).getTabAt(2).view); // the To use tab lists those two
        StandIn.settle(1500);
        ViewPager pager = home.findViewById(R.id.purchaseOrder_pager);
        String toUse = texts(((TabFragmentAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView());
        // Splitting on the order-number label gives one piece more than the number of labels, so a
        // length of 3 means exactly the two listed orders.
        assertTrue(toUse, toUse.contains("訂單編號:YP20251215000512|") && toUse.contains("訂單編號:YP20251201000001|") && toUse.split("訂單編號").length == 3);
        // business messages: the group, then its messages
        click(home, R.id.base_main_relat_three);
        StandIn.settle(1500);
        // Row 0 of the message tab is the group whose messages open next.
        click(item(home, R.id.messge_rv_content, 0));
        MessgeActivity messages = App.next(home, MessgeActivity.class);
        StandIn.settle(1000);
        assertTrue(texts(messages.getWindow().getDecorView()).contains("A member claimed MOP 10 off any coffee."));
        click(home, R.id.base_main_relat_one);
        StandIn.settle(1500);
        // a booking's code, redeemed from the booking's detail
        item(home, R.id.merchants_home_rv_menu, 0);
        click(row(home.findViewById(R.id.merchants_home_rv_menu), home.getString(R.string.booking)));
        MakeAppointmentActivity bookings = App.next(home, MakeAppointmentActivity.class);
        StandIn.settle(1000);
        String booked = rows(bookings, R.id.make_content_layout); // the bookings alone, no goods orders
        // The bookings screen lists bookings only, with no goods orders.
        assertTrue(booked, booked.contains("貴賓:Amy Chan") && !booked.contains("Almond Cookies") && !booked.contains("Oolong Tea Gift Box"));
        item(bookings, R.id.make_content_layout, 0);
        click(row(bookings.findViewById(R.id.make_content_layout), "貴賓:Amy Chan"));
        MakeAppointmentDetailActivity booking = App.next(bookings, MakeAppointmentDetailActivity.class);
        click(booking, R.id.make_code_btn);
        StandIn.settle(1500);
        assertEquals("核銷成功", ShadowToast.getTextOfLatestToast());
        // Redeeming from the booking's detail gives a success toast and closes the detail.
        assertTrue(booking.isFinishing());
        // the console's verification records: the Goods tab lists the booking with its goods
        click(home, R.id.home_rl_VerifyRecord);
        Verify_RecordActivity verified = App.next(home, Verify_RecordActivity.class);
        // verify_rl_goods switches the console's records to goods, where the booking appears with
        // its order number and goods.
        click(verified, R.id.verify_rl_goods);
        StandIn.settle(1500);
        String lines = rows(verified, R.id.venify_rv_content);
        assertTrue(lines, lines.contains("|YP20261201008723|") && lines.contains("Latte art class"));
        // the afternoon tea's pickup code: its offer's row counts it consumed, each row adding up with the orders held
        click(home, R.id.home_tv_coupons);
        StampsActivity tea = pickup(home, "40217731");
        click(tea, R.id.stamps_btn_verify);
        Verify_RecordActivity counts = App.next(tea, Verify_RecordActivity.class);
        StandIn.settle(1000);
        String teaLine = rows(counts, R.id.venify_rv_content);
        // The goods row reads the item, two empty fields, its price and a quantity of 1.
        assertTrue(teaLine, teaLine.contains("|Afternoon tea set for two|||MOP68|X1|"));
        // The offers tab is selected by tapping its label string.
        App.tap(counts, counts.getString(R.string.verify_tab_offers));
        StandIn.settle(1500);
        String rows = rows(counts, R.id.venify_rv_content);
        // counted is a format with four %d slots: total, claimed, consumed and unclaimed.
        String counted = counts.getString(R.string.Total) + ":%d張|" + counts.getString(R.string.Claimed) + "：%d張|"
                + counts.getString(R.string.Consumed) + "：%d張|" + counts.getString(R.string.Unclaimed) + "：%d張|";
        // The afternoon tea offer reads 50, 2, 2 and 48, since unclaimed is total minus claimed:
        // 50 - 2 = 48. The brunch offer, untouched, reads 30, 0, 0 and 30.
        assertTrue(rows, rows.contains("Weekend brunch for two, group price for three|2025-12-01 - 2028-01-01|" + String.format(counted, 30, 0, 0, 30))
                && rows.contains("Afternoon tea set for two, weekdays 14:00-17:00|2025-12-01 - 2028-01-01|" + String.format(counted, 50, 2, 2, 48)));
        // The returned row is not used. row scrolls the list to the row showing this offer's text.
        row(counts.findViewById(R.id.venify_rv_content), "Afternoon tea set for two, weekdays 14:00-17:00");
    }

    /** A picture of the QR code of the text, as the album offers it. */
    static File qr(String text) throws Exception {
        // Encodes the text as a 300 by 300 QR matrix, and its size matches the image filled below.
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                // Set cells become black (0) and the rest white (0xFFFFFF), one pixel per matrix
                // cell.
                image.setRGB(x, y, m.get(x, y) ? 0 : 0xFFFFFF);
            }
        }
        File file = File.createTempFile("code", ".png");
        ImageIO.write(image, "png", file);
        return file;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void sunmiPrinterBoundScanFromPictureOrderTabShopSwitch() throws Exception {
        // The device brand and serial system property are overridden before login, so the
        // console's bind entry finds a device to bind.
        ShadowBuild.setBrand("SUNMI");
        ShadowSystemProperties.override("ro.sunmi.serial", "V2S20260042");
        MerchantsHomeActivity home = console(login("pier9@example.com"));
        item(home, R.id.merchants_home_rv_menu, 0);
        click(row(home.findViewById(R.id.merchants_home_rv_menu), home.getString(R.string.binding_pos)));
        StandIn.settle(1500);
        assertEquals(home.getString(R.string.Bundling_success), ShadowToast.getTextOfLatestToast());
        // Once bound, the menu ends with the unbind and print setup entries.
        assertTrue(rows(home, R.id.merchants_home_rv_menu).endsWith(home.getString(R.string.unbinding_pos) + "|" + home.getString(R.string.Print_set_up) + "|"));
        // a coupon's code scanned from a picture: redeemed, then refused as used
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        File code = qr("20268711");
        // The same picture is scanned twice. The first scan redeems the coupon and opens its
        // stamps page, and the second is refused with the Coupon_used alert.
        for (int i = 0; i < 2; i++) {
            click(home, R.id.home_rl_CaptureVerify);
            CaptureActivity scan = App.next(home, CaptureActivity.class);
            click(scan, R.id.capture_scan_photo);
            Intent album = shadowOf(scan).peekNextStartedActivityForResult().intent;
            // The scan screen's album request is answered with the QR picture's file URI, as if
            // the user had chosen it.
            shadowOf(scan).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(code)));
            StandIn.settle(1500);
            if (i == 0) {
                App.next(scan, StampsActivity.class);
            }
        }
        assertEquals(home.getString(R.string.Coupon_used), alert());
        // a pickup code on the till: its receipt is built from the order, which is completed
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // Switching to coupon codes first shows that pickup's own choice of code type takes over.
        click(home, R.id.home_tv_coupons);
        StampsActivity pickup = pickup(home, "88888722");
        click(pickup, R.id.btn_nav_back);
        // After back on the stamps page, the console is resumed by hand so it reloads before the
        // order tab is opened.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(home);
        click(home, R.id.btn_nav_left);
        // the order tab
        click(home, R.id.base_main_relat_tow);
        StandIn.settle(2000);
        String tab = texts(home.getWindow().getDecorView());
        // The order tab shows the picked-up order with its number, goods and price. Its tab counts
        // are 1 in all, none to pay or to use, and 1 completed.
        assertTrue(tab, tab.contains("|訂單編號:P20268722|") && tab.contains("|USB-C cable, 2 m|") && tab.contains(" 25|") && tab.contains("|" + home.getString(R.string.All) + "(1)|"
                + home.getString(R.string.To_paid) + "(0)|" + home.getString(R.string.To_used) + "(0)|已完成(1)|"));
        // the shop switch: the merchant's other shop has no device bound
        click(home, R.id.base_main_relat_one);
        StandIn.settle(1500);
        click(home, R.id.merchants_ll_name);
        // Switching to the other shop reloads the console under that shop's name.
        App.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Lotus Lane Café");
        StandIn.settle(2000);
        assertEquals("Lotus Lane Café", ((TextView) home.findViewById(R.id.merchants_tv_name)).getText().toString());
        // The other shop has no device bound, so its menu ends with the bind entry again.
        assertTrue(rows(home, R.id.merchants_home_rv_menu).endsWith("|" + home.getString(R.string.binding_pos) + "|"));
    }
}
