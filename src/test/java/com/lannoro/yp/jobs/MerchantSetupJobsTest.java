/*
 * Robolectric tests that drive the merchant console the way a user would, by tapping views,
 * filling forms and reading back alerts, toasts and list texts. Each test starts from console(),
 * which logs in, stores the main screen in the static main and opens the first business's console,
 * from which menu() picks a screen. A child screen's answer is handed back by hand: the caller
 * peeks its started-for-result intent, lets App.next build the child, and later passes the child's
 * result code and intent to receiveResult, then back() resumes the caller. texts() flattens
 * visible views into "|"-joined strings, which row(), rows() and held() search. Some tests write
 * Build.BRAND through reflection, and restoreBrand puts the value captured at class load back
 * after every test.
 */
package com.lannoro.yp.jobs;

import static com.lannoro.yp.App.click;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.media.Ringtone;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.lannoro.yp.App;
import com.lannoro.yp.R;
import com.lannoro.yp.StandIn;
import com.lannoro.yp.activity.AcceptanceCheckActivity;
import com.lannoro.yp.activity.BookingManagement;
import com.lannoro.yp.activity.ClassificationManagementAcitivty;
import com.lannoro.yp.activity.CommentsDetailActivity;
import com.lannoro.yp.activity.CouponsActivity;
import com.lannoro.yp.activity.CouponsAddActivity;
import com.lannoro.yp.activity.DiscussManagementActivity;
import com.lannoro.yp.activity.EmployeesActivity;
import com.lannoro.yp.activity.GoodsActivity;
import com.lannoro.yp.activity.GoodsAddActivity;
import com.lannoro.yp.activity.GoodsRefundActivity;
import com.lannoro.yp.activity.GoodsTypeActivity;
import com.lannoro.yp.activity.GroupPurchaseActivity;
import com.lannoro.yp.activity.GroupPurchaseAddActivity;
import com.lannoro.yp.activity.LoginActivity;
import com.lannoro.yp.activity.MainActivity;
import com.lannoro.yp.activity.MakeAppointmentActivity;
import com.lannoro.yp.activity.MerchantsHomeActivity;
import com.lannoro.yp.activity.MyMerchantsActivity;
import com.lannoro.yp.activity.OrderManagementActivity;
import com.lannoro.yp.activity.MerchantsPreferentialActivity;
import com.lannoro.yp.activity.MerchantsPreferentialAddActivity;
import com.lannoro.yp.activity.OrderFormActivity;
import com.lannoro.yp.activity.OrderFormAddActivity;
import com.lannoro.yp.activity.OrderFormDetailActivty;
import com.lannoro.yp.activity.StashManagementActivity;
import com.lannoro.yp.activity.StoreActivity;
import com.lannoro.yp.activity.StoredOrderDetailActivity;
import com.lannoro.yp.activity.VipManagementActivity;
import com.lannoro.yp.aliyun.MyMessageReceiver;
import com.lannoro.yp.model.BeanFileUrl;
import com.lannoro.yp.ui.PhotoView;
import com.lannoro.yp.ui.xrichtext.RichTextEditor;
import com.alibaba.sdk.android.push.MessageReceiver;
import com.lwkandroid.imagepicker.ImagePickerActivity;

