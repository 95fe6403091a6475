/*
 * Holds the values of a business search filter as strings, plus one flag for whether discount
 * cards are checked. Each value is copied key for key from a BaseBean in the constructor. Getters
 * and setters then read and replace each value one at a time, with no derivation or caching.
 */
package com.lannoro.yp.model;

public class BeanBusinessFilter extends BaseBean {
    private String categories;
    private String subCategories;
    private String discountCards;
    private String bankDiscountCards;
    private String membercardDiscountCards;
    private String position;
    private String areas;
    private String districts;
    private String prizes;
    private String paymentOptions;
    /**
     * The only boolean field; every other field is a string.
     */
    private boolean isCheckDiscountCard;
    private String floors;
    private String categoriesIcon;

    /**
     * The only constructor requires a bean, so a filter is always built from one. Nothing is
     * parsed further, so values such as categories or districts stay in the form the bean's
     * getString returns.
     */
    public BeanBusinessFilter(BaseBean bean) {
    	this.categories = bean.getString("categories");
        this.subCategories = bean.getString("subCategories");
    	this.discountCards = bean.getString("discountCards");
        this.bankDiscountCards = bean.getString("bankDiscountCards");
        this.membercardDiscountCards = bean.getString("membercardDiscountCards");
        this.position = bean.getString("position");
        this.areas = bean.getString("areas");
        this.districts = bean.getString("districts");
        this.prizes = bean.getString("prizes");
        this.paymentOptions = bean.getString("paymentOptions");
        // The JSON key and the field share the is-prefixed name, while the setter is named
        // setCheckDiscountCard.
        this.isCheckDiscountCard = bean.getBoolean("isCheckDiscountCard");
        this.floors = bean.getString("floors");
        this.categoriesIcon = bean.getString("categoriesIcon");
    }

    public String getAreas() {
		return areas;
	}

    public String getBankDiscountCards() {
		return bankDiscountCards;
	}

    public String getCategories() {
        return categories;
    }

	public String getCategoriesIcon() {
		return categoriesIcon;
	}

    public String getDiscountCards() {
		return discountCards;
	}

    public String getDistricts() {
		return districts;
	}

    public String getFloors() {
		return floors;
	}

    public String getMembercardDiscountCards() {
		return membercardDiscountCards;
	}

    public String getPaymentOptions() {
		return paymentOptions;
	}

    public String getPosition() {
		return position;
	}

    public String getPrizes() {
		return prizes;
	}

    public String getSubCategories() {
		return subCategories;
	}

    public boolean isCheckDiscountCard() {
		return isCheckDiscountCard;
	}

    public void setAreas(String areas) {
		this.areas = areas;
	}

    public void setBankDiscountCards(String bankDiscountCards) {
		this.bankDiscountCards = bankDiscountCards;
	}

    public void setCategories(String categories) {
        this.categories = categories;
    }

    /**
     * Filter最顶级分类图标
     */
	public void setCategoriesIcon(String categoriesIcon) {
		this.categoriesIcon = categoriesIcon;
	}

    public void setCheckDiscountCard(boolean isCheckDiscountCard) {
		this.isCheckDiscountCard = isCheckDiscountCard;
	}

    public void setDiscountCards(String discountCards) {
		this.discountCards = discountCards;
	}

    public void setDistricts(String districts) {
		this.districts = districts;
	}

    public void setFloors(String floors) {
		this.floors = floors;
	}

    public void setMembercardDiscountCards(String membercardDiscountCards) {
		this.membercardDiscountCards = membercardDiscountCards;
	}

    public void setPaymentOptions(String paymentOptions) {
		this.paymentOptions = paymentOptions;
	}

    public void setPosition(String position) {
		this.position = position;
	}

    public void setPrizes(String prizes) {
		this.prizes = prizes;
	}

    public void setSubCategories(String subCategories) {
		this.subCategories = subCategories;
	}

}
