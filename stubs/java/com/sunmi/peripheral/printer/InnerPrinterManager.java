// Stand-in for the Sunmi printer library (com.sunmi.peripheral.printer): connects the app to
// the built-in printer service of Sunmi devices. This stand-in has no printer driver, so it
// behaves as on a device without that service: bindService answers false and never connects,
// and hasPrinter answers false.
package com.sunmi.peripheral.printer;

import android.content.Context;

public class InnerPrinterManager {
    private static final InnerPrinterManager INSTANCE = new InnerPrinterManager();

    public static InnerPrinterManager getInstance() {
        return INSTANCE;
    }

    /** Whether the bind request went through; false here, as no printer service exists. */
    public boolean bindService(Context context, InnerPrinterCallback callback) throws InnerPrinterException {
        if (context == null || callback == null) throw new InnerPrinterException("context or callback is null");
        return false;
    }

    public void unBindService(Context context, InnerPrinterCallback callback) throws InnerPrinterException {
        if (context == null || callback == null) throw new InnerPrinterException("context or callback is null");
    }

    /** Whether the service drives a printer; false here. */
    public boolean hasPrinter(SunmiPrinterService service) throws InnerPrinterException {
        if (service == null) throw new InnerPrinterException("service is null");
        return false;
    }
}
