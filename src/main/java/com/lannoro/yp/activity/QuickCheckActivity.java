/*
 * Shows the quick-check screen for a QuickQueryCriteria taken from the launching intent, and again
 * for each new intent delivered to the running activity. Each time, the criteria and a search flag
 * go through replaceFragment. That method first sets the custom toolbar, which toggles between a
 * title TextView and a search EditText, then swaps a station-type fragment into id_content. The
 * search menu item starts hidden and appears only after showMenuAction sets menuActionVisible and
 * the menu is rebuilt. SearchEvent posts from EventBus write their keyword into the search field.
 */
package com.lannoro.yp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lannoro.lib.util.DensityUtils;
import com.lannoro.lib.util.ScreenUtils;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.ActivityOptions;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.DataProgressActivity;
import com.lannoro.yp.consts.GlobalConsts;
import com.lannoro.yp.event.SearchEvent;
import com.lannoro.yp.fragment.QueryBusStationFragment;
import com.lannoro.yp.fragment.QueryCarParkFragment;
import com.lannoro.yp.fragment.QueryShuttleStationFragment;
import com.lannoro.yp.fragment.QueryTaxiStationFragment;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.QuickQueryCriteria;

import org.greenrobot.eventbus.Subscribe;

public class QuickCheckActivity extends DataProgressActivity {
    private TextView mTitleTextview;
    private EditText mSearchEdittext;
    private boolean menuActionVisible;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_quick_check);
        supportToolbar();

        // Inflated with a null parent, so the bar's root layout params are not applied; the
        // Toolbar.LayoutParams built below size it instead.
        View conentView = getLayoutInflater().inflate(R.layout.common_search_bar, null);
        mTitleTextview = (TextView) conentView.findViewById(R.id.actionbar_textview);
        mTitleTextview.setText(getString(R.string.business_quick_check));
        mSearchEdittext = (EditText) conentView.findViewById(R.id.search_edittext);
        mSearchEdittext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toSearch();
            }
        });

        // Reserves two shares of dip2px(70), one per side of the centred bar; if dip2px returns
        // 210 on a 1080-pixel-wide screen, padding is 420 and the bar gets 660.
        int itemPadding = DensityUtils.dip2px(this, 70.0F) * 2;
        int width = ScreenUtils.getScreenWidth(this) - itemPadding;
        Toolbar.LayoutParams toolbarParam = new Toolbar.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        mToolbar.addView(conentView, toolbarParam);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Passes options asking the base class for event-bus support, which the @Subscribe handler
        // below relies on to receive SearchEvent.
        onCreate(savedInstanceState, ActivityOptions.build().supportEventBus(true));
    }

    @Override
    protected void initViews() {
        super.initViews();

        QuickQueryCriteria queryCriteria = (QuickQueryCriteria) getIntent().getSerializableExtra("com.lannoro.yp.QuickQueryCriteria");
        boolean isSearch = getIntent().getBooleanExtra("com.lannoro.yp.Search", false);
        replaceFragment(queryCriteria, isSearch);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.search_menu, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Re-run after each supportInvalidateOptionsMenu call, so the search item follows the
        // current menuActionVisible value.
        updateMenuItem(menu, R.id.action_search, menuActionVisible);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_search) {
            toSearch();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so later getIntent calls see these extras rather than the ones
        // that first launched the activity.
        setIntent(intent);
        MyLog.i(BaseActivity.LOG_TAG, "onNewIntent >>>>>>>>>>>>>>");

        QuickQueryCriteria queryCriteria = (QuickQueryCriteria) intent.getSerializableExtra("com.lannoro.yp.QuickQueryCriteria");
        boolean isSearch = intent.getBooleanExtra("com.lannoro.yp.Search", false);
        replaceFragment(queryCriteria, isSearch);
    }

    private void toSearch() {
    }

    @Subscribe
    public void onEventMainThread(SearchEvent event) {
        // A null or empty keyword clears the field to an empty string.
        mSearchEdittext.setText(!TextUtils.isEmpty(event.keyword) ? event.keyword : "");
    }

    /**
     * Returns without touching the screen when the criteria are null; for an unknown station type
     * the title bar is still updated but the current fragment stays.
     */
    private void replaceFragment(QuickQueryCriteria queryCriteria, boolean isSearch) {
        if (queryCriteria == null) {
            return;
        }

        updateTitleBar(isSearch, "", queryCriteria);

        Fragment fragment = null;
        // For example, stationType BUS picks QueryBusStationFragment; any value outside the four
        // constants leaves fragment null.
        switch (queryCriteria.stationType) {
            case GlobalConsts.Station.CAR_PARK:
                fragment = new QueryCarParkFragment();
                break;
            case GlobalConsts.Station.BUS:
                fragment = new QueryBusStationFragment();
                break;
            case GlobalConsts.Station.SHUTTLE:
                fragment = new QueryShuttleStationFragment();
                break;
            case GlobalConsts.Station.TAXI:
                fragment = new QueryTaxiStationFragment();
                break;
            default:
                break;
        }

        if (fragment == null) {
            return;
        }

        // The fragment receives the same criteria object under the same key that the intent used.
        Bundle dataBundle = new Bundle();
        dataBundle.putSerializable("com.lannoro.yp.QuickQueryCriteria", queryCriteria);
        fragment.setArguments(dataBundle);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Replacing rather than adding means a new intent swaps out the previous station fragment.
        transaction.replace(R.id.id_content, fragment);
        transaction.commit();
    }

    /**
     * Setting the flag alone changes nothing; the invalidate makes onPrepareOptionsMenu run again
     * and show the item.
     */
    protected void showMenuAction() {
        menuActionVisible = true;
        supportInvalidateOptionsMenu();
    }

    protected void updateMenuItem(Menu menu, int resourceId, boolean menuActionVisible) {
        MenuItem menuItem = menu.findItem(resourceId);
        // Does nothing if the inflated menu has no item with this id.
        if (menuItem != null) {
            menuItem.setVisible(menuActionVisible);
        }
    }

    /**
     * Starts from the default state: title shown, search field hidden. When the criteria are
     * absent or queryStation is false, search mode hides the title and shows the field filled with
     * city. Otherwise the title is left as it is. For a station query the title gets that type's
     * string, and an unknown type keeps the previous title text.
     */
    private void updateTitleBar(boolean isSearch, String city, QuickQueryCriteria queryCriteria) {
        mTitleTextview.setVisibility(View.VISIBLE);
        mSearchEdittext.setVisibility(View.GONE);
        if(queryCriteria == null || !queryCriteria.queryStation){
            if(isSearch){
                mTitleTextview.setVisibility(View.GONE);

                String keyword = TextUtils.isEmpty(city)?"":city;
                mSearchEdittext.setText(keyword);
                mSearchEdittext.setVisibility(View.VISIBLE);
            }
            return;
        }

        switch (queryCriteria.stationType) {
            case GlobalConsts.Station.CAR_PARK:
                mTitleTextview.setText(getString(R.string.quick_check_park));
                break;
            case GlobalConsts.Station.BUS:
                mTitleTextview.setText(getString(R.string.quick_check_bus_station));
                break;
            case GlobalConsts.Station.SHUTTLE:
                mTitleTextview.setText(getString(R.string.quick_check_shuttle));
                break;
            case GlobalConsts.Station.TAXI:
                mTitleTextview.setText(getString(R.string.quick_check_taxi));
                break;
            default:
                return;
        }
    }
}
