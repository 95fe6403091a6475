/*
 * Supplies the map's marker info window and handles taps on links inside it. For each marker,
 * getInfoWindow fills one cached layout from the object attached to the marker. Plain text goes
 * into a TextView, and HTML goes into a WebView. CustomWebViewClient catches links clicked in that
 * WebView, takes a record id from the last URL path segment, and either opens a screen directly or
 * first calls a Load… method. Those methods query ResourceApi with the cached token and start the
 * detail activity only when the response looks valid. The welfare flow chains getWelfare into one
 * of two dialogs, and each dialog is guarded by its own field so only one is open at a time.
 */
package com.lannoro.yp.map.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.amap.api.services.core.PoiItem;
import com.bumptech.glide.Glide;
import com.google.ar.core.ArCoreApk;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.ARActivity;
import com.lannoro.yp.activity.BusInformationActivity;
import com.lannoro.yp.activity.ConventionDetailActivity;
import com.lannoro.yp.activity.ConventionMapActivity;
import com.lannoro.yp.activity.CouponsDetailActivity;
import com.lannoro.yp.activity.GroupPurchaseDetailActivity;
import com.lannoro.yp.activity.HomeMapActivity;
import com.lannoro.yp.activity.HousingInformationActivity;
import com.lannoro.yp.activity.IntegralMallActivity;
import com.lannoro.yp.activity.IntentBuilder;
import com.lannoro.yp.activity.LoginActivity;
import com.lannoro.yp.activity.MyCooperation;
import com.lannoro.yp.activity.PromotionListNewActivity;
import com.lannoro.yp.activity.RecruitmentDetailActivity;
import com.lannoro.yp.activity.Sign_IntegralActivity;
import com.lannoro.yp.activity.StrategyActivity;
import com.lannoro.yp.activity.TopicFavorableActivity;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.cache.DiskCacheHelper;
import com.lannoro.yp.cache.RxSubscriber;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.AbstractStation;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanBooths;
import com.lannoro.yp.model.Business;
import com.lannoro.yp.model.Promotion;
import com.lannoro.yp.model.ResourceBundle;
import com.lannoro.yp.util.GAUtils;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.util.StringUtils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ThematicInfoWindowAdapter implements AMap.InfoWindowAdapter{

	/**
	 * Host activity used to inflate layouts, read strings, build intents, show toasts and start
	 * every screen this class opens.
	 */
	private Activity mActivity;
	/**
	 * Inflated once by render and then reused for every marker, so each getInfoWindow call
	 * overwrites what the previous marker showed.
	 */
	private View infoWindow = null;
	/**
	 * Non-null while the welfare dialog is showing. Promotion_dialog refuses to open a second one
	 * until the dismiss icon sets this back to null.
	 */
	public Dialog promotion_dialog;
	/**
	 * Assigned from the cached layout in getInfoWindow and later used by CustomWebViewClient for
	 * goBack. It stays null until a marker with a non-null object has been rendered.
	 */
	private WebView htmlWebview;
	// 验证token
	private String token = "";
	/**
	 * Same open-dialog guard as promotion_dialog, but for Prompt_dialog. The confirm area and the
	 * close icon both reset it to null.
	 */
	Dialog dialog = null;
	private ResourceApi mResourceApi;

	public ThematicInfoWindowAdapter(Activity mActivity) {
		this.mActivity = mActivity;
		// Loads the cached "_token" and stores it for the detail and welfare requests below. Until
		// this callback delivers a value, token keeps its initial empty string, and an empty
		// cached value is also stored as the empty string.
		DiskCacheHelper.getString(mActivity,"_token",new RxSubscriber<String>(){
			@Override
			public void onValue(String value) {
				if (TextUtils.isEmpty(value)) {
					token = "";
				}else{
					token = value;
				}
			}
			@Override
			public void onComplete() {}
		});
		// Single API client shared by every network call in this class and its inner WebView
		// client.
		mResourceApi = new ResourceApi("BaseActivity");
	}

	/**
	 * Inflates the info-window layout on first use and returns the same View on every later call.
	 */
	private View render() {
		if (infoWindow == null) {
			infoWindow = mActivity.getLayoutInflater().inflate(R.layout.map_thematic_info_window, null);
		}
		return infoWindow;
	}

	/**
	 * Returns the shared layout without filling it in; all marker-specific content is set in
	 * getInfoWindow.
	 */
	@Override
	public View getInfoContents(Marker marker) {
		return render();
	}

	/**
	 * Fills the shared layout for this marker. The Business, AbstractStation and PoiItem types
	 * each choose different text, and only a Business with an empty stationType can switch to the
	 * WebView.
	 */
	@Override
	public View getInfoWindow(Marker marker) {
		View root = render();
		Object obj = marker.getObject();
		if (obj != null) {
			htmlWebview = (WebView) root.findViewById(R.id.html_webview);
			TextView textView = (TextView) root.findViewById(R.id.html_textview);

			// The view is reused, so the WebView-hidden and text-visible state is reset first.
			// Otherwise an HTML marker shown earlier would keep the WebView on screen for a
			// plain-text marker.
			htmlWebview.setVisibility(View.GONE);
			textView.setVisibility(View.VISIBLE);

			if (obj instanceof Business) {
				Business business = (Business) obj;
				if (!TextUtils.isEmpty(business.stationType)) {
					 // For "promotion" stations the short title is preferred and the full title is
					 // used when the short one is empty. Every other non-empty stationType shows
					 // signName.
					 if (business.stationType.equals("promotion")) {
						// Language "TC" picks the Cn title pair; any other language value picks
						// the En pair.
						if (CustomApplication.getLanguage().equals("TC")) {
							if (!TextUtils.isEmpty(business.shortTitleCn)) {
								textView.setText(business.shortTitleCn);
							}else{
								textView.setText(business.fullTitleCn);
							}
						}else{
							if (!TextUtils.isEmpty(business.shortTitleEn)) {
								textView.setText(business.shortTitleEn);
							}else{
								textView.setText(business.fullTitleEn);
							}
						}
					}else{
						textView.setText(business.signName);
					}
				}else{
					// With no stationType, markerContent is shown if present and signName
					// otherwise. The chosen string may be HTML.
					String markerContent;
					if (!TextUtils.isEmpty(business.markerContent)) {
						markerContent = business.markerContent;
					}else{
						markerContent = business.signName;
					}
					// Text that StringUtils.isValidHtml accepts is rendered as an HTML page in the
					// WebView, with the TextView hidden; anything else is set as plain text.
					boolean validHtml = StringUtils.isValidHtml(markerContent);
					if (validHtml) {
						htmlWebview.setVisibility(View.VISIBLE);
						textView.setVisibility(View.GONE);
						// 加载数据
						htmlWebview.loadData(markerContent, "text/html; charset=UTF-8", null);
						// Links clicked inside the loaded HTML go to
						// CustomWebViewClient.shouldOverrideUrlLoading, which maps them to app
						// screens.
						htmlWebview.setWebViewClient(new CustomWebViewClient());
					}else{
						textView.setText(markerContent);
					}
				}
			}else if(obj instanceof AbstractStation){
				textView.setText(((AbstractStation) obj).name);
			}else if(obj instanceof PoiItem){
				PoiItem poiItem = (PoiItem)obj;
				// Builds up to three lines: the title, the address label with the snippet, and a
				// phone line only when getTel is non-empty.
				StringBuffer buffer = new StringBuffer();
				buffer.append(poiItem.getTitle() + "\n");
				buffer.append(mActivity.getString(R.string.business_address) + "：" + poiItem.getSnippet());
				if(!TextUtils.isEmpty(poiItem.getTel())){
					buffer.append("\n" + mActivity.getString(R.string.business_phone_label, poiItem.getTel()));
				}
				textView.setText(buffer.toString());
			}
		}
		// A null marker object, or a type not handled above, leaves the text that the reused
		// layout last showed.
		return root;
	}

	// Welfare_query_Dialog
	public void Promotion_dialog(final String type, String bgFontColor, String numberVal, final String url) {
		// Returns at once while a welfare dialog is already open, so repeated calls cannot stack
		// dialogs.
		if(promotion_dialog != null){
			return;
		}
		promotion_dialog = new Dialog(mActivity, R.style.Welfare_query_Dialog);
		View view = LayoutInflater.from(mActivity).inflate(R.layout.promotion_dialog, null);
		LinearLayout promotion_layout = (LinearLayout) view.findViewById(R.id.promotion_layout);
		LinearLayout topic_content_layout = (LinearLayout) view.findViewById(R.id.topic_content_layout);
		TextView textView = (TextView) view.findViewById(R.id.promotion_tv_);
		TextView textView2 = (TextView) view.findViewById(R.id.promotion_tv_content);
		TextView promotion_tv_Pricetype = (TextView) view.findViewById(R.id.promotion_tv_Pricetype);
		ImageView promotion_iv_dismiss = (ImageView) view.findViewById(R.id.promotion_iv_dismiss);
		ImageView promotion_iv_icon = (ImageView) view.findViewById(R.id.promotion_iv_icon);
		LinearLayout promotion_content_layout = (LinearLayout) view.findViewById(R.id.promotion_content_layout);
		promotion_content_layout.setVisibility(View.GONE);
		promotion_iv_icon.setImageResource(R.drawable.giving_score_bg);

		// A fully transparent background, so only the dialog's inner content layout is visible.
		promotion_layout.setBackgroundColor(Color.parseColor("#00000000"));
		topic_content_layout.setVisibility(View.VISIBLE);
		// For type "score" the first TextView is hidden and the price-type label shows the Point
		// string; other types keep both views.
		if (type.equals("score")) {
			textView.setVisibility(View.GONE);
			promotion_tv_Pricetype.setText(mActivity.getString(R.string.Point));
		}
		// An empty string or the literal text "null" keeps the layout's default colours. Any other
		// value is passed to Color.parseColor, so it must be a form that method accepts, such as
		// "#RRGGBB".
		if (!bgFontColor.equals("") && !bgFontColor.equals("null")) {
			textView2.setTextColor(Color.parseColor(bgFontColor));
			promotion_tv_Pricetype.setTextColor(Color.parseColor(bgFontColor));
			textView.setTextColor(Color.parseColor(bgFontColor));
		}
		textView2.setText(numberVal);
		// The icon first shows the local giving_score_bg drawable, and Glide then replaces it with
		// the image loaded from url.
		Glide.with(mActivity)
		.load(url).asBitmap()
		.into(promotion_iv_icon);
		// Tapping the icon does something only for "score": it opens the integral mall and records
		// a GAUtils point event.
		promotion_iv_icon.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				if (type.equals("score")) {
					IntentBuilder.startActivity(mActivity,IntegralMallActivity.class);
					GAUtils.point(mActivity.getString(R.string.integral_Details));
				}
			}
		});
		// The only way to close this dialog, because it is not cancelable. Clearing the field here
		// is what lets Promotion_dialog open again later.
		promotion_iv_dismiss.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				if (promotion_dialog != null) {
					promotion_dialog.dismiss();
				}
				promotion_dialog = null;
			}
		});
		promotion_dialog.setContentView(view);
		promotion_dialog.setCancelable(false);
		promotion_dialog.show();
	}

	// 纯文本提示框
	 public void Prompt_dialog(String text) {
		 // Returns early while a prompt is already showing, so a second message is dropped rather
		 // than stacked.
		 if(dialog != null){
			 return;
		 }

		View view = LayoutInflater.from(mActivity).inflate(R.layout.order_recored_dialog_layout, null);
		RelativeLayout dialog_confirm = (RelativeLayout) view.findViewById(R.id.dialog_confirm);
		ImageView iv_dismiss = (ImageView) view.findViewById(R.id.dialog_iv_dismiss);
		TextView order_title = (TextView) view.findViewById(R.id.order_title);
		TextView order_title_ = (TextView) view.findViewById(R.id.order_title_);

		order_title.setText(text);
		order_title_.setVisibility(View.GONE);
		dialog_confirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				dialog.dismiss();
				dialog = null;
			}
		});
		iv_dismiss.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				dialog = null;
			}
		});

		// Created after the listeners are wired; setCancelable(false) means only the two buttons
		// can close it and reset the guard field.
		dialog = new Dialog(mActivity, R.style.Bus_Ann_Dialog);
		dialog.setContentView(view);
		dialog.setCancelable(false);
		dialog.show();

		
	 }
	

	/**
	 * Turns links clicked in the info-window HTML into app navigation. Returning true stops the
	 * WebView from loading the URL; returning false lets it load the URL itself.
	 */
	public class CustomWebViewClient extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			Log.e("url", "=====加载的===="+url);
			// Only URLs containing one of the two fixed site prefixes are routed. URLs without
			// either prefix reach the tel: check, and every other URL falls through to false.
			if (url.indexOf("https://applink.directory.example") != -1 || url.indexOf("https://directory.example") != -1) {
			if (url.startsWith("https://")) {
				// The keyword checks run in order and the first substring found wins. A URL
				// containing "business" is always treated as a business link, even if it also
				// contains a later keyword.
				if (url.indexOf("business") != -1) {
				    // The id comes from the last path segment. For example,
				    // ".../business/shop-123.html" gives the segment "shop-123.html".
				    String[] businessSplit = url.split("/");
				    String BusinessId = businessSplit[businessSplit.length-1];
						// In the .html form, the part before the first dot is used. "shop-123"
						// splits on hyphens and its last piece "123" goes to LoadBusiness, while a
						// plain "123" is used if it is numeric.
						if (BusinessId.indexOf("html") != -1) {
							String[] split_html= BusinessId.split("\\.");
							if (split_html[0].indexOf("-") != -1) {
								String[] split_yp = split_html[0].split("-");
								LoadBusiness(split_yp[split_yp.length-1]);
								return true;
							}else{
								boolean NumericYN = StringUtils.isNumeric(split_html[0]);
								if (NumericYN) {
									LoadBusiness(split_html[0]);
									return true;
								}
							}
					    }else {
							// In the form without .html, the piece after the last hyphen is
							// taken, so "shop-123" gives "123". A non-numeric segment with no
							// hyphen matches nothing and returns false.
							if (BusinessId.indexOf("-") != -1) {
								String[] split_yp = BusinessId.split("-");
								LoadBusiness(split_yp[split_yp.length-1]);
								return true;
							}else{
								boolean NumericYN = StringUtils.isNumeric(BusinessId);
								if (NumericYN) {
									LoadBusiness(BusinessId);
									return true;
								}
							}
						}
				}else if (url.indexOf("attractions") != -1) {
					String[] attractionsSplit = url.split("/");
					String PromotionId = attractionsSplit[attractionsSplit.length-1];
					if (PromotionId.indexOf("html") != -1) {
						String[] split_html= PromotionId.split("\\.");
						if (split_html[0].indexOf("-") != -1) {
							String[] split_yp = split_html[0].split("-");
							LoadPromotion(split_yp[split_yp.length-1]);
						}else{
							boolean NumericYN = StringUtils.isNumeric(split_html[0]);
							if (NumericYN) {
								LoadPromotion(split_html[0]);
							}else{
								IntentBuilder.startActivity(mActivity, PromotionListNewActivity.class);
							}
						}
						return true;
					}else {
						// In the form without .html, a non-numeric segment with no hyphen is not
						// handled and returns false, so the WebView loads the page.
						if (PromotionId.indexOf("-") != -1) {
							String[] split_yp = PromotionId.split("-");
							LoadPromotion(split_yp[split_yp.length-1]);
							return true;
						}else{
							boolean NumericYN = StringUtils.isNumeric(PromotionId);
							if (NumericYN) {
								LoadPromotion(PromotionId);
								return true;
							}
						}
					}
				}else if (url.indexOf("recruitment") != -1) {
					String[] recruitmentSplit = url.split("/");
					String recruitmenId = recruitmentSplit[recruitmentSplit.length-1];
					if (recruitmenId.indexOf("html") != -1) {
						String[] split_html= recruitmenId.split("\\.");
						if (split_html[0].indexOf("-") != -1) {
							String[] split_yp = split_html[0].split("-");
							LoadRecruitmen(split_yp[split_yp.length-1]);
							return true;
						}else{
							boolean NumericYN = StringUtils.isNumeric(split_html[0]);
							if (NumericYN) {
								LoadRecruitmen(split_html[0]);
								return true;
							}
						}
				}else {
					if (recruitmenId.indexOf("-") != -1) {
						String[] split_yp = recruitmenId.split("-");
						LoadRecruitmen(split_yp[split_yp.length-1]);
						return true;
					}else{
						boolean NumericYN = StringUtils.isNumeric(recruitmenId);
						if (NumericYN) {
							LoadRecruitmen(recruitmenId);
							return true;
						}
					}
				}
				}else if (url.indexOf("voucher") != -1) {
					String[] voucherSplit = url.split("/");
					String voucherId = voucherSplit[voucherSplit.length-1];

					if (voucherId.indexOf("html") != -1) {
						String[] split_html= voucherId.split("\\.");
						if (split_html[0].indexOf("-") != -1) {
							String[] split_yp = split_html[0].split("-");
							LoadCoupons(split_yp[split_yp.length-1]);
							return true;
						}else{
							boolean NumericYN = StringUtils.isNumeric(split_html[0]);
							if (NumericYN) {
								LoadCoupons(split_html[0]);
								return true;
							}
						}
					}else{
						if (voucherId.indexOf("-") != -1) {
							String[] split_yp = voucherId.split("-");
							LoadCoupons(split_yp[split_yp.length-1]);
							return true;
						}else{
							boolean NumericYN = StringUtils.isNumeric(voucherId);
							if (NumericYN) {
								LoadCoupons(voucherId);
								return true;
							}
						}
					}
				}else if (url.indexOf("events") != -1) {
					String[] eventsSplit = url.split("/");
					String eventsId = eventsSplit[eventsSplit.length-1];

					if (eventsId.indexOf("html") != -1) {
						String[] split_html= eventsId.split("\\.");
						if (split_html[0].indexOf("-") != -1) {
							String[] split_yp = split_html[0].split("-");
							LoadEvent(split_yp[split_yp.length-1]);
							return true;
						}else{
							boolean NumericYN = StringUtils.isNumeric(split_html[0]);
							if (NumericYN) {
								LoadEvent(split_html[0]);
								return true;
							}
						}
				}else {
					if (eventsId.indexOf("-") != -1) {
						String[] split_yp = eventsId.split("-");
						LoadEvent(split_yp[split_yp.length-1]);
						return true;
					}else{
						boolean NumericYN = StringUtils.isNumeric(eventsId);
						if (NumericYN) {
							LoadEvent(eventsId);
							return true;
						}
					}
				}
				}else if (url.indexOf("thematicMap") != -1) {
					String[] thematicMapSplit = url.split("/");
					String thematicMapId = thematicMapSplit[thematicMapSplit.length-1];

					if (thematicMapId.indexOf("html") != -1) {
						String[] split_html= thematicMapId.split("\\.");
						if (split_html[0].indexOf("-") != -1) {
							String[] split_yp = split_html[0].split("-");
							if (StringUtils.isNumeric(split_yp[split_yp.length-1])) {
								// Steps the info-window WebView back one history entry before the map
								// activity starts.
								htmlWebview.goBack();
								IntentBuilder.startThematicMapActivity(mActivity, Long.valueOf(split_yp[split_yp.length-1]));
								return true;
							}
						}else{
							boolean NumericYN = StringUtils.isNumeric(split_html[0]);
							if (NumericYN) {
								htmlWebview.goBack();
								IntentBuilder.startThematicMapActivity(mActivity, Long.valueOf(split_html[0]));
								return true;
							}
						}
				}else {
					String[] split_yp = thematicMapId.split("-");
					if (thematicMapId.indexOf("-") != -1 && StringUtils.isNumeric(split_yp[split_yp.length-1])) {
						htmlWebview.goBack();
						IntentBuilder.startThematicMapActivity(mActivity, Long.valueOf(split_yp[split_yp.length-1]));
						return true;
					}else{
						boolean NumericYN = StringUtils.isNumeric(thematicMapId);
						if (NumericYN) {
							htmlWebview.goBack();
							IntentBuilder.startThematicMapActivity(mActivity, Long.valueOf(thematicMapId));
							return true;
						}
					}
				}
				}else if (url.indexOf("srategy") != -1) {
					String[] StrategySplit = url.split("/");
					String strategy = StrategySplit[StrategySplit.length-1];
					if (strategy.indexOf("html") != -1) {
						String[] split_html= strategy.split("\\.");
						if (split_html[0].indexOf("-") != -1) {
							String[] split_yp = split_html[0].split("-");
							IntentBuilder.startStrategyDetailActivity(mActivity, split_yp[split_yp.length-1],"");
						}else {
								boolean NumericYN = StringUtils.isNumeric(split_html[0]);
							if (NumericYN) {
								IntentBuilder.startStrategyDetailActivity(mActivity, split_html[0], "");
							}else {
								IntentBuilder.startActivity(mActivity, StrategyActivity.class);
							}
						}
					}else{
						if (strategy.indexOf("-") != -1) {
							String[] split_yp = strategy.split("-");
							IntentBuilder.startStrategyDetailActivity(mActivity, split_yp[split_yp.length-1], "");
						}else {
								boolean NumericYN = StringUtils.isNumeric(strategy);
							if (NumericYN) {
								IntentBuilder.startStrategyDetailActivity(mActivity, strategy, "");
							}else{
								IntentBuilder.startActivity(mActivity, StrategyActivity.class);
							}
						}
					}
					// Every strategy link is consumed, whichever screen was opened.
					return true;
				}else if (url.indexOf("scorEexchange") != -1) {
					if (CustomApplication.getInstance().UserInfos.size()>0) {
						IntentBuilder.startActivity(mActivity, Sign_IntegralActivity.class);
						GAUtils.trackPage("積分任務");
					}else{
						Toast.makeText(mActivity, mActivity.getString(R.string.Please_login),Toast.LENGTH_SHORT).show();
						Intent intent = new Intent(mActivity, LoginActivity.class);
						intent.putExtra("status","SCOREEXCHANGE");
						mActivity.startActivity(intent);
					}
					return true;
				}else if (url.indexOf("house") != -1) {
					String[] housesInformSplit = url.split("/");
					String house = housesInformSplit[housesInformSplit.length-1];
					if (house.indexOf("html") != -1) {
						String[] split_html= house.split("\\.");
						if (split_html[0].indexOf("-") != -1) {
							String[] split_yp = split_html[0].split("-");
							IntentBuilder.startHousingDetailActivity(mActivity, split_yp[split_yp.length-1]);
						}else{
							boolean NumericYN = StringUtils.isNumeric(split_html[0]);
							if (NumericYN) {
								IntentBuilder.startHousingDetailActivity(mActivity, split_html[0]);
							}else {
								IntentBuilder.startActivity(mActivity, HousingInformationActivity.class);
							}
						}
					}else{
						if (house.indexOf("-") != -1) {
							String[] split_yp = house.split("-");
							IntentBuilder.startHousingDetailActivity(mActivity, split_yp[split_yp.length-1]);
						}else{
							boolean NumericYN = StringUtils.isNumeric(house);
							if (NumericYN) {
								IntentBuilder.startHousingDetailActivity(mActivity, house);
							}else {
								IntentBuilder.startActivity(mActivity, HousingInformationActivity.class);
							}
						}
					}
					return true;
				}else if (url.indexOf("mapList") != -1) {
					String[] MapListSplit = url.split("/");
					String MapList = MapListSplit[MapListSplit.length-1];
					if (MapList.indexOf("html") != -1) {
						// Only the .html form that has both a query and an "&" is handled.
						// Anything else reaches the final return false.
						String[] split_html= MapList.split("\\?");
						if (split_html.length > 1 && split_html[1].indexOf("&") != -1) {
							String[] type_split = split_html[1].split("&");
							String[] type_strings = type_split[0].split("=");
							String[] name_strings = type_split[1].split("=");
							htmlWebview.goBack();
							Intent intent  = new Intent(mActivity, HomeMapActivity.class);
							intent.putExtra("type",type_strings[1]);
							intent.putExtra("name",name_strings[1]);
							mActivity.startActivity(intent);
							return true;
						}
					}
				}else if (url.indexOf("year") != -1 || url.indexOf("qrcode") != -1) {
					String[] yearSplit = url.split("/");
					String year_ = yearSplit[yearSplit.length-1];

					if (year_.indexOf("html") != -1) {
						String[] split_html= year_.split("\\.");
						String[] split_year = split_html[1].split("\\?");
						String[] year = split_year.length > 1 ? split_year[1].split("&") : new String[0];
						String session = null;
						String type = null;
						
						String qrcode = split_html[0];
						// with three parameters the first one is skipped
						for (int j = 0; j < year.length; j++) {
							String[] split_year2 = year[j].split("=");
							// For example, "abc.html?a=1&b=2&c=3" gives qrcode "abc", session "2"
							// and type "3". With two pairs, the first and second values are
							// used instead.
							if (year.length == 3) {
								if (j == 1) {
									session = split_year2[1];
								}else if (j == 2) {
									type = split_year2[1];
								}
							}else {
								if (j == 0) {
									session = split_year2[1];
								}else if (j == 1) {
									type = split_year2[1];
								}
							}
						}
						// The link is consumed once the request starts.
						BoothQrcodeDetail(qrcode, session, type);
						return true;
					}else {
						// In the form without .html, piece 0 is skipped. For example,
						// "p&q=A&r=B&s=C" gives qrcode "A", session "B" and type "C".
						if (year_.indexOf("&") != -1) {
							String[] split_year = year_.split("&");
							String session = null;
							String type = null;
							String qrcode = null;
							for (int j = 1; j < split_year.length; j++) {
								String[] split_year2 = split_year[j].split("=");
								if (j == 1) {
									qrcode = split_year2[1];
								}else if (j == 2) {
									session = split_year2[1];
								}else if (j == 3) {
									type = split_year2[1];
								}
							}
							BoothQrcodeDetail(qrcode, session, type);
							return true;
						}
					}
				}else if (url.indexOf("cpromotion") != -1) {
					String[] advertisingSplit = url.split("/");
					String advertising = advertisingSplit[advertisingSplit.length-1];
					if (advertising.indexOf("html") != -1) {
						String[] split_html= advertising.split("\\.");
						boolean NumericYN = StringUtils.isNumeric(split_html[0]);
						if (NumericYN) {
							IntentBuilder.startAdvertisingDetailActivity(mActivity, split_html[0], "", "");
						}
					}
					return true;
				}else if (url.indexOf("businfo") != -1) {
					IntentBuilder.startActivity(mActivity, BusInformationActivity.class);
					return true;
				}else if (url.indexOf("purchaseTeamPromotion") != -1) {
					// When "code" appears anywhere in the URL, the value after the first "=" of
					// the query is used, so "...?code=AB" passes "AB".
					if (url.indexOf("code") != -1) {
						String[] split = url.split("\\?");
						Intent intent = new Intent(mActivity, MyCooperation.class);
						intent.putExtra("AppLinkDataActivity","AppLinkDataActivity");
						String[] split2 = split[1].split("=");
						if (split2.length>1) {
							intent.putExtra("code",split2[1]);
						}
						mActivity.startActivity(intent);
					}else if (url.indexOf("=") != -1){
						String[] split = url.split("=");
						Intent intent = new Intent(mActivity, MyCooperation.class);
						intent.putExtra("AppLinkDataActivity","AppLinkDataActivity");
						if (split.length>0) {
							intent.putExtra("code",split[split.length-1]);
						}
						mActivity.startActivity(intent);
					}
					return true;
				}else if (url.indexOf("thematiTeamPromotion") != -1) {
					if (url.indexOf("code") != -1) {
						Intent intent = new Intent(mActivity, TopicFavorableActivity.class);
						String[] split = url.split("\\?");
						// With "more", the code comes from the first query pair, so
						// "?code=AB&more=1" passes "AB".
						if (url.indexOf("more") != -1) {
							intent.putExtra("More","1");
							String[] and_skip = split[1].split("&");
							if (and_skip.length>0) {
								String[] code = and_skip[0].split("=");
								if (code.length>1) {
									intent.putExtra("code",code[1]);
								}
							}
						}else {
							String[] split2 = split[1].split("=");
							if (split2.length>0) {
								intent.putExtra("code",split2[1]);
							}
						}
						mActivity.startActivity(intent);
					}else if (url.indexOf("=") != -1){
						String[] split = url.split("=");
						Intent intent = new Intent(mActivity, TopicFavorableActivity.class);
						intent.putExtra("More","1");
						if (split.length>0) {
							intent.putExtra("code",split[split.length-1]);
						}
						mActivity.startActivity(intent);
					}
					return true;
				}else if (url.indexOf("givepurchasePromotion") != -1){
					if (CustomApplication.getInstance().UserInfos.size()>0) {
						getWelfare();
					}else{
						Toast.makeText(mActivity, mActivity.getString(R.string.Please_login),Toast.LENGTH_SHORT).show();
						Intent intent = new Intent(mActivity, LoginActivity.class);
						intent.putExtra("status","givepurchasePromotion");
						mActivity.startActivity(intent);
					}
					return true;
				}else if (url.indexOf("booth") != -1) {
					String[] boothSplit = url.split("/");
					String booth = boothSplit[boothSplit.length-1];
					if (booth.indexOf("html") != -1) {
						String[] split_html= booth.split("\\.");
						// For example, "12.html&map=true" splits to "12" and "html&map=true", and
						// the last "=" value "true" opens ConventionMapActivity with ID "12".
						if (split_html[1].indexOf("&") != -1) {
							String[] split_and = split_html[1].split("&");
							if (split_and[split_and.length-1].indexOf("=") != -1) {
								String[] booth_split = split_and[split_and.length-1].split("=");
								if (booth_split[booth_split.length-1].equals("true")) {
									Intent intent = new Intent(mActivity, ConventionMapActivity.class);
									intent.putExtra("ID", split_html[0]);
									intent.putExtra("BOOTHMAP", "BOOTHMAP");
									mActivity.startActivity(intent);
								}else {
									Intent intent = new Intent(mActivity, ConventionDetailActivity.class);
									intent.putExtra("ID", String.valueOf(split_html[0]));
									mActivity.startActivity(intent);
								}
							}
						}else if (split_html[1].indexOf("map") != -1) {
							String[] split_and = split_html[1].split("\\?");
							if (split_and[split_and.length-1].indexOf("=") != -1) {
								String[] booth_split = split_and[split_and.length-1].split("=");
								if (booth_split[booth_split.length-1].equals("true")) {
									Intent intent = new Intent(mActivity, ConventionMapActivity.class);
									intent.putExtra("ID", split_html[0]);
									intent.putExtra("BOOTHMAP", "BOOTHMAP");
									mActivity.startActivity(intent);
								}else {
									Intent intent = new Intent(mActivity, ConventionDetailActivity.class);
									intent.putExtra("ID", String.valueOf(split_html[0]));
									mActivity.startActivity(intent);
								}
							}
						}else {
							Intent intent = new Intent(mActivity, ConventionDetailActivity.class);
							intent.putExtra("ID", split_html[0]);
							mActivity.startActivity(intent);
						}
					}else {
						// In the form without .html, piece 0 is skipped: "x&id=5&map=true" gives
						// Id "5" and BOOTHMAP "true".
						if (booth.indexOf("&") != -1) {
							String[] split = boothSplit[boothSplit.length-1].split("&");
							String Id = null;
							String BOOTHMAP = null;
							for (int j = 1; j < split.length; j++) {
								String[] split_equal = split[j].split("=");
								if (j == 1) {
									Id = split_equal[1];
								}else if (j == 2) {
									BOOTHMAP = split_equal[1];
								}
							}

							// Comparing from the literal side means a missing third piece, which
							// leaves BOOTHMAP null, opens the detail screen.
							if ("true".equals(BOOTHMAP)) {
								Intent intent = new Intent(mActivity, ConventionMapActivity.class);
								intent.putExtra("ID", Id);
								intent.putExtra("BOOTHMAP", "BOOTHMAP");
								mActivity.startActivity(intent);
							}else {
								Intent intent = new Intent(mActivity, ConventionDetailActivity.class);
								intent.putExtra("ID", Id);
								mActivity.startActivity(intent);
							}
						}
					}
					return true;
				}
			}
			}else if (url.indexOf("tel:") != -1) {
				String[] split = url.split(":");
				boolean numeric = StringUtils.isNumeric(split[1]);
				if (numeric) {
					IntentBuilder.callPhone(mActivity, split[1]);
				}
				return true;
			}
			// Unhandled links, and handled branches without an earlier return true, let the
			// WebView load the URL normally.
			return false;
		}

		@Override
		public void onPageFinished(WebView view, String url) {

		}

		private boolean checkUrl(String url) {
			if (TextUtils.isEmpty(url)) {
				return false;
			}
			if (url.toLowerCase().startsWith("http://") || 
					url.toLowerCase().startsWith("https://")) {
				return true;
			}
			return false;
		}
	}

	/**
	 * Sends the scanned booth values to the API. Each returned position opens the booth's detail
	 * page, and also the AR screen unless ARCore availability is still being determined.
	 */
	public void BoothQrcodeDetail(String qrcode,String session,String type) {
		mResourceApi.BoothQrcodeDetail(qrcode, session, type, new JSONObjectCallback() {
			@Override
			public void onResponse(JSONObject response) {
				Log.e("response","======="+response);
				boolean success = response.optBoolean("success",false);
				if (success) {
					// The "bootMapPositions" JSON text is parsed into beans. A null or empty list,
					// like success false, only shows the "QR code unavailable" toast.
					List<BaseBean> JSONArray = JSONUtils.getJSONArray(response.optString("bootMapPositions"));
					if (JSONArray != null) {
						if (JSONArray.size()>0) {
							// Each position starts its own activities, so a list of two entries
							// opens two detail screens and possibly two AR screens.
							for (int i = 0; i < JSONArray.size(); i++) {
								final BeanBooths beanBooths = new BeanBooths(JSONArray.get(i));
								// A transient availability result opens only the detail screen and
								// shows a no-AR toast; any other result opens detail and
								// ARActivity with the BeanBooths extra.
								ArCoreApk.Availability availability = ArCoreApk.getInstance().checkAvailability(mActivity);
								if (availability.isTransient()) {
									Intent intent = new Intent(mActivity, ConventionDetailActivity.class);
									intent.putExtra("ID", String.valueOf(beanBooths.getBoothId()));
									mActivity.startActivity(intent);
									Toast.makeText(mActivity,"手機不支持AR", Toast.LENGTH_SHORT).show();
							    }else {
							    	Intent intent = new Intent(mActivity, ConventionDetailActivity.class);
									intent.putExtra("ID", String.valueOf(beanBooths.getBoothId()));
									mActivity.startActivity(intent);

									Intent mIntent = new Intent(mActivity, ARActivity.class);
									mIntent.putExtra("mBeanBooths",beanBooths);
									mIntent.putExtra("boothId", String.valueOf(beanBooths.getBoothId()));
									mActivity.startActivity(mIntent);
							    }
							}
						}else {
							Toast.makeText(mActivity,"二維碼不可用", Toast.LENGTH_SHORT).show();
						}
					}else {
						Toast.makeText(mActivity,"二維碼不可用", Toast.LENGTH_SHORT).show();
					}
				}else {
					Toast.makeText(mActivity,"二維碼不可用", Toast.LENGTH_SHORT).show();
				}
			}
			// Request failures are ignored here, so the user sees no message.
			@Override
			public void onError(Throwable e) {
			}
			@Override
			public void onFinish() {
			}
		});
	}

	/**
	 * Opens the business detail screen only when the response has success true and a non-empty
	 * "businesses" array.
	 */
	public void LoadBusiness(final String id) {
		mResourceApi.getBusinessDetail(token, id, new JSONObjectCallback() {
			
			@Override
			public void onResponse(JSONObject response) {
				Log.e("response","============"+response);
				boolean success = response.optBoolean("success", false);
				JSONArray jsonArray = response.optJSONArray("businesses");
				if (success && jsonArray != null && jsonArray.length() > 0) {
					// Only the id is forwarded. The Business passed on is built fresh with id
					// parsed by Long.valueOf, and the fetched data only serves as an existence
					// check.
					Business business = new Business();
					business.id = Long.valueOf(id);
					IntentBuilder.startBusinessDetailActivity(mActivity, new ResourceBundle(business));
				}
			}
			@Override
			public void onError(Throwable e) {
				Log.e("id", "===错误====");
			}
			@Override
			public void onFinish() {
			}
		});
	}
	
	/**
	 * Opens CouponsDetailActivity with the original id string when the response has success true
	 * and errorCode 0.
	 */
	public void LoadCoupons(final String id) {
		mResourceApi.Coupon(token, id,new JSONObjectCallback() {
			
			@Override
			public void onResponse(JSONObject response) {
				boolean success = response.optBoolean("success", false);
				// optInt returns 0 when "errorCode" is absent, so a success response without that
				// key still counts as valid.
				int errorCode = response.optInt("errorCode");
				if (success && errorCode == 0) {
					Intent intent = new Intent(mActivity, CouponsDetailActivity.class);
					intent.putExtra("id", id);
					mActivity.startActivity(intent);
				}
			}
			@Override
			public void onError(Throwable e) {
			}
			@Override
			public void onFinish() {
			}
		});
	}
	
	/**
	 * Requires success and a non-empty "events" array, then passes only the numeric id in a
	 * ResourceBundle with the other two arguments null.
	 */
	public void LoadEvent(final String id) {
		mResourceApi.getEventDetail(token, id, new JSONObjectCallback() {
			
			@Override
			public void onResponse(JSONObject response) {
				boolean success = response.optBoolean("success", false);
				JSONArray jsonArray = response.optJSONArray("events");
				if (success && jsonArray != null && jsonArray.length() > 0) {
					IntentBuilder.startEventDetailActivity(mActivity, new ResourceBundle(Long.valueOf(id).longValue(),null,null));
				}
			}
			@Override
			public void onError(Throwable e) {
			}
			@Override
			public void onFinish() {
			}
		});
	}

	/**
	 * Decodes the first promotion returned only to read its type. "GROUPON" opens the
	 * group-purchase screen, and any other type opens the promotion detail screen by id.
	 */
	public void LoadPromotion(final String id) {
		mResourceApi.getPromotionDetail(token, id, new JSONObjectCallback() {
			@Override
			public void onResponse(JSONObject response) {
				boolean success = response.optBoolean("success", false);
				JSONArray jsonArray = response.optJSONArray("promotions");
				if (success && jsonArray != null && jsonArray.length() > 0) {
					// Only element 0 is inspected; any further promotions in the array are
					// ignored.
					JSONObject jsonObject = (JSONObject) jsonArray.opt(0);
					Promotion promotion = new Promotion();
					promotion.decoding(jsonObject);
					// 团购跳转
					if (promotion.promotionType.equals("GROUPON")) {
						Intent intent = new Intent(mActivity, GroupPurchaseDetailActivity.class);
						intent.putExtra("PurchaseId", id);
						mActivity.startActivity(intent);
					}else {
						Promotion promotion2 = new Promotion();
						promotion2.id = Long.valueOf(id);
						IntentBuilder.startPromotionDetailActivity(mActivity, new ResourceBundle(promotion2));
					}
				}
			}
			@Override
			public void onError(Throwable e) {
			}
			@Override
			public void onFinish() {
			}
		});
	}
	
	/**
	 * Opens RecruitmentDetailActivity by id once "recruitments" is present and parses to a
	 * non-null list.
	 */
	public void LoadRecruitmen(final String id) {
		mResourceApi.BusinessAdminr_detail(token, id, new JSONObjectCallback() {
			@Override
			public void onResponse(JSONObject response) {
				Log.e("response","============="+response);
				boolean success = response.optBoolean("success", false);
				// optString gives "" when the key is missing, which the check on the next line
				// treats as no result.
				String string = response.optString("recruitments");
				if (success && !string.equals("")) {
					List<BaseBean> JSONArray = JSONUtils.getJSONArray(response.optString("recruitments"));
					if (JSONArray != null) {
						Intent intent = new Intent(mActivity, RecruitmentDetailActivity.class);
						intent.putExtra("id",id);
						mActivity.startActivity(intent);
					}
				}
			}
			@Override
			public void onError(Throwable e) {
			}
			@Override
			public void onFinish() {
			}
		});
	}
	
	/**
	 * Asks the API for the "givepurchase" welfare using the cached token and shows the outcome in
	 * one of the two dialogs above.
	 */
	public void getWelfare() {
		mResourceApi.getWelfare(token,"givepurchase",new JSONObjectCallback() {
			
			@Override
			public void onResponse(JSONObject jsonObject) {
				MyLog.e("jsonObject","========"+jsonObject);
				boolean success = jsonObject.optBoolean("success");
				int errorCode = jsonObject.optInt("errorCode");  //88753（福利已經過期）
				// Only success true with errorCode 0 shows the welfare dialog. Any success false
				// shows the generic failure prompt.
				if (success) {
					if (errorCode == 0) {
						String logo = jsonObject.optString("logo");
						String type = jsonObject.optString("type");
						String number = jsonObject.optString("numberVal");
						String bgFont = jsonObject.optString("bgFontColor");
						// Maps null or empty to "", which Promotion_dialog treats as "keep default
						// colours".
						if (TextUtils.isEmpty(bgFont)) {
							bgFont = "";
						}
						// The logo value is passed as the url argument, so it becomes the image
						// Glide loads into the dialog icon.
						Promotion_dialog(type,bgFont,number,logo);
					}else if (errorCode == 88753) {
						Prompt_dialog(" 福利已經過期");
					}else if (errorCode == 9999) {
						Prompt_dialog(mActivity.getString(R.string.System_exception));
					}else if (errorCode == 88754) {
						Prompt_dialog("用戶已經領取過福利");
					}else {
						Prompt_dialog("領取失敗");
					}
				}else {
					// Unlisted codes and success false both end in the same generic failure
					// prompt.
					Prompt_dialog("領取失敗");
				}
			}
			@Override
			public void onError(Throwable e) {
			}
		});
	}
}
