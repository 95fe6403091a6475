/*
 * Drives the merchant console's goods screens under Robolectric, with one test each for a package
 * of grouped goods, an add-on bound to a category, and a surcharge. Each test starts from
 * console() on MerchantsHomeActivity and opens screens by menu entries and clicks. Each newly
 * started activity is picked up with next before the test acts on it. StandIn.settle runs after
 * every step whose result the following lines read. Assertions read screens back through rows,
 * texts and item, helpers shared statically from MerchantSetupJobsTest, ShopJobsTest and App.
 */
package com.lannoro.yp.jobs;

import static com.lannoro.yp.App.click;
import static com.lannoro.yp.jobs.MerchantSetupJobsTest.alert;
import static com.lannoro.yp.jobs.MerchantSetupJobsTest.console;
import static com.lannoro.yp.jobs.MerchantSetupJobsTest.item;
import static com.lannoro.yp.jobs.MerchantSetupJobsTest.menu;
import static com.lannoro.yp.App.next;
import static com.lannoro.yp.jobs.MerchantSetupJobsTest.rows;
import static com.lannoro.yp.jobs.MerchantSetupJobsTest.texts;
import static com.lannoro.yp.jobs.MerchantSetupJobsTest.type;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.lannoro.yp.App;
import com.lannoro.yp.R;
import com.lannoro.yp.StandIn;
import com.lannoro.yp.activity.ChairPreferentialActivity;
import com.lannoro.yp.activity.ChargingActivity;
import com.lannoro.yp.activity.GoodPackageActivity;
import com.lannoro.yp.activity.GoodsActivity;
import com.lannoro.yp.activity.GoodsAddActivity;
import com.lannoro.yp.activity.MerchantsHomeActivity;
import com.lannoro.yp.activity.StoreActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The merchant's goods options: a package of grouped goods and an add-on,
 * set up from the goods list of the seeded merchant's console.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MerchantGoodsOptionsJobsTest {
    /**
     * App.shot() supplies this rule, and JUnit applies it around every test in the class.
     */
    @Rule
    public final TestRule shot = App.shot();



    /**
     * Returns the root view of whichever dialog opened most recently, so the tests call it again
     * after each new dialog instead of keeping an older view.
     */
    private static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    @Test
    public void packageOfGroupedGoodsIsSavedAndShownAgain() throws Exception {
        MerchantsHomeActivity home = console();
        menu(home, R.string.Shopping_Mall);
        GoodsActivity goods = next(home, GoodsActivity.class);
        StandIn.settle(1000);
        click(goods, R.id.goods_tv_package);
        GoodsAddActivity add = next(goods, GoodsAddActivity.class);
        type(add, R.id.goods_etv_name, "Tea set for two");
        type(add, R.id.goods_edtx_oldPrice, "120");
        type(add, R.id.goods_edtx_price, "98");
        type(add, R.id.goods_edtx_count, "10");
        // The specifications button opens GoodPackageActivity for the package being filled in, and
        // the longer settle lets it start before next picks it up.
        click(add, R.id.goods_goodsSpecifications);
        StandIn.settle(2000);
        GoodPackageActivity pkg = next(add, GoodPackageActivity.class);
        StandIn.settle(1000);
        click(pkg, R.id.chair_areAmanagement);
        // The group list is kept in its own variable because the group editor opened from it
        // becomes the latest dialog, yet the list is still needed to add goods and to close it.
        android.app.Dialog list = ShadowDialog.getLatestDialog();
        click(list.findViewById(R.id.package_save));
        View group = dialog();
        // Saving before any name is typed checks that an empty group name is refused with this
        // alert.
        click(group.findViewById(R.id.psition_btn_edit));
        assertEquals("請填寫商品分組名稱", alert());
        App.type(group.findViewById(R.id.contact_etx_liaisons), "Drinks");
        App.type(group.findViewById(R.id.contact_etx_index), "1");
        click(group.findViewById(R.id.psition_btn_edit));
        StandIn.settle(1500);
        click(list.findViewById(R.id.package_iv_delete)); // the group list closes by its Close picture
        assertTrue(!list.isShowing());
        // Tapping the first group starts GoodsActivity for a result, and the request intent is
        // read before next takes that activity.
        click(item(pkg, R.id.chair_rv_content, 0).findViewById(R.id.chair_layout));
        Intent asked = shadowOf(pkg).peekNextStartedActivityForResult().intent;
        GoodsActivity pick = next(pkg, GoodsActivity.class);
        StandIn.settle(1000);
        click(item(pick, R.id.goods_content, 0));
        // Robolectric does not hand results back between activities, so the picked goods' result
        // code and intent are delivered to pkg here by hand, with the intent captured above.
        shadowOf(pkg).receiveResult(asked, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        StandIn.settle(1500);
        // Each group row holds its own chair_rv_content list of goods, and tapping the first goods
        // in it opens that goods' price dialog.
        click(item((RecyclerView) item(pkg, R.id.chair_rv_content, 0).findViewById(R.id.chair_rv_content), 0).findViewById(R.id.chair_layout));
        StandIn.settle(1500);
        View prices = dialog().findViewById(R.id.goods_integrationAddtion_tv);
        // The second price row is checked to be "Large" before its extra price is set, so the 5
        // lands on that size.
        assertEquals("Large", ((TextView) item((RecyclerView) prices, 1).findViewById(R.id.goods_inventoryName_tv)).getText().toString());
        App.type(item((RecyclerView) prices, 1).findViewById(R.id.goods_additionPrice), "5");
        click(dialog().findViewById(R.id.goods_btn_edit));
        StandIn.settle(1500);
        // Reopening the package screen from the form checks that the group, its goods and the
        // extra price were saved and load again.
        click(add, R.id.goods_goodsSpecifications);
        GoodPackageActivity again = next(add, GoodPackageActivity.class);
        StandIn.settle(1500);
        String shown = rows(again, R.id.chair_rv_content);
        // rows joins the text of each row with bars, so the group name, the goods and its price
        // and stock appear in this order.
        assertTrue(shown, shown.startsWith("Drinks(1選1)|添加商品|Iced Latte(價格:28,庫存:100)|"));
        click(item((RecyclerView) item(again, R.id.chair_rv_content, 0).findViewById(R.id.chair_rv_content), 0).findViewById(R.id.chair_layout));
        StandIn.settle(1500);
        prices = dialog().findViewById(R.id.goods_integrationAddtion_tv);
        // The 5 typed earlier reads back as "5.0" once reloaded.
        assertEquals("5.0", ((TextView) item((RecyclerView) prices, 1).findViewById(R.id.goods_additionPrice)).getText().toString());
        click(dialog().findViewById(R.id.goods_iv_delete));
        // Publishing the filled form is expected to give the alert checked next.
        click(add, R.id.goods_UP);
        StandIn.settle(3000);
        assertEquals("上架成功", alert());
        MerchantSetupJobsTest.confirm();
        StandIn.settle(1500);
        // The goods list stays paused under the other screens, so it is resumed by hand before its
        // rows are read.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(goods);
        String row = texts(MerchantSetupJobsTest.row((RecyclerView) goods.findViewById(R.id.goods_content), "Tea set for two|"));
        // Empty segments between the bars are views in the row whose text is empty.
        assertTrue(row, row.contains("Tea set for two|||||MOP|98|MOP120|||On sale|"));
        // the package as the customer's package picker reads it
        String read = ShopJobsTest.standIn("/yp-resource/goods/goods-integration-detail", "id=" + pkg.getIntent().getLongExtra("goodsId", 0))
                .getJSONObject("obj").getJSONObject("integration").getJSONArray("goodsIntegrationsGroups").toString();
        // The JSON comes from the package detail path for the goodsId the package screen was
        // opened with, and it must hold both the group name and the chosen goods.
        assertTrue(read, read.contains("\"name\":\"Drinks\"") && read.contains("\"fullName\":\"Iced Latte\""));
        // customers find it on the shop front, priced and on sale
        StoreActivity store = ShopJobsTest.shopFront(MerchantSetupJobsTest.main);
        View front = MerchantSetupJobsTest.row((RecyclerView) store.findViewById(R.id.store_goods_content), "|Tea set for two|");
        // The shop-front row must show the sale and original prices, and its store_iv_bg view must
        // not be shown.
        assertTrue(texts(front), texts(front).contains("|MOP|98|MOP120|") && !front.findViewById(R.id.store_iv_bg).isShown());
        // the package deleted by its Delete picture (confirmed) is gone when Goods is opened again
        click(MerchantSetupJobsTest.row((RecyclerView) goods.findViewById(R.id.goods_content), "Tea set for two|").findViewById(R.id.order_iv_delete));
        MerchantSetupJobsTest.confirm();
        StandIn.settle(1500);
        // Goods is opened again from the menu, not resumed, so the check reads a freshly built
        // list.
        menu(home, R.string.Shopping_Mall);
        goods = next(home, GoodsActivity.class);
        StandIn.settle(1000);
        assertTrue(!rows(goods, R.id.goods_content).contains("Tea set for two|"));
    }

    @Test
    public void addOnWithItsPriceShowsInTheAddOnListAndIsBoundToACategory() throws Exception {
        MerchantsHomeActivity home = console();
        menu(home, R.string.Shopping_Mall);
        GoodsActivity goods = next(home, GoodsActivity.class);
        StandIn.settle(1000);
        // The add-on button opens the screen listing categories with their bound add-ons. Its save
        // button opens a second ChargingActivity, which lists the add-on groups.
        click(goods, R.id.goods_tv_charging);
        ChargingActivity bindings = next(goods, ChargingActivity.class);
        StandIn.settle(1000);
        click(bindings, R.id.btn_nav_save);
        ChargingActivity addOns = next(bindings, ChargingActivity.class);
        StandIn.settle(1000);
        click(addOns, R.id.chair_areAmanagement);
        View groups = dialog();
        // Adding with an empty field checks the alert for a missing group name.
        click(groups.findViewById(R.id.class_btn_add));
        assertEquals("請輸入加料分類", alert());
        App.type(groups.findViewById(R.id.class_edtx_), "Toppings");
        click(groups.findViewById(R.id.class_btn_add));
        StandIn.settle(1500);
        App.type(groups.findViewById(R.id.class_edtx_), "Syrups"); // another group, deleted by its icon, leaves the sheet
        click(groups.findViewById(R.id.class_btn_add));
        StandIn.settle(1500);
        // The delete icon sits in the parent row of the "Syrups" text, so it is found through that
        // parent.
        click(((View) App.find(groups, "Syrups").getParent()).findViewById(R.id.tag_iv_delete));
        StandIn.settle(1500);
        assertTrue(App.shows(groups, "Toppings") && !App.shows(groups, "Syrups"));
        click(groups.findViewById(R.id.class_iv_delete));
        // chair_add on the first group row opens the add-on dialog for that group.
        click(item(addOns, R.id.chair_rv_content, 0).findViewById(R.id.chair_add));
        View one = dialog();
        // The name is checked before the price, so the two alerts appear in this order as each
        // field is filled.
        click(one.findViewById(R.id.psition_btn_edit));
        assertEquals("請填寫名稱", alert());
        App.type(one.findViewById(R.id.contact_etx_liaisons), "Pearls");
        click(one.findViewById(R.id.psition_btn_edit));
        assertEquals("請填寫價格", alert());
        App.type(one.findViewById(R.id.contact_etx_price), "5");
        click(one.findViewById(R.id.psition_btn_edit));
        StandIn.settle(1500);
        View toppings = item(addOns, R.id.chair_rv_content, 0);
        assertTrue(texts(toppings), texts(toppings).startsWith("Toppings|新增加料|Pearls|"));
        View pearls = item((RecyclerView) toppings.findViewById(R.id.chair_rv_content), 0);
        // The swipe reveals the row's hidden actions, among them change_layout, which reopens the
        // add-on with its saved values.
        App.swipeLeft(pearls);
        click(pearls.findViewById(R.id.change_layout));
        assertEquals("5.0", ((TextView) dialog().findViewById(R.id.contact_etx_price)).getText().toString());
        click(dialog().findViewById(R.id.contact_iv_delete));
        click(item(addOns, R.id.chair_rv_content, 0).findViewById(R.id.chair_add)); // another add-on, deleted: Pearls' sold-out switch then neither deletes nor renames it
        App.type(dialog().findViewById(R.id.contact_etx_liaisons), "Jelly");
        App.type(dialog().findViewById(R.id.contact_etx_price), "4");
        click(dialog().findViewById(R.id.psition_btn_edit));
        StandIn.settle(1500);
        // Jelly is found by its text because its position in the group is not fixed.
        View jelly = MerchantSetupJobsTest.row((RecyclerView) item(addOns, R.id.chair_rv_content, 0).findViewById(R.id.chair_rv_content), "Jelly");
        App.swipeLeft(jelly);
        click(jelly.findViewById(R.id.delete_layout));
        App.tap(dialog(), addOns.getString(R.string.confirm));
        StandIn.settle(1500);
        // The row view is fetched again after the delete because the list is rebuilt and the
        // earlier view may no longer show Pearls.
        pearls = item((RecyclerView) item(addOns, R.id.chair_rv_content, 0).findViewById(R.id.chair_rv_content), 0);
        // sold out, once its prompt is confirmed by its word; the row then offers to cancel it
        App.swipeLeft(pearls);
        App.tap(pearls, "沽清");
        assertTrue(App.shows(dialog(), "確認沽清此加料?") && App.shows(dialog(), addOns.getString(R.string.cancel)));
        App.tap(dialog(), addOns.getString(R.string.confirm));
        StandIn.settle(1500);
        // After the sold-out confirmation the row's swipe action changes to the cancel word
        // checked here.
        assertTrue(texts(item(addOns, R.id.chair_rv_content, 0)).contains("|取消沽清|"));
        // chair_add on the first category of the bindings screen opens a picker ChargingActivity
        // listing add-ons.
        click(item(bindings, R.id.chair_rv_content, 0).findViewById(R.id.chair_add));
        ChargingActivity bind = next(bindings, ChargingActivity.class);
        StandIn.settle(1000);
        click(item(bind, R.id.chair_rv_content, 0).findViewById(R.id.chair_layout));
        click(bind, R.id.btn_nav_save);
        StandIn.settle(1500);
        // Saving the chosen add-on finishes the picker, which is how the binding is handed back.
        assertTrue(bind.isFinishing());
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(bindings);
        // Once resumed, the first category row lists Pearls under it.
        assertTrue(rows(bindings, R.id.chair_rv_content).startsWith("Coffee beans|選擇加料|Pearls|"));
        click(bindings, R.id.btn_nav_save); // the group sheet again: Toppings with its delete icon, no Syrups
        // The group sheet is opened once more from a new add-on list to check that the earlier
        // delete of Syrups was kept.
        click(next(bindings, ChargingActivity.class), R.id.chair_areAmanagement);
        assertTrue(App.shows(dialog(), "Toppings") && !App.shows(dialog(), "Syrups"));
    }

    @Test
    public void surchargeAddedShowsInTheSurchargeListAndAgainWhenOpened() throws Exception {
        MerchantsHomeActivity home = console();
        menu(home, R.string.POS_AdditionalFee);
        ChairPreferentialActivity list = next(home, ChairPreferentialActivity.class);
        StandIn.settle(1000);
        // The name button on the surcharge list opens a second ChairPreferentialActivity to add a
        // surcharge.
        click(list, R.id.btn_tv_name);
        ChairPreferentialActivity add = next(list, ChairPreferentialActivity.class);
        StandIn.settle(1500);
        // Saving empty checks the alert for a missing surcharge name first.
        click(add, R.id.preferential_save_btn);
        assertEquals("請輸入附加費名稱", alert());
        type(add, R.id.preferential_etx_title, "Service charge");
        // 120 is typed to reach the check that refuses a percentage above 100, while 10 then
        // passes.
        type(add, R.id.preferential_etx_discount, "120");
        click(add, R.id.preferential_save_btn);
        assertEquals("請設置服務費百分比小於等於100", alert());
        type(add, R.id.preferential_etx_discount, "10");
        click(add, R.id.preferential_save_btn);
        StandIn.settle(1500);
        // A successful add shows a toast, not an alert, so the toast text is read.
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        StandIn.settle(1500);
        String shown = rows(list, R.id.chair_rv_content);
        // The new row shows the percentage as "+10%", then the name, then a status word.
        assertTrue(shown, shown.startsWith("+10%|Service charge|草稿|"));
        // Tapping the row opens the same activity class with the saved fields filled in.
        click(item(list, R.id.chair_rv_content, 0));
        ChairPreferentialActivity again = next(list, ChairPreferentialActivity.class);
        StandIn.settle(1500);
        assertEquals("Service charge", ((TextView) again.findViewById(R.id.preferential_etx_title)).getText().toString());
        // The percentage reads back as "10", unlike the add-on price read back as "5.0".
        assertEquals("10", ((TextView) again.findViewById(R.id.preferential_etx_discount)).getText().toString());
    }
}
