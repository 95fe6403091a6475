/*
 * Draws a horizontal row of sign-in steps: one icon per step, a bar joining each pair, a "+number"
 * label and an optional time above each icon. setStepNum stores the list, its size and
 * CalcUtils.findMax's result, then rebuilds the icon X centres through onSizeChanged and redraws.
 * onDraw uses drawUnSign for the still view, or drawSign once startSignAnimation has set
 * isAnimation. drawSign adds 10 to mCount after each frame and posts another frame until the count
 * passes 300, then clears the flag. The list, the positions, mMax and mCount are shared by every
 * drawing path.
 */
package com.lannoro.yp.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lannoro.yp.R;
import com.lannoro.yp.model.SigninBean;
import com.lannoro.yp.util.CalcUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 签到自定义view
 */
public class SigninView extends View {

    /**
     * Index of the step being signed: drawSign fills the bar into it (index mPosition - 1) and
     * gives it the completed icon on the last frame.
     */
    private int mPosition; //当前操作下标
    /**
     * These act as a frame counter, not a clock: mCount goes up by ANINMATION_INTERVAL once per
     * drawn frame, from 0 to ANIMATION_TIME, so an animation lasts 31 frames paced by
     * postInvalidate.
     */
    private static final int ANIMATION_TIME = 300;//动画时间
    private static final int ANINMATION_INTERVAL = 10;//动画刷新间隔时间
    private List<SigninBean> list;
    /**
     * Stays null until setStepNum. Its first two entries are compared with step indices to pick
     * the highlight number colour, which is read only for completed steps.
     */
    private int[] mMax;//获取最大值
    private Drawable mCompleteIcon;//完成状态图标
    private Drawable mAttentionIcon;//关注状态图标
    private Drawable mDefaultIcon;//未开始状态图标
    /**
     * Field initializers run after View's constructor has stored the context, so getContext()
     * works here, and they finish before init() uses these values.
     */
    private float mCompletedHeight = CalcUtils.dp2px(getContext(), 3);//已完成线宽
    private float mIconWeight = CalcUtils.dp2px(getContext(), 24);//完成状态图标宽度
    private float mIconHeight = CalcUtils.dp2px(getContext(), 24);//完成状态图标高度
    private float mUpWeight = CalcUtils.dp2px(getContext(), 23);//关注状态图标宽度
    private float mUpHeight = CalcUtils.dp2px(getContext(), 23);//关注状态图标高度
    private float mLineWeight = CalcUtils.dp2px(getContext(), 25);//线实际宽度
    /**
     * Set in onSizeChanged; mLeftY and mRightY are the top and bottom of the 3dp bar.
     */
    private float mCenterY;//线中心Y坐标
    private float mLeftY; //线上边Y坐标
    private float mRightY;//线下边Y坐标
    /**
     * onSizeChanged builds exactly this many X positions, so positions and list entries stay the
     * same in number.
     */
    private int mSinginNum = 0;//签到个数
    private int mUnCompletedLineColor = ContextCompat.getColor(getContext(), R.color.UnCompletedLineColor);//未完成线颜色
    private List<Float> mCircleCenterPointPositionList;//存储小圆点X轴位置
    private Paint mUnCompletedPaint;
    private Paint mCompletedPaint;
    private Paint mTextNumberPaint;
    private Paint mTextDatePaint;
    private int mUnCompletedTextColor = ContextCompat.getColor(getContext(), R.color.white);//未完成文字颜色
    private int mCurrentTextColor = ContextCompat.getColor(getContext(), R.color.merchants_tag);//当前正在完成文字颜色
    private int mCompletedLineColor = ContextCompat.getColor(getContext(), R.color.colorPrimary);//完成后线颜色
    private boolean isAnimation = false;
    private int mCount = 0;
    /**
     * Bar length filled per counter step. For a 75px bar, 75 / 300 * 10 = 2.5px, and 30 steps fill
     * the whole 75px.
     */
    private float mAnimationWeight = (mLineWeight / ANIMATION_TIME) * ANINMATION_INTERVAL;

    public SigninView(Context context) {
        this(context, null);
    }

