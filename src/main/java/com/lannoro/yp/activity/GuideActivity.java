/*
 * Shows a first-launch screen with a six-image auto-turning slideshow and a consent prompt that
 * links to the privacy and user agreements. Three paths lead to toHomeActivity, which starts the
 * main activity and closes this one: agreeing with the box checked, tapping skip on the last
 * slide, or the slideshow wrapping from the last slide to the first. Leaving instead records a
 * refusal and just finishes. The privacy text is fetched through ResourceApi and handed to a web
 * view activity as content, while the user agreement is opened by address. Slide turning stops in
 * onPause and restarts in onResume.
 */
package com.lannoro.yp.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.lib.util.ScreenUtils;
import com.lannoro.view.slide.AbstractPagerAdapter;
import com.lannoro.view.slide.SlideShowView;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.util.JSONUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class GuideActivity extends CustomActivity {

    private static final String TAG_LOG = "GuideActivity";


    private ResourceApi mResourceApi;
    private SlideShowView mSlideShowView;

    FrameLayout slide_layout;
    LinearLayout prompt_layout;
    CheckBox Agreed_box;
    TextView Privacy_agreement_layout;
    TextView User_agreement_layout;
    Button leave_btn;
    Button Agreed_btn;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_guide);

        ScreenUtils.setStatusBarColor(this, R.color.transparent);

        // One ResourceApi instance serves both the article request and its cancellation from the
        // progress dialog.
        this.mResourceApi = new ResourceApi(TAG_LOG);
    }

    @Override
    protected void initViews() {
      slide_layout = (FrameLayout) findViewById(R.id.slide_layout);
      // The slideshow container is hidden here, while the slideshow inside it is still configured
      // and started below.
      slide_layout.setVisibility(View.GONE);
      prompt_layout = (LinearLayout) findViewById(R.id.prompt_layout);
      Agreed_box = (CheckBox) findViewById(R.id.Agreed_box);
      Privacy_agreement_layout = (TextView) findViewById(R.id.Privacy_agreement_layout);
      User_agreement_layout = (TextView) findViewById(R.id.User_agreement_layout);
      leave_btn = (Button) findViewById(R.id.leave_btn);
      Agreed_btn = (Button) findViewById(R.id.Agreed_btn);
      mSlideShowView = (SlideShowView) findViewById(R.id.slide_view);
      View btnSkip = findViewById(R.id.btn_skip);

      // Six drawables, in order. The page listener below relies on this count, both through
      // pagerItemList.size() and through the literals 6 and 5.
      List<Integer> pagerItemList = new ArrayList<Integer>();
      pagerItemList.add(R.drawable.launchpage01);
      pagerItemList.add(R.drawable.launchpage02);
      pagerItemList.add(R.drawable.launchpage03);
      pagerItemList.add(R.drawable.launchpage04);
      pagerItemList.add(R.drawable.launchpage05);
      pagerItemList.add(R.drawable.launchpage06);

      // For each page, the adapter inflates guide_slideshow_item and loads that page's drawable id
      // into its image through the activity's image loader.
      AbstractPagerAdapter<Integer> pagerAdapter = new AbstractPagerAdapter<Integer>(this, R.layout.guide_slideshow_item, pagerItemList) {
        @Override
        public void convert(View convertView, int position, Integer item) {


          ImageView imageView = (ImageView) convertView.findViewById(R.id.image);
          GuideActivity.this.mImageLoader.loadImage(mContext, item.intValue(), imageView);
        }
      };

      mSlideShowView.setAdapter(pagerAdapter)
          .setPageIndicator(new int[]{R.drawable.ic_indicator_dot, R.drawable.ic_indicator_focused})
          .setPageIndicatorAlign(2);

      // Advances every 5000 ms (5 s); turning is stopped in onPause and restarted in onResume.
      mSlideShowView.startTurning(5000L);

      // status, num and index together detect a wrap from the last slide to the first. Selecting
      // the last page arms num, and the next scroll-state change checks where the pager ended up.
      mSlideShowView.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageSelected(int position) {
          // Every selection records the current page and sets status to 1, so the next
          // scroll-state change is examined exactly once.
          index = position;
          // With six pages, selecting position 5 gives 5 + 1 == 6, so num becomes 5 and the skip
          // button appears. Any other position hides the button but leaves num unchanged.
          if (position + 1 == pagerItemList.size()) {
            num = position;
            btnSkip.setVisibility(View.VISIBLE);
          } else {
            btnSkip.setVisibility(View.GONE);
          }
          if (status == 0) {
            status = 1;
          }
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {
          // Only the first scroll-state change after a selection gets past this check. status
          // drops back to 0 at once, so later changes are ignored until another page is selected.
          if (status == 1) {
            status = 0;
            // True only after the last page was selected (num 5). Trace: right after selecting it,
            // index 5 returns early and keeps num armed. Auto-turn then wraps to position 0, so
            // index is 0 and num + 1 == 6, which reaches the home check.
            if (num + 1 == 6) {
              if (index == 0 || index == 5) {
                if (index != 0) {
                  return;
                }
                // Wrapped from the last page back to the first one: leave the guide
                if (num + 1 == pagerItemList.size()) {
                  // Navigates only if this first change reports state 0, the idle state. Otherwise
                  // it returns without navigating, and because status is already 0, no later
                  // change retries.
                  if (state == 0) {
                    toHomeActivity();
                  }
                  return;
                }
              }
              // Any other page after the last one, such as swiping back to position 4, disarms the
              // wrap check by resetting num.
              num = 0;
            }
          }
        }
      });

      btnSkip.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          toHomeActivity();
        }
      });

    }

  @Override
  protected void initData() {
    super.initData();

    // setFlags replaces the paint's whole flag set with just the underline flag, so both agreement
    // links draw underlined.
    Privacy_agreement_layout.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    User_agreement_layout.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    leave_btn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Stores 0 as the guide-start value and closes without reaching the main activity.
        SharedPreferencesManager.putGuideStart(GuideActivity.this, 0);
        finish();
      }
    });
    Agreed_btn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Proceeding requires the checkbox. With it checked, 1 is stored before navigating;
        // otherwise an alert asks the user to agree.
        if (Agreed_box.isChecked()) {
          SharedPreferencesManager.putGuideStart(GuideActivity.this, 1);
          toHomeActivity();
        } else {
          showAlertDialog("請選擇同意以上條款");
        }
      }
    });

    Privacy_agreement_layout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The privacy text is looked up by a fixed keyword and shown under the privacy title
        // string.
        getArticleDetail(getString(R.string.setting_privacy), "私隱政策力索");
      }
    });
    User_agreement_layout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The user agreement opens by address with null content, the reverse of the privacy case,
        // which passes content and a null address.
        IntentBuilder.startWebViewActivity(GuideActivity.this,
            getString(R.string.protocol)
            , "https://app.example/agreement.html", null);
      }
    });
  }

  /**
   * Sets a flag so that onResume restarts turning only after a pause, not on a resume that had no
   * pause before it.
   */
  @Override
    protected void onPause() {
	    mSlideShowView.stopTurning();
        mTurningStopped = true;
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mTurningStopped) {
            mTurningStopped = false;
            mSlideShowView.startTurning(5000L);
        }
    }

    private void getArticleDetail(final String title, String keyword) {
      showProgressDialog(
          "",
          new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
              // Cancelling the dialog also cancels the pending article request.
              dialog.dismiss();
              mResourceApi.cancelRequest();
            }
          });

      mResourceApi.getArticleDetail(
          keyword,
          new JSONObjectCallback() {
            @Override
            public void onError(Throwable error) {
              showToast(R.string.message_network_error);
            }

            @Override
            public void onFinish() {
              hideProgressDialog();
            }

            @Override
            public void onResponse(JSONObject response) {
              boolean success = response.optBoolean("success", false);
              JSONArray documentArray = response.optJSONArray("articles");
              // Requires success to be true and a non-empty articles array. Only the first
              // article's content is used, passed as page content with a null address.
              if (success && documentArray != null && documentArray.length() > 0) {
                JSONObject document = (JSONObject) documentArray.opt(0);
                String target = JSONUtils.getString(document, "content");
                IntentBuilder.startWebViewActivity(GuideActivity.this, title, null, target);
              } else {
                showToast(R.string.message_no_result);
              }
            }
          });
    }



  /**
   * Page-listener state. num holds the last page's position once that page is selected, status is
   * 1 between a selection and the next scroll-state change, and index is the latest selected
   * position.
   */
  private int num = 0;
    private int status = 0;
    private int index = 0;
    /**
     * True only between onPause and the next onResume.
     */
    private boolean mTurningStopped = false;
    private void toHomeActivity() {

		// Runs the application's init before the main activity is started.
		CustomApplication.getInstance().init();
        // The extras send false under the first-start key and the int 0 under the index data
        // operation time key.
        Intent intent = new Intent(GuideActivity.this, MainActivity.class);
        // 标识引导页已经启动
        intent.putExtra("com.lannoro.yp.AppFirstStart"
                , false);
        intent.putExtra("com.lannoro.yp.IndexDataOperationTime"
        		, 0);

        startActivity(intent);
        // Finishes so that pressing back in the main activity does not return to the guide.
        finish();
    }

}
