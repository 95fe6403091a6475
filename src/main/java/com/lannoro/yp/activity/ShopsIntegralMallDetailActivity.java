/*
 * Shows one points-exchange event for a shop and lets the member spend points on it. initViews
 * prepares the HTML image getter, shows a progress dialog and calls ShopsMemberPointDetail. That
 * response fills the name, points, validity, description, price and image views, and stores the
 * formatted cost in point. The exchange button opens a confirmation dialog, and its confirm choice
 * calls ShopsMemberPointApply; on success that broadcasts member and point updates and leads to
 * ShopsIntegralMallActivity. The shop, member and event ids are read from the launching Intent on
 * each use and default to 0 when absent.
 */
package com.lannoro.yp.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.lib.util.ScreenUtils;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.ui.GlideImageGeter;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.util.TimeUtils;

import java.text.DecimalFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.sufficientlysecure.htmltextview.HtmlTextView;

public class ShopsIntegralMallDetailActivity extends CustomActivity {

    /**
     * Loads images embedded in the event detail HTML. It is built in initViews before the detail
     * request starts, so it is already set when setHtml uses it.
     */
    private GlideImageGeter mGlideImageGeter;

    @BindView(R.id.shops_logo_iv)
    ImageView shops_logo_iv;
    @BindView(R.id.shops_name_tv)
    TextView shops_name_tv;
    @BindView(R.id.shops_point_tv)
    TextView shops_point_tv;
    @BindView(R.id.shops_price_tv)
    TextView shops_price_tv;
    @BindView(R.id.shops_date_tv)
    TextView shops_date_tv;
    @BindView(R.id.shops_exchangeDetail)
    HtmlTextView shops_exchangeDetail;

    private ResourceApi mResourceApi;

