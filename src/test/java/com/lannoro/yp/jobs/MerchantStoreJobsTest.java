/*
 * Robolectric tests drive the merchant console through store info and opening hours, pick-up
 * points, clauses and printer binding, then reopen the screens to check what was kept. A click or
 * menu tap starts an activity, and next(...) then takes it as the given class. The customer's side
 * is checked on a freshly built MainActivity led to the shop front by ShopJobsTest.shopFront.
 * addPoint uses pickPlace, which hands the map's result back to the form through its shadow. The
 * tests share no field but the rule.
 */
package com.lannoro.yp.jobs;

import static com.lannoro.yp.App.click;
import static com.lannoro.yp.jobs.MerchantSetupJobsTest.alert;
import static com.lannoro.yp.jobs.MerchantSetupJobsTest.console;
import static com.lannoro.yp.jobs.MerchantSetupJobsTest.find;
import static com.lannoro.yp.jobs.MerchantSetupJobsTest.item;
import static com.lannoro.yp.jobs.MerchantSetupJobsTest.menu;
import static com.lannoro.yp.App.next;
import static com.lannoro.yp.jobs.MerchantSetupJobsTest.row;
import static com.lannoro.yp.jobs.MerchantSetupJobsTest.rows;
import static com.lannoro.yp.jobs.MerchantSetupJobsTest.texts;
import static com.lannoro.yp.jobs.MerchantSetupJobsTest.type;
import static com.lannoro.yp.jobs.PromotionsJobsTest.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannoro.yp.App;
import com.lannoro.yp.R;
import com.lannoro.yp.StandIn;
import com.lannoro.yp.activity.GoodsActivity;
import com.lannoro.yp.activity.GoodsAddActivity;
import com.lannoro.yp.activity.GoodsBingPrintActivity;
import com.lannoro.yp.activity.HousingMapActivity;
import com.lannoro.yp.activity.MerchantsHomeActivity;
import com.lannoro.yp.activity.MainActivity;
import com.lannoro.yp.activity.PointAddressActivity;
import com.lannoro.yp.activity.ShippingAddressActivity;
import com.lannoro.yp.activity.StoreActivity;
import com.lannoro.yp.activity.ShopsClausesActivity;
import com.lannoro.yp.activity.StoreInfoActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The merchant's store setup: store info and hours, clauses, printer binding per goods. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MerchantStoreJobsTest {
    @Rule
    public final TestRule shot = App.shot();


    @Test
    public void storeInfoAndHoursEditedShowAgain() throws Exception {
        // Each test starts from the merchant home returned by console(); the same home is reused
        // later to reopen the store info and read back what was saved.
        MerchantsHomeActivity home = console();
        menu(home, R.string.Shopping_mall_info);
        StoreInfoActivity info = next(home, StoreInfoActivity.class);
        StandIn.settle(1000);
        // the adverts' Add picture offers their kinds; a plain one asks for its picture before it is kept
        ImageView addAdvert = info.findViewById(R.id.advertisings_add_iv);
        // The Add picture's drawable is checked by the resource it was created from, so a changed
        // icon fails here before it is clicked.
        assertEquals(R.drawable.nav_add, shadowOf(addAdvert.getDrawable()).getCreatedFromResId());
        click(addAdvert);
        click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "純廣告"));
        // The dialog in front after the kind is chosen is the one whose Confirm and Cancel are
        // tapped.
        View advert = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        App.tap(advert, info.getString(R.string.confirm));
        assertEquals("請設置圖片", alert());
        App.tap(advert, info.getString(R.string.cancel));
        // Submitting before a place is picked must stop at the address alert, so phone, notice and
        // place are filled only after it.
        click(info, R.id.store_btn_submit);
        assertEquals("請選擇地址", alert());
        type(info, R.id.store_etx_phone, "+000 2880 0199");
        type(info, R.id.store_notice_etx, "Closed on the first Monday of the month.");
        pickPlace(info, R.id.store_address_layout, "12 Lotus Lane, Old Quarter");
        click(info, R.id.mq_btn_hours);
        // The row is found by its exact label, with four spaces between day and hours; its parent
        // is the clickable row.
        View sunday = (View) find(info.findViewById(R.id.mq_OpenHour_content), "Sunday    10:00 - 20:00").getParent();
        click(sunday);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The first OK leaves the day step for the time wheels.
        click(dialog.findViewById(R.id.tv_next_ok));
        StandIn.settle(200);
        // Moving the closing hour two rows from 20:00 gives the 22:00 that the reopened form
        // checks for Sunday.
        ShopJobsTest.tap(dialog.findViewById(R.id.dialog_wv_StartTime), 2); // the closing hour, two rows down
        click(dialog.findViewById(R.id.tv_next_ok));
        click(info, R.id.mq_btn_hours);
        App.tap(info.findViewById(R.id.store_rv_distribution), "Self pickup"); // the ways offered: Self pickup ticked beside Shop delivery
        // the rows read their labels: the delivery days apart from the pick-up days; the arrange-time switch, turned off by its label, hides its note
        assertEquals("Delivery days|3天|", texts((View) find(info.getWindow().getDecorView(), "Delivery days").getParent()));
        // The switch is reached through the row holding its label, since the label's parent also
        // holds the switch.
        click(((View) find(info.getWindow().getDecorView(), "Shop arranges the delivery time").getParent()).findViewById(R.id.activeArrangeTime_switch_btn));
        assertTrue(!App.shows(info, "Arrangement note") && App.shows(info, "Pick-up days"));
        App.tap(info, "Table groups"); // the tables' rows read their words too: Table groups opens the groups sheet, closed by its Close
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.class_iv_delete));
        click(info, R.id.store_btn_submit);
        StandIn.settle(1500);
        // Only after this alert is the data expected to be saved, which is what the shop front and
        // the reopened form check next.
        assertEquals("操作成功!", alert());
        // the customer opens the app again and the shop front shows them
        StoreActivity store = ShopJobsTest.shopFront(Robolectric.buildActivity(MainActivity.class).setup().get());
        click(store, R.id.store_business_layout);
        String front = texts(store.getWindow().getDecorView());
        // The whole front text is the failure message; the "|" on both sides makes address and
        // notice neighbouring labels.
        assertTrue(front, front.contains("|12 Lotus Lane, Old Quarter|Closed on the first Monday of the month.|"));
        menu(home, R.string.Shopping_mall_info);
        StoreInfoActivity again = next(home, StoreInfoActivity.class);
        StandIn.settle(1000);
        assertEquals("+000 2880 0199", text(again, R.id.store_etx_phone));
        assertEquals("Closed on the first Monday of the month.", text(again, R.id.store_notice_etx));
        assertEquals("12 Lotus Lane, Old Quarter", text(again, R.id.store_address_tv));
        // The summary line uses one space between day and hours, while the list rows use four.
        assertTrue(text(again, R.id.mq_tv_OpenHour).contains("Sunday 10:00 - 22:00"));
        // The default-ways list must show both ways in this order.
        assertEquals("Shop delivery|Self pickup|", texts(again.findViewById(R.id.store_rv_isDefault))); // both ways kept ticked
        CompoundButton arrange = ((View) find(again.getWindow().getDecorView(), "Shop arranges the delivery time").getParent()).findViewById(R.id.activeArrangeTime_switch_btn);
        assertTrue(App.shows(again, "Delivery days") && !arrange.isChecked()); // kept off
        click(again, R.id.mq_btn_hours);
        // in English, deleting Saturday's hours by its Delete picture closes Saturday; the add-time row opens it again from 10 to 20
        View hours = again.findViewById(R.id.mq_OpenHour_content);
        // The delete picture is the row's second child; the drawable check below fails if another
        // child is picked.
        ImageView delete = (ImageView) ((ViewGroup) find(hours, "Saturday    10:00 - 20:00").getParent()).getChildAt(1);
        assertEquals(R.drawable.hours_delete, shadowOf(delete.getDrawable()).getCreatedFromResId());
        click(delete);
        // Saturday turns Closed while Sunday keeps the 22:00 close saved by the first edit.
        assertTrue(App.shows(hours, "Saturday    Closed") && App.shows(hours, "Sunday    10:00 - 22:00"));
        App.tap(again, "Set time");
        View add = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // With no day ticked, OK only raises the toast and leaves the dialog on its days.
        click(add.findViewById(R.id.tv_next_ok)); // no day ticked yet: it asks for one, and stays on the days
        assertEquals(again.getString(R.string.Choose_business_days), ShadowToast.getTextOfLatestToast());
        App.tap(add, "Saturday");
        click(add.findViewById(R.id.tv_next_ok));
        // The same taps run five times; after OK only the result, Saturday 10:00 - 20:00, is
        // checked.
        for (int i = 0; i < 5; i++) { // the opening hour two rows down, the closing hour four
            ShopJobsTest.tap(add.findViewById(R.id.dialog_wv_StartWeeks), 2);
            ShopJobsTest.tap(add.findViewById(R.id.dialog_wv_StartTime), 2);
            ShopJobsTest.tap(add.findViewById(R.id.dialog_wv_StartTime), 2);
        }
        click(add.findViewById(R.id.tv_next_ok));
        assertTrue(App.shows(hours, "Saturday    10:00 - 20:00"));
        // Pick-up address: a type added under Manage types, a point in it and one without a type, all by name
        click(again, R.id.store_autoAddress_layout);
        PointAddressActivity points = next(again, PointAddressActivity.class);
        click(points, R.id.btn_tv_name);
        View types = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        App.type(types.findViewById(R.id.class_edtx_), "Taipa pickup points");
        click(types.findViewById(R.id.class_btn_add));
        StandIn.settle(1000);
        assertTrue(App.shows(types.findViewById(R.id.class_rw_select), "Taipa pickup points"));
        App.type(types.findViewById(R.id.class_edtx_), "Coloane kiosks"); // another type, deleted by its icon, leaves the sheet
        click(types.findViewById(R.id.class_btn_add));
        StandIn.settle(1000);
        // The delete icon is looked up inside the row holding that type's name, so only that type
        // is hit.
        click(((View) App.find(types, "Coloane kiosks").getParent()).findViewById(R.id.tag_iv_delete));
        StandIn.settle(1000);
        // The sheet is closed and opened again so the kept types are read anew.
        click(types.findViewById(R.id.class_iv_delete));
        click(points, R.id.btn_tv_name);
        types = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(App.shows(types, "Taipa pickup points") && !App.shows(types, "Coloane kiosks"));
        click(types.findViewById(R.id.class_iv_delete));
        // With a type the point is filed under it; with null the form's type grid is left alone.
        addPoint(points, "Ocean Gardens lobby", "Taipa pickup points");
        addPoint(points, "Rua de Evora kiosk", null);
        // The points screen is opened again from the store info so its list is rebuilt from what
        // was saved.
        click(again, R.id.store_autoAddress_layout);
        PointAddressActivity reopened = next(again, PointAddressActivity.class);
        String listed = rows(reopened, R.id.point_content);
        // A typed point shows under its type as "name(count)", e.g. "Taipa pickup points(1)"; an
        // untyped point is listed by its own name.
        assertTrue(listed, listed.startsWith("Taipa pickup points(1)|") && listed.contains("|Rua de Evora kiosk|"));
        // Tapping the type row opens another points screen holding just that type's points.
        click(row(reopened, R.id.point_content, "Taipa pickup points(1)"));
        assertTrue(rows(next(reopened, PointAddressActivity.class), R.id.point_content).startsWith("Ocean Gardens lobby|"));
        // deleting the point without a type, from its row's swipe menu, removes only that one
        MerchantSetupJobsTest.back(reopened);
        View kiosk = row(reopened, R.id.point_content, "Rua de Evora kiosk");
        // The swipe uncovers the row's delete part; the settle follows before that part is
        // clicked.
        App.swipeLeft(kiosk.findViewById(R.id.point_swipe_layout));
        StandIn.settle(500);
        click(kiosk.findViewById(R.id.delete_layout));
        StandIn.settle(1000);
        listed = rows(reopened, R.id.point_content);
        // The typed group must stay first and its count unchanged after the untyped point is gone.
        assertTrue(listed, listed.startsWith("Taipa pickup points(1)|") && !listed.contains("Rua de Evora kiosk"));
        // after that delete, tapping another point makes it the default and keeps it listed
        addPoint(reopened, "Praia kiosk", null);
        click(row(reopened, R.id.point_content, "Praia kiosk"));
        StandIn.settle(1000);
        listed = rows(reopened, R.id.point_content);
        assertTrue(listed, listed.contains("Praia kiosk"));
        // Sunday and Monday get a second period and the other days none: the shop front still shows the closed days
        App.tap(again, "Set time");
        // Set time is tapped on the reopened form, whose hours list was opened earlier.
        add = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        App.tap(add, "Sunday");
        App.tap(add, "Monday");
        click(add.findViewById(R.id.tv_next_ok));
        // The switch adds a second period, whose wheels carry ids ending in an underscore.
        click(add.findViewById(R.id.time_switch_btn));
        ShopJobsTest.tap(add.findViewById(R.id.dialog_wv_StartWeeks_), 2);
        ShopJobsTest.tap(add.findViewById(R.id.dialog_wv_StartTime_), 4);
        // The expected front line for Monday is 02:00 - 04:00.
        click(add.findViewById(R.id.tv_next_ok));
        click(again, R.id.mq_btn_hours);
        click(again, R.id.store_btn_submit);
        StandIn.settle(1500);
        assertEquals("操作成功!", alert());
        store = ShopJobsTest.shopFront(Robolectric.buildActivity(MainActivity.class).setup().get());
        click(store, R.id.store_business_layout);
        front = texts(store.getWindow().getDecorView());
        // Tuesday's Closed must come right after Monday's hours on the next line.
        assertTrue(front, front.contains("Monday    02:00 - 04:00\nTuesday    Closed")); // not one "Every day" line for both
    }

    /** Adds a pick-up point by its form: its name, its type ticked in the form's grid (if any), a place from the map and its address. */
    static void addPoint(PointAddressActivity points, String name, String type) throws Exception {
        // The form is opened from the points screen and left by going back to it, so callers can
        // add several points in a row on the same activity.
        click(points, R.id.point_btn_add);
        ShippingAddressActivity form = next(points, ShippingAddressActivity.class);
        App.type(form, R.id.shipping_store_edtx, name);
        if (type != null) {
            App.tap(form.findViewById(R.id.shipping_select_categories_layout), type);
        }
        pickPlace(form, R.id.shipping_address_layout, "Taipa");
        // The address text is the name plus ", Taipa", e.g. "Praia kiosk, Taipa".
        App.type(form, R.id.shipping_adderss_tv, name + ", Taipa");
        click(form, R.id.shipping_btn_add);
        StandIn.settle(1000);
        MerchantSetupJobsTest.back(points);
    }

    /** Taps the form's address row, searches the map for the place and hands the picked place back to the form. */
    static void pickPlace(Activity form, int addressRow, String place) throws Exception {
        click(form, addressRow);
        // The request intent is read before next(...) takes the started map, so it can be paired
        // with the map's result below.
        Intent asked = shadowOf(form).peekNextStartedActivityForResult().intent;
        HousingMapActivity map = next(form, HousingMapActivity.class);
        App.type(map, R.id.map_edtx_search, place);
        click(map, R.id.map_sb);
        // The map's result code and intent are delivered to the form as the answer to that
        // request.
        shadowOf(form).receiveResult(asked, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
    }

    @Test
    public void clauseAddedEditedAndDeleted() throws Exception {
        MerchantsHomeActivity home = console();
        menu(home, R.string.Shopping_mall_info);
        StoreInfoActivity info = next(home, StoreInfoActivity.class);
        StandIn.settle(1000);
        click(info, R.id.store_btn_clauses);
        ShopsClausesActivity add = next(info, ShopsClausesActivity.class);
        // Saving with no title stops at the title alert.
        click(add, R.id.btn_tv_name);
        assertEquals("請輸入標題", alert());
        type(add, R.id.clauses_title, "Refunds");
        type(add, R.id.clauses_content, "Unopened goods within 7 days.");
        click(add, R.id.btn_tv_name);
        StandIn.settle(2000);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // The clause list shows only the title of each clause.
        assertEquals("Refunds|", rows(info, R.id.store_rv_clauses));
        // Tapping the clause opens the same screen again, now filled with the saved clause.
        click(item(info, R.id.store_rv_clauses, 0));
        ShopsClausesActivity edit = next(info, ShopsClausesActivity.class);
        assertEquals("Unopened goods within 7 days.", text(edit, R.id.clauses_content));
        type(edit, R.id.clauses_title, "Refunds and exchanges");
        click(edit, R.id.btn_tv_name);
        StandIn.settle(2000);
        assertEquals("編輯成功", ShadowToast.getTextOfLatestToast());
        assertEquals("Refunds and exchanges|", rows(info, R.id.store_rv_clauses));
        click(item(info, R.id.store_rv_clauses, 0));
        // Deleting is done from the clause's own screen, not from the list.
        click(next(info, ShopsClausesActivity.class), R.id.btn_delete);
        StandIn.settle(2000);
        assertEquals("刪除成功", ShadowToast.getTextOfLatestToast());
        menu(home, R.string.Shopping_mall_info);
        StoreInfoActivity again = next(home, StoreInfoActivity.class);
        StandIn.settle(1000);
        App.inSight(again.findViewById(R.id.store_btn_clauses));
        // With its only clause deleted, the reopened list has no adapter at all rather than an
        // empty one.
        assertEquals(null, ((RecyclerView) again.findViewById(R.id.store_rv_clauses)).getAdapter());
    }

    @Test
    public void goodsBoundToAPrintShowTheBindingAgain() throws Exception {
        MerchantsHomeActivity home = console();
        menu(home, R.string.Shopping_Mall);
        GoodsActivity goods = next(home, GoodsActivity.class);
        StandIn.settle(1000);
        // The editor button of the first goods row opens that goods' edit form.
        click(item(goods, R.id.goods_content, 0).findViewById(R.id.order_tv_editor));
        GoodsAddActivity edit = next(goods, GoodsAddActivity.class);
        StandIn.settle(2000);
        click(edit, R.id.goods_bing_layout);
        GoodsBingPrintActivity bind = next(edit, GoodsBingPrintActivity.class);
        // The first row is the till, followed by its prints by name.
        assertEquals("Counter till(V2S-10400)|Kitchen ticket|Customer receipt|", rows(bind, R.id.goods_bing_layout));
        click(print(bind, "Kitchen ticket"));
        click(bind, R.id.btn_tv_name);
        StandIn.settle(1500);
        assertEquals("保存成功", alert());
        click(edit, R.id.goods_bing_layout);
        GoodsBingPrintActivity again = next(edit, GoodsBingPrintActivity.class);
        // The saved tick shows as the selected checkbox drawable; the untouched print keeps the
        // unselected one.
        assertEquals(R.drawable.checkbox_selected, ticked(print(again, "Kitchen ticket")));
        assertEquals(R.drawable.checkbox_selected_not, ticked(print(again, "Customer receipt")));
    }

    /** The row of the till's print with this name. */
    static View print(android.app.Activity bind, String name) {
        // The name's label sits two levels below the print row, so the grandparent of the found
        // label is returned.
        return (View) find(item(bind, R.id.goods_bing_layout, 0), name).getParent().getParent();
    }

    /**
     * Returns the drawable resource the print's state picture was created from, to tell ticked
     * from unticked.
     */
    static int ticked(View print) {
        return shadowOf(((ImageView) print.findViewById(R.id.print_state)).getDrawable()).getCreatedFromResId();
    }
}
