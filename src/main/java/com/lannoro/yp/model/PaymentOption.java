/*
 * An AttributeView created with the name "paymentOption" that can also be decoded straight from a
 * JSON string.
 */
package com.lannoro.yp.model;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentOption extends AttributeView {

  public PaymentOption() {
    super("paymentOption");
  }

  public boolean decoding(String info) {
    try {
      decoding(new JSONObject(info));
      return true;
    } catch (JSONException ignored) {}
    return false;
  }

}
