/*
 * Handles WeChat Open SDK callbacks for the app. onCreate passes the launching intent to the
 * application's shared mWxApi, which then calls onResp. There a denied or cancelled request is
 * reported and the screen closes, a login result hands its auth code to setCode, and a share
 * result may claim a first-purchase reward through getWelfare. A separate server chain runs
 * checkOAuthID, which on one error code calls UserInfo, which saves the profile and calls
 * URL_OAuthLogin to store the member and token. Each request shows a progress dialog that its
 * onFinish hides, and many branches end with finish(), since the activity sets no layout of its
 * own.
 */
package com.lannoro.yp.wxapi;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.IntentBuilder;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.model.BeanUserInfo;
import com.lannoro.yp.util.JSONUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class WXEntryActivity extends CustomActivity implements IWXAPIEventHandler {

    /**
     * Left empty so the activity shows no screen of its own while it waits on callbacks.
     */
    @Override
    protected void setContentView() {};

    /**
     * Matched against resp.getType() in onResp to tell a login reply from a share reply.
     */
    private static final int RETURN_MSG_TYPE_LOGIN = 1; //登录
    private static final int RETURN_MSG_TYPE_SHARE = 2; //分享.

    private boolean appFirstStart = true;

    private ResourceApi mResourceApi;
    private Context context;
    private CustomApplication customApplication;

    /**
     * Logs in on the server with the openId under type "WECHAT". When success is true and
     * errorCode is 0, it reads data, adds the member from memberInfo to the application's
     * UserInfos list, stores the token, saves login status "1" and closes. Any other reply shows a
     * system-exception dialog and closes.
     */
    public void URL_OAuthLogin(String openId) {
        showProgressDialog("", new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();
            }
        });
        mResourceApi.URL_OAuthLogin(openId, "WECHAT", new JSONObjectCallback() {
            @Override
            public void onError(Throwable throwable) {
                // 登录失败
                showAlertDialog(R.string.message_network_error);
            }

            @Override
            public void onResponse(JSONObject jsonObject) {
                try {
                    boolean success = jsonObject.optBoolean("success", false);
                    String errorMessage = jsonObject.optString("errorMessage");
                    if (success) {
                        int errorCode = jsonObject.optInt("errorCode");
                        if (errorCode == 0) {
                            initLogin();
                            try {
                                // data is read as a string and parsed a second time, so the server
                                // must send it as JSON text; a missing data, memberInfo or token
                                // key throws into the JSONException catch below.
                                String data = jsonObject.getString("data");
                                JSONObject dataObject = new JSONObject(data);
                                String memberInfo = dataObject.getString("memberInfo");
                                // The token is written to the shared field before saveLoginStutas
                                // below, so that call receives the new value.
                                token = dataObject.getString("token");
                                BeanUserInfo model = new BeanUserInfo(JSONUtils.getJSONObject(memberInfo));
                                CustomApplication.getInstance().UserInfos.add(model);
                                showToast(getString(R.string.Login_successfully));
                                if (CustomApplication.getInstance().UserInfos.size() > 0) {
                                    saveLoginStutas("1", tel, "", registerType, UserID, face_token, OpenID, "", "", token,access_token,refresh_token);
                                    finish();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            showAlertDialog(getString(R.string.System_exception));
                            finish();
                        }
                    } else {
                        showAlertDialog(getString(R.string.System_exception));
                        finish();
                    }
                } catch (Exception e) {
                    finish();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish() {
                hideProgressDialog();
            }
        });
    }

    /**
     * Fetches the WeChat profile for accessToken and OpenID_str. On a reply it saves login status
     * "0" with the reply's nickname and headimgurl, then continues to URL_OAuthLogin with the
     * OpenID field. A network error only closes the activity.
     */
    public void UserInfo(String accessToken, final String OpenID_str) {
        showProgressDialog("", new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();
            }
        });
        mResourceApi.Getuserinfo(accessToken, OpenID_str, new JSONObjectCallback() {
            @Override
            public void onError(Throwable throwable) {
                // 登录失败
                finish();
            }

            @Override
            public void onResponse(JSONObject jsonObject) {
                //登录成功，savelogin，然后再调微信登录
                initLogin();
               saveLoginStutas("0", "", "", "", UserID, face_token, OpenID, jsonObject.optString("nickname"), jsonObject.optString("headimgurl"), "",access_token,refresh_token);
                URL_OAuthLogin(OpenID);

            }

            @Override
            public void onFinish() {
                hideProgressDialog();
            }
        });
    }

    /**
     * Asks the server about OpenID for "WECHAT". errorCode 170702 continues into UserInfo with
     * access_token. 170701 shows a dialog whose button opens the forgot-password screen with "1".
     * Any other reply, successful or not, saves login status "0" with the OpenID and closes.
     */
    public void checkOAuthID(final String OpenID) {
        showProgressDialog("", new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();
            }
        });
        mResourceApi.HeckOAuth("WECHAT", OpenID, new JSONObjectCallback() {
            @Override
            public void onError(Throwable throwable) {
                // 登录失败
                showAlertDialog(R.string.message_network_error);
            }

            @Override
            public void onResponse(JSONObject jsonObject) {
                Log.e("response", "======="+jsonObject);
                boolean success = jsonObject.optBoolean("success", false);
                if (success) {
                    int optInt = jsonObject.optInt("errorCode");
                    if (optInt ==170702){
                        UserInfo(access_token,OpenID);
                        // Returns before the finish() below so the activity stays open while
                        // UserInfo runs.
                        return;
                    }else if(optInt ==170701){
                        showAlertDialog(getString(R.string.Binding_numbe_register), true, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                IntentBuilder.startForgetPasswordActivity(context, "1");
                                finish();
                            }
                        });
                        // Returns so the activity stays until the user answers the dialog, whose
                        // click handler closes it.
                        return;
                    }
                    saveLoginStutas("0", "", "", "", UserID, face_token, OpenID, "", "", "",access_token,refresh_token);
                } else {
                    saveLoginStutas("0", "", "", "", UserID, face_token, OpenID, "", "", "",access_token,refresh_token);
                }
                finish();
            }

            @Override
            public void onFinish() {
                hideProgressDialog();
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The api and context are set before handleIntent, because the SDK calls onResp from there
        // and the handlers use both.
        mResourceApi = new ResourceApi("BaseActivity");
        context = this;
        customApplication = (CustomApplication) this.getApplicationContext();
        // Dispatches the intent that launched this activity to onReq or onResp on this handler.
        CustomApplication.getInstance().mWxApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                Toast.makeText(this, "用户拒绝授权", Toast.LENGTH_SHORT).show();
                // A denial writes login status "0" with every other argument empty; a plain cancel
                // below only shows a toast and closes.
                saveLoginStutas("0", "", "", "", "", "", "", "", "", "", "","");
                finish();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                Toast.makeText(this, "用户取消", Toast.LENGTH_SHORT).show();
                finish();
                break;
            case BaseResp.ErrCode.ERR_OK:
                switch (resp.getType()) {
                    case RETURN_MSG_TYPE_LOGIN:
                        //拿到了微信返回的code
                        String code = ((SendAuth.Resp) resp).code;
                        // Only hands the auth code to setCode and closes at once; no request
                        // starts from this activity here.
                        setCode(code);
                        finish();
                        break;
                    case RETURN_MSG_TYPE_SHARE:
                        // The reward is requested only while the application's firstpurchase flag
                        // is set; otherwise a successful share just closes.
                        if (CustomApplication.getInstance().firstpurchase) {
                            initLogin();
                            getWelfare();
                        } else {
                            finish();
                        }
                        break;
                }
                break;
        }

    }

    /**
     * Claims the "firstpurchase" reward with the current token. When the reply is a success, the
     * toast shows numberVal in 元 if type is "promotion" and in points otherwise, and the whole
     * reply is kept in the application's wxReturn. The activity closes after any reply or error.
     */
    public void getWelfare() {
        mResourceApi.getWelfare(token,"firstpurchase", new JSONObjectCallback() {
            @Override
            public void onError(Throwable throwable) {
                finish();
            }

            @Override
            public void onResponse(JSONObject jsonObject) {
                Log.e("firstpurchase", "======jsonObject======" + jsonObject);
                if (jsonObject.optBoolean("success")) {
                    if (jsonObject.optString("type").equals("promotion")) {
                        showToast("分享成功獲得," + jsonObject.optString("numberVal") + "元");
                    } else {
                        showToast("分享成功獲得," + jsonObject.optString("numberVal") + getString(R.string.Point));
                    }
                    CustomApplication.getInstance().wxReturn = jsonObject.toString();
                }
                finish();
            }
        });
    }
}
