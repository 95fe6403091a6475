/*
 * Gives each subclass one shared lifecycle. onCreateView inflates the layout passed to the
 * constructor, binds ButterKnife and registers with EventBus when those flags are set, and then
 * calls the abstract init hook. onDestroyView clears the handler queue and undoes the EventBus
 * registration. The MyHandler made in onCreateView is the queue that the progress-dialog and toast
 * helpers post their work to. showProgressDialog and showToast use mHandler with no null check, so
 * they need onCreateView to have run first.
 */
package com.lannoro.yp.fragment.lib;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.dialog.CustomProgressDialog;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.util.DialogUtils;
import com.lannoro.yp.util.GAUtils;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

/**
 * Fragment基类
 * <p/>
 * 封装Handler、ButterKnife、EventBus等公用功能
 */
public abstract class BaseFragment extends Fragment {
    /**
     * Both fields are static, so a value set through setBundle or setHandler on any instance is
     * seen by every fragment of every subclass.
     */
    public static Bundle mBundle;
    public static Handler handler;

    /**
     * 开启EventBus
     */
    private boolean mSupportEventBus;
    /**
     * Created in onCreateView, which runs on the main thread, so the no-argument Handler
     * constructor binds it to the main looper. Every Runnable posted through it runs there.
     */
    protected Handler mHandler;
    protected AppCompatActivity mActivity;
    /**
     * ContentView
     */
    private View mRootView;
    /**
     * Reassigned in each onCreateView to that fragment's simple class name. Because it is static,
     * it holds the name of whichever fragment created its view last.
     */
    protected static String LOG_TAG = "BaseFragment";

    // **************************************** [ LoadingDialog ]
    private CustomProgressDialog mProgressDialog;
    /**
     * Set once by the constructor. Unlike mSupportEventBus, nothing changes it afterwards.
     */
    private boolean mSupportButterKnife;
    private
    @LayoutRes
    int mContentLayout;

    /**
     * 构造函数
     *
     * @see BaseFragment(int, boolean, boolean)
     */
    public BaseFragment(@LayoutRes int contentLayoutId) {
        this(contentLayoutId, false, false);
    }

    /**
     * 构造函数
     *
     * @see BaseFragment(int, boolean, boolean)
     */
    public BaseFragment(@LayoutRes int contentLayoutId, boolean supportButterKnife) {
        this(contentLayoutId, supportButterKnife, false);
    }

    /**
     * 构造函数
     *
     * @param contentLayoutId     View资源id
     * @param supportButterKnife  是否支持ButterKnife，默认不支持
     * @param supportEventBus 是否支持EventBus，默认不支持
     */
    public BaseFragment(@LayoutRes int contentLayoutId, boolean supportButterKnife, boolean supportEventBus) {
        mContentLayout = contentLayoutId;
        mSupportButterKnife = supportButterKnife;
        mSupportEventBus = supportEventBus;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With no container there is nothing to attach to, so none of the setup below runs:
        // mHandler and mRootView stay unset and init is never called.
        if (container == null) {
            return null;
        }
        LOG_TAG = getClass().getSimpleName();
        MyLog.d(LOG_TAG, "onCreateView");
        CustomApplication.initLanguage(getActivity());
        mActivity = (AppCompatActivity) getActivity();
        mHandler = new MyHandler(this);

        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        mRootView = inflater.inflate(mContentLayout, container, false);

        // Bind ButterKnife
        if (mSupportButterKnife) {
            // Binding must follow inflation, since ButterKnife looks up the annotated views inside
            // mRootView.
            ButterKnife.bind(this, mRootView);
        }

        if (mSupportEventBus) {
            EventBus.getDefault().register(this);
        }

        // Runs last, so a subclass's init already sees mActivity, mHandler, mRootView and any
        // bound views.
        init();
        return mRootView;
    }

    /**
     * Holds the fragment only through a WeakReference, so queued work does not keep it strongly
     * reachable. handleMessage is empty, so only Runnables sent with post do anything.
     */
    public static class MyHandler extends Handler {
        WeakReference<BaseFragment> mFragment;

