// Stand-in for the Android support library's android.support.v4.app.FragmentTransaction, only as
// far as Glide 3 refers to it.
package android.support.v4.app;

public abstract class FragmentTransaction {
    public abstract FragmentTransaction add(Fragment fragment, String tag);

    public abstract int commitAllowingStateLoss();
}
