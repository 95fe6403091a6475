/*
 * Drives the app's account flows end to end under Robolectric. Each test starts MainActivity
 * through App.start, moves to the next screen by taking the activity the last one started, and
 * works against the server that StandIn points API at; verification codes are read back from that
 * server's /_dev/codes endpoint. The private helpers at the bottom are single user steps: click
 * and confirm settle the looper after each tap, so replies, alerts and started screens are in
 * place before the next assertion. Within a test, later steps depend on account state on the
 * server that earlier steps changed.
 */
package com.lannoro.yp.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.daimajia.swipe.SwipeLayout;
import com.lannoro.view.recyclerview.CustomRecyclerView;
import com.lannoro.yp.App;
import com.lannoro.yp.R;
import com.lannoro.yp.StandIn;
import com.lannoro.yp.activity.AppLinkDataActivity;
import com.lannoro.yp.activity.BusinessCollectionActivity;
import com.lannoro.yp.activity.BusinessDetailActivity;
import com.lannoro.yp.activity.BusinessHistoryActivity;
import com.lannoro.yp.activity.CouponsActivity;
import com.lannoro.yp.activity.CouponsDetailActivity;
import com.lannoro.yp.activity.ForgetPasswordActivity;
import com.lannoro.yp.activity.GoodsDetailsActivity;
import com.lannoro.yp.activity.HousingDetailActivity;
import com.lannoro.yp.activity.HousingInformationActivity;
import com.lannoro.yp.activity.PromotionDetailActivity;
import com.lannoro.yp.activity.LoginActivity;
import com.lannoro.yp.activity.MainActivity;
import com.lannoro.yp.activity.RegisterActivity;
import com.lannoro.yp.activity.ChangePasswordActivity;
import com.lannoro.yp.activity.ModifyPhoneActivity;
import com.lannoro.yp.activity.SettingActivity;
import com.lannoro.yp.activity.SettingUserNameActivity;
import com.lannoro.yp.activity.UserMessgeActivity;
import com.lannoro.yp.activity.UserMessgeGroupActivity;
import com.lannoro.yp.activity.YpWebViewActivity;
import com.lannoro.yp.application.CustomApplication;
import com.lwkandroid.imagepicker.ImagePickerActivity;

