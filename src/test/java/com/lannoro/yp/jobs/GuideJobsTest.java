package com.lannoro.yp.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.amap.api.maps.model.LatLng;
import com.facebook.FacebookActivity;
import com.google.android.material.appbar.AppBarLayout;

import com.lannoro.yp.App;
import com.lannoro.yp.R;
import com.lannoro.yp.StandIn;
import com.lannoro.yp.activity.BusinessDetailActivity;
import com.lannoro.yp.activity.StoreActivity;
import com.lannoro.yp.activity.BusinessFilterListActivity;
import com.lannoro.yp.activity.BusinessSearchActivity;
import com.lannoro.yp.activity.CommentsDetailActivity;
import com.lannoro.yp.activity.CommentsUserActivity;
import com.lannoro.yp.activity.CorrectionActivity;
import com.lannoro.yp.activity.DiscussManagementActivity;
import com.lannoro.yp.activity.EventDetailActivity;
import com.lannoro.yp.activity.EventListActivity;
import com.lannoro.yp.activity.LoginActivity;
import com.lannoro.yp.activity.MainActivity;
import com.lannoro.yp.activity.MerchantsHomeActivity;
import com.lannoro.yp.activity.MerchantsListActivity;
import com.lannoro.yp.activity.OrderRecordDetailActivity;
import com.lannoro.yp.activity.OrderTypeActivity;
import com.lannoro.yp.activity.PromotionDetailActivity;
import com.lannoro.yp.activity.PurchaseOrderActivity;
import com.lannoro.yp.activity.ReportActivity;
import com.lannoro.yp.activity.SelectionPositionActivity;
import com.lannoro.yp.activity.StrategyActivity;
import com.lannoro.yp.activity.StrategyDetailActivity;
import com.lannoro.yp.activity.StrategyListActivity;
import com.lannoro.yp.activity.TradingAreaDetailActivity;
import com.lannoro.yp.activity.TradingBusinessListActivity;
import com.lannoro.yp.activity.UserDiscussActivity;
import com.lannoro.yp.fragment.Home_CategoryFragment;
import com.lannoro.yp.ui.DropDownMenu;
import com.lannoro.yp.ui.RangeSeekbar;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Finding businesses, business detail, events and travel guides, from the app's start. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class GuideJobsTest {
    @Rule
    public final TestRule shot = App.shot();


    /** Keyword suggestions open a trading area, whose category lists its businesses there; a subcategory lists its own. A keyword that finds nothing leaves no row. */
    @Test
    public void findBusinesses() throws Exception {
        MainActivity main = App.start();
        EditText keyword = categoryTab(main);
        App.type(keyword, "Old Quarter");
        StandIn.settle(4000);
        View tab = fragment(main, Home_CategoryFragment.class).getView();
        assertNotNull(text(tab.findViewById(R.id.key_rv), "Old Quarter"));
        App.type(keyword, "Xylophone");
        StandIn.settle(4000);
        assertTrue(App.shows(tab, "About 0 results"));
        assertNull(text(tab.findViewById(R.id.key_rv), "Old Quarter"));
        ImageView clear = tab.findViewById(R.id.keyword_clear); // the search's Clear shows its picture and empties the field
        assertNotNull(clear.getDrawable());
        App.click(clear);
        assertEquals("", keyword.getText().toString());
        App.type(keyword, "Old Quarter");
        StandIn.settle(4000);
        tap(tab.findViewById(R.id.key_rv), "Old Quarter");
        TradingAreaDetailActivity area = App.next(main, TradingAreaDetailActivity.class);
        StandIn.settle(1000);
        assertTrue(App.shows(area, "Lotus Lane Café"));
        assertNull(text(area, "Seaview Bakery"));
        tap(area, "Shopping area offers"); // the area's offers: listed, one opened, back on the list
        MerchantsListActivity offers = App.next(area, MerchantsListActivity.class);
        tap(offers.findViewById(R.id.merchants_rv_), "MOP 10 off any coffee at Lotus Lane Café");
        PromotionDetailActivity offer = App.next(offers, PromotionDetailActivity.class);
        assertTrue(App.shows(offer, "MOP 10 off any coffee at Lotus Lane Café"));
        offer.onBackPressed();
        assertTrue(offer.isFinishing());
        tap(area.findViewById(R.id.category_list_content), "Food & Drink");
        TradingBusinessListActivity areaList = App.next(area, TradingBusinessListActivity.class);
        StandIn.settle(1000);
        assertTrue(App.shows(areaList, "Lotus Lane Café"));
        assertNull(text(areaList, "Seaview Bakery"));
        BusinessFilterListActivity list = search(main, keyword, "Cafés");
        assertTrue(App.shows(list, "Lotus Lane Café"));
        assertNull(text(list, "Seaview Bakery"));
        App.click(list, R.id.nav_iv_add); // the list's own search: its search key lists what it finds
        App.type(list, R.id.business_keyword_edt, "Lotus");
        ((EditText) list.findViewById(R.id.business_keyword_edt)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StandIn.settle(1500);
        assertTrue(App.shows(list.findViewById(R.id.recycler_view), "Lotus Lane Café"));
        App.type(keyword, "Lotus");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        BusinessSearchActivity found = App.next(main, BusinessSearchActivity.class);
        StandIn.settle(1000);
        App.inSight(found.findViewById(R.id.btn_nav_back));
        App.inSight(found.findViewById(R.id.keyword_edittext));
        assertTrue(App.shows(found, "Lotus Lane Café"));
    }

    /** A member's Bookmarks keep the business bookmarked; the list narrows to a point picked on the map: sorted by distance, then within a range set on the slider. */
    @Test
    public void filterAndSortAroundPickedPoint() throws Exception {
        MainActivity main = PromotionsJobsTest.login(App.start(), "visitor@example.com", "visit1234");
        BusinessFilterListActivity list = search(main, categoryTab(main), "Food & Drink");
        DropDownMenu menu = list.findViewById(R.id.dropDownMenu);
        View rows = list.findViewById(R.id.recycler_view);
        assertTrue(App.shows(rows, "Lotus Lane Café"));
        tap(rows, "Seaview Bakery");
        AccountJobsTest.bookmark(App.next(list, BusinessDetailActivity.class), "Bakery");
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(list); // back on the list
        View panel = panel(list); // the filter panel's words; the member's bookmarks, a subcategory, then a district, from the search's facet
        for (int word : new int[]{R.string.setting_bookmark, R.string.filter_my_cards, R.string.business_openhour_fullDay, R.string.Booking_service, R.string.menu_group_category, R.string.Belongs_Area}) {
            assertTrue(App.shows(panel, list.getString(word)));
        }
        tap(panel, list.getString(R.string.setting_bookmark));
        tap(panel, list.getString(R.string.confirm));
        assertTrue(App.shows(rows, "Seaview Bakery"));
        assertNull(text(rows, "Lotus Lane Café"));
        tap(panel = panel(list), "Bakeries");
        tap(panel, list.getString(R.string.confirm));
        assertTrue(App.shows(rows, "Seaview Bakery"));
        assertNull(text(rows, "Lotus Lane Café"));
        tap(panel = panel(list), "Lotus Square");
        tap(panel, list.getString(R.string.confirm));
        assertTrue(App.shows(rows, "Lotus Lane Café"));
        assertNull(text(rows, "Seaview Bakery"));
        App.click((panel = panel(list)).findViewById(R.id.bookable_switch_btn)); // bookable: the café's shop takes bookings
        tap(panel, list.getString(R.string.confirm));
        assertTrue(App.shows(rows, "Lotus Lane Café"));
        assertNull(text(rows, "Seaview Bakery"));
        App.click((panel = panel(list)).findViewById(R.id.fullDayOpen_switch_btn)); // open 24 hours: neither is
        tap(panel, list.getString(R.string.confirm));
        assertNull(text(rows, "Lotus Lane Café"));
        assertNull(text(rows, "Seaview Bakery"));
        tap(panel(list), list.getString(R.string.confirm));
        assertTrue(App.shows(rows, "Seaview Bakery"));
        App.click(menu.tabMenuView.getChildAt(1));
        pick(menu, 1, list.getString(R.string.By_distance));
        StandIn.settle(1500);
        assertEquals("Seaview Bakery", shownFirst(rows, "Lotus Lane Café", "Seaview Bakery")); // nearest the device
        App.click(menu.tabMenuView.getChildAt(0));
        pick(menu, 0, list.getString(R.string.business_appoint));
        SelectionPositionActivity picker = App.next(list, SelectionPositionActivity.class);
        App.click(picker, R.id.action_complete);
        assertEquals(picker.getString(R.string.business_sorting_no_location), ShadowToast.getTextOfLatestToast());
        Method mapTap = SelectionPositionActivity.class.getDeclaredMethod("setPoiMarker", LatLng.class);
        mapTap.setAccessible(true);
        mapTap.invoke(picker, new LatLng(22.1987, 113.5439));
        App.click(picker, R.id.action_complete);
        assertTrue(picker.isFinishing());
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(list); // back on the list
        StandIn.settle(1500);
        App.click(menu.tabMenuView.getChildAt(1));
        pick(menu, 1, list.getString(R.string.By_distance));
        StandIn.settle(1500);
        assertEquals("Lotus Lane Café", shownFirst(rows, "Lotus Lane Café", "Seaview Bakery"));
        App.click(menu.tabMenuView.getChildAt(0));
        pick(menu, 0, list.getString(R.string.Set_range));
        View range = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        RangeSeekbar slider = range.findViewById(R.id.limit_rs_Distance);
        // the right thumb dragged to 5% of the track (0-12000 m; 20 px thumb radius at xhdpi)
        App.inSight(slider);
        int track = slider.getWidth() - 40;
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20 + track, slider.getHeight() / 2f, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 20 + 0.05f * track, slider.getHeight() / 2f, 0));
        assertEquals(list.getString(R.string.business_range) + "(1-600m)",
                ((TextView) range.findViewById(R.id.limit_tv_value)).getText().toString());
        App.click(range.findViewById(R.id.tv_ok));
        StandIn.settle(1500);
        assertTrue(App.shows(rows, "Lotus Lane Café"));
        assertNull(text(rows, "Seaview Bakery"));
        App.click(menu.tabMenuView.getChildAt(2)); // the filter panel: reset, then confirmed, keeps the range
        App.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), list.getString(R.string.om_reset));
        App.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), list.getString(R.string.confirm));
        StandIn.settle(1500);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(App.shows(rows, "Lotus Lane Café"));
        assertNull(text(rows, "Seaview Bakery"));
        App.click(menu.tabMenuView.getChildAt(2)); // opened again, as the last screen shows it
        assertTrue(App.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), list.getString(R.string.confirm)));
    }

    /** A listed business shows its info, offers and reviews; a correction needs a contact, then is sent. */
    @Test
    public void businessDetailAndCorrection() throws Exception {
        MainActivity main = App.start();
        BusinessFilterListActivity list = search(main, categoryTab(main), "Cafés");
        tap(list, "Lotus Lane Café");
        BusinessDetailActivity detail = App.next(list, BusinessDetailActivity.class);
        StandIn.settle(1000);
        assertTrue(App.shows(detail, "8 Lotus Lane, Old Quarter"));
        assertTrue(App.shows(detail, "MOP 10 off any coffee"));
        assertTrue(App.shows(detail, "The egg tarts sold out before noon."));
        App.tap(detail, detail.getString(R.string.Expand)); // the landmarks nearby, longer than their three lines, open in full
        assertTrue(App.shows(detail, detail.getString(R.string.Fold)));
        barBack(detail);
        App.click(detail, R.id.nav_more);
        App.click(shadowOf(detail.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.menu_error));
        CorrectionActivity correction = App.next(detail, CorrectionActivity.class);
        App.click(correction, R.id.action_done);
        assertEquals(correction.getString(R.string.correction_email_phone_required), ShadowToast.getTextOfLatestToast());
        App.type(correction, R.id.email, "visitor@example.com");
        App.type(correction, R.id.description, "Now open until 22:00.");
        App.click(correction, R.id.action_done);
        StandIn.settle(1000);
        assertEquals(correction.getString(R.string.correction_submit_success), ShadowToast.getTextOfLatestToast());
        assertTrue(correction.isFinishing());
        App.tap(detail, detail.getString(R.string.Shop)); // the link to the business's shop
        assertTrue(App.shows(App.next(detail, StoreActivity.class), "Lotus Lane Café Online"));
    }

    /** A member reviews a finished order with star ratings (text too short first); the merchant finds it in review management and answers it; the business's reviews, then all of them by class, show it with its author, date, stars and the answer. */
    @Test
    public void writeReviewAndReadIt() throws Exception {
        ActivityController<MainActivity> home = AccountJobsTest.logIn(AccountJobsTest.loginScreen(App.start()), "reviewer@example.com", "review1234");
        MainActivity main = home.get();
        App.click(main, R.id.base_main_relat_four);
        App.click(main, R.id.setting_order);
        StandIn.settle(1000);
        OrderTypeActivity types = App.next(main, OrderTypeActivity.class);
        App.click(types, R.id.purchase_order_layout);
        PurchaseOrderActivity orders = App.next(types, PurchaseOrderActivity.class);
        StandIn.settle(1000);
        tap(orders, "共1件");
        OrderRecordDetailActivity order = App.next(orders, OrderRecordDetailActivity.class);
        TextView comment = order.findViewById(R.id.purchase_tv_ok);
        assertEquals(order.getString(R.string.Comments), comment.getText().toString());
        App.click(comment);
        UserDiscussActivity review = App.next(order, UserDiscussActivity.class);
        App.click(review, R.id.user_btn_discuss);
        assertEquals("回復不能爲空", ShadowToast.getTextOfLatestToast());
        App.type(review, R.id.user_discuss_edtx, "Nice");
        App.click(review, R.id.user_btn_discuss);
        assertEquals("至少輸入8個字", ShadowToast.getTextOfLatestToast());
        View taste = (View) text(review, "Taste").getParent();
        rate(taste.findViewById(R.id.scope_rb_), 4);
        App.type(review, R.id.user_discuss_edtx, "Fragrant oolong and warm scones.");
        App.click(review, R.id.user_btn_discuss);
        StandIn.settle(1000);
        assertEquals("評論成功!", ShadowToast.getTextOfLatestToast());
        assertTrue(review.isFinishing());
        main = AccountJobsTest.logIn(AccountJobsTest.loginScreen(AccountJobsTest.logOut(home)), "merchant@example.com", "demo1234").get();
        MerchantsHomeActivity console = MerchantSetupJobsTest.console(main);
        MerchantSetupJobsTest.menu(console, R.string.DiscussManagement);
        DiscussManagementActivity reviews = App.next(console, DiscussManagementActivity.class);
        StandIn.settle(1500);
        View row = MerchantSetupJobsTest.row(reviews, R.id.discuss_rv_content, "Fragrant oolong and warm scones.");
        assertTrue(App.shows(row, "Afternoon tea set for two")); // its order line
        App.click(row.findViewById(R.id.evaluation_reply_btn));
        CommentsDetailActivity answer = App.next(reviews, CommentsDetailActivity.class);
        assertEquals(R.drawable.comments_like_icon, picture(answer.findViewById(R.id.comments_content_layout), R.id.comments_tv_supportCount)); // its like and dislike with the pictures the rows show
        assertEquals(R.drawable.comments_step_icon, picture(answer.findViewById(R.id.comments_content_layout), R.id.comments_tv_despiseCount));
        App.type(answer, R.id.comments_edtx_reply, "Glad you liked them, see you soon.");
        TextView send = answer.findViewById(R.id.comments_tx_send);
        assertEquals("Send", send.getText().toString());
        App.click(send);
        StandIn.settle(1500);
        assertEquals(answer.getString(R.string.Send_successfully), ShadowToast.getTextOfLatestToast());
        App.click(answer, R.id.comments_tv_supportCount); // a like of the review, opened again, stays
        StandIn.settle(1000);
        answer.onBackPressed();
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(reviews);
        StandIn.settle(1500);
        App.click(MerchantSetupJobsTest.row(reviews, R.id.discuss_rv_content, "Fragrant oolong and warm scones."));
        assertEquals("1", supportCount(App.next(reviews, CommentsDetailActivity.class).getWindow().getDecorView()));
        BusinessFilterListActivity list = search(main, categoryTab(main), "Cafés");
        tap(list, "Lotus Lane Café");
        BusinessDetailActivity business = App.next(list, BusinessDetailActivity.class);
        StandIn.settle(1000);
        assertTrue(App.shows(business, "Fragrant oolong and warm scones."));
        assertTrue(App.shows(business, "商家 : Glad you liked them, see you soon."));
        App.click(business, R.id.discuss_tv_more);
        CommentsUserActivity all = App.next(business, CommentsUserActivity.class);
        StandIn.settle(1000);
        assertTrue(App.shows(all, "Comments"));
        App.tap(all, "Order reviews(3)");
        StandIn.settle(1000);
        View mine = (View) App.find(all.getWindow().getDecorView(), "Fragrant oolong and warm scones.").getParent();
        assertTrue(App.shows(mine, "Tea Taster"));
        assertTrue(App.shows(mine, "Afternoon tea set for two")); // its order line, as the seeded reviews show theirs
        assertTrue(App.shows(all, "商家 : Glad you liked them, see you soon."));
        assertTrue(App.shows(mine, new SimpleDateFormat("MM-dd").format(new Date())));
        assertEquals(4.5f, ((RatingBar) mine.findViewById(R.id.evaluation_ratingbar)).getRating(), 0.01f); // Taste 4, Service as it stood, 5
    }

    /** A review in a list opens in its own screen and is reported there; a reason is asked for first. A reply under it is counted on the guide. */
    @Test
    public void reportReview() throws Exception {
        MainActivity main = PromotionsJobsTest.login(App.start());
        StrategyActivity guides = guides(main);
        tap(guides, "Food walks");
        StrategyListActivity theme = App.next(guides, StrategyListActivity.class);
        tap(theme, "Five bakeries worth the queue");
        StrategyDetailActivity article = App.next(theme, StrategyDetailActivity.class);
        tap(article, "Go early, the tarts sell out by ten.");
        CommentsDetailActivity comment = App.next(article, CommentsDetailActivity.class);
        assertTrue(App.shows(comment, "Ana"));
        assertTrue(App.shows(comment, "Go early, the tarts sell out by ten."));
        App.type(comment, R.id.comments_edtx_reply, "Seven is early enough on weekdays."); // a reply under the seeded comment
        App.click(comment, R.id.comments_tx_send);
        StandIn.settle(1000);
        assertTrue(App.shows(comment, "Seven is early enough on weekdays."));
        App.click(comment, R.id.comments_report);
        ReportActivity report = App.next(comment, ReportActivity.class);
        RecyclerView reasons = report.findViewById(R.id.report_rv_content); // each reason reads its title
        for (int i = 0; i < reasons.getAdapter().getItemCount(); i++) {
            assertFalse(((TextView) App.row(reasons, i).findViewById(R.id.hours_tv_content)).getText().toString().isEmpty());
        }
        assertTrue(App.shows(report, "Wrong information"));
        App.click(report, R.id.report_complete);
        assertTrue(App.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "請選擇舉報原因"));
        tap(report, "Offensive content");
        App.click(report, R.id.report_complete);
        StandIn.settle(1000);
        assertTrue(App.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "提交成功!"));
        comment.onBackPressed();
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(article);
        StandIn.settle(1000);
        assertTrue(App.shows(article, article.getString(R.string.comments, "1"))); // its row on the guide counts the reply
    }

    /** A member writes a comment on a guide from its reply box; back on the guide it is counted and shown; a reply under it is sent and listed; a second comment liked on the guide leaves the first's reply count shown. */
    @Test
    public void commentOnAGuide() throws Exception {
        MainActivity main = AccountJobsTest.logIn(AccountJobsTest.loginScreen(App.start()), "reviewer@example.com", "review1234").get();
        StrategyActivity guides = guides(main);
        tap(guides, "Food walks");
        StrategyListActivity theme = App.next(guides, StrategyListActivity.class);
        tap(theme, "A morning in the Old Quarter");
        StrategyDetailActivity article = App.next(theme, StrategyDetailActivity.class);
        assertTrue(App.shows(article, article.getString(R.string.Comments) + "（0）"));
        App.click(article, R.id.stategy_edtx_reply);
        CommentsDetailActivity write = App.next(article, CommentsDetailActivity.class);
        App.type(write, R.id.reply_content_layout, "Start at the temple before the crowds.");
        App.click(write, R.id.reply_submit_layout);
        StandIn.settle(1000);
        assertEquals(write.getString(R.string.Publish_successfully), ShadowToast.getTextOfLatestToast());
        assertTrue(write.isFinishing());
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(article);
        StandIn.settle(1000);
        assertTrue(App.shows(article, article.getString(R.string.Comments) + "（1）"));
        assertTrue(App.shows(article, "Start at the temple before the crowds."));
        assertTrue(App.shows(article, "Tea Taster"));
        assertEquals("Send", ((TextView) article.findViewById(R.id.stategy_tx_send)).getText().toString());
        tap(article, "Start at the temple before the crowds."); // a reply under the comment, on its detail
        CommentsDetailActivity comment = App.next(article, CommentsDetailActivity.class);
        App.type(comment, R.id.comments_edtx_reply, "Agreed, and the tea stalls open at eight.");
        App.click(comment, R.id.comments_tx_send);
        StandIn.settle(1000);
        assertEquals(comment.getString(R.string.Send_successfully), ShadowToast.getTextOfLatestToast());
        assertTrue(App.shows(comment, "Agreed, and the tea stalls open at eight."));
        comment.onBackPressed();
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(article);
        StandIn.settle(1000);
        assertTrue(App.shows(article, article.getString(R.string.comments, "1"))); // back on the guide, the comment row counts its reply
        tap(article, "Start at the temple before the crowds."); // a like on its detail stays, on the guide and opened again
        comment = App.next(article, CommentsDetailActivity.class);
        assertEquals(R.drawable.comments_like_icon, picture(comment.findViewById(R.id.comments_content_layout), R.id.comments_tv_supportCount)); // with the pictures its reply's row shows
        assertEquals(R.drawable.comments_step_icon, picture(comment.findViewById(R.id.comments_content_layout), R.id.comments_tv_despiseCount));
        App.click(comment, R.id.comments_tv_supportCount);
        StandIn.settle(1000);
        comment.onBackPressed();
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(article);
        StandIn.settle(1000);
        assertEquals("1", supportCount(MerchantSetupJobsTest.row(article, R.id.strategy_rv_comments, "Start at the temple before the crowds.")));
        tap(article, "Start at the temple before the crowds.");
        assertEquals("1", supportCount(App.next(article, CommentsDetailActivity.class).getWindow().getDecorView()));
        tap(guides, "Food walks"); // the guide's row counts its comment and its opens
        theme = App.next(guides, StrategyListActivity.class);
        View row = MerchantSetupJobsTest.row(theme, R.id.strategy_rv_content, "A morning in the Old Quarter");
        assertEquals("1", ((TextView) row.findViewById(R.id.strategy_tv_despiseCount)).getText().toString());
        assertEquals("4 views", ((TextView) row.findViewById(R.id.strategy_tv_broCount)).getText().toString());
        tap(theme, "A morning in the Old Quarter"); // a second comment, without replies, liked on the guide: the first still counts its reply
        article = App.next(theme, StrategyDetailActivity.class);
        App.click(article, R.id.stategy_edtx_reply);
        write = App.next(article, CommentsDetailActivity.class);
        App.type(write, R.id.reply_content_layout, "The alleys are quiet before nine.");
        App.click(write, R.id.reply_submit_layout);
        StandIn.settle(1000);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(article);
        StandIn.settle(1000);
        assertTrue(App.shows(article, article.getString(R.string.comments, "1")));
        App.click(MerchantSetupJobsTest.row(article, R.id.strategy_rv_comments, "The alleys are quiet before nine.").findViewById(R.id.comments_tv_supportCount));
        StandIn.settle(1000);
        assertEquals("1", supportCount(MerchantSetupJobsTest.row(article, R.id.strategy_rv_comments, "The alleys are quiet before nine.")));
        assertTrue(App.shows(article, article.getString(R.string.comments, "1")));
    }

    /** The home tab's events open the list by type; an event opens; bookmarking asks for a login. */
    @Test
    public void events() throws Exception {
        MainActivity main = App.start();
        App.click(main, R.id.home_rv_event);
        StandIn.settle(1000);
        App.click(main, R.id.home_tv_More);
        EventListActivity list = App.next(main, EventListActivity.class);
        StandIn.settle(1000);
        assertEquals(R.drawable.nav_date, AccountJobsTest.icon(list, R.id.nav_iv_choose)); // the bar's date filter shows its picture
        App.click(list, R.id.nav_iv_choose); // the date menu: the list shows through below it, and Today reads on the menu's own ground
        View menu = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(menu.getWidth(), menu.getHeight(), Bitmap.Config.ARGB_8888);
        menu.draw(new Canvas(shot));
        assertEquals("the menu paints over the screen behind it", 0, Color.alpha(shot.getPixel(0, menu.getHeight() - 1)));
        TextView today = App.find(menu, list.getString(R.string.Today_));
        int[] at = new int[2];
        today.getLocationInWindow(at);
        int ground = shot.getPixel(at[0] + today.getWidth() - 1, at[1] + today.getHeight() / 2); // on its row, beside the word
        assertTrue("Today does not read on the menu", Color.alpha(ground) == 255 && AccountJobsTest.contrast(today.getCurrentTextColor(), ground) >= 4.5);
        pick(menu, 0, list.getString(R.string.Today_));
        tap(list, "Old Quarter Craft Fair"); // running today, it is still listed
        EventDetailActivity detail = App.next(list, EventDetailActivity.class);
        StandIn.settle(1000);
        assertTrue(App.shows(detail, "Lotus Square"));
        App.click(detail, R.id.nav_bookmark);
        assertEquals(detail.getString(R.string.Please_login), ShadowToast.getTextOfLatestToast());
        App.next(detail, LoginActivity.class);
    }

    /** A member finds an event by keyword, bookmarks it (opened again, its tap asks to remove it) and shares it: WeChat is not installed, Facebook opens its share screen. */
    @Test
    public void eventSearchBookmarkShare() throws Exception {
        MainActivity main = PromotionsJobsTest.login(App.start());
        App.click(main, R.id.base_main_relat_one);
        StandIn.settle(1000);
        App.click(main, R.id.home_rv_event);
        StandIn.settle(1000);
        App.click(main, R.id.home_tv_More);
        EventListActivity list = App.next(main, EventListActivity.class);
        assertEquals(R.drawable.nav_search, AccountJobsTest.icon(list, R.id.nav_iv_search)); // the bar's search shows its picture
        App.click(list, R.id.nav_iv_search);
        EditText keyword = list.findViewById(R.id.keyword_edittext);
        App.type(keyword, "market");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StandIn.settle(1000);
        assertNull(text(list, "Old Quarter Craft Fair")); // matched on its words, not on its picture's name (banner-market.png)
        tap(list, "Night Market by the Pier");
        EventDetailActivity first = App.next(list, EventDetailActivity.class);
        App.click(first, R.id.nav_bookmark);
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), first.getString(R.string.confirm));
        StandIn.settle(1000);
        tap(list, "Night Market by the Pier");
        EventDetailActivity detail = App.next(list, EventDetailActivity.class);
        StandIn.settle(1000);
        assertEquals(R.drawable.ic_bookmark_pre, AccountJobsTest.icon(detail, R.id.nav_bookmark)); // opened again, it reads Saved
        App.click(detail, R.id.nav_bookmark);
        assertTrue(App.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), detail.getString(R.string.delete_confirm)));
        ShadowDialog.getLatestDialog().dismiss();
        GridView share = shareSheet(detail);
        App.item(share, 0);
        assertEquals(detail.getString(R.string.share_weixin_noinstalled), ShadowToast.getTextOfLatestToast());
        App.item(shareSheet(detail), 2);
        StandIn.settle(1000);
        assertEquals(FacebookActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    /** Guides open by theme and by search; an article shows its comments; its links open app screens. */
    @Test
    public void travelGuides() throws Exception {
        StrategyActivity guides = guides(App.start());
        tap(guides, "Food walks");
        StrategyListActivity theme = App.next(guides, StrategyListActivity.class);
        assertTrue(App.shows(theme, "A morning in the Old Quarter"));
        assertEquals(R.drawable.nav_search, AccountJobsTest.icon(guides, R.id.nav_iv_search)); // the Hot topics bar's search shows its picture
        App.click(guides, R.id.nav_iv_search);
        EditText keyword = guides.findViewById(R.id.keyword_edittext);
        App.type(keyword, "bakeries");
        StandIn.settle(4000);
        assertNotNull(text(guides.findViewById(R.id.key_rv), "Five bakeries worth the queue"));
        App.type(keyword, "Xylophone");
        StandIn.settle(4000);
        assertNull(text(guides.findViewById(R.id.key_rv), "Five bakeries worth the queue"));
        App.type(keyword, "egg-tarts"); // a searched keyword with a hyphen: the search box still opens the history
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StandIn.settle(4000);
        App.click(keyword);
        assertTrue(App.shows(guides.findViewById(R.id.key_listview), guides.getString(R.string.search_clear_record)));
        App.type(keyword, "bakeries");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StandIn.settle(1000);
        assertNull(text(guides, "A morning in the Old Quarter"));
        tap(guides, "Five bakeries worth the queue");
        StrategyDetailActivity article = App.next(guides, StrategyDetailActivity.class);
        assertTrue(App.shows(article, "Where to find the flakiest egg tarts."));
        assertTrue(App.shows(article, "Go early, the tarts sell out by ten."));
        assertTrue(App.shows(article, article.getString(R.string.Comments) + "（1）"));
        WebView web = article.findViewById(R.id.strategy_web);
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://portal.example/business/lotus-101.html"));
        StandIn.settle(1000);
        App.next(article, BusinessDetailActivity.class);
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://portal.example/business/lotus-lane-101")); // without .html the shop's id is the last piece too
        StandIn.settle(1000);
        assertTrue(App.shows(App.next(article, BusinessDetailActivity.class), "Lotus Lane Café"));
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://portal.example/purchaseTeamPromotion?code=abc")); // its screen opens and the web page stays
    }

    // ---- helpers

    /** The like count a comment shows. */
    static String supportCount(View comment) {
        return ((TextView) comment.findViewById(R.id.comments_tv_supportCount)).getText().toString();
    }

    /** The picture left of a comment's like or dislike count (0 for none). */
    static int picture(View comment, int count) {
        Drawable left = ((TextView) comment.findViewById(count)).getCompoundDrawables()[0];
        return left == null ? 0 : shadowOf(left).getCreatedFromResId();
    }

    /** Opens the categories tab and its search box; returns the box. */
    static EditText categoryTab(MainActivity main) throws Exception {
        App.click(main, R.id.base_main_relat_tow);
        StandIn.settle(1000);
        EditText keyword = fragment(main, Home_CategoryFragment.class).getView().findViewById(R.id.keyword_edittext);
        App.click(keyword);
        return keyword;
    }

    /** Searches the keyword from the box, as the keyboard's search key does, and returns the list it opens. */
    static BusinessFilterListActivity search(MainActivity main, EditText keyword, String text) throws Exception {
        App.type(keyword, text);
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        BusinessFilterListActivity list = App.next(main, BusinessFilterListActivity.class);
        StandIn.settle(1000);
        return list;
    }

    /** The detail's top bar, which scrolls away with the page, brought back as a user does by pulling the page down. */
    static void barBack(Activity detail) {
        ((AppBarLayout) detail.findViewById(R.id.app_bar)).setExpanded(true, false);
        App.inSight(detail.findViewById(R.id.top_bar));
    }

    /** Opens the list's filter panel (its third tab) and resets it. */
    static View panel(BusinessFilterListActivity list) throws Exception {
        App.click(((DropDownMenu) list.findViewById(R.id.dropDownMenu)).tabMenuView.getChildAt(2));
        View panel = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        App.tap(panel, list.getString(R.string.om_reset));
        return panel;
    }

    /** Opens the travel guides from the home tab. */
    static StrategyActivity guides(MainActivity main) throws Exception {
        App.click(main, R.id.base_main_relat_one);
        StandIn.settle(1000);
        App.click(main, R.id.srategys_tv_more);
        return App.next(main, StrategyActivity.class);
    }

    /** Opens the detail's share sheet from its "more" menu. */
    static GridView shareSheet(Activity detail) {
        App.click(detail, R.id.nav_more);
        App.click(shadowOf(detail.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.menu_share));
        return shadowOf(detail.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.gridview);
    }

    /** Taps the star of the rating bar that gives the rating. */
    static void rate(View bar, int stars) {
        App.inSight(bar);
        float x = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) * (stars - 0.5f) / ((RatingBar) bar).getNumStars();
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, bar.getHeight() / 2f, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, bar.getHeight() / 2f, 0));
    }

    static <T extends Fragment> T fragment(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    static TextView text(Activity screen, String wanted) {
        return text(screen.getWindow().getDecorView(), wanted);
    }

    /** The first shown TextView (not a text box) under root that shows exactly the given text, or null. */
    static TextView text(View root, String wanted) {
        if (root instanceof TextView && !(root instanceof EditText) && root.isShown()
                && ((TextView) root).getText().toString().trim().equals(wanted)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = text(group.getChildAt(i), wanted);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Picks the entry with the text in the menu's open list (the index-th list of the menu). */
    static void pick(View menu, int index, String entry) throws Exception {
        List<ListView> lists = new ArrayList<>();
        lists(menu, lists);
        ListView lv = lists.get(index);
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            if (entry.equals(shownFirst(lv.getAdapter().getView(i, null, lv), entry))) {
                App.item(lv, i);
                StandIn.settle(1000);
                return;
            }
        }
        throw new AssertionError("no entry " + entry);
    }

    static void lists(View v, List<ListView> out) {
        if (v instanceof ListView) {
            out.add((ListView) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                lists(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** Which of the texts the views under root show first, in their order on the screen. */
    static String shownFirst(View root, String... texts) {
        for (String t : texts) {
            if (root instanceof TextView && ((TextView) root).getText().toString().trim().equals(t)) {
                return t;
            }
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                String found = shownFirst(((ViewGroup) root).getChildAt(i), texts);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the text's nearest clickable view, as a user's tap on it does. */
    static void tap(Activity screen, String wanted) throws Exception {
        tap(screen.getWindow().getDecorView(), wanted);
    }

    static void tap(View root, String wanted) throws Exception {
        App.tap(root, wanted);
        StandIn.settle(1000);
    }
}
