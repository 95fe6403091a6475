/*
 * Shows a paged list of exhibition booths under a rotating banner of advertisements. The first
 * page loads when the views are set up. Later pages are appended when the list is scrolled to the
 * bottom, and pull-to-refresh starts again from page zero. Each load goes through
 * ResourceApi.getBoothList with a sequence number, so only the latest request can change the page
 * counter, loading flag, list or spinners. The same response also carries the advertisements,
 * which fill a slide view inflated from a ViewStub the first time there is an ad.
 */
package com.lannoro.yp.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.lib.util.DensityUtils;
import com.lannoro.lib.util.ScreenUtils;
import com.lannoro.view.slide.SlideShowView;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.ConventionAdapter;
import com.lannoro.yp.adapter.StrategyAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.Advertise;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanBooths;
import com.lannoro.yp.model.BoothForm;
import com.lannoro.yp.util.GAUtils;
import com.lannoro.yp.util.JSONUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ConventionActivity extends CustomActivity {
	@BindView(R.id.convention_sr_)SwipeRefreshLayout convention_sr_;
	@BindView(R.id.convention_rv_content)RecyclerView convention_rv_content;
	@BindView(R.id.convention_rl_progress) RelativeLayout convention_rl_progress;
	private ConventionAdapter mConventionAdapter;
	private SlideShowView slideView1;
	private List<BeanBooths> Boothslist = new ArrayList<>();
	/**
	 * Loading flag: 1 while a booth request is in flight, 0 once it errors or returns a booths
	 * object; scroll paging only runs at 0.
	 */
	private int DataStatus = 0;
	/** Incremented per booth request; responses from an older request are ignored. */
	private int requestSeq = 0;
	/**
	 * Zero-based page index passed to getBoothList; raised before a scroll load and lowered again
	 * if that load errors.
	 */
	private int page=0;
	/**
	 * Server-reported total booth count; paging stops once the list holds this many items.
	 */
	private int totalElements=0;
	private ResourceApi mResourceApi;
	private AdsManager mAdsManager;
	/**
	 * Passed to startTurning as the banner's auto-turn interval when there is more than one ad.
	 */
	static final int AUTO_TURNING_TIME = 5000;
	@Override
	protected void setContentView() {
		setContentView(R.layout.activity_convention);
		supportToolbar();
		setToolbarTitle(getString(R.string.Exhibition_Information));
		mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
		initLogin();
	}

	@Override
	protected void initViews() {
		super.initViews();
		mAdsManager = new AdsManager(mResourceApi);

		convention_rv_content.setLayoutManager(new LinearLayoutManager(this));

		convention_rv_content.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(final RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
				// Paging needs at least 10 loaded items, fewer than totalElements, and no load in
				// flight; newState 0 is the idle scroll state, so a load starts only after
				// scrolling stops at the bottom.
				if (Boothslist.size()>0&&Boothslist.size()>=10&&Boothslist.size()<totalElements&&DataStatus==0) {
					if (isSlideToBottom(recyclerView)) {
						if (newState == 0) {
							convention_rl_progress.setVisibility(View.VISIBLE);
							page++;
							initViewData(true);
						}
					}
				}
			}
		});
		convention_sr_.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
											   @Override
											   public void onRefresh() {
												   // The list is cleared and the adapter updated before
												   // reloading, so old rows vanish at once; isRefresh
												   // false then builds a fresh adapter.
												   Boothslist.clear();
												   if (mConventionAdapter!=null) {
													   mConventionAdapter.udapteDatas(Boothslist);
												   }
												   page=0;
												   initViewData(false);
											   }
										   }
		);
		showProgressDialog();
		initViewData(false);
	}

	public void initViewData(final boolean isRefresh) {
		DataStatus=1;
		// Taking a new sequence number makes any earlier in-flight response, including a scroll
		// page, be dropped by the checks below.
		final int seq = ++requestSeq;
		mResourceApi.getBoothList(page,new BoothForm(), new JSONObjectCallback() {
			@Override
			public void onFinish() {
				if (seq != requestSeq) {
					return;
				}
				hideProgressDialog();
				convention_rl_progress.setVisibility(View.GONE);
				convention_sr_.setRefreshing(false);
			}

			@Override
			public void onError(Throwable error) {
				if (seq != requestSeq) {
					return;
				}
				MyLog.e("error","============"+ error);
				// Rolls back the page raised by the scroll listener. For example, page 1 becomes 2
				// for the request, an error returns it to 1, and the next scroll retries page 2.
				if (isRefresh && page > 0) {
					page--;
				}
				DataStatus=0;
			}

			@Override
			public void onResponse(JSONObject response) {
				if (seq != requestSeq) {
					return;
				}
				MyLog.e("response","============"+ response);
				if (response.optBoolean("success", false)) {
					ArrayList<Advertise> advertiseLists = Advertise.decoding(response.optJSONArray("advertiseLists"));
					updateSlide1(advertiseLists);

					JSONObject booths = response.optJSONObject("booths");
					if (booths!=null) {
						// optInt yields 0 when the key is missing, which blocks scroll paging
						// because the size check requires fewer items than totalElements.
						totalElements=booths.optInt("totalElements");
						MyLog.e("totalElements","========"+ totalElements);
						DataStatus=0;
						if (booths.optJSONArray("content") != null) {
							List<BaseBean> json = JSONUtils.getJSONArray(booths.optString("content"));
							if (json!=null) {
								for (BaseBean baseBean : json) {
									BeanBooths mBeanBooths = new BeanBooths(baseBean);
									Boothslist.add(mBeanBooths);
								}
								// Paging loads keep the existing adapter and push the grown list
								// into it; first and refresh loads attach a new adapter holding
								// the same list.
								if (isRefresh) {
									if (mConventionAdapter!=null) {
										mConventionAdapter.udapteDatas(Boothslist);
									}else{
										mConventionAdapter=new ConventionAdapter(ConventionActivity.this,Boothslist);
										convention_rv_content.setAdapter(mConventionAdapter);
									}
								}else{
									mConventionAdapter=new ConventionAdapter(ConventionActivity.this,Boothslist);
									convention_rv_content.setAdapter(mConventionAdapter);
								}
								// The listener is set again after every load; the position indexes
								// Boothslist, whose booth id is sent to the detail screen as a
								// string extra named ID.
								mConventionAdapter.setOnItemClickLitener(new StrategyAdapter.OnItemClickLitener() {
									@Override
									public void onItemClick(View view, int position) {
										Intent mIntent = new Intent(ConventionActivity.this, ConventionDetailActivity.class);
										mIntent.putExtra("ID",String.valueOf(Boothslist.get(position).getId()));
										startActivity(mIntent);
									}
								});
							}
						}
					}
				}
			}
		});
	}
	@Override
	protected void onDestroy() {
		if (mResourceApi != null) {
			// Pending booth requests are cancelled before the views go away.
			mResourceApi.cancelRequest();
			mResourceApi = null;
		}
		super.onDestroy();
	}
	/**
	 * 更新轮播广告
	 * @param advertiseLists
	 */
	private void updateSlide1(List<Advertise> advertiseLists) {

		// An empty ad list hides an already inflated banner; if none was ever inflated, the stub
		// is left alone.
		if (advertiseLists.isEmpty()) {

			if (slideView1 != null) {
				slideView1.setVisibility(View.GONE);
			}

			return;
		}

		if (slideView1 == null) {
			// The stub can only be inflated once, so the inflated slide view is kept in slideView1
			// and reused on later loads.
			ViewStub viewStub = findViewById(R.id.slideview1_viewstub);
			View inflate = viewStub.inflate();

			slideView1 = inflate.findViewById(R.id.slide_view);
		}

		updateSlideShowView(slideView1, advertiseLists);

		GAUtils.trackDisplayAdvertise(advertiseLists);
	}

	private void updateSlideShowView(SlideShowView slideView, List<Advertise> advertiseList) {

		if (slideView.getVisibility() != View.VISIBLE) {
			slideView.setVisibility(View.VISIBLE);
		}

		AdvertisingDetailActivity.AdvertiseAdapter advertiseAdapter = new AdvertisingDetailActivity.AdvertiseAdapter(this, advertiseList, mImageLoader);
		advertiseAdapter.setOnClickItemListener(new AdvertisingDetailActivity.AdvertiseAdapter.OnClickItemListener() {
			@Override
			public void onClickItem(Advertise advertise) {

				mAdsManager.clickAdvertise(ConventionActivity.this, advertise, (String) null);
			}

		});

		// Looping, auto-turning and page indicators are enabled only with two or more ads; a
		// single ad is shown static and any running turn is stopped.
		if (advertiseList.size() > 1) {

			slideView.setCanLoop(true);
			slideView.setCanTurn(true);

			slideView.setAdapter(advertiseAdapter).
					setPageIndicator(new int[]{R.drawable.ic_indicator_nor_, R.drawable.ic_indicator_focused_},
							DensityUtils.dip2px(this, 10)).
					setPageIndicatorAlign(2);

			slideView.startTurning(AUTO_TURNING_TIME);

		} else {
			slideView.setCanLoop(false);
			slideView.setCanTurn(false);
			slideView.setAdapter(advertiseAdapter);
			slideView.stopTurning();
		}

		int width = ScreenUtils.getScreenWidth(this);
		// The banner height follows the first ad's image ratio. For example, a 1080 px screen
		// width with ratio 0.5 gives 540 px.
		int height = (int) (width * (advertiseList.get(0).getImageRatio()));
		// This cast assumes the slide view's parent is a LinearLayout.
		LinearLayout.LayoutParams slideViewLayoutParams =	(LinearLayout.LayoutParams)slideView.getLayoutParams();
		slideViewLayoutParams.height = height;
		slideViewLayoutParams.setMargins(0, 0, 0, 0);

		slideView.setLayoutParams(slideViewLayoutParams);
	}
}
