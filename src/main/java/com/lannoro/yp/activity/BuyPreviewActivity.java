/*
 * Previews a purchase listing from intent extras. initViews() copies the "slogan" and "content"
 * strings into two parallel sets of text views, the plain ones and the underscore-suffixed ones.
 * When a BeanPurchaseServices is passed as "businessDetailView", it also fills the title, address,
 * phone and website from that bean. setContentView() sets the layout, toolbar and title, then
 * calls initLogin().
 */
package com.lannoro.yp.activity;

import android.widget.TextView;

import butterknife.BindView;

import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.model.BeanPurchaseServices;

public class BuyPreviewActivity extends CustomActivity {

    @BindView(R.id.title_textview)
    TextView title_textview;

    @BindView(R.id.website_textview)
    TextView website_textview;

    @BindView(R.id.content_textview)
    TextView content_textview;

    @BindView(R.id.phone_textview)
    TextView phone_textview;

    @BindView(R.id.address_textview)
    TextView address_textview;

    @BindView(R.id.title_textview_)
    TextView title_textview_;

    @BindView(R.id.website_textview_)
    TextView website_textview_;

    @BindView(R.id.content_textview_)
    TextView content_textview_;

    @BindView(R.id.phone_textview_)
    TextView phone_textview_;

    @BindView(R.id.address_textview_)
    TextView address_textview_;


    /**
     * Set only when the intent carries the serialized "businessDetailView" extra. Otherwise it
     * stays null, and the address, phone and website views keep their layout text.
     */
    private BeanPurchaseServices businessDetailView;
    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_buy_preview); //设置内容视图
        supportToolbar(); //支持工具栏
        setToolbarTitle(getString(R.string.Preview)); //设置工具栏标题
        initLogin();//监听登录
    }

    @Override
    protected void initViews() {
        super.initViews();

            if(getIntent().getStringExtra("slogan")!=null) {
                title_textview.setText(getIntent().getStringExtra("slogan"));
                title_textview_.setText(getIntent().getStringExtra("slogan"));
            }
            if(getIntent().getStringExtra("content")!=null) {
                content_textview.setText(getIntent().getStringExtra("content"));
                content_textview_.setText(getIntent().getStringExtra("content"));
            }

            // With a detail bean, the title is rebuilt as the slogan, a dash and the sign name,
            // replacing the slogan-only title set above. For example, slogan "Sale" and sign name
            // "Shop" give "Sale-Shop".
            if(getIntent().getSerializableExtra("businessDetailView")!=null) {
                businessDetailView = (BeanPurchaseServices) getIntent().getSerializableExtra("businessDetailView");
                title_textview.setText(getIntent().getStringExtra("slogan")+"-"+businessDetailView.getSignName());
                title_textview_.setText(getIntent().getStringExtra("slogan")+"-"+businessDetailView.getSignName());

                // Only the exact string "TC" selects the Chinese address; any other language value
                // falls back to the English address.
                if (CustomApplication.getLanguage().equals("TC")) {
                    address_textview.setText(businessDetailView.getAddressCn());
                    address_textview_.setText(businessDetailView.getAddressCn());
                } else {
                    address_textview.setText(businessDetailView.getAddressEn());
                    address_textview_.setText(businessDetailView.getAddressEn());
                }
                // The two phone views differ: the first prefixes the localized Dial_ string and a
                // space, while the underscore one shows the bare number.
                phone_textview.setText(getString(R.string.Dial_)+" "+businessDetailView.getPhone());
                website_textview.setText(businessDetailView.getWebsite());

                phone_textview_.setText(businessDetailView.getPhone());
                website_textview_.setText(businessDetailView.getWebsite());
            }
    }
}
