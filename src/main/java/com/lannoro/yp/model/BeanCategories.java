/*
 * Wraps one category or promotion record: the constructor copies twelve string fields out of a
 * generic BaseBean by key, and the getters derive display values from them. The image comes from
 * logo, or else from the first entry of photos. The thumbnail is derived from that image once and
 * then cached in its own field. The time labels and the promotion-time sentence format startDate
 * and endDate with the promotion_format string resource, so those methods need an Android Context.
 */
package com.lannoro.yp.model;

import android.content.Context;
import android.text.TextUtils;

import com.lannoro.yp.R;
import com.lannoro.yp.consts.GlobalConsts;
import com.lannoro.yp.util.TimeUtils;

import java.sql.Date;
import java.util.ArrayList;

@SuppressWarnings({ "javadoc", "serial", "unused" })
public class BeanCategories extends BaseBean {

    private String            name;
    private String            logo;
    private String            promotions;
    private String            content;
    private String            description;
    private String            shortTitle;
    private String            fullTitle;
    private String            thumbnail;
    private String            startDate;
    private String            endDate;
    private String            id;
    private String            icon;
    // Public, and never filled by the constructor; getImage reads only its first element, and only
    // when logo is empty.
    public ArrayList<String>  photos;

    // Copies each field from the key of the same name; photos is not read here, so it stays null
    // until a caller assigns it.
    public BeanCategories(BaseBean bean) {
        super();
        name = bean.getString("name");
        logo = bean.getString("logo");
        promotions = bean.getString("promotions");
        content = bean.getString("content");
        description = bean.getString("description");
        shortTitle = bean.getString("shortTitle");
        fullTitle = bean.getString("fullTitle");
        thumbnail = bean.getString("thumbnail");
        startDate = bean.getString("startDate");
        endDate = bean.getString("endDate");
        id = bean.getString("id");
        icon = bean.getString("icon");
    }

    public String getContent() {
        return content;
    }

    public String getDescription() {
        return description;
    }

    public String getEndDate() {
        return endDate;
    }

    // Falls back to startDate when endDate is null, and returns an empty string when both are
    // null. Only null is tested, so an empty endDate is still handed to formatDate.
    public String getEndTimeLabel(final Context context) {
        String tempDate = endDate;
        if (null == endDate) {
            if (null != startDate) {
                tempDate = startDate;
            } else {
                return "";
            }
        }
        return TimeUtils.formatDate(tempDate, context.getString(R.string.promotion_format));
    }

    public String getFullTitle() {
        return fullTitle;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    // TextUtils.isEmpty treats null and "" alike, so an empty logo falls through to photos; with
    // no logo and no photos the result is an empty string rather than null.
    public String getImage() {
        if (!TextUtils.isEmpty(logo))
            return logo;
        if (null != photos && !photos.isEmpty())
            return photos.get(0);
        return "";
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    // Picks one of three localized sentences. With both dates set they are parsed by
    // java.sql.Date.valueOf, which accepts only the yyyy-[m]m-[d]d form and throws
    // IllegalArgumentException otherwise. A start and end on the same day collapse to
    // promotion_time3 showing only the end date, while different days use promotion_time2 with
    // both.
    public String getPromotionTime(final Context context) {
        if (null != startDate && null != endDate) {
            if (TimeUtils.isSameDay(Date.valueOf(startDate), Date.valueOf(endDate)))
                return context.getString(R.string.promotion_time3, TimeUtils.formatDate(endDate, context.getString(R.string.promotion_format)));
            else
                return context.getString(R.string.promotion_time2, TimeUtils.formatDate(startDate, context.getString(R.string.promotion_format)),
                        TimeUtils.formatDate(endDate, context.getString(R.string.promotion_format)));
        } else if (null != startDate) {
            // Only a start date: promotion_time1 with the formatted start.
            return context.getString(R.string.promotion_time1, TimeUtils.formatDate(startDate, context.getString(R.string.promotion_format)));
        } else if (null != endDate) {
            // Only an end date: the same promotion_time3 sentence as the same-day case above.
            return context.getString(R.string.promotion_time3, TimeUtils.formatDate(endDate, context.getString(R.string.promotion_format)));
        } else {
            return "";
        }
    }

    public String getPromotions() {
        return promotions;
    }

    public String getShortTitle() {
        return shortTitle;
    }

    public String getStartDate() {
        return startDate;
    }

    // Mirror of getEndTimeLabel: uses endDate when startDate is null, and an empty string when
    // both are null.
    public String getStartTimeLabel(final Context context) {
        String tempDate = startDate;
        if (null == startDate) {
            if (null != endDate) {
                tempDate = endDate;
            } else {
                return "";
            }
        }
        return TimeUtils.formatDate(tempDate, context.getString(R.string.promotion_format));
    }

    // Computes a value only while the field is null or empty, then stores it so later calls return
    // it directly.
    public String getThumbnail() {
        if (TextUtils.isEmpty(thumbnail)) {
            final String temp = getImage();
            // "NULL" is stored as a marker meaning no image was found, which keeps the lookup from
            // repeating; it is turned into an empty string on return. Once the field is set it is
            // not recomputed, even if logo or photos change later.
            thumbnail = !TextUtils.isEmpty(temp) ? GlobalConsts.getThumbnail(temp) : "NULL";
        }
        return "NULL".equals(thumbnail) ? "" : thumbnail;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFullTitle(String fullTitle) {
        this.fullTitle = fullTitle;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPromotions(String promotions) {
        this.promotions = promotions;
    }

    public void setShortTitle(String shortTitle) {
        this.shortTitle = shortTitle;
    }
}
