/*
 * A CountDownTimer that writes the remaining time into one to four TextViews, with the layout
 * picked by a type code, and keeps the first view unclickable while counting. Each tick splits the
 * remaining milliseconds into days, hours, minutes and seconds. onFinish calls the optional
 * listener and then makes the view clickable again. The constructor used decides which views and
 * context exist, so the type must match it.
 */
package com.lannoro.yp.util;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.lannoro.yp.R;

import java.text.DecimalFormat;
import java.text.NumberFormat;

/**
 * 这个类用于天数的时间的格式显示, 自定义倒计时类, 实现了 ={@link CountDownTimer}
 * 提供了设置倒计时完成后的监听器 = {@link CountDownTimerLitener}
 */

public class PeterTimeCountRefresh extends CountDownTimer {

    /**
     * Always set; button2 to button4 and context stay null unless a longer constructor supplies
     * them.
     */
    private TextView button;
    private TextView button2;
    private TextView button3;
    private TextView button4;
    private int type = 0;
    private Context context;

    private long millisUntilFinished;
    private CountDownTimerLitener mCountDownTimerLitener;

    /**
     * @param millisInFuture         倒计时时间
     * @param countDownInterval      间隔时间
     * @param button                 文本对象
     */
    public PeterTimeCountRefresh(long millisInFuture, long countDownInterval,
                                 TextView button) {
        super(millisInFuture, countDownInterval);
        this.button = button;
    }

    public PeterTimeCountRefresh(long millisInFuture, long countDownInterval, TextView button, int type) {
        super(millisInFuture, countDownInterval);
        this.button = button;
        this.type = type;
    }

    public PeterTimeCountRefresh(Context context, long millisInFuture, long countDownInterval, TextView button, int type) {
        super(millisInFuture, countDownInterval);
        this.button = button;
        this.type = type;
        this.context = context;
    }

    public PeterTimeCountRefresh(Context context, long millisInFuture, long countDownInterval, TextView button, TextView button2, TextView button3, int type) {
        super(millisInFuture, countDownInterval);
        this.button = button;
        this.button2 = button2;
        this.button3 = button3;
        this.type = type;
        this.context = context;
    }

    public PeterTimeCountRefresh(Context context, long millisInFuture, long countDownInterval, TextView button, TextView button2, TextView button3, TextView button4, int type) {
        super(millisInFuture, countDownInterval);
        this.button = button;
        this.button2 = button2;
        this.button3 = button3;
        this.button4 = button4;
        this.type = type;
        this.context = context;
    }



    public void setCountDownTimerLitener(
            CountDownTimerLitener mCountDownTimerLitener) {
        this.mCountDownTimerLitener = mCountDownTimerLitener;
    }

    @Override
    public void onFinish() {// 计时完毕时触发
        if (this.mCountDownTimerLitener != null) {
            this.mCountDownTimerLitener.onFinish();
        }
        button.setClickable(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {// 计时过程显示 millisUntilFinished
        // 计算差多少天
        this.millisUntilFinished = millisUntilFinished;
        button.setClickable(false);
        // Each unit is taken from what remains after the larger ones: 90,061,000 ms is 1 day
        // (86,400,000) with 3,661,000 left, giving hour 1, min 1, s 1.
        long day = millisUntilFinished / (24 * 60 * 60 * 1000);

        // 计算差多少小时
        long hour = (millisUntilFinished - day * 24 * 60 * 60 * 1000)
                / (60 * 60 * 1000);

        // 计算差多少分钟
        long min = ((millisUntilFinished - day * 24 * 60 * 60 * 1000) - (hour
                * 60 * 60 * 1000))
                / (60 * 1000);

        // 计算差多少秒
        long s = ((millisUntilFinished - day * 24 * 60 * 60 * 1000) - (hour
                * 60 * 60 * 1000) - min * 60 * 1000) / 1000;

        if (type == 0) {
            // 封装成按钮的text上显示
            NumberFormat nf = new DecimalFormat("##.##");
            // Type 0 shows total minutes and leftover whole seconds without padding, so 125,500 ms
            // displays as "2:5"; both divisions are on longs, so fractions are already gone.
            button.setText((int) Math.floor(millisUntilFinished / (60 * 1000))
                    + ":" + nf.format((millisUntilFinished % (60 * 1000)) / 1000));
        } else {
            // Type 2 needs button2 and button3, and types 88 and 66 also need button4; types 99 to
            // 102 show only the minutes within the hour or the seconds within the minute, and 103
            // leaves the text unchanged.
            if (type == 2) {
                button.setText(hour + "");
                button2.setText(min + "");
                button3.setText(s + "");
            }  else if (type == 88){
                button.setText(day + "天");
                button2.setText(hour + "");
                button3.setText(min + "");
                button4.setText(s + "");
            } else if (type == 66){
                button.setText(day + "");
                button2.setText(hour + "");
                button3.setText(min + "");
                button4.setText(s + "");
            } else if (type == 99) {
                button.setText("距離打烊還有" + min + "分鐘");
            } else if (type == 100) {
                button.setText("距離打烊還有" + s + "秒");
            } else if (type == 101) {
                button.setText("距離營業還有" + min + "分鐘");
            } else if (type == 102) {
                button.setText("距離營業還有" + s + "秒");
            } else if (type == 103) {
                // 不显示
            } else {
                // Any other type shows H:M:S without padding, such as "1:1:1"; when days remain it
                // reads the Day string from context, so it needs a constructor that sets context.
                if (day == 0) {
                    button.setText(hour + ":" + min + ":" + s);
                } else {
                    button.setText(day + context.getString(R.string.Day) + hour + ":" + min + ":" + s);
                }
            }
        }
    }

    /**
     * Notified from onFinish before the button is made clickable again.
     */
    public interface CountDownTimerLitener {

        void onFinish();
    }
}
