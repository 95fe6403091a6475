/*
 * Opens Android date and time picker dialogs that start at the current moment and write the chosen
 * value as text into a given EditText, TextView or Button. Each method builds its own Calendar and
 * dialogs. The picker reports the month zero-based, so every method adds one to it before writing.
 * Some methods open a TimePickerDialog after the date is set, gated by the shared counter num,
 * which only the EditText showDate resets. The showThisDate variants check the pick against today,
 * parsed from TimeUtils.formatDate, and show a DialogUtils alert instead of writing an earlier
 * date; one of them also posts message 2 to a Handler.
 */
package com.lannoro.yp.util;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.DatePickerDialog.OnDateSetListener;
import android.app.TimePickerDialog;
import android.app.TimePickerDialog.OnTimeSetListener;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import com.lannoro.yp.R;
import com.lannoro.yp.log.MyLog;

import java.util.Calendar;
import java.util.Date;

/**
 * 描述:日期选择
 * */
public class DateTimeUtils {
	/**
	 * Counter shared by every method on this instance. showDate resets it on each call; elsewhere it
	 * is never reset, so only the first date confirmed on an instance opens the time picker.
	 */
	int num;
	/**
	 * Writes to the field only after both dialogs are confirmed; confirming the date alone leaves
	 * the text unchanged.
	 */
	public void showDate(final Context context, final EditText edittext) {
		// Resetting num here lets the next date confirmation open the time picker; showDatetext
		// and showDatetextbnt increment num without resetting it.
		num = 0;
		final Calendar cd = Calendar.getInstance();
		Date time = new Date();
		cd.setTime(time);
		// 跳出日期选择对话框
		new DatePickerDialog(context, new OnDateSetListener() {
			// 完成选择
			@Override
			public void onDateSet(DatePicker dp, int year, int month,
					int dayOfMonth) {
				final int _year = year;
				// DatePicker counts months from 0, as Calendar.MONTH does, so 1 is added for
				// display, while the initial month below is passed unchanged.
				final int _month = month + 1;
				final int _dayOfMonth = dayOfMonth;
				//只调用一次
				num++;
				// Only the first date set after each opening of the picker opens the time dialog.
				if (num == 1) {
					// Opens in 24-hour mode (last argument true) at the hour and minute captured
					// in cd when showDate was called, not when the date was set.
					new TimePickerDialog(context, new OnTimeSetListener() {
						@Override
						public void onTimeSet(TimePicker view, int h, int m) {
							// No zero padding: month index 2, day 7 and time 9:05 give year-3-7
							// 9:5.
							edittext.setText(_year + "-" + _month + "-" + _dayOfMonth + " " + h + ":" + m );
						}
					}, cd.get(Calendar.HOUR_OF_DAY),
							cd.get(Calendar.MINUTE), true).show();
				}

			}
		}, cd.get(Calendar.YEAR), // 传入年份
				cd.get(Calendar.MONTH), // 传入月份
				cd.get(Calendar.DAY_OF_MONTH) // 传入天数
		).show();

	}
	/**
	 * Delegates with a null Handler, so only the text is set.
	 */
	public void showDate(final Context context, final TextView edittext) {
		showDate(context, edittext, null);
	}

	/** The same picker; each date set also notifies mHandler (message 2) when one is given. */
	public void showDate(final Context context, final TextView edittext, final Handler mHandler) {
		final Calendar cd = Calendar.getInstance();
		Date time = new Date();
		cd.setTime(time);
		// 跳出日期选择对话框
		new DatePickerDialog(context, new OnDateSetListener() {
			// 完成选择
			@Override
			public void onDateSet(DatePicker dp, int year, int month,
					int dayOfMonth) {
				final int _year = year;
				final int _month = month + 1;
				final int _dayOfMonth = dayOfMonth;
				// Date only and unpadded, e.g. month index 11 and day 1 give year-12-1.
				edittext.setText(_year + "-" + _month + "-" + _dayOfMonth);
				// The null check lets the two-argument overload share this code; what 2 is the
				// same code showThisDate sends after an accepted date.
				if (mHandler != null) {
					mHandler.sendEmptyMessage(2);
				}
			}
		}, cd.get(Calendar.YEAR), // 传入年份
				cd.get(Calendar.MONTH), // 传入月份
				cd.get(Calendar.DAY_OF_MONTH) // 传入天数
		).show();

	}

