/*
 * Concrete binding for the English payment row. mapBindings walks the inflated tree once and fills
 * an array by the slots in sViewsWithIds, and the private constructor passes those views to the
 * base class. The layout declares no variables, so mDirtyFlags only records whether a rebind is
 * pending: invalidateAll sets it, and executeBindings clears it.
 */
package com.ixmeto.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixmeto.sdk.R;

/**
 * Binding for an English payment row. With no expressions, binding only clears the dirty flag.
 */
public class BocMacauItemPaymentEnBindingImpl extends BocMacauItemPaymentEnBinding {

    /**
     * The row includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, and the five mapped ids take slots 1 to 5, hence 6 slots in
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 1);
        sViewsWithIds.put(R.id.iv_logo, 2);
        sViewsWithIds.put(R.id.tv_payment, 3);
        sViewsWithIds.put(R.id.tv_marketing, 4);
        sViewsWithIds.put(R.id.iv_select, 5);
    }
    /**
     * Kept only so its binding tag can be cleared in the constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BocMacauItemPaymentEnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Chaining through this(...) lets the view array be built before the superclass
        // constructor needs its views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BocMacauItemPaymentEnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parameter order, not the slots: ivLogo is slot 2, ivSelect 5,
        // llContent 1, tvMarketing 4 and tvPayment 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag inflation put on the root, then having setRootTag store this binding
        // there, lets a later bind() on the same view find this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules a rebind, so the first pending-binding pass runs
        // executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only dirty bit, since no variable adds bits of its own.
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
        // There are no observable fields, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * This initializer runs after the superclass constructor and before the constructor body, so
     * the flags go from 0 to all ones, and invalidateAll then sets them to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
