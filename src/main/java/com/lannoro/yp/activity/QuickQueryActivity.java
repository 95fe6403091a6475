/*
 * Lists four station types in a grid for the criteria passed in the intent, and closes at once
 * when no criteria were passed. Tapping a cell copies that item's station and type into the same
 * criteria object. It then calls IntentBuilder.startQuickCheckActivity with those criteria, and
 * the station type decides which fragment QuickCheckActivity shows.
 */
package com.lannoro.yp.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.lannoro.view.adapter.CustomAdapter;
import com.lannoro.view.adapter.ViewHolder;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.DataProgressActivity;
import com.lannoro.yp.consts.GlobalConsts;
import com.lannoro.yp.model.QuickQueryCriteria;
import com.lannoro.yp.model.QuickcheckItem;

import java.util.ArrayList;
import java.util.List;

public class QuickQueryActivity extends DataProgressActivity {

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_quick_query, true);
        setToolbarTitle(getString(R.string.business_quick_check));
    }

    @Override
    protected void initData() {
        QuickQueryCriteria queryCriteria = (QuickQueryCriteria) getIntent().getSerializableExtra("com.lannoro.yp.QuickQueryCriteria");
        if(queryCriteria == null){
            finish();
            return;
        }

        updateViews(queryCriteria);
    }

    /**
     * The order of additions fixes the grid positions: 0 bus, 1 car park, 2 shuttle, 3 taxi.
     */
    private void updateViews(final QuickQueryCriteria queryCriteria) {
        List<QuickcheckItem> quickcheckItems = new ArrayList<QuickcheckItem>();
        quickcheckItems.add(new QuickcheckItem(mContext.getString(R.string.quick_check_bus_station), GlobalConsts.Station.BUS));
        quickcheckItems.add(new QuickcheckItem(mContext.getString(R.string.quick_check_park), GlobalConsts.Station.CAR_PARK));
        quickcheckItems.add(new QuickcheckItem(mContext.getString(R.string.quick_check_shuttle), GlobalConsts.Station.SHUTTLE));
        quickcheckItems.add(new QuickcheckItem(mContext.getString(R.string.quick_check_taxi), GlobalConsts.Station.TAXI));

        GridView quickcheckGridView = findViewById(R.id.quickcheck_gridview);
        quickcheckGridView.setFocusable(false);

        final CustomAdapter gridAdapter = new CustomAdapter<QuickcheckItem>(
                mContext, R.layout.quick_check_item, quickcheckItems) {
            @Override
            public void convert(ViewHolder viewHolder, int position, QuickcheckItem quickcheckItem) {
                viewHolder.setText(R.id.textview, quickcheckItem.name.toString());
            }
        };
        quickcheckGridView.setAdapter(gridAdapter);
        quickcheckGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The tapped position indexes the adapter's list, so tapping position 1 yields the
                // car-park item with GlobalConsts.Station.CAR_PARK.
                QuickcheckItem tmp = (QuickcheckItem) gridAdapter.getItem(i);
                if (tmp == null) {
                    return;
                }

                // Overwrites the shared criteria object in place, so each tap replaces the values
                // from any earlier tap before it is passed on.
                queryCriteria.queryStation = tmp.station;
                queryCriteria.stationType = tmp.stationType;
                IntentBuilder.startQuickCheckActivity(mContext, queryCriteria);
            }
        });
    }
}
