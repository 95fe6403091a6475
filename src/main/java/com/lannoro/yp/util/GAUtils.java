/*
 * Sends app usage events to Firebase Analytics, screen views and non-fatal exceptions to a Google
 * Analytics Tracker, raw records to Firebase Realtime Database, and a conversion request over
 * HTTP. Most public methods are thin wrappers that fix a category and an action and pass a label
 * to the three-argument trackEvent. That method folds category and label into one bundle string
 * under "Key" and logs it as an event named after the action. The list overloads fan out to the
 * single-label versions, one event per item, and trackApiLog, postApiLogs and postAdvertise all
 * end in postFirebase. Both analytics handles are fetched from the CustomApplication singleton on
 * every call, so no state is held here.
 */
package com.lannoro.yp.util;

import android.content.Context;
import android.os.Bundle;

import androidx.collection.ArrayMap;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.FirebaseDatabase;
import com.lannoro.lib.okhttp.OkHttpUtils;
import com.lannoro.lib.okhttp.callback.StringCallback;
import com.lannoro.lib.util.AppUtils;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.model.Advertise;
import com.lannoro.yp.model.Business;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.List;

/**
 * All members are static and the class keeps no fields, so callers use it without an instance.
 */
public class GAUtils {

    /**
     * Shares the "Point" category with point, but the event name is "GoClick" instead of "Click".
     * For example, Taskpoint("home") logs event "GoClick" with Key "Point|home".
     */
    public static void Taskpoint(String label) {
        trackEvent("Point", "GoClick", label);
    }

    public static void point(String label) {
        trackEvent("Point", "Click", label);
    }

    public static void ServiceOnline(String label) {
        trackEvent("ServiceOnline", "Click", label);
    }

    public static void HotDetail(String label) {
        trackEvent("HotTalk", "Click", label);
    }

    public static void HotShare(String label) {
        trackEvent("HotTalk", "Share", label);
    }

    /**
     * The category "Search-HotTalk" reaches Firebase as "Search_HotTalk", because trackEvent turns
     * each dash into an underscore.
     */
    public static void HotClick(String label) {
        trackEvent("Search-HotTalk", "Click", label);
    }

    public static void HotSearch(String label) {
        trackEvent("Search-HotTalk", "Search", label);
    }

    public static void InviteShare(String label) {
        trackEvent("InviteFriend", "Share", label);
    }


    /**
     * ************************************** House *************************************************
     */
    public static void trackRecommend(String label) {
        // The category has no dash, so the Key is simply "House|" followed by the label.
        trackEvent("House", "RecommendClick", label);
    }

    public static void trackHouseSearcheClick(String label) {
        trackEvent("Search-House", "Click", label);
    }

    public static void trackHouseSearche(String label) {
        trackEvent("Search-House", "Search", label);
    }

    public static void trackHouseRent(String label) {
        trackEvent("House-Rent", "Click", label);
    }

    public static void trackHouseOffice(String label) {
        trackEvent("House-Office", "Click", label);
    }

    public static void trackHouseSale(String label) {
        trackEvent("House-Sale", "Click", label);
    }

    public static void trackHouseShop(String label) {
        trackEvent("House-Shop", "Click", label);
    }

    /**
     * The ...If variants keep the category of the matching listing method and change only the
     * event name to "ConditionClick". This keeps filter taps and item taps in separate events that
     * share the same Key prefix, e.g. "House_Rent|price".
     */
    public static void trackHouseRentIf(String label) {
        trackEvent("House-Rent", "ConditionClick", label);
    }

    public static void trackHouseOfficeIf(String label) {
        trackEvent("House-Office", "ConditionClick", label);
    }

    public static void trackHouseSaleIf(String label) {
        trackEvent("House-Sale", "ConditionClick", label);
    }

    public static void trackHouseShopIf(String label) {
        trackEvent("House-Shop", "ConditionClick", label);
    }

    public static void trackHousePublish(String label) {
        trackEvent("House-Publish", "Click", label);
    }

    public static void trackHouseRecommend(String label) {
        trackEvent("House-Recommend", "Click", label);
    }

