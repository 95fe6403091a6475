/*
 * A fragment base that serves lookup lists (areas, brands, categories, discount cards, event
 * types, payment options, prizes, services) from Result rows stored through greenDAO. Each row's
 * type string picks the kind, and its text is decoded into a model object; rows that fail to
 * decode are dropped and the rest are sorted. The lists are built on first request and kept in
 * fields. The brand, prize and service caches are tied to the last category id asked for, and the
 * category and event-type caches are rebuilt while empty. refreshData rewrites the stored rows of
 * one type but leaves these in-memory caches as they were. Two small dropdown adapters highlight
 * the selected string.
 */
package com.lannoro.yp.fragment;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.core.content.ContextCompat;

import com.lannoro.view.adapter.CustomAdapter;
import com.lannoro.view.adapter.ViewHolder;
import com.lannoro.yp.R;
import com.lannoro.yp.dao.GreenDaoManager;
import com.lannoro.yp.dao.ResultDao;
import com.lannoro.yp.fragment.lib.CustomFragment;
import com.lannoro.yp.listener.DataProgressListener;
import com.lannoro.yp.model.Area;
import com.lannoro.yp.model.Brand;
import com.lannoro.yp.model.Category;
import com.lannoro.yp.model.DiscountCard;
import com.lannoro.yp.model.EventType;
import com.lannoro.yp.model.MyService;
import com.lannoro.yp.model.PaymentOption;
import com.lannoro.yp.model.Prize;
import com.lannoro.yp.model.Result;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.greendao.query.Query;

