/*
 * Finds the device's own IPv4 address as dotted text in one of two ways: by asking the WifiManager
 * about the current Wi-Fi connection, or by walking every network interface. Each way returns ""
 * instead of throwing when it finds nothing. The two methods share no state and can be called in
 * any order.
 */
package com.lannoro.lib.util;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

/**
 * The device's own IPv4 address.
 */
public final class NetworkUtils {

    private NetworkUtils() {
    }

    /**
     * The Wi-Fi address, or "" when Wi-Fi is off or has no address.
     */
    @SuppressWarnings("deprecation")
    public static String getIPAddress(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager == null || !wifiManager.isWifiEnabled()) {
            return "";
        }
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        if (wifiInfo == null) {
            return "";
        }
        int ip = wifiInfo.getIpAddress();
        if (ip == 0) {
            return "";
        }
        // WifiInfo keeps the address little-endian.
        return (ip & 0xFF) + "." + ((ip >> 8) & 0xFF) + "." + ((ip >> 16) & 0xFF) + "." + ((ip >> 24) & 0xFF);
    }

    /**
     * The first IPv4 address of any interface that is not loopback (mobile data included), or "".
     */
    public static String getIPAddress() {
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            // The null check covers a machine with no interfaces.
            while (interfaces != null && interfaces.hasMoreElements()) {
                Enumeration<InetAddress> addresses = interfaces.nextElement().getInetAddresses();
                while (addresses.hasMoreElements()) {
                    InetAddress address = addresses.nextElement();
                    // The result follows the order in which interfaces are enumerated, and IPv6
                    // addresses are skipped.
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            // A failure while listing interfaces ends in the same "" as finding nothing.
            e.printStackTrace();
        }
        return "";
    }
}
