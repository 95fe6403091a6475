/*
 * Lets the user edit the labels of one business: rowLayout1 shows the selected labels, rowlayout2
 * shows the stored labels not yet selected, and the edit text adds new ones. initData reads the
 * LabelBundle from the intent, fills the selected row from its label string and loads all stored
 * labels from BusinessLabelDao. Tapping a label moves it between the two rows, and updateMyLable
 * keeps rowlayout2 in step with selectedLabels. The complete action commits any typed text, then
 * posts a LabelEvent with the business id and the joined selected labels before finishing.
 */
package com.lannoro.yp.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.dao.BusinessLabelDao;
import com.lannoro.yp.dao.GreenDaoManager;
import com.lannoro.yp.event.LabelEvent;
import com.lannoro.yp.model.BusinessLabel;
import com.lannoro.yp.model.LabelBundle;
import com.lannoro.yp.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class BusinessLabelsActivity extends CustomActivity {

    /**
     * All labels read from the database; labels typed by the user that are new are inserted there
     * and appended here.
     */
    private List<BusinessLabel> myLabels;
    private List<String> selectedLabels;
    private LabelBundle labelBundle;
    private BusinessLabelDao mBusinessLabelDao;
    private int greenTextColor;

    private void addLabelView(String lable) {
        int childCount = rowLayout1.getChildCount();
        // Inserts before the current last child so that child stays last; with 3 children the
        // label goes to index 2, and an empty row uses index 0.
        int index = childCount > 0 ? (childCount - 1) : 0;
        rowLayout1.addView(createTextView(lable, greenTextColor, true), index);
    }

    private void addLable() {

        String lable = labelEdittext.getText().toString().trim();
        if (TextUtils.isEmpty(lable)) {
            return;
        }
        // The field is cleared before the duplicate check, so retyping an already selected label
        // just empties the field.
        labelEdittext.setText("");

        if (selectedLabels.indexOf(lable) != -1) {
            return;
        }

        boolean isCreate = true;
        for (BusinessLabel businessLabel : myLabels) {
            if (lable.equals(businessLabel.getName())) {
                isCreate = false;
                break;
            }
        }

        selectedLabels.add(lable);
        // A label new to the database is saved and added to myLabels; a known one only needs
        // rowlayout2 rebuilt so it leaves the available row.
        if (isCreate) {
            BusinessLabel businessLabel = new BusinessLabel(lable);
            mBusinessLabelDao.insertOrReplace(businessLabel);
            myLabels.add(businessLabel);
        } else {
            updateMyLable();
        }
        addLabelView(lable);
    }

    /**
     * Commits text still in the field when complete is tapped: it is saved if unknown and selected
     * if not yet selected, without touching the views or myLabels.
     */
    private void checkNewLable() {

        String lable = labelEdittext.getText().toString().trim();
        if (TextUtils.isEmpty(lable)) {
            return;
        }

        boolean isCreate = true;
        for (BusinessLabel businessLabel : myLabels) {
            if (lable.equals(businessLabel.getName())) {
                isCreate = false;
                break;
            }
        }
        if (isCreate) {
            BusinessLabel businessLabel = new BusinessLabel(lable);
            mBusinessLabelDao.insertOrReplace(businessLabel);
        }

        if (selectedLabels.indexOf(lable) == -1) {
            selectedLabels.add(lable);
        }
    }

    private TextView createTextView(String lable, int textColor, boolean isSelected) {
        TextView textView = new TextView(mContext);
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setText(lable);
        // The tag carries the label text that both click listeners read back.
        textView.setTag(lable);
        int style = isSelected ? R.drawable.label_pre_style : R.drawable.label_selector;
        textView.setBackgroundResource(style);
        textView.setTextAppearance(mContext, android.R.style.TextAppearance_Medium);
        // A colour of -1 keeps the colour from the text appearance, as used for rowlayout2
        // entries.
        if (textColor != -1) {
            textView.setTextColor(textColor);
        }
        // Selected labels unselect on tap, and available labels select on tap.
        textView.setOnClickListener(isSelected ? unselectedListener : selectedListener);
        textView.setClickable(true);
        return textView;
    }

    private View.OnClickListener selectedListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view.getTag() == null) {
                return;
            }
            String lable = (String) view.getTag();
            // Only rowlayout2 views carry this listener, and rowlayout2 lists only unselected
            // labels, so this label is not yet in selectedLabels.
            selectedLabels.add(lable);
            addLabelView(lable);
            updateMyLable();
        }
    };

    private View.OnClickListener unselectedListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view.getTag() == null) {
                return;
            }
            // Removes the label and its view from the selected row; rebuilding rowlayout2 puts it
            // back among the available labels if it is stored in myLabels.
            selectedLabels.remove(view.getTag());
            rowLayout1.removeView(view);
            updateMyLable();
        }
    };

    private void updateMyLable() {

        // Rebuilt from scratch each time, with one unselected view for every stored label that is
        // not currently selected.
        rowlayout2.removeAllViews();
        if (myLabels.isEmpty()) {
            return;
        }

        for (BusinessLabel businessLabel : myLabels) {
            if (selectedLabels.indexOf(businessLabel.getName()) == -1) {
                rowlayout2.addView(createTextView(businessLabel.getName(), -1, false));
            }

        }
    }

    @BindView(R.id.rowlayout1)
    RowLayout rowLayout1;
    @BindView(R.id.rowlayout2)
    RowLayout rowlayout2;
    @BindView(R.id.label_edittext)
    EditText labelEdittext;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_business_labels, true);
        setToolbarTitle(getString(R.string.business_editlable));
    }

    @Override
    protected void bindEvents() {
        labelEdittext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // Handles the search, send and done IME actions and an Enter key-down; anything
                // else returns false and is left to the default handling.
                if (actionId != EditorInfo.IME_ACTION_SEARCH &&
                        actionId != EditorInfo.IME_ACTION_SEND &&
                        actionId != EditorInfo.IME_ACTION_DONE &&
                        (event == null || KeyEvent.KEYCODE_ENTER != event.getKeyCode() || event.getAction() != KeyEvent.ACTION_DOWN)) {
                    return false;
                }
                addLable();
                return true;
            }
        });
    }

    @Override
    protected void initData() {

        labelBundle = (LabelBundle) getIntent().getSerializableExtra("com.lannoro.yp.LabelBundle");
        // Without a bundle there is no business to edit, so the screen closes at once.
        if (labelBundle == null) {
            finish();
            return;
        }

        greenTextColor = ContextCompat.getColor(mContext, R.color.green_textcolor);
        mBusinessLabelDao = GreenDaoManager.getInstance().getSession().getBusinessLabelDao();
        selectedLabels = new ArrayList<>();

        String[] lables = StringUtils.stringToLable(labelBundle.lable);
        if (lables != null && lables.length > 0) {
            for (int i = 0; i < lables.length; i++) {
                String lable = lables[i];
                // Labels from the bundle are inserted in order from position 0, ahead of any views
                // already in rowLayout1.
                rowLayout1.addView(createTextView(lable, greenTextColor, true), i);
                selectedLabels.add(lable);
            }
        }

        myLabels = mBusinessLabelDao.queryBuilder().list();
        updateMyLable();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.complete_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_complete) {
            if (labelBundle == null) {
                finish();
                return true;
            }
            // checkNewLable runs first so that text typed but not yet submitted is included in the
            // posted label list.
            checkNewLable();
            LabelEvent labelEvent = new LabelEvent(labelBundle.businessId, StringUtils.lableToString(selectedLabels));
            postEvent(labelEvent);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
