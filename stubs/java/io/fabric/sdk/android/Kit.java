// Stand-in for Fabric (io.fabric.sdk.android): a component that Fabric.with starts.
package io.fabric.sdk.android;

import android.content.Context;

public abstract class Kit {
    protected abstract void onStart(Context context);
}
