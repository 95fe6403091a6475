package com.lannoro.yp.jobs;

import static com.lannoro.yp.App.click;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.test.platform.app.InstrumentationRegistry;

import com.facebook.FacebookActivity;
import com.lannoro.yp.App;
import com.lannoro.yp.R;
import com.lannoro.yp.StandIn;
import com.lannoro.yp.activity.BusinessDetailActivity;
import com.lannoro.yp.activity.BusinessFilterListActivity;
import com.lannoro.yp.activity.ClubCardActivity;
import com.lannoro.yp.activity.ClubCardAddActivity;
import com.lannoro.yp.activity.CouponsActivity;
import com.lannoro.yp.activity.CouponsAddActivity;
import com.lannoro.yp.activity.CouponsDetailActivity;
import com.lannoro.yp.activity.ExchangeActivity;
import com.lannoro.yp.activity.IntegralDetailActivity;
import com.lannoro.yp.activity.IntegralMallActivity;
import com.lannoro.yp.activity.InviatationActivity;
import com.lannoro.yp.activity.LoginActivity;
import com.lannoro.yp.activity.MainActivity;
import com.lannoro.yp.activity.MarketingActivity;
import com.lannoro.yp.activity.MarketingAddActivity;
import com.lannoro.yp.activity.MerchantsHomeActivity;
import com.lannoro.yp.activity.MerchantsPreferentialActivity;
import com.lannoro.yp.activity.MerchantsPreferentialAddActivity;
import com.lannoro.yp.activity.GroupPurchaseActivity;
import com.lannoro.yp.activity.GroupPurchaseAddActivity;
import com.lannoro.yp.activity.GroupPurchaseDetailActivity;
import com.lannoro.yp.activity.RecruitmentContactActivity;
import com.lannoro.yp.activity.ShopsPromotionActivity;
import com.lannoro.yp.activity.MerchantsListActivity;
import com.lannoro.yp.activity.PromotionDetailActivity;
import com.lannoro.yp.activity.PromotionListNewActivity;
import com.lannoro.yp.activity.Sign_IntegralActivity;

