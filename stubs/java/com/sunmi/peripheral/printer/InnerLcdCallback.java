// Stand-in for the Sunmi printer library (com.sunmi.peripheral.printer): the result of a
// customer-display (LCD) command.
package com.sunmi.peripheral.printer;

public abstract class InnerLcdCallback {
    public abstract void onRunResult(boolean show);
}
