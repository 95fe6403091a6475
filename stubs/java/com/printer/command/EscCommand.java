// Stand-in for the Gprinter SDK (com.printer.command.EscCommand): builds an ESC/POS receipt
// printer command buffer. Each add... call appends the bytes of one command; getCommand returns
// them all.
package com.printer.command;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.UnsupportedEncodingException;
import java.util.Vector;

public class EscCommand {
    public enum ENABLE {
        OFF, ON
    }

    public enum FONT {
        FONTA, FONTB
    }

    public enum JUSTIFICATION {
        LEFT, CENTER, RIGHT
    }

    public enum HRI_POSITION {
        NO_PRINT, ABOVE, BELOW, ABOVE_AND_BELOW
    }

    private final Vector<Byte> command = new Vector<>();

    private void add(int... bytes) {
        for (int b : bytes) command.add((byte) b);
    }

    private void add(byte[] bytes) {
        for (byte b : bytes) command.add(b);
    }

    /** ESC @ */
    public void addInitializePrinter() {
        add(0x1b, '@');
    }

    /** LF */
    public void addPrintAndLineFeed() {
        add(0x0a);
    }

    /** ESC d n: print and feed n lines. */
    public void addPrintAndFeedLines(byte n) {
        add(0x1b, 'd', n);
    }

    /** ESC a n */
    public void addSelectJustification(JUSTIFICATION justification) {
        add(0x1b, 'a', justification.ordinal());
    }

    /** ESC ! n: font B, bold, double height, double width and underline bits. */
    public void addSelectPrintModes(FONT font, ENABLE emphasized, ENABLE doubleHeight, ENABLE doubleWidth, ENABLE underline) {
        int n = (font == FONT.FONTB ? 0x01 : 0) | (emphasized == ENABLE.ON ? 0x08 : 0)
                | (doubleHeight == ENABLE.ON ? 0x10 : 0) | (doubleWidth == ENABLE.ON ? 0x20 : 0)
                | (underline == ENABLE.ON ? 0x80 : 0);
        add(0x1b, '!', n);
    }

    /** The text in GB2312, the usual code page of Chinese receipt printers. */
    public void addText(String text) {
        addText(text, "GB2312");
    }

    public void addText(String text, String charsetName) {
        try {
            add(text.getBytes(charsetName));
        } catch (UnsupportedEncodingException e) {
            add(text.getBytes());
        }
    }

    /** GS P x y: horizontal and vertical motion units. */
    public void addSetHorAndVerMotionUnits(byte x, byte y) {
        add(0x1d, 'P', x, y);
    }

    /** ESC $ nL nH: absolute print position in motion units. */
    public void addSetAbsolutePrintPosition(short n) {
        add(0x1b, '$', n & 0xff, (n >> 8) & 0xff);
    }

    /**
     * GS v 0 m: the bitmap scaled to nWidth dots (rounded up to whole bytes) as a raster image of
     * black dots where the pixel is darker than mid grey. nMode is m (0 normal, 1 double width, 2
     * double height, 3 quadruple).
     */
    public void addRastBitImage(Bitmap bitmap, int nWidth, int nMode) {
        if (bitmap == null) return;
        int width = (nWidth + 7) / 8 * 8;
        int height = Math.max(1, bitmap.getHeight() * width / bitmap.getWidth());
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
        int bytesPerRow = width / 8;
        add(0x1d, 'v', '0', nMode & 0x03, bytesPerRow & 0xff, (bytesPerRow >> 8) & 0xff, height & 0xff, (height >> 8) & 0xff);
        int[] row = new int[width];
        for (int y = 0; y < height; y++) {
            scaled.getPixels(row, 0, width, 0, y, width, 1);
            for (int x = 0; x < width; x += 8) {
                int b = 0;
                for (int bit = 0; bit < 8; bit++) {
                    int c = row[x + bit];
                    int grey = (Color.red(c) * 30 + Color.green(c) * 59 + Color.blue(c) * 11) / 100;
                    if (Color.alpha(c) > 127 && grey < 128) b |= 0x80 >> bit;
                }
                add(b);
            }
        }
    }

    /** GS H n */
    public void addSelectPrintingPositionForHRICharacters(HRI_POSITION position) {
        add(0x1d, 'H', position.ordinal());
    }

    /** GS h n */
    public void addSetBarcodeHeight(byte height) {
        add(0x1d, 'h', height);
    }

    /** GS w n */
    public void addSetBarcodeWidth(byte width) {
        add(0x1d, 'w', width);
    }

    /** The content prefixed with the CODE128 code set B selector "{B". */
    public String genCodeB(String content) {
        return "{B" + content;
    }

    /** GS k 73 n d1...dn: a CODE128 barcode; the content starts with its code set selector. */
    public void addCODE128(String content) {
        byte[] data = content.getBytes();
        add(0x1d, 'k', 73, data.length);
        add(data);
    }

    /** GS ( k, function 169: QR error correction level (0x30 L to 0x33 H). */
    public void addSelectErrorCorrectionLevelForQRCode(byte n) {
        add(0x1d, '(', 'k', 3, 0, 49, 69, n);
    }

    /** GS ( k, function 167: QR module size in dots. */
    public void addSelectSizeOfModuleForQRCode(byte n) {
        add(0x1d, '(', 'k', 3, 0, 49, 67, n);
    }

    /** GS ( k, function 180: stores the QR data. */
    public void addStoreQRCodeData(String content) {
        byte[] data = content.getBytes();
        int len = data.length + 3;
        add(0x1d, '(', 'k', len & 0xff, (len >> 8) & 0xff, 49, 80, 48);
        add(data);
    }

    /** GS ( k, function 181: prints the stored QR code. */
    public void addPrintQRCode() {
        add(0x1d, '(', 'k', 3, 0, 49, 81, 48);
    }

    /** ESC p m t1 t2: a pulse on the cash-drawer pin, on for t1 x 2 ms and off for t2 x 2 ms. */
    public void addGeneratePlus(LabelCommand.FOOT foot, byte t1, byte t2) {
        add(0x1b, 'p', foot.value, t1, t2);
    }

    public void addUserCommand(byte[] command) {
        add(command);
    }

    public Vector<Byte> getCommand() {
        return command;
    }
}
