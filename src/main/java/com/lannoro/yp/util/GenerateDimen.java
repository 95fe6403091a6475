/*
 * Writes a dimens.xml for the values-1920x1080 folder in which dp1 to dp500 are scaled by
 * 1920/1080, and runs as a desktop program through main.
 */
package com.lannoro.yp.util;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.PrintWriter;

public class GenerateDimen {

    public static void genDimen() {
        final StringBuilder dimenXml = new StringBuilder();
        try {
            {
                dimenXml.append("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>");
                for (int i = 0; i < 500; ++i) {
                    // Each value is n×1920/1080 rounded to two decimals. For n=1, 1.7777… becomes
                    // 178/100, giving 1.78dp, while n=9 gives 16.0dp.
                    dimenXml.append("<dimen name=\"dp" + (i + 1) + "\">"
                            + Math.round((1 * (i + 1) * 1920 / 1080.0) * 100) / 100.0
                            + "dp</dimen>\r\n");
                }
                dimenXml.append("</resources>");

                // The path is relative to the working directory, so the program must run from the
                // project root. A missing folder makes FileWriter throw, and that error is only
                // printed.
                String filename = "./app/src/main/res/values-1920x1080/dimens.xml";

                PrintWriter pw = new PrintWriter(new BufferedWriter(new FileWriter(filename)));
                pw.println(dimenXml.toString());
                pw.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void main(String[] args) {
        GenerateDimen.genDimen();
    }

}
