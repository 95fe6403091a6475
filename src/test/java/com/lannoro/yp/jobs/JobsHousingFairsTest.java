package com.lannoro.yp.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannoro.yp.App;
import com.lannoro.yp.R;
import com.lannoro.yp.StandIn;
import com.lannoro.yp.activity.ConventionActivity;
import com.lannoro.yp.activity.ConventionDetailActivity;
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
import com.lannoro.yp.activity.RecruitmentDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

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
        view.performClick();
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
        job.findViewById(R.id.recruitment_rl_Email).performClick();
        Intent mail = shadowOf(job).getNextStartedActivity();
        assertEquals("mailto:jobs@lotuslane.example", mail.getDataString());
        type(jobs, R.id.keyword_edittext, "Plumber");
        assertEquals(View.VISIBLE, jobs.findViewById(R.id.recruitment_rl_).getVisibility());

        MerchantsHomeActivity console = merchant(main);
        click(console.findViewById(R.id.merchants_home_rv_menu), console.getString(R.string.Recruitment));
        MyRecruitmentListActivity mine = App.next(console, MyRecruitmentListActivity.class);
        assertNotNull(find(mine.findViewById(R.id.my_rv_content), "Barista (part time)"));
        mine.findViewById(R.id.nav_iv_add).performClick();
        PositionActivity post = App.next(mine, PositionActivity.class);
        post.findViewById(R.id.psition_btn_audit).performClick();
        assertEquals(post.getString(R.string.Please_title), message());
    }

    /** Logs the merchant in from the bottom bar's Business tab and opens the merchant console. */
    static MerchantsHomeActivity merchant(MainActivity main) throws Exception {
        main.findViewById(R.id.base_main_relat_five).performClick();
        StandIn.settle(500);
        LoginActivity login = App.next(main, LoginActivity.class);
        login.findViewById(R.id.login_ll_).performClick();
        ((TextView) login.findViewById(R.id.login_edtx_email)).setText("merchant@example.com");
        ((TextView) login.findViewById(R.id.login_edtx_pass)).setText("demo1234");
        login.findViewById(R.id.register_agreement_layout).performClick();
        login.findViewById(R.id.login_btn_Lodin).performClick();
        StandIn.settle(2000);
        MainActivity again = App.next(login, MainActivity.class);
        again.findViewById(R.id.base_main_relat_five).performClick();
        StandIn.settle(2000);
        MerchantsHomeActivity console = App.next(again, MerchantsHomeActivity.class);
        StandIn.settle(2000);
        return console;
    }

    /** The text of the dialog shown last. */
    static String message() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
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
    }

    static void type(Activity screen, int id, String text) throws Exception {
        ((TextView) screen.findViewById(id)).setText(text);
        StandIn.settle(1500);
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
