/*
 * Connects a local LiveData source to a single network call and publishes Resource states through
 * one MediatorLiveData. The constructor starts in loading and observes preCall's data. For each
 * emission it uses shouldCall and canCall to decide whether to run createCall on the io scheduler.
 * A successful response goes through process, whose LiveData becomes a further source. Subclasses
 * supply the five hooks, and callers observe asLiveData.
 */
package app.meltatix.maana.newmadras.util;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import app.meltatix.maana.newmadras.base.Resource;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import timber.log.Timber;

public abstract class BoundResource<ResultType, RequestType> {
    private final MediatorLiveData<Resource<ResultType>> result = new MediatorLiveData<>();

    public BoundResource() {
        // setValue has to run on the main thread, so instances are constructed there; the hooks
        // run inside this superclass constructor, before any subclass fields are assigned.
        result.setValue(Resource.loading(null));
        LiveData<ResultType> live = preCall();
        result.addSource(live, localData -> {
            if (localData != null) {
                result.setValue(Resource.success(localData));
            }
            // When a call is needed the local source is removed, so later local changes can't
            // start another call.
            if (shouldCall(localData)) {
                result.removeSource(live);
                Resource<Boolean> resource = canCall(localData);
                Timber.d(String.valueOf(resource.getData()));
                // canCall returns a Resource whose data allows the call; when it refuses, its msg
                // becomes the error alongside the local data.
                if (resource.getData()) {
                    createCall()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new SingleObserver<RequestType>() {

                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onSuccess(RequestType response) {
                                    Timber.d("response onSuccess:");
                                    // The LiveData from process is added as a source and not
                                    // removed, so each of its later emissions republishes success.
                                    result.addSource(process(response), processedData -> result.setValue(Resource.success(processedData)));
                                }

                                @Override
                                public void onError(Throwable e) {
                                    Timber.d("response error: %s", e.getMessage());

                                    // A failed call publishes the error with null data, unlike the
                                    // canCall refusal below, which keeps the local data.
                                    result.setValue(Resource.error(null, e.getMessage()));
                                }
                            });
                } else {
                    result.setValue(Resource.error(localData, resource.getMsg()));
                }
            } else if (localData == null) {
                // When no call is needed and the local data is null, success with null still ends
                // the loading state; non-null data was already published above.
                result.setValue(Resource.success(localData));
            }
        });
    }

    protected abstract LiveData<ResultType> preCall();

    protected abstract Boolean shouldCall(ResultType data);

    protected abstract Resource<Boolean> canCall(ResultType data);

    protected abstract Single<RequestType> createCall();

    protected abstract LiveData<ResultType> process(RequestType data);

    public LiveData<Resource<ResultType>> asLiveData() {
        return result;
    }

}
