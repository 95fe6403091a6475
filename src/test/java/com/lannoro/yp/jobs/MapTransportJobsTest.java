package com.lannoro.yp.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannoro.yp.App;
import com.lannoro.yp.R;
import com.lannoro.yp.StandIn;
import com.lannoro.yp.activity.BusDetailActivity;
import com.lannoro.yp.activity.CarParkListActivity;
import com.lannoro.yp.activity.EventDetailActivity;
import com.lannoro.yp.activity.EventListActivity;
import com.lannoro.yp.activity.BusInformationActivity;
import com.lannoro.yp.activity.HomeMapActivity;
import com.lannoro.yp.activity.MainActivity;
import com.lannoro.yp.activity.MapActivity;
import com.lannoro.yp.activity.QuickCheckActivity;
import com.lannoro.yp.activity.QuickQueryActivity;
import com.lannoro.yp.activity.ResourceMapActivity;
import com.lannoro.yp.activity.RoadActivity;
import com.lannoro.yp.activity.ShuttleRouteListActivity;
import com.lannoro.yp.activity.ThematicMapActivity;
import com.lannoro.yp.activity.WeatherActivity;
import com.lannoro.yp.activity.WifiStationListActivity;
import com.lannoro.yp.dialog.MarkerPopupWindow;
import com.lannoro.yp.fragment.InformationFragment;
import com.lannoro.yp.model.Business;
import com.lannoro.yp.model.Location;
import com.lannoro.yp.model.QuickQueryCriteria;
import com.lannoro.lib.okhttp.OkHttpUtils;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** J05 map, routes and navigation; J06 transport and city information, from the home tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MapTransportJobsTest {
    @Rule
    public final TestRule shot = App.shot();


    /** The view whose text starts with this text, or null. */
    public static View find(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().startsWith(text)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View hit = find(((ViewGroup) v).getChildAt(i), text);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    static String texts(View v) {
        if (v instanceof TextView) {
            return "|" + ((TextView) v).getText();
        }
        StringBuilder b = new StringBuilder();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            b.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return b.toString();
    }

    /** Taps the tile or row showing this text, as a user's finger does; rows are made by their list's adapter. */
    static void tap(Activity activity, String text) throws Exception {
        StandIn.settle(400);
        View root = activity.getWindow().getDecorView();
        View v = find(root, text);
        if (v == null) {
            assertNotNull("nothing shows " + text + " in " + texts(root), row(root, text, true));
            return;
        }
        while (!v.isClickable() && !(v.getParent() instanceof AdapterView)) {
            v = (View) v.getParent();
        }
        if (v.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) v.getParent();
            int pos = list.getPositionForView(v);
            list.performItemClick(v, pos, list.getItemIdAtPosition(pos));
        } else {
            v.performClick();
        }
    }

    /** The view showing this text on the screen or in a row of one of its lists. */
    static View shows(Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        View v = find(root, text);
        return v != null ? v : row(root, text, false);
    }

    /** In a list under root, the view showing this text in a row its adapter makes; tapped if asked. */
    @SuppressWarnings("unchecked")
    static View row(View root, String text, boolean tap) {
        if (root instanceof AdapterView && ((AdapterView<?>) root).getAdapter() != null) {
            AdapterView<?> list = (AdapterView<?>) root;
            for (int pos = 0; pos < list.getAdapter().getCount(); pos++) {
                View item = list.getAdapter().getView(pos, null, list);
                if (find(item, text) != null) {
                    if (tap) {
                        list.performItemClick(item, pos, list.getItemIdAtPosition(pos));
                    }
                    return find(item, text);
                }
            }
        }
        if (root instanceof RecyclerView && ((RecyclerView) root).getAdapter() != null) {
            RecyclerView list = (RecyclerView) root;
            RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
            for (int pos = 0; pos < adapter.getItemCount(); pos++) {
                RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(pos));
                adapter.bindViewHolder(holder, pos);
                View hit = find(holder.itemView, text);
                View v = hit;
                while (tap && v != null && !v.isClickable() && v != holder.itemView) {
                    v = (View) v.getParent();
                }
                if (hit != null) {
                    if (tap) {
                        v.performClick();
                    }
                    return hit;
                }
            }
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View hit = row(((ViewGroup) root).getChildAt(i), text, tap);
            if (hit != null) {
                return hit;
            }
        }
        return null;
    }

    static MainActivity start() throws Exception {
        MainActivity main = App.start();
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        return main;
    }

    @Test
    public void j05MapSearchShowsBusinessesAndPlaces() throws Exception {
        MainActivity main = start();
        tap(main, "City Map");
        HomeMapActivity map = App.next(main, HomeMapActivity.class);
        EditText keyword = map.findViewById(R.id.keyword_edittext);
        keyword.setText("Lotus");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StandIn.settle(2000);
        assertEquals(map.getString(R.string.business_total, 3), ((TextView) map.findViewById(R.id.map_tv_count)).getText().toString());
        assertEquals(3, rows(map, R.id.map_content));
        keyword.setText("Nowhere");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StandIn.settle(2000);
        assertEquals(map.getString(R.string.business_total, "0"), ((TextView) map.findViewById(R.id.map_tv_count)).getText().toString());

        RecyclerView thematic = main.findViewById(R.id.thematicMap_recyclerview);
        RecyclerView.ViewHolder card = thematic.getAdapter().createViewHolder(thematic, 0);
        thematic.getAdapter().bindViewHolder(card, 0);
        card.itemView.performClick();
        assertNotNull(shows(App.next(main, ThematicMapActivity.class), "Old Quarter Food Trail"));
    }

    /** The weather site (a string resource) read from the stand-in's stored pages, as the API hosts are. */
    static void weatherFromStandIn() throws Exception {
        final String base = StandIn.start();
        Field field = OkHttpUtils.class.getDeclaredField("mOkHttpClient");
        field.setAccessible(true);
        OkHttpClient client = OkHttpUtils.getInstance().getOkHttpClient();
        field.set(OkHttpUtils.getInstance(), client.newBuilder().addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                if (request.url().host().startsWith("weather.")) {
                    request = request.newBuilder().url(base + "/files" + request.url().encodedPath()).build();
                }
                return chain.proceed(request);
            }
        }).build());
    }

    /** The rows a list screen shows. */
    static int rows(Activity activity, int id) {
        return ((RecyclerView) activity.findViewById(id)).getAdapter().getItemCount();
    }

    @Test
    public void j06TransportAndCityInformation() throws Exception {
        MainActivity main = start();
        weatherFromStandIn();
        tap(main, "Bus Info");
        BusInformationActivity info = App.next(main, BusInformationActivity.class);
        tap(info, "1./Lotus Square");
        BusDetailActivity station = App.next(info, BusDetailActivity.class);
        assertEquals(2, rows(station, R.id.bus_rv_content));
        assertNotNull(shows(station, "9A"));

        tap(main, "Car Parks");
        QuickCheckActivity parks = App.next(main, QuickCheckActivity.class);
        StandIn.settle(8000);
        View row = (View) shows(parks, "Harbourfront Car Park").getParent();
        assertEquals("124", ((TextView) row.findViewById(R.id.car_textview)).getText().toString());

        tap(main, "Shuttle Buses");
        assertNotNull(shows(App.next(main, ShuttleRouteListActivity.class), "Harbour Pier —— Old Quarter Hotel"));
        tap(main, "Free Wi-Fi");
        assertNotNull(shows(App.next(main, WifiStationListActivity.class), "Lotus Square Free Wi-Fi"));
        tap(main, "Road Conditions");
        assertNotNull(shows(App.next(main, RoadActivity.class), "Harbour Road at Pier 9"));
        tap(main, "Weather");
        WeatherActivity weather = App.next(main, WeatherActivity.class);
        StandIn.settle(1000);
        assertEquals("Humidity: 72%", ((TextView) weather.findViewById(R.id.humidity)).getText().toString());
        assertNotNull(shows(weather, "Light rain"));
    }

    /**
     * The served AMap search SDK forces https (device and target SDK 28 and up) to AMap's own hosts, which no
     * stand-in can answer here: each route search comes back with its error code, and the screen stays as its
     * code leaves it (the mode's panel, no steps). Navigation opens on the navi SDK's own path without its
     * native core.
     */
    @Test
    public void j05RoutesAndNavigation() throws Exception {
        MainActivity main = start();
        tap(main, "Car Parks");
        QuickCheckActivity parks = App.next(main, QuickCheckActivity.class);
        StandIn.settle(8000);
        ((View) shows(parks, "Harbourfront Car Park").getParent()).findViewById(R.id.btn_navigation).performClick();
        HomeMapActivity route = App.next(parks, HomeMapActivity.class);
        assertEquals("Harbourfront Car Park", ((TextView) route.findViewById(R.id.map_edtx_final)).getText().toString());
        route.findViewById(R.id.gps_walk_btn).performClick();
        StandIn.settle(3000);
        assertEquals(View.GONE, route.findViewById(R.id.Drive_layout).getVisibility());
        assertEquals(null, ((AdapterView<?>) route.findViewById(R.id.segment_list_layout)).getAdapter());
        route.findViewById(R.id.gps_drive_btn).performClick();
        StandIn.settle(3000);
        assertEquals(View.VISIBLE, route.findViewById(R.id.Drive_layout).getVisibility());
        assertEquals(View.GONE, route.findViewById(R.id.busRoute_layout).getVisibility());
        assertEquals(0, ((ViewGroup) route.findViewById(R.id.drive_rv_content)).getChildCount());

        route.findViewById(R.id.navi_iv_go).performClick();
        MapActivity navi = App.next(route, MapActivity.class);
        assertEquals(2, navi.getIntent().getIntExtra("Gpstype", -1));
        assertEquals(22.1868788367, ((Location) navi.getIntent().getSerializableExtra("com.lannoro.yp.EndPoint")).latitude, 1e-9);
        assertEquals(false, navi.isFinishing());
    }

    /**
     * The car-park list from the stand-in's file, opened from the information menu. Its callers (the legacy
     * HomeActivity and InformationFragment) are started by nothing live, so the menu is shown in the main screen.
     */
    @Test
    public void j06CarParkListFromInformationMenu() throws Exception {
        MainActivity main = start();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new InformationFragment()).commitNow();
        main.findViewById(R.id.car_park).performClick();
        CarParkListActivity list = App.next(main, CarParkListActivity.class);
        StandIn.settle(2000);
        View row = (View) shows(list, "Lotus Square Car Park").getParent();
        assertEquals("18", ((TextView) row.findViewById(R.id.car_textview)).getText().toString());
        assertEquals("5", ((TextView) row.findViewById(R.id.autobike_textview)).getText().toString());
    }

    /** The screen started last after requests that name no screen (permissions), built. */
    static <T extends Activity> T after(Activity from, Class<T> type) throws Exception {
        while (shadowOf(from).peekNextStartedActivity().getComponent() == null) {
            shadowOf(from).getNextStartedActivity();
        }
        return App.next(from, type);
    }

    /** An event's address opens it on the resource map; its panel shows it; navigating without a position asks for one. */
    @Test
    public void j05ResourceOnMap() throws Exception {
        MainActivity main = start();
        main.findViewById(R.id.home_rv_event).performClick();
        StandIn.settle(1000);
        main.findViewById(R.id.home_tv_More).performClick();
        EventListActivity events = after(main, EventListActivity.class);
        tap(events, "Night Market by the Pier");
        EventDetailActivity event = App.next(events, EventDetailActivity.class);
        StandIn.settle(1000);
        event.findViewById(R.id.btn_address).performClick();
        ResourceMapActivity map = after(event, ResourceMapActivity.class);
        assertNotNull(shows(map, "Night Market by the Pier"));
        assertNotNull(shows(map, "Pier 9, Harbourfront"));
        map.findViewById(R.id.btn_navigation).performClick();
        assertEquals(map.getString(R.string.location_permission),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        map.findViewById(R.id.btn_quick_check).performClick();
        QuickQueryCriteria around = (QuickQueryCriteria) App.next(map, QuickQueryActivity.class).getIntent()
                .getSerializableExtra("com.lannoro.yp.QuickQueryCriteria");
        assertEquals(22.1889, around.getLocation().latitude, 1e-9);
    }

    /** The marker popup puts a group of businesses on the circle menu; tapping one reports it (nothing live opens it). */
    @Test
    public void j05MarkerPopupCircleMenu() throws Exception {
        MainActivity main = start();
        tap(main, "City Map");
        HomeMapActivity map = App.next(main, HomeMapActivity.class);
        ArrayList<Business> group = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            group.add(new Business());
            group.get(i).listIndex = i;
        }
        final Business[] picked = new Business[1];
        MarkerPopupWindow popup = new MarkerPopupWindow(map);
        popup.initData(group);
        popup.setOnChangedItemListener(business -> picked[0] = business);
        popup.showWindow(map.findViewById(R.id.map), new Point(300, 300));
        StandIn.settle(200);
        ViewGroup circle = shadowOf(map.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.circle_layout);
        View third = find(circle, "3");
        while (third.getParent() != circle) {
            third = (View) third.getParent();
        }
        float x = (third.getLeft() + third.getRight()) / 2f;
        float y = (third.getTop() + third.getBottom()) / 2f;
        circle.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        circle.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        assertEquals(group.get(2), picked[0]);
    }
}
