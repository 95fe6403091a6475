/*
 * Stores and queries BusinessMeta rows through a greenDAO DAO, always scoped to the language
 * returned by CustomApplication.getLanguage(). Database work is wrapped in an Observable that runs
 * on the io scheduler and delivers its result on the main thread to the caller's RxSubscriber.
 * Read-modify-write operations (favoriting, labels, storing and opening a business) share
 * findByBusinessId, then write the entity back with insertOrReplace. List queries return pages of
 * 20 rows, newest UpdateTime first, and keep only rows whose stored text decodes into a Business.
 */
package com.lannoro.yp.service;

import android.text.TextUtils;

import com.lannoro.yp.application.CustomApplication;
import com.lannoro.yp.cache.AndroidScheduler;
import com.lannoro.yp.cache.RxSubscriber;
import com.lannoro.yp.dao.BusinessMetaDao;
import com.lannoro.yp.dao.GreenDaoManager;
import com.lannoro.yp.model.Business;
import com.lannoro.yp.model.BusinessMeta;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

public class BusinessService {

    /**
     * Fetched once in the constructor from the GreenDaoManager session and reused by every query.
     */
    private BusinessMetaDao mBusinessMetaDao;

    public BusinessService() {
        mBusinessMetaDao = GreenDaoManager.getInstance().getSession().getBusinessMetaDao();
    }