    public SigninView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here; init() runs after the field initializers above.
     */
    public SigninView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    /**
     * 未签到绘制
     */
    @SuppressLint("DrawAllocation")
    private void drawUnSign(Canvas canvas) {
        for (int i = 0; i < mCircleCenterPointPositionList.size(); i++) {
            //绘制线
            float left = mCircleCenterPointPositionList.get(i) + (mIconWeight / 2);
            // The last icon has no bar after it. Each bar takes the completed colour when the step
            // it leads into is completed. With 24dp icons and 25dp bars it spans from one icon's
            // right edge to the next icon's left edge.
            if (i != mCircleCenterPointPositionList.size() - 1) {
                if (list.get(i + 1).getState() == SigninBean.STEP_COMPLETED) {
                    canvas.drawRect(left, mLeftY, left + mLineWeight, mRightY, mCompletedPaint);
                } else {
                    canvas.drawRect(left, mLeftY, left + mLineWeight, mRightY, mUnCompletedPaint);
                }
            }
            //绘制圆点
            float x = mCircleCenterPointPositionList.get(i);
            Rect rect = null;
            SigninBean bean = list.get(i);
            // Undone and current steps are drawn at 23dp and completed ones at 24dp. A state
            // matching none of the three draws no icon.
            if (bean.getState() == SigninBean.STEP_UNDO) {
                //未开始
                rect = new Rect((int) (x - mUpWeight / 2), (int) (mCenterY - mUpHeight / 2), (int) (x + mUpWeight / 2), (int) (mCenterY + mUpHeight / 2));
                mDefaultIcon.setBounds(rect);
                mDefaultIcon.draw(canvas);
            } else if (bean.getState() == SigninBean.STEP_CURRENT) {
                //当前
                rect = new Rect((int) (x - mUpWeight / 2), (int) (mCenterY - mUpHeight / 2), (int) (x + mUpWeight / 2), (int) (mCenterY + mUpHeight / 2));
                mAttentionIcon.setBounds(rect);
                mAttentionIcon.draw(canvas);
            } else if (bean.getState() == SigninBean.STEP_COMPLETED) {
                //完成
                rect = new Rect((int) (x - mIconWeight / 2), (int) (mCenterY - mIconHeight / 2), (int) (x + mIconWeight / 2), (int) (mCenterY + mIconHeight / 2));
                mCompleteIcon.setBounds(rect);
                mCompleteIcon.draw(canvas);
            }

            //绘制文字
            if (bean.getState() == SigninBean.STEP_COMPLETED) {
                if (i == mMax[0] || i == mMax[1]) {
                    mTextNumberPaint.setColor(mCurrentTextColor);
                } else {
                    mTextNumberPaint.setColor(mUnCompletedTextColor);
                }
            } else {
                // The "+number" label is drawn only for steps not yet completed. Its baseline is
                // 32dp - 1.5dp + 5dp = 35.5dp, and it starts 4dp left of the centre.
                mTextNumberPaint.setColor(mUnCompletedTextColor);
                canvas.drawText("+" + bean.getNumber(), x - CalcUtils.dp2px(getContext(), 4), mCenterY - (mIconHeight / 16) + CalcUtils.dp2px(getContext(), 5), mTextNumberPaint);
            }
            // The time's baseline is 6dp above the icon top, which is 14dp from the view top, and
            // it starts 8dp left of the centre.
            if (!TextUtils.isEmpty(bean.getOperationTime())) {
                canvas.drawText(bean.getOperationTime(), x - CalcUtils.dp2px(getContext(), 8), mCenterY - (mIconHeight / 2) - CalcUtils.dp2px(getContext(), 6), mTextDatePaint);
            } else {
                canvas.drawText("", x - CalcUtils.dp2px(getContext(), 8), mCenterY - (mIconHeight / 2) - CalcUtils.dp2px(getContext(), 6), mTextDatePaint);
            }
        }
    }

