/*
 * Connects five layouts to their binding classes for the data binding library. A static table
 * turns each R.layout id into a small internal number from 1 to 5. getDataBinder checks the root
 * view's tag against the expected "layout/<name>_0" string before it builds the matching binding.
 * InnerLayoutIdLookup does the same mapping the other way, from tag to layout id, and
 * InnerBrLookup names the binding variable ids.
 */
package com.ixmeto.sdk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixmeto.sdk.databinding.ActivityAdBindingImpl;
import com.ixmeto.sdk.databinding.ActivityTransferBindingImpl;
import com.ixmeto.sdk.databinding.BocMacauItemPaymentBindingImpl;
import com.ixmeto.sdk.databinding.BocMacauItemPaymentEnBindingImpl;
import com.ixmeto.sdk.databinding.BocMacauPayDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
  private static final int LAYOUT_ACTIVITYAD = 1;

  private static final int LAYOUT_ACTIVITYTRANSFER = 2;

  private static final int LAYOUT_BOCMACAUITEMPAYMENT = 3;

  private static final int LAYOUT_BOCMACAUITEMPAYMENTEN = 4;

  private static final int LAYOUT_BOCMACAUPAYDIALOG = 5;

  /**
   * SparseIntArray.get returns 0 for a layout that was never put here, which is why the internal
   * numbers start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ad, LAYOUT_ACTIVITYAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer, LAYOUT_ACTIVITYTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.boc_macau_item_payment, LAYOUT_BOCMACAUITEMPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.boc_macau_item_payment_en, LAYOUT_BOCMACAUITEMPAYMENTEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.boc_macau_pay_dialog, LAYOUT_BOCMACAUPAYDIALOG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Layouts this class does not know map to 0 and fall through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched, so this throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAD: {
          // The tag must match exactly; a root carrying any other tag is rejected with
          // IllegalArgumentException.
          if ("layout/activity_ad_0".equals(tag)) {
            return new ActivityAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSFER: {
          if ("layout/activity_transfer_0".equals(tag)) {
            return new ActivityTransferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transfer is invalid. Received: " + tag);
        }
        case  LAYOUT_BOCMACAUITEMPAYMENT: {
          if ("layout/boc_macau_item_payment_0".equals(tag)) {
            return new BocMacauItemPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for boc_macau_item_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_BOCMACAUITEMPAYMENTEN: {
          if ("layout/boc_macau_item_payment_en_0".equals(tag)) {
            return new BocMacauItemPaymentEnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for boc_macau_item_payment_en is invalid. Received: " + tag);
        }
        case  LAYOUT_BOCMACAUPAYDIALOG: {
          if ("layout/boc_macau_pay_dialog_0".equals(tag)) {
            return new BocMacauPayDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for boc_macau_pay_dialog is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root variant: none of the five layouts has a case in the switch below, so after the
    // tag check it returns null for each of them.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Reverse lookup from a tag alone; a null or unknown tag gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name ("_all"); SparseArray.get returns null for any other id.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Adds the library's base adapters mapper so that its bindings are searched as well.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_ad_0", R.layout.activity_ad);
      sKeys.put("layout/activity_transfer_0", R.layout.activity_transfer);
      sKeys.put("layout/boc_macau_item_payment_0", R.layout.boc_macau_item_payment);
      sKeys.put("layout/boc_macau_item_payment_en_0", R.layout.boc_macau_item_payment_en);
      sKeys.put("layout/boc_macau_pay_dialog_0", R.layout.boc_macau_pay_dialog);
    }
  }
}