import java.io.InputStream;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * The merchant's setup jobs: promotions, goods, orders and printing, appointments,
 * stock and members, run from the app's start as the seeded merchant through its console.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MerchantSetupJobsTest {
    @Rule
    public final TestRule shot = App.shot();


    /**
     * Captured once when the class is initialised, before any test body can overwrite Build.BRAND,
     * so restoreBrand has the starting value to write back.
     */
    private static final String BRAND = Build.BRAND;

    /** A test that made the device a Sunmi till leaves it as it was. */
    @After
    public void restoreBrand() {
        // Build.BRAND is a static final field, so it can only be written through reflection.
        // Without this step, a brand set inside one test would still be in place for the tests run
        // after it.
        ReflectionHelpers.setStaticField(Build.class, "BRAND", BRAND);
    }

    /** The app's main screen, as the merchant logged in last. */
    static MainActivity main;

    /** Logs in through the Me tab as the seeded merchant, then opens the first business's console. */
    static MerchantsHomeActivity console() throws Exception {
        // Kept in the static field because several tests later open the shop front from it.
        // console(MainActivity) overwrites the same field, so it always holds the screen of the
        // latest login.
        main = App.start();
        click(main, R.id.base_main_relat_four);
        StandIn.settle(1000);
        // Before login, this entry leads to LoginActivity. After login, console(MainActivity) taps
        // the same entry and expects MyMerchantsActivity instead.
        click(main, R.id.setting_management);
        LoginActivity login = App.next(main, LoginActivity.class);
        click(login, R.id.login_ll_);
        // Both the login row and the agreement row are tapped before any credentials are typed.
        // The login button is pressed only after both fields are filled.
        click(login, R.id.register_agreement_layout);
        type(login, R.id.login_edtx_email, "merchant@example.com");
        type(login, R.id.login_edtx_pass, "demo1234");
        click(login, R.id.login_btn_Lodin);
        // The wait comes before App.next, so the MainActivity that the login starts is looked for
        // only once the login tap has been processed.
        StandIn.settle(2000);
        // Hands over to the overload, so a fresh login and an already logged-in member reach the
        // console through the same steps.
        return console(App.next(login, MainActivity.class));
    }

    /** From the main tabs of a logged-in member: the first business's console. */
    static MerchantsHomeActivity console(MainActivity main) throws Exception {
        // Also set here, so callers that log in some other way still leave main pointing at the
        // screen they used.
        MerchantSetupJobsTest.main = main;
        click(main, R.id.base_main_relat_four);
        StandIn.settle(1000);
        click(main, R.id.setting_management);
        StandIn.settle(2000);
        MyMerchantsActivity mine = App.next(main, MyMerchantsActivity.class);
        StandIn.settle(1000);
        // Position 0 means a merchant with several businesses always gets the first one the list
        // shows.
        click(item(mine, R.id.merchants_rv_content, 0));
        return App.next(mine, MerchantsHomeActivity.class);
    }

    /**
     * Other test classes in the document call this wrapper, e.g. MerchantSetupJobsTest.type,
     * instead of App.type directly.
     */
    static void type(Activity a, int id, String text) {
        App.type(a, id, text);
    }

    /** The list's row at the position, scrolled into sight. */
    static View item(Activity a, int recycler, int position) {
        // The view under the given id must be a RecyclerView; any other view type fails here with
        // a ClassCastException.
        return item((RecyclerView) a.findViewById(recycler), position);
    }

    static View item(RecyclerView rv, int position) {
        // All position-based access in this class funnels through App.row, so item() and row()
        // fetch rows in the same way.
        return App.row(rv, position);
    }

    /** The first row of the screen's list that shows the text, scrolled into sight. */
    static View row(Activity a, int recycler, String text) {
        return row((RecyclerView) a.findViewById(recycler), text);
    }

    /** The list's first row that shows the text, scrolled into sight. */
    static View row(RecyclerView rv, String text) {
        // Counts adapter items rather than child views, because a RecyclerView only holds children
        // for the rows it has laid out.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            if (texts(item(rv, i)).contains(text)) {
                // The row is fetched again after the match instead of being kept from the check.
                // The first matching position wins, so if rows are duplicated, the earliest is
                // returned.
                return item(rv, i);
            }
        }
        // On an empty list, or when no row matches, the message lists texts(rv), which only covers
        // the rows attached at that moment.
        throw new AssertionError("no row " + text + " in " + texts(rv));
    }

    /** Picks the warehouse's first goods into a warehouse form through its goods picker. */
    static void pickFirstGoods(OrderFormAddActivity add) throws Exception {
        // The picker is started for a result by the form. Its intent is peeked rather than taken,
        // so App.next can still find the start, and the intent is kept for receiveResult.
        click(add, R.id.form_add_goods_tv);
        Intent asked = shadowOf(add).peekNextStartedActivityForResult().intent;
        // The picker is a second OrderFormAddActivity, built on top of the form that asked for it.
        OrderFormAddActivity pick = App.next(add, OrderFormAddActivity.class);
        StandIn.settle(1000);
        // Ticks the select icon on the picker's first row. Which goods this is depends on the
        // picker list's order.
        click(item(pick, R.id.form_goods_rv2, 0).findViewById(R.id.form_select_iv));
        click(pick, R.id.form_add_tv);
        // Robolectric does not deliver results from one screen to another, so the picker's result
        // code and intent are passed to the form by hand, as if the picker had finished.
        shadowOf(add).receiveResult(asked, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
    }

    /** Back on the screen once the one over it finished, as the system resumes it. */
    static <T extends Activity> T back(T screen) throws Exception {
        // Calls onResume on the caller directly, since nothing resumes it when the screen above
        // finishes. Any reload the screen does on resume happens during this call.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(screen);
        StandIn.settle(1000);
        return screen;
    }

    /**
     * A TextView (and so also an EditText or Button) yields its text plus "|", even when the text
     * is empty. Three empty labels in a row therefore read "|||", which is why the expected
     * strings contain runs of bars.
     */
    static String texts(View v) {
        if (v instanceof TextView) {
            return ((TextView) v).getText() + "|";
        }
        StringBuilder b = new StringBuilder();
        // Only ViewGroups are walked. Any other view, such as an ImageView, adds nothing.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            // Children that are INVISIBLE or GONE are skipped along with their subtree. A root
            // TextView is read whatever its own visibility.
            if (((ViewGroup) v).getChildAt(i).getVisibility() == View.VISIBLE) {
                b.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return b.toString();
    }

    /** The texts of the list's rows, each scrolled into sight in turn. */
    static String rows(Activity a, int recycler) {
        RecyclerView rv = a.findViewById(recycler);
        // Row 0 is read outside the loop without a size check, so callers rely on the list holding
        // at least one row. Rows are joined with no separator beyond each row's trailing "|".
        StringBuilder b = new StringBuilder(texts(item(rv, 0)));
        for (int i = 1; i < rv.getAdapter().getItemCount(); i++) {
            b.append(texts(item(rv, i)));
        }
        return b.toString();
    }

    /** Taps the console's menu entry with this name. */
    static void menu(MerchantsHomeActivity home, int name) {
        // Resolves the label in the console's own resources, so the lookup matches whichever
        // language the menu is shown in.
        menu(home, home.getString(name));
    }

    static void menu(MerchantsHomeActivity home, String name) {
        // Entries match by substring, and the first one containing the name is tapped. A name that
        // is part of an earlier entry's text would therefore pick that earlier entry.
        RecyclerView rv = home.findViewById(R.id.merchants_home_rv_menu);
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            if (texts(item(home, R.id.merchants_home_rv_menu, i)).contains(name)) {
                click(item(home, R.id.merchants_home_rv_menu, i));
                // Returns right after the tap, so no later entry with the same text is tapped as
                // well.
                return;
            }
        }
        // Reached when no entry's text contains the name, including when the menu is empty.
        throw new AssertionError("no menu entry " + name);
    }

    /** The control beside a row's label (the label's next sibling), as a user finds it. */
    static View field(Activity screen, int label) {
        // Always returns child 1 of the label's parent. That is the label's next sibling only when
        // the label itself is child 0; the parent must be a ViewGroup for the cast to hold.
        return ((ViewGroup) find(screen.getWindow().getDecorView(), screen.getString(label)).getParent()).getChildAt(1);
    }

    /** The view showing exactly this text under root, in sight. */
    static View find(View root, String text) {
        return App.find(root, text);
    }

    /** Picks the entry of the sheet dialog that the tap opened. */
    static void sheet(Activity a, int row, String entry) {
        click(a, row);
        // The entry is looked up in the newest dialog, so the tap on the row has to be what opened
        // it. If another dialog is opened later, the entry is looked for in the wrong window.
        click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), entry));
    }

    /** The latest alert's message. */
    static String alert() {
        // Reads the framework's standard message view. A dialog without android.R.id.message makes
        // findViewById return null, and the call fails with a NullPointerException.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    static void confirm() {
        // The latest dialog must be an androidx AlertDialog; its positive button is the one
        // tapped.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Chooses a photo from the album in the sheet the tap opened, through the image picker. */
    static void pickPhoto(Activity from, int id) throws Exception {
        // Fetches the photo bytes from the server under StandIn.start(). The stream stays open in
        // the try block until pickFile has finished, because the content resolver hands out this
        // same stream when the picker reads the URI.
        try (InputStream in = new URL(StandIn.start() + "/files/goods-tea.png").openStream()) {
            // The id becomes the last segment of the content URI, so each call (8201, 8202)
            // registers its photo under its own URI.
            pickFile(from, Uri.parse("content://media/external/images/media/" + id), in);
        }
    }

    /** Picks from the album by the open photo dialog the file that the album hands in with this content. */
    static void pickFile(Activity from, Uri file, InputStream in) throws Exception {
        click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), from.getString(R.string.Choose_from_album)));
        // This is taken with get rather than peek, so the for-result record is used up here.
        Intent asked = shadowOf(from).getNextStartedActivityForResult().intent;
        // The same start is also queued as a plain started activity. Taking it here keeps a later
        // App.next from finding the image picker.
        shadowOf(from).getNextStartedActivity();
        // Builds the picker from the intent the screen sent; setup() runs it through create, start
        // and resume.
        ActivityController<ImagePickerActivity> picker = Robolectric.buildActivity(ImagePickerActivity.class, asked).setup();
        shadowOf(from).getNextStartedActivity(); // the album chooser
        // Registers the stream before the picker gets its result, so its read of the file URI
        // returns these bytes.
        shadowOf(from.getContentResolver()).registerInputStream(file, in);
        // The picker first gets RESULT_OK with the file URI as data for the album request it
        // started itself.
        shadowOf(picker.get()).receiveResult(shadowOf(picker.get()).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(file));
        // Only after that has the picker set its own result, which is then handed back to the
        // screen that asked for a photo.
        shadowOf(from).receiveResult(asked, shadowOf(picker.get()).getResultCode(), shadowOf(picker.get()).getResultIntent());
    }

    /** The blocks of a rich text view or editor in order: their text, or "img" for an image. */
    static String blocks(ViewGroup rich) {
        // Child 0 of the rich text view is the container whose children are the blocks, in order.
        ViewGroup all = (ViewGroup) rich.getChildAt(0);
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < all.getChildCount(); i++) {
            View v = all.getChildAt(i);
            // Text blocks are trimmed, and any other view counts as an image. An editor holding
            // text, a picture and more text therefore reads "a|img|b|".
            b.append(v instanceof TextView ? ((TextView) v).getText().toString().trim() : "img").append('|');
        }
        return b.toString();
    }

    @Test
    public void promotionDraftSavedShowsInItsList() throws Exception {
        MerchantsHomeActivity home = console();
        // The promotion list is opened by its position in the menu, index 1, not by its name.
        click(item(home, R.id.merchants_home_rv_menu, 1));
        MerchantsPreferentialActivity list = App.next(home, MerchantsPreferentialActivity.class);
        StandIn.settle(1000);
        click(list, R.id.nav_iv_add);
        MerchantsPreferentialAddActivity add = App.next(list, MerchantsPreferentialAddActivity.class);
        click(add, R.id.preferential_btn_audit);
        // With no title, the audit stops at the title check before it looks at pictures.
        assertEquals(add.getString(R.string.title_empty), alert());
        type(add, R.id.preferential_edtx_shortTitleCn, "茶點買一送一");
        click(add, R.id.preferential_btn_audit);
        assertEquals(add.getString(R.string.Please_pictures), alert());
        // Saving as a draft goes through without the picture that the audit asks for, so the draft
        // is stored with a title only.
        click(add, R.id.preferential_btn_storage);
        StandIn.settle(1500);
        assertEquals(add.getString(R.string.Save_successfully), alert());
        confirm();
        back(list);
        // The saved draft is looked for after switching to the list's draft tab.
        click(list, R.id.preferential_rv_AuditeEditor);
        StandIn.settle(1500);
        assertTrue(rows(list, R.id.preferential_rv_content).contains("茶點買一送一"));
    }

    @Test
    public void voucherWithItsCouponSubmittedIsPublishedFromThePromotionList() throws Exception {
        MerchantsHomeActivity home = console();
        click(item(home, R.id.merchants_home_rv_menu, 1));
        MerchantsPreferentialActivity list = App.next(home, MerchantsPreferentialActivity.class);
        StandIn.settle(1000);
        click(list, R.id.nav_iv_add);
        MerchantsPreferentialAddActivity add = App.next(list, MerchantsPreferentialAddActivity.class);
        type(add, R.id.preferential_edtx_shortTitleCn, "外賣滿百減二十");
        // Choosing Voucher as the promotion type comes before the coupon button is tapped.
        sheet(add, R.id.preferential_rl_promotionType, add.getString(R.string.Voucher));
        click(add, R.id.preferential_coupons);
        Intent asked = shadowOf(add).peekNextStartedActivityForResult().intent;
        CouponsAddActivity coupon = App.next(add, CouponsAddActivity.class);
        click(coupon, R.id.Coupons_save);
        // The currency is checked before the face value and threshold, so it is the first thing
        // refused on an empty coupon.
        assertEquals("請選擇貨幣", alert());
        sheet(coupon, R.id.coupons_faceDescription, "MOP");
        type(coupon, R.id.coupons_edtx_faceValue, "20");
        type(coupon, R.id.coupons_edtx_useThreshold, "100");
        click(coupon, R.id.Coupons_save);
        // With currency, value and threshold filled in, the quantities are what the form asks for
        // next.
        assertEquals(coupon.getString(R.string.Set_Quantity), alert());
        type(coupon, R.id.coupons_edtx_distributeTotal, "50");
        type(coupon, R.id.coupons_edtx_limitQuantity, "1");
        type(coupon, R.id.coupons_edtx_couponValidDay, "14");
        click(coupon, R.id.Coupons_save);
        // The coupon form's result is passed to the promotion by hand, so the promotion now holds
        // the coupon.
        shadowOf(add).receiveResult(asked, shadowOf(coupon).getResultCode(), shadowOf(coupon).getResultIntent());
        click(add, R.id.preferential_coupons); // reopened, the coupon keeps its currency: Save takes it back as it was
        coupon = App.next(add, CouponsAddActivity.class);
        click(coupon, R.id.Coupons_save);
        // The reopened form finishes on Save with no new input, which shows it was refilled with
        // the coupon's values, currency included.
        assertTrue(coupon.isFinishing());
        PromotionsJobsTest.photo(add, R.id.preferential_photoFileList_content);
        click(add, R.id.preferential_btn_audit);
        // The longer wait covers the submit, which also carries the photo added just before.
        StandIn.settle(3000);
        assertEquals(add.getString(R.string.Successful_submission_), alert());
        confirm();
        back(list);
        // approved at once, it waits among the shop's published offers for the merchant to publish it
        assertTrue(rows(list, R.id.preferential_rv_content).contains("|外賣滿百減二十|"));
        RecyclerView offers = list.findViewById(R.id.preferential_rv_content);
        // The status button on the offer's row is what publishes it.
        click(row(offers, "|外賣滿百減二十|").findViewById(R.id.merchants_bt_status));
        StandIn.settle(1500);
        assertEquals(list.getString(R.string.Publish_successfully), alert());
        confirm();
        StandIn.settle(1500);
        View published = row(offers, "|外賣滿百減二十|");
        // Once published, the row shows the coupon's face value ("MOP 20") and its status button
        // is no longer shown.
        assertTrue(texts(published), texts(published).contains("|MOP 20|") && !published.findViewById(R.id.merchants_bt_status).isShown());
        // scrolled through, down and up again: a plain promotion (no coupon) shows no face value
        rows(list, R.id.preferential_rv_content);
        String plain = texts(row(offers, "|Free refill with any pastry|"));
        assertTrue(plain, !plain.contains("MOP"));
        // sent to a member, it is valid for its 14 days from the day received
        VipManagementActivity members = members(home, "66000021");
        assertEquals("發送成功", sendCoupon(members, "外賣滿百減二十"));
        // The expected end is today plus 14 days of 86,400,000 ms each, in yyyy-MM-dd form, in the
        // device's default time zone.
        String end = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + 14 * 86400000L));
        // The member's coupon text shows a range whose end follows " - ", so only the end date is
        // matched.
        assertTrue(end, coupons(members, "66000021").contains(" - " + end + "|"));
    }

    @Test
    public void groupBuyDealSavedShowsInItsList() throws Exception {
        MerchantsHomeActivity home = console();
        menu(home, R.string.Groupon_Coupon);
        GroupPurchaseActivity deals = App.next(home, GroupPurchaseActivity.class);
        StandIn.settle(1000);
        click(deals, R.id.nav_iv_add);
        GroupPurchaseAddActivity add = App.next(deals, GroupPurchaseAddActivity.class);
        click(add, R.id.purchase_btn_audit);
        assertEquals(add.getString(R.string.title_empty), alert());
        type(add, R.id.purchase_edtx_nameCn, "雙人下午茶套餐");
        click(add, R.id.purchase_btn_audit);
        // With the title filled in, the next field refused is the selling price.
        assertEquals("請填寫售價", alert());
        type(add, R.id.purchase_Price_etx, "98");
        type(add, R.id.purchase_marketPrice_etx, "136");
        type(add, R.id.purchase_effectiveDay_etx, "30");
        // booked an hour ahead: the wheels' first values, confirmed by the dialog's word
        click(add, R.id.purchase_Makeappointment_layout);
        App.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), add.getString(R.string.confirm));
        // The first wheel value, 1, is joined with the Hour label, and that text must now show on
        // the form.
        assertTrue(App.shows(add, "1" + add.getString(R.string.Hour)));
        click(add, R.id.purchase_btn_storage);
        StandIn.settle(1500);
        // the list behind reloads at once (its progress dialog comes last)
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // getShownDialogs lists dialogs in the order they were shown. The last one belongs to the
        // list behind, so the next to last is the alert, whose texts read its message and then its
        // button.
        assertEquals(add.getString(R.string.Save_successfully) + "|" + add.getString(R.string.confirm) + "|",
                texts(shown.get(shown.size() - 2).getWindow().getDecorView()));
        back(deals);
        // The new deal is looked for on the draft tab after the list has resumed.
        click(deals, R.id.purchase_rv_AuditeEditor);
        StandIn.settle(1500);
        assertTrue(rows(deals, R.id.purchase_rv_content).contains("雙人下午茶套餐"));
    }

    @Test
    public void goodsItemAddedShowsInGoodsList() throws Exception {
        MerchantsHomeActivity home = console();
        menu(home, R.string.Shopping_Mall);
        GoodsActivity goods = App.next(home, GoodsActivity.class);
        StandIn.settle(1000);
        click(goods, R.id.goods_tv_label); // a hot tag added lists by its name
        ClassificationManagementAcitivty tags = App.next(goods, ClassificationManagementAcitivty.class);
        StandIn.settle(1000);
        click(tags, R.id.class_add_layout);
        App.type(ShadowDialog.getLatestDialog().findViewById(R.id.class_edtx_name), "Harbour view seats");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.class_btn_add));
        StandIn.settle(1500);
        // A tag just added shows as the first row of the tag list.
        assertTrue(rows(tags, R.id.class_content_layout).startsWith("Harbour view seats|"));
        click(goods, R.id.nav_iv_add);
        GoodsAddActivity add = App.next(goods, GoodsAddActivity.class);
        click(add, R.id.goods_hotTag_layout); // and the goods form's label picker offers it
        App.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Harbour view seats");
        // A name tapped in the label picker is only applied once tv_next_ok is pressed.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_next_ok));
        assertEquals("Harbour view seats", ((TextView) add.findViewById(R.id.goods_tv_hotTag)).getText().toString());
        click(add, R.id.goods_UP);
        // With nothing filled in, the name is the first field refused.
        assertEquals(add.getString(R.string.Please_Commodity_name), alert());
        type(add, R.id.goods_etv_name, "Egg tart box");
        type(add, R.id.goods_edtx_oldPrice, "60");
        click(add, R.id.goods_UP);
        // A name and an original price without a selling price are refused for the missing price.
        assertEquals("請填寫售價", alert());
        type(add, R.id.goods_edtx_price, "48");
        type(add, R.id.goods_edtx_count, "20");
        click(add, R.id.goods_UP);
        StandIn.settle(3000);
        assertEquals("上架成功", alert());
        confirm();
        back(goods);
        String shown = rows(goods, R.id.goods_content);
        // The row reads stock, name, empty labels, currency, price and old price in view order, so
        // 20 in stock at 48 (was 60) reads "Stock:20|Egg tart box|||||MOP|48|MOP60|||On sale|".
        assertTrue(shown, shown.contains("Stock:20|Egg tart box|||||MOP|48|MOP60|||On sale|"));
        // customers find it on the shop front, priced and on sale like the seeded goods
        StoreActivity store = ShopJobsTest.shopFront(main);
        View row = row((RecyclerView) store.findViewById(R.id.store_goods_content), "|Egg tart box|");
        assertTrue(texts(row), texts(row).contains("|MOP|48|MOP60|"));
        // The row's store_iv_bg view is not shown for the new goods.
        assertTrue(!row.findViewById(R.id.store_iv_bg).isShown());
        // the goods deleted by its Delete picture (confirmed) leaves the list, Goods opened again and the shop front
        click(row(goods, R.id.goods_content, "|Egg tart box|").findViewById(R.id.order_iv_delete));
        confirm();
        StandIn.settle(1500);
        assertTrue(!rows(goods, R.id.goods_content).contains("|Egg tart box|"));
        menu(home, R.string.Shopping_Mall);
        // Reopening Goods from the console shows the deletion was stored, not just removed from
        // the screen in memory.
        goods = App.next(home, GoodsActivity.class);
        StandIn.settle(1000);
        assertTrue(!rows(goods, R.id.goods_content).contains("|Egg tart box|"));
        store = ShopJobsTest.shopFront(main);
        assertTrue(!rows(store, R.id.store_goods_content).contains("|Egg tart box|"));
        click(goods, R.id.goods_tv_label); // the tag deleted (swipe, Delete, confirm) is gone when its list is opened again
        tags = App.next(goods, ClassificationManagementAcitivty.class);
        StandIn.settle(1000);
        View harbour = row(tags, R.id.class_content_layout, "Harbour view seats|");
        // The swipe comes first because the row's Delete word is tapped by its text right after
        // it.
        App.swipeLeft(harbour);
        App.tap(harbour, tags.getString(R.string.Delete));
        confirm();
        StandIn.settle(1500);
        click(goods, R.id.goods_tv_label);
        tags = App.next(goods, ClassificationManagementAcitivty.class);
        StandIn.settle(1000);
        assertTrue(!App.shows(tags, "Harbour view seats"));
    }

    @Test
    public void goodsItemWithPhotoAndIllustratedIntroductionIsEdited() throws Exception {
        MerchantsHomeActivity home = console();
        menu(home, R.string.Shopping_Mall);
        GoodsActivity goods = App.next(home, GoodsActivity.class);
        StandIn.settle(1000);
        click(goods, R.id.nav_iv_add);
        GoodsAddActivity add = App.next(goods, GoodsAddActivity.class);
        // The permissions are granted up front, so picking photos does not stop at a permission
        // request.
        shadowOf(add.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // 512L << 20 is 536,870,912 bytes, written into the memory info the form reads back.
        memory.availMem = 512L << 20; // the device has memory free
        shadowOf((ActivityManager) add.getSystemService(Activity.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        type(add, R.id.goods_etv_name, "Almond tart");
        type(add, R.id.goods_edtx_oldPrice, "30");
        type(add, R.id.goods_edtx_price, "26");
        type(add, R.id.goods_edtx_count, "12");
        App.type(field(add, R.string.Member_price), "24"); // the field by its label
        assertTrue(!App.shows(add, add.getString(R.string.goods_limit_quantity))); // shown once its switch is on
        click(field(add, R.string.mk_limit)); // the switch by its label
        App.type(field(add, R.string.goods_limit_quantity), "2");
        ViewGroup photos = add.findViewById(R.id.goods_photoFileList_layout);
        // Child 0 of the photo list holds the add slot. After one photo is picked the list has two
        // children, as the next check asserts.
        click(photos.getChildAt(0).findViewById(R.id.mq_rl_add));
        pickPhoto(add, 8201);
        assertEquals(2, photos.getChildCount());
        click(add, R.id.goods_btn_introduce);
        StandIn.settle(500);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        RichTextEditor editor = dialog.findViewById(R.id.introduce_edtx_introduce);
        // The first block of the editor's container is the EditText that receives the opening
        // text.
        EditText first = (EditText) ((ViewGroup) editor.getChildAt(0)).getChildAt(0);
        App.type(first, "每朝新鮮焗製。");
        // The cursor is moved to the end, so the picture goes in after the whole text, not in the
        // middle of it.
        first.setSelection(first.length());
        click(dialog.findViewById(R.id.introduce_photo));
        pickPhoto(add, 8202);
        StandIn.settle(2000);
        // Once the picture is inserted, child 2 is the text block after it, giving three blocks:
        // text, image, text.
        App.type(((ViewGroup) editor.getChildAt(0)).getChildAt(2), "趁熱最好吃。");
        assertEquals("每朝新鮮焗製。|img|趁熱最好吃。|", blocks(editor));
        click(dialog.findViewById(R.id.introduce_save));
        StandIn.settle(1000);
        // After saving, the goods form's own introduce view holds the same three blocks as the
        // editor.
        assertEquals("每朝新鮮焗製。|img|趁熱最好吃。|", blocks(add.findViewById(R.id.goods_tx_introduce)));
        click(add, R.id.goods_UP);
        StandIn.settle(3000);
        assertEquals("上架成功", alert());
        confirm();
        back(goods);
        click(row((RecyclerView) goods.findViewById(R.id.goods_content), "Almond tart|").findViewById(R.id.order_tv_editor));
        GoodsAddActivity edit = App.next(goods, GoodsAddActivity.class);
        StandIn.settle(2000);
        assertEquals("Almond tart", ((TextView) edit.findViewById(R.id.goods_etv_name)).getText().toString());
        assertEquals("每朝新鮮焗製。|img|趁熱最好吃。|", blocks(edit.findViewById(R.id.goods_tx_introduce)));
        // The member price typed as "24" comes back as "24.0", so it is stored as a number and
        // shown with a decimal.
        assertEquals("24.0", ((TextView) field(edit, R.string.Member_price)).getText().toString());
        assertEquals("2", ((TextView) field(edit, R.string.goods_limit_quantity)).getText().toString());
        ViewGroup shown = edit.findViewById(R.id.goods_photoFileList_layout);
        assertEquals(2, shown.getChildCount()); // the add slot and the photo
        // The delete icon's tag holds the photo's BeanFileUrl. A URL under the server's "/files/"
        // path shows the photo was uploaded, not kept as a local URI.
        String url = ((BeanFileUrl) ((PhotoView) shown.getChildAt(1)).photo_iv_delete.getTag()).getUrl();
        assertTrue(url, url.startsWith(StandIn.start() + "/files/"));
        click(edit, R.id.goods_save); // the change saved, the item stays on sale
        StandIn.settle(3000);
        confirm();
        back(goods);
        String row = texts(row((RecyclerView) goods.findViewById(R.id.goods_content), "Almond tart|"));
        assertTrue(row, row.contains("Almond tart|||||每人限2份|MOP|26|MOP30|||On sale|")); // with its limit per customer
        // a coupon goods' form: its coupon's count sheet closes by its Close picture
        click(goods, R.id.nav_iv_add);
        GoodsAddActivity coupon = App.next(goods, GoodsAddActivity.class);
        click(coupon, R.id.goods_Attribute_layout);
        // Picking the coupon attribute is what brings up the cash-coupon add entry used next.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.goods_Attribute_coupon));
        click(coupon, R.id.goods_CashCoupon_add_tv);
        Intent asked = shadowOf(coupon).peekNextStartedActivityForResult().intent;
        MerchantsPreferentialActivity coupons = App.next(coupon, MerchantsPreferentialActivity.class);
        StandIn.settle(1500);
        String offered = rows(coupons, R.id.preferential_rv_content); // the shop's coupons alone
        assertTrue(offered, offered.contains("MOP 10 off any coffee") && !offered.contains("Weekend brunch") && !offered.contains("Free refill"));
        click(row((RecyclerView) coupons.findViewById(R.id.preferential_rv_content), "MOP 10 off any coffee").findViewById(R.id.promotion_ll_content));
        // The picked coupon is handed back by hand, then back() resumes the form so it shows the
        // coupon's tag.
        shadowOf(coupon).receiveResult(asked, shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
        back(coupon);
        // The tag's content view, not the tag itself, is what opens the coupon's count sheet.
        click(((com.lannoro.yp.ui.TagTextView) ((ViewGroup) coupon.findViewById(R.id.goods_CashCoupon_rv)).getChildAt(0)).tag_tv_content);
        Dialog count = ShadowDialog.getLatestDialog();
        assertTrue(((View) count.findViewById(R.id.cashCoupon_iv_delete).getParent()).getBackground() != null); // on its own ground
        click(count.findViewById(R.id.cashCoupon_iv_delete));
        assertTrue(!count.isShowing());
    }

    @Test
    public void categoryAddedAndAGoodsItemFiledUnderItShowsInThatCategory() throws Exception {
        MerchantsHomeActivity home = console();
        menu(home, R.string.Shopping_Mall);
        GoodsActivity goods = App.next(home, GoodsActivity.class);
        StandIn.settle(1000);
        click(goods, R.id.goods_tv_class);
        ClassificationManagementAcitivty classes = App.next(goods, ClassificationManagementAcitivty.class);
        StandIn.settle(1000);
        click(classes, R.id.class_add_layout);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        click(dialog.findViewById(R.id.class_btn_add));
        // A nameless category is refused with an alert before anything is sent.
        assertEquals("請輸入名稱", alert());
        App.type(dialog.findViewById(R.id.class_edtx_name), "Pastries");
        click(dialog.findViewById(R.id.class_btn_add));
        StandIn.settle(1500);
        assertTrue(rows(classes, R.id.class_content_layout).contains("Pastries|"));
        // its row, swiped, offers Edit and Delete by their words; Edit opens it with its name
        View pastries = row(classes, R.id.class_content_layout, "Pastries|");
        App.swipeLeft(pastries);
        // After the swipe, the row's Delete and Edit words can be found by their text.
        assertTrue(App.shows(pastries, classes.getString(R.string.Delete)));
        App.tap(pastries, classes.getString(R.string.Edit));
        // Edit opens the same dialog used for adding, filled with the category's name.
        assertEquals("Pastries", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.class_edtx_name)).getText().toString());
        click(goods, R.id.nav_iv_add);
        GoodsAddActivity add = App.next(goods, GoodsAddActivity.class);
        for (int label : new int[]{R.string.goods_attribute, R.string.goods_hot_tag, R.string.goods_channel_show, R.string.Member_price, R.string.goods_purchase_price,
                R.string.goods_appointment, R.string.goods_free_price, R.string.goods_special_offer, R.string.goods_weighing, R.string.goods_sold_out, R.string.mk_limit,
                R.string.goods_order_limit, R.string.goods_purchase_hours, R.string.goods_pickup_start, R.string.goods_pickup_end, R.string.goods_index,
                R.string.goods_number_index, R.string.Barcode}) { // each row by its label
            // Each label's text, resolved from its resource, must show somewhere on the new goods
            // form.
            assertTrue(add.getString(label), App.shows(add, add.getString(label)));
        }
        App.tap(add, add.getString(R.string.goods_shop_category)); // the shop's own category, found by its label
        ClassificationManagementAcitivty pick = App.next(add, ClassificationManagementAcitivty.class);
        StandIn.settle(1000);
        click(row((RecyclerView) pick.findViewById(R.id.class_content_layout), "Pastries|"));
        click(pick, R.id.classification_save);
        // Here the request intent is taken from the queue at the moment the result is delivered,
        // not peeked before App.next.
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivityForResult().intent, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        assertEquals("Pastries", ((TextView) add.findViewById(R.id.goods_tv_classification)).getText().toString());
        App.tap(add, add.getString(R.string.goods_mall_category)); // and the platform's category
        GoodsTypeActivity kinds = App.next(add, GoodsTypeActivity.class);
        StandIn.settle(1000);
        click(row((RecyclerView) kinds.findViewById(R.id.goods_type2), "Bakeries|"));
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivityForResult().intent, shadowOf(kinds).getResultCode(), shadowOf(kinds).getResultIntent());
        assertEquals("Bakeries", ((TextView) add.findViewById(R.id.goods_tv_category)).getText().toString());
        type(add, R.id.goods_etv_name, "Pineapple bun");
        type(add, R.id.goods_edtx_oldPrice, "12");
        type(add, R.id.goods_edtx_price, "10");
        type(add, R.id.goods_edtx_count, "30");
        click(add, R.id.goods_UP);
        StandIn.settle(3000);
        assertEquals("上架成功", alert());
        confirm();
        back(goods);
        // Tapping the category in the goods list filters the list to that category.
        click(row((RecyclerView) goods.findViewById(R.id.goods_types), "Pastries|"));
        StandIn.settle(1500);
        String shown = rows(goods, R.id.goods_content);
        assertTrue(shown, shown.contains("Pineapple bun|") && !shown.contains("Oolong Tea Gift Box") && !shown.contains("Hand Massage") && !shown.contains("Lunch Set")); // the category's own goods alone
        StoreActivity front = ShopJobsTest.shopFront(main); // the customer's shop front lists it under that category
        App.tap(front.findViewById(R.id.store_goods_types), "Pastries");
        StandIn.settle(1500);
        shown = rows(front, R.id.store_goods_content);
        // On the shop front, the category name heads the rows, so the filtered list starts with
        // "Pastries|" and then the new goods.
        assertTrue(shown, shown.contains("Pastries||Pineapple bun||||MOP|10|MOP12||||Other||"));
        // the category deleted (swipe, Delete, confirm) leaves no row, nor when the list is opened again
        click(goods, R.id.goods_tv_class);
        classes = App.next(goods, ClassificationManagementAcitivty.class);
        StandIn.settle(1000);
        // Read before the swipe, when the row's Edit and Delete words are visible children and
        // show up as "Pastries|Edit|Delete|".
        String before = rows(classes, R.id.class_content_layout);
        pastries = row(classes, R.id.class_content_layout, "Pastries|");
        App.swipeLeft(pastries);
        App.tap(pastries, classes.getString(R.string.Delete));
        confirm();
        StandIn.settle(1500);
        String after = rows(classes, R.id.class_content_layout);
        click(goods, R.id.goods_tv_class);
        classes = App.next(goods, ClassificationManagementAcitivty.class);
        StandIn.settle(1000);
        // The list after deletion must equal the earlier list with exactly that row's text cut
        // out, and a freshly opened list must read the same.
        assertTrue(before + "\n" + after, after.equals(before.replace("Pastries|Edit|Delete|", "")) && after.equals(rows(classes, R.id.class_content_layout)));
    }

    @Test
    public void specificationsWithTheirStockAndPricesShowAgainOnEdit() throws Exception {
        MerchantsHomeActivity home = console();
        menu(home, R.string.Shopping_Mall);
        GoodsActivity goods = App.next(home, GoodsActivity.class);
        StandIn.settle(1000);
        click(goods, R.id.nav_iv_add);
        GoodsAddActivity add = App.next(goods, GoodsAddActivity.class);
        StandIn.settle(1000);
        type(add, R.id.goods_etv_name, "Milk tea");
        type(add, R.id.goods_edtx_oldPrice, "30");
        type(add, R.id.goods_edtx_price, "26");
        click(add, R.id.goods_goodsSpecifications);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        click(dialog.findViewById(R.id.specifications_btn_add));
        // Adding a specification before a unit is chosen is refused.
        assertEquals("請輸入規格單位", alert());
        // Picks "Size" from the suggested units row instead of typing a unit.
        click(find(dialog.findViewById(R.id.recommended_row_Inventory), "Size"));
        StandIn.settle(2000);
        click(dialog.findViewById(R.id.classification_rw_add));
        View values = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        App.type(values.findViewById(R.id.class_edtx_), "Regular");
        click(values.findViewById(R.id.class_btn_add));
        StandIn.settle(1500);
        App.type(values.findViewById(R.id.class_edtx_), "Large");
        click(values.findViewById(R.id.class_btn_add));
        StandIn.settle(1500);
        click(values.findViewById(R.id.classification_save));
        // Each entry holds a value, its stock and its price.
        String[][] stock = {{"Regular", "40", "26"}, {"Large", "25", "31"}};
        for (String[] s : stock) {
            click(row((RecyclerView) dialog.findViewById(R.id.specifications_content), s[0] + "|"));
            App.type(dialog.findViewById(R.id.inventory_edtx_), s[1]);
            click(dialog.findViewById(R.id.inventory_btn_add));
            // Stock alone is refused for the missing price, so each entry goes through one refusal
            // before it is saved.
            assertEquals("請輸入價格", alert());
            App.type(dialog.findViewById(R.id.inventory_edtx_price), s[2]);
            click(dialog.findViewById(R.id.inventory_btn_add));
            StandIn.settle(1500);
        }
        // a saved entry picked again in the dialog leaves each entry listed once
        click(find(dialog.findViewById(R.id.existing_row_Inventory), "Large/庫存:25/價格:31/會員價格:0.0"));
        // Written as value/stock/price/member price, the member price defaulting to 0.0, e.g.
        // "Large/庫存:25/價格:31/會員價格:0.0".
        assertEquals("Regular/庫存:40/價格:26/會員價格:0.0|Large/庫存:25/價格:31/會員價格:0.0|", texts(add.findViewById(R.id.goods_goodsSpecifications_layout)));
        click(dialog.findViewById(R.id.specifications_save));
        // The goods' count field becomes the sum of the entries' stock: 40 + 25 = 65.
        assertEquals("65", ((TextView) add.findViewById(R.id.goods_edtx_count)).getText().toString());
        click(add, R.id.goods_UP);
        StandIn.settle(3000);
        assertEquals("上架成功", alert());
        confirm();
        back(goods);
        click(row((RecyclerView) goods.findViewById(R.id.goods_content), "Milk tea|").findViewById(R.id.order_tv_editor));
        GoodsAddActivity edit = App.next(goods, GoodsAddActivity.class);
        StandIn.settle(2000);
        assertEquals("Regular/庫存:40/價格:26/會員價格:0.0|Large/庫存:25/價格:31/會員價格:0.0|",
                texts(edit.findViewById(R.id.goods_goodsSpecifications_layout)));
        // the shop front offers them on its specification picker
        StoreActivity store = ShopJobsTest.shopFront(main);
        // The row's order_tv_Inventory opens the specification sheet.
        click(row((RecyclerView) store.findViewById(R.id.store_goods_content), "|Milk tea|").findViewById(R.id.order_tv_Inventory));
        StandIn.settle(1500);
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        App.tap(sheet, "Large");
        // Picking Large shows its price (31) and stock (25), and the Regular option stays listed.
        assertTrue(texts(sheet), texts(sheet).contains("|MOP31|") && texts(sheet).contains("|Large/ Stock:25|") && texts(sheet).contains("|Regular|"));
    }

    @Test
    public void ordersListedAndReceivingReportPrintsOnThePrinterStandIn() throws Exception {
        MerchantsHomeActivity home = console();
        menu(home, R.string.Order_Statistics);
        OrderManagementActivity orders = App.next(home, OrderManagementActivity.class);
        // Only a start date is picked; the end is left as the screen sets it.
        MerchantReportsJobsTest.pickDate(orders, R.id.order_tv_StartTime, 2025, 12, 1);
        click(orders, R.id.order_tv_ok);
        StandIn.settle(2000);
        assertTrue(rows(orders, R.id.order_rc_layout).contains("訂單編號P20260001"));
        // a Sunmi till shows the print button; the printer stand-in has no printer
        ReflectionHelpers.setStaticField(Build.class, "BRAND", "SUNMI");
        menu(home, "收款方式報表");
        OrderManagementActivity report = App.next(home, OrderManagementActivity.class);
        // The report is run over the screen's own default dates, with nothing picked.
        click(report, R.id.order_tv_ok);
        StandIn.settle(1500);
        // The print button is shown once Build.BRAND has been changed at run time.
        assertEquals(View.VISIBLE, report.findViewById(R.id.order_tv_print).getVisibility());
        click(report, R.id.order_tv_print);
        // The tap answers with the "currently printing" toast; no printing result is checked.
        assertEquals(report.getString(R.string.Currently_printing), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pushedOrderIsFetchedAndRingsOnTheTill() throws Exception {
        MerchantsHomeActivity home = console();
        ReflectionHelpers.setStaticField(Build.class, "BRAND", "SUNMI");
        // the till can play the app's order sound
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        AudioManager audio = (AudioManager) home.getSystemService(Activity.AUDIO_SERVICE);
        // Ring and notification streams are given a nonzero volume before the push is sent.
        audio.setStreamVolume(AudioManager.STREAM_RING, 5, 0);
        audio.setStreamVolume(AudioManager.STREAM_NOTIFICATION, 5, 0);
        // The broadcast carries the push receiver's action plus title and type extras, and an
        // extraMap JSON naming the target type and location.
        home.sendBroadcast(new Intent(MessageReceiver.ACTION_RECEIVE).putExtra("type", "notification")
                .putExtra("title", "新訂單").putExtra("extraMap", "{\"targetType\":\"ORDER\",\"targetLocation\":\"851\"}"));
        StandIn.settle(2000);
        // The receiver keeps its ringtone in a static field, read here through reflection.
        Ringtone ring = ReflectionHelpers.getStaticField(MyMessageReceiver.class, "mRingtone");
        assertTrue(ring != null && ring.isPlaying());
        for (String type : new String[]{"APPOINTMENTGOODS", "ORDER"}) { // a booked goods order rings too; a repeat of it does not
            // Cleared before each push, so a non-null value afterwards can only come from that
            // push.
            ReflectionHelpers.setStaticField(MyMessageReceiver.class, "mRingtone", null);
            home.sendBroadcast(new Intent(MessageReceiver.ACTION_RECEIVE).putExtra("type", "notification")
                    .putExtra("title", "新訂單").putExtra("extraMap", "{\"targetType\":\"" + type + "\",\"targetLocation\":\"8722\"}"));
            StandIn.settle(2000);
            // Round one: APPOINTMENTGOODS gives false, so a ringtone must be set. Round two
            // repeats location 8722 as ORDER, which gives true, so the field must stay null.
            assertEquals(type, type.equals("ORDER"), ReflectionHelpers.getStaticField(MyMessageReceiver.class, "mRingtone") == null);
        }
    }

    @Test
    public void bookableServiceSetUp() throws Exception {
        MerchantsHomeActivity home = console();
        menu(home, R.string.booking);
        MakeAppointmentActivity bookings = App.next(home, MakeAppointmentActivity.class);
        click(bookings, R.id.nav_iv_add);
        // The same activity class opens again, this time as the service list.
        MakeAppointmentActivity services = App.next(bookings, MakeAppointmentActivity.class);
        click(services, R.id.nav_iv_add);
        BookingManagement booking = App.next(services, BookingManagement.class);
        App.tap(booking, "Save"); // the save control, by its word
        // Saving with no service chosen is refused for the missing booking item.
        assertEquals("請選擇預約項目", alert());
        click(booking, R.id.booking_select_goods_layout);
        Intent asked = shadowOf(booking).peekNextStartedActivityForResult().intent;
        GoodsActivity goods = App.next(booking, GoodsActivity.class);
        StandIn.settle(1000);
        // The first goods row is chosen as the bookable service.
        click(item(goods, R.id.goods_content, 0));
        shadowOf(booking).receiveResult(asked, shadowOf(goods).getResultCode(), shadowOf(goods).getResultIntent());
        StandIn.settle(1000);
        click(booking, R.id.btn_nav_save);
        // With a service chosen, the next thing asked for is how many days ahead it can be booked.
        assertEquals("請選擇可提前預約天數", alert());
        sheet(booking, R.id.booking_useDeliveryTime_layout, "3天");
        // The one-hour length picked here is read back in the list as 60 minutes.
        sheet(booking, R.id.booking_serviceTime_layout, "1小時");
        click(booking, R.id.btn_nav_save);
        assertEquals("請選擇員工", alert()); // the slot made from the shop's hours has no staff yet
        click(item(booking, R.id.booking_time_layout, 0).findViewById(R.id.booking_assistant_layout));
        asked = shadowOf(booking).peekNextStartedActivityForResult().intent;
        EmployeesActivity staff = App.next(booking, EmployeesActivity.class);
        StandIn.settle(1000);
        click(row(staff, R.id.employees_content_layout, "Mei").findViewById(R.id.employees_layout));
        shadowOf(booking).receiveResult(asked, shadowOf(staff).getResultCode(), shadowOf(staff).getResultIntent());
        back(booking);
        // a day's hours row opens its days with that day ticked; unticked, next asks for a day each time and the days stay
        View hoursRow = ((ViewGroup) item(booking, R.id.booking_time_layout, 0).findViewById(R.id.booking_OpenHour_content)).getChildAt(0);
        // The day is the text before the first four spaces, so a row reading "X    Y|" gives "X".
        String day = texts(hoursRow).split("    ")[0];
        click(hoursRow);
        View dayDialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Tapping the ticked day unticks it.
        App.tap(dayDialog.findViewById(R.id.mq_rv_day), day);
        for (int i = 0; i < 2; i++) {
            // With no day ticked, each confirm is refused with a toast, and the day stays listed
            // for ticking again.
            click(dayDialog.findViewById(R.id.tv_next_ok));
            assertEquals(booking.getString(R.string.Choose_business_days), ShadowToast.getTextOfLatestToast());
            assertTrue(App.shows(dayDialog.findViewById(R.id.mq_rv_day), day));
        }
        App.tap(dayDialog.findViewById(R.id.mq_rv_day), day); // ticked again, its hours are kept as they were
        click(dayDialog.findViewById(R.id.tv_next_ok));
        // Confirm is pressed twice, the same sequence the slot test uses for each hours row.
        click(dayDialog.findViewById(R.id.tv_next_ok));
        click(booking, R.id.btn_nav_save);
        StandIn.settle(1500);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // The service's title is read from the form, so the list check does not depend on which
        // goods came first.
        String picked = ((TextView) booking.findViewById(R.id.booking_tv_title)).getText().toString();
        back(services);
        String shown = rows(services, R.id.make_content_layout);
        // The service's row starts with its title, and "1小時" (one hour) shows as 60 minutes.
        assertTrue(shown, shown.startsWith(picked + "|") && shown.contains("|服務時長:60分鐘|"));
        // its booking screen, as customers see it: the service, the next three days with the hours' slots, and its staff
        click(row(services, R.id.make_content_layout, picked));
        MakeAppointmentActivity make = App.next(services, MakeAppointmentActivity.class);
        StandIn.settle(1500);
        String days = rows(make, R.id.make_week_content), slots = rows(make, R.id.make_time_content);
        // The customer's booking screen lists the day three days ahead in MM.dd form, with slots
        // running from 10:00 and including 19:00.
        assertTrue(days + slots, App.shows(make, picked) && App.shows(make, "預訂資源:Mei")
                && days.contains(new SimpleDateFormat("MM.dd").format(new Date(System.currentTimeMillis() + 3 * 86400000L)))
                && slots.startsWith("|10:00|") && slots.contains("|19:00|"));
    }

    @Test
    public void purchaseOrderFromTheWarehouseShowsInItsList() throws Exception {
        MerchantsHomeActivity home = console();
        menu(home, "倉庫管理");
        StashManagementActivity stash = App.next(home, StashManagementActivity.class);
        StandIn.settle(1000);
        click(stash, R.id.stash_order_goods_layout);
        OrderFormActivity orders = App.next(stash, OrderFormActivity.class);
        StandIn.settle(1000);
        click(orders, R.id.btn_nav_save);
        OrderFormAddActivity add = App.next(orders, OrderFormAddActivity.class);
        StandIn.settle(1000);
        click(add, R.id.btn_nav_save);
        // An order with no goods is refused before anything is sent.
        assertEquals("請選擇商品", alert());
        pickFirstGoods(add);
        click(item(add, R.id.form_goods_rv, 0).findViewById(R.id.form_number_tv));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        App.type(dialog.findViewById(R.id.free_edt), "100");
        // A count above the stock is refused by a toast as it is typed.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("不能大於庫存數:")); // no more than the stock
        App.type(dialog.findViewById(R.id.free_edt), "6");
        click(dialog.findViewById(R.id.free_submit));
        click(add, R.id.btn_nav_save);
        StandIn.settle(1500);
        // The confirmation comes in a custom dialog, read through its view_content view, not
        // through alert().
        assertEquals("訂貨單提交成功", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.view_content)).getText());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.txt_ok));
        back(orders); // the order waits to be distributed, on the list's first tab, with who filled it
        String shown = rows(orders, R.id.order_rv_content);
        // The new order shows as waiting to be distributed, with the name of the person who filled
        // it in.
        assertTrue(shown, shown.contains("|待配貨|") && shown.contains("|填寫人:Lotus Lane Manager|"));
        // opened, it lists the goods ordered, with their code, specification and count
        click(item(orders, R.id.order_rv_content, 0));
        OrderFormDetailActivty detail = App.next(orders, OrderFormDetailActivty.class);
        StandIn.settle(1500);
        String goods = rows(detail, R.id.detail_goods_rv);
        // The detail lists the goods with an empty specification, and the row ends with the count
        // of 6 and its unit.
        assertTrue(goods, goods.startsWith("Oolong Tea Gift Box|編碼:T301|規格:|") && goods.endsWith("|6box|"));
        String number = ((TextView) detail.findViewById(R.id.detail_orderNumber_tv)).getText().toString(); // its order number, as the seeded ones read
        // Matches "DH" followed by the current year and four digits.
        assertTrue(number, number.matches("DH" + new SimpleDateFormat("yyyy").format(new Date()) + "\\d{4}"));
    }

    @Test
    public void lossReportFiledShowsInItsList() throws Exception {
        MerchantsHomeActivity home = console();
        menu(home, "倉庫管理");
        StashManagementActivity stash = App.next(home, StashManagementActivity.class);
        StandIn.settle(1000);
        click(stash, R.id.stash_order_report_damage_layout);
        OrderFormActivity losses = App.next(stash, OrderFormActivity.class);
        StandIn.settle(1000);
        assertEquals("報損單", ((TextView) losses.findViewById(R.id.actionbar_textview)).getText().toString()); // titled as the loss reports it lists
        click(losses, R.id.btn_nav_save);
        OrderFormAddActivity add = App.next(losses, OrderFormAddActivity.class);
        StandIn.settle(1000);
        // pickFirstGoods is used again, so the report's goods are the picker's first row.
        pickFirstGoods(add);
        click(item(add, R.id.form_goods_rv, 0).findViewById(R.id.goods_purchaseCount_layout));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        App.type(dialog.findViewById(R.id.free_edt), "2");
        click(dialog.findViewById(R.id.free_submit));
        click(add, R.id.btn_nav_save);
        StandIn.settle(1500);
        assertEquals("報損單提交成功", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.view_content)).getText());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.txt_ok));
        back(losses); // the report waits for its audit, on the list's first tab, with who filed it
        String shown = rows(losses, R.id.order_rv_content);
        // The declared amount is 2 boxes at the unit value of 60 that the inbound form shows for
        // the same goods: 2 × 60 = 120.
        assertTrue(shown, shown.contains("申報金額:120|") && shown.contains("|申請人:Lotus Lane Manager|"));
        // opened, it lists the goods lost, with their code, stock and count, and the report is approved with today's date
        click(item(losses, R.id.order_rv_content, 0));
        OrderFormDetailActivty detail = App.next(losses, OrderFormDetailActivty.class);
        StandIn.settle(1500);
        String goods = rows(detail, R.id.detail_goods_rv);
        // The stock must be a whole number with no leading zero, so at least 1.
        assertTrue(goods, goods.matches("Oolong Tea Gift Box\\|條碼:T301\\|規格:\\|庫存:[1-9]\\d*\\|.*\\|報損數量\\|2box\\|.*")); // the stock held
        String number = ((TextView) detail.findViewById(R.id.detail_orderNumber_tv)).getText().toString(); // its order number
        assertTrue(number, number.matches("BS" + new SimpleDateFormat("yyyy").format(new Date()) + "\\d{4}"));
        // The detail shows the date label with today's date in yyyy-MM-dd form, and a Reject
        // control.
        assertTrue(App.shows(detail, "Date") && App.shows(detail, new SimpleDateFormat("yyyy-MM-dd").format(new Date())) && App.shows(detail, "Reject"));
        App.tap(detail, "Agree");
        StandIn.settle(1500);
        assertEquals("操作成功!", ShadowToast.getTextOfLatestToast());
        back(losses); // it is listed under 已審核, read approved
        // The approved report is looked for after the list is switched to its approved tab.
        App.tap(losses, "已審核");
        StandIn.settle(1000);
        assertTrue(rows(losses, R.id.order_rv_content).contains("|已审核|"));
        // a second report, its goods scanned on a Sunmi till, rejected with its reason, is listed under 駁回 and shows the reason
        ReflectionHelpers.setStaticField(Build.class, "BRAND", "SUNMI");
        click(losses, R.id.btn_nav_save);
        add = App.next(losses, OrderFormAddActivity.class);
        StandIn.settle(1000);
        // The scanner's broadcast carries the code T301, and the form adds the goods with that
        // code.
        add.sendBroadcast(new Intent("com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED").putExtra("data", "T301"));
        StandIn.settle(1500);
        assertTrue(rows(add, R.id.form_goods_rv), rows(add, R.id.form_goods_rv).startsWith("Oolong Tea Gift Box|編碼:T301|"));
        click(item(add, R.id.form_goods_rv, 0).findViewById(R.id.goods_purchaseCount_layout));
        App.type(ShadowDialog.getLatestDialog().findViewById(R.id.free_edt), "1");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.free_submit));
        click(add, R.id.btn_nav_save);
        StandIn.settle(1500);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.txt_ok));
        back(losses);
        // The second report is opened from the pending tab, where it waits.
        App.tap(losses, "待審核");
        StandIn.settle(1000);
        click(item(losses, R.id.order_rv_content, 0));
        detail = App.next(losses, OrderFormDetailActivty.class);
        StandIn.settle(1500);
        App.tap(detail, "Reject");
        App.type(ShadowDialog.getLatestDialog().findViewById(R.id.free_edt), "Counted twice");
        // The reason typed in the reject dialog is sent along with the rejection.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.free_submit));
        StandIn.settle(1500);
        back(losses);
        App.tap(losses, "駁回");
        StandIn.settle(1000);
        click(item(losses, R.id.order_rv_content, 0));
        detail = App.next(losses, OrderFormDetailActivty.class);
        StandIn.settle(1500);
        // Opened from the rejected tab, the detail shows the rejected status and the reason that
        // was given.
        assertTrue(App.shows(detail, "駁回") && App.shows(detail, "Counted twice"));
    }

    @Test
    public void goodsPickedForOtherInboundShowTheirCountPriceAndDamaged() throws Exception {
        MerchantsHomeActivity home = console();
        menu(home, "倉庫管理");
        StashManagementActivity stash = App.next(home, StashManagementActivity.class);
        StandIn.settle(1000);
        click(stash, R.id.stash_other_acceptance_layout);
        OrderFormActivity inbound = App.next(stash, OrderFormActivity.class);
        StandIn.settle(1000);
        click(inbound, R.id.btn_nav_save);
        OrderFormAddActivity add = App.next(inbound, OrderFormAddActivity.class);
        StandIn.settle(1000);
        click(add, R.id.form_add_goods_tv); // the goods offered, each with its code and stock
        String offered = rows(App.next(add, OrderFormAddActivity.class), R.id.form_goods_rv2);
        assertTrue(offered, offered.contains("|編碼:T301|") && offered.matches(".*\\|庫存:[1-9]\\d*\\|.*"));
        // The stock before the intake, read from the picker's rows, is the base for the final
        // check.
        int before = held(offered, "T301");
        // Takes the request from the picker opened for reading, so the peek in pickFirstGoods sees
        // the picker that it starts itself.
        shadowOf(add).getNextStartedActivityForResult();
        pickFirstGoods(add);
        back(add);
        // the goods' row: fields for the count taken in, its unit price (60) and the damaged count, each under its word
        View goods = item(add, R.id.form_goods_rv, 0);
        assertTrue(texts(goods), texts(goods).startsWith("Oolong Tea Gift Box|編碼:T301|") && App.shows(goods, "入庫數量")
                && App.shows(goods, "價值單價") && App.shows(goods, "60") && App.shows(goods, "Damaged"));
        // Count taken in 12, unit price 58, damaged 1, typed into the row's three fields.
        App.type(goods.findViewById(R.id.goods_purchaseCount_edit), "12");
        App.type(goods.findViewById(R.id.goods_acceptPurchaseCount_edit), "58");
        App.type(goods.findViewById(R.id.goods_purchaseCount_edit2), "1");
        assertTrue(App.shows(goods, "12") && App.shows(goods, "58") && App.shows(goods, "1"));
        type(add, R.id.form_remark_edit, "Found in the back room");
        click(add, R.id.btn_nav_save);
        StandIn.settle(1500);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.txt_ok));
        back(inbound); // waiting to be taken in: its number, warehouse, declared value (12 x 58) and remark
        App.tap(inbound, "待入庫");
        StandIn.settle(1000);
        String shown = rows(inbound, R.id.order_rv_content);
        // (?s) lets ".*" run over line breaks in row texts. The number is "RK", the current year
        // and four digits.
        assertTrue(shown, shown.matches("(?s).*\\|?RK" + new SimpleDateFormat("yyyy").format(new Date()) + "\\d{4}\\|.*") && shown.contains("|入庫倉:Lotus Lane Store Room|")
                && shown.contains("申報金額:696|") && shown.contains("|備注:Found in the back room|"));
        click(item(inbound, R.id.order_rv_content, 0)); // opened, its goods
        AcceptanceCheckActivity check = App.next(inbound, AcceptanceCheckActivity.class);
        StandIn.settle(1500);
        String lines = rows(check, R.id.form_goods_rv);
        // The intake check lists the 12 boxes with their unit.
        assertTrue(lines, lines.startsWith("Oolong Tea Gift Box|編碼:T301|") && lines.contains("|12|box|"));
        // taken in, it is listed under 已入庫, and its 12 boxes are added to the stock
        App.tap(check, "確認入庫");
        StandIn.settle(1500);
        assertEquals("入庫操作成功", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.view_content)).getText());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.txt_ok));
        back(inbound);
        // Once taken in, the record is no longer on the pending tab.
        assertTrue(!texts(inbound.findViewById(R.id.order_rv_content)).contains("|備注:Found in the back room|"));
        App.tap(inbound, "已入庫");
        StandIn.settle(1000);
        assertTrue(rows(inbound, R.id.order_rv_content).contains("|備注:Found in the back room|"));
        click(stash, R.id.stash_goods_supCount_layout);
        OrderFormAddActivity stock = App.next(stash, OrderFormAddActivity.class);
        StandIn.settle(1500);
        // The 12 boxes counted in are added: stock after = before + 12. The damaged count does not
        // change the sum.
        assertEquals(before + 12, held(rows(stock, R.id.form_goods_rv2), "T301"));
    }

    @Test
    public void shippedGoodsAcceptedIntoStockShowInTheInboundList() throws Exception {
        MerchantsHomeActivity home = console();
        menu(home, "倉庫管理");
        StashManagementActivity stash = App.next(home, StashManagementActivity.class);
        StandIn.settle(1000);
        click(stash, R.id.stash_goods_supCount_layout); // the boxes in stock before
        OrderFormAddActivity stock = App.next(stash, OrderFormAddActivity.class);
        StandIn.settle(1500);
        // The stock before the acceptance, used as the base for the final sum.
        int before = held(rows(stock, R.id.form_goods_rv2), "T301");
        click(stash, R.id.stash_acceptance_check_layout);
        OrderFormActivity inbound = App.next(stash, OrderFormActivity.class);
        StandIn.settle(1000);
        click(inbound, R.id.goods_ok_tv);
        AcceptanceCheckActivity check = App.next(inbound, AcceptanceCheckActivity.class);
        StandIn.settle(1000);
        click(check, R.id.form_add_tv);
        // Accepting with no goods picked is refused.
        assertEquals("請選取商品", alert());
        click(check, R.id.form_goods_layout);
        Intent asked = shadowOf(check).peekNextStartedActivityForResult().intent;
        AcceptanceCheckActivity pick = App.next(check, AcceptanceCheckActivity.class);
        StandIn.settle(1000);
        click(pick, R.id.goods_select_tv);
        click(pick, R.id.goods_ok_tv);
        shadowOf(check).receiveResult(asked, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        assertTrue(rows(check, R.id.form_goods_rv), rows(check, R.id.form_goods_rv).contains("Oolong Tea Gift Box|編碼:T301|"));
        click(item(check, R.id.form_goods_rv, 0).findViewById(R.id.goods_purchaseCount_layout)); // 23 of the 24 boxes
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        App.type(dialog.findViewById(R.id.free_edt), "23");
        click(dialog.findViewById(R.id.free_submit));
        App.tap(item(check, R.id.form_goods_rv, 0), "Damaged"); // one box dented, counted under its name
        dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Tapping Damaged opens the count dialog under its own title, which asks for the number
        // damaged.
        assertEquals("輸入損壞數量", ((TextView) dialog.findViewById(R.id.free_title)).getText().toString());
        App.type(dialog.findViewById(R.id.free_edt), "1");
        click(dialog.findViewById(R.id.free_submit));
        assertTrue(rows(check, R.id.form_goods_rv), rows(check, R.id.form_goods_rv).contains("|Damaged|1"));
        click(check, R.id.form_add_tv);
        StandIn.settle(2000);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.txt_ok));
        back(inbound);
        String received = rows(inbound, R.id.order_rv_content); // with who received them
        // The record names its source order CG20260001 and the person who received it; "申請人:null"
        // would mean the name was missing.
        assertTrue(received, received.contains("來源:CG20260001|") && received.contains("|申請人:Lotus Lane Manager|") && !received.contains("申請人:null"));
        // the 23 boxes are added to the stock
        click(stash, R.id.stash_goods_supCount_layout);
        stock = App.next(stash, OrderFormAddActivity.class);
        StandIn.settle(1500);
        // Only the 23 boxes accepted are added: stock after = before + 23.
        assertEquals(before + 23, held(rows(stock, R.id.form_goods_rv2), "T301"));
    }

    @Test
    public void stockedGoodsReturnedOnARefundOrder() throws Exception {
        MerchantsHomeActivity home = console();
        menu(home, "倉庫管理");
        StashManagementActivity stash = App.next(home, StashManagementActivity.class);
        StandIn.settle(1000);
        click(stash, R.id.stash_order_refund_layout);
        OrderFormActivity refunds = App.next(stash, OrderFormActivity.class);
        StandIn.settle(1000);
        click(refunds, R.id.goods_ok_tv);
        GoodsRefundActivity refund = App.next(refunds, GoodsRefundActivity.class);
        StandIn.settle(1000);
        // The save control is not shown until goods are picked.
        assertTrue(!refund.findViewById(R.id.btn_nav_save).isShown()); // nothing to save before goods are picked
        click(refund, R.id.form_add_goods_tv);
        Intent asked = shadowOf(refund).peekNextStartedActivityForResult().intent;
        AcceptanceCheckActivity pick = App.next(refund, AcceptanceCheckActivity.class);
        StandIn.settle(1000);
        click(pick, R.id.goods_select_tv);
        click(pick, R.id.goods_ok_tv);
        shadowOf(refund).receiveResult(asked, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        // Picking the goods fills in the source order number from the pick.
        assertEquals("DH20260001", ((TextView) refund.findViewById(R.id.form_order_tv)).getText().toString());
        assertTrue(rows(refund, R.id.form_goods_rv).contains("編碼:C001|")); // the goods' code
        type(refund, R.id.form_remark_edit, "Two boxes dented");
        App.tap(refund, "Submit"); // the form's submit control, by its word
        StandIn.settle(1500);
        assertEquals("新增操作成功", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.view_content)).getText());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.txt_ok));
        back(refunds); // on the first tab: shipped out
        String shown = rows(refunds, R.id.order_rv_content);
        assertTrue(shown, shown.startsWith("|已出庫|") && shown.contains("|備注:Two boxes dented|") && shown.contains("|申請人:Lotus Lane Manager|"));
        // opened, it lists the goods returned, with their code and the counts ordered, taken in and returned
        click(item(refunds, R.id.order_rv_content, 0));
        OrderFormDetailActivty detail = App.next(refunds, OrderFormDetailActivty.class);
        StandIn.settle(1500);
        String goods = rows(detail, R.id.detail_goods_rv);
        // The returned goods line shows counts of 10 ordered and 10 taken in, followed by the
        // return count.
        assertTrue(goods, goods.startsWith("Almond Cookies|編碼:C001|規格:|訂貨數量:10|入庫數量:10|退"));
    }

    @Test
    public void memberAddedIsFoundInTheMemberList() throws Exception {
        MerchantsHomeActivity home = console();
        menu(home, "會員管理");
        VipManagementActivity vip = App.next(home, VipManagementActivity.class);
        StandIn.settle(1000);
        click(vip, R.id.vip_management_layout);
        VipManagementActivity members = App.next(vip, VipManagementActivity.class);
        StandIn.settle(1000);
        click(members, R.id.nav_iv_add);
        VipManagementActivity add = App.next(members, VipManagementActivity.class);
        StandIn.settle(1000);
        click(add, R.id.vip_add_tv);
        // A member without a name is refused first.
        assertEquals("請輸入稱呼", alert());
        type(add, R.id.vip_name, "Mei Tam");
        type(add, R.id.vip_phone, "66123456");
        click(add, R.id.vip_birthday);
        // The birthday wheel is confirmed at its first value.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_next_ok));
        type(add, R.id.vip_email, "mei@example.com");
        type(add, R.id.vip_introducer, "66000002");
        click(add, R.id.vip_add_tv);
        // With name, phone and birthday filled in, the missing level is refused next.
        assertEquals("請選擇会员等级", alert());
        sheet(add, R.id.vip_LevelName, "Gold");
        click(add, R.id.vip_add_tv);
        StandIn.settle(1500);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        back(members);
        type(members, R.id.vip_search_edt, "66123456");
        StandIn.settle(1500);
        assertTrue(rows(members, R.id.vip_rv_layout).contains("Mei Tam"));
        // she holds the shop's card: a coupon reaches her, and no other member's list shows it
        assertEquals("發送成功", sendCoupon(members));
        String hers = coupons(members, "66123456");
        // The new member's coupon text must not be found inside another member's coupon list, so
        // the coupon went to her alone.
        assertTrue(hers.contains("|MOP 10 off any coffee|") && !coupons(members, "66000021").contains(hers));
        // her row and her member page read the level she was given
        type(members, R.id.vip_search_edt, "66123456");
        StandIn.settle(1500);
        assertTrue(rows(members, R.id.vip_rv_layout).contains("|Gold|"));
        click(item(members, R.id.vip_rv_layout, 0));
        // The member page opened from her row shows the level she was given.
        assertTrue(App.shows(App.next(members, VipManagementActivity.class), "Gold"));
    }

    @Test
    public void couponSentToAMember() throws Exception {
        MerchantsHomeActivity home = console();
        VipManagementActivity members = members(home, "66000021");
        assertEquals("發送成功", sendCoupon(members));
        assertTrue(coupons(members, "66000021").contains("|MOP 10 off any coffee|"));
        // a second one, past the coupon's limit of one a member, is refused for that reason
        assertEquals("該會員已達領取上限", sendCoupon(members));
    }

    /** The stock that the warehouse goods rows show for the goods with the code. */
    private static int held(String rows, String code) {
        // Reads the number after "庫存:" on the row with the code, e.g. "編碼:T301|規格:|庫存:42|" gives
        // 42. The specification may be empty, and only the first match counts.
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("編碼:" + code + "\\|規格:[^|]*\\|庫存:(\\d+)\\|").matcher(rows);
        // Fails, with the rows in the message, when no row shows that code with a stock.
        assertTrue(rows, m.find());
        return Integer.parseInt(m.group(1));
    }

    /** The console's member list, searched for this phone number. */
    static VipManagementActivity members(MerchantsHomeActivity home, String phone) throws Exception {
        menu(home, "會員管理");
        VipManagementActivity vip = App.next(home, VipManagementActivity.class);
        StandIn.settle(1000);
        click(vip, R.id.vip_management_layout);
        VipManagementActivity members = App.next(vip, VipManagementActivity.class);
        // The list is searched by typing the phone number; the wait after it lets the search
        // results arrive.
        type(members, R.id.vip_search_edt, phone);
        StandIn.settle(1500);
        return members;
    }

    /** The coupons listed on the page of the member with this phone number. */
    static String coupons(VipManagementActivity members, String phone) throws Exception {
        type(members, R.id.vip_search_edt, phone);
        StandIn.settle(1500);
        // The member's page is opened from the first row of the search results.
        click(item(members, R.id.vip_rv_layout, 0));
        VipManagementActivity member = App.next(members, VipManagementActivity.class);
        click(member, R.id.vip_coupon_layout);
        CouponsActivity coupons = App.next(member, CouponsActivity.class);
        StandIn.settle(1500);
        // Reads the coupon list with texts, so only the rows attached at that moment are included.
        return texts(coupons.findViewById(R.id.coupons_rv_));
    }

    /** Sends the coffee coupon to the first member the list shows, from the member's page; the answer's message. */
    static String sendCoupon(VipManagementActivity members) throws Exception {
        return sendCoupon(members, "MOP 10 off any coffee");
    }

    static String sendCoupon(VipManagementActivity members, String title) throws Exception {
        click(item(members, R.id.vip_rv_layout, 0));
        VipManagementActivity member = App.next(members, VipManagementActivity.class);
        click(member, R.id.vip_promotion_layout);
        VipManagementActivity send = App.next(member, VipManagementActivity.class);
        click(send, R.id.promotion_btn_submit);
        // Each call first submits with no coupon chosen and expects the refusal, so every sent
        // coupon also checks that rule.
        assertEquals("請選擇優惠券", alert());
        click(send, R.id.promotion_select_layout);
        Intent asked = shadowOf(send).peekNextStartedActivityForResult().intent;
        MerchantsPreferentialActivity coupons = App.next(send, MerchantsPreferentialActivity.class);
        StandIn.settle(1500);
        // The coupon is picked by its title from the shop's coupon list, by tapping its content
        // area.
        click(row((RecyclerView) coupons.findViewById(R.id.preferential_rv_content), title).findViewById(R.id.promotion_ll_content));
        shadowOf(send).receiveResult(asked, shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
        back(send);
        // Before sending, the chosen list must hold exactly this one coupon.
        assertEquals(title + "|", texts(send.findViewById(R.id.promotion_rv_content)));
        click(send, R.id.promotion_btn_submit);
        StandIn.settle(1500);
        // Returns the answer's message, e.g. "發送成功" when sent, or the limit message once a member
        // already holds the coupon.
        return alert();
    }

    @Test
    public void pointRulesEditedAreShownAgain() throws Exception {
        MerchantsHomeActivity home = console();
        menu(home, "會員管理");
        VipManagementActivity vip = App.next(home, VipManagementActivity.class);
        StandIn.settle(1000);
        click(vip, R.id.vip_integral_layout);
        VipManagementActivity rules = App.next(vip, VipManagementActivity.class);
        StandIn.settle(1000);
        // The switch is turned on before the gift points are typed; reopened, both are checked.
        click(rules, R.id.vip_activeRegisterGift);
        type(rules, R.id.vip_registerGiftPoint_edit, "50");
        click(rules, R.id.vip_rule_submit);
        StandIn.settle(1500);
        assertEquals("編輯成功", alert());
        confirm();
        click(vip, R.id.vip_integral_layout);
        VipManagementActivity again = App.next(vip, VipManagementActivity.class);
        StandIn.settle(1000);
        assertTrue(((CompoundButton) again.findViewById(R.id.vip_activeRegisterGift)).isChecked());
        assertEquals("50", ((TextView) again.findViewById(R.id.vip_registerGiftPoint_edit)).getText().toString());
        // the members home's Adjust points: a member picked by phone, and 25 points added to her 30
        App.tap(vip, vip.getString(R.string.Vip_adjust_points));
        VipManagementActivity adjust = App.next(vip, VipManagementActivity.class);
        // The member picker opens as a dialog over the adjust screen, and the phone number is
        // typed into it.
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        App.type(picker.findViewById(R.id.vip_phone), "66000021");
        App.tap(picker, "前往修改");
        StandIn.settle(1500);
        assertEquals("30", ((TextView) adjust.findViewById(R.id.vip_this_point_tv)).getText().toString());
        App.tap(adjust, adjust.getString(R.string.Vip_add_points));
        type(adjust, R.id.vip_input_point_edit, "25");
        type(adjust, R.id.vip_remark_edit, "Birthday bonus");
        // The result is worked out on the form before submitting: 30 held + 25 added = 55.
        assertEquals("55", ((TextView) adjust.findViewById(R.id.vip_result_tv)).getText().toString());
        App.tap(adjust, adjust.getString(R.string.Submit));
        StandIn.settle(1500);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // her Points page reads 55, and its own 修改積分 opens the form on them
        VipManagementActivity members = members(home, "66000021");
        click(item(members, R.id.vip_rv_layout, 0));
        VipManagementActivity member = App.next(members, VipManagementActivity.class);
        click(member, R.id.vip_point_layout);
        VipManagementActivity points = App.next(member, VipManagementActivity.class);
        // The member's Points page reads the new total of 55.
        assertEquals("55", ((TextView) points.findViewById(R.id.stored_money_tv)).getText().toString());
        // its points records list the change, whose detail reads who made it and why, closed by its OK
        App.tap(points, "積分記錄");
        VipManagementActivity records = App.next(points, VipManagementActivity.class);
        StandIn.settle(1500);
        click(row(records, R.id.vip_rv_layout, "積分修改"));
        View detail = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(App.shows(detail, "+25") && App.shows(detail, "管理員修改") && App.shows(detail, "Birthday bonus"));
        TextView time = detail.findViewById(R.id.vip_tv_2); // 操作時間: when the change was made
        App.inSight(time);
        // The time shown starts with today's date in yyyy-MM-dd form.
        assertTrue(time.getText().toString().startsWith(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date())));
        App.tap(detail, records.getString(R.string.ok));
        // The OK on the record's detail closes the dialog.
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
        back(points);
        App.tap(points, "修改積分");
        VipManagementActivity form = App.next(points, VipManagementActivity.class);
        // The form opened from the Points page starts from the 55 points.
        assertTrue(App.shows(form, "55") && App.shows(form, form.getString(R.string.Vip_add_points)) && App.shows(form, form.getString(R.string.Submit)));
    }

    @Test
    public void reviewAnsweredFromReviewManagement() throws Exception {
        MerchantsHomeActivity home = console();
        menu(home, R.string.DiscussManagement);
        DiscussManagementActivity reviews = App.next(home, DiscussManagementActivity.class);
        StandIn.settle(1500);
        assertTrue(rows(reviews, R.id.discuss_rv_content).contains("The egg tarts sold out before noon."));
        assertTrue(rows(reviews, R.id.discuss_rv_content).contains("Lovely almond cookies and a quiet corner."));
        click(item(reviews, R.id.discuss_rv_content, 0).findViewById(R.id.evaluation_reply_btn));
        CommentsDetailActivity detail = App.next(reviews, CommentsDetailActivity.class);
        click(detail, R.id.comments_tx_send);
        // Sending an empty reply is refused with a toast, not an alert.
        assertEquals(detail.getString(R.string.Please_enter), ShadowToast.getTextOfLatestToast());
        type(detail, R.id.comments_edtx_reply, "Thank you! A fresh tray comes out at three.");
        click(detail, R.id.comments_tx_send);
        StandIn.settle(1500);
        assertEquals(detail.getString(R.string.Send_successfully), ShadowToast.getTextOfLatestToast());
        // After one reply, the count reads 1.
        assertEquals("1", ((TextView) detail.findViewById(R.id.comments_tv_count)).getText().toString());
        assertTrue(App.shows(detail, "Lotus Lane Manager"));
        // The reply shows its number, four spaces, then today's month and day.
        assertTrue(App.shows(detail, "#1    " + new SimpleDateFormat("MM-dd").format(new Date())));
        assertEquals("Send", ((TextView) detail.findViewById(R.id.comments_tx_send)).getText().toString());
    }

    @Test
    public void timeSlotStaffAndPositionSetUp() throws Exception {
        MerchantsHomeActivity home = console();
        menu(home, R.string.booking);
        MakeAppointmentActivity bookings = App.next(home, MakeAppointmentActivity.class);
        click(bookings, R.id.nav_iv_add);
        MakeAppointmentActivity services = App.next(bookings, MakeAppointmentActivity.class);
        click(services, R.id.nav_iv_add);
        BookingManagement booking = App.next(services, BookingManagement.class);
        RecyclerView slots = booking.findViewById(R.id.booking_time_layout);
        // The number of slots before one is added; the new slot's position equals this count.
        int before = slots.getAdapter().getItemCount();
        click(booking, R.id.booking_AddTime_layout);
        assertEquals(before + 1, slots.getAdapter().getItemCount());
        // the first slot's hours done, then the new one's: its hours rows still open their days, its hours kept
        String hours = texts(item(booking, R.id.booking_time_layout, before).findViewById(R.id.booking_OpenHour_content));
        // Visits slot 0, then the new slot twice. With one slot before, that is positions 0, 1, 1.
        for (int slot : new int[]{0, before, before}) {
            click(((ViewGroup) item(booking, R.id.booking_time_layout, slot).findViewById(R.id.booking_OpenHour_content)).getChildAt(0));
            View days = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            click(days.findViewById(R.id.tv_next_ok));
            click(days.findViewById(R.id.tv_next_ok));
        }
        // The new slot's hours after two round trips through its dialog must read as before.
        assertEquals(hours, texts(item(booking, R.id.booking_time_layout, before).findViewById(R.id.booking_OpenHour_content)));
        click(item(booking, R.id.booking_time_layout, before).findViewById(R.id.booking_assistant_layout));
        Intent asked = shadowOf(booking).peekNextStartedActivityForResult().intent;
        EmployeesActivity staff = App.next(booking, EmployeesActivity.class);
        click(staff, R.id.nav_iv_add);
        EmployeesActivity add = App.next(staff, EmployeesActivity.class);
        click(add, R.id.purchase_btn_audit);
        // A staff member with no name is refused first.
        assertEquals("請填寫標題", alert());
        type(add, R.id.employees_etv_name, "Iris Chan");
        type(add, R.id.employees_etv_number, "2");
        click(add, R.id.employees_position_layout);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        click(dialog.findViewById(R.id.employees_btn_add));
        // A position with no name is refused before it is added.
        assertEquals("請輸入職位", alert());
        App.type(dialog.findViewById(R.id.employees_edtx_), "Nail artist");
        click(dialog.findViewById(R.id.employees_btn_add));
        StandIn.settle(1500);
        assertEquals("新增成功", ShadowToast.getTextOfLatestToast());
        RecyclerView positions = dialog.findViewById(R.id.employees_content_layout);
        // The new position is the last row of the dialog's list.
        View position = item(positions, positions.getAdapter().getItemCount() - 1);
        assertTrue(texts(position).startsWith("Nail artist|"));
        click(position.findViewById(R.id.chair_layout));
        assertEquals("Nail artist", ((TextView) add.findViewById(R.id.employees_tv_position)).getText().toString());
        click(add, R.id.purchase_btn_audit);
        StandIn.settle(1500);
        // Finishing after the audit shows the staff member was saved.
        assertTrue(add.isFinishing());
        back(staff);
        RecyclerView list = staff.findViewById(R.id.employees_content_layout);
        View row = item(staff, R.id.employees_content_layout, 0);
        // Starts at row 0 and moves on until a row shows the name or the list runs out. If no row
        // matches, the next assertion fails with the last row's text.
        for (int i = 0; !texts(row).contains("Iris Chan|") && i < list.getAdapter().getItemCount(); i++) {
            row = item(staff, R.id.employees_content_layout, i);
        }
        assertTrue(texts(row), texts(row).startsWith("Iris Chan||Nail artist|"));
        click(row.findViewById(R.id.employees_layout));
        shadowOf(booking).receiveResult(asked, shadowOf(staff).getResultCode(), shadowOf(staff).getResultIntent());
        back(booking);
        assertTrue(texts(item(booking, R.id.booking_time_layout, before)).contains("Iris Chan|"));
        click(item(booking, R.id.booking_time_layout, before).findViewById(R.id.waiter_delete)); // her Delete picture takes her off the slot
        assertTrue(!texts(item(booking, R.id.booking_time_layout, before)).contains("Iris Chan|"));
        // deleted, the staff member and then the position are gone from their reopened lists
        click(item(booking, R.id.booking_time_layout, before).findViewById(R.id.booking_assistant_layout));
        staff = App.next(booking, EmployeesActivity.class);
        row = row(staff, R.id.employees_content_layout, "Iris Chan|");
        App.swipeLeft(row);
        // The swipe reveals delete_layout, which is tapped directly and then confirmed.
        click(row.findViewById(R.id.delete_layout));
        confirm();
        StandIn.settle(1500);
        assertEquals("刪除成功", ShadowToast.getTextOfLatestToast());
        click(item(booking, R.id.booking_time_layout, before).findViewById(R.id.booking_assistant_layout));
        staff = App.next(booking, EmployeesActivity.class);
        // The staff list opened again from the slot no longer holds her.
        assertTrue(!rows(staff, R.id.employees_content_layout).contains("Iris Chan|"));
        click(staff, R.id.nav_iv_add);
        add = App.next(staff, EmployeesActivity.class);
        click(add, R.id.employees_position_layout);
        positions = ShadowDialog.getLatestDialog().findViewById(R.id.employees_content_layout);
        position = row(positions, "Nail artist|");
        App.swipeLeft(position);
        click(position.findViewById(R.id.delete_layout));
        confirm();
        StandIn.settle(1500);
        assertEquals("刪除成功", ShadowToast.getTextOfLatestToast());
        click(staff, R.id.nav_iv_add);
        add = App.next(staff, EmployeesActivity.class);
        click(add, R.id.employees_position_layout);
        positions = ShadowDialog.getLatestDialog().findViewById(R.id.employees_content_layout);
        // The reopened position dialog no longer lists the deleted position.
        assertTrue(texts(positions), !texts(positions).contains("Nail artist|"));
    }

    @Test
    public void storedValueRechargedAtTheCounterRaisesTheMembersBalance() throws Exception {
        MerchantsHomeActivity home = console();
        VipManagementActivity members = members(home, "66000021");
        click(item(members, R.id.vip_rv_layout, 0));
        VipManagementActivity member = App.next(members, VipManagementActivity.class);
        TextView balance = member.findViewById(R.id.vip_tv_recharge);
        // The balance text starts with "$", so substring(1) drops it before parsing.
        double before = Double.parseDouble(balance.getText().toString().substring(1));
        click(member, R.id.vip_recharge_layout);
        VipManagementActivity stored = App.next(member, VipManagementActivity.class);
        click(stored, R.id.vip_top_up_layout);
        VipManagementActivity topUp = App.next(stored, VipManagementActivity.class);
        StandIn.settle(1000);
        click(topUp, R.id.up_custom_layout);
        click(topUp, R.id.vip_recharge_btn);
        assertEquals("請輸入充值金額", alert());
        type(topUp, R.id.up_edt, "100");
        // A gift amount of 10 is entered on top of the 100 recharged.
        type(topUp, R.id.up_giftStoredValue_edt, "10");
        click(topUp, R.id.vip_recharge_btn);
        StandIn.settle(2000);
        assertEquals("充值成功", ShadowToast.getTextOfLatestToast());
        assertTrue(topUp.isFinishing());
        // The new balance is the old one plus 100 + 10 = 110, formatted with "0.##", so a whole
        // sum has no decimals and e.g. 12.5 becomes "$122.5".
        assertEquals("$" + new java.text.DecimalFormat("0.##").format(before + 110), balance.getText().toString());
        // The stored value page shows the same balance as the member page.
        assertEquals(balance.getText().toString(), ((TextView) stored.findViewById(R.id.stored_money_tv)).getText().toString());
        click(member, R.id.vip_consumption_layout); // the member's purchase records: the top-up, no other member's order
        VipManagementActivity bought = App.next(member, VipManagementActivity.class);
        StandIn.settle(1500);
        String hers = rows(bought, R.id.vip_rv_layout);
        assertTrue(hers, hers.contains("|MOP100|") && !hers.contains("MOP88") && !hers.contains("MOP68"));
        StoreActivity store = ShopJobsTest.shopFront(main); // a member who is not Amy (the manager's own account) books a massage
        click(ShopJobsTest.row(store, R.id.store_goods_content, "Hand Massage (60 min)").findViewById(R.id.goods_tv_Appointment));
        MakeAppointmentActivity make = App.next(store, MakeAppointmentActivity.class);
        click(ShopJobsTest.row(make, R.id.make_time_content, "14:00"));
        StandIn.settle(1000);
        click(ShopJobsTest.row(make, R.id.make_waiter_content, "Mei"));
        StandIn.settle(1000);
        App.type(make, R.id.make_phone, "66001234");
        App.type(make, R.id.make_name2, "Ann");
        click(make, R.id.make_btn);
        StandIn.settle(2000);
        App.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), make.getString(R.string.confirm));
        // The booking has to end on its detail screen, or App.next fails here.
        App.next(make, com.lannoro.yp.activity.MakeAppointmentDetailActivity.class);
        VipManagementActivity amy = members(home, "66000002"); // another member's records hold her booking and her order
        click(item(amy, R.id.vip_rv_layout, 0));
        VipManagementActivity card = App.next(amy, VipManagementActivity.class);
        click(card, R.id.vip_consumption_layout);
        VipManagementActivity booked = App.next(card, VipManagementActivity.class);
        StandIn.settle(1500);
        String amys = rows(booked, R.id.vip_rv_layout);
        assertTrue(amys, amys.contains("Latte art class") && amys.contains("MOP88") && !amys.contains("MOP100") && !amys.contains("Hand Massage (60 min)")); // not the other member's booking
        // the order tab opens the top-up's detail: its shop, then the order's information, each beside its label
        click(home, R.id.base_main_relat_tow);
        StandIn.settle(2000);
        // The top-up's order number starts with "YP" and today's date in yyyyMMdd form.
        View row = ShopJobsTest.order(home, "訂單編號:YP" + new SimpleDateFormat("yyyyMMdd").format(new Date()));
        // The number is the text between the "訂單編號:" prefix and the first "|" of the row.
        String number = texts(row).substring("訂單編號:".length(), texts(row).indexOf('|'));
        click(row);
        StoredOrderDetailActivity order = App.next(home, StoredOrderDetailActivity.class);
        StandIn.settle(1500);
        assertTrue(App.shows(order, "Lotus Lane Café Online"));
        assertTrue(App.shows(order, order.getString(R.string.Order_number)) && App.shows(order, number));
        assertTrue(App.shows(order, order.getString(R.string.Payment_method)) && App.shows(order, "Cash"));
        assertTrue(App.shows(order, order.getString(R.string.order_member_name)) && App.shows(order, "Harbour Visitor"));
        // The detail also names who made the top-up.
        assertTrue(App.shows(order, "Lotus Lane Manager")); // the cashier (Operator)
    }
}
