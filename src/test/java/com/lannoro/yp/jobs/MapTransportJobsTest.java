package com.lannoro.yp.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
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
import com.lannoro.yp.activity.BusInformationActivity;
import com.lannoro.yp.activity.HomeMapActivity;
import com.lannoro.yp.activity.MainActivity;
import com.lannoro.yp.activity.QuickCheckActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J05 map, routes and navigation; J06 transport and city information, from the home tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MapTransportJobsTest {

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

    /** Taps the tile or row showing this text, as a user's finger does. */
    static void tap(Activity activity, String text) throws Exception {
        StandIn.settle(400);
        View v = find(activity.getWindow().getDecorView(), text);
        assertNotNull("nothing shows " + text, v);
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
        assertEquals(3, ((RecyclerView) map.findViewById(R.id.map_content)).getAdapter().getItemCount());
    }

    @Test
    public void j06BusStationWithItsRoutesAndCarParksWithFreeSpaces() throws Exception {
        MainActivity main = start();
        tap(main, "Bus Info");
        BusInformationActivity info = App.next(main, BusInformationActivity.class);
        tap(info, "1./Lotus Square");
        BusDetailActivity station = App.next(info, BusDetailActivity.class);
        assertEquals(2, ((RecyclerView) station.findViewById(R.id.bus_rv_content)).getAdapter().getItemCount());
        assertNotNull(find(station.getWindow().getDecorView(), "9A"));

        tap(main, "Car Parks");
        QuickCheckActivity parks = App.next(main, QuickCheckActivity.class);
        StandIn.settle(2000);
        View row = (View) find(parks.getWindow().getDecorView(), "Harbourfront Car Park").getParent();
        assertEquals("124", ((TextView) row.findViewById(R.id.car_textview)).getText().toString());
    }
}
