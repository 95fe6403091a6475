package com.lannoro.yp.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.GridView;

import com.lannoro.yp.App;
import com.lannoro.yp.R;
import com.lannoro.yp.StandIn;
import com.lannoro.yp.activity.AppLinkDataActivity;
import com.lannoro.yp.activity.BusinessDetailActivity;
import com.lannoro.yp.activity.MainActivity;
import com.lannoro.yp.activity.WeatherActivity;
import com.lannoro.yp.model.ResourceBundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J01 start, J02 home feed and J34 app links. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    @Test
    public void secondStartShowsTheCachedLaunchAdvert() throws Exception {
        MainActivity first = App.start();
        StandIn.settle(3000);
        first.finish();
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        StandIn.settle(500);
        assertEquals(View.VISIBLE, again.findViewById(R.id.main_Start).getVisibility());
        assertEquals(View.VISIBLE, again.findViewById(R.id.btn_skip).getVisibility());
        again.findViewById(R.id.btn_skip).performClick();
        assertEquals(View.GONE, again.findViewById(R.id.main_Start).getVisibility());
    }

    @Test
    public void anAssistantOfTheHomeFeedOpensItsScreen() throws Exception {
        MainActivity main = App.start();
        GridView assistants = main.findViewById(R.id.assistant_gridview);
        assistants.performItemClick(assistants.getChildAt(0), 0, 0);
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(WeatherActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void anAppLinkOpensTheBusinessItNames() throws Exception {
        App.start();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://directory.example/business/shop-101.html"));
        AppLinkDataActivity router = Robolectric.buildActivity(AppLinkDataActivity.class, link).setup().get();
        Intent opened = shadowOf(router).getNextStartedActivity();
        assertEquals(BusinessDetailActivity.class.getName(), opened.getComponent().getClassName());
        ResourceBundle bundle = (ResourceBundle) opened.getSerializableExtra("com.lannoro.yp.ResourceBundle");
        assertEquals("101", bundle.id);
    }
}
