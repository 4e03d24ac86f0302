/*
 * Keeps a local leitner table and a remote leitner API in step, and exposes the table to the UI as
 * LiveData. Each read method wraps one DAO query in an anonymous BoundResource and returns its
 * asLiveData(). Only fetchLeitners and resetLeitners also define a readiness check, a network call
 * and a processing step. Write methods set the row's sync, edited and deleted flags, save the row
 * locally first and then, when online, send it to the server and save the flags again from the
 * reply. syncLeitners later resends rows the DAO reports as pending, in three separate pipelines.
 */
package app.meltatix.maana.newmadras.vm.leitner;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.meltatix.maana.R;
import app.meltatix.maana.newmadras.api.ApiService;
import app.meltatix.maana.newmadras.api.response.AddEditDeleteLeitnerResponse;
import app.meltatix.maana.newmadras.api.response.LeitnerResponse;
import app.meltatix.maana.newmadras.api.response.ResetLeitnersResponse;
import app.meltatix.maana.newmadras.base.Resource;
import app.meltatix.maana.newmadras.db.dao.DescriptiveExamDao;
import app.meltatix.maana.newmadras.db.dao.LeitnerDao;
import app.meltatix.maana.newmadras.db.dao.TestExamDao;
import app.meltatix.maana.newmadras.db.entity.LeitnerEntity;
import app.meltatix.maana.newmadras.db.entity.LeitnerWithDataEntity;
import app.meltatix.maana.newmadras.util.AppUtil;
import app.meltatix.maana.newmadras.util.BoundResource;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Hilt builds this view model from the constructor's dependencies. Every DAO and API call this
 * class subscribes to runs on Schedulers.io(). Results come back on the Android main thread,
 * except the first local write in updateLeitner, which is observed on io.
 */
@dagger.hilt.android.lifecycle.HiltViewModel
public class LeitnerViewModel extends ViewModel {

    /**
     * Source of every leitner query in this class and of all inserts, updates and deletes of
     * leitner rows, both local edits and rows downloaded from the server.
     */
    LeitnerDao leitnerDao;
    /**
     * Used only by fetchLeitners, to store the test exam attached to each downloaded leitner of
     * type 3.
     */
    TestExamDao testExamDao;
    /**
     * Used only by fetchLeitners, to store the descriptive exam attached to each downloaded
     * leitner whose type is not 3.
     */
    DescriptiveExamDao descriptiveExamDao;
    /**
     * Application context, used here only to read the localized no-internet message returned by
     * fetchLeitners' canCall when the network is down.
     */
    Application context;
    ApiService apiService;
    /**
     * Supplies login state, network availability, and the mac and token used by syncLeitners and
     * resetLeitners, which take no credentials as parameters.
     */
    AppUtil appUtil;
    SharedPreferences shared;

    /**
     * Hilt calls this constructor and supplies every dependency. It only stores them, so no query
     * or request starts until a public method is called.
     */
    @Inject
    public LeitnerViewModel(LeitnerDao leitnerDao,
                            TestExamDao testExamDao,
                            DescriptiveExamDao descriptiveExamDao,
                            AppUtil appUtil,
                            Application context,
                            ApiService apiService,
                            SharedPreferences sharedPreferences) {
        this.leitnerDao = leitnerDao;
        this.appUtil = appUtil;
        this.context = context;
        this.apiService = apiService;
        this.testExamDao = testExamDao;
        this.descriptiveExamDao = descriptiveExamDao;
        this.shared = sharedPreferences;
    }

