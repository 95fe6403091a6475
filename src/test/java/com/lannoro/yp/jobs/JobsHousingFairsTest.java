package com.lannoro.yp.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.lannoro.yp.App;
import com.lannoro.yp.R;
import com.lannoro.yp.StandIn;
import com.lannoro.yp.activity.ConventionActivity;
import com.lannoro.yp.activity.ConventionDetailActivity;
import com.lannoro.yp.activity.ConventionPromotionActivity;
import com.lannoro.yp.activity.ExhlbitorActivity;
import com.lannoro.yp.activity.HousingDetailActivity;
import com.lannoro.yp.activity.HousingInformationActivity;
import com.lannoro.yp.activity.HousingTypeActivity;
import com.lannoro.yp.activity.LoginActivity;
import com.lannoro.yp.activity.MainActivity;
import com.lannoro.yp.activity.MerchantsHomeActivity;
import com.lannoro.yp.activity.MyRecruitmentListActivity;
import com.lannoro.yp.activity.PositionActivity;
import com.lannoro.yp.activity.RecruitmentActivity;
import com.lannoro.yp.activity.RecruitmentContactActivity;
import com.lannoro.yp.activity.RecruitmentDetailActivity;
import com.lannoro.yp.ui.DropDownMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** J15 jobs, J16 housing, J17 exhibitions, J18 AR envelopes and the adventure game. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class JobsHousingFairsTest {

    /** Clicks the home category tile that shows the given name. */
    static void tile(MainActivity main, String name) throws Exception {
        for (int i = 0; i < 20 && find(main.findViewById(R.id.category_listview), name) == null; i++) {
            StandIn.settle(500);
        }
        click(main.findViewById(R.id.category_listview), name);
    }

    /** Clicks the nearest clickable view around the text shown under root. */
    static void click(View root, String text) {
        View view = find(root, text);
        assertNotNull(text, view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        if (!view.hasOnClickListeners()) {
            view = clickable(view);
        }
        tap(view);
    }

    /** Clicks the view and lets the main looper run, as ButterKnife takes one click per pass. */
    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first view at or under root that listens for clicks (a bound row's own target). */
    static View clickable(View root) {
        if (root.hasOnClickListeners()) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View hit = clickable(((ViewGroup) root).getChildAt(i));
            if (hit != null) {
                return hit;
            }
        }
        return null;
    }

    /** The first view under root that shows the text; a list's rows are bound by its adapter. */
    static View find(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View hit = find(group.getChildAt(i), text);
                if (hit != null) {
                    return hit;
                }
            }
        }
        if (root instanceof RecyclerView && ((RecyclerView) root).getAdapter() != null) {
            RecyclerView list = (RecyclerView) root;
            RecyclerView.Adapter adapter = list.getAdapter();
            for (int i = 0; i < adapter.getItemCount(); i++) {
                RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
                adapter.bindViewHolder(row, i);
                View hit = find(row.itemView, text);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    @Test
    public void j15BrowseApplyPostAndEndAJob() throws Exception {
        MainActivity main = App.start();
        tile(main, "Jobs");
        RecruitmentActivity jobs = App.next(main, RecruitmentActivity.class);
        View list = jobs.findViewById(R.id.recruitment_rv_content);
        assertNotNull(find(list, "Pastry cook (full time)"));
        type(jobs, R.id.keyword_edittext, "Barista");
        assertNull(find(list, "Pastry cook (full time)"));
        click(list, "Barista (part time)");
        RecruitmentDetailActivity job = App.next(jobs, RecruitmentDetailActivity.class);
        assertEquals("Barista (part time)", text(job, R.id.recruitment_tv_title));
        tap(job.findViewById(R.id.recruitment_rl_Email));
        Intent mail = shadowOf(job).getNextStartedActivity();
        assertEquals("mailto:jobs@lotuslane.example", mail.getDataString());
        type(jobs, R.id.keyword_edittext, "Plumber");
        assertEquals(View.VISIBLE, jobs.findViewById(R.id.recruitment_rl_).getVisibility());
        type(jobs, R.id.keyword_edittext, "");
        DropDownMenu menu = jobs.findViewById(R.id.recruitment_dropDownMenu);
        click(menu.tabMenuView, jobs.getString(R.string.Salary_range));
        ((ListView) find(menu, jobs.getString(R.string.Set_range)).getParent()).performItemClick(null, 2, 2);
        View range = ShadowDialog.getLatestDialog().findViewById(R.id.limit_rs_);
        range.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 5, 0));
        range.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, range.getWidth() / 2, 5, 0));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        StandIn.settle(1500);
        assertNotNull(find(menu.tabMenuView, "6000-10000"));
        assertNotNull(find(list, "Repair technician"));
        assertNull(find(list, "Shop assistant"));
        assertNull(find(list, "Barista (part time)"));

        MerchantsHomeActivity console = merchant(main);
        click(console.findViewById(R.id.merchants_home_rv_menu), console.getString(R.string.Recruitment));
        MyRecruitmentListActivity mine = App.next(console, MyRecruitmentListActivity.class);
        assertNotNull(find(mine.findViewById(R.id.my_rv_content), "Barista (part time)"));
        tap(mine.findViewById(R.id.nav_iv_add));
        PositionActivity post = App.next(mine, PositionActivity.class);
        tap(post.findViewById(R.id.psition_btn_audit));
        assertEquals(post.getString(R.string.Please_title), message());
        ((TextView) post.findViewById(R.id.position_edtx_title)).setText("Kitchen helper");
        tap(post.findViewById(R.id.position_rl_contact));
        RecruitmentContactActivity contacts = App.next(post, RecruitmentContactActivity.class);
        tap(contacts.findViewById(R.id.nav_iv_add));
        View editor = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((TextView) editor.findViewById(R.id.contact_etx_liaisons)).setText("Ms Lam");
        ((TextView) editor.findViewById(R.id.contact_etx_phone)).setText("+000 2880 0101");
        ((TextView) editor.findViewById(R.id.contact_etx_email)).setText("jobs@lotuslane.example");
        tap(editor.findViewById(R.id.psition_btn_edit));
        StandIn.settle(1500);
        assertEquals(contacts.getString(R.string.Add_successfully), message());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandIn.settle(1500);
        click(contacts.findViewById(R.id.contact_rv_content), "Ms Lam");
        shadowOf(post).receiveResult(contacts.getIntent(), shadowOf(contacts).getResultCode(), shadowOf(contacts).getResultIntent());
        tap(post.findViewById(R.id.position_rl_work));
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Pastry cook (full time)");
        tap(post.findViewById(R.id.position_rl_Limit));
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), post.getString(R.string.Negotiation_salary));
        tap(post.findViewById(R.id.position_rl_expiryDate));
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(2030, 0, 31);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        tap(post.findViewById(R.id.psition_btn_audit));
        StandIn.settle(1500);
        assertEquals(post.getString(R.string.Successful_submission_), message());
        tap(mine.findViewById(R.id.my_rv_AuditeEditor));
        StandIn.settle(1500);
        assertNotNull(find(mine.findViewById(R.id.my_rv_content), "Kitchen helper"));
        tap(mine.findViewById(R.id.my_rv_recruitment));
        StandIn.settle(1500);
        View row = find(mine.findViewById(R.id.my_rv_content), "Barista (part time)");
        while (row.getParent() instanceof View && !(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        tap(row.findViewById(R.id.recruitment_ll_content));
        RecruitmentDetailActivity own = next(mine, RecruitmentDetailActivity.class);
        tap(own.findViewById(R.id.rd_btn_status));
        StandIn.settle(1500);
        assertEquals(own.getString(R.string.Cancel_publish), message());
        tap(mine.findViewById(R.id.my_rv_ended));
        StandIn.settle(1500);
        assertNotNull(find(mine.findViewById(R.id.my_rv_content), "Barista (part time)"));
    }

    /** Logs the merchant in from the bottom bar's Business tab and opens the merchant console. */
    static MerchantsHomeActivity merchant(MainActivity main) throws Exception {
        tap(main.findViewById(R.id.base_main_relat_five));
        StandIn.settle(500);
        LoginActivity login = App.next(main, LoginActivity.class);
        tap(login.findViewById(R.id.login_ll_));
        ((TextView) login.findViewById(R.id.login_edtx_email)).setText("merchant@example.com");
        ((TextView) login.findViewById(R.id.login_edtx_pass)).setText("demo1234");
        tap(login.findViewById(R.id.register_agreement_layout));
        tap(login.findViewById(R.id.login_btn_Lodin));
        StandIn.settle(4000);
        while (shadowOf(login).peekNextStartedActivity() != null && shadowOf(login).peekNextStartedActivity().getComponent() == null) {
            shadowOf(login).getNextStartedActivity();
        }
        MainActivity again = next(login, MainActivity.class);
        tap(again.findViewById(R.id.base_main_relat_five));
        StandIn.settle(2000);
        MerchantsHomeActivity console = App.next(again, MerchantsHomeActivity.class);
        StandIn.settle(2000);
        return console;
    }

    /** The screen started last, past the system's permission requests that came with it. */
    static <T extends Activity> T next(Activity from, Class<T> type) throws Exception {
        while (shadowOf(from).peekNextStartedActivity() != null && shadowOf(from).peekNextStartedActivity().getComponent() == null) {
            shadowOf(from).getNextStartedActivity();
        }
        return App.next(from, type);
    }

    /** The text of the dialog shown last. */
    static String message() {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void j16SearchOpenAndListHousesByType() throws Exception {
        MainActivity main = App.start();
        tile(main, "Housing");
        HousingInformationActivity houses = App.next(main, HousingInformationActivity.class);
        EditText keyword = houses.findViewById(R.id.keyword_edittext);
        keyword.setText("harbour court");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        HousingTypeActivity found = App.next(houses, HousingTypeActivity.class);
        View list = found.findViewById(R.id.housingType_rv_content);
        assertNull(find(list, "Old Quarter shop front on Lotus Lane"));
        click(list, "Sea-view two-bedroom flat, Harbour Court");
        HousingDetailActivity flat = App.next(found, HousingDetailActivity.class);
        assertEquals("Sea-view two-bedroom flat, Harbour Court", text(flat, R.id.housing_tv_fullTitle));
        click(houses.findViewById(R.id.housing_type_content), "Shops");
        HousingTypeActivity shops = App.next(houses, HousingTypeActivity.class);
        list = shops.findViewById(R.id.housingType_rv_content);
        assertNotNull(find(list, "Old Quarter shop front on Lotus Lane"));
        assertNull(find(list, "Sea-view two-bedroom flat, Harbour Court"));
    }

    @Test
    public void j17ExhibitionDetailAndExhibitors() throws Exception {
        MainActivity main = App.start();
        tile(main, "Exhibitions");
        ConventionActivity fairs = App.next(main, ConventionActivity.class);
        click(fairs.findViewById(R.id.convention_rv_content), " : Harbour Expo 2026");
        ConventionDetailActivity fair = App.next(fairs, ConventionDetailActivity.class);
        assertNotNull(find(fair.getWindow().getDecorView(), "Harbour Expo 2026"));
        click(fair.findViewById(R.id.convention_content_layout), "Exhibitors");
        ExhlbitorActivity exhibitors = App.next(fair, ExhlbitorActivity.class);
        View list = exhibitors.findViewById(R.id.exhlbitor_rv_content);
        assertNotNull(find(list, "Lotus Lane Café"));
        assertNotNull(find(list, "Pier 9 Electronics"));
        click(fair.findViewById(R.id.convention_content_layout), "Booth offers");
        ConventionPromotionActivity offers = App.next(fair, ConventionPromotionActivity.class);
        assertNotNull(find(offers.findViewById(R.id.promotion_rv_content), "Expo tasting: a free espresso at booth A01"));
    }

    static void type(Activity screen, int id, String text) throws Exception {
        ((TextView) screen.findViewById(id)).setText(text);
        StandIn.settle(1500);
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
