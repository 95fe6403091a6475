/*
 * Turns an incoming link or push payload into navigation. onCreate loads the saved login, then
 * either matches the link text by keyword and path shape to start a detail, list or map screen, or
 * reads the title and extraMap extras and passes targetType and targetLocation to openActivity.
 * Targets needing a signed-in user check the stored token and UserInfos; when the token exists but
 * no user is cached, CheckToken asks the server and then opens the target or LoginActivity with a
 * status extra. Coupon claims, group purchases, welfare offers, booth QR codes and order ownership
 * go through ResourceApi callbacks that start screens or show a dialog, then finish.
 */
package com.lannoro.yp.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.google.ar.core.ArCoreApk;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.ActivityManager;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.cache.DiskCacheHelper;
import com.lannoro.yp.cache.RxSubscriber;
import com.lannoro.yp.consts.GlobalConsts;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BaseBean;
import com.lannoro.yp.model.BeanBooths;
import com.lannoro.yp.model.BeanCoupon;
import com.lannoro.yp.model.BeanMerchants;
import com.lannoro.yp.model.BeanPromotion;
import com.lannoro.yp.model.BeanUserInfo;
import com.lannoro.yp.model.Business;
import com.lannoro.yp.model.Promotion;
import com.lannoro.yp.model.QuickQueryCriteria;
import com.lannoro.yp.model.ResourceBundle;
import com.lannoro.yp.util.GAUtils;
import com.lannoro.yp.util.JSONUtils;
import com.lannoro.yp.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppLinkDataActivity extends Activity {
    /**
     * Login fields loaded from the "login" preferences by initLogin; PreLogin writes the same
     * values back through saveLoginStutas, so each field must keep pairing with its preference
     * key. Status in particular is read from and saved under the key spelled statsu, and
     * face_token is saved from the facetoken parameter.
     */
    public String access_token,refresh_token,OpenID,nickname,headimgurl,registerType,tel,password,status = "",UserID,face_token;
    /**
     * Session token read from preferences by initLogin and replaced by PreLogin on success. In
     * openActivity an empty value sends signed-in targets straight to LoginActivity, while a
     * non-empty value without a cached user goes through CheckToken. getBatchCouPonget,
     * getWelfare, initDataView and Register_belongCheck also send it.
     */
    private String token = "";
    /**
     * Business admin ids from the push payload, either one id or a comma-separated list such as
     * 12,34. The ORDER and LONGSETTLEDBILL paths and CheckToken case 10 compare them against the
     * business-admin list in setbusinessAdmins; when empty, the order opens directly without that
     * check.
     */
    private String businessAdminIds = "";
    private ResourceApi mResourceApi;
    public static final String TAG_LOG = "AppLinkDataActivity";
    /**
     * Dialog built by Prompt_dialog; each of its two buttons dismisses it, sets this field back to
     * null and finishes the activity.
     */
    Dialog dialog = null;
    /**
     * Stays 0 until the disk-cache read delivers a value in onValue. onComplete checks it so the
     * business-admin list is requested from the server only when the cache produced no value at
     * all; a delivered null still triggers the request from onValue itself.
     */
    int dataState = 0;
    /**
     * Admin id from businessAdminIds that matched an entry of the business-admin list in
     * setbusinessAdmins. It is passed on to OrderRecordDetailActivity when present, or to
     * LoginActivity on the re-login path; nothing resets it between matches.
     */
    String businessAdminId = "";

    /**
     * Entry point. The order of steps matters: initLogin must fill token before any branch reaches
     * openActivity, CheckToken or getBatchCouPonget, which read it. With link data the text of the
     * link picks the target and the activity finishes at the end, unless a branch returns early to
     * wait for a network callback; without link data the extras go to openActivity, which finishes
     * on its own.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built before initLogin because PreLogin, started from initLogin when no user is cached,
        // already sends its request through this object.
        mResourceApi = new ResourceApi("BaseActivity");
        // PreLogin answers asynchronously, so UserInfos may still be empty when the branches below
        // test it; the CheckToken fallbacks in openActivity exist for exactly that case of a
        // stored token with no cached user.
        initLogin();
        Intent intent = getIntent();

        // When ActivityManager reports the app is not running, MainActivity is started first with
        // an appLinkData extra, so it is launched before whatever target screen the link then
        // opens.
        if (!ActivityManager.isRunning()) {
            Intent startActivity = new Intent(this, MainActivity.class);
            startActivity.putExtra("appLinkData", "appLinkData");
            startActivity(startActivity);
        }

        if (intent != null) {
            //获取推送Schame 路径参数
            Uri appLinkData = intent.getData();
            MyLog.e("appLinkData===", "===" + appLinkData);
            if (appLinkData != null) {
                // Only http, https and yp: links are parsed by their text here. Any other scheme
                // falls to the else branch below, which reads query parameters or, when there are
                // none, the push extras.
                if (String.valueOf(appLinkData).startsWith("https://") || String.valueOf(appLinkData).startsWith("yp:") || String.valueOf(appLinkData).startsWith("http://")){
                    // Each keyword is matched with indexOf over the whole link, host, path and
                    // query alike, and the chain is tried from top to bottom, so the first keyword
                    // present wins. For example a link that contains both business and events
                    // always takes this branch, and one containing couponEvent never reaches a
                    // later keyword.
                    if (String.valueOf(appLinkData).indexOf("business") != -1) {
                        String[] split = String.valueOf(appLinkData).split("/");
                        String s1 = split[split.length - 1];
                        if (s1.indexOf("html") != -1) {
                            String[] split1 = s1.split("\\.");
                            if (split1[0].indexOf("-") != -1) {
                                String[] split2 = split1[0].split("-");
                                Business business = new Business();
                                // isNumeric guards Long.valueOf here; a non-numeric tail such as
                                // food-list.html opens the business filter list instead of a
                                // detail screen.
                                if (StringUtils.isNumeric(split2[split2.length - 1])){
                                    business.id = Long.valueOf(split2[split2.length - 1]);
                                    IntentBuilder.startBusinessDetailActivity(this, new ResourceBundle(business));
                                }else {
                                    IntentBuilder.startActivity(this, BusinessFilterListActivity.class);
                                }
                            } else {
                                if (StringUtils.isNumeric(split1[0])){
                                    Business business = new Business();
                                    business.id = Long.valueOf(split1[0]);
                                    IntentBuilder.startBusinessDetailActivity(this, new ResourceBundle(business));
                                }else {
                                    IntentBuilder.startActivity(this, BusinessFilterListActivity.class);
                                }
                            }
                        } else {
                            // Without html in the segment the same dash rule applies to the bare
                            // segment, but a non-numeric value opens BusinessSearchActivity rather
                            // than the filter list; for example .../business/cafe-xyz opens the
                            // search screen, while .../business/cafe-45 opens business 45.
                            if (s1.indexOf("-") != -1) {
                                String[] split1 = s1.split("-");
                                if (StringUtils.isNumeric(split1[split1.length - 1])){
                                    Business business = new Business();
                                    business.id = Long.valueOf(split1[split1.length - 1]);
                                    IntentBuilder.startBusinessDetailActivity(this, new ResourceBundle(business));
                                }else {
                                    IntentBuilder.startActivity(this, BusinessSearchActivity.class);
                                }
                            } else {
                                if (StringUtils.isNumeric(s1)){
                                    Business business = new Business();
                                    business.id = Long.valueOf(s1);
                                    IntentBuilder.startBusinessDetailActivity(this, new ResourceBundle(business));
                                }else {
                                    IntentBuilder.startActivity(this, BusinessSearchActivity.class);
                                }
                            }
                        }
                    } else if (String.valueOf(appLinkData).indexOf("attractions") != -1) {
                        // Attractions links use the same path parsing as the business branch with
                        // promotions as targets. Whenever the word type appears anywhere in the
                        // link, the parsed id goes as a PurchaseId string to
                        // GroupPurchaseDetailActivity instead of promotion detail; where a numeric
                        // check exists, a non-numeric id falls back to PromotionListNewActivity.
                        String[] split = String.valueOf(appLinkData).split("/");
                        String s1 = split[split.length - 1];
                        if (s1.indexOf("html") != -1) {
                            String[] split1 = s1.split("\\.");
                            if (split1[0].indexOf("-") != -1) {
                                String[] split2 = split1[0].split("-");
                                // The type test looks at the whole link, so a query such as
                                // ?type=1 or any path word containing type diverts the id to
                                // group-purchase detail.
                                if (String.valueOf(appLinkData).indexOf("type") == -1) {
                                    if (StringUtils.isNumeric(split2[split2.length - 1])){
                                        Promotion promotion = new Promotion();
                                        promotion.id = Long.valueOf(split2[split2.length - 1]);
                                        IntentBuilder.startPromotionDetailActivity(this, new ResourceBundle(promotion));
                                    }else {
                                        IntentBuilder.startActivity(this, PromotionListNewActivity.class);
                                    }
                                } else {
                                    Intent intent1 = new Intent(this, GroupPurchaseDetailActivity.class);
                                    intent1.putExtra("PurchaseId", String.valueOf(split2[split2.length - 1]));
                                    startActivity(intent1);
                                }
                            } else {
                                if (StringUtils.isNumeric(split1[0])){
                                    if (String.valueOf(appLinkData).indexOf("type") == -1) {
                                        Promotion promotion = new Promotion();
                                        promotion.id = Long.valueOf(split1[0]);
                                        IntentBuilder.startPromotionDetailActivity(this, new ResourceBundle(promotion));
                                    } else {
                                        Intent intent1 = new Intent(this, GroupPurchaseDetailActivity.class);
                                        intent1.putExtra("PurchaseId", String.valueOf(split1[0]));
                                        startActivity(intent1);
                                    }
                                }else {
                                    IntentBuilder.startActivity(this, PromotionListNewActivity.class);
                                }
                            }
                        } else {
                            if (s1.indexOf("-") != -1) {
                                String[] split1 = s1.split("-");
                                if (String.valueOf(appLinkData).indexOf("type") == -1) {
                                    Promotion promotion = new Promotion();
                                    promotion.id = Long.valueOf(split1[split1.length - 1]);
                                    IntentBuilder.startPromotionDetailActivity(this, new ResourceBundle(promotion));
                                } else {
                                    Intent intent1 = new Intent(this, GroupPurchaseDetailActivity.class);
                                    intent1.putExtra("PurchaseId", String.valueOf(split1[split1.length - 1]));
                                    startActivity(intent1);
                                }
                            } else {
                                if (StringUtils.isNumeric(s1)){
                                    if (String.valueOf(appLinkData).indexOf("type") == -1) {
                                        Promotion promotion = new Promotion();
                                        promotion.id = Long.valueOf(s1);
                                        IntentBuilder.startPromotionDetailActivity(this, new ResourceBundle(promotion));
                                    } else {
                                        Intent intent1 = new Intent(this, GroupPurchaseDetailActivity.class);
                                        intent1.putExtra("PurchaseId", s1);
                                        startActivity(intent1);
                                    }
                                }else {
                                    IntentBuilder.startActivity(this, PromotionListNewActivity.class);
                                }
                            }
                        }

                    } else if (String.valueOf(appLinkData).indexOf("recruitment") != -1) {
                        // Recruitment links pass the id as a string extra named id rather than a
                        // long. In the html form the piece after the last dash is used; a plain
                        // non-numeric filename opens RecruitmentActivity instead of a detail
                        // screen.
                        String[] split = String.valueOf(appLinkData).split("/");
                        String s1 = split[split.length - 1];
                        if (s1.indexOf("html") != -1) {
                            String[] split1 = s1.split("\\.");
                            if (split1[0].indexOf("-") != -1) {
                                String[] split2 = split1[0].split("-");
                                Intent intent1 = new Intent(this, RecruitmentDetailActivity.class);
                                intent1.putExtra("id", split2[split2.length - 1]);
                                startActivity(intent1);
                            } else {
                                if (StringUtils.isNumeric(split1[0])){
                                    Intent intent1 = new Intent(this, RecruitmentDetailActivity.class);
                                    intent1.putExtra("id", split1[0]);
                                    startActivity(intent1);
                                }else {
                                    IntentBuilder.startActivity(this, RecruitmentActivity.class);
                                }
                            }
                        } else {
                            if (s1.indexOf("-") != -1) {
                                String[] split1 = s1.split("-");
                                Intent intent1 = new Intent(this, RecruitmentDetailActivity.class);
                                // In the bare form with a dash, the second dash-separated piece,
                                // index 1, is used as the id; for example job-12 gives 12.
                                intent1.putExtra("id", split1[1]);
                                startActivity(intent1);
                            } else {
                                if (StringUtils.isNumeric(s1)){
                                    Intent intent1 = new Intent(this, RecruitmentDetailActivity.class);
                                    intent1.putExtra("id", s1);
                                    startActivity(intent1);
                                }else {
                                    IntentBuilder.startActivity(this, RecruitmentActivity.class);
                                }
                            }
                        }

                    } else if (String.valueOf(appLinkData).indexOf("voucher") != -1) {
                        // Voucher links open CouponsDetailActivity with the id string. Unlike most
                        // other branches there is no list fallback: a non-numeric plain segment
                        // starts nothing, and the activity still finishes at the end of onCreate.
                        String[] split = String.valueOf(appLinkData).split("/");
                        String s1 = split[split.length - 1];
                        if (s1.indexOf("html") != -1) {
                            String[] split1 = s1.split("\\.");
                            // Inside the html form the dash case passes its last piece on without
                            // a numeric check, so off-77.html gives id 77.
                            if (split1[0].indexOf("-") != -1) {
                                String[] split2 = split1[0].split("-");
                                Intent intent1 = new Intent(this, CouponsDetailActivity.class);
                                intent1.putExtra("id", split2[split2.length - 1]);
                                startActivity(intent1);
                            } else {
                                if (StringUtils.isNumeric(split1[0])){
                                    Intent intent1 = new Intent(this, CouponsDetailActivity.class);
                                    intent1.putExtra("id", split1[0]);
                                    startActivity(intent1);
                                }
                            }
                        } else {
                            if (s1.indexOf("-") != -1) {
                                String[] split1 = s1.split("-");
                                Intent intent1 = new Intent(this, CouponsDetailActivity.class);
                                intent1.putExtra("id", split1[split1.length - 1]);
                                startActivity(intent1);
                            } else {
                                if (StringUtils.isNumeric(s1)){
                                    Intent intent1 = new Intent(this, CouponsDetailActivity.class);
                                    intent1.putExtra("id", s1);
                                    startActivity(intent1);
                                }
                            }
                        }

                    } else if (String.valueOf(appLinkData).indexOf("events") != -1) {
                        // Event links build a ResourceBundle from the parsed long id with null for
                        // its other two arguments; a non-numeric plain segment opens the event
                        // list, passing an empty string as its second argument.
                        String[] split = String.valueOf(appLinkData).split("/");
                        String s1 = split[split.length - 1];
                        if (s1.indexOf("html") != -1) {
                            String[] split1 = s1.split("\\.");
                            if (split1[0].indexOf("-") != -1) {
                                String[] split2 = split1[0].split("-");
                                IntentBuilder.startEventDetailActivity(this, new ResourceBundle(Long.valueOf(split2[split2.length - 1]), null, null));
                            } else {
                                if (StringUtils.isNumeric(split1[0])){
                                    IntentBuilder.startEventDetailActivity(this, new ResourceBundle(Long.valueOf(split1[0]), null, null));
                                }else {
                                    IntentBuilder.startEventListActivity(this, "");
                                }
                            }
                        } else {
                            if (s1.indexOf("-") != -1) {
                                String[] split1 = s1.split("-");
                                IntentBuilder.startEventDetailActivity(this, new ResourceBundle(Long.valueOf(split1[split1.length - 1]), null, null));
                            } else {
                                if (StringUtils.isNumeric(s1)){
                                    IntentBuilder.startEventDetailActivity(this, new ResourceBundle(Long.valueOf(s1), null, null));
                                }else {
                                    IntentBuilder.startEventListActivity(this, "");
                                }
                            }
                        }
                    } else if (String.valueOf(appLinkData).indexOf("thematicMap") != -1) {
                        // Thematic map links pass the id as a long to startThematicMapActivity.
                        // There is no list fallback here, so a non-numeric plain segment starts
                        // nothing before the activity finishes.
                        String[] split = String.valueOf(appLinkData).split("/");
                        String s1 = split[split.length - 1];
                        if (s1.indexOf("html") != -1) {
                            String[] split1 = s1.split("\\.");
                            if (split1[0].indexOf("-") != -1) {
                                String[] split2 = split1[0].split("-");
                                IntentBuilder.startThematicMapActivity(this, Long.valueOf(split2[split2.length - 1]));
                            } else {
                                if (StringUtils.isNumeric(split1[0])){
                                    IntentBuilder.startThematicMapActivity(this, Long.valueOf(split1[0]));
                                }
                            }
                        } else {
                            if (s1.indexOf("-") != -1) {
                                String[] split1 = s1.split("-");
                                IntentBuilder.startThematicMapActivity(this, Long.valueOf(split1[split1.length - 1]));
                            } else {
                                if (StringUtils.isNumeric(s1)){
                                    IntentBuilder.startThematicMapActivity(this, Long.valueOf(s1));
                                }
                            }
                        }
                    } else if (String.valueOf(appLinkData).indexOf("srategy") != -1) {
                        // Strategy links, matched by the keyword spelled srategy, pass the id as a
                        // string with an empty second argument, or open StrategyActivity when the
                        // plain segment is not numeric.
                        String[] split = String.valueOf(appLinkData).split("/");
                        String s1 = split[split.length - 1];
                        if (s1.indexOf("html") != -1) {
                            String[] split1 = s1.split("\\.");
                            if (split1[0].indexOf("-") != -1) {
                                String[] split2 = split1[0].split("-");
                                IntentBuilder.startStrategyDetailActivity(this, String.valueOf(split2[split2.length - 1]), "");
                            } else {
                                if (StringUtils.isNumeric(split1[0])){
                                    IntentBuilder.startStrategyDetailActivity(this, String.valueOf(split1[0]), "");
                                }else {
                                    IntentBuilder.startActivity(this, StrategyActivity.class);
                                }
                            }
                        } else {
                            if (s1.indexOf("-") != -1) {
                                String[] split1 = s1.split("-");
                                IntentBuilder.startStrategyDetailActivity(this, String.valueOf(split1[split1.length - 1]), "");
                            } else {
                                if (StringUtils.isNumeric(s1)){
                                    IntentBuilder.startStrategyDetailActivity(this, String.valueOf(s1), "");
                                }else {
                                    IntentBuilder.startActivity(this, StrategyActivity.class);
                                }
                            }
                        }
                    } else if (String.valueOf(appLinkData).indexOf("scorEexchange") != -1) {
                        // Only a non-empty UserInfos counts as signed in here; the stored token is
                        // not consulted, so a user whose PreLogin has not yet answered is sent to
                        // LoginActivity with a please-login toast.
                        if (CustomApplication.getInstance().UserInfos.size() > 0) {
                            IntentBuilder.startActivity(this, IntegralMallActivity.class);
                            GAUtils.trackPage("積分兌換");
                        } else {
                            Toast.makeText(this, getString(R.string.Please_login), Toast.LENGTH_SHORT).show();
                            Intent intent1 = new Intent(this, LoginActivity.class);
                            startActivity(intent1);
                        }
                    } else if (String.valueOf(appLinkData).indexOf("house") != -1) {
                        // House links use the same path parsing with housing detail as the target
                        // and HousingInformationActivity as the fallback for non-numeric ids.
                        String[] split = String.valueOf(appLinkData).split("/");
                        String s1 = split[split.length - 1];
                        if (s1.indexOf("html") != -1) {
                            String[] split1 = s1.split("\\.");
                            if (split1[0].indexOf("-") != -1) {
                                String[] split2 = split1[0].split("-");
                                IntentBuilder.startHousingDetailActivity(this, String.valueOf(split2[split2.length - 1]));
                            } else {
                                if (StringUtils.isNumeric(split1[0])){
                                    IntentBuilder.startHousingDetailActivity(this, String.valueOf(split1[0]));
                                }else {
                                    IntentBuilder.startActivity(this, HousingInformationActivity.class);
                                }
                            }
                        } else {
                            if (s1.indexOf("-") != -1) {
                                String[] split1 = s1.split("-");
                                IntentBuilder.startHousingDetailActivity(this, String.valueOf(split1[split1.length - 1]));
                            } else {
                                if (StringUtils.isNumeric(s1)){
                                    IntentBuilder.startHousingDetailActivity(this, String.valueOf(s1));
                                }else {
                                    IntentBuilder.startActivity(this, HousingInformationActivity.class);
                                }
                            }
                        }

                    } else if (String.valueOf(appLinkData).indexOf("mapList") != -1) {
                        // Only the query matters for map lists: the part after ? is split on & and
                        // the first two pairs are read by position, with their keys ignored. For
                        // mapList.html?type=food&name=cafe the map opens with type food and name
                        // cafe.
                        String[] split = String.valueOf(appLinkData).split("/");
                        String s1 = split[split.length - 1];
                        if (s1.indexOf("html") != -1) {
                            String[] split1 = s1.split("\\?");
                            // The length check covers a filename without a query; the & test
                            // requires at least two pairs, so a single pair or no query opens the
                            // plain map screen with no extras.
                            if (split1.length > 1 && split1[1].indexOf("&") != -1) {
                                String[] split2 = split1[1].split("&");
                                String[] type = split2[0].split("=");
                                String[] name = split2[1].split("=");
                                Intent intent1 = new Intent(this, HomeMapActivity.class);
                                intent1.putExtra("type", type[1]);
                                intent1.putExtra("name", name[1]);
                                startActivity(intent1);
                            } else {
                                IntentBuilder.startActivity(this, HomeMapActivity.class);
                            }
                        } else {
                            IntentBuilder.startActivity(this, HomeMapActivity.class);
                        }

                    } else if (String.valueOf(appLinkData).indexOf("year") != -1 || String.valueOf(appLinkData).indexOf("qrcode") != -1) {
                        // Booth QR links come in two shapes. With html, the filename's part before
                        // the first dot is the first BoothQrcodeDetail argument and its query
                        // supplies the other two; otherwise the last segment itself is an &-list
                        // whose pairs after the first are read by position. A last segment with
                        // neither html nor & starts nothing.
                        String[] split = String.valueOf(appLinkData).split("/");

                        if (split[split.length - 1].indexOf("html") != -1) {
                            String BoothId = null, convId = null;
                            String[] split1 = split[split.length - 1].split("\\.");
                            String[] split2 = split1[1].split("\\?")[1].split("&");
                            for (int i = 0; i < split2.length; i++) {
                                String[] split3 = split2[i].split("=");
                                // With exactly three query pairs the first is skipped; with any
                                // other count the first two are read. For 55.html?src=x&b=9&c=3
                                // this yields BoothQrcodeDetail("55", "9", "3"), and
                                // 55.html?b=9&c=3 yields the same call.
                                if (split2.length == 3) {
                                    if (i == 1) {
                                        BoothId = split3[1];
                                    } else if (i == 2) {
                                        convId = split3[1];
                                    }
                                } else {
                                    if (i == 0) {
                                        BoothId = split3[1];
                                    } else if (i == 1) {
                                        convId = split3[1];
                                    }
                                }
                            }
                            BoothQrcodeDetail(split1[0], BoothId, convId);
                        } else if (split[split.length - 1].indexOf("&") != -1) {
                            String BoothId = null, convId = null, location = null;
                            String[] split1 = split[split.length - 1].split("&");
                            // The loop starts at 1 because the piece before the first & is path
                            // text, not a pair. For x&a=9&b=3&c=7 the call is
                            // BoothQrcodeDetail("9", "3", "7"), filling its id, BoothId and
                            // ButtonType parameters in that order.
                            for (int i = 1; i < split1.length; i++) {

                                String[] split2 = split1[i].split("=");
                                if (i == 1) {
                                    BoothId = split2[1];
                                } else if (i == 2) {
                                    convId = split2[1];
                                } else if (i == 3) {
                                    location = split2[1];
                                }
                            }
                            BoothQrcodeDetail(BoothId, convId, location);
                        }

                    } else if (String.valueOf(appLinkData).indexOf("booth") != -1) {
                        // Convention booth links. The filename's part before the first dot is the
                        // booth ID, and a final key=value whose value is exactly true opens
                        // ConventionMapActivity with the BOOTHMAP marker; any other value opens
                        // ConventionDetailActivity with the same ID.
                        String[] split = String.valueOf(appLinkData).split("/");
                        String s1 = split[split.length - 1];
                        if (s1.indexOf("html") != -1) {
                            String[] split1 = s1.split("\\.");
                            // For 15.html?x=1&map=true the text after the dot holds &, its last
                            // pair is map=true, so the map screen opens for ID 15; a last piece
                            // without = starts nothing.
                            if (split1[1].indexOf("&") != -1) {
                                String[] split2 = split1[1].split("&");
                                if (split2[split2.length - 1].indexOf("=") != -1) {
                                    String[] ButtonType = split2[split2.length - 1].split("=");
                                    Intent intent1;
                                    // Only the exact lowercase string true opens the map; a value
                                    // such as True or 1 opens the detail screen instead.
                                    if (ButtonType[ButtonType.length - 1].equals("true")) {
                                        intent1 = new Intent(this, ConventionMapActivity.class);
                                        intent1.putExtra("ID", String.valueOf(split1[0]));
                                        intent1.putExtra("BOOTHMAP", "BOOTHMAP");
                                    } else {
                                        intent1 = new Intent(this, ConventionDetailActivity.class);
                                        intent1.putExtra("ID", String.valueOf(split1[0]));
                                    }
                                    startActivity(intent1);
                                }
                            } else if (split1[1].indexOf("map") == -1) {
                                // Text after the dot with no & and no map, as in 15.html, means a
                                // plain booth, so the ID alone opens the detail screen.
                                Intent intent1 = new Intent(this, ConventionDetailActivity.class);
                                intent1.putExtra("ID", split1[0]);
                                startActivity(intent1);
                            } else {
                                // Single-parameter form such as 15.html?map=true: the value after
                                // the last ? decides between the map screen and the detail screen
                                // by the same exact true test.
                                String[] split2 = split1[1].split("\\?");
                                if (split2[split2.length - 1].indexOf("=") != -1) {
                                    String[] ButtonType = split2[split2.length - 1].split("=");
                                    Intent intent1;
                                    if (ButtonType[ButtonType.length - 1].equals("true")) {
                                        intent1 = new Intent(this, ConventionMapActivity.class);
                                        intent1.putExtra("ID", split1[0]);
                                        intent1.putExtra("BOOTHMAP", "BOOTHMAP");
                                    } else {
                                        intent1 = new Intent(this, ConventionDetailActivity.class);
                                        intent1.putExtra("ID", String.valueOf(split1[0]));
                                    }
                                    startActivity(intent1);
                                }
                            }
                        } else if (s1.indexOf("&") != -1) {
                            // Non-html form: pairs after the first & are read by position, the
                            // first as the booth ID and the second as the map flag. Anything other
                            // than the exact string true, including a missing second pair that
                            // leaves the flag null, opens the detail screen.
                            String[] split1 = s1.split("&");
                            String BoothId = null, ButtonType = null;
                            for (int i = 1; i < split1.length; i++) {
                                String[] split2 = split1[i].split("=");
                                if (i == 1) {
                                    BoothId = split2[1];
                                } else if (i == 2) {
                                    ButtonType = split2[1];
                                }
                            }
                            Intent intent1;
                            if (!"true".equals(ButtonType)) {
                                intent1 = new Intent(this, ConventionDetailActivity.class);
                                intent1.putExtra("ID", BoothId);
                            } else {
                                intent1 = new Intent(this, ConventionMapActivity.class);
                                intent1.putExtra("ID", BoothId);
                                intent1.putExtra("BOOTHMAP", "BOOTHMAP");
                            }
                            startActivity(intent1);
                        }
                    } else if (String.valueOf(appLinkData).indexOf("cpromotion") != -1) {
                        // Advertising links open only when the filename before the first dot is
                        // numeric, passing it with two empty strings; every other shape starts
                        // nothing before the activity finishes.
                        String[] split = String.valueOf(appLinkData).split("/");
                        String s = split[split.length - 1];
                        if (s.indexOf("html") != -1) {
                            String[] split1 = s.split("\\.");
                            if (StringUtils.isNumeric(split1[0])){
                                IntentBuilder.startAdvertisingDetailActivity(this, split1[0], "", "");
                            }
                        }

                    } else if (String.valueOf(appLinkData).indexOf("businfo") != -1) {
                        // Bus information needs no id, so the rest of the link is ignored.
                        IntentBuilder.startActivity(this, BusInformationActivity.class);

                    } else if (String.valueOf(appLinkData).indexOf("purchaseTeamPromotion") != -1) {
                        // Group-purchase invites open MyCooperation. When the word code appears,
                        // the text between the first and second ? is split on = and index 1
                        // becomes the code, so ?code=AB12 gives AB12; otherwise the text after the
                        // last = in the whole link is used.
                        if (String.valueOf(appLinkData).indexOf("code") != -1) {
                            String[] split = String.valueOf(appLinkData).split("\\?");
                            Intent intent1 = new Intent(this, MyCooperation.class);
                            intent1.putExtra("AppLinkDataActivity", "AppLinkDataActivity");
                            // A bare ?code with no = yields a one-element array, so the code extra
                            // is simply left unset and MyCooperation still opens.
                            String[] GroupId = split[1].split("=");
                            if (GroupId.length > 1) {
                                intent1.putExtra("code", GroupId[1]);
                            }
                            startActivity(intent1);
                        } else if (String.valueOf(appLinkData).indexOf("=") != -1) {
                            String[] split = String.valueOf(appLinkData).split("=");
                            Intent intent1 = new Intent(this, MyCooperation.class);
                            intent1.putExtra("AppLinkDataActivity", "AppLinkDataActivity");
                            if (split.length > 0) {
                                intent1.putExtra("code", split[split.length - 1]);
                            }
                            startActivity(intent1);
                        }

                    } else if (String.valueOf(appLinkData).indexOf("thematiTeamPromotion") != -1) {
                        // Themed offers open TopicFavorableActivity. With more anywhere in the
                        // link, More is set to 1 and the value of the first query pair is the
                        // code; otherwise the value after the first = is used, cut at any #, so
                        // ?code=XY#top gives XY.
                        if (String.valueOf(appLinkData).indexOf("code") != -1) {
                            String[] split = String.valueOf(appLinkData).split("\\?");
                            Intent intent1 = new Intent(this, TopicFavorableActivity.class);
                            if (String.valueOf(appLinkData).indexOf("more") != -1) {
                                intent1.putExtra("More", "1");
                                // Only the first &-pair is read in the more form, so
                                // ?code=XY&more=1 gives code XY.
                                String[] More = split[1].split("&");
                                if (More.length > 0) {
                                    String[] split1 = More[0].split("=");
                                    if (split1.length > 0) {
                                        intent1.putExtra("code", split1[1]);
                                    }
                                }
                            } else {
                                String[] split1 = split[1].split("=");
                                if (split1.length > 0) {
                                    String string;
                                    if (split1[1].indexOf("#") != -1){
                                        String[] split2 = split1[1].split("#");
                                        string = split2[0];
                                    }else {
                                        string = split1[1];
                                    }
                                    intent1.putExtra("code", string);
                                }
                            }
                            startActivity(intent1);
                        } else if (String.valueOf(appLinkData).indexOf("=") != -1) {
                            // Without the word code, the text after the last = becomes the code
                            // and More is always set to 1 in this form.
                            String[] split = String.valueOf(appLinkData).split("=");
                            Intent intent1 = new Intent(this, TopicFavorableActivity.class);
                            intent1.putExtra("More", "1");
                            if (split.length > 0) {
                                intent1.putExtra("code", split[split.length - 1]);
                            }
                            startActivity(intent1);
                        }

                    } else if (String.valueOf(appLinkData).indexOf("givepurchasePromotion") != -1) {
                        // Welfare offers need a cached user; getWelfare then shows its result in a
                        // dialog. Returning here skips the finish at the end of onCreate so the
                        // activity stays for that callback and dialog, while the login path
                        // finishes on its own.
                        if (CustomApplication.getInstance().UserInfos.size() > 0){
                            getWelfare();
                        }
                        else {
                            Toast.makeText(this, getString(R.string.Please_login), Toast.LENGTH_SHORT).show();
                            Intent intent3 = new Intent(this, LoginActivity.class);
                            intent3.putExtra("status","givepurchasePromotion");
                            startActivity(intent3);
                            finish();
                        }
                        return;
                    } else if (String.valueOf(appLinkData).indexOf("booth") != -1) {
                        String[] split = String.valueOf(appLinkData).split("&");
                        if (split.length == 3) {
                            String[] BoothId = split[1].split("=");
                            String[] ButtonType = split[2].split("=");
                            if (ButtonType[1].equals("true")) {
                                Intent intent1 = new Intent(this, ConventionMapActivity.class);
                                intent1.putExtra("ID", BoothId[1]);
                                intent1.putExtra("BOOTHMAP", "BOOTHMAP");
                                startActivity(intent1);
                            } else {
                                Intent intent1 = new Intent(this, ConventionDetailActivity.class);
                                intent1.putExtra("ID", String.valueOf(BoothId[1]));
                                startActivity(intent1);
                            }
                        }
                    } else if (String.valueOf(appLinkData).indexOf("promotionAssemble") != -1) {
                        // Three link shapes give an assemble id and a member id. With
                        // memberAssembleId, the values of the last two &-pairs are used, so
                        // ...?assembleId=5&memberAssembleId=8 gives (5, 8). Each return keeps the
                        // activity open for the lookup callback, which finishes it.
                        if (String.valueOf(appLinkData).indexOf("memberAssembleId")!= -1) {
                            String[] app = String.valueOf(appLinkData).split("&");
                            if (app.length>0){
                                String[] mAssembleId = app[app.length - 2].split("=");
                                String[] member = app[app.length - 1].split("=");
                                getPromotionAssembleDetail(mAssembleId[1],member[1]);
                                return;
                            }
                        }else if (String.valueOf(appLinkData).indexOf("?")!= -1) {
                            // With a query but no memberAssembleId, the path before ? supplies
                            // both values: the second-to-last segment is the id and the last
                            // segment before its dot the member, so .../5/8.html?x=1 gives id 5
                            // and member 8.
                            String[] app = String.valueOf(appLinkData).split("\\?");
                            if (app.length>0){
                                String[] string = app[0].split("/");
                                String Id = string[string.length - 2];

                                String[] member = string[string.length - 1].split("\\.");
                                if (member.length>0){
                                    getPromotionAssembleDetail(Id,member[0]);
                                    return;
                                }
                            }

                        } else {
                            // Without any query the same path rule applies, except that a last
                            // segment named index opens RecruitmentContactActivity with the
                            // SpellGroupon marker instead of starting a lookup.
                            String[] app = String.valueOf(appLinkData).split("/");

                            String Id = app[app.length - 2];

                            String[] member = app[app.length - 1].split("\\.");
                            if (member.length>0){
                                String mamber = member[0];
                                if (mamber.equals("index")){
                                    Intent intent1 = new Intent(this, RecruitmentContactActivity.class);
                                    intent1.putExtra("SpellGroupon","SpellGroupon");
                                    startActivity(intent1);
                                    
                                }else {
                                    getPromotionAssembleDetail(Id,mamber);
                                }
                                MyLog.e("assembleId", "==========" + Id);
                                MyLog.e("assembleMemberId", "==========" + mamber);
                                return;
                            }
                        }

                    } else if (String.valueOf(appLinkData).indexOf("couponEvent") != -1) {
                        // The text after the last = is the claim code, sent to getBatchCouPonget
                        // with type 1; promotionReceive links below use type 2. The return keeps
                        // the activity alive for the claim result dialog, whose buttons finish it.
                        String[] split = String.valueOf(appLinkData).split("=");
                        if (split.length>0){
                            getBatchCouPonget(1,split[split.length-1]);
                            return;
                        }

                    } else if (String.valueOf(appLinkData).indexOf("couponEventCode") != -1) {
                        String[] split = String.valueOf(appLinkData).split("=");
                        if (split.length>0){
                            getBatchCouPonget(1,split[split.length-1]);
                            return;
                        }

                    } else if (String.valueOf(appLinkData).indexOf("promotionReceive") != -1) {
                        String[] split = String.valueOf(appLinkData).split("=");
                        if (split.length>0){
                            getBatchCouPonget(2,split[split.length-1]);
                            return;
                        }
                    }
                    else if(String.valueOf(appLinkData).indexOf("shopping") != -1||String.valueOf(appLinkData).indexOf("shoppingIndex") != -1){
                        Intent intent1 = new Intent(this, MainActivity.class);
                        intent1.putExtra("Login", "ShoppingMall");
                        startActivity(intent1);
                    }else if(String.valueOf(appLinkData).indexOf("shops") != -1||String.valueOf(appLinkData).indexOf("shopsIndex") != -1){
                            if (String.valueOf(appLinkData).indexOf("appointment") != -1){
                                if (String.valueOf(appLinkData).indexOf("goodsId") != -1){
                                    // Values are read by position from the first two &-pieces,
                                    // each taking the text after its last =, so
                                    // ...?shopsId=3&goodsId=7 gives ShopsId 3 and goodsId 7
                                    // together with the getShopsChairDetail marker.
                                    String[] split = String.valueOf(appLinkData).split("&");
                                    long ShopId = 0;
                                    long goodsId = 0;
                                    if (split.length>0){
                                        String[] shopsId = split[0].split("=");
                                        String[] goods = split[1].split("=");
                                        if (shopsId.length>0){
                                            String s =shopsId[shopsId.length-1];
                                            ShopId= Long.valueOf(s);
                                        }
                                        if (goods.length>0){
                                            String s =goods[goods.length-1];
                                            goodsId= Long.valueOf(s);
                                        }
                                    }
                                    Intent intent1 = new Intent(this, MakeAppointmentActivity.class);
                                    intent1.putExtra("getShopsChairDetail","getShopsChairDetail");
                                    intent1.putExtra("ShopsId",ShopId);
                                    intent1.putExtra("goodsId",goodsId);
                                    startActivity(intent1);
                                }
                                else {
                                    Intent intent1 = new Intent(this, MakeAppointmentActivity.class);
                                    // Without goodsId, the text after the last = is the shop id,
                                    // so ...?shopsId=3 opens appointments for shop 3 with no goods
                                    // extra.
                                    String[] shopId = String.valueOf(appLinkData).split("=");
                                    if (shopId.length>0){
                                        intent1.putExtra("ShopsId", Long.valueOf(shopId[shopId.length - 1]));
                                    }
                                    startActivity(intent1);
                                }
                            }else {

                                // Package links: one mentioning goodsdetails opens goods detail by
                                // the last = value, any other package link opens the store with
                                // that value as TargetLocation; a link without = starts nothing.
                                if (String.valueOf(appLinkData).indexOf("goodsPackage") != -1) {
                                    if (String.valueOf(appLinkData).indexOf("goodsdetails") != -1) {
                                        if (String.valueOf(appLinkData).indexOf("=")!= -1){
                                            Intent intent1 = new Intent(this, GoodsDetailsActivity.class);
                                            String[] goodId = String.valueOf(appLinkData).split("=");
                                            if (goodId.length>0){
                                                intent1.putExtra("ID", goodId[goodId.length - 1]);
                                            }
                                            startActivity(intent1);
                                        }
                                    }
                                    else {
                                        if (String.valueOf(appLinkData).indexOf("=")!= -1){
                                            Intent intent1 = new Intent(this, StoreActivity.class);
                                            String[] shopId = String.valueOf(appLinkData).split("=");
                                            if (shopId.length>0){
                                                intent1.putExtra("TargetLocation", shopId[shopId.length - 1]);
                                            }
                                            startActivity(intent1);
                                        }
                                    }
                                }else if (String.valueOf(appLinkData).indexOf("goods") != -1 && String.valueOf(appLinkData).indexOf("detail") != -1||String.valueOf(appLinkData).indexOf("goodsDetail") != -1){
                                    // && binds tighter than ||, so this branch takes links
                                    // containing both goods and detail, or any link containing
                                    // goodsDetail.
                                    if (String.valueOf(appLinkData).indexOf("=")!= -1) {
                                        Intent intent1 = new Intent(this, GoodsDetailsActivity.class);
                                        String[] goodId = String.valueOf(appLinkData).split("=");
                                        if (goodId.length > 0) {
                                            intent1.putExtra("ID", goodId[goodId.length - 1]);
                                        }
                                        startActivity(intent1);
                                    }
                                }
                                else {
                                    if (String.valueOf(appLinkData).indexOf("=")!= -1) {
                                        Intent intent1 = new Intent(this, StoreActivity.class);
                                        String[] shopId = String.valueOf(appLinkData).split("=");
                                        if (shopId.length > 0) {
                                            intent1.putExtra("TargetLocation", shopId[shopId.length - 1]);
                                        }
                                        startActivity(intent1);
                                    }
                                }
                            }
                    }
                    else if(String.valueOf(appLinkData).indexOf("goods") != -1 && String.valueOf(appLinkData).indexOf("detail") != -1||String.valueOf(appLinkData).indexOf("goodsDetail") != -1){
                        if (String.valueOf(appLinkData).indexOf("=")!= -1) {
                            Intent intent1 = new Intent(this, GoodsDetailsActivity.class);
                            String[] goodId = String.valueOf(appLinkData).split("=");
                            if (goodId.length > 0) {
                                intent1.putExtra("ID", goodId[goodId.length - 1]);
                            }
                            startActivity(intent1);
                        }
                    }else if(String.valueOf(appLinkData).indexOf("seckillZone") != -1){
                        // The seckill list opens first; when the link carries a value after =,
                        // goods detail is started after it with a ShopsPromotion extra, so the
                        // detail is launched on top of the list.
                        Intent intent1 = new Intent(this, ShopsPromotionActivity.class);
                        startActivity(intent1);
                        if (String.valueOf(appLinkData).indexOf("=")!= -1) {
                            Intent intent2 = new Intent(this, GoodsDetailsActivity.class);
                            intent2.putExtra("ShopsPromotion", "秒殺");
                            String[] goodId = String.valueOf(appLinkData).split("=");
                            if (goodId.length > 0) {
                                intent2.putExtra("ID", goodId[goodId.length - 1]);
                            }
                            startActivity(intent2);
                        }
                    }

                }else {
                    // extraMap is a JSON object whose targetType and targetLocation must both be
                    // non-empty before openActivity runs; businessAdminIds is also taken from it
                    // for the order paths. A parse failure is logged and the method returns
                    // without starting anything.
                    if (appLinkData.getQueryParameterNames() == null) {
                        //透传
                        String title = intent.getStringExtra("title");
                        String extraMap = intent.getStringExtra("extraMap");
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(extraMap);
                            String targetType = jsonObject.optString("targetType");
                            String targetLocation = jsonObject.optString("targetLocation");
                            businessAdminIds = jsonObject.optString("businessAdminIds");
                            if (!TextUtils.isEmpty(targetType)&&!TextUtils.isEmpty(targetLocation)){
                                openActivity(this, title, targetType, targetLocation);
                            }
                            return;
                        } catch (Exception e) {
                            MyLog.e(TAG_LOG, "onNotificationOpened error", e);
                            return;
                        }
                    }
                    if (appLinkData.getQueryParameterNames() == null) {
                        //透传
                        String title = intent.getStringExtra("title");
                        String extraMap = intent.getStringExtra("extraMap");
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(extraMap);
                            String targetType = jsonObject.optString("targetType");
                            String targetLocation = jsonObject.optString("targetLocation");
                            businessAdminIds = jsonObject.optString("businessAdminIds");
                            if (!TextUtils.isEmpty(targetType)&&!TextUtils.isEmpty(targetLocation)){
                                openActivity(this, title, targetType, targetLocation);
                            }
                            return;
                        } catch (Exception e) {
                            MyLog.e(TAG_LOG, "onNotificationOpened error", e);
                            return;
                        }
                    }

                    int size = appLinkData.getQueryParameterNames().size();

                    // An empty query set is handled like a push payload, except that
                    // businessAdminIds is not read from extraMap here and keeps its current value.
                    if (size <= 0) {
                        //透传
                        String title = intent.getStringExtra("title");
                        String extraMap = intent.getStringExtra("extraMap");
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(extraMap);
                            String targetType = jsonObject.optString("targetType");
                            String targetLocation = jsonObject.optString("targetLocation");
                            if (!TextUtils.isEmpty(targetType)&&!TextUtils.isEmpty(targetLocation)){
                                openActivity(this, title, targetType, targetLocation);
                            }
                            return;
                        } catch (Exception e) {
                            MyLog.e(TAG_LOG, "onNotificationOpened error", e);
                            return;
                        }
                    } else {
                        MyLog.e("getQueryParameterNames", "===========" + appLinkData.getQueryParameterNames().size());
                        Intent intent1;
                        // Every key is handled in turn, so a link with ?business=12&events=4
                        // starts both screens; keys that match no case only reach the log line.
                        for (String key : appLinkData.getQueryParameterNames()) {
                            switch (key) {
                                case "scorEexchange":
                                    if (CustomApplication.getInstance().UserInfos.size() > 0) {
                                        IntentBuilder.startActivity(this, IntegralMallActivity.class);
                                        GAUtils.trackPage("積分兌換");
                                    } else {
                                        Toast.makeText(this, getString(R.string.Please_login), Toast.LENGTH_SHORT).show();
                                        intent1 = new Intent(this, LoginActivity.class);
                                        startActivity(intent1);
                                    }
                                    break;
                                case "business":
                                    Business business = new Business();
                                    // Query values are parsed without a numeric check, so
                                    // ?business=12 opens business 12 and ?thematicMap=3 opens map
                                    // 3.
                                    business.id = Long.valueOf(appLinkData.getQueryParameter(key));
                                    IntentBuilder.startBusinessDetailActivity(this, new ResourceBundle(business));
                                    break;
                                case "recruitment":
                                    intent1 = new Intent(this, RecruitmentDetailActivity.class);
                                    intent1.putExtra("id", appLinkData.getQueryParameter(key));
                                    startActivity(intent1);
                                    break;
                                case "voucher":
                                    intent1 = new Intent(this, CouponsDetailActivity.class);
                                    intent1.putExtra("id", appLinkData.getQueryParameter(key));
                                    startActivity(intent1);
                                    break;
                                case "attractions":
                                    Promotion promotion = new Promotion();
                                    promotion.id = Long.valueOf(appLinkData.getQueryParameter(key));
                                    IntentBuilder.startPromotionDetailActivity(this, new ResourceBundle(promotion));
                                    break;
                                case "events":
                                    IntentBuilder.startEventDetailActivity(this, new ResourceBundle(Long.valueOf(appLinkData.getQueryParameter(key)), null, null));
                                    break;
                                case "srategy":
                                    IntentBuilder.startStrategyDetailActivity(this, appLinkData.getQueryParameter(key), "");
                                    break;
                                case "house":
                                    IntentBuilder.startHousingDetailActivity(this, appLinkData.getQueryParameter(key));
                                    break;
                                case "businfo":
                                    IntentBuilder.startActivity(this, BusInformationActivity.class);
                                    break;
                                case "thematicMap":
                                    IntentBuilder.startThematicMapActivity(this, Long.valueOf(appLinkData.getQueryParameter(key)));
                                    break;
                            }
                            // Logs each key with its value after it is handled, including keys
                            // that matched no case.
                            Log.e("key===" + key, "value===" + appLinkData.getQueryParameter(key));
                        }
                    }
                }
                // Finishes after the link branches that did not return to wait for a callback; the
                // screens those branches started remain open.
                finish();

            } else {
                //透传
                String title = intent.getStringExtra("title");
                // No link data means a push payload. Unlike the link path, businessAdminIds comes
                // from its own intent extra rather than from extraMap, and this path relies on
                // openActivity to finish the activity.
                String extraMap = intent.getStringExtra("extraMap");
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(extraMap);
                    String targetType = jsonObject.optString("targetType");
                    String targetLocation = jsonObject.optString("targetLocation");
                    businessAdminIds = intent.getStringExtra("businessAdminIds");
                    if (!TextUtils.isEmpty(targetType)&&!TextUtils.isEmpty(targetLocation)){
                        MyLog.e("targetType", "============" + targetType);
                        openActivity(this, title, targetType, targetLocation);
                    }
                } catch (Exception e) {
                    MyLog.e(TAG_LOG, "onNotificationOpened error", e);
                }
            }
        }
    }

    /**
     * Maps a push targetType to a screen; targetLocation is an id, a URL or, for the audit,
     * collection-promotion and refund types, a JSON object. Signed-in targets share one pattern:
     * an empty token opens LoginActivity with a status extra, a token with a cached user opens the
     * target, and a token without one calls CheckToken with a type number whose callback selects
     * the same target.
     */
    private void openActivity(Context context, String title, String targetType, String targetLocation) {

        // Comparisons use case-sensitive equals, so cPROMOTION and PROMOTION reach different
        // branches.
        if (targetType.equals("WEBSITE")) {
            IntentBuilder.startWebViewActivity(context, title, targetLocation);
            finish();
        } else if (targetType.equals("BUSINESS")) {

            // BUSINESS, EVENT and PROMOTION pass the raw targetLocation with true to
            // ResourceBundle, unlike the link path, which builds a Business or Promotion from a
            // parsed long.
            IntentBuilder.startBusinessDetailActivity(context, new ResourceBundle(targetLocation, true));
            finish();
        } else if (targetType.equals("EVENT")) {
            if (!TextUtils.isEmpty(targetLocation)) {
                IntentBuilder.startEventDetailActivity(context, new ResourceBundle(targetLocation, true));
            } else {
                IntentBuilder.startEventListActivity(this, "");
            }

            finish();
        } else if (targetType.equals("PROMOTION")) {
            if (!TextUtils.isEmpty(targetLocation)) {
                IntentBuilder.startPromotionDetailActivity(context, new ResourceBundle(targetLocation, true));
            } else {
                IntentBuilder.startActivity(this, PromotionListNewActivity.class);
            }

            finish();
        } else if (targetType.equals("COUPONLIST")) {
            Intent intent;
            // COUPONLIST: a token with a cached user opens the coupon list; a token without a
            // cached user goes to CheckToken type 1; no token opens login with status Coupons. The
            // CheckToken path does not return here, so the finish at the end of the method runs
            // while the request is still pending.
            if (!TextUtils.isEmpty(token)){
                if (CustomApplication.getInstance().UserInfos.size()>0){
                    IntentBuilder.startActivity(this, CouponsActivity.class);
                    finish();
                }else {
                    CheckToken(1, targetLocation);
                }
            }else {
                Toast.makeText(context, getString(R.string.Please_login), Toast.LENGTH_SHORT).show();
                intent=new Intent(context,LoginActivity.class);
                intent.putExtra("status","Coupons");
                startActivity(intent);
                finish();
            }
        } else if (targetType.equals("COUPON")) {
            Intent intent;
            // COUPON follows the same pattern with CheckToken type 2, passing targetLocation as
            // the coupon id and, on the login path, as ID with status CouponsDetail.
            if (!TextUtils.isEmpty(token)){
                if (CustomApplication.getInstance().UserInfos.size()>0){
                    BeanCoupon canPrey_Coupon= new BeanCoupon();
                    canPrey_Coupon.setId(targetLocation);
                    IntentBuilder.startCouponsDetailActivity(context, canPrey_Coupon);
                    finish();
                }else {
                    CheckToken(2, targetLocation);
                }
            }else {
                Toast.makeText(context, getString(R.string.Please_login), Toast.LENGTH_SHORT).show();
                intent=new Intent(context,LoginActivity.class);
                intent.putExtra("status","CouponsDetail");
                intent.putExtra("ID",targetLocation);
                startActivity(intent);
                finish();
            }
        } else if (targetType.equals("RECRUITMENT_AUDIT")) {
            Intent intent;
            String id = null;
            String businessAdminId = null;
            String businessSignNameCn = null;
            String businessSignNameEn = null;
            try {
                Log.e("targetLocation", "================" + targetLocation);
                // targetLocation here is JSON holding recruitmentId, businessAdminId and both
                // business sign names; if parsing fails or a key is missing, the values stay null
                // and the intents below carry null extras.
                JSONObject jsonObject = new JSONObject(targetLocation);
                id = jsonObject.getString("recruitmentId");
                businessAdminId = jsonObject.getString("businessAdminId");
                businessSignNameCn = jsonObject.getString("businessSignNameCn");
                businessSignNameEn = jsonObject.getString("businessSignNameEn");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Signed-in recruitment audits open MerchantsHomeActivity with status RECRUITMENT;
            // without a token, LoginActivity receives the parsed recruitment id and business admin
            // id so the same target can be reached after login.
            if (!TextUtils.isEmpty(token)) {
                if (CustomApplication.getInstance().UserInfos.size() > 0) {
                    intent = new Intent(context, MerchantsHomeActivity.class);
                    // The language code TC picks the Cn sign name as the screen's name; any other
                    // language gets the En name.
                    if (CustomApplication.getLanguage().equals("TC")){
                        intent.putExtra("name", businessSignNameCn);
                    }else {
                        intent.putExtra("name", businessSignNameEn);
                    }
                    intent.putExtra("recruitmentId", id);
                    intent.putExtra("id", businessAdminId);
                    intent.putExtra("status", "RECRUITMENT");
                    startActivity(intent);
                    finish();
                }else {
                    CheckToken(3, targetLocation);
                }

            } else {
                Toast.makeText(context, getString(R.string.Please_login), Toast.LENGTH_SHORT).show();
                intent = new Intent(context, LoginActivity.class);
                intent.putExtra("status", "RECRUITMENT");
                intent.putExtra("ID", id);
                intent.putExtra("businessAdminId", businessAdminId);
                startActivity(intent);
                finish();
            }

        } else if (targetType.equals("ANNOUNCEMENT_AUDIT")) {
            Intent intent;
            String id = null;
            String businessAdminId = null;
            String businessSignNameCn = null;
            String businessSignNameEn = null;
            try {
                Log.e("targetLocation", "================" + targetLocation);
                // Same flow as RECRUITMENT_AUDIT with announcementId and status ANNOUNCEMENT;
                // CheckToken type 4 mirrors it for a token without a cached user.
                JSONObject jsonObject = new JSONObject(targetLocation);
                id = jsonObject.getString("announcementId");
                businessAdminId = jsonObject.getString("businessAdminId");
                businessSignNameCn = jsonObject.getString("businessSignNameCn");
                businessSignNameEn = jsonObject.getString("businessSignNameEn");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (!TextUtils.isEmpty(token)){
                if (CustomApplication.getInstance().UserInfos.size()>0){
                    intent = new Intent(context, MerchantsHomeActivity.class);
                    if (CustomApplication.getLanguage().equals("TC")){
                        intent.putExtra("name", businessSignNameCn);
                    }else {
                        intent.putExtra("name", businessSignNameEn);
                    }
                    intent.putExtra("announcementId", id);
                    intent.putExtra("id", businessAdminId);
                    intent.putExtra("status", "ANNOUNCEMENT");
                    startActivity(intent);
                    finish();
                }else {
                    CheckToken(4, targetLocation);
                }

            }else {
                Toast.makeText(context, getString(R.string.Please_login), Toast.LENGTH_SHORT).show();
                intent=new Intent(context,LoginActivity.class);
                intent.putExtra("status","ANNOUNCEMENT");
                intent.putExtra("ID",id);
                intent.putExtra("businessAdminId",businessAdminId);
                startActivity(intent);
                finish();
            }

        } else if (targetType.equals("PROMOTION_AUDIT")) {
            Intent intent;
            String id = null;
            String businessAdminId = null;
            String businessSignNameCn = null;
            String businessSignNameEn = null;
            try {
                Log.e("targetLocation", "================" + targetLocation);
                // Same flow again with promotionId and status PROMOTION_AUDIT; CheckToken type 5
                // mirrors it.
                JSONObject jsonObject = new JSONObject(targetLocation);
                id = jsonObject.getString("promotionId");
                businessAdminId = jsonObject.getString("businessAdminId");
                businessSignNameCn = jsonObject.getString("businessSignNameCn");
                businessSignNameEn = jsonObject.getString("businessSignNameEn");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (!TextUtils.isEmpty(token)){
                if (CustomApplication.getInstance().UserInfos.size()>0){
                    intent = new Intent(context, MerchantsHomeActivity.class);
                    if (CustomApplication.getLanguage().equals("TC")){
                        intent.putExtra("name", businessSignNameCn);
                    }else {
                        intent.putExtra("name", businessSignNameEn);
                    }
                    intent.putExtra("promotionId", id);
                    intent.putExtra("id", businessAdminId);
                    intent.putExtra("status", "PROMOTION_AUDIT");
                    startActivity(intent);
                    finish();
                }else {
                    CheckToken(5, targetLocation);
                }
            }else {
                Toast.makeText(context, getString(R.string.Please_login), Toast.LENGTH_SHORT).show();
                intent=new Intent(context,LoginActivity.class);
                intent.putExtra("status","PROMOTION_AUDIT");
                intent.putExtra("ID",id);
                intent.putExtra("businessAdminId",businessAdminId);
                startActivity(intent);
                finish();
            }

        } else if (targetType.equals("COLLECTION_ANNOUNCEMENT")) {
            Log.e("targetLocation", "================" + targetLocation);
            Business business = new Business();
            // Collection announcements carry the business id as plain text, parsed to a long for
            // the business detail bundle.
            business.id = Long.valueOf(targetLocation);
            IntentBuilder.startBusinessDetailActivity(this, new ResourceBundle(business));
            finish();
        } else if (targetType.equals("COLLECTION_PROMOTION")) {
            try {
                Log.e("targetLocation", "================" + targetLocation);
                // targetLocation is JSON holding promotionId; getLong accepts a numeric value or
                // numeric string. On a parse failure nothing starts, and the finish at the end of
                // the method still runs.
                JSONObject jsonObject = new JSONObject(targetLocation);
                Promotion promotion = new Promotion();
                promotion.id = jsonObject.getLong("promotionId");
                IntentBuilder.startPromotionDetailActivity(this, new ResourceBundle(promotion));
                finish();
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if (targetType.equals("COLLECTION_RECRUITMENT")) {
            Log.e("targetLocation", "================" + targetLocation);
            Intent intent1 = new Intent(this, RecruitmentDetailActivity.class);
            intent1.putExtra("id", targetLocation);
            startActivity(intent1);
            finish();
        } else if (targetType.equals("COLLECTION_HOUSE") || targetType.equals("HOUSE_AUDIT")) {
            Log.e("targetLocation", "================" + targetLocation);
            // Both house types open housing detail with the id string under the ID extra.
            Intent intent = new Intent(this, HousingDetailActivity.class);
            intent.putExtra("ID", targetLocation);
            startActivity(intent);
            finish();
        }else if (targetType.equals("REGISTER_AUDIT") || targetType.equals("BREGIST")){
            Intent intent;
            // REGISTER_AUDIT and BREGIST return from both signed-in paths so the activity stays
            // for the callback of Register_belongCheck or CheckToken, which finishes it; the
            // no-token path finishes here.
            if (!TextUtils.isEmpty(token)){
                if (CustomApplication.getInstance().UserInfos.size()>0){
                    Register_belongCheck(targetLocation);
                    return;
                }else {
                    CheckToken(6, targetLocation);
                    return;
                }
            }else {
                Toast.makeText(context, getString(R.string.Please_login), Toast.LENGTH_SHORT).show();
                intent=new Intent(context,LoginActivity.class);
                intent.putExtra("status","REGISTER");
                intent.putExtra("ID",targetLocation);
                startActivity(intent);
                finish();
            }

        }
        else if (targetType.equals("HOUSE")) {
            IntentBuilder.startActivity(context, HousingInformationActivity.class);

            finish();
        }else if (targetType.equals("LRECRUIT")) {
            // LRECRUIT and LPROMOTION pass targetLocation as ID to the business recruitment and
            // business branch screens respectively.
            Intent intent1 =  new Intent(context, BusinessRecruitmentActivity.class);
            intent1.putExtra("ID",targetLocation);
            startActivity(intent1);
            finish();
        }else if (targetType.equals("LPROMOTION")) {
            Intent intent1 = new Intent(context,BusinessBranchActivity.class);
            intent1.putExtra("ID",targetLocation);
            startActivity(intent1);
            finish();
        }else if (targetType.equals("cPROMOTION")) {

            // cPROMOTION passes targetLocation as the advertising id with two empty strings, the
            // same call the cpromotion link branch makes with its parsed id.
            IntentBuilder.startAdvertisingDetailActivity(context,targetLocation,"","");
            finish();
        }else if (targetType.equals("MAPLIST")) {
            Intent intent1;
            // MAPLIST passes a non-empty targetLocation to the map as an extra and opens the plain
            // map otherwise; BRECRUIT below does the same with recruitment detail and the
            // recruitment list.
            if (!TextUtils.isEmpty(targetLocation)){
                intent1 = new Intent(context,HomeMapActivity.class);
                intent1.putExtra("targetLocation",targetLocation);
                startActivity(intent1);
            }else {
                IntentBuilder.startActivity(context, HomeMapActivity.class);
            }

            finish();
        }else if (targetType.equals("BRECRUIT")) {
            Intent intent1;
            if (!TextUtils.isEmpty(targetLocation)){
                intent1 = new Intent(context,RecruitmentDetailActivity.class);
                intent1.putExtra("id", targetLocation);
                startActivity(intent1);
            }else {
                IntentBuilder.startActivity(context, RecruitmentActivity.class);
            }

            finish();
        }else if (targetType.equals("IMVITEFRI")) {
            IntentBuilder.startActivity(context, InviatationActivity.class);
        }else if (targetType.equals("THEMEMAP")) {
            // A null targetLocation becomes map id 0; any other value is parsed as a long.
            IntentBuilder.startThematicMapActivity(context, targetLocation != null ? Long.valueOf(targetLocation):0);
        }else if (targetType.equals("MEMBERRCHASE")) {
            // MEMBERRCHASE passes targetLocation to MyCooperation as groupId, whereas link invites
            // pass a code extra.
            Intent intent1 = new Intent(context, MyCooperation.class);
            intent1.putExtra("groupId", targetLocation);
            startActivity(intent1);
        }else if (targetType.equals("SCOREEXCHANGE")) {
            Intent intent1;
            // SCOREEXCHANGE needs a token; the CheckToken path returns so its type 7 callback
            // decides, while the other two paths reach the finish at the end.
            if (!TextUtils.isEmpty(token)){
                if (CustomApplication.getInstance().UserInfos.size()>0){
                    IntentBuilder.startActivity(context, Sign_IntegralActivity.class);
                    GAUtils.trackPage("積分任务");
                }else {
                    CheckToken(7,targetLocation);
                    return;
                }
            }else {
                Toast.makeText(context, context.getString(R.string.Please_login), Toast.LENGTH_SHORT).show();
                intent1 = new Intent(context, LoginActivity.class);
                intent1.putExtra("status", "SCOREEXCHANGE");
                context.startActivity(intent1);
            }
        }else if (targetType.equals("PARK")) {
            // Parking search criteria: the device location is used only when a location exists,
            // its city is non-empty and contains either of the two spellings tested; every other
            // case uses the fixed coordinates. All cases pass true and
            // GlobalConsts.Station.CAR_PARK.
            IntentBuilder.startQuickCheckActivity(context,CustomApplication.getLocation()!=null?CustomApplication.getLocation().city!=null&&!CustomApplication.getLocation().city.equals("")?
                    CustomApplication.getLocation().city.indexOf("澳门")>=0||CustomApplication.getLocation().city.indexOf("澳門")>=0?
                            new QuickQueryCriteria(CustomApplication.getLocation().latitude, CustomApplication.getLocation().longitude, true, GlobalConsts.Station.CAR_PARK):
                            new QuickQueryCriteria(22.1868788367, 113.5429377833, true, GlobalConsts.Station.CAR_PARK):new QuickQueryCriteria(22.1868788367, 113.5429377833, true, GlobalConsts.Station.CAR_PARK):new QuickQueryCriteria(22.1868788367, 113.5429377833, true, GlobalConsts.Station.CAR_PARK));
        }else if (targetType.equals("PRECEIVE")) {
            // PRECEIVE opens the promotion list without using targetLocation.
            IntentBuilder.startActivity(context,PromotionListNewActivity.class);
        }else if (targetType.equals("REFUND")) {
            try {
                // targetLocation is JSON whose targetId is the appointment id. Every path in this
                // branch returns, so the finish at the end is skipped: the direct and login paths
                // finish first, the CheckToken path waits for type 8, and a parse failure returns
                // without finishing.
                JSONObject jsonObject = new JSONObject(targetLocation);
                String appointmentId = jsonObject.getString("targetId");
                Intent intent;
                if (!TextUtils.isEmpty(token)) {
                    if (CustomApplication.getInstance().UserInfos.size() > 0) {
                        intent = new Intent(this, OrderRecordDetailActivity.class);
                        intent.putExtra("id", appointmentId);
                        startActivity(intent);
                    }else {
                        CheckToken(8,targetLocation);
                        return;
                    }
                }else {
                    Toast.makeText(context, context.getString(R.string.Please_login), Toast.LENGTH_SHORT).show();
                    intent = new Intent(context, LoginActivity.class);
                    intent.putExtra("status", "ORDERDETAIL");
                    intent.putExtra("ID", appointmentId);
                    startActivity(intent);
                }
                finish();
                return;
            } catch (JSONException e) {
                e.printStackTrace();
                return;
            }
        }else if (targetType.equals("AUTOMESSAGE")||targetType.equals("GOODS_REFUSE_ORDER")) {
            Intent intent1 ;
            // AUTOMESSAGE and GOODS_REFUSE_ORDER use targetLocation itself as the order id, unlike
            // REFUND, which reads it from JSON; CheckToken type 9 mirrors this.
            if (!TextUtils.isEmpty(token)) {
                if (CustomApplication.getInstance().UserInfos.size() > 0) {
                    intent1 = new Intent(context, OrderRecordDetailActivity.class);
                    intent1.putExtra("id", targetLocation);
                    context.startActivity(intent1);
                }else {
                    CheckToken(9,targetLocation);
                    return;
                }
            } else {
                Toast.makeText(context, context.getString(R.string.Please_login), Toast.LENGTH_SHORT).show();
                intent1 = new Intent(context, LoginActivity.class);
                intent1.putExtra("status", "ORDERDETAIL");
                intent1.putExtra("ID", targetLocation);
                context.startActivity(intent1);
            }
        }else if (targetType.equals("ORDER")||targetType.equals("LONGSETTLEDBILL")) {
            // For ORDER and LONGSETTLEDBILL with admin ids, the order opens only after
            // setbusinessAdmins finds one of those ids in the business-admin list, read first from
            // the disk cache under the language-prefixed _BusinessData key.
            MyLog.e("businessAdminIds","======="+businessAdminIds);
            Intent intent1 ;
            if (!TextUtils.isEmpty(token)) {
                if (CustomApplication.getInstance().UserInfos.size() > 0) {
                    if(!TextUtils.isEmpty(businessAdminIds)){
                        DiskCacheHelper.getJSONObject(this, CustomApplication.getLanguage() + "_BusinessData", new RxSubscriber<JSONObject>() {
                            @Override
                            public void onComplete() {
                                // onComplete requests the list from the server only when onValue
                                // never ran, which dataState records.
                                if (dataState==0){
                                    initDataView(targetLocation);
                                }
                            }

                            @Override
                            public void onValue(JSONObject value) {
                                // Marks the cache as answered before using it; a null value
                                // requests the list from the server directly.
                                dataState = 1;
                                if (value != null) {
                                    setbusinessAdmins(value,targetLocation);
                                } else {
                                    initDataView(targetLocation);
                                }
                            }
                        });
                        // Returns so the activity stays for the cache and network callbacks;
                        // setbusinessAdmins finishes it once a match or a dialog choice decides.
                        return;
                    }else {
                        // Without admin ids there is nothing to match against, so the order opens
                        // directly by its id.
                        intent1 = new Intent(this, OrderRecordDetailActivity.class);
                        intent1.putExtra("id", targetLocation);
                        startActivity(intent1);
                    }
                }else {
                    CheckToken(10,targetLocation);
                    return;
                }
            } else {
                Toast.makeText(context, context.getString(R.string.Please_login), Toast.LENGTH_SHORT).show();
                intent1 = new Intent(context, LoginActivity.class);
                intent1.putExtra("status", "ORDERDETAIL");
                intent1.putExtra("businessAdminId", businessAdminIds);
                intent1.putExtra("ID", targetLocation);
                context.startActivity(intent1);

            }
        }
        // Common finish for the branches that did not return early, including those that left a
        // CheckToken request pending.
        finish();
    }

    /**
     * Reads the stored login into the fields; every key read here must match the key
     * saveLoginStutas writes. PreLogin is started only when the application has no cached user, so
     * an already signed-in session sends no request.
     */
    public void initLogin() {
        SharedPreferences sharedPreferences = getSharedPreferences("login", Context.MODE_PRIVATE);
        status = sharedPreferences.getString("statsu", "");
        tel = sharedPreferences.getString("UserName", "");
        password = sharedPreferences.getString("passWord", "");
        registerType = sharedPreferences.getString("registerType", "");
        token = sharedPreferences.getString("token", "");
        access_token = sharedPreferences.getString("access_token", "");
        refresh_token = sharedPreferences.getString("refresh_token", "");
        OpenID = sharedPreferences.getString("OpenID", "");
        nickname = sharedPreferences.getString("nickname", "");
        headimgurl = sharedPreferences.getString("headimgurl", "");
        UserID = sharedPreferences.getString("UserID", "");
        face_token = sharedPreferences.getString("face_token", "");
        if (CustomApplication.getInstance().UserInfos.size() == 0) {
            PreLogin();
        }
    }

    /**
     * Refreshes the session with the stored token. On success with errorCode 0, UserInfos is
     * cleared and refilled with the member from data.memberInfo, the new token replaces the field
     * and is persisted, and the member id is registered for notifications. Network errors and
     * other codes change nothing, leaving UserInfos empty.
     */
    public void PreLogin() {
        mResourceApi.PreLogin(token, new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject response) {
                boolean success = response.optBoolean("success", false);
                // the response carries the session token, so only the outcome is logged
                MyLog.e("response", "======" + success);
                if (success) {
                    // optInt returns 0 when errorCode is absent, so a success reply without a code
                    // is accepted.
                    int error = response.optInt("errorCode");
                    if (error == 0) {
                        try {
                            // Cleared before adding so the list holds only the refreshed member
                            // after this reply.
                            CustomApplication.getInstance().UserInfos.clear();
                            String data = response.getString("data");
                            JSONObject jsonObject = new JSONObject(data);
                            String string = jsonObject.getString("memberInfo");
                            token = jsonObject.getString("token");
                            // Writes status 1 and the new token back while passing the other
                            // fields as loaded by initLogin; the password slot is saved empty.
                            saveLoginStutas("1", tel, "",registerType,UserID,face_token,OpenID , nickname,headimgurl,jsonObject.getString("token"),access_token,refresh_token);

                            BaseBean jsonObject1 = JSONUtils.getJSONObject(string);
                            BeanUserInfo memberList = new BeanUserInfo(jsonObject1);
                            CustomApplication.getInstance().UserInfos.add(memberList);
                            NotiRegister(memberList.getMemberId());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * Persists the login fields with commit, which writes synchronously before returning; the keys
     * pair with the reads in initLogin, including statsu for status and face_token for the
     * facetoken parameter.
     */
    public void saveLoginStutas(String status, String tel, String password , String registerType,String UserID,String facetoken ,String OpenID, String nickname, String headimgurl,String token,String access_token,String refresh_token) {
        SharedPreferences loginsp = getSharedPreferences("login", Context.MODE_PRIVATE);// 获取SharedPreferences对象
        SharedPreferences.Editor editor = loginsp.edit();
        editor.putString("statsu", status);
        editor.putString("UserName", tel);
        editor.putString("passWord", password);
        editor.putString("registerType", registerType);
        editor.putString("OpenID", OpenID);
        editor.putString("nickname", nickname);
        editor.putString("headimgurl", headimgurl);
        editor.putString("token", token);
        editor.putString("access_token", access_token);
        editor.putString("refresh_token", refresh_token);
        editor.putString("UserID",UserID);
        editor.putString("face_token",facetoken);
        editor.commit();
    }

    /**
     * Registers the member id for notifications; the reply is only logged and inspected, with no
     * effect on navigation or state.
     */
    public void NotiRegister(String mIdstr) {
        mResourceApi.Notificationr_Register(mIdstr, new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject response) {
                Log.e("response", "=========" + response);
                boolean success = response.optBoolean("success", false);
                if (success) {
                    int error = response.optInt("errorCode");
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }


    /**
     * Asks the server whether token is still valid. A missing errorCode counts as 0, so success
     * alone accepts it. Types 1 to 10 follow openActivity's branches in order: coupon list,
     * coupon, recruitment, announcement and promotion audits, registration, score exchange,
     * refund, order message and order. Accepted tokens continue to the target; rejected ones open
     * LoginActivity with the status extra openActivity uses when no token is stored.
     */
    public void CheckToken(int type, String targetLocation) {
        mResourceApi.CheckToken( token, new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response", "======token檢查======" + response);
                boolean success = response.optBoolean("success", false);
                Intent intent;
                int error = response.optInt("errorCode", 0);
                if (success && error == 0) {
                    switch (type) {
                        // Case numbers must stay in step with the CheckToken calls in
                        // openActivity; a new type needs a case in both switches below and a
                        // matching call site.
                        case 1:
                            IntentBuilder.startActivity(AppLinkDataActivity.this, CouponsActivity.class);
                            finish();
                            break;
                        case 2:
                            BeanCoupon canPrey_Coupon = new BeanCoupon();
                            canPrey_Coupon.setId(targetLocation);
                            IntentBuilder.startCouponsDetailActivity(AppLinkDataActivity.this, canPrey_Coupon);
                            finish();
                            break;
                        case 3:
                            String recruitmentId = null;
                            String businessAdminId = null;
                            String businessSignNameCn = null;
                            String businessSignNameEn = null;
                            try {
                                Log.e("targetLocation", "================" + targetLocation);
                                JSONObject jsonObject = new JSONObject(targetLocation);
                                recruitmentId = jsonObject.getString("recruitmentId");
                                businessAdminId = jsonObject.getString("businessAdminId");
                                businessSignNameCn = jsonObject.getString("businessSignNameCn");
                                businessSignNameEn = jsonObject.getString("businessSignNameEn");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            intent = new Intent(AppLinkDataActivity.this, MerchantsHomeActivity.class);
                            if (CustomApplication.getLanguage().equals("TC")){
                                intent.putExtra("name", businessSignNameCn);
                            }else {
                                intent.putExtra("name", businessSignNameEn);
                            }
                            intent.putExtra("recruitmentId", recruitmentId);
                            intent.putExtra("id", businessAdminId);
                            intent.putExtra("status", "RECRUITMENT");
                            startActivity(intent);
                            finish();
                            break;
                        case 4:
                            String announcementId = null;
                            String bAdminId = null;
                            String businessCnName = null;
                            String businessEnNmae = null;
                            try {
                                Log.e("targetLocation", "================" + targetLocation);
                                JSONObject jsonObject = new JSONObject(targetLocation);
                                announcementId = jsonObject.getString("announcementId");
                                bAdminId = jsonObject.getString("businessAdminId");
                                businessCnName = jsonObject.getString("businessSignNameCn");
                                businessEnNmae = jsonObject.getString("businessSignNameEn");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            intent = new Intent(AppLinkDataActivity.this, MerchantsHomeActivity.class);
                            if (CustomApplication.getLanguage().equals("TC")){
                                intent.putExtra("name", businessCnName);
                            }else {
                                intent.putExtra("name", businessEnNmae);
                            }
                            intent.putExtra("announcementId", announcementId);
                            intent.putExtra("id", bAdminId);
                            intent.putExtra("status", "ANNOUNCEMENT");
                            startActivity(intent);
                            finish();
                            break;
                        case 5:
                            String promotionId = null;
                            String bAdmId = null;
                            String businessCnNmae = null;
                            String businessNmaeE = null;
                            try {
                                Log.e("targetLocation", "================" + targetLocation);
                                JSONObject jsonObject = new JSONObject(targetLocation);
                                promotionId = jsonObject.getString("promotionId");
                                bAdmId = jsonObject.getString("businessAdminId");
                                businessCnNmae = jsonObject.getString("businessSignNameCn");
                                businessNmaeE = jsonObject.getString("businessSignNameEn");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            intent = new Intent(AppLinkDataActivity.this, MerchantsHomeActivity.class);
                            if (CustomApplication.getLanguage().equals("TC")){
                                intent.putExtra("name", businessCnNmae);
                            }else {
                                intent.putExtra("name", businessNmaeE);
                            }
                            intent.putExtra("promotionId", promotionId);
                            intent.putExtra("id", bAdmId);
                            intent.putExtra("status", "PROMOTION_AUDIT");
                            startActivity(intent);
                            finish();
                            break;
                        case 6:
                            // Registration hands over to Register_belongCheck, which finishes the
                            // activity from its own callback.
                            Register_belongCheck(targetLocation);
                            break;
                        case 7:
                            IntentBuilder.startActivity(AppLinkDataActivity.this, Sign_IntegralActivity.class);
                            GAUtils.trackPage("積分任务");
                            break;
                        case 8:
                            try {
                                JSONObject jsonObject = new JSONObject(targetLocation);
                                String appointmentId = jsonObject.getString("targetId");
                                intent = new Intent(AppLinkDataActivity.this, OrderRecordDetailActivity.class);
                                intent.putExtra("id", appointmentId);
                                startActivity(intent);
                                finish();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 9:
                            intent = new Intent(AppLinkDataActivity.this, OrderRecordDetailActivity.class);
                            intent.putExtra("id", targetLocation);
                            startActivity(intent);
                            finish();
                            break;
                        case 10:
                            // Case 10 repeats the ORDER flow from openActivity: cache read, then
                            // setbusinessAdmins with the cached list or initDataView to fetch it.
                            if(!TextUtils.isEmpty(businessAdminIds)){

                                DiskCacheHelper.getJSONObject(AppLinkDataActivity.this, CustomApplication.getLanguage() + "_BusinessData", new RxSubscriber<JSONObject>() {
                                    @Override
                                    public void onComplete() {
                                        if (dataState==0){
                                            initDataView(targetLocation);
                                        }
                                    }

                                    @Override
                                    public void onValue(JSONObject value) {
                                        dataState = 1;
                                        if (value != null) {
                                            setbusinessAdmins(value,targetLocation);
                                        } else {
                                            initDataView(targetLocation);
                                        }
                                    }
                                });
                            }else {
                                // As in openActivity, no admin ids means nothing to match, so the
                                // order opens directly.
                                intent = new Intent(AppLinkDataActivity.this, OrderRecordDetailActivity.class);
                                intent.putExtra("id", targetLocation);
                                startActivity(intent);
                                finish();
                            }
                            break;
                    }
                } else {
                    // A rejected token rebuilds the LoginActivity intent each target would have
                    // used without a token, parsing the same JSON ids for the audit and refund
                    // types so the target can be reached after login.
                    switch (type) {
                        case 1:
                            Toast.makeText(AppLinkDataActivity.this, getString(R.string.Please_login), Toast.LENGTH_SHORT).show();
                            intent = new Intent(AppLinkDataActivity.this, LoginActivity.class);
                            intent.putExtra("status", "Coupons");
                            startActivity(intent);
                            finish();
                            break;
                        case 2:
                            Toast.makeText(AppLinkDataActivity.this, getString(R.string.Please_login), Toast.LENGTH_SHORT).show();
                            intent = new Intent(AppLinkDataActivity.this, LoginActivity.class);
                            intent.putExtra("status", "CouponsDetail");
                            intent.putExtra("ID", targetLocation);
                            startActivity(intent);
                            finish();
                            break;
                        case 3:
                            String id = null;
                            String bAdminId = null;
                            try {
                                MyLog.e("targetLocation", "================" + targetLocation);
                                JSONObject jsonObject = new JSONObject(targetLocation);
                                id = jsonObject.getString("recruitmentId");
                                bAdminId = jsonObject.getString("businessAdminId");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            Toast.makeText(AppLinkDataActivity.this, getString(R.string.Please_login), Toast.LENGTH_SHORT).show();
                            intent = new Intent(AppLinkDataActivity.this, LoginActivity.class);
                            intent.putExtra("status", "RECRUITMENT");
                            intent.putExtra("ID", id);
                            intent.putExtra("businessAdminId", bAdminId);
                            startActivity(intent);
                            finish();
                            break;
                        case 4:
                            String id1 = null;
                            String bAdminId1 = null;
                            try {
                                Log.e("targetLocation", "================" + targetLocation);
                                JSONObject jsonObject = new JSONObject(targetLocation);
                                id1 = jsonObject.getString("announcementId");
                                bAdminId1 = jsonObject.getString("businessAdminId");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            Toast.makeText(AppLinkDataActivity.this, getString(R.string.Please_login), Toast.LENGTH_SHORT).show();
                            intent = new Intent(AppLinkDataActivity.this, LoginActivity.class);
                            intent.putExtra("status", "ANNOUNCEMENT");
                            intent.putExtra("ID", id1);
                            intent.putExtra("businessAdminId", bAdminId1);
                            startActivity(intent);
                            finish();
                            break;
                        case 5:
                            String id2 = null;
                            String bAdminId2 = null;
                            try {
                                JSONObject jsonObject = new JSONObject(targetLocation);
                                id2 = jsonObject.getString("promotionId");
                                bAdminId2 = jsonObject.getString("businessAdminId");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            Toast.makeText(AppLinkDataActivity.this, getString(R.string.Please_login), Toast.LENGTH_SHORT).show();
                            intent = new Intent(AppLinkDataActivity.this, LoginActivity.class);
                            intent.putExtra("status", "PROMOTION_AUDIT");
                            intent.putExtra("ID", id2);
                            intent.putExtra("businessAdminId", bAdminId2);
                            startActivity(intent);
                            finish();
                            break;
                        case 6:
                            Toast.makeText(AppLinkDataActivity.this, getString(R.string.Please_login), Toast.LENGTH_SHORT).show();
                            intent = new Intent(AppLinkDataActivity.this, LoginActivity.class);
                            intent.putExtra("status", "REGISTER");
                            intent.putExtra("ID", targetLocation);
                            startActivity(intent);
                            finish();
                            break;
                        case 7:
                            Toast.makeText(AppLinkDataActivity.this, getString(R.string.Please_login), Toast.LENGTH_SHORT).show();
                            intent = new Intent(AppLinkDataActivity.this, LoginActivity.class);
                            intent.putExtra("status", "SCOREEXCHANGE");
                            startActivity(intent);
                            finish();
                            break;
                        case 8:
                            try {
                                JSONObject jsonObject = new JSONObject(targetLocation);
                                String appintmentId = jsonObject.getString("targetId");
                                Toast.makeText(AppLinkDataActivity.this, getString(R.string.Please_login), Toast.LENGTH_SHORT).show();
                                intent = new Intent(AppLinkDataActivity.this, LoginActivity.class);
                                intent.putExtra("status", "ORDERDETAIL");
                                intent.putExtra("ID", appintmentId);
                                startActivity(intent);
                                finish();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 9:
                            Toast.makeText(AppLinkDataActivity.this, getString(R.string.Please_login), Toast.LENGTH_SHORT).show();
                            intent = new Intent(AppLinkDataActivity.this, LoginActivity.class);
                            intent.putExtra("status", "ORDERDETAIL");
                            intent.putExtra("ID", targetLocation);
                            startActivity(intent);
                            finish();
                            break;
                        case 10:
                            Toast.makeText(AppLinkDataActivity.this, getString(R.string.Please_login), Toast.LENGTH_SHORT).show();
                            intent = new Intent(AppLinkDataActivity.this, LoginActivity.class);
                            intent.putExtra("status", "ORDERDETAIL");
                            intent.putExtra("businessAdminId",businessAdminIds);
                            intent.putExtra("ID", targetLocation);
                            startActivity(intent);
                            finish();
                            break;
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // A network failure ends with a toast and finish, whatever the type.
                Toast.makeText(AppLinkDataActivity.this, getString(R.string.System_exception), Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }

    //缓存商家数据 获取businessAdminId
    public void initDataView(String targetLocation) {
        // Fetches the business-admin list with the session token. On a success reply the whole
        // response is cached under the same language-prefixed key the order paths read, so a later
        // order open can use the cache, and then matched by setbusinessAdmins; failures and
        // non-success replies start nothing.
        mResourceApi.BusinessAdminr_list(token, 0, 50, 0,new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response", "============" + response);
                if (response.optBoolean("success", false)) {
                    DiskCacheHelper.putJSONObject(AppLinkDataActivity.this, CustomApplication.getLanguage() + "_BusinessData", response);
                    setbusinessAdmins(response,targetLocation);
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

    // 提示框
    public void Prompt_dialog(final int type, String msg) {

        // Not cancelable, so only the confirm area or the dismiss icon closes it, and both finish
        // the activity. A type of 0, which a successful claim passes, also makes confirm open the
        // coupon list.
        dialog = new Dialog(AppLinkDataActivity.this, R.style.Bus_Ann_Dialog);

        LayoutInflater flater = LayoutInflater.from(AppLinkDataActivity.this);

        View dialogview = flater.inflate(R.layout.order_recored_dialog_layout,
                null);
        RelativeLayout dialog_confirm = (RelativeLayout) dialogview
                .findViewById(R.id.dialog_confirm);
        ImageView dialog_iv_dismiss = (ImageView) dialogview
                .findViewById(R.id.dialog_iv_dismiss);
        TextView order_title = (TextView) dialogview.findViewById(R.id.order_title);
        TextView order_title_ = (TextView) dialogview.findViewById(R.id.order_title_);

        order_title.setText(msg);
        // Only the main title shows msg; the second title view is hidden for every call.
        order_title_.setVisibility(View.GONE);

        dialog_confirm.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                dialog = null;
                if (type==0){
                    IntentBuilder.startActivity(AppLinkDataActivity.this, CouponsActivity.class);

                }
                finish();
            }
        });

        dialog_iv_dismiss.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                dialog = null;
                finish();
            }

        });

        dialog.setContentView(dialogview);
        dialog.setCancelable(false);
        dialog.show();
    }

    //认领
    public void getBatchCouPonget(final int type, String token){
        // The token parameter is the claim code taken from the link, while this.token is the
        // session token; type 1 comes from couponEvent links and 2 from promotionReceive links,
        // and QRCODE is sent with both.
        mResourceApi.getBatchCouPonget(type, this.token, token, "QRCODE",new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response", "===扫码（输入code）领取优惠====" + response);
                String msg;
                // A missing errorCode reads as -1, taking the failure path, so Prompt_dialog
                // receives -1 and its confirm only finishes.
                int error=response.optInt("errorCode",-1);
                if (error == 0) {
                    JSONObject coupon = response.optJSONObject("coupon");
                    if (coupon!=null){
                        coupon = response.optJSONObject("coupon");
                        MyLog.e("coupon", "=========" + coupon);
                        // This String shadows the int parameter type; the switch below uses the
                        // coupon's own type field.
                        String type = coupon.optString("type");
                        String faceValue = coupon.optString("faceValue");
                        String faceDesc = coupon.optString("faceDesc");
                        String businessName = coupon.optString("businessName");

                        switch (type) {
                            case "CASH":
                                if (!TextUtils.isEmpty(faceDesc)) {
                                    // A faceValue of 0 with a non-empty faceDesc shows faceDesc as
                                    // the amount; for example faceValue 0 and faceDesc 50 show 50,
                                    // while faceValue 20 shows 20 whatever faceDesc holds.
                                    if (faceValue.equals("0")){
                                        msg = "您成功已獲取一張" + businessName + "的" +   faceDesc + "元代金券";
                                    }else {
                                        msg = "您成功已獲取一張" + businessName + "的" +   faceValue + "元代金券";
                                    }
                                }
                                else
                                    msg = "您成功已獲取一張" + businessName + "的" +   faceValue + "元代金券";
                                break;
                            case "REDENVE":
                                if (!TextUtils.isEmpty(faceDesc)) {
                                    if (faceValue.equals("0")){
                                        msg = "您成功獲取" + faceDesc + "元現金紅包";
                                    }else {
                                        msg = "您成功獲取" + faceValue + "元現金紅包";
                                    }

                                }
                                else
                                    msg = "您成功獲取" + faceValue + "元現金紅包";
                                break;
                            case "DISCOUNT":
                                if (CustomApplication.getLanguage().equals("TC")) {
                                    // faceValue is the percentage off and the TC message shows the
                                    // price paid in tenths: faceValue 15 gives 85 paid and 8.5.
                                    // Other languages show the raw faceValue followed by off.
                                    double percentOff = Double.valueOf(faceValue);
                                    double percentPaid = 100 - percentOff;
                                    double discountRate = percentPaid / 10;
                                    msg = "您成功已獲取一張" + businessName + "的" +  discountRate + "折券";
                                } else {
                                    msg = "您成功已獲取一張" + businessName + "的" +  faceValue + "off";
                                }
                                break;
                            case "GIFT":
                                msg="您成功已獲取一張" + businessName + "的禮品券";
                                break;
                            default:
                                // Any other coupon type is reported as points using faceValue.
                                msg="您成功獲取" + faceValue + "積分";
                        }
                    }else {
                        // A success reply without a coupon object still gets a generic success
                        // message and, through error 0, the coupon-list confirm.
                        msg = "領取成功";
                    }

                }else{
                    // Three codes have their own handling: 110103 uses the maximum_collection
                    // string, 110102 has a fixed text, and 170401 opens LoginActivity with the
                    // claim code and a status marker, returning before any dialog. All other codes
                    // get a generic failure text.
                    if (error==110103){
                        msg=getString(R.string.maximum_collection);
                    }else if(error==110102){
                        msg="優惠券不存在";
                    }
                    else if(error==170401){
                        Toast.makeText(AppLinkDataActivity.this, getString(R.string.Please_login), Toast.LENGTH_SHORT).show();
                        Intent intent=new Intent(AppLinkDataActivity.this,LoginActivity.class);
                        intent.putExtra("ID", token);
                        intent.putExtra("status", "couponEven-CaptureActivity");
                        startActivity(intent);
                        return;
                    }
                    else {
                        msg="領取失敗";
                    }
                }
                // error doubles as the dialog type, so only 0 makes confirm open the coupon list.
                Prompt_dialog(error, msg);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    //拼单
    public void getPromotionAssembleDetail(String id,String assembleMemberId){
        // Looks up the promotion assembles for id. For each one, group-purchase detail opens,
        // then, when assembleMemberId is numeric, SpellGroupActivity opens after it with the
        // member id as a long, and the activity finishes. A failed, empty or non-success lookup
        // starts nothing.
        mResourceApi.getPromotionAssembleDetail(id,new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("response","=============="+response);
                boolean success = response.optBoolean("success", false);

                if (success) {
                    JSONArray jsonArray = response.optJSONArray("promotionAssembles");
                    if (jsonArray!=null&&jsonArray.length()>0){

                        // The array is parsed again from its string form through JSONUtils to get
                        // BaseBean items for BeanPromotion.
                        List<BaseBean> baseBeans = JSONUtils.getJSONArray(response.optString("promotionAssembles"));
                        if (baseBeans!=null){
                            for (BaseBean baseBean : baseBeans) {
                                BeanPromotion beanPromotion = new BeanPromotion(baseBean);
                                //去我的拼单
                                Intent intent = new Intent(AppLinkDataActivity.this, GroupPurchaseDetailActivity.class);
                                // PurchaseId is the nested promotion's id as a string, sent with
                                // TopicFavorableActivity and SpellGroupActivity markers for the
                                // detail screen.
                                intent.putExtra("PurchaseId", "" + beanPromotion.getPromotion().getId());
                                intent.putExtra("TopicFavorableActivity","TopicFavorableActivity");
                                intent.putExtra("SpellGroupActivity","SpellGroupActivity");
                                startActivity(intent);

                                if (!TextUtils.isEmpty(assembleMemberId) && StringUtils.isNumeric(assembleMemberId)) {
                                    //去开团
                                    Intent intent4 = new Intent(AppLinkDataActivity.this, SpellGroupActivity.class);
                                    intent4.putExtra("assembleMemberId", Long.valueOf(assembleMemberId));
                                    intent4.putExtra("PurchaseId", "" + beanPromotion.getPromotion().getId());
                                    startActivity(intent4);
                                }
                                // finish is called inside the loop, once per assemble, after that
                                // assemble's screens are started.
                                finish();
                            }
                        }
                    }

                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    // 设置商家
    public void setbusinessAdmins(JSONObject response,String targetLocation) {
        // Looks for any id from businessAdminIds in businessAdmins.content. For businessAdminIds
        // 12,34 and content ids 7 and 34, the match at 34 sets businessAdminId to 34 and the order
        // in targetLocation opens with it; with no match a dialog offers a fresh login. Missing or
        // empty content starts nothing.
        JSONObject jsonObject1 = response.optJSONObject("businessAdmins");
        if (jsonObject1!=null&&jsonObject1.optJSONArray("content")!=null&&jsonObject1.optJSONArray("content").length() > 0) {
            List<BaseBean> BusinessAdminList = JSONUtils.getJSONArray(jsonObject1.optString("content"));
            List<BeanMerchants> businessAdminList = new ArrayList<>();
            boolean isExist = false;
            for (BaseBean baseBean : BusinessAdminList) {
                BeanMerchants businessAdmin = new BeanMerchants(baseBean);
                if (businessAdminIds.indexOf(",") != -1) {
                    String[] split = businessAdminIds.split(",");
                    // Once a match is found, later admins skip the comma check, so the first match
                    // in content order is kept.
                    if (split.length>0&&!isExist){

                        for (int i = 0; i < split.length; i++) {
                            if (split[i].equals(businessAdmin.getId())){
                                isExist = true;
                                businessAdminId = businessAdmin.getId();
                            }
                        }
                    }

                }else {
                    // A single id must equal an admin id exactly as strings; 12 does not match
                    // 123.
                    if (businessAdmin.getId().equals(businessAdminIds)){
                        isExist = true;
                        businessAdminId = businessAdmin.getId();
                    }
                }
                businessAdminList.add(businessAdmin);
            }
            if (isExist){
                Intent intent = new Intent(this, OrderRecordDetailActivity.class);
                intent.putExtra("id", targetLocation);
                if (!TextUtils.isEmpty(businessAdminId)) {
                    intent.putExtra("businessAdminId", businessAdminId);
                }
                startActivity(intent);
                finish();
            }else {

                // Not cancelable: confirm opens LoginActivity with status ORDERDETAIL, the order
                // id and businessAdminId, while cancel only finishes.
                AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.CustomAlertDialogStyle)
                        .setMessage("訂單不屬於該用戶，是否重新登錄!")
                        .setCancelable(false) // 是否可以按取消键取消
                        .setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(AppLinkDataActivity.this, LoginActivity.class);
                                intent.putExtra("status", "ORDERDETAIL");
                                intent.putExtra("ID", targetLocation);
                                intent.putExtra("businessAdminId", businessAdminId);
                                startActivity(intent);
                                finish();
                                dialog.dismiss();
                            }
                        })
                        .setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                finish();
                                dialog.dismiss();
                            }
                        })
                        .create();
                alertDialog.show();
                // getButton is called after show(), since the dialog's buttons exist only once it
                // is shown.
                alertDialog. getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.diablo_general)); // 改变取消按钮的文字颜色

            }

        }
    }

    // 签领注册景点
    public void Register_belongCheck(final String id){
        // Checks whether claim id belongs to the signed-in user. Inside a success reply the
        // errorCode picks the outcome, defaulting to 110799 when missing, which falls to default
        // and finishes; a non-success reply or network error also just finishes.
        mResourceApi.Register_belongCheck(token,id, new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("认领归属检查", "=============" + response);
                if (response.optBoolean("success", false)) {
                    switch (response.optInt("errorCode", 110799)) {
                        case 111701:
                            // 111701 opens the claim detail for id and finishes.
                            Intent intent = new Intent(AppLinkDataActivity.this,ClaimDetailActivity.class);
                            intent.putExtra("id", id);
                            startActivity(intent);
                            finish();
                            break;
                        case 111702:
                            // 111702 offers a fresh login with status REGISTER and the id, or
                            // cancel to finish; the dialog cannot be dismissed otherwise.
                            AlertDialog alertDialog = new AlertDialog.Builder(AppLinkDataActivity.this, R.style.CustomAlertDialogStyle)
                                    .setMessage("认领信息不屬於該用戶，是否重新登錄!")
                                    .setCancelable(false) // 是否可以按取消键取消
                                    .setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            Intent intent = new Intent(AppLinkDataActivity.this, LoginActivity.class);
                                            intent.putExtra("status", "REGISTER");
                                            intent.putExtra("ID", id);
                                            startActivity(intent);
                                            finish();
                                            dialog.dismiss();
                                        }
                                    })
                                    .setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {

                                            finish();
                                            dialog.dismiss();
                                        }
                                    })
                                    .create();
                            alertDialog.show();
                            alertDialog. getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.diablo_general)); // 改变取消按钮的文字颜色
                            break;
                        case 170401:
                            // 170401 shows the account_login_device message and opens
                            // LoginActivity without a status extra.
                            Toast.makeText(AppLinkDataActivity.this, getString(R.string.account_login_device), Toast.LENGTH_SHORT).show();
                            IntentBuilder.startActivity(AppLinkDataActivity.this, LoginActivity.class);
                            finish();
                            break;
                        default:
                            finish();
                            break;
                    }
                } else {
                    finish();
                }
            }

            @Override
            public void onError(Throwable e) {
                finish();
            }

        });
    }

    /**
     * Shows the welfare dialog once; while promotion_dialog is non-null further calls return. The
     * icon, background and topic setup run for every type, and BG_Color colours all three text
     * views unless it is empty or the text null. Clicking the icon opens the points mall only for
     * type score; the dismiss icon clears the field and finishes.
     */
    public void Promotion_dialog(final String type,String BG_Color, String content,String url) {
        if (promotion_dialog != null)
            return;
        promotion_dialog = new Dialog(AppLinkDataActivity.this,
                R.style.Welfare_query_Dialog);
        LayoutInflater flater = LayoutInflater.from(AppLinkDataActivity.this);
        View layout = flater.inflate(R.layout.promotion_dialog, null);
        LinearLayout promotion_layout = (LinearLayout) layout.findViewById(R.id.promotion_layout);
        LinearLayout topic_content_layout = (LinearLayout) layout.findViewById(R.id.topic_content_layout);
        LinearLayout promotion_content_layout = (LinearLayout) layout.findViewById(R.id.promotion_content_layout);
        TextView promotion_tv_ = (TextView) layout.findViewById(R.id.promotion_tv_);
        TextView promotion_tv_content = (TextView) layout.findViewById(R.id.promotion_tv_content);
        TextView promotion_tv_Pricetype = (TextView) layout.findViewById(R.id.promotion_tv_Pricetype);
        ImageView promotion_iv_dismiss = (ImageView) layout.findViewById(R.id.promotion_iv_dismiss);
        ImageView promotion_iv_icon = (ImageView) layout.findViewById(R.id.promotion_iv_icon);

        promotion_content_layout.setVisibility(View.GONE);

            promotion_iv_icon.setImageResource(R.drawable.giving_score_bg);
            promotion_layout.setBackgroundColor(Color.parseColor("#00000000"));
            topic_content_layout.setVisibility(View.VISIBLE);
            // For score the price prefix view is hidden and the type view shows the Point string;
            // other types keep the layout's defaults.
            if (type.equals("score")){
                promotion_tv_.setVisibility(View.GONE);
                promotion_tv_Pricetype.setText(getString(R.string.Point));
            }
        promotion_tv_content.setText(content);
        // Glide loads url into the icon view, replacing the giving_score_bg image set above once
        // the bitmap arrives.
        Glide.with(AppLinkDataActivity.this).load(url).asBitmap().into(promotion_iv_icon);
        if (!BG_Color.equals("") && !BG_Color.equals("null")) {
            promotion_tv_content.setTextColor(Color.parseColor(BG_Color));
            promotion_tv_Pricetype.setTextColor(Color.parseColor(BG_Color));
            promotion_tv_.setTextColor(Color.parseColor(BG_Color));
        }

        promotion_iv_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (type.equals("score")){
                    IntentBuilder.startActivity(AppLinkDataActivity.this, IntegralMallActivity.class);
                    GAUtils.point(getString(R.string.integral_Details));
                    finish();
                }

            }
        });

        promotion_iv_dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is reset after dismissing so that a later call can build a new dialog.
                if (promotion_dialog != null)
                    promotion_dialog.dismiss();
                promotion_dialog = null;
                finish();
            }
        });
        promotion_dialog.setContentView(layout);
        promotion_dialog.setCancelable(false);
        promotion_dialog.show();
    }

    //二维码
    public void BoothQrcodeDetail(String id,String BoothId ,String ButtonType){
        // Fetches booth map positions for the QR code; each position opens the convention detail
        // for its booth id, and when ARCore's availability check is not transient, ARActivity is
        // started after it. An empty list or a non-success reply shows a toast; network errors are
        // ignored.
        mResourceApi.BoothQrcodeDetail(id, BoothId, ButtonType,new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject response) {
                Log.e("response","======="+response);
                boolean success = response.optBoolean("success", false);
                if (success) {
                    // bootMapPositions is parsed from its string form; each entry is handled
                    // independently, so several positions start several screen pairs.
                    List<BaseBean> jsonObject = JSONUtils.getJSONArray(response.optString("bootMapPositions"));
                    if (jsonObject!=null&&jsonObject.size()>0){
                        for (BaseBean baseBean : jsonObject) {
                            BeanBooths beanBooths = new BeanBooths(baseBean);
                            ArCoreApk.Availability availability = ArCoreApk.getInstance().checkAvailability(AppLinkDataActivity.this);
                            //检查是否支持AR
                            if (availability.isTransient()){
                                // isTransient is true while ARCore is still determining support;
                                // in that case only the detail screen opens, followed by a toast.
                                Intent intent1 = new Intent(AppLinkDataActivity.this, ConventionDetailActivity.class);
                                intent1.putExtra("ID", String.valueOf(beanBooths.getBoothId()));
                                startActivity(intent1);
                                Toast.makeText(AppLinkDataActivity.this,"手機不支持AR",Toast.LENGTH_SHORT).show();
                            }else {
                                Intent intent1 = new Intent(AppLinkDataActivity.this, ConventionDetailActivity.class);
                                intent1.putExtra("ID", String.valueOf(beanBooths.getBoothId()));
                                startActivity(intent1);
                                // The BeanBooths is passed whole as the mBeanBooths extra, with
                                // its booth id repeated as a string under boothId.
                                Intent intent = new Intent(AppLinkDataActivity.this, ARActivity.class);
                                intent.putExtra("mBeanBooths", beanBooths);
                                intent.putExtra("boothId", String.valueOf(beanBooths.getBoothId()));
                                startActivity(intent);
                            }
                        }
                    }else {
                        Toast.makeText(AppLinkDataActivity.this,"二維碼不可用",Toast.LENGTH_SHORT).show();
                    }
                }else {
                    Toast.makeText(AppLinkDataActivity.this,"二維碼不可用",Toast.LENGTH_SHORT).show();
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
     * Requests the givepurchase welfare with the session token. Success with errorCode 0 shows
     * Promotion_dialog; codes 88753, 99999 and 88754 each get their own message, and any other
     * code or a non-success reply gets a failure text, all through Prompt_dialog with type -1,
     * whose confirm only finishes.
     */
    public void getWelfare() {
        mResourceApi.getWelfare(token, "givepurchase",new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                MyLog.e("jsonObject", "========" + jsonObject);
                boolean success = jsonObject.optBoolean("success");
                // optBoolean and optInt default to false and 0, so a reply with success true and
                // no errorCode counts as error 0.
                int error = jsonObject.optInt("errorCode");

                if (success) {
                    if (error == 0) {
                        String logo =jsonObject.optString("logo");
                        // Reply fields map onto Promotion_dialog's parameters by position: type
                        // becomes the dialog type, bgFontColor the colour, numberVal the displayed
                        // text and logo the image URL.
                        String content = jsonObject.optString("type");
                        String BG_Color = jsonObject.optString("numberVal");
                        String textStyle = jsonObject.optString("bgFontColor");
                        if (TextUtils.isEmpty(textStyle)){
                            textStyle = "";
                        }
                        Promotion_dialog(content,textStyle, BG_Color, logo);

                    } else if (error == 88753) {
                        Prompt_dialog(-1, "福利已經過期");

                    } else if (error == 99999) {
                        Prompt_dialog(-1, getString(R.string.System_exception));

                    } else if (error == 88754) {
                        Prompt_dialog(-1, "用戶已經領取過福利");

                    }
                    else {
                        Prompt_dialog(-1, "領取失敗");

                    }
                }
                else {
                    Prompt_dialog(-1, "領取失敗");

                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }
    /**
     * Welfare dialog built by Promotion_dialog; a non-null value means one is showing and blocks a
     * second until the dismiss icon clears it.
     */
    public Dialog promotion_dialog = null;
}
