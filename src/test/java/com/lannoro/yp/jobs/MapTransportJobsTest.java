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
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.lannoro.yp.App;
import com.lannoro.yp.R;
import com.lannoro.yp.StandIn;
import com.lannoro.yp.activity.BusDetailActivity;
import com.lannoro.yp.activity.BusinessDetailActivity;
import com.lannoro.yp.activity.BusInformationActivity;
import com.lannoro.yp.activity.CategoryActivity;
import com.lannoro.yp.activity.EventDetailActivity;
import com.lannoro.yp.activity.HomeMapActivity;
import com.lannoro.yp.activity.MainActivity;
import com.lannoro.yp.activity.MapActivity;
import com.lannoro.yp.activity.QuickCheckActivity;
import com.lannoro.yp.activity.ResourceMapActivity;
import com.lannoro.yp.activity.RoadActivity;
import com.lannoro.yp.activity.ShuttleRouteListActivity;
import com.lannoro.yp.activity.ThematicMapActivity;
import com.lannoro.yp.activity.WeatherActivity;
import com.lannoro.yp.activity.WifiStationListActivity;
import com.lannoro.yp.activity.YpWebViewActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Map, routes and navigation; transport and city information, from the home tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MapTransportJobsTest {
    @Rule
    public final TestRule shot = App.shot();

    /** The main tabs after the start, with location allowed and the upgrade notice put off. */
    static MainActivity start() throws Exception {
        MainActivity main = App.start();
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        Dialog notice = ShadowDialog.getLatestDialog();
        if (notice instanceof AlertDialog && notice.isShowing()) {
            App.click(((AlertDialog) notice).getButton(DialogInterface.BUTTON_NEGATIVE));
        }
        return main;
    }

    /** Taps the home tile of the assistant grid that shows the label. */
    static void tile(Activity main, String label) {
        View shown = App.find(main.getWindow().getDecorView(), label);
        assertNotNull("not shown: " + label, shown);
        View tile = shown;
        while (!(tile.getParent() instanceof AdapterView)) {
            tile = (View) tile.getParent();
        }
        AdapterView<?> grid = (AdapterView<?>) tile.getParent();
        App.item(grid, grid.getPositionForView(tile));
    }

    /** In the list row that shows this view, the view with the id. */
    static View rowOf(View shown, int id) {
        assertNotNull("not shown", shown);
        View row = shown;
        while (row.findViewById(id) == null) {
            row = (View) row.getParent();
        }
        return row.findViewById(id);
    }

    /** Drags the view up to the top of the screen, as a user pulls a panel open by its handle. */
    static void dragUp(View handle) {
        App.inSight(handle);
        int[] at = new int[2];
        handle.getLocationInWindow(at);
        float x = at[0] + handle.getWidth() / 2f, y = at[1] + handle.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        View root = handle.getRootView();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x, y * (10 - i) / 10, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, 0, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text that the screen's view with the id shows. */
    static String text(Activity screen, int id) {
        return text(screen.findViewById(id));
    }

    static String text(View view) {
        App.inSight(view);
        return ((TextView) view).getText().toString();
    }

    /** Types a keyword into the field and presses the keyboard's search key. */
    static void search(Activity screen, int id, String keyword) throws Exception {
        App.type(screen, id, keyword);
        ((EditText) screen.findViewById(id)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StandIn.settle(2000);
    }

    /** A map search suggestion is taken (it is then in the search history); a search lists the places found; a suggestion shows its place's card. */
    @Test
    public void mapSearchAndSuggestion() throws Exception {
        MainActivity main = start();
        App.tap(main, "City Map");
        HomeMapActivity map = App.next(main, HomeMapActivity.class);
        App.click(map, R.id.image); // the map's first-run picture
        App.click(map, R.id.map_edtx_search);
        App.type(map, R.id.keyword_edittext, "Lotus");
        StandIn.settle(4000);
        App.tap(map, "Lotus Square Car Park");
        StandIn.settle(1000);
        App.click(map, R.id.map_edtx_search);
        assertTrue(App.shows(map.findViewById(R.id.key_listview), "Lotus Square Car Park"));
        App.click(map, R.id.promotion_tv_deleteKey); // the history's Clear empties it
        assertFalse(App.shows(map.findViewById(R.id.key_listview), "Lotus Square Car Park"));
        search(map, R.id.keyword_edittext, "Lotus");
        RecyclerView places = map.findViewById(R.id.map_content);
        assertTrue(App.shows(App.row(places, 0), "1.Lotus Square Car Park"));
        assertTrue(App.shows(App.row(places, 2), "3.Lotus Lane Café"));
        App.click(map, R.id.map_edtx_search); // any seeded business is suggested and found
        App.type(map, R.id.keyword_edittext, "Pier 9 El");
        StandIn.settle(4000);
        assertTrue(App.shows(map.findViewById(R.id.key_rv), "Pier 9 Electronics"));
        search(map, R.id.keyword_edittext, "Seaview");
        assertTrue(App.shows(App.row(places, 0), "1.Seaview Bakery"));
        App.click(map, R.id.map_edtx_search); // a suggestion tapped shows its place's card on the map
        App.type(map, R.id.keyword_edittext, "Seaview");
        StandIn.settle(4000);
        App.tap(map.findViewById(R.id.key_rv), "Seaview Bakery");
        StandIn.settle(1000);
        View card = map.findViewById(R.id.bottom_layout);
        assertTrue(App.shows(card, "Seaview Bakery"));
        assertTrue(App.shows(card, "Quick search"));
        assertTrue(App.shows(card, "Navigation"));
        App.click(map, R.id.map_edtx_search);
        App.click(map, R.id.nav_cancel); // the search's Cancel closes it
        assertFalse(map.findViewById(R.id.key_layout).isShown());
        App.click(map, R.id.map_edtx_search);
        search(map, R.id.keyword_edittext, "3"); // a number finds the places whose words hold it (the stop of route 3, a phone), not their coordinates
        assertTrue(App.shows(App.row(places, 2), "Harbour Pier")); // route 3
        assertFalse(App.shows(map, "Seaview Bakery"));
    }

    /** The city map's filter opens with its categories, and its quick search opens the quick check. */
    @Test
    public void mapFilterAndQuickCheck() throws Exception {
        MainActivity main = start();
        App.tap(main, "City Map");
        HomeMapActivity map = App.next(main, HomeMapActivity.class);
        App.click(map, R.id.image);
        App.click(map, R.id.map_zoomin); // the city map's zoom in and out, on the map with their pictures
        App.click(map, R.id.map_zoomout);
        App.click(map, R.id.map_screening);
        Dialog filter = ShadowDialog.getLatestDialog();
        assertTrue(App.shows(filter.getWindow().getDecorView(), "Car parks"));
        App.click(filter.findViewById(R.id.map_close_Dismis));
        assertFalse(filter.isShowing());
        App.tap(map.findViewById(R.id.map_btn_layout), "Quick search");
        CategoryActivity check = App.next(map, CategoryActivity.class);
        assertTrue(App.shows(check, "Quick search"));
        App.tap(check, "Car parks"); // the quick check's pick is searched on the map
        JobsHousingFairsTest.back(map, check);
        assertTrue(App.shows(map.findViewById(R.id.map_search_type_layout), "Car parks") && App.shows(map, "1.Lotus Square Car Park"));
        RecyclerView places = map.findViewById(R.id.map_content);
        assertEquals(2, places.getAdapter().getItemCount()); // the type's own places alone, no bus routes
        View park = App.row(places, 0); // the car park's row shows its spaces, as the Car Parks page does
        assertEquals("18 / 5", text(park.findViewById(R.id.car_textview)) + " / " + text(park.findViewById(R.id.autobike_textview)));
        App.click(map, R.id.map_screening); // the filter window's pick, Bus stops for Car parks, applied by its Confirm
        View window = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(App.shows(window, map.getString(R.string.More_)));
        App.tap(window, "Car parks");
        App.tap(window, "Bus stops");
        App.tap(window, map.getString(R.string.confirm));
        StandIn.settle(2000);
        assertTrue(App.shows(map.findViewById(R.id.map_search_type_layout), "Bus stops") && App.shows(map, "9A")); // the Lotus Square stop and its routes
        assertFalse(App.shows(map, "1.Lotus Square Car Park"));
        assertEquals(1, places.getAdapter().getItemCount());
        App.click(map, R.id.map_close_type); // the type's close clears the filter
        assertFalse(map.findViewById(R.id.map_search_type_layout).isShown());
    }

    /** A thematic map of the home tab opens with its title; its list panel, pulled open, filters by area. */
    @Test
    public void thematicMap() throws Exception {
        MainActivity main = start();
        App.click(App.row(main.findViewById(R.id.thematicMap_recyclerview), 0));
        ThematicMapActivity map = App.next(main, ThematicMapActivity.class);
        assertTrue(App.shows(map, "Old Quarter Food Trail"));
        dragUp(map.findViewById(R.id.dragBar)); // the list panel pulled open shows its filters
        App.tap(map.findViewById(R.id.thematic_dropDownMenu), "Area");
        tile(map, "Harbourfront");
        tile(map, "Pier Row");
        StandIn.settle(2000);
        assertTrue(App.shows(map, "1.Seaview Bakery"));
        assertFalse(App.shows(map, "2.Seaview Bakery"));
        search(map, R.id.map_keyword_edt, "Lotus");
        App.click(map, R.id.thematic_keyword_edt); // the first search's keyword, tapped for a second one
        search(map, R.id.map_keyword_edt, "Bakery"); // only the businesses of this map that the keyword names
        assertEquals("Bakery", text(map, R.id.thematic_keyword_edt));
        assertTrue(App.shows(map, "1.Seaview Bakery"));
        assertFalse(App.shows(map, "2.Lotus Lane Café"));
        App.click(map, R.id.thematic_keyword_edt);
        search(map, R.id.map_keyword_edt, "Bicycle"); // finds nothing
        App.click(map, R.id.thematic_keyword_edt);
        search(map, R.id.map_keyword_edt, "Lotus"); // the next search lists again
        App.click(map, R.id.nav_iv_more); // the list, folded down after the empty search, opened
        View cafe = App.find(map.getWindow().getDecorView(), "1.Lotus Lane Café");
        App.click(rowOf(cafe, R.id.thematic_iv_navigation)); // the place's own page
        assertTrue(App.shows(App.next(map, BusinessDetailActivity.class), "Lotus Lane Café"));
        App.click(map, R.id.thematic_keyword_edt);
        StandIn.settle(1000); // the box opens with the last keyword, whose suggestions come back before the new word is typed
        App.type(map, R.id.map_keyword_edt, "Seaview");
        App.tap(map.findViewById(R.id.map_sug_content), "1.Seaview Bakery");
        App.click(map, R.id.info_view); // a suggestion's card opens the place's page
        assertTrue(App.shows(App.next(map, BusinessDetailActivity.class), "Seaview Bakery"));
        App.click(map, R.id.nav_iv_add); // the toolbar's search
        search(map, R.id.map_keyword_edt, "Lotus-Lane"); // a keyword with a dash, kept in the history
        App.click(map, R.id.nav_iv_add);
        android.widget.ListView history = map.findViewById(R.id.key_listview);
        int row = 0;
        while (!"Lotus-Lane".equals(history.getAdapter().getItem(row))) row++;
        App.item(history, row); // its history row searches it again
        assertEquals("Lotus-Lane", text(map, R.id.thematic_keyword_edt));
        App.click(map, R.id.btn_nav_back); // the toolbar's Back leaves the thematic map
        assertTrue(map.isFinishing());
    }

    /**
     * From the car-park list (its free spaces shown) to a car park, on foot and by car: AMap's route service (its
     * stand-in) answers one straight step from the user's place (the list's point, here the app's default one,
     * 22.1868788367,113.5429377833) to the car park (22.1905,113.5512), north-east: 941 m, at 1.2 m/s on foot 784 s
     * (13 min), at 8 m/s by car 118 s.
     */
    @Test
    public void routeFromCarParkList() throws Exception {
        MainActivity main = start();
        tile(main, "Car Parks");
        QuickCheckActivity parks = App.next(main, QuickCheckActivity.class);
        StandIn.settle(8000); // the spaces come from the car-park file, read a second after the list
        View harbourfront = App.find(parks.getWindow().getDecorView(), "Harbourfront Car Park");
        assertEquals("124", text(rowOf(harbourfront, R.id.car_textview)));
        App.click(rowOf(harbourfront, R.id.btn_navigation));
        HomeMapActivity route = App.next(parks, HomeMapActivity.class);
        assertEquals(route.getString(R.string.map_my_location), text(route, R.id.map_edtx_since));
        assertEquals("Harbourfront Car Park", text(route, R.id.map_edtx_final));
        App.click(route, R.id.gps_walk_btn);
        StandIn.settle(3000);
        assertEquals("941米", text(route, R.id.busRoute_tv_dis));
        assertEquals("13分鐘", text(route, R.id.busRoute_tv_dur));
        assertTrue(App.shows(route, "向东北步行941米到达目的地"));
        App.click(route, R.id.gps_drive_btn);
        StandIn.settle(3000);
        assertTrue(App.shows(route.findViewById(R.id.drive_rv_content), "941米"));
        assertTrue(App.shows(route.findViewById(R.id.drive_rv_content), "1分鐘"));
        assertTrue(App.shows(route, "向东北行驶941米到达目的地"));
        App.click(route, R.id.map_iv_in);
        StandIn.settle(3000);
        assertEquals("Harbourfront Car Park", text(route, R.id.map_edtx_since));
        assertEquals(route.getString(R.string.map_my_location), text(route, R.id.map_edtx_final));
        assertTrue(App.shows(route, "向西南行驶941米到达目的地"));
    }

    /** A route whose start is picked from the suggestions, with no destination picked yet, asks for the destination. */
    @Test
    public void routeWithoutDestination() throws Exception {
        MainActivity main = start();
        App.tap(main, "City Map");
        HomeMapActivity map = App.next(main, HomeMapActivity.class);
        App.click(map, R.id.image);
        App.click(map, R.id.map_edtx_search);
        App.type(map, R.id.keyword_edittext, "Lotus");
        StandIn.settle(4000);
        App.tap(map.findViewById(R.id.key_rv), "Lotus Square Car Park"); // the home search's suggestion
        StandIn.settle(1000);
        App.click(map, R.id.map_rl_gps);
        place(map, R.id.map_edtx_since, "Lotus", "Lotus Square Car Park");
        assertEquals("請選擇終點", ShadowToast.getTextOfLatestToast());
        assertEquals("Lotus Square Car Park", text(map, R.id.map_edtx_since));
        place(map, R.id.map_edtx_since, "Seaview Ba", "Seaview Bakery"); // a route between seeded places, each typed in part
        place(map, R.id.map_edtx_final, "Front Car", "Harbourfront Car Park");
        StandIn.settle(3000);
        assertEquals("Harbourfront Car Park", text(map, R.id.map_edtx_final));
        assertTrue(App.shows(map, "1分鐘 | 137米 | 步行137米")); // the bus route's one walking leg
        App.tap(map, "1分鐘 | 137米 | 步行137米");
        App.tap(map.findViewById(R.id.segment_list_layout), map.getString(R.string.Navi)); // the walking leg's Navigation
        App.next(map, MapActivity.class);
    }

    /**
     * An event of the home tab's Events opens; its address shows it on the resource map with its panel; navigating
     * there plans the route from the user's position to it.
     */
    @Test
    public void resourceOnMap() throws Exception {
        MainActivity main = start();
        App.click(main, R.id.home_rv_event);
        StandIn.settle(1000);
        App.tap(main, "Night Market by the Pier");
        EventDetailActivity event = App.next(main, EventDetailActivity.class);
        App.click(event, R.id.btn_address);
        ResourceMapActivity map = App.next(event, ResourceMapActivity.class);
        assertTrue(App.shows(map, "Night Market by the Pier"));
        assertTrue(App.shows(map, "Pier 9, Harbourfront"));
        App.inSight(map.findViewById(R.id.map_compass)); // the map's own controls, each on the map with its picture
        App.click(map, R.id.map_zoomin);
        App.click(map, R.id.map_zoomout);
        App.click(map, R.id.map_measure10);
        App.click(map, R.id.map_station); // the stations button offers the kinds of station to show on the map
        PopupWindow kinds = shadowOf(map.getApplication()).getLatestPopupWindow();
        assertTrue(App.shows(kinds.getContentView(), "Bus stops") && App.shows(kinds.getContentView(), "Car park"));
        assertTrue(App.shows(kinds.getContentView(), "Shuttle bus") && App.shows(kinds.getContentView(), "Taxi stand"));
        App.tap(kinds.getContentView(), "Bus stops");
        assertFalse(kinds.isShowing());
        App.click(map, R.id.btn_navigation);
        HomeMapActivity route = App.next(map, HomeMapActivity.class);
        assertEquals(route.getString(R.string.map_my_location), text(route, R.id.map_edtx_since));
        assertEquals("Night Market by the Pier", text(route, R.id.map_edtx_final));
    }

    /**
     * Bus Info lists the stops, each with its navigation there; a stop shows the routes that call there, and its quick
     * search lists the bus stops around it, each with its navigation.
     */
    @Test
    public void busStop() throws Exception {
        MainActivity main = start();
        tile(main, "Bus Info");
        BusInformationActivity info = App.next(main, BusInformationActivity.class);
        StandIn.settle(2000);
        View nearest = App.find(info.getWindow().getDecorView(), "1./Lotus Square|889m"); // with its distance from the device
        App.tap(rowOf(nearest, R.id.bus_gps_layout), info.getString(R.string.Navi)); // a route to the stop
        HomeMapActivity route = App.next(info, HomeMapActivity.class);
        StandIn.settle(3000);
        assertTrue(App.shows(route, "12分鐘 | 889米 | 步行889米")); // its bus route: the walk there, from the device
        App.tap(info, "1./Lotus Square|889m");
        BusDetailActivity stop = App.next(info, BusDetailActivity.class);
        assertTrue(App.shows(stop, "9A"));
        assertTrue(App.shows(stop, "Harbourfront"));
        routePage(info, rowOf(nearest, R.id.bus_route_layout), "9A", "9A", "Lotus Square - Harbourfront", "Lotus Square to Harbourfront, 6 stops"); // the stop row's route
        App.click(info, R.id.map_busRoute_layout); // the bus routes tab lists the routes, each opening its page
        StandIn.settle(2000);
        routePage(info, info.findViewById(R.id.inform_rv_content), "3路", "3", "Harbour Pier - Lotus Square - North Hills", "Harbour Pier to North Hills, 12 stops");
        App.tap(stop, "Quick search");
        tile(stop, "Bus station");
        QuickCheckActivity stops = App.next(stop, QuickCheckActivity.class);
        StandIn.settle(2000);
        View lotus = App.find(stops.getWindow().getDecorView(), "Lotus Square");
        assertTrue(App.shows(rowOf(lotus, R.id.btn_navigation), stops.getString(R.string.Navi))); // its navigation in sight
    }

    /** Taps the route's label under root: the web page screen loads the route's page from the stand-in, with its code, trip route and stops. */
    private static void routePage(BusInformationActivity info, View root, String label, String code, String tripRoute, String stops) throws Exception {
        App.tap(root, label);
        YpWebViewActivity page = App.next(info, YpWebViewActivity.class);
        assertTrue(App.shows(page, code));
        String served = served(page);
        assertTrue(served, served.contains("<h3>" + code + "</h3>") && served.contains(tripRoute) && served.contains(stops));
    }

    /** The page that the web page screen loaded, read from the stand-in, which must have served it. */
    static String served(YpWebViewActivity page) throws Exception {
        String url = shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl();
        assertTrue(String.valueOf(url), url != null && url.startsWith(StandIn.start() + "/"));
        try (java.util.Scanner in = new java.util.Scanner(new java.net.URL(url).openStream(), "UTF-8")) {
            return in.useDelimiter("\\A").next();
        }
    }

    /** A car park found by Bus Info's search opens as a car park, with its address. */
    @Test
    public void busInfoSearchFindsCarPark() throws Exception {
        MainActivity main = start();
        tile(main, "Bus Info");
        BusInformationActivity info = App.next(main, BusInformationActivity.class);
        App.click(info, R.id.bus_search);
        App.type(info, R.id.themtaic_keyword_edt, "Harbour");
        App.click(info, R.id.themtaic_keyword_clear); // the search's Clear empties it, its Cancel shows the tabs again
        assertEquals("", text(info, R.id.themtaic_keyword_edt));
        App.click(info, R.id.themtaic_nav_cancel);
        assertTrue(App.shows(info, info.getString(R.string.bus_stops)));
        App.click(info, R.id.bus_search);
        App.type(info, R.id.themtaic_keyword_edt, "Lotus");
        StandIn.settle(2000);
        App.tap(info, "1.Lotus Square Car Park");
        BusDetailActivity park = App.next(info, BusDetailActivity.class);
        assertEquals(park.getString(R.string.Parking_detail), text(park, R.id.bus_tv_detail));
        assertEquals("Lotus Square, Old Quarter", text(park, R.id.address_textview));
        App.click(park, R.id.btn_address); // its map pin routes there
        assertEquals("Lotus Square Car Park", text(App.next(park, HomeMapActivity.class), R.id.map_edtx_final));
    }

    /** Bus Info's footer tab opens its navigation page, where the walking mode is chosen. */
    @Test
    public void busInfoNavigationPage() throws Exception {
        MainActivity main = start();
        tile(main, "Bus Info");
        BusInformationActivity info = App.next(main, BusInformationActivity.class);
        App.tap(info.findViewById(R.id.map_gps_layout), info.getString(R.string.Navi));
        App.tap(info.findViewById(R.id.map_gps_content), "Walk");
        App.click(info, R.id.navi_edtx_since);
        App.click(info, R.id.busInfo_nav_back); // the start's overlay closes by its Back
        assertFalse(info.findViewById(R.id.busInfo_keyword_edt).isShown());
        place(info, R.id.navi_edtx_since, "Lotus", "Lotus Square Car Park");
        place(info, R.id.navi_edtx_final, "Seaview Ba", "Seaview Bakery");
        StandIn.settle(2000);
        App.click(info, R.id.navi_iv_in); // the swap swaps the two places
        assertEquals("Seaview Bakery", text(info, R.id.navi_edtx_since));
        assertEquals("Lotus Square Car Park", text(info, R.id.navi_edtx_final));
        App.click(info, R.id.navi_edtx_since); // the places picked, cleared by the overlay's Clear history after its prompt
        App.type(info, R.id.busInfo_keyword_edt, "");
        App.tap(info, info.getString(R.string.Clear_history));
        assertTrue(App.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "您確定要清空搜尋歷史嗎"));
    }

    /** The shuttle routes, Wi-Fi spots and road cameras lists, each from its home tile. */
    @Test
    public void shuttleWifiRoads() throws Exception {
        MainActivity main = start();
        tile(main, "Shuttle Buses");
        assertTrue(App.shows(App.next(main, ShuttleRouteListActivity.class), "Harbour Pier —— Old Quarter Hotel"));
        tile(main, "Free Wi-Fi");
        assertTrue(App.shows(App.next(main, WifiStationListActivity.class), "Lotus Square Free Wi-Fi"));
        tile(main, "Road Conditions");
        RoadActivity roads = App.next(main, RoadActivity.class);
        assertTrue(App.shows(roads, "Harbour Road at Pier 9"));
        App.click(roads, R.id.nav_iv_more); // the road conditions' map, left by its toolbar's logo
        HomeMapActivity map = App.next(roads, HomeMapActivity.class);
        App.click(map, R.id.nav_logo);
        assertTrue(map.isFinishing());
    }

    /** Weather shows the current report and the forecast, read from the weather site (the stand-in's pages). */
    @Test
    public void weather() throws Exception {
        MainActivity main = start();
        tile(main, "Weather");
        WeatherActivity weather = App.next(main, WeatherActivity.class);
        StandIn.settle(1000);
        assertEquals("Humidity: 72%", text(weather, R.id.humidity));
        assertTrue(App.shows(weather, "15°C - 21°C"));
        assertTrue(App.shows(weather, "Light rain"));
    }

    /** Picks a place for the route field: the field's search overlay typed into and the place tapped among its answers. */
    private static void place(Activity screen, int field, String typed, String name) throws Exception {
        App.click(screen, field);
        App.type(screen, R.id.busInfo_keyword_edt, typed);
        StandIn.settle(2000);
        App.tap(screen.findViewById(R.id.busInfo_content), name);
    }
}
