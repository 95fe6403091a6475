// Stand-in for the Android support library's android.support.v4.app.FragmentActivity, only as
// far as Glide 3 refers to it (RequestManagerRetriever tests contexts against it). The app's
// activities are androidx ones, so none is of this class.
package android.support.v4.app;

import android.app.Activity;

public abstract class FragmentActivity extends Activity {
    public abstract FragmentManager getSupportFragmentManager();
}