import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Accounts, profile and settings, favourites, history and messages. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AccountJobsTest {
    @Rule
    public final TestRule shot = App.shot();

    /**
     * A local number without an area code. The screens here send it with area code 853 unless
     * another area is picked, so every code lookup for it prepends "+853".
     */
    private static final String PHONE = "66123456";

    /**
     * Covers registering by e-mail and by phone, logging in by password and by code, a number
     * already bound to a member that can't be registered again, a number from the Other area, and
     * a password reset. Each stage logs out and reopens the login screen, and the nickname on the
     * Me tab shows which account is in.
     */
    @Test
    public void registerLogInWithPasswordAndCodeAndResetPassword() throws Exception {
        MainActivity main = App.start();
        LoginActivity login = loginScreen(main);
        click(login, R.id.login_ll_wx);
        // Until the agreement box is ticked, the first social button only raises the agreement
        // alert. Once it is ticked, the same buttons get past that check and answer with their
        // install messages.
        assertEquals("請先閱讀並同意協議", dialog());
        click(login, R.id.register_agreement_layout);
        click(login, R.id.login_ll_wx);
        assertEquals(login.getString(R.string.WeChat_install), dialog());
        click(login, R.id.login_ll_facebook);
        assertEquals(login.getString(R.string.Facebook_install), dialog());

        click(login, R.id.login_btn_register);
        RegisterActivity register = App.next(login, RegisterActivity.class);
        // hint also asserts that the field is empty, so what comes back is the hint actually
        // shown.
        assertEquals(register.getString(R.string.input_password), hint(register, R.id.register_edtx_pass)); // the password fields say what to enter
        assertEquals(register.getString(R.string.Confirm_password), hint(register, R.id.register_edtx_Okpass));
        // The e-mail form uses its own fields, whose ids end in an underscore; its hints are
        // checked the same way.
        click(register, R.id.register_rl_email);
        assertEquals(register.getString(R.string.input_password), hint(register, R.id.register_edtx_pass_));
        type(register, R.id.register_edtx_user_, "newcomer@example.com"); // by email too, the agreement must be ticked first
        type(register, R.id.register_edtx_pass_, "first1");
        type(register, R.id.register_edtx_Okpass_, "first1");
        // The code request goes to the server on a background call; the settle gives it time to
        // store the code before sentCode reads it.
        click(register, R.id.register_btn_code_);
        StandIn.settle(1000);
        type(register, R.id.register_edtx_code_, sentCode("newcomer@example.com"));
        click(register, R.id.register_btn_save_);
        // The register screen has its own agreement box, separate from the login screen's, so
        // saving by e-mail stops at the agreement alert even with a valid code.
        assertEquals("請先閲讀並同意協議", dialog());
        click(register, R.id.register_rl_tel);
        type(register, R.id.register_edtx_user, PHONE);
        click(register, R.id.register_btn_code);
        type(register, R.id.register_edtx_pass, "first1");
        type(register, R.id.register_edtx_Okpass, "first1");
        // The phone form is filled in a different order from the e-mail form: the code is
        // requested before the passwords are typed.
        type(register, R.id.register_edtx_code, sentCode("+853" + PHONE));
        click(register, R.id.register_agreement_layout);
        // With the box ticked, saving registers the number and starts MainActivity, which open
        // builds. The new account's nickname is the full number with its area code.
        click(register, R.id.register_btn_save);
        ActivityController<MainActivity> home = open(register);
        assertEquals("+853" + PHONE, nickName(home.get()));

        // A second seeded member binds 66123457 to its account. After that, asking for a
        // registration code for that number is refused, because the number already belongs to a
        // member.
        home = logIn(loginScreen(logOut(home)), "avatar@example.com", "avatar123"); // a number bound to a member, not as its account, is not registered anew
        click(home.get(), R.id.setting_tel);
        ModifyPhoneActivity bind = App.next(home.get(), ModifyPhoneActivity.class);
        type(bind, R.id.phone_edtx_tel, "66123457");
        click(bind, R.id.phone_btn_code);
        type(bind, R.id.phone_edtx_code, sentCode("+85366123457"));
        click(bind, R.id.phone_btn_Next);
        // Dismisses the bind's result alert through its positive button so that the Me tab is
        // reachable again.
        confirm();
        login = loginScreen(logOut(home));
        click(login, R.id.register_agreement_layout);
        click(login, R.id.login_btn_register);
        register = App.next(login, RegisterActivity.class);
        type(register, R.id.register_edtx_user, "66123457");
        click(register, R.id.register_btn_code);
        assertEquals(register.getString(R.string.Account_register_login), dialog());
        // Closing the register screen leaves the login screen, still held in login, as the current
        // screen for the next steps.
        register.finish();
        // login_tx_layout switches the login form to mobile number and password. The nickname then
        // shows that the bound number reaches the same member's account.
        click(login, R.id.login_tx_layout); // that member still logs in with the number
        assertEquals(login.getString(R.string.input_password), hint(login, R.id.login_edtx_pass));
        type(login, R.id.login_edtx_tel, "66123457");
        type(login, R.id.login_edtx_pass, "avatar123");
        click(login, R.id.login_btn_Lodin);
        home = open(login);
        assertEquals("Avatar Tester", nickName(home.get()));

        // A fresh login screen already takes a mobile number and a code, so code login needs no
        // change of form here.
        login = loginScreen(logOut(home));
        click(login, R.id.register_agreement_layout);
        type(login, R.id.login_edtx_tel, PHONE);
        click(login, R.id.login_btn_code);
        type(login, R.id.login_edtx_code, sentCode("+853" + PHONE));
        click(login, R.id.login_btn_Lodin);
        home = open(login);
        assertEquals("+853" + PHONE, nickName(home.get()));

        // 000000 is not the code that was sent, so it is refused with an alert first. The real
        // code then both creates the account and logs it in, and the account's nickname is the
        // number with "+853".
        login = loginScreen(logOut(home)); // a number with no account logs in by its code and is signed up
        click(login, R.id.register_agreement_layout);
        type(login, R.id.login_edtx_tel, "66000012");
        click(login, R.id.login_btn_code);
        type(login, R.id.login_edtx_code, "000000");
        click(login, R.id.login_btn_Lodin);
        assertEquals("驗證碼不正確", dialog());
        type(login, R.id.login_edtx_code, sentCode("+85366000012"));
        click(login, R.id.login_btn_Lodin);
        home = open(login);
        assertEquals("+85366000012", nickName(home.get()));

        login = loginScreen(logOut(home)); // the 'Other' area with its code typed: the number logs in by its code too
        click(login, R.id.register_agreement_layout);
        click(login, R.id.login_rl_areatype);
        // Other, picked from the area dialog, adds an area-code field. With 44 typed into it, the
        // server keys the code by "+44" followed by the number.
        App.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), login.getString(R.string.Other));
        type(login, R.id.login_edtx_AreaCode, "44");
        type(login, R.id.login_edtx_tel, "7700900123");
        click(login, R.id.login_btn_code);
        type(login, R.id.login_edtx_code, sentCode("+447700900123"));
        click(login, R.id.login_btn_Lodin);
        home = open(login);
        assertEquals("+447700900123", nickName(home.get()));

        login = loginScreen(logOut(home));
        click(login, R.id.register_agreement_layout);
        click(login, R.id.login_tx_layout);
        // reset on a number that no member holds ends at the account_exist alert. That screen is
        // closed before the reset is retried with PHONE.
        ForgetPasswordActivity forget = reset(login, "66000009", "second2"); // a number no member holds
        assertEquals(forget.getString(R.string.account_exist), dialog());
        forget.finish();
        forget = reset(login, PHONE, "second2");
        assertEquals(forget.getString(R.string.successfully_login), dialog());

        type(login, R.id.login_edtx_tel, PHONE);
        type(login, R.id.login_edtx_pass, "first1");
        click(login, R.id.login_btn_Lodin);
        // The old password is refused with account_again, and the new one logs in. App.next is
        // used here instead of open because no controller is needed after the last check.
        assertEquals(login.getString(R.string.account_again), dialog());
        type(login, R.id.login_edtx_pass, "second2");
        click(login, R.id.login_btn_Lodin);
        main = App.next(login, MainActivity.class);
        assertEquals("+853" + PHONE, nickName(main));
    }


    /**
     * Edits one seeded member's nickname, phone and password, checks the layout of the e-mail
     * form, the terms page and the language choice, and checks that a second member can't take the
     * number bound by the first. Logging out must empty UserInfos.
     */
    @Test
    public void profileNicknamePhonePasswordTermsLanguageAndLogOut() throws Exception {
        ActivityController<MainActivity> home = logIn(loginScreen(App.start()), "visitor@example.com", "visit1234");
        MainActivity main = home.get();
        assertEquals("Harbour Visitor", nickName(main));

        click(main, R.id.setting_UserName);
        SettingUserNameActivity name = App.next(main, SettingUserNameActivity.class);
        // An empty nickname is refused with the input_user_name alert before the valid name is
        // saved.
        type(name, R.id.user_edtx_username, "");
        click(name, R.id.btn_nav_save);
        assertEquals(name.getString(R.string.input_user_name), dialog());
        type(name, R.id.user_edtx_username, "Harbour Fan");
        click(name, R.id.btn_nav_save);
        assertEquals(name.getString(R.string.Modified_successfully), ShadowToast.getTextOfLatestToast());
        // The Me tab's nickname is checked only after a pause and resume of the main tabs, which
        // make it read the user again.
        home.pause().resume();
        assertEquals("Harbour Fan", nickName(main));

        click(main, R.id.setting_tel);
        ModifyPhoneActivity phone = App.next(main, ModifyPhoneActivity.class);
        type(phone, R.id.phone_edtx_tel, "66654321");
        click(phone, R.id.phone_btn_code);
        type(phone, R.id.phone_edtx_code, "000000");
        click(phone, R.id.phone_btn_Next);
        assertEquals(phone.getString(R.string.Wrong_verification_code), dialog());
        type(phone, R.id.phone_edtx_code, sentCode("+85366654321"));
        click(phone, R.id.phone_btn_Next);
        assertEquals(phone.getString(R.string.mobile_successfully), dialog());
        confirm();
        // The first entry of UserInfos holds the logged-in user, and its phone is stored with the
        // area code.
        assertEquals("+85366654321", CustomApplication.getInstance().UserInfos.get(0).getPhone());
        click(main, R.id.setting_tel); // changed again: the number held is confirmed first, then the new one's area is picked
        phone = App.next(main, ModifyPhoneActivity.class);
        // The second change of number first verifies the number already held. The steps are taken
        // by tapping visible labels: Send, then Next, and then the area button that reads Macao,
        // whose dialog switches the shown prefix to +852.
        App.tap(phone, phone.getString(R.string.Send));
        StandIn.settle(1000);
        type(phone, R.id.phone_edtx_code, sentCode("+85366654321"));
        App.tap(phone, phone.getString(R.string.Next));
        StandIn.settle(1000);
        App.tap(phone, phone.getString(R.string.Macao));
        App.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), phone.getString(R.string.Hong_Kong));
        assertTrue(App.shows(phone, "+852"));
        assertTrue(App.shows(phone, phone.getString(R.string.confirm)));
        phone.finish();
        click(main, R.id.setting_mails); // the e-mail form: the e-mail held over the code field, Get code below; no mobile number or area
        ModifyPhoneActivity mail = App.next(main, ModifyPhoneActivity.class);
        // Each array receives the x and y of a view on screen, so index 1 is the vertical
        // position. The form passes only when the e-mail is above the code field and the code
        // field is above Send.
        int[] email = new int[2], code = new int[2], send = new int[2];
        App.find(mail.getWindow().getDecorView(), "visitor@example.com").getLocationOnScreen(email);
        mail.findViewById(R.id.phone_edtx_code).getLocationOnScreen(code);
        App.find(mail.getWindow().getDecorView(), mail.getString(R.string.Send)).getLocationOnScreen(send);
        assertTrue(email[1] < code[1] && code[1] < send[1] && !App.shows(mail, mail.getString(R.string.Macao)) && !mail.findViewById(R.id.phone_edtx_tel).isShown());
        mail.finish();

        click(main, R.id.setting_terms);
        // The terms are handed to YpWebViewActivity as content in an extra rather than as a URL,
        // so the check searches that text.
        Intent terms = shadowOf(main).getNextStartedActivity();
        assertEquals(YpWebViewActivity.class.getName(), terms.getComponent().getClassName());
        assertTrue(terms.getStringExtra("com.lannoro.yp.WebContent").contains("personal browsing"));

        click(main, R.id.setting_account_password);
        ChangePasswordActivity password = App.next(main, ChangePasswordActivity.class);
        // A wrong current password is refused with please_snumber. The right one succeeds, and
        // confirming its alert sends the user to LoginActivity.
        type(password, R.id.pw_edtx_pass, "wrong99");
        type(password, R.id.pw_edtx_newpw, "harbour2");
        type(password, R.id.pw_edtx_newpw_, "harbour2");
        click(password, R.id.pw_btn_save);
        assertEquals(password.getString(R.string.please_snumber), dialog());
        type(password, R.id.pw_edtx_pass, "visit1234");
        click(password, R.id.pw_btn_save);
        assertEquals(password.getString(R.string.successfully_login), dialog());
        confirm();
        LoginActivity login = App.next(password, LoginActivity.class); // logged in with the mobile number bound above
        click(login, R.id.register_agreement_layout);
        click(login, R.id.login_tx_layout);
        type(login, R.id.login_edtx_tel, "66654321");
        type(login, R.id.login_edtx_pass, "harbour2");
        click(login, R.id.login_btn_Lodin);
        home = open(login);
        main = home.get();
        assertEquals("Harbour Fan", nickName(main));

        home = logIn(loginScreen(logOut(home)), "saver@example.com", "saver123"); // another member can't take the number bound above
        click(home.get(), R.id.setting_tel);
        phone = App.next(home.get(), ModifyPhoneActivity.class);
        type(phone, R.id.phone_edtx_tel, "66654321");
        click(phone, R.id.phone_btn_code);
        assertEquals(phone.getString(R.string.mobile_registered), dialog()); // refused at Get code
        // Even with a valid code typed, Next is refused with Account_locked, so the other member
        // keeps the number.
        type(phone, R.id.phone_edtx_code, sentCode("+85366654321"));
        click(phone, R.id.phone_btn_Next);
        assertEquals(phone.getString(R.string.Account_locked), dialog());
        phone.finish();
        login = loginScreen(logOut(home)); // the password reset through the bound number
        click(login, R.id.register_agreement_layout);
        click(login, R.id.login_tx_layout);
        // reset prepends "+853", which matches how 66654321 was bound, so the reset reaches the
        // member who holds it.
        reset(login, "66654321", "harbour3");
        assertEquals(login.getString(R.string.successfully_login), dialog());
        type(login, R.id.login_edtx_tel, "66654321");
        type(login, R.id.login_edtx_pass, "harbour3");
        click(login, R.id.login_btn_Lodin);
        home = open(login);
        main = home.get();
        assertEquals("Harbour Fan", nickName(main));

        logOut(home);
        assertTrue(CustomApplication.getInstance().UserInfos.isEmpty());
        assertTrue(App.shows(main, main.getString(R.string.Log_in)));

        // Picks the first language in the list and confirms. The app then stores "TC" and starts a
        // new MainActivity. The long settle lets the restarted tabs load before the Me tab's label
        // is read in Chinese.
        click(main, R.id.setting_language);
        App.item(alert().getListView(), 0);
        confirm();
        assertEquals("TC", CustomApplication.getLanguage());
        MainActivity chinese = App.next(main, MainActivity.class);
        StandIn.settle(9000);
        App.click(chinese, R.id.base_main_relat_four);
        assertTrue(App.shows(chinese, "我的"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void avatarPickedFromTheAlbumIsUploadedAndShown() throws Exception {
        MainActivity main = logIn(loginScreen(App.start()), "avatar@example.com", "avatar123").get();
        // With the image permission granted, choosing the album goes straight to the picker
        // instead of leaving a permission request.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        click(main, R.id.setting_heand);
        App.click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), main.getString(R.string.Choose_from_album)));
        StandIn.settle(1000);
        // Robolectric does not run activities that were started for a result, so the test builds
        // ImagePickerActivity itself from the intent that main sent.
        Intent asked = shadowOf(main).getNextStartedActivityForResult().intent;
        ActivityController<ImagePickerActivity> picker = Robolectric.buildActivity(ImagePickerActivity.class, asked).setup();
        Uri photo = Uri.parse("content://media/external/images/media/8102");
        // A picture served under the server's /files is registered as the content of a made-up
        // media URI. The picker's own request for a result is then answered with that URI.
        try (InputStream in = new URL(StandIn.start() + "/files/logo-seaview.png").openStream()) {
            shadowOf(main.getContentResolver()).registerInputStream(photo, in);
            shadowOf(picker.get()).receiveResult(shadowOf(picker.get()).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(photo));
        }
        // Handing the picker's result code and intent back to main, as the answer to its request,
        // is what starts the upload.
        shadowOf(main).receiveResult(asked, shadowOf(picker.get()).getResultCode(), shadowOf(picker.get()).getResultIntent());
        StandIn.settle(2000);
        assertEquals(main.getString(R.string.Upload_successfully), ShadowToast.getTextOfLatestToast());
        String url = CustomApplication.getInstance().UserInfos.get(0).getAvatarUrl();
        // The server stores the upload under /files with a name built from the media id 8102.
        // Width 640 is checked on the served file and again on the bitmap in the Me tab's
        // ImageView.
        assertTrue(url.startsWith(StandIn.start() + "/files/avatar-8102-"));
        try (InputStream in = new URL(url).openStream()) {
            assertEquals(640, BitmapFactory.decodeStream(in).getWidth());
        }
        // Resuming main by hand stands for coming back to it from the picker, which refreshes the
        // Me tab.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main); // back on the Me tab
        ImageView head = main.findViewById(R.id.setting_iv_head);
        App.inSight(head);
        assertEquals(640, ((BitmapDrawable) head.getDrawable()).getBitmap().getWidth());
    }

    /**
     * One member bookmarks a business, a promotion, a flat and a goods item through app links. The
     * test checks the counts on the Me tab, the Saved icon on reopened details, removing bookmarks
     * from the list and from the detail, the history, a failed exchange, and the claimed coupon
     * with its QR code.
     */
    @Test
    public void bookmarkedBusinessPromotionAndHouseAreListedAndOpenedOnesAreInTheHistory() throws Exception {
        ActivityController<MainActivity> home = logIn(loginScreen(App.start()), "saver@example.com", "saver123");
        MainActivity main = home.get();
        click(main, R.id.setting_business);
        BusinessCollectionActivity subscribed = App.next(main, BusinessCollectionActivity.class);
        assertEquals(View.VISIBLE, subscribed.findViewById(R.id.collection_rl_).getVisibility());

        // Each link goes through AppLinkDataActivity, which opens the matching detail screen.
        // bookmark then saves that detail under the given label.
        bookmark(link("https://directory.example/business/seaview-102.html", BusinessDetailActivity.class), "Bakery");
        bookmark(link("https://directory.example/attractions/coffee-401.html", PromotionDetailActivity.class), "Coffee");
        bookmark(link("https://directory.example/house/harbour-671.html", HousingDetailActivity.class), "Flat");
        home.pause().resume(); // back on the Me tab: the promotion and the flat are counted as bookmarks
        StandIn.settle(1000);
        assertTrue(App.shows(main.findViewById(R.id.setting_bookmark), "2"));
        assertTrue(App.shows(main.findViewById(R.id.setting_promotion), "0")); // My coupons: none got

        click(main, R.id.setting_business);
        subscribed = App.next(main, BusinessCollectionActivity.class);
        assertTrue(App.shows(subscribed, "Seaview Bakery"));
        PromotionDetailActivity coffee = link("https://directory.example/attractions/coffee-401.html", PromotionDetailActivity.class);
        // icon returns the drawable resource the button's picture was made from, so saved and
        // unsaved are told apart by resource id.
        assertEquals(R.drawable.ic_bookmark_pre, icon(coffee, R.id.nav_bookmark)); // opened again, it reads Saved
        assertEquals(R.drawable.nav_back, icon(coffee, R.id.nav_back));
        click(coffee, R.id.introducing_ll_get); // its coupon claimed, for My coupons below
        StandIn.settle(1000);
        click(coffee, R.id.nav_back);
        assertTrue(coffee.isFinishing());
        Activity bakery = link("https://directory.example/business/seaview-102.html", BusinessDetailActivity.class);
        assertEquals(R.drawable.ic_bookmark_pre, icon(bakery, R.id.nav_bookmark));
        click(main, R.id.setting_bookmark);
        BusinessCollectionActivity bookmarks = App.next(main, BusinessCollectionActivity.class);
        // The coffee row's text sits inside a SwipeLayout. The walk goes up the parents to that
        // layout, which must be swiped left before its Delete shows.
        View row = App.find(bookmarks.getWindow().getDecorView(), "MOP 10 off any coffee");
        while (!(row instanceof SwipeLayout)) {
            row = (View) row.getParent();
        }
        App.swipeLeft(row);
        TextView trash = App.find(row, bookmarks.getString(R.string.Delete));
        assertNotNull("no Delete on the row", trash);
        assertTrue("Delete does not read against the row", contrast(trash) >= 4.5);
        App.tap(row, bookmarks.getString(R.string.Delete)); // the row's Delete takes the bookmark off
        StandIn.settle(1000);
        assertFalse(App.shows(bookmarks, "MOP 10 off any coffee"));
        home.pause().resume();
        StandIn.settle(1000);
        // After the coffee bookmark is removed, only the flat remains counted under
        // setting_bookmark.
        assertTrue(App.shows(main.findViewById(R.id.setting_bookmark), "1"));
        bookmark(link("https://directory.example/goodsDetail?id=301", GoodsDetailsActivity.class), "Tea"); // a goods item saved is listed under Bookmarks
        click(main, R.id.setting_bookmark);
        assertTrue(App.shows(App.next(main, BusinessCollectionActivity.class), "Oolong Tea Gift Box"));
        GoodsDetailsActivity tea = link("https://directory.example/goodsDetail?id=301", GoodsDetailsActivity.class);
        StandIn.settle(1000);
        assertEquals(R.drawable.ic_bookmark_pre, icon(tea, R.id.nav_bookmark)); // opened again, it reads Saved
        click(tea, R.id.nav_bookmark); // its tap asks to remove it, not for a label to add it under
        assertTrue(App.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), tea.getString(R.string.delete_confirm)));
        App.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), tea.getString(R.string.confirm));
        StandIn.settle(1000);
        assertEquals(R.drawable.ic_bookmark_nor, icon(tea, R.id.nav_bookmark));
        click(main, R.id.setting_bookmark);
        assertFalse(App.shows(App.next(main, BusinessCollectionActivity.class), "Oolong Tea Gift Box"));
        // On the housing list, opening the collect area and then housing_collect leads to the
        // bookmark list, where the flat saved earlier is shown.
        HousingInformationActivity housing = link("https://directory.example/house/all.html", HousingInformationActivity.class);
        click(housing, R.id.housing_collect_layout);
        click(housing, R.id.housing_collect);
        assertTrue(App.shows(App.next(housing, BusinessCollectionActivity.class), "Sea-view two-bedroom flat, Harbour Court"));
        click(main, R.id.setting_history);
        assertTrue(App.shows(App.next(main, BusinessHistoryActivity.class), "Seaview Bakery"));
        PromotionDetailActivity tart = link("https://directory.example/attractions/egg-tart-403.html", PromotionDetailActivity.class);
        StandIn.settle(1000);
        click(tart, R.id.introducing_ll_get); // exchanged with too few points (none): the exchange fails
        StandIn.settle(1000);
        assertEquals("兌換失败", ShadowToast.getTextOfLatestToast());
        click(main, R.id.setting_promotion);
        StandIn.settle(1000);
        CouponsActivity coupons = App.next(main, CouponsActivity.class); // My coupons: the claimed coupon's card with its face value
        // The coupon claimed from the coffee promotion appears in My coupons, and its card must
        // hold the face value and the spend condition.
        assertTrue(ShopJobsTest.texts(ShopJobsTest.row(coupons, R.id.coupons_rv_, "MOP 10 off any coffee")).contains("|MOP 10|Spend 30 or more|"));
        App.click(ShopJobsTest.row(coupons, R.id.coupons_rv_, "MOP 10 off any coffee"));
        CouponsDetailActivity coupon = App.next(coupons, CouponsDetailActivity.class); // its page shows its QR code, a picture of the image's size
        ImageView qr = coupon.findViewById(R.id.coupons_iv_QR);
        App.inSight(qr);
        assertTrue("no QR code", qr.getDrawable() instanceof BitmapDrawable);
        Bitmap code = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        // The QR bitmap must have exactly the ImageView's width and height, so it is drawn at the
        // view's size rather than scaled.
        assertTrue(code.getWidth() == qr.getWidth() && code.getHeight() == qr.getHeight());
    }

    /**
     * A guest has no message badge. Once the merchant logs in and the replies settle, the badge
     * shows. Of two groups, the second shows 2 unread. Opening it lists two messages, and
     * reopening the groups hides that row's count.
     */
    @Test
    public void messageGroupsAndMessagesShowWhatIsHeldAndOpeningMarksRead() throws Exception {
        MainActivity guest = App.start();
        assertEquals(View.GONE, guest.findViewById(R.id.set_message_count).getVisibility());
        MainActivity main = logIn(loginScreen(guest), "merchant@example.com", "demo1234").get();
        StandIn.settle(1000);
        assertEquals(View.VISIBLE, main.findViewById(R.id.set_message_count).getVisibility());
        click(main, R.id.base_main_relat_four);
        click(main, R.id.btn_nav_right);
        UserMessgeGroupActivity groups = App.next(main, UserMessgeGroupActivity.class);
        RecyclerView list = groups.findViewById(R.id.messge_rv_content);
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(App.shows(App.row(list, 0), "Business notices"));
        assertTrue(App.shows(App.row(list, 1), "2"));
        App.click(App.row(list, 1));
        UserMessgeActivity messages = App.next(groups, UserMessgeActivity.class);
        RecyclerView shown = messages.findViewById(R.id.messge_rv_content);
        assertEquals(2, shown.getAdapter().getItemCount());
        assertTrue(App.shows(App.row(shown, 0), "Sign in daily for 10 points"));

        click(main, R.id.btn_nav_right);
        list = App.next(main, UserMessgeGroupActivity.class).findViewById(R.id.messge_rv_content);
        assertEquals(View.GONE, App.row(list, 1).findViewById(R.id.message_count).getVisibility());
    }

    // ------------------------------------------------------------------ steps a user takes

    /** Forgot password from the login screen: a new password for the mobile number, through the code sent to it. */
    private static ForgetPasswordActivity reset(LoginActivity login, String number, String password) throws Exception {
        click(login, R.id.login_tx_frogetpass);
        ForgetPasswordActivity forget = App.next(login, ForgetPasswordActivity.class);
        type(forget, R.id.forget_edtx_tel, number);
        click(forget, R.id.forget_btn_code);
        // The code is always looked up with "+853", so reset only works for numbers sent with that
        // area. It leaves the result alert open for the caller to read with dialog().
        type(forget, R.id.forget_edtx_code, sentCode("+853" + number));
        click(forget, R.id.forget_btn_Next);
        type(forget, R.id.register_edtx_Newpass, password);
        type(forget, R.id.register_edtx_Newpass_, password);
        click(forget, R.id.forget_btn_save);
        return forget;
    }

    /** The hint that the empty field shows. */
    static String hint(Activity screen, int id) {
        TextView field = screen.findViewById(id);
        App.inSight(field);
        // Asserting that the field is empty first means the returned hint is what the user
        // actually sees.
        assertEquals("", field.getText().toString());
        return field.getHint().toString();
    }

    static LoginActivity loginScreen(MainActivity main) throws Exception {
        // Opens the Me tab, whose login entry starts LoginActivity. App.next returns that started
        // screen.
        click(main, R.id.base_main_relat_four);
        click(main, R.id.setting_tv_login);
        return App.next(main, LoginActivity.class);
    }

    /** Logs in with an e-mail account and its password. */
    static ActivityController<MainActivity> logIn(LoginActivity login, String email, String password) throws Exception {
        // Ticks the agreement and switches to the e-mail form through login_ll_ before typing. The
        // login then starts MainActivity, which open builds.
        click(login, R.id.register_agreement_layout);
        click(login, R.id.login_ll_);
        type(login, R.id.login_edtx_email, email);
        type(login, R.id.login_edtx_pass, password);
        click(login, R.id.login_btn_Lodin);
        return open(login);
    }

    /** The main tabs that the screen started, held so they can pause and resume. */
    static ActivityController<MainActivity> open(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // Robolectric only records started activities, so the intent is built into a controller
        // and set up through resume. The settle lets the tabs' first requests come back.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class, intent).setup();
        StandIn.settle(1000);
        return home;
    }

    /** Logs out from the settings screen's log-out button; the settings close and the main tabs come back. */
    static MainActivity logOut(ActivityController<MainActivity> home) throws Exception {
        MainActivity main = home.get();
        click(main, R.id.base_main_relat_four);
        click(main, R.id.btn_nav_right_set);
        SettingActivity setting = App.next(main, SettingActivity.class);
        App.tap(setting, setting.getString(R.string.setting_log_out));
        confirm();
        assertTrue(setting.isFinishing());
        // Pausing and resuming the main tabs refreshes them to the logged-out state. The same
        // MainActivity is returned for the next login.
        home.pause().resume();
        return main;
    }

    static String nickName(MainActivity main) throws Exception {
        // The nickname lives on the Me tab, so that tab is selected before it is read.
        click(main, R.id.base_main_relat_four);
        return ((TextView) main.findViewById(R.id.setting_tv_nickName)).getText().toString();
    }

    /** Clicks the view and lets the app answer; a permission request that the tap raised is left unanswered. */
    static void click(Activity screen, int id) throws Exception {
        App.click(screen, id);
        StandIn.settle(1000);
        // A tap may record a permission request as a started activity with the REQUEST_PERMISSIONS
        // action. These are drained one at a time by peeking first, so the next started activity
        // that open or App.next takes is the screen the tap opened, and any other intent is left
        // in place.
        for (Intent i = shadowOf(screen).peekNextStartedActivity(); i != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(i.getAction());
                i = shadowOf(screen).peekNextStartedActivity()) {
            shadowOf(screen).getNextStartedActivity();
        }
    }

    /** The screen that a tapped link of the app opens. */
    static <T extends Activity> T link(String url, Class<T> type) throws Exception {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Robolectric does not run the forwarding, so the screen that AppLinkDataActivity started
        // is taken from it and returned as the detail.
        return App.next(Robolectric.buildActivity(AppLinkDataActivity.class, view).setup().get(), type);
    }

    /** Bookmarks the detail shown under a new label. */
    static void bookmark(Activity detail, String label) throws Exception {
        // The detail's data is given time to load before the bookmark tap, so the tap acts on a
        // loaded item.
        StandIn.settle(1000);
        click(detail, R.id.nav_bookmark);
        Dialog sheet = ShadowDialog.getLatestDialog();
        App.type(sheet.findViewById(R.id.label_edittext), label);
        TextView confirm = App.find(sheet.getWindow().getDecorView(), detail.getString(R.string.confirm));
        assertNotNull("no Confirm on the sheet", confirm);
        // The Confirm button must reach a contrast of 4.5 against the sheet.
        assertTrue("Confirm does not read against the sheet", contrast(confirm) >= 4.5);
        App.tap(sheet.getWindow().getDecorView(), detail.getString(R.string.confirm));
        StandIn.settle(1000);
    }

    /** How far the word's colour stands out from the ground under it (the first opaque ground of it or its parents); 4.5 reads. */
    static double contrast(TextView word) {
        // White is the ground when no opaque background is found. The walk goes from the word up
        // its parents. getCurrent picks the drawable for the view's present state, and only the
        // solid colour of a ColorDrawable or GradientDrawable counts. Anything with alpha below
        // 255, including other drawable kinds that give 0, is passed over, so a half-transparent
        // grey moves on to the parent.
        int ground = Color.WHITE;
        for (View v = word; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            Drawable d = v.getBackground() == null ? null : v.getBackground().getCurrent();
            int c = d instanceof ColorDrawable ? ((ColorDrawable) d).getColor()
                    : d instanceof GradientDrawable && ((GradientDrawable) d).getColor() != null ? ((GradientDrawable) d).getColor().getDefaultColor() : 0;
            if (Color.alpha(c) == 255) {
                ground = c;
                break;
            }
        }
        return contrast(word.getCurrentTextColor(), ground);
    }

    /** How far a colour stands out from a ground colour; 4.5 reads. */
    static double contrast(int colour, int ground) {
        // Ratio of relative luminances, each raised by 0.05 and with the larger one on top. Black
        // on white gives 1.05 / 0.05 = 21, and the same colour twice gives 1.
        double a = Color.luminance(colour) + 0.05, b = Color.luminance(ground) + 0.05;
        return Math.max(a, b) / Math.min(a, b);
    }

    /** The placeholder picture (it carries its word) that the screen's toolbar button shows. */
    static int icon(Activity screen, int id) {
        // Expects the toolbar button to be a ViewGroup whose first child is the ImageView.
        // Robolectric's shadow records the resource id the drawable was created from.
        ImageView picture = (ImageView) ((ViewGroup) screen.findViewById(id)).getChildAt(0);
        App.inSight(picture);
        return shadowOf(picture.getDrawable()).getCreatedFromResId();
    }

    /** The shown view that holds the text, under root. */
    static View find(View root, String text) {
        // Searches depth first and returns the first TextView whose whole text equals the string.
        // contentEquals also compares styled text. Returns null when nothing matches.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View v = find(((ViewGroup) root).getChildAt(i), text);
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    static void type(Activity screen, int id, String text) {
        App.type(screen, id, text);
    }

    /** The alert shown last (progress dialogs come and go around requests). */
    static AlertDialog alert() {
        java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Walks the shown dialogs from newest to oldest and skips progress dialogs, which are not
        // AlertDialogs. If none is found, it fails with an AssertionError.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i) instanceof AlertDialog) {
                return (AlertDialog) shown.get(i);
            }
        }
        throw new AssertionError("no alert shown");
    }

    /** The message of the alert shown last. */
    static String dialog() {
        return ((TextView) alert().findViewById(android.R.id.message)).getText().toString();
    }

    static void confirm() throws Exception {
        // Presses the newest alert's positive button, then settles so that any request or screen
        // it started is done.
        App.click(alert().getButton(DialogInterface.BUTTON_POSITIVE));
        StandIn.settle(1000);
    }

    /** The verification code that the stand-in sent to the endpoint (read where it keeps it). */
    static String sentCode(String endpoint) throws Exception {
        // The endpoint is URL-encoded, so the "+" of "+853" stays a plus instead of being read as
        // a space. The whole body is read with the \A delimiter and parsed as JSON for its "code".
        URL url = new URL(StandIn.start() + "/_dev/codes?endpoint=" + URLEncoder.encode(endpoint, "UTF-8"));
        try (InputStream in = url.openStream(); Scanner s = new Scanner(in, "UTF-8")) {
            return new JSONObject(s.useDelimiter("\\A").next()).getString("code");
        }
    }
}
