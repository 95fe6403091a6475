/*
 * Drives a Sunmi built-in printer through one shared SunmiPrintHelper instance.
 * initSunmiPrinterService binds to the printer service, the binding callback stores the connected
 * SunmiPrinterService and records whether a printer is present, and every other method forwards to
 * that service only while the stored reference is non-null. Small wrappers set alignment, font
 * size, bold, underline and columns, and setData, setDataChair and setDataChair2 build whole
 * receipts from order or stock models by calling those wrappers in sequence, ending with a feed
 * and a cut. Style set by one call stays in effect on the printer for later calls, so each receipt
 * block sets the alignment and weight it needs. The seven-day delivery text passes through the
 * distributionDatelist field from setData or setDataChair to setdistributionDate and
 * setDistributionTime, so one receipt's calls to them must not interleave with another's.
 */
package com.lannoro.yp.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.RemoteException;
import android.text.TextUtils;
import android.widget.Toast;

import com.lannoro.yp.R;
import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.log.MyLog;
import com.lannoro.yp.model.BeanOrders;
import com.lannoro.yp.model.BeanPorcelainsGroups;
import com.lannoro.yp.model.BeanPurchaseServices;
import com.lannoro.yp.model.BeanStash;
import com.sunmi.peripheral.printer.InnerLcdCallback;
import com.sunmi.peripheral.printer.InnerPrinterCallback;
import com.sunmi.peripheral.printer.InnerPrinterException;
import com.sunmi.peripheral.printer.InnerPrinterManager;
import com.sunmi.peripheral.printer.InnerResultCallback;
import com.sunmi.peripheral.printer.SunmiPrinterService;

import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Every method reaches the printer only through sunmiPrinterService, so the whole class is inert
 * until the bind callback has delivered a service. Each wrapper handles its own RemoteException,
 * either through handleRemoteException or a stack trace, so callers never see a failure and cannot
 * tell whether a line was printed.
 */
public class SunmiPrintHelper {
    /**
     * Printer-presence states held in sunmiPrinter. CheckSunmiPrinter is the starting value before
     * any bind result. FoundSunmiPrinter and NoSunmiPrinter come from the hasPrinter check in
     * onConnected or from a failed bind, and LostSunmiPrinter is set on disconnect or unbind. The
     * receipt builders compare only against NoSunmiPrinter when deciding whether to bind again.
     */
    public static int CheckSunmiPrinter = 1;
    public static int FoundSunmiPrinter = 2;
    public static int NoSunmiPrinter = 0;
    public static int LostSunmiPrinter = 3;
    /**
     * Current presence state, one of the constants above. It starts at CheckSunmiPrinter and
     * changes only in checkSunmiPrinterService, initSunmiPrinterService, the disconnect callback
     * and deInitSunmiPrinterService.
     */
    public int sunmiPrinter = CheckSunmiPrinter;
    /**
     * Set by onConnected and cleared to null on disconnect or unbind. Every printing method tests
     * it for null first and does nothing when it is null, so no output reaches the printer until
     * the bind callback has run.
     */
    public SunmiPrinterService sunmiPrinterService;
    /**
     * Created eagerly when the class loads. Because the constructor is private this is the only
     * instance, so the receipt builders' calls through getInstance() reach the same object and the
     * same fields as calls through this.
     */
    private static SunmiPrintHelper helper = new SunmiPrintHelper();
    /**
     * The pattern prints at most two decimals and drops trailing zeros: 10.0 becomes "10", 12.5
     * stays "12.5" and 3.456 becomes "3.46". It formats every money value on the receipts except
     * the final total line.
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.##");
    /**
     * Seven-day delivery schedule rebuilt by setData and setDataChair: cleared, filled with one
     * entry per day, marked by setdistributionDate, then read by setDistributionTime. Open hours
     * are stored only on element 0, and every day's time text is read from there.
     */
    private List<BeanPurchaseServices> distributionDatelist = new ArrayList<>();

    /**
     * Private so that helper stays the single instance returned by getInstance.
     */
    private SunmiPrintHelper() {
    }

    /**
     * Returns the eagerly built instance; no binding happens here, so initSunmiPrinterService must
     * still be called before anything can print.
     */
    public static SunmiPrintHelper getInstance() {
        return helper;
    }

    /**
     * Asks InnerPrinterManager whether the newly connected service has a printer attached and
     * stores the answer in sunmiPrinter.
     */
    private void checkSunmiPrinterService(SunmiPrinterService service) {
        boolean ret = false;
        try {
            ret = InnerPrinterManager.getInstance().hasPrinter(service);
        } catch (InnerPrinterException e) {
            e.printStackTrace();
        }
        // If hasPrinter throws, ret keeps its false value, so a failed check is recorded as
        // NoSunmiPrinter rather than left at CheckSunmiPrinter.
        sunmiPrinter = ret ? FoundSunmiPrinter : NoSunmiPrinter;
    }

    /**
     * Binding callback passed to both bindService and unBindService; onConnected here is the only
     * place where sunmiPrinterService becomes non-null.
     */
    private InnerPrinterCallback innerPrinterCallback = new InnerPrinterCallback() {
        @Override
        protected void onConnected(SunmiPrinterService service) {
            // The service is stored before the presence check, so the reference is non-null even
            // when hasPrinter then reports no printer; only sunmiPrinter records that absence, and
            // the wrappers test only the reference.
            sunmiPrinterService = service;
            checkSunmiPrinterService(service);
        }

        @Override
        protected void onDisconnected() {
            // Clearing the reference makes every wrapper return early until a new connection
            // arrives through onConnected.
            sunmiPrinterService = null;
            sunmiPrinter = LostSunmiPrinter;
        }
    };

    /**
     * Starts binding; the connection is reported later through innerPrinterCallback, not by this
     * return value. Until onConnected has stored the service, every wrapper called afterwards
     * returns at its null check, so a receipt printed straight after this call in the same flow
     * produces no output if the callback has not yet run.
     */
    public void initSunmiPrinterService(Context context) {
        try {
            boolean ret = InnerPrinterManager.getInstance().bindService(context,
                    innerPrinterCallback);
            // A false result marks NoSunmiPrinter at once, which makes the receipt builders try to
            // bind again next time; an exception instead leaves the state unchanged.
            if (!ret) {
                sunmiPrinter = NoSunmiPrinter;
            }
        } catch (InnerPrinterException e) {
            e.printStackTrace();
        }
    }

