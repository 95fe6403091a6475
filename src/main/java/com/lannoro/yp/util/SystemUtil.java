/*
 * Maps the resource configuration to an orientation code, falling back to the hardware keyboard
 * state when orientation is neither landscape nor portrait.
 */
package com.lannoro.yp.util;

import android.content.Context;
import android.content.res.Configuration;

/**
 * 
 * 系统工具类
 *
 */
public class SystemUtil {
	
	
	/**
	 * 横屏返回0，竖屏返回1；方向未知时，有可用的物理键盘返回2，物理键盘被隐藏返回3，否则返回0
	 */
	public static int getScreenOrientent(Context context) {
		int orientation = 0;
		Configuration config = context.getResources().getConfiguration();
		if (config.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			orientation = 0;
		} else if (config.orientation == Configuration.ORIENTATION_PORTRAIT) {
			orientation = 1;
		} else {
			// An undefined keyboard state keeps the initial 0, the same code as landscape.
			if (config.hardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_NO) {
				orientation = 2;
			} else if (config.hardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_YES) {
				orientation = 3;
			}
		}
		return orientation;
	}
}