    /**
     * 签到后绘制
     */
    @SuppressLint("DrawAllocation")
    private void drawSign(Canvas canvas) {
        // Same layout as drawUnSign, with the bar into mPosition growing and the step's icon
        // switching at the end.
        for (int i = 0; i < mCircleCenterPointPositionList.size(); i++) {
            //绘制线
            float left = mCircleCenterPointPositionList.get(i) + (mIconWeight / 2);
            if (i != mCircleCenterPointPositionList.size() - 1) {
                if (list.get(i + 1).getState() == SigninBean.STEP_COMPLETED) {
                    canvas.drawRect(left, mLeftY, left + mLineWeight, mRightY, mCompletedPaint);
                } else if (i == mPosition - 1) {
                    // mCount / ANINMATION_INTERVAL uses integer division and runs 0..30. At mCount
                    // 150 a 75px bar is filled to 2.5 * 15 = 37.5px.
                    float right = left + mAnimationWeight * (mCount / ANINMATION_INTERVAL);
                    canvas.drawRect(left, mLeftY, right, mRightY, mCompletedPaint);
                    canvas.drawRect(right, mLeftY, left + mLineWeight, mRightY, mUnCompletedPaint);
                } else {
                    canvas.drawRect(left, mLeftY, left + mLineWeight, mRightY, mUnCompletedPaint);
                }
            }

            //圆点
            float x = mCircleCenterPointPositionList.get(i);
            Rect rect = null;
            SigninBean bean = list.get(i);
            // The completed icon replaces the step's own icon only on the frame where mCount
            // equals ANIMATION_TIME.
            if (i == mPosition && mCount == ANIMATION_TIME) {
                //签到
                rect = new Rect((int) (x - mIconWeight / 2), (int) (mCenterY - mIconHeight / 2), (int) (x + mIconWeight / 2), (int) (mCenterY + mIconHeight / 2));
                mCompleteIcon.setBounds(rect);
                mCompleteIcon.draw(canvas);
            } else {
                if (bean.getState() == SigninBean.STEP_UNDO) {
                    //未开始
                    rect = new Rect((int) (x - mUpWeight / 2), (int) (mCenterY - mUpHeight / 2), (int) (x + mUpWeight / 2), (int) (mCenterY + mUpHeight / 2));
                    mDefaultIcon.setBounds(rect);
                    mDefaultIcon.draw(canvas);
                } else if (bean.getState() == SigninBean.STEP_CURRENT) {
                    //当前
                    rect = new Rect((int) (x - mUpWeight / 2), (int) (mCenterY - mUpHeight / 2), (int) (x + mUpWeight / 2), (int) (mCenterY + mUpHeight / 2));
                    mAttentionIcon.setBounds(rect);
                    mAttentionIcon.draw(canvas);
                } else if (bean.getState() == SigninBean.STEP_COMPLETED) {
                    //完成
                    rect = new Rect((int) (x - mIconWeight / 2), (int) (mCenterY - mIconHeight / 2), (int) (x + mIconWeight / 2), (int) (mCenterY + mIconHeight / 2));
                    mCompleteIcon.setBounds(rect);
                    mCompleteIcon.draw(canvas);
                }
            }

            //绘制文字
            if (bean.getState() != SigninBean.STEP_COMPLETED && (i != mPosition || mCount != ANIMATION_TIME)) {
                mTextNumberPaint.setColor(mUnCompletedTextColor);
                canvas.drawText("+" + bean.getNumber(), x - CalcUtils.dp2px(getContext(), 4), mCenterY - (mIconHeight / 16) + CalcUtils.dp2px(getContext(), 5), mTextNumberPaint);
            } else {
                if (i == mMax[0] || i == mMax[1]) {
                    mTextNumberPaint.setColor(mCurrentTextColor);
                } else {
                    mTextNumberPaint.setColor(mUnCompletedTextColor);
                }
            }
            if (!TextUtils.isEmpty(bean.getOperationTime())) {
                canvas.drawText(bean.getOperationTime(), x - CalcUtils.dp2px(getContext(), 8), mCenterY - (mIconHeight / 2) - CalcUtils.dp2px(getContext(), 6), mTextDatePaint);
            }
        }

        //推进动画
        mCount = mCount + ANINMATION_INTERVAL;
        if (mCount <= ANIMATION_TIME) {
            postInvalidate();
        } else {
            // After the frame at 300 the counter becomes 310 and the animation ends without
            // another frame. The view keeps that frame until the next invalidate, when drawUnSign
            // draws from the beans' own states. mPosition is not reset.
            mCount = 0;
            isAnimation = false;
        }
    }