import com.lannoro.yp.fragment.Home_CategoryFragment;
import com.lannoro.yp.fragment.PromotionListFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Promotions and coupons; points, sign-in, tasks and invitations; what the merchant publishes, as customers see it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PromotionsJobsTest {
    @Rule
    public final TestRule shot = App.shot();


    /** From the Me tab, logs the seeded member in by e-mail and returns the main tabs it comes back to. */
    static MainActivity login(MainActivity main) throws Exception {
        return login(main, "merchant@example.com", "demo1234");
    }

    static MainActivity login(MainActivity main, String email, String password) throws Exception {
        click(main, R.id.base_main_relat_four);
        StandIn.settle(1000);
        click(main, R.id.setting_tv_login);
        LoginActivity login = App.next(main, LoginActivity.class);
        click(login, R.id.login_ll_);
        App.type(login, R.id.login_edtx_email, email);
        App.type(login, R.id.login_edtx_pass, password);
        click(login, R.id.register_agreement_layout);
        click(login, R.id.login_btn_Lodin);
        StandIn.settle(2000);
        return App.next(login, MainActivity.class);
    }

    /** Taps the list's row at the position, scrolled into sight. */
    static void clickItem(RecyclerView list, int position) {
        click(App.row(list, position));
    }

    /** Clicks the view and lets the main looper run (ButterKnife ignores a second click until then). */

    static String dialogText() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Whether the view shows the text in a part a user can bring into sight (a list: one of its rows, scrolled to). */
    static boolean shows(View v, String s) {
        if (v instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) v;
            for (int i = 0; list.isShown() && list.getHeight() > 0 && list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                if (ShopJobsTest.texts(App.row(list, i)).contains(s)) {
                    return true;
                }
            }
            return false;
        }
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().contains(s)) {
            App.inSight(v);
            return true;
        }
        for (int i = 0; v instanceof ViewGroup && v.isShown() && i < ((ViewGroup) v).getChildCount(); i++) {
            if (shows(((ViewGroup) v).getChildAt(i), s)) {
                return true;
            }
        }
        return false;
    }

    /** Taps the console's menu entry with the name. */
    static void menu(MerchantsHomeActivity home, int name) {
        click(ShopJobsTest.row(home, R.id.merchants_home_rv_menu, home.getString(name)));
    }

    @Test
    public void signInTasksMallExchangeDetailAndInvitation() throws Exception {
        MainActivity main = login(App.start());
        click(main, R.id.seting_Sign);
        StandIn.settle(2000);
        Sign_IntegralActivity sign = App.next(main, Sign_IntegralActivity.class);
        assertEquals("130", text(sign, R.id.sign_score));
        assertTrue(shows(sign.findViewById(R.id.sign_task_content), "Share a promotion"));
        click(App.row((RecyclerView) sign.findViewById(R.id.sign_task_content), 0)); // the task's card, closed by its Close
        assertTrue(((View) ShadowDialog.getLatestDialog().findViewById(R.id.task_iv_dismiss).getParent()).getBackground() != null); // on its own ground
        click(ShadowDialog.getLatestDialog().findViewById(R.id.task_iv_dismiss));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        click(sign, R.id.integral_mall);
        IntegralMallActivity mall = App.next(sign, IntegralMallActivity.class);
        String noMinimum = mall.getString(R.string.Use_threshold); // the gift voucher has no minimum spend
        assertTrue(shows(mall.findViewById(R.id.mall_rv_content), noMinimum));
        clickItem((RecyclerView) mall.findViewById(R.id.mall_rv_content), 0);
        PromotionDetailActivity detail = App.next(mall, PromotionDetailActivity.class);
        StandIn.settle(1000);
        assertEquals(noMinimum, ShopJobsTest.seen(detail, R.id.introducing_tv_minimum));
        click(detail, R.id.introducing_ll_get);
        StandIn.settle(1000);
        assertEquals(detail.getString(R.string.Exchange_succeed), dialogText());
        click(detail, R.id.introducing_ll_get);
        StandIn.settle(1000);
        assertEquals("已達到最大數量!", dialogText());
        MerchantSetupJobsTest.confirm();
        assertEquals(R.drawable.nav_back, AccountJobsTest.icon(detail, R.id.nav_back)); // the detail's Back shows its icon
        click(detail, R.id.nav_back);
        assertTrue(detail.isFinishing());

        click(mall, R.id.mall_exchange_layout);
        ExchangeActivity records = App.next(mall, ExchangeActivity.class);
        assertTrue(shows(records.findViewById(R.id.exchange_rv_content), "egg tart"));
        assertTrue(shows(records.findViewById(R.id.exchange_rv_content), noMinimum));

        App.tap(sign.findViewById(R.id.senior_task_content), sign.getString(R.string.label_do_task)); // the task's Go to task opens where it is done
        InviatationActivity invite = App.next(sign, InviatationActivity.class);
        assertEquals("Invited 0, signed up 0", ShopJobsTest.seen(invite, R.id.inviatation_number));
        // sharing the invitation earns the points its task shows (+20)
        click(invite, R.id.inviatation_friends_btn);
        App.item(shadowOf(invite.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.gridview), 0);
        StandIn.settle(1000);
        click(sign, R.id.integral_detail);
        IntegralDetailActivity points = App.next(sign, IntegralDetailActivity.class);
        assertTrue(ShopJobsTest.texts(ShopJobsTest.row(points, R.id.integral_rv_content, "+20")).contains("Recommend a business|"));
        // each line named by the item redeemed or what earned it, in one row: title over time on the left, points right
        assertTrue(ShopJobsTest.texts(ShopJobsTest.row(points, R.id.integral_rv_content, "-50")).contains("Free egg tart for 50 points|"));
        View signed = ShopJobsTest.row(points, R.id.integral_rv_content, "+10");
        assertTrue(ShopJobsTest.texts(signed).contains("Daily sign-in|"));
        int[] title = new int[2], time = new int[2], score = new int[2];
        signed.findViewById(R.id.integral_title).getLocationOnScreen(title);
        signed.findViewById(R.id.integral_operationTime).getLocationOnScreen(time);
        signed.findViewById(R.id.integral_score).getLocationOnScreen(score);
        assertTrue(score[0] >= title[0] + signed.findViewById(R.id.integral_title).getWidth() && time[1] > title[1] && score[1] < time[1]);
        JobsHousingFairsTest.returnTo(sign); // back on the tasks, each open one with its Go to task
        assertTrue(App.shows(sign.findViewById(R.id.sign_task_content), sign.getString(R.string.label_do_task)));
    }

    @Test
    public void membersOwnInvitationShowsItsCountsAndSharesItsCode() throws Exception {
        MainActivity main = login(App.start(), "pier9@example.com", "demo1234");
        click(main, R.id.base_main_relat_four);
        click(main, R.id.setting_invitation);
        StandIn.settle(1000);
        InviatationActivity invite = App.next(main, InviatationActivity.class);
        assertEquals("Invited 0, signed up 0", ShopJobsTest.seen(invite, R.id.inviatation_number)); // a member's own invitation (not a seeded one), not blank
        click(invite, R.id.inviatation_friends_btn); // shared to Facebook, the SDK's own screen opens with the link carrying the member's code
        App.item(shadowOf(invite.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.gridview), 2);
        StandIn.settle(1000);
        Intent facebook = shadowOf(invite).getNextStartedActivity();
        assertEquals(FacebookActivity.class.getName(), facebook.getComponent().getClassName());
        String link = facebook.getBundleExtra("com.facebook.platform.protocol.METHOD_ARGS").getBundle("params").getString("link");
        assertTrue(link, link.matches(".*/invi\\.html\\?code=\\w+&.*"));
        // the Offers row's Get on a points offer, with too few points (the member has none), fails and gives no coupon
        click(ShopJobsTest.row(promotions(main), "Exchange 50 points for one egg tart").findViewById(R.id.merchants_bt_save));
        CouponsDetailActivity coupon = App.next(main, CouponsDetailActivity.class);
        click(coupon, R.id.coupons_btn_get);
        StandIn.settle(1000);
        assertEquals(coupon.getString(R.string.failed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void browseFilterSearchClaimAndShowCouponCode() throws Exception {
        MainActivity main = login(App.start());
        click(main, R.id.base_main_relat_three);
        StandIn.settle(2000);
        RecyclerView list = (RecyclerView) main.findViewById(R.id.promotion_rv_content);
        assertTrue(shows(list, "Afternoon tea set for two"));
        String info = ShopJobsTest.texts(ShopJobsTest.row(list, "Rainy day hot chocolate")), cash = ShopJobsTest.texts(ShopJobsTest.row(list, "MOP 10 off any coffee")), group = ShopJobsTest.texts(ShopJobsTest.row(list, "Weekend brunch for two"));
        assertTrue(info + "\n" + cash + "\n" + group, !info.matches(".*\\|(Buy|Get)\\|.*") && cash.contains("|MOP 10|Get|") && group.contains("|Buy|") && !group.matches(".*(Get|MOP 10).*")); // each row shows only its own controls

        App.tap(main.findViewById(R.id.promotion_list_rv_hot), "Coffee");
        StandIn.settle(1000);
        assertEquals(1, list.getAdapter().getItemCount());

        EditText keyword = (EditText) main.findViewById(R.id.keyword_edittext);
        App.type(keyword, "egg tart "); // a trailing space: the suggestions for "egg tart" still show
        StandIn.settle(4000);
        assertTrue(((ListView) GuideJobsTest.fragment(main, PromotionListFragment.class).getView().findViewById(R.id.key_listview)).getCount() > 0);
        App.type(keyword, "egg tart");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        MerchantsListActivity found = App.next(main, MerchantsListActivity.class);
        StandIn.settle(1000);
        assertTrue(shows(found.getWindow().getDecorView(), "egg tart"));
        click(found, R.id.keyword_clear); // the results' own search bar: cleared (Cancel in place of Back), another keyword searched, a row opened
        assertTrue(App.shows(found, found.getString(R.string.cancel)));
        for (String k : new String[]{"brunch", "hot chocolate"}) { // the information row shown in the group deal's place, without its prices
            App.type(found, R.id.keyword_edittext, k);
            ((EditText) found.findViewById(R.id.keyword_edittext)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            StandIn.settle(1000);
        }
        assertFalse(ShopJobsTest.texts(ShopJobsTest.row(found, R.id.merchants_rv_, "Rainy day hot chocolate")).contains("MOP1"));
        App.type(found, R.id.keyword_edittext, "coffee");
        ((EditText) found.findViewById(R.id.keyword_edittext)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StandIn.settle(1000);
        assertTrue(shows(found.findViewById(R.id.merchants_rv_), "MOP 10 off any coffee"));
        clickItem((RecyclerView) found.findViewById(R.id.merchants_rv_), 0);
        PromotionDetailActivity detail = App.next(found, PromotionDetailActivity.class);
        StandIn.settle(1000);
        click(detail, R.id.introducing_ll_get);
        StandIn.settle(1000);
        assertEquals(detail.getString(R.string.successfully), dialogText());
        click(detail, R.id.introducing_ll_get);
        StandIn.settle(1000);
        assertEquals(detail.getString(R.string.Sorry_before), dialogText());
        assertEquals(R.drawable.nav_back, AccountJobsTest.icon(found, R.id.sbtn_nav_back)); // and its Back closes it
        click(found, R.id.sbtn_nav_back);
        assertTrue(found.isFinishing());

        click(main, R.id.base_main_relat_four);
        click(main, R.id.setting_promotion);
        StandIn.settle(1000);
        CouponsActivity coupons = App.next(main, CouponsActivity.class);
        assertTrue(shows(coupons.getWindow().getDecorView(), "MOP 10 off any coffee"));
        clickItem((RecyclerView) coupons.findViewById(R.id.coupons_rv_), 0);
        CouponsDetailActivity coupon = App.next(coupons, CouponsDetailActivity.class);
        assertTrue(ShopJobsTest.seen(coupon, R.id.coupons_tv_code).matches("\\d{10}"));
        assertEquals("Spend 30 or more", ShopJobsTest.seen(coupon, R.id.introducing_tv_minimum)); // with its amount

        click(main, R.id.setting_vip);
        StandIn.settle(1000);
        ClubCardActivity cards = App.next(main, ClubCardActivity.class);
        click(cards, R.id.club_rl_add);
        ClubCardAddActivity add = App.next(cards, ClubCardAddActivity.class);
        click(add, R.id.crad_rv_vip);
        StandIn.settle(1000);
        clickItem((RecyclerView) add.findViewById(R.id.crad_rv_content), 0);
        click(add, R.id.child_tv_select);
        StandIn.settle(1000);
        click(main, R.id.setting_vip);
        StandIn.settle(1000);
        assertTrue(shows(App.next(main, ClubCardActivity.class).findViewById(R.id.club_rv_content), "Old Quarter Member Card"));
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main); // back on the Promotions tab
        click(main, R.id.base_main_relat_three);
        App.tap(main, "Cancel"); // the egg tart search closes
        StandIn.settle(1000);
        assertFalse(App.shows(main.findViewById(R.id.promotion_list_rv_hot), "Sea view")); // no housing tags here
        App.tap(main.findViewById(R.id.promotion_list_rv_hot), "New"); // a tag with no promotions
        StandIn.settle(1000);
        assertTrue(App.shows(main, main.getString(R.string.no_record)));
        App.tap(main.findViewById(R.id.promotion_list_rv_hot), "Coffee"); // the tags stay to pick another
        StandIn.settle(1000);
        assertTrue(shows(list, "MOP 10 off any coffee"));
        click(ShopJobsTest.row(list, "MOP 10 off any coffee").findViewById(R.id.merchants_bt_save)); // its Get opens the coupon page, its claim control with its word
        assertEquals("Get", ShopJobsTest.seen(App.next(main, CouponsDetailActivity.class), R.id.coupons_btn_get));
        PromotionListNewActivity all = AccountJobsTest.link("https://directory.example/attractions/all.html", PromotionListNewActivity.class); // a link to all promotions lists them
        click(ShopJobsTest.row(all, R.id.promotion_rv_content, "MOP 10 off any coffee")); // the promotion's page: its coupon card's claim control with its word
        assertEquals("Get", ShopJobsTest.seen(App.next(all, PromotionDetailActivity.class), R.id.introducing_tv_get));
        click(ShopJobsTest.row(all, R.id.promotion_rv_content, "Exchange 50 points for one egg tart").findViewById(R.id.merchants_bt_save)); // a points offer got from its row is in the redemption records
        click(App.next(all, CouponsDetailActivity.class), R.id.coupons_btn_get);
        StandIn.settle(1000);
        click(main, R.id.base_main_relat_four);
        click(main, R.id.seting_Sign);
        Sign_IntegralActivity sign = App.next(main, Sign_IntegralActivity.class);
        click(sign, R.id.integral_mall);
        IntegralMallActivity mall = App.next(sign, IntegralMallActivity.class);
        click(mall, R.id.mall_exchange_layout);
        assertTrue(shows(App.next(mall, ExchangeActivity.class).findViewById(R.id.exchange_rv_content), "egg tart"));
    }

    /** Adds a photo from the album through the form's add tile (the first view of the photo row). */
    static void photo(Activity form, int row) throws Exception {
        shadowOf(form.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.availMem = 512L << 20;
        shadowOf((ActivityManager) form.getSystemService(Activity.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        click(((ViewGroup) form.findViewById(row)).getChildAt(0).findViewById(R.id.mq_rl_add));
        MerchantSetupJobsTest.pickPhoto(form, 10601);
    }

    /** The customer's Promotions tab, loaded as it opens. */
    static RecyclerView promotions(MainActivity main) throws Exception {
        click(main, R.id.base_main_relat_three);
        StandIn.settle(2000);
        return (RecyclerView) main.findViewById(R.id.promotion_rv_content);
    }

    /** Opens the promotion form's coupon editor showing the face value it had, sets a new one and brings the coupon back. */
    static void coupon(Activity form, String shown, String value) throws Exception {
        click(form, R.id.preferential_coupons);
        Intent asked = shadowOf(form).peekNextStartedActivityForResult().intent;
        CouponsAddActivity coupon = App.next(form, CouponsAddActivity.class);
        assertEquals(shown, text(coupon, R.id.coupons_edtx_faceValue));
        if (shown.isEmpty()) { // a new coupon
            MerchantSetupJobsTest.sheet(coupon, R.id.coupons_faceDescription, "MOP");
            App.type(coupon, R.id.coupons_edtx_distributeTotal, "50");
            App.type(coupon, R.id.coupons_edtx_limitQuantity, "1");
        }
        App.type(coupon, R.id.coupons_edtx_faceValue, value);
        click(coupon, R.id.Coupons_save);
        shadowOf(form).receiveResult(asked, shadowOf(coupon).getResultCode(), shadowOf(coupon).getResultIntent());
    }

    @Test
    public void voucherDraftAndItsCouponEditedSubmittedAndPublishedShowToCustomers() throws Exception {
        MainActivity main = login(App.start());
        MerchantsHomeActivity home = MerchantSetupJobsTest.console(main);
        click(App.row((RecyclerView) home.findViewById(R.id.merchants_home_rv_menu), 1));
        MerchantsPreferentialActivity list = App.next(home, MerchantsPreferentialActivity.class);
        click(list, R.id.nav_iv_add);
        MerchantsPreferentialAddActivity add = App.next(list, MerchantsPreferentialAddActivity.class);
        App.type(add, R.id.preferential_edtx_shortTitleCn, "週末咖啡券");
        MerchantSetupJobsTest.sheet(add, R.id.preferential_rl_promotionType, add.getString(R.string.Voucher));
        coupon(add, "", "20");
        click(add, R.id.preferential_btn_storage);
        StandIn.settle(1500);
        MerchantSetupJobsTest.confirm();
        click(list, R.id.preferential_rv_AuditeEditor);
        StandIn.settle(1500);
        // the draft opens again in its form: title and coupon edited, sent to audit with a photo
        click(ShopJobsTest.row(list, R.id.preferential_rv_content, "週末咖啡券").findViewById(R.id.promotion_ll_content));
        MerchantsPreferentialAddActivity edit = App.next(list, MerchantsPreferentialAddActivity.class);
        assertEquals("週末咖啡券", text(edit, R.id.preferential_edtx_shortTitleCn));
        App.type(edit, R.id.preferential_edtx_shortTitleCn, "週末咖啡減三十");
        coupon(edit, "20", "30");
        photo(edit, R.id.preferential_photoFileList_content);
        click(edit, R.id.preferential_btn_audit);
        StandIn.settle(3000);
        assertEquals(edit.getString(R.string.Successful_submission_), dialogText());
        MerchantSetupJobsTest.confirm();
        assertFalse(shows(promotions(main), "週末咖啡減三十"));
        // approved (no back office here), it waits on the Published tab for the merchant to publish it
        click(list, R.id.preferential_rv_published);
        StandIn.settle(1500);
        click(ShopJobsTest.row(list, R.id.preferential_rv_content, "週末咖啡減三十").findViewById(R.id.merchants_bt_status));
        StandIn.settle(1500);
        assertEquals(list.getString(R.string.Publish_successfully), dialogText());
        promotions(main); // customers find it by its name from the Promotions tab
        EditText search = (EditText) main.findViewById(R.id.keyword_edittext);
        App.type(search, "週末咖啡減三十");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        MerchantsListActivity result = App.next(main, MerchantsListActivity.class);
        StandIn.settle(1000);
        assertTrue(shows(result.findViewById(R.id.merchants_rv_), "週末咖啡減三十") && shows(result.findViewById(R.id.merchants_rv_), "MOP 30"));
        // and the business's page lists it among its offers
        click(main, R.id.base_main_relat_tow);
        StandIn.settle(1000);
        EditText keyword = GuideJobsTest.fragment(main, Home_CategoryFragment.class).getView().findViewById(R.id.keyword_edittext);
        App.type(keyword, "Cafés");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        BusinessFilterListActivity found = App.next(main, BusinessFilterListActivity.class);
        GuideJobsTest.tap(found, "Lotus Lane Café");
        BusinessDetailActivity business = App.next(found, BusinessDetailActivity.class);
        StandIn.settle(1000);
        assertTrue(App.shows(business, "週末咖啡減三十"));
        click(ShopJobsTest.row(result, R.id.merchants_rv_, "週末咖啡減三十")); // and its page's Get gives it to the customer
        PromotionDetailActivity page = App.next(result, PromotionDetailActivity.class);
        StandIn.settle(1000);
        click(page, R.id.introducing_ll_get);
        StandIn.settle(1000);
        assertEquals(page.getString(R.string.successfully), dialogText());
        // the coupon, in the colour it was saved with, is offered on an order at the shop
        com.lannoro.yp.activity.MakeOrderActivity order = ShopJobsTest.orderForm(main);
        click(order.findViewById(R.id.order_rl_promotion));
        com.lannoro.yp.activity.DiscountCouponActivity coupons = App.next(order, com.lannoro.yp.activity.DiscountCouponActivity.class);
        assertTrue(shows(coupons.findViewById(R.id.duscount_available_content), "週末咖啡減三十"));
    }

    @Test
    public void groupBuyEffectiveAtOnceAndSeckillCampaignShowToCustomers() throws Exception {
        MainActivity main = login(App.start());
        MerchantsHomeActivity home = MerchantSetupJobsTest.console(main);
        menu(home, R.string.Groupon_Coupon);
        GroupPurchaseActivity deals = App.next(home, GroupPurchaseActivity.class);
        click(deals, R.id.nav_iv_add);
        GroupPurchaseAddActivity add = App.next(deals, GroupPurchaseAddActivity.class);
        App.type(add, R.id.purchase_edtx_nameCn, "三人早茶套餐");
        click(add, R.id.purchase_nameCn); // unfolds the English title
        App.type(add, R.id.purchase_edtx_nameEn, "Morning tea for three");
        App.type(add, R.id.purchase_Price_etx, "118");
        App.type(add, R.id.purchase_marketPrice_etx, "168");
        App.type(add, R.id.purchase_effectiveDay_etx, "30");
        click(add, R.id.purchase_btn_storage);
        StandIn.settle(1500);
        click(deals, R.id.purchase_rv_AuditeEditor);
        StandIn.settle(1500);
        // the draft opens again in its form: a new price, to take effect at once, sent with a photo
        click(ShopJobsTest.row(deals, R.id.purchase_rv_content, "三人早茶套餐").findViewById(R.id.housing_content_layout));
        GroupPurchaseAddActivity edit = App.next(deals, GroupPurchaseAddActivity.class);
        assertEquals("118.0", text(edit, R.id.purchase_Price_etx));
        App.type(edit, R.id.purchase_Price_etx, "128");
        click(edit, R.id.purchase_switch_btn);
        photo(edit, R.id.purchase_photoFileList_layout);
        click(edit, R.id.purchase_Makeappointment_layout); // booked ahead: the wheel's first choice
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_next_ok));
        click(edit, R.id.purchase_btn_audit);
        StandIn.settle(3000);
        // taking effect at once, it needs no Publish step: the customer opens it from the Promotions tab
        click(ShopJobsTest.row(promotions(main), "三人早茶套餐"));
        GroupPurchaseDetailActivity deal = App.next(main, GroupPurchaseDetailActivity.class);
        StandIn.settle(1500);
        assertEquals("Morning tea for three", text(deal, R.id.purchase_fullTitle_tv));
        assertTrue(text(deal, R.id.purchase_price_tv).endsWith(" 128.0")); // the form names no currency

        menu(home, R.string.Marketing_management);
        MarketingActivity campaigns = App.next(home, MarketingActivity.class);
        click(campaigns, R.id.nav_iv_add);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.goods_seckill_layout));
        MarketingAddActivity seckill = App.next(campaigns, MarketingAddActivity.class);
        click(seckill, R.id.marketing_goods_layout);
        Intent asked = shadowOf(seckill).peekNextStartedActivityForResult().intent;
        RecruitmentContactActivity goods = App.next(seckill, RecruitmentContactActivity.class);
        StandIn.settle(1500);
        click(ShopJobsTest.row(goods, R.id.contact_goods_content, "House Blend"));
        shadowOf(seckill).receiveResult(asked, shadowOf(goods).getResultCode(), shadowOf(goods).getResultIntent());
        App.type(seckill, R.id.marketing_tv_price, "77");
        App.type(seckill, R.id.marketing_tv_GoodsNumber, "10");
        click(seckill, R.id.marketing_btn_add);
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
        StandIn.settle(1500);
        assertEquals("添加成功", dialogText());
        // sent, it is on sale at once (no back office here): the Mall tab's flash sales list it
        click(main, R.id.base_main_shopping);
        StandIn.settle(2000);
        click(ShopJobsTest.item(main, R.id.shopping_preferential_layout, 0));
        ShopsPromotionActivity sales = App.next(main, ShopsPromotionActivity.class);
        StandIn.settle(2000);
        java.util.List<RecyclerView> lists = new java.util.ArrayList<>();
        ShopJobsTest.find(sales.getWindow().getDecorView(), lists);
        String sale = ShopJobsTest.texts(ShopJobsTest.row(lists.get(0), "MOP77.0"));
        assertTrue(sale, sale.startsWith("House Blend Coffee Beans 250g|") && sale.endsWith("|MOP77.0|MOP130|僅剩10件|馬上搶|")); // none sold yet
    }
}
