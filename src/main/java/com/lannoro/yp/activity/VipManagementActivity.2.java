package com.lannoro.yp.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.model.BeanVipStored;
import com.lannoro.yp.ui.ActionSheetDialog;
import com.lannoro.yp.ui.ActionSheetDialog.OnSheetItemClickListener;
import com.lannoro.yp.ui.ActionSheetDialog.SheetItemColor;
import com.lannoro.yp.ui.ClearEditText;
import com.lannoro.yp.util.AndroidUtils;
import java.util.ArrayList;
import java.util.List;

public class VipManagementActivity extends CustomActivity {
	LinearLayout vip_add_layout;
	ClearEditText login_edtx_AreaCode;
	LinearLayout login_ll_InptCode;

	ImageView login_iv_areatype;
	TextView login_tv_mCode;
	LinearLayout login_rl_areatype;
	private List<String> list = new ArrayList<>();
	/**
	 * The "+853" default matches the first area-code sheet entry, so phone validation uses type 2
	 * until the user picks another code.
	 */
	private String AreaCode = "+853", usefulField;
	EditText vip_phone, vip_name, vip_Remark, vip_email;
	TextView vip_birthday, vip_LevelName;
	ImageView vip_gender_iv, vip_gender_iv2;
	/**
	 * Gender starts at 1, the first row, and is sent as is; only 1 and 2 are ever assigned.
	 */
	private int gender = 1;
	private long levelId = 0L;
	private List<BeanVipStored> posLevelList = new ArrayList<>();
	private List<String> posLevelList2 = new ArrayList<>();

