package com.lannoro.yp.activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.amap.api.location.AMapLocation;
import com.lannoro.lib.util.PermissionUtils;
import com.lannoro.yp.adapter.GoodsFeedingAdapter;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.map.LocationManager;
import com.lannoro.yp.model.BeanGoodsFeeding;
import com.lannoro.yp.model.MyLocation;
import com.lannoro.yp.model.PromotionSorting;
import com.lannoro.yp.model.ShoppingCartForm;
import java.util.ArrayList;
import java.util.List;

public class GoodsSearchActivity extends BusinessBaseActivity
{
    private boolean positionBySort;
    private ShoppingCartForm mShoppingCartForm = new ShoppingCartForm();
    private PromotionSorting mPromotionSorting = new PromotionSorting();

    private Handler mHandler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {

        }
    };


    private boolean isSelect = true;
    private int number = 0;
    private List<BeanGoodsFeeding> goodsFeedingGroups = new ArrayList<>();
    private List<BeanGoodsFeeding> TypeGoodsFeedings = new ArrayList<>();
    private int typeGoodsFeedings_totalElements = 0; //元素总个数
    private int typeGoodsFeedings_position = 0;
    private int sortIndex = 0;


    public void showGoodsFeedings(int position, final RecyclerView all_goods_rv)
    {
        // Starts the paging count from the whole group, while the list below shows only what has
        // been appended so far.
        typeGoodsFeedings_totalElements = goodsFeedingGroups.get(position).getGoodsFeedings().size();
        int startSize = 0;
        // Copying resumes at the current length of the displayed list, so callers clear
        // TypeGoodsFeedings to show a group from its start. Calling again without clearing appends
        // the next page: for 120 items, calls give 0–54, then 55–109, then 110–119.
        startSize = TypeGoodsFeedings.size();
        // copy at most 55 further items of the group into the displayed list
        for (int i = startSize; i < goodsFeedingGroups.get(position).getGoodsFeedings().size(); i++)
        {
            if (i < startSize + 55)
            {
                // Each item is a field-by-field copy, so every change below is written to both the
                // group's item and the displayed copy at the same index. The indexes match because
                // copying always starts at the displayed list's length.
                BeanGoodsFeeding beanGoodsFeeding = new BeanGoodsFeeding();
                beanGoodsFeeding.number = goodsFeedingGroups.get(position).getGoodsFeedings().get(i).number;
                beanGoodsFeeding.setPrice(goodsFeedingGroups.get(position).getGoodsFeedings().get(i).getPrice());
                beanGoodsFeeding.setId(goodsFeedingGroups.get(position).getGoodsFeedings().get(i).getId());
                beanGoodsFeeding.setName(goodsFeedingGroups.get(position).getGoodsFeedings().get(i).getName());
                beanGoodsFeeding.setType(goodsFeedingGroups.get(position).getGoodsFeedings().get(i).getType());
                beanGoodsFeeding.setSelect(goodsFeedingGroups.get(position).getGoodsFeedings().get(i).isSelect());
                TypeGoodsFeedings.add(beanGoodsFeeding);
            }
        }
        // A new adapter and listeners are built on every call. The listeners capture this call's
        // group position.
        final GoodsFeedingAdapter mGoodsAdapter = new GoodsFeedingAdapter(this, TypeGoodsFeedings);
        all_goods_rv.setAdapter(mGoodsAdapter);

        mGoodsAdapter.setOnItemClickLitener(new GoodsFeedingAdapter.OnItemClickLitener()
        {
            @Override
            public void onItemClick(View view, int postion)
            {
                // Clicks beyond the copied range are ignored, apart from the refresh at the end.
                if (postion < TypeGoodsFeedings.size())
                {
                    // With a count of exactly 1, a click toggles the selected state. With any
                    // other count, the item only becomes the operation target and its selection is
                    // kept.
                    if (TypeGoodsFeedings.get(postion).number == 1)
                    {

                        if (TypeGoodsFeedings.get(postion).isSelect())
                        {

                            goodsFeedingGroups.get(position).getGoodsFeedings().get(postion).setOperationSelect(false);
                            goodsFeedingGroups.get(position).getGoodsFeedings().get(postion).setSelect(false);

                            TypeGoodsFeedings.get(postion).setOperationSelect(false);
                            TypeGoodsFeedings.get(postion).setSelect(false);
                        } else
                        {
                            goodsFeedingGroups.get(position).getGoodsFeedings().get(postion).setOperationSelect(true);
                            goodsFeedingGroups.get(position).getGoodsFeedings().get(postion).setSelect(true);

                            TypeGoodsFeedings.get(postion).setOperationSelect(true);
                            TypeGoodsFeedings.get(postion).setSelect(true);
                        }
                    } else
                    {
                        goodsFeedingGroups.get(position).getGoodsFeedings().get(postion).setOperationSelect(true);
                        TypeGoodsFeedings.get(postion).setOperationSelect(true);
                    }
                    // Only the clicked item keeps its operation flag, both in the full group and
                    // in the displayed page.
                    for (int i = 0; i < goodsFeedingGroups.get(position).getGoodsFeedings().size(); i++)
                    {
                        if (postion != i)
                        {
                            goodsFeedingGroups.get(position).getGoodsFeedings().get(i).setOperationSelect(false);
                        }
                    }
                    for (int i = 0; i < TypeGoodsFeedings.size(); i++)
                    {
                        if (postion != i)
                        {
                            TypeGoodsFeedings.get(i).setOperationSelect(false);
                        }
                    }
                }
            mGoodsAdapter.notifyChanged(TypeGoodsFeedings);
            }
        });
        mGoodsAdapter.setOnItemClickLitenerAdd(new GoodsFeedingAdapter.OnItemClickLitener()
        {
            @Override
            public void onItemClick(View view, int postion)
            {
                // No upper bound is applied. Both lists are incremented so they stay equal.
                goodsFeedingGroups.get(position).getGoodsFeedings().get(postion).number += 1;
                TypeGoodsFeedings.get(postion).number +=1;
                mGoodsAdapter.notifyChanged(TypeGoodsFeedings);

            }
        });
        mGoodsAdapter.setOnItemClickLitenerMinus(new GoodsFeedingAdapter.OnItemClickLitener()
        {
            @Override
            public void onItemClick(View view, int postion)
            {
                // Minus stops at 1, so the count never drops below 1 through this button.
                if (TypeGoodsFeedings.get(postion).number > 1)
                {
                    goodsFeedingGroups.get(position).getGoodsFeedings().get(postion).number -= 1;
                    TypeGoodsFeedings.get(postion).number -=1;
                }

                mGoodsAdapter.notifyChanged(TypeGoodsFeedings);

            }
        });

    }


    public void showTypeGoodsFeedings(final RecyclerView rv_type, final RecyclerView all_goods_rv)
    {
        // Marks the first group as selected and shows its items before the group list is attached.
        // goodsFeedingGroups must hold at least one group, because get(0) throws on an empty list.
        typeGoodsFeedings_position = 0;
        for (int i = 0; i < goodsFeedingGroups.size(); i++)
        {
            BeanGoodsFeeding goodsCategory = goodsFeedingGroups.get(i);
            if (i == 0)
                goodsCategory.setSelect(true);
            else
                goodsCategory.setSelect(false);
        }

        if (goodsFeedingGroups.get(0).getGoodsFeedings().size() > 0)
        {
            typeGoodsFeedings_position = 0;
            TypeGoodsFeedings.clear();
            showGoodsFeedings(0, all_goods_rv);
        }
        final GoodsFeedingAdapter mGoodsAdapter = new GoodsFeedingAdapter(this, goodsFeedingGroups);
        mGoodsAdapter.setOnItemClickLitener(new GoodsFeedingAdapter.OnItemClickLitener()
        {
            @Override
            public void onItemClick(View view, int postion)
            {
                for (int i = 0; i < goodsFeedingGroups.size(); i++)
                {
                    BeanGoodsFeeding goodsCategory = goodsFeedingGroups.get(i);
                    if (i == postion)
                        goodsCategory.setSelect(true);
                    else
                        goodsCategory.setSelect(false);
                }

                mGoodsAdapter.notifyChanged(goodsFeedingGroups);
                // Choosing a group with no items leaves the item list showing the previous group,
                // and typeGoodsFeedings_position is not updated.
                if (goodsFeedingGroups.get(postion).getGoodsFeedings().size() > 0)
                {
                    typeGoodsFeedings_position = postion;
                    TypeGoodsFeedings.clear();
                    showGoodsFeedings(postion, all_goods_rv);
                }
            }
        });

        rv_type.setAdapter(mGoodsAdapter);


    }


    private LocationManager mLocationManager;

    public void startLoginActivity()
    {
        Intent intent = new Intent(this,LoginActivity.class);
        // A shop id in the incoming intent selects the shop flow. Otherwise login returns to a
        // sub-category search.
        if(getIntent().getStringExtra("ShopsId") != null)
        {
            intent.putExtra("status", "GoodsSearchActivity-Shops");
            intent.putExtra("ID", getIntent().getStringExtra("ShopsId"));

            if(getIntent().getStringExtra("shopsChair") != null)
            {
                intent.putExtra("shopsChair", getIntent().getStringExtra("shopsChair"));
                // personCount is forwarded only together with shopsChair, and defaults to 0.
                intent.putExtra("personCount", getIntent().getIntExtra("personCount", 0));
            }
            if(getIntent().getStringExtra("businessAdminId") != null)
                intent.putExtra("targetId",getIntent().getStringExtra("businessAdminId"));
            if(getIntent().getStringExtra("businessAdminName") != null)
                intent.putExtra("businessAdminName",getIntent().getStringExtra("businessAdminName"));
        }
        else
        {
            intent.putExtra("status", "GoodsSearchActivity");
            // The id is sent as a string, so the int sub-category id is concatenated into one.
            intent.putExtra("ID", ""+mShoppingCartForm.subCategoryId);
            if(getIntent().getStringExtra("Name") != null)
                intent.putExtra("targetId",getIntent().getStringExtra("Name"));
            if(getIntent().getStringExtra("keyword") != null)
                intent.putExtra("title",getIntent().getStringExtra("keyword"));

        }

        startActivity(intent);
    }

    @Override
    protected void startPositioning()
    {
        // Returns without positioning when the location permission is not already granted.
        if (!PermissionUtils.checkSelfPermission(this, 1003, "android.permission.ACCESS_COARSE_LOCATION"))
        {
            return;
        }
        // The manager and its listener are created once and reused on later calls.
        if (mLocationManager == null)
        {
            mLocationManager = new LocationManager(this, new LocationManager.onLocationListener()
            {
                @Override
                public void onFail()
                {
                    GoodsSearchActivity.this.showToast(com.lannoro.yp.R.string.map_location_failure);
                    GoodsSearchActivity.this.hideProgressDialog();
                }

                @Override
                public void onStart()
                {
                    GoodsSearchActivity.this.showProgressDialog(GoodsSearchActivity.this.getString(com.lannoro.yp.R.string.map_location_positioning),
                            new DialogInterface.OnCancelListener()
                    {
                        @Override
                        public void onCancel(DialogInterface dialog)
                        {
                            dialog.dismiss();
                            // Cancelling the progress dialog also stops the location request.
                            mLocationManager.stopPositioning();
                        }
                    });
                }

                @Override
                public void onStop()
                {

                }

                @Override
                public void onSuccess(AMapLocation location)
                {
                    MyLocation myLocation = new MyLocation(location.getCity(), location.getAddress(),
                            location.getLatitude(), location.getLongitude(), location.getAccuracy());
                    // The fix is kept both in preferences and in the application, and the form
                    // reads the coordinates back from the application.
                    SharedPreferencesManager.setLocation(GoodsSearchActivity.this, myLocation);
                    CustomApplication.setLocation(myLocation);
                    GoodsSearchActivity.this.hideProgressDialog();
                    mShoppingCartForm.latitude = CustomApplication.getLocation().latitude;
                    mShoppingCartForm.longitude = CustomApplication.getLocation().longitude;
                    // A sort that needed a location is applied only now that coordinates exist.
                    if (positionBySort)
                    {
                        mPromotionSorting.sortBy = sortIndex;
                    }
                    // The filter runs 250 ms later through mHandler, which handles no messages and
                    // is used only for this delayed post.
                    mHandler.postDelayed(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            doFilter();
                        }
                    }, 250L);
                    // The flag is cleared before the delayed filter runs. The sort order was
                    // already copied into mPromotionSorting.
                    positionBySort = false;
                }
            });
        }
        mLocationManager.startPositioning();
    }

}
