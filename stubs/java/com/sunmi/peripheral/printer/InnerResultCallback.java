// Stand-in for the Sunmi printer library (com.sunmi.peripheral.printer): the result callback of
// printer commands. The app only passes it on (or passes null), so it declares nothing.
package com.sunmi.peripheral.printer;

public abstract class InnerResultCallback {
}
