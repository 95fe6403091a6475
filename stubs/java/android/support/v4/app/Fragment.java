// Stand-in for the Android support library's android.support.v4.app.Fragment, only as far as
// Glide 3 refers to it (its SupportRequestManagerFragment extends it). The app uses androidx,
// so no instance is ever attached; the methods keep their plain meaning.
package android.support.v4.app;

import android.app.Activity;

public class Fragment {
    private FragmentActivity activity;
    private Fragment parentFragment;
    private FragmentManager childFragmentManager;

    public Fragment() {
    }

    public final FragmentActivity getActivity() {
        return activity;
    }

    public final Fragment getParentFragment() {
        return parentFragment;
    }

    public final FragmentManager getChildFragmentManager() {
        return childFragmentManager;
    }

    public void onAttach(Activity activity) {
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onDetach() {
    }

    public void onLowMemory() {
    }
}
