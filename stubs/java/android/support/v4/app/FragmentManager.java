// Stand-in for the Android support library's android.support.v4.app.FragmentManager, only as far
// as Glide 3 refers to it.
package android.support.v4.app;

public abstract class FragmentManager {
    public abstract FragmentTransaction beginTransaction();

    public abstract Fragment findFragmentByTag(String tag);
}
