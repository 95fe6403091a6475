/*
 * Shows one promotion's detail screen. initData reads the ResourceBundle extra, configures the
 * WebView and the VIP broadcast receiver, then starts loadData, which fetches the promotion after
 * a short delay. updateDetailView then fills the description, tag chips, coupon card, contact rows
 * and location section. Each successful fetch also caches the JSON on disk, sends a view behavior
 * and sends a browse report, throttled through a local date table to one per five minutes per
 * promotion. Coupon cards lead to claim, score-exchange or shop-member sign-up flows, chosen by
 * groupType, useTarget and IsVip. The status button appears only when a status extra arrives, and
 * it drives merchant publish, republish, withdraw and end actions.
 */
package com.lannoro.yp.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.lib.util.DensityUtils;
import com.lannoro.lib.util.ScreenUtils;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.NestedScrollActivity;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.cache.DiskCacheHelper;
import com.lannoro.yp.cache.RxSubscriber;
import com.lannoro.yp.dao.BusinessLabelDao;
import com.lannoro.yp.dao.DateDao;
import com.lannoro.yp.dao.GreenDaoManager;
import com.lannoro.yp.dialog.BookmarkDialog;
import com.lannoro.yp.event.FavoriteEvent;
import com.lannoro.yp.imageloader.GlideCircleTransform;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanCoupon;
import com.lannoro.yp.model.BeanDate;
import com.lannoro.yp.model.BeanSignin;
import com.lannoro.yp.model.BusinessLabel;
import com.lannoro.yp.model.Promotion;
import com.lannoro.yp.model.ResourceBundle;
import com.lannoro.yp.ui.CouponsView;
import com.lannoro.yp.ui.DetailTagHandler;
import com.lannoro.yp.ui.GlideImageGeter;
import com.lannoro.yp.ui.StickyScrollView;
import com.lannoro.yp.util.GAUtils;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.util.StringUtils;
import com.lannoro.yp.util.TimeUtils;

import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.sufficientlysecure.htmltextview.HtmlTextView;

public class PromotionDetailActivity extends NestedScrollActivity {
	
	@BindView(R.id.nested_scrollview)
	StickyScrollView scrollView;
	@BindView(R.id.empty_view)
	View emptyView;
	@BindView(R.id.slide_layout)
	View slideLayout;
	@BindView(R.id.description_textview)
	HtmlTextView descriptionTextview;
	@BindView(R.id.tabs)
	View tabsLayout;
	@BindView(R.id.business_tab)
	TextView businessTab;
	@BindView(R.id.around_tab)
	TextView aroundTab;
	@BindView(R.id.business_layout)
	View businessLayout;
	@BindView(R.id.business_textview)
	TextView businessTextview;
	@BindView(R.id.promotionTime_textview)
	TextView promotionTimeTextview;
	@BindView(R.id.openhour_textview)
	TextView openhourTextview;
	@BindView(R.id.openhour_layout)
	View openhourLayout;
	@BindView(R.id.phone_textview)
	TextView phoneTextview;
	@BindView(R.id.phone_layout)
	View phoneLayout;
	@BindView(R.id.address_textview)
	TextView addressTextview;
	@BindView(R.id.around_layout)
	View aroundLayout;
	@BindView(R.id.other_info_layout)
	LinearLayout otherInfoLayout;
	@BindView(R.id.convention_tab)
	RowLayout convention_tab;
	@BindView(R.id.info_tab)
	TextView infoTab;
	@BindView(R.id.promotion_container)
	LinearLayout promotion_container;
	@BindView(R.id.promotion_btn_status)
	Button promotion_btn_status;
	@BindView(R.id.top_status_bar)
	View topStatusBar;
	@BindView(R.id.tab_status_bar)
	View tabStatusBar;
	@BindView(R.id.nav_logo)
	View navLogo;
	@BindView(R.id.layout_location)
	View locationLayout;
	@BindView(R.id.promotion_stores_layout)
	LinearLayout promotion_stores_layout;
	@BindView(R.id.description_textview_)
	WebView description_textview_;

	/**
	 * Read from the SetLogo extra in initData and consulted only when the promotion has no photos,
	 * to show or hide the navigation logo.
	 */
	private boolean logoVisible;

	/**
	 * Recreated on every addFavorited call and never reused between taps.
	 */
	private BookmarkDialog mBookmarkDialog;
	private BusinessLabelDao mBusinessLabelDao;
	private ResourceBundle resourceBundle;
	/**
	 * Built in initData as language + "_promotion_" + id, e.g. TC_promotion_42, so each language
	 * keeps its own cached copy of the promotion JSON.
	 */
	private String mCacheKey;

	/**
	 * Action for the status button, set in initData from the status extra: "4" gives 1 (publish),
	 * "1" gives 2 (republish), "3" gives 3 (withdraw), "5" gives 4 (end). Any other value, or no
	 * extra, leaves 0. Promotion_Status also sends this number to the server unchanged.
	 */
	private int status = 0;

	private int scale = 0;

	/**
	 * Last promotion rendered by updateDetailView. It stays null until the first successful
	 * response, which is why the click handlers check it first.
	 */
	private Promotion mDetail;

	private GlideImageGeter mGlideImageGeter;
	private LayoutInflater mLayoutInflater;
	private Dialog vipTipDialog;
	/**
	 * The VIP fields below are filled by getVipInfo from the launch intent and replaced whenever
	 * an UPDATE_VIP_INFO broadcast arrives. The coupon card, Coupon and TipDialog read them to
	 * choose a flow and to build intents.
	 */
	private boolean IsVip = false;
	private long shopsId = 0;
	private String shopsName = "";
	private String shopsMemberAgreement = "";
	private String openCardInformation = "";
	/**
	 * Only the broadcast branch of getVipInfo sets this, so it keeps 0 until such a broadcast
	 * arrives.
	 */
	private long shopsMemberId = 0;
	/**
	 * Created in initData and closed in onDestroy. It keeps the last browse-report time per
	 * promotion id under type "2".
	 */
	private DateDao mDateDao;

