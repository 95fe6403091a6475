/*
 * Base activity for merchant screens. It keeps the login session fields, runs a five-item bottom
 * navigation bar, swaps fragments into main_frame, and offers file and Base64 image helpers.
 * Session values are read from and written to the "login" SharedPreferences file by initLogin and
 * saveLoginStutas, which must use the same keys. A tap on a navigation item posts a message code
 * to the static handler set by setHandler, then restyles the bar through setTag. So setHandler and
 * initBottom have to run before the first tap. The back key is routed into a two-press exit check.
 */
package com.lannoro.yp.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Handler;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.ActivityManager;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.util.DialogUtils;
import com.lannoro.yp.util.GAUtils;
import com.lannoro.yp.util.MessageUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Activity基类
 */
public class BaseMerchantsFragmentActivity extends BaseActivity implements View.OnClickListener {
	/**
	 * Static, so every instance shares the one Handler, and the last setHandler call wins; onClick
	 * posts its tab codes here.
	 */
	public static Handler handler;
	/**
	 * These session fields mirror keys in the "login" preferences; initLogin fills them, using an
	 * empty string for any key that was never saved.
	 */
	public String status = "";
	public String tel;
	public String password;
	public String registerType;
	public String token;
	public String access_token;
	public String refresh_token;
	public String OpenID;
	public String nickname;
	public String headimgurl;
	public String UserID;
	public String face_token;
	public Context base_context;
	public static CustomApplication application;
	/** 退出时的时间 */
	private long mExitTime;
	/**
	 * Cached in setContentView, though the fragment methods below ask getSupportFragmentManager
	 * again instead of using this field.
	 */
	FragmentManager fragmentManager;
	/**
	 * changeFragment appends every fragment it shows; nothing in this class removes entries.
	 */
	public List<Fragment> list = new ArrayList<Fragment>();
	public DrawerLayout mDrawerLayout;
	public FragmentTransaction fragmentTransaction;
	public LinearLayout base_main_line;
	public RelativeLayout base_main_relat_one;
	public RelativeLayout base_main_relat_tow;
	public RelativeLayout base_main_relat_three;
	public RelativeLayout base_main_relat_four;
	public RelativeLayout base_main_relat_five;
	public ImageView main_Imge_one;
	public ImageView main_Imge_tow;
	public ImageView main_Imge_three;
	public ImageView main_Imge_four;
	public TextView message_text_one;
	public TextView message_text_tow;
	public TextView message_text_three;
	public TextView message_text_four;
	/**
	 * Window in milliseconds within which a second back press exits the app.
	 */
	private static final int INTERVAL = 2000;
	public LinearLayout main_4;
	public RelativeLayout back_relat_wifi;
	/**
	 * Computed once when the class loads; deleteFile and getFilePath build their paths relative to
	 * this root.
	 */
	private static String mSdRootPath = Environment.getExternalStorageDirectory().getPath();

	/*
	 * initView(用来初始化界面)<br> initData(用来初始化数据)<br> initEvents(用来初始化事件)！
	 */
	@Override
	protected void setContentView() {
		// Keeps the activity as base_context, caches the fragment manager and locks the screen to
		// portrait.
		base_context = this;
		fragmentManager = getSupportFragmentManager();
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}

	public void setoverridePendingTransition(int anim_in, int anim_out) {
		this.overridePendingTransition(anim_in, anim_out);
	}

	/**
	 * The transaction is also stored in the field so later code can reach it; i and j are the
	 * enter and exit animation resources.
	 */
	public void setCustomAnimations(FragmentTransaction fragmentTransaction, int i, int j) {
		this.fragmentTransaction = fragmentTransaction;
		fragmentTransaction.setCustomAnimations(i, j);
	}

	/**
	 * The cast to E is erased at runtime, so a wrong view type surfaces as ClassCastException at
	 * the caller's assignment rather than here; an id missing from the layout yields null.
	 */
	@SuppressWarnings("unchecked")
	public final <E extends View> E getView(int id) {
		try {
			return (E) findViewById(id);
		} catch (ClassCastException ex) {
			throw ex;
		}
	}

