/*
 * Builds and launches the Intents that open the app's screens and a few system actions (browser,
 * dialer, email, text sharing), so callers never assemble extras themselves. It is a stateless set
 * of static helpers: each one sets a target class or action, stores arguments as extras under
 * fixed string keys, and starts the activity from the given Context. A receiving screen must read
 * each extra with the same key and a matching type, or it gets nothing or a default. Many
 * overloads only supply defaults and delegate to a fuller version. The system-action helpers catch
 * launch failures and log or toast instead of throwing.
 */
package com.lannoro.yp.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;

import com.lannoro.yp.R;
import com.lannoro.yp.consts.GlobalConsts;
import com.lannoro.yp.fragment.CategoryFragment;
import com.lannoro.yp.map.GeocodeSearchActivity;
import com.lannoro.yp.map.RouteActivity;
import com.lannoro.yp.model.BeanCoupon;
import com.lannoro.yp.model.BeanStrategys;
import com.lannoro.yp.model.BusinessCriteria;
import com.lannoro.yp.model.Location;
import com.lannoro.yp.model.Promotion;
import com.lannoro.yp.model.QuickQueryCriteria;
import com.lannoro.yp.model.ResourceBundle;
import com.lannoro.yp.util.DialogUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IntentBuilder {

    /**
     * classz must be a Class object, because the cast throws ClassCastException for anything else.
     * setFlags replaces any existing flags with SINGLE_TOP, so if the target is already on top of
     * the back stack, that instance receives the Intent in onNewIntent instead of a new copy being
     * created. The login, contact, advertise and setting helpers all go through this method.
     */
    public static void startActivity(Context context, Object classz) {
        Intent intent = new Intent();
        intent.setClass(context, (Class<?>) classz);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    /**
     * Shows the given url with no inline content and with JavaScript on. Like the other web view
     * overloads, it ends in the seven-argument version.
     */
    public static void startWebViewActivity(Context context, String title, String url) {
        startWebViewActivity(context, title, url, null, true);
    }

    public static void startWebViewActivity(Context context, String title, String url, String content) {
        startWebViewActivity(context, title, url, content, true);
    }

    public static void startWebViewActivity(Context context, final String title, final String url, boolean javaScriptEnabled) {
        startWebViewActivity(context, title, url, null, javaScriptEnabled);
    }

    /**
     * Fills in the remaining defaults: no image, and logo false.
     */
    public static void startWebViewActivity(Context context, final String title, final String url, final String content, boolean javaScriptEnabled) {
        startWebViewActivity(context, title, url, content, null, javaScriptEnabled, false);
    }

    /**
     * Every web view overload ends here. A null content or image is still stored, so the key
     * exists with a null value, and the receiver must treat null as absent.
     */
    public static void startWebViewActivity(Context context, final String title, final String url, String content, String image, boolean javaScriptEnabled, boolean logo) {
        Intent intent = new Intent(context, YpWebViewActivity.class);
        intent.putExtra("com.lannoro.yp.WebTitle", title);
        intent.putExtra("com.lannoro.yp.WebUrl", url);
        intent.putExtra("com.lannoro.yp.WebContent", content);
        intent.putExtra("com.lannoro.yp.WebImage", image);
        intent.putExtra("com.lannoro.yp.WebJavaScriptEnabled", javaScriptEnabled);
        intent.putExtra("com.lannoro.yp.SetLogo", logo);
        context.startActivity(intent);
    }

    /**
     * Converts the list to an array so both pager overloads hand the receiver the same String[]
     * extra type. index is a position in that array and is not range-checked here.
     */
    public static void startImagePagerActivity(Context context, List<String> imageList, int index) {
        startImagePagerActivity(context, imageList.toArray(new String[imageList.size()]), index);
    }

    public static void startImagePagerActivity(Context context, String[] imageUrls, int index) {
        Intent intent = new Intent(context, ImagePagerActivity.class);
        // These keys use the macauwalk prefix, not com.lannoro.yp, and the receiver must read
        // these exact strings.
        intent.putExtra("com.lannoro.macauwalk.Images", imageUrls);
        intent.putExtra("com.lannoro.macauwalk.ImageIndex", index);
        context.startActivity(intent);
    }

    /**
     * Same as the two-extra version, plus a status text under a third key with the same prefix.
     */
    public static void startImagePagerActivity(Context context, String[] imageUrls, int index, String text) {
        Intent intent = new Intent(context, ImagePagerActivity.class);
        intent.putExtra("com.lannoro.macauwalk.Images", imageUrls);
        intent.putExtra("com.lannoro.macauwalk.ImageIndex", index);
        intent.putExtra("com.lannoro.macauwalk.Status", text);
        context.startActivity(intent);
    }

    public static void startBrowser(Context context, String url) {
        try {
            String weburl = url;
            if (!weburl.toLowerCase().startsWith("http://") && !weburl.toLowerCase().startsWith("https://")) {
                weburl = "http://" + weburl;
            }
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(weburl)));
        } catch (Exception e) {
            e.printStackTrace();
            DialogUtils.showToast(context, R.string.message_link_error);
        }
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in and needs no call permission.
     * NEW_TASK lets this start from a non-Activity context. Failures are only logged, so the user
     * sees nothing if no dialer exists.
     */
    public static void callPhone(Context context, String phone) {
        try {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * ACTION_SENDTO with a mailto: URI narrows the handlers to email apps. When none exists, the
     * ActivityNotFoundException is caught and a fixed toast is shown.
     */
    public static void sendEmail(Context context, String email) {
        try {
            Intent intent1 = new Intent(Intent.ACTION_SENDTO);
            intent1.setData(Uri.parse("mailto:" + email));
            context.startActivity(intent1);
        } catch (Exception e) {
            Toast.makeText(context, "沒有相關可以發送電郵的應用!", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    /**
     * setPackage limits the share to that one package, and the url (not the title) becomes the
     * shared text. title is used both as EXTRA_TITLE and as the chooser heading. Only
     * ActivityNotFoundException is caught, which shows the share-failure toast; other exceptions
     * propagate to the caller.
     */
    public static void shareWhatsApp(Context context, String title, String url, String gameName, Uri logoUri) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setAction(Intent.ACTION_SEND);
        intent.setPackage("com.whatsapp");
        intent.putExtra(Intent.EXTRA_TEXT, url);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(Intent.EXTRA_SUBJECT, "分享");
        intent.putExtra(Intent.EXTRA_TITLE, title);
        intent.setType("text/plain");

        try {
            context.startActivity(Intent.createChooser(intent, title));
        } catch (ActivityNotFoundException ex) {
            DialogUtils.showToast(context, R.string.share_failure);
        }
    }

    public static void startLoginActivity(Context context) {
        startActivity(context, LoginActivity.class);
    }

    public static void startContactActivity(Context context) {
        startActivity(context, ContactActivity.class);
    }

    public static void startAdvertiseActivity(Context context) {
        startActivity(context, AdvertiseActivity.class);
    }

    /**
     * A generic plain-text share that lets the user pick any app from a chooser titled with the
     * menu_share string. All exceptions are swallowed after logging.
     */
    public static void startShareLink(Context context, String link) {
        try {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, link);
            context.startActivity(Intent.createChooser(sendIntent, context.getString(R.string.menu_share)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * ResourceId is stored under the debtorId key, and Name under a plain unprefixed key. The
     * style extra is added only for a non-empty AdvertiseCode, so the receiver sees it as absent
     * rather than as an empty string.
     */
    public static void startAdvertisingDetailActivity(Context context, String ResourceId, String Name, String AdvertiseCode) {
        Intent intent = new Intent(context, AdvertisingDetailActivity.class);
        intent.putExtra("com.lannoro.yp.debtorId", ResourceId);
        intent.putExtra("Name", Name);
        if (!TextUtils.isEmpty(AdvertiseCode)) {
            intent.putExtra("style", AdvertiseCode);
        }
        context.startActivity(intent);
    }

    /**
     * The number goes under the short key num, the same key the forgot-password helper uses.
     */
    public static void startModifyPhoneActivity(Context context, String num) {
        Intent intent = new Intent(context, ModifyPhoneActivity.class);
        intent.putExtra("num", num);
        context.startActivity(intent);
    }

    public static void startForgetPasswordActivity(Context context, String num) {
        Intent intent = new Intent(context, ForgetPasswordActivity.class);
        intent.putExtra("num", num);
        context.startActivity(intent);
    }

    /**
     * The promotion is stored under the ResourceBundle key, while the BeanCoupon overload below
     * uses the BusinessCriteria key. The receiving screen can therefore tell which overload
     * launched it by checking which key is present.
     */
    public static void startCouponsDetailActivity(Context context, Promotion promotion) {
        Intent intent = new Intent(context, CouponsDetailActivity.class);
        intent.putExtra("com.lannoro.yp.ResourceBundle", promotion);
        context.startActivity(intent);
    }

    public static void startHousingDetailActivity(Context context, String id) {
        Intent intent = new Intent(context, HousingDetailActivity.class);
        intent.putExtra("ID", id);
        context.startActivity(intent);
    }

    /**
     * pl is cast to Serializable so the whole list travels as one extra. A List implementation
     * that is not Serializable makes this cast throw ClassCastException. The id parameter is
     * stored under the title key, and only when non-empty. debtorId goes under ID.
     */
    public static void CommentsDetailActivity(Context context, String id, List<BeanStrategys> pl, BeanStrategys positionData, String debtorId) {
        Intent intent = new Intent(context, CommentsDetailActivity.class);
        intent.putExtra("list", (Serializable) pl);
        intent.putExtra("item", positionData);
        intent.putExtra("ID", debtorId);
        if (!TextUtils.isEmpty(id)) {
            intent.putExtra("title", id);
        }
        context.startActivity(intent);
    }

    /**
     * Unlike the comments helper, the title is always put here, even when null.
     */
    public static void startStrategyDetailActivity(Context context, String id, String title) {
        Intent intent = new Intent(context, StrategyDetailActivity.class);
        intent.putExtra("ID", id);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    public static void startSelectionPositionActivity(Context context, Location location) {
        Intent intent = new Intent(context, SelectionPositionActivity.class);
        intent.putExtra("com.lannoro.yp.Location", location);
        context.startActivity(intent);
    }

    public static void startResourceMapActivity(Context context, ResourceBundle resource) {
        Intent intent = new Intent(context, ResourceMapActivity.class);
        intent.putExtra("com.lannoro.yp.ResourceBundle", resource);
        context.startActivity(intent);
    }

    /**
     * The Activity type is needed because makeSceneTransitionAnimation takes an Activity.
     * CLEAR_TOP means that if a PromotionDetailActivity already sits in the task, every activity
     * above it is removed and that instance is reused. A non-null pair array yields a
     * shared-element transition via an options Bundle. Null falls back to a plain start with the
     * same flags.
     */
    public static void startPromotionDetailActivity(Activity context, Pair<View, String>[] pair, ResourceBundle resource) {
        Intent intent = new Intent(context, PromotionDetailActivity.class);
        intent.putExtra("com.lannoro.yp.ResourceBundle", resource);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (pair != null) {
            ActivityOptionsCompat activityOptionsCompat = ActivityOptionsCompat.
                    makeSceneTransitionAnimation(context,
                            pair);
            ContextCompat.startActivity(context, intent, activityOptionsCompat.toBundle());
        } else {
            context.startActivity(intent);
        }
    }

    /**
     * The button argument is stored under the HomeMapActivity key, whereas the business-detail
     * overloads store theirs under num.
     */
    public static void startPromotionDetailActivity(Context context, ResourceBundle resource, String button) {
        Intent intent = new Intent(context, PromotionDetailActivity.class);
        intent.putExtra("com.lannoro.yp.ResourceBundle", resource);
        intent.putExtra("HomeMapActivity", button);
        context.startActivity(intent);
    }

    public static void startPromotionDetailActivity(Context context, ResourceBundle resource) {
        Intent intent = new Intent(context, PromotionDetailActivity.class);
        intent.putExtra("com.lannoro.yp.ResourceBundle", resource);
        context.startActivity(intent);
    }

    public static void startCouponsDetailActivity(Context context, BeanCoupon coupon) {
        Intent intent = new Intent(context, CouponsDetailActivity.class);
        intent.putExtra("com.lannoro.yp.BusinessCriteria", coupon);
        context.startActivity(intent);
    }

    /**
     * Behaves the same as the promotion version with transition pairs: CLEAR_TOP is added, and the
     * shared-element animation is used only when pair is non-null.
     */
    public static void startBusinessDetailActivity(Activity context, Pair<View, String>[] pair, ResourceBundle resource) {
        Intent intent = new Intent(context, BusinessDetailActivity.class);
        intent.putExtra("com.lannoro.yp.ResourceBundle", resource);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (pair != null) {
            ActivityOptionsCompat activityOptionsCompat = ActivityOptionsCompat.
                    makeSceneTransitionAnimation(context,
                            pair);
            ContextCompat.startActivity(context, intent, activityOptionsCompat.toBundle());
        } else {
            context.startActivity(intent);
        }
    }

    public static void startBusinessDetailActivity(Context context, ResourceBundle resource) {
        Intent intent = new Intent(context, BusinessDetailActivity.class);
        intent.putExtra("com.lannoro.yp.ResourceBundle", resource);
        context.startActivity(intent);
    }

    /**
     * button goes under num, the key the modify-phone and forgot-password helpers also use, but
     * here it reaches a different screen.
     */
    public static void startBusinessDetailActivity(Context context, ResourceBundle resource, String button) {
        Intent intent = new Intent(context, BusinessDetailActivity.class);
        intent.putExtra("com.lannoro.yp.ResourceBundle", resource);
        intent.putExtra("num", button);
        context.startActivity(intent);
    }

    /**
     * The type string goes under the capitalised Type key, and no flags are added.
     */
    public static void startBusinessDetailActivityType(Context context, ResourceBundle resource, String type) {
        Intent intent = new Intent(context, BusinessDetailActivity.class);
        intent.putExtra("com.lannoro.yp.ResourceBundle", resource);
        intent.putExtra("Type", type);
        context.startActivity(intent);
    }

    /**
     * Unlike the three-argument transition overload, this one adds no CLEAR_TOP flag, so an
     * existing instance is not reused by clearing the activities above it.
     */
    public static void startBusinessDetailActivity(Activity context, Pair<View, String>[] pair, ResourceBundle resource, String button) {
        Intent intent = new Intent(context, BusinessDetailActivity.class);
        intent.putExtra("com.lannoro.yp.ResourceBundle", resource);
        intent.putExtra("num", button);
        if (pair != null) {
            ActivityOptionsCompat activityOptionsCompat = ActivityOptionsCompat.
                    makeSceneTransitionAnimation(context,
                            pair);
            ContextCompat.startActivity(context, intent, activityOptionsCompat.toBundle());
        } else {
            context.startActivity(intent);
        }
    }

    /**
     * Both event overloads add CLEAR_TOP, so reopening the event screen returns to an existing
     * instance when there is one in the task.
     */
    public static void startEventDetailActivity(Context context, ResourceBundle resource) {
        Intent intent = new Intent(context, EventDetailActivity.class);
        intent.putExtra("com.lannoro.yp.ResourceBundle", resource);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    public static void startEventDetailActivity(Context context, ResourceBundle resource, String button) {
        Intent intent = new Intent(context, EventDetailActivity.class);
        intent.putExtra("com.lannoro.yp.ResourceBundle", resource);
        intent.putExtra("HomeMapActivity", button);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * When fragment is a CategoryFragment, its own getBusinessCriteria replaces any criteria
     * stored just above, because it writes the same key. The launch then always goes through the
     * fragment with the SEARCH request code, so the result arrives in the fragment whatever result
     * says. For any other or null fragment, result decides between startActivityForResult on the
     * activity and a plain start. A null title or criteria simply leaves that key out.
     */
    public static void startBusinessSearchActivity(Activity context, Fragment fragment, BusinessCriteria criteria, String title, boolean result) {
        Intent intent = new Intent(context, BusinessSearchActivity.class);
        intent.putExtra("com.lannoro.yp.SearchSetResult", result);
        if (title != null) {
            intent.putExtra("com.lannoro.yp.SearchKeyword", title);
        }
        if (criteria != null) {
            intent.putExtra("com.lannoro.yp.BusinessCriteria", criteria);
        }

        if (fragment != null && fragment instanceof CategoryFragment) {
            intent.putExtra("com.lannoro.yp.BusinessCriteria", ((CategoryFragment) fragment).getBusinessCriteria());
            fragment.startActivityForResult(intent, GlobalConsts.RequestCode.SEARCH);
        } else {
            if (result) {
                context.startActivityForResult(intent, GlobalConsts.RequestCode.SEARCH);
            } else {
                context.startActivity(intent);
            }
        }
    }

    /**
     * A null or empty keyword is left out, so the search screen opens with no keyword extra.
     */
    public static void startBusinessSearchActivity(Context context, String keyword) {
        Intent intent = new Intent(context, BusinessSearchActivity.class);
        if (!TextUtils.isEmpty(keyword)) {
            intent.putExtra("com.lannoro.yp.SearchKeyword", keyword);
        }
        context.startActivity(intent);
    }

    /**
     * label and keyword are stored even when null or empty.
     */
    public static void startBusinessFavoritedSearchActivity(Context context, String label, String keyword) {
        Intent intent = new Intent(context, BusinessFavoritedSearchActivity.class);
        intent.putExtra("com.lannoro.yp.SearchLabel", label);
        intent.putExtra("com.lannoro.yp.SearchKeyword", keyword);
        context.startActivity(intent);
    }

    public static void startQuickQueryActivity(Context context, QuickQueryCriteria criteria) {
        Intent it = new Intent(context, QuickQueryActivity.class);
        it.putExtra("com.lannoro.yp.QuickQueryCriteria", criteria);
        context.startActivity(it);
    }

    /**
     * REORDER_TO_FRONT moves an existing QuickCheckActivity to the front of the task instead of
     * creating a second one; the new criteria then reaches it through onNewIntent.
     */
    public static void startQuickCheckActivity(Context context, QuickQueryCriteria criteria) {
        Intent it = new Intent(context, QuickCheckActivity.class);
        it.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        it.putExtra("com.lannoro.yp.QuickQueryCriteria", criteria);
        context.startActivity(it);
    }

    /**
     * The extras are gathered in a Bundle and merged with putExtras. putSerializable accepting end
     * shows that Location implements Serializable.
     */
    public static void startGeocodeSearchActivity(Context context, String endName, Location end) {
        Intent intent = new Intent(context, GeocodeSearchActivity.class);
        Bundle extras = new Bundle();
        extras.putString("com.lannoro.yp.Title", endName);
        extras.putSerializable("com.lannoro.yp.Location", end);
        intent.putExtras(extras);
        context.startActivity(intent);
    }

    /**
     * s and e are stored under separate start and end keys, and r under MyLocation, so the route
     * screen can tell when the start is the device's own position.
     */
    public static void startRouteActivity(Context context, Location s, Location e, boolean r) {
        Intent intent = new Intent(context, RouteActivity.class);
        Bundle b = new Bundle();
        b.putSerializable("com.lannoro.yp.StartPoint", s);
        b.putSerializable("com.lannoro.yp.EndPoint", e);
        b.putBoolean("com.lannoro.yp.MyLocation", r);
        intent.putExtras(b);
        context.startActivity(intent);
    }

    // Opens the home map with a route from the user's own location to the given end point
    public static void startRouteActivity(Context context, String endName, Location s, Location e, boolean r) {
        Intent intent = new Intent(context, HomeMapActivity.class);
        Bundle b = new Bundle();
        b.putSerializable("com.lannoro.yp.StartPoint", s);
        b.putSerializable("com.lannoro.yp.EndPoint", e);
        b.putString("StartName", context.getString(R.string.map_my_location));
        b.putString("EndName", endName);
        intent.putExtras(b);
        intent.putExtra("GPS", "GPS");
        context.startActivity(intent);
    }

    /**
     * title and logo go under the same Title and SetLogo keys that the car park, wifi and shuttle
     * list helpers use.
     */
    public static void startWeatherActivity(Context context, String title, boolean logo) {
        Intent intent = new Intent(context, WeatherActivity.class);
        intent.putExtra("com.lannoro.yp.Title", title);
        intent.putExtra("com.lannoro.yp.SetLogo", logo);
        context.startActivity(intent);
    }

    /**
     * businessId is stored as a long, so the receiver must read it with getLongExtra. Reading it
     * as an int returns the default value.
     */
    public static void startCorrectionActivity(Context context, long businessId) {
        Intent intent = new Intent(context, CorrectionActivity.class);
        intent.putExtra("com.lannoro.yp.BusinessId", businessId);
        context.startActivity(intent);
    }

    public static void startCarParkListActivity(Context context, String title, boolean logo) {
        Intent intent = new Intent(context, CarParkListActivity.class);
        intent.putExtra("com.lannoro.yp.Title", title);
        intent.putExtra("com.lannoro.yp.SetLogo", logo);
        context.startActivity(intent);
    }

    public static void startWifiStationListActivity(Context context, String title, boolean logo) {
        Intent intent = new Intent(context, WifiStationListActivity.class);
        intent.putExtra("com.lannoro.yp.Title", title);
        intent.putExtra("com.lannoro.yp.SetLogo", logo);
        context.startActivity(intent);
    }

    public static void startShuttleRouteListActivity(Context context, String title, boolean logo) {
        Intent intent = new Intent(context, ShuttleRouteListActivity.class);
        intent.putExtra("com.lannoro.yp.Title", title);
        intent.putExtra("com.lannoro.yp.SetLogo", logo);
        context.startActivity(intent);
    }

    /**
     * Uses the same macauwalk Images key as the image pager, but the value here is an ArrayList
     * rather than a String array, so readers of the two screens must expect different types.
     */
    public static void startPhotoAlbumActivity(Context context, ArrayList<String> images) {
        Intent it = new Intent(context, PhotoAlbumActivity.class);
        it.putExtra("com.lannoro.macauwalk.Images", images);
        context.startActivity(it);
    }

    public static void startEventListActivity(Context context, String title) {
        Intent intent = new Intent(context, EventListActivity.class);
        intent.putExtra("com.lannoro.yp.Title", title);
        context.startActivity(intent);
    }

    public static void startPromotionListActivity(Context context, String title) {
        Intent intent = new Intent(context, PromotionListActivity.class);
        intent.putExtra("com.lannoro.yp.Title", title);
        context.startActivity(intent);
    }

    /**
     * A null resourceBundle is left out, so the category screen can detect its absence with
     * hasExtra.
     */
    public static void startCategoryActivity(Context context, ResourceBundle resourceBundle) {
        Intent intent = new Intent(context, CategoryActivity.class);
        if (resourceBundle != null) {
            intent.putExtra("com.lannoro.yp.ResourceBundle", resourceBundle);
        }
        context.startActivity(intent);
    }

    public static void startThematicMapActivity(Context context, long thematicMapId) {
        Intent intent = new Intent(context, ThematicMapActivity.class);
        intent.putExtra("com.lannoro.yp.ThematicMapId", thematicMapId);
        context.startActivity(intent);
    }

    /**
     * The uuid is stored under the plain id key, next to the prefixed Title and CategoryId keys.
     */
    public static void startTradingBusinessListActivity(Context context, String title, String uuid, long categoryId) {
        Intent intent = new Intent(context, TradingBusinessListActivity.class);
        intent.putExtra("com.lannoro.yp.Title", title);
        intent.putExtra("id", uuid);
        intent.putExtra("com.lannoro.yp.CategoryId", categoryId);
        context.startActivity(intent);
    }

    /**
     * Delegates with a null location, which the five-argument version stores as a null extra.
     */
    public static void startBusinessListActivity(Context context, String title, long categoryId, long subCategoryId) {
        startBusinessListActivity(context, title, categoryId, subCategoryId, null);
    }

    /**
     * Opens BusinessFilterListActivity. categoryId and subCategoryId are longs, and location may
     * be null; in that case the key is present with a null value.
     */
    public static void startBusinessListActivity(Context context, String title, long categoryId, long subCategoryId, Location location) {
        Intent intent = new Intent(context, BusinessFilterListActivity.class);
        intent.putExtra("com.lannoro.yp.Title", title);
        intent.putExtra("com.lannoro.yp.CategoryId", categoryId);
        intent.putExtra("com.lannoro.yp.SubCategoryId", subCategoryId);
        intent.putExtra("com.lannoro.yp.Location", location);
        context.startActivity(intent);
    }

    /**
     * Goes through startActivity, so SINGLE_TOP applies and an open settings screen already on top
     * is reused.
     */
    public static void startSettingActivity(Context context) {
        startActivity(context, SettingActivity.class);
    }
}
