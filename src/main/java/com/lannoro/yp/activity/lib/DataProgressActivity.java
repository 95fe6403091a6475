/*
 * Loads lookup data for screens from greenDAO Result rows, where each row is tagged by a type
 * string and holds encoded text that a model object decodes itself from. Each getter queries the
 * rows of one type, keeps only entries whose decoding succeeds, sorts them by the model's natural
 * order and caches the list in a field of this activity. Service, prize and brand lists are also
 * filtered by category id and cached for the last id asked for. refreshData replaces all stored
 * rows of a type and getResults reads them raw, but neither touches the cached lists.
 */
package com.lannoro.yp.activity.lib;

import com.lannoro.yp.R;
import com.lannoro.yp.dao.GreenDaoManager;
import com.lannoro.yp.dao.ResultDao;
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

import org.greenrobot.greendao.query.DeleteQuery;
import org.greenrobot.greendao.query.Query;

/**
 * 数据操作 Activity
 */
public abstract class DataProgressActivity extends CustomActivity implements DataProgressListener {

    private List<Category> mCategories;
    private List<DiscountCard> mDiscountCards;
    private List<EventType> mEventTypes;
    private List<PaymentOption> mPaymentOptions;
    private List<Area> mAreas;

    private long mCategoryIdOfService;
    private List<MyService> mServices;

    private long mCategoryIdOfPrize;
    private List<Prize> mPrizes;

    private long mCategoryIdOfBrand;
    private List<Brand> mBrands;

    private ResultDao resultDao;

    /**
     * Fetched once from the shared greenDAO session on first use, then reused by every query
     * below.
     */
    private ResultDao getResultDao() {
        if (resultDao == null) {
            resultDao = GreenDaoManager.getInstance().getSession().getResultDao();
        }
        return resultDao;
    }

    @Override
    public List<Category> getCategories(boolean hasAll) {
        // An empty cached list counts as not loaded, so if no category row decodes, each call
        // queries the database again.
        if (mCategories == null || mCategories.isEmpty()) {
            Query<Result> query = getResultDao().queryBuilder().where(ResultDao.Properties.Type.eq("category")).build();
            mCategories = new ArrayList<>();
            for (Result result : query.list()) {
                Category category = new Category();
                if (category.decoding(result.getText())) {
                    mCategories.add(category);
                }
            }
            if (!mCategories.isEmpty()) {
                Collections.sort(mCategories);
            }
        }
        // A fresh list is returned on every call, so callers can change it without touching the
        // cache. With hasAll, an id 0 'all' entry goes first, so three stored categories give four
        // items.
        List<Category> list = new ArrayList<>();
        if (hasAll) {
            // 添加类型 全部
            list.add(0, new Category(0L, getString(R.string.category_all), true));
        }
        list.addAll(mCategories);
        return list;
    }

    public List<DiscountCard> getDiscountCards() {
        // Unlike categories, an empty result is cached here, so the query runs only once per
        // activity even when nothing decodes; the cached list itself is returned.
        if (mDiscountCards == null) {
            Query<Result> query = getResultDao().queryBuilder().where(ResultDao.Properties.Type.eq("discount_cards")).build();
            mDiscountCards = new ArrayList<>();
            for (Result result : query.list()) {
                DiscountCard discountCard = new DiscountCard();
                if (discountCard.decoding(result.getText())) {
                    mDiscountCards.add(discountCard);
                }
            }
            if (!mDiscountCards.isEmpty()) {
                Collections.sort(mDiscountCards);
            }
        }
        return mDiscountCards;
    }

    @Override
    public List<EventType> getEventTypes(boolean hasAll) {
        if (mEventTypes == null || mEventTypes.isEmpty()) {
            Query<Result> query = getResultDao().queryBuilder().where(ResultDao.Properties.Type.eq("event")).build();
            mEventTypes = new ArrayList<>();
            for (Result result : query.list()) {
                EventType eventType = new EventType();
                if (eventType.decoding(result.getText())) {
                    mEventTypes.add(eventType);
                }
            }
            Collections.sort(mEventTypes);
        }
        List<EventType> list = new ArrayList<>();
        if (hasAll) {
            // 添加类型 全部
            list.add(new EventType(0L, getString(R.string.category_all)));
        }
        list.addAll(mEventTypes);
        // The combined list is sorted again, so EventType's ordering, not insertion order, decides
        // where the id 0 'all' entry ends up.
        Collections.sort(list);
        return list;
    }

