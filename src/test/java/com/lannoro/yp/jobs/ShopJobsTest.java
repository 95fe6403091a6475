package com.lannoro.yp.jobs;

import static com.lannoro.yp.App.click;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lannoro.yp.App;
import com.lannoro.yp.R;
import com.lannoro.yp.StandIn;
import com.lannoro.yp.activity.ClassificationGoodsActivity;
import com.lannoro.yp.activity.CouponCodeActivity;
import com.lannoro.yp.activity.FinancialActivity;
import com.lannoro.yp.activity.FinancialIncomDetailActivity;
import com.lannoro.yp.activity.GoodsDetailsActivity;
import com.lannoro.yp.activity.GoodsSearchActivity;
import com.lannoro.yp.activity.MakeOrderActivity;
import com.lannoro.yp.activity.ShoppingCartActivity;
import com.lannoro.yp.activity.ShopsPromotionActivity;
import com.lannoro.yp.activity.LoginActivity;
import com.lannoro.yp.activity.ApplyRefundActivity;
import com.lannoro.yp.activity.MainActivity;
import com.lannoro.yp.activity.MakeAppointmentActivity;
import com.lannoro.yp.activity.MakeAppointmentDetailActivity;
import com.lannoro.yp.activity.MerchantsHomeActivity;
import com.lannoro.yp.activity.ChangePasswordActivity;
import com.lannoro.yp.activity.MyOrderActivity;
import com.lannoro.yp.activity.OrderDetailActivity;
import com.lannoro.yp.activity.OrderHistoryActivity;
import com.lannoro.yp.activity.OrderManagementActivity;
import com.lannoro.yp.activity.PromoteActivity;
import com.lannoro.yp.activity.OrderRecordDetailActivity;
import com.lannoro.yp.activity.OrderTypeActivity;
import com.lannoro.yp.activity.PurchaseOrderActivity;
import com.lannoro.yp.activity.StoreActivity;
import com.lannoro.yp.activity.ShopsIntegralMallActivity;
import com.lannoro.yp.activity.ShopsIntegralMallDetailActivity;
import com.lannoro.yp.activity.VipLevelActivity;
import com.lannoro.yp.activity.VipStoredInfoActivity;
import com.lannoro.yp.activity.VipShopsActivity;
import com.lannoro.yp.activity.VipShopsJoinActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowLog;