    public static void trackHouseClick(String label) {
        trackEvent("House", "Click", label);
    }

    public static void trackHousePhone(String label) {
        trackEvent("House-Phone", "Click", label);
    }

    public static void trackHouseDetailLike(String label) {
        trackEvent("House-Detail", "ViewLike", label);
    }


    /**************************************** Recrutn *************************************************/
    public static void trackRecrutn(String label) {
        trackEvent("Recrut", "Click", label);
    }

    public static void trackRecrutRecommend(String label) {
        trackEvent("Recrut-Recommend", "Click", label);
    }

    public static void trackSearchRecrut(String label) {
        trackEvent("Search-Recrut", "Search", label);
    }

    public static void trackPhoneRecrutn(String label) {
        trackEvent("Recrut-Phone", "Click", label);
    }

    public static void trackEmailRecrutn(String label) {
        trackEvent("Recrut-Email", "Click", label);
    }

    /**************************************** Promotion *************************************************/
    public static void trackSearchPromotion(String label) {
        trackEvent("Search-Promotion", "Search", label);
    }

    public static void displayRecrutn(String label) {
        // The action here is lower-case "display". Firebase treats it as a different event from
        // the "Display" used by the other display trackers.
        trackEvent("Search-Recrut", "display", label);
    }

    public static void trackPromotion(String label) {
        trackEvent("Search-Promotion", "Click", label);
    }

    public static void trackDisplayPromotion(String label) {
        trackEvent("Search-Promotion", "Display", label);
    }

    public static void trackBarPromotion(String label) {
        trackEvent("Promotion", "Click", label);
    }

    public static void trackGetPromotion(String label) {
        trackEvent("Promotion", "GetClick", label);
    }

    public static void trackViewPromotion_Purchase(String label) {
        trackEvent("Promotion", "Purchase", label);
    }

    public static void trackViewPromotion_Share(String label) {
        trackEvent("Promotion", "Share", label);
    }

    public static void trackPromotionRecommend(String label) {
        trackEvent("Promotion-Recommend", "Click", label);
    }

    /**
     * ************************************** GroupPurchase *************************************************
     */
    public static void trackViewGroupPurchase_Click(String label) {
        // The "List" and "List2" categories stay distinct in the Key, giving
        // "GroupPurchase_List|x" and "GroupPurchase_List2|x".
        trackEvent("GroupPurchase-List", "Click", label);
    }

    public static void trackViewGroupPurchase_Click2(String label) {
        trackEvent("GroupPurchase-List2", "Click", label);
    }

    public static void trackViewGroupPurchase_Share(String label) {
        trackEvent("GroupPurchase-List", "Share", label);
    }

    public static void trackViewGroupPurchase_Display(String label) {
        trackEvent("GroupPurchase-List", "Display", label);
    }


    /**************************************** Business *************************************************/
    public static void trackClickListBusiness(String label) {
        trackEvent("List-Business", "Click", label);
    }

    public static void trackDisplayListBusiness(String label) {
        trackEvent("List-Business", "Display", label);
    }

    public static void trackDisplayListBusiness(List<Business> businesses) {
        // A null or empty list logs nothing.
        if (businesses == null || businesses.isEmpty()) return;
        for (Business business : businesses) {
            // Entries whose hasAds() is true are skipped, and each other entry logs one Display
            // event keyed by its signName. For example, three businesses with one advertiser
            // produce two events.
            if (business.hasAds()) continue;
            trackDisplayListBusiness(business.signName);
        }
    }

    public static void trackListCategory(String label) {
        trackEvent("List-Category", "Click", label);
    }

    public static void trackHomeRecommend(String label) {
        // The category is kept exactly as written and becomes "Porcelain_Aear_Recommend" in the
        // Key.
        trackEvent("Porcelain-Aear-Recommend", "Click", label);
    }

    public static void trackHomeGuess(String label) {
        trackEvent("Porcelain-Aear-Guess", "Click", label);
    }

    public static void trackHotRecommend(String label) {
        trackEvent("Porcelain-Aear-HotRecommend", "Click", label);
    }

    public static void trackHotEvent(String label) {
        trackEvent("Event", "Click", label);
    }

