package com.lannoro.yp.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.lannoro.yp.App;
import com.lannoro.yp.R;
import com.lannoro.yp.StandIn;
import com.lannoro.yp.activity.AccreditActivity;
import com.lannoro.yp.activity.AccreditAddActivity;
import com.lannoro.yp.activity.AccreditDetailActivity;
import com.lannoro.yp.activity.AnnouncementActivity;
import com.lannoro.yp.activity.AnnouncementAddActivity;
import com.lannoro.yp.activity.AnnouncementDetailActivity;
import com.lannoro.yp.activity.AnnouncementTemplateActivity;
import com.lannoro.yp.activity.IdentityActivity;
import com.lannoro.yp.activity.LoginActivity;
import com.lannoro.yp.activity.MainActivity;
import com.lannoro.yp.activity.MerchantsHomeActivity;
import com.lannoro.yp.activity.MyMerchantsActivity;
import com.lannoro.yp.activity.StampsActivity;
import com.lannoro.yp.activity.Verify_RecordActivity;
import com.lannoro.yp.activity.SettingUserNameActivity;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The merchant's jobs (issue 19): cooperation and paid services, claiming a business, the merchant
 * console, staff authorization and announcements, run from the app's start as the seeded merchant.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MerchantJobsTest {

    /** Logs in through the Me tab as the seeded merchant; returns the main tabs shown after. */
    static MainActivity login() throws Exception {
        MainActivity main = App.start();
        click(main, R.id.base_main_relat_four);
        StandIn.settle(1000);
        click(main, R.id.setting_management);
        LoginActivity login = App.next(main, LoginActivity.class);
        click(login, R.id.login_ll_);
        click(login, R.id.register_agreement_layout);
        type(login, R.id.login_edtx_email, "merchant@example.com");
        type(login, R.id.login_edtx_pass, "demo1234");
        click(login, R.id.login_btn_Lodin);
        StandIn.settle(2000);
        for (Intent i = shadowOf(login).peekNextStartedActivity(); i != null && i.getComponent() == null; i = shadowOf(login).peekNextStartedActivity()) {
            System.out.println("SKIP " + shadowOf(login).getNextStartedActivity());
        }
        MainActivity after = App.next(login, MainActivity.class);
        click(after, R.id.base_main_relat_four);
        StandIn.settle(1000);
        return after;
    }

    /** From the Me tab: merchant management, the first of my businesses, its console. */
    static MerchantsHomeActivity console() throws Exception {
        MainActivity main = login();
        click(main, R.id.setting_management);
        StandIn.settle(2000);
        MyMerchantsActivity mine = App.next(main, MyMerchantsActivity.class);
        StandIn.settle(1000);
        click(item(mine, R.id.merchants_rv_content, 0));
        return App.next(mine, MerchantsHomeActivity.class);
    }

    /** Clicks as a user does: one tap, then the main looper runs (ButterKnife takes one tap per frame). */
    static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static View item(Activity a, int recycler, int position) {
        RecyclerView rv = a.findViewById(recycler);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static String texts(View v) {
        if (v instanceof TextView) {
            return ((TextView) v).getText() + "|";
        }
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (((ViewGroup) v).getChildAt(i).getVisibility() == View.VISIBLE) {
                    b.append(texts(((ViewGroup) v).getChildAt(i)));
                }
            }
        }
        return b.toString();
    }

    /** The latest alert's message (DialogUtils and the screens' own alerts). */
    static String alert() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    /** Picks a date in the date dialog that the click opened, days from today. */
    static void pickDate(Activity a, int row, int days) {
        click(a, row);
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        d.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        click(d.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    static String rows(Activity a, int recycler) {
        item(a, recycler, 0);
        return texts(a.findViewById(recycler));
    }

    @Test
    public void j27AnnouncementFromTemplatePublishWithdrawDelete() throws Exception {
        MerchantsHomeActivity home = console();
        click(item(home, R.id.merchants_home_rv_menu, 2));
        AnnouncementActivity list = App.next(home, AnnouncementActivity.class);
        // the audited one is published from the list
        click(item(list, R.id.announ_rv_content, 0).findViewById(R.id.announ_btn_status));
        StandIn.settle(1500);
        click(list, R.id.nav_iv_add);
        AnnouncementAddActivity add = App.next(list, AnnouncementAddActivity.class);
        click(add, R.id.announ_btn_audit);
        assertEquals(add.getString(R.string.Please_notice_Chinese), alert());
        click(add, R.id.btn_nav_save);
        Intent asked = shadowOf(add).peekNextStartedActivityForResult().intent;
        AnnouncementTemplateActivity templates = App.next(add, AnnouncementTemplateActivity.class);
        click(templates, R.id.template_btn_ok);
        click(item(templates, R.id.announ_rv_content, 0));
        shadowOf(add).receiveResult(asked, shadowOf(templates).getResultCode(), shadowOf(templates).getResultIntent());
        pickDate(add, R.id.announ_rl_startDate, 0);
        pickDate(add, R.id.announ_rl_endDate, 7);
        click(add, R.id.announ_btn_audit);
        StandIn.settle(1500);
        assertEquals(add.getString(R.string.Successful_submission_), alert());
        StandIn.settle(1000);
        System.out.println("PUBLISH " + rows(list, R.id.announ_rv_content));
        click(list, R.id.announ_rv_AuditeEditor);
        StandIn.settle(1500);
        System.out.println("APPLY " + rows(list, R.id.announ_rv_content));
        click(item(list, R.id.announ_rv_content, 0).findViewById(R.id.announ_ll_content));
        AnnouncementDetailActivity detail = App.next(list, AnnouncementDetailActivity.class);
        click(detail, R.id.announ_btn_status);
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
        StandIn.settle(1500);
        System.out.println("APPLY2 " + rows(list, R.id.announ_rv_content));
        click(item(list, R.id.announ_rv_content, 0).findViewById(R.id.delete_btn));
        StandIn.settle(1500);
        System.out.println("APPLY3 " + texts(list.findViewById(R.id.announ_rv_content)));
    }

    /** Picks an entry of the "more" menu that the click opened. */
    static void more(Activity a, int position) {
        click(a, R.id.nav_iv_add);
        ListView menu = ShadowDialog.getLatestDialog().findViewById(R.id.listview);
        shadowOf(menu).populateItems();
        shadowOf(menu).performItemClick(position);
    }

    @Test
    public void j26StaffAddIdentityRemarkRemove() throws Exception {
        MerchantsHomeActivity home = console();
        click(item(home, R.id.merchants_home_rv_menu, 3));
        AccreditActivity staff = App.next(home, AccreditActivity.class);
        click(staff, R.id.nav_iv_add);
        AccreditAddActivity add = App.next(staff, AccreditAddActivity.class);
        type(add, R.id.keyword_edittext, "Lotus Lane Manager");
        StandIn.settle(1500);
        click(item(add, R.id.accredit_rv_user, 0));
        StandIn.settle(1500);
        assertEquals(add.getString(R.string.Authorization_administrator_exist), alert());
        type(add, R.id.keyword_edittext, "66000002");
        StandIn.settle(1500);
        click(item(add, R.id.accredit_rv_user, 0));
        StandIn.settle(1500);
        IdentityActivity identity = App.next(add, IdentityActivity.class);
        click(item(identity, R.id.identity_rv_content, 0));
        AccreditDetailActivity detail = App.next(identity, AccreditDetailActivity.class);
        click(detail, R.id.accredit_btn_Modify);
        Intent asked = shadowOf(detail).peekNextStartedActivityForResult().intent;
        SettingUserNameActivity remark = App.next(detail, SettingUserNameActivity.class);
        type(remark, R.id.user_edtx_username, "Amy at the counter");
        click(remark, R.id.btn_nav_save);
        shadowOf(detail).receiveResult(asked, shadowOf(remark).getResultCode(), shadowOf(remark).getResultIntent());
        StandIn.settle(1500);
        assertEquals(detail.getString(R.string.Authorization_successfully), alert());
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(staff);
        StandIn.settle(1500);
        System.out.println("STAFF " + texts(staff.findViewById(R.id.accredit_rv_content)));
        click(item(staff, R.id.accredit_rv_content, 0).findViewById(R.id.accredit_rv_content));
    }

    @Test
    public void j25VerifyCouponCodeThenRecords() throws Exception {
        MerchantsHomeActivity home = console();
        click(home, R.id.home_tv_coupons);
        click(home, R.id.btn_nav_Verify);
        assertEquals("請輸入碼", ShadowToast.getTextOfLatestToast());
        type(home, R.id.keyword_edittext, "20260001");
        click(home, R.id.btn_nav_Verify);
        StandIn.settle(1500);
        StampsActivity stamps = App.next(home, StampsActivity.class);
        System.out.println("STAMPS " + texts(stamps.getWindow().getDecorView()));
        click(stamps, R.id.stamps_btn_verify);
        Verify_RecordActivity records = App.next(stamps, Verify_RecordActivity.class);
        System.out.println("RECORDS " + texts(records.getWindow().getDecorView()));
        type(home, R.id.keyword_edittext, "20260001");
        click(home, R.id.btn_nav_Verify);
        StandIn.settle(1500);
        assertEquals(home.getString(R.string.Coupon_used), alert());
    }
}
