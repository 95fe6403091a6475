package com.selbelix.taifung.entity;

import java.io.Serializable;

/**
 * Certificate answer of the payment server; carries the session of the order being paid.
 */
public class CertEntity implements Serializable {

    private String orderSession;

    public CertEntity(String orderSession) {
        this.orderSession = orderSession;
    }

    public String getOrderSession() {
        return orderSession;
    }
}
