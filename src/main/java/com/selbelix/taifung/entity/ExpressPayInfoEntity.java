package com.selbelix.taifung.entity;

import java.io.Serializable;

/**
 * Order information for express (token) payment, handed on to ExpressCashierActivity.
 */
public class ExpressPayInfoEntity implements Serializable {
}
