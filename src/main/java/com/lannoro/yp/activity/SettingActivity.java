/*
 * Runs the account settings screen. It shows the nickname, email, phone and head image of the
 * first entry in the application's user list, and it handles avatar picking, avatar upload,
 * password change, logout and account unregistering. Camera, album and password actions first
 * check the session token with the server. A picked image is cropped to 640 by 640, stored as a
 * Base64 PNG in the "testSP" preferences under "image" and "image2", and then uploaded. The static
 * head_img and imageString hold avatar state that lasts beyond one instance. Logout, unregister
 * and an invalid-token reply clear that state, the stored images, the user list and the login
 * status.
 */
package com.lannoro.yp.activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.lwkandroid.imagepicker.ImagePicker;
import com.lwkandroid.imagepicker.data.ImageBean;
import com.lwkandroid.imagepicker.data.ImagePickType;
import com.lwkandroid.imagepicker.data.ImagePickerCropParams;
import com.lwkandroid.imagepicker.utils.IImagePickerDisplayer;
import com.lannoro.lib.imageloader.ImageLoader;
import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.lib.util.IOUtils;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.cache.DiskCacheHelper;
import com.lannoro.yp.cache.RxSubscriber;
import com.lannoro.yp.imageloader.GlideCircleTransform;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.ui.ActionSheetDialog;
import com.lannoro.yp.util.GAUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingActivity extends CustomActivity {

	/**
	 * Links the picker launch in ImagePicker to the result check in onActivityResult, so both must
	 * use the same value.
	 */
	private final int REQUEST_CODE = 111;
	/**
	 * Holds the same value as Activity.RESULT_OK and is compared with the resultCode that the
	 * picker returns.
	 */
	private final int RESULT_OK = -1;
	@BindView(R.id.setting_tv_nickName)
	TextView setting_tv_nickName;
	@BindView(R.id.setting_tv_emaill)
	TextView setting_tv_emaill;
	@BindView(R.id.setting_tv_tel)
	TextView setting_tv_tel;
	@BindView(R.id.setting_iv_head)
	ImageView setting_iv_head;
	private ResourceApi mResourceApi;
	/**
	 * Static, so it keeps its value across instances. saveBitmapToSharedPreferences sets it to the
	 * Base64 text of the last bitmap saved under either key, and the account-clearing paths reset
	 * it to empty.
	 */
	public static String head_img = "";
	private String cachePath;
	/**
	 * Static copy of the "image" preference as read by getBitmapFromSharedPreferences.
	 * saveBitmapToSharedPreferences writes only a local variable of the same name, so this field
	 * is not updated there.
	 */
	public static String imageString = "";
	/**
	 * Sheet labels, filled in initViews with the photo item first and the album item second. The
	 * sheet reports them as which 1 and 2.
	 */
	private List<String> list = new ArrayList<String>();
	private String ImagePath = "";

	@OnClick(R.id.setting_r_headIssue)
	public void setting_heand() {
		// Not cancelable and not closed by outside touches, so the sheet closes only through an
		// item or its own controls.
		new ActionSheetDialog(SettingActivity.this)
				.builder()
				.setCancelable(false)
				.setCanceledOnTouchOutside(false)
				.addSheetItem(list, ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
					@Override
					public void onClick(int which) {
						if (which == 1) { //照相
							CheckToken("1");
						} else if (which == 2) { //相冊
							// From API 33, album access is gated on READ_MEDIA_IMAGES; below that,
							// the check is on READ_EXTERNAL_STORAGE. After a permission request the tap ends, and
							// the user has to choose again once access is granted.
							if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
								// On API 33 and up, a missing READ_MEDIA_IMAGES triggers one
								// request that also asks for the two legacy storage permissions.
								if ( ContextCompat.checkSelfPermission(SettingActivity.this, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED ){
									requestPermissions(new String[]{Manifest.permission.READ_MEDIA_IMAGES,
											Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
									return;
								}
							}else {
								if (ContextCompat.checkSelfPermission(SettingActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
									requestPermissions(new String[]{Manifest.permission.CAMERA,
											Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
									return;
								}
							}
							// Reached only when album access is already granted. The token check
							// then opens the single-image picker without a camera tile.
							CheckToken("2");
						}
					}
				}).show();
		// Tracked every time the sheet opens, whatever the user then picks.
		GAUtils.trackPage("頭像");
	}

	// 查看头像大图
	@OnClick(2131366006)
	public void setting_iv_head() {
		// Chooses the image source in priority order: a picked file path first, then the stored
		// image string, then head_img. The latter two pass a marker "1" or "2" instead of a path.
		// If all three are empty, the tap does nothing.
		if (!ImagePath.equals("")) {
			IntentBuilder.startImagePagerActivity(SettingActivity.this, new String[]{ImagePath}, 0);
		} else if (!imageString.equals("")) {
			IntentBuilder.startImagePagerActivity(SettingActivity.this, new String[]{"1"}, 0, "1");
		} else if (!head_img.equals("")) {
			IntentBuilder.startImagePagerActivity(SettingActivity.this, new String[]{"2"}, 0, "2");
		}
	}

	@OnClick(R.id.setting_tv_accountPassword)
	public void settingaccountpassword() {
		// "3" falls into the final branch of CheckToken, which opens the password screen once the
		// token is valid.
		CheckToken("3");
	}

	// 跳转到 名字 设置界面
	@OnClick(R.id.setting_tv_accountName)
	public void settingUserName() {
		IntentBuilder.startActivity(SettingActivity.this, SettingUserNameActivity.class);
		GAUtils.trackPage("名字");
	}

	// 跳转到 郵箱 设置界面
	@OnClick(R.id.setting_tv_accountMails)
	public void settingmails() {
		// Opens the modify screen with "1", while the phone row opens ModifyPhoneActivity with no
		// extra argument.
		IntentBuilder.startModifyPhoneActivity(SettingActivity.this, "1");
		GAUtils.trackPage("電郵");
	}

	// 跳转到 手機 设置界面
	@OnClick(R.id.setting_tv_accountTel)
	public void settingtel() {
		IntentBuilder.startActivity(SettingActivity.this, ModifyPhoneActivity.class);
		GAUtils.trackPage("手機");
	}

	@OnClick(R.id.setting_r_accountLogin)
	public void setting_login() {
		// Not cancelable, so only the confirm or cancel button closes the dialog.
		AlertDialog dialog = new AlertDialog.Builder(SettingActivity.this, R.style.CustomAlertDialogStyle)
				.setMessage(getString(R.string.sure_quit))
				.setCancelable(false)
				.setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Uses the inherited token field, which initViews may have replaced with
						// the disk-cached value.
						AccountLogout(token);
						dialog.dismiss();
					}
				}).setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				}).create();
		dialog.show();
		// The button is styled after show(), because the dialog's buttons exist only once it has
		// been shown.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.diablo_general));
	}

	// 跳转到帳號注銷
	@OnClick(R.id.setting_r_accountUnregister)
	public void setting_accountUnregister() {
		// Same confirmation pattern as logout, but confirming unregisters the account on the
		// server.
		AlertDialog dialog = new AlertDialog.Builder(SettingActivity.this, R.style.CustomAlertDialogStyle)
				.setMessage("是否確認注銷賬號？")
				.setCancelable(false)
				.setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						MemberAccountUnregister(token);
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
	}

	private void setActivityAnimation() {
		// Called after the back handling so that leaving the screen uses the slide animations.
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
	}

	@Override
	protected void initViews() {

		super.initViews();
		initLogin();
		// The token arrives asynchronously and replaces the field only when it is non-empty. A
		// request sent before the callback runs uses the earlier value.
		DiskCacheHelper.getString(this, "_token", new RxSubscriber<String>() {
			@Override
			public void onValue(String token) {
				MyLog.e("token", "====setting===="+token);
				if (!TextUtils.isEmpty(token)) {
					SettingActivity.this.token = token;
				}
			}

			@Override
			public void onComplete() {

			}
		});
		// The order of these two adds decides which label maps to which 1 (camera) and which 2
		// (album).
		list.add(getString(R.string.photo));
		list.add(getString(R.string.Choose_from_album));
		mImageLoader = new ImageLoader(this, R.drawable.mine_head);
		mResourceApi = new ResourceApi(LOG_TAG);
		// The picker writes its cropped files under this directory.
		cachePath = getExternalCacheDir().getAbsolutePath();

		// Fields are filled only when a user entry exists. An empty email or phone shows the
		// Unbind text instead.
		if (CustomApplication.getInstance().UserInfos.size() > 0) {
			setting_tv_nickName.setText(CustomApplication.getInstance().UserInfos.get(0).getNickName());
			if (!CustomApplication.getInstance().UserInfos.get(0).getEmail().equals("")) {
				setting_tv_emaill.setText(CustomApplication.getInstance().UserInfos.get(0).getEmail());
			} else {
				setting_tv_emaill.setText(getString(R.string.Unbind));

			}
			if (!CustomApplication.getInstance().UserInfos.get(0).getPhone().equals("")) {
				setting_tv_tel.setText(CustomApplication.getInstance().UserInfos.get(0).getPhone());
			} else {
				setting_tv_tel.setText(getString(R.string.Unbind));
			}
			// The head image is loaded only when a user entry exists.
			getBitmapFromSharedPreferences();
		}
	}

	@Override
	protected void setContentView() {
		setContentView(R.layout.activity_setting);
		supportToolbar();
		setToolbarTitle("设置");
	}

	@Override
	protected void initData() {
		mResourceApi = new ResourceApi(LOG_TAG);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		setActivityAnimation();
	}

	@Override
	protected void onBack() {

		super.onBack();
		setActivityAnimation();
	}

	// 退出登陆
	private void AccountLogout(String token) {
		// Cancelling the dialog only dismisses it. The request keeps running, and onFinish hides
		// the progress dialog again.
		showProgressDialog("", new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
				dialog.dismiss();
			}
		});
		mResourceApi.AccountLogout(token, new JSONObjectCallback() {
			@Override
			public void onError(Throwable e) {
				showToast(R.string.message_network_error);
			}

			@Override
			public void onFinish() {
				hideProgressDialog();
			}

			@Override
			public void onResponse(JSONObject response) {
				// The logout reply is judged by "statusCode", while the other calls read
				// "errorCode".
				boolean success = response.optBoolean("success", false);
				String errorMessage = response.optString("errorMessage");
				int state = response.optInt("statusCode");
				if (success) {
					imageString = "";
					SettingActivity.head_img = "";
					// Status 0 does a full logout: it reports push status "0", blanks both stored
					// images, empties the user list, saves login state "0" and closes the screen.
					if (state == 0) {
						NotiRegister("0");
						SharedPreferences settings = getSharedPreferences("testSP", MODE_PRIVATE);
						SharedPreferences.Editor editor = settings.edit();
						editor.putString("image", "");
						editor.putString("image2", "");
						editor.commit();
						CustomApplication.getInstance().UserInfos.clear();
						saveLoginStutas("0", tel, "", registerType, "", "");
						finish();
						GAUtils.trackPage("退出登陆");
					} else {
						// Status 171402 clears the same local data and closes the screen, but
						// skips the push report and page tracking. Any other status keeps the
						// session and only shows a toast.
						if (171402 == state){
							showToast(getString(R.string.account_login_device));
							SharedPreferences settings = getSharedPreferences("testSP", MODE_PRIVATE);
							SharedPreferences.Editor editor = settings.edit();
							editor.putString("image", "");
							editor.putString("image2", "");
							editor.commit();
							CustomApplication.getInstance().UserInfos.clear();
							saveLoginStutas("0", tel, "", registerType, "", "");
							finish();
						}else {
							showToast(getString(R.string.System_exception));
						}
					}
				} else {
					showToast(getString(R.string.System_exception));
				}
			}
		});
	}

	// 注銷賬戶
	private void MemberAccountUnregister(String token) {
		showProgressDialog("", new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
				dialog.dismiss();
			}
		});
		mResourceApi.MemberAccountUnregister(token, new JSONObjectCallback() {
			@Override
			public void onError(Throwable e) {
				showToast(R.string.message_network_error);
			}

			@Override
			public void onFinish() {
				hideProgressDialog();
			}

			@Override
			public void onResponse(JSONObject response) {
				// Unlike logout, a failure here shows the server's own errorMessage text.
				boolean success = response.optBoolean("success", false);
				String errorMessage = response.optString("errorMessage");
				int errorCode = response.optInt("errorCode");
				if (success) {
					imageString = "";
					SettingActivity.head_img = "";
					// With errorCode 0 the local clearing matches the logout path, including the
					// push report and the "退出登陆" page track.
					if (errorCode == 0) {
						NotiRegister("0");
						SharedPreferences settings = getSharedPreferences("testSP", MODE_PRIVATE);
						SharedPreferences.Editor editor = settings.edit();
						editor.putString("image", "");
						editor.putString("image2", "");
						editor.commit();
						CustomApplication.getInstance().UserInfos.clear();
						saveLoginStutas("0", tel, "", registerType, "", "");
						finish();
						GAUtils.trackPage("退出登陆");
					} else {
						showToast(errorMessage);
					}
				} else {
					showToast(errorMessage);
				}
			}
		});
	}

	// 上报推送注册状态
	public void NotiRegister(String status) {
		// Does nothing when the API client has not been created. The reply is only logged, and the
		// result does not change any state.
		if (mResourceApi != null ){
			mResourceApi.Notificationr_Register(status, new JSONObjectCallback() {
				@Override
				public void onError(Throwable e) {

				}

				@Override
				public void onResponse(JSONObject response) {
					MyLog.e("response", "=========" + response);
					boolean success = response.optBoolean("success", false);
					if (success) {
						response.optInt("errorCode");
					}
				}
			});
		}
	}

	@Override
	public void onResume() {

		super.onResume();
		// Refreshes the text fields on every resume so edits made in child screens appear. The
		// head image is not reloaded here.
		if (CustomApplication.getInstance().UserInfos.size() > 0) {
			setting_tv_nickName.setText(CustomApplication.getInstance().UserInfos.get(0).getNickName());
			if (!CustomApplication.getInstance().UserInfos.get(0).getEmail().equals("")) {
				setting_tv_emaill.setText(CustomApplication.getInstance().UserInfos.get(0).getEmail());
			} else {
				setting_tv_emaill.setText(getString(R.string.Unbind));

			}
			if (!CustomApplication.getInstance().UserInfos.get(0).getPhone().equals("")) {
				setting_tv_tel.setText(CustomApplication.getInstance().UserInfos.get(0).getPhone());
			} else {
				setting_tv_tel.setText(getString(R.string.Unbind));
			}
		}
	}

	public void applyWritePermission() {
		// Only the first entry, CAMERA, is checked before the picker opens.
		String[] permis_texts = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
				Manifest.permission.READ_EXTERNAL_STORAGE};
		// hasSdcard requires external storage to be in the mounted state. Otherwise only a toast
		// is shown.
		if (hasSdcard()) {
			int version = android.os.Build.VERSION.SDK_INT;
			if (ContextCompat.checkSelfPermission(this, permis_texts[0]) == PackageManager.PERMISSION_GRANTED) {
				// With camera permission granted, the picker opens in camera-only mode.
				ImagePicker(ImagePickType.ONLY_CAMERA, false);
			} else {
				// On API 33 and up the request adds READ_MEDIA_IMAGES. After any request the
				// method returns without opening the camera, so the user has to choose again.
				if (version >= Build.VERSION_CODES.TIRAMISU){
					requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
							Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
				}else {
					requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
							Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
				}
			}
		} else {
			Toast.makeText(this, "设备没有SD卡", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * 判断是否有外部存储设备sdcard
	 *
	 * @return true | false
	 */
	public static boolean hasSdcard() {
		return Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED);
	}

	/**
	 * Validates the token before the requested action. State "1" starts the camera path, "2"
	 * starts the album picker, and any other value opens the password screen.
	 */
	public void CheckToken(String state) {
		showProgressDialog("", new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
				dialog.dismiss();
			}
		});
		mResourceApi.CheckToken(token, new JSONObjectCallback() {
			@Override
			public void onError(Throwable e) {
				showToast(R.string.message_network_error);
			}

			@Override
			public void onFinish() {
				hideProgressDialog();
			}

			@Override
			public void onResponse(JSONObject response) {
				boolean success = response.optBoolean("success", false);
				// When success is false, nothing happens apart from onFinish hiding the progress
				// dialog.
				if (success) {
					int errorCode = response.optInt("errorCode");
					if (errorCode == 0) {
						if (state.equals("1")) {
							applyWritePermission();
						} else if (state.equals("2")) {
							ImagePicker(ImagePickType.SINGLE, false);
						} else {
							IntentBuilder.startActivity(SettingActivity.this, ChangePasswordActivity.class);
							GAUtils.trackPage("更改密碼");
						}
					} else if (170203 == errorCode) {
						showToast(getString(R.string.account_login_device));
						SharedPreferences settings = getSharedPreferences("testSP", MODE_PRIVATE);
						SharedPreferences.Editor editor = settings.edit();
						editor.putString("image", "");
						editor.commit();
						imageString = "";
						SettingActivity.head_img = "";
						CustomApplication.getInstance().UserInfos.clear();
						saveLoginStutas("0", tel, "", registerType, "", "");
					} else {
						showToast(getString(R.string.System_exception));
					}
				}
			}
		});
	}

	/**
	 * Configures a one-image picker with the 640 crop and the Glide displayer. The flag decides
	 * whether a camera tile is offered, and the result comes back through onActivityResult with
	 * REQUEST_CODE.
	 */
	public void ImagePicker(ImagePickType state, boolean is) {
		ImagePicker imagePicker = new ImagePicker();
		imagePicker.pickType(state)
				.maxNum(1)
				.needCamera(is)
				.cachePath(cachePath)//自定义缓存路径
				.doCrop(getCropParams())
				.displayer(new YourDisplayer())
				.start(this, REQUEST_CODE);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// All three conditions must hold, so a cancelled pick or a different request code is
		// ignored.
		if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && data != null) {
			// The picker is limited to one image, so the loop handles the single chosen crop.
			List<ImageBean> list = data.getParcelableArrayListExtra("ImageBeans");
			for (ImageBean bean : list) {
				ImagePath = "file://" + bean.getImagePath();
				getBitmap_head(ImagePath);
				Log.e("ImagePath", "=============" + ImagePath);
				// Reads and decodes the file synchronously. A null result skips both the circular
				// save and the upload.
				Bitmap bp = GetLocalOrNetBitmap(ImagePath);
				if (bp != null) {
					Glide.with(this)
							.load(ImagePath).asBitmap()
							.placeholder(R.drawable.mine_head)
							.transform(new GlideCircleTransform(this))
							.into(new SimpleTarget<Bitmap>() {
								@Override
								public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
									// The circular version is stored under "image2" with flag "2",
									// so it is not uploaded.
									saveBitmapToSharedPreferences(resource, "image2", "2");
								}
							});
					// Flag "1" makes saveBitmapToSharedPreferences call setImgByStr, which uploads
					// the raw decoded bitmap.
					saveBitmapToSharedPreferences(bp, "image", "1");
				}
				// Requests the same path again after the raw save. Its asynchronous callbacks
				// later rewrite "image" and "image2" with Glide's decoded bitmaps.
				getBitmap_head(ImagePath);
			}
		}
	}


	/**
	 * Loads the picker's image thumbnails through Glide, resized to the size the picker asks for
	 * and disk-cached at every stage.
	 */
	public class YourDisplayer implements IImagePickerDisplayer {

		@Override
		public void display(Context context, String imagePath, ImageView imageView, int width, int height) {
			// This overload has no placeholder or error image.
			Glide.with(context)
					.load(imagePath)
					.asBitmap()
					.override(width, height)
					.diskCacheStrategy(DiskCacheStrategy.ALL)
					.into(imageView);
		}

		@Override
		public void display(Context context, String imagePath, ImageView imageView, int placeHolderId, int errorId, int width, int height) {
			// This overload shows placeHolderId while loading and errorId if the load fails.
			Glide.with(context)
					.load(imagePath)
					.asBitmap()
					.placeholder(placeHolderId)
					.error(errorId)
					.override(width, height)
					.diskCacheStrategy(DiskCacheStrategy.ALL)
					.into(imageView);
		}

	}

	private ImagePickerCropParams getCropParams() {
		// The literal "640" is never empty, so each value parses to 640. The crop box and the
		// output are both 640 by 640.
		int width = TextUtils.isEmpty("640") ? 1 : Integer.valueOf("640");
		int height = TextUtils.isEmpty("640") ? 1 : Integer.valueOf("640");
		int outputX = TextUtils.isEmpty("640") ? 1 : Integer.valueOf("640");
		int outputY = TextUtils.isEmpty("640") ? 1 : Integer.valueOf("640");
		return new ImagePickerCropParams(width, height, outputX, outputY);
	}

	/**
	 * Opens any scheme that java.net.URL accepts, buffers the whole content in memory and decodes
	 * it. It returns null on an IOException, and also when BitmapFactory cannot decode the bytes.
	 */
	public static Bitmap GetLocalOrNetBitmap(String url) {
		Bitmap bitmap = null;
		InputStream in = null;
		BufferedOutputStream out = null;
		try {
			in = new BufferedInputStream(new URL(url).openStream(), 1024);
			final ByteArrayOutputStream dataStream = new ByteArrayOutputStream();
			out = new BufferedOutputStream(dataStream, 1024);
			IOUtils.copy(in, out);
			out.flush();
			// Closing the buffered stream flushes it into dataStream before the bytes are read
			// back.
			out.close();
			byte[] data = dataStream.toByteArray();
			bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
			return bitmap;
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		} finally {
			// The input stream is closed in finally so that it also closes when the copy throws.
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * The parameter is the Base64 avatar text to upload and shadows the static head_img.
	 */
	public void setImgByStr(String head_img) {

		showProgressDialog("", new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
				dialog.dismiss();
			}
		});
		mResourceApi.UploadAvatar(head_img, token, new JSONObjectCallback() {
			@Override
			public void onError(Throwable e) {
				showToast(R.string.message_network_error);
			}

			@Override
			public void onFinish() {
				hideProgressDialog();
			}

			@Override
			public void onResponse(JSONObject response) {
				Log.e("response", "=============" + response);
				boolean success = response.optBoolean("success", false);
				String errorMessage = response.optString("errorMessage");
				if (success) {
					int errorCode = response.optInt("errorCode");
					// On errorCode 0, the view is reloaded from the picked path. The server's
					// avatarUrl is then stored on the first user and fetched again, which rewrites
					// both stored images.
					if (errorCode == 0) {
						String data = response.optString("data");
						try {
							mImageLoader.loadImage(ImagePath, setting_iv_head);
							JSONObject jsonObject = new JSONObject(data);
							String avatarUrl = jsonObject.optString("avatarUrl");
							CustomApplication.getInstance().UserInfos.get(0).setAvatarUrl(avatarUrl);
							getBitmap_head(CustomApplication.getInstance().UserInfos.get(0).getAvatarUrl());
							showToast(getString(R.string.Upload_successfully));
						} catch (JSONException e) {
							e.printStackTrace();
						}
					} else if (errorCode == 171190) {
						showToast(getString(R.string.account_login_device));
						SharedPreferences settings = getSharedPreferences("testSP", MODE_PRIVATE);
						SharedPreferences.Editor editor = settings.edit();
						editor.putString("image", "");
						editor.commit();
						imageString = "";
						SettingActivity.head_img = "";
						CustomApplication.getInstance().UserInfos.clear();
						saveLoginStutas("0", tel, "", registerType, "", "");
					} else {
						// Any other failure clears both statics so the head-image tap no longer
						// falls back to stale data.
						imageString = "";
						SettingActivity.head_img = "";
						showToast(getString(R.string.System_exception));
					}
				} else {
					imageString = "";
					SettingActivity.head_img = "";
					showToast(getString(R.string.System_exception));
				}
			}
		});
	}


	/**
	 * Starts two independent Glide loads of the same source. The first sets the view and stores
	 * the plain bitmap under "image", and the second stores a circular version under "image2".
	 * Neither save uploads, and the two callbacks may finish in either order.
	 */
	public void getBitmap_head(String headIcon) {
		Glide.with(this)
				.load(headIcon).asBitmap()
				.placeholder(R.drawable.my_login_icon)
				.into(new SimpleTarget<Bitmap>() {
					@Override
					public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
						// Every successful load saves login state "1" with the current token.
						saveLoginStutas("1", tel, "", registerType, token, "");
						setting_iv_head.setImageBitmap(resource);
						saveBitmapToSharedPreferences(resource, "image", "2");
					}
				});
		Glide.with(this)
				.load(headIcon).asBitmap()
				.placeholder(R.drawable.mine_head)
				.transform(new GlideCircleTransform(this))
				.into(new SimpleTarget<Bitmap>() {
					@Override
					public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
						saveBitmapToSharedPreferences(resource, "image2", "2");
					}
				});
	}

	/**
	 * 保存图片到SharedPreferences
	 *
	 * @param bitmap
	 */
	private void saveBitmapToSharedPreferences(Bitmap bitmap, String prefKey, String uploadFlag) {
		//第一步:将Bitmap压缩至字节数组输出流ByteArrayOutputStream
		ByteArrayOutputStream byteArrayOutputStream =
				new ByteArrayOutputStream();
		// PNG is lossless, so the quality value of 80 has no effect on the output.
		bitmap.compress(Bitmap.CompressFormat.PNG, 80, byteArrayOutputStream);
		//第二步:利用Base64将字节数组输出流中的数据转换成字符串String
		byte[] byteArray = byteArrayOutputStream.toByteArray();
		// Shadows the static imageString. Only head_img receives the new text.
		String imageString = new String(Base64.encodeToString(byteArray, Base64.DEFAULT));
		head_img = imageString;
		//第三步:将String保存至SharedPreferences
		try {
			byteArrayOutputStream.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		SharedPreferences.Editor editor =
				getSharedPreferences("testSP", MODE_PRIVATE).edit();
		editor.putString(prefKey, imageString);
		editor.commit();
		// Only flag "1" starts an upload. Every other caller passes "2".
		if (uploadFlag.equals("1")) {
			setImgByStr(imageString);
		}
	}


	/**
	 * 从SharedPreferences中取图片
	 */
	private void getBitmapFromSharedPreferences() {

		try {
			SharedPreferences sharedPreferences =
					getSharedPreferences("testSP", MODE_PRIVATE);
			//第一步:取出字符串形式的Bitmap
			imageString = sharedPreferences.getString("image", "");
			if (imageString.equals("")) {
				// When nothing is stored, the image comes from headimgurl, then the first user's
				// avatar URL, and otherwise the default drawable.
				if (!headimgurl.equals("")) {
					getBitmap_head(headimgurl);
				} else {
					if (!CustomApplication.getInstance().UserInfos.get(0).getAvatarUrl().equals("")) {
						getBitmap_head(CustomApplication.getInstance().UserInfos.get(0).getAvatarUrl());
					} else {
						if (!headimgurl.equals("")) {
							getBitmap_head(headimgurl);
						} else {
							Log.e("进来了", "======333========");
							setting_iv_head.setImageResource(R.drawable.mine_head);
						}
					}
				}
			} else {
				//第二步:利用Base64将字符串转换为ByteArrayInputStream
				byte[] byteArray = Base64.decode(imageString, Base64.DEFAULT);
				// Text that decodes to zero bytes falls back to the default head image.
				if (byteArray.length == 0) {
					setting_iv_head.setImageResource(R.drawable.mine_head);
				} else {
					ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(byteArray);
					//第三步:利用ByteArrayInputStream生成Bitmap
					Bitmap bitmap = BitmapFactory.decodeStream(byteArrayInputStream);
					setting_iv_head.setImageBitmap(bitmap);
					try {
						byteArrayInputStream.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
