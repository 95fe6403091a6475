package com.lannoro.yp.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import com.google.android.material.appbar.AppBarLayout;
import com.lannoro.view.slide.SlideShowView;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.dialog.MoreMenuDialog;
import com.lannoro.yp.model.Advertise;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.Category;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings({"SpellCheckingInspection", "unused"})
public class StoreActivity extends CustomActivity {
    private String ID = "";
    private String image = "";

    @BindView(R.id.store_tv_name)
    TextView store_tv_name;
    @BindView(R.id.store_tv_info)
    TextView store_tv_info;
    private BeanPorcelainsGroups shops;

    private List<Advertise> advertises = new ArrayList<>();
    private AppBarLayout store_slideview_layout;
    private SlideShowView slideView1;
    private MoreMenuDialog mMoreMenuDialog;

    private void showMoreDialog() {
        mMoreMenuDialog = new MoreMenuDialog(mContext);
        mMoreMenuDialog.addItem(getString(R.string.business_share));
        mMoreMenuDialog.setOnItemSelectedListener(new MoreMenuDialog.OnItemSelectedListener() {
            @Override
            public void selected(int pos) {
                switch (pos) {
                    // Position 0 is the share item, the only one added above.
                    case 0:
                        // Shares whatever name and info text the views currently show.
                        doShare(4, "goodsPackage/pages/business/business?shopId=" + ID, store_tv_name.getText().toString(), store_tv_info.getText().toString(), image);
                        break;
                }
            }
        });
        mMoreMenuDialog.show();
    }

    private void updateSlide1() {
        // Cleared first so repeated calls rebuild the list instead of appending to it.
        advertises.clear();

        store_slideview_layout = findViewById(R.id.store_slideview_layout);

        if (shops == null || shops.getShopsAdvertisings().size() <= 0) {
            return;
        }

        for (int i = 0; i < shops.getShopsAdvertisings().size(); i++) {
            Advertise advertise = new Advertise();
            // Stays "photos" only when the advertising has neither goods nor self categories.
            advertise.targetType = "photos";

            if (shops.getShopsAdvertisings().get(i).getShopsAdvertisingsPhotos() != null) {
                try {
                    JSONArray picArray = new JSONArray(shops.getShopsAdvertisings().get(i).getShopsAdvertisingsPhotos());
                    // Only the first photo is used for the slide
                    JSONObject o = (JSONObject) picArray.get(0);
                    advertise.bestImageUrl = o.optString("url");
                } catch (JSONException e) {
                    // A photo string that is not a JSON array, or an empty array, makes get(0)
                    // throw, so the whole update ends here.
                    throw new RuntimeException(e);
                }
            }

            if (shops.getShopsAdvertisings().get(i).getGoodses() != null && shops.getShopsAdvertisings().get(i).getGoodses().size() > 0) {
                // Only the first goods item is linked; the rest are ignored.
                advertise.id = shops.getShopsAdvertisings().get(i).getGoodses().get(0).getId();
                advertise.targetType = "goodses";
            }

            // Runs after the goods check, so a category list takes precedence for targetType,
            // while any goods id set above stays on the advertise.
            if (shops.getShopsAdvertisings().get(i).getShopsSelfCategorys() != null && shops.getShopsAdvertisings().get(i).getShopsSelfCategorys().length() > 0) {
                advertise.targetType = "shopsSelfCategorys";
                ArrayList<Category> ids = Category.decoding(shops.getShopsAdvertisings().get(i).getShopsSelfCategorys());
                for (int j = 0; j < ids.size(); j++) {
                    advertise.ids.add(ids.get(j).id);
                }
            }

            advertises.add(advertise);
        }

        if (advertises.isEmpty()) {
            store_slideview_layout.setVisibility(View.GONE);
        } else {
            store_slideview_layout.setVisibility(View.VISIBLE);

            // The slide view is looked up once and cached in slideView1 for later updates.
            SlideShowView slideShowView = slideView1;
            if (slideShowView == null) {
                slideShowView = findViewById(R.id.store_slide_view);
                slideView1 = slideShowView;
            }
            updateSlideShowView(slideShowView, advertises);
        }
    }
}