    /**
     * Logs the same event and Key as trackClickSearchBusiness, so the data does not show which of
     * the two methods was called.
     */
    public static void trackHomeBusiness(String label) {
        trackEvent("Search-Business", "Click", label);
    }

    public static void trackIndexCategory(String label) {
        trackEvent("Index-Category", "Click", label);
    }

    public static void trackEventRecommend(String label) {
        trackEvent("Event-Recommend", "Click", label);
    }

    public static void trackSearchBusiness(String label) {
        trackEvent("Search-Business", "Search", label);
    }

    public static void trackClickSearchBusiness(String label) {
        trackEvent("Search-Business", "Click", label);
    }

    public static void trackDisplaySearchBusiness(String label) {
        trackEvent("Search-Business", "Display", label);
    }

    public static void trackDisplaySearchBusiness(List<Business> businesses) {
        // Uses the same filtering as the list-business overload: null or empty does nothing, and
        // businesses with ads are not counted.
        if (businesses == null || businesses.isEmpty()) return;

        for (Business business : businesses) {
            if (business.hasAds()) continue;
            trackDisplaySearchBusiness(business.signName);
        }
    }

    public static void trackBar(String label) {
        trackEvent("BAR", "Click", label);
    }

    public static void BusinessTrackBar(String label) {
        trackEvent("BUSINESS-BAR", "Click", label);
    }

    public static void trackBusiness(String label) {
        trackEvent("Business-Manage", "Click", label);
    }

    public static void trackViewBusiness(String label) {
        trackEvent("Business-Detail", "View", label);
    }

    public static void trackPage(String label) {
        trackEvent("Page", "Click", label);
    }

    /**
     * *************************************** YP Tools ************************************************
     */
    public static void trackClickYPTools(String label) {
        trackEvent("YP-Tools", "Click", label);
    }

    /**************************************** Advertise *************************************************/
    public static void trackDisplayAdvertise(String label) {
        trackEvent("Advertise", "Display", label);
    }

    /**
     * Unlike the business lists, there is no filter here. Every advertise in a non-empty list logs
     * one Display event under its name.
     */
    public static void trackDisplayAdvertise(List<Advertise> advertises) {
        if (advertises == null || advertises.isEmpty()) return;

        for (Advertise advertise : advertises) {
            trackDisplayAdvertise(advertise.name);
        }
    }

    public static void trackClickAdvertise(String label) {
        trackEvent("Advertise", "Click", label);
    }


    /**
     * Bypasses trackEvent and builds the Key by hand, so no dash replacement applies. The prefix
     * and the name are joined with no separator. For example, ("Cafe", "Main St", 25.0, 121.5)
     * gives "Business_GPSCafe|addressMain St|coordinate25.0,121.5" under event "Click".
     */
    public static void trackBusinessGPS(String businessName, String address, double latitude, double longitude) {
        final FirebaseAnalytics ga = CustomApplication.getInstance().getDefaultAnalytics();

        final Bundle bundle = new Bundle();
        bundle.putString("Key", "Business_GPS" + businessName + "|address" + address
                + "|coordinate" + latitude + "," + longitude);

        ga.logEvent("Click", bundle);
    }

    public static void trackBusinessWebsite(String businessName, String url) {
        // Goes through the five-argument trackEvent. trackBusinessWebsite("Shop", "x.com") logs
        // event "Click" with Key "Business_Website|Shop|websitex.com".
        trackEvent("Business-Website", "Click", businessName, "website", url);
    }

    public static void trackBusinessPhone (String businessName, String phone) {
        // For example, ("Shop", "123") yields Key "Business_Phone|Shop|phone123".
        trackEvent("Business-Phone", "Click", businessName, "phone", phone);
    }

    public static void trackBusinessQuickCheck (String businessName, String station) {
        trackEvent("Business-QuickCheck", "Click", businessName, "station", station);
    }


    /*
     * ********************************************** Tour Map ***********************************
     */
    public static void trackTourMap(String label) {
        trackEvent("Tour-Map", "Click", label);
    }

