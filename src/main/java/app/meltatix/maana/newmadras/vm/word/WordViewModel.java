/*
 * Serves word data to the UI and keeps a local word table in step with a remote service. Each read
 * method wraps one WordDao query in an anonymous BoundResource and returns its asLiveData().
 * fetchWords is the only one whose shouldCall can return true and whose createCall builds a real
 * request. addWord and deleteWord change the local row first and then call the service, using the
 * entity's sync and deleted flags so that syncWords can later push rows whose request never
 * succeeded. Every Rx chain here subscribes on the io scheduler and delivers its result on the
 * Android main thread.
 */
package app.meltatix.maana.newmadras.vm.word;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.meltatix.maana.R;
import app.meltatix.maana.newmadras.api.ApiService;
import app.meltatix.maana.newmadras.api.response.AddDeleteWordResponse;
import app.meltatix.maana.newmadras.api.response.WordResponse;
import app.meltatix.maana.newmadras.base.Resource;
import app.meltatix.maana.newmadras.db.dao.WordDao;
import app.meltatix.maana.newmadras.db.entity.WordEntity;
import app.meltatix.maana.newmadras.db.entity.WordWithBook;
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

@dagger.hilt.android.lifecycle.HiltViewModel
public class WordViewModel extends ViewModel
{

    /**
     * Reads come back as LiveData, while writes (insertWord, insertWords, updateWord, deleteWord)
     * and the two sync queries come back as Rx Single. A Single does nothing until subscribed,
     * which is why every write below ends in an explicit subscribe.
     */
    WordDao wordDao;
    ApiService apiService;
    /**
     * Used only to look up the localized no-internet message that fetchWords reports.
     */
    Application application;
    /**
     * Supplies the login state and network availability used for gating. It also supplies the mac
     * and token that syncWords sends in place of caller-supplied values.
     */
    AppUtil appUtil;

    /**
     * Hilt calls this through WordViewModel_Factory.newInstance, passing the binding for each
     * parameter type.
     */
    @Inject
    public WordViewModel(WordDao wordDao, ApiService apiService, Application application, AppUtil appUtil)
    {
        this.wordDao = wordDao;
        this.apiService = apiService;
        this.application = application;
        this.appUtil = appUtil;
    }

