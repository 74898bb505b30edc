package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Questions and answers as the server keeps them.
 */
public class QaRepository {

    private final ServiceManager mServiceManager;

    @Inject
    public QaRepository(ServiceManager serviceManager) {
        mServiceManager = serviceManager;
    }

    /**
     * The question's asker adopts one of its answers.
     *
     * @param reward not sent (no reward goes with the adoption here)
     */
    public Observable<Object> adoptAnswer(long questionId, long answerId, Object reward) {
        return mServiceManager.getDynamicClient().adoptAnswer(questionId, answerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
