package com.lannoro.yp.util;

/**
 * Printer command languages, one per device kind noted below.
 */
public enum PrinterCommand {
	/**
	 * 后厨,小票
	 */
	ESC,
	/**
	 * 标签机
	 */
	TSC,
	/**
	 * 服务针式打印
	 */
	CPCL
}