    private void init() {
        list = new ArrayList<>();
        mCircleCenterPointPositionList = new ArrayList<>();

        mUnCompletedPaint = new Paint();
        mUnCompletedPaint.setAntiAlias(true);
        mUnCompletedPaint.setColor(mUnCompletedLineColor);
        mUnCompletedPaint.setStrokeWidth(2);
        mUnCompletedPaint.setStyle(Paint.Style.FILL);

        mCompletedPaint = new Paint();
        mCompletedPaint.setAntiAlias(true);
        mCompletedPaint.setColor(mCompletedLineColor);
        mCompletedPaint.setStrokeWidth(2);
        mCompletedPaint.setStyle(Paint.Style.FILL);

        mTextNumberPaint = new Paint();
        mTextNumberPaint.setAntiAlias(true);
        mTextNumberPaint.setColor(mUnCompletedTextColor);
        mTextNumberPaint.setStyle(Paint.Style.FILL);
        mTextNumberPaint.setTextSize(CalcUtils.sp2px(getContext(), 8));

        mTextDatePaint = new Paint();
        mTextDatePaint.setAntiAlias(true);
        mTextDatePaint.setColor(mUnCompletedTextColor);
        mTextDatePaint.setStyle(Paint.Style.FILL);
        mTextDatePaint.setTextSize(CalcUtils.sp2px(getContext(), 10));

        // The default and attention icons load the same drawable at the same size, so undone and
        // current steps look alike.
        mCompleteIcon = ContextCompat.getDrawable(getContext(), R.drawable.sign_complete_icon);
        mAttentionIcon = ContextCompat.getDrawable(getContext(), R.drawable.sign_attention_bg);
        mDefaultIcon = ContextCompat.getDrawable(getContext(), R.drawable.sign_attention_bg);
    }

    private int measureWidth(int defaultWidth, int measureSpec) {
        int result = defaultWidth;

        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        switch (specMode) {
            case MeasureSpec.UNSPECIFIED:
                result = Math.max(defaultWidth, specSize);
                break;

            case MeasureSpec.AT_MOST:
                result = getWidth();
                break;

            case MeasureSpec.EXACTLY:
                result = specSize;
                break;
        }
        return result;
    }


    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Sizes are taken from the specs whatever their mode, so wrap_content fills all the space
        // the parent offers.
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(widthSize, heightSize);
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The flag set by startSignAnimation picks the animated path until drawSign clears it.
        if (isAnimation) {
            drawSign(canvas);
        } else {
            drawUnSign(canvas);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The icon row starts 20dp from the top, so centre Y is 20 + 12 = 32dp and the bar runs
        // from 30.5dp to 33.5dp.
        mCenterY = CalcUtils.dp2px(getContext(), 20) + mIconHeight / 2;
        mLeftY = mCenterY - mCompletedHeight / 2;
        mRightY = mCenterY + mCompletedHeight / 2;

        // Positions are rebuilt here and from setStepNum, from mSinginNum at that moment. No
        // position is added while the list is empty.
        mCircleCenterPointPositionList.clear();
        // The first centre is 18 + 12 = 30dp, and each next one is 24 + 25 = 49dp further on: 30,
        // 79, 128dp for three steps.
        float mLeft = CalcUtils.dp2px(getContext(), 18) + mIconWeight / 2;
        if (mSinginNum > 0) mCircleCenterPointPositionList.add(mLeft);
        for (int i = 1; i < mSinginNum; i++) {
            mLeft = mLeft + mIconWeight + mLineWeight;
            mCircleCenterPointPositionList.add(mLeft);
        }
    }

    /**
     * 设置列表
     */
    public void setStepNum(List<SigninBean> list) {
        if (this.list == null) return;
        this.list = list;
        mSinginNum = list.size();
        // mMax is computed before the positions are rebuilt and the view redraws.
        mMax = CalcUtils.findMax(list);
        // Recomputes dot positions for the new list, then redraws.
        onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());
        postInvalidate();
    }

    /**
     * 开始签到动画
     */
    public void startSignAnimation(int position) {
        // mCount is not reset here, so a call during a running animation carries on from the
        // current frame with the new position.
        isAnimation = true;
        mPosition = position;
        postInvalidate();
    }
}