    /**
     * Drops trailing zeros and keeps at most two decimals, so 100.0 formats as "100" and 12.5 as
     * "12.5".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.##");
    /**
     * Formatted exchange cost, empty until the detail response arrives. The confirmation message
     * and the success broadcast both read it.
     */
    private  String point ="";
    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_shops_integral_mall_detail);
        supportToolbar();
        setToolbarTitle("積分商城");
        mResourceApi = new ResourceApi(LOG_TAG);
        initLogin();
    }

    /**
     * Submits the exchange for the member and event ids from the Intent, using the inherited
     * token. The progress dialog shown here is hidden in onFinish whether the call succeeds or
     * fails.
     */
    public void ShopsMemberPointApply(){
        showProgressDialog();
        mResourceApi.ShopsMemberPointApply(token, getIntent().getLongExtra("shopsMemberId", 0), getIntent().getLongExtra("exchangeEventId", 0), new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
                showAlertDialog(R.string.message_network_error);
            }
            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }
            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("兌換","============"+response);
                // resultCode 0 is success; any other code is passed to showCodeMessing together
                // with the server's messing text.
                int resultCode = response.optInt("resultCode");
                String messing = response.optString("messing");
                if(resultCode==0){
                    // Two broadcasts tell other screens to refresh: the first for member info, the
                    // second carrying the spent cost as the string held in point.
                    Intent intent1 = new Intent("UPDATE_VIP_INFO");
                    sendBroadcast(intent1);
                    Intent intent = new Intent("UPDATE_USER_MEMBER_POINT");
                    intent.putExtra("point",point);
                    sendBroadcast(intent);
                    // Not cancelable, so the only way out is the confirm button. It opens
                    // ShopsIntegralMallActivity with the MYIntegralMall extra plus the same shop
                    // and member ids, then finishes this screen.
                    AlertDialog builder = new AlertDialog.Builder(ShopsIntegralMallDetailActivity.this, R.style.CustomAlertDialogStyle)
                            .setMessage("兌換成功，前往查看兌換券!")
                            .setCancelable(false)
                            .setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener()
                            {
                                @Override
                                public void onClick(DialogInterface dialog, int which)
                                {
                                        Intent intent = new Intent(ShopsIntegralMallDetailActivity.this, ShopsIntegralMallActivity.class);
                                        intent.putExtra("MYIntegralMall", "MYIntegralMall");
                                        intent.putExtra("shopsId",getIntent().getLongExtra("shopsId",0));
                                        intent.putExtra("shopsMemberId",getIntent().getLongExtra("shopsMemberId",0));
                                        startActivity(intent);
                                        finish();
                                        dialog.dismiss();

                                }
                            })
                            .create();
                    builder.show();
                    Button negativeButton = builder.getButton(AlertDialog.BUTTON_NEGATIVE);
                    negativeButton.setTextColor(getResources().getColor(R.color.diablo_general));
                }else{
                    showCodeMessing(resultCode, messing);
                }
            }

        });
    }
    /**
     * Loads the event. The progress dialog is shown by initViews before this call and hidden in
     * onFinish. On a network error it shows a toast and closes the screen, since there is nothing
     * to display.
     */
    public void ShopsMemberPointDetail(){
        mResourceApi.ShopsMemberPointDetail(getIntent().getLongExtra("shopsId",0), getIntent().getLongExtra("exchangeEventId", 0), new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
                showToast(R.string.message_network_error);
                finish();
            }
            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }
            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("积分活动详情","============"+response);
                JSONObject data = response.optJSONObject("obj");
                // A missing obj or event leaves every view unfilled and point as "", and shows no
                // message.
                if(data!=null){
                    if(data.optJSONObject("event")!=null){
                        BaseBean data_obj = JSONUtils.getJSONObject(data.optString("event"));
                        BeanPorcelainsGroups item= new BeanPorcelainsGroups(data_obj);
                        shops_name_tv.setText(item.getEventName());
                        // For example, an exchange point of 200.0 shows as "200" followed by the
                        // points label.
                        shops_point_tv.setText(decimalFormat.format(item.getExchangePoint())+"積分");
                        // Start and end above 0 show a start–end range; otherwise an end above 0 shows
                        // "valid until"; with neither, it shows permanent. Times are epoch
                        // milliseconds, as Date.setTime takes.
                        if (item.getStartTime() > 0 && item.getEndTime() > 0) {
                            Date startdate = new Date();
                            startdate.setTime(item.getStartTime());
                            Date enddate = new Date();
                            enddate.setTime(item.getEndTime());
                            shops_date_tv.setText(getString(R.string.event_time2, TimeUtils.formatDate(startdate), TimeUtils.formatDate(enddate)));
                        } else if (item.getEndTime() > 0) {
                            Date date = new Date();
                            date.setTime(item.getEndTime());
                            shops_date_tv.setText("有效期至:" + TimeUtils.formatDate(date));
                        } else {
                            shops_date_tv.setText("有效期至:永久");
                        }
                        // Uses the same formatted text as the points view, so the confirmation
                        // dialog and the broadcast show the same figure the user saw.
                        point =""+decimalFormat.format(item.getExchangePoint());
                        shops_exchangeDetail.setHtml(item.getEventDetail(), mGlideImageGeter);

                       // Goods take priority over promotions. The first goods item supplies the
                       // image (its first photo, if it has one) and a struck-through price made of
                       // its currency plus the formatted price. Promotions are used only when
                       // there are no goods.
                       if(item.getGoodses().size() > 0){
                           shops_price_tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
                           shops_price_tv.getPaint().setAntiAlias(true);
                           if (item.getGoodses().get(0).getPhotos() != null && item.getGoodses().get(0).getPhotos().size() > 0) {
                               Glide.with(ShopsIntegralMallDetailActivity.this).load(item.getGoodses().get(0).getPhotos().get(0)).asBitmap().into(shops_logo_iv);
                           }
                           shops_price_tv.setText( item.getGoodses().get(0).getCurrency()+ decimalFormat.format(item.getGoodses().get(0).getPrice()));
                       }else if(!TextUtils.isEmpty(item.getPointEventPromotions()) && !item.getPointEventPromotions().equals("[]")){
                           // The default icon is set first, so it stays when the first promotion
                           // has no promotions object. It also serves as Glide's placeholder while
                           // the logo loads.
                           shops_logo_iv.setImageResource(R.drawable.vip_member_point_icon);
                           try {
                               JSONArray res = new JSONArray(item.getPointEventPromotions());
                               JSONObject  obj = (JSONObject)res.get(0);
                               if (obj.optJSONObject("promotions") != null) {
                                   Glide.with(ShopsIntegralMallDetailActivity.this).load(obj.optJSONObject("promotions").optString("logo")).asBitmap().placeholder(R.drawable.vip_member_point_icon).into(shops_logo_iv);
                               }
                           } catch (JSONException e) {
                               // A malformed promotions array is rethrown as an unchecked
                               // exception rather than ignored.
                               throw new RuntimeException(e);
                           }
                       }
                    }
                }
            }

        });
    }

    /**
     * The confirmation dialog. It is reset to null right after show, so each click builds a new
     * dialog.
     */
    public AlertDialog builder;
    @OnClick(R.id.shops_exchange_btn)
    public void shops_exchange_btn() {
        // The positive slot holds cancel and the negative slot holds confirm, so the negative
        // button is the one that calls ShopsMemberPointApply. The message uses point as it is at
        // click time; before the detail loads, the count in it is empty.
        if (builder == null) {
            builder = new AlertDialog.Builder(this, R.style.CustomAlertDialogStyle)
                    .setMessage("您確定消耗"+point+"積分兌換嗎？")
                    .setPositiveButton(getString(R.string.cancel), (dialogInterface, i) -> {
                        dialogInterface.dismiss();
                    }).setNegativeButton(getString(R.string.confirm), (dialogInterface, i) -> {
                       ShopsMemberPointApply();
                        builder = null;
                        dialogInterface.dismiss();
                    }).create();
            builder.show();
            builder = null;
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        int windowsWidth = ScreenUtils.getScreenWidth(this);
        // Created before the detail request, with the screen width passed to the image getter, so
        // it exists when the description HTML is set.
        mGlideImageGeter = new GlideImageGeter( mContext, shops_exchangeDetail, false, windowsWidth);
        showProgressDialog();
        ShopsMemberPointDetail();
    }
}
