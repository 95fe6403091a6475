/*
 * Dialog for tagging an item with labels: chosen names live in selectedLabels and appear in
 * rowLayout1 in the green chosen style, while rowLayout2 is rebuilt from the stored BusinessLabel
 * rows minus the chosen ones. Clicking a label in either row moves it to the other and rebuilds
 * that pool. Typing a name and pressing Done adds it, saving unknown names through the DAO.
 * onCreate must run first, since it loads the stored labels and creates the selection list. Both
 * buttons dismiss; the add button also passes the chosen labels, joined by
 * StringUtils.lableToString, to the OnOperationListener.
 */
package com.lannoro.yp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lannoro.view.custom.RowLayout;
import com.lannoro.yp.R;
import com.lannoro.yp.dao.BusinessLabelDao;
import com.lannoro.yp.dao.GreenDaoManager;
import com.lannoro.yp.model.BusinessLabel;
import com.lannoro.yp.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public final class BookmarkDialog extends Dialog implements View.OnClickListener {

    private BusinessLabelDao mBusinessLabelDao;

    private OnOperationListener mOnOperationListener;

    private EditText labelEdittext;
    private Context mContext;

    private int greenTextColor;

    private RowLayout rowLayout1;
    private RowLayout rowLayout2;
    /**
     * Chosen label names in the order picked; addLable and checkNewLable skip a name already
     * present here.
     */
    private List<String> selectedLabels;
    /**
     * Every stored label, loaded in onCreate; addLable appends newly saved ones so they can show
     * in the pool once unselected.
     */
    private List<BusinessLabel> myLabels;

    /**
     * Attached to chosen labels: drops the tag's name from the selection and its view from
     * rowLayout1, then rebuilds the pool so a stored label reappears there.
     */
    private View.OnClickListener unselectedListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getTag() == null) {
                return;
            }

            selectedLabels.remove(v.getTag());

            rowLayout1.removeView(v);

            updateMyLable();
        }
    };

    /**
     * Attached to pool labels: the name joins the selection before the rebuild, because
     * updateMyLable leaves out selected names, so the label moves from rowLayout2 into rowLayout1.
     */
    private View.OnClickListener selectedListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getTag() == null) {
                return;
            }

            String str = (String) v.getTag();

            selectedLabels.add(str);

            addLabelView(str);

            updateMyLable();
        }
    };

    public BookmarkDialog(Context context) {
        this(context, R.style.ReccommendDialog);
        mContext = context;
    }

    public BookmarkDialog(Context context, int theme) {
        super(context, theme);
        mContext = context;
    }

    /**
     * Inserts before the last child, so whatever view is last in rowLayout1 stays last; with 3
     * children the label goes at index 2, with none at index 0.
     */
    private void addLabelView(String label) {
        int count = rowLayout1.getChildCount();

        TextView textView = createTextView(label, greenTextColor, true);
        rowLayout1.addView(textView, count > 0 ? count - 1 : 0);
    }

    /**
     * The field is cleared before the duplicate check, so a name already chosen is dropped
     * silently. A new name is saved and appended to myLabels and needs no pool rebuild, since
     * chosen names are never shown there; a known name is selected first so the rebuild leaves it
     * out.
     */
    private void addLable() {
        String label = labelEdittext.getText().toString().trim();

        if (TextUtils.isEmpty(label)) {
            return;
        }
        labelEdittext.setText("");

        if (selectedLabels.indexOf(label) != -1) {
            return;
        }

        boolean notExist = true;

        for (BusinessLabel businessLabel : myLabels) {
            if (!label.equals(businessLabel.getName())) {
                continue;
            }

            notExist = false;
            break;
        }

        selectedLabels.add(label);

        if (notExist) {
            BusinessLabel businessLabel = new BusinessLabel(label);
            mBusinessLabelDao.insertOrReplace(businessLabel);
            myLabels.add(businessLabel);
        } else {
            updateMyLable();
        }

        addLabelView(label);
    }

    /**
     * Same checks as addLable, for text still in the field when the add button is pressed, but it
     * only saves a new name and selects it; the field and views are left alone because the dialog
     * is being dismissed.
     */
    private void checkNewLable() {
        String label = labelEdittext.getText().toString().trim();

        if (TextUtils.isEmpty(label)) {
            return;
        }

        if (selectedLabels.indexOf(label) != -1) {
            return;
        }

        boolean notExist = true;

        for (BusinessLabel businessLabel : myLabels) {
            if (!label.equals(businessLabel.getName())) {
                continue;
            }

            notExist = false;
            break;
        }

        if (notExist) {
            BusinessLabel businessLabel = new BusinessLabel(label);
            mBusinessLabelDao.insertOrReplace(businessLabel);
        }

        selectedLabels.add(label);
    }

    private TextView createTextView(String caption, int color, boolean chosen) {
        TextView textView = new TextView(mContext);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textView.setLayoutParams(params);
        textView.setText(caption);

        // The tag carries the name that both click listeners read back.
        textView.setTag(caption);
        int resId = chosen ? R.drawable.label_pre_style : R.drawable.label_selector;
        textView.setBackgroundResource(resId);
        textView.setTextAppearance(mContext,
                android.R.style.TextAppearance_Medium);
        // -1 keeps the colour from the text appearance; the colour is set after setTextAppearance
        // so the appearance cannot override it.
        if (color != -1) {
            textView.setTextColor(color);
        }
        // Whether the label is chosen decides both the background and whether a click removes or
        // adds.
        View.OnClickListener listener = chosen ? unselectedListener : selectedListener;
        textView.setOnClickListener(listener);
        textView.setClickable(true);

        return textView;
    }

    private void initViews() {
        rowLayout1 = (RowLayout) findViewById(R.id.rowlayout1);
        rowLayout2 = (RowLayout) findViewById(R.id.rowlayout2);
        labelEdittext = (EditText) findViewById(R.id.label_edittext);

        labelEdittext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    addLable();
                    return true;
                }
                return false;
            }
        });
        setupClick(R.id.close_btn);
        setupClick(R.id.add_btn);
    }

    private void setupClick(int id) {
        View view = findViewById(id);

        if (view != null) {
            view.setOnClickListener(this);
        }
    }

    /**
     * Rebuilds the pool from scratch in myLabels order, skipping every selected name.
     */
    private void updateMyLable() {
        rowLayout2.removeAllViews();

        if (myLabels.isEmpty()) {
            return;
        }

        for (BusinessLabel businessLabel : myLabels) {
            if (selectedLabels.indexOf(businessLabel.getName()) != -1) {
                continue;
            }

            TextView textView = createTextView(businessLabel.getName(), -1, false);
            rowLayout2.addView(textView);
        }
    }

    public void init(OnOperationListener onOperationListener) {
        mOnOperationListener = onOperationListener;
    }

    @Override
    public void onClick(View v) {
        dismiss();

        int id = v.getId();

        if (id == R.id.add_btn) {
            checkNewLable();

            if (null != mOnOperationListener) {
                String label = StringUtils.lableToString(selectedLabels);
                mOnOperationListener.onCollection(label);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_bookmark);

        // Views exist only after setContentView, and both lists must be set before initViews and
        // updateMyLable use them.
        greenTextColor = ContextCompat.getColor(mContext, R.color.green_textcolor);

        mBusinessLabelDao = GreenDaoManager.getInstance().getSession().getBusinessLabelDao();
        selectedLabels = new ArrayList<>();
        myLabels = mBusinessLabelDao.queryBuilder().list();

        initViews();
        updateMyLable();
    }

    public interface OnOperationListener {
        void onCollection(String labels);
    }
}
