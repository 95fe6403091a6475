package com.lannoro.yp.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.amap.api.maps.model.LatLng;

import com.lannoro.yp.App;
import com.lannoro.yp.R;
import com.lannoro.yp.StandIn;
import com.lannoro.yp.activity.BusinessDetailActivity;
import com.lannoro.yp.activity.BusinessFilterListActivity;
import com.lannoro.yp.activity.CommentsDetailActivity;
import com.lannoro.yp.activity.CorrectionActivity;
import com.lannoro.yp.activity.EventDetailActivity;
import com.lannoro.yp.activity.EventListActivity;
import com.lannoro.yp.activity.LoginActivity;
import com.lannoro.yp.activity.MainActivity;
import com.lannoro.yp.activity.OrderRecordDetailActivity;
import com.lannoro.yp.activity.OrderTypeActivity;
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
import com.lannoro.yp.ui.andRatingBar.AndRatingBar;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Finding businesses, business detail, events and travel guides, from the app's start. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class GuideJobsTest {
    @Rule
    public final TestRule shot = App.shot();


    /** J03: keyword suggestions open a trading area, whose category lists its businesses there; a subcategory lists its own. */
    @Test
    public void findBusinesses() throws Exception {
        MainActivity main = App.start();
        main.findViewById(R.id.base_main_relat_tow).performClick();
        StandIn.settle(1000);
        View tab = fragment(main, Home_CategoryFragment.class).getView();
        EditText keyword = tab.findViewById(R.id.keyword_edittext);
        keyword.setText("Old Quarter");
        StandIn.settle(4000);
        tap(tab.findViewById(R.id.key_rv), "Old Quarter");
        TradingAreaDetailActivity area = next(main, TradingAreaDetailActivity.class);
        StandIn.settle(1000);
        assertNotNull(text(area, "Lotus Lane Café"));
        assertNull(text(area, "Seaview Bakery"));
        tap(area.findViewById(R.id.category_list_content), "Food & Drink");
        TradingBusinessListActivity areaList = App.next(area, TradingBusinessListActivity.class);
        StandIn.settle(1000);
        assertNotNull(text(areaList, "Lotus Lane Café"));
        assertNull(text(areaList, "Seaview Bakery"));
        keyword.setText("Cafés");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        BusinessFilterListActivity list = next(main, BusinessFilterListActivity.class);
        StandIn.settle(1000);
        assertNotNull(text(list, "Lotus Lane Café"));
        assertNull(text(list, "Seaview Bakery"));
    }

    /** J03: the list narrows to a point picked on the map: sorted by distance, then within a range set on the slider. */
    @Test
    public void filterAndSortAroundPickedPoint() throws Exception {
        MainActivity main = App.start();
        main.findViewById(R.id.base_main_relat_tow).performClick();
        StandIn.settle(1000);
        EditText keyword = fragment(main, Home_CategoryFragment.class).getView().findViewById(R.id.keyword_edittext);
        keyword.setText("Food & Drink");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        BusinessFilterListActivity list = next(main, BusinessFilterListActivity.class);
        StandIn.settle(1000);
        DropDownMenu menu = list.findViewById(R.id.dropDownMenu);
        View rows = list.findViewById(R.id.recycler_view);
        assertNotNull(text(rows, "Seaview Bakery"));
        App.click(menu.tabMenuView.getChildAt(0));
        pick(menu, 0, list.getString(R.string.business_appoint));
        SelectionPositionActivity picker = App.next(list, SelectionPositionActivity.class);
        shadowOf(picker).clickMenuItem(R.id.action_complete);
        assertEquals(picker.getString(R.string.business_sorting_no_location), ShadowToast.getTextOfLatestToast());
        Method mapTap = SelectionPositionActivity.class.getDeclaredMethod("setPoiMarker", LatLng.class);
        mapTap.setAccessible(true);
        mapTap.invoke(picker, new LatLng(22.1987, 113.5439));
        shadowOf(picker).clickMenuItem(R.id.action_complete);
        assertTrue(picker.isFinishing());
        StandIn.settle(1500);
        App.click(menu.tabMenuView.getChildAt(1));
        pick(menu, 1, list.getString(R.string.By_distance));
        StandIn.settle(1500);
        assertEquals("Lotus Lane Café", shownFirst(rows, "Lotus Lane Café", "Seaview Bakery"));
        App.click(menu.tabMenuView.getChildAt(0));
        pick(menu, 0, list.getString(R.string.Set_range));
        View range = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        RangeSeekbar slider = range.findViewById(R.id.limit_rs_Distance);
        slider.layout(0, 0, 1000, 40);
        // the right thumb dragged to 5% of the track (0-12000 m; 20 px thumb radius at xhdpi)
        slider.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 980, 20, 0));
        slider.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 20 + 0.05f * 960, 20, 0));
        assertEquals(list.getString(R.string.business_range) + "(1-600m)",
                ((TextView) range.findViewById(R.id.limit_tv_value)).getText().toString());
        range.findViewById(R.id.tv_ok).performClick();
        StandIn.settle(1500);
        assertNotNull(text(rows, "Lotus Lane Café"));
        assertNull(text(rows, "Seaview Bakery"));
    }

    /** J04: a listed business shows its info, offers and reviews; a correction needs a contact, then is sent. */
    @Test
    public void businessDetailAndCorrection() throws Exception {
        MainActivity main = App.start();
        main.findViewById(R.id.base_main_relat_tow).performClick();
        StandIn.settle(1000);
        EditText keyword = fragment(main, Home_CategoryFragment.class).getView().findViewById(R.id.keyword_edittext);
        keyword.setText("Cafés");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        BusinessFilterListActivity list = next(main, BusinessFilterListActivity.class);
        tap(list, "Lotus Lane Café");
        BusinessDetailActivity detail = App.next(list, BusinessDetailActivity.class);
        StandIn.settle(1000);
        assertNotNull(text(detail, "8 Lotus Lane, Old Quarter"));
        assertNotNull(text(detail, "MOP 10 off any coffee"));
        assertNotNull(text(detail, "The egg tarts sold out before noon."));
        detail.findViewById(R.id.nav_more).performClick();
        shadowOf(detail.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.menu_error).performClick();
        CorrectionActivity correction = App.next(detail, CorrectionActivity.class);
        shadowOf(correction).clickMenuItem(R.id.action_done);
        assertEquals(correction.getString(R.string.correction_email_phone_required), ShadowToast.getTextOfLatestToast());
        ((EditText) correction.findViewById(R.id.email)).setText("visitor@example.com");
        ((EditText) correction.findViewById(R.id.description)).setText("Now open until 22:00.");
        shadowOf(correction).clickMenuItem(R.id.action_done);
        StandIn.settle(1000);
        assertEquals(correction.getString(R.string.correction_submit_success), ShadowToast.getTextOfLatestToast());
        assertTrue(correction.isFinishing());
    }

    /** J04: a member reviews a finished order with star ratings (text too short first) and reads it in the business's reviews. */
    @Test
    public void writeReviewAndReadIt() throws Exception {
        MainActivity main = AccountJobsTest.logIn(AccountJobsTest.loginScreen(App.start()), "reviewer@example.com", "review1234").get();
        App.click(main, R.id.base_main_relat_four);
        App.click(main, R.id.setting_order);
        StandIn.settle(1000);
        OrderTypeActivity types = App.next(main, OrderTypeActivity.class);
        App.click(types, R.id.purchase_order_layout);
        PurchaseOrderActivity orders = App.next(types, PurchaseOrderActivity.class);
        StandIn.settle(1000);
        App.click(ShopJobsTest.order(orders, "共1件"));
        OrderRecordDetailActivity order = App.next(orders, OrderRecordDetailActivity.class);
        TextView comment = order.findViewById(R.id.purchase_tv_ok);
        assertEquals(order.getString(R.string.Comments), comment.getText().toString());
        App.click(comment);
        UserDiscussActivity review = App.next(order, UserDiscussActivity.class);
        EditText words = review.findViewById(R.id.user_discuss_edtx);
        App.click(review, R.id.user_btn_discuss);
        assertEquals("回復不能爲空", ShadowToast.getTextOfLatestToast());
        words.setText("Nice");
        App.click(review, R.id.user_btn_discuss);
        assertEquals("至少輸入8個字", ShadowToast.getTextOfLatestToast());
        View taste = (View) text(review, "Taste").getParent();
        ((AndRatingBar) taste.findViewById(R.id.scope_rb_)).setRating(4);
        words.setText("Fragrant oolong and warm scones.");
        App.click(review, R.id.user_btn_discuss);
        StandIn.settle(1000);
        assertEquals("評論成功!", ShadowToast.getTextOfLatestToast());
        assertTrue(review.isFinishing());
        App.click(order, R.id.order_Businesses_layout);
        BusinessDetailActivity business = App.next(order, BusinessDetailActivity.class);
        StandIn.settle(1000);
        assertNotNull(text(business, "Fragrant oolong and warm scones."));
    }

    /** J04: a review in a list opens in its own screen and is reported there; a reason is asked for first. */
    @Test
    public void reportReview() throws Exception {
        MainActivity main = PromotionsJobsTest.login(App.start());
        App.click(main, R.id.base_main_relat_one);
        StandIn.settle(1000);
        main.findViewById(R.id.srategys_tv_more).performClick();
        StrategyActivity guides = next(main, StrategyActivity.class);
        tap(guides, "Food walks");
        StrategyListActivity theme = App.next(guides, StrategyListActivity.class);
        tap(theme, "Five bakeries worth the queue");
        StrategyDetailActivity article = App.next(theme, StrategyDetailActivity.class);
        tap(article, "Go early, the tarts sell out by ten.");
        CommentsDetailActivity comment = App.next(article, CommentsDetailActivity.class);
        assertEquals("Ana", ((TextView) comment.findViewById(R.id.comments_tv_user)).getText().toString());
        assertNotNull(text(comment, "Go early, the tarts sell out by ten."));
        App.click(comment, R.id.comments_report);
        ReportActivity report = App.next(comment, ReportActivity.class);
        App.click(report, R.id.report_complete);
        assertNotNull(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "請選擇舉報原因"));
        tap(report, "Offensive content");
        App.click(report, R.id.report_complete);
        StandIn.settle(1000);
        assertNotNull(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "提交成功!"));
    }

    /** J13: the home tab's events open the list by type; an event opens; bookmarking asks for a login. */
    @Test
    public void events() throws Exception {
        MainActivity main = App.start();
        main.findViewById(R.id.home_rv_event).performClick();
        StandIn.settle(1000);
        main.findViewById(R.id.home_tv_More).performClick();
        EventListActivity list = next(main, EventListActivity.class);
        StandIn.settle(1000);
        tap(list, "Old Quarter Craft Fair");
        EventDetailActivity detail = App.next(list, EventDetailActivity.class);
        StandIn.settle(1000);
        assertNotNull(text(detail, "Lotus Square"));
        detail.findViewById(R.id.nav_bookmark).performClick();
        assertEquals(detail.getString(R.string.Please_login), ShadowToast.getTextOfLatestToast());
        App.next(detail, LoginActivity.class);
    }

    /** J13: a member finds an event by keyword, bookmarks it (a second tap asks to remove it) and shares it. */
    @Test
    public void eventSearchBookmarkShare() throws Exception {
        MainActivity main = PromotionsJobsTest.login(App.start());
        App.click(main, R.id.base_main_relat_one);
        StandIn.settle(1000);
        main.findViewById(R.id.home_rv_event).performClick();
        StandIn.settle(1000);
        main.findViewById(R.id.home_tv_More).performClick();
        EventListActivity list = next(main, EventListActivity.class);
        EditText keyword = list.findViewById(R.id.keyword_edittext);
        keyword.setText("lantern");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StandIn.settle(1000);
        assertNull(text(list, "Old Quarter Craft Fair"));
        tap(list, "Harbour Lights Festival");
        EventDetailActivity detail = App.next(list, EventDetailActivity.class);
        App.click(detail, R.id.nav_bookmark);
        ShadowDialog.getLatestDialog().findViewById(R.id.add_btn).performClick();
        StandIn.settle(1000);
        App.click(detail, R.id.nav_bookmark);
        assertNotNull(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), detail.getString(R.string.delete_confirm)));
        ShadowDialog.getLatestDialog().dismiss();
        App.click(detail, R.id.nav_more);
        shadowOf(detail.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.menu_share).performClick();
        GridView share = shadowOf(detail.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.gridview);
        share.performItemClick(null, 0, 0);
        assertEquals(detail.getString(R.string.share_weixin_noinstalled), ShadowToast.getTextOfLatestToast());
    }

    /** J14: guides open by theme and by search; an article shows its comments; its links open app screens. */
    @Test
    public void travelGuides() throws Exception {
        MainActivity main = App.start();
        main.findViewById(R.id.srategys_tv_more).performClick();
        StrategyActivity guides = next(main, StrategyActivity.class);
        tap(guides, "Food walks");
        StrategyListActivity theme = App.next(guides, StrategyListActivity.class);
        assertNotNull(text(theme, "A morning in the Old Quarter"));
        EditText keyword = guides.findViewById(R.id.keyword_edittext);
        keyword.setText("bakeries");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StandIn.settle(1000);
        assertNull(text(guides, "A morning in the Old Quarter"));
        tap(guides, "Five bakeries worth the queue");
        StrategyDetailActivity article = App.next(guides, StrategyDetailActivity.class);
        assertNotNull(text(article, "Where to find the flakiest egg tarts."));
        assertNotNull(text(article, "Go early, the tarts sell out by ten."));
        assertEquals(article.getString(R.string.Comments) + "（1）",
                ((TextView) article.findViewById(R.id.stategy_tx_comments)).getText().toString());
        WebView web = article.findViewById(R.id.strategy_web);
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://portal.example/business/lotus-101.html"));
        StandIn.settle(1000);
        App.next(article, BusinessDetailActivity.class);
    }

    // ---- helpers

    /** App.next, past the home tab's permission requests that Robolectric records as started intents. */
    static <T extends Activity> T next(Activity from, Class<T> type) throws Exception {
        while (shadowOf(from).peekNextStartedActivity() != null
                && shadowOf(from).peekNextStartedActivity().getComponent() == null) {
            shadowOf(from).getNextStartedActivity();
        }
        return App.next(from, type);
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
        assertTrue(lv.isShown());
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            View row = lv.getAdapter().getView(i, null, lv);
            if (entry.equals(shownFirst(row, entry))) {
                lv.performItemClick(row, i, i);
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
        View v = text(root, wanted);
        assertNotNull("not shown: " + wanted, v);
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        assertTrue(v.performClick());
        StandIn.settle(1000);
    }
}
