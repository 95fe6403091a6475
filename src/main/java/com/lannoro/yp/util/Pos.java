package com.lannoro.yp.util;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * 网络打印机: ESC/POS commands and text sent over a TCP socket to a receipt printer
 * (usually port 9100). Every call writes at once; callers run it off the main thread.
 */
public class Pos {

    private static final int CONNECT_TIMEOUT_MS = 5000;
    private static final byte ESC = 0x1B;
    private static final byte GS = 0x1D;

    private final Socket mSocket;
    private final OutputStream mOut;
    private final String mEncoding;

    /**
     * Connects at once; encoding is the printer's character set (e.g. GBK).
     */
    public Pos(String ip, int port, String encoding) throws IOException {
        mSocket = new Socket();
        mSocket.connect(new InetSocketAddress(ip, port), CONNECT_TIMEOUT_MS);
        mOut = mSocket.getOutputStream();
        mEncoding = encoding;
    }

    /**
     * ESC @: resets the printer's modes.
     */
    public void initPos() throws IOException {
        write(new byte[]{ESC, 0x40});
    }

    /**
     * ESC a n: 0 left, 1 centre, 2 right.
     */
    public void printLocation(int position) throws IOException {
        write(new byte[]{ESC, 0x61, (byte) position});
    }

    /**
     * ESC $ nL nH: the next text starts at this absolute position (in dots) on the line.
     */
    public void printLocation(int light, int weight) throws IOException {
        write(new byte[]{ESC, 0x24, (byte) light, (byte) weight});
    }

    /**
     * ESC E n: bold on or off.
     */
    public void bold(boolean flag) throws IOException {
        write(new byte[]{ESC, 0x45, (byte) (flag ? 1 : 0)});
    }

    public void printText(String text) throws IOException {
        write((text == null ? "" : text).getBytes(mEncoding));
    }

    /**
     * Starts a new line, then prints the text.
     */
    public void printTextNewLine(String text) throws IOException {
        write("\n".getBytes(mEncoding));
        printText(text);
    }

    public void printWordSpace(int length) throws IOException {
        StringBuilder spaces = new StringBuilder();
        for (int i = 0; i < length; i++) {
            spaces.append(' ');
        }
        printText(spaces.toString());
    }

    /**
     * lineNum line feeds.
     */
    public void printLine(int lineNum) throws IOException {
        for (int i = 0; i < lineNum; i++) {
            write("\n".getBytes(mEncoding));
        }
    }

    /**
     * GS V 66 n: feeds the paper to the cutter and cuts.
     */
    public void feedAndCut() throws IOException {
        write(new byte[]{GS, 0x56, 66, 0});
    }

    public void closeIOAndSocket() throws IOException {
        mOut.close();
        mSocket.close();
    }

    private void write(byte[] bytes) throws IOException {
        mOut.write(bytes);
        mOut.flush();
    }
}
