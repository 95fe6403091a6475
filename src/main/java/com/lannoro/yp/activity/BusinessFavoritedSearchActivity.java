/*
 * Lets the user choose a search term for favorited businesses, either by typing it or by tapping a
 * stored label, and reports the choice as a posted SearchEvent before the screen finishes.
 * initData fills the field from intent extras, preferring the label over the keyword, and fills
 * the RowLayout with one clickable TextView per BusinessLabel read through GreenDaoManager.
 * bindEvents wires the clear button, the keyboard search action and a watcher that shows or hides
 * the clear button. Typed text is sent through the SearchEvent constructor, while a tapped label
 * goes into the event's lable field.
 */
package com.lannoro.yp.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannoro.lib.util.KeyBoardUtils;
import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.dao.GreenDaoManager;
import com.lannoro.yp.event.SearchEvent;
import com.lannoro.yp.model.BusinessLabel;

import java.util.List;

/**
 * Description: 搜藏内容搜索
 */
public class BusinessFavoritedSearchActivity extends CustomActivity {
    @BindView(R.id.keyword_edittext)
    EditText keywordEdittext;
    @BindView(R.id.keyword_clear)
    View clearView;
    @BindView(R.id.rowlayout)
    RowLayout rowLayout;
    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_business_favorited_search);
    }

    /**
     * Both hold the extras the screen opened with; onNavBack checks them to tell whether a
     * prefilled search was emptied.
     */
    private String keyword;
    private String label;

    @Override
    protected void initData() {
        super.initData();
        // Either extra may be absent and so null, which TextUtils.isEmpty treats as empty.
        keyword = getIntent().getStringExtra("com.lannoro.yp.SearchKeyword");
        label = getIntent().getStringExtra("com.lannoro.yp.SearchLabel");
        // The label wins: with label "A" and keyword "B" both set, the field shows "A" and "B" is
        // not shown.
        if(!TextUtils.isEmpty(label)){
            keywordEdittext.setText(label);
            KeyBoardUtils.setFocus(keywordEdittext);
        } else if (!TextUtils.isEmpty(keyword)) {
            keywordEdittext.setText(keyword);
            KeyBoardUtils.setFocus(keywordEdittext);
        }

        // Clearing first keeps the chips from doubling if initData runs again on the same layout.
        rowLayout.removeAllViews();
        // Loads every stored label with no filter or sort, so chips appear in whatever order the
        // query returns; an empty table leaves the row empty.
        List<BusinessLabel> businessLabels = GreenDaoManager.getInstance().getSession().getBusinessLabelDao().queryBuilder().list();
        if(!businessLabels.isEmpty()){
            for (BusinessLabel businessLabel : businessLabels) {
                rowLayout.addView(createTextView(businessLabel.getName()));
            }
        }
    }

    /**
     * Builds one label chip; the text is also set as the tag, which selectedListener reads back as
     * the chosen label.
     */
    private TextView createTextView(String str) {
        TextView textView = new TextView(mContext);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        textView.setLayoutParams(layoutParams);
        textView.setText(str);
        textView.setTag(str);

        textView.setBackgroundResource(R.drawable.label_selector);
        textView.setTextAppearance(mContext, android.R.style.TextAppearance_Medium);
        textView.setOnClickListener(selectedListener);
        textView.setClickable(true);
        return textView;
    }

    /**
     * When the field is empty or only spaces but the screen opened with a keyword or label, an
     * empty SearchEvent is posted so the caller learns the earlier term was cleared; otherwise it
     * just leaves.
     */
    @OnClick(R.id.btn_nav_back)
    public void onNavBack() {
        // 退出
        if (TextUtils.isEmpty(keywordEdittext.getText().toString().trim())
                && (!TextUtils.isEmpty(keyword) || !TextUtils.isEmpty(label))) {
            postEvent(new SearchEvent(""));
        }
        onBack();
    }

    /**
     * One listener is shared by all chips, so the chosen label must come from the tapped view's
     * tag rather than from captured state.
     */
    private View.OnClickListener selectedListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Views without a tag are ignored and the screen stays open.
            if (v.getTag() == null)
                return;
            SearchEvent event = new SearchEvent();
            event.lable = (String) v.getTag();
            postEvent(event);
            finish();
        }
    };


    @Override
    protected void bindEvents() {
        clearView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Setting empty text fires the TextWatcher below, which hides the clear button.
                keywordEdittext.setText("");
            }
        });
        // 键盘搜索
        keywordEdittext.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId,
                                          KeyEvent event) {

                // Search, send or done IME actions, or a hardware Enter press, submit; only
                // ACTION_DOWN counts, so the key-up event does not search twice, and the null
                // check is needed because IME actions arrive with no KeyEvent.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_SEND
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || ((event != null && KeyEvent.KEYCODE_ENTER == event
                        .getKeyCode()) && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    doSearch();
                    // Returning true consumes the action so the editor does not handle it further.
                    return true;
                } else {
                    return false;
                }

            }
        });

        keywordEdittext.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // 显示清空按钮
                if (s.length() > 0) {
                    // Uses the raw length, so text of only spaces still shows the clear button
                    // even though doSearch would ignore it.
                    showVisibilityClear(true);
                } else {
                    showVisibilityClear(false);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void doSearch() {
        // 提交搜索
        String keyword = keywordEdittext.getText().toString().trim();
        // Empty or blank input does nothing, and the screen stays open.
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        postEvent(new SearchEvent(keyword));
        finish();
    }

    private void showVisibilityClear(boolean isShow) {
        if (isShow) {
            clearView.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE lets the clear button give up its space in the layout.
            clearView.setVisibility(View.GONE);
        }
    }
}
