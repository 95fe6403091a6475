/*
 * Runs the AR game screen, which starts with two entry rows visible and switches to an envelope
 * panel. The switch happens either when the envelope row is tapped or, in initViews, when the
 * launching intent carries a boothARRedPackStatus extra. From the panel, the go button forwards
 * the ID, title and item extras this screen received to ConventionMapActivity, adding an
 * ArGameActivity extra set to envelope.
 */
package com.lannoro.yp.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannoro.yp.R;
import com.lannoro.yp.activity.lib.BaseActivity;
import com.lannoro.yp.activity.lib.CustomActivity;
import com.lannoro.yp.api.ResourceApi;

public class ArGameActivity extends CustomActivity {

    @BindView(R.id.ar_interactive)
    LinearLayout ar_interactive;
    @BindView(R.id.ar_envelope)
    LinearLayout ar_envelope;

    @BindView(R.id.ar_envelope_layout)
    FrameLayout ar_envelope_layout;



    private ResourceApi mResourceApi;
    @OnClick(R.id.ar_envelope)
    public void ar_envelope(){
        setToolbarTitle(getString(R.string.AR_red_acket));
        ar_envelope.setVisibility(View.GONE);
        ar_interactive.setVisibility(View.GONE);
        ar_envelope_layout.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.ar_envelope_go)
    public void ar_envelope_go(){
        Intent intent = new Intent(ArGameActivity.this,ConventionMapActivity.class);
        intent.putExtra("ID",getIntent().getStringExtra("ID"));
        intent.putExtra("title",getIntent().getStringExtra("title"));
        intent.putExtra("item",getIntent().getStringExtra("item"));
        intent.putExtra("ArGameActivity", "envelope");
        startActivity(intent);
        // startActivity only queues the launch, so a non-null static context at this point refers
        // to a map screen opened earlier. Both that screen and this one are closed. If the field
        // is null, this screen stays open behind the new map screen.
        if (ConventionMapActivity.context != null){
            finish();
            ((Activity)ConventionMapActivity.context).finish();
        }
    }

    @OnClick(R.id.ar_interactive)
    public void ar_interactive(){

    }

    protected void initViews(){
        super.initViews();
        // Any non-null value opens the envelope panel at once, with the same steps as
        // ar_envelope().
        if (getIntent().getStringExtra("boothARRedPackStatus") != null){
            setToolbarTitle(getString(R.string.AR_red_acket));
            ar_envelope.setVisibility(View.GONE);
            ar_interactive.setVisibility(View.GONE);
            ar_envelope_layout.setVisibility(View.VISIBLE);
        }
    }
    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_ar_game);
        supportToolbar();
        // This default title is replaced by the envelope title whenever the panel is shown.
        setToolbarTitle(getString(R.string.AR_game));
        mResourceApi = new ResourceApi(BaseActivity.LOG_TAG);

    }
}