    /**
     * Shared by the history and favorites lists: language is always filtered, and the label and
     * keyword filters apply only when favorited is true, so the history list ignores them.
     */
    private void findBusinessMeta(
            int page, String lable, String keyword, boolean favorited, RxSubscriber<ArrayList<BusinessMeta>> subscriber) {
        Observable.create(new ObservableOnSubscribe<ArrayList<BusinessMeta>>() {
            @Override
            public void subscribe(ObservableEmitter<ArrayList<BusinessMeta>> emitter) {
                QueryBuilder queryBuilder = mBusinessMetaDao.queryBuilder();
                // Sorting by UpdateTime puts whatever was most recently favorited, opened or
                // stored at the top.
                queryBuilder.orderDesc(BusinessMetaDao.Properties.UpdateTime);
                if (favorited) {
                    // A non-empty label takes precedence; the keyword is consulted only when the
                    // label is empty.
                    if (!TextUtils.isEmpty(lable)) {
                        queryBuilder.where(
                                BusinessMetaDao.Properties.Language.eq(CustomApplication.getLanguage()),
                                BusinessMetaDao.Properties.Favorited.eq(true),
                                BusinessMetaDao.Properties.Lable.like("%" + lable + "%"));
                    } else if (!TextUtils.isEmpty(keyword)) {
                        // The keyword matches when it appears in either the label or the sign
                        // name.
                        queryBuilder.where(
                                BusinessMetaDao.Properties.Language.eq(CustomApplication.getLanguage()),
                                BusinessMetaDao.Properties.Favorited.eq(true),
                                queryBuilder.or(BusinessMetaDao.Properties.Lable.like("%" + keyword + "%"),
                                        BusinessMetaDao.Properties.SignName.like("%" + keyword + "%")));
                    } else {
                        queryBuilder.where(
                                BusinessMetaDao.Properties.Language.eq(CustomApplication.getLanguage()),
                                BusinessMetaDao.Properties.Favorited.eq(true));
                    }
                } else {
                    queryBuilder.where(BusinessMetaDao.Properties.Language.eq(CustomApplication.getLanguage()));
                }
                // Pages are zero-based with a fixed size of 20: for example, page 2 gives offset
                // 40, which covers rows 41 to 60.
                Query query = queryBuilder.offset(page * 20).limit(20).build();
                ArrayList<BusinessMeta> businessMetas = new ArrayList<>();
                for (BusinessMeta businessMeta : (List<BusinessMeta>) query.list()) {
                    Business business = new Business();
                    // Rows whose text fails to decode are skipped, so a page can hold fewer than
                    // 20 items even when later pages still have rows.
                    if (business.decoding(businessMeta.getText(), false)) {
                        businessMeta.setBusiness(business);
                        businessMetas.add(businessMeta);
                    }
                }
                // The whole page is emitted as one list, followed by completion.
                emitter.onNext(businessMetas);
                emitter.onComplete();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidScheduler.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Runs synchronously, so it is called only from inside an Observable's subscribe on the io
     * thread. It returns the first row matching language and id, or null when none matches.
     */
    private BusinessMeta findByBusinessId(String language, Long businessId) {
        QueryBuilder<BusinessMeta> queryBuilder = mBusinessMetaDao.queryBuilder();
        queryBuilder.where(
                BusinessMetaDao.Properties.Language.eq(language),
                BusinessMetaDao.Properties.BusinessId.eq(businessId));
        List<BusinessMeta> result = queryBuilder.build().list();
        if (result.isEmpty()) return null;
        return !result.isEmpty() ? result.get(0) : null;
    }

    /**
     * Emits false when no row for the id exists, so a business must already have been stored
     * before it can be favorited.
     */
    public void addFavorited(final Long businessId, final String lable, RxSubscriber<Boolean> subscriber) {
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) {
                BusinessMeta businessMeta = findByBusinessId(CustomApplication.getLanguage(), businessId);
                if (businessMeta != null) {
                    // A null label is stored as an empty string.
                    businessMeta.setLable(lable != null ? lable : "");
                    businessMeta.setFavorited(true);
                    // Refreshing UpdateTime moves the business to the top of the lists.
                    businessMeta.setUpdateTime(new Date());
                    mBusinessMetaDao.insertOrReplace(businessMeta);
                    emitter.onNext(true);
                } else {
                    emitter.onNext(false);
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidScheduler.mainThread())
                .subscribe(subscriber);
    }

    /**
     * The row is kept and only unflagged, with its label cleared, so it stays in the history list.
     */
    public void cancelFavorited(final Long businessId, RxSubscriber<Boolean> subscriber) {
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) {
                BusinessMeta businessMeta = findByBusinessId(CustomApplication.getLanguage(), businessId);
                if (businessMeta != null) {
                    businessMeta.setLable("");
                    businessMeta.setFavorited(false);
                    businessMeta.setUpdateTime(new Date());
                    mBusinessMetaDao.insertOrReplace(businessMeta);
                    emitter.onNext(true);
                } else {
                    emitter.onNext(false);
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidScheduler.mainThread())
                .subscribe(subscriber);
    }

    public void checkFavorited(final Long businessId, RxSubscriber<Boolean> subscriber) {
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) {
                QueryBuilder queryBuilder = mBusinessMetaDao.queryBuilder();
                queryBuilder.where(
                        BusinessMetaDao.Properties.Language.eq(CustomApplication.getLanguage()),
                        BusinessMetaDao.Properties.BusinessId.eq(businessId),
                        BusinessMetaDao.Properties.Favorited.eq(true));
                // Emits true when at least one row in the current language has this id and is
                // favorited.
                emitter.onNext(queryBuilder.count() > 0);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidScheduler.mainThread())
                .subscribe(subscriber);
    }

    public void findBusiness(final Long businessId, final RxSubscriber<Business> subscriber) {
        // RxJava does not carry null, so the result travels in a one-element array.
        Observable.create(new ObservableOnSubscribe<Business[]>() {
            @Override
            public void subscribe(ObservableEmitter<Business[]> emitter) {
                Business business = null;
                // The lookup can leave business null in two cases: no row exists, or its text does
                // not decode.
                BusinessMeta businessMeta = findByBusinessId(CustomApplication.getLanguage(), businessId);
                if (businessMeta != null) {
                    Business result = new Business();
                    // The favorite flag lives on the meta row rather than in the encoded text, so
                    // it is copied onto the decoded Business.
                    if (result.decoding(businessMeta.getText(), true)) {
                        result.favorited = businessMeta.getFavorited();
                        business = result;
                    }
                    // UpdateTime is refreshed whenever the row exists, even when decoding failed,
                    // so opening a business moves it up the history.
                    businessMeta.setUpdateTime(new Date());
                    mBusinessMetaDao.insertOrReplace(businessMeta);
                }
                emitter.onNext(new Business[]{business});
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidScheduler.mainThread())
                .subscribe(new RxSubscriber<Business[]>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Forwards the Disposable so the caller can cancel the work.
                        subscriber.onSubscribe(d);
                    }

                    @Override
                    public void onValue(Business[] holder) {
                        // Unwraps the holder, so the caller receives null when no usable Business
                        // was found.
                        subscriber.onValue(holder[0]);
                    }

                    @Override
                    public void onError(Throwable e) {
                        subscriber.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        subscriber.onComplete();
                    }
                });
    }

    /**
     * History is every row in the current language, favorited or not.
     */
    public void findBusinessHistory(int page, RxSubscriber<ArrayList<BusinessMeta>> subscriber) {
        findBusinessMeta(page, null, null, false, subscriber);
    }

    public void findFavoritedBusiness(int page, String lable, String keyword, RxSubscriber<ArrayList<BusinessMeta>> subscriber) {
        findBusinessMeta(page, lable, keyword, true, subscriber);
    }

    /**
     * Counts all rows when favorited is false, or all favorites when it is true.
     */
    public void getBusinessCount(boolean favorited, RxSubscriber<Long> subscriber) {
        getBusinessCount(favorited, null, null, subscriber);
    }

    /**
     * Uses the same filter rules as findBusinessMeta, but with no paging and no decoding. The
     * count can therefore exceed the number of items the lists actually return.
     */
    public void getBusinessCount(final boolean favorited, final String lable, final String keyword, RxSubscriber<Long> subscriber) {
        Observable.create(new ObservableOnSubscribe<Long>() {
            @Override
            public void subscribe(ObservableEmitter<Long> emitter) {
                QueryBuilder queryBuilder = mBusinessMetaDao.queryBuilder();
                if (favorited) {
                    if (!TextUtils.isEmpty(lable)) {
                        queryBuilder.where(BusinessMetaDao.Properties.Language.eq(CustomApplication.getLanguage()),
                                BusinessMetaDao.Properties.Favorited.eq(true),
                                BusinessMetaDao.Properties.Lable.like("%" + lable + "%"));
                    } else if (!TextUtils.isEmpty(keyword)) {
                        queryBuilder.where(BusinessMetaDao.Properties.Language.eq(CustomApplication.getLanguage()),
                                BusinessMetaDao.Properties.Favorited.eq(true),
                                queryBuilder.or(BusinessMetaDao.Properties.Lable.like("%" + keyword + "%"),
                                        BusinessMetaDao.Properties.SignName.like("%" + keyword + "%")));
                    } else {
                        queryBuilder.where(
                                BusinessMetaDao.Properties.Language.eq(CustomApplication.getLanguage()),
                                BusinessMetaDao.Properties.Favorited.eq(true));
                    }
                } else {
                    queryBuilder.where(BusinessMetaDao.Properties.Language.eq(CustomApplication.getLanguage()));
                }
                emitter.onNext(queryBuilder.count());
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidScheduler.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Fire-and-forget: it takes no subscriber, and its completion is discarded by
     * DefaultSubscriber.
     */
    public void storeBusiness(final Business business, final String jsonData) {
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) {
                BusinessMeta newBusinessMeta;
                BusinessMeta businessMeta = findByBusinessId(CustomApplication.getLanguage(), business.id);
                // An existing entity is updated in place, so insertOrReplace writes back the same
                // entity it found.
                if (businessMeta != null) {
                    newBusinessMeta = businessMeta;
                    newBusinessMeta.update(business, jsonData);
                } else {
                    newBusinessMeta = new BusinessMeta(CustomApplication.getLanguage(), business, jsonData);
                }
                mBusinessMetaDao.insertOrReplace(newBusinessMeta);
                emitter.onComplete();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidScheduler.mainThread())
                .subscribe(new DefaultSubscriber());
    }

    /**
     * Changes only the label, leaving Favorited and UpdateTime untouched, so list order does not
     * change. Unlike addFavorited, it stores the label as given, including null.
     */
    public void updateLable(final Long businessId, final String label, RxSubscriber<Boolean> subscriber) {
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) {
                BusinessMeta businessMeta = findByBusinessId(CustomApplication.getLanguage(), businessId);
                if (businessMeta != null) {
                    businessMeta.setLable(label);
                    mBusinessMetaDao.insertOrReplace(businessMeta);
                    emitter.onNext(true);
                } else {
                    emitter.onNext(false);
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidScheduler.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Ignores values and completion; subscription and error handling come from RxSubscriber.
     */
    static class DefaultSubscriber extends RxSubscriber<Object> {
        @Override
        public void onValue(Object value) {
        }

        @Override
        public void onComplete() {
        }
    }

}
