/*
 * Draws a horizontal row of step icons joined by short bars, with each step's name below its icon,
 * from a list of SigninBean steps. setStepNum and onSizeChanged fill the list of icon centre x
 * positions from the step count, using a fixed left margin and spacing. drawUnSign, called from
 * onDraw, walks those positions in order and reads the step at the same index, so the position
 * list and step list must be the same length. The icon drawn for a step follows its state, and the
 * bar after a step uses the completed colour when that step's status is non-empty. Touches between
 * certain icon centres report an index and name to an OnItemSelectListener.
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
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lannoro.yp.R;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.model.SigninBean;
import com.lannoro.yp.util.CalcUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 自定义签到UI
 */
public class ProgressView extends View {

    /**
     * 完成线的高度
     */
    private float mCompletedHeight = CalcUtils.dp2px(getContext(), 3);

    /**
     * 图标宽度
     */
    private float mIconWeight = CalcUtils.dp2px(getContext(), 30);

    /**
     * 图标高度
     */
    private float mIconHeight = CalcUtils.dp2px(getContext(), 30);

    /**
     * 连接线的宽度
     */
    private float mLineWeight = CalcUtils.dp2px(getContext(), 32);

    /**
     * 签到数量
     */
    private int mSinginNum = 0;

    /**
     * 未完成的颜色
     */
    private int mUnCompletedLineColor = ContextCompat.getColor(getContext(), R.color.grey_general);

    /**
     * 完成颜色
     */
    private int mCompletedLineColor = ContextCompat.getColor(getContext(), R.color.blue_tint);

    /**
     * 文字颜色
     */
    private int mCurrentTextColor = ContextCompat.getColor(getContext(), R.color.black_important);

    private int[] mMax;

    /**
     * Fills the bar after a step whose status is empty.
     */
    private Paint mUnCompletedPaint;

    /**
     * Fills the bar after a step whose status is non-empty.
     */
    private Paint mCompletedPaint;

    /**
     * Draws every step label; its 12sp size sets the per-character widths that the label wrapping
     * adds up.
     */
    private Paint mTextNumberPaint;

    private Paint mTextLinPaint;

    /**
     * 中线位置
     */
    private float mCenterY;

    /**
     * Top edge of each connecting bar: mCenterY minus half of mCompletedHeight, set in
     * onSizeChanged.
     */
    private float mLeftY;

    /**
     * Bottom edge of each connecting bar: mCenterY plus half of mCompletedHeight.
     */
    private float mRightY;

    /**
     * Steps in display order; entry i belongs to position i in mCircleCenterPointPositionList.
     */
    private List<SigninBean> list;

    /**
     * Icon centre x in pixels for each step, ascending. Consecutive entries differ by mIconWeight
     * + mLineWeight, so a bar starting at one icon's right edge ends at the next icon's left edge.
     */
    private List<Float> mCircleCenterPointPositionList;

    /**
     * Reassigned per step during drawing to the drawable for that step's state, and drawn only
     * right after such a reassignment.
     */
    private Drawable mDefaultIcon ;

    /**
     * Width of the most recent icon bounds, set in drawUnSign and 0 until the first draw. The
     * label wrap limits and the touch cutoff in onTouchEvent both scale with it.
     */
    private float textWidth;