	@Override
	public void initData() {
	}

	public void initEvents() {
	}

	/**
	 * 初始化登录过的用户 过的缓存
	 */
	public void initLogin() {
		// The key "statsu" is spelled the same in saveLoginStutas, and the two must stay in step
		// or the status reads back empty.
		SharedPreferences sp = getSharedPreferences("login", MODE_PRIVATE);
		// 是否已经登录
		status = sp.getString("statsu", "");
		tel = sp.getString("UserName", "");
		password = sp.getString("passWord", "");
		registerType = sp.getString("registerType", "");
		token = sp.getString("token", "");
		access_token = sp.getString("access_token", "");
		refresh_token = sp.getString("refresh_token", "");
		OpenID = sp.getString("OpenID", "");
		nickname = sp.getString("nickname", "");
		headimgurl = sp.getString("headimgurl", "");
		UserID = sp.getString("UserID", "");
		face_token = sp.getString("face_token", "");
	}

	/**
	 * 初始化界面的
	 */
	private void initView() {
	}

	/**
	 * 初始化底部导航
	 */
	public void initBottom() {
		// Needs a layout that holds all these ids. Only this method assigns the icons and labels
		// that setTag uses, so calling setTag first fails on null views.
		base_main_line = (LinearLayout) getView(R.id.base_main_line);
		base_main_relat_one = (RelativeLayout) getView(R.id.base_main_relat_one);
		base_main_relat_tow = (RelativeLayout) getView(R.id.base_main_relat_tow);
		base_main_relat_three = (RelativeLayout) getView(R.id.base_main_relat_three);
		base_main_relat_four = (RelativeLayout) getView(R.id.base_main_relat_four);
		base_main_relat_five = (RelativeLayout) getView(R.id.base_main_relat_five);
		main_Imge_one = (ImageView) getView(R.id.main_Imge_one);
		main_Imge_tow = (ImageView) getView(R.id.main_Imge_tow);
		main_Imge_three = (ImageView) getView(R.id.main_Imge_three);
		main_Imge_four = (ImageView) getView(R.id.main_Imge_four);
		message_text_one = (TextView) getView(R.id.message_text_one);
		message_text_tow = (TextView) getView(R.id.message_text_tow);
		message_text_three = (TextView) getView(R.id.message_text_three);
		message_text_four = (TextView) getView(R.id.message_text_four);

		base_main_relat_one.setOnClickListener(this);
		base_main_relat_tow.setOnClickListener(this);
		base_main_relat_three.setOnClickListener(this);
		base_main_relat_four.setOnClickListener(this);
		base_main_relat_five.setOnClickListener(this);
	}

	/**
	 * 显示底部导航
	 */
	public void showBottom() {
		// Looks the bar up again rather than relying on initBottom, so it works even when
		// initBottom never ran.
		base_main_line = (LinearLayout) getView(R.id.base_main_line);
		base_main_line.setVisibility(View.VISIBLE);
		getView(R.id.base_view_line).setVisibility(View.VISIBLE);
	}

	/**
	 * 隐藏底部导航
	 */
	public void GoneBottom() {
		base_main_line = (LinearLayout) getView(R.id.base_main_line);
		getView(R.id.base_view_line).setVisibility(View.GONE);
		base_main_line.setVisibility(View.GONE);
	}

	/**
	 * 判断用户网络是否可用
	 */
	public boolean isNetworkAvailable() {
		// Returns true as soon as any network reports CONNECTED, logging each network's state and
		// type on the way; a missing manager or an empty list gives false.
		Context context = this.getApplicationContext();
		// 获取手机所有连接管理对象（包括对wi-fi,net等连接的管理）
		ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (connectivity == null) {
			return false;
		} else {
			// 获取网络连接管理的对象
			NetworkInfo[] info = connectivity.getAllNetworkInfo();
			if (info != null && info.length > 0) {
				for (int i = 0; i < info.length; i++) {
					System.out.println(i + "===状态===" + info[i].getState());
					System.out.println(i + "===类型===" + info[i].getTypeName());
					if (info[i].getState() == NetworkInfo.State.CONNECTED) {
						return true;
					}
				}
			}
		}
		return false;
	}

