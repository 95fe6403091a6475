package com.ixmeto.sdk;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.ixmeto.sdk.databinding.ActivityAdBinding;
import com.ixmeto.sdk.databinding.BocMacauPayDialogBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The payment cashier's data-binding layouts bind through the app's data-binding mapper. */
@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {

    @Test
    public void cashierLayoutsBindToTheirBindingClasses() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        ActivityAdBinding ad = DataBindingUtil.inflate(inflater, R.layout.activity_ad, null, false);
        assertNotNull(ad.getRoot());
        BocMacauPayDialogBinding dialog = DataBindingUtil.inflate(inflater, R.layout.boc_macau_pay_dialog, null, false);
        assertTrue(dialog instanceof com.ixmeto.sdk.databinding.BocMacauPayDialogBindingImpl);
    }
}
