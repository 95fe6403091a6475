/*
 * Models a road entry parsed from a BaseBean, with two child lists, ares and pinneds, each built
 * recursively from same-shaped JSON arrays into further BeanRoad objects. The choose flag starts
 * as a copy of collection, while select starts false; after construction both change only through
 * their setters.
 */
package com.lannoro.yp.model;

import com.lannoro.yp.util.JSONUtils;

import java.util.ArrayList;
import java.util.List;

public class BeanRoad extends BaseBean {

    private long id;
    private String name;
    private String url;
    private String type;
    private double latitude;
    private double longitude;
    private boolean collection;
    /**
     * Field initializers run before the constructor body, so this false is replaced by collection
     * there; only select keeps its false default.
     */
    private boolean choose = false;
    private boolean select = false;
    /**
     * Both lists are created here and never reassigned, so they are empty rather than null when
     * the input has no such array.
     */
    public List<BeanRoad> ares = new ArrayList<>();
    public List<BeanRoad> pinneds= new ArrayList<>();

    public BeanRoad(BaseBean bean) {
        id = bean.getLong("id");
        name = bean.getString("name");
        url = bean.getString("url");
        type = bean.getString("type");
        latitude = bean.getDouble("latitude");
        longitude = bean.getDouble("longitude");
        collection = bean.getBoolean("collection");
        // choose mirrors collection only at construction; a later setCollection or setChoose call
        // does not update the other.
        choose = collection;
        // The array is fetched to test that it is present and non-empty, then read back as a
        // string and parsed again by JSONUtils. Each child goes through this constructor, so
        // nesting goes as deep as the input does.
        if(bean.getJSONArray("ares")!=null && bean.getJSONArray("ares").length()>0){
            List<BaseBean> order = JSONUtils.getJSONArray(bean.getString("ares"));
            for (BaseBean view : order) {
                ares.add(new BeanRoad(view));
            }
        }

        if(bean.getJSONArray("pinneds")!=null && bean.getJSONArray("pinneds").length()>0){
            List<BaseBean> order = JSONUtils.getJSONArray(bean.getString("pinneds"));
            for (BaseBean view : order) {
                pinneds.add(new BeanRoad(view));
            }
        }

    }

    public long getId() {
        return id;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public boolean isChoose() {
        return choose;
    }

    public boolean isCollection() {
        return collection;
    }

    public boolean isSelect() {
        return select;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public void setCollection(boolean collection) {
        this.collection = collection;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
