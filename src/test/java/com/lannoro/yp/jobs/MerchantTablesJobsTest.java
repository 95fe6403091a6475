/*
 * Robolectric tests set up the merchant's tables from the console and follow them to where they
 * are used. addTable creates a group and a table through the eat-in editor and is shared by both
 * tests. The first test decodes the table's QR picture with ZXing and checks its link, then takes
 * an order at that table through to the shop front. The second adds a discount for a new table,
 * checks the list and form, then publishes it and checks the changed status.
 */
package com.lannoro.yp.jobs;

import static com.lannoro.yp.App.click;
import static com.lannoro.yp.jobs.MerchantSetupJobsTest.alert;
import static com.lannoro.yp.jobs.MerchantSetupJobsTest.confirm;
import static com.lannoro.yp.jobs.MerchantSetupJobsTest.console;
import static com.lannoro.yp.jobs.MerchantSetupJobsTest.find;
import static com.lannoro.yp.jobs.MerchantSetupJobsTest.item;
import static com.lannoro.yp.jobs.MerchantSetupJobsTest.menu;
import static com.lannoro.yp.App.next;
import static com.lannoro.yp.jobs.MerchantSetupJobsTest.rows;
import static com.lannoro.yp.jobs.MerchantSetupJobsTest.texts;
import static com.lannoro.yp.jobs.MerchantSetupJobsTest.type;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.lannoro.yp.App;
import com.lannoro.yp.R;
import com.lannoro.yp.StandIn;
import com.lannoro.yp.activity.ChairActivity;
import com.lannoro.yp.activity.ChairPreferentialActivity;
import com.lannoro.yp.activity.MerchantsHomeActivity;
import com.lannoro.yp.activity.StoreActivity;
import com.lannoro.yp.api.API;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The merchant's tables: table groups and tables with their QR codes, and
 * table discounts, set up from the console as the seeded merchant.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MerchantTablesJobsTest {
    @Rule
    public final TestRule shot = App.shot();


    /** Adds a table group and a table in it through the eat-in screen's editor; returns the editor. */
    static ChairActivity addTable(MerchantsHomeActivity home, String group, String table) throws Exception {
        menu(home, R.string.Eat_orders);
        ChairActivity orders = next(home, ChairActivity.class);
        StandIn.settle(1000);
        // This button on the eat-in screen opens a second ChairActivity, the editor the rest of
        // the helper works in.
        click(orders, R.id.btn_nav_save);
        ChairActivity edit = next(orders, ChairActivity.class);
        StandIn.settle(1000);
        click(edit, R.id.chair_areAmanagement);
        Dialog groups = ShadowDialog.getLatestDialog();
        // Adding with an empty group name must raise the category alert first.
        click(groups.findViewById(R.id.class_btn_add));
        assertEquals(edit.getString(R.string.category_enter), alert());
        App.type(groups.findViewById(R.id.class_edtx_), group);
        click(groups.findViewById(R.id.class_btn_add));
        StandIn.settle(1500);
        // Saving the groups sheet closes it and brings back the editor's list.
        click(groups.findViewById(R.id.classification_save));
        RecyclerView list = edit.findViewById(R.id.chair_rv_content);
        // The new group is expected last, e.g. with three groups at index 2.
        int last = list.getAdapter().getItemCount() - 1;
        assertTrue(texts(item(edit, R.id.chair_rv_content, last)).startsWith(group + "|"));
        click(item(edit, R.id.chair_rv_content, last).findViewById(R.id.chair_add));
        // Adding an empty table name must raise the table alert.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.class_btn_add));
        assertEquals("請輸入餐桌", alert());
        // The table sheet is opened again for the real entry after the empty-name alert.
        click(item(edit, R.id.chair_rv_content, last).findViewById(R.id.chair_add));
        Dialog tables = ShadowDialog.getLatestDialog();
        App.type(tables.findViewById(R.id.class_edtx_), table);
        click(tables.findViewById(R.id.class_btn_add));
        StandIn.settle(1500);
        return edit;
    }

    @Test
    public void tableAddedInItsGroupShowsItsQrCode() throws Exception {
        MerchantsHomeActivity home = console();
        ChairActivity edit = addTable(home, "Terrace", "T1");
        RecyclerView list = edit.findViewById(R.id.chair_rv_content);
        View group = item(edit, R.id.chair_rv_content, list.getAdapter().getItemCount() - 1);
        assertTrue(texts(group), texts(group).startsWith("Terrace|") && texts(group).contains("|T1|"));
        // Tables sit in a list nested in the group's row; the first is the one just added.
        click(item((RecyclerView) group.findViewById(R.id.chair_rv_content), 0).findViewById(R.id.chair_layout));
        View code = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("Lotus Lane Café Online(T1)", ((TextView) code.findViewById(R.id.code_name_tv)).getText().toString());
        // The QR picture's pixels are copied into an array of width times height values for
        // ZXing's luminance source.
        Bitmap qr = ((BitmapDrawable) ((ImageView) code.findViewById(R.id.code_iv)).getDrawable()).getBitmap();
        int[] px = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(px, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // The PURE_BARCODE hint tells the reader the picture holds only the code.
        String link = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), px))),
                java.util.Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
        // Pattern.quote keeps the site address literal, so the link must end in exactly eight
        // digits after code=.
        assertTrue(link, link.matches(java.util.regex.Pattern.quote(API.URL_WEBSITE
                + "/yp/#/goodsPackage/pages/business/business?code=") + "\\d{8}"));
        // the eat-in order screen lists the table; an order for it opens the shop front at that table
        menu(home, R.string.Eat_orders);
        ChairActivity orders = next(home, ChairActivity.class);
        StandIn.settle(1500);
        RecyclerView groups = orders.findViewById(R.id.chair_rv_content);
        View terrace = item(orders, R.id.chair_rv_content, groups.getAdapter().getItemCount() - 1);
        // The group shows its table count in brackets and the table shows its order count, here 0.
        assertTrue(texts(terrace), texts(terrace).startsWith("Terrace(1)|") && texts(terrace).contains("|T1|(訂單數:0)|"));
        click(item((RecyclerView) terrace.findViewById(R.id.chair_rv_content), 0));
        // Picking the 2人 option in the dialog leads on to the shop front.
        click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "2人"));
        StoreActivity front = next(orders, StoreActivity.class);
        StandIn.settle(2000);
        // The title names the table in brackets.
        assertEquals("堂食(T1)", ((TextView) front.findViewById(R.id.store_title_tv)).getText().toString());
        // the Iced Latte's "More add-ons" offers the shop's add-on groups; the sheet closes by its Close picture
        click(MerchantSetupJobsTest.row((RecyclerView) front.findViewById(R.id.store_goods_content), "|Iced Latte|").findViewById(R.id.order_tv_Inventory));
        StandIn.settle(1500);
        // Every dialog still showing is checked, since the one with the More add-ons row may not
        // be the latest.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.goodsFeeding_more_layout) != null) {
                click(d.findViewById(R.id.goodsFeeding_more_layout));
            }
        }
        StandIn.settle(1500);
        Dialog addOns = ShadowDialog.getLatestDialog();
        assertTrue(App.shows(addOns.getWindow().getDecorView(), "Oat milk"));
        click(addOns.findViewById(R.id.all_iv_dismiss));
        // The sheet must be gone once its Close picture is clicked.
        assertTrue(!addOns.isShowing());
    }

    @Test
    public void tableDiscountSetShowsInItsListAndAgainWhenOpened() throws Exception {
        MerchantsHomeActivity home = console();
        addTable(home, "Garden", "G2");
        menu(home, R.string.POS_promotion);
        ChairPreferentialActivity list = next(home, ChairPreferentialActivity.class);
        StandIn.settle(1000);
        click(list, R.id.btn_tv_name);
        ChairPreferentialActivity add = next(list, ChairPreferentialActivity.class);
        StandIn.settle(1500);
        click(add, R.id.preferential_save_btn);
        assertEquals("請輸入優惠名稱", alert());
        type(add, R.id.preferential_etx_title, "Garden tables 20% off");
        // A discount of 12 is refused by the alert's limit of 10; 8 is then accepted.
        type(add, R.id.preferential_etx_discount, "12");
        click(add, R.id.preferential_save_btn);
        assertEquals("請設置折扣小於等於10", alert());
        type(add, R.id.preferential_etx_discount, "8");
        click(add, R.id.preferential_chair_layout);
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        RecyclerView tables = picker.findViewById(R.id.choose_content_layout);
        // Each row whose text holds "G2|" is ticked.
        for (int i = 0; i < tables.getAdapter().getItemCount(); i++) {
            if (texts(item(tables, i)).contains("G2|")) {
                click(item(tables, i));
            }
        }
        App.tap(picker, add.getString(R.string.confirm));
        assertEquals("G2", ((TextView) add.findViewById(R.id.preferential_tv_chair)).getText().toString());
        click(add, R.id.preferential_save_btn);
        StandIn.settle(1500);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // A successful save ends the add screen.
        assertTrue(add.isFinishing());
        StandIn.settle(1500);
        String shown = rows(list, R.id.chair_rv_content);
        // The new discount is listed first as 8.0折 with its title and the 草稿 status.
        assertTrue(shown, shown.startsWith("8.0折|Garden tables 20% off|草稿|"));
        click(item(list, R.id.chair_rv_content, 0));
        ChairPreferentialActivity again = next(list, ChairPreferentialActivity.class);
        StandIn.settle(1500);
        assertEquals("Garden tables 20% off", ((TextView) again.findViewById(R.id.preferential_etx_title)).getText().toString());
        assertEquals("8.0", ((TextView) again.findViewById(R.id.preferential_etx_discount)).getText().toString());
        assertEquals("G2", ((TextView) again.findViewById(R.id.preferential_tv_chair)).getText().toString());
        // Flipping the switch asks whether to publish; confirming it changes the listed status to
        // 使用中.
        click(again, R.id.AutoReceivingOrder_switch_btn);
        assertEquals("是否發佈？", alert());
        confirm();
        StandIn.settle(1500);
        assertEquals("發佈成功", ShadowToast.getTextOfLatestToast());
        assertTrue(rows(list, R.id.chair_rv_content).startsWith("8.0折|Garden tables 20% off|使用中|"));
    }
}
