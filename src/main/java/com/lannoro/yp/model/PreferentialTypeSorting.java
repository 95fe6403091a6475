/*
 * Maps an int promotion type constant to its string code, storing the result in promotionTypeVelus
 * as well as returning it.
 */
package com.lannoro.yp.model;

public class PreferentialTypeSorting {
    public static final int Type = 0;
    public static final int INFO = 1;
    public static final int CASH = 2;
    public static final int DISCOUNT = 3;
    public static final int GIFT = 4;
    public static final int GROUPON = 5;
    public static final int REDENVE = 6;
    /**
     * Defaults to Type, which encodes as an empty string.
     */
    public int promotionType = Type;
    public String promotionTypeVelus;


    public String encoding() {
        // A value outside 0 to 6, such as 7, matches no case, so the field keeps its previous
        // code, or stays null if encoding never set one.
        switch (promotionType) {
            case Type:
                promotionTypeVelus = "";
                break;
            case INFO:
                promotionTypeVelus = "INFO";
                break;
            case CASH:
                promotionTypeVelus = "CASH";
                break;
            case DISCOUNT:
                promotionTypeVelus = "DISCOUNT";
                break;
            case GIFT:
                promotionTypeVelus = "GIFT";
                break;
            case GROUPON:
                promotionTypeVelus = "GROUPON";
                break;
            case REDENVE:
                promotionTypeVelus = "REDENVE";
                break;

        }
        return promotionTypeVelus;
    }
}