	@SuppressLint("NewApi")
	@Override
	public void onClick(View v) {
		// Each tab posts its own code to the shared handler: one posts 114, two 113, three 115,
		// four 116 and five 1. It then highlights its index and reports its label to analytics.
		switch (v.getId()) {
		case R.id.base_main_relat_one:
			MessageUtil.SendMessage(handler, 114);
			setTag(1);
			GAUtils.BusinessTrackBar(getString(R.string.menu_home));
			break;
		case R.id.base_main_relat_tow:
			MessageUtil.SendMessage(handler, 113);
			setTag(2);
			GAUtils.BusinessTrackBar(getString(R.string.Order_record));
			break;
		case R.id.base_main_relat_three:
			MessageUtil.SendMessage(handler, 115);
			setTag(3);
			GAUtils.BusinessTrackBar(getString(R.string.Massage));
			break;
		case R.id.base_main_relat_four:
			MessageUtil.SendMessage(handler, 116);
			setTag(4);
			GAUtils.BusinessTrackBar(getString(R.string.menu_me));
			break;
		case R.id.base_main_relat_five:
			MessageUtil.SendMessage(handler, 1);
			setTag(5);
			GAUtils.BusinessTrackBar(getString(R.string.User));
			break;

		}
	}

	/**
	 * 切换界面
	 *
	 * @param fragment
	 */
	public void changeFragment(Fragment fragment) {
		// Replaces whatever is in main_frame under the tag "as" with a fade, and records the
		// fragment in list first.
		this.list.add(fragment);
		getSupportFragmentManager().beginTransaction()
				.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
				.replace(R.id.main_frame, fragment, "as").setTransitionStyle(4099)
				.commit();
	}

	/**
	 * Skips fragments that are already added, so repeated taps do not replace a fragment with
	 * itself; unlike changeFragment it does not record into list.
	 */
	public void changeFragment2(Fragment fragment) {
		if (!fragment.isAdded()) {
			getSupportFragmentManager().beginTransaction()
					.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
					.replace(R.id.main_frame, fragment, "as")
					.setTransitionStyle(4099).commit();
		}
	}

	public void setHandler(Handler handler) {
		BaseMerchantsFragmentActivity.handler = handler;

	}

