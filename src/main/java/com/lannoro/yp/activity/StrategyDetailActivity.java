/*
 * Shows one strategy article, fetched by the "ID" intent extra, with its body in a WebView or an
 * HTML text view and its comments in a RecyclerView, plus toolbar buttons to bookmark it and to
 * share it or report a correction. Each onResume reloads the detail through ResourceApi. The
 * response refills mStrategys, and its first entry becomes strategys, which the bookmark, share,
 * comment and link handlers read afterwards. Links tapped in the article go through
 * CustomWebViewClient, which maps portal URLs to native screens by substring tests and path
 * parsing, often after a lookup that confirms the target exists. Actions that need an account
 * treat a non-empty UserInfos list as logged in, and otherwise open LoginActivity with a status
 * extra that names where to return.
 */
package com.lannoro.yp.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.ar.core.ArCoreApk;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.adapter.CommentsAdapter;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.cache.DiskCacheHelper;
import com.lannoro.yp.cache.RxSubscriber;
import com.lannoro.yp.dao.BusinessLabelDao;
import com.lannoro.yp.dao.GreenDaoManager;
import com.lannoro.yp.dialog.BookmarkDialog;
import com.lannoro.yp.dialog.MoreMenuDialog;
import com.lannoro.yp.dialog.SharePopupWindow;
import com.lannoro.yp.event.FavoriteEvent;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanBooths;
import com.lannoro.yp.model.BeanSignin;
import com.lannoro.yp.model.BeanStrategys;
import com.lannoro.yp.model.Business;
import com.lannoro.yp.model.BusinessLabel;
import com.lannoro.yp.model.Promotion;
import com.lannoro.yp.model.ResourceBundle;
import com.lannoro.yp.ui.GlideImageGeter;
import com.lannoro.yp.util.GAUtils;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.util.StringUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import org.json.JSONArray;
import org.json.JSONObject;
import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * The request methods share mResourceApi and the inherited token field. Their callbacks update
 * views and start screens directly, and onDestroy cancels whatever is still pending.
 */
public class StrategyDetailActivity extends CustomActivity {

    @BindView(R.id.stategy_scroll)
    NestedScrollView stategy_scroll;
    @BindView(R.id.strategy_rv_comments)
    RecyclerView strategy_rv_comments;
    @BindView(R.id.strategy_web_content)
    HtmlTextView strategy_content;
    @BindView(R.id.stategy_tx_comments)
    TextView stategy_tx_comments;
    @BindView(R.id.strategy_web)
    WebView strategy_web;
    @BindView(R.id.nav_iv_add)
    FancyButton nav_iv_add;
    @BindView(R.id.nav_iv_more)
    FancyButton nav_iv_more;
    @BindView(R.id.stategy_edtx_reply)
    EditText stategy_edtx_reply;
    @BindView(R.id.stategy_tx_send)
    TextView stategy_tx_send;
    @BindView(R.id.strategy_layout)
    LinearLayout  strategy_layout;
    private BookmarkDialog mBookmarkDialog;
    private MoreMenuDialog mMoreMenuDialog;
    private ResourceApi mResourceApi;

    /**
     * The strategy on screen, set to the first entry of mStrategys after each successful load. It
     * stays null until the first load succeeds, which is why the toolbar and share handlers return
     * early on null.
     */
    private BeanStrategys strategys;
    /**
     * Load phase flag. 0 means the body has not been rendered, so the next successful load sets
     * the title, the bookmark icon and the content. 2 is set before leaving for a comment or
     * report screen, so the reload on return does not scroll. 1 covers every other case, and a
     * load that ends in state 1 scrolls to the comments.
     */
    private int statusView=0;
    /**
     * Non-null while the gift dialog is on screen. Promotion_dialog treats it as a guard so only
     * one gift dialog shows at a time, and its dismiss handlers reset it to null.
     */
    public Dialog promotion_dialog;
    /**
     * Nulled by onResume so the next load attaches a new adapter. Later loads within the same
     * resume reuse it through Update.
     */
    private CommentsAdapter mCommentsAdapter;
    private BusinessLabelDao mBusinessLabelDao;

    private GlideImageGeter mGlideImageGeter;
    String title;

    /**
     * Minimum gap in milliseconds between two accepted send taps, measured from mExitTime. Because
     * mExitTime starts at 0, the first tap always passes.
     */
    private static final int INTERVAL = 2000;
    private long mExitTime;
    /**
     * Cleared and refilled from the "strategys" array on each successful load. Every comment
     * handler reads entry 0.
     */
    final List<BeanStrategys> mStrategys = new ArrayList<BeanStrategys>();
    /**
     * Position of the comment whose report tap needed a login. startLoginActivity(1) reads it to
     * forward that comment's id.
     */
    private int index=0;
    /**
     * Non-null while Prompt_dialog's message is on screen, which blocks a second prompt until this
     * one is dismissed.
     */
    Dialog dialog = null;