    public static void trackTourMapBusiness(String label) {
        trackEvent("Tour-Map-Business", "Click", label);
    }

    public static void trackTourMapBusinessDetail(String label) {
        trackEvent("Tour-Map-Business-Detail", "Click", label);
    }

    /**
     * Uses the same hand-built format as trackBusinessGPS, with a "Tour_Map_Business_GPS" prefix.
     */
    public static void trackTourMapBusinessGPS(String businessName, String address, 
                                               double latitude, double longitude) {
        final FirebaseAnalytics ga = CustomApplication.getInstance().getDefaultAnalytics();
        
        final Bundle bundle = new Bundle();
        bundle.putString("Key", "Tour_Map_Business_GPS" + businessName + "|address" + address
                + "|coordinate" + latitude + "," + longitude);

        ga.logEvent("Click", bundle);
    }

    /**
     * Like the GPS variant, but with no address segment. ("Cafe", 1.0, 2.0) gives
     * "Tour_Map_Business_QuickCheckCafe|coordinate1.0,2.0".
     */
    public static void trackTourMapBusinessQuickCheck(String businessName, double latitude, double longitude) {
        final FirebaseAnalytics ga = CustomApplication.getInstance().getDefaultAnalytics();

        final Bundle bundle = new Bundle();
        bundle.putString("Key", "Tour_Map_Business_QuickCheck" + businessName
                + "|coordinate" + latitude + "," + longitude);

        ga.logEvent("Click", bundle);
    }


    /*
     * ********************************************** Exhibition Map ***********************************
     */
    public static void trackExhibition(String label) {
        trackEvent("Exhibition-index", "Click", label);
    }

    public static void trackExhibitionMap(String label) {
        trackEvent("Exhibition-Map", "Click", label);
    }


    /*
     * ********************************************** City Map ***********************************
     */
    public static void trackCityMap(String label) {
        trackEvent("City-Map", "Click", label);
    }

    public static void trackCityMapList(String label) {
        trackEvent("City-Map-Search", "Click", label);
    }

    public static void trackCityMapSuggest(String label) {
        trackEvent("City-Map-Search", "SuggestClick", label);
    }

    /*
     * ********************************************** City Map Search Suggest List ***********************************
     */
    public static void trackSuggestSearch(String label) {
        trackEvent("City-Map-Search", "Search", label);
    }

    public static void trackSuggestGPS(String label) {
        trackEvent("City-Map-Search", "SuggestGpsclick", label);
    }

    // ---------------------------------------------------
    //                 Firebase Analytics
    // ---------------------------------------------------
    public static void trackEvent(String category,
                                  String action,
                                  String label) {
        // The analytics instance is looked up on every call, so this must run after
        // CustomApplication has been created.
        final FirebaseAnalytics ga = CustomApplication.getInstance().getDefaultAnalytics();

        final Bundle bundle = new Bundle();
        // Replaces every dash, so "Tour-Map-Business" becomes "Tour_Map_Business". A null category
        // throws a NullPointerException here, and a null label is concatenated as the text "null".
        category = category.replace("-", "_");
        // Category and label travel together as one parameter named "Key" rather than as separate
        // parameters.
        bundle.putString("Key", category + "|" + label);

        // The action becomes the Firebase event name, and the bundle carries "Key" as its only
        // parameter.
        ga.logEvent(action, bundle);
    }

    public static void trackEvent(String category,
                                  String action,
                                  String label,
                                  String key,
                                  String value) {
        final FirebaseAnalytics ga = CustomApplication.getInstance().getDefaultAnalytics();

        final Bundle bundle = new Bundle();
        category = category.replace("-", "_");
        // The key and the value are concatenated with no separator between them, unlike the "|"
        // between the other parts.
        bundle.putString("Key", category + "|" + label + "|" + key + value);
        ga.logEvent(action, bundle);
    }

    private static void postFirebase(String child, ArrayMap<String, String> events) {
        // push() creates a new child with a generated key under the given node on every call, so
        // repeated posts add records instead of overwriting. The write is not awaited and has no
        // completion listener, so a failure is not reported here.
        FirebaseDatabase.getInstance()
                .getReference()
                .child(child)
                .push()
                .setValue(events);
    }