    /**
     * Returns the cached words and, when the user is logged in and online, refreshes them from the
     * server. The arguments come in the order token then mac, while addWord and deleteWord take
     * mac first. Both values are forwarded unchanged to apiService.getWords.
     */
    public LiveData<Resource<List<WordEntity>>> fetchWords(String token , String mac)
    {
        return new BoundResource<List<WordEntity>, WordResponse>() {
            @Override
            protected LiveData<List<WordEntity>> preCall() {
                return wordDao.findAllWords();
            }

            @Override
            protected Boolean shouldCall(List<WordEntity> data) {
                return appUtil.isUserLogin();
            }

            @Override
            protected Resource<Boolean> canCall(List<WordEntity> data) {
                if (appUtil.isNetworkAvailable())
                    return Resource.success(true);
                else
                    return Resource.error(false, application.getResources().getString(R.string.no_internet_error_msg));
            }

            @Override
            protected Single<WordResponse> createCall() {
                return apiService.getWords(token , mac);
            }

            @Override
            protected LiveData<List<WordEntity>> process(WordResponse data) {

                // getMsg() holds the word list in this response. The observer's callbacks are
                // empty, so the returned row ids are not used and an insert error is not reported.
                wordDao.insertWords(data.getMsg())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SingleObserver<List<Long>>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onSuccess(List<Long> longs) {

                            }

                            @Override
                            public void onError(Throwable e) {

                            }
                        });

                return wordDao.findAllWords();
            }
        }.asLiveData();
    }

    /**
     * Read-only wrapper around every stored word. shouldCall always returns false, and canCall,
     * createCall and process return null. Each read method below repeats this pattern with a
     * different query.
     */
    public LiveData<Resource<List<WordEntity>>> getAllWords()
    {
        return new BoundResource<List<WordEntity>, List<WordEntity>>() {
            @Override
            protected LiveData<List<WordEntity>> preCall() {
                return wordDao.findAllWords();
            }

            @Override
            protected Boolean shouldCall(List<WordEntity> data) {
                return false;
            }

            @Override
            protected Resource<Boolean> canCall(List<WordEntity> data) {
                return null;
            }

            @Override
            protected Single<List<WordEntity>> createCall() {
                return null;
            }

            @Override
            protected LiveData<List<WordEntity>> process(List<WordEntity> data) {
                return null;
            }
        }.asLiveData();
    }

    /**
     * Same read-only pattern, scoped to one book. bookId is captured by the anonymous class, so
     * each call yields its own query fixed to the id passed in.
     */
    public LiveData<Resource<List<WordEntity>>> getBookWords(Integer bookId)
    {
        return new BoundResource<List<WordEntity>, List<WordEntity>>() {
            @Override
            protected LiveData<List<WordEntity>> preCall() {
                return wordDao.findBookWords(bookId);
            }

            @Override
            protected Boolean shouldCall(List<WordEntity> data) {
                return false;
            }

            @Override
            protected Resource<Boolean> canCall(List<WordEntity> data) {
                return null;
            }

            @Override
            protected Single<List<WordEntity>> createCall() {
                return null;
            }

            @Override
            protected LiveData<List<WordEntity>> process(List<WordEntity> data) {
                return null;
            }
        }.asLiveData();
    }

    /**
     * Read-only count of a book's words, using the same pattern with Integer as both the data type
     * and the response type.
     */
    public LiveData<Resource<Integer>> getBookWordsCount(Integer bookId)
    {
        return new BoundResource<Integer, Integer>() {
            @Override
            protected LiveData<Integer> preCall() {
                return wordDao.getCountOfBookWords(bookId);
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
     * Read-only words for several books at once. The whole bookIds list is handed to the DAO as
     * is, so what an empty or null list returns is decided by that query.
     */
    public LiveData<Resource<List<WordEntity>>> filterWords(List<Integer> bookIds)
    {
        return new BoundResource<List<WordEntity>, List<WordEntity>>() {
            @Override
            protected LiveData<List<WordEntity>> preCall() {
                return wordDao.filterBookWords(bookIds);
            }

            @Override
            protected Boolean shouldCall(List<WordEntity> data) {
                return false;
            }

            @Override
            protected Resource<Boolean> canCall(List<WordEntity> data) {
                return null;
            }

            @Override
            protected Single<List<WordEntity>> createCall() {
                return null;
            }

            @Override
            protected LiveData<List<WordEntity>> process(List<WordEntity> data) {
                return null;
            }
        }.asLiveData();
    }

    /**
     * Same read-only pattern, but returns WordWithBook rows rather than bare WordEntity.
     */
    public LiveData<Resource<List<WordWithBook>>> getWordsWithBook()
    {
        return new BoundResource<List<WordWithBook>, List<WordWithBook>>() {
            @Override
            protected LiveData<List<WordWithBook>> preCall() {
                return wordDao.findAllWordsWithBook();
            }

            @Override
            protected Boolean shouldCall(List<WordWithBook> data) {
                return false;
            }

            @Override
            protected Resource<Boolean> canCall(List<WordWithBook> data) {
                return null;
            }

            @Override
            protected Single<List<WordWithBook>> createCall() {
                return null;
            }

            @Override
            protected LiveData<List<WordWithBook>> process(List<WordWithBook> data) {
                return null;
            }
        }.asLiveData();
    }

    /**
     * As getWordsWithBook, limited to the given bookId.
     */
    public LiveData<Resource<List<WordWithBook>>> getBookWordsWithBook(Integer bookId)
    {
        return new BoundResource<List<WordWithBook>, List<WordWithBook>>() {
            @Override
            protected LiveData<List<WordWithBook>> preCall() {
                return wordDao.findBookWordsWithBook(bookId);
            }

            @Override
            protected Boolean shouldCall(List<WordWithBook> data) {
                return false;
            }

            @Override
            protected Resource<Boolean> canCall(List<WordWithBook> data) {
                return null;
            }

            @Override
            protected Single<List<WordWithBook>> createCall() {
                return null;
            }

            @Override
            protected LiveData<List<WordWithBook>> process(List<WordWithBook> data) {
                return null;
            }
        }.asLiveData();
    }

    /**
     * Same WordWithBook pattern over findAllWordsWithBookGroupByBook. It takes no book id, and any
     * grouping is done by the DAO query.
     */
    public LiveData<Resource<List<WordWithBook>>> getBookWordsWithBookGroupByBook()
    {
        return new BoundResource<List<WordWithBook>, List<WordWithBook>>() {
            @Override
            protected LiveData<List<WordWithBook>> preCall() {
                return wordDao.findAllWordsWithBookGroupByBook();
            }

            @Override
            protected Boolean shouldCall(List<WordWithBook> data) {
                return false;
            }

            @Override
            protected Resource<Boolean> canCall(List<WordWithBook> data) {
                return null;
            }

            @Override
            protected Single<List<WordWithBook>> createCall() {
                return null;
            }

            @Override
            protected LiveData<List<WordWithBook>> process(List<WordWithBook> data) {
                return null;
            }
        }.asLiveData();
    }

    /**
     * Saves a new word locally at once and then tries to register it with the server. Example
     * offline: insertWord stores the row with sync false, isNetworkAvailable returns false, and
     * nothing else happens, so the row waits for syncWords. Example online: the request returns a
     * wordId, and the row is updated with that id and sync true.
     */
    public void addWord(String mac , String token , WordEntity wordEntity)
{
    // Set before the insert so the stored row starts as unsynced. sync becomes true only after the
    // server accepts the word.
    wordEntity.setSync(false);

    wordDao.insertWord(wordEntity)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new SingleObserver<Long>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onSuccess(Long aLong) {

                    // Reached only after the local insert succeeds, so no request is sent for a
                    // word that failed to store.
                    if (appUtil.isNetworkAvailable())
                    {
                        // Numeric fields are sent as decimal strings through String.valueOf. The
                        // last argument is the fixed "0", which syncWords sends as well.
                        apiService.addWord(mac , token , wordEntity.getSource() , wordEntity.getTarget() ,
                                String.valueOf(wordEntity.getFromLang()) , String.valueOf(wordEntity.getToLang()) ,
                                String.valueOf(wordEntity.getBookId()) , "0")
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new SingleObserver<AddDeleteWordResponse>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onSuccess(AddDeleteWordResponse wordResponse) {

                                        // Copies the id returned by insertWord onto the caller's
                                        // entity. This way the entity given to updateWord carries
                                        // the inserted row's id rather than whatever it held
                                        // before.
                                        wordEntity.setLocalId(aLong);
                                        // wordId is the id from the server's response. deleteWord
                                        // and syncWords later send it back to the service.
                                        wordEntity.setWordId(wordResponse.getWordId());
                                        // Marked synced only after the server answered, and only
                                        // in memory until updateWord runs. If that update fails,
                                        // the stored row keeps sync false.
                                        wordEntity.setSync(true);
                                        wordDao.updateWord(wordEntity)
                                                .subscribeOn(Schedulers.io())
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
     * Removes a word locally and, if it was synced, from the server too. A synced word is first
     * soft-deleted (deleted true, sync false) and erased from the table only after the server
     * confirms. If the device is offline or the request fails, the row stays flagged. A word that
     * was never synced takes the else branch and is deleted locally with no request.
     */
    public void deleteWord(String mac , String token , WordEntity wordEntity)
    {
        // true is what addWord and syncWords set once the server has accepted a word.
        if (wordEntity.getSync())
        {
            // Both flags change together so the row records a pending server delete. Example
            // offline: updateWord saves deleted true, isNetworkAvailable is false, and the row
            // stays in the table with deleted true.
            wordEntity.setSync(false);
            wordEntity.setDeleted(true);
            wordDao.updateWord(wordEntity)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<Integer>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onSuccess(Integer integer) {

                            if (appUtil.isNetworkAvailable())
                            {
                                // Sends the book id and the server wordId, both as strings.
                                apiService.deleteWord(mac , token , String.valueOf(wordEntity.getBookId()) ,
                                        String.valueOf(wordEntity.getWordId()))
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new SingleObserver<AddDeleteWordResponse>() {
                                            @Override
                                            public void onSubscribe(Disposable d) {

                                            }

                                            @Override
                                            public void onSuccess(AddDeleteWordResponse wordResponse) {

                                                // The hard delete happens only after the server
                                                // confirms, so a failed request leaves the flagged
                                                // row in place.
                                                wordDao.deleteWord(wordEntity)
                                                        .subscribeOn(Schedulers.io())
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
        else
        {
            // For an unsynced word, only the local row is removed and no request is sent, even
            // when the device is online.
            wordDao.deleteWord(wordEntity)
                    .subscribeOn(Schedulers.io())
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
     * Pushes pending local changes to the server, using the mac and token held by appUtil. Two
     * passes start one after the other without waiting for each other. Rows from
     * findShouldSyncWords are sent as new words, and rows from findShouldDeleteWords are deleted
     * on the server and then locally. Neither pass checks the network, and a failed request leaves
     * its row unchanged. Example: two pending adds and one pending delete give three requests in
     * flight at once.
     */
    public void syncWords()
    {
        wordDao.findShouldSyncWords()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<WordEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(List<WordEntity> wordEntities) {

                        // Emits the pending rows one by one. Each onNext subscribes its request
                        // without waiting for the previous one, and an empty list sends nothing.
                        Observable.fromIterable(wordEntities)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Observer<WordEntity>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onNext(WordEntity wordEntity) {

                                        Timber.d("syncW onNext %s" , wordEntity.getWordId());


                                        // Same request as in addWord, but mac and token come from
                                        // appUtil instead of parameters.
                                        apiService.addWord(appUtil.getMac(), appUtil.getToken(), wordEntity.getSource(), wordEntity.getTarget(),
                                                String.valueOf(wordEntity.getFromLang()), String.valueOf(wordEntity.getToLang()),
                                                String.valueOf(wordEntity.getBookId()), "0")
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(new SingleObserver<AddDeleteWordResponse>() {
                                                    @Override
                                                    public void onSubscribe(Disposable d) {

                                                    }

                                                    @Override
                                                    public void onSuccess(AddDeleteWordResponse wordResponse) {
                                                        Timber.d("syncW retrofit onSuccess %s" , wordEntity.getWordId());

                                                        // These rows were read from the database, so unlike
                                                        // addWord no localId is copied. The server's wordId
                                                        // replaces the stored one and sync is set.
                                                        wordEntity.setWordId(wordResponse.getWordId());
                                                        wordEntity.setSync(true);
                                                        wordDao.updateWord(wordEntity)
                                                                .subscribeOn(Schedulers.io())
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

        // Subscribed right after the first query is subscribed, not after it finishes, so the add
        // pass and the delete pass can run at the same time.
        wordDao.findShouldDeleteWords()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<WordEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(List<WordEntity> wordEntities) {

                        Observable.fromIterable(wordEntities)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Observer<WordEntity>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onNext(WordEntity wordEntity) {

                                        Timber.d("syncW onNext %s" , wordEntity.getWordId());

                                        // Sends the stored server wordId. The local row is removed
                                        // only in onSuccess, after the server confirms.
                                        apiService.deleteWord(appUtil.getMac() , appUtil.getToken() , String.valueOf(wordEntity.getBookId()) ,
                                                String.valueOf(wordEntity.getWordId()))
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(new SingleObserver<AddDeleteWordResponse>() {
                                                    @Override
                                                    public void onSubscribe(Disposable d) {

                                                    }

                                                    @Override
                                                    public void onSuccess(AddDeleteWordResponse wordResponse) {
                                                        Timber.d("syncW retrofit onSuccess %s" , wordEntity.getWordId());

                                                        wordDao.deleteWord(wordEntity)
                                                                .subscribeOn(Schedulers.io())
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
                                                        // Only this failure is logged. The row is left as it
                                                        // was.
                                                        Timber.d("syncW retrofit onError %s" , e.getMessage());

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
     * Same read-only pattern over the DAO's count of words not yet synced.
     */
    public LiveData<Resource<Integer>> getCountOfNotSyncWords()
    {
        return new BoundResource<Integer, Integer>() {
            @Override
            protected LiveData<Integer> preCall() {
                return wordDao.getCountOfNotSyncWords();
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
     * Read-only check for a word within the given book. The Boolean answer comes straight from the
     * DAO query.
     */
    public LiveData<Resource<Boolean>> isWordExists(String word , Integer bookId)
    {
        return new BoundResource<Boolean, Boolean>() {
            @Override
            protected LiveData<Boolean> preCall() {
                return wordDao.wordExists(word , bookId);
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
     * Read-only lookup of one stored word by its text and book. What arrives when nothing matches
     * is decided by the DAO query.
     */
    public LiveData<Resource<WordEntity>> findWord(String word , Integer bookId)
    {
        return new BoundResource<WordEntity, WordEntity>() {
            @Override
            protected LiveData<WordEntity> preCall() {
                return wordDao.findWord(word , bookId);
            }

            @Override
            protected Boolean shouldCall(WordEntity data) {
                return false;
            }

            @Override
            protected Resource<Boolean> canCall(WordEntity data) {
                return null;
            }

            @Override
            protected Single<WordEntity> createCall() {
                return null;
            }

            @Override
            protected LiveData<WordEntity> process(WordEntity data) {
                return null;
            }
        }.asLiveData();
    }

}
