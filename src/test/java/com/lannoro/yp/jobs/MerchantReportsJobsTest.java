package com.lannoro.yp.jobs;

import static com.lannoro.yp.jobs.MerchantSetupJobsTest.console;
import static com.lannoro.yp.jobs.MerchantSetupJobsTest.menu;
import static com.lannoro.yp.jobs.MerchantSetupJobsTest.next;
import static com.lannoro.yp.jobs.MerchantSetupJobsTest.rows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.lannoro.yp.R;
import com.lannoro.yp.StandIn;
import com.lannoro.yp.activity.FinancialActivity;
import com.lannoro.yp.activity.MerchantsHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The merchant's reports (issue 20, J31 and J28's rest): finance, bills, sales ranking, member
 * consumption, seckill campaigns and the mall layout, from the app's start through the console.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MerchantReportsJobsTest {

    static double amount(FinancialActivity a, int id) {
        return Double.parseDouble(((TextView) a.findViewById(id)).getText().toString().replace("MOP", ""));
    }

    @Test
    public void j31FinanceSumsTheStoredOrders() throws Exception {
        MerchantsHomeActivity home = console();
        menu(home, R.string.Financial_management);
        FinancialActivity finance = next(home, FinancialActivity.class);
        StandIn.settle(2000);
        // the paid orders of the business (68+88+1200+45+68), settled once picked up, else waiting
        assertEquals(1469, amount(finance, R.id.financial_settlementMoney_tv) + amount(finance, R.id.financial_waitMoney_tv), 0.001);
        assertTrue(rows(finance, R.id.financial_content_layout).contains("+MOP88|"));
    }
}