    /**
     * Opens the label picker. When the user confirms, the chosen labels string becomes the tag of
     * a collection request, and on success that request flips the local bookmark state.
     */
    private void addFavorited() {
        mBookmarkDialog = new BookmarkDialog(this);
        mBookmarkDialog.init(new BookmarkDialog.OnOperationListener() {
            @Override
            public void onCollection(String labels) {
                BusinessCollectionApply(strategys.getId(),labels);

            }
        });
        mBookmarkDialog.show();
    }
    /**
     * Asks for confirmation before removing the bookmark. The removal is the same collection
     * request as adding, sent with an empty tag. This path is reached only when strategys is
     * already marked as collected, and it makes no login check.
     */
    private void cancelFavorited() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomAlertDialogStyle);
        builder.setMessage(R.string.delete_confirm);
        builder.setPositiveButton(R.string.confirm,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        BusinessCollectionApply(strategys.getId(), "");
                    }
                });
        builder.setNegativeButton(R.string.cancel, null);
        builder.show();
    }
    /**
     * Syncs the toolbar icon with the collection flag of the loaded strategy. It is called only on
     * the first successful load, while statusView is still 0.
     */
    private void checkFavorited() {
        updateBookmarkButton(strategys.isCollection());
    }
    /**
     * Shows the filled icon for a collected strategy and the outline icon otherwise.
     * BusinessCollectionApply calls it again after every successful toggle.
     */
    protected void updateBookmarkButton(boolean isChecked) {
        nav_iv_add.setIconResource(isChecked?R.drawable.ic_bookmark_pre:R.drawable.ic_bookmark_nor );
    }

    /**
     * Wraps an HTML fragment in a full document for the WebView. The viewport meta fits the page
     * to the device width and still allows user zoom. The style caps images at the container width
     * with auto height and breaks long words. The fragment is appended exactly as received, with
     * no escaping.
     */
    private String getHtmlData(String bodyHTML) {
        StringBuffer sb = new StringBuffer();
        sb.append("<html>").append("<head>")
                .append("<meta name=\"viewport\" content=\"width=device-width, initial-scale=1, user-scalable=yes\" />")
                .append("<style>img{max-width: 100%; width:auto; height: auto;}body{word-wrap:break-word;font-family:Arial;}</style>")
                .append("</head>").append("<body>").append(bodyHTML)
                .append("</body>").append("</html>");
        return sb.toString();
    }
    /**
     * Builds a fresh two-item menu on each tap. Position 0 opens the share popup, and any other
     * position opens the correction screen for the loaded strategy.
     */
    private void showMoreDialog() {

        mMoreMenuDialog = new MoreMenuDialog(mContext);
        mMoreMenuDialog.addItem(getString(R.string.business_share));
        mMoreMenuDialog.addItem(getString(R.string.business_correction));

        mMoreMenuDialog.setOnItemSelectedListener(new MoreMenuDialog.OnItemSelectedListener() {
            @Override
            public void selected(int position) {
                if (position == 0) {
                    SharePopupWindow mSharePopupWindow = new SharePopupWindow(mContext);
                    mSharePopupWindow.setOnItemListener(new SharePopupWindow.OnItemListener() {
                        @Override
                        public void onClickedItem(int which) {
                            // The share popup can be opened before the first load finishes, and
                            // every value below comes from strategys, so a null strategy ends the
                            // handler without sharing.
                            if (strategys == null) {
                                return;
                            }

                            // which selects the share target. Indexes 0 to 2 map to named channel
                            // codes, while 3 and anything above send "NONE". shareTypeExt only
                            // labels the analytics event.
                            String shareType="";String shareTypeExt="";

                            if(which==0)
                            {
                                shareType="WECHAT";shareTypeExt="微信";
                            }
                            else if(which==1)
                            {shareType="WECHATMOMENTS";shareTypeExt="朋友圈";
                            }
                            else if(which==2)
                            {shareType="FACEBOOK";shareTypeExt="Facebook";
                            }
                            else if(which==3)
                            {shareType="NONE";shareTypeExt="WhatsApp";
                            }
                            else
                            {shareType="NONE";shareTypeExt=" ";
                            }
                            // memberId stays "0" for guests and for a user whose member id is null
                            // or empty. The Behavior request records the share in every case, and
                            // its response is only logged.
                            String  memberId="0";
                            if(CustomApplication.getInstance().UserInfos.size()>0)
                            {
                                if(CustomApplication.getInstance().UserInfos.get(0).getMemberId()!=null&&!CustomApplication.getInstance().UserInfos.get(0).getMemberId().equals(""))
                                    memberId=CustomApplication.getInstance().UserInfos.get(0).getMemberId();
                            }
                            mResourceApi.Behavior("SHARE", "SRATEGY", String.valueOf(strategys.getId()),shareType ,memberId , new JSONObjectCallback() {
                                @Override
                                public void onResponse(JSONObject response) {
                                    Log.e("json","==========="+response);
                                }
                                @Override
                                public void onError(Throwable e) {
                                }
                            });
                            // Share tasks use a cache entry keyed by "task_apply" plus the member
                            // id, holding a JSON list of BeanSignin, then "&", then a suffix.
                            // Every entry with code "SHARESRATEGY" is claimed through
                            // getTaskApply. When a claim succeeds with error code 0, that entry
                            // may be removed and the list is written back as JSON, then "&", then
                            // the original s[1].
                            if(CustomApplication.getInstance().UserInfos.size()>0)
                            {
                                DiskCacheHelper.getString(StrategyDetailActivity.this, "task_apply"+CustomApplication.getInstance().UserInfos.get(0).getMemberId(), new  RxSubscriber<String>(){
                                    @Override
                                    public void onComplete() {

                                    }
                                    @Override
                                    public void onValue(String value) {

                                        if(!TextUtils.isEmpty(value))
                                        {final String[] s = value.split("&");
                                            final Gson gson = new Gson();
                                            final Type type = new TypeToken<List<BeanSignin>>() {}.getType();
                                            final List<BeanSignin> list  =gson.fromJson(s[0], type);
                                            if(list!=null)
                                            {       Log.e("有任务","=========");
                                                if(list.size()>0)
                                                {for(int i=0;i<list.size();i++)
                                                {
                                                    if(list.get(i).getCode().equals("SHARESRATEGY"))
                                                    {final int finalI = i;
                                                        mResourceApi.getTaskApply(token, list.get(i).getCode(),String.valueOf(strategys.getId()) , new JSONObjectCallback() {
                                                            @Override
                                                            public void onResponse(JSONObject response) {
                                                                Log.e("response","====積分======"+response);
                                                                boolean success = response.optBoolean("success", false);
                                                                int errorCode = response.optInt("errorCode");
                                                                 if(success)
                                                                 { if (errorCode == 0) {
                                                                     // An entry with taskType 1 stays in the cache after
                                                                     // a successful claim, so later shares claim it
                                                                     // again. Any other type is removed, so the loop
                                                                     // above will not find it on the next share.
                                                                     if (list.get(finalI).taskType != 1) {
                                                                         list.remove(finalI);

                                                                         String updatJson = "";
                                                                         updatJson = gson.toJson(list);
                                                                         if (CustomApplication.getInstance().UserInfos.size() > 0) {
                                                                             DiskCacheHelper.putString(StrategyDetailActivity.this, "task_apply" + CustomApplication.getInstance().UserInfos.get(0).getMemberId(), updatJson + "&" + s[1]);
                                                                         }
                                                                     }
                                                                 }
                                                                 }

                                                            }
                                                            @Override
                                                            public void onError(Throwable e) {
                                                            }
                                                        });
                                                    }
                                                }
                                                }
                                            }
                                        }
                                    }});
                            }
                            // The analytics label is the title joined with the channel label.
                            // doShare receives the same which index together with the strategy's
                            // link, title, description and logo.
                            GAUtils.HotShare(strategys.getTitle()+shareTypeExt);
                            doShare(which, strategys.getLink(), strategys.getTitle(),
                                    strategys.getDescription(),strategys.getLogo());
                        }
                    });
                    // The popup is anchored to the root layout at the bottom, centred
                    // horizontally.
                    mSharePopupWindow.showAtLocation(strategy_layout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                }
                else {
                    if (strategys == null) {
                        return;
                    }
                    IntentBuilder.startCorrectionActivity(mContext, Long.valueOf(strategys.getId()));
                }
            }
        });
        mMoreMenuDialog.show();
    }
    /**
     * Looks up booth positions for a scanned code and passes the three strings to the request in
     * the order received. On success, each entry in "bootMapPositions" starts screens for its
     * booth id, so several entries open several screens. An empty or missing list, or a failed
     * response, shows a toast instead, and transport errors are ignored.
     */
    public void BoothQrcodeDetail(String id, final String mapId, final String QrcodeId) {
        mResourceApi.BoothQrcodeDetail(id,mapId,QrcodeId  , new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject response) {
                Log.e("response", "=======" + response);
                boolean success = response.optBoolean("success", false);
                if (success) {
                    List<BaseBean> list1 = JSONUtils.getJSONArray(response.optString("bootMapPositions"));
                    if(list1!=null&&list1.size()>0)
                    {for(BaseBean bb:list1)
                    {final  BeanBooths  mBooths = new BeanBooths(bb);

                        // When the ARCore availability result is transient, only the booth detail
                        // screen opens, followed by a toast. Otherwise the detail screen starts
                        // first and ARActivity after it, and ARActivity carries both the booth
                        // bean and its id.
                        boolean mIsARCoreSupportedAndUpToDate = ArCoreApk.getInstance().checkAvailability(StrategyDetailActivity.this).isTransient();
                        if (mIsARCoreSupportedAndUpToDate) {

                            Intent intent = new Intent(StrategyDetailActivity.this, ConventionDetailActivity.class);
                            intent.putExtra("ID", String.valueOf(mBooths.getBoothId()));
                            startActivity(intent);
                            Toast.makeText((Context) StrategyDetailActivity.this, "手機不支持AR", Toast.LENGTH_SHORT).show();
                        } else {
                            final Intent intent = new Intent(StrategyDetailActivity.this, ConventionDetailActivity.class);
                            intent.putExtra("ID", String.valueOf(mBooths.getBoothId()));
                            startActivity(intent);
                            final Intent intent2 = new Intent(StrategyDetailActivity.this, ARActivity.class);
                            intent2.putExtra("mBeanBooths", mBooths);
                            intent2.putExtra("boothId", String.valueOf(mBooths.getBoothId()));
                            startActivity(intent2);

                        }
                    }}
                    else {
                        Toast.makeText((Context) StrategyDetailActivity.this, "二維碼不可用", Toast.LENGTH_SHORT).show();
                    }
                }
                else {
                    Toast.makeText((Context) StrategyDetailActivity.this, "二維碼不可用", Toast.LENGTH_SHORT).show();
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
     * Serves both bookmarking and unbookmarking, with "SRATEGY" as the target type. On success
     * with error code 0, the new state is the local flag inverted, not a value read from the
     * response. The method then sends a COLLECTION_INFO broadcast, posts a FavoriteEvent and
     * refreshes the icon. The progress dialog shown here is hidden in onFinish whatever the
     * outcome.
     */
    public void BusinessCollectionApply(final String id, String tag) {
        showProgressDialog();
        mResourceApi.BusinessCollectionApply(token, id, tag,"SRATEGY", "", new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject response) {
                Log.e("response", "==========" + response);
                boolean success = response.optBoolean("success", false);
                int errorCode = response.optInt("errorCode");
                if (success) {
                    if (errorCode == 0) {
                        final  Intent intent=new Intent("COLLECTION_INFO");
                        sendBroadcast(intent); //发送广播

                        if (strategys.isCollection()) {

                            strategys.setCollection(false);

                        }else{
                            strategys.setCollection(true);
                        }
                        // Long.valueOf needs id to be a decimal string; for example, "42" becomes
                        // 42L in the event.
                        postEvent(new FavoriteEvent(Long.valueOf(id),strategys.isCollection()));
                        updateBookmarkButton(strategys.isCollection());
                    }

                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onFinish() {
                hideProgressDialog();
            }
        });
    }


    /**
     * Fetches the strategy named by the "ID" extra. A success with a non-empty "strategys" list
     * rebuilds mStrategys and points strategys at its first entry. The body is rendered only while
     * statusView is 0, while the comment count, the adapter and its four click listeners are
     * refreshed on every load. onFinish always hides the progress dialog, including the one
     * initViews shows.
     */
    public void GetStrategyDetail() {

        mResourceApi.getStrategyDetail(token, getIntent().getStringExtra("ID") , new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response", "==========" + response);
                boolean success = response.optBoolean("success", false);
                if (success) {
                    List<BaseBean> list = JSONUtils.getJSONArray(response.optString("strategys"));
                   if(list!=null&&list.size()>0)
                   {
                       // Entries are rebuilt only when the response list is non-empty, so a failed
                       // or empty reload keeps the previous strategy and comments on screen.
                       mStrategys.clear();
                       for(BaseBean bb:list)
                       {
                           final BeanStrategys  mStrategysItem = new BeanStrategys(bb);
                           mStrategys.add(mStrategysItem);
                       }

                       // The loop below requires at least one strategy in a non-null list.
                       // mStrategys is refilled on each load, so index 0 is the strategy as last
                       // loaded, with its newest discussViews.
                       strategys=mStrategys.get(0);
                       // Rendering happens once per activity instance, because statusView leaves 0
                       // here and is never set back to 0.
                       if(statusView==0) {
                           statusView=1;
                           setToolbarTitle(strategys.getTitle());
                           checkFavorited();


                           // Text that StringUtils.isValidHtml accepts is wrapped by getHtmlData
                           // and loaded into the WebView with an empty base URL. Any other text
                           // goes to the HtmlTextView, which is made visible only on that path.
                           if (StringUtils.isValidHtml(mStrategys.get(0).getDescription())) {
                               MyLog.e("web加载", "===========");
                               strategy_web.loadDataWithBaseURL("", getHtmlData(mStrategys.get(0).getDescription()), null, "UTF-8", null);
                           } else {
                               MyLog.e("html加载", "===========");
                               strategy_content.setVisibility(View.VISIBLE);
                               strategy_content.setHtml(mStrategys.get(0).getDescription());
                           }
                       }
                       // The number in brackets is the size of the first strategy's discussViews;
                       // for example, three comments give the label followed by "（3）".
                       stategy_tx_comments.setText(getString(R.string.Comments) + "（" + mStrategys.get(0).getDiscussViews().size() + "）");
                       // A new layout manager is set on every load, while an existing adapter is
                       // only updated with the new comment list.
                       strategy_rv_comments.setLayoutManager(new LinearLayoutManager(StrategyDetailActivity.this));
                       // init adapter
                       if (mCommentsAdapter != null)
                       {mCommentsAdapter.Update(mStrategys.get(0).getDiscussViews());
                       }
                       else {
                           // The adapter is given the strategy id from the intent extra, not from
                           // the response.
                           mCommentsAdapter = new CommentsAdapter(StrategyDetailActivity.this, mStrategys.get(0).getDiscussViews(),getIntent().getStringExtra("ID"));
                           strategy_rv_comments.setAdapter(mCommentsAdapter);
                       }

                       // Tapping a comment sets statusView to 2 so the reload on return does not
                       // scroll. It then opens the comment detail with that comment, its replies,
                       // and the title and ID extras of this screen.
                       mCommentsAdapter.setOnItemClickLitener(new CommentsAdapter.OnItemClickLitener() {
                           @Override
                           public void onItemClick(final View view, final int position) {
                               statusView=2;
                               IntentBuilder.CommentsDetailActivity(StrategyDetailActivity.this, getIntent().getStringExtra("title"), mStrategys.get(0).getDiscussViews().get(position).getReplies(), mStrategys.get(0).getDiscussViews().get(position),getIntent().getStringExtra("ID"));
                           }
                       });
                       // Like and dislike need a login. Both call StrategyLive with the comment
                       // id, the type "DISCUSS" and a category string, and StrategyLive reloads
                       // the page when the server accepts the reaction.
                       mCommentsAdapter.setOnItemClickLitener_support(new CommentsAdapter.OnItemClickLitener() {
                           @Override
                           public void onItemClick(View view, int position) {
                               if(CustomApplication.getInstance().UserInfos.size()>0)
                               {
                                   StrategyLive(String.valueOf(mStrategys.get(0).getDiscussViews().get(position).getId()),"DISCUSS","FABULOUS");
                               }
                               else {
                                   showToast(getString(R.string.Please_login));
                                   startLoginActivity(0);
                               }
                           }
                       });
                       mCommentsAdapter.setOnItemClickLitener_despise(new CommentsAdapter.OnItemClickLitener() {
                           @Override
                           public void onItemClick(View view, int position) {
                               if(CustomApplication.getInstance().UserInfos.size()>0)
                               {StrategyLive(String.valueOf(mStrategys.get(0).getDiscussViews().get(position).getId()),"DISCUSS","DESPISE");

                               }
                               else {
                                   showToast(getString(R.string.Please_login));
                                   startLoginActivity(0);
                               }
                           }
                       });

                       // Reporting a comment needs a login and sets statusView to 2 before
                       // leaving. Without a login, the position is kept in index so that
                       // startLoginActivity(1) can forward that comment's id.
                       mCommentsAdapter.setOnItemClickLitener_report(new CommentsAdapter.OnItemClickLitener() {
                           @Override
                           public void onItemClick(View view, final int position) {
                               if(CustomApplication.getInstance().UserInfos.size()>0)
                               {statusView=2;
                                   final Intent intent2 = new Intent(StrategyDetailActivity.this, ReportActivity.class);
                                   intent2.putExtra("srategyId",getIntent().getStringExtra("ID"));
                                   intent2.putExtra("targetId",mStrategys.get(0).getDiscussViews().get(position).getId());
                                   intent2.putExtra("type","DISCUSS");
                                   startActivity(intent2);
                               }
                               else {
                                   index=position;
                                   showToast(getString(R.string.Please_login));
                                   startLoginActivity(1);
                               }
                           }
                       });

                       // statusView is 1 after the first load and after ordinary reloads, so those
                       // loads scroll the comment list into view once the scroll view has run its
                       // pending layout. A load that ends in state 2, after returning from a
                       // comment or report screen, only resets the flag to 1.
                       if (statusView==1)
                           stategy_scroll.post(new Runnable() {
                               @Override
                               public void run() {
                                   WidgetHelper.scrollToView(stategy_scroll, strategy_rv_comments);
                               }
                           });
                       else
                           statusView=1;
                   }

                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onFinish() {
                hideProgressDialog();
            }
        });
    }
    /**
     * Sends a reaction on the given target. A successful response triggers a full reload through
     * GetStrategyDetail so the comments show fresh data, and transport errors are ignored.
     */
    public void StrategyLive(String id, String type, String Category) {

        mResourceApi.getStrategyLive(token, id,type,Category, new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject response) {
                Log.e("response", "==========" + response);
                boolean success = response.optBoolean("success", false);
                if (success) {
                    GetStrategyDetail();
                }
            }
            @Override
            public void onError(Throwable e) {
            }
        });
    }


    public void getDiscussApply() {
    }

    /**
     * Replaces the locally stored collection labels with the ones from the server. On success
     * every BusinessLabel row is deleted first, and then each non-empty piece of the
     * comma-separated "tag" of "collection" is inserted or replaced. For example, "food,,travel"
     * stores "food" and "travel", and a missing collection object leaves the table empty.
     */
    public void getBusinessCollectionLabels(String mName) {
        mResourceApi.getBusinessCollectionLabels(token,"SRATEGY",mName, new JSONObjectCallback() {

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onResponse(JSONObject response) {

                MyLog.e("標簽", "==========" + response);

                boolean success = response.optBoolean("success", false);
                if (success) {
                    mBusinessLabelDao.deleteAll();

                    JSONObject item = response.optJSONObject("collection");

                    if (item != null) {
                        final String  label=item.optString("tag");
                        if(label.indexOf(",")!=-1){
                            final String[] lableArray=label.split(",");if(lableArray.length>0)
                        {
                            for(int i=0;i<lableArray.length;i++)
                            {if(!TextUtils.isEmpty(lableArray[i]))
                            {   final BusinessLabel item1=new BusinessLabel(lableArray[i]);
                                mBusinessLabelDao.insertOrReplace(item1);
                            }
                            }
                        }
                        }else{ if(!TextUtils.isEmpty(label))
                        {   final BusinessLabel item1=new BusinessLabel(label);
                            mBusinessLabelDao.insertOrReplace(item1);
                        }}
                    }

                }

            }
        });
    }

    /**
     * Confirms that the business exists before leaving the article. Only a success flag with a
     * non-empty "businesses" array steps the WebView back one page and opens the business screen
     * for mId, which must parse as a Long. Any other response does nothing.
     */
    public void LoadBusiness(String mId) {
        mResourceApi.getBusinessDetail(token, mId, new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject response) {

                Log.e("response", "============" + response);
                MyLog.i(LOG_TAG, "get detail");

                boolean success = response.optBoolean("success", false);
                JSONArray mBusinessArray = response.optJSONArray("businesses");
                if (success && mBusinessArray != null && (mBusinessArray.length() > 0)) {

                    strategy_web.goBack();
                    final Business mBusiness = new Business();
                    mBusiness.id = Long.valueOf(mId);
                    IntentBuilder.startBusinessDetailActivity(StrategyDetailActivity.this, new ResourceBundle(mBusiness));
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
     * Makes the same existence check as LoadBusiness, against the "events" array, then opens the
     * event screen built from the id alone.
     */
    public void LoadEvent(String mId) {
        mResourceApi.getEventDetail(token, mId, new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject response) {

                MyLog.i(LOG_TAG, "get detail");

                boolean success = response.optBoolean("success", false);
                JSONArray mBusinessArray = response.optJSONArray("events");
                if (success && mBusinessArray != null && (mBusinessArray.length() > 0)) {
                    strategy_web.goBack();
                    IntentBuilder.startEventDetailActivity(StrategyDetailActivity.this, new ResourceBundle(Long.valueOf(mId), null, null));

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
     * Checks the "promotions" array and decodes its first element. A "GROUPON" type opens the
     * group-purchase screen with the decoded promotion's id. Any other type, including null, opens
     * the promotion screen keyed by mId.
     */
    public void LoadPromotion(String mId) {
        mResourceApi.getPromotionDetail(token, mId, new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject response) {
                MyLog.i(LOG_TAG, "get detail");
                boolean success = response.optBoolean("success", false);
                JSONArray mBusinessArray = response.optJSONArray("promotions");
                if (success && mBusinessArray != null && (mBusinessArray.length() > 0)) {
                    strategy_web.goBack();
                    // The first array element is cast directly to JSONObject, so the array must
                    // hold objects.
                    JSONObject  object=(JSONObject) mBusinessArray.opt(0);
                    final Promotion mPromotion = new Promotion();
                    mPromotion.decoding(object);
                    if(mPromotion.promotionType!=null&&mPromotion.promotionType.equals("GROUPON"))
                    {
                        final Intent intent = new Intent(mContext, GroupPurchaseDetailActivity.class);
                        intent.putExtra("PurchaseId", String.valueOf(mPromotion.id));
                        startActivity(intent);
                    }
                    else {
                        final Promotion mPromotion1 = new Promotion();
                        mPromotion1.id = Long.valueOf(mId);
                        IntentBuilder.startPromotionDetailActivity(StrategyDetailActivity.this, new ResourceBundle(mPromotion1));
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
     * Opens the recruitment screen when "recruitments" is present as text and JSONUtils parses it
     * to a non-null list. Only null is rejected, so the size of the list is not checked.
     */
    public void LoadRecruitmen(String id) {
        mResourceApi.BusinessAdminr_detail(token, id, new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject response) {
                Log.e("response", "=============" + response);
                boolean success = response.optBoolean("success", false);
                if (success) {
                    String BusinessList = response.optString("recruitments");
                    if (!BusinessList.equals(""))
                    {
                        List<BaseBean> list = JSONUtils.getJSONArray(BusinessList);
                        if (list != null) {
                            strategy_web.goBack();
                            final Intent intent = new Intent(StrategyDetailActivity.this, RecruitmentDetailActivity.class);
                            intent.putExtra("id",id);
                            startActivity(intent);
                        }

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
     * Opens the coupon screen with the same id string when the lookup succeeds with error code 0.
     * onFinish hides the progress dialog on every outcome.
     */
    public void LoadCoupons(String id) {
        mResourceApi.Coupon(token, id, new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject response) {
                boolean success = response.optBoolean("success", false);
                int errorCode = response.optInt("errorCode");
                if (success) {
                    if (errorCode == 0) {
                        strategy_web.goBack();
                        final Intent intent = new Intent(StrategyDetailActivity.this, CouponsDetailActivity.class);
                        intent.putExtra("id", id);
                        startActivity(intent);
                    }
                }

            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onFinish() {
                hideProgressDialog();
            }
        });
    }

    //派發禮品
    public void getWelfare() {
        // Requests the "givepurchase" gift. Success with error code 0 shows the gift dialog with
        // the returned type, font colour, amount and logo. Each other error code the code lists,
        // any unlisted code and a false success flag each show a text prompt, while transport
        // errors are ignored.
        mResourceApi.getWelfare(token, "givepurchase", new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                MyLog.e("jsonObject", "========" + jsonObject);
                final boolean success = jsonObject.optBoolean("success");
                final int errorCode = jsonObject.optInt("errorCode");
                if (success) {
                    if (errorCode == 0) {
                        final String logo = jsonObject.optString("logo");
                        final String type = jsonObject.optString("type");
                        final String numberVal = jsonObject.optString("numberVal");
                        final String bgFontColor = jsonObject.optString("bgFontColor");
                        // An empty bgFontColor leaves fontColor as "", which Promotion_dialog
                        // treats as keeping the layout's own text colours.
                        String fontColor = "";
                        if (TextUtils.isEmpty(bgFontColor)) {
                        } else {
                            fontColor = bgFontColor;
                        }
                        Promotion_dialog(type, fontColor, numberVal, logo);
                    } else if (errorCode == 88753) {
                        Prompt_dialog(" 福利已經過期");
                    } else if (errorCode == 88754) {
                        Prompt_dialog("用戶已經領取過福利");
                    } else if (errorCode == 99999) {
                        final String string = getString(R.string.System_exception);
                        Prompt_dialog(string);
                    } else {
                        Prompt_dialog("領取失敗");
                    }
                } else {
                    Prompt_dialog("領取失敗");
                }
            }

            @Override
            public void onError(Throwable throwable) {
            }
        });
    }

    //優惠彈出框
    public void Promotion_dialog(final String type, String Color, String count, String logo) {
        // Only one gift dialog can show at a time: while promotion_dialog is set, further calls
        // return without showing anything.
        if (promotion_dialog != null) {
            return;
        }
        promotion_dialog = new Dialog(StrategyDetailActivity.this, R.style.Welfare_query_Dialog);
        final View layout = LayoutInflater.from(StrategyDetailActivity.this).inflate(R.layout.promotion_dialog, null);
        final LinearLayout promotion_layout = (LinearLayout) layout.findViewById(R.id.promotion_layout);
        final LinearLayout topic_content_layout = (LinearLayout) layout.findViewById(R.id.topic_content_layout);
        final TextView textview = (TextView) layout.findViewById(R.id.promotion_tv_);
        final TextView content = (TextView) layout.findViewById(R.id.promotion_tv_content);
        final TextView Price_type = (TextView) layout.findViewById(R.id.promotion_tv_Pricetype);

        final ImageView iv_dismiss = (ImageView) layout.findViewById(R.id.promotion_iv_dismiss);
        final ImageView promotion_icon = (ImageView) layout.findViewById(R.id.promotion_iv_icon);
        final LinearLayout promotion_layout_ = (LinearLayout) layout.findViewById(R.id.promotion_content_layout);
        // The promotion block is hidden and the topic block shown, the outer background is made
        // fully transparent, and a default gift image is set until Glide replaces it with logo.
        promotion_layout_.setVisibility(View.GONE);
        promotion_icon.setImageResource(R.drawable.giving_score_bg);
        promotion_layout.setBackgroundColor(android.graphics.Color.parseColor("#00000000"));
        topic_content_layout.setVisibility(View.VISIBLE);
        // For "score" gifts the leading text is hidden and the unit label reads as points. Other
        // types keep the layout's labels.
        if (type.equals("score")) {
            textview.setVisibility(View.GONE);
            Price_type.setText(getString(R.string.Point));
        }
        // The colour is applied only when it is neither empty nor the text "null".
        // Color.parseColor throws IllegalArgumentException on any other string it cannot parse.
        if (!Color.equals("") && !Color.equals("null")) {
            content.setTextColor(android.graphics.Color.parseColor(Color));
            Price_type.setTextColor(android.graphics.Color.parseColor(Color));
            textview.setTextColor(android.graphics.Color.parseColor(Color));
        }
        content.setText(count);
        Glide.with(StrategyDetailActivity.this)
                .load(logo)
                .asBitmap()
                .into(promotion_icon);

        // Tapping the gift image acts only for "score" gifts. It opens the points mall, logs the
        // event, dismisses the dialog, clears the guard field and finishes this activity.
        promotion_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type.equals("score")) {
                  IntentBuilder.startActivity(StrategyDetailActivity.this, IntegralMallActivity.class);
                    GAUtils.point(getString(R.string.integral_Details));
                    promotion_dialog.dismiss();
                    promotion_dialog = null;
                    finish();
                }
            }
        });
        // The dialog is not cancelable by back or by outside taps, so this close icon is the way
        // out for every gift type other than "score".
        iv_dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (promotion_dialog != null) {
                    promotion_dialog.dismiss();
                }
                promotion_dialog = null;
            }
        });

        promotion_dialog.setContentView(layout);
        promotion_dialog.setCancelable(false);
        promotion_dialog.show();
    }

    /**
     * Shows one non-cancelable message dialog at a time. Both the confirm area and the close icon
     * dismiss it and clear the dialog field, so the next prompt can appear.
     */
    public void Prompt_dialog(String titleName) {
        if (dialog != null) {
            return;
        }
        View view_layout = LayoutInflater.from(StrategyDetailActivity.this).inflate(R.layout.order_recored_dialog_layout, null);
        final RelativeLayout confirm_layout = (RelativeLayout) view_layout.findViewById(R.id.dialog_confirm);
        final ImageView iv_dismiss = (ImageView) view_layout.findViewById(R.id.dialog_iv_dismiss);
        final TextView textView = (TextView) view_layout.findViewById(R.id.order_title);
        final TextView title_ = (TextView) view_layout.findViewById(R.id.order_title_);

        textView.setText(titleName);

        title_.setVisibility(View.GONE);

        // The click handlers read the dialog field only when tapped, so they can be attached
        // before the field is assigned further down.
        confirm_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                dialog = null;
            }
        });
        iv_dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                dialog = null;
            }
        });
        dialog = new Dialog(StrategyDetailActivity.this, R.style.Bus_Ann_Dialog);
        dialog.setContentView(view_layout);
        dialog.setCancelable(false);
        dialog.show();
    }
    /**
     * A collected strategy goes straight to the removal confirmation. Adding a bookmark needs a
     * login and otherwise sends the user to LoginActivity. Taps before the first load are ignored.
     */
    @OnClick(R.id.nav_iv_add)
    public void nav_iv_add() {
        if (strategys == null) return;

        if (strategys.isCollection()) {
            cancelFavorited();
        } else{
            if(CustomApplication.getInstance().UserInfos.size()>0)
            {addFavorited();

            }
        else {
                showToast(getString(R.string.Please_login));
                startLoginActivity(0);
            }
        }
    }

    @OnClick(R.id.nav_iv_more)
    public void nav_iv_more() {
        showMoreDialog();
    }

    /**
     * Every return to this screen reloads the strategy. Nulling the adapter first makes that load
     * create and attach a new CommentsAdapter instead of updating the old one.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mCommentsAdapter=null;
        GetStrategyDetail();
    }

    /**
     * Sending needs a login and non-empty text, and accepted taps must be more than INTERVAL ms
     * apart. For taps at 0 s and 1.5 s, only the first is accepted, while a third tap at 2.1 s is
     * accepted again, because a rejected tap does not move mExitTime.
     */
    @OnClick(R.id.stategy_tx_send)
    public void stategy_tx_send() {
        if(CustomApplication.getInstance().UserInfos.size()>0)
        {
            final String  msg=stategy_edtx_reply.getText().toString();
            if(TextUtils.isEmpty(msg))
            {
                showToast("評論不能爲空");
            }
            else {
                long nowTime = System.currentTimeMillis();
                if ((nowTime - mExitTime) > INTERVAL) {
                    mExitTime = nowTime;
                    getDiscussApply();
                } else {
                    showToast("評論频繁請稍後在評論");
                }
            }
        }
        else {
            showToast(getString(R.string.Please_login));
            startLoginActivity(0);
        }
    }

    /**
     * A status of 1 marks a report that was interrupted by login and adds the id of the comment at
     * index. Any other value sends the plain status. The ID and title extras of this screen are
     * forwarded in both cases.
     */
    public void startLoginActivity(int  status)
    {
        final Intent intent = new Intent(StrategyDetailActivity.this, LoginActivity.class);
        if(status==1){
            intent.putExtra("status", "StrategyDetailActivity-report");
            intent.putExtra("targetId", mStrategys.get(0).getDiscussViews().get(index).getId());
        }
        else
        intent.putExtra("status", "StrategyDetailActivity");
        intent.putExtra("ID", getIntent().getStringExtra("ID"));
        intent.putExtra("title", getIntent().getStringExtra("title"));
        startActivity(intent);
    }

    @Override
    protected void initData() {
        super.initData();

    }

    /**
     * Sets the layout and toolbar and takes the title extra when it is present. title is reused as
     * the heading for links opened in the in-app browser. The method also creates mResourceApi,
     * which the request methods and onDestroy use.
     */
    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_strategy_detail);
        supportToolbar();
        if(getIntent().getStringExtra("title")!=null)
        {title=getIntent().getStringExtra("title");
            setToolbarTitle(getIntent().getStringExtra("title"));
        }
        mResourceApi = new ResourceApi(LOG_TAG);
        initLogin();
    }

    /**
     * Prepares the toolbar buttons and content views, shows the progress dialog that the first
     * detail load hides, and refreshes the stored collection labels.
     */
    @Override
    protected void initViews() {
        super.initViews();
        nav_iv_add.setVisibility(View.VISIBLE);
        nav_iv_more.setVisibility(View.VISIBLE);
        nav_iv_add.setIconResource(R.drawable.ic_bookmark_nor) ;
        nav_iv_more.setIconResource(R.drawable.accredit_more) ;

        mGlideImageGeter = new GlideImageGeter(StrategyDetailActivity.this, strategy_content);
        // The reply field cannot take focus or open the keyboard here. Tapping it opens
        // CommentsDetailActivity for this strategy instead.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(stategy_edtx_reply.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        stategy_edtx_reply.setFocusable(false);
        stategy_edtx_reply.setFocusableInTouchMode(false);
        stategy_edtx_reply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(StrategyDetailActivity.this, CommentsDetailActivity.class);
               intent.putExtra("ID", getIntent().getStringExtra("ID"));
               intent.putExtra("status","StrategyDetailActivity");
                startActivity(intent);
            }
        });
        // JavaScript and DOM storage are on, and pinch zoom works without on-screen controls.
        // setLayoutAlgorithm is called twice, so the later value, TEXT_AUTOSIZING, is the one in
        // effect.
        strategy_web.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        strategy_web.getSettings().setSupportZoom(true);
        strategy_web.getSettings().setBuiltInZoomControls(true);
        strategy_web.getSettings().setDisplayZoomControls(false);
        strategy_web.getSettings().setUseWideViewPort(true);
        strategy_web.getSettings().setJavaScriptEnabled(true);
        strategy_web.getSettings().setDomStorageEnabled(true);
        strategy_web.getSettings().setUseWideViewPort(true);
        strategy_web.getSettings().setLoadWithOverviewMode(true);
        strategy_web.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        strategy_web.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        strategy_web.setVerticalScrollBarEnabled(false);
        strategy_web.setHorizontalScrollBarEnabled(false);

        // The chrome client reveals the comment header and list once page progress reaches 100,
        // and the view client routes tapped links.
        strategy_web.setWebChromeClient(new CustomWebChromeClient());
        strategy_web.setWebViewClient(new CustomWebViewClient());
        showProgressDialog();
        // The DAO must be assigned before getBusinessCollectionLabels runs, because that request's
        // success callback clears the DAO and then fills it.
        mBusinessLabelDao = GreenDaoManager.getInstance().getSession().getBusinessLabelDao();
        getBusinessCollectionLabels("");

    }
    /**
     * Back first walks the WebView's own history, so pages opened inside the article are left one
     * at a time before the activity closes.
     */
    @Override
    public void onBackPressed() {
        if (strategy_web != null) {
            if(strategy_web.canGoBack())
            {strategy_web.goBack();}
            else {super.onBackPressed();}
        } else {
            super.onBackPressed();
        }
    }
    /**
     * Pending requests are cancelled and mResourceApi is dropped before the activity goes away,
     * and the HTML image getter is cleared.
     */
    @Override
    protected void onDestroy() {
        if (mResourceApi != null) {
            mResourceApi.cancelRequest();
            mResourceApi = null;
        }
        if (mGlideImageGeter != null) {
            mGlideImageGeter.clear();
        }
        super.onDestroy();
    }

    /**
     * The comment header and list stay as the layout sets them until the page reports full
     * progress, and then both are shown.
     */
    public class CustomWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (newProgress >= 100) {
                stategy_tx_comments.setVisibility(View.VISIBLE);
                strategy_rv_comments.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Decides for each tapped link whether the WebView loads it. Portal links are matched by
     * substring in a fixed order, and most matches are consumed and opened natively. tel: links
     * dial, links on the strategy's own origin load in place, and any other link opens the in-app
     * browser.
     */
    public class CustomWebViewClient extends WebViewClient {
        /**
         * True only for an https URL whose host equals one of the two portal hosts, ignoring case.
         * The port is not checked, and a different subdomain in front of a host does not match.
         */
        private boolean isPortalUrl(String url) {
            final Uri uri = Uri.parse(url);
            final String host = uri.getHost();
            return "https".equalsIgnoreCase(uri.getScheme()) && host != null
                    && (host.equalsIgnoreCase("applink.portal.example") || host.equalsIgnoreCase("portal.example"));
        }

        private boolean isSameOrigin(String first, String second) {
            final Uri a = Uri.parse(first);
            final Uri b = Uri.parse(second);
            return a.getScheme() != null && a.getAuthority() != null
                    && a.getScheme().equalsIgnoreCase(b.getScheme())
                    && a.getAuthority().equalsIgnoreCase(b.getAuthority());
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            Log.e("url","=====加载的====" + url);

            // The substring tests scan the whole URL, so the order of the branches decides: a URL
            // containing both "events" and "booth" goes to the events branch. A portal link that
            // reaches no consuming return falls through to return false, and the WebView then
            // loads it itself.
            if(isPortalUrl(url))
            {if(url.startsWith("https://"))
            {
                if(url.indexOf("business") != -1)
                {
                    // Id parsing shared by most branches below: take the last "/" segment, and if
                    // it contains "html", keep what precedes its first "." A dashed value gives
                    // its last dash piece, a purely numeric value is used as it is, and anything
                    // else opens the list screen. For example, ".../business/shop-a-42.html?x=1"
                    // gives "42".
                    String[] Array = url.split("/");

                    String ID = Array[Array.length - 1];
                    if(ID.indexOf("html") != -1)
                    {   String[] id = ID.split("\\.");
                        if(id[0].indexOf("-") != -1)
                        {
                            String[] IDS = id[0].split("-");
                            LoadBusiness(IDS[IDS.length - 1]);
                        }
                        else {
                            if(StringUtils.isNumeric(id[0]))
                                LoadBusiness(id[0]);
                            else {
                                IntentBuilder.startActivity(StrategyDetailActivity.this, BusinessSearchActivity.class);
                            }
                        }
                    }
                    else
                    {
                        if(ID.indexOf("-") != -1)
                        {
                            String[] id = ID.split("-");
                            // Without ".html" the last dash piece is used as well, so "a-b-123"
                            // gives "123" here too.
                            LoadBusiness(id[id.length - 1]);
                        }
                        else {
                            if(StringUtils.isNumeric(ID))
                            LoadBusiness(ID);
                            else{
                                IntentBuilder.startActivity(StrategyDetailActivity.this, BusinessSearchActivity.class);
                            }
                        }
                    }
                    return true;
                }
                else if(url.indexOf("attractions") != -1)
                {


                    // Attraction links use the business parsing but resolve to promotions, with
                    // the promotion list as the fallback.
                    String[] Array = url.split("/");

                    String ID = Array[Array.length - 1];
                    if(ID.indexOf("html") != -1)
                    {   String[] id = ID.split("\\.");
                        if(id[0].indexOf("-") != -1)
                        {
                            String[] IDS = id[0].split("-");
                            LoadPromotion(IDS[IDS.length - 1]);
                        }
                        else {
                            if(StringUtils.isNumeric(id[0]))
                                LoadPromotion(id[0]);
                            else
                                IntentBuilder.startActivity(StrategyDetailActivity.this, PromotionListNewActivity.class);
                        }
                    }
                    else
                    {
                        if(ID.indexOf("-") != -1)
                        {
                            String[] id = ID.split("-");
                            LoadPromotion(id[id.length - 1]);
                        }
                        else{
                            if(StringUtils.isNumeric(ID))
                                LoadPromotion(ID);
                            else
                                IntentBuilder.startActivity(StrategyDetailActivity.this, PromotionListNewActivity.class);
                        }
                    }
                    return true;

                }
                else if(url.indexOf("recruitment") != -1)
                {
                    // Recruitment links use the same parsing, and LoadRecruitmen checks the id
                    // before the detail screen opens.
                    String[] Array = url.split("/");
                    String ID = Array[Array.length - 1];

                    if(ID.indexOf("html") != -1)
                    {   String[] id = ID.split("\\.");
                        if(id[0].indexOf("-") != -1)
                        {
                            String[] IDS = id[0].split("-");

                            LoadRecruitmen(IDS[IDS.length - 1]);
                        }
                        else {
                            if(StringUtils.isNumeric(id[0]))
                                LoadRecruitmen(id[0]);
                            else {
                                IntentBuilder.startActivity(StrategyDetailActivity.this, RecruitmentActivity.class);
                            }
                        }
                    }
                    else
                    {
                        if(ID.indexOf("-") != -1)
                        {
                            String[] id = ID.split("-");

                            LoadRecruitmen(id[id.length - 1]);
                        }
                        else {
                            if(StringUtils.isNumeric(ID))
                                LoadRecruitmen(ID);
                            else {
                                IntentBuilder.startActivity(StrategyDetailActivity.this, RecruitmentActivity.class);
                            }
                        }
                    }
                    return true;

                }
                else if(url.indexOf("voucher") != -1)
                {
                    // Voucher links are consumed only when an id is found. A non-numeric undashed
                    // id falls through, so the WebView loads the page itself.
                    String[] Array = url.split("/");
                    String ID = Array[Array.length - 1];
                    if(ID.indexOf("html") != -1)
                    {   String[] id = ID.split("\\.");
                        if(id[0].indexOf("-") != -1)
                        {
                            String[] IDS = id[0].split("-");
                            LoadCoupons(IDS[IDS.length - 1]);
                            return true;
                        }
                        else {
                            if(StringUtils.isNumeric(id[0]))
                            {
                                LoadCoupons(id[0]);
                                return true;
                            }
                        }
                    }
                    else
                    {
                        if(ID.indexOf("-") != -1)
                        {
                            String[] id = ID.split("-");
                            LoadCoupons(id[id.length - 1]);
                            return true;
                        }
                        else {
                            if(StringUtils.isNumeric(ID))
                            {
                                LoadCoupons(ID);
                                return true;
                            }
                        }
                    }
                }
                else if(url.indexOf("events") != -1)
                {
                    // Event links use the same parsing, with the event list and an empty filter as
                    // the fallback.
                    String[] Array = url.split("/");
                    String ID = Array[Array.length - 1];
                    if(ID.indexOf("html") != -1)
                    {   String[] id = ID.split("\\.");
                        if(id[0].indexOf("-") != -1)
                        {
                            String[] IDS = id[0].split("-");
                            LoadEvent(IDS[IDS.length - 1]);
                        }
                        else {
                            if(StringUtils.isNumeric(id[0]))
                                LoadEvent(id[0]);
                            else {
                                IntentBuilder.startEventListActivity(StrategyDetailActivity.this, "");
                            }
                        }
                    }
                    else
                    {
                        if(ID.indexOf("-") != -1)
                        {
                            String[] id = ID.split("-");
                            LoadEvent(id[id.length - 1]);

                        }
                        else {
                            if(StringUtils.isNumeric(ID))
                                LoadEvent(ID);
                            else{
                                IntentBuilder.startEventListActivity(StrategyDetailActivity.this, "");
                            }
                        }
                    }
                    return true;
                }
                else if(url.indexOf("thematicMap")!= -1)
                {
                    // Map links step the WebView back one page before opening the map. A
                    // non-numeric id falls through, so the WebView loads the URL.
                    String[] Array = url.split("/");

                    String ID = Array[Array.length - 1];
                    if(ID.indexOf("html") != -1)
                    {   String[] id = ID.split("\\.");
                        if(id[0].indexOf("-") != -1)
                        {
                            String[] IDS = id[0].split("-");
                            // The dashed form opens the map only when the tail is digits. For
                            // example "map-12.html" gives 12.
                            if(StringUtils.isNumeric(IDS[IDS.length - 1]))
                            {
                                strategy_web.goBack();
                                IntentBuilder.startThematicMapActivity(StrategyDetailActivity.this, Long.valueOf(IDS[IDS.length - 1]));
                                return true;
                            }
                        }
                        else {
                            if(StringUtils.isNumeric(id[0]))
                            {
                                strategy_web.goBack();
                                IntentBuilder.startThematicMapActivity(StrategyDetailActivity.this, Long.valueOf(id[0]));
                                return true;
                            }
                        }
                    }
                    else
                    {
                        // Without ".html" the same numeric check applies to the last dash piece;
                        // for example, "tour-7" opens map 7.
                        if(ID.indexOf("-") != -1)
                        {
                            String[] id = ID.split("-");
                            if(StringUtils.isNumeric(id[id.length - 1]))
                            {
                                strategy_web.goBack();
                                IntentBuilder.startThematicMapActivity(StrategyDetailActivity.this, Long.valueOf(id[id.length - 1]));
                                return true;
                            }
                        }
                        else {
                            if(StringUtils.isNumeric(ID))
                            {
                                strategy_web.goBack();
                                IntentBuilder.startThematicMapActivity(StrategyDetailActivity.this, Long.valueOf(ID));
                                return true;
                            }
                        }
                    }
                }
                else if(url.indexOf("srategy") != -1){
                    // Strategy links open another instance of this screen with the parsed id and
                    // an empty title, with the strategy list as the fallback.
                    String[] Array = url.split("/");
                    String ID = Array[Array.length - 1];
                    if(ID.indexOf("html") != -1)
                    {   String[] id = ID.split("\\.");
                        if(id[0].indexOf("-") != -1)
                        {
                            String[] IDS = id[0].split("-");
                            IntentBuilder.startStrategyDetailActivity(StrategyDetailActivity.this, IDS[IDS.length - 1],"");
                        }
                        else {
                            if(StringUtils.isNumeric(id[0]))
                                IntentBuilder.startStrategyDetailActivity(StrategyDetailActivity.this, id[0],"");
                            else {
                                IntentBuilder.startActivity(StrategyDetailActivity.this, StrategyActivity.class);
                            }
                        }
                    }
                    else
                    {
                        if(ID.indexOf("-") != -1)
                        {
                            String[] id = ID.split("-");
                            IntentBuilder.startStrategyDetailActivity(StrategyDetailActivity.this, id[id.length - 1],"");
                        }
                        else {
                            if(StringUtils.isNumeric(ID))
                                IntentBuilder.startStrategyDetailActivity(StrategyDetailActivity.this, ID,"");
                            else {
                                IntentBuilder.startActivity(StrategyDetailActivity.this, StrategyActivity.class);
                            }
                        }
                    }
                    return true;

                }
                else if(url.indexOf("scorEexchange")!= -1) {
                    // The points-exchange link is consumed in both cases. A guest sees a login
                    // toast and goes to LoginActivity with the "SCOREEXCHANGE" status.
                    if(CustomApplication.getInstance().UserInfos.size()>0)
                    {IntentBuilder.startActivity(StrategyDetailActivity.this, Sign_IntegralActivity.class);
                        GAUtils.trackPage("積分任務");
                    }
                    else {
                        Toast.makeText((Context) StrategyDetailActivity.this, getString(R.string.Please_login), Toast.LENGTH_SHORT).show();
                        final Intent intent = new Intent(StrategyDetailActivity.this, LoginActivity.class);
                        intent.putExtra("status", "SCOREEXCHANGE");
                        startActivity(intent);
                    }
                    return true;

                }
                else if(url.indexOf("house") != -1){
                    // Housing links use the shared parsing, and the housing information list is
                    // the fallback.
                    String[] Array = url.split("/");
                    String ID = Array[Array.length - 1];
                    if(ID.indexOf("html") != -1)
                    {   String[] id = ID.split("\\.");
                        if(id[0].indexOf("-") != -1)
                        {
                            String[] IDS = id[0].split("-");
                            IntentBuilder.startHousingDetailActivity(StrategyDetailActivity.this, IDS[IDS.length - 1]);
                        }
                        else {
                            if(StringUtils.isNumeric(id[0]))
                                IntentBuilder.startHousingDetailActivity(StrategyDetailActivity.this, id[0]);
                            else {
                                IntentBuilder.startActivity(StrategyDetailActivity.this, HousingInformationActivity.class);
                            }
                        }
                    }
                    else
                    {
                        if(ID.indexOf("-") != -1)
                        {
                            String[] id = ID.split("-");
                            IntentBuilder.startHousingDetailActivity(StrategyDetailActivity.this, id[id.length - 1]);

                        }
                        else {
                            if(StringUtils.isNumeric(ID))
                                IntentBuilder.startHousingDetailActivity(StrategyDetailActivity.this, ID);
                            else {
                                IntentBuilder.startActivity(StrategyDetailActivity.this, HousingInformationActivity.class);
                            }
                        }
                    }
                    return true;

                }
                else if(url.indexOf("mapList") != -1){
                    // The map screen opens in every mapList case. Only the "html" form with a
                    // query of at least two parameters also sends type and name, after stepping
                    // the WebView back.
                    String[] Array = url.split("/");

                    String ID = Array[Array.length - 1];
                    if(ID.indexOf("html") != -1)
                    {   String[] id = ID.split("\\?");
                        // Without "?" and at least two "&"-separated parameters the plain map
                        // screen opens. For example
                        // "x.html?type=A&name=B" sends type "A" and name "B", taken by position,
                        // not by key.
                        if(id.length>1&&id[1].split("&").length>1)
                        {String[] id1 = id[1].split("&");
                            String[] id2 = id1[0].split("=");

                            String[] id3 = id1[1].split("=");
                            strategy_web.goBack();

                            final Intent intent = new Intent(StrategyDetailActivity.this, HomeMapActivity.class);
                            intent.putExtra("type", id2[1]);
                            intent.putExtra("name", id3[1]);
                            startActivity(intent);
                        }
                        else
                        {
                            IntentBuilder.startActivity(StrategyDetailActivity.this, HomeMapActivity.class);
                           }

                    }
                    else
                    {
                        IntentBuilder.startActivity(StrategyDetailActivity.this, HomeMapActivity.class);
                       }
                    return true;
                }
                else if(url.indexOf("year") != -1|| url.indexOf("qrcode") != -1){
                    // This branch has no return of its own, so after calling BoothQrcodeDetail the
                    // method reaches return false and the WebView also loads the URL.
                    String[] Array = url.split("/");
                    if(Array[Array.length - 1].indexOf("html") != -1)
                    {
                        String[] id = Array[Array.length - 1].split("\\.");
                        // id[1] is the text after the first ".", such as "html?m=2&q=3". Its query
                        // is split into parameters, and a parameter without "=" is skipped.
                        String[] idarray=id[1].split("\\?");
                        String[] idarray1=idarray.length>1?idarray[1].split("&"):new String[0];
                        String QrcodeId=id[0];

                        String Idkey=null;
                        String Idvalue=null;
                        for(int i=0;i<idarray1.length;i++)
                        {String[] id1 = idarray1[i].split("=");
                            if(id1.length<2)
                                continue;
                            // With exactly three parameters, the second and third values are used,
                            // and otherwise the first and second. For example, "5.html?m=2&q=3"
                            // calls BoothQrcodeDetail("5","2","3"), and "5.html?a=1&m=2&q=3" makes
                            // the same call.
                            if(idarray1.length==3)
                            {
                                if(i==1)
                                    Idkey=id1[1];
                                else   if(i==2)
                                    Idvalue=id1[1];
                            }
                            else {
                                if(i==0)
                                    Idkey=id1[1];
                                else   if(i==1)
                                    Idvalue=id1[1];

                            }
                        }
                        BoothQrcodeDetail(QrcodeId,Idkey,Idvalue);
                    }
                    else
                    {
                        // Without "html" the segment is split on "&" and the first piece is
                        // ignored. The values of pieces 1, 2 and 3 become BoothQrcodeDetail's id,
                        // mapId and QrcodeId arguments, so "x&a=4&b=5&c=6" gives ("4","5","6").
                        if(Array[Array.length - 1].indexOf("&") != -1)
                        {

                            String[] idarray1=Array[Array.length - 1].split("&");

                            String Idkey=null;
                            String Idvalue=null;
                            String QrcodeId=null;
                            for(int i=1;i<idarray1.length;i++)
                            {String[] id1 = idarray1[i].split("=");
                                   if(i==1)
                                    Idkey=id1[1];
                                else   if(i==2)
                                    QrcodeId=id1[1];
                                else   if(i==3)
                                    Idvalue=id1[1];

                            }
                            BoothQrcodeDetail(Idkey,QrcodeId,Idvalue);
                        }
                    }

                }
                else if(url.indexOf("cpromotion") != -1){
                    // A numeric id before ".html" opens the advertising detail. The link is
                    // consumed even when no id matches.
                    String[] Array = url.split("/");
                    String ID = Array[Array.length - 1];
                    if(ID.indexOf("html") != -1)
                    {   String[] id = ID.split("\\.");
                        if(StringUtils.isNumeric(id[0]))
                            IntentBuilder.startAdvertisingDetailActivity(StrategyDetailActivity.this, id[0],"","");
                    }
                    return true;
                }
                else if(url.indexOf("businfo") != -1){

                          // Any link containing "businfo" opens bus information, and nothing is
                          // parsed from it.
                          IntentBuilder.startActivity(StrategyDetailActivity.this, BusInformationActivity.class);
                    return true;

                }
                else if(url.indexOf("purchaseTeamPromotion") != -1){

                    // This branch consumes the URL, so the WebView does not load it. The code is
                    // whatever follows the first "=" in the query. "?code=abc" gives "abc", while
                    // "?code=abc&x=1" gives "abc&x".
                    if(url.indexOf("code") != -1){
                    final String[] code=url.split("\\?");

                    final Intent intent = new Intent(StrategyDetailActivity.this, MyCooperation.class);
                    intent.putExtra("AppLinkDataActivity", "AppLinkDataActivity");
                        final String[] code1=code[1].split("=");
                        if(code1.length>1)
                        intent.putExtra("code", code1[1]);
                    startActivity(intent);
                    } else {
                        // Without "code", the value after the last "=" is sent; for example,
                        // "...?id=9" gives "9". A URL with no "=" is consumed without opening
                        // anything.
                        if(url.indexOf("=") != -1) {
                            final String[] code = url.split("=");

                            final Intent intent = new Intent(StrategyDetailActivity.this, MyCooperation.class);
                            intent.putExtra("AppLinkDataActivity", "AppLinkDataActivity");

                            if (code.length > 0)
                                intent.putExtra("code", code[code.length - 1]);
                            startActivity(intent);
                        }
                    }


                    return true;
                }
                else if(url.indexOf("thematiTeamPromotion") != -1){
                    // With "code" and with "more" anywhere in the URL, the screen gets More "1"
                    // and the value of the first query parameter, so "?code=5&more=1" sends code
                    // "5". Without "more", the text after the first "=" of the query is sent.
                    if(url.indexOf("code") != -1){
                        final String[] code=url.split("\\?");
                        final Intent intent = new Intent(StrategyDetailActivity.this, TopicFavorableActivity.class);

                        if(url.indexOf("more") != -1){
                            intent.putExtra("More", "1");
                            final String[] code2=code[1].split("&");
                            if(code2.length>0)
                                {final String[] code1=code2[0].split("=");
                                 if(code1.length>1)
                                    intent.putExtra("code", code1[1]);
                            }


                            }else {
                            final String[] code1=code[1].split("=");
                            if(code1.length>1)
                                intent.putExtra("code", code1[1]);
                        }


                        startActivity(intent);
                    } else {
                        // Without "code", More is always "1" and the value after the last "=" is
                        // sent. A URL with no "=" opens nothing.
                        if(url.indexOf("=") != -1) {
                            final String[] code = url.split("=");

                            final Intent intent = new Intent(StrategyDetailActivity.this, TopicFavorableActivity.class);
                            intent.putExtra("More", "1");
                            if (code.length > 0)
                                intent.putExtra("code", code[code.length - 1]);
                            startActivity(intent);
                        }
                    }
                    return true;


                }
                else if(url.indexOf("givepurchasePromotion") != -1){

                    // Logged-in users trigger the gift request. Guests go to login with this
                    // status, and this activity is finished.
                    if(CustomApplication.getInstance().UserInfos.size()>0)
                    {getWelfare();
                    }
                    else {
                        showToast(getString(R.string.Please_login));
                        final Intent intent = new Intent(StrategyDetailActivity.this, LoginActivity.class);
                        intent.putExtra("status","givepurchasePromotion");
                        startActivity(intent);
                        finish();
                    }
                    return true;

                }
                else if(url.indexOf("booth") != -1){

                    // The booth id is what precedes the first "." of the last segment. The rest of
                    // the segment decides between the booth map screen and the booth detail
                    // screen.
                    String[] Array = url.split("/");
                    String ID = Array[Array.length - 1];
                    if(ID.indexOf("html") != -1)
                    {   String[] id = ID.split("\\.");
                        // id[1] holds what follows the first ".", such as "html?a=1&map=true".
                        // With "&" the last parameter's value decides: "true" opens the booth map
                        // for id[0], and any other value opens the booth detail. A last parameter
                        // without "=" consumes the link and opens nothing.
                        if(id[1].indexOf("&")!=-1)
                        {
                            final String[] codeArray=id[1].split("&");
                            if(codeArray[codeArray.length-1].indexOf("=")==-1)
                                return true;
                            final String[] Iscode=codeArray[codeArray.length-1].split("=");

                            if(!Iscode[Iscode.length-1].equals("true")){
                                final Intent intent = new Intent(StrategyDetailActivity.this, ConventionDetailActivity.class);
                                intent.putExtra("ID", String.valueOf(id[0]));
                                startActivity(intent); }
                            else {
                                final Intent intent = new Intent(StrategyDetailActivity.this, ConventionMapActivity.class);
                                intent.putExtra("ID", id[0]);
                                intent.putExtra("BOOTHMAP", "BOOTHMAP");
                                startActivity(intent);

                            }
                        }else{
                            // Without "&", a "map" query such as "12.html?map=true" is judged the
                            // same way from the text after the last "?". With no "map" at all, the
                            // booth detail opens.
                            if(id[1].indexOf("map")!=-1)
                            {final String[] codeArray=id[1].split("\\?");
                                if(codeArray[codeArray.length-1].indexOf("=")==-1)
                                    return true;
                                final String[] Iscode=codeArray[codeArray.length-1].split("=");

                                if(!Iscode[Iscode.length-1].equals("true")){
                                    final Intent intent = new Intent(StrategyDetailActivity.this, ConventionDetailActivity.class);
                                    intent.putExtra("ID", String.valueOf(id[0]));
                                    startActivity(intent); }
                                else {
                                    final Intent intent = new Intent(StrategyDetailActivity.this, ConventionMapActivity.class);
                                    intent.putExtra("ID", id[0]);
                                    intent.putExtra("BOOTHMAP", "BOOTHMAP");
                                    startActivity(intent);

                                }}
                            else{
                                final Intent intent = new Intent(StrategyDetailActivity.this, ConventionDetailActivity.class);

                                intent.putExtra("ID", String.valueOf(id[0]));
                                startActivity(intent);}

                        }}
                    else
                    {if(ID.indexOf("&") != -1)
                    {
                        // Without "html", piece 1's value is the booth id and piece 2's value is
                        // the map flag, so "b&id=7&map=true" opens the map for "7". Any flag other
                        // than "true", or no flag, opens the detail.
                        String[] idarray1=Array[Array.length - 1].split("&");
                        String Idvalue=null;
                        String Idkey=null;
                        for(int i=1;i<idarray1.length;i++)
                        {String[] id1 = idarray1[i].split("=");
                            if(i==1)
                                Idvalue=id1[1];
                            else   if(i==2)
                                Idkey=id1[1];}
                        if("true".equals(Idkey))
                        {
                            final Intent intent = new Intent(StrategyDetailActivity.this, ConventionMapActivity.class);
                            intent.putExtra("ID", Idvalue);
                            intent.putExtra("BOOTHMAP", "BOOTHMAP");
                            startActivity(intent);
                        }
                        else{
                            final Intent intent = new Intent(StrategyDetailActivity.this, ConventionDetailActivity.class);
                            intent.putExtra("ID", Idvalue);
                            startActivity(intent);

                        }

                    }
                    }
                    return true;
                }

            }
                return false;
            }
            // Any URL containing "tel:" is consumed. The text after the first ":" is dialled only
            // when it is numeric, so "tel:12345" calls "12345" and other numbers are dropped
            // silently.
            if(url.indexOf("tel:")!=-1)
            {
                String[] tel = url.split(":");
                if(StringUtils.isNumeric(tel[1]))
                    IntentBuilder.callPhone(mContext, tel[1]);
                return true;
            }
            // links on the same origin as the strategy content stay in this WebView
            if(isSameOrigin(strategys.getLink(), url))
                return false;
            // The in-app browser gets this page's title as its heading, and the WebView stays on
            // the article.
            IntentBuilder.startWebViewActivity(StrategyDetailActivity.this, title, url);
            return true;
        }
    }
}