    /**
     * Unbinds only when a service is currently held; with a null reference nothing happens, and
     * the state is left as it was.
     */
    public void deInitSunmiPrinterService(Context context) {
        try {
            // After unbinding, the reference and state are cleared here directly instead of
            // waiting for onDisconnected, so the wrappers stop at once.
            if (sunmiPrinterService != null) {
                InnerPrinterManager.getInstance().unBindService(context,
                        innerPrinterCallback);
                sunmiPrinterService = null;
                sunmiPrinter = LostSunmiPrinter;
            }
        } catch (InnerPrinterException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends printerInit to the service before a receipt is laid out; every receipt builder calls
     * it right after the bind check. With no service it does nothing, and a failed call is handed
     * to handleRemoteException.
     */
    public void initPrinter() {
        if (sunmiPrinterService == null)
            return;
        try {
            sunmiPrinterService.printerInit(null);
        } catch (RemoteException e) {
            handleRemoteException(e);
        }
    }

    /**
     * Получить версию печати
     */
    public String getPrinterVersion() {
        // Starts empty and is returned unchanged both when no service is bound and when the remote
        // call fails, so callers cannot tell those cases apart from an empty reply.
        String version = "";
        if (sunmiPrinterService == null)
            return version;
        try {
            version = sunmiPrinterService.getPrinterVersion();
        } catch (RemoteException e) {
            handleRemoteException(e);
        }
        return version;
    }

    /**
     * Same pattern as getPrinterVersion; the catch sets model back to the empty string explicitly,
     * so a failed call yields "".
     */
    public String getDeviceModel() {
        String model = "";
        if (sunmiPrinterService == null)
            return model;
        try {
            model = sunmiPrinterService.getPrinterModal();
        } catch (RemoteException e) {
            handleRemoteException(e);
            model = "";
        }
        return model;
    }

    /**
     * Получить информацию о бумаге для печати (ширина бумаги)
     */
    public String getPrinterPaper() {
        // Returns "" when no service is bound or the call fails, otherwise one of two width
        // labels.
        String result = "";
        if (sunmiPrinterService == null)
            return result;
        try {
            int paper = sunmiPrinterService.getPrinterPaper();
            // The service reports width as a code; 1 maps to "58mm" and every other value,
            // including any unexpected code, maps to "80mm". printExample applies the same split
            // when choosing its divider length.
            result = paper == 1 ? "58mm" : "80mm";
        } catch (RemoteException e) {
            handleRemoteException(e);
        }
        return result;
    }

    /**
     * Reads the device serial in a way that depends on the API level: from level 30 the system
     * property ro.sunmi.serial is read by reflection, from level 26 Build.getSerial() is used, and
     * older levels read the Build.SERIAL field.
     */
    public String getSN(Context context) {
        String serial = "";
        if (Build.VERSION.SDK_INT >= 30)
        {
            try {
                // android.os.SystemProperties is not part of the public SDK, so it is looked up by
                // name and its static get(String) method is invoked reflectively.
                Class<?> c = Class.forName("android.os.SystemProperties");
                Method get = c.getMethod("get", String.class);
                // get is static, so the object argument given to invoke is ignored; only the
                // property key matters.
                serial = (String) (get.invoke(c, "ro.sunmi.serial"));
            } catch (Exception e) {
                e.printStackTrace();
                // Any reflection failure sets serial to null, so on level 30 and above callers can
                // receive null rather than the empty string.
                serial = null;
            }
        }
        else if(Build.VERSION.SDK_INT >= 26) {
            serial = Build.getSerial();
        } else {
            serial = Build.SERIAL;
        }

        return serial;
    }
    /**
     * Получить серийный номер печати
     */
    public String getPrinterSerialNo() {
        // Serial of the printer module as reported by the service, unlike getSN which reads the
        // device serial; it is "" when unbound or when the call fails.
        String sn = "";
        if (sunmiPrinterService == null)
            return sn;
        try {
            sn = sunmiPrinterService.getPrinterSerialNo();
        } catch (RemoteException e) {
            handleRemoteException(e);
        }
        return sn;
    }

    /**
     * Получение производителя печатающей головки
     */
    public void getPrinterHead(InnerResultCallback callback) {
        // The manufacturer is not returned; the service delivers it to callback. With no service
        // bound, callback is never handed to anything, so callers must not wait on it
        // unconditionally.
        if (sunmiPrinterService == null) {
            return;
        }
        try {
            sunmiPrinterService.getPrinterFactory(callback);
        } catch (RemoteException e) {
            handleRemoteException(e);
        }
    }

    /**
     * Получить пройденное расстояние печати
     */
    public void getPrinterDistance(InnerResultCallback callback) {
        // As with getPrinterHead, the printed length arrives through callback; with no service
        // bound the callback is never passed on.
        if (sunmiPrinterService == null)
            return;
        try {
            sunmiPrinterService.getPrintedLength(callback);
        } catch (RemoteException e) {
            handleRemoteException(e);
        }
    }

    /**
     * 是否为黑标模式
     */
    public boolean isBlackLabelMode() {
        // Mode code 1 counts as black-label. Any other code, no service, or a failed call yields
        // false.
        boolean isBlackLabel = false;
        if (sunmiPrinterService == null)
            return isBlackLabel;
        try {
            // isLabelMode reads the same getPrinterMode value and tests for 2, so for a single
            // reading at most one of the two methods returns true.
            int mode = sunmiPrinterService.getPrinterMode();
            isBlackLabel = mode == 1;
        } catch (RemoteException e) {
        }
        return isBlackLabel;
    }

    /**
     * 是否为标签模式
     */
    public boolean isLabelMode() {
        // Same query as isBlackLabelMode but testing for code 2; a failed call is caught and
        // yields false.
        boolean isLabel = false;
        if (sunmiPrinterService == null)
            return isLabel;
        try {
            int mode = sunmiPrinterService.getPrinterMode();
            isLabel = mode == 2;
        } catch (RemoteException e) {
        }
        return isLabel;
    }

    /**
     * 走纸 n 行
     *
     * @param lines
     */
    public void lineWrap(int lines) {
        // Feeds the given number of lines; the receipt builders use it for two lines at the start
        // and five before the cut.
        if (sunmiPrinterService == null)
            return;
        try {
            sunmiPrinterService.lineWrap(lines, null);
        } catch (RemoteException e) {
            // If the remote call fails, print3Line is tried instead, which wraps three lines
            // regardless of the requested count.
            print3Line();
        }
    }

    /**
     * Отрезать бумагу
     */
    public void cutPaper() {
        // The cut request goes straight to the service. The receipt builders call it last, after
        // the five-line wrap and feedPaper.
        if (sunmiPrinterService == null)
            return;
        try {
            sunmiPrinterService.cutPaper(null);
        } catch (RemoteException e) {
            handleRemoteException(e);
        }
    }

    /**
     * Открыть денежный ящик
     */
    public void openCashBox() {
        // Sends the drawer-open command through the printer service; nothing is printed. With no
        // service bound the drawer stays shut.
        if (sunmiPrinterService == null)
            return;
        try {
            sunmiPrinterService.openDrawer(null);
        } catch (RemoteException e) {
            handleRemoteException(e);
        }
    }

    /**
     * 走纸3行
     */
    public void print3Line() {
        // Fixed three-line feed, also used as the fallback for lineWrap and feedPaper when their
        // own calls fail. Its own failures go to handleRemoteException.
        if (sunmiPrinterService == null)
            return;
        try {
            sunmiPrinterService.lineWrap(3, null);
        } catch (RemoteException e) {
            handleRemoteException(e);
        }
    }

    /**
     * 进纸
     */
    public void feedPaper() {
        // autoOutPaper leaves the feed length to the service; every receipt builder calls this
        // between the five-line wrap and cutPaper.
        if (sunmiPrinterService == null)
            return;
        try {
            sunmiPrinterService.autoOutPaper(null);
        } catch (RemoteException e) {
            // On failure the fixed three-line feed is used instead.
            print3Line();
        }
    }

    /**
     * 向客显屏发送命令
     */
    public void controlLcd(int flag) {
        // Forwards flag unchanged to the customer display; the accepted values are defined by the
        // service and are not checked here.
        if (sunmiPrinterService == null)
            return;
        try {
            sunmiPrinterService.sendLCDCommand(flag);
        } catch (RemoteException e) {
            handleRemoteException(e);
        }
    }

    /**
     * 发送原始指令数据
     */
    public void sendRawData(byte[] data) {
        // Passes the bytes to the printer as they are, bypassing the style calls. The bold and
        // underline fallbacks elsewhere in this class send ESCUtil sequences by the same
        // sendRAWData call.
        if (sunmiPrinterService == null)
            return;
        try {
            sunmiPrinterService.sendRAWData(data, null);
        } catch (RemoteException e) {
            handleRemoteException(e);
        }
    }

    /**
     * 客显屏显示图片
     */
    public void sendPicToLcd(Bitmap bitmap) {
        // The LCD callback ignores its result, so the caller cannot learn whether the picture was
        // shown; a failed call only prints a stack trace.
        if (sunmiPrinterService == null)
            return;
        try {
            sunmiPrinterService.sendLCDBitmap(bitmap, new InnerLcdCallback() {
                @Override
                public void onRunResult(boolean show) {
                }
            });
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 客显屏显示单行文字
     */
    public void sendTextToLcd() {
        // Shows fixed text at size 16 on the customer display; the boolean after the size is
        // passed to the service as given.
        if (sunmiPrinterService == null)
            return;
        try {
            sunmiPrinterService.sendLCDFillString("SUNMI", 16, true, new InnerLcdCallback() {
                @Override
                public void onRunResult(boolean show) {
                }
            });
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 客显屏显示多行文字
     */
    public void sendTextsToLcd() {
        if (sunmiPrinterService == null)
            return;
        try {
            // The three lines are sent as parallel arrays, each string paired with the int at the
            // same index; the middle string is null.
            sunmiPrinterService.sendLCDMultiString(new String[]{"SUNMI", null, "SUNMI"}, new int[]{2, 1, 2},
                    new InnerLcdCallback() {
                        @Override
                        public void onRunResult(boolean show) {
                        }
                    });
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 打印二维码
     */
    public void printQr(String data, int modulesize, int errorlevel) {
        // Arguments go to printQRCode unchecked. printExample calls the service directly with
        // module size 10 and level 0 instead of using this wrapper.
        if (sunmiPrinterService == null)
            return;
        try {
            sunmiPrinterService.printQRCode(data, modulesize, errorlevel, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 打印条形码
     */
    public void printBarCode(String data, int symbology, int height, int width, int textposition) {
        // All five values are passed through unchanged; printLabelContent shows one combination of
        // them in use.
        if (sunmiPrinterService == null)
            return;
        try {
            sunmiPrinterService.printBarCode(data, symbology, height, width, textposition, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 打印图片
     */
    public void printBitmap(Bitmap bitmap, int orientation) {
        // Prints the same bitmap twice, each time followed by a caption. Orientation 0 selects
        // captions without a leading newline, and any other value selects the ones that start with
        // a newline.
        if (sunmiPrinterService == null) {
            return;
        }
        try {
            if (orientation == 0) {
                //横向排列
                sunmiPrinterService.printBitmap(bitmap, null);
                sunmiPrinterService.printText("横向排列\n", null);
                sunmiPrinterService.printBitmap(bitmap, null);
                sunmiPrinterService.printText("横向排列\n", null);
            } else {
                //纵向排列
                sunmiPrinterService.printBitmap(bitmap, null);
                sunmiPrinterService.printText("\n纵向排列\n", null);
                sunmiPrinterService.printBitmap(bitmap, null);
                sunmiPrinterService.printText("\n纵向排列\n", null);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 在事务缓冲中打印样张
     */
    public void printTrans(Context context, InnerResultCallback callback) {
        // Wraps printExample in a transaction: enterPrinterBuffer(true) starts collecting
        // commands, printExample queues the sample, and exitPrinterBufferWithCallback(true,
        // callback) sends them and reports the outcome to callback.
        if (sunmiPrinterService == null)
            return;
        try {
            // If this call throws, the sample is not queued, the exit call is skipped and callback
            // is not invoked.
            sunmiPrinterService.enterPrinterBuffer(true);
            printExample(context);
            // Must follow the enter call. printExample catches its own RemoteException, so a
            // failure inside it does not stop this exit from running.
            sunmiPrinterService.exitPrinterBufferWithCallback(true, callback);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 打印样张
     */
    public void printExample(Context context) {
        // Builds a fixed sample receipt. Each style change tries setPrinterStyle first and, if
        // that call throws, sends a raw byte sequence instead, so the sample still gets its line
        // spacing and bold switching either way.
        if (sunmiPrinterService == null)
            return;
        try {
            // Read first because the divider lines below depend on it: code 1 picks the shorter
            // divider and any other code the longer one, matching the split in getPrinterPaper.
            int paper = sunmiPrinterService.getPrinterPaper();
            //票据打印初始化
            sunmiPrinterService.printerInit(null);
            // Alignment 1 centres the title and the logo that follows.
            sunmiPrinterService.setAlignment(1, null);
            //打印标题
            sunmiPrinterService.printText("测试样张\n", null);
            //打印LOGO
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(),
                    R.mipmap.ic_launcher);
            // The launcher icon is decoded from resources on every call and printed with the
            // centre alignment set above.
            sunmiPrinterService.printBitmap(bitmap, null);
            sunmiPrinterService.lineWrap(1, null);
            // Alignment returns to 0 so the note, dividers and columns start at the left edge.
            sunmiPrinterService.setAlignment(0, null);
            //自定义小票的例子
            try {
                //设置行间距
                sunmiPrinterService.setPrinterStyle(2003, 0);
            } catch (RemoteException e) {
                sunmiPrinterService.sendRAWData(new byte[]{27, 51, 0}, null);
            }
            sunmiPrinterService.printTextWithFont("说明：这是一个自定义的小票样式例子," +
                            "开发者可以仿照此进行自己的构建\n",
                    null, 12, null);
            // Divider length follows the paper code read at the start; the same choice is repeated
            // before and after the item rows.
            if (paper == 1) {
                //58mm
                sunmiPrinterService.printText("--------------------------------\n", null);
            } else {
                //80mm
                sunmiPrinterService.printText("------------------------------------------------\n", null);
            }
            try {
                //设置粗体
                sunmiPrinterService.setPrinterStyle(1002, 1);
            } catch (RemoteException e) {
                sunmiPrinterService.sendRAWData(ESCUtil.boldOn(), null);
            }
            // Equal column weights {1, 1} with alignments 0 and 2 put the item name at the left
            // edge and the price at the right edge of each row.
            String[] text = new String[]{"商品", "價格"};
            int[] width = new int[]{1, 1};
            int[] align = new int[]{0, 2};
            sunmiPrinterService.printColumnsString(text, width, align, null);
            // Bold is switched off again right after the header row, using style value 2, or the
            // raw off sequence if the style call throws.
            try {
                //取消粗体
                sunmiPrinterService.setPrinterStyle(1002, 2);
            } catch (RemoteException e) {
                sunmiPrinterService.sendRAWData(ESCUtil.boldOff(), null);
            }
            if (paper == 1) {
                //58mm
                sunmiPrinterService.printText("--------------------------------\n", null);
            } else {
                //80mm
                sunmiPrinterService.printText("------------------------------------------------\n", null);
            }
            // The same three arrays are reused for each row and only the text entries change, so
            // width and alignment stay the same for every item.
            text[0] = "汉堡";
            text[1] = "17¥";
            sunmiPrinterService.printColumnsString(text, width, align, null);
            text[0] = "可乐";
            text[1] = "10¥";
            sunmiPrinterService.printColumnsString(text, width, align, null);
            text[0] = "薯条";
            text[1] = "11¥";
            sunmiPrinterService.printColumnsString(text, width, align, null);
            text[0] = "炸鸡";
            text[1] = "11¥";
            sunmiPrinterService.printColumnsString(text, width, align, null);
            text[0] = "圣代";
            text[1] = "10¥";
            sunmiPrinterService.printColumnsString(text, width, align, null);
            if (paper == 1) {
                //58mm
                sunmiPrinterService.printText("--------------------------------\n", null);
            } else {
                //80mm
                sunmiPrinterService.printText("------------------------------------------------\n", null);
            }
            // The five prices 17, 10, 11, 11 and 10 sum to the 59 on this total line. The total is
            // written into the string, not computed, so changing an item price also needs this
            // line changed.
            sunmiPrinterService.printTextWithFont("总计:          59¥\b", null, 40, null);
            sunmiPrinterService.setAlignment(1, null);
            // Alignment 1 was set just before, so the QR code and the closing text are centred.
            sunmiPrinterService.printQRCode("谢谢惠顾", 10, 0, null);
            // Size 36 stays set on the printer after this method returns, until something else
            // changes it.
            sunmiPrinterService.setFontSize(36, null);
            sunmiPrinterService.printText("谢谢惠顾", null);
            // The sample ends with a feed; no cut is issued here, unlike the receipt builders.
            sunmiPrinterService.autoOutPaper(null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shared label body for printOneLabel and printMultiLabel. It has no null check of its own, so
     * it may only be called after the caller has confirmed sunmiPrinterService is non-null, and
     * its RemoteException passes up to that caller.
     */
    private void printLabelContent() throws RemoteException {
        // Style key 1002 with value 1 is the same bold setting that printText uses, so the label
        // text is bold and stays bold after the label.
        sunmiPrinterService.setPrinterStyle(1002, 1);
        sunmiPrinterService.lineWrap(1, null);
        sunmiPrinterService.setAlignment(0, null);
        // Spaces inside the strings do the column layout here; no column call is used.
        sunmiPrinterService.printText("商品         豆浆\n", null);
        sunmiPrinterService.printText("到期时间         12-13  14时\n", null);
        // The barcode sits below the two text lines, and the final one-line wrap leaves space
        // before labelOutput.
        sunmiPrinterService.printBarCode("{C1234567890123456", 8, 90, 2, 2, null);
        sunmiPrinterService.lineWrap(1, null);
    }

    /**
     * 打印一张标签
     */
    public void printOneLabel() {
        // labelLocate must come before the content and labelOutput after it; a failure at any step
        // aborts the rest of the sequence and only prints a stack trace.
        if (sunmiPrinterService == null)
            return;
        try {
            sunmiPrinterService.labelLocate();
            printLabelContent();
            sunmiPrinterService.labelOutput();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置粗体
     *
     * @param bold
     */
    public void printTextBold(boolean bold) {
        // Uses raw ESC sequences only, unlike printText which tries setPrinterStyle first. The
        // setting persists, so the receipt builders switch it on before table headers and off
        // again right after.
        if (sunmiPrinterService == null)
            return;
        try {
            if (bold) {
                sunmiPrinterService.sendRAWData(ESCUtil.boldOn(), null);
            } else {
                sunmiPrinterService.sendRAWData(ESCUtil.boldOff(), null);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置字体大小
     *
     * @param textSize
     */
    public void printTextSize(int textSize) {
        // The int size is widened to the float that setFontSize expects; the value persists until
        // the next size change.
        if (sunmiPrinterService == null)
            return;
        try {
            sunmiPrinterService.setFontSize(textSize, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置行间距
     *
     * @param value
     */
    public void setPrinterStyle(int value) {
        // Always uses style key 2003, the same key printExample sets to 0 before its note; value
        // is passed unchanged and a failure only prints a stack trace.
        if (sunmiPrinterService == null)
            return;
        try {
            sunmiPrinterService.setPrinterStyle(2003, value);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 打印多个标签
     */
    public void printMultiLabel(int num) {
        if (sunmiPrinterService == null)
            return;
        try {
            for (int i = 0; i < num; i++) {
                // Each label repeats labelLocate followed by the content; labelOutput runs once
                // after the loop for all of them.
                sunmiPrinterService.labelLocate();
                printLabelContent();
            }
            // With num of zero or less the loop is skipped and only labelOutput is sent.
            sunmiPrinterService.labelOutput();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置对齐方式
     */
    public void setAlign(int align) {
        // Alignment persists on the printer, so every later line, table and code uses it until the
        // next setAlign; the receipt builders call it before each block whose alignment differs
        // from the one before.
        if (sunmiPrinterService == null)
            return;
        try {
            //0左边对齐，1居中对齐，2右边对齐
            sunmiPrinterService.setAlignment(align, null);
        } catch (RemoteException e) {
            handleRemoteException(e);
        }
    }

    /**
     * 设置字体大小
     *
     * @param fontsize
     */
    public void setFontSize(float fontsize) {
        // Float variant of printTextSize; failures go to handleRemoteException instead of a stack
        // trace.
        if (sunmiPrinterService == null)
            return;
        try {
            sunmiPrinterService.setFontSize(fontsize, null);
        } catch (RemoteException e) {
            handleRemoteException(e);
        }
    }

    /**
     * 打印表格
     *
     * @param colsTextArr  String[] texts表示打印的文本  new String[]{text0,text1}
     * @param colsWidthArr int[] width表示列的宽度 new int[]{8,8}
     * @param colsAlign    int[] align表示列中文字对齐方式 new int[]{0,0}
     */
    public void printTable(String[] colsTextArr, int[] colsWidthArr, int[] colsAlign) {
        // The three arrays are expected to be the same length, one entry per column. The receipts
        // use relative widths such as {30, 10, 10}, and alignments 0, 1 and 2 as listed in
        // setAlign.
        if (sunmiPrinterService == null)
            return;
        try {
            sunmiPrinterService.printColumnsString(colsTextArr, colsWidthArr, colsAlign, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 打印文字
     *
     * @param text
     * @param fontsize
     */
    public void printText(String text, float fontsize, boolean isBold, boolean isUnderLine) {
        // Sets bold with style key 1002 and underline with key 1003, value 1 for on and 2 for off,
        // before printing. Both are written on every call, so each line leaves the printer in
        // exactly the weight and underline it asked for, and overrides whatever printTextBold set
        // earlier.
        if (sunmiPrinterService == null)
            return;
        try {
            try {
                // If the style call throws, the matching raw ESCUtil sequence is sent instead; the
                // same two-step pattern follows for underline.
                sunmiPrinterService.setPrinterStyle(1002, isBold ? 1 : 2);//设置粗体
            } catch (RemoteException e) {
                if (isBold) {
                    sunmiPrinterService.sendRAWData(ESCUtil.boldOn(), null);
                } else {
                    sunmiPrinterService.sendRAWData(ESCUtil.boldOff(), null);
                }
            }
            try {
                sunmiPrinterService.setPrinterStyle(1003, isUnderLine ? 1 : 2);//设置下划线
            } catch (RemoteException e) {
                if (isUnderLine) {
                    sunmiPrinterService.sendRAWData(ESCUtil.underlineWithOneDotWidthOn(), null);
                } else {
                    sunmiPrinterService.sendRAWData(ESCUtil.underlineOff(), null);
                }
            }
            // The size is applied through printTextWithFont with a null typeface. A failure in a
            // fallback or here ends the call without printing the text.
            sunmiPrinterService.printTextWithFont(text, null, fontsize, null);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Marks every entry whose alias equals the argument, so if two days in the list share an alias
     * both are selected; an alias with no match changes nothing.
     */
    public void setdistributionDate(String alias) {
        for (int i = 0; i < distributionDatelist.size(); i++) {
            // Flags are only ever set here, never cleared, so the list has to be rebuilt before
            // each use, which setData and setDataChair do with clear().
            if (distributionDatelist.get(i).getAlias().equals(alias)) {
                distributionDatelist.get(i).setSelect(true);
            }
        }
    }

    /**
     * Whichever alias matches, the returned text always comes from the open hours stored on
     * element 0 of distributionDatelist, not from the matching entry. Only the range of the weekday
     * named by alias is used, from "1" for Monday to "7" for Sunday. For example, with monRange and
     * friRange both set, Monday gets the Monday text and Friday the Friday text. An alias with no
     * match returns the empty string. Element 0 must
     * already carry open hours, and the seven-day blocks in setData and setDataChair set them just
     * before calling this.
     */
    public String setDistributionTime(String alias, BeanOrders model) {
        // Each range is rendered as its start text, plus "-" and the end text only when both end
        // hour and end minute are non-null; a range with a start but an incomplete end gives just
        // the start.
        String Data = "";
        for (int i = 0; i < distributionDatelist.size(); i++) {
            if (distributionDatelist.get(i).getAlias().equals(alias)) {
                // The outer loop only decides whether any entry carries this alias; which weekday
                // range is read depends on alias alone.
                if (alias.equals("1") && distributionDatelist.get(0).getOpenHour().monRange != null) {
                    Data = distributionDatelist.get(0).getOpenHour().monRange.startTime.toString_();
                    if (distributionDatelist.get(0).getOpenHour().monRange.endTime.hour != null && distributionDatelist.get(0).getOpenHour().monRange.endTime.minute != null) {
                        Data = Data + "-" + distributionDatelist.get(0).getOpenHour().monRange.endTime.toString_();
                    }
                }
                if (alias.equals("2") && distributionDatelist.get(0).getOpenHour().tueRange != null) {
                    Data = distributionDatelist.get(0).getOpenHour().tueRange.startTime.toString_();
                    if (distributionDatelist.get(0).getOpenHour().tueRange.endTime.hour != null && distributionDatelist.get(0).getOpenHour().tueRange.endTime.minute != null) {
                        Data = Data + "-" + distributionDatelist.get(0).getOpenHour().tueRange.endTime.toString_();
                    }
                }
                if (alias.equals("3") && distributionDatelist.get(0).getOpenHour().wedRange != null) {
                    Data = distributionDatelist.get(0).getOpenHour().wedRange.startTime.toString_();
                    if (distributionDatelist.get(0).getOpenHour().wedRange.endTime.hour != null && distributionDatelist.get(0).getOpenHour().wedRange.endTime.minute != null) {
                        Data = Data + "-" + distributionDatelist.get(0).getOpenHour().wedRange.endTime.toString_();
                    }
                }
                if (alias.equals("4") && distributionDatelist.get(0).getOpenHour().thuRange != null) {
                    Data = distributionDatelist.get(0).getOpenHour().thuRange.startTime.toString_();
                    if (distributionDatelist.get(0).getOpenHour().thuRange.endTime.hour != null && distributionDatelist.get(0).getOpenHour().thuRange.endTime.minute != null) {
                        Data = Data + "-" + distributionDatelist.get(0).getOpenHour().thuRange.endTime.toString_();
                    }
                }
                if (alias.equals("5") && distributionDatelist.get(0).getOpenHour().friRange != null) {
                    Data = distributionDatelist.get(0).getOpenHour().friRange.startTime.toString_();
                    if (distributionDatelist.get(0).getOpenHour().friRange.endTime.hour != null && distributionDatelist.get(0).getOpenHour().friRange.endTime.minute != null) {
                        Data = Data + "-" + distributionDatelist.get(0).getOpenHour().friRange.endTime.toString_();
                    }
                }
                if (alias.equals("6") && distributionDatelist.get(0).getOpenHour().satRange != null) {
                    Data = distributionDatelist.get(0).getOpenHour().satRange.startTime.toString_();
                    if (distributionDatelist.get(0).getOpenHour().satRange.endTime.hour != null && distributionDatelist.get(0).getOpenHour().satRange.endTime.minute != null) {
                        Data = Data + "-" + distributionDatelist.get(0).getOpenHour().satRange.endTime.toString_();
                    }
                }
                if (alias.equals("7") && distributionDatelist.get(0).getOpenHour().sunRange != null) {
                    Data = distributionDatelist.get(0).getOpenHour().sunRange.startTime.toString_();
                    if (distributionDatelist.get(0).getOpenHour().sunRange.endTime.hour != null && distributionDatelist.get(0).getOpenHour().sunRange.endTime.minute != null) {
                        Data = Data + "-" + distributionDatelist.get(0).getOpenHour().sunRange.endTime.toString_();
                    }
                }
            }
        }
        return Data;
    }

    /**
     * Prints a full order receipt: headers, dining or delivery mode, customer and delivery
     * details, remark, tableware, operator and times, payment, the item table, the kitchen change
     * log for type 4 and, for other types, the money summary, then feeds and cuts. type picks the
     * copy label and table layout, and kitchenType "BACKKITCHEN" picks the item row format without
     * prices.
     */
    public void setData(Context mContext, int type, BeanOrders model, String kitchenType) {

        // The service is bound again only if the reference is null or the state is NoSunmiPrinter.
        // If the reference is still null afterwards, initPrinter, lineWrap and all printing below
        // return without effect for this receipt.
        if (SunmiPrintHelper.getInstance().sunmiPrinterService == null || SunmiPrintHelper.getInstance().sunmiPrinter == SunmiPrintHelper.NoSunmiPrinter) {
            SunmiPrintHelper.getInstance().initSunmiPrinterService(mContext);//连接打印服务
        }
        SunmiPrintHelper.getInstance().initPrinter();//初始化打印机
        SunmiPrintHelper.getInstance().lineWrap(2);//换行n行

        // This return comes after initPrinter and the two-line wrap, so an order without a product
        // view still sends those two commands.
        if (model.getProductView() == null) {
            return;
        }
        SunmiPrintHelper.getInstance().setAlign(1);
        // The shop name heads the receipt in bold at size 30; without shop data a fixed dine-in
        // heading is printed instead.
        if (model.getProductView().getShops() != null) {
            SunmiPrintHelper.getInstance().printText(model.getProductView().getShops().getName() + "\n", 30, true, false);
        } else {
            SunmiPrintHelper.getInstance().printText("堂食\n", 30, true, false);
        }
        String type_ = "";
        // Types 2, 3 and 4 each have their own copy label; any other value, including 1, gets the
        // merchant label.
        if (type == 2) {
            type_ = "配送聯";
        } else if (type == 3) {
            type_ = "顧客聯";
        } else if (type == 4) {
            type_ = "後廚聯";
        } else {
            type_ = "商家聯";
        }

        // Left alignment is set before the copy label so it does not stay centred after the
        // heading.
        SunmiPrintHelper.getInstance().setAlign(0);
        // The daily sequence number follows the label only when positive, so zero or negative
        // values print the label alone.
        if (model.getTodayIndex() > 0) {
            SunmiPrintHelper.getInstance().printText("<" + type_ + ">        #" + model.getTodayIndex() + "\n", 30, false, false);
        }else{
            SunmiPrintHelper.getInstance().printText("<" + type_ + ">\n", 30, false, false);
        }

        //固定堂食
        String AppointmentTime = "";
        String AppointmentName = "";
        String name = "";
        String phone = "";
        String note = "";
        // A dine-in order prints its seat name in large bold text and skips the appointment and
        // delivery handling that follows.
        if (model.getProductView().isChair()) {
            SunmiPrintHelper.getInstance().setAlign(1);
            SunmiPrintHelper.getInstance().printText("堂食/Eat-in:" + model.getProductView().getChairName() + "\n", 40, true, false);
        } else {
            // For appointments, the values collected here are kept in the locals above because
            // they are printed further down, after the member name and again near the order times.
            if (model.getProductView().isAppointmentOrder()) {
                SunmiPrintHelper.getInstance().printText("預約單\n", 40, true, false);
                if (model.getProductView().getProductGoods().size() > 0) {
                    // Every product with an appointment overwrites time, note, name and phone, so
                    // the last such product wins. AppointmentName is overwritten only when staff
                    // data exists, so it can come from an earlier product than the time.
                    for (int i = 0; i < model.getProductView().getProductGoods().size(); i++) {
                        if (model.getProductView().getProductGoods().get(i).getShopsAppointment() != null) {
                            Date AppointmentDate = new Date();
                            AppointmentDate.setTime(model.getProductView().getProductGoods().get(i).getShopsAppointment().getTime());
                            // The appointment timestamp becomes a date through
                            // TimeUtils.formatDate, followed by a space and the toString of its
                            // time range.
                            AppointmentTime = TimeUtils.formatDate(AppointmentDate) + " " + model.getProductView().getProductGoods().get(i).getShopsAppointment().getTimeRange().toString();

                            if (model.getProductView().getProductGoods().get(i).getShopsAppointment().getShopsAppointmentGoodsStaff() != null) {
                                if (model.getProductView().getProductGoods().get(i).getShopsAppointment().getShopsAppointmentGoodsStaff().getAppointmentStaff() != null) {
                                    if (model.getProductView().getProductGoods().get(i).getShopsAppointment().getShopsAppointmentGoodsStaff().getAppointmentStaff().getAppointmentPosition() != null) {
                                        // With a position, the staff name is followed by the
                                        // position name in parentheses: staff A with position B
                                        // gives "A(B)".
                                        AppointmentName = model.getProductView().getProductGoods().get(i).getShopsAppointment().getShopsAppointmentGoodsStaff().getAppointmentStaff().getName() + "(" + model.getProductView().getProductGoods().get(i).getShopsAppointment().getShopsAppointmentGoodsStaff().getAppointmentStaff().getAppointmentPosition().getName() + ")";
                                    } else {
                                        AppointmentName = model.getProductView().getProductGoods().get(i).getShopsAppointment().getShopsAppointmentGoodsStaff().getAppointmentStaff().getName();
                                    }
                                }
                            }
                            note = model.getProductView().getProductGoods().get(i).getShopsAppointment().getRemark();

                            name = model.getProductView().getProductGoods().get(i).getShopsAppointment().getName();
                            phone = model.getProductView().getProductGoods().get(i).getShopsAppointment().getPhone();
                        }
                    }
                }
            }
            // The delivery heading is checked even for appointment orders, so an appointment that
            // also carries delivery data prints both headings.
            if (model.getProductView().getPurchaseDeliveryMethodView() != null) {
                if (model.getProductView().getPurchaseDeliveryMethodView().getDeliveryMethodView() != null) {
                    SunmiPrintHelper.getInstance().setAlign(1);
                    // Alias "AUTO" is treated as pick-up; any other alias prints the delivery
                    // heading.
                    if (model.getProductView().getPurchaseDeliveryMethodView().getDeliveryMethodView().getAlias().equals("AUTO")) {
                        SunmiPrintHelper.getInstance().printText("自提/Pick up\n", 40, true, false);
                    } else {
                        SunmiPrintHelper.getInstance().printText("配送/Delivery\n", 40, true, false);
                    }
                }
            }
        }

        // The member name line, when present, prints for every order kind, dine-in included.
        if (!TextUtils.isEmpty(model.getMemberName())) {
            SunmiPrintHelper.getInstance().printText(model.getMemberName() + "\n", 24, true, false);
        }

        // Customer block: appointments print the name and phone collected above, and other orders
        // with delivery data print method, customer, time, phone and address. Dine-in orders skip
        // the whole block.
        if (!model.getProductView().isChair()) {
            if (model.getProductView().isAppointmentOrder()) {
                SunmiPrintHelper.getInstance().setAlign(1);
                if (!TextUtils.isEmpty(name)) {
                    SunmiPrintHelper.getInstance().printText("客戶:" + name + "\n", 35, true, false);
                }
                if (!TextUtils.isEmpty(phone)) {
                    SunmiPrintHelper.getInstance().printText("客户電話:" + phone + "\n", 35, true, false);
                }
            } else if (model.getProductView().getPurchaseDeliveryMethodView() != null) {
                if (model.getProductView().getPurchaseDeliveryMethodView().getDeliveryMethodView() != null) {
                    SunmiPrintHelper.getInstance().setAlign(1);
                    // The shipping method label comes from a string resource and the name from the
                    // delivery method view, centred at size 35.
                    SunmiPrintHelper.getInstance().printText(mContext.getString(R.string.Shipping_method) + ":" + model.getProductView().getPurchaseDeliveryMethodView().getDeliveryMethodView().getDeliveryName() + "\n", 35, true, false);

                    String receivingName = "";
                    String address = "";
                    if (model.getProductView().getPurchaseDeliveryMethodView().getDeliveryMethodView().getAlias().equals("AUTO")) {
                        // For pick-up the business address is the first choice. An auto-delivery
                        // address replaces it, using getAddressCn when the app language is "TC"
                        // and getAddressEn otherwise. Without either, address stays empty and a
                        // bare line prints later.
                        address = model.getProductView().getAutoDeliveryBusinessView() != null ? "自提點:" + model.getProductView().getAutoDeliveryBusinessView().getBusinessAddress() : "";
                        if (model.getProductView().getAutoDeliveryAddress() != null) {
                            if (CustomApplication.getLanguage().equals("TC")) {
                                address = "自提點:" + model.getProductView().getAutoDeliveryAddress().getAddressCn();
                            } else {
                                address = "自提點:" + model.getProductView().getAutoDeliveryAddress().getAddressEn();
                            }
                        }
                        // For pick-up, the phone line below shows the order's contact information
                        // when it is non-empty.
                        if (!TextUtils.isEmpty(model.getProductView().getContactInformation())) {
                            receivingName = model.getProductView().getContactInformation();
                        }
                    } else {
                        // For delivery, receivingName takes the phone from the receiving address,
                        // and the customer name is printed here directly, before the delivery
                        // time.
                        if (model.getProductView().getReceivingAddressView() != null) {
                            address = "配送地址:" + model.getProductView().getReceivingAddressView().getAddress();
                            receivingName = model.getProductView().getReceivingAddressView().getPhone();
                            SunmiPrintHelper.getInstance().printText("客戶:" + model.getProductView().getReceivingAddressView().getReceivingName() + "\n", 35, true, false);
                        }
                        // Delivery time comes from one of three sources, checked in order: the
                        // immediate flag, a fixed delivery timestamp, then open hours. With none
                        // of them no time line is printed.
                        if (model.getProductView().getPurchaseDeliveryMethodView().isImmediately()) {
                            SunmiPrintHelper.getInstance().printText("配送時間:即刻配送\n", 35, true, false);
                        } else {
                            if (model.getProductView().getPurchaseDeliveryMethodView().getDeliveryTime() > 0) {
                                Date PurchaseServiceData = new Date();
                                PurchaseServiceData.setTime(model.getProductView().getPurchaseDeliveryMethodView().getDeliveryTime());
                                String Today = "";
                                // The Today_ suffix is added when the delivery falls on the
                                // current day; the weekday in parentheses comes from getDayWeek2
                                // on the formatted date.
                                if (TimeUtils.isSameDayOfMillis(new Date(System.currentTimeMillis()).getTime(), PurchaseServiceData.getTime())) {
                                    Today = "-" + mContext.getString(R.string.Today_);
                                }
                                SunmiPrintHelper.getInstance().printText("配送時間:" + TimeUtils.formatTime_(PurchaseServiceData) + "(" + TimeUtils.getDayWeek2(mContext, TimeUtils.formatDate(PurchaseServiceData)) + ")" + Today + "\n", 24, true, false);
                            } else {
                                if (model.getProductView().getPurchaseDeliveryMethodView().getOpenHour() != null) {
                                    // fullDay open hours print the no-time-limit text instead of a
                                    // schedule.
                                    if (model.getProductView().getPurchaseDeliveryMethodView().getOpenHour().fullDay) {
                                        SunmiPrintHelper.getInstance().printText("配送時間:" + mContext.getString(R.string.No_time_limit) + "\n", 35, true, false);
                                    } else {
                                        // 下單日起連續七天
                                        List<String> Datelist = new ArrayList<>();
                                        Date OrderDate = new Date();
                                        // The schedule starts at the order date, not the printing
                                        // date, followed by the six dates from
                                        // getCurrentTime_Yesterday_1 with offsets 1 to 6.
                                        OrderDate.setTime(model.getOrderDate());

                                        Datelist.add(TimeUtils.formatDate(OrderDate));
                                        Datelist.add(TimeUtils.getCurrentTime_Yesterday_1(OrderDate, 1));
                                        Datelist.add(TimeUtils.getCurrentTime_Yesterday_1(OrderDate, 2));
                                        Datelist.add(TimeUtils.getCurrentTime_Yesterday_1(OrderDate, 3));
                                        Datelist.add(TimeUtils.getCurrentTime_Yesterday_1(OrderDate, 4));
                                        Datelist.add(TimeUtils.getCurrentTime_Yesterday_1(OrderDate, 5));
                                        Datelist.add(TimeUtils.getCurrentTime_Yesterday_1(OrderDate, 6));
                                        if (Datelist.size() > 0) {
                                            // The shared list is cleared here so entries and
                                            // selections from an earlier receipt cannot appear
                                            // again.
                                            distributionDatelist.clear();
                                            for (int i = 0; i < Datelist.size(); i++) {
                                                Date d = new Date();
                                                // Each date string is parsed back to millis so its
                                                // Today_ suffix can be decided by comparing it with
                                                // the current time.
                                                d.setTime(TimeUtils.getStringToDate(Datelist.get(i)));
                                                String Today = "";
                                                if (TimeUtils.isSameDayOfMillis(new Date(System.currentTimeMillis()).getTime(), d.getTime())) {
                                                    Today = "-" + mContext.getString(R.string.Today_);
                                                }
                                                // getDayWeek_ values map to aliases as 1 to "7" and
                                                // 2 to 7 to "1" to "6": value 1 is Sunday and gets
                                                // alias "7", value 2 is Monday and gets "1", and so
                                                // on, matching the Monday-first aliases in
                                                // setDistributionTime. Values outside 1 to 7 add
                                                // nothing, so the list can hold fewer than seven
                                                // entries.
                                                switch (TimeUtils.getDayWeek_(mContext, Datelist.get(i))) {
                                                    case 1:
                                                        BeanPurchaseServices model1 = new BeanPurchaseServices();
                                                        model1.setName(TimeUtils.formatTime_2(d) + "(" + mContext.getString(R.string.Sunday) + ")" + Today);
                                                        model1.setAlias("7");
                                                        model1.viewType = 2;
                                                        distributionDatelist.add(model1);
                                                        break;
                                                    case 2:
                                                        model1 = new BeanPurchaseServices();
                                                        model1.setName(TimeUtils.formatTime_2(d) + "(" + mContext.getString(R.string.Monday) + ")" + Today);
                                                        model1.setAlias("1");
                                                        model1.viewType = 2;
                                                        distributionDatelist.add(model1);
                                                        break;
                                                    case 3:
                                                        model1 = new BeanPurchaseServices();
                                                        model1.setName(TimeUtils.formatTime_2(d) + "(" + mContext.getString(R.string.Tuesday) + ")" + Today);
                                                        model1.setAlias("2");
                                                        model1.viewType = 2;
                                                        distributionDatelist.add(model1);
                                                        break;
                                                    case 4:
                                                        model1 = new BeanPurchaseServices();
                                                        model1.setName(TimeUtils.formatTime_2(d) + "(" + mContext.getString(R.string.Wednesday) + ")" + Today);
                                                        model1.setAlias("3");
                                                        model1.viewType = 2;
                                                        distributionDatelist.add(model1);
                                                        break;
                                                    case 5:
                                                        model1 = new BeanPurchaseServices();
                                                        model1.setName(TimeUtils.formatTime_2(d) + "(" + mContext.getString(R.string.Thursday) + ")" + Today);
                                                        model1.setAlias("4");
                                                        model1.viewType = 2;
                                                        distributionDatelist.add(model1);
                                                        break;
                                                    case 6:
                                                        model1 = new BeanPurchaseServices();
                                                        model1.setName(TimeUtils.formatTime_2(d) + "(" + mContext.getString(R.string.Friday) + ")" + Today);
                                                        model1.setAlias("5");
                                                        model1.viewType = 2;
                                                        distributionDatelist.add(model1);
                                                        break;
                                                    case 7:
                                                        model1 = new BeanPurchaseServices();
                                                        model1.setName(TimeUtils.formatTime_2(d) + "(" + mContext.getString(R.string.Saturday) + ")" + Today);
                                                        model1.setAlias("6");
                                                        model1.viewType = 2;
                                                        distributionDatelist.add(model1);
                                                        break;
                                                    default:
                                                        break;
                                                }
                                            }
                                        }

                                        // Only element 0 receives the open hours, which
                                        // setDistributionTime reads for every day. This needs at
                                        // least one entry in the list, since get(0) throws on an
                                        // empty list.
                                        BeanPurchaseServices model1 = distributionDatelist.get(0);
                                        model1.setOpenHour(model.getProductView().getPurchaseDeliveryMethodView().getOpenHour());
                                        distributionDatelist.set(0, model1);
                                        // Each weekday that has a range marks its matching entries
                                        // as selected; days without a range stay unselected and
                                        // are left out of the printed schedule.
                                        if (model.getProductView().getPurchaseDeliveryMethodView().getOpenHour().monRange != null) {
                                            setdistributionDate("1");
                                        }
                                        if (model.getProductView().getPurchaseDeliveryMethodView().getOpenHour().tueRange != null) {
                                            setdistributionDate("2");
                                        }
                                        if (model.getProductView().getPurchaseDeliveryMethodView().getOpenHour().wedRange != null) {
                                            setdistributionDate("3");
                                        }
                                        if (model.getProductView().getPurchaseDeliveryMethodView().getOpenHour().thuRange != null) {
                                            setdistributionDate("4");
                                        }
                                        if (model.getProductView().getPurchaseDeliveryMethodView().getOpenHour().friRange != null) {
                                            setdistributionDate("5");
                                        }
                                        if (model.getProductView().getPurchaseDeliveryMethodView().getOpenHour().satRange != null) {
                                            setdistributionDate("6");
                                        }
                                        if (model.getProductView().getPurchaseDeliveryMethodView().getOpenHour().sunRange != null) {
                                            setdistributionDate("7");
                                        }

                                        String Date = "";
                                        // Selected days are joined with commas in list order, each
                                        // as its name followed directly by its time text. For an
                                        // order placed on a Friday whose open hours have only
                                        // monRange and friRange, the Friday entry prints first and
                                        // then the following Monday.
                                        for (int i = 0; i < distributionDatelist.size(); i++) {
                                            if (distributionDatelist.get(i).isSelect()) {
                                                if (Date.equals("")) {
                                                    Date = distributionDatelist.get(i).getName() + setDistributionTime(distributionDatelist.get(i).getAlias(), model);
                                                } else {
                                                    Date = Date + "," + distributionDatelist.get(i).getName() + setDistributionTime(distributionDatelist.get(i).getAlias(), model);
                                                }
                                            }
                                        }
                                        SunmiPrintHelper.getInstance().printText("配送時間:" + Date + "\n", 35, true, false);
                                    }
                                }
                            }
                        }
                    }
                    // The phone and address lines are centred like the rest of this block.
                    SunmiPrintHelper.getInstance().setAlign(1);
                    if (!TextUtils.isEmpty(receivingName)) {
                        // Only the first matching prefix is stripped, checked as +852, then +853,
                        // then +86; replace removes every occurrence of that one prefix, so a
                        // value beginning "+853" keeps only the digits after it.
                        if (receivingName.indexOf("+852") != -1) {
                            receivingName = receivingName.replace("+852", "");
                        } else if (receivingName.indexOf("+853") != -1) {
                            receivingName = receivingName.replace("+853", "");
                        } else if (receivingName.indexOf("+86") != -1) {
                            receivingName = receivingName.replace("+86", "");
                        }
                    }

                    // The phone and address lines print whenever delivery data exists, even when
                    // empty, so a delivery without a receiving address shows a bare phone label
                    // and an empty line.
                    SunmiPrintHelper.getInstance().printText("客户電話:" + receivingName + "\n", 35, true, false);
                    SunmiPrintHelper.getInstance().printText(address + "\n", 35, true, false);
                }
            }
        }

        // The order remark takes priority; the appointment note is used only when the order has no
        // remark.
        if (!TextUtils.isEmpty(model.getProductView().getRemark()) || !TextUtils.isEmpty(note)) {
            String text = "";
            if (!TextUtils.isEmpty(model.getProductView().getRemark())) {
                text = model.getProductView().getRemark();
            } else if (!TextUtils.isEmpty(note)) {
                text = note;
            }
            // The note prints left-aligned at size 35 after the remark label from resources.
            SunmiPrintHelper.getInstance().setAlign(0);
            SunmiPrintHelper.getInstance().printText(mContext.getString(R.string.Red_Note_) + text + "\n", 35, true, false);
        }

        //餐具
        if (!model.getProductView().isChair()) {
            //商家
            if (model.getProductView().isShopsTableware()) {
                // Tableware prints only for non-dine-in orders with isShopsTableware set. An empty
                // count prints the as-needed text; a count string is mapped below.
                if (!TextUtils.isEmpty(model.getProductView().getShopsTablewareCount())) {
                    String Content = "";
                    // Count words map to 1 to 20 portions, "MORE" to over twenty and "NO" to no
                    // tableware; the two-portion key is spelled "TOW" and must match the data
                    // exactly. An unknown string leaves Content empty and prints the label alone.
                    switch (model.getProductView().getShopsTablewareCount()) {
                        case "ONE":
                            Content = "1份";
                            break;
                        case "TOW":
                            Content = "2份";
                            break;
                        case "THREE":
                            Content = "3份";
                            break;
                        case "FOUR":
                            Content = "4份";
                            break;
                        case "FIVE":
                            Content = "5份";
                            break;
                        case "SIX":
                            Content = "6份";
                            break;
                        case "SEVEN":
                            Content = "7份";
                            break;
                        case "EIGHT":
                            Content = "8份";
                            break;
                        case "NINE":
                            Content = "9份";
                            break;
                        case "TEN":
                            Content = "10份";
                            break;
                        case "ELEVEN":
                            Content = "11份";
                            break;
                        case "TWELVE":
                            Content = "12份";
                            break;
                        case "THIRTEEN":
                            Content = "13份";
                            break;
                        case "FOURTEEN":
                            Content = "14份";
                            break;
                        case "FIFTEEN":
                            Content = "15份";
                            break;
                        case "SIXTEEN":
                            Content = "16份";
                            break;
                        case "SEVENTEEN":
                            Content = "17份";
                            break;
                        case "EIGHTEEN":
                            Content = "18份";
                            break;
                        case "NINETEEN":
                            Content = "19份";
                            break;
                        case "TWENTY":
                            Content = "20份";
                            break;
                        case "MORE":
                            Content = "20份以上";
                            break;
                        case "NO":
                            Content = "無需餐具";
                            break;
                        default:
                            break;
                    }
                    SunmiPrintHelper.getInstance().printText("餐具/Tableware:" + Content + "\n", 35, true, false);
                } else {
                    SunmiPrintHelper.getInstance().printText("餐具/Tableware:依量提供\n", 35, true, false);
                }
            }
        }

        // orderTime is built even for a zero date; its order-time line further down prints only
        // when the value is positive.
        Date orderTime = new Date();
        orderTime.setTime(model.getOrderDate());
        // From here on every line is left-aligned unless a later block changes it.
        SunmiPrintHelper.getInstance().setAlign(0);

        // Payment text comes from the first available source: the ready-made names string, then
        // the bookkeeping payments, then the custom title, then the option name.
        String paymentOptionNames = "";
        if (!TextUtils.isEmpty(model.getProductView().getPaymentOptionNames())) {
            paymentOptionNames = model.getProductView().getPaymentOptionNames();
        } else if (model.getProductView().getBookkeepingPayments().size() > 0) {
            for (int i = 0; i < model.getProductView().getBookkeepingPayments().size(); i++) {
                BeanOrders payment = model.getProductView().getBookkeepingPayments().get(i);
                if (paymentOptionNames.equals("")) {
                    paymentOptionNames = payment.getTitle() + ":" + decimalFormat.format(payment.getMoney());
                } else {
                    paymentOptionNames = paymentOptionNames + ";" + payment.getTitle() + ":" + decimalFormat.format(payment.getMoney());
                }
            }
        } else {
            if (model.getProductView().getPaymentOptionCustomTitle() != null) {
                paymentOptionNames = model.getProductView().getPaymentOptionCustomTitle();
            }
            // The option name is used only when no custom title filled the text.
            if (model.getProductView().getPaymentOptionName() != null && TextUtils.isEmpty(paymentOptionNames)) {
                paymentOptionNames = model.getProductView().getPaymentOptionName();
            }
        }

        // Only the first entry in UserInfos is named as operator.
        if (CustomApplication.getInstance().UserInfos.size() > 0) {
            SunmiPrintHelper.getInstance().printText("操作人:" + CustomApplication.getInstance().UserInfos.get(0).getNickName() + "\n", 24, false, false);
        }
        if (model.getProductView().getShops() != null) {
            if (!TextUtils.isEmpty(model.getProductView().getShops().getPhone())) {
                SunmiPrintHelper.getInstance().printText("商家電話:" + model.getProductView().getShops().getPhone() + "\n", 24, false, false);
            }
        }

        // Print time comes from the clock now and also serves as the reference day for the pick-up
        // Today_ suffix below.
        Date printTime = new Date();
        printTime.setTime(System.currentTimeMillis());
        SunmiPrintHelper.getInstance().printText("列印時間:" + TimeUtils.formatTime_(printTime) + "\n", 30, true, false);
        SunmiPrintHelper.getInstance().printText(mContext.getString(R.string.Order_number) + ":" + model.getOrderNumber() + "\n", 24, false, false);
        // The order-time line is skipped for a zero or negative order date.
        if (orderTime.getTime() > 0) {
            SunmiPrintHelper.getInstance().printText(mContext.getString(R.string.Order_time) + ":" + TimeUtils.formatTime_(orderTime) + "\n", 24, false, false);
        }
        // Appointment lines print even when nothing was collected, leaving just the labels.
        if (model.getProductView().isAppointmentOrder()) {
            SunmiPrintHelper.getInstance().printText("預約時間:" + AppointmentTime + "\n", 24, false, false);
            SunmiPrintHelper.getInstance().printText("預約人:" + AppointmentName + "\n", 24, false, false);
        }
        if (model.getProductView().getPurchaseDeliveryMethodView() != null) {
            // The pick-up time prints whenever autoTime is positive, regardless of the delivery
            // alias.
            if (model.getProductView().getPurchaseDeliveryMethodView().getAutoTime() > 0) {
                Date PurchaseServiceData = new Date();
                PurchaseServiceData.setTime(model.getProductView().getPurchaseDeliveryMethodView().getAutoTime());
                String Today = "";
                if (TimeUtils.isSameDayOfMillis(printTime.getTime(), PurchaseServiceData.getTime())) {
                    Today = "-" + mContext.getString(R.string.Today_);
                }
                SunmiPrintHelper.getInstance().printText("自提時間:" + TimeUtils.formatTime_(PurchaseServiceData) + "(" + TimeUtils.getDayWeek2(mContext, TimeUtils.formatDate(PurchaseServiceData)) + ")" + Today + "\n", 24, true, false);
            }
        }
        // Both an empty value and the literal text "null" suppress the payment line.
        if (!TextUtils.isEmpty(paymentOptionNames) && !paymentOptionNames.equals("null")) {
            SunmiPrintHelper.getInstance().printText(mContext.getString(R.string.Payment_method) + ":" + paymentOptionNames + "\n", 24, false, false);
        }
        // Paid status depends only on a positive payment date, which also adds the payment-time
        // line; any other value prints the unpaid line.
        if (model.getPaymentDate() > 0) {
            Date payData = new Date();
            payData.setTime(model.getPaymentDate());
            SunmiPrintHelper.getInstance().printText(mContext.getString(R.string.Payment_time) + ":" + TimeUtils.formatTime_(payData) + "\n", 24, false, false);
            SunmiPrintHelper.getInstance().printText("已支付/Paid\n", 30, true, false);
        } else {
            SunmiPrintHelper.getInstance().printText("未支付/Unpaid\n", 30, true, false);
        }
        SunmiPrintHelper.getInstance().printText("--------------------------------\n", 24, false, false);

        // total counts every selected item, gifts included. totalPrice grows only in the priced
        // branch below, by price times count of non-gift items.
        int total = 0;
        double totalPrice = 0;
        if (model.getProductView().getProductGoods().size() > 0) {
            SunmiPrintHelper.getInstance().printTextSize(30);
            // Bold is switched on only for the header row and off again right after it.
            SunmiPrintHelper.getInstance().printTextBold(true);
            // Type 4 has no amount column: widths {30, 15} for two columns, otherwise {30, 10, 10}
            // aligned left, centre and right.
            if (type == 4) {//后厨联
                String[] text = new String[]{mContext.getString(R.string.Commodity_name), mContext.getString(R.string.Quantity_number)};
                int[] width = new int[]{30, 15};
                SunmiPrintHelper.getInstance().printTable(text, width, new int[]{0, 1});
            } else {
                String[] text = new String[]{mContext.getString(R.string.Commodity_name), mContext.getString(R.string.Quantity_number),"金額"};
                int[] width = new int[]{30, 10, 10};
                SunmiPrintHelper.getInstance().printTable(text, width, new int[]{0, 1, 2});
            }
            SunmiPrintHelper.getInstance().printTextSize(30);
            SunmiPrintHelper.getInstance().printTextBold(false);
            for (int i = 0; i < model.getProductView().getProductGoods().size(); i++) {
                // Only items with isSelect are printed or counted.
                BeanPorcelainsGroups data_ = model.getProductView().getProductGoods().get(i);
                if (data_.isSelect()) {
                    String features = "";
                    // features lists combo groups as "Group:" followed by comma-separated members,
                    // with " | " between groups: groups G1 with x and y and G2 with z give "G1:x,y
                    // | G2:z". A group uses getGoodsIntegrations when it has any, otherwise
                    // getProductGoodsIntegrations.
                    for (int j = 0; j < data_.getGoodsIntegrationsGroups().size(); j++) {
                        if (features.equals("")) {
                            features = features + data_.getGoodsIntegrationsGroups().get(j).getName() + ":";
                        } else {
                            features = features + " | " + data_.getGoodsIntegrationsGroups().get(j).getName() + ":";
                        }
                        if (data_.getGoodsIntegrationsGroups().get(j).getGoodsIntegrations().size() > 0) {
                            for (int k = 0; k < data_.getGoodsIntegrationsGroups().get(j).getGoodsIntegrations().size(); k++) {
                                // The member name is signName, falling back to fullName when
                                // signName is empty; the last member gets no trailing comma.
                                if (TextUtils.isEmpty(data_.getGoodsIntegrationsGroups().get(j).getGoodsIntegrations().get(k).getGoods().getSignName())) {
                                    if ((k + 1) != data_.getGoodsIntegrationsGroups().get(j).getGoodsIntegrations().size()) {
                                        features = features + data_.getGoodsIntegrationsGroups().get(j).getGoodsIntegrations().get(k).getGoods().getFullName() + ",";
                                    } else {
                                        features = features + data_.getGoodsIntegrationsGroups().get(j).getGoodsIntegrations().get(k).getGoods().getFullName();
                                    }
                                } else {
                                    if ((k + 1) != data_.getGoodsIntegrationsGroups().get(j).getGoodsIntegrations().size()) {
                                        features = features + data_.getGoodsIntegrationsGroups().get(j).getGoodsIntegrations().get(k).getGoods().getSignName() + ",";
                                    } else {
                                        features = features + data_.getGoodsIntegrationsGroups().get(j).getGoodsIntegrations().get(k).getGoods().getSignName();
                                    }
                                }
                            }
                        } else if (data_.getGoodsIntegrationsGroups().get(j).getProductGoodsIntegrations().size() > 0) {
                            // Product integrations add "-規格:" with the inventory name when present
                            // and "-加料:" with comma-separated feeding names: member M with
                            // inventory S and feedings a and b gives "M-規格:S-加料:a,b".
                            for (int k = 0; k < data_.getGoodsIntegrationsGroups().get(j).getProductGoodsIntegrations().size(); k++) {
                                String inventory = "";
                                if (!TextUtils.isEmpty(data_.getGoodsIntegrationsGroups().get(j).getProductGoodsIntegrations().get(k).getGoodsInventoryName())) {
                                    inventory = "-規格:" + data_.getGoodsIntegrationsGroups().get(j).getProductGoodsIntegrations().get(k).getGoodsInventoryName();
                                }

                                if (data_.getGoodsIntegrationsGroups().get(j).getProductGoodsIntegrations().get(k).getGoodsFeedings().size() > 0) {
                                    inventory = inventory + "-加料:";
                                    for (int f = 0; f < (data_.getGoodsIntegrationsGroups().get(j).getProductGoodsIntegrations().get(k).getGoodsFeedings().size()); f++) {
                                        if (f == (data_.getGoodsIntegrationsGroups().get(j).getProductGoodsIntegrations().get(k).getGoodsFeedings().size() - 1)) {
                                            inventory = inventory + data_.getGoodsIntegrationsGroups().get(j).getProductGoodsIntegrations().get(k).getGoodsFeedings().get(f).getName();
                                        } else {
                                            inventory = inventory + data_.getGoodsIntegrationsGroups().get(j).getProductGoodsIntegrations().get(k).getGoodsFeedings().get(f).getName() + ",";
                                        }
                                    }
                                }

                                if ((k + 1) == data_.getGoodsIntegrationsGroups().get(j).getProductGoodsIntegrations().size()) {
                                    features = features + data_.getGoodsIntegrationsGroups().get(j).getProductGoodsIntegrations().get(k).getGoodsIntegrationsName() + inventory;
                                } else {
                                    features = features + data_.getGoodsIntegrationsGroups().get(j).getProductGoodsIntegrations().get(k).getGoodsIntegrationsName() + inventory + ",";
                                }
                            }
                        }
                    }
                    String remark = "";
                    if (!TextUtils.isEmpty(data_.getRemarks())) {
                        remark = "(備注:" + data_.getRemarks() + ")";
                    }
                    // The count is added for every selected item before the branch on kitchenType,
                    // so both row formats contribute to the total.
                    total += data_.getCount();
                    // BACKKITCHEN rows have no price column, and the name prefers fullName over
                    // signName, the reverse of the priced rows below.
                    if (kitchenType.equals("BACKKITCHEN")) {
                        String giftLabel = "";
                        if (data_.isGift()) {
                            giftLabel = " 赠送";
                        } else {
                            giftLabel = "";
                        }
                        String goodsName = "";
                        if (!TextUtils.isEmpty(data_.getGoods().getFullName())) {
                            goodsName = data_.getGoods().getFullName();
                        } else {
                            goodsName = data_.getGoods().getSignName();
                        }
                        String specificationsData = "";
                        // The specification name, when present, is put in parentheses right after
                        // the goods name.
                        if (data_.getGoodsInventory() != null) {
                            if (data_.getGoodsInventory().getGoodsSpecificationsVal() != null) {
                                specificationsData = data_.getGoodsInventory().getGoodsSpecificationsVal().getName();
                            }
                        }
                        String UPC = "";
                        // The ID line appears only for types 1 and 2, when the shop enables
                        // isShowUPC and the goods has a number index; in this branch it starts on
                        // a new line within the cell.
                        if (type == 1 || type == 2) {
                            if (model.getProductView().getShops() != null) {
                                if (model.getProductView().getShops().isShowUPC()) {
                                    if (data_.getGoods() != null) {
                                        if (!TextUtils.isEmpty(data_.getGoods().getNumberIndex())) {
                                            UPC = "\nID:" + data_.getGoods().getNumberIndex();
                                        }
                                    }
                                }
                            }
                        }
                        // Feedings are joined with commas after a single "加料:" prefix.
                        String feeding = "";
                        if (data_.getGoodsFeedings().size() > 0) {
                            for (int f = 0; f < data_.getGoodsFeedings().size(); f++) {
                                if (TextUtils.isEmpty(feeding)) {
                                    feeding = "加料:" + data_.getGoodsFeedings().get(f).getName();
                                } else {
                                    feeding = feeding + "," + data_.getGoodsFeedings().get(f).getName();
                                }
                            }
                        }

                        String[] text;
                        if (TextUtils.isEmpty(specificationsData)) {
                            // Cell text order is name, optional specification, feedings, combo
                            // features, gift marker, ID and remark, concatenated with only the
                            // separators built into each part.
                            text = new String[]{goodsName + feeding + features + giftLabel + UPC + remark, data_.getCount() + ""};
                        } else {
                            text = new String[]{goodsName + "(" + specificationsData + ")" + feeding + features + giftLabel + UPC + remark, data_.getCount() + ""};
                        }
                        int[] width = new int[]{30, 15};
                        SunmiPrintHelper.getInstance().printTable(text, width, new int[]{0, 1});
                    } else {
                        String giftLabel = "";
                        if (data_.isGift()) {
                            giftLabel = " 赠送";
                        } else {
                            giftLabel = "";
                        }
                        String specificationsData = "";
                        if (data_.getGoodsInventory() != null) {
                            if (data_.getGoodsInventory().getGoodsSpecificationsVal() != null) {
                                specificationsData = data_.getGoodsInventory().getGoodsSpecificationsVal().getName();
                            }
                        }
                        double money = 0;
                        String PricePrefix = "";
                        // Gifts show a price of 0 and add nothing to totalPrice. The row shows the
                        // unit price while totalPrice adds price times count: 12.5 with count 2
                        // shows "12.5" and adds 25.
                        if (!data_.isGift()) {
                            money = data_.getPrice();
                            totalPrice = totalPrice + (data_.getPrice() * data_.getCount());
                            // Member pricing only adds a text prefix to the price cell; the amount
                            // is the same getPrice value.
                            if (data_.isShopsMemberPrice()) {
                                PricePrefix = "會員價:";
                            } else {
                                PricePrefix = "";
                            }
                        }
                        String feeding = "";
                        if (data_.getGoodsFeedings().size() > 0) {
                            for (int f = 0; f < data_.getGoodsFeedings().size(); f++) {
                                if (TextUtils.isEmpty(feeding)) {
                                    feeding = "加料:" + data_.getGoodsFeedings().get(f).getName();
                                } else {
                                    feeding = feeding + "," + data_.getGoodsFeedings().get(f).getName();
                                }
                            }
                        }

                        String UPC = "";
                        if (type == 1 || type == 2) {
                            if (model.getProductView().getShops() != null) {
                                if (model.getProductView().getShops().isShowUPC()) {
                                    if (data_.getGoods() != null) {
                                        if (!TextUtils.isEmpty(data_.getGoods().getNumberIndex())) {
                                            // Unlike the BACKKITCHEN branch, this ID has no
                                            // leading newline, so it runs on after the gift
                                            // marker.
                                            UPC = "ID:" + data_.getGoods().getNumberIndex();
                                        }
                                    }
                                }
                            }
                        }

                        String goodsName = "";
                        // Priced rows prefer signName and fall back to fullName.
                        if (!TextUtils.isEmpty(data_.getGoods().getSignName())) {
                            goodsName = data_.getGoods().getSignName();
                        } else {
                            goodsName = data_.getGoods().getFullName();
                        }
                        String[] text;
                        if (TextUtils.isEmpty(specificationsData)) {
                            text = new String[]{goodsName + feeding + features + giftLabel + UPC + remark, data_.getCount() + "", PricePrefix + decimalFormat.format(money)};
                        } else {
                            text = new String[]{goodsName + "(" + specificationsData + ")" + feeding + features + giftLabel + UPC + remark, data_.getCount() + "", PricePrefix + decimalFormat.format(money)};
                        }
                        int[] width = new int[]{30, 10, 10};
                        SunmiPrintHelper.getInstance().printTable(text, width, new int[]{0, 1, 2});
                    }
                    // Two blank lines separate item rows.
                    SunmiPrintHelper.getInstance().printText("\n\n", 30, false, false);
                }
            }
        }

        // A blank line and a divider close the item table on every copy.
        SunmiPrintHelper.getInstance().printText("\n", 24, false, false);
        SunmiPrintHelper.getInstance().printText("--------------------------------\n", 24, false, false);

        // 退單修改
        if (type == 4) {
            // Only the kitchen copy lists changes. Each log entry prints goods name, optional
            // operation time, the add or return count, then feedings and combo details on one bold
            // line.
            if (model.getProductView().getGoodsUpdatelog().size() > 0) {
                SunmiPrintHelper.getInstance().printText("修改\n", 30, true, false);
                for (int i = 0; i < model.getProductView().getGoodsUpdatelog().size(); i++) {
                    BeanPorcelainsGroups data = model.getProductView().getGoodsUpdatelog().get(i);
                    // logType "ADD" prints "加" with the count; any other logType is printed as a
                    // return with "退".
                    String andOr = data.getLogType().equals("ADD") ? ("加" + data.getCount()) : ("退" + data.getCount());
                    String TimeData = "";
                    // The operation time is appended only when positive.
                    if (data.getUpdateTime() > 0) {
                        TimeData = " 操作時間:" + TimeUtils.formatTime_(new Date(data.getUpdateTime()));
                    }

                    String feeding2 = "";
                    if (data.getGoodsFeedings().size() > 0) {
                        for (int j = 0; j < data.getGoodsFeedings().size(); j++) {
                            if (feeding2.equals("")) {
                                feeding2 = " 加料:" + data.getGoodsFeedings().get(j).getName();
                            } else {
                                feeding2 = feeding2 + "," + data.getGoodsFeedings().get(j).getName();
                            }
                        }
                    }

                    String features = "";
                    if (data.getGoodsIntegrationsGroups().size() > 0) {
                        for (int j = 0; j < data.getGoodsIntegrationsGroups().size(); j++) {
                            if (features.equals("")) {
                                // Log combos start with "套餐:" and, unlike the item rows, add no
                                // colon after the group name and use getSimpleDescription for
                                // members.
                                features = "套餐:" + data.getGoodsIntegrationsGroups().get(j).getName();
                            } else {
                                features = features + " | " + data.getGoodsIntegrationsGroups().get(j).getName();
                            }
                            if (data.getGoodsIntegrationsGroups().get(j).getGoodsIntegrations().size() > 0) {
                                for (int k = 0; k < data.getGoodsIntegrationsGroups().get(j).getGoodsIntegrations().size(); k++) {
                                    if ((k + 1) == data.getGoodsIntegrationsGroups().get(j).getGoodsIntegrations().size()) {
                                        features = features + data.getGoodsIntegrationsGroups().get(j).getGoodsIntegrations().get(k).getGoods().getSimpleDescription();
                                    } else {
                                        features = features + data.getGoodsIntegrationsGroups().get(j).getGoodsIntegrations().get(k).getGoods().getSimpleDescription() + ",";
                                    }
                                }
                            } else if (data.getGoodsIntegrationsGroups().get(j).getProductGoodsIntegrations().size() > 0) {
                                for (int k = 0; k < data.getGoodsIntegrationsGroups().get(j).getProductGoodsIntegrations().size(); k++) {
                                    String inventory = "";
                                    if (!TextUtils.isEmpty(data.getGoodsIntegrationsGroups().get(j).getProductGoodsIntegrations().get(k).getGoodsInventoryName())) {
                                        inventory = "-規格:" + data.getGoodsIntegrationsGroups().get(j).getProductGoodsIntegrations().get(k).getGoodsInventoryName();
                                    }

                                    if (data.getGoodsIntegrationsGroups().get(j).getProductGoodsIntegrations().get(k).getGoodsFeedings().size() > 0) {
                                        inventory = inventory + "-加料:";
                                        for (int f = 0; f < (data.getGoodsIntegrationsGroups().get(j).getProductGoodsIntegrations().get(k).getGoodsFeedings().size()); f++) {
                                            if (f == (data.getGoodsIntegrationsGroups().get(j).getProductGoodsIntegrations().get(k).getGoodsFeedings().size() - 1)) {
                                                inventory = inventory + data.getGoodsIntegrationsGroups().get(j).getProductGoodsIntegrations().get(k).getGoodsFeedings().get(f).getName();
                                            } else {
                                                inventory = inventory + data.getGoodsIntegrationsGroups().get(j).getProductGoodsIntegrations().get(k).getGoodsFeedings().get(f).getName() + ",";
                                            }
                                        }
                                    }

                                    if ((k + 1) == data.getGoodsIntegrationsGroups().get(j).getProductGoodsIntegrations().size()) {
                                        features = features + data.getGoodsIntegrationsGroups().get(j).getProductGoodsIntegrations().get(k).getGoodsIntegrationsName() + inventory;
                                    } else {
                                        features = features + data.getGoodsIntegrationsGroups().get(j).getProductGoodsIntegrations().get(k).getGoodsIntegrationsName() + inventory + ",";
                                    }
                                }
                            }
                        }
                    }
                    SunmiPrintHelper.getInstance().printText(data.getGoodsName() + TimeData + "  " + andOr + feeding2 + features + "\n", 30, true, false);
                }
            }
        }

        // The item count prints on every copy; the price lines follow only when type is not 4.
        SunmiPrintHelper.getInstance().printText("總數:" + total + "\n", 30, true, false);
        if (type != 4) {
            SunmiPrintHelper.getInstance().setAlign(0);
            // This sum comes from the item rows above, prefixed with the price type, not from the
            // order's stored totals.
            SunmiPrintHelper.getInstance().printText("總價:" + model.getProductView().getPriceType() + decimalFormat.format(totalPrice) + "\n", 30, true, false);

            // Freight prints only for the "BUSINESS" delivery alias and a positive amount.
            boolean isBusinessDeliver = false;
            if (model.getProductView().getPurchaseDeliveryMethodView() != null) {
                if (model.getProductView().getPurchaseDeliveryMethodView().getDeliveryMethodView() != null) {
                    if (model.getProductView().getPurchaseDeliveryMethodView().getDeliveryMethodView().getAlias().equals("BUSINESS")) {
                        isBusinessDeliver = true;
                    }
                }
            }
            if (isBusinessDeliver) {
                if (model.getProductView().getFreight() > 0) {
                    SunmiPrintHelper.getInstance().printText("運費:" + model.getProductView().getPriceType() + decimalFormat.format(model.getProductView().getFreight()) + "\n", 30, true, false);
                }
            }

            // The plastic bag fee prints only when bags are not automatic and the fee is positive.
            if (!model.getProductView().isAutoPlasticBags()) {
                if (model.getProductView().getPlasticBagsMoney() > 0) {
                    SunmiPrintHelper.getInstance().printText("膠袋費/plastic bag fee:" + model.getProductView().getPriceType() + decimalFormat.format(model.getProductView().getPlasticBagsMoney()) + "\n", 30, true, false);
                }
            }

            if (model.getProductView().getBoxCostPrice() > 0) {
                SunmiPrintHelper.getInstance().printText("包裝費:" + model.getProductView().getPriceType() + decimalFormat.format(model.getProductView().getBoxCostPrice()) + "\n", 30, true, false);
            }

            // A non-empty discount string prints the stored total and the discount as stored text,
            // without price type or decimal formatting.
            if (!TextUtils.isEmpty(model.getDiscount())) {
                SunmiPrintHelper.getInstance().printText("原價:" + model.getTotalMoney() + "\n", 30, true, false);
                SunmiPrintHelper.getInstance().printText("優惠:-" + model.getDiscount() + "\n", 30, true, false);

            }

            // A surcharge string replaces the itemised cost and discount lines below; the stored
            // total prints first unless the discount block above already printed it.
            if (!TextUtils.isEmpty(model.getSurcharge())) {
                if (TextUtils.isEmpty(model.getDiscount())) {
                    SunmiPrintHelper.getInstance().printText("總價:" + model.getTotalMoney() + "\n", 30, true, false);
                }
                SunmiPrintHelper.getInstance().printText("附加費:" + model.getSurcharge() + "\n", 30, true, false);
            } else {
                // ZF sums costs of type "POSADDITONAL" and is printed when non-zero, negative sums
                // included: entries 5 and -2 give 3.
                if (model.getProductView().getPurchaseServiceProductCosts().size() > 0) {
                    double ZF = 0;
                    double XF = 0;
                    for (int j = 0; j < model.getProductView().getPurchaseServiceProductCosts().size(); j++) {
                        if (model.getProductView().getPurchaseServiceProductCosts().get(j).getProductCostPayType().equals("POSADDITONAL")) {
                            ZF = ZF + model.getProductView().getPurchaseServiceProductCosts().get(j).getMoney_();
                        } else if (model.getProductView().getPurchaseServiceProductCosts().get(j).getProductCostPayType().equals("POSPRODUCTCOST")) {
                            XF = XF + model.getProductView().getPurchaseServiceProductCosts().get(j).getMoney_();
                        }
                    }
                    if (ZF > 0 || ZF < 0) {
                        SunmiPrintHelper.getInstance().printText("附加費:" + model.getProductView().getPriceType() + decimalFormat.format(ZF) + "\n", 30, true, false);
                    }
                }
                // Each discount line prints only when positive, and the point deduction also needs
                // isUseDeductionPoint.
                if (model.getPromotionMoney() > 0) {
                    MyLog.e("優惠", "====getPromotionMoney=====");
                    SunmiPrintHelper.getInstance().printText("優惠:-" + model.getProductView().getPriceType() + decimalFormat.format(model.getPromotionMoney()) + "\n", 30, true, false);
                }

                if (model.getProductView().getShopsMemberDiscountMoney() > 0) {
                    SunmiPrintHelper.getInstance().printText("會員優惠:-" + model.getProductView().getPriceType() + decimalFormat.format(model.getProductView().getShopsMemberDiscountMoney()) + "\n", 30, true, false);
                }

                if (model.getProductView().getShopsDiscountMoney() > 0) {
                    SunmiPrintHelper.getInstance().printText("促銷優惠:-" + model.getProductView().getPriceType() + decimalFormat.format(model.getProductView().getShopsDiscountMoney()) + "\n", 30, true, false);
                }
                if (model.getProductView().getExternPromotionMoney() > 0) {
                    SunmiPrintHelper.getInstance().printText("電商節優惠:-" + model.getProductView().getPriceType() + decimalFormat.format(model.getProductView().getExternPromotionMoney()) + "\n", 30, true, false);
                }

                if (model.getProductView().isUseDeductionPoint()) {
                    if (model.getProductView().getPointDeductionMoney() > 0) {
                        SunmiPrintHelper.getInstance().printText("積分抵扣:-" + model.getProductView().getPriceType() + decimalFormat.format(model.getProductView().getPointDeductionMoney()) + "\n", 30, true, false);
                    }
                }
            }
            // The final total uses getMoney as it is, not decimalFormat, so its digits appear
            // exactly as the model's value converts to text.
            SunmiPrintHelper.getInstance().printText("合計:" + model.getProductView().getPriceType() + model.getMoney() + "\n", 30, true, false);

        }

        // Five blank lines, the service feed and then the cut end every receipt.
        SunmiPrintHelper.getInstance().lineWrap(5);
        SunmiPrintHelper.getInstance().feedPaper();//进纸
        SunmiPrintHelper.getInstance().cutPaper();//切纸
    }

    /**
     * Prints a compact order slip with the same data as setData in another order: large mode
     * heading, customer details with the address before the time, payment status, remark and
     * tableware, item table, totals, then order number, times, operator and shop phone. Pick-up
     * and seven-day dates are rewritten with English month abbreviations.
     */
    public void setDataChair(Context mContext, int type, BeanOrders model, String kitchenType) {

        // Same bind check as setData; if the service reference is still null afterwards, nothing
        // below reaches the printer.
        if (SunmiPrintHelper.getInstance().sunmiPrinterService == null || SunmiPrintHelper.getInstance().sunmiPrinter == SunmiPrintHelper.NoSunmiPrinter) {
            SunmiPrintHelper.getInstance().initSunmiPrinterService(mContext);//连接打印服务
        }
        SunmiPrintHelper.getInstance().initPrinter();//初始化打印机
        SunmiPrintHelper.getInstance().lineWrap(2);//换行n行
        if (model.getProductView() == null) {
            return;
        }
        SunmiPrintHelper.getInstance().setAlign(1);
        if (model.getProductView().getShops() != null) {
            SunmiPrintHelper.getInstance().printText(model.getProductView().getShops().getName() + "\n", 30, true, false);
        } else {
            SunmiPrintHelper.getInstance().printText("堂食\n", 30, true, false);
        }
        String type_ = "";
        if (type == 2) {
            type_ = "配送聯";
        } else if (type == 3) {
            type_ = "顧客聯";
        } else if (type == 4) {
            type_ = "後廚聯";
        } else {
            type_ = "商家聯";
        }

        SunmiPrintHelper.getInstance().setAlign(0);
        // The copy label never shows the daily sequence number here, unlike setData.
        SunmiPrintHelper.getInstance().printText("<" + type_ + ">\n", 30, false, false);
        //固定堂食
        if (model.getProductView().isChair()) {
            SunmiPrintHelper.getInstance().setAlign(1);
            // Mode headings use size 45 here instead of 40.
            SunmiPrintHelper.getInstance().printText("堂食/Eat-in:" + model.getProductView().getChairName() + "\n", 45, true, false);
        } else {
            if (model.getProductView().getPurchaseDeliveryMethodView() != null) {
                if (model.getProductView().getPurchaseDeliveryMethodView().getDeliveryMethodView() != null) {
                    SunmiPrintHelper.getInstance().setAlign(1);
                    if (model.getProductView().getPurchaseDeliveryMethodView().getDeliveryMethodView().getAlias().equals("AUTO")) {
                        SunmiPrintHelper.getInstance().printText("自提/Pick up\n", 45, true, false);
                    } else {
                        SunmiPrintHelper.getInstance().printText("配送/Delivery\n", 45, true, false);
                    }
                }
            }
        }

        // A divider follows the mode heading on every slip.
        SunmiPrintHelper.getInstance().printText("--------------------------------\n", 24, false, false);

        String AppointmentTime = "";
        String AppointmentName = "";
        String name = "";
        String phone = "";
        String note = "";
        if (!model.getProductView().isChair()) {
            // Appointment details are collected the same way as in setData, with the last product
            // holding an appointment winning.
            if (model.getProductView().isAppointmentOrder()) {
                if (model.getProductView().getProductGoods().size() > 0) {
                    for (int i = 0; i < model.getProductView().getProductGoods().size(); i++) {
                        if (model.getProductView().getProductGoods().get(i).getShopsAppointment() != null) {
                            Date AppointmentDate = new Date();
                            AppointmentDate.setTime(model.getProductView().getProductGoods().get(i).getShopsAppointment().getTime());
                            AppointmentTime = TimeUtils.formatDate(AppointmentDate) + " " + model.getProductView().getProductGoods().get(i).getShopsAppointment().getTimeRange().toString();

                            if (model.getProductView().getProductGoods().get(i).getShopsAppointment().getShopsAppointmentGoodsStaff() != null) {
                                if (model.getProductView().getProductGoods().get(i).getShopsAppointment().getShopsAppointmentGoodsStaff().getAppointmentStaff() != null) {
                                    if (model.getProductView().getProductGoods().get(i).getShopsAppointment().getShopsAppointmentGoodsStaff().getAppointmentStaff().getAppointmentPosition() != null) {
                                        AppointmentName = model.getProductView().getProductGoods().get(i).getShopsAppointment().getShopsAppointmentGoodsStaff().getAppointmentStaff().getName() + "(" + model.getProductView().getProductGoods().get(i).getShopsAppointment().getShopsAppointmentGoodsStaff().getAppointmentStaff().getAppointmentPosition().getName() + ")";
                                    } else {
                                        AppointmentName = model.getProductView().getProductGoods().get(i).getShopsAppointment().getShopsAppointmentGoodsStaff().getAppointmentStaff().getName();
                                    }
                                }
                            }
                            note = model.getProductView().getProductGoods().get(i).getShopsAppointment().getRemark();

                            name = model.getProductView().getProductGoods().get(i).getShopsAppointment().getName();
                            phone = model.getProductView().getProductGoods().get(i).getShopsAppointment().getPhone();
                        }
                    }
                }

                // The appointment heading prints after the loop. Name and phone lines print only
                // when a phone exists, with the phone at size 40.
                SunmiPrintHelper.getInstance().printText("預約單\n", 40, true, false);
                if (!TextUtils.isEmpty(phone)) {
                    SunmiPrintHelper.getInstance().setAlign(0);
                    if (!TextUtils.isEmpty(name)) {
                        SunmiPrintHelper.getInstance().printText("客戶:" + name + "\n", 24, true, false);
                    }
                    SunmiPrintHelper.getInstance().printText("客户電話:" + phone + "\n\n", 40, true, false);
                }
            } else {
                if (model.getProductView().getPurchaseDeliveryMethodView() != null) {
                    if (model.getProductView().getPurchaseDeliveryMethodView().getDeliveryMethodView() != null) {
                        String receivingName = "";
                        String address = "";

                        // Delivery and pick-up details are left-aligned here rather than centred.
                        SunmiPrintHelper.getInstance().setAlign(0);
                        if (model.getProductView().getPurchaseDeliveryMethodView().getDeliveryMethodView().getAlias().equals("AUTO")) {
                            address = model.getProductView().getAutoDeliveryBusinessView() != null ? "自提點:" + model.getProductView().getAutoDeliveryBusinessView().getBusinessAddress() : "";
                            if (model.getProductView().getAutoDeliveryAddress() != null) {
                                if (CustomApplication.getLanguage().equals("TC")) {
                                    address = "自提點:" + model.getProductView().getAutoDeliveryAddress().getAddressCn();
                                } else {
                                    address = "自提點:" + model.getProductView().getAutoDeliveryAddress().getAddressEn();
                                }
                            }
                            // For pick-up the address prints first, followed by a divider.
                            SunmiPrintHelper.getInstance().printText(address + "\n", 30, true, false);
                            SunmiPrintHelper.getInstance().printText("--------------------------------\n\n", 24, false, false);

                            if (model.getProductView().getPurchaseDeliveryMethodView().getAutoTime() > 0) {
                                Date PurchaseServiceData = new Date();
                                PurchaseServiceData.setTime(model.getProductView().getPurchaseDeliveryMethodView().getAutoTime());
                                String times = TimeUtils.formatTime_(PurchaseServiceData);
                                // 月份數字換成英文縮寫
                                String[] months = times.split("\\.");
                                if (months.length > 0) {
                                    times = months[0];
                                    switch (Integer.valueOf(months[1])) {
                                        case 1:
                                            times = times + ".Jan";
                                            break;
                                        case 2:
                                            times = times + ".Feb";
                                            break;
                                        case 3:
                                            times = times + ".Mar";
                                            break;
                                        case 4:
                                            times = times + ".Apr";
                                            break;
                                        case 5:
                                            times = times + ".May";
                                            break;
                                        case 6:
                                            times = times + ".Jun";
                                            break;
                                        case 7:
                                            times = times + ".Jul";
                                            break;
                                        case 8:
                                            times = times + ".Aug";
                                            break;
                                        case 9:
                                            times = times + ".Sep";
                                            break;
                                        case 10:
                                            times = times + ".Oct";
                                            break;
                                        case 11:
                                            times = times + ".Nov";
                                            break;
                                        case 12:
                                            times = times + ".Dec";
                                            break;
                                    }

                                    times = times + "." + months[2];
                                    String Today = "";
                                    if (TimeUtils.isSameDayOfMillis(new Date(System.currentTimeMillis()).getTime(), PurchaseServiceData.getTime())) {
                                        Today = "-" + mContext.getString(R.string.Today_);
                                    }
                                    SunmiPrintHelper.getInstance().printText("自提時間:" + times + "(" + TimeUtils.getDayWeek2(mContext, TimeUtils.formatDate(PurchaseServiceData)) + ")" + Today + "\n", 24, true, false);
                                    SunmiPrintHelper.getInstance().printText("--------------------------------\n\n", 24, false, false);
                                }
                            }

                            // As in setData, the contact information becomes the phone shown for
                            // pick-up.
                            if (!TextUtils.isEmpty(model.getProductView().getContactInformation())) {
                                receivingName = model.getProductView().getContactInformation();
                            }
                        } else {
                            if (model.getProductView().getReceivingAddressView() != null) {
                                address = "配送地址:" + model.getProductView().getReceivingAddressView().getAddress();
                                receivingName = model.getProductView().getReceivingAddressView().getPhone();
                                // For delivery, name is taken from the receiving address so the
                                // customer line below can print it, while receivingName holds the
                                // phone.
                                name = model.getProductView().getReceivingAddressView().getReceivingName();
                            }

                            // The delivery address line prints even when empty.
                            SunmiPrintHelper.getInstance().printText(address + "\n", 30, true, false);
                            SunmiPrintHelper.getInstance().printText("--------------------------------\n", 24, false, false);

                            if (model.getProductView().getPurchaseDeliveryMethodView().isImmediately()) {
                                SunmiPrintHelper.getInstance().printText("配送時間:即刻配送\n", 24, true, false);
                            } else {
                                if (model.getProductView().getPurchaseDeliveryMethodView().getDeliveryTime() > 0) {
                                    Date PurchaseServiceData = new Date();
                                    PurchaseServiceData.setTime(model.getProductView().getPurchaseDeliveryMethodView().getDeliveryTime());
                                    String Today = "";
                                    if (TimeUtils.isSameDayOfMillis(new Date(System.currentTimeMillis()).getTime(), PurchaseServiceData.getTime())) {
                                        Today = "-" + mContext.getString(R.string.Today_);
                                    }
                                    SunmiPrintHelper.getInstance().printText("配送時間:" + TimeUtils.formatTime_(PurchaseServiceData) + "(" + TimeUtils.getDayWeek2(mContext, TimeUtils.formatDate(PurchaseServiceData)) + ")" + Today + "\n", 24, true, false);
                                } else {
                                    if (model.getProductView().getPurchaseDeliveryMethodView().getOpenHour() != null) {
                                        if (model.getProductView().getPurchaseDeliveryMethodView().getOpenHour().fullDay) {
                                            SunmiPrintHelper.getInstance().printText("配送時間:" + mContext.getString(R.string.No_time_limit) + "\n", 24, true, false);
                                        } else {
                                            // 下單日起連續七天
                                            List<String> Datelist = new ArrayList<>();
                                            Date OrderDate = new Date();
                                            OrderDate.setTime(model.getOrderDate());

                                            Datelist.add(TimeUtils.formatDate(OrderDate));
                                            Datelist.add(TimeUtils.getCurrentTime_Yesterday_1(OrderDate, 1));
                                            Datelist.add(TimeUtils.getCurrentTime_Yesterday_1(OrderDate, 2));
                                            Datelist.add(TimeUtils.getCurrentTime_Yesterday_1(OrderDate, 3));
                                            Datelist.add(TimeUtils.getCurrentTime_Yesterday_1(OrderDate, 4));
                                            Datelist.add(TimeUtils.getCurrentTime_Yesterday_1(OrderDate, 5));
                                            Datelist.add(TimeUtils.getCurrentTime_Yesterday_1(OrderDate, 6));
                                            if (Datelist.size() > 0) {
                                                distributionDatelist.clear();
                                                for (int i = 0; i < Datelist.size(); i++) {
                                                    Date d = new Date();
                                                    d.setTime(TimeUtils.getStringToDate(Datelist.get(i)));
                                                    String Today = "";
                                                    if (TimeUtils.isSameDayOfMillis(new Date(System.currentTimeMillis()).getTime(), d.getTime())) {
                                                        Today = "-" + mContext.getString(R.string.Today_);
                                                    }
                                                    switch (TimeUtils.getDayWeek_(mContext, Datelist.get(i))) {
                                                        case 1:
                                                            BeanPurchaseServices model1 = new BeanPurchaseServices();
                                                            // Entries are named by formatTimePoint with no
                                                            // weekday; the names are split on dots below to
                                                            // insert month abbreviations.
                                                            model1.setName(TimeUtils.formatTimePoint(d) + Today);
                                                            model1.setAlias("7");
                                                            model1.viewType = 2;
                                                            distributionDatelist.add(model1);
                                                            break;
                                                        case 2:
                                                            model1 = new BeanPurchaseServices();
                                                            model1.setName(TimeUtils.formatTimePoint(d) + Today);
                                                            model1.setAlias("1");
                                                            model1.viewType = 2;
                                                            distributionDatelist.add(model1);
                                                            break;
                                                        case 3:
                                                            model1 = new BeanPurchaseServices();
                                                            model1.setName(TimeUtils.formatTimePoint(d) + Today);
                                                            model1.setAlias("2");
                                                            model1.viewType = 2;
                                                            distributionDatelist.add(model1);
                                                            break;
                                                        case 4:
                                                            model1 = new BeanPurchaseServices();
                                                            model1.setName(TimeUtils.formatTimePoint(d) + Today);
                                                            model1.setAlias("3");
                                                            model1.viewType = 2;
                                                            distributionDatelist.add(model1);
                                                            break;
                                                        case 5:
                                                            model1 = new BeanPurchaseServices();
                                                            model1.setName(TimeUtils.formatTimePoint(d) + Today);
                                                            model1.setAlias("4");
                                                            model1.viewType = 2;
                                                            distributionDatelist.add(model1);
                                                            break;
                                                        case 6:
                                                            model1 = new BeanPurchaseServices();
                                                            model1.setName(TimeUtils.formatTimePoint(d) + Today);
                                                            model1.setAlias("5");
                                                            model1.viewType = 2;
                                                            distributionDatelist.add(model1);
                                                            break;
                                                        case 7:
                                                            model1 = new BeanPurchaseServices();
                                                            model1.setName(TimeUtils.formatTimePoint(d) + Today);
                                                            model1.setAlias("6");
                                                            model1.viewType = 2;
                                                            distributionDatelist.add(model1);
                                                            break;
                                                        default:
                                                            break;
                                                    }
                                                }
                                            }

                                            BeanPurchaseServices model1 = distributionDatelist.get(0);
                                            model1.setOpenHour(model.getProductView().getPurchaseDeliveryMethodView().getOpenHour());
                                            distributionDatelist.set(0, model1);
                                            if (model.getProductView().getPurchaseDeliveryMethodView().getOpenHour().monRange != null) {
                                                setdistributionDate("1");
                                            }
                                            if (model.getProductView().getPurchaseDeliveryMethodView().getOpenHour().tueRange != null) {
                                                setdistributionDate("2");
                                            }
                                            if (model.getProductView().getPurchaseDeliveryMethodView().getOpenHour().wedRange != null) {
                                                setdistributionDate("3");
                                            }
                                            if (model.getProductView().getPurchaseDeliveryMethodView().getOpenHour().thuRange != null) {
                                                setdistributionDate("4");
                                            }
                                            if (model.getProductView().getPurchaseDeliveryMethodView().getOpenHour().friRange != null) {
                                                setdistributionDate("5");
                                            }
                                            if (model.getProductView().getPurchaseDeliveryMethodView().getOpenHour().satRange != null) {
                                                setdistributionDate("6");
                                            }
                                            if (model.getProductView().getPurchaseDeliveryMethodView().getOpenHour().sunRange != null) {
                                                setdistributionDate("7");
                                            }

                                            // Each selected day becomes its month-abbreviated
                                            // date, a space, then its time text, joined with
                                            // commas: name parts A, 7 and B with time text T give
                                            // "A.Jul.B T".
                                            String Date = "";
                                            for (int i = 0; i < distributionDatelist.size(); i++) {
                                                if (distributionDatelist.get(i).isSelect()) {
                                                    String Date_ = distributionDatelist.get(i).getName();
                                                    String[] Dates = Date_.split("\\.");
                                                    if (Dates.length > 0) {
                                                        String dayText = Dates[0];
                                                        switch (Integer.valueOf(Dates[1])) {
                                                            case 1:
                                                                dayText = dayText + ".Jan";
                                                                break;
                                                            case 2:
                                                                dayText = dayText + ".Feb";
                                                                break;
                                                            case 3:
                                                                dayText = dayText + ".Mar";
                                                                break;
                                                            case 4:
                                                                dayText = dayText + ".Apr";
                                                                break;
                                                            case 5:
                                                                dayText = dayText + ".May";
                                                                break;
                                                            case 6:
                                                                dayText = dayText + ".Jun";
                                                                break;
                                                            case 7:
                                                                dayText = dayText + ".Jul";
                                                                break;
                                                            case 8:
                                                                dayText = dayText + ".Aug";
                                                                break;
                                                            case 9:
                                                                dayText = dayText + ".Sep";
                                                                break;
                                                            case 10:
                                                                dayText = dayText + ".Oct";
                                                                break;
                                                            case 11:
                                                                dayText = dayText + ".Nov";
                                                                break;
                                                            case 12:
                                                                dayText = dayText + ".Dec";
                                                                break;
                                                        }
                                                        dayText = dayText + "." + Dates[2];
                                                        if (Date.equals("")) {
                                                            Date = dayText + " " + setDistributionTime(distributionDatelist.get(i).getAlias(), model);
                                                        } else {
                                                            Date = Date + "," + dayText + " " + setDistributionTime(distributionDatelist.get(i).getAlias(), model);
                                                        }
                                                    } else {
                                                        // This fallback runs only when the split yields no
                                                        // parts, and then the name is used unchanged.
                                                        if (Date.equals("")) {
                                                            Date = distributionDatelist.get(i).getName() + " " + setDistributionTime(distributionDatelist.get(i).getAlias(), model);
                                                        } else {
                                                            Date = Date + "," + distributionDatelist.get(i).getName() + " " + setDistributionTime(distributionDatelist.get(i).getAlias(), model);
                                                        }
                                                    }
                                                }
                                            }
                                            SunmiPrintHelper.getInstance().printText("配送時間:" + Date + "\n", 24, true, false);
                                        }
                                    }
                                }
                            }

                            SunmiPrintHelper.getInstance().printText("--------------------------------\n", 24, false, false);
                        }

                        // Name and phone print only when a phone or contact value exists; the
                        // phone prefix is stripped in the same order as in setData.
                        if (!TextUtils.isEmpty(receivingName)) {
                            SunmiPrintHelper.getInstance().setAlign(0);
                            if (!TextUtils.isEmpty(name)) {
                                SunmiPrintHelper.getInstance().printText("客戶:" + name + "\n", 24, true, false);
                            }
                            if (receivingName.indexOf("+852") != -1) {
                                receivingName = receivingName.replace("+852", "");
                            } else if (receivingName.indexOf("+853") != -1) {
                                receivingName = receivingName.replace("+853", "");
                            } else if (receivingName.indexOf("+86") != -1) {
                                receivingName = receivingName.replace("+86", "");
                            }
                            SunmiPrintHelper.getInstance().printText("客户電話:" + receivingName + "\n\n", 40, true, false);
                        }
                    }
                }
            }
        }

        SunmiPrintHelper.getInstance().setAlign(0);

        // Payment status prints here without a payment-time line.
        if (model.getPaymentDate() > 0) {
            SunmiPrintHelper.getInstance().printText("已支付/Paid\n", 30, true, false);
        } else {
            SunmiPrintHelper.getInstance().printText("未支付/Unpaid\n", 30, true, false);
        }

        SunmiPrintHelper.getInstance().printText("--------------------------------\n", 24, false, false);

        // Tableware appears with the remark, or when there is neither remark nor note; when only
        // an appointment note exists, the note prints and tableware is left out.
        if (!TextUtils.isEmpty(model.getProductView().getRemark())) {
            SunmiPrintHelper.getInstance().setAlign(0);
            SunmiPrintHelper.getInstance().printText(mContext.getString(R.string.Red_Note_) + model.getProductView().getRemark() + "\n", 35, true, false);

            //餐具
            if (!model.getProductView().isChair()) {
                //商家
                if (model.getProductView().isShopsTableware()) {
                    if (!TextUtils.isEmpty(model.getProductView().getShopsTablewareCount())) {
                        String Content = "";
                        // A blank line separates the remark from the tableware line only in this
                        // branch.
                        SunmiPrintHelper.getInstance().printText("\n", 24, false, false);
                        switch (model.getProductView().getShopsTablewareCount()) {
                            case "ONE":
                                Content = "1份";
                                break;
                            case "TOW":
                                Content = "2份";
                                break;
                            case "THREE":
                                Content = "3份";
                                break;
                            case "FOUR":
                                Content = "4份";
                                break;
                            case "FIVE":
                                Content = "5份";
                                break;
                            case "SIX":
                                Content = "6份";
                                break;
                            case "SEVEN":
                                Content = "7份";
                                break;
                            case "EIGHT":
                                Content = "8份";
                                break;
                            case "NINE":
                                Content = "9份";
                                break;
                            case "TEN":
                                Content = "10份";
                                break;
                            case "ELEVEN":
                                Content = "11份";
                                break;
                            case "TWELVE":
                                Content = "12份";
                                break;
                            case "THIRTEEN":
                                Content = "13份";
                                break;
                            case "FOURTEEN":
                                Content = "14份";
                                break;
                            case "FIFTEEN":
                                Content = "15份";
                                break;
                            case "SIXTEEN":
                                Content = "16份";
                                break;
                            case "SEVENTEEN":
                                Content = "17份";
                                break;
                            case "EIGHTEEN":
                                Content = "18份";
                                break;
                            case "NINETEEN":
                                Content = "19份";
                                break;
                            case "TWENTY":
                                Content = "20份";
                                break;
                            case "MORE":
                                Content = "20份以上";
                                break;
                            case "NO":
                                Content = "無需餐具";
                                break;
                            default:
                                break;
                        }
                        SunmiPrintHelper.getInstance().printText("餐具/Tableware:" + Content + "\n", 35, true, false);
                    } else {
                        SunmiPrintHelper.getInstance().printText("餐具/Tableware:依量提供\n", 35, true, false);
                    }
                }
            }
            SunmiPrintHelper.getInstance().printText("--------------------------------\n", 24, false, false);
        } else if (!TextUtils.isEmpty(note)) {
            SunmiPrintHelper.getInstance().setAlign(0);
            SunmiPrintHelper.getInstance().printText(mContext.getString(R.string.Red_Note_) + note + "\n", 35, true, false);
            SunmiPrintHelper.getInstance().printText("--------------------------------\n", 24, false, false);
        } else {
            //餐具
            if (!model.getProductView().isChair()) {
                //商家
                if (model.getProductView().isShopsTableware()) {
                    // Without remark or note, an empty count prints the as-needed line and a count
                    // string is mapped with the same words as in setData.
                    if (TextUtils.isEmpty(model.getProductView().getShopsTablewareCount())) {
                        SunmiPrintHelper.getInstance().printText("餐具/Tableware:依量提供\n", 35, true, false);
                        SunmiPrintHelper.getInstance().printText("--------------------------------\n", 24, false, false);
                    } else {
                        String Content = "";
                        switch (model.getProductView().getShopsTablewareCount()) {
                            case "ONE":
                                Content = "1份";
                                break;
                            case "TOW":
                                Content = "2份";
                                break;
                            case "THREE":
                                Content = "3份";
                                break;
                            case "FOUR":
                                Content = "4份";
                                break;
                            case "FIVE":
                                Content = "5份";
                                break;
                            case "SIX":
                                Content = "6份";
                                break;
                            case "SEVEN":
                                Content = "7份";
                                break;
                            case "EIGHT":
                                Content = "8份";
                                break;
                            case "NINE":
                                Content = "9份";
                                break;
                            case "TEN":
                                Content = "10份";
                                break;
                            case "ELEVEN":
                                Content = "11份";
                                break;
                            case "TWELVE":
                                Content = "12份";
                                break;
                            case "THIRTEEN":
                                Content = "13份";
                                break;
                            case "FOURTEEN":
                                Content = "14份";
                                break;
                            case "FIFTEEN":
                                Content = "15份";
                                break;
                            case "SIXTEEN":
                                Content = "16份";
                                break;
                            case "SEVENTEEN":
                                Content = "17份";
                                break;
                            case "EIGHTEEN":
                                Content = "18份";
                                break;
                            case "NINETEEN":
                                Content = "19份";
                                break;
                            case "TWENTY":
                                Content = "20份";
                                break;
                            case "MORE":
                                Content = "20份以上";
                                break;
                            case "NO":
                                Content = "無需餐具";
                                break;
                            default:
                                break;
                        }
                        SunmiPrintHelper.getInstance().printText("餐具/Tableware:" + Content + "\n", 35, true, false);
                        SunmiPrintHelper.getInstance().printText("--------------------------------\n", 24, false, false);
                    }

                }
            }
        }

        // Item table, features and row formats follow the same rules as in setData, including
        // which branch adds to totalPrice.
        int total = 0;
        double totalPrice = 0;
        if (model.getProductView().getProductGoods().size() > 0) {
            SunmiPrintHelper.getInstance().printTextSize(30);
            SunmiPrintHelper.getInstance().printTextBold(true);
            if (type == 4) {//后厨联
                String[] text = new String[]{mContext.getString(R.string.Commodity_name), mContext.getString(R.string.Quantity_number)};
                int[] width = new int[]{30, 15};
                SunmiPrintHelper.getInstance().printTable(text, width, new int[]{0, 1});
            } else {
                String[] text = new String[]{mContext.getString(R.string.Commodity_name), mContext.getString(R.string.Quantity_number),"金額"};
                int[] width = new int[]{30, 10, 10};
                SunmiPrintHelper.getInstance().printTable(text, width, new int[]{0, 1, 2});
            }
            SunmiPrintHelper.getInstance().printTextSize(30);
            SunmiPrintHelper.getInstance().printTextBold(false);
            for (int i = 0; i < model.getProductView().getProductGoods().size(); i++) {
                BeanPorcelainsGroups data_ = model.getProductView().getProductGoods().get(i);
                if (data_.isSelect()) {
                    String features = "";
                    for (int j = 0; j < data_.getGoodsIntegrationsGroups().size(); j++) {
                        if (features.equals("")) {
                            features = features + data_.getGoodsIntegrationsGroups().get(j).getName() + ":";
                        } else {
                            features = features + " | " + data_.getGoodsIntegrationsGroups().get(j).getName() + ":";
                        }
                        if (data_.getGoodsIntegrationsGroups().get(j).getGoodsIntegrations().size() > 0) {
                            for (int k = 0; k < data_.getGoodsIntegrationsGroups().get(j).getGoodsIntegrations().size(); k++) {
                                if (TextUtils.isEmpty(data_.getGoodsIntegrationsGroups().get(j).getGoodsIntegrations().get(k).getGoods().getSignName())) {
                                    if ((k + 1) != data_.getGoodsIntegrationsGroups().get(j).getGoodsIntegrations().size()) {
                                        features = features + data_.getGoodsIntegrationsGroups().get(j).getGoodsIntegrations().get(k).getGoods().getFullName() + ",";
                                    } else {
                                        features = features + data_.getGoodsIntegrationsGroups().get(j).getGoodsIntegrations().get(k).getGoods().getFullName();
                                    }
                                } else {
                                    if ((k + 1) != data_.getGoodsIntegrationsGroups().get(j).getGoodsIntegrations().size()) {
                                        features = features + data_.getGoodsIntegrationsGroups().get(j).getGoodsIntegrations().get(k).getGoods().getSignName() + ",";
                                    } else {
                                        features = features + data_.getGoodsIntegrationsGroups().get(j).getGoodsIntegrations().get(k).getGoods().getSignName();
                                    }
                                }
                            }
                        } else if (data_.getGoodsIntegrationsGroups().get(j).getProductGoodsIntegrations().size() > 0) {
                            for (int k = 0; k < data_.getGoodsIntegrationsGroups().get(j).getProductGoodsIntegrations().size(); k++) {
                                String inventory = "";
                                if (!TextUtils.isEmpty(data_.getGoodsIntegrationsGroups().get(j).getProductGoodsIntegrations().get(k).getGoodsInventoryName())) {
                                    inventory = "-規格:" + data_.getGoodsIntegrationsGroups().get(j).getProductGoodsIntegrations().get(k).getGoodsInventoryName();
                                }

                                if (data_.getGoodsIntegrationsGroups().get(j).getProductGoodsIntegrations().get(k).getGoodsFeedings().size() > 0) {
                                    inventory = inventory + "-加料:";
                                    for (int f = 0; f < (data_.getGoodsIntegrationsGroups().get(j).getProductGoodsIntegrations().get(k).getGoodsFeedings().size()); f++) {
                                        if (f == (data_.getGoodsIntegrationsGroups().get(j).getProductGoodsIntegrations().get(k).getGoodsFeedings().size() - 1)) {
                                            inventory = inventory + data_.getGoodsIntegrationsGroups().get(j).getProductGoodsIntegrations().get(k).getGoodsFeedings().get(f).getName();
                                        } else {
                                            inventory = inventory + data_.getGoodsIntegrationsGroups().get(j).getProductGoodsIntegrations().get(k).getGoodsFeedings().get(f).getName() + ",";
                                        }
                                    }
                                }

                                if ((k + 1) == data_.getGoodsIntegrationsGroups().get(j).getProductGoodsIntegrations().size()) {
                                    features = features + data_.getGoodsIntegrationsGroups().get(j).getProductGoodsIntegrations().get(k).getGoodsIntegrationsName() + inventory;
                                } else {
                                    features = features + data_.getGoodsIntegrationsGroups().get(j).getProductGoodsIntegrations().get(k).getGoodsIntegrationsName() + inventory + ",";
                                }
                            }
                        }
                    }
                    String remark = "";
                    if (!TextUtils.isEmpty(data_.getRemarks())) {
                        remark = "(備注:" + data_.getRemarks() + ")";
                    }
                    total += data_.getCount();
                    if (kitchenType.equals("BACKKITCHEN")) {
                        String giftLabel = "";
                        if (data_.isGift()) {
                            giftLabel = " 赠送";
                        } else {
                            giftLabel = "";
                        }
                        String specificationsData = "";
                        if (data_.getGoodsInventory() != null) {
                            if (data_.getGoodsInventory().getGoodsSpecificationsVal() != null) {
                                specificationsData = data_.getGoodsInventory().getGoodsSpecificationsVal().getName();
                            }
                        }
                        String goodsName = "";
                        if (!TextUtils.isEmpty(data_.getGoods().getFullName())) {
                            goodsName = data_.getGoods().getFullName();
                        } else {
                            goodsName = data_.getGoods().getSignName();
                        }
                        String feeding = "";
                        if (data_.getGoodsFeedings().size() > 0) {
                            for (int f = 0; f < data_.getGoodsFeedings().size(); f++) {
                                if (TextUtils.isEmpty(feeding)) {
                                    feeding = "加料:" + data_.getGoodsFeedings().get(f).getName();
                                } else {
                                    feeding = feeding + "," + data_.getGoodsFeedings().get(f).getName();
                                }
                            }
                        }
                        String UPC = "";
                        if (type == 1 || type == 2) {
                            if (model.getProductView().getShops() != null) {
                                if (model.getProductView().getShops().isShowUPC()) {
                                    if (data_.getGoods() != null) {
                                        if (!TextUtils.isEmpty(data_.getGoods().getNumberIndex())) {
                                            UPC = "\nID:" + data_.getGoods().getNumberIndex();
                                        }
                                    }
                                }
                            }
                        }

                        String[] text;
                        if (TextUtils.isEmpty(specificationsData)) {
                            text = new String[]{goodsName + feeding + features + giftLabel + UPC + remark, data_.getCount() + ""};
                        } else {
                            text = new String[]{goodsName + "(" + specificationsData + ")" + feeding + features + giftLabel + UPC + remark, data_.getCount() + ""};
                        }
                        int[] width = new int[]{30, 15};
                        SunmiPrintHelper.getInstance().printTable(text, width, new int[]{0, 1});
                    } else {
                        String giftLabel = "";
                        if (data_.isGift()) {
                            giftLabel = " 赠送";
                        } else {
                            giftLabel = "";
                        }
                        String specificationsData = "";
                        if (data_.getGoodsInventory() != null) {
                            if (data_.getGoodsInventory().getGoodsSpecificationsVal() != null) {
                                specificationsData = data_.getGoodsInventory().getGoodsSpecificationsVal().getName();
                            }
                        }
                        double money = 0;
                        String PricePrefix = "";
                        if (!data_.isGift()) {
                            money = data_.getPrice();
                            totalPrice = totalPrice + (data_.getPrice() * data_.getCount());
                            if (data_.isShopsMemberPrice()) {
                                PricePrefix = "會員價:";
                            } else {
                                PricePrefix = "";
                            }
                        }
                        String feeding = "";
                        if (data_.getGoodsFeedings().size() > 0) {
                            for (int f = 0; f < data_.getGoodsFeedings().size(); f++) {
                                if (TextUtils.isEmpty(feeding)) {
                                    feeding = "加料:" + data_.getGoodsFeedings().get(f).getName();
                                } else {
                                    feeding = feeding + "," + data_.getGoodsFeedings().get(f).getName();
                                }
                            }
                        }

                        String UPC = "";
                        if (type == 1 || type == 2) {
                            if (model.getProductView().getShops() != null) {
                                if (model.getProductView().getShops().isShowUPC()) {
                                    if (data_.getGoods() != null) {
                                        if (!TextUtils.isEmpty(data_.getGoods().getNumberIndex())) {
                                            UPC = "ID:" + data_.getGoods().getNumberIndex();
                                        }
                                    }
                                }
                            }
                        }

                        String goodsName = "";
                        if (!TextUtils.isEmpty(data_.getGoods().getSignName())) {
                            goodsName = data_.getGoods().getSignName();
                        } else {
                            goodsName = data_.getGoods().getFullName();
                        }
                        String[] text;
                        if (TextUtils.isEmpty(specificationsData)) {
                            text = new String[]{goodsName + feeding + features + giftLabel + UPC + remark, data_.getCount() + "", PricePrefix + decimalFormat.format(money)};
                        } else {
                            text = new String[]{goodsName + "(" + specificationsData + ")" + feeding + features + giftLabel + UPC + remark, data_.getCount() + "", PricePrefix + decimalFormat.format(money)};
                        }
                        int[] width = new int[]{30, 10, 10};
                        SunmiPrintHelper.getInstance().printTable(text, width, new int[]{0, 1, 2});
                    }
                    SunmiPrintHelper.getInstance().printText("\n\n", 30, false, false);
                }
            }
        }

        // Unlike setData, left alignment is set again before the totals.
        SunmiPrintHelper.getInstance().printText("--------------------------------\n\n", 24, false, false);
        SunmiPrintHelper.getInstance().setAlign(0);
        SunmiPrintHelper.getInstance().printText("總數:" + total + "\n", 30, true, false);
        if (type != 4) {
            SunmiPrintHelper.getInstance().setAlign(0);
            SunmiPrintHelper.getInstance().printText("總價:" + model.getProductView().getPriceType() + decimalFormat.format(totalPrice) + "\n", 30, true, false);

            boolean isBusinessDeliver = false;
            if (model.getProductView().getPurchaseDeliveryMethodView() != null) {
                if (model.getProductView().getPurchaseDeliveryMethodView().getDeliveryMethodView() != null) {
                    if (model.getProductView().getPurchaseDeliveryMethodView().getDeliveryMethodView().getAlias().equals("BUSINESS")) {
                        isBusinessDeliver = true;
                    }
                }
            }
            if (isBusinessDeliver) {
                if (model.getProductView().getFreight() > 0) {
                    SunmiPrintHelper.getInstance().printText("運費:" + model.getProductView().getPriceType() + decimalFormat.format(model.getProductView().getFreight()) + "\n", 30, true, false);
                }
            }

            if (!model.getProductView().isAutoPlasticBags()) {
                if (model.getProductView().getPlasticBagsMoney() > 0) {
                    SunmiPrintHelper.getInstance().printText("膠袋費/plastic bag fee:" + model.getProductView().getPriceType() + decimalFormat.format(model.getProductView().getPlasticBagsMoney()) + "\n", 30, true, false);
                }
            }

            if (model.getProductView().getBoxCostPrice() > 0) {
                SunmiPrintHelper.getInstance().printText("包裝費:" + model.getProductView().getPriceType() + decimalFormat.format(model.getProductView().getBoxCostPrice()) + "\n", 30, true, false);
            }

            if (!TextUtils.isEmpty(model.getDiscount())) {
                SunmiPrintHelper.getInstance().printText("原價:" + model.getTotalMoney() + "\n", 30, true, false);
                SunmiPrintHelper.getInstance().printText("優惠:-" + model.getDiscount() + "\n", 30, true, false);
            }

            if (!TextUtils.isEmpty(model.getSurcharge())) {
                if (TextUtils.isEmpty(model.getDiscount())) {
                    SunmiPrintHelper.getInstance().printText("總價:" + model.getTotalMoney() + "\n", 30, true, false);
                }
                SunmiPrintHelper.getInstance().printText("附加費:" + model.getSurcharge() + "\n", 30, true, false);
            } else {
                if (model.getProductView().getPurchaseServiceProductCosts().size() > 0) {
                    double ZF = 0;
                    double XF = 0;
                    for (int j = 0; j < model.getProductView().getPurchaseServiceProductCosts().size(); j++) {
                        if (model.getProductView().getPurchaseServiceProductCosts().get(j).getProductCostPayType().equals("POSADDITONAL")) {
                            ZF = ZF + model.getProductView().getPurchaseServiceProductCosts().get(j).getMoney_();
                        } else if (model.getProductView().getPurchaseServiceProductCosts().get(j).getProductCostPayType().equals("POSPRODUCTCOST")) {
                            XF = XF + model.getProductView().getPurchaseServiceProductCosts().get(j).getMoney_();
                        }
                    }
                    if (ZF > 0 || ZF < 0) {
                        SunmiPrintHelper.getInstance().printText("附加費:" + model.getProductView().getPriceType() + decimalFormat.format(ZF) + "\n", 30, true, false);
                    }
                }
                if (model.getPromotionMoney() > 0) {
                    MyLog.e("優惠", "====getPromotionMoney=====");
                    SunmiPrintHelper.getInstance().printText("優惠:-" + model.getProductView().getPriceType() + decimalFormat.format(model.getPromotionMoney()) + "\n", 30, true, false);
                }

                if (model.getProductView().getShopsMemberDiscountMoney() > 0) {
                    SunmiPrintHelper.getInstance().printText("會員優惠:-" + model.getProductView().getPriceType() + decimalFormat.format(model.getProductView().getShopsMemberDiscountMoney()) + "\n", 30, true, false);
                }

                if (model.getProductView().getShopsDiscountMoney() > 0) {
                    SunmiPrintHelper.getInstance().printText("促銷優惠:-" + model.getProductView().getPriceType() + decimalFormat.format(model.getProductView().getShopsDiscountMoney()) + "\n", 30, true, false);
                }
                if (model.getProductView().getExternPromotionMoney() > 0) {
                    SunmiPrintHelper.getInstance().printText("電商節優惠:-" + model.getProductView().getPriceType() + decimalFormat.format(model.getProductView().getExternPromotionMoney()) + "\n", 30, true, false);
                }

                if (model.getProductView().isUseDeductionPoint()) {
                    if (model.getProductView().getPointDeductionMoney() > 0) {
                        SunmiPrintHelper.getInstance().printText("積分抵扣:-" + model.getProductView().getPriceType() + decimalFormat.format(model.getProductView().getPointDeductionMoney()) + "\n", 30, true, false);
                    }
                }
            }
            SunmiPrintHelper.getInstance().printText("合計:" + model.getProductView().getPriceType() + model.getMoney() + "\n", 30, true, false);
        }

        SunmiPrintHelper.getInstance().printText("--------------------------------\n\n", 24, false, false);
        // Footer order: order number, print time, order time, appointment lines, operator, then
        // the shop phone after a one-line gap.
        SunmiPrintHelper.getInstance().printText(mContext.getString(R.string.Order_number) + ":" + model.getOrderNumber() + "\n", 24, false, false);

        Date time0 = new Date();
        time0.setTime(System.currentTimeMillis());

        SunmiPrintHelper.getInstance().printText("列印時間:" + TimeUtils.formatTime_(time0) + "\n", 24, false, false);

        Date time = new Date();
        time.setTime(model.getOrderDate());
        // The order-time line is skipped for a zero or negative order date.
        if (model.getOrderDate() > 0) {
            SunmiPrintHelper.getInstance().printText(mContext.getString(R.string.Order_time) + ":" + TimeUtils.formatTime_(time) + "\n", 24, false, false);
        }

        if(model.getProductView().isAppointmentOrder()){
            SunmiPrintHelper.getInstance().printText("預約時間:" + AppointmentTime + "\n", 24, false, false);
            SunmiPrintHelper.getInstance().printText("預約人:" + AppointmentName + "\n", 24, false, false);
        }

        if (CustomApplication.getInstance().UserInfos.size() > 0) {
            SunmiPrintHelper.getInstance().printText("操作人:" + CustomApplication.getInstance().UserInfos.get(0).getNickName() + "\n", 24, false, false);
        }

        SunmiPrintHelper.getInstance().lineWrap(1);
        if (model.getProductView().getShops() != null) {
            if (!TextUtils.isEmpty(model.getProductView().getShops().getPhone())) {
                SunmiPrintHelper.getInstance().printText("商家電話:" + model.getProductView().getShops().getPhone() + "\n", 24, false, false);
            }
        }
        SunmiPrintHelper.getInstance().lineWrap(5);
        SunmiPrintHelper.getInstance().feedPaper();//进纸
        SunmiPrintHelper.getInstance().cutPaper();//切纸
    }

    /**
     * Prints a stock-in slip from a BeanStash: header with order number, slip type, warehouse,
     * date, operator and remark, then a four-column goods table with unit price and amount, the
     * total quantity and amount, and the print time.
     */
    public void setDataChair2(Context mContext, BeanStash model) {

        // Same bind check as the order receipts; with no service reference, nothing below prints.
        if (SunmiPrintHelper.getInstance().sunmiPrinterService == null || SunmiPrintHelper.getInstance().sunmiPrinter == SunmiPrintHelper.NoSunmiPrinter) {
            SunmiPrintHelper.getInstance().initSunmiPrinterService(mContext);//连接打印服务
        }
        SunmiPrintHelper.getInstance().initPrinter();//初始化打印机
        SunmiPrintHelper.getInstance().lineWrap(2);//换行n行

        // A null model is detected only after initPrinter and the two-line wrap have been sent.
        if (model == null) {
            return;
        }

        SunmiPrintHelper.getInstance().setAlign(1);
        SunmiPrintHelper.getInstance().printText("入庫單\n", 30, true, false);
        SunmiPrintHelper.getInstance().setAlign(0);
        SunmiPrintHelper.getInstance().printText("入庫單號:" + model.getOrderNumber() + "\n", 24, true, false);
        SunmiPrintHelper.getInstance().printText("--------------------------------\n", 24, false, false);

        if (!TextUtils.isEmpty(model.getStatus()) && !model.getStatus().equals("WAREHOUSINGLONG")) {
            model.getStatus().equals("WAREHOUSING");
        }

        // Type holds the formatted transaction date, or stays empty when the date is not positive,
        // giving an empty date line.
        String Type = "";
        Date data = new Date();
        if(model.getTransDate()>0){
            data.setTime(model.getTransDate());
            Type = TimeUtils.formatDate(data);
        }

        String subType = "";
        // subType 1 selects the production label; any other value prints the other-stock-in label.
        if(model.getSubType()==1){
            subType = "生產入庫";
        }else{
            subType = "其他入庫";
        }

        SunmiPrintHelper.getInstance().printText("單據類型:" + subType + "\n", 24, true, false);

        SunmiPrintHelper.getInstance().printText("入庫倉:" + model.getWarehouseName() + "\n", 24, true, false);

        SunmiPrintHelper.getInstance().printText("入庫日期:" + Type + "\n", 24, true, false);
        SunmiPrintHelper.getInstance().printText("入庫人:" + model.getCreateOperator() + "\n", 24, true, false);
        // The remark line prints even when the remark is empty.
        SunmiPrintHelper.getInstance().printText("備注:" + model.getRemarks() + "\n", 24, true, false);

        SunmiPrintHelper.getInstance().printText("--------------------------------\n", 24, false, false);

        int total = 0;
        double totalPrice = 0;
        if (model.getPurchaseOrderGoods().size() > 0) {
            SunmiPrintHelper.getInstance().printTextSize(24);
            SunmiPrintHelper.getInstance().printTextBold(true);
            // Four columns with widths {30, 8, 8, 8}; only the amount column is right-aligned, and
            // the header uses size 24 while rows use 30.
            String[] text = new String[]{mContext.getString(R.string.Commodity_name), mContext.getString(R.string.Quantity_number),"單價","金額MOP"};
            int[] width = new int[]{30, 8, 8,8};
            int[] itemJustify= new int[]{0, 0, 0, 2};
            SunmiPrintHelper.getInstance().printTable(text, width,itemJustify);
            SunmiPrintHelper.getInstance().printTextSize(30);
            SunmiPrintHelper.getInstance().printTextBold(false);
            for (int i = 0; i < model.getPurchaseOrderGoods().size(); i++) {
                BeanStash data_ = model.getPurchaseOrderGoods().get(i);

                String Name = data_.getGoodsStuffName();
                // The amount is count times price: 3 at 2.5 gives 7.5, which is also added to
                // totalPrice.
                double Money = (data_.getPurchaseCount() * data_.getPurchasePrice());

                total += data_.getPurchaseCount();

                String[] text1 = new String[]{Name, data_.getPurchaseCount() + "", decimalFormat.format(data_.getPurchasePrice()), decimalFormat.format(Money)};
                SunmiPrintHelper.getInstance().printTable(text1, width,itemJustify);
                totalPrice += Money;
                // A non-empty number index prints on its own row, with widths {60, 1} giving it
                // nearly the whole line.
                if (!TextUtils.isEmpty(data_.getNumberIndex())) {
                    String[] text2 = new String[]{data_.getNumberIndex(), ""};
                    int[] text3 = new int[]{60, 1};
                    SunmiPrintHelper.getInstance().printTable(text2, text3, new int[]{0, 1});
                }
            }
        }

        // The quantity label comes from a string resource; the total amount follows Total_2
        // directly with no separator added here.
        SunmiPrintHelper.getInstance().printText(mContext.getString(R.string.Quantity2) + ":" + total + "\n", 24, true, false);
        SunmiPrintHelper.getInstance().printText(mContext.getString(R.string.Total_2) + decimalFormat.format(totalPrice) + "\n", 24, true, false);
        SunmiPrintHelper.getInstance().printText("--------------------------------\n", 24, false, false);

        Date time0 = new Date();
        time0.setTime(System.currentTimeMillis());
        SunmiPrintHelper.getInstance().printText("列印時間:" + TimeUtils.formatTime_(time0) + "\n", 24, false, false);
        SunmiPrintHelper.getInstance().lineWrap(5);
        SunmiPrintHelper.getInstance().feedPaper();//进纸
        SunmiPrintHelper.getInstance().cutPaper();//切纸
    }

    /**
     * 以 Toast 显示打印机状态
     */
    public void showPrinterStatus(Context context) {
        // Shows the printer state as a long Toast; with no service bound nothing is shown. Codes
        // not listed and a failed call keep the initial message.
        if (sunmiPrinterService == null)
            return;
        String result = "Interface is too low to implement interface";
        try {
            int res = sunmiPrinterService.updatePrinterState();
            switch (res) {
                case 1:
                    result = "printer is running";
                    break;
                case 2:
                    result = "printer found but still initializing";
                    break;
                case 3:
                    result = "printer hardware interface is abnormal and needs to be reprinted";
                    break;
                case 4:
                    result = "printer is out of paper";
                    break;
                case 5:
                    result = "printer is overheating";
                    break;
                case 6:
                    result = "printer's cover is not closed";
                    break;
                case 7:
                    result = "printer's cutter is abnormal";
                    break;
                case 8:
                    result = "printer's cutter is normal";
                    break;
                case 9:
                    result = "not found black mark paper";
                    break;
                case 505:
                    result = "printer does not exist";
                    break;
                default:
                    break;
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        Toast.makeText(context, result, Toast.LENGTH_LONG).show();
    }

    private void handleRemoteException(RemoteException e) {
    }
}