public abstract class DataProgressFragment
        extends CustomFragment
        implements DataProgressListener {

    public DataProgressFragment(@LayoutRes int layoutId) {
        super(layoutId);
    }

    public DataProgressFragment(@LayoutRes int layoutId, boolean isWrapContent) {
        super(layoutId, isWrapContent);
    }

    public DataProgressFragment(@LayoutRes int layoutId, boolean isWrapContent, boolean canUpward) {
        super(layoutId, isWrapContent, canUpward);
    }

    private ResultDao resultDao;
    private long mCategoryIdOfService;
    private long mCategoryIdOfPrize;
    private long mCategoryIdOfBrand;
    private List<MyService> mServices;
    private List<Brand> mBrands;
    private List<Category> mCategories;
    private List<Prize> mPrizes;
    private List<PaymentOption> mPaymentOptions;
    private List<Area> mAreas;
    private List<DiscountCard> mDiscountCards;
    private List<EventType> mEventTypes;

    /**
     * The DAO is fetched from the session on first use and reused afterwards.
     */
    private ResultDao getResultDao() {
        if (resultDao == null) {
            resultDao = GreenDaoManager.getInstance().getSession().getResultDao();
        }
        return resultDao;
    }

    @Override
    public List<Area> getAreas() {
        // An empty result is cached too, so once built this list is not queried again for the
        // fragment's life.
        if (mAreas != null) return mAreas;
        Query<Result> areaQuery = getResultDao().queryBuilder().where(ResultDao.Properties.Type.eq("area")).build();
        List<Result> areaList = areaQuery.list();
        mAreas = new ArrayList<>();
        for (Result result : areaList) {
            Area area = new Area();
            // decoding reports whether the row's text parsed; rows that fail are skipped rather
            // than added half-filled.
            if (area.decoding(result.getText())) {
                mAreas.add(area);
            }
        }
        if (!mAreas.isEmpty()) {
            Collections.sort(mAreas);
        }
        return mAreas;

    }

    public List<Brand> getBrands(long categoryIdOfBrand) {
        // Cache hit only for the same category id. getBrands(3) then getBrands(5) re-reads all
        // brand rows and keeps those with categoryId 5; a later getBrands(3) queries again. The
        // first call always queries because mBrands starts null.
        if (mCategoryIdOfBrand == categoryIdOfBrand && mBrands != null) return mBrands;
        Query<Result> brandQuery = getResultDao().queryBuilder().where(ResultDao.Properties.Type.eq("brand")).build();
        List<Result> brandList = brandQuery.list();
        mCategoryIdOfBrand = categoryIdOfBrand;
        mBrands = new ArrayList<>();
        for (Result result : brandList) {
            Brand brand = new Brand();
            // The query fetches every brand row; the category filter is applied after decoding.
            if (brand.decoding(result.getText()) && brand.categoryId == categoryIdOfBrand) {
                mBrands.add(brand);
            }
        }
        if (!mBrands.isEmpty()) {
            Collections.sort(mBrands);
        }
        return mBrands;
    }

    @Override
    public List<Category> getCategories(boolean hasAll) {
        // Unlike areas, an empty cache is rebuilt on every call, so categories stored later still
        // show up.
        if (mCategories == null || mCategories.isEmpty()) {
            Query<Result> categoryQuery = getResultDao().queryBuilder().where(ResultDao.Properties.Type.eq("category")).build();
            List<Result> categories = categoryQuery.list();
            mCategories = new ArrayList<>();
            for (Result result : categories) {
                Category category = new Category();
                if (category.decoding(result.getText())) {
                    mCategories.add(category);
                }
            }
            Collections.sort(mCategories);
        }
        // A fresh list is returned each call, so callers can add to or reorder it without touching
        // the cache.
        List<Category> categories = new ArrayList<>();
        if (hasAll) {
            // The synthetic "all" entry has id 0 and is placed first, ahead of the sorted stored
            // categories.
            categories.add(0, new Category(0L, getString(R.string.category_all), true));
        }
        categories.addAll(mCategories);
        return categories;
    }

    public List<DiscountCard> getDiscountCards() {
        if (mDiscountCards != null) return mDiscountCards;
        Query<Result> discountCardQuery = getResultDao().queryBuilder().where(ResultDao.Properties.Type.eq("discount_cards")).build();
        List<Result> discountCardList = discountCardQuery.list();
        mDiscountCards = new ArrayList<>();
        for (Result result : discountCardList) {
            DiscountCard discountCard = new DiscountCard();
            if (discountCard.decoding(result.getText())) {
                mDiscountCards.add(discountCard);
            }
        }
        if (!mDiscountCards.isEmpty()) {
            Collections.sort(mDiscountCards);
        }
        return mDiscountCards;
    }

    @Override
    public List<EventType> getEventTypes(boolean hasAll) {
        // Rebuilt while empty, as with categories.
        if (mEventTypes == null || mEventTypes.isEmpty()) {
            Query<Result> eventTypeQuery = getResultDao().queryBuilder().where(ResultDao.Properties.Type.eq("event")).build();
            List<Result> eventTypes = eventTypeQuery.list();
            mEventTypes = new ArrayList<>();
            for (Result result : eventTypes) {
                EventType eventType = new EventType();
                if (eventType.decoding(result.getText())) {
                    mEventTypes.add(eventType);
                }
            }
            Collections.sort(mEventTypes);
        }
        // The "all" entry is added per call, so the cache holds only the stored types.
        List<EventType> list = new ArrayList<>();
        if (hasAll) {
            list.add(new EventType(0L, getString(R.string.category_all)));
        }
        list.addAll(mEventTypes);
        // Sorted again after the "all" entry is added, so that entry's position follows
        // EventType's ordering rather than staying first.
        Collections.sort(list);
        return list;
    }

    public List<PaymentOption> getPaymentOptions() {
        // Same caching as areas: built once, empty result included.
        if (mPaymentOptions != null) return mPaymentOptions;
        Query<Result> paymentOptionQuery = getResultDao().queryBuilder().where(ResultDao.Properties.Type.eq("payment_option")).build();
        List<Result> paymentOptionList = paymentOptionQuery.list();
        mPaymentOptions = new ArrayList<>();
        for (Result result : paymentOptionList) {
            PaymentOption paymentOption = new PaymentOption();
            if (paymentOption.decoding(result.getText())) {
                mPaymentOptions.add(paymentOption);
            }
        }
        if (!mPaymentOptions.isEmpty()) {
            Collections.sort(mPaymentOptions);
        }
        return mPaymentOptions;
    }

    public List<Prize> getPrizes(long categoryIdOfPrize) {
        // Keyed by category id like brands; a different id triggers a full re-query and filter.
        if (mCategoryIdOfPrize == categoryIdOfPrize && mPrizes != null) return mPrizes;
        Query<Result> prizeQuery = getResultDao().queryBuilder().where(ResultDao.Properties.Type.eq("prize")).build();
        List<Result> prizeList = prizeQuery.list();
        mCategoryIdOfPrize = categoryIdOfPrize;
        mPrizes = new ArrayList<>();
        for (Result result : prizeList) {
            Prize prize = new Prize();
            if (prize.decoding(result.getText()) && prize.categoryId == categoryIdOfPrize) {
                mPrizes.add(prize);
            }
        }
        if (!mPrizes.isEmpty()) {
            Collections.sort(mPrizes);
        }
        return mPrizes;
    }

    public List<Result> getResults(String key) {
        // No caching here; each call queries the database for rows of the given type.
        Query<Result> resultQuery = getResultDao().queryBuilder().where(ResultDao.Properties.Type.eq(key)).build();

        return resultQuery.list();
    }

    public List<MyService> getServices(long categoryIdOfService) {
        if (mCategoryIdOfService == categoryIdOfService && mServices != null) return mServices;
        Query<Result> serviceQuery = getResultDao().queryBuilder().where(ResultDao.Properties.Type.eq("service")).build();
        List<Result> serviceList = serviceQuery.list();
        mCategoryIdOfService = categoryIdOfService;
        mServices = new ArrayList<>();
        for (Result result : serviceList) {
            MyService service = new MyService();
            if (service.decoding(result.getText()) && service.categoryId == categoryIdOfService) {
                mServices.add(service);
            }
        }
        if (!mServices.isEmpty()) {
            Collections.sort(mServices);
        }
        return mServices;
    }

    public void refreshData(String key, Result result) {
        // Wraps a single row so the list version does the replace.
        List<Result> resultList = new ArrayList<>();
        resultList.add(result);
        refreshData(key, resultList);
    }

    public void refreshData(String key, List<Result> resultList) {
        // Every stored row of this type is deleted before the new rows are inserted in one
        // transaction. The field caches are not cleared, so getters that already built a list keep
        // returning it.
        getResultDao().queryBuilder().where(ResultDao.Properties.Type.eq(key)).buildDelete().executeDeleteWithoutDetachingEntities();
        getResultDao().insertInTx(resultList);
    }

    /**
     * 下拉类型
     */
    class TypeDropDownAdapter extends CustomAdapter<String> {
        /**
         * Index of the highlighted row, set from the constructor and changed via setCheckItem.
         */
        private int checkItemPosition;

        public TypeDropDownAdapter(Context context, List<String> dates, int currItem) {
            super(context, R.layout.business_dropdown_item, dates);
            this.checkItemPosition = currItem;
        }

        @Override
        public void convert(ViewHolder viewholder, int position, String data) {
            TextView textView = (TextView) viewholder.getView(R.id.textview);
            textView.setText(data);

            // Only the row at checkItemPosition is drawn in blue; all others are black.
            textView.setTextColor(ContextCompat.getColor(mContext,
                    checkItemPosition == position ? R.color.blue_textcolor : R.color.black_color));
        }

        public String getCheckItem() {
            return getItem(checkItemPosition);
        }

        public String getTabText() {
            // Same lookup as getCheckItem, but a null item becomes an empty string so it can be
            // shown as tab text.
            String tab = getItem(checkItemPosition);
            return tab == null ? "" : tab;
        }

        public void setCheckItem(int currItem) {
            // The adapter is notified so the old and new rows are recoloured.
            this.checkItemPosition = currItem;
            notifyDataSetChanged();
        }
    }

    /**
     * 下拉类型
     */
    class ListDropDownAdapter extends CustomAdapter<String> {
        /**
         * Starts at 0, so the first row is highlighted until setCheckItem is called.
         */
        private int checkItemPosition = 0;

        public ListDropDownAdapter(Context context, List<String> dates) {
            super(context, R.layout.category_dropdown_item, dates);
        }

        @Override
        public void convert(ViewHolder viewholder, int position, String data) {
            TextView textView = (TextView) viewholder.getView(R.id.textview);
            textView.setText(data);

            textView.setTextColor(ContextCompat.getColor(mContext,
                    checkItemPosition == position ? R.color.blue_textcolor : R.color.black_color));
        }

        public void setCheckItem(int currItem) {
            // The adapter is notified so the highlight moves on screen.
            this.checkItemPosition = currItem;
            notifyDataSetChanged();
        }
    }

}
