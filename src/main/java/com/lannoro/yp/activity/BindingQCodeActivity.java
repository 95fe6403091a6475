package com.lannoro.yp.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lannoro.lib.okhttp.callback.JSONObjectCallback;
import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.api.ResourceApi;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BoothForm;
import com.lannoro.yp.ui.IndexBar;
import com.lannoro.yp.zxing.activity.CaptureActivity;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import mehdi.sakout.fancybuttons.FancyButton;

/**
 * 二維碼綁定: the positions of an exhibition ("ID", the booth id) with the QR code bound to each,
 * sorted by name under letter headings. Tapping a position scans a QR code and binds it to that
 * position; the add button scans a code first and then asks for the position number. A binding is
 * saved with BoothNQcodeAdd (position "number" and code "ebc") and the list is read again.
 *
 * The list comes from BoothQcode: reply "positions", a page whose "content" holds entries with
 * "number", "positionLabel" and "ebc" (the bound code, empty when none).
 */
public class BindingQCodeActivity extends CustomActivity {

    private static final int REQUEST_SCAN = 1001;
    private static final int PAGE_SIZE = 200;

    @BindView(R.id.nav_iv_add)
    FancyButton nav_iv_add;
    @BindView(R.id.qcode_content_rv)
    RecyclerView qcode_content_rv;
    @BindView(R.id.index_bar)
    IndexBar index_bar;
    @BindView(R.id.tv_letter)
    TextView tv_letter;

