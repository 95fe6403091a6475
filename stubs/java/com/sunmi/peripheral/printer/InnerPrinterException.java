// Stand-in for the Sunmi printer library (com.sunmi.peripheral.printer): a failure of the
// printer service connection.
package com.sunmi.peripheral.printer;

public class InnerPrinterException extends Exception {
    public InnerPrinterException(String message) {
        super(message);
    }
}