    /**
     * Shows the local leitner table. When the user is logged in and online, it also downloads the
     * leitners of the box given by boxId and stores each one with its attached exam. mac and token
     * are passed unchanged to the request. The returned LiveData is built by BoundResource from
     * the hooks below.
     */
    public LiveData<Resource<List<LeitnerEntity>>> fetchLeitners(String mac, String token, String boxId) {
        return new BoundResource<List<LeitnerEntity>, LeitnerResponse>() {


            @Override
            protected LiveData<List<LeitnerEntity>> preCall() {
                Timber.d("preCall");
                return leitnerDao.findAllLeitners();
            }

            @Override
            protected Boolean shouldCall(List<LeitnerEntity> data) {
                // The logged value reports whether local data is empty, but the result depends
                // only on login state. A logged-in user gets true even when rows are already
                // cached, and a logged-out user gets false whatever the cache holds.
                Timber.d("shouldCall %s", data == null || data.isEmpty());
                return appUtil.isUserLogin();
            }

            @Override
            protected Resource<Boolean> canCall(List<LeitnerEntity> data) {
                Timber.d("canCall");
                // Network availability is read at the moment the hook runs. Offline, the check
                // fails with false and the localized no-internet message read through the
                // application context.
                if (appUtil.isNetworkAvailable()) {
                    return Resource.success(true);
                } else {
                    return Resource.error(false, context.getResources().getString(R.string.no_internet_error_msg));
                }
            }

            @Override
            protected Single<LeitnerResponse> createCall() {
                // Only mac and boxId are logged; the token is left out of the log line but is
                // still sent with the request.
                Timber.d("createCall %s %s", mac, boxId);
                return apiService.getLeitners(mac, token, boxId);
            }

            @Override
            protected LiveData<List<LeitnerEntity>> process(LeitnerResponse data) {
                Timber.d("process");
                // data.getMsg() must not be null, because the enhanced for loop throws a
                // NullPointerException on a null list. An empty list inserts nothing and only
                // returns the table query. Each element's getData() must also be non-null, since
                // both exam branches below read from it.
                for (LeitnerResponse.Leitner leitner : data.getMsg()) {
                    // Each insert is fire-and-forget. It runs on the io scheduler, its returned
                    // row id is ignored and any error ends in the empty onError, so one failed row
                    // does not stop the loop.
                    leitnerDao.insertLeitner(leitner).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new SingleObserver<Long>() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onSuccess(Long aLong) {

                                }

                                @Override
                                public void onError(Throwable e) {

                                }
                            });

                    // type 3 carries a test exam, every other type a descriptive exam
                    if (leitner.getType() == 3) {
                        testExamDao.insertTestExam(leitner.getData().getTestExamEntity()).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new SingleObserver<Long>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onSuccess(Long aLong) {

                                    }

                                    @Override
                                    public void onError(Throwable e) {

                                    }
                                });

                    } else {
                        // Any type other than 3, including values this class never names, lands
                        // here and stores the descriptive exam entity from the leitner's data.
                        descriptiveExamDao.insertDescriptiveExam(leitner.getData().getDescriptiveExamEntity()).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new SingleObserver<Long>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onSuccess(Long aLong) {

                                    }

                                    @Override
                                    public void onError(Throwable e) {

                                    }
                                });
                    }
                }


                // Returned at once, without waiting for the inserts started in the loop. Those
                // inserts complete later on the io scheduler.
                return leitnerDao.findAllLeitners();
            }
        }.asLiveData();
    }

    /**
     * Exposes every local leitner row and downloads nothing; this is the same query fetchLeitners
     * shows, without the network step.
     */
    public LiveData<Resource<List<LeitnerEntity>>> getLeitners() {
        return new BoundResource<List<LeitnerEntity>, List<LeitnerEntity>>() {
            @Override
            protected LiveData<List<LeitnerEntity>> preCall() {
                return leitnerDao.findAllLeitners();

            }

            @Override
            protected Boolean shouldCall(List<LeitnerEntity> data) {
                // shouldCall is false for every input, and canCall, createCall and process return
                // null. The query in preCall is therefore the only data source defined for this
                // resource.
                return false;
            }

            @Override
            protected Resource<Boolean> canCall(List<LeitnerEntity> data) {
                return null;
            }

            @Override
            protected Single<List<LeitnerEntity>> createCall() {
                return null;
            }

            @Override
            protected LiveData<List<LeitnerEntity>> process(List<LeitnerEntity> data) {
                return null;
            }


        }.asLiveData();

    }

    /**
     * Rows filtered by level. The Integer is handed to the DAO as is, so a null level reaches the
     * query unchanged and the DAO decides what it matches.
     */
    public LiveData<Resource<List<LeitnerEntity>>> getLeitnersByLevel(Integer level) {
        return new BoundResource<List<LeitnerEntity>, List<LeitnerEntity>>() {
            @Override
            protected LiveData<List<LeitnerEntity>> preCall() {
                return leitnerDao.findAllLeitnersByLevel(level);

            }

            @Override
            protected Boolean shouldCall(List<LeitnerEntity> data) {
                return false;
            }

            @Override
            protected Resource<Boolean> canCall(List<LeitnerEntity> data) {
                return null;
            }

            @Override
            protected Single<List<LeitnerEntity>> createCall() {
                return null;
            }

            @Override
            protected LiveData<List<LeitnerEntity>> process(List<LeitnerEntity> data) {
                return null;
            }


        }.asLiveData();

    }

    /**
     * Uses the same level filter as getLeitnersByLevel, but each item is a LeitnerWithDataEntity
     * built by the DAO's own query rather than a plain row.
     */
    public LiveData<Resource<List<LeitnerWithDataEntity>>> getLeitnersWithDataByLevel(Integer level) {
        return new BoundResource<List<LeitnerWithDataEntity>, List<LeitnerWithDataEntity>>() {
            @Override
            protected LiveData<List<LeitnerWithDataEntity>> preCall() {
                return leitnerDao.findAllLeitnersWithDataByLevel(level);

            }

            @Override
            protected Boolean shouldCall(List<LeitnerWithDataEntity> data) {
                // Read-only like the other local queries: no readiness check, request or
                // processing step is defined, so the result is whatever the DAO's LiveData emits.
                return false;
            }

            @Override
            protected Resource<Boolean> canCall(List<LeitnerWithDataEntity> data) {
                return null;
            }

            @Override
            protected Single<List<LeitnerWithDataEntity>> createCall() {
                return null;
            }

            @Override
            protected LiveData<List<LeitnerWithDataEntity>> process(List<LeitnerWithDataEntity> data) {
                return null;
            }
        }.asLiveData();

    }

    /**
     * Local rows of one type. In fetchLeitners, type 3 is the value that selects a test exam, and
     * any other type selects a descriptive exam.
     */
    public LiveData<Resource<List<LeitnerEntity>>> getLeitnersByType(Integer type) {
        return new BoundResource<List<LeitnerEntity>, List<LeitnerEntity>>() {
            @Override
            protected LiveData<List<LeitnerEntity>> preCall() {
                return leitnerDao.findAllLeitnersByType(type);
            }

            @Override
            protected Boolean shouldCall(List<LeitnerEntity> data) {
                return false;
            }

            @Override
            protected Resource<Boolean> canCall(List<LeitnerEntity> data) {
                return null;
            }

            @Override
            protected Single<List<LeitnerEntity>> createCall() {
                return null;
            }

            @Override
            protected LiveData<List<LeitnerEntity>> process(List<LeitnerEntity> data) {
                return null;
            }
        }.asLiveData();
    }

    /**
     * Uses the same type filter as getLeitnersByType, but each item is a LeitnerWithDataEntity
     * from the DAO, carrying the attached data with the row.
     */
    public LiveData<Resource<List<LeitnerWithDataEntity>>> getLeitnersWithDataByType(Integer type) {
        return new BoundResource<List<LeitnerWithDataEntity>, List<LeitnerWithDataEntity>>() {
            @Override
            protected LiveData<List<LeitnerWithDataEntity>> preCall() {
                return leitnerDao.findAllLeitnersWithDataByType(type);
            }

            @Override
            protected Boolean shouldCall(List<LeitnerWithDataEntity> data) {
                return false;
            }

            @Override
            protected Resource<Boolean> canCall(List<LeitnerWithDataEntity> data) {
                return null;
            }

            @Override
            protected Single<List<LeitnerWithDataEntity>> createCall() {
                return null;
            }

            @Override
            protected LiveData<List<LeitnerWithDataEntity>> process(List<LeitnerWithDataEntity> data) {
                return null;
            }
        }.asLiveData();
    }

    /**
     * Wraps the DAO query named for grouping by book; any grouping is done inside that query, and
     * this method adds no sorting or filtering.
     */
    public LiveData<Resource<List<LeitnerWithDataEntity>>> getLeitnersWithDataGroupByBookId() {
        return new BoundResource<List<LeitnerWithDataEntity>, List<LeitnerWithDataEntity>>() {
            @Override
            protected LiveData<List<LeitnerWithDataEntity>> preCall() {
                return leitnerDao.findAllLeitnersWithDataGroupByBook();
            }

            @Override
            protected Boolean shouldCall(List<LeitnerWithDataEntity> data) {
                return false;
            }

            @Override
            protected Resource<Boolean> canCall(List<LeitnerWithDataEntity> data) {
                return null;
            }

            @Override
            protected Single<List<LeitnerWithDataEntity>> createCall() {
                return null;
            }

            @Override
            protected LiveData<List<LeitnerWithDataEntity>> process(List<LeitnerWithDataEntity> data) {
                return null;
            }
        }.asLiveData();
    }

    /**
     * Both lists are passed unchanged to the DAO filter, so how an empty or null list is treated
     * is decided by that query alone.
     */
    public LiveData<Resource<List<LeitnerWithDataEntity>>> filterLeitnersWithData(List<Integer> bookIds, List<Integer> types) {
        return new BoundResource<List<LeitnerWithDataEntity>, List<LeitnerWithDataEntity>>() {
            @Override
            protected LiveData<List<LeitnerWithDataEntity>> preCall() {
                return leitnerDao.filterLeitnersWithData(bookIds, types);
            }

            @Override
            protected Boolean shouldCall(List<LeitnerWithDataEntity> data) {
                return false;
            }

            @Override
            protected Resource<Boolean> canCall(List<LeitnerWithDataEntity> data) {
                return null;
            }

            @Override
            protected Single<List<LeitnerWithDataEntity>> createCall() {
                return null;
            }

            @Override
            protected LiveData<List<LeitnerWithDataEntity>> process(List<LeitnerWithDataEntity> data) {
                return null;
            }
        }.asLiveData();
    }

    /**
     * The DAO's count for the level is emitted as the resource data. This class adds no caching or
     * arithmetic, so the value changes only when the DAO's LiveData does.
     */
    public LiveData<Resource<Integer>> getCountOfLeitnersByLevel(Integer level) {
        return new BoundResource<Integer, Integer>() {
            @Override
            protected LiveData<Integer> preCall() {
                return leitnerDao.getCountLeitnersByLevel(level);
            }

            @Override
            protected Boolean shouldCall(Integer data) {
                return false;
            }

            @Override
            protected Resource<Boolean> canCall(Integer data) {
                return null;
            }

            @Override
            protected Single<Integer> createCall() {
                return null;
            }

            @Override
            protected LiveData<Integer> process(Integer data) {
                return null;
            }
        }.asLiveData();

    }

    /**
     * Count of local rows of one type, taken directly from the DAO query with no further
     * processing here.
     */
    public LiveData<Resource<Integer>> getCountOfLeitnersByType(Integer type) {
        return new BoundResource<Integer, Integer>() {
            @Override
            protected LiveData<Integer> preCall() {
                return leitnerDao.getCountLeitnersByType(type);
            }

            @Override
            protected Boolean shouldCall(Integer data) {
                return false;
            }

            @Override
            protected Resource<Boolean> canCall(Integer data) {
                return null;
            }

            @Override
            protected Single<Integer> createCall() {
                return null;
            }

            @Override
            protected LiveData<Integer> process(Integer data) {
                return null;
            }
        }.asLiveData();
    }

    /**
     * Count of active rows as the DAO defines them; nothing in this class sets or reads an active
     * flag.
     */
    public LiveData<Resource<Integer>> getCountOfActiveLeitners() {
        return new BoundResource<Integer, Integer>() {
            @Override
            protected LiveData<Integer> preCall() {
                return leitnerDao.getCountOfActiveLeitners();
            }

            @Override
            protected Boolean shouldCall(Integer data) {
                return false;
            }

            @Override
            protected Resource<Boolean> canCall(Integer data) {
                return null;
            }

            @Override
            protected Single<Integer> createCall() {
                return null;
            }

            @Override
            protected LiveData<Integer> process(Integer data) {
                return null;
            }
        }.asLiveData();
    }

    /**
     * Count of local rows for one bookId, passed to the DAO unchanged, so a null id reaches the
     * query as null.
     */
    public LiveData<Resource<Integer>> getCountOfBookLeitner(Integer bookId) {
        return new BoundResource<Integer, Integer>() {
            @Override
            protected LiveData<Integer> preCall() {
                return leitnerDao.getCountOfBookLeitner(bookId);
            }

            @Override
            protected Boolean shouldCall(Integer data) {
                return false;
            }

            @Override
            protected Resource<Boolean> canCall(Integer data) {
                return null;
            }

            @Override
            protected Single<Integer> createCall() {
                return null;
            }

            @Override
            protected LiveData<Integer> process(Integer data) {
                return null;
            }
        }.asLiveData();
    }


    /**
     * Answers whether a leitner exists for the given highlight id, as the Boolean the DAO's
     * LiveData emits; no server lookup is made.
     */
    public LiveData<Resource<Boolean>> highlightLeitnerExists(String highlightId) {

        return new BoundResource<Boolean, Boolean>() {
            @Override
            protected LiveData<Boolean> preCall() {
                return leitnerDao.findLeitnerByHighlight(highlightId);
            }

            @Override
            protected Boolean shouldCall(Boolean data) {
                return false;
            }

            @Override
            protected Resource<Boolean> canCall(Boolean data) {
                return null;
            }

            @Override
            protected Single<Boolean> createCall() {
                return null;
            }

            @Override
            protected LiveData<Boolean> process(Boolean data) {
                return null;
            }
        }.asLiveData();
    }

    /**
     * Checks whether a word is already stored for a given bookId. The pair is passed to the DAO as
     * is; any matching rule, such as case, lives in that query.
     */
    public LiveData<Resource<Boolean>> isLeitnerByWordExists(String word, Integer bookId) {

        return new BoundResource<Boolean, Boolean>() {
            @Override
            protected LiveData<Boolean> preCall() {
                return leitnerDao.isLeitnerByWordExists(word, bookId);
            }

            @Override
            protected Boolean shouldCall(Boolean data) {
                return false;
            }

            @Override
            protected Resource<Boolean> canCall(Boolean data) {
                return null;
            }

            @Override
            protected Single<Boolean> createCall() {
                return null;
            }

            @Override
            protected LiveData<Boolean> process(Boolean data) {
                return null;
            }
        }.asLiveData();
    }

    /**
     * Checks whether a leitner already refers to the given test id, using only local data.
     */
    public LiveData<Resource<Boolean>> isLeitnerByTestExists(Integer testId) {

        return new BoundResource<Boolean, Boolean>() {
            @Override
            protected LiveData<Boolean> preCall() {
                return leitnerDao.isLeitnerByTestExists(testId);
            }

            @Override
            protected Boolean shouldCall(Boolean data) {
                return false;
            }

            @Override
            protected Resource<Boolean> canCall(Boolean data) {
                return null;
            }

            @Override
            protected Single<Boolean> createCall() {
                return null;
            }

            @Override
            protected LiveData<Boolean> process(Boolean data) {
                return null;
            }
        }.asLiveData();
    }

    /**
     * Checks whether a leitner already refers to the given descriptive id, using only local data.
     */
    public LiveData<Resource<Boolean>> isLeitnerByDescriptiveExists(Integer descriptiveId) {

        return new BoundResource<Boolean, Boolean>() {
            @Override
            protected LiveData<Boolean> preCall() {
                return leitnerDao.isLeitnerByDescriptiveExists(descriptiveId);
            }

            @Override
            protected Boolean shouldCall(Boolean data) {
                return false;
            }

            @Override
            protected Resource<Boolean> canCall(Boolean data) {
                return null;
            }

            @Override
            protected Single<Boolean> createCall() {
                return null;
            }

            @Override
            protected LiveData<Boolean> process(Boolean data) {
                return null;
            }
        }.asLiveData();
    }

    /**
     * Saves a new leitner locally and, if online right after the insert, posts it to the server as
     * a new entry. The id slot carries "0", the same value syncLeitners uses for pending rows. The
     * two "1" arguments are fixed in every addEditLeitner call in this class. The entity is
     * changed in place, so the caller's instance gets the local id and, after a reply with data,
     * the server id and sync flag.
     */
    public void addLeitner(final String mac, String token, LeitnerEntity leitnerEntity) {

        // Cleared before the insert, so the stored row reads as unsynced until a server reply with
        // data sets it to true.
        leitnerEntity.setSync(false);

        leitnerDao.insertLeitner(leitnerEntity).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Long localId) {
                        Timber.d("addLeitner %s", localId);
                        // The insert's returned row id becomes the entity's local id, which every
                        // later update of this same object carries.
                        leitnerEntity.setLocalId(localId);
                        // Network availability is checked once, after the local insert succeeds.
                        // Offline, the row keeps sync false and no request is made.
                        if (appUtil.isNetworkAvailable()) {
                            // String.valueOf turns any null object field into the text "null". For
                            // example, a null answer is sent as that four-letter word, while tags
                            // are passed through without conversion.
                            apiService.addEditLeitner(
                                    mac,
                                    token,
                                    String.valueOf(0),
                                    String.valueOf(leitnerEntity.getBookId()),
                                    String.valueOf(1),
                                    String.valueOf(leitnerEntity.getType()),
                                    String.valueOf(leitnerEntity.getLevel()),
                                    String.valueOf(leitnerEntity.getQuestion()),
                                    String.valueOf(leitnerEntity.getAnswer()),
                                    String.valueOf(1),
                                    leitnerEntity.getTags())
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new SingleObserver<AddEditDeleteLeitnerResponse>() {
                                        @Override
                                        public void onSubscribe(Disposable d) {

                                        }

                                        @Override
                                        public void onSuccess(AddEditDeleteLeitnerResponse leitnerResponse) {

                                            // The local id captured from the insert is set again
                                            // before the row is written back. This keeps the
                                            // object tied to the stored row.
                                            leitnerEntity.setLocalId(localId);
                                            // The server id is stored only when the response has
                                            // data; otherwise the leitner id is left as it was.
                                            // Sync is set to true only in that case.
                                            if (leitnerResponse.getData() != null) {
                                                leitnerEntity.setLeitnerId(leitnerResponse.getData().getId());
                                                leitnerEntity.setSync(true);
                                            }

                                            // The row is written back whether or not the reply had
                                            // data. A reply without data therefore stores the
                                            // entity with sync still false and its leitner id
                                            // unchanged.
                                            leitnerDao.updateLeitner(leitnerEntity).subscribeOn(Schedulers.io())
                                                    .observeOn(AndroidSchedulers.mainThread())
                                                    .subscribe(new SingleObserver<Integer>() {
                                                        @Override
                                                        public void onSubscribe(Disposable d) {

                                                        }

                                                        @Override
                                                        public void onSuccess(Integer integer) {

                                                        }

                                                        @Override
                                                        public void onError(Throwable e) {

                                                        }
                                                    });
                                        }

                                        @Override
                                        public void onError(Throwable e) {

                                        }
                                    });

                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * Saves an edit locally, marking the row edited and unsynced. If online right after that, it
     * sends the edit to the server under the row's server leitnerId. A successful reply clears
     * edited and sets sync, with no check of the reply's contents, and the row is saved again. A
     * failed or skipped request leaves edited true and sync false on the row.
     */
    public void updateLeitner(final String mac, final String token, final LeitnerEntity leitnerEntity) {

        // Both flags are set before the local write, so the stored row is recorded as changed even
        // if the request never runs or fails.
        leitnerEntity.setSync(false);
        leitnerEntity.setEdited(true);

        // observeOn(Schedulers.io()) makes onSuccess below, including the network check and the
        // request setup, run on a background thread instead of the main thread.
        leitnerDao.updateLeitner(leitnerEntity).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new SingleObserver<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Integer integer) {

                        if (appUtil.isNetworkAvailable()) {
                            // Unlike addLeitner, the id slot carries the entity's server
                            // leitnerId, so the edit targets the existing server entry rather than
                            // creating one.
                            apiService.addEditLeitner(
                                    mac,
                                    token,
                                    String.valueOf(leitnerEntity.getLeitnerId()),
                                    String.valueOf(leitnerEntity.getBookId()),
                                    String.valueOf(1),
                                    String.valueOf(leitnerEntity.getType()),
                                    String.valueOf(leitnerEntity.getLevel()),
                                    String.valueOf(leitnerEntity.getQuestion()),
                                    String.valueOf(leitnerEntity.getAnswer()),
                                    String.valueOf(1),
                                    leitnerEntity.getTags())
                                    .subscribeOn(Schedulers.io())
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new SingleObserver<AddEditDeleteLeitnerResponse>() {
                                        @Override
                                        public void onSubscribe(Disposable d) {
                                        }

                                        @Override
                                        public void onSuccess(AddEditDeleteLeitnerResponse leitnerResponse) {
                                            // This runs on the main thread because of the
                                            // observeOn above. The entity is changed in place and
                                            // then written back with both flags updated.
                                            leitnerEntity.setEdited(false);
                                            leitnerEntity.setSync(true);

                                            leitnerDao.updateLeitner(leitnerEntity).subscribeOn(Schedulers.io())
                                                    .observeOn(AndroidSchedulers.mainThread())
                                                    .subscribe(new SingleObserver<Integer>() {
                                                        @Override
                                                        public void onSubscribe(Disposable d) {

                                                        }

                                                        @Override
                                                        public void onSuccess(Integer integer) {

                                                        }

                                                        @Override
                                                        public void onError(Throwable e) {

                                                        }
                                                    });
                                        }

                                        @Override
                                        public void onError(Throwable e) {

                                        }
                                    });
                        }

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });

    }

    /**
     * Removes a leitner, asking the server first when the row may exist there. Flags on the passed
     * entity are changed in place, so the caller's object reflects the pending delete.
     */
    public void deleteLeitner(final String mac, String token, final LeitnerEntity leitnerEntity) {

        // Only a row the server has is sent to it for deletion: one marked synced, or one whose
        // edit has not reached the server yet.
        if (leitnerEntity.getSync() || leitnerEntity.getEdited()) {

            // Instead of being deleted, the row is kept with deleted true and sync false. It stays
            // in the local table until the server confirms the delete.
            leitnerEntity.setSync(false);
            leitnerEntity.setDeleted(true);


            leitnerDao.updateLeitner(leitnerEntity).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<Integer>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onSuccess(Integer integer) {

                            Timber.d("deleteLeitner %s", integer);

                            // Offline, or when the request fails, the row stays marked deleted and
                            // unsynced, and no local delete happens.
                            if (appUtil.isNetworkAvailable()) {
                                // Only the server leitnerId identifies the entry; the local id
                                // plays no part in the request.
                                apiService.deleteLeitner(
                                        mac,
                                        token,
                                        String.valueOf(leitnerEntity.getLeitnerId()))
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new SingleObserver<AddEditDeleteLeitnerResponse>() {
                                            @Override
                                            public void onSubscribe(Disposable d) {

                                            }

                                            @Override
                                            public void onSuccess(AddEditDeleteLeitnerResponse leitnerResponse) {
                                                // The local row is removed only after the server
                                                // call succeeds, and the reply's contents are not
                                                // read.
                                                leitnerDao.deleteLeitner(leitnerEntity).subscribeOn(Schedulers.io())
                                                        .observeOn(AndroidSchedulers.mainThread())
                                                        .subscribe(new SingleObserver<Integer>() {
                                                            @Override
                                                            public void onSubscribe(Disposable d) {

                                                            }

                                                            @Override
                                                            public void onSuccess(Integer integer) {

                                                            }

                                                            @Override
                                                            public void onError(Throwable e) {

                                                            }
                                                        });
                                            }

                                            @Override
                                            public void onError(Throwable e) {

                                            }
                                        });
                            }

                        }

                        @Override
                        public void onError(Throwable e) {

                        }
                    });
        } else {
            // A row the server never got is deleted locally at once, and no server call is made.
            leitnerDao.deleteLeitner(leitnerEntity).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<Integer>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onSuccess(Integer integer) {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }
                    });
        }
    }

    /**
     * Resends every pending change using the mac and token from AppUtil. The three DAO queries
     * below start one after another without waiting for each other, so their pipelines, and the
     * requests inside them, run concurrently. No order holds among adds, edits and deletes. No
     * network check is made here. A failed request leaves its row's flags as they were, and only
     * the first pipeline logs the failure.
     */
    public void syncLeitners() {
        // First pass: rows the DAO reports as needing sync are posted to the server as new
        // entries.
        leitnerDao.findShouldSyncLeitners()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<LeitnerEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(List<LeitnerEntity> leitnerEntities) {

                        // Each row gets its own request and observer, so one row's failure does
                        // not stop the rest of the list.
                        Observable.fromIterable(leitnerEntities)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Observer<LeitnerEntity>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onNext(LeitnerEntity leitnerEntity) {

                                        Timber.d("syncL onNext %s", leitnerEntity.getLeitnerId());

                                        // The id slot is "0", as in addLeitner. Each pending row
                                        // is posted as a new server entry, and its server id comes
                                        // from the reply.
                                        apiService.addEditLeitner(
                                                appUtil.getMac(),
                                                appUtil.getToken(),
                                                String.valueOf(0),
                                                String.valueOf(leitnerEntity.getBookId()),
                                                String.valueOf(1),
                                                String.valueOf(leitnerEntity.getType()),
                                                String.valueOf(leitnerEntity.getLevel()),
                                                String.valueOf(leitnerEntity.getQuestion()),
                                                String.valueOf(leitnerEntity.getAnswer()),
                                                String.valueOf(1),
                                                leitnerEntity.getTags())
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(new SingleObserver<AddEditDeleteLeitnerResponse>() {
                                                    @Override
                                                    public void onSubscribe(Disposable d) {

                                                    }

                                                    @Override
                                                    public void onSuccess(AddEditDeleteLeitnerResponse leitnerResponse) {

                                                        Timber.d("syncL retrofit onSuccess %s", leitnerEntity.getLeitnerId());
                                                        // A reply without data leaves the row untouched,
                                                        // keeping sync false and its old leitner id. Only a
                                                        // reply with data stores the new id and the sync
                                                        // flag.
                                                        if (leitnerResponse.getData() != null) {
                                                            leitnerEntity.setLeitnerId(leitnerResponse.getData().getId());
                                                            leitnerEntity.setSync(true);
                                                            leitnerDao.updateLeitner(leitnerEntity).subscribeOn(Schedulers.io())
                                                                    .observeOn(AndroidSchedulers.mainThread())
                                                                    .subscribe(new SingleObserver<Integer>() {
                                                                        @Override
                                                                        public void onSubscribe(Disposable d) {

                                                                        }

                                                                        @Override
                                                                        public void onSuccess(Integer integer) {

                                                                        }

                                                                        @Override
                                                                        public void onError(Throwable e) {

                                                                        }
                                                                    });
                                                        }


                                                    }

                                                    @Override
                                                    public void onError(Throwable e) {

                                                        Timber.d("syncL retrofit onError %s", e.getMessage());
                                                    }
                                                });
                                    }

                                    @Override
                                    public void onError(Throwable e) {

                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });


        // Second pass: rows the DAO reports as edited are resent under their server leitnerId.
        leitnerDao.findShouldEditLeitners()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<LeitnerEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(List<LeitnerEntity> leitnerEntities) {

                        // Here the iteration itself is subscribed on the main thread. Each request
                        // inside still runs on the io scheduler.
                        Observable.fromIterable(leitnerEntities)
                                .subscribeOn(AndroidSchedulers.mainThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Observer<LeitnerEntity>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onNext(LeitnerEntity leitnerEntity) {
                                        // Sends the row's server leitnerId, so each edit updates
                                        // the existing server entry in the same way updateLeitner
                                        // does.
                                        apiService.addEditLeitner(
                                                appUtil.getMac(),
                                                appUtil.getToken(),
                                                String.valueOf(leitnerEntity.getLeitnerId()),
                                                String.valueOf(leitnerEntity.getBookId()),
                                                String.valueOf(1),
                                                String.valueOf(leitnerEntity.getType()),
                                                String.valueOf(leitnerEntity.getLevel()),
                                                String.valueOf(leitnerEntity.getQuestion()),
                                                String.valueOf(leitnerEntity.getAnswer()),
                                                String.valueOf(1),
                                                leitnerEntity.getTags())
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(new SingleObserver<AddEditDeleteLeitnerResponse>() {
                                                    @Override
                                                    public void onSubscribe(Disposable d) {

                                                    }

                                                    @Override
                                                    public void onSuccess(AddEditDeleteLeitnerResponse leitnerResponse) {
                                                        // As in updateLeitner, success alone clears edited
                                                        // and sets sync; the reply's contents are not read.
                                                        leitnerEntity.setEdited(false);
                                                        leitnerEntity.setSync(true);
                                                        leitnerDao.updateLeitner(leitnerEntity).subscribeOn(Schedulers.io())
                                                                .observeOn(AndroidSchedulers.mainThread())
                                                                .subscribe(new SingleObserver<Integer>() {
                                                                    @Override
                                                                    public void onSubscribe(Disposable d) {

                                                                    }

                                                                    @Override
                                                                    public void onSuccess(Integer integer) {

                                                                    }

                                                                    @Override
                                                                    public void onError(Throwable e) {

                                                                    }
                                                                });
                                                    }

                                                    @Override
                                                    public void onError(Throwable e) {

                                                    }
                                                });
                                    }

                                    @Override
                                    public void onError(Throwable e) {

                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });

        // Third pass: rows the DAO reports for deletion are deleted on the server first, then
        // locally.
        leitnerDao.findShouldDeleteLeitners()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<LeitnerEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(List<LeitnerEntity> leitnerEntities) {

                        Observable.fromIterable(leitnerEntities)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Observer<LeitnerEntity>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onNext(LeitnerEntity leitnerEntity) {
                                        // The server entry is named only by leitnerId, converted
                                        // with String.valueOf, so a null id would be sent as the
                                        // text "null".
                                        apiService.deleteLeitner(
                                                appUtil.getMac(),
                                                appUtil.getToken(),
                                                String.valueOf(leitnerEntity.getLeitnerId()))
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(new SingleObserver<AddEditDeleteLeitnerResponse>() {
                                                    @Override
                                                    public void onSubscribe(Disposable d) {

                                                    }

                                                    @Override
                                                    public void onSuccess(AddEditDeleteLeitnerResponse leitnerResponse) {
                                                        // Local removal waits for the server's success, so a
                                                        // failed request keeps the marked row in the table.
                                                        leitnerDao.deleteLeitner(leitnerEntity).subscribeOn(Schedulers.io())
                                                                .observeOn(AndroidSchedulers.mainThread())
                                                                .subscribe(new SingleObserver<Integer>() {
                                                                    @Override
                                                                    public void onSubscribe(Disposable d) {

                                                                    }

                                                                    @Override
                                                                    public void onSuccess(Integer integer) {

                                                                    }

                                                                    @Override
                                                                    public void onError(Throwable e) {

                                                                    }
                                                                });
                                                    }

                                                    @Override
                                                    public void onError(Throwable e) {

                                                    }
                                                });
                                    }

                                    @Override
                                    public void onError(Throwable e) {

                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });

    }

    /**
     * Count of rows the DAO treats as not synced, read locally. Pending adds, edits and deletes
     * all carry sync false in this class, so a UI can use it to show outstanding work.
     */
    public LiveData<Resource<Integer>> getCountOfNotSyncLeitners() {
        return new BoundResource<Integer, Integer>() {
            @Override
            protected LiveData<Integer> preCall() {
                return leitnerDao.getCountOfNotSyncLeitners();
            }

            @Override
            protected Boolean shouldCall(Integer data) {
                return false;
            }

            @Override
            protected Resource<Boolean> canCall(Integer data) {
                return null;
            }

            @Override
            protected Single<Integer> createCall() {
                return null;
            }

            @Override
            protected LiveData<Integer> process(Integer data) {
                return null;
            }
        }.asLiveData();
    }

    /**
     * Single row matching word and bookId, as the DAO emits it; no server lookup is made for a
     * missing word.
     */
    public LiveData<Resource<LeitnerEntity>> findLeitnerByWord(String word, Integer bookId) {
        return new BoundResource<LeitnerEntity, LeitnerEntity>() {
            @Override
            protected LiveData<LeitnerEntity> preCall() {
                return leitnerDao.findLeitnerByWord(word, bookId);
            }

            @Override
            protected Boolean shouldCall(LeitnerEntity data) {
                return false;
            }

            @Override
            protected Resource<Boolean> canCall(LeitnerEntity data) {
                return null;
            }

            @Override
            protected Single<LeitnerEntity> createCall() {
                return null;
            }

            @Override
            protected LiveData<LeitnerEntity> process(LeitnerEntity data) {
                return null;
            }
        }.asLiveData();
    }

    /**
     * Resets leitners locally, then asks the server to reset them and, once the server reports
     * done, runs the DAO's syncLeitners update. Both the preCall result and the process result are
     * Booleans set on the main thread. shouldCall returns true whatever the local outcome.
     */
    public LiveData<Resource<Boolean>> resetLeitners() {
        return new BoundResource<Boolean, ResetLeitnersResponse>() {
            @Override
            protected LiveData<Boolean> preCall() {
                // preCall returns this LiveData empty. It gets true or false only after the DAO
                // reset finishes on the io scheduler.
                MutableLiveData<Boolean> result = new MutableLiveData<>();
                // observeOn(mainThread) is needed because setValue on a MutableLiveData must be
                // called on the main thread.
                leitnerDao.resetLeitners().subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SingleObserver<Integer>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onSuccess(Integer integer) {


                                Timber.d("resetLeitners preCall %s", integer);

                                result.setValue(true);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // A failed local reset is reported as false rather than as an
                                // error resource.
                                result.setValue(false);
                            }
                        });
                return result;
            }

            @Override
            protected Boolean shouldCall(Boolean data) {
                return true;
            }

            @Override
            protected Resource<Boolean> canCall(Boolean data) {

                if (appUtil.isNetworkAvailable()) {
                    return Resource.success(true);
                } else {
                    // Offline, the check fails with false and an empty message string.
                    return Resource.error(false, "");
                }

            }

            @Override
            protected Single<ResetLeitnersResponse> createCall() {
                Timber.d("resetLeitners CreateCall");
                // Mac and token come from AppUtil, not from parameters, and the two "1" arguments
                // are fixed in this call.
                return apiService.resetLeitners(appUtil.getMac(), appUtil.getToken(), "1", "1");
            }

            @Override
            protected LiveData<Boolean> process(ResetLeitnersResponse data) {

                // process sets values directly with setValue, so it must be invoked on the main
                // thread.
                MutableLiveData<Boolean> resultLiveData = new MutableLiveData<>();

                if (data.getDone()) {
                    // The DAO update is started but not awaited. True is set below right away,
                    // before the update's count is known, and a failure of that update does not
                    // change the result.
                    leitnerDao.syncLeitners()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new SingleObserver<Integer>() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onSuccess(Integer integer) {

                                    Timber.d("resetLeitners process %s", integer);

                                }

                                @Override
                                public void onError(Throwable e) {

                                }
                            });
                    resultLiveData.setValue(true);
                } else {
                    resultLiveData.setValue(false);
                }

                // When the server does not report done, this LiveData receives false.
                return resultLiveData;
            }
        }.asLiveData();
    }

    /**
     * Looks a row up by its local id, the id addLeitner stores from the insert, not by the server
     * leitnerId.
     */
    public LiveData<Resource<LeitnerEntity>> getLeitnerById(Long leitnerLocalId) {
        return new BoundResource<LeitnerEntity, LeitnerEntity>() {
            @Override
            protected LiveData<LeitnerEntity> preCall() {
                return leitnerDao.findLeitnerById(leitnerLocalId);
            }

            @Override
            protected Boolean shouldCall(LeitnerEntity data) {
                return false;
            }

            @Override
            protected Resource<Boolean> canCall(LeitnerEntity data) {
                return null;
            }

            @Override
            protected Single<LeitnerEntity> createCall() {
                return null;
            }

            @Override
            protected LiveData<LeitnerEntity> process(LeitnerEntity data) {
                return null;
            }
        }.asLiveData();
    }
}
