package com.lannoro.yp.activity.lib;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lannoro.yp.log.MyLog;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

/**
 * Activity基类
 * <p/>
 * onCreate calls, in this order: setContentView() (the layout), initInstance(savedInstanceState)
 * (views that need the saved state, such as map views), initViews() (find the views),
 * bindEvents() (their listeners) and initData() (fill them). 封装Handler、ButterKnife、EventBus等公用功能
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Set to the simple name of the screen last created.
     */
    public static String LOG_TAG = "BaseActivity";

    protected Context mContext;

    private ActivityOptions mOptions;
    private Unbinder mUnbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        onCreate(savedInstanceState, ActivityOptions.build());
    }

    protected void onCreate(Bundle savedInstanceState, ActivityOptions options) {
        super.onCreate(savedInstanceState);
        LOG_TAG = getClass().getSimpleName();
        MyLog.d(LOG_TAG, "onCreate");
        mContext = this;
        mOptions = options;
        ActivityManager.addActivity(this);

        setContentView();
        // setContentView() may have closed the screen already (for example to open another one).
        if (isFinishing()) {
            return;
        }

        if (mOptions.isSupportButterKnife) {
            mUnbinder = ButterKnife.bind(this);
        }
        if (mOptions.isSupportEventBus) {
            EventBus.getDefault().register(this);
        }

        initInstance(savedInstanceState);
        initViews();
        bindEvents();
        initData();
    }

    @Override
    protected void onDestroy() {
        if (mOptions != null && mOptions.isSupportEventBus && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        ActivityManager.removeActivity(this);
        super.onDestroy();
    }

    /**
     * 设置界面布局
     */
    protected abstract void setContentView();

    /**
     * 初始化需要 savedInstanceState 的控件 (e.g. MapView.onCreate)
     */
    protected void initInstance(Bundle savedInstanceState) {
    }

    /**
     * 初始化控件
     */
    protected void initViews() {
    }

    /**
     * 绑定事件
     */
    protected void bindEvents() {
    }

    /**
     * 初始化数据
     */
    protected abstract void initData();

    /**
     * post EventBus事件
     */
    protected void postEvent(Object event) {
        EventBus.getDefault().post(event);
    }

    /**
     * 返回
     */
    protected void onBack() {
        finish();
    }

    public static class MyHandler extends Handler {
        WeakReference<Activity> mActivity;

        public MyHandler(Activity activity) {
            mActivity = new WeakReference<Activity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {

        }

    }
}