        public MyHandler(BaseFragment fragment) {
            mFragment = new WeakReference<BaseFragment>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {

        }

    }

    @Override
    public void onDestroyView() {
        if (mHandler != null) {
            // Drops every pending Runnable, such as a queued dialog or toast, so none of them runs
            // after the view is gone.
            mHandler.removeCallbacksAndMessages(null);
        }

        // Unregisters only when the flag is set, which matches registration in onCreateView or in
        // supportEventBus.
        if (mSupportEventBus) {
            EventBus.getDefault().unregister(this);
        }

        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the concrete subclass name each time the fragment resumes, not just on its first
        // display.
        GAUtils.trackScreen(getClass().getSimpleName());
    }

    /**
     * 在根View中查找控件
     */
    protected View findViewById(@IdRes int id) {
        // mRootView is null before onCreateView or when the container was null, so this lookup
        // needs a created view.
        return mRootView.findViewById(id);
    }

    /**
     * 初始化
     */
    protected abstract void init();

    /**
     * post EventBus事件
     */
    protected void postEvent(Object event) {
        // Posts to the default bus, whether or not this fragment is registered as a subscriber.
        EventBus.getDefault().post(event);
    }


    // **************************************** [ LoadingDialog ]

    protected void showProgressDialog() {
        showProgressDialog("");
    }

    protected void showProgressDialog(final int resId) {
        showProgressDialog(getString(resId));
    }

    protected void showProgressDialog(final DialogInterface.OnCancelListener cancelListener) {
        showProgressDialog("", cancelListener);
    }

    protected void showProgressDialog(final String message) {
        showProgressDialog(message, null);
    }

    protected void showProgressDialog(final String message,
                                      final DialogInterface.OnCancelListener cancelListener) {

        // Posting instead of running inline lets callers on any thread use this method, because
        // the work always lands on the main looper.
        mHandler.post(new Runnable() {

            @Override
            public void run() {
                try {
                    // The dialog is created once and reused until hideProgressDialog clears it, so
                    // a second show only updates the message and listener.
                    if (mProgressDialog == null) {
                        mProgressDialog = new CustomProgressDialog(mActivity);
                    }
                    mProgressDialog.setMessage(message);
                    // The back key can cancel the dialog only when a listener is given. For
                    // example, showProgressDialog() passes null, so the dialog stays up until
                    // hideProgressDialog.
                    mProgressDialog.setCancelable((cancelListener != null));
                    mProgressDialog.setCanceledOnTouchOutside(false);
                    mProgressDialog.setOnCancelListener(cancelListener);
                    mProgressDialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    protected void hideProgressDialog() {

        // Returns quietly if called before onCreateView, when no handler exists yet.
        if (mHandler == null) {
            return;
        }

        mHandler.post(new Runnable() {

            @Override
            public void run() {
                try {
                    if (mProgressDialog != null && mProgressDialog.isShowing()) {
                        mProgressDialog.dismiss();
                    }
                    // Cleared even if it was not showing, so the next show builds a fresh dialog
                    // with the current mActivity.
                    mProgressDialog = null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    // **************************************** [ Toast ]

    protected void showToast(final int resId) {
        showToast(getString(resId));
    }

    protected void showToast(final int resId, final int resId2) {
        // The second resource's string is the format argument of the first, so "Hello %s" with
        // "World" gives "Hello World".
        showToast(getString(resId, getString(resId2)));
    }

    protected void showToast(final String text) {

        mHandler.post(new Runnable() {

            @Override
            public void run() {
                DialogUtils.showToast(mActivity, text);
            }
        });
    }

    /**
     * 开启EventBus
     */
    protected void supportEventBus() {
        // Returns early because EventBus rejects registering the same subscriber twice. Once
        // enabled, the flag also makes onDestroyView unregister.
        if (mSupportEventBus) {
            return;
        }
        mSupportEventBus = true;
        EventBus.getDefault().register(this);
    }

    public void setBundle(Bundle bundle) {
        mBundle = bundle;
    }

    public void setHandler(Handler handler1) {
        handler = handler1;
    }
}