	private void initVipAdd() {
		// A ViewStub can be inflated only once and then leaves the view tree, so this method must
		// run a single time per activity.
		ViewStub viewStub = (ViewStub) findViewById(R.id.vip_add_viewStub);
		View view = viewStub.inflate();
		vip_add_layout = (LinearLayout) view.findViewById(R.id.vip_add_layout);
		login_ll_InptCode = (LinearLayout) view.findViewById(R.id.login_ll_InptCode);
		login_iv_areatype = (ImageView) view.findViewById(R.id.login_iv_areatype);
		login_edtx_AreaCode = (ClearEditText) view.findViewById(R.id.login_edtx_AreaCode);
		login_rl_areatype = (LinearLayout) view.findViewById(R.id.login_rl_areatype);
		login_tv_mCode = (TextView) view.findViewById(R.id.login_tv_mCode);

		vip_phone = (EditText) view.findViewById(R.id.vip_phone);
		vip_name = (EditText) view.findViewById(R.id.vip_name);
		vip_Remark = (EditText) view.findViewById(R.id.vip_Remark);
		LinearLayout vip_gender_layout = (LinearLayout) view.findViewById(R.id.vip_gender_layout);
		LinearLayout vip_gender_layout2 = (LinearLayout) view.findViewById(R.id.vip_gender_layout2);
		vip_gender_iv = (ImageView) view.findViewById(R.id.vip_gender_iv);
		vip_gender_iv2 = (ImageView) view.findViewById(R.id.vip_gender_iv2);
		vip_birthday = (TextView) view.findViewById(R.id.vip_birthday);
		vip_email = (EditText) view.findViewById(R.id.vip_email);
		vip_LevelName = (TextView) view.findViewById(R.id.vip_LevelName);
		TextView vip_add_tv = (TextView) view.findViewById(R.id.vip_add_tv);

		ImageView login_iv_areatype = (ImageView) view.findViewById(R.id.login_iv_areatype);
		login_iv_areatype.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				new ActionSheetDialog(VipManagementActivity.this).builder().setCancelable(true)
						.setCanceledOnTouchOutside(true).addSheetItem(list, SheetItemColor.Black,
								new OnSheetItemClickListener() {
									@Override
									public void onClick(int which) {
										// Sheet positions are 1-based: 1, 2 and 3 map to fixed
										// codes, and any other position clears the code and shows
										// manual input. The order of list must match, and the
										// listener on login_rl_areatype repeats this mapping, so
										// change both together.
										if (which == 1) {
											// 澳門 +853
											login_ll_InptCode.setVisibility(View.GONE);
											login_rl_areatype.setVisibility(View.VISIBLE);
											login_tv_mCode.setText("+853");
											AreaCode = "+853";
										} else if (which == 2) {
											// 香港 +852
											login_ll_InptCode.setVisibility(View.GONE);
											login_rl_areatype.setVisibility(View.VISIBLE);
											login_tv_mCode.setText("+852");
											AreaCode = "+852";
										} else if (which == 3) {
											// 中國 +86
											login_ll_InptCode.setVisibility(View.GONE);
											login_rl_areatype.setVisibility(View.VISIBLE);
											login_tv_mCode.setText("+86");
											AreaCode = "+86";
										} else {
											// An empty AreaCode sends validation to the type-3
											// branch, and the phone is submitted without a prefix.
											AreaCode = "";
											login_tv_mCode.setText("");
											login_ll_InptCode.setVisibility(View.VISIBLE);
											login_rl_areatype.setVisibility(View.GONE);
										}
									}
								}).show();
			}
		});

		login_rl_areatype.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				new ActionSheetDialog(VipManagementActivity.this).builder().setCancelable(true)
						.setCanceledOnTouchOutside(true).addSheetItem(list, SheetItemColor.Black,
								new OnSheetItemClickListener() {
									@Override
									public void onClick(int which) {
										if (which == 1) {
											// 澳門 +853
											login_ll_InptCode.setVisibility(View.GONE);
											login_rl_areatype.setVisibility(View.VISIBLE);
											login_tv_mCode.setText("+853");
											AreaCode = "+853";
										} else if (which == 2) {
											// 香港 +852
											login_ll_InptCode.setVisibility(View.GONE);
											login_rl_areatype.setVisibility(View.VISIBLE);
											login_tv_mCode.setText("+852");
											AreaCode = "+852";
										} else if (which == 3) {
											// 中國 +86
											login_ll_InptCode.setVisibility(View.GONE);
											login_rl_areatype.setVisibility(View.VISIBLE);
											login_tv_mCode.setText("+86");
											AreaCode = "+86";
										} else {
											AreaCode = "";
											login_tv_mCode.setText("");
											login_ll_InptCode.setVisibility(View.VISIBLE);
											login_rl_areatype.setVisibility(View.GONE);
										}
									}
								}).show();
			}
		});

		vip_gender_layout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				gender = 1;
				vip_gender_iv.setImageResource(R.drawable.coupon_select_icon);
				vip_gender_iv2.setImageResource(R.drawable.coupon_select_on);
			}
		});
		vip_gender_layout2.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				gender = 2;
				vip_gender_iv.setImageResource(R.drawable.coupon_select_on);
				vip_gender_iv2.setImageResource(R.drawable.coupon_select_icon);
			}
		});

		vip_birthday.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				hours_dialog();
			}
		});
		vip_LevelName.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// With no levels loaded, no sheet opens, and the level check on submit keeps
				// blocking.
				if (posLevelList2.size() > 0) {
					new ActionSheetDialog(VipManagementActivity.this).builder().setCancelable(true)
							.setCanceledOnTouchOutside(true).addSheetItem(posLevelList2, SheetItemColor.Black,
									new OnSheetItemClickListener() {
										@Override
										public void onClick(int which) {
											// which is 1-based, hence the -1. posLevelList2 must
											// keep the same length and order as posLevelList, or
											// the name shown and levelId will disagree.
											vip_LevelName.setText(posLevelList2.get(which - 1));
											levelId = posLevelList.get(which - 1).getId();
										}
									})
							.show();
				}
			}
		});

		final TextView vip_name_tv = (TextView) view.findViewById(R.id.vip_name_tv);
		final TextView vip_phone_tv = (TextView) view.findViewById(R.id.vip_phone_tv);
		final TextView vip_birthday_tv = (TextView) view.findViewById(R.id.vip_birthday_tv);
		final TextView vip_email_tv = (TextView) view.findViewById(R.id.vip_email_tv);
		final TextView vip_introducer_tv = (TextView) view.findViewById(R.id.vip_introducer_tv);
		final EditText vip_introducer = (EditText) view.findViewById(R.id.vip_introducer);
		// usefulField is a comma-separated list of per-field flags; "2" hides the field's required marker, "1" shows it
		if (!TextUtils.isEmpty(usefulField) && usefulField.indexOf(",")!=-1){
			String[] arrStr = usefulField.split(",");
			if (arrStr.length>0){
				if (arrStr.length>1&&arrStr[0].equals("2"))
					vip_phone_tv.setVisibility(View.INVISIBLE);
				if (arrStr.length>1&&arrStr[1].equals("2"))
					vip_name_tv.setVisibility(View.INVISIBLE);
				if (arrStr.length>2&&arrStr[2].equals("2"))
					vip_birthday_tv.setVisibility(View.INVISIBLE);
				if (arrStr.length>3&&arrStr[3].equals("2"))
					vip_email_tv.setVisibility(View.INVISIBLE);
				// Only the email and introducer markers can also be forced visible with "1"; the
				// others can only be hidden.
				if (arrStr.length>3&&arrStr[3].equals("1"))
					vip_email_tv.setVisibility(View.VISIBLE);
				if (arrStr.length>5&&arrStr[5].equals("2"))
					vip_introducer_tv.setVisibility(View.INVISIBLE);
				if (arrStr.length>5&&arrStr[5].equals("1"))
					vip_introducer_tv.setVisibility(View.VISIBLE);

			}
		}
		vip_add_tv.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// A field is required exactly when its marker is VISIBLE, so the usefulField step
				// above must set the markers before any submit. INVISIBLE hides the marker but
				// keeps its layout space.
				if (vip_name_tv.getVisibility()==View.VISIBLE&&TextUtils.isEmpty(vip_name.getText().toString())) {
					showAlertDialog("請輸入稱呼");
					return;
				}
				if (vip_phone_tv.getVisibility()==View.VISIBLE&&TextUtils.isEmpty(vip_phone.getText().toString())) {
					showAlertDialog("請輸入手機號碼");
					return;
				}
				if (vip_birthday_tv.getVisibility()==View.VISIBLE&&TextUtils.isEmpty(vip_birthday.getText().toString())) {
					showAlertDialog("請選擇生日");
					return;
				}
				if (vip_email_tv.getVisibility()==View.VISIBLE&&TextUtils.isEmpty(vip_email.getText().toString())) {
					showAlertDialog("請輸入電郵地址");
					return;
				}
				if (vip_introducer_tv.getVisibility()==View.VISIBLE&&TextUtils.isEmpty(vip_introducer.getText().toString())) {
					showAlertDialog("請輸入介紹人電話號碼");
					return;
				}
				// A member level is required whatever usefulField says.
				if (TextUtils.isEmpty(vip_LevelName.getText().toString())) {
					showAlertDialog("請選擇会员等级");
					return;
				}
				// The validation type follows the area code: "+853" uses 2, "+86" uses 1, and
				// "+852" or an empty code uses 3.
				if (AreaCode.equals("+853")) {
					if (!AndroidUtils.isPhoneNum(vip_phone.getText().toString(),2)) {
						showAlertDialog(getString(R.string.input_snumber));
						return;
					}
				} else if (AreaCode.equals("+86")) {
					if (!AndroidUtils.isPhoneNum(vip_phone.getText().toString(),1)) {
						showAlertDialog(getString(R.string.input_snumber));
						return;
					}
				} else {
					if (!AndroidUtils.isPhoneNum(vip_phone.getText().toString(),3)) {
						showAlertDialog(getString(R.string.input_snumber));
						return;
					}
				}
				// The phone is sent as code plus digits, e.g. "+853" and "61234567" give
				// "+85361234567".
				ShopsMemberRegister(vip_name.getText().toString(), AreaCode + vip_phone.getText().toString(), gender,
						vip_birthday.getText().toString(), vip_email.getText().toString(),
						vip_Remark.getText().toString(),vip_introducer.getText().toString());
			}
		});

	}

}
