/*
 * Holds one file or image. Its fields are either read by key from a server object in the second
 * constructor, or filled through setters after the empty constructor. The type is always kept as
 * text, whether it was set from text or from a number.
 */
package com.lannoro.yp.model;

/**
 * 文件地址: an uploaded image or file as the server describes it ({filename, key, name,
 * description} plus its url), or a local picture waiting to be uploaded.
 */
public class BeanFileUrl extends BaseBean {

    private String url;
    private String type;
    private String key;
    private String name;
    private String description;
    private String filename;
    private String val;
    private int width;
    private int height;

    /**
     * Empty bean that the caller fills through the setters.
     */
    public BeanFileUrl() {
    }

    public BeanFileUrl(BaseBean baseBean) {
        url = baseBean.getString("url");
        type = baseBean.getString("type");
        key = baseBean.getString("key");
        name = baseBean.getString("name");
        description = baseBean.getString("description");
        filename = baseBean.getString("filename");
        val = baseBean.getString("val");
        // Width and height are read as numbers with getInt, unlike the text fields above.
        width = baseBean.getInt("width");
        height = baseBean.getInt("height");
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setType(int type) {
        // A numeric type is stored as its decimal text, so setType(2) and setType("2") give the
        // same getType.
        this.type = String.valueOf(type);
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getVal() {
        return val;
    }

    public void setVal(String val) {
        this.val = val;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
