/*
 * Shows a waiting screen during payment and, when a sticky BocEvent carrying an install URL
 * arrives, opens a dialog offering to close or to open that URL. The activity hands itself to
 * BocAasPayManager.manager so dismissPayView can finish it later. onStop both hides the dialog and
 * calls dismissPayView, so stopping this screen also ends the transfer screen. Both dialog buttons
 * can report the Canister's current PayResult through the host's bank callback.
 */
package com.ixmeto.sdk;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.ixmeto.sdk.config.Config;
import com.ixmeto.sdk.databinding.ActivityAdBinding;
import com.ixmeto.sdk.util.ActivityCollector;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AdActivity extends AppCompatActivity {

    private ActivityAdBinding content;

    /**
     * Built on the first event and then reused, so repeated events show the same dialog instead of
     * stacking new ones.
     */
    private CustomDialog customdialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here lets EventBus deliver a sticky BocEvent that was posted before this
        // activity existed.
        EventBus.getDefault().register(this);
        content = DataBindingUtil.setContentView(this, R.layout.activity_ad);
        content.ivBack.setOnClickListener(l -> finish());
        // The Chinese hint appears only when Config.LOCALES is exactly "ZH"; any other value, null
        // included, gets the English text.
        content.tvHint.setText(
                TextUtils.equals(Config.LOCALES, "ZH") ? "本收單服務由中國銀行澳門分行提供\n前往銀行收單系統中..." : "This services is provided by BOC\nLoading...");
        // Registration lets the manager's dismissPayView finish this activity.
        BocAasPayManager.manager.setAdActivity(this);
        ActivityCollector.addActivity(this, AdActivity.class);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onGetMessage(BocEvent event) {
        showBocDialog(event.getInstall_url());
        // Removing the sticky event stops it from being delivered again to a later AdActivity or
        // after re-registration.
        EventBus.getDefault().removeStickyEvent(event);
    }

    private void showBocDialog(final String install_url) {
        if (customdialog == null) {
            CustomDialog.Builder builder = new CustomDialog.Builder(this);
            builder.setMessage("您尚未安裝澳門中銀手機銀行\n" +
                    "BOC Pay APP is not found on your mobile");
            // The close button acts only when the access method equals "收银台模式"; in any other mode
            // a click neither reports a result nor dismisses the dialog.
            builder.setPositiveButton("关闭 / Close", (dialog, which) -> {
                if (TextUtils.equals(BocAasPayManager.getCanister().getPayResult().getAccessMethod(), "收银台模式")) {
                    BocAasPayManager.getCanister().getBankCallBack().callback(BocAasPayManager.getCanister().getPayResult().build());
                    dialog.dismiss();
                }
            });
            builder.setNegativeButton("安裝 / Download", (dialog, which) -> {
                // The result is reported before the VIEW intent starts; launching it stops this
                // activity, and onStop then calls dismissPayView, which finishes this screen.
                dialog.dismiss();
                BocAasPayManager.getCanister().getBankCallBack().callback(BocAasPayManager.getCanister().getPayResult().build());
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(install_url);
                intent.setData(content_url);
                startActivity(intent);

            });
            customdialog = builder.create();
        }
        // Guards against calling show on a dialog that is already visible when a second event
        // arrives.
        if (!customdialog.isShowing()) {
            customdialog.show();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (customdialog != null && customdialog.isShowing()) {
            customdialog.dismiss();
        }
        BocAasPayManager.manager.dismissPayView();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