    private ResourceApi mResourceApi;
    private final List<JSONObject> positions = new ArrayList<>();
    private QcodeAdapter mAdapter;
    /** Number of the position being bound, or null when the number is asked after the scan. */
    private String bindingNumber;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_binding_qcode);
        supportToolbar();
        setToolbarTitle(getString(R.string.binding));
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);
        initLogin();
    }

    @Override
    protected void initViews() {
        super.initViews();
        nav_iv_add.setVisibility(View.VISIBLE);
        tv_letter.setVisibility(View.GONE);
        qcode_content_rv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new QcodeAdapter();
        qcode_content_rv.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
        loadPositions();
    }

    private void loadPositions() {
        BoothForm form = new BoothForm();
        try {
            form.boothId = Long.parseLong(getIntent().getStringExtra("ID"));
        } catch (NumberFormatException e) {
            MyLog.e(LOG_TAG, "booth id", e);
        }
        showProgressDialog();
        mResourceApi.BoothQcode(0, PAGE_SIZE, form, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
                showToast(R.string.System_exception);
            }

            @Override
            public void onResponse(JSONObject response) {
                MyLog.e("BoothQcode", "=========" + response);
                if (!response.optBoolean("success", false)) {
                    showCodeMessing(response.optInt("errorCode", -1));
                    return;
                }
                JSONObject page = response.optJSONObject("positions");
                JSONArray content = page != null ? page.optJSONArray("content") : null;
                positions.clear();
                if (content != null) {
                    for (int i = 0; i < content.length(); i++) {
                        if (content.optJSONObject(i) != null) {
                            positions.add(content.optJSONObject(i));
                        }
                    }
                }
                Collections.sort(positions, new Comparator<JSONObject>() {
                    @Override
                    public int compare(JSONObject a, JSONObject b) {
                        int c = letterOf(a).compareTo(letterOf(b));
                        return c != 0 ? c : nameOf(a).compareToIgnoreCase(nameOf(b));
                    }
                });
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }
        });
    }

    private static String nameOf(JSONObject position) {
        String label = position.optString("positionLabel");
        return TextUtils.isEmpty(label) ? position.optString("number") : label;
    }

    /**
     * Heading letter of a position: the upper-case first letter of its name, "#" otherwise; "#"
     * sorts after the letters as on the index bar.
     */
    private static String letterOf(JSONObject position) {
        String name = nameOf(position);
        char c = name.isEmpty() ? '#' : Character.toUpperCase(name.charAt(0));
        return c >= 'A' && c <= 'Z' ? String.valueOf(c) : "\uFFFF#";
    }

    @OnClick(R.id.nav_iv_add)
    public void nav_iv_add() {
        scan(null);
    }

    private void scan(String number) {
        bindingNumber = number;
        Intent intent = new Intent(this, CaptureActivity.class);
        intent.putExtra("BindingQCodeActivity", "BindingQCodeActivity");
        startActivityForResult(intent, REQUEST_SCAN);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_SCAN || resultCode != RESULT_OK || data == null) {
            return;
        }
        final String ebc = data.getStringExtra("content");
        if (TextUtils.isEmpty(ebc)) {
            return;
        }
        if (!TextUtils.isEmpty(bindingNumber)) {
            bind(bindingNumber, ebc);
            return;
        }
        final EditText input = new EditText(this);
        input.setInputType(InputType.TYPE_CLASS_TEXT);
        input.setHint(R.string.binding_pos);
        new AlertDialog.Builder(this, R.style.CustomAlertDialogStyle)
                .setTitle(ebc)
                .setView(input)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String number = input.getText().toString().trim();
                        if (TextUtils.isEmpty(number)) {
                            showToast(R.string.Please_enter);
                        } else {
                            bind(number, ebc);
                        }
                    }
                }).show();
    }

    private void bind(String number, String ebc) {
        BoothForm form = new BoothForm();
        try {
            form.boothId = Long.parseLong(getIntent().getStringExtra("ID"));
        } catch (NumberFormatException e) {
            MyLog.e(LOG_TAG, "booth id", e);
        }
        form.number = number;
        form.ebc = ebc;
        showProgressDialog();
        mResourceApi.BoothNQcodeAdd(form, new JSONObjectCallback() {
            @Override
            public void onError(Throwable e) {
                showToast(R.string.System_exception);
            }

            @Override
            public void onResponse(JSONObject response) {
                if (response.optBoolean("success", false)) {
                    showToast(R.string.Successful_operation);
                    loadPositions();
                } else {
                    showCodeMessing(response.optInt("errorCode", -1));
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideProgressDialog();
            }
        });
    }

    private class QcodeAdapter extends RecyclerView.Adapter<QcodeAdapter.Holder> {

        class Holder extends RecyclerView.ViewHolder {
            final ImageView iv_binging;
            final TextView tv_name;
            final TextView tv_pinyin;
            final TextView tv_qrcodeText;

            Holder(View itemView) {
                super(itemView);
                iv_binging = (ImageView) itemView.findViewById(R.id.iv_binging);
                tv_name = (TextView) itemView.findViewById(R.id.tv_name);
                tv_pinyin = (TextView) itemView.findViewById(R.id.tv_pinyin);
                tv_qrcodeText = (TextView) itemView.findViewById(R.id.tv_qrcodeText);
            }
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bd_qcode_layout, parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            final JSONObject item = positions.get(position);
            String letter = letterOf(item);
            // The heading shows only on the first position of each letter.
            boolean first = position == 0 || !letter.equals(letterOf(positions.get(position - 1)));
            holder.tv_pinyin.setVisibility(first ? View.VISIBLE : View.GONE);
            holder.tv_pinyin.setText(letter.startsWith("\uFFFF") ? "#" : letter);
            holder.tv_name.setText(nameOf(item));
            String ebc = item.optString("ebc");
            holder.tv_qrcodeText.setText(ebc);
            holder.iv_binging.setVisibility(TextUtils.isEmpty(ebc) ? View.INVISIBLE : View.VISIBLE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    scan(item.optString("number"));
                }
            });
        }

        @Override
        public int getItemCount() {
            return positions.size();
        }
    }

    @Override
    protected void onDestroy() {
        if (mResourceApi != null) {
            mResourceApi.cancelRequest();
        }
        super.onDestroy();
    }
}