	public void showDate2(final Context context, final EditText edittext) {
		final Calendar cd = Calendar.getInstance();
		Date time = new Date();
		cd.setTime(time);
		// 跳出日期选择对话框
		new DatePickerDialog(context, new OnDateSetListener() {
			// 完成选择
			@Override
			public void onDateSet(DatePicker dp, int year, int month,
					int dayOfMonth) {
				final int _month = month + 1;
				final int _dayOfMonth = dayOfMonth;

				// Writes month and day only, each followed by the same literal suffix; the chosen
				// year is not written.
				edittext.setText(_month + "\ufffd?" + _dayOfMonth + "\ufffd?");

			}
		}, cd.get(Calendar.YEAR), // 传入年份
				cd.get(Calendar.MONTH), // 传入月份
				cd.get(Calendar.DAY_OF_MONTH) // 传入天数
		).show();

	}
	public void showDate3(final Context context, final EditText edittext) {
		final Calendar cd = Calendar.getInstance();
		Date time = new Date();
		cd.setTime(time);
		// 跳出日期选择对话框
		new DatePickerDialog(context, new OnDateSetListener() {
			// 完成选择
			@Override
			public void onDateSet(DatePicker dp, int year, int month,
					int dayOfMonth) {
				final int _month = month + 1;
				final int _dayOfMonth = dayOfMonth;

				// Same unpadded year-month-day text as showDate, without the time step.
				edittext.setText(year+"-"+_month + "-" + _dayOfMonth);

			}
		}, cd.get(Calendar.YEAR), // 传入年份
				cd.get(Calendar.MONTH), // 传入月份
				cd.get(Calendar.DAY_OF_MONTH) // 传入天数
		).show();

	}
	public void showDate3(final Context context, final TextView edittext) {
		final Calendar cd = Calendar.getInstance();
		Date time = new Date();
		cd.setTime(time);
		// 跳出日期选择对话框
		new DatePickerDialog(context, new OnDateSetListener() {
			// 完成选择
			@Override
			public void onDateSet(DatePicker dp, int year, int month,
					int dayOfMonth) {
				final int _month = month + 1;
				final int _dayOfMonth = dayOfMonth;
				String day;
				// Only the day is padded to two digits and the year is left out, so month index 2
				// and day 7 give 3-07.
				if(dayOfMonth<10){
					day="0"+_dayOfMonth;
				}else{
					day=""+_dayOfMonth;
				}
				edittext.setText(_month + "-" + day);

			}
		}, cd.get(Calendar.YEAR), // 传入年份
				cd.get(Calendar.MONTH), // 传入月份
				cd.get(Calendar.DAY_OF_MONTH) // 传入天数
		).show();

	}
	public void showDatebtn(final Context context, final Button btn) {
		final Calendar cd = Calendar.getInstance();
		Date time = new Date();
		cd.setTime(time);
		// 跳出日期选择对话框
		new DatePickerDialog(context, new OnDateSetListener() {
			// 完成选择
			@Override
			public void onDateSet(DatePicker dp, int year, int month,
					int dayOfMonth) {
				final int _year = year;
				final int _month = month + 1;
				final int _dayOfMonth = dayOfMonth;

				// Same unpadded year-month-day text as showDate3, written to a Button.
				btn.setText(_year + "-" + _month + "-" + _dayOfMonth);

			}
		}, cd.get(Calendar.YEAR), // 传入年份
				cd.get(Calendar.MONTH), // 传入月份
				cd.get(Calendar.DAY_OF_MONTH) // 传入天数
		).show();

	}
	public void showDatetext(final Context context, final TextView text) {
		// Because cd is shifted, both the initial date and the time picker's initial hour are two
		// hours ahead; at 23:00 the dialogs open on the next day at 01:00.
		final Calendar cd = Calendar.getInstance();
		// 选择器初始时间为当前时间加两小时
		cd.setTimeInMillis(System.currentTimeMillis() + 1000 * 60 * 60 * 2);
		// 跳出日期选择对话框
		new DatePickerDialog(context, new OnDateSetListener() {
			// 完成选择
			@Override
			public void onDateSet(DatePicker dp, int year, int month,
					int dayOfMonth) {
				final int _year = year;
				final int _month = month + 1;
				// _dayOfMonth holds the day as plain text with no zero padding, so 5 stays 5.
				final String _dayOfMonth = dayOfMonth > 10 ? dayOfMonth + "": dayOfMonth + "";
				// num is not reset in this method, so the time picker opens only if num was 0
				// beforehand, as on a fresh instance or right after showDate reset it.
				num++;
				if (num == 1) {
					new TimePickerDialog(context, new OnTimeSetListener() {
						@Override
						public void onTimeSet(TimePicker view, int h, int m) {
							final String h1;
							final String m1;
							// The two ladders pad hours and minutes below 10 to two digits, so h 7
							// and m 5 give 07:05, while 14 and 30 pass through unchanged.
							if (h == 0) {
								h1 = "00";
							} else if (h == 1) {
								h1 = "01";
							} else if (h == 2) {
								h1 = "02";
							} else if (h == 3) {
								h1 = "03";
							} else if (h == 4) {
								h1 = "04";
							} else if (h == 5) {
								h1 = "05";
							} else if (h == 6) {
								h1 = "06";
							} else if (h == 7) {
								h1 = "07";
							} else if (h == 8) {
								h1 = "08";
							} else if (h == 9) {
								h1 = "09";
							} else {
								h1 = h + "";
							}
							if (m == 0) {
								m1 = "00";
							} else if (m == 1) {
								m1 = "01";
							} else if (m == 2) {
								m1 = "02";
							} else if (m == 3) {
								m1 = "03";
							} else if (m == 4) {
								m1 = "04";
							} else if (m == 5) {
								m1 = "05";
							} else if (m == 6) {
								m1 = "06";
							} else if (m == 7) {
								m1 = "07";
							} else if (m == 8) {
								m1 = "08";
							} else if (m == 9) {
								m1 = "09";
							} else {
								m1 = m + "";
							}
							// Logs the raw and the padded minute at error level under fixed tags.
							Log.e("minute", "===" + m);
							Log.e("_minute", "===" + m1);
							// The date part stays unpadded while the time is padded: month index
							// 0, day 3 and 7:05 give year-1-3 07:05.
							text.setText(_year + "-" + _month + "-"
									+ _dayOfMonth + " " + h1 + ":" + m1);
						}
					}, cd.get(Calendar.HOUR_OF_DAY),
							cd.get(Calendar.MINUTE), true).show();
				}

			}
		}, cd.get(Calendar.YEAR), // 传入年份
				cd.get(Calendar.MONTH), // 传入月份
				cd.get(Calendar.DAY_OF_MONTH) // 传入天数
		).show();

	}
	/**
	 * Same chained date-then-time flow and padding as showDatetext, but the pickers start at the
	 * current time rather than two hours ahead, and the result goes to a Button.
	 */
	public void showDatetextbnt(final Context context, final Button text) {
		final Calendar cd = Calendar.getInstance();
		Date time = new Date();
		cd.setTime(time);
		// 跳出日期选择对话框
		new DatePickerDialog(context, new OnDateSetListener() {
			// 完成选择
			@Override
			public void onDateSet(DatePicker dp, int year, int month,
					int dayOfMonth) {
				final int _year = year;
				final int _month = month + 1;
				final String _dayOfMonth = dayOfMonth > 10 ? dayOfMonth + ""
						: dayOfMonth + "";
				// num is shared with showDatetext and showDate, so an earlier confirmation on this
				// instance keeps the time picker from opening unless showDate has reset num since.
				num++;
				if (num == 1) {
					new TimePickerDialog(context, new OnTimeSetListener() {
						@Override
						public void onTimeSet(TimePicker view, int h, int m) {
							final String h1;
							final String m1;
							if (h == 0) {
								h1 = "00";
							} else if (h == 1) {
								h1 = "01";
							} else if (h == 2) {
								h1 = "02";
							} else if (h == 3) {
								h1 = "03";
							} else if (h == 4) {
								h1 = "04";
							} else if (h == 5) {
								h1 = "05";
							} else if (h == 6) {
								h1 = "06";
							} else if (h == 7) {
								h1 = "07";
							} else if (h == 8) {
								h1 = "08";
							} else if (h == 9) {
								h1 = "09";
							} else {
								h1 = h + "";
							}
							if (m == 0) {
								m1 = "00";
							} else if (m == 1) {
								m1 = "01";
							} else if (m == 2) {
								m1 = "02";
							} else if (m == 3) {
								m1 = "03";
							} else if (m == 4) {
								m1 = "04";
							} else if (m == 5) {
								m1 = "05";
							} else if (m == 6) {
								m1 = "06";
							} else if (m == 7) {
								m1 = "07";
							} else if (m == 8) {
								m1 = "08";
							} else if (m == 9) {
								m1 = "09";
							} else {
								m1 = m + "";
							}
							Log.e("minute", "===" + m);
							Log.e("_minute", "===" + m1);
							text.setText(_year + "-" + _month + "-"
									+ _dayOfMonth + " " + h1 + ":" + m1);
						}
					}, cd.get(Calendar.HOUR_OF_DAY),
							cd.get(Calendar.MINUTE), true).show();
				}

			}
		}, cd.get(Calendar.YEAR), // 传入年份
				cd.get(Calendar.MONTH), // 传入月份
				cd.get(Calendar.DAY_OF_MONTH) // 传入天数
		).show();

	}

	
	/**
	 * Accepts only a date on or after today; an earlier pick shows an alert and leaves the text
	 * unchanged.
	 */
	public void showThisDate(final Activity context, final TextView edittext) {
		final Calendar cd = Calendar.getInstance();
		final Date date = new Date();
		cd.setTime(date);
		// 跳出日期选择对话框
		new DatePickerDialog(context, new OnDateSetListener() {
			// 完成选择
			@Override
			public void onDateSet(DatePicker dp, int year, int month,
					int dayOfMonth) {
				final int _month = month + 1;
				// Today comes from the Date captured when the dialog opened, formatted by
				// TimeUtils and split on '-'. parseInt throws NumberFormatException if a part is
				// not a plain integer, and s[1] is compared with the 1-based _month.
				final String[] s=TimeUtils.formatDate(date).split("-");
				int ThisYear=Integer.parseInt(s[0]);//把string类型的年份转为int类型
				int ThisMonth=Integer.parseInt(s[1]);//把string类型的月份转为int类型
				int ThisDay=Integer.parseInt(s[2]);//把string类型的日转为int类型
				
				// Compares year, then month, then day. With today at month 5 day 10, month 5 day
				// 10 passes because day >= ThisDay, month 5 day 9 alerts, and any month 6 date
				// passes.
				if(year<ThisYear){
					DialogUtils.showAlertDialog(context, "请选择大于等于当前日期");
				}else if(year>ThisYear){
					edittext.setText(year+ "-" + _month + "-" + dayOfMonth);
				}else{
					if(_month>ThisMonth){
						edittext.setText(year+ "-" + _month + "-" + dayOfMonth);
					}else if(_month==ThisMonth){
						if(dayOfMonth>=ThisDay){
							edittext.setText(year+ "-" + _month + "-" + dayOfMonth);
						}else{
							DialogUtils.showAlertDialog(context, "请选择大于等于当前日期");
						}
					}else if(_month<ThisMonth){
						DialogUtils.showAlertDialog(context, "请选择大于等于当前日期");
					}
				}

			}
		}, cd.get(Calendar.YEAR), // 传入年份
				cd.get(Calendar.MONTH), // 传入月份
				cd.get(Calendar.DAY_OF_MONTH) // 传入天数
		).show();
	}
	/**
	 * Same rule as showThisDate, but an accepted date first posts a message with what 2 to
	 * mHandler, which must be non-null because it is used without a check.
	 */
	public void showThisDate(final Activity context, final TextView edittext,final Handler mHandler) {
		final Calendar cd = Calendar.getInstance();
		final Date date = new Date();
		cd.setTime(date);
		// 跳出日期选择对话框
		new DatePickerDialog(context, new OnDateSetListener() {
			// 完成选择
			@Override
			public void onDateSet(DatePicker dp, int year, int month,
					int dayOfMonth) {
				final int _month = month + 1;
				final String[] s=TimeUtils.formatDate(date).split("-");
				int ThisYear=Integer.parseInt(s[0]);//把string类型的年份转为int类型
				int ThisMonth=Integer.parseInt(s[1]);//把string类型的月份转为int类型
				int ThisDay=Integer.parseInt(s[2]);//把string类型的日转为int类型
				MyLog.e("year", "=========="+year);
				MyLog.e("ThisYear", "=========="+ThisYear);
				
				// Rejected picks send no message, so the handler is told only about accepted
				// dates.
				if(year>ThisYear){
					Message msg=new Message();
					msg.what=2;
					mHandler.sendMessage(msg);
					edittext.setText(year+ "-" + _month + "-" + dayOfMonth);
				}else if(year==ThisYear){
					if(_month>ThisMonth){
						Message msg=new Message();
						msg.what=2;
						mHandler.sendMessage(msg);
						edittext.setText(year+ "-" + _month + "-" + dayOfMonth);
					}else if(_month==ThisMonth){
						if(dayOfMonth>=ThisDay){
							Message msg=new Message();
							msg.what=2;
							mHandler.sendMessage(msg);
							edittext.setText(year+ "-" + _month + "-" + dayOfMonth);
						}else{
							DialogUtils.showAlertDialog(context, "请选择大于等于当前日期");
						}
					}else if(_month<ThisMonth){
						DialogUtils.showAlertDialog(context, "请选择大于等于当前日期");
					}
				}
				else if(year<ThisYear){
					DialogUtils.showAlertDialog(context, "请选择大于等于当前日期");
				}

			}
		}, cd.get(Calendar.YEAR), // 传入年份
				cd.get(Calendar.MONTH), // 传入月份
				cd.get(Calendar.DAY_OF_MONTH) // 传入天数
		).show();
	}
	/**
	 * Accepts a date from today up to, but not including, the same day of next month, within the
	 * current year only; any other year, earlier or later, gets the alert.
	 */
	public void showThisDateMonth(final Activity context, final TextView edittext) {
		final Calendar cd = Calendar.getInstance();
		final Date date = new Date();
		cd.setTime(date);
		// 跳出日期选择对话框
		new DatePickerDialog(context, new OnDateSetListener() {
			// 完成选择
			@Override
			public void onDateSet(DatePicker dp, int year, int month,
					int dayOfMonth) {
				final int _month = month + 1;
				final String[] s=TimeUtils.formatDate(date).split("-");
				int ThisYear=Integer.parseInt(s[0]);//把string类型的年份转为int类型
				int ThisMonth=Integer.parseInt(s[1]);//把string类型的月份转为int类型
				int ThisDay=Integer.parseInt(s[2]);//把string类型的日转为int类型
				
				if(year==ThisYear){
					if(_month>ThisMonth){
						// 只允许选择一个月以内的日期
						if(_month-ThisMonth>1){
							DialogUtils.showAlertDialog(context, context.getString(R.string.Please_date));
						}else{
							if(ThisDay>dayOfMonth){
								edittext.setText(year+ "-" + _month + "-" + dayOfMonth);
							}else{
								DialogUtils.showAlertDialog(context, context.getString(R.string.Please_date));
							}
						}
						
					}else if(_month==ThisMonth){
						if(dayOfMonth>=ThisDay){
							edittext.setText(year+ "-" + _month + "-" + dayOfMonth);
						}else{
							DialogUtils.showAlertDialog(context, "请选择大于等于当前日期");
						}
					}else if(_month<ThisMonth){
						DialogUtils.showAlertDialog(context, "请选择大于等于当前日期");
					}
				}else{
					DialogUtils.showAlertDialog(context, "请选择大于等于当前日期");
				}

			}
		}, cd.get(Calendar.YEAR), // 传入年份
				cd.get(Calendar.MONTH), // 传入月份
				cd.get(Calendar.DAY_OF_MONTH) // 传入天数
		).show();
	}
	/**
	 * Opens only a 24-hour time picker at the current hour and minute and writes h:m unpadded, so
	 * 9 and 5 give 9:5.
	 */
	public void showtimepickerbtn(final Context context, final Button btn) {
		final Calendar cd = Calendar.getInstance();
		// 跳出时间选择对话框
		new TimePickerDialog(context, new OnTimeSetListener() {
			@Override
			public void onTimeSet(TimePicker view, int h, int m) {
				btn.setText(h+":"+m);
			}
		}, cd.get(Calendar.HOUR_OF_DAY),cd.get(Calendar.MINUTE), true).show();

	}

}
