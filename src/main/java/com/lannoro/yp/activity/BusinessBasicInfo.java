/*
 * Screen that shows a business's sign name, address, phone and website. The data comes from a
 * BeanPurchaseServices passed as the "bean" Serializable intent extra. setContentView inflates the
 * layout and sets the toolbar title, and initViews then fills the TextViews bound with BindView.
 */
package com.lannoro.yp.activity;

import android.widget.TextView;

import butterknife.BindView;

import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.model.BeanPurchaseServices;

public class BusinessBasicInfo extends CustomActivity {
    @BindView(R.id.info_signName)
    TextView info_signName;
    @BindView(R.id.info_address)
    TextView info_address;
    @BindView(R.id.info_phone)
    TextView info_phone;
    @BindView(R.id.info_website)
    TextView info_website;

    @Override
    protected void initViews() {
        super.initViews();

        // Without the extra, the views keep whatever text the layout gives them.
        if (getIntent().getSerializableExtra("bean") != null) {
            BeanPurchaseServices bean = (BeanPurchaseServices) getIntent().getSerializableExtra("bean");
            info_signName.setText(bean.getSignName());
            // The language code "TC" selects the Chinese address and any other value the English
            // one; getLanguage must not return null here.
            if(CustomApplication.getLanguage().equals("TC"))
                info_address.setText(bean.getAddressCn());
            else
                info_address.setText(bean.getAddressEn());
            info_phone.setText(bean.getPhone());
            info_website.setText(bean.getWebsite());

        }
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_business_info);
        supportToolbar();
        setToolbarTitle(getString(R.string.Company_basic_information));
    }
}