	// 加载数据
	private void loadData() {
		// 自动下拉刷新
		autoRefresh();
		// 网络加载
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				// Runs 500 ms after autoRefresh through mHandler. Passing false makes a failed
				// load show the error view instead of only ending the refresh.
				loadNetworkData(false);
			}
		}, 500);
	}

	/**
	 * Fetches the detail for resourceBundle.id. Only the first element of the promotions array is
	 * decoded and rendered, and that element's JSON is written to the disk cache. onFinish ends
	 * the refresh indicator whether the call succeeded or failed. When isPullRefresh is true a
	 * failure keeps the current content instead of switching to the error view.
	 */
	private void loadNetworkData(final boolean isPullRefresh) {
		mResourceApi.getPromotionDetail(token, resourceBundle.id, new JSONObjectCallback() {
			@Override
			public void onError(Throwable e) {
				MyLog.e(LOG_TAG, "detail", e);
				if (!isPullRefresh) {
					showErrorView();
				}
			}

			@Override
			public void onResponse(JSONObject response) {
				MyLog.i(LOG_TAG, "get detail");
				boolean success = response.optBoolean("success", false);
				JSONArray jsonArray = response.optJSONArray("promotions");
				// A response counts only when success is true and promotions has at least one
				// element, so {success:true, promotions:[]} takes the error branch.
				if (success && jsonArray != null && jsonArray.length() > 0) {
					JSONObject object = (JSONObject) jsonArray.opt(0);
					final Promotion one = new Promotion();
					one.decoding(object);
					// slideAvailable is true here and refresh equals isPullRefresh. A pull refresh
					// therefore skips the photo header setup and rebinds the tab listeners at the
					// end.
					updateDetailView(one, true, isPullRefresh);
					// 本地缓存
					DiskCacheHelper.putJSONObject(mContext, mCacheKey, object);
					// memberId stays "0" when nobody is logged in or the first user's member id is
					// null or empty. Both reports below use this value.
					String memberId = "0";
					if (CustomApplication.getInstance().UserInfos.size()>0) {
						if (CustomApplication.getInstance().UserInfos.get(0).getMemberId() != null && !CustomApplication.getInstance().UserInfos.get(0).getMemberId().equals("")) {
							memberId = CustomApplication.getInstance().UserInfos.get(0).getMemberId();
						}
					}
					// Fire-and-forget VIEW behavior report; its result is only logged and errors
					// are ignored.
					mResourceApi.Behavior("VIEW","PROMOTION", String.valueOf(one.id), "NONE",memberId,new JSONObjectCallback() {
						@Override
						public void onError(Throwable e) {

						}

						@Override
						public void onResponse(JSONObject response) {
							MyLog.e("行为记录","======1====="+response);
						}
					});
					Date date=new Date(System.currentTimeMillis());
					List<BeanDate> mBeanRecords;//浏览记录  5分钟记录一次
					// The browse report is throttled through the date table, where rows for this
					// id with type "2" hold the time of the last report.
					mBeanRecords=mDateDao.getDate(String.valueOf(one.id),"2");
					// No row yet: store the current time and fall through to the single report at
					// the end.
					if (mBeanRecords.size()==0){
						boolean insert = mDateDao.save(String.valueOf(one.id), "2", TimeUtils.formatTime(date));
						MyLog.e("save","=========="+insert);
					}else {
						boolean isSave=false;
						for (int i = 0; i < mBeanRecords.size(); i++) {
							if (mBeanRecords.get(i).getID().equals(String.valueOf(one.id))) {
								// Both sides go through formatTime and parseTime, so the
								// comparison uses the precision of that text format rather than
								// raw milliseconds.
								Date date2 = TimeUtils.parseTime(TimeUtils.formatTime(date));
								Date date3 = TimeUtils.parseTime(mBeanRecords.get(i).getDate());
								long diff = date2.getTime() - date3.getTime();
								if (diff > 0) {
									// Whole minutes by integer division. From 10:00:00 to 10:04:59
									// gives 4 and skips; to 10:05:00 gives 5, which stores the new
									// time and reports. A stored time at or after now gives diff
									// <= 0 and changes nothing.
									Long time = (date2.getTime() - date3.getTime()) / 1000 / 60;
									MyLog.e("time", "==========" + time);
									if (time >= 5) {
										mDateDao.Update(mBeanRecords.get(i).getID(),"2", TimeUtils.formatTime(date));
										Browse_click(memberId);
									}
								}
								// Any matching row marks the id as handled, whether or not a
								// report went out. The return below then skips the unconditional
								// report at the end, so a throttled view sends nothing.
								isSave=true;
							}
						}
						if (isSave==true){
							return;
						}else {
							// Rows came back but none carries this id: store a new row and fall
							// through to report.
							mDateDao.save(String.valueOf(one.id), "2", TimeUtils.formatTime(date));
						}
					}
					// Reached only after a first-time insert or the no-match insert, so each of
					// those sends exactly one report.
					Browse_click(memberId);

				} else
					if (!isPullRefresh) {
					showErrorView();
				}
			}

			@Override
			public void onFinish() {
				onRefreshComplete();
			}
		});
	}

	/**
	 * Calls changeViewSize(true), then re-renders the current promotion with slideAvailable false
	 * and refresh true. The slides and the photo header stay as they are, and the tab listeners
	 * are rebound.
	 */
	@OnClick(2131364212)
	public void viewLarge() {
		changeViewSize(true);
		if (mDetail != null) {
			updateDetailView(mDetail, false, true);
		}
	}

	/**
	 * Same as viewLarge but calls changeViewSize(false).
	 */
	@OnClick(2131366192)
	public void viewSmall() {
		changeViewSize(false);
		if (mDetail != null) {
			updateDetailView(mDetail, false, true);
		}
	}

	@Override
	protected void setContentView() {
		setContentView(R.layout.promotion_detail);
	}

	@Override
	protected void initViews() {
		super.initViews();

		int width = ScreenUtils.getScreenWidth(this);
		int margin = DensityUtils.dip2px(this, 20);

		// The image getter is bound to descriptionTextview and sized to the full screen width.
		// updateDetailView passes it when rendering HTML descriptions, so it must exist before the
		// first render.
		mGlideImageGeter = new GlideImageGeter(mContext, descriptionTextview, false, width);

		initViewSize();
	}

	/**
	 * Shows the empty view again, because updateDetailView hides it, and removes the error view
	 * before repeating the delayed initial load.
	 */
	@Override
	protected void onReload() {
		emptyView.setVisibility(View.VISIBLE);
		hideErrorView();
		loadData();
	}

	/**
	 * Pull-to-refresh path. It passes true, so failures keep what is already on screen.
	 */
	@Override
	protected void onRefreshData() {
		loadNetworkData(true);
	}

	/**
	 * Also called after each refresh render, because updateTabView removes the listener from
	 * whichever tab is selected. Rebinding restores clicks on the business and around tabs.
	 */
	@Override
	protected void bindEvents() {
		businessTab.setOnClickListener(onTabClickListener);
		aroundTab.setOnClickListener(onTabClickListener);
		scrollView.setOnStickingListener(onStickingListener);
	}

	/**
	 * While a view is sticking, the tab status bar copies the top status bar. This happens only
	 * when scroll flags are supported, which updateDetailView turns on when photos exist. When
	 * sticking stops, the tab status bar is always hidden.
	 */
	private StickyScrollView.OnStickingListener onStickingListener = new StickyScrollView.OnStickingListener() {
		
		@Override
		public void startStickingView(View view) {
			if(!isSupportScrollFlags)
				return;
			if(topStatusBar.getVisibility() == View.VISIBLE)
				tabStatusBar.setVisibility(View.VISIBLE);
		}
		
		@Override
		public void stopStickingView(View view) {
			if(tabStatusBar.getVisibility() != View.GONE)
				tabStatusBar.setVisibility(View.GONE);
		}
		
	};
	
	/**
	 * Business and around restyle all three tabs, scroll to their section and then collapse the
	 * app bar after the switch. The info tab instead expands the app bar and returns early, so the
	 * collapse is skipped. Unknown ids also return without touching anything.
	 */
	private View.OnClickListener onTabClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.business_tab:
				updateTabView(infoTab, false);
				updateTabView(businessTab, true);
				updateTabView(aroundTab, false);
				scrollToBusiness();
				break;
			case R.id.around_tab:
				updateTabView(infoTab, false);
				updateTabView(businessTab, false);
				updateTabView(aroundTab, true);
				scrollToAround();
				break;
			case R.id.info_tab:
				updateTabView(infoTab, true);
				updateTabView(businessTab, false);
				updateTabView(aroundTab, false);
				scrollToInfo();
				app_bar.setExpanded(true);
				return;
			default:
				return;
			}
			app_bar.setExpanded(false);
		}
	};

	/** 设置tabview的样式 */
	private void updateTabView(TextView textView, boolean isSelect) {
		// The selected tab loses its click listener so a second tap does nothing. The unselected
		// tabs get onTabClickListener back.
		textView.setBackgroundResource(isSelect ? R.drawable.tab_pre_style : R.drawable.tab_selector);
		textView.setTextColor(ContextCompat.getColor(mContext, isSelect ? R.color.black_important : R.color.grey_general));
		textView.setOnClickListener(isSelect ? null : onTabClickListener);
	}

	private void scrollToInfo() {
		// Posted to the scroll view's message queue so the scroll runs after the current work,
		// once pending layout has been handled.
		scrollView.post(new Runnable() {
			@Override
			public void run() {
				scrollView.scrollTo(0, 0);
			}
		});
	}

	private void scrollToAround() {
		scrollView.post(new Runnable() {

			@Override
			public void run() {
				WidgetHelper.scrollToView(scrollView, aroundLayout);
			}
		});
	}

	private void scrollToBusiness() {
		scrollView.post(new Runnable() {

			@Override
			public void run() {
				// Unlike scrollToAround, this passes an extra offset of tabHeight plus
				// marginNormal.
				WidgetHelper.scrollToView(scrollView, businessLayout, tabHeight + marginNormal);
			}
		});
	}

	/** 更新其他促銷活动 */
	private void updatePromotionViews(Promotion promotion) {
		// Builds the single coupon card and then fixes promotion_container's height. paddingBottom
		// counts twice: once inside addPromotionView's return value and once here. For example, a
		// 300 px card with 30 px padding gives 360 px.
		int paddingBottom = (int) getResources().getDimension(R.dimen.dp_10);
		int y = 0;
		y += addPromotionView(promotion, paddingBottom);

		ViewGroup.LayoutParams lp = promotion_container.getLayoutParams();
		lp.height = y;
		lp.height += paddingBottom;
		promotion_container.setLayoutParams(lp);
	}

	/**
	 * Inflates one coupon card, wires its tap and get-button actions, and fills type, face value,
	 * threshold, validity and logo from coupon1. It then measures the card, adds it to
	 * promotion_container and returns the measured height plus paddingBottom.
	 */
	private int addPromotionView(final Promotion promotion, int paddingBottom) {
		View view = mLayoutInflater.inflate(R.layout.introducing_info, null);
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent;
				// Non-SCORE groups open coupon detail with the promotion and the current VIP shop
				// fields, adding the agreement and card info only when they are non-empty. SCORE
				// groups pass only the bundle id, plus the score extra when the launch intent had
				// one.
				if(!mDetail.groupType.equals("SCORE")){
					intent = new Intent(PromotionDetailActivity.this, CouponsDetailActivity.class);
					intent.putExtra("com.lannoro.yp.ResourceBundle", promotion);
					intent.putExtra("shopsId", shopsId);
					intent.putExtra("shopsName", shopsName);
					if (!TextUtils.isEmpty(shopsMemberAgreement)) {
						intent.putExtra("shopsMemberAgreement", shopsMemberAgreement);
					}
					if (!TextUtils.isEmpty(openCardInformation)) {
						intent.putExtra("openCardInformation", openCardInformation);
					}
					intent.putExtra("IsVip", IsVip);
				}else {
					intent= new Intent(PromotionDetailActivity.this,CouponsDetailActivity.class);
					intent.putExtra("ID",resourceBundle.id);
					if (getIntent().getStringExtra("score")!=null) {
						intent.putExtra("score", getIntent().getStringExtra("score"));
					}
				}
				startActivity(intent);
			}
		});
		changeViewSize((ViewGroup) view);

		ImageView ivQrcode= (ImageView) view.findViewById(R.id.introducing_iv_);
		RelativeLayout get = (RelativeLayout) view.findViewById(R.id.introducing_ll_get);//按钮
		LinearLayout llBg = (LinearLayout) view.findViewById(R.id.introducing_ll_bg);
		CouponsView cvBg = (CouponsView) view.findViewById(R.id.introducing_cv_bg);
		TextView tvType = (TextView) view.findViewById(R.id.introducing_tv_type);//优惠卷种类
		TextView tvFaceDesc = (TextView) view.findViewById(R.id.introducing_tv_faceDesc);//优惠卷面值
		TextView tvMinimum = (TextView) view.findViewById(R.id.introducing_tv_minimum);//最低消费
		TextView tvFullTitle = (TextView) view.findViewById(R.id.introducing_tv_fullTitle);//优惠卷主題
		TextView tvDate = (TextView) view.findViewById(R.id.introducing_tv_Date);//优惠卷時間
		TextView tvCode = (TextView) view.findViewById(R.id.introducing_tv_code);//优惠卷代码
		TextView tvGet = (TextView) view.findViewById(R.id.introducing_tv_get);//按钮名称
		ImageView citLogo = (ImageView) view.findViewById(R.id.introducing_iv_logo);
		ImageView ivUsed = (ImageView) view.findViewById(R.id.introducing_iv_USED);//已领用
		// Button label, actions, colors and face text are set only when coupon1 exists. Without it
		// the card shows just the title and logo.
		if (promotion.coupon1!=null) {
			// SCORE groups exchange points. A logged-in user launched with a score extra only sees
			// the balance notice, and one without it sends the exchange request. A guest goes to
			// login carrying status PromotionDetail and this promotion.
			if(mDetail.groupType.equals("SCORE")){
				tvGet.setText("兌換");
				get.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if(CustomApplication.getInstance().UserInfos.size()>0) {
							if (getIntent().getStringExtra("score") != null) {
								AlertDialog.Builder bulider = new AlertDialog.Builder(PromotionDetailActivity.this, R.style.CustomAlertDialogStyle).setMessage(getString(R.string.balance_points)).setCancelable(false).setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog, int which) {
										dialog.dismiss();
									}
								});
								AlertDialog dialog = bulider.create();
								dialog.show();
								dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.diablo_general));
							} else {
								getScoreExchange(resourceBundle.id);
							}
						}else {
							showToast(getString(R.string.Please_login));
							Intent intent = new Intent(PromotionDetailActivity.this, LoginActivity.class);
							intent.putExtra("status", "PromotionDetail");
							intent.putExtra("Resource", new ResourceBundle(promotion));
							startActivity(intent);
						}
					}
				});
			}else {
				get.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// When quantity equals totalQuantity, e.g. 100 of 100, every copy is given
						// out, so a notice appears and nothing is requested. Both values must
						// parse as integers.
						if (promotion.coupon1.getQuantity() != null && promotion.coupon1.getTotalQuantity() != null) {
							if (Integer.parseInt(promotion.coupon1.getQuantity()) == Integer.parseInt(promotion.coupon1.getTotalQuantity())) {
								showAlertDialog(getString(R.string.Sorry_given));
								return;
							}
						}
						GAUtils.trackGetPromotion(resourceBundle.title);
						if (CustomApplication.getInstance().UserInfos.size() > 0) {
							// useTarget 1 limits claims to shop members. Non-VIP users get the
							// sign-up prompt (TipDialog key 1), while VIP users and any other
							// useTarget claim directly.
							if (promotion.useTarget == 1) {
								if (IsVip) {
									Coupon(token, String.valueOf(promotion.id), promotion);
								} else {
									TipDialog(1, promotion);
								}
							} else {
								Coupon(token, String.valueOf(promotion.id), promotion);
							}
						} else {
							showToast(getString(R.string.Please_login));
							Intent intent = new Intent(PromotionDetailActivity.this, LoginActivity.class);
							intent.putExtra("status", "PromotionDetail");
							intent.putExtra("Resource", new ResourceBundle(promotion));
							startActivity(intent);
						}
					}
				});
			}
			// A non-empty coupon color tints both the rounded background drawable and the coupon
			// view. Color.parseColor needs a form such as #RRGGBB.
			if(promotion.coupon1.getColor()!=null && !promotion.coupon1.getColor().equals("")){
				((GradientDrawable)llBg.getBackground()).setColor(Color.parseColor(promotion.coupon1.getColor()));
				cvBg.setBackgroundColor(Color.parseColor(promotion.coupon1.getColor()));
			}
			// INFO and any unlisted type leave the type and face texts as they were inflated.
			switch (promotion.coupon1.getType()){
				case "CASH":
					tvType.setText(getString(R.string.Voucher));
					if (promotion.coupon1.getFaceDesc()!=null && !promotion.coupon1.getFaceDesc().equals("")&&promotion.coupon1.getFaceValue()!=null && !promotion.coupon1.getFaceValue().equals("")){
						// A face value of "0" shows only the description. Any other value is
						// appended after a space, e.g. description "HK$" and value 50 give "HK$
						// 50".
						if (promotion.coupon1.getFaceValue().equals("0")){
							tvFaceDesc.setText(promotion.coupon1.getFaceDesc());
						}else {
							tvFaceDesc.setText(promotion.coupon1.getFaceDesc() + " " + promotion.coupon1.getFaceValue());
						}
					}
					break;
				case "DISCOUNT":
					if (CustomApplication.getLanguage().equals("TC")){
						// In TC the value is read as percent off and turned into tenths: 20 gives
						// (100 - 20) / 10 = 8.0 followed by 折. Other languages show "20off".
						tvFaceDesc.setText(((100-Double.valueOf(promotion.coupon1.getFaceValue()))/10)+"折");
					}else {
						tvFaceDesc.setText(promotion.coupon1.getFaceValue()+"off");
					}
					tvType.setText(getString(R.string.Discount_voucher));
					break;
				case "GIFT":
					tvFaceDesc.setText(promotion.coupon1.getFaceDesc());
					tvType.setText(getString(R.string.Gift_voucher));
					break;
				case "REDENVE":
					tvType.setText(getString(R.string.red_coupon));
					if (!TextUtils.isEmpty(promotion.coupon1.getFaceDesc())) {
						if (promotion.coupon1.getFaceValue().equals("0")){
							tvFaceDesc.setText(promotion.coupon1.getFaceDesc());
						}else {
							tvFaceDesc.setText(promotion.coupon1.getFaceDesc() + " " + promotion.coupon1.getFaceValue());
						}
					}else {
						// With no description, the face value is shown on its own.
						tvFaceDesc.setText(promotion.coupon1.getFaceValue());
					}
					break;
				case "INFO":
					break;
			}
			tvCode.setText(promotion.coupon1.getCode());
			// An empty minimum shows the no-threshold text; otherwise the purchase-minimum text is
			// formatted with the amount.
			tvMinimum.setText(TextUtils.isEmpty(promotion.coupon1.getMinimum()) ? getString(R.string.Use_threshold) : getString(R.string.purchases, promotion.coupon1.getMinimum()));
			// A validDay other than empty or "0" shows a relative validity. Otherwise the
			// promotion's own time range is shown.
			if (!TextUtils.isEmpty(promotion.coupon1.getValidDay()) && !promotion.coupon1.getValidDay().equals("0")){
				tvDate.setText(getString(R.string.validity, promotion.coupon1.getValidDay()));
			}else {
				tvDate.setText(promotion.getPromotionTime(mContext));
			}
			if (promotion.coupon1.getTotalQuantity() != null && promotion.coupon1.getQuantity() != null) {
				// Plain string equality here, unlike the parsed comparison in the claim handler. A
				// full stock overlays the given-out stamp in the TC or the other language version.
				if (promotion.coupon1.getTotalQuantity().equals(promotion.coupon1.getQuantity())) {
					ivUsed.setVisibility(View.VISIBLE);
					ivUsed.setImageResource(CustomApplication.getLanguage().equals("TC") ? R.drawable.introducing_given : R.drawable.introducing_given_en);
				}
			}
		}
		// The short title is preferred, and the full title is used when the short one is empty.
		tvFullTitle.setText(TextUtils.isEmpty(promotion.shortTitle) ? promotion.fullTitle : promotion.shortTitle);
		// A remote logo is loaded only when businessLogo is non-empty. Red-envelope coupons then
		// load the promotion logo instead, falling back to the default image if that is empty.
		// Every load crops to a circle with the default logo as placeholder.
		if (TextUtils.isEmpty(promotion.businessLogo)) {
			citLogo.setImageResource(R.drawable.introducing_logo);
		} else {
			try {
				if (promotion.coupon1!=null){
					if(promotion.coupon1.getType().equals("REDENVE")){
						if (TextUtils.isEmpty(promotion.logo)){
							citLogo.setImageResource(R.drawable.introducing_logo);
						}else {
							Glide.with(this)
									.load(promotion.logo)
									.asBitmap()
									.placeholder(R.drawable.introducing_logo)
									.centerCrop()
									.transform(new GlideCircleTransform(this))
									.into(citLogo);
						}
					}else {
						Glide.with(this)
								.load(promotion.businessLogo)
								.asBitmap()
								.placeholder(R.drawable.introducing_logo)
								.centerCrop()
								.transform(new GlideCircleTransform(this))
								.into(citLogo);
					}
				}else {
					Glide.with(this)
							.load(promotion.businessLogo)
							.asBitmap()
							.placeholder(R.drawable.introducing_logo)
							.centerCrop()
							.transform(new GlideCircleTransform(this))
							.into(citLogo);
				}
			} catch (Exception e) {
				// Any exception while building the request is printed, and the card keeps its
				// inflated image.
				e.printStackTrace();
			}
		}

		// Both measure specs are UNSPECIFIED, so the result is the card's natural height without a
		// width limit. That height becomes the fixed height of its layout params.
		view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		int height = view.getMeasuredHeight();
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
		// These margins are raw pixels, not dp.
		lp.setMargins(10,10,10,0);
		promotion_container.addView(view,lp);
		return height + paddingBottom;
	}

	/** 更新促销活动详情 */
	private void updateDetailView(Promotion promotion, boolean slideAvailable, boolean refresh) {
		// Renders a whole promotion. slideAvailable controls the slide header, and refresh true
		// skips the photo and status-bar setup and rebinds the tab listeners at the end. A null
		// promotion is ignored and leaves the previous content on screen.
		if (promotion == null)
			return;
		// Set before checkFavorited, which reads the collection flag from mDetail.
		mDetail = promotion;
		// 收藏状态
		checkFavorited();

		emptyView.setVisibility(View.GONE);
		// 轮播图
		if (!refresh) {
			// With photos, scroll flags turn on and the top status bar shows over a transparent
			// system bar. Without photos, the nav logo follows the SetLogo extra and tapping it
			// goes back.
			if (promotion.photos != null && !promotion.photos.isEmpty()) {
				supportScrollFlags(true);
				topStatusBar.setVisibility(View.VISIBLE);
				ScreenUtils.setStatusBarColor(this, R.color.transparent);
			} else {
				navLogo.setVisibility(logoVisible ? View.VISIBLE : View.GONE);
				navLogo.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						onBack();
					}
				});
			}

			if (slideAvailable) {
				// 更新轮播图和标题
				updateSlideView(slideLayout, promotion.fullTitle, promotion.photos);
			}
		}

		// 优惠到期时间
		promotionTimeTextview.setText(promotion.getPromotionTime(mContext));

		// 描述
		MyLog.e("description","=========="+promotion.description);
		// Valid HTML is rendered twice: first setHtml with the image getter, then the text is
		// replaced by Html.fromHtml with the custom tag handler, so the fromHtml result is what
		// stays. Other text goes through setHtml without images. Both branches call trim, so
		// description is expected to be non-null.
		if (StringUtils.isValidHtml(promotion.description)) {
			descriptionTextview.setHtml(promotion.description.trim(), mGlideImageGeter);
			if (!TextUtils.isEmpty(promotion.description)) {
				Spanned spanned = Html.fromHtml(promotion.description.trim(), 0, mGlideImageGeter, new DetailTagHandler(this));
				descriptionTextview.setText(spanned);
			}
		} else {
			descriptionTextview.setHtml(promotion.description.trim());
		}

		// Tag chips use an 8 dp minimum width, 4 dp horizontal and 2 dp vertical padding.
		int minWidth = DensityUtils.dip2px(this, 8);
		int horizontal = DensityUtils.dip2px(this, 4);
		int vertical = DensityUtils.dip2px(this, 2);
		int color = ContextCompat.getColor(this, R.color.merchants_text);

		// Cleared first so repeated renders, such as a size change or a pull refresh, do not
		// duplicate the chips.
		convention_tab.removeAllViews();

		// 标签
		if (!TextUtils.isEmpty(promotion.boothName)) {
			TextView tv = createTextView(this, promotion.boothName, color, horizontal, vertical);
			tv.setMinWidth(minWidth);
			convention_tab.addView(tv, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		}
		if(promotion.boothEventView!=null){
			TextView tv = createTextView(this, promotion.boothEventView.getTitle(), color, horizontal, vertical);
			tv.setMinWidth(minWidth);
			convention_tab.addView(tv, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		}

		if(promotion.otherBusinesses!=null && promotion.otherBusinesses.size()>0){
			// Visibility is only turned on here. A later render without other businesses leaves
			// the stores row as it was.
			promotion_stores_layout.setVisibility(View.VISIBLE);
		}

		// Emptied on every render so the card is rebuilt. A card is built only for a non-INFO
		// coupon in a non-GROUPON promotion.
		promotion_container.removeAllViews();
		/**营销内容*/
		if (promotion.coupon1!=null && !promotion.coupon1.getType().equals("INFO") && !promotion.promotionType.equals("GROUPON")){
			updatePromotionViews(promotion);
		}

		// Rebuilt on every render. Only the discount card row is added, and only when that text is
		// non-empty.
		otherInfoLayout.removeAllViews();
		if (!TextUtils.isEmpty(promotion.discountCardInfo)) {
			addInfoView(getString(R.string.business_discount_card_info), promotion.discountCardInfo);
		}

		// ==== 联系方式 ====
		if (!TextUtils.isEmpty(promotion.businessSignName)) {
			businessTextview.setText(promotion.businessSignName);
		}

		if (promotion.businessLocation != null) {
			addressTextview.setText(promotion.businessLocation.address);
			// The address is set whenever a location exists, but the map row shows only when
			// validPoint holds.
			if (!promotion.businessLocation.validPoint()) {
				locationLayout.setVisibility(View.GONE);
			}else {
				locationLayout.setVisibility(View.VISIBLE);
			}
		}

		if (TextUtils.isEmpty(promotion.businessPhone)) {
			phoneLayout.setVisibility(View.GONE);
		} else {
			phoneLayout.setVisibility(View.VISIBLE);
			phoneTextview.setText(promotion.businessPhone);
		}

		// 营业信息
		if (promotion.businessOpenHour == null || promotion.businessOpenHour.hidden) {
			openhourLayout.setVisibility(View.GONE);
		} else {
			String openhour = promotion.businessOpenHour.getText(mContext);
			if (TextUtils.isEmpty(openhour)) {
				openhourLayout.setVisibility(View.GONE);
			} else {
				openhourLayout.setVisibility(View.VISIBLE);
			}
			openhourTextview.setText(openhour);
		}

		// The around tab and section are only hidden here. A later render with a valid point does
		// not show them again.
		if (promotion.businessLocation != null && promotion.businessLocation.validPoint()) {
			// 更新位置相关
			updateQuickcheckGrid(null, promotion.businessLocation);
		} else {
			aroundTab.setVisibility(View.GONE);
			aroundLayout.setVisibility(View.GONE);
		}

		// 重新绑定事件
		if (refresh) {
			bindEvents();
		}
	}

	/** 增加信息 */
	private void addInfoView(String label, String content) {
		// Builds one labelled row whose content is split on ", " into tag chips. "A, B, C" gives
		// three chips, while "A,B" without a space stays one chip.
		View addInfoView = mLayoutInflater.inflate(R.layout.business_info, null);
		TextView infoLabel = (TextView) addInfoView.findViewById(R.id.info_label);
		RowLayout info_content_ = (RowLayout) addInfoView.findViewById(R.id.info_content_);//多个标签
		TextView infoTextView = (TextView) addInfoView.findViewById(R.id.info_content);//单个标签
		info_content_.setVisibility(View.VISIBLE);
		infoTextView.setVisibility(View.GONE);
		String[] split = content.split(", ");
		if (split == null) {
			int minWidth = DensityUtils.dip2px(this, 8);
			int horizontal = DensityUtils.dip2px(this, 4);
			int vertical = DensityUtils.dip2px(this, 2);
			int color = ContextCompat.getColor(this, R.color.merchants_text);
			TextView tv = createTextView(this, content, color, horizontal, vertical);
			tv.setMinWidth(minWidth);
			info_content_.addView(tv, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		}else if(split.length>0){
			info_content_.removeAllViews();
			for (int i = 0; i < split.length; i++) {
				int minWidth = DensityUtils.dip2px(this, 8);
				int horizontal = DensityUtils.dip2px(this, 4);
				int vertical = DensityUtils.dip2px(this, 2);
				int color = ContextCompat.getColor(this, R.color.merchants_text);
				TextView tv = createTextView(this, split[i], color, horizontal, vertical);
				tv.setMinWidth(minWidth);
				info_content_.addView(tv, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			}
		}

		infoLabel.setText(label);
		changeViewSize((ViewGroup) addInfoView);
		addInfoView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		// The row height is the chip layout's measured height added to the whole row's measured
		// height, both taken from the unspecified measure above.
		ViewGroup.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, info_content_.getMeasuredHeight() + addInfoView.getMeasuredHeight());
		otherInfoLayout.addView(addInfoView, lp);
	}

	/** 标签样式的TextView */
	private TextView createTextView(Context context, String text, int textColor, int horizontalPadding, int verticalPadding) {
		// A 12 sp, single-line, centered chip with the border background. The text is also stored
		// as the view tag.
		TextView tv = new TextView(context);
		tv.setTag(text);
		tv.setText(text);
		tv.setTextSize(12);
		tv.setBackgroundResource(R.drawable.boder_tag_);
		tv.setTextColor(textColor);
		tv.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
		tv.setClickable(true);
		tv.setSingleLine(true);
		tv.setGravity(Gravity.CENTER);
		return tv;
	}

	/** 包装成适配屏幕宽度的html */
	private String getHtmlData(String bodyHTML) {
		// Wraps a body fragment in a page with a device-width viewport and CSS that caps image
		// width at 100%, for display in a WebView.
		String head = "<head>"
				+ "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1, user-scalable=yes\" />"
				+ "<style>img{max-width: 100%; width:auto; height: auto;}body{word-wrap:break-word;font-family:Arial;}</style>"
				+ "</head>";
		return "<html>" + head + "<body>" + bodyHTML + "</body>" + "</html>";
	}

	@OnClick(2131362256)
	public void callPhone() {
		// Dials whatever the phone row shows, which updateDetailView fills from businessPhone. An
		// empty row does nothing.
		String tel = phoneTextview.getText().toString();
		if (TextUtils.isEmpty(tel))
			return;

		IntentBuilder.callPhone(mContext, tel);
	}

	@OnClick(2131362235)
	public void viewAddress() {
		// Opens the map only for a valid point, passing id, image, title, location and the
		// distance computed from the location's coordinates.
		if (mDetail != null && mDetail.businessLocation != null && mDetail.businessLocation.validPoint()) {

			Intent intent = new Intent(this, HomeMapActivity.class);
			intent.putExtra("BusinessDetailActivity", "BusinessDetailActivity");
			intent.putExtra("com.lannoro.yp.ResourceBundle",
					new ResourceBundle(mDetail.id, mDetail.getImage(), mDetail.fullTitle, mDetail.businessLocation,
							CustomApplication.getDistance(mDetail.businessLocation.latitude, mDetail.businessLocation.longitude)));
			startActivity(intent);
		}
	}

	@OnClick(2131362369)
	public void viewBusiness() {
		if (mDetail == null)
			return;

		// The business is identified by businessId and sign name only, with an empty image.
		IntentBuilder.startBusinessDetailActivity(this, null, new ResourceBundle(mDetail.businessId, "", mDetail.businessSignName));
	}


	private void checkFavorited() {
		// Syncs the bookmark button with the collection flag of the last rendered promotion.
		if (mDetail != null)
			updateBookmarkButton(mDetail.collection);
	}

	@Override
	protected void onFavorited() {
		if (mDetail == null)
			return;

		// An item already collected asks to confirm removal. Otherwise a logged-in user picks a
		// label, and a guest is sent to login.
		if (mDetail.collection)
			cancelFavorited();
		else if (CustomApplication.getInstance().UserInfos.size()>0)
			addFavorited();
		else {
			showToast(getString(R.string.Please_login));
			IntentBuilder.startActivity(this, LoginActivity.class);
		}
	}

	@Override
	protected void onShare(int sharePlatform) {
		if (mDetail == null)
			return;

		String shareLink;
		String shareTitle;
		String shareContent;
		String sharePlatFormName=" ";
		// Indexes 0 to 3 map to platform names used only for tracking; any other index is tracked
		// as a single space.
		switch (sharePlatform) {
			case 0:
				sharePlatFormName="微信";
				break;
			case 1:
				sharePlatFormName="朋友圈";
				break;
			case 2:
				sharePlatFormName="Facebook";
				break;
			case 3:
				sharePlatFormName="WhatsApp";
				break;
		}
		GAUtils.trackViewPromotion_Share(sharePlatFormName);
		/**
		 * 分享任务
		 */
		if (CustomApplication.getInstance().UserInfos.size()>0){
			// For a logged-in user, the cached string under task_apply plus member id holds a JSON
			// task list before the first & and other data after it. Each SHAREPROMOTION task sends
			// a task-apply request for this promotion.
			DiskCacheHelper.getString(this,"task_apply"+CustomApplication.getInstance().UserInfos.get(0).getMemberId(), new RxSubscriber<String>() {
				@Override
				public void onComplete() {

				}

				@Override
				public void onValue(String value) {
					if (!TextUtils.isEmpty(value)) {
						String[] split = value.split("&");
						Gson gson=new Gson();
						final List<BeanSignin> list=gson.fromJson(split[0],new TypeToken<List<BeanSignin>>(){}.getType());
						if (list!=null){
							MyLog.e("有任务","=========");
							if (list.size()>0){//有任务
								for (int i = 0; i < list.size(); i++) {
									if (list.get(i).getCode().equals("SHAREPROMOTION")){
										final int finalI = i;
										mResourceApi.getTaskApply(token, list.get(i).getCode(), String.valueOf(mDetail.id), new JSONObjectCallback() {
											@Override
											public void onError(Throwable e) {

											}

											@Override
											public void onResponse(JSONObject response) {
												MyLog.e("response","====積分======"+response);
												if (response.optBoolean("success",false)&&response.optInt("errorCode")==0){
													if (list.get(finalI).taskType ==1){

													}else {
														// On success, a task whose taskType is not 1 is
														// removed and the list is written back together with
														// the original suffix after &.
														list.remove(finalI);//删除已参与任务
														String json=gson.toJson(list);
														if (CustomApplication.getInstance().UserInfos.size() > 0) {
															DiskCacheHelper.putString(PromotionDetailActivity.this, "task_apply" + CustomApplication.getInstance().UserInfos.get(0).getMemberId(),json+"&"+split[1]);
														}
													}
												}
											}
										});
									}
								}
							}
						}
					}
				}
			});
		}

		// With both a booth name and a booth event, the content joins booth name, event title and
		// description with spaces. Otherwise the content is just the description, and link, title
		// and image come from the same promotion.
		if (!TextUtils.isEmpty(mDetail.boothName)) {
			if (mDetail.boothEventView != null) {
				shareLink = mDetail.getLink();
				if (mDetail.boothEventView != null) {
					shareTitle = mDetail.fullTitle;
					shareContent = mDetail.boothName + " " + mDetail.boothEventView.getTitle()+ " " + mDetail.description;
				} else {
					shareTitle = mDetail.fullTitle;
					shareContent = mDetail.boothName + " " + mDetail.description;
				}
				doShare(sharePlatform, shareLink, shareTitle, shareContent, mDetail.getImage());

				return;
			}
		}
		shareLink = mDetail.getLink();
		shareTitle = mDetail.fullTitle;
		shareContent = mDetail.description;
		doShare(sharePlatform, shareLink, shareTitle, shareContent, mDetail.getImage());
	}

	@Override
	protected void onDestroy() {

		if (mGlideImageGeter != null) {
			mGlideImageGeter.clear();
		}
		if (mDateDao!=null){
			mDateDao.closeDb();
		}
		if (resourceBundle != null) {
			// The receiver is registered only after resourceBundle was read successfully, so
			// unregistering checks the same field.
			unregisterReceiver(receiver);
		}
		super.onDestroy();
	}

	@Override
	@SuppressLint("WrongConstant")
	protected void initData() {
		super.initData();
		mDateDao=new DateDao(this);

		// TEXT_AUTOSIZING set further down replaces this SINGLE_COLUMN setting, because both write
		// the same layout-algorithm property.
		description_textview_.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		description_textview_.getSettings().setSupportZoom(true);// 设置可以支持缩放
		description_textview_.getSettings().setBuiltInZoomControls(true);// 设置出现缩放工具
		description_textview_.getSettings().setDisplayZoomControls(false);
		// 自适应屏幕
		description_textview_.getSettings().setUseWideViewPort(true);

		description_textview_.getSettings().setJavaScriptEnabled(true);
		description_textview_.getSettings().setDomStorageEnabled(true);
		description_textview_.getSettings().setUseWideViewPort(true); // 将图片调整到适合webview的大小
		description_textview_.getSettings().setLoadWithOverviewMode(true); // 缩放至屏幕的大小
		int version = android.os.Build.VERSION.SDK_INT;
		// 设置字体自适应
		description_textview_.getSettings()
				.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);

		/** 滚动条 */
		description_textview_.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
		description_textview_.setVerticalScrollBarEnabled(false);
		description_textview_.setHorizontalScrollBarEnabled(false);
		description_textview_.setWebViewClient(new WebViewClient());

		// Without the bundle extra the activity finishes right away. Nothing after this point,
		// including the receiver registration, runs in that case.
		resourceBundle = (ResourceBundle) getIntent().getSerializableExtra("com.lannoro.yp.ResourceBundle");
		if (resourceBundle == null) {
			finish();
			return;
		}
		logoVisible = getIntent() != null ? getIntent().getBooleanExtra("com.lannoro.yp.SetLogo", false) : false;
		// A status extra marks the merchant view: the extra nav buttons and the status button
		// appear. Values outside "1", "3", "4" and "5" keep the button's laid-out text.
		if (getIntent().getStringExtra("status")!=null) {
			showMoreButtons();
			promotion_btn_status.setVisibility(View.VISIBLE);
			if (getIntent().getStringExtra("status").equals("1")){
				status=2;//重新发起
				promotion_btn_status.setText(getString(R.string.Republish));
			}else if(getIntent().getStringExtra("status").equals("3")){
				status=3;//撤回
				promotion_btn_status.setText(getString(R.string.Withdraw));
			}else if(getIntent().getStringExtra("status").equals("4")){
				status=1;//发布
				promotion_btn_status.setText(getString(R.string.Publish));
			}else if (getIntent().getStringExtra("status").equals("5")){
				status=4;
			}
		}else {
			showOtherNavButtons();
		}
		initLogin();

		mCacheKey = CustomApplication.getLanguage() + "_promotion_" + resourceBundle.id;

		mLayoutInflater = getLayoutInflater();

		setTopBarTitle(resourceBundle.title);
		GAUtils.trackDisplayPromotion(resourceBundle.title);
		// 加载数据
		loadData();
		// The label table is filled before any bookmark dialog can be opened; an empty id asks for
		// the labels without a specific collection.
		mBusinessLabelDao = GreenDaoManager.getInstance().getSession().getBusinessLabelDao();
		getBusinessCollectionLabels("");

		IntentFilter filter1 = new IntentFilter("UPDATE_VIP_INFO");
		// RECEIVER_NOT_EXPORTED exists from API 33, so older versions use the two-argument call;
		// the lint suppression on this method covers that flag.
		if (version >= 33) {
			this.registerReceiver(receiver, filter1, Context.RECEIVER_NOT_EXPORTED);
		} else {
			this.registerReceiver(receiver, filter1);
		}

		// Seeds the VIP fields from the launch intent; later broadcasts overwrite them.
		getVipInfo(null);
	}

	public BroadcastReceiver receiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			switch (intent.getAction()){
				case "UPDATE_VIP_INFO":
					getVipInfo(intent);
					break;
			}
		}
	};

	/**
	 * A null argument reads the launch intent, anything else reads the broadcast. Missing strings
	 * become null, numbers 0 and IsVip false.
	 */
	public void getVipInfo(Intent intent) {
		if (intent!=null) {
			IsVip = intent.getBooleanExtra("IsVip", false);
			shopsName = intent.getStringExtra("shopsName");
			shopsId = intent.getLongExtra("shopsId", 0);
			shopsMemberAgreement = intent.getStringExtra("shopsMemberAgreement");
			openCardInformation = intent.getStringExtra("openCardInformation");
			shopsMemberId = intent.getLongExtra("shopsMemberId", 0);
		}else {
			IsVip = getIntent().getBooleanExtra("IsVip", false);
			shopsName = getIntent().getStringExtra("shopsName");
			shopsId = getIntent().getLongExtra("shopsId", 0);
			shopsMemberAgreement = getIntent().getStringExtra("shopsMemberAgreement");
			openCardInformation = getIntent().getStringExtra("openCardInformation");
		}
	}

	/**
	 * On success every stored label is deleted, even when collection is absent. Then
	 * collection.tag is split on commas with empty pieces skipped, e.g. "food,,travel" stores food
	 * and travel. A tag without commas is stored as one label if non-empty.
	 */
	public void getBusinessCollectionLabels(String collectionId) {
		mResourceApi.getBusinessCollectionLabels(token, "PROMOTION", collectionId, new JSONObjectCallback() {
			@Override
			public void onError(Throwable e) {
			}

			@Override
			public void onResponse(JSONObject response) {
				MyLog.e("標籤", "==========" + response);
				boolean success = response.optBoolean("success", false);
				if (success) {
					mBusinessLabelDao.deleteAll();
					JSONObject collectionObject = response.optJSONObject("collection");
					if (collectionObject != null) {
						String tag = collectionObject.optString("tag");
						if (tag.indexOf(",") != -1) {
							String[] strings = tag.split(",");
							if (strings.length > 0) {
								for (int i = 0; i < strings.length; i++) {
									if (!TextUtils.isEmpty(strings[i])) {
										BusinessLabel businessLabel = new BusinessLabel(strings[i]);
										mBusinessLabelDao.insertOrReplace(businessLabel);
									}
								}
							}
						} else {
							if (!TextUtils.isEmpty(tag)) {
								BusinessLabel businessLabel = new BusinessLabel(tag);
								mBusinessLabelDao.insertOrReplace(businessLabel);
							}
						}
					}
				}
			}
		});
	}

	int size = 0;

	/**
	 * 添加书签按钮
	 */
	private void addFavorited() {
		// The label picked in the dialog is sent through BusinessCollectionApply.
		mBookmarkDialog = new BookmarkDialog(this);
		mBookmarkDialog.init(new BookmarkDialog.OnOperationListener() {

			@Override
			public void onCollection(String label) {
				BusinessCollectionApply(String.valueOf(mDetail.id), label);
			}

		});
		mBookmarkDialog.show();
	}

	private void cancelFavorited() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomAlertDialogStyle);
		builder.setMessage(R.string.delete_confirm);
		builder.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();

				// Removal uses the same request with an empty label.
				BusinessCollectionApply(String.valueOf(mDetail.id), "");
			}
		});
		builder.setNegativeButton(R.string.cancel, null);
		builder.show();
	}

	@Override
	protected void onError() {

		if (mDetail == null)
			return;
		// Opens the correction screen for the current promotion id, and does nothing before the
		// first render.
		IntentBuilder.startCorrectionActivity(mContext, mDetail.id);
	}

	/**
	 * 收藏
	 */

	public void BusinessCollectionApply(final String promotionId, String label) {
		// A single request toggles the bookmark. On errorCode 0 the local flag flips, a
		// FavoriteEvent is posted and the button is updated; any other code or failure leaves the
		// state unchanged. from is "HomeMapActivity" only when the launch intent carried that
		// extra.
		showProgressDialog();

		String from = getIntent().getStringExtra("HomeMapActivity") == null ? "" : "HomeMapActivity";
		mResourceApi.BusinessCollectionApply(token, promotionId, label, "PROMOTION", from, new JSONObjectCallback() {

			@Override
			public void onError(Throwable e) {

			}

			@Override
			public void onResponse(JSONObject response) {
				Log.e("response", "==========" + response);
				boolean success = response.optBoolean("success", false);
				if (success) {
					int errorcode = response.optInt("errorCode");
					switch (errorcode) {
					case 0:
						if (mDetail.collection) {
							mDetail.collection = false;
						} else {
							mDetail.collection = true;
						}
						postEvent(new FavoriteEvent(mDetail.id, mDetail.collection));
						updateBookmarkButton(mDetail.collection);
						break;
					default:
						break;
					}
				}
			}

			@Override
			public void onFinish() {
				hideProgressDialog();
			}
		});
	}

	/**
	 * 优惠发布状态更新
	 */
	public void Promotion_Status() {
		// Sends the current status with the businessAdminId extra. A missing errorCode defaults to
		// 111199 and falls to the generic message. Success broadcasts UPDATE_PREFERENIAL_INFO and
		// shows a dialog that closes the screen: status 0 shows the cancel-publish text, and any
		// other status the publish-success text.
		showProgressDialog();

		mResourceApi.Promotion_Status(token,  resourceBundle.id, getIntent().getStringExtra("businessAdminId"), status, new JSONObjectCallback() {

			@Override
			public void onError(Throwable e) {
				
			}

			@Override
			public void onResponse(JSONObject response) {
				Log.e("response", "==============" + response);
				boolean success = response.optBoolean("success", false);
				if (success) {
					int errorcode = response.optInt("errorCode", 111199);
					switch (errorcode) {
					case 0:
						  Intent intentupdate = new Intent("UPDATE_PREFERENIAL_INFO");
						  sendBroadcast(intentupdate);
						   String s=status==0?getString(R.string.Cancel_publish):getString(R.string.Publish_successfully);
							AlertDialog.Builder bulider = new AlertDialog.Builder(PromotionDetailActivity.this, R.style.CustomAlertDialogStyle).setMessage(s).setCancelable(false).setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									finish();
									dialog.dismiss();
								}
							});
							bulider.show();
						  break;
					case 112702:
						showAlertDialog(getString(R.string.Promotion_exist));
						break;
					case 112703:
						showAlertDialog(getString(R.string.under_state));
						break;
					case 112710:
						showAlertDialog(getString(R.string.Authorized_exist));
						break;
					case 112711:
						showAlertDialog(getString(R.string.Different_businesses));
						break;
					case 170401:
						showToast(getString(R.string.account_login_device));
						IntentBuilder.startLoginActivity(PromotionDetailActivity.this);
						break;
					default:
						showAlertDialog(getString(R.string.System_exception));
						break;
					}
				}else {
					showAlertDialog(getString(R.string.System_exception));
				}
			}

			@Override
			public void onFinish() {
				hideProgressDialog();
			}
		});
	}

	@OnClick(2131365403)
	public void promotion_stores_layout(){
		// The application-wide business list is always cleared. It is refilled from
		// otherBusinesses before opening the branch screen, and stays empty when mDetail or
		// otherBusinesses is null.
		CustomApplication.getInstance().business.clear();
		if(mDetail!=null){
			if (mDetail.otherBusinesses != null){
				CustomApplication.getInstance().business.addAll(mDetail.otherBusinesses);
				Intent intent = new Intent(this, BusinessBranchActivity.class);
				intent.putExtra("PromotionDetailActivity","stores");
				startActivity(intent);
			}
		}
	}

	@OnClick(2131365370)
	public void promotion_btn_status() {

		// Statuses 0 to 3 check by substring that the permissions extra contains the matching
		// code, so that extra must be present. Status 4 ends the booth promotion without a check.
		// Status 2 opens the add screen to republish instead of calling the server.
		switch (status) {
		case 0:
            if (getIntent().getStringExtra("permissions").indexOf("BUSINESS_CLINET_PROMOTION_END") >= 0) {
                Promotion_Status();
            } else {
                showAlertDialog(getString(R.string.Non_authorized));
            }
            break;
			case 1:
				if (getIntent().getStringExtra("permissions").indexOf("BUSINESS_CLINET_PROMOTION_PUBLISH") >= 0) {
					Promotion_Status();
				} else {
					showAlertDialog(getString(R.string.Non_authorized));
				}
				break;
			case 2:
				if (getIntent().getStringExtra("permissions").indexOf("BUSINESS_CLINET_PROMOTION_RESTART") >= 0) {
					Intent intent=new Intent(PromotionDetailActivity.this,MerchantsPreferentialAddActivity.class);
					intent.putExtra("id", getIntent().getStringExtra("id"));
					intent.putExtra("businessAdminId", getIntent().getStringExtra("businessAdminId"));
					intent.putExtra("status", "重新发起");
					startActivity(intent);
				} else {
					showAlertDialog(getString(R.string.Non_authorized));
				}
				break;
			case 3:
				if (getIntent().getStringExtra("permissions").indexOf("BUSINESS_CLINET_PROMOTION_WITHDRAW") >= 0) {
					// The positive button only cancels; the negative button, recolored below,
					// performs the withdraw.
					AlertDialog.Builder bulider = new AlertDialog.Builder(PromotionDetailActivity.this, R.style.CustomAlertDialogStyle).setMessage(getString(R.string.Withdraw_sure)).setCancelable(false).setPositiveButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					}).setNegativeButton(getString(R.string.Withdraw), new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							Business_Withdraw();
							dialog.dismiss();
						}
					});
					AlertDialog dialog = bulider.create();
					dialog.show();
					dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.diablo_general));
				} else {
					showAlertDialog(getString(R.string.Non_authorized));
				}
				break;
			case 4:
				BoothPronotionEnd();
				break;
		}
	}


	/**
	 * 撤回發放中優惠
	 */
	public void Business_Withdraw() {
		// Uses the id extra rather than the bundle id, with a fixed value of 1. Success broadcasts
		// the update and closes the screen after OK, and listed codes map to messages.
		showProgressDialog();

		mResourceApi.Business_Withdraw(token, getIntent().getStringExtra("id"), getIntent().getStringExtra("businessAdminId"), 1, new JSONObjectCallback() {

			@Override
			public void onError(Throwable e) {
				
			}

			@Override
			public void onResponse(JSONObject response) {
				boolean success = response.optBoolean("success", false);
				if (success) {
					int errorcode = response.optInt("errorCode", 111199);
					switch (errorcode) {
					case 0:
						Intent intent = new Intent("UPDATE_PREFERENIAL_INFO");
						sendBroadcast(intent);
						AlertDialog.Builder bulider = new AlertDialog.Builder(PromotionDetailActivity.this, R.style.CustomAlertDialogStyle).setMessage(getString(R.string.Withdraw_successfully)).setCancelable(false).setPositiveButton(getString(R.string.OK), new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								finish();
								dialog.dismiss();
							}
						});
						bulider.show();
						break;
					case 112602:
						showAlertDialog(getString(R.string.Notice_exist));
						break;
					case 112604:
						showAlertDialog(getString(R.string.under_state));
						break;
					case 112610:
						showAlertDialog(getString(R.string.Authorized_exist));
						break;
					case 112611:
						showAlertDialog(getString(R.string.Different_businesses));
						break;
					case 170401:
						showToast(getString(R.string.account_login_device));
						IntentBuilder.startLoginActivity(PromotionDetailActivity.this);
						break;
					default:
						showAlertDialog(getString(R.string.System_exception));
						break;
					}
				}
			}

			@Override
			public void onFinish() {
				hideProgressDialog();
            }
        });
    }


    private void Coupon(String userToken, String promotionId, final Promotion promotion) {

        showProgressDialog();
        // Claims the promotion with the current shopsId. With a coupon object in the data, shopsId
        // 0 offers to open the coupon detail, and any other shop shows the key-2 success tip.
        // Codes 110101 to 110106 map to messages and others to a failure toast; network errors
        // only hide the progress dialog.
        mResourceApi.Coupon(userToken, promotionId, shopsId,new JSONObjectCallback() {

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onResponse(JSONObject response) {
                Log.e("response", "============" + response);
                boolean success = response.optBoolean("success", false);
                if (success) {
                    int errorcode = response.optInt("errorCode");
                    switch (errorcode) {
                        case 0:
							final JSONObject jsonObject=response.optJSONObject("data");
							if (jsonObject.optJSONObject("coupon")!=null && !jsonObject.optJSONObject("coupon").equals("")){
								BaseBean test = JSONUtils.getJSONObject(jsonObject.optString("coupon"));
								if (test != null) {
									if (shopsId==0) {
										BeanCoupon beanCoupon = new BeanCoupon(test);
										AlertDialog dialog = new AlertDialog.Builder(PromotionDetailActivity.this, R.style.CustomAlertDialogStyle).setMessage(getString(R.string.successfully)).setCancelable(false).setPositiveButton(getString(R.string.coupon), new DialogInterface.OnClickListener() {
											@Override
											public void onClick(DialogInterface dialog, int which) {
												IntentBuilder.startCouponsDetailActivity(PromotionDetailActivity.this, beanCoupon);
												dialog.dismiss();
											}
										}).setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
											@Override
											public void onClick(DialogInterface dialog, int which) {
												dialog.dismiss();
											}
										}).create();
										dialog.show();
										dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.diablo_general));
									} else {
										TipDialog(2, null);
									}
								}

							}
                            break;
                        case 110101:
                            showAlertDialog(getString(R.string.Sorry_given));
                            break;
                        case 110103:
                            showAlertDialog(getString(R.string.Sorry_before));
                            break;
                        case 110104:
                            showAlertDialog(getString(R.string.expired));
                            break;
                        case 110105:
                            showAlertDialog("非優惠卷類型");
                            break;
                        case 110106:
                            showAlertDialog("非店鋪會員");
                            break;
						default:
                            showToast(getString(R.string.failed));
                            break;
                    }
                }
            }

            @Override
            public void onFinish() {
                hideProgressDialog();
            }
        });
    }

    /**
     * 優惠券领用
     */
    private void Coupon_Consume(String userToken, final Promotion promotion) {

        // Redeems coupon1's code with its consume mode, so promotion.coupon1 must be non-null.
        showProgressDialog();
        mResourceApi.Coupon_Consume(userToken, String.valueOf(promotion.id), promotion.coupon1.getCode(), promotion.coupon1.getConsumeMode(), new JSONObjectCallback() {

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onResponse(JSONObject response) {
                Log.e("response", "=============" + response);
                boolean success = response.optBoolean("success", false);
                if (success) {
                    int errorcode = response.optInt("errorCode");
                    switch (errorcode) {
                        case 0:
							showAlertDialog(getString(R.string.coupon_successfully));
                            break;
                        case 110201:
                            showAlertDialog(getString(R.string.coupon_used));
                            break;
                        case 110202:
                            showAlertDialog(getString(R.string.coupon_has));
                            break;
                        default:
                            showToast(getString(R.string.System_exception));
                            break;
                    }
                } else {
                    showToast(getString(R.string.System_exception));
                }
            }

            @Override
            public void onFinish() {
                hideProgressDialog();
            }
        });
    }

    /**
     * 领用非会员提示
     */
    public void TipDialog(final int Key, final Promotion promotion) {
        // Key 1 is the non-member prompt, leading to the shop join screen or to login. Key 2 is
        // the claim-success tip, which opens the coupon list with shopsMemberId and closes this
        // screen.
        final View layout = LayoutInflater.from(this).inflate(R.layout.vip_prompt_layout, null);
        final RelativeLayout ok = (RelativeLayout) layout.findViewById(R.id.prompt_ok);
        ImageView icon = (ImageView) layout.findViewById(R.id.prompt_icon);
        TextView tv_ok = (TextView) layout.findViewById(R.id.prompt_ok_tv);
        TextView tv_title = (TextView) layout.findViewById(R.id.prompt_title);
        TextView tv_content = (TextView) layout.findViewById(R.id.prompt_content);

        if (Key == 1) {
            icon.setImageResource(R.drawable.vip_cry_icon);
            tv_title.setText("僅店鋪會員可領");
            tv_content.setText("即刻注冊成為店鋪會員即可領取優惠");
			tv_content.setTextSize(12);
			tv_content.setTextColor(getResources().getColor(R.color.grey_general));
			tv_ok.setText("前往注冊");
        } else if (Key == 2) {
            icon.setImageResource(R.drawable.vip_success_icon);
            tv_title.setTextColor(getResources().getColor(R.color.Dark_green));
            tv_title.setText("領取成功");
            tv_content.setText("紅包券已保存在會員中心-紅包券");
			tv_content.setTextSize(12);
			tv_content.setTextColor(getResources().getColor(R.color.grey_general));
			tv_ok.setText("立即查看");
        }

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Key == 1) {
                    Intent intent;
                    if (CustomApplication.getInstance().UserInfos.size() > 0) {
                        intent = new Intent(PromotionDetailActivity.this, VipShopsJoinActivity.class);
                        intent.putExtra("shopsId", shopsId);
                        intent.putExtra("shopsName", shopsName);
                        if (!TextUtils.isEmpty(shopsMemberAgreement)) {
                            intent.putExtra("shopsMemberAgreement", shopsMemberAgreement);
                        }
                        if (!TextUtils.isEmpty(openCardInformation)) {
                            intent.putExtra("openCardInformation", openCardInformation);
                        }
                    } else {
                        showToast(getString(R.string.Please_login));
                        intent = new Intent(PromotionDetailActivity.this, LoginActivity.class);
                        intent.putExtra("status", "PromotionDetail");
                        intent.putExtra("Resource", new ResourceBundle(promotion));
                    }
                    startActivity(intent);
                } else if (Key == 2) {
					Intent intent3 = new Intent(PromotionDetailActivity.this, CouponsActivity.class);
					intent3.putExtra("shopsMemberId", shopsMemberId);
					startActivity(intent3);
					finish();
                }
                // vipTipDialog is assigned below before the dialog can be shown, so it is set by
                // the time this tap runs.
                vipTipDialog.dismiss();
            }
        });

        // A new layout is inflated on each call but discarded while a tip is already showing, so
        // only one tip is visible at a time.
        if (vipTipDialog != null && vipTipDialog.isShowing()) {
            return;
        }

        vipTipDialog = new Dialog(this, R.style.Bus_Ann_Dialog);
        vipTipDialog.setContentView(layout);
        vipTipDialog.show();
    }
    /**
     * 積分領用
     */
    public void getScoreExchange(String ID) {
        // Exchanges points for the given id. Code 0 shows success, 110103 a maximum-reached dialog
        // and other codes a failure toast; a false success flag shows nothing.
        showProgressDialog();
        mResourceApi.getScoreExchange(token, ID, new JSONObjectCallback() {

			@Override
            public void onError(Throwable e) {

            }

			@Override
			public void onResponse(JSONObject response) {
				Log.e("response", "===========" + response);
                boolean success = response.optBoolean("success", false);
                if (success) {
                    int errorcode = response.optInt("errorCode");
                    int error_message = response.optInt("errorMessage");
					AlertDialog dialog;
					if (errorcode==0) {
						dialog = new AlertDialog.Builder(PromotionDetailActivity.this, R.style.CustomAlertDialogStyle).setMessage(getString(R.string.Exchange_succeed)).setCancelable(false).setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
							}
						}).create();
						dialog.show();
						dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.diablo_general));
					}else {
						switch (errorcode) {
							case 110103:
								dialog = new AlertDialog.Builder(PromotionDetailActivity.this, R.style.CustomAlertDialogStyle).setMessage("已達到最大數量!").setCancelable(false).setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog, int which) {
										dialog.dismiss();
									}
								}).create();
								dialog.show();
								dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.diablo_general));
								break;
							default:
								showToast("兌換失败");
								break;
						}
					}
                }
            }

			@Override
			public void onFinish() {
				hideProgressDialog();
			}
        });
    }


	/**
	 * 撤回已关闭优惠
	 */
	public void BoothPronotionEnd() {
		// Ends the booth promotion using the bundle id and the code extra. Success shows the
		// cancel-publish text and closes the screen on OK.
		showProgressDialog();
		mResourceApi.BoothPronotionEnd(resourceBundle.id, getIntent().getStringExtra("code"), new JSONObjectCallback() {
			@Override
			public void onError(Throwable e) {

			}

			@Override
			public void onResponse(JSONObject response) {
				boolean success = response.optBoolean("success", false);
				if (success) {
					int errorcode = response.optInt("errorCode", 111199);
					switch (errorcode) {
						case 0:
							AlertDialog.Builder bulider = new AlertDialog.Builder(PromotionDetailActivity.this, R.style.CustomAlertDialogStyle).setMessage(getString(R.string.Cancel_publish)).setCancelable(false).setPositiveButton(getString(R.string.OK), new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									finish();
									dialog.dismiss();
								}
							});
							bulider.show();
							break;
						case 170401:
							showToast(getString(R.string.account_login_device));
							IntentBuilder.startLoginActivity(PromotionDetailActivity.this);
							break;
						default:
							showAlertDialog(getString(R.string.System_exception));
							break;
					}
				}
			}

			@Override
			public void onFinish() {
				hideProgressDialog();
			}
		});
	}

	/**
	 * The key is built from category and type, e.g. categoriesId 7 and type NORMAL give
	 * COUP_BR_7_NORMAL. It reads mDetail, so it runs only after updateDetailView has set it.
	 */
	public void Browse_click(String memberId){
		mResourceApi.Browse_click(memberId,String.valueOf(mDetail.id),"COUP_BR_"+mDetail.categoriesId+"_"+mDetail.promotionType,new JSONObjectCallback() {
			@Override
			public void onError(Throwable e) {

			}

			@Override
			public void onResponse(JSONObject response) {
				MyLog.e("5用户浏览记录","==========="+response);
			}
		});
	}
}