    public List<PaymentOption> getPaymentOptions() {
        if (mPaymentOptions == null) {
            Query<Result> query = getResultDao().queryBuilder().where(ResultDao.Properties.Type.eq("payment_option")).build();
            mPaymentOptions = new ArrayList<>();
            for (Result result : query.list()) {
                PaymentOption paymentOption = new PaymentOption();
                if (paymentOption.decoding(result.getText())) {
                    mPaymentOptions.add(paymentOption);
                }
            }
            if (!mPaymentOptions.isEmpty()) {
                Collections.sort(mPaymentOptions);
            }
        }
        return mPaymentOptions;
    }

    @Override
    public List<Area> getAreas() {
        // Loaded once; later calls return the same cached list object, even if it is empty.
        if (mAreas != null) {
            return mAreas;
        }
        Query<Result> query = getResultDao().queryBuilder().where(ResultDao.Properties.Type.eq("area")).build();
        mAreas = new ArrayList<>();
        for (Result result : query.list()) {
            Area area = new Area();
            if (area.decoding(result.getText())) {
                mAreas.add(area);
            }
        }
        if (!mAreas.isEmpty()) {
            Collections.sort(mAreas);
        }
        return mAreas;
    }

    public List<MyService> getServices(long categoryId) {
        // The cache holds one category at a time, so asking for 5, then 7, then 5 runs three
        // queries. The id field starts at 0, but the null list check still makes a first call with
        // 0 run the query.
        if (mCategoryIdOfService == categoryId && mServices != null) {
            return mServices;
        }
        // The query filters by type only; the category match is applied in memory after each row
        // is decoded.
        Query<Result> query = getResultDao().queryBuilder().where(ResultDao.Properties.Type.eq("service")).build();
        mCategoryIdOfService = categoryId;
        mServices = new ArrayList<>();
        for (Result result : query.list()) {
            MyService myService = new MyService();
            if (myService.decoding(result.getText()) && myService.categoryId == categoryId) {
                mServices.add(myService);
            }
        }
        if (!mServices.isEmpty()) {
            Collections.sort(mServices);
        }
        return mServices;
    }

    public List<Prize> getPrizes(long categoryId) {
        // Uses the same single-category caching as getServices.
        if (mCategoryIdOfPrize == categoryId && mPrizes != null) {
            return mPrizes;
        }
        Query<Result> query = getResultDao().queryBuilder().where(ResultDao.Properties.Type.eq("prize")).build();
        mCategoryIdOfPrize = categoryId;
        mPrizes = new ArrayList<>();
        for (Result result : query.list()) {
            Prize prize = new Prize();
            if (prize.decoding(result.getText()) && prize.categoryId == categoryId) {
                mPrizes.add(prize);
            }
        }
        if (!mPrizes.isEmpty()) {
            Collections.sort(mPrizes);
        }
        return mPrizes;
    }

    public List<Brand> getBrands(long categoryId) {
        // Uses the same single-category caching as getServices.
        if (mCategoryIdOfBrand == categoryId && mBrands != null) {
            return mBrands;
        }
        Query<Result> query = getResultDao().queryBuilder().where(ResultDao.Properties.Type.eq("brand")).build();
        mCategoryIdOfBrand = categoryId;
        mBrands = new ArrayList<>();
        for (Result result : query.list()) {
            Brand brand = new Brand();
            if (brand.decoding(result.getText()) && brand.categoryId == categoryId) {
                mBrands.add(brand);
            }
        }
        if (!mBrands.isEmpty()) {
            Collections.sort(mBrands);
        }
        return mBrands;
    }

    public List<Result> getResults(String type) {
        // Returns the stored rows of one type undecoded and unsorted, read from the database on
        // each call.
        return getResultDao().queryBuilder().where(ResultDao.Properties.Type.eq(type)).build().list();
    }

    public void refreshData(String type, Result result) {
        // Wraps one row in a list so both overloads share the same delete-then-insert path.
        List<Result> results = new ArrayList<>();
        results.add(result);
        refreshData(type, results);
    }

    public void refreshData(String type, List<Result> results) {
        // 清除以前数据
        DeleteQuery<Result> removeQuery = getResultDao().queryBuilder().where(ResultDao.Properties.Type.eq(type)).buildDelete();
        // insertInTx below runs in its own transaction, separate from this delete, and the cached
        // lists above are not cleared.
        removeQuery.executeDeleteWithoutDetachingEntities();
        // 添加新数据
        getResultDao().insertInTx(results);
    }
}
