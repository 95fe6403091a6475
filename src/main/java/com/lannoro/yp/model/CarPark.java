/*
 * A car park station that adds two vehicle-count strings and decodes lists of itself from a JSON
 * array, giving each item a position index offset by a start value.
 */
package com.lannoro.yp.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import com.lannoro.yp.consts.GlobalConsts;

/**
 * 停车场
 */
public class CarPark extends AbstractStation {

    public String carCount;//私家车停车数量
    public String autobikeCount;//电单车停车数量

    public static ArrayList<CarPark> decoding(JSONArray jsonArray) {
        return decoding(jsonArray, 0);
    }

    /**
     * Gives each item listIndex i + start; for example, with start 20 the items get 20, 21, 22 and
     * so on. A null array yields an empty list. An exception stops the loop and returns the items
     * decoded so far.
     */
    public static ArrayList<CarPark> decoding(JSONArray jsonArray, int start) {
        if (jsonArray == null) {
            return new ArrayList<>();
        }

        ArrayList<CarPark> list = new ArrayList<>();

        try {
            int L = jsonArray.length();
            for (int i = 0; i < L; i++) {
                // An element that is not a JSONObject throws ClassCastException here, which the
                // catch below absorbs.
                JSONObject object = (JSONObject) jsonArray.get(i);
                AbstractStation station = new CarPark();
                station.decoding(object);
                station.listIndex = i + start;
                list.add((CarPark) station);
            }

        } catch (Exception we) {
            we.printStackTrace();
        }
        return list;
    }

    /**
     * Reports the car park constant so code working with the base station type can tell car parks
     * apart.
     */
    @Override
    public int getStationType() {
        return GlobalConsts.Station.CAR_PARK;
    }

}