/** Jobs from the app's start: the mall and a shop's front, checkout and payment, appointments, shop membership, my orders and refunds. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ShopJobsTest {
    @Rule
    public final TestRule shot = App.shot();


    /** Logs in through the Me tab as the seeded member; returns the main tabs shown after, on the Me tab. */
    static MainActivity login() throws Exception {
        MainActivity after = PromotionsJobsTest.login(App.start());
        click(after, R.id.base_main_relat_four);
        StandIn.settle(1000);
        return after;
    }

    /** The row at the position of the screen's list, scrolled into sight. */
    static View item(Activity a, int recycler, int position) {
        return App.row((RecyclerView) a.findViewById(recycler), position);
    }

    static String texts(View v) {
        if (v instanceof TextView) {
            return v.getVisibility() == View.VISIBLE ? ((TextView) v).getText() + "|" : "";
        }
        StringBuilder s = new StringBuilder();
        if (v instanceof ViewGroup && v.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                s.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return s.toString();
    }

    /** The text of the screen's view, once it is brought into sight. */
    static String seen(Activity a, int id) {
        App.inSight(a.findViewById(id));
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** From the Mall tab: the first shop's front. */
    static StoreActivity shopFront(MainActivity main) throws Exception {
        click(main, R.id.base_main_shopping);
        StandIn.settle(3000);
        click(item(main, R.id.shopping_rv_nearBusiness, 0));
        StoreActivity store = App.next(main, StoreActivity.class);
        StandIn.settle(2000);
        return store;
    }

    @Test
    public void mallShowsShopsAndAShopFront() throws Exception {
        MainActivity main = login();
        assertEquals(R.drawable.icon_10, shadowOf(((ImageView) main.findViewById(R.id.base_iv_shopping)).getDrawable()).getCreatedFromResId()); // the mall slot's picture
        click(main, R.id.base_main_shopping);
        StandIn.settle(3000);
        ImageView share = (ImageView) ((ViewGroup) main.findViewById(R.id.shopping_layout).findViewById(R.id.nav_iv_share)).getChildAt(0);
        App.inSight(share); // the mall's share button shows its picture
        assertEquals(R.drawable.nav_share, shadowOf(share.getDrawable()).getCreatedFromResId());
        TabLayout tabs = main.findViewById(R.id.shopping_mall_tabLayout); // the category tabs scroll, each showing its whole name
        for (String name : new String[]{"Food & Drink", "Shopping", "Group buys", "Exhibitions"}) {
            TextView tab = App.find(tabs, name);
            assertTrue(name, tab != null && tab.getLineCount() == 1 && tab.getLayout().getEllipsisCount(0) == 0);
        }
        String shop0 = texts(item(main, R.id.shopping_rv_nearBusiness, 0));
        assertTrue(shop0, shop0.contains("Lotus Lane Café Online") && shop0.contains("|958m|")); // its distance from the fix in Macau
        StoreActivity store = shopFront(main);
        assertTrue(App.shows(store, "Lotus Lane Café Online"));
        click(store, R.id.discount_content_layout); // the shop's discount on its sheet, closed by its Close (prompt_ok)
        assertTrue(((View) ShadowDialog.getLatestDialog().findViewById(R.id.prompt_ok).getParent()).getBackground() != null); // on its own ground
        assertTrue(alert(), alert().contains("|MOP 10 off orders of MOP 100|"));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.prompt_ok));
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
        assertEquals("|House Blend Coffee Beans 250g||||MOP|120|MOP130||||", texts(row(store, R.id.store_goods_content, "House Blend Coffee Beans 250g")));
        assertEquals("|Almond Cookies (tin of 20)||||MOP|45|||||", texts(row(store, R.id.store_goods_content, "Almond Cookies (tin of 20)")));
        click(store, R.id.store_composing); // the goods as a grid, added from its cell
        StandIn.settle(1000);
        View cell = row(store, R.id.store_goods_content, "Almond Cookies (tin of 20)");
        assertTrue(texts(cell), texts(cell).startsWith("|Almond Cookies (tin of 20)||||MOP|45|") && cell.getWidth() < store.getWindow().getDecorView().getWidth() / 2);
        click(cell.findViewById(R.id.order_iv_add));
        StandIn.settle(1500);
        cell = row(store, R.id.store_goods_content, "Almond Cookies (tin of 20)");
        assertTrue(texts(cell), texts(cell).contains("|1|"));
        click(store, R.id.store_select_layout); // the shop's cart panel, emptied by its Clear
        App.tap(store.findViewById(R.id.shopping_close_layout), store.getString(R.string.Clear));
        StandIn.settle(1500);
        String bar = texts(store.findViewById(R.id.store_shopping_layout));
        assertTrue(bar, bar.startsWith("|0|")); // the cart bar: no count, nothing to pay
        ShoppingCartActivity cart = cart(main);
        assertTrue(!App.shows(cart, "Almond Cookies (tin of 20)")); // the cart is empty
        App.tap(store, store.getString(R.string.label_merchant)); // the shop's phone from its Merchant tab
        click(store, R.id.store_iv_phone);
        assertEquals("tel:+000 2880 0101", shadowOf(store).getNextStartedActivity().getData().toString());
        JobsHousingFairsTest.returnTo(main); // back on the mall tab
        View menu = main.findViewById(R.id.shopping_dropDownMenu); // the Sort and Area lists show every row
        tap(menu, main.getString(R.string.category_sort));
        MapTransportJobsTest.tile(main, main.getString(R.string.by_distance));
        StandIn.settle(1500);
        assertTrue(App.shows(menu, main.getString(R.string.by_distance))); // the tab names the pick
        tap(menu, main.getString(R.string.category_area));
        MapTransportJobsTest.tile(main, "Harbourfront");
        MapTransportJobsTest.tile(main, "Pier Row");
        StandIn.settle(1500);
        assertTrue(!App.shows(main, "Lotus Lane Café Online")); // the shop is in Lotus Square: the empty answer leaves no row
        tap(menu, "Pier Row"); // the Area list open again, its rows shown
        assertTrue(App.shows(menu, "All") && App.shows(menu, "Harbourfront"));
    }

    /** The app closed within five seconds of opening the mall: its cart button's timer finds no screen and the app stays up. */
    @Test
    public void mallLeftAtOnce() throws Exception {
        MainActivity first = App.start();
        StandIn.settle(3000);
        first.finish();
        ActivityController<MainActivity> again = Robolectric.buildActivity(MainActivity.class).setup();
        StandIn.settle(500);
        click(again.get(), R.id.btn_skip);
        click(again.get(), R.id.base_main_shopping);
        again.pause().stop().destroy();
        Thread.sleep(5500); // the timer counts on the wall clock
        StandIn.settle(500);
        assertTrue(again.get().isDestroyed());
    }

    /** The first row of the goods line list inside the first shop of the cart. */
    static View cartLine(ShoppingCartActivity cart) {
        return App.row((RecyclerView) item(cart, R.id.shipping_cart_rv, 0).findViewById(R.id.cart_rv_node), 0);
    }


    /** Taps the shown view with the text, or its nearest clickable parent. */
    static void tap(View root, String text) throws InterruptedException {
        App.tap(root, text);
    }

    @Test
    public void goodsWithSizeAndAddOnCartSearchCategoriesAndFlashSales() throws Exception {
        MainActivity main = login();
        StoreActivity store = shopFront(main);
        click(row(store, R.id.store_goods_content, "Iced Latte").findViewById(R.id.store_tv_name));
        GoodsDetailsActivity detail = App.next(store, GoodsDetailsActivity.class);
        StandIn.settle(1000);
        assertTrue(App.shows(detail, "Iced Latte"));
        click(detail.findViewById(R.id.goods_tv_shopping));
        StandIn.settle(1500);
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(texts(sheet), texts(sheet).contains("|Extra shot|+5|") && texts(sheet).contains("|Size|||Regular|||Large|"));
        tap(sheet, "Large");
        tap(sheet, "Extra shot");
        assertTrue(texts(sheet), texts(sheet).contains("|MOP38|Large/ Stock:50|"));
        click(sheet.findViewById(R.id.goods_ok));
        StandIn.settle(1500);
        assertEquals("添加成功！在購物車等您哦~", ShadowToast.getTextOfLatestToast());

        ShoppingCartActivity cart = cart(main);
        assertTrue(texts(cartLine(cart)), texts(cartLine(cart)).startsWith("Iced Latte|Large|加料:Extra shot||||MOP38|1|")); // the size's price, as on the sheet
        click(cartLine(cart).findViewById(R.id.shopping_iv_add));
        StandIn.settle(1500);
        assertTrue(texts(cartLine(cart)).contains("|MOP38|2|"));
        click(cartLine(cart).findViewById(R.id.shopping_iv_minus));
        StandIn.settle(1500);
        assertTrue(texts(cartLine(cart)).contains("|MOP38|1|"));
        App.swipeLeft(cartLine(cart).findViewById(R.id.shopping_Swipe));
        click(cartLine(cart).findViewById(R.id.delete_layout));
        StandIn.settle(1500);
        assertTrue(!App.shows(cart, "Iced Latte"));
        click(detail.findViewById(R.id.goods_tv_shopping)); // Large with an Extra shot ordered from the cart's 結算: the order is kept at the form's price
        StandIn.settle(1500);
        sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        tap(sheet, "Large");
        tap(sheet, "Extra shot");
        click(sheet.findViewById(R.id.goods_ok));
        StandIn.settle(1500);
        ShoppingCartActivity again = cart(main);
        click(cartLine(again).findViewById(R.id.shopping_iv_add)); // two: over the shop's MOP 50 to deliver
        StandIn.settle(1500);
        MakeOrderActivity form = cartOrderForm(again);
        String asked = seen(form, R.id.purchase_Price_tv);
        OrderRecordDetailActivity placed = placed(main, form, "Lotus Lane Café Online|To pay|Iced Latte|");
        assertEquals("MOP 86|MOP76|MOP86", asked + "|" + seen(placed, R.id.order_countPrice) + "|" + seen(placed, R.id.order_RealPay)); // twice the size's 33 and the shot's 5, freight 10: goods total and paid as the form showed
        click(main, R.id.base_main_shopping);
        StandIn.settle(1500);

        click(main.findViewById(R.id.shopping_edittext));
        GoodsSearchActivity search = App.next(main, GoodsSearchActivity.class);
        App.type(search, R.id.goods_edittext, "Latte");
        StandIn.settle(1500);
        assertTrue(texts(item(search, R.id.goods_rv_content, 0)).startsWith("|Iced Latte|||||||MOP|28|"));
        View menu = search.findViewById(R.id.goods_dropDownMenu); // goods of Lotus Square are not in Pier Row
        tap(menu, search.getString(R.string.category_area));
        MapTransportJobsTest.tile(search, "Harbourfront");
        MapTransportJobsTest.tile(search, "Pier Row");
        StandIn.settle(1500);
        assertTrue(!App.shows(search, "Iced Latte"));
        click(main.findViewById(R.id.shopping_type_layout));
        ClassificationGoodsActivity classes = App.next(main, ClassificationGoodsActivity.class);
        StandIn.settle(1500);
        assertEquals("Food & Drink|", texts(item(classes, R.id.class_goods_types, 0)));
        assertEquals("Cafés|Bakeries|", texts(item(classes, R.id.class_goods_content, 0)) + texts(item(classes, R.id.class_goods_content, 1)));
        tap(classes.findViewById(R.id.class_goods_types), "Shopping"); // Shopping → Electronics lists the goods filed under it alone, none of the café's
        tap(classes.findViewById(R.id.class_goods_content), "Electronics");
        GoodsSearchActivity electronics = App.next(classes, GoodsSearchActivity.class);
        StandIn.settle(1500);
        String listed = texts(electronics.findViewById(R.id.goods_rv_content));
        assertTrue(listed, !listed.contains("Lunch Set") && !listed.contains("Hand Massage") && !listed.contains("Iced Latte"));

        click(item(main, R.id.shopping_preferential_layout, 0));
        ShopsPromotionActivity sales = App.next(main, ShopsPromotionActivity.class);
        StandIn.settle(2000);
        java.util.List<RecyclerView> lists = new java.util.ArrayList<>();
        find(sales.getWindow().getDecorView(), lists);
        String sale0 = texts(App.row(lists.get(0), 0));
        assertTrue(sale0, sale0.startsWith("House Blend Coffee Beans 250g|") && sale0.endsWith("|MOP99.0|MOP130|僅剩12件|馬上搶|"));
        assertTrue(App.shows(sales, "Coffee"));
        click(App.row(lists.get(0), 0));
        GoodsDetailsActivity sale = App.next(sales, GoodsDetailsActivity.class);
        StandIn.settle(1500);
        assertTrue(App.shows(sale, "馬上搶購"));
    }

    @Test
    public void packagePickedIntoTheCart() throws Exception {
        MainActivity main = login();
        StoreActivity store = shopFront(main);
        click(row(store, R.id.store_goods_content, "Lunch Set (drink + snack)").findViewById(R.id.store_tv_name)); // the package's description sheet, from its name on its page, closed by its X
        GoodsDetailsActivity set = App.next(store, GoodsDetailsActivity.class);
        click(set, R.id.goods_name_layout);
        View contents = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        String listed = texts(contents);
        assertTrue(listed, listed.startsWith("Lunch Set (drink + snack)|Drink(2選1)|") && listed.contains("|Snack(2選1)|")); // the sheet lists the package's groups
        assertTrue(listed, listed.contains("|Iced Latte|MOP||Hot Oolong Tea|MOP|") && listed.contains("|Almond Cookies (tin of 20)|MOP||Egg Tart|MOP|")); // each with its items by name
        click(contents.findViewById(R.id.details_back_iv));
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
        click(row(store, R.id.store_goods_content, "Lunch Set (drink + snack)").findViewById(R.id.order_tv_Inventory));
        StandIn.settle(1500);
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(texts(sheet), texts(sheet).contains("|Drink(2選1)|||Iced Latte|||Hot Oolong Tea|+8|Snack(2選1)|||Almond Cookies (tin of 20)|||Egg Tart|"));
        tap(sheet, "Hot Oolong Tea");
        click(sheet.findViewById(R.id.goods_ok));
        assertEquals("請選擇完整套餐|OK|", alert()); // the snack is not picked yet
        tap(sheet, "Almond Cookies (tin of 20)");
        assertTrue(texts(sheet), texts(sheet).contains("|MOP68|") && texts(sheet).contains("|Egg Tart|Drink:Hot Oolong Tea, | Snack:Almond Cookies (tin of 20),|"));
        click(sheet.findViewById(R.id.goods_ok));
        StandIn.settle(1500);
        click(row(store, R.id.store_goods_content, "Almond Cookies (tin of 20)").findViewById(R.id.order_iv_add)); // a plain goods after the sheet
        StandIn.settle(1500);
        ShoppingCartActivity cart = cart(main);
        String line = texts(cartLine(cart));
        assertTrue(line, line.startsWith("Lunch Set (drink + snack)||Drink:Hot Oolong Tea | Snack:Almond Cookies (tin of 20)|") && line.contains("|MOP68|1|")); // the set menu's line price with its choice's addition, as on the sheet
        org.json.JSONArray lines = standIn("/yp-resource/shops/shoppingCart-list", "token=" + cart.token).getJSONObject("obj")
                .getJSONObject("shoppingCartGoodses").getJSONArray("content").getJSONObject(0).getJSONArray("goodsInventorys");
        String kept = "";
        for (int i = 0; i < lines.length(); i++) {
            kept += lines.getJSONObject(i).getLong("goodsId") == 10000 ? lines.getJSONObject(i).getDouble("price") + " " + lines.getJSONObject(i).get("goodsIntegrationIds") : "";
        }
        assertEquals("68.0 [10004,10006]", kept); // the package's price with the picks' additions, as the cart's total reads it
        click(cartLine(cart).findViewById(R.id.shopping_iv_add)); // + then − on the package line, − on the plain goods at 1
        StandIn.settle(1500);
        click(cartLine(cart).findViewById(R.id.shopping_iv_minus));
        StandIn.settle(1500);
        View cookies = App.row((RecyclerView) item(cart, R.id.shipping_cart_rv, 0).findViewById(R.id.cart_rv_node), 1);
        assertTrue(texts(cookies), texts(cookies).startsWith("Almond Cookies (tin of 20)|"));
        click(cookies.findViewById(R.id.shopping_iv_minus));
        StandIn.settle(1500);
        ShoppingCartActivity again = cart(main);
        String shop = texts(item(again, R.id.shipping_cart_rv, 0));
        assertEquals(shop, 1, shop.split("Lunch Set \\(drink \\+ snack\\)\\|", -1).length - 1); // the cart opened again: one package line
        assertTrue(shop, shop.contains("|MOP68|1|") && !shop.contains("|Almond Cookies (tin of 20)|")); // the plain goods is gone
        App.swipeLeft(cartLine(again).findViewById(R.id.shopping_Swipe)); // the package deleted, three tins ordered from this screen's 結算
        click(cartLine(again).findViewById(R.id.delete_layout));
        StandIn.settle(1500);
        for (int i = 0; i < 3; i++) {
            click(row(store, R.id.store_goods_content, "Almond Cookies (tin of 20)").findViewById(R.id.order_iv_add));
            StandIn.settle(1500);
        }
        ShoppingCartActivity tins = cart(main);
        MakeOrderActivity form = cartOrderForm(tins);
        assertEquals("-MOP 10|MOP 135", seen(form, R.id.order_discountRules_tv) + "|" + seen(form, R.id.purchase_Price_tv)); // 135 - 10 + freight 10
        OrderRecordDetailActivity placed = placed(main, form, "Lotus Lane Café Online|To pay|Almond Cookies (tin of 20)| 135|共3件|"); // My orders counts the three tins
        assertEquals("MOP10|MOP135", seen(placed, R.id.order_shopsDiscountMoney_tv) + "|" + seen(placed, R.id.order_RealPay)); // the discount the form took off, and what it asked
        click(main, R.id.base_main_shopping);
        StandIn.settle(1500);
        ShoppingCartActivity emptied = cart(main);
        assertTrue(!App.shows(emptied, "Almond Cookies (tin of 20)")); // the ordered tins left the cart
        click(main, R.id.base_main_relat_four); // the merchant's Orders tab counts them too
        MerchantsHomeActivity home = MerchantJobsTest.console(main);
        click(home, R.id.base_main_relat_tow);
        StandIn.settle(2000);
        String row = texts(order(home, "訂單編號:" + seen(placed, R.id.order_orderNumber)));
        assertTrue(row, row.contains("|共3件|"));
    }

    /** Asks the stand-in, as test code, for an endpoint's JSON answer. */
    static org.json.JSONObject standIn(String path, String query) throws Exception {
        java.net.URL url = new java.net.URL(StandIn.start() + path + "?" + query);
        try (java.util.Scanner in = new java.util.Scanner(url.openStream(), "UTF-8")) {
            return new org.json.JSONObject(in.useDelimiter("\\A").next());
        }
    }

    /** Picks the payment way with the name on the order form's pay step and pays. */
    static void pay(MakeOrderActivity form, String way) throws Exception {
        click(row(form, R.id.makeOrder_rv_layout, way + "|").findViewById(R.id.pay_select));
        click(form.findViewById(R.id.order_pay_layout));
        StandIn.settle(2000);
    }

    /** The Shopping cart screen, from the mall's cart button (it tucks itself away after a while: the first tap brings it back). */
    static ShoppingCartActivity cart(MainActivity main) throws Exception {
        View button = main.findViewById(R.id.shopping_cart_iv);
        click(button);
        Intent started;
        while ((started = shadowOf(main).peekNextStartedActivity()) != null && started.getComponent() == null) {
            shadowOf(main).getNextStartedActivity(); // a permission request, not a screen
        }
        if (started == null) { // it was tucked away past the edge, also when its timer ran out during the tap: that tap only brought it back
            click(button);
        }
        ShoppingCartActivity cart = App.next(main, ShoppingCartActivity.class);
        StandIn.settle(1500);
        return cart;
    }

    /** The order form that the cart screen's 結算 opens, delivered to 1 Pier Road: at the first time offered, once the shop leaves the time to the customer (the payment ways' test). */
    static MakeOrderActivity cartOrderForm(ShoppingCartActivity cart) throws Exception {
        click(cart, R.id.order_type_layout);
        MakeOrderActivity form = App.next(cart, MakeOrderActivity.class);
        StandIn.settle(1500);
        click(form, R.id.makeOrder_Address_info_layout);
        com.lannoro.yp.activity.ShippingAddressActivity book = App.next(form, com.lannoro.yp.activity.ShippingAddressActivity.class);
        click(row(book, R.id.shipping_content, "1 Pier Road"));
        shadowOf(form).receiveResult(book.getIntent(), shadowOf(book).getResultCode(), shadowOf(book).getResultIntent());
        StandIn.settle(1500);
        if (form.findViewById(R.id.makeOrder_rl_deliveryMethod_date).isShown() && !App.shows(form, "配送以商家安排為準")) {
            click(form, R.id.makeOrder_rl_deliveryMethod_date);
            click(App.row(ShadowDialog.getLatestDialog().findViewById(R.id.distribution_content_node), 0));
        }
        return form;
    }

    /** Submits the order form, then opens the placed order from My orders by its row's words. */
    static OrderRecordDetailActivity placed(MainActivity main, MakeOrderActivity form, String row) throws Exception {
        click(form, R.id.order_type_layout);
        StandIn.settle(2000);
        assertTrue(App.shows(form, "Confirm order"));
        PurchaseOrderActivity orders = purchaseOrders(main);
        click(order(orders, row));
        OrderRecordDetailActivity placed = App.next(orders, OrderRecordDetailActivity.class);
        StandIn.settle(1000);
        return placed;
    }

    /** From the shop front: the coffee beans bought at once, on the order form. */
    static MakeOrderActivity orderForm(MainActivity main) throws Exception {
        return orderForm(main, false);
    }

    /** The same, to be picked up (the cart bar's self pick-up toggle ticked) when asked. */
    static MakeOrderActivity orderForm(MainActivity main, boolean pickUp) throws Exception {
        StoreActivity store = shopFront(main);
        click(row(store, R.id.store_goods_content, "House Blend Coffee Beans 250g").findViewById(R.id.store_tv_name));
        GoodsDetailsActivity detail = App.next(store, GoodsDetailsActivity.class);
        click(detail.findViewById(R.id.goods_tv_shopping));
        StandIn.settle(1500);
        if (pickUp) {
            assertTrue(detail.findViewById(R.id.goods_auto_layout).isEnabled());
            click(detail.findViewById(R.id.goods_auto_layout));
        }
        click(detail.findViewById(R.id.goods_settlement_layout));
        MakeOrderActivity form = App.next(detail, MakeOrderActivity.class);
        StandIn.settle(1500);
        assertTrue(App.shows(form, "Submit order"));
        return form;
    }

    @Test
    public void goodsOrderToEachPaymentWayStaysUnpaid() throws Exception {
        MainActivity main = login();
        MakeOrderActivity form = orderForm(main);
        click(form.findViewById(R.id.order_rl_CouponCode));
        StandIn.settle(1000);
        CouponCodeActivity discount = App.next(form, CouponCodeActivity.class);
        click(discount.findViewById(R.id.coupon_btn_use));
        assertEquals("請填寫兌換碼|OK|", texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        App.type(discount, R.id.coupon_code_edit, "HARBOUR-55");
        StandIn.settle(1000);
        assertEquals("無此優惠|OK|", alert()); // a code no promotion has reads as such, not as an expired coupon
        assertFalse(discount.findViewById(R.id.coupon_btn_use).isEnabled()); // and Use is shut for it
        for (int shown = 0; shown < 2; shown++) { // a right code shows its promotion's pop-up, each time closed by its Close
            App.type(discount, R.id.coupon_code_edit, "PIER5");
            StandIn.settle(1000);
            assertEquals("MOP 5 off an online order of MOP 50 or more|有效期至:2027-12-31|Pier Week MOP 5 off|", alert());
            assertTrue(((View) ShadowDialog.getLatestDialog().findViewById(R.id.promotion_iv_dismiss).getParent()).getBackground() != null); // on its own ground
            click(ShadowDialog.getLatestDialog().findViewById(R.id.promotion_iv_dismiss));
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        }
        click(discount, R.id.coupon_btn_query); // View coupon: the stand-in's page of the codes
        com.lannoro.yp.activity.YpWebViewActivity codes = App.next(discount, com.lannoro.yp.activity.YpWebViewActivity.class);
        assertTrue(MapTransportJobsTest.served(codes).contains("Pier Week MOP 5 off: code PIER5"));
        String full = seen(form, R.id.purchase_Price_tv);
        click(discount, R.id.coupon_btn_use); // Use: back on the form, the code's MOP 5 off the total
        assertTrue(discount.isFinishing());
        shadowOf(form).receiveResult(discount.getIntent(), shadowOf(discount).getResultCode(), shadowOf(discount).getResultIntent());
        assertEquals("Coupon code|-MOP5.0||-MOP 10|MOP 120 -> MOP 115", texts(form.findViewById(R.id.order_rl_CouponCode)) + "|" + seen(form, R.id.order_discountRules_tv) + "|" + full + " -> " + seen(form, R.id.purchase_Price_tv)); // the shop's MOP 10 off orders of MOP 100 too
        click(form.findViewById(R.id.order_type_layout));
        assertEquals("請選擇配送地址|OK|", alert()); // the shop delivers: an address is needed
        click(form.findViewById(R.id.makeOrder_Address_info_layout));
        com.lannoro.yp.activity.ShippingAddressActivity book = App.next(form, com.lannoro.yp.activity.ShippingAddressActivity.class);
        click(row(book, R.id.shipping_content, "1 Pier Road"));
        shadowOf(form).receiveResult(book.getIntent(), shadowOf(book).getResultCode(), shadowOf(book).getResultIntent());
        StandIn.settle(1500);
        assertTrue(((TextView) form.findViewById(R.id.makeOrder_Address)).getText().toString().endsWith("1 Pier Road"));
        String before = ((TextView) form.findViewById(R.id.purchase_Price_tv)).getText().toString();
        click(form.findViewById(R.id.order_rl_promotion));
        com.lannoro.yp.activity.DiscountCouponActivity coupons = App.next(form, com.lannoro.yp.activity.DiscountCouponActivity.class);
        click(row(coupons, R.id.duscount_available_content, "MOP 10 off your order"));
        click(coupons.findViewById(R.id.duscount_confirm));
        shadowOf(form).receiveResult(coupons.getIntent(), shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
        StandIn.settle(1000);
        assertEquals("MOP 115 -> MOP 115", before + " -> " + ((TextView) form.findViewById(R.id.purchase_Price_tv)).getText()); // the coupon in place of the shop's discount (not added to it)
        click(form.findViewById(R.id.order_type_layout));
        StandIn.settle(2000);
        assertTrue(App.shows(form, "Confirm order"));
        java.lang.reflect.Field f = MakeOrderActivity.class.getDeclaredField("orderNumber");
        f.setAccessible(true);
        String number = (String) f.get(form);

        ShadowLog.clear();
        for (String way : new String[]{"MPay", "Alipay", "WeChat Pay"}) {
            pay(form, way);
        }
        int unpaid = 0;
        for (ShadowLog.LogItem log : ShadowLog.getLogsForTag("OpenSDKInterfaces")) {
            unpaid += log.msg.contains("用户取消") ? 1 : 0;
        }
        assertEquals(3, unpaid); // MPay, Alipay and WeChat Pay each answered: not paid
        pay(form, "BOC Pay");
        App.next(form, com.ixmeto.sdk.TransferActivity.class);
        StandIn.settle(1500);
        assertEquals("中行APP版本過低", ShadowToast.getTextOfLatestToast());
        pay(form, "Credit card (web)");
        com.lannoro.yp.activity.YpWebViewActivity web = App.next(form, com.lannoro.yp.activity.YpWebViewActivity.class);
        assertTrue(web.getIntent().getStringExtra("com.lannoro.yp.WebUrl").contains("&orderDate=1")); // the order's time, not 0
        StandIn.settle(3000);
        assertEquals("NAPLY", standIn("/yp-resource/purchase/service/order-type", "orderNumber=" + number).optString("order"));

        // the order placed here is kept whole: My orders opens it with its goods, freight, coupon, amount and day
        PurchaseOrderActivity orders = purchaseOrders(main);
        click(order(orders, "Lotus Lane Café Online|To pay|House Blend Coffee Beans 250g| 115|共1件| 115|")); // the shop, the goods and what the form asked: MOP 115
        OrderRecordDetailActivity placed = App.next(orders, OrderRecordDetailActivity.class);
        StandIn.settle(1000);
        String today = new java.text.SimpleDateFormat("yyyy.MM.dd").format(new java.util.Date());
        assertTrue(App.shows(placed, "House Blend Coffee Beans 250g(House Blend Beans 250g)"));
        assertEquals("MOP120|MOP10|MOP10|MOP115", seen(placed, R.id.order_countPrice) + "|" + seen(placed, R.id.order_BasicFreight)
                + "|" + seen(placed, R.id.order_cashCouponMoney) + "|" + seen(placed, R.id.order_RealPay)); // goods, freight, coupon, paid
        assertTrue(seen(placed, R.id.order_orderDate).startsWith(today));
        assertEquals("Shop delivery|Taipa 1 Pier Road", seen(placed, R.id.order_distribution_way) + "|" + seen(placed, R.id.oreder_address_tv)); // how and where it is delivered

        // once the merchant ticks Self pickup in Store info, the customer ticks it in the cart and picks a pick-up point by its name
        MerchantsHomeActivity home = MerchantJobsTest.console(main);
        PromotionsJobsTest.menu(home, R.string.Shopping_mall_info);
        okhttp3.OkHttpClient client = slow("/delivery-method-promise"); // the way list answers after the shop: its ways are still ticked
        com.lannoro.yp.activity.StoreInfoActivity info = App.next(home, com.lannoro.yp.activity.StoreInfoActivity.class);
        StandIn.settle(8000);
        setClient(client);
        assertEquals("Shop delivery|", texts(info.findViewById(R.id.store_rv_isDefault)));
        tap(info.findViewById(R.id.store_rv_distribution), "Self pickup");
        assertTrue(App.shows(info.findViewById(R.id.store_useDeliveryTimeAuto_layout), "Pick-up days") && App.shows(info.findViewById(R.id.store_shopsDeliveryt_layout), "Orders after closing"));
        MerchantSetupJobsTest.sheet(info, R.id.store_useDeliveryTimeAuto_layout, "3 days");
        click(info, R.id.mq_btn_autoHours); // pick-up hours: every day from 00:00 to 23:00
        App.tap(info.findViewById(R.id.mq_autoHour_content), "Sunday    Closed");
        View hours = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        for (String day : new String[]{"Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"}) {
            App.tap(hours, day);
        }
        click(hours.findViewById(R.id.tv_next_ok));
        StandIn.settle(200);
        for (int i = 0; i < 12; i++) {
            tap(hours.findViewById(R.id.dialog_wv_StartTime), 2);
        }
        click(hours.findViewById(R.id.tv_next_ok));
        click(info, R.id.mq_btn_autoHours);
        assertTrue(seen(info, R.id.mq_tv_autoHour), seen(info, R.id.mq_tv_autoHour).contains("00:00 - 23:00"));
        MerchantStoreJobsTest.pickPlace(info, R.id.store_address_layout, "12 Lotus Lane, Old Quarter");
        click(info, R.id.store_autoAddress_layout); // two more pick-up points
        com.lannoro.yp.activity.PointAddressActivity own = App.next(info, com.lannoro.yp.activity.PointAddressActivity.class);
        MerchantStoreJobsTest.addPoint(own, "Ilha Verde bakery counter", null);
        MerchantStoreJobsTest.addPoint(own, "Barra ferry ticket hall", null);
        MerchantSetupJobsTest.sheet(info, R.id.store_shopsDeliveryt_layout, "Booked delivery"); // out of hours the shop still takes orders, to deliver later
        click(info, R.id.activeArrangeTime_switch_btn); // the shop no longer arranges the delivery time: the customer picks it
        click(info, R.id.store_btn_submit);
        StandIn.settle(1500);
        MakeOrderActivity pickup = orderForm(main, true); // the cart bar's self pick-up toggle ticked
        assertEquals("Self pickup", seen(pickup, R.id.makeOrder_deliveryMethod_way_tv)); // the one way the form lists
        assertTrue(pickup.findViewById(R.id.order_switch_tv).isEnabled());
        click(pickup, R.id.order_switch_tv); // "Pick-up points"
        point(pickup, "Ilha Verde bakery counter"); // not the default point
        assertEquals("Pick-up address:Ilha Verde bakery counter", seen(pickup, R.id.order_title_tv));
        click(pickup, R.id.makeOrder_rl_auto_date); // Choose time: the first time offered
        click(App.row(ShadowDialog.getLatestDialog().findViewById(R.id.distribution_content_node), 0));
        String time = seen(pickup, R.id.makeOrder_auto_date_tv); // as "12-19(Saturday)(0:00)", that the details write "2026.12.19 00:00"
        String when = detailTime(time);
        assertTrue(pickup.findViewById(R.id.order_type_layout).isEnabled());
        String total = seen(pickup, R.id.purchase_Price_tv);
        click(pickup, R.id.order_type_layout);
        StandIn.settle(2000);
        assertTrue(App.shows(pickup, "Confirm order"));
        // its detail, the customer's and the merchant's, shows the point and the form's total
        orders = purchaseOrders(main);
        click(order(orders, "Lotus Lane Café Online|To pay|House Blend Coffee Beans 250g|"));
        placed = App.next(orders, OrderRecordDetailActivity.class);
        StandIn.settle(1000);
        String shown = seen(placed, R.id.order_distribution_way) + "|" + seen(placed, R.id.oreder_address_tv) + "|" + seen(placed, R.id.order_RealPay);
        assertEquals("MOP 110|Self pickup|Pick-up address:TaipaIlha Verde bakery counter, Taipa|MOP110", total + "|" + shown); // the point the form showed, the shop's MOP 10 off
        String date = seen(placed, R.id.order_autoDate);
        assertTrue(time + " shown as " + date, date.endsWith(when)); // and its pick-up time
        assertEquals("Pick-up time|" + date + "|", texts(placed.findViewById(R.id.order_autoDate_layout))); // the row names the time it shows
        click(home, R.id.base_main_relat_tow);
        StandIn.settle(2000);
        App.tap(home, "訂單編號:" + seen(placed, R.id.order_orderNumber));
        OrderRecordDetailActivity merchants = App.next(home, OrderRecordDetailActivity.class);
        StandIn.settle(1000);
        assertEquals(shown + "|Pick-up time|" + date + "|", seen(merchants, R.id.order_distribution_way) + "|" + seen(merchants, R.id.oreder_address_tv) + "|" + seen(merchants, R.id.order_RealPay) + "|" + texts(merchants.findViewById(R.id.order_autoDate_layout)));

        // Shop delivery at a time picked on its row; both details show it, and the shop's MOP 10 off orders of MOP 100
        MakeOrderActivity delivery = orderForm(main);
        click(delivery, R.id.makeOrder_Address_info_layout);
        book = App.next(delivery, com.lannoro.yp.activity.ShippingAddressActivity.class);
        click(row(book, R.id.shipping_content, "1 Pier Road"));
        shadowOf(delivery).receiveResult(book.getIntent(), shadowOf(book).getResultCode(), shadowOf(book).getResultIntent());
        StandIn.settle(1500);
        click(delivery, R.id.makeOrder_rl_deliveryMethod_date); // the first time offered, as "12-19(Saturday)(10:00)"
        click(App.row(ShadowDialog.getLatestDialog().findViewById(R.id.distribution_content_node), 0));
        String slot = detailTime(seen(delivery, R.id.makeOrder_deliveryMethod_date_tv));
        assertEquals("-MOP 10|MOP 120", seen(delivery, R.id.order_discountRules_tv) + "|" + seen(delivery, R.id.purchase_Price_tv)); // 120 - 10 + freight 10
        click(delivery, R.id.order_type_layout);
        StandIn.settle(2000);
        assertTrue(App.shows(delivery, "Confirm order"));
        orders = purchaseOrders(main);
        click(order(orders, "Lotus Lane Café Online|To pay|House Blend Coffee Beans 250g| 120|"));
        placed = App.next(orders, OrderRecordDetailActivity.class);
        StandIn.settle(1000);
        shown = seen(placed, R.id.order_distribution_way) + "|" + seen(placed, R.id.order_shopsDiscountMoney_tv) + "|" + seen(placed, R.id.order_RealPay) + "|" + seen(placed, R.id.order_distributionDate);
        assertTrue(slot + " shown as " + shown, shown.startsWith("Shop delivery|MOP10|MOP120|") && shown.endsWith(slot));
        assertTrue(texts(placed.findViewById(R.id.order_distributionDate_layout)).startsWith("Delivery time|")); // the row names the time it shows
        click(home, R.id.base_main_relat_one);
        click(home, R.id.base_main_relat_tow); // the order list again, with the new order
        StandIn.settle(2000);
        App.tap(home, "訂單編號:" + seen(placed, R.id.order_orderNumber));
        merchants = App.next(home, OrderRecordDetailActivity.class);
        StandIn.settle(1000);
        assertEquals(shown, seen(merchants, R.id.order_distribution_way) + "|" + seen(merchants, R.id.order_shopsDiscountMoney_tv) + "|" + seen(merchants, R.id.order_RealPay) + "|" + seen(merchants, R.id.order_distributionDate));

        // a flash sale's form lists both ways; Self pickup chosen on the way sheet, the total after its OK is the order's
        click(main, R.id.base_main_shopping);
        StandIn.settle(2000);
        click(item(main, R.id.shopping_preferential_layout, 0));
        ShopsPromotionActivity sales = App.next(main, ShopsPromotionActivity.class);
        StandIn.settle(2000);
        java.util.List<RecyclerView> lists = new java.util.ArrayList<>();
        find(sales.getWindow().getDecorView(), lists);
        click(App.row(lists.get(0), 0));
        GoodsDetailsActivity sale = App.next(sales, GoodsDetailsActivity.class);
        StandIn.settle(1500);
        click(sale, R.id.goods_tv_shopping_);
        StandIn.settle(1500);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.goods_ok)); // 馬上搶購
        StandIn.settle(1500);
        MakeOrderActivity flash = App.next(sale, MakeOrderActivity.class);
        StandIn.settle(1500);
        assertTrue(flash.findViewById(R.id.makeOrder_rl_deliveryMethod_way).isEnabled());
        click(flash, R.id.makeOrder_rl_deliveryMethod_way);
        View ways = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        tap(ways, "Self pickup");
        click(ways.findViewById(R.id.distrbution_adderss_tv)); // the sheet's pick-up address row
        point(flash, "Lotus Square kiosk");
        click(ways.findViewById(R.id.distribution_ok));
        StandIn.settle(1000);
        click(flash, R.id.makeOrder_rl_auto_date); // a time within the pick-up hours set above
        click(App.row(ShadowDialog.getLatestDialog().findViewById(R.id.distribution_content_node), 0));
        String sum = seen(flash, R.id.purchase_Price_tv);
        click(flash, R.id.order_type_layout);
        StandIn.settle(2000);
        assertTrue(App.shows(flash, "Confirm order"));
        orders = purchaseOrders(main);
        click(order(orders, "Lotus Lane Café Online|To pay|House Blend Coffee Beans 250g| 99|"));
        placed = App.next(orders, OrderRecordDetailActivity.class);
        StandIn.settle(1000);
        assertEquals("MOP 99|Self pickup|MOP99|MOP99", sum + "|" + seen(placed, R.id.order_distribution_way) + "|" + seen(placed, R.id.order_countPrice) + "|" + seen(placed, R.id.order_RealPay)); // the sale's price, its goods total too, no freight
    }

    /** Makes the stand-in's answers on the path come 1.5 s late, as on a slow line; gives the client to put back. */
    private static okhttp3.OkHttpClient slow(String path) throws Exception {
        okhttp3.OkHttpClient client = com.lannoro.lib.okhttp.OkHttpUtils.getInstance().getOkHttpClient();
        setClient(client.newBuilder().addInterceptor(chain -> {
            okhttp3.Response answer = chain.proceed(chain.request());
            try {
                Thread.sleep(chain.request().url().encodedPath().endsWith(path) ? 1500 : 0);
            } catch (InterruptedException e) {
                throw new java.io.IOException(e);
            }
            return answer;
        }).build());
        return client;
    }

    private static void setClient(okhttp3.OkHttpClient client) throws Exception {
        java.lang.reflect.Field field = com.lannoro.lib.okhttp.OkHttpUtils.class.getDeclaredField("mOkHttpClient");
        field.setAccessible(true);
        field.set(com.lannoro.lib.okhttp.OkHttpUtils.getInstance(), client);
    }

    /** Picks the pick-up point with the name on the pick-up list that the order form opened. */
    private static void point(MakeOrderActivity form, String name) throws Exception {
        com.lannoro.yp.activity.PointAddressActivity points = App.next(form, com.lannoro.yp.activity.PointAddressActivity.class);
        StandIn.settle(1500);
        tap(points.getWindow().getDecorView(), name);
        shadowOf(form).receiveResult(points.getIntent(), shadowOf(points).getResultCode(), shadowOf(points).getResultIntent());
    }

    @Test
    public void newShippingAddressWithItsPlacePicked() throws Exception {
        MakeOrderActivity form = orderForm(PromotionsJobsTest.login(App.start(), "visitor@example.com", "visit1234")); // another customer: the member's cart stays as the other tests find it
        click(form.findViewById(R.id.makeOrder_Address_info_layout));
        com.lannoro.yp.activity.ShippingAddressActivity book = App.next(form, com.lannoro.yp.activity.ShippingAddressActivity.class);
        App.tap(book, book.getString(R.string.Add_shipping_address)); // a new address, its place picked on the map
        App.type(book, R.id.shipping_name_tv, "Ben Wong");
        App.type(book, R.id.shipping_phone_tv, "66001234");
        App.type(book, R.id.shipping_adderss_tv, "Flat 3B");
        App.tap(book, book.getString(R.string.business_sorting_target_location));
        android.content.Intent asked = shadowOf(book).peekNextStartedActivityForResult().intent;
        com.lannoro.yp.activity.HousingMapActivity map = App.next(book, com.lannoro.yp.activity.HousingMapActivity.class);
        App.type(map, R.id.map_edtx_search, "Harbour View Court");
        click(map.findViewById(R.id.map_sb));
        shadowOf(book).receiveResult(asked, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        JobsHousingFairsTest.returnTo(book);
        assertEquals("Harbour View Court", seen(book, R.id.shipping_address_tv));
        App.tap(book, book.getString(R.string.Save_and_use));
        StandIn.settle(1500);
        App.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), book.getString(R.string.confirm));
        StandIn.settle(1500);
        String saved = texts(row(book, R.id.shipping_content, "Ben Wong"));
        assertTrue(saved, saved.contains("Harbour View CourtFlat 3B|"));
        App.tap(row(book, R.id.shipping_content, "Ben Wong"), book.getString(R.string.Delete)); // the address deleted from the book
        StandIn.settle(1500);
        assertEquals("删除成功|" + book.getString(R.string.confirm) + "|", alert());
        App.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), book.getString(R.string.confirm));
        StandIn.settle(1500);
        assertTrue(!texts(book.findViewById(R.id.shipping_content)).contains("Ben Wong"));
    }

    @Test
    public void groupBuyJoinedFromTheHomeTile() throws Exception {
        // a group buy from the home tile: its page shows a group still short of people, joined through the group screen to the order form
        MainActivity main = login();
        click(main, R.id.base_main_relat_one);
        StandIn.settle(1500);
        JobsHousingFairsTest.tile(main, "Group buys");
        com.lannoro.yp.activity.RecruitmentContactActivity deals = App.next(main, com.lannoro.yp.activity.RecruitmentContactActivity.class);
        StandIn.settle(1500);
        App.tap(deals, "Weekend brunch for two, group price for three");
        com.lannoro.yp.activity.GroupPurchaseDetailActivity deal = App.next(deals, com.lannoro.yp.activity.GroupPurchaseDetailActivity.class);
        StandIn.settle(1500);
        App.tap(deal, deal.getString(R.string.label_join_group));
        com.lannoro.yp.activity.SpellGroupActivity group = App.next(deal, com.lannoro.yp.activity.SpellGroupActivity.class);
        StandIn.settle(1500);
        assertEquals("拼團價：MOP 98.0", seen(group, R.id.spell_tv_price));
        App.tap(group, "確認參團");
        MakeOrderActivity joined = App.next(group, MakeOrderActivity.class);
        StandIn.settle(1500);
        assertTrue(App.shows(joined, "Submit order"));
        click(joined, R.id.order_type_layout);
        StandIn.settle(2000);
        pay(joined, "MPay"); // the group buy's order paid from its form
        assertTrue(App.shows(joined, "Confirm order"));

        // the unpaid group buy in My orders: named by its shop, its detail's shop row, its Pay button to the ways to pay
        PurchaseOrderActivity orders = purchaseOrders(main);
        String listed = texts(order(orders, "Weekend brunch for two"));
        assertTrue(listed, listed.startsWith("Lotus Lane Café|To pay|") && listed.contains(" 98|")); // at its group price
        click(order(orders, "Weekend brunch for two"));
        OrderRecordDetailActivity detail = App.next(orders, OrderRecordDetailActivity.class);
        StandIn.settle(1000);
        assertEquals("Lotus Lane Café|" + detail.getString(R.string.Pay), seen(detail, R.id.order_businessesName_tv) + "|" + seen(detail, R.id.purchase_tv_ok));
        click(detail, R.id.purchase_tv_ok);
        MakeOrderActivity payAgain = App.next(detail, MakeOrderActivity.class);
        StandIn.settle(1500);
        assertTrue(texts(row(payAgain, R.id.makeOrder_rv_layout, "MPay|")).contains("MPay|"));
    }

    @Test
    public void joinAShopAndSeeTheMemberCard() throws Exception {
        MainActivity main = login();
        StoreActivity store = shopFront(main);
        click(store.findViewById(R.id.shops_vip_join_layout));
        VipShopsJoinActivity join = App.next(store, VipShopsJoinActivity.class);
        click(join.findViewById(R.id.register_btn_ok));
        assertEquals("請先閲讀並同意協議|OK|", texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        App.type(join, R.id.register_nickName_tv, "Ann");
        App.type(join, R.id.register_email_tv, "ann@example.com");
        App.type(join, R.id.register_introducer_tv, "66000001");
        click(join.findViewById(R.id.register_birthday_layout));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_wv_StartWeeks), 2);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_next_ok));
        assertEquals("3-1", seen(join, R.id.register_birthday_tv));
        click(join.findViewById(R.id.register_birthday_layout)); // reopened, the picker stays on the date picked
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_next_ok));
        assertEquals("3-1", seen(join, R.id.register_birthday_tv));
        click(join.findViewById(R.id.register_agreement_iv));
        click(join.findViewById(R.id.register_btn_ok));
        StandIn.settle(2000);
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).startsWith("恭喜您成爲Lotus Lane Café Online會員"));
        App.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), join.getString(R.string.ok)); // the welcome's OK closes it
        assertTrue(!ShadowDialog.getLatestDialog().isShowing() && join.isFinishing());
        StandIn.settle(1000); // the shop front now knows the member: no offer to join again, the card instead
        assertTrue(!App.shows(store, store.getString(R.string.goods_join_membership)) && App.shows(store, store.getString(R.string.Membership_card)));

        click(main.findViewById(R.id.base_main_relat_four));
        click(main.findViewById(R.id.setting_shops_vip));
        StandIn.settle(1000);
        VipShopsActivity mine = App.next(main, VipShopsActivity.class);
        StandIn.settle(1000);
        assertTrue(texts(item(mine, R.id.vip_li_layout, 0)).contains("Lotus Lane Café Online"));
        click(item(mine, R.id.vip_li_layout, 0));
        VipShopsActivity card = App.next(mine, VipShopsActivity.class);
        StandIn.settle(1000);
        assertEquals("Regular|20|0", seen(card, R.id.shops_vip_detail) + "|" + seen(card, R.id.vip_integral) + "|" + seen(card, R.id.vip_balance));
        click(card, R.id.shops_vip_password); // the card's password, set, then changed by giving it
        ChangePasswordActivity pin = App.next(card, ChangePasswordActivity.class);
        App.type(pin, R.id.pw_edtx_newpw, "246810");
        App.type(pin, R.id.pw_edtx_newpw_, "246810");
        click(pin, R.id.pw_btn_save);
        StandIn.settle(1000);
        App.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), pin.getString(R.string.ok));
        click(item(mine, R.id.vip_li_layout, 0));
        VipShopsActivity again = App.next(mine, VipShopsActivity.class);
        StandIn.settle(1000);
        click(again, R.id.shops_vip_password);
        pin = App.next(again, ChangePasswordActivity.class);
        App.type(pin, R.id.pw_edtx_pass, "246810");
        App.type(pin, R.id.pw_edtx_newpw, "135790");
        App.type(pin, R.id.pw_edtx_newpw_, "135790");
        click(pin, R.id.pw_btn_save);
        StandIn.settle(1000);
        assertTrue(alert(), alert().startsWith("修改成功"));
        click(card, R.id.shops_vip_balance);
        VipStoredInfoActivity balance = App.next(card, VipStoredInfoActivity.class);
        assertEquals("0", seen(balance, R.id.stored_money_tv));
        click(balance, R.id.stored_vip_code); // the member code
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("ID:"));
        click(card, R.id.shops_vip_IntegralMall);
        ShopsIntegralMallActivity mall = App.next(card, ShopsIntegralMallActivity.class);
        click(row(mall, R.id.mall_rv_content, "Egg tart voucher"));
        ShopsIntegralMallDetailActivity event = App.next(mall, ShopsIntegralMallDetailActivity.class);
        click(event, R.id.shops_exchange_btn);
        App.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), event.getString(R.string.confirm));
        StandIn.settle(1000);
        App.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), event.getString(R.string.confirm));
        ShopsIntegralMallActivity vouchers = App.next(event, ShopsIntegralMallActivity.class);
        assertTrue(texts(item(vouchers, R.id.mall_rv_content, 0)).contains("Egg tart voucher"));
        App.tap(item(vouchers, R.id.mall_rv_content, 0), vouchers.getString(R.string.Use)); // the voucher's code, shown to the shop
        View code = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(texts(code), texts(code).startsWith("券碼:"));
        click(code.findViewById(R.id.voucher_no_tv));
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
        click(item(vouchers, R.id.mall_rv_content, 0)); // the voucher's page, its shop's phone in the dialler
        com.lannoro.yp.activity.ShopsVoucherDetailActivity voucher = App.next(vouchers, com.lannoro.yp.activity.ShopsVoucherDetailActivity.class);
        shadowOf(voucher).clearNextStartedActivities(); // past its permission request
        click(voucher, R.id.mall_shopsPhone_tv);
        assertEquals("tel:+000 2880 0101", shadowOf(voucher).getNextStartedActivity().getData().toString());
        click(voucher, R.id.mall_shops_layout); // the shops it is good at
        assertTrue(App.shows(App.next(voucher, com.lannoro.yp.activity.BusinessBranchActivity.class), "Lotus Lane Café Online"));
        StandIn.settle(1000);
        assertEquals("10|1", seen(card, R.id.vip_integral) + "|" + seen(card, R.id.vip_voucher)); // the voucher counted on the card
        click(card, R.id.shops_vip_integral); // the exchange on the card's Points page
        VipStoredInfoActivity points = App.next(card, VipStoredInfoActivity.class);
        String spent = texts(item(points, R.id.stored_consumption_layout, 0));
        assertTrue(spent, spent.contains("積分兌換") && spent.contains("-10"));
        String gift = texts(item(points, R.id.stored_consumption_layout, 1)); // and the join gift
        assertTrue(gift, gift.contains("注冊獲贈") && gift.contains("+20"));
        click(card, R.id.shops_vip_Level);
        VipLevelActivity level = App.next(card, VipLevelActivity.class);
        assertEquals("Regular|當前消費額纍計已達到$0", seen(level, R.id.level_levelName_tv) + "|" + seen(level, R.id.level_recharge_tv)); // not $NaN
        assertTrue(App.shows(level, level.getString(R.string.vip_level)));
        click(level, R.id.level_back_layout); // its toolbar's Back
        assertTrue(level.isFinishing());
        App.tap(card, card.getString(R.string.vip_member_info));
        VipShopsActivity info = App.next(card, VipShopsActivity.class);
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()), seen(info, R.id.vip_registerTime)); // the day the member joined
        assertTrue(!App.shows(info, info.getString(R.string.vip_level)) && App.shows(info, info.getString(R.string.Edit))); // no empty level; the button says Edit
    }

    @Test
    public void seededCardNamedWithItsLevelAndKnownAtItsShop() throws Exception {
        MainActivity main = PromotionsJobsTest.login(App.start(), "visitor@example.com", "visit1234");
        click(main, R.id.base_main_relat_four);
        StandIn.settle(1000);
        click(main, R.id.setting_shops_vip);
        StandIn.settle(1000);
        VipShopsActivity mine = App.next(main, VipShopsActivity.class);
        StandIn.settle(1000);
        String card0 = texts(item(mine, R.id.vip_li_layout, 0));
        assertTrue(card0, card0.contains("Lotus Lane Café Online"));
        click(item(mine, R.id.vip_li_layout, 0));
        VipShopsActivity card = App.next(mine, VipShopsActivity.class);
        StandIn.settle(1000);
        click(card, R.id.shops_vip_Level);
        assertEquals("Gold", seen(App.next(card, VipLevelActivity.class), R.id.level_levelName_tv));
        StoreActivity store = shopFront(main); // the shop knows its member: its card, no offer to join
        assertTrue(App.shows(store, store.getString(R.string.Membership_card)) && !App.shows(store, store.getString(R.string.goods_join_membership)));
    }

    /** Taps a picker wheel the given number of rows below its middle and lets it come to rest. */
    static void tap(View wheel, int rows) throws Exception {
        App.inSight(wheel);
        float y = wheel.getHeight() / 2f + rows * wheel.getHeight() / 5f;
        long t = android.os.SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 10, y, 0));
        wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 100, android.view.MotionEvent.ACTION_UP, 10, y, 0));
        View root = wheel.getRootView();
        android.graphics.Canvas canvas = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(), android.graphics.Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 10; i++) {
            StandIn.settle(50);
            root.draw(canvas);
        }
    }

    @Test
    public void orderHistoryOpensTheBoughtPromotionService() throws Exception {
        MerchantsHomeActivity home = MerchantJobsTest.console();
        click(item(home, R.id.merchants_home_rv_menu, 6));
        MyOrderActivity extension = App.next(home, MyOrderActivity.class);
        click(extension, R.id.nav_iv_more);
        ListView menu = ShadowDialog.getLatestDialog().findViewById(R.id.listview);
        App.item(menu, 0);
        OrderHistoryActivity history = App.next(extension, OrderHistoryActivity.class);
        click(row(history, R.id.order_rv_content, "Yearly listing"));
        PromoteActivity promote = App.next(history, PromoteActivity.class);
        assertTrue(App.shows(promote, "Yearly listing") && App.shows(promote, "2025.03.01 00:00 - 2026.02.28 00:00"));
        assertTrue(texts(promote.getWindow().getDecorView()).contains("：+000 2880 0100|"));
        click(promote, R.id.contact_layout); // the hotline row dials it
        assertEquals("tel:+000 2880 0100", shadowOf(promote).getNextStartedActivity().getData().toString());
    }

    /** Adds a photo from the album by the refund form's add tile (its "+"), on a device with memory free. */
    static void refundPhoto(Activity refund, int id) throws Exception {
        refundTile(refund);
        MerchantSetupJobsTest.pickPhoto(refund, id);
    }

    /** Opens the refund form's photo dialog by its add tile (its "+"), on a device with memory free. */
    static void refundTile(Activity refund) throws Exception {
        shadowOf(refund.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.availMem = 512L << 20;
        shadowOf((ActivityManager) refund.getSystemService(Activity.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        App.tap(refund.findViewById(R.id.photo_layout), "+");
    }

    /** The order of the purchase orders screen whose row shows the text. */
    static View order(Activity orders, String text) {
        java.util.List<RecyclerView> lists = new java.util.ArrayList<>();
        find(orders.getWindow().getDecorView(), lists);
        String seen = "";
        for (RecyclerView rv : lists) {
            for (int i = 0; rv.isShown() && rv.getAdapter() != null && i < rv.getAdapter().getItemCount(); i++) {
                if (texts(App.row(rv, i)).contains(text)) {
                    return App.row(rv, i);
                }
                seen += "\n" + texts(App.row(rv, i));
            }
        }
        throw new AssertionError(text + " not in the orders:" + seen);
    }

    @Test
    public void myOrdersDetailAndRefund() throws Exception {
        MainActivity main = login();
        click(main.findViewById(R.id.setting_order));
        StandIn.settle(1000);
        OrderTypeActivity types = App.next(main, OrderTypeActivity.class);
        click(types, R.id.yp_order_layout); // My orders → Promotion: the bought tea set's detail with its shop
        MyOrderActivity bought = App.next(types, MyOrderActivity.class);
        click(order(bought, "Afternoon tea set for two"));
        OrderDetailActivity tea = App.next(bought, OrderDetailActivity.class);
        assertEquals("Lotus Lane Café|Afternoon tea set for two|MOP 96", seen(tea, R.id.order_signName) + "|" + seen(tea, R.id.order_projectName) + "|" + seen(tea, R.id.order_oldPrice)); // its item line names it, with its old price
        tea.onBackPressed();
        JobsHousingFairsTest.returnTo(bought);
        order(bought, "Afternoon tea set for two"); // back from the detail, the orders are listed again (its row scrolled to: the orders placed before it may fill the screen)
        click(order(bought, "Almond Cookies (tin of 20)"));
        OrderDetailActivity tin = App.next(bought, OrderDetailActivity.class);
        assertEquals("Lotus Lane Café|Almond Cookies (tin of 20)", seen(tin, R.id.order_signName) + "|" + seen(tin, R.id.order_projectName)); // the seeded cookies order opens with its shop and goods
        tin.onBackPressed();
        JobsHousingFairsTest.returnTo(bought);
        click(types.findViewById(R.id.purchase_order_layout));
        PurchaseOrderActivity orders = App.next(types, PurchaseOrderActivity.class);
        StandIn.settle(2000);
        click(order(orders, "|Afternoon tea set for two| 68|共1件| 68|"));
        OrderRecordDetailActivity detail = App.next(orders, OrderRecordDetailActivity.class);
        StandIn.settle(1000);
        assertTrue(App.shows(detail, "Afternoon tea set for two") && seen(detail, R.id.order_orderNumber).equals("YP20251201000001"));
        click(detail.findViewById(R.id.order_refund));
        ApplyRefundActivity refund = App.next(detail, ApplyRefundActivity.class);
        StandIn.settle(1000);
        assertEquals("68", seen(refund, R.id.refund_amount_tv)); // before any input, what can be refunded, not NaN
        click(refund.findViewById(R.id.refund_btn_submit));
        assertEquals("請選擇退款原因|OK|", texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        click(refund.findViewById(R.id.refund_why_layout));
        App.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Changed my mind");
        click(refund.findViewById(R.id.refund_btn_submit));
        assertEquals("請输入退款說明|OK|", texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        App.type(refund, R.id.refund_etx_content, "Ordered twice");
        App.type(refund, R.id.refund_amount_tv, "68");
        refundTile(refund); // a note picked by mistake where a photo goes: the form stays, with the pick beside its add tile
        MerchantSetupJobsTest.pickFile(refund, android.net.Uri.parse("content://media/external/file/11300"), new java.io.ByteArrayInputStream("Order YP20251201000001: ordered twice".getBytes()));
        assertTrue(!refund.isFinishing() && ((ViewGroup) refund.findViewById(R.id.photo_layout)).getChildCount() == 2);
        click(refund.findViewById(R.id.refund_btn_submit));
        StandIn.settle(2000);
        assertEquals("Application submitted, awaiting approval|Confirm|", texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        App.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Confirm");
        click(types.findViewById(R.id.purchase_order_layout));
        PurchaseOrderActivity again = App.next(types, PurchaseOrderActivity.class);
        StandIn.settle(2000);
        assertTrue(texts(order(again, "共1件| 68|")).contains("|退款|Afternoon tea set for two|等待商戶處理申請|退款: 68|")); // the row reads the refund asked and its state
        MerchantsHomeActivity home = MerchantJobsTest.console(main); // the shop's Agree asks first; its X leaves the refund asked
        click(home, R.id.base_main_relat_tow);
        StandIn.settle(2000);
        App.tap(order(home, "訂單編號:YP20251201000001"), "Agree to refund");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_iv_dismiss));
        assertTrue(!ShadowDialog.getLatestDialog().isShowing() && texts(order(home, "訂單編號:YP20251201000001")).contains("|等待商戶處理申請|退款: 68|"));
        click(order(again, "|Almond Cookies (tin of 20)| 45|共1件| 45|"));
        OrderRecordDetailActivity pickup = App.next(again, OrderRecordDetailActivity.class);
        StandIn.settle(1000);
        assertEquals("劵碼:85120001", seen(pickup, R.id.order_OrderCode_tv));
        App.tap(pickup, pickup.getString(R.string.Contact_seller)); // the shop's phone in the dialler
        assertEquals("tel:+000 2880 0101", shadowOf(pickup).getNextStartedActivity().getData().toString());
        App.tap(pickup, pickup.getString(R.string.One_more)); // the cookies on sale with stock go back on an order form
        assertEquals(MakeOrderActivity.class.getName(), shadowOf(pickup).getNextStartedActivity().getComponent().getClassName());
        App.tap(pickup, pickup.getString(R.string.Apple_refund)); // the goods line's refund button
        ApplyRefundActivity cookies = App.next(pickup, ApplyRefundActivity.class);
        App.tap(cookies, cookies.getString(R.string.Only_refund)); // refund only asks why, the goods stay
        click(cookies, R.id.refund_why_layout);
        App.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Changed my mind");
        App.type(cookies, R.id.refund_amount_tv, "30");
        App.type(cookies, R.id.refund_etx_content, "Lid was dented");
        refundPhoto(cookies, 11301); // two photos of the lid
        refundPhoto(cookies, 11302);
        click(cookies, R.id.refund_btn_submit);
        StandIn.settle(2000);
        App.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Confirm");
        click(home, R.id.base_main_relat_one); // both refunds asked, neither decided: December's 4 orders all stay paid, at what was paid
        StandIn.settle(1500);
        assertEquals("Total orders:4|269|Paid:4|(Original price)|269|Refund:0|0|Promotions:0||", texts(MerchantReportsJobsTest.orderStatistics(home, 12, 1).findViewById(R.id.order_layout)));
        click(types, R.id.purchase_order_layout);
        PurchaseOrderActivity after = App.next(types, PurchaseOrderActivity.class);
        StandIn.settle(2000);
        click(order(after, "|Almond Cookies (tin of 20)|等待商戶處理申請|退款: 30|"));
        OrderRecordDetailActivity refunding = App.next(after, OrderRecordDetailActivity.class);
        assertEquals("Note: Lid was dented|Changed my mind", seen(refunding, R.id.order_explain) + "|" + seen(refunding, R.id.order_reason_)); // the refund as it was asked for
        assertEquals(2, ((ViewGroup) refunding.findViewById(R.id.order_credentials_layout)).getChildCount()); // with its two photos
        assertTrue(App.shows(refunding, refunding.getString(R.string.Withdraw_)));
        assertEquals("YP20251215000512|MOP30", seen(refunding, R.id.order_refundNO) + "|" + seen(refunding, R.id.order_refund_amount)); // its order number and the amount asked for
        App.tap(refunding, refunding.getString(R.string.Modify)); // the pending refund changed to MOP12.5
        ApplyRefundActivity modify = App.next(refunding, ApplyRefundActivity.class);
        StandIn.settle(1000);
        App.tap(modify, modify.getString(R.string.Only_refund));
        click(modify, R.id.refund_why_layout);
        App.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Changed my mind");
        App.type(modify, R.id.refund_amount_tv, "12.5");
        refundPhoto(modify, 11303); // a third photo beside the two asked with, which fills the form (its add tile goes)
        click(modify.findViewById(R.id.refund_btn_submit));
        StandIn.settle(2000);
        assertEquals(modify.getString(R.string.Modified_successfully) + "|Confirm|", alert());
        App.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Confirm");
        click(types, R.id.purchase_order_layout);
        after = App.next(types, PurchaseOrderActivity.class);
        StandIn.settle(2000);
        click(order(after, "|Almond Cookies (tin of 20)|等待商戶處理申請|退款: 12.5|"));
        OrderRecordDetailActivity modified = App.next(after, OrderRecordDetailActivity.class);
        assertEquals("MOP12.5|Changed my mind", seen(modified, R.id.order_refund_amount) + "|" + seen(modified, R.id.order_reason_)); // the reason picked again stands once
        assertEquals(3, ((ViewGroup) modified.findViewById(R.id.order_credentials_layout)).getChildCount()); // the two photos asked with and the one added
        click(order(after, "共1件| 68|")); // the tea set's refund withdrawn: it is to be used again, with its code
        OrderRecordDetailActivity withdrawn = App.next(after, OrderRecordDetailActivity.class);
        StandIn.settle(1000);
        App.tap(withdrawn, withdrawn.getString(R.string.Withdraw_));
        App.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), withdrawn.getString(R.string.confirm));
        StandIn.settle(2000);
        assertEquals(withdrawn.getString(R.string.Cancel_successfully) + "|Confirm|", alert());
        App.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), withdrawn.getString(R.string.confirm));
        click(types, R.id.purchase_order_layout);
        after = App.next(types, PurchaseOrderActivity.class);
        StandIn.settle(2000);
        assertTrue(texts(order(after, "共1件| 68|")).contains("|Paid|"));
        click(order(after, "共1件| 68|"));
        withdrawn = App.next(after, OrderRecordDetailActivity.class);
        StandIn.settle(1000);
        assertTrue(App.shows(withdrawn, withdrawn.getString(R.string.Scan_order)));
        home = MerchantJobsTest.console(main); // the shop agrees to the cookies' refund by its Confirm, on the pop-up's own ground
        click(home, R.id.base_main_relat_tow);
        StandIn.settle(2000);
        assertTrue(texts(order(home, "訂單編號:YP20251215000512")).contains("|等待商戶處理申請|退款: 12.5|"));
        click(order(home, "訂單編號:YP20251215000512")); // its detail's Agree names the refund asked, not the price paid
        OrderRecordDetailActivity asked = App.next(home, OrderRecordDetailActivity.class);
        assertTrue(!App.shows(asked.findViewById(R.id.order_refundInfo_layout), asked.getString(R.string.Total))); // no child orders, so no part-refund block
        App.tap(asked, asked.getString(R.string.Agree_refund));
        assertTrue(App.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "如果同意退款,將退給用戶MOP12.5"));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_iv_dismiss));
        asked.finish();
        App.tap(order(home, "訂單編號:YP20251215000512"), "Agree to refund");
        assertTrue(App.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "如果同意退款,將退給用戶12.5"));
        View agree = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_iv_dismiss);
        assertTrue(((View) agree.getParent()).getBackground() != null);
        App.tap(agree.getRootView(), home.getString(R.string.confirm));
        StandIn.settle(2000);
        assertEquals("提交成功!|Confirm|", alert());
        assertTrue(texts(order(home, "訂單編號:YP20251215000512")).contains("|等待银行處理|退款: 12.5|"));
        click(home, R.id.base_main_relat_one); // the order statistics from the 15th: the cookies' paid 45, of it 12.5 refunded, 32.5 received
        StandIn.settle(1500);
        OrderManagementActivity stats = MerchantReportsJobsTest.orderStatistics(home, 12, 15);
        assertEquals("45|32.5|12.5", seen(stats, R.id.order_pay_price) + "|" + seen(stats, R.id.order_paid_price) + "|" + seen(stats, R.id.order_back_price));
        MerchantSetupJobsTest.menu(home, R.string.Financial_management); // in Finance the cookies keep their income of 45 next to their refund of 12.5, and December's bill reads 269 less 12.5
        FinancialActivity finance = App.next(home, FinancialActivity.class);
        StandIn.settle(2000);
        click(finance, R.id.financial_incom_detail_layout);
        FinancialIncomDetailActivity income = App.next(finance, FinancialIncomDetailActivity.class);
        StandIn.settle(1500);
        String incomes = MerchantSetupJobsTest.rows(income, R.id.incom_rv_content);
        assertTrue(incomes, incomes.contains("|+MOP45|") && incomes.contains("|-MOP12.5|Type:Order refund|"));
        click(finance, R.id.financial_BillingDetails_layout);
        StandIn.settle(1500);
        String bills = MerchantSetupJobsTest.rows(finance, R.id.financial_content_layout);
        assertTrue(bills, bills.contains("|MOP256.5|"));
    }

    @Test
    public void orderDetailTopBlockShowsItsShop() throws Exception {
        MainActivity main = PromotionsJobsTest.login(App.start(), "reviewer@example.com", "review1234"); // a customer whose tea set is not refunded by the test above
        PurchaseOrderActivity orders = purchaseOrders(main);
        click(order(orders, "Lotus Lane Café|訂單完成|"));
        OrderRecordDetailActivity detail = App.next(orders, OrderRecordDetailActivity.class);
        StandIn.settle(1000);
        assertEquals("Lotus Lane Café|958m | 8 Lotus Lane, Old Quarter", seen(detail, R.id.order_businessesName_tv) + "|" + seen(detail, R.id.order_distance_tv)); // the top block's shop
        assertEquals("Contact seller|Comments", seen(detail, R.id.purchase_tv_no) + "|" + seen(detail, R.id.purchase_tv_ok)); // both bottom buttons say what they do
    }

    /** From the main tabs: the Me tab's My orders, its purchase orders. */
    static PurchaseOrderActivity purchaseOrders(MainActivity main) throws Exception {
        click(main, R.id.base_main_relat_four);
        click(main, R.id.setting_order);
        OrderTypeActivity types = App.next(main, OrderTypeActivity.class);
        click(types, R.id.purchase_order_layout);
        PurchaseOrderActivity orders = App.next(types, PurchaseOrderActivity.class);
        StandIn.settle(2000);
        return orders;
    }

    /** The row of the list that shows the text. */
    static View row(Activity a, int recycler, String text) {
        return row((RecyclerView) a.findViewById(recycler), text);
    }

    /** The row of the list that shows the text, scrolled into sight. */
    static View row(RecyclerView list, String text) {
        String seen = "";
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            if (texts(App.row(list, i)).contains(text)) {
                return App.row(list, i);
            }
            seen += "\n" + texts(App.row(list, i));
        }
        throw new AssertionError(text + " not in the list:" + seen);
    }

    static String alert() {
        return texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    @Test
    public void bookAServiceWithStaffAndSlotThenCancel() throws Exception {
        MainActivity main = login();
        StoreActivity store = shopFront(main);
        click(row(store, R.id.store_goods_content, "Hand Massage (60 min)").findViewById(R.id.goods_tv_Appointment));
        MakeAppointmentActivity make = App.next(store, MakeAppointmentActivity.class);
        assertEquals("Hand Massage (60 min)", seen(make, R.id.make_name));
        click(row(make, R.id.make_time_content, "14:00"));
        StandIn.settle(1000);
        click(row(make, R.id.make_waiter_content, "Mei"));
        StandIn.settle(1000);
        RecyclerView tiles = make.findViewById(R.id.make_waiter_content);
        for (int i = 0; i < tiles.getAdapter().getItemCount(); i++) {
            assertFalse("Delete on " + texts(App.row(tiles, i)), App.row(tiles, i).findViewById(R.id.waiter_delete).isShown()); // no staff tile offers the customer a Delete picture
        }
        App.type(make, R.id.make_phone, "");
        click(make, R.id.make_btn);
        assertEquals("請填寫電話號碼|OK|", alert());
        App.type(make, R.id.make_phone, "66001234");
        App.type(make, R.id.make_name2, "Ann");
        click(make, R.id.make_iv_add);
        click(make, R.id.make_btn);
        StandIn.settle(2000);
        App.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), make.getString(R.string.confirm));
        MakeAppointmentDetailActivity booked = App.next(make, MakeAppointmentDetailActivity.class);
        String tomorrow = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(System.currentTimeMillis() + 86400000L));
        assertTrue(App.shows(booked, "Ann") && App.shows(booked, tomorrow + " 14:00 - 15:00")); // the first day it can be booked
        assertEquals("Mei(Senior therapist)", seen(booked, R.id.make_StaffName));

        click(booked, R.id.make_btn);
        View reason = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        click(reason.findViewById(R.id.free_submit));
        assertEquals("請填寫取消原因|OK|", alert());
        App.type(reason.findViewById(R.id.free_edt), "Plans changed");
        click(reason.findViewById(R.id.free_submit));
        StandIn.settle(1000);
        assertTrue(alert().startsWith(booked.getString(R.string.Cancel_successfully)));
        click(main, R.id.base_main_relat_four);
        click(main, R.id.setting_order);
        OrderTypeActivity types = App.next(main, OrderTypeActivity.class);
        click(types, R.id.appointment_order_layout);
        MakeAppointmentActivity orders = App.next(types, MakeAppointmentActivity.class);
        StandIn.settle(1000);
        assertTrue(texts(item(orders, R.id.make_content_layout, 0)).contains("預約已取消"));
    }

    static void find(View v, java.util.List<RecyclerView> out) {
        if (v instanceof RecyclerView) {
            out.add((RecyclerView) v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                find(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** A time as the order form shows it, "12-19(Saturday)(0:00)", as the order details write it, "12.19 00:00". */
    private static String detailTime(String shown) throws java.text.ParseException {
        return new java.text.SimpleDateFormat("MM.dd HH:mm").format(new java.text.SimpleDateFormat("MM-dd(EEEE)(H:mm)", java.util.Locale.US).parse(shown));
    }
}