    public ProgressView(Context context) {
        this(context, null);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here, so init runs once per instance; attrs and defStyleAttr go only
     * to View.
     */
    public ProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The field initialisers above run after View's constructor, so their getContext() calls
     * already see the context. Creates the empty step and position lists that setStepNum and
     * onSizeChanged later fill.
     */
    private void init() {
        list = new ArrayList<>();
        mCircleCenterPointPositionList = new ArrayList<>();

        mUnCompletedPaint = new Paint();
        mUnCompletedPaint.setAntiAlias(true);
        mUnCompletedPaint.setColor(mUnCompletedLineColor);
        mUnCompletedPaint.setStrokeWidth(2f);
        mUnCompletedPaint.setStyle(Paint.Style.FILL);

        mCompletedPaint = new Paint();
        mCompletedPaint.setAntiAlias(true);
        mCompletedPaint.setColor(mCompletedLineColor);
        mCompletedPaint.setStrokeWidth(2f);
        mCompletedPaint.setStyle(Paint.Style.FILL);

        mTextNumberPaint = new Paint();
        mTextNumberPaint.setAntiAlias(true);
        mTextNumberPaint.setColor(mCurrentTextColor);
        mTextNumberPaint.setStyle(Paint.Style.FILL);
        mTextNumberPaint.setTextSize(CalcUtils.sp2px(getContext(), 12));

        mTextLinPaint = new Paint();
        mTextLinPaint.setAntiAlias(true);
        mTextLinPaint.setColor(mCurrentTextColor);
        mTextLinPaint.setStyle(Paint.Style.FILL);
        mTextLinPaint.setTextSize(CalcUtils.sp2px(getContext(), 12));

        mDefaultIcon = ContextCompat.getDrawable(getContext(), R.drawable.order_pay_icon);
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected synchronized void onDraw(Canvas canvas) {
        // All drawing is delegated to drawUnSign, which draws nothing while there are no
        // positions.
        super.onDraw(canvas);
        drawUnSign(canvas);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes only the size part of each spec and ignores its mode, so wrap_content gets all the
        // space the parent offers.
        int measureWidth = MeasureSpec.getSize(widthMeasureSpec);
        int measureHeight = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(measureWidth, measureHeight);
    }

    @SuppressLint("DrawAllocation")
    private void drawUnSign(Canvas canvas) {
        for (int i = 0; i < mCircleCenterPointPositionList.size(); i++) {
            //画横线
            float leftC = mCircleCenterPointPositionList.get(i);
            // Right edge of this icon; the bar spans mLineWeight from here to the next icon's left
            // edge.
            float mLeftX = leftC + mIconWeight / 2;
            Paint linePaint;
            // the last step has no connecting line
            if (i != mCircleCenterPointPositionList.size() - 1) {
                // The status of step i colours the bar leading to step i+1.
                if (!TextUtils.isEmpty(list.get(i).getStatus())) { // 已签到
                    linePaint = mCompletedPaint;
                    canvas.drawRect(mLeftX, mLeftY, mLeftX + mLineWeight, mRightY, linePaint);
                }
                else {
                    linePaint = mUnCompletedPaint;
                    canvas.drawRect(mLeftX, mLeftY, mLeftX + mLineWeight, mRightY, linePaint);
                }
            }

            float rightC = mCircleCenterPointPositionList.get(i);
            // Square of mIconWeight by mIconHeight centred on this step, truncated to whole
            // pixels.
            Rect bounds = new Rect((int) (rightC - mIconWeight / 2), (int) (mCenterY - mIconHeight / 2),
                    (int) (rightC + mIconWeight / 2), (int) (mCenterY + mIconHeight / 2));

             // Stored for the label wrap limits below and for the touch cutoff in onTouchEvent.
             textWidth = bounds.width();
            SigninBean bean = list.get(i);
            // A state that matches none of these branches leaves the step without an icon, but its
            // label is still drawn.
            if (bean.getState() == SigninBean.YCOMPLETE) {
                mDefaultIcon = ContextCompat.getDrawable(getContext(),R.drawable.order_pay_icon);
                mDefaultIcon.setBounds(bounds);
                mDefaultIcon.draw(canvas);
            }
            else if (bean.getState() == SigninBean.YCLAIMED) {
                mDefaultIcon = ContextCompat.getDrawable(getContext(),R.drawable.order_claim_icon);
                mDefaultIcon.setBounds(bounds);
                mDefaultIcon.draw(canvas);
            }else if (bean.getState() == SigninBean.YSESSING){
                mDefaultIcon = ContextCompat.getDrawable(getContext(),R.drawable.order_google_icon);
                mDefaultIcon.setBounds(bounds);
                mDefaultIcon.draw(canvas);
            }else if (bean.getState() == SigninBean.ORDERAUDIT) {
                mDefaultIcon = ContextCompat.getDrawable(getContext(),R.drawable.order_audit_icon);
                mDefaultIcon.setBounds(bounds);
                mDefaultIcon.draw(canvas);
            }
            else if(bean.getState() == SigninBean.SUCESS){
                mDefaultIcon = ContextCompat.getDrawable(getContext(),R.drawable.order_complete_icon);
                mDefaultIcon.setBounds(bounds);
                mDefaultIcon.draw(canvas);
            }else if(bean.getState() == SigninBean.STEP_UNDO){
                // For undone steps the drawable with the trailing underscore is chosen by name,
                // falling back to order_pay_icon_ when the name matches none of the four strings.
                mDefaultIcon = ContextCompat.getDrawable(getContext(),R.drawable.order_pay_icon_);
               if (bean.getName().equals(getContext().getString(R.string.Audit))) {
                    mDefaultIcon = ContextCompat.getDrawable(getContext(),R.drawable.order_audit_icon_);
                }else if (bean.getName().equals(getContext().getString(R.string.Down))) {
                   mDefaultIcon = ContextCompat.getDrawable(getContext(),R.drawable.order_complete_icon_);
               }else if (bean.getName().equals(getContext().getString(R.string.Business_fill_information))){
                   mDefaultIcon = ContextCompat.getDrawable(getContext(),R.drawable.order_google_icon_);
               }
               else if (bean.getName().equals(getContext().getString(R.string.Register_business))){
                   mDefaultIcon = ContextCompat.getDrawable(getContext(),R.drawable.order_claim_icon_);
               }
                mDefaultIcon.setBounds(bounds);
                mDefaultIcon.draw(canvas);
            }

            // Names are compared with the current locale's string resources, so only an exact
            // match gets the special placement or wrapping below.
            if (bean.getName().equals(getContext().getString(R.string.Register_business))){
                // For language "TC" this label is drawn on one line without wrapping.
                if (CustomApplication.getLanguage().equals("TC")) {
                    // The baseline is 35dp below mCenterY minus a sixteenth of the icon height; if
                    // dp2px were 1:1, mCenterY 35 and icon height 30 give 35 - 1.875 + 35 =
                    // 68.125.
                    canvas.drawText(bean.getName(), rightC - CalcUtils.dp2px(getContext(), 25), mCenterY-mIconHeight/16 + CalcUtils.dp2px(getContext(), 35), mTextNumberPaint);
                }else {
                    char[] chars =  bean.getName().toCharArray();

                    float x = rightC - CalcUtils.dp2px(getContext(), 25) ;
                    float y = mCenterY-mIconHeight/16 + CalcUtils.dp2px(getContext(), 35);
                    StringBuilder tempstr = new StringBuilder();
                    float lengthTemp = 0;
                    int lines = 0;
                    // wrap the label onto further lines when it gets too wide
                    for (int j = 0;j<chars.length;j++){
                        float length = mTextNumberPaint.measureText(chars[j]+"");
                        lengthTemp +=length;
                        // Greedy wrap: characters are added while the running width stays within
                        // twice the icon width minus 20 px, e.g. 100 px when textWidth is 60. The
                        // character that overflows starts the next line and seeds its width.
                        if (lengthTemp <= textWidth*2 - 20){
                            tempstr.append(chars[j]);
                        }else {
                            // Flushed lines go at y, y + 30 and y + 60 px as lines counts up.
                            canvas.drawText(tempstr.toString(),x,y + 30 * lines++,mTextNumberPaint);
                            tempstr = new StringBuilder();
                            tempstr.append(chars[j]);
                            lengthTemp = 0+length;
                        }
                    }
                    if (tempstr.toString().length()>0){
                        // The remainder goes one line below the last flushed line, but never above
                        // y + 30, so a label that needed no break sits one 30 px line lower than
                        // the first line of a wrapped label.
                        canvas.drawText(tempstr.toString(),x,y + 30 * Math.max(lines, 1),mTextNumberPaint);
                    }
                }
            }
            else if (bean.getName().equals(getContext().getString(R.string.Business_fill_information))){
                // For "TC" the wrap limit is twice the icon width; for other languages it is 2.8
                // times, e.g. 168 px when textWidth is 60. Both start 30dp left of the centre.
                if (CustomApplication.getLanguage().equals("TC")) {
                    char[] chars =  bean.getName().toCharArray();

                    float x = rightC - CalcUtils.dp2px(getContext(), 30);
                    float y = mCenterY-mIconHeight/16 + CalcUtils.dp2px(getContext(), 35);
                    StringBuilder tempstr = new StringBuilder();
                    float lengthTemp = 0;
                    int lines = 0;
                    for (int j = 0;j<chars.length;j++){
                        float length = mTextNumberPaint.measureText(chars[j]+"");
                        lengthTemp +=length;
                        if (lengthTemp <= textWidth*2){
                            tempstr.append(chars[j]);
                        }else {
                            canvas.drawText(tempstr.toString(),x,y + 30 * lines++,mTextNumberPaint);
                            tempstr = new StringBuilder();
                            tempstr.append(chars[j]);
                            lengthTemp = 0+length;
                        }
                    }
                    if (tempstr.toString().length()>0){
                        canvas.drawText(tempstr.toString(),x,y + 30 * Math.max(lines, 1),mTextNumberPaint);
                    }
                }else {
                    char[] chars =  bean.getName().toCharArray();

                    float x = rightC - CalcUtils.dp2px(getContext(), 30);
                    float y = mCenterY-mIconHeight/16 + CalcUtils.dp2px(getContext(), 35);
                    StringBuilder tempstr = new StringBuilder();
                    float lengthTemp = 0;
                    int lines = 0;
                    for (int j = 0;j<chars.length;j++){
                        float length = mTextNumberPaint.measureText(chars[j]+"");
                        lengthTemp +=length;
                        if (lengthTemp <= textWidth*2.8){
                            tempstr.append(chars[j]);
                        }else {
                            canvas.drawText(tempstr.toString(),x,y + 30 * lines++,mTextNumberPaint);
                            tempstr = new StringBuilder();
                            tempstr.append(chars[j]);
                            lengthTemp = 0+length;
                        }
                    }
                    if (tempstr.toString().length()>0){
                        canvas.drawText(tempstr.toString(),x,y + 30 * Math.max(lines, 1),mTextNumberPaint);
                    }
                }
            }
            else {
                // All other labels are single lines, shifted 8dp left of the centre for Audit and
                // 11dp for the rest.
                if (bean.getName().equals(getContext().getString(R.string.Audit))){
                    canvas.drawText(bean.getName(), rightC - CalcUtils.dp2px(getContext(), 8), mCenterY-mIconHeight/16 + CalcUtils.dp2px(getContext(), 35), mTextNumberPaint);
                }
                else {
                    canvas.drawText(bean.getName(), rightC - CalcUtils.dp2px(getContext(), 11), mCenterY-mIconHeight/16 + CalcUtils.dp2px(getContext(), 35), mTextNumberPaint);
                }
            }
            }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The vertical layout ignores w and h: icons start 20dp below the top, and the bar is
        // mCompletedHeight tall around their centre line.
        mCenterY = CalcUtils.dp2px(getContext(), 20) + mIconHeight / 2;
        mLeftY = mCenterY - mCompletedHeight / 2;
        mRightY = mCenterY + mCompletedHeight / 2;

        // Rebuilt on every size change from mSinginNum, which setStepNum sets.
        mCircleCenterPointPositionList.clear();
        // The first centre is 10dp plus half an icon, and each further step adds one icon and one
        // bar; if dp2px were 1:1, three steps sit at 25, 87 and 149.
        float currentW = CalcUtils.dp2px(getContext(), 10);
        float current = currentW + mIconWeight / 2 ;
        if (mSinginNum > 0) {
            mCircleCenterPointPositionList.add(current);
        }
        // Adds no position when mSinginNum is 0, so drawing reads no bean before steps are set.
        for (int i = 1; i < mSinginNum; i++) {
            current = current + mIconWeight + mLineWeight;
            mCircleCenterPointPositionList.add(current);
        }
    }


    private int index = -1;
    private OnItemSelectListener listener;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        // Handles the press and every move, so the listener may hear the same index many times
        // during one drag; ACTION_UP goes to View.
        if (action ==MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            float x = event.getX();
            // Touches right of five icon-plus-bar widths clear the selection and fall through to
            // View; with textWidth 60 and mLineWeight 64 the cutoff is 620 px. Before the first
            // draw textWidth is 0, so the cutoff is five bar widths.
            if (x>(textWidth + mLineWeight)*5){
                index = -1;
                if (listener!=null) {
                    listener.onItemSelect(index, "");
                }
            }else {
                // Reads positions 1 to 3 only when that many steps exist.
                // Only indices 1 and 2 can be selected, and index 2 stops 50 px before the fourth
                // centre.
                if (mCircleCenterPointPositionList.size() > 2 && x>= mCircleCenterPointPositionList.get(1) && x<mCircleCenterPointPositionList.get(2)) {
                    index = 1;
                    if (listener!=null) {
                        listener.onItemSelect(index, list.get(index).getName());
                    }
                }else if (mCircleCenterPointPositionList.size() > 3 && x>=mCircleCenterPointPositionList.get(2) && x<mCircleCenterPointPositionList.get(3)-50){
                    index = 2;
                    if (listener!=null) {
                        listener.onItemSelect(index, list.get(index).getName());
                    }
                }else {
                    index = -1;
                    if (listener!=null) {
                        listener.onItemSelect(index, "");
                    }
                }
                // Requests a redraw and consumes the event, which keeps the rest of the gesture
                // coming to this view.
                invalidate();
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * Replaces any earlier listener; passing null stops the callbacks, since every call site
     * checks for it.
     */
    public void setOnItemSelectListener(OnItemSelectListener listener){
        this.listener = listener;
    }

    /**
     * 设置总共步数
     *
     * @param list 步数
     */
    public void setStepNum(List<SigninBean> list) {
        if(this.list == null) {
            return;
        }
        // Keeps a reference to the caller's list rather than a copy; drawing reads it by index up
        // to the number of positions.
        this.list = list;
        this.mSinginNum = list.size();
        if (mCircleCenterPointPositionList.size() != this.list.size()) {
            mCircleCenterPointPositionList.clear();
            // Starts at 10dp, as onSizeChanged does, and rebuilds only when the step count
            // changed.
            float currentW = CalcUtils.dp2px(getContext(), 10);
            float current = currentW + mIconWeight / 2;
            mCircleCenterPointPositionList.add(current);
            for (int i = 1; i < mSinginNum; i++) {
                current = current + mIconWeight + mLineWeight;
                mCircleCenterPointPositionList.add(current);
            }
        }

        // Queues a redraw through the view's event loop, so this method can be called from any
        // thread.
        postInvalidate();
    }

    /**
     * Receives the selected index (1 or 2) and that step's name, or -1 with an empty name when the
     * touch selects nothing.
     */
    public interface OnItemSelectListener {
        void onItemSelect(int index, String name);
    }
}