	/**
	 * 退出
	 */
	public void exit() {
		// First press shows a toast and stamps the time; a second press within 2000 ms exits. For
		// example, a press at 10000 then one at 11500 gives 1500, which exits, while a second
		// press at 12500 gives 2500, which shows the toast again and resets the stamp.
		if ((System.currentTimeMillis() - mExitTime) > INTERVAL) {
			DialogUtils.showToast(this, getResources().getString(R.string.app_press_exit));
			mExitTime = System.currentTimeMillis();
		} else {

			ActivityManager.exitApp();
		}

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back goes to the exit check; every key, back included, returns false.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			exit();
		}
		return false;
	}

	/**
	 * 更改底部导航的图标样式
	 *
	 * @param i
	 */

	public void setTag(int i) {
		// Walks indexes 1 to 5, giving the selected index its highlighted icon and the rest their
		// plain ones. Index 5 matches no branch, so setTag(5) changes no icon while the four
		// others revert to plain.
		for (int j = 1; j < 6; j++) {
			if (i == j) {
				if (j == 1) {
					setTureBg(true, message_text_one);
					main_Imge_one.setImageResource(R.drawable.merchants_home_2);
				} else if (j == 2) {
					setTureBg(true, message_text_tow);
					main_Imge_tow.setImageResource(R.drawable.merchants_order_select);
				} else if (j == 3) {
					setTureBg(true, message_text_three);
					main_Imge_three.setImageResource(R.drawable.merchants_message_2);
				} else if (j == 4) {
					setTureBg(true, message_text_four);
					main_Imge_four.setImageResource(R.drawable.icon_8);
				}
			} else {
				if (j == 1) {
					setTureBg(false, message_text_one);
					main_Imge_one.setImageResource(R.drawable.merchants_home_1);
				} else if (j == 2) {
					setTureBg(false, message_text_tow);
					main_Imge_tow.setImageResource(R.drawable.merchants_order);
				} else if (j == 3) {
					setTureBg(false, message_text_three);
					main_Imge_three.setImageResource(R.drawable.merchants_message_1);
				} else if (j == 4) {
					setTureBg(false, message_text_four);
					main_Imge_four.setImageResource(R.drawable.icon_4);
				}
			}

		}
	}

	/**
	 * 设置导航的颜色
	 *
	 * @param t
	 * @param view
	 */
	public void setTureBg(boolean t, TextView view) {
		// Applies black_important to the label whatever t is.
		view.setTextColor(getResources().getColor(R.color.black_important));
	}

	/**
	 * 保存用户的登录状态
	 */
	public void saveLoginStutas(String login_statsu, String tel_num, String password, String registerType,
			String UserID, String face_token, String openID, String m_nickname, String m_headimgurl, String token,
			String access_token, String refresh_token) {
		// The parameter order differs from the key order below, so callers must match arguments by
		// position carefully; commit writes synchronously before returning.
		SharedPreferences sp = getSharedPreferences("login", MODE_PRIVATE);
		SharedPreferences.Editor edit = sp.edit();
		edit.putString("statsu", login_statsu);
		edit.putString("UserName", tel_num);
		edit.putString("passWord", password);
		edit.putString("registerType", registerType);
		edit.putString("OpenID", openID);
		edit.putString("nickname", m_nickname);
		edit.putString("headimgurl", m_headimgurl);
		edit.putString("token", token);
		edit.putString("access_token", access_token);
		edit.putString("refresh_token", refresh_token);
		edit.putString("UserID", UserID);
		edit.putString("face_token", face_token);
		edit.commit();
	}

	/**
	 * 清除程序缓存的
	 */
	public void deleteFile(String filePath, String filename) {
		// Builds the target as root/filePath/filename and returns quietly if it does not exist.
		File dirFile = new File(mSdRootPath + "/" + filePath + "/" + filename);
		if (!dirFile.exists()) {
			return;
		}
		// Only direct children are removed. A child that is a non-empty folder stays, and the
		// final delete of the folder then returns false without notice.
		if (dirFile.isDirectory()) {
			String[] children = dirFile.list();
			// 删除目录中的直接子项（不递归）
			for (int i = 0; i < children.length; i++) {
				new File(dirFile, children[i]).delete();
			}
		}
		dirFile.delete();
	}

	/**
	 * Bitmap转String<br>
	 * 直接Base64编码<br>
	 *
	 * @param bitmap
	 * @return
	 */
	public String Bitmap2StrByBase64(Bitmap bitmap) {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		// JPEG at quality 40 shrinks the upload size. Base64.DEFAULT inserts line breaks into the
		// encoded text, so stringtoBitmap decodes with the same flag.
		bitmap.compress(Bitmap.CompressFormat.JPEG, 40, bos);
		byte[] bytes = bos.toByteArray();
		return Base64.encodeToString(bytes, Base64.DEFAULT);
	}

	public Bitmap stringtoBitmap(String base64Data) {
		// 将字符串转换成Bitmap类型
		Bitmap bitmap = null;
		try {
			byte[] bitmapArray;
			// Malformed Base64 throws IllegalArgumentException, which is caught, so null is
			// returned. Bytes that are not an image also give null from decodeByteArray.
			bitmapArray = Base64.decode(base64Data, Base64.DEFAULT);
			bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return bitmap;
	}

	public String[] getFilePath(String filePath) {
		// Returns only the entry names, not full paths; null when the folder is missing or the
		// path is not a directory.
		File dirFile = new File(mSdRootPath + "/" + filePath);
		if (!dirFile.exists()) {
			return null;
		}
		String[] children = dirFile.list();
		return children;

	}
}
