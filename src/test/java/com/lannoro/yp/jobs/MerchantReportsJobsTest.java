package com.lannoro.yp.jobs;

import static com.lannoro.yp.jobs.MerchantSetupJobsTest.console;
import static com.lannoro.yp.jobs.MerchantSetupJobsTest.menu;
import static com.lannoro.yp.App.next;
import static com.lannoro.yp.jobs.MerchantSetupJobsTest.row;
import static com.lannoro.yp.jobs.MerchantSetupJobsTest.rows;
import static com.lannoro.yp.jobs.MerchantSetupJobsTest.texts;
import static com.lannoro.yp.App.click;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lannoro.yp.App;
import com.lannoro.yp.R;
import com.lannoro.yp.StandIn;
import com.lannoro.yp.activity.ApplyRefundActivity;
import com.lannoro.yp.activity.BillDetailActivity;
import com.lannoro.yp.activity.ConsumptionRecordActivity;
import com.lannoro.yp.activity.FinancialActivity;
import com.lannoro.yp.activity.FinancialIncomDetailActivity;
import com.lannoro.yp.activity.GoodModulePatternActivity;
import com.lannoro.yp.activity.MarketingActivity;
import com.lannoro.yp.activity.MarketingAddActivity;
import com.lannoro.yp.activity.OrderManagementActivity;
import com.lannoro.yp.activity.OrderTypeActivity;
import com.lannoro.yp.activity.PurchaseOrderActivity;
import com.lannoro.yp.activity.RecruitmentContactActivity;
import com.lannoro.yp.activity.OrderRecordDetailActivity;
import com.lannoro.yp.activity.StatementActivity;
import com.lannoro.yp.activity.StoreActivity;
import com.lannoro.yp.activity.MainActivity;
import com.lannoro.yp.activity.MerchantsHomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The merchant's reports: finance, bills, sales ranking, member
 * consumption, seckill campaigns and the mall layout, from the app's start through the console.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MerchantReportsJobsTest {
    @Rule
    public final TestRule shot = App.shot();

    static double amount(FinancialActivity a, int id) {
        return Double.parseDouble(((TextView) a.findViewById(id)).getText().toString().replace("MOP", ""));
    }

    /** The texts of all the list's rows in order, each scrolled into sight in turn. */
    static String all(RecyclerView rv) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            b.append(texts(App.row(rv, i)));
        }
        return b.toString();
    }

    /** The first list under root. */
    static RecyclerView recycler(View root) {
        if (root instanceof RecyclerView) {
            return (RecyclerView) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            RecyclerView rv = recycler(((ViewGroup) root).getChildAt(i));
            if (rv != null) {
                return rv;
            }
        }
        return null;
    }

    @Test
    public void financeSumsTheStoredOrders() throws Exception {
        MerchantsHomeActivity home = console();
        menu(home, R.string.Financial_management);
        FinancialActivity finance = next(home, FinancialActivity.class);
        StandIn.settle(2000);
        // the shop's paid orders (68+88+45+68), settled once picked up, else waiting: not the yearly listing it bought itself
        assertEquals(269, amount(finance, R.id.financial_settlementMoney_tv) + amount(finance, R.id.financial_waitMoney_tv), 0.001);
        assertTrue(rows(finance, R.id.financial_content_layout).contains("+MOP88|"));
        click(finance, R.id.financial_incom_detail_layout);
        FinancialIncomDetailActivity income = next(finance, FinancialIncomDetailActivity.class);
        StandIn.settle(1500);
        String incomes = rows(income, R.id.incom_rv_content);
        assertTrue(incomes, incomes.contains("+MOP45|") && !incomes.contains("+MOP1200|"));
        // the bills: per month, a month's days, a day's orders; no March bill of the yearly listing
        click(finance, R.id.financial_BillingDetails_layout);
        StandIn.settle(1500);
        String bills = rows(finance, R.id.financial_content_layout);
        assertTrue(bills, bills.contains("MOP269.0|") && !bills.contains("MOP1200"));
        click(row(finance, R.id.financial_content_layout, "MOP269.0|").findViewById(R.id.bill_obj_layout));
        StandIn.settle(1500);
        RecyclerView days = row(finance, R.id.financial_content_layout, "MOP269.0|").findViewById(R.id.bill_content_rv);
        click(row(days, "MOP156|"));
        BillDetailActivity bill = next(finance, BillDetailActivity.class);
        StandIn.settle(1500);
        assertEquals("P20260001|" + bill.getString(R.string.Groupon_Coupon) + "|MOP88|", texts(row(bill.findViewById(R.id.bill_rv_content), "P20260001|")));
        // its type menu offers the kinds by their words; the one picked names the list
        click(bill, R.id.bill_typeTrad_layout);
        View kinds = shadowOf(bill.getApplication()).getLatestPopupWindow().getContentView();
        assertTrue(App.shows(kinds, bill.getString(R.string.All)) && App.shows(kinds, bill.getString(R.string.Order_Refund)));
        App.tap(kinds, bill.getString(R.string.Order_Refund)); // a kind the day has none of, then one it has
        StandIn.settle(1500);
        click(bill, R.id.bill_typeTrad_layout);
        App.tap(shadowOf(bill.getApplication()).getLatestPopupWindow().getContentView(), bill.getString(R.string.Groupon_Coupon));
        StandIn.settle(1500);
        assertTrue("the empty list's notice stays over the rows", !bill.findViewById(R.id.bill_rl_).isShown());
        assertEquals(bill.getString(R.string.Groupon_Coupon), ((TextView) bill.findViewById(R.id.bill_typeTrad_tv)).getText().toString());
        String kept = rows(bill, R.id.bill_rv_content); // only the day's groupon coupons: not the gift box bought in the shop
        assertTrue(kept, kept.contains("YP20251201000001|") && !kept.contains("P20260001|"));
        // the day's other order, and what its member has bought here
        click(row(bill.findViewById(R.id.bill_rv_content), "YP20251201000001|"));
        OrderRecordDetailActivity order = next(bill, OrderRecordDetailActivity.class);
        StandIn.settle(1500);
        click(order, R.id.purchase_Last_remark_tv); // the remark sheet, left by its Close, then saved
        click(ShadowDialog.getLatestDialog().findViewById(R.id.account_dismiss));
        click(order, R.id.purchase_Last_remark_tv);
        App.type(ShadowDialog.getLatestDialog().findViewById(R.id.remark_edt), "No sugar");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.account_submit));
        StandIn.settle(1500);
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
        App.tap(order, order.getString(R.string.Vip_consumption));
        ConsumptionRecordActivity bought = next(order, ConsumptionRecordActivity.class);
        StandIn.settle(1500);
        String first = texts(row(bought, R.id.order_orderList_rv, "YP20251201000001|"));
        assertTrue(first, first.startsWith("YP20251201000001|") && first.contains("| 68|共1件|"));
        assertTrue(texts(row(bought, R.id.order_orderList_rv, "YP20251215000512|")).contains("| 45|共1件|"));
        assertTrue(!rows(bought, R.id.order_orderList_rv).contains("YP20250301000510")); // not the yearly listing the shop bought itself
    }

    /** Picks the date on the picker that the date field opens, as a user turns its wheels, and confirms it. */
    static void pickDate(Activity a, int field, int year, int month, int day) {
        click(a, field);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month - 1, day);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Opens Order statistics over the dates from the day of 2025 given to the year's end. */
    static OrderManagementActivity orderStatistics(MerchantsHomeActivity home, int month, int day) throws Exception {
        menu(home, R.string.Order_Statistics);
        OrderManagementActivity orders = next(home, OrderManagementActivity.class);
        pickDate(orders, R.id.order_tv_StartTime, 2025, month, day);
        pickDate(orders, R.id.order_tv_EndTime, 2025, 12, 31);
        click(orders, R.id.order_tv_ok);
        StandIn.settle(2000);
        return orders;
    }

    @Test
    public void orderRowsCountTheirGoodsAndTheTotalsSumThem() throws Exception {
        MerchantsHomeActivity home = console();
        OrderManagementActivity orders = orderStatistics(home, 12, 1);
        // December's paid orders of the shop listed (the advertising service bought is not a shop order)
        assertEquals("269", ((TextView) orders.findViewById(R.id.order_pay_price)).getText().toString());
        // each row counts the goods of its order, as the order's detail does
        String row = texts(row(orders, R.id.order_rc_layout, "YP20251215000512"));
        assertTrue(row, row.contains("|Almond Cookies (tin of 20)|共1件| 45|"));
        row = texts(row(orders, R.id.order_rc_layout, "P20260001"));
        assertTrue(row, row.contains("|Oolong Tea Gift Box|共1件|"));
        // its detail reads the day it was ordered
        click(row(orders, R.id.order_rc_layout, "P20260001"));
        OrderRecordDetailActivity detail = next(orders, OrderRecordDetailActivity.class);
        StandIn.settle(1500);
        assertTrue(App.shows(detail, "2025.12.01 00:00"));
        // with its goods, its money and how it was paid
        assertTrue(App.shows(detail, "Oolong Tea Gift Box") && App.shows(detail, "MOP88") && App.shows(detail, "Card"));
        App.tap(detail, detail.getString(R.string.Vip_consumption)); // what its member has bought here, the booking among it
        ConsumptionRecordActivity bought = next(detail, ConsumptionRecordActivity.class);
        StandIn.settle(1500);
        String his = rows(bought, R.id.order_orderList_rv);
        assertTrue(his, his.contains("P20260001") && his.contains("Latte art class") && !his.contains("YP20251201000001"));
        // back on the list, the 2nd to the 16th: only the orders paid on those days, and their totals
        detail.finish();
        MerchantSetupJobsTest.back(orders);
        pickDate(orders, R.id.order_tv_StartTime, 2025, 12, 2);
        pickDate(orders, R.id.order_tv_EndTime, 2025, 12, 16);
        click(orders, R.id.order_tv_ok);
        StandIn.settle(2000);
        assertEquals("113", ((TextView) orders.findViewById(R.id.order_pay_price)).getText().toString());
        String shown = rows(orders, R.id.order_rc_layout);
        assertTrue(shown, shown.contains("YP20251202008202") && shown.contains("YP20251215000512") && !shown.contains("YP20251201000001") && !shown.contains("P20260001"));
        // an end before the start is refused and cleared
        pickDate(orders, R.id.order_tv_EndTime, 2025, 12, 1);
        StandIn.settle(500);
        assertEquals(orders.getString(R.string.earlier_time), MerchantSetupJobsTest.alert());
        assertEquals("", ((TextView) orders.findViewById(R.id.order_tv_EndTime)).getText().toString());
    }

    /** The sales ranking from the console, for December 2025. */
    static StatementActivity ranking(MerchantsHomeActivity home) throws Exception {
        menu(home, "銷售排行榜");
        StatementActivity ranking = next(home, StatementActivity.class);
        StandIn.settle(1500);
        pickDate(ranking, R.id.statement_tv_StartTime, 2025, 12, 1);
        pickDate(ranking, R.id.statement_tv_EndTime, 2025, 12, 31);
        click(ranking, R.id.statement_tv_ok);
        StandIn.settle(1500);
        return ranking;
    }

    /** The member asks, from its purchase orders, a refund of the amount for the order whose row shows the text. */
    static void askRefund(OrderTypeActivity types, String row, String amount) throws Exception {
        click(types, R.id.purchase_order_layout);
        PurchaseOrderActivity orders = next(types, PurchaseOrderActivity.class);
        StandIn.settle(2000);
        click(ShopJobsTest.order(orders, row));
        OrderRecordDetailActivity detail = next(orders, OrderRecordDetailActivity.class);
        StandIn.settle(1000);
        App.tap(detail, detail.getString(R.string.Apple_refund));
        ApplyRefundActivity refund = next(detail, ApplyRefundActivity.class);
        StandIn.settle(1000);
        click(refund, R.id.refund_why_layout);
        App.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Changed my mind");
        App.type(refund, R.id.refund_etx_content, "Ordered twice");
        App.type(refund, R.id.refund_amount_tv, amount);
        click(refund, R.id.refund_btn_submit);
        StandIn.settle(2000);
        App.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Confirm");
    }

    @Test
    public void receivablesPerWayOfPaymentSumThePaidOrders() throws Exception {
        MerchantsHomeActivity home = console();
        // the manager, as the member who bought it, asks a refund of 16.08 for the tea set paid in cash (the stand-in keeps it for this class's later tests, which read the cookies' row as seeded)
        click(MerchantSetupJobsTest.main, R.id.setting_order);
        StandIn.settle(1000);
        askRefund(next(MerchantSetupJobsTest.main, OrderTypeActivity.class), "|Afternoon tea set for two| 68|共1件| 68|", "16.08");
        menu(home, "收款方式報表");
        OrderManagementActivity report = next(home, OrderManagementActivity.class);
        StandIn.settle(1500);
        pickDate(report, R.id.receivingReport_startDate_tv, 2025, 1, 1);
        pickDate(report, R.id.receivingReport_endDate_tv, 2025, 12, 31);
        click(report, R.id.order_tv_ok);
        StandIn.settle(1500);
        // the year's paid orders of the shop: three paid in cash (68, 45, 68; the refund asked takes nothing off), the gift box (88) by card; not the yearly listing it bought
        assertEquals("4", ((TextView) report.findViewById(R.id.statement_orderCount_tv)).getText().toString());
        String shown = rows(report, R.id.receivingReport_rc_layout);
        assertTrue(shown, shown.startsWith("Cash|3|181|Card|1|88|收款合計|4|269|"));
        StatementActivity ranking = ranking(home); // December's sales ranking counts the tea set whole too
        assertEquals("1|Afternoon tea set for two|||2|136|2|Oolong Tea Gift Box|||1|88|3|Almond Cookies|||1|45|", rows(ranking, R.id.statement_rv_layout));
        // the shop agrees to it: only its 16.08 comes off the cash, the tea sets' ranking line (to whole numbers) and the settled and waiting takings
        click(home, R.id.base_main_relat_tow);
        StandIn.settle(2000);
        App.tap(ShopJobsTest.order(home, "訂單編號:YP20251201000001"), home.getString(R.string.Agree_refund));
        App.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), home.getString(R.string.confirm));
        StandIn.settle(2000);
        assertEquals("提交成功!", MerchantSetupJobsTest.alert());
        click(report, R.id.order_tv_ok);
        StandIn.settle(1500);
        shown = rows(report, R.id.receivingReport_rc_layout);
        assertTrue(shown, shown.startsWith("Cash|3|164.92|Card|1|88|收款合計|4|252.92|"));
        click(ranking, R.id.statement_tv_ok);
        StandIn.settle(1500);
        assertEquals("1|Afternoon tea set for two|||2|120|2|Oolong Tea Gift Box|||1|88|3|Almond Cookies|||1|45|", rows(ranking, R.id.statement_rv_layout));
        click(home, R.id.base_main_relat_one);
        StandIn.settle(1500);
        menu(home, R.string.Financial_management);
        FinancialActivity finance = next(home, FinancialActivity.class);
        StandIn.settle(2000);
        assertEquals(252.92, amount(finance, R.id.financial_settlementMoney_tv) + amount(finance, R.id.financial_waitMoney_tv), 0.001);
        // order statistics over the same dates lists the same takings, to whole cents
        report.finish();
        OrderManagementActivity orders = orderStatistics(home, 1, 1);
        String paid = ((TextView) orders.findViewById(R.id.order_paid_price)).getText().toString();
        assertEquals("269|252.92|16.08", ((TextView) orders.findViewById(R.id.order_pay_price)).getText() + "|" + paid + "|" + ((TextView) orders.findViewById(R.id.order_back_price)).getText());
        assertTrue(paid + " / " + shown, shown.contains("收款合計|4|" + paid + "|"));
    }

    @Test
    public void salesRankingSumsTheStoredOrders() throws Exception {
        MerchantsHomeActivity home = console();
        StatementActivity ranking = ranking(home);
        // December's paid orders: the tea set twice, a gift box, a tin of cookies
        assertEquals("1|Afternoon tea set for two|||2|136|2|Oolong Tea Gift Box|||1|88|3|Almond Cookies|||1|45|",
                rows(ranking, R.id.statement_rv_layout));
    }

    @Test
    public void seckillCampaignCreatedShowsInItsList() throws Exception {
        MerchantsHomeActivity home = console();
        menu(home, R.string.Marketing_management);
        MarketingActivity list = next(home, MarketingActivity.class);
        StandIn.settle(1000);
        MarketingAddActivity add = seckill(list);
        click(add, R.id.marketing_btn_add);
        assertEquals("請選擇商品", MerchantSetupJobsTest.alert());
        click(add, R.id.marketing_goods_layout);
        Intent asked = shadowOf(add).peekNextStartedActivityForResult().intent;
        RecruitmentContactActivity goods = next(add, RecruitmentContactActivity.class);
        StandIn.settle(1500);
        click(row(goods, R.id.contact_goods_content, "House Blend"));
        shadowOf(add).receiveResult(asked, shadowOf(goods).getResultCode(), shadowOf(goods).getResultIntent());
        MerchantSetupJobsTest.type(add, R.id.marketing_tv_price, "88");
        MerchantSetupJobsTest.type(add, R.id.marketing_tv_GoodsNumber, "10");
        click(add, R.id.marketing_btn_add);
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
        StandIn.settle(1500);
        assertEquals("添加成功", MerchantSetupJobsTest.alert());
        MerchantSetupJobsTest.confirm();
        // back on the list, refreshed in place, it holds the new campaign
        list = MerchantSetupJobsTest.back(list);
        StandIn.settle(1500);
        List<Fragment> tabs = list.getSupportFragmentManager().getFragments();
        RecyclerView rv = recycler(tabs.get(0).getView());
        String row = texts(row(rv, "|88.0|"));
        assertTrue(row, row.contains("|House Blend Coffee Beans 250g|88.0|") && row.contains("|Ongoing|"));
        // beside the flash sale the shop already runs on the same beans
        assertTrue(texts(row(rv, "|99.0|")).contains("|House Blend Coffee Beans 250g|99.0|"));
        // each tab lists its own: both on sale under Ongoing, neither under Not started or Finished
        View tabBar = list.findViewById(R.id.marketing_tabLayout);
        App.tap(tabBar, list.getString(R.string.Ongoing));
        StandIn.settle(1000);
        String shown = texts(tabs.get(2).getView());
        assertTrue(shown, shown.contains("|88.0|") && shown.contains("|99.0|"));
        App.tap(tabBar, list.getString(R.string.Not_started));
        StandIn.settle(1000);
        assertTrue(!texts(tabs.get(1).getView()).contains(".0|"));
        App.tap(tabBar, list.getString(R.string.Finished));
        StandIn.settle(1000);
        assertTrue(!texts(tabs.get(3).getView()).contains(".0|"));
    }

    /** The flash-sale form, from the add menu of the marketing list. */
    static MarketingAddActivity seckill(MarketingActivity list) throws Exception {
        click(list, R.id.nav_iv_add);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.goods_seckill_layout));
        MarketingAddActivity add = next(list, MarketingAddActivity.class);
        StandIn.settle(1000);
        return add;
    }

    @Test
    public void seckillStartDateConfirmedOnItsDialog() throws Exception {
        MerchantsHomeActivity home = console();
        menu(home, R.string.Marketing_management);
        MarketingAddActivity add = seckill(next(home, MarketingActivity.class));
        // its start, on the date wheels, confirmed by the dialog's own word
        click(add, R.id.marketing_startDate_layout);
        App.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), add.getString(R.string.confirm));
        String start = ((TextView) add.findViewById(R.id.marketing_tv_startDate)).getText().toString();
        assertTrue(start, start.length() > 0 && App.shows(add, start));
        // the end's dialog, left open over the form, with its Cancel and Confirm
        click(add, R.id.marketing_endDate_layout);
    }

    @Test
    public void groupBuyCampaignTakesItsGroupSizeFromItsWheel() throws Exception {
        MerchantsHomeActivity home = console();
        menu(home, R.string.Marketing_management);
        MarketingActivity list = next(home, MarketingActivity.class);
        click(list, R.id.nav_iv_add);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.goods_SpellGroup_layout));
        MarketingAddActivity add = next(list, MarketingAddActivity.class);
        StandIn.settle(1000);
        // the group size, on its wheel under its title, confirmed by the dialog's word
        click(add, R.id.marketing_number_layout);
        View wheel = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(App.shows(wheel, add.getString(R.string.Choose_group_number)));
        App.tap(wheel, add.getString(R.string.confirm));
        assertEquals("1", ((TextView) add.findViewById(R.id.marketing_tv_number)).getText().toString());
        // the time limit's wheel, left open over the form with its Cancel and Confirm
        click(add, R.id.marketing_TimeLimit_layout);
        wheel = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(App.shows(wheel, add.getString(R.string.cancel)) && App.shows(wheel, add.getString(R.string.confirm)));
    }

    /** Adds the template with this name from the picker the template button opens, titled. */
    static void module(GoodModulePatternActivity edit, String template, String title) throws Exception {
        click(edit, R.id.btn_nav_save);
        Intent asked = shadowOf(edit).peekNextStartedActivityForResult().intent;
        GoodModulePatternActivity picker = next(edit, GoodModulePatternActivity.class);
        StandIn.settle(1000);
        click(row(picker, R.id.module_rv_top, template));
        App.type(ShadowDialog.getLatestDialog().findViewById(R.id.contact_etx_liaisons), title);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.psition_btn_edit));
        shadowOf(edit).receiveResult(asked, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    @Test
    public void mallModuleLayoutSavedShowsAgain() throws Exception {
        MerchantsHomeActivity home = console();
        menu(home, R.string.Shop_Decorate);
        GoodModulePatternActivity edit = next(home, GoodModulePatternActivity.class);
        StandIn.settle(1500);
        // the café industry's preset, previewed as the shop's front and applied, then one module more
        MerchantSetupJobsTest.sheet(edit, R.id.module_industry, "餐飲");
        StandIn.settle(1000);
        Intent asked = shadowOf(edit).peekNextStartedActivityForResult().intent;
        StoreActivity preview = next(edit, StoreActivity.class);
        click(preview, R.id.btn_tv_name);
        shadowOf(edit).receiveResult(asked, shadowOf(preview).getResultCode(), shadowOf(preview).getResultIntent());
        module(edit, "搜尋欄", "Find tea");
        module(edit, "店鋪頭部", "Welcome");
        module(edit, "店鋪頭部", "Again");
        assertEquals("此控件衹允許存在一個", ShadowToast.getTextOfLatestToast());
        click(edit, R.id.module_save);
        MerchantSetupJobsTest.confirm();
        StandIn.settle(1500);
        assertEquals("保存成功!", ShadowToast.getTextOfLatestToast());
        // published in the same visit
        click(edit, R.id.module_publish);
        MerchantSetupJobsTest.confirm();
        StandIn.settle(1500);
        assertEquals("發佈成功!", ShadowToast.getTextOfLatestToast());
        // opened again from the console, the page holds the saved modules in their order
        menu(home, R.string.Shop_Decorate);
        edit = next(home, GoodModulePatternActivity.class);
        StandIn.settle(1500);
        String saved = all(edit.findViewById(R.id.module_rv_top));
        assertTrue(saved, saved.matches(".*Welcome\\|.*Today's brew\\|推薦商品\\|.*Our menu\\|.*Find tea\\|.*"));
        // the shop's front shows its customers the same modules
        StoreActivity store = ShopJobsTest.shopFront(Robolectric.buildActivity(MainActivity.class).setup().get());
        String shown = all(store.findViewById(R.id.store_custom_layout));
        assertTrue(shown, shown.matches(".*Today's brew\\|.*Our menu\\|.*Find tea\\|.*"));
        // the shop header module brings back the shop's own header over them
        App.row(store.findViewById(R.id.store_custom_layout), 0);
        App.inSight(store.findViewById(R.id.store_original_layout));
        assertTrue(App.shows(store, "Lotus Lane Café Online"));
    }
}
