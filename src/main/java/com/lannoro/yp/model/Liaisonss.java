/*
 * Contact record whose constructor copies id, liaisons, phone and email out of a generic BaseBean
 * by key, exposed through plain getters and setters.
 */
package com.lannoro.yp.model;

public class Liaisonss extends BaseBean {

    private long id;
    private String liaisons;
    private String phone;
    private String email;

    /**
     * Reads each field by key name; the passed bean is only read and not stored, so later changes
     * to it don't reach this object.
     */
    public Liaisonss(BaseBean bean) {
        id = bean.getLong("id");
        liaisons = bean.getString("liaisons");
        phone = bean.getString("phone");
        email = bean.getString("email");
    }

    public String getEmail() {
        return email;
    }

    public long getId() {
        return id;
    }

    public String getLiaisons() {
        return liaisons;
    }

    public String getPhone() {
        return phone;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLiaisons(String liaisons) {
        this.liaisons = liaisons;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