    /*
     * ********************************************** GA360 ***********************************
     */
    public static void trackScreen(String screenName) {
        Tracker tracker = CustomApplication.getInstance().getDefaultTracker();

        // The screen name is set on the shared tracker before sending, so the screen view hit
        // carries it.
        tracker.setScreenName(screenName);
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    public static void trackAdvertisingId(String screenName) {
        Tracker tracker = CustomApplication.getInstance().getDefaultTracker();

        tracker.setScreenName(screenName);
        // Advertising ID collection is switched on for this tracker before the hit goes out.
        tracker.enableAdvertisingIdCollection(true);
        // The screen view carries campaign parameters parsed from the utm_ query fields of the
        // fixed URL.
        tracker.send(new HitBuilders.ScreenViewBuilder()
                .setCampaignParamsFromUrl("http://examplepetstore.com/index.html?" +
                        "utm_source=email&utm_medium=email_marketing" +
                        "&utm_campaign=summer&utm_content=email_variation_1")
                .build());
    }

    public static void trackApiLog(Context context, String urlPath, Throwable throwable) {
        Tracker tracker = CustomApplication.getInstance().getDefaultTracker();

        try {
            // The full stack trace is captured into a string once and reused for both the
            // analytics hit and the database record.
            final StringWriter sw = new StringWriter();
            // A null throwable throws here, and the catch below absorbs it, so neither the hit nor
            // the record is sent.
            throwable.printStackTrace(new PrintWriter(sw));

            // Sent as a non-fatal exception, with a description of the form "urlPath :
            // stacktrace".
            tracker.send(new HitBuilders.ExceptionBuilder()
                    .setDescription(urlPath + " : " + sw.toString())
                    .setFatal(false)
                    .build());

            // Runs only after the tracker send returns. If the send throws, the database record is
            // skipped too.
            postApiLogs(urlPath, sw.toString());
        }catch (Exception e) {
            // Failures are only printed and never reach the caller.
            e.printStackTrace();
        }
    }

    public static void postApiLogs(String tag, String log) {
        // Keys become the field names of the record written under "ApiLog".
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("tag", tag);
        map.put("log", log);
        // The device ID, language and IP come from CustomApplication static getters at the moment
        // of posting.
        map.put("deviceId", CustomApplication.getDeviceIds());
        map.put("language", CustomApplication.getLanguage());
        map.put("ip", CustomApplication.getIPAddress());
        postFirebase("ApiLog", map);
    }

    /**
     * A null advertise throws a NullPointerException at the first put, because nothing here
     * catches it.
     */
    public static void postAdvertise(Advertise advertise) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("name", advertise.name);
        map.put("targetType", advertise.targetType);
        map.put("targetLocation", advertise.targetLocation);
        map.put("deviceId", CustomApplication.getDeviceIds());
        map.put("language", CustomApplication.getLanguage());
        map.put("ip", CustomApplication.getIPAddress());
        // Each call adds one record under "Advertise", holding the ad's target details together
        // with the same device fields used by postApiLogs.
        postFirebase("Advertise", map);
    }
    

    /*
     * ********************************************** GC Conversion Code ***********************************
     */
    public static void postConversion(Context context) {
        // The entries are sent as query parameters on the GET request below.
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("bundleid", "com.lannoro.yp");
        try {
            // The ad ID lookup is wrapped so that any exception leaves "rdid" out while the
            // remaining parameters are still sent.
            AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
            map.put("rdid", info.getId());
        } catch (Exception e) {
        }
        map.put("idtype", "advertisingid");
        map.put("lat", "0");
        map.put("remarketing_only", "1");
        // The app version is read through AppUtils from the given context.
        map.put("appversion", AppUtils.getVersion(context));
        map.put("usage_tracking_enabled", "1");

        // The request runs through OkHttpUtils with a callback. Both callbacks are empty, so
        // responses and errors are ignored.
        OkHttpUtils.get()
                .url("https://www.googleadservices.com/pagead/conversion/YOUR_CONVERSION_ID/")
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onResponse(String response) {

                    }
                });
    }
}
