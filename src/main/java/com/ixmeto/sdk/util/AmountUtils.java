package com.ixmeto.sdk.util;

import java.math.BigDecimal;

/**
 * Amount conversions for the payment list.
 */
public class AmountUtils {

    /**
     * Converts an amount in cents (fen) to a two-decimal amount in the main unit, e.g. "1250" to
     * "12.50". A value that is not a number throws NumberFormatException.
     */
    public static String defChangeF2Y(String amount) throws Exception {
        return new BigDecimal(amount.trim()).divide(new BigDecimal(100)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
