package com.lannoro.yp.util;

/**
 * ESC/POS 指令 for thermal printers.
 */
public final class ESCUtil {

    public static final byte ESC = 0x1B;

    private ESCUtil() {
    }

    /**
     * ESC E 1: emphasized (bold) on.
     */
    public static byte[] boldOn() {
        return new byte[]{ESC, 0x45, 0x01};
    }

    /**
     * ESC E 0: emphasized (bold) off.
     */
    public static byte[] boldOff() {
        return new byte[]{ESC, 0x45, 0x00};
    }

    /**
     * ESC - 1: underline, one dot thick.
     */
    public static byte[] underlineWithOneDotWidthOn() {
        return new byte[]{ESC, 0x2D, 0x01};
    }

    /**
     * ESC - 0: underline off.
     */
    public static byte[] underlineOff() {
        return new byte[]{ESC, 0x2D, 0x00};
    }
}
