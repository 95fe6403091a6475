/*
 * Concrete binding for the payment picker dialog. mapBindings fills an array of the root plus the
 * title, hint and list views, and the private constructor passes them to the base class. There are
 * no variables, so mDirtyFlags only marks a pending rebind between invalidateAll and
 * executeBindings.
 */
package com.ixmeto.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixmeto.sdk.R;

/**
 * Binding for the payment picker dialog. With no expressions, binding only clears the dirty flag.
 */
public class BocMacauPayDialogBindingImpl extends BocMacauPayDialogBinding {

    /**
     * The dialog layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, and the three mapped ids take slots 1 to 3, hence 4 slots in
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_hint, 2);
        sViewsWithIds.put(R.id.lv_payment, 3);
    }
    /**
     * The root is typed only as ViewGroup, and it is kept so its binding tag can be cleared.
     */
    @NonNull
    private final android.view.ViewGroup mboundView0;

    public BocMacauPayDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is built in this(...) so it exists before the superclass constructor takes the
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BocMacauPayDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parameter order, not the slots: lvPayment is slot 3, tvHint 2 and
        // tvTitle 1.
        super(bindingComponent, root, 0
            , (android.widget.ListView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        // The inflation tag is removed, and setRootTag then ties this binding to the root so a
        // later bind() on that view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pending-binding pass sees the dirty bit and calls executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so nothing triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * It starts at all ones after the superclass constructor returns, and invalidateAll in the
     * constructor body then sets it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
