/*
 * Keeps highlights, notes turned into highlights, highlight sounds and highlight tags in the local
 * Room database, and keeps them in step with the remote API. Read methods wrap a DAO query in a
 * BoundResource; fetchHighlights and fetchHighlightTags also download server data, write it into
 * Room and then hand back the same DAO query. Write methods first change the local row and its
 * sync, edited and deleted flags, and then, when the network is up, call the API and mark the row
 * synced on success. syncHighlights later pushes the rows the DAO reports as still waiting to be
 * inserted, edited or deleted, so those three flags are the state that every write path and the
 * sync pass share.
 */
package app.meltatix.maana.newmadras.vm.highlight;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.meltatix.maana.R;
import app.meltatix.maana.models.body.AddTagBody;
import app.meltatix.maana.newmadras.api.ApiService;
import app.meltatix.maana.newmadras.api.response.AddEditHighlightResponse;
import app.meltatix.maana.newmadras.api.response.AddEditHighlightTagResponse;
import app.meltatix.maana.newmadras.api.response.DeleteItemResponse;
import app.meltatix.maana.newmadras.api.response.HighlightResponse;
import app.meltatix.maana.newmadras.api.response.HighlightTagResponse;
import app.meltatix.maana.newmadras.base.Resource;
import app.meltatix.maana.newmadras.db.dao.HighlightDao;
import app.meltatix.maana.newmadras.db.dao.HighlightTagDao;
import app.meltatix.maana.newmadras.db.dao.VoiceDao;
import app.meltatix.maana.newmadras.db.entity.HighlightEntity;
import app.meltatix.maana.newmadras.db.entity.HighlightTagEntity;
import app.meltatix.maana.newmadras.db.entity.HighlightWithTags;
import app.meltatix.maana.newmadras.model.highlight.HighlightTagModel;
import app.meltatix.maana.newmadras.util.AppUtil;
import app.meltatix.maana.newmadras.util.BoundResource;

import com.google.gson.Gson;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Hilt builds this ViewModel through the injected constructor below. Each collaborator is stored
 * in a package-private field that nothing in the class reassigns after construction, so every
 * method works against the same DAOs, API service and utility instance for the ViewModel's whole
 * life.
 */
@dagger.hilt.android.lifecycle.HiltViewModel
public class HighlightViewModel extends ViewModel {
    /**
     * Room access to highlight rows, to highlights joined with their tag rows, and to the three
     * work lists that syncHighlights walks. Every highlight write in this class goes through
     * insertHighlight, updateHighlight or deleteHighlight on this DAO.
     */
    HighlightDao highlightDao;
    /**
     * Local tag rows. They are filled from server responses in fetchHighlightTags and
     * getHighlightTagsFromServer, and removed when a highlight is deleted or when its tags are
     * replaced after an edit.
     */
    HighlightTagDao highlightTagDao;
    /**
     * Remote endpoints. Each call used here returns an RxJava Single, which this class subscribes
     * on the io scheduler. getHighlights and getHighlightTags take token before mac, while
     * addEditHighlight, deleteItem and addEditHighlightTag take mac before token.
     */
    ApiService apiService;
    /**
     * Answers the login and network checks, and supplies the stored mac and token that
     * syncHighlights uses in place of caller-supplied ones.
     */
    AppUtil appUtil;
    /**
     * Used only to look up the localized no-internet message that canCall returns when the network
     * check fails.
     */
    Application context;

    /**
     * Only written to, in fetchHighlights, which stores the sound records that come in the same
     * response as the highlights.
     */
    VoiceDao voiceDao;

    /**
     * Only stores the injected objects. No query or request starts here, so creating the ViewModel
     * has no database or network side effects.
     */
    @Inject
    public HighlightViewModel(
            Application context,
            AppUtil appUtil,
            ApiService apiService,
            HighlightDao highlightDao,
            HighlightTagDao highlightTagDao,
            VoiceDao voiceDao
    ) {
        this.highlightDao = highlightDao;
        this.highlightTagDao = highlightTagDao;
        this.appUtil = appUtil;
        this.context = context;
        this.apiService = apiService;
        this.voiceDao = voiceDao;
    }

    /**
     * Gives observers the local highlight table and, for a logged-in user, refreshes it from the
     * server. Server highlights and notes are merged into one list of HighlightEntity rows and
     * inserted together, while the sounds from the same response go to the voice table. The
     * LiveData that process returns is the same DAO query as preCall, so what observers see still
     * comes from Room.
     */
    public LiveData<Resource<List<HighlightEntity>>> fetchHighlights(final String token, final String mac) {
        return new
                BoundResource<List<HighlightEntity>, HighlightResponse>() {
                    @Override
                    protected LiveData<List<HighlightEntity>> preCall() {
                        Timber.d("fetchHighlights");
                        // The local table is the first source handed to BoundResource. Observers
                        // can therefore see stored highlights before any network result arrives.
                        return highlightDao.findAllHighlights();
                    }

                    @Override
                    protected Boolean shouldCall(List<HighlightEntity> data) {
                        // The cached list passed in is not looked at. Any logged-in user triggers
                        // a download each time this resource runs, unlike fetchHighlightTags,
                        // which only downloads when its table is empty.
                        return appUtil.isUserLogin();
                    }

                    @Override
                    protected Resource<Boolean> canCall(List<HighlightEntity> data) {
                        // When offline, this returns an error Resource that carries false and the
                        // localized no-internet message, instead of starting the request.
                        if (appUtil.isNetworkAvailable()) {
                            return Resource.success(true);
                        } else {
                            return Resource.error(false, context.getResources().getString(R.string.no_internet_error_msg));

                        }
                    }

                    @Override
                    protected Single<HighlightResponse> createCall() {
                        // The argument order here is token first and then mac, which is the
                        // reverse of the write endpoints further down.
                        return apiService.getHighlights(token, mac);
                    }

                    @Override
                    protected LiveData<List<HighlightEntity>> process(HighlightResponse data) {
                        // The server's highlight list is used as the target that converted notes
                        // are appended to, so one insertHighlights call receives highlights and
                        // notes together. A null notes list makes Observable.just throw before
                        // anything is inserted.
                        final List<HighlightEntity> highlightEntities = data.getData().getHighlights();
                        // convert notes to highlights
                        Observable.just(data.getData().getNotes())
                                .flatMapIterable(notes -> notes)
                                .map(model -> {
                                    // Each note becomes a highlight row. Its noteId becomes the
                                    // highlight id, textId becomes the paragraph id, noteStart and
                                    // noteEnd become the range, the user's text becomes the
                                    // highlight note and noteText becomes the highlight text. For
                                    // example, a note with id 12 on text 300 spanning 4 to 9
                                    // becomes a highlight with id 12, paragraph 300, start 4 and
                                    // end 9.
                                    HighlightEntity entity = new HighlightEntity();
                                    entity.setHighlightId(model.getNoteId());
                                    entity.setHighlightParagraphId(model.getTextId());
                                    entity.setBookId(model.getBookId());
                                    // Every converted note gets colour value 5, whatever its own
                                    // data holds.
                                    entity.setHighlightColor(5);
                                    entity.setHighlightStart(model.getNoteStart());
                                    entity.setHighlightEnd(model.getNoteEnd());
                                    entity.setHighlightNote(model.getUserNoteText());
                                    entity.setHighlightText(model.getNoteText());
                                    entity.setSharh(model.getSharh());
                                    // The tags are set to an empty list rather than left null.
                                    // addHighlightTags loops over getTags, and a null list would
                                    // throw there.
                                    entity.setTags(new ArrayList<>());
                                    return entity;
                                }).subscribe(new Observer<HighlightEntity>() {
                                    @Override
                                    public void onSubscribe(@NonNull Disposable d) {

                                    }

                                    @Override
                                    public void onNext(@NonNull HighlightEntity highlightEntity) {
                                        // Runs synchronously inside process, because the note
                                        // stream above has no scheduler. Every note has therefore
                                        // been appended before onComplete fires.
                                        highlightEntities.add(highlightEntity);
                                    }

                                    @Override
                                    public void onError(@NonNull Throwable e) {

                                    }

                                    @Override
                                    public void onComplete() {
                                        // Because the stream is synchronous, this insert is
                                        // started on the io scheduler before process returns. The
                                        // query returned below then sees the new rows once Room
                                        // invalidates it after the write.
                                        highlightDao.insertHighlights(highlightEntities)
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(new SingleObserver<List<Long>>() {
                                                    @Override
                                                    public void onSubscribe(@NonNull Disposable d) {

                                                    }

                                                    @Override
                                                    public void onSuccess(@NonNull List<Long> longs) {

                                                    }

                                                    @Override
                                                    public void onError(@NonNull Throwable e) {
                                                        // A failed batch insert is only logged. The local
                                                        // table keeps its earlier contents and process still
                                                        // returns the local query.
                                                        Timber.d(e.getMessage());
                                                    }
                                                });
                                    }
                                });
                        // insert sounds of highlights to the database
                        voiceDao.insertVoices(data.getData().getSounds()).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new SingleObserver<List<Long>>() {
                                    // The voice insert runs on the io scheduler alongside the
                                    // highlight insert, and the two are not ordered. Its row-id
                                    // result is not used.
                                    @Override
                                    public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable
                                                                    d) {

                                    }

                                    @Override
                                    public void onSuccess(@io.reactivex.rxjava3.annotations.NonNull List<Long> longs) {

                                    }

                                    @Override
                                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {

                                    }
                                });

                        // This is a fresh instance of the same query that preCall uses, so
                        // observers move back to reading Room rather than the raw response.
                        return highlightDao.findAllHighlights();
                    }
                }.asLiveData();

    }

    /**
     * Gives observers the local tag table and downloads the server tags only when that table is
     * empty. Tags that change later reach Room through getHighlightTagsFromServer, which runs
     * after a tag upload succeeds.
     */
    public LiveData<Resource<List<HighlightTagEntity>>> fetchHighlightTags(final String token, final
    String mac) {

        return new BoundResource<List<HighlightTagEntity>, HighlightTagResponse>() {
            @Override
            protected LiveData<List<HighlightTagEntity>> preCall() {
                return highlightTagDao.findAllHighlightTags();
            }

            @Override
            protected Boolean shouldCall(List<HighlightTagEntity> data) {
                // For example, with three local tags this returns false and no request is made.
                // With a null or empty list and a logged-in user it returns true. A logged-out
                // user never triggers the call, whatever the cache holds.
                return appUtil.isUserLogin() && (data == null || data.isEmpty());
            }

            @Override
            protected Resource<Boolean> canCall(List<HighlightTagEntity> data) {
                // Uses the same offline rule as fetchHighlights: an error Resource with false and
                // the no-internet message.
                if (appUtil.isNetworkAvailable()) {
                    return Resource.success(true);
                } else {
                    return Resource.error(false, context.getResources().getString(R.string.no_internet_error_msg));
                }
            }

            @Override
            protected Single<HighlightTagResponse> createCall() {
                // The token goes first here as well, matching getHighlights.
                return apiService.getHighlightTags(token, mac);
            }

            @Override
            protected LiveData<List<HighlightTagEntity>> process(HighlightTagResponse data) {
                // insert remote highlight tags to the database
                highlightTagDao.insertHighlightTags(data.getData())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SingleObserver<List<Long>>() {
                            // The insert of the downloaded tags is started here and runs on the io
                            // scheduler. Its row ids are not used.
                            @Override
                            public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {

                            }

                            @Override
                            public void onSuccess(@io.reactivex.rxjava3.annotations.NonNull List<Long> longs) {

                            }

                            @Override
                            public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {

                            }
                        });

                // The insert above may not have finished yet. This query can first emit the old,
                // empty table and then emit again once Room sees the new rows.
                return highlightTagDao.findAllHighlightTags();
            }
        }.asLiveData();

    }

    /**
     * Local-only stream of the tag strings that findAllUniqueTags returns. Nothing is fetched from
     * the network here.
     */
    public LiveData<Resource<List<String>>> fetchUniqueTags() {
        return new BoundResource<List<String>, List<String>>() {
            @Override
            protected LiveData<List<String>> preCall() {
                return highlightTagDao.findAllUniqueTags();
            }

            @Override
            protected Boolean shouldCall(List<String> data) {
                // Returns false for every input. The other hooks in this resource, and in the
                // local-only resources below, return null.
                return false;
            }

            @Override
            protected Resource<Boolean> canCall(List<String> data) {
                return null;
            }

            @Override
            protected Single<List<String>> createCall() {
                return null;
            }

            @Override
            protected LiveData<List<String>> process(List<String> data) {
                return null;
            }
        }.asLiveData();
    }

    /**
     * Local-only stream of every highlight joined with its tag rows. The name is used as it
     * stands.
     */
    public LiveData<Resource<List<HighlightWithTags>>> fetchHighlightsWitTags() {
        return new BoundResource<List<HighlightWithTags>, List<HighlightWithTags>>() {
            @Override
            protected LiveData<List<HighlightWithTags>> preCall() {
                // The list is re-read whenever the DAO's LiveData emits, so edits made through the
                // write methods below show up here without any further call.
                return highlightDao.findAllHighlightsWithTags();
            }

            @Override
            protected Boolean shouldCall(List<HighlightWithTags> data) {
                return false;
            }

            @Override
            protected Resource<Boolean> canCall(List<HighlightWithTags> data) {
                return null;
            }

            @Override
            protected Single<List<HighlightWithTags>> createCall() {
                return null;
            }

            @Override
            protected LiveData<List<HighlightWithTags>> process(List<HighlightWithTags> data) {
                return null;
            }
        }.asLiveData();
    }

    /**
     * The same joined data as fetchHighlightsWitTags, but taken from the DAO query that groups the
     * rows by book. No network work is done.
     */
    public LiveData<Resource<List<HighlightWithTags>>> fetchHighlightsWitTagsGroupByBook() {
        return new BoundResource<List<HighlightWithTags>, List<HighlightWithTags>>() {
            @Override
            protected LiveData<List<HighlightWithTags>> preCall() {
                return highlightDao.findAllHighlightsWithTagsGroupByBook();
            }

            @Override
            protected Boolean shouldCall(List<HighlightWithTags> data) {
                return false;
            }

            @Override
            protected Resource<Boolean> canCall(List<HighlightWithTags> data) {
                return null;
            }

            @Override
            protected Single<List<HighlightWithTags>> createCall() {
                return null;
            }

            @Override
            protected LiveData<List<HighlightWithTags>> process(List<HighlightWithTags> data) {
                return null;
            }
        }.asLiveData();
    }

    /**
     * Overload limited to one book. bookId is passed straight to the DAO query with no null check
     * made here.
     */
    public LiveData<Resource<List<HighlightWithTags>>> fetchHighlightsWitTags(
            final Integer bookId
    ) {
        return new BoundResource<List<HighlightWithTags>, List<HighlightWithTags>>() {
            @Override
            protected LiveData<List<HighlightWithTags>> preCall() {
                return highlightDao.findAllHighlightsWithTagsByBookId(bookId);
            }

            @Override
            protected Boolean shouldCall(List<HighlightWithTags> data) {
                return false;
            }

            @Override
            protected Resource<Boolean> canCall(List<HighlightWithTags> data) {
                return null;
            }

            @Override
            protected Single<List<HighlightWithTags>> createCall() {
                return null;
            }

            @Override
            protected LiveData<List<HighlightWithTags>> process(List<HighlightWithTags> data) {
                return null;
            }
        }.asLiveData();
    }

    /**
     * The same local query that fetchHighlights uses in preCall, but without the login check or
     * the server refresh.
     */
    public LiveData<Resource<List<HighlightEntity>>> getHighlights() {
        return new BoundResource<List<HighlightEntity>, List<HighlightEntity>>() {
            @Override
            protected LiveData<List<HighlightEntity>> preCall() {
                return highlightDao.findAllHighlights();
            }

            @Override
            protected Boolean shouldCall(List<HighlightEntity> data) {
                return false;
            }

            @Override
            protected Resource<Boolean> canCall(List<HighlightEntity> data) {
                return null;
            }

            @Override
            protected Single<List<HighlightEntity>> createCall() {
                return null;
            }

            @Override
            protected LiveData<List<HighlightEntity>> process(List<HighlightEntity> data) {
                return null;
            }
        }.asLiveData();
    }

    /**
     * Both id lists go unchanged to the DAO filter, which defines what an empty list or null
     * matches.
     */
    public LiveData<Resource<List<HighlightWithTags>>> filterHighlightsWithTags(final List<Integer>
                                                                                        bookIds, final List<Integer> colorIds) {
        return new BoundResource<List<HighlightWithTags>, List<HighlightWithTags>>() {
            @Override
            protected LiveData<List<HighlightWithTags>> preCall() {
                return highlightDao.filterHighlightsWithTags(bookIds, colorIds);
            }

            @Override
            protected Boolean shouldCall(List<HighlightWithTags> data) {
                return false;
            }

            @Override
            protected Resource<Boolean> canCall(List<HighlightWithTags> data) {
                return null;
            }

            @Override
            protected Single<List<HighlightWithTags>> createCall() {
                return null;
            }

            @Override
            protected LiveData<List<HighlightWithTags>> process(List<HighlightWithTags> data) {
                return null;
            }
        }.asLiveData();
    }

    /**
     * localId is a Long and refers to the Room row id that insertHighlight returns. It is not the
     * Integer highlight id that the server assigns, which the write methods keep in highlightId.
     */
    public LiveData<Resource<HighlightWithTags>> getHighlightById(final Long localId) {
        return new BoundResource<HighlightWithTags, HighlightWithTags>() {
            @Override
            protected LiveData<HighlightWithTags> preCall() {
                return highlightDao.findAllHighlightWithTagsById(localId);
            }

            @Override
            protected Boolean shouldCall(HighlightWithTags data) {
                return false;
            }

            @Override
            protected Resource<Boolean> canCall(HighlightWithTags data) {
                return null;
            }

            @Override
            protected Single<HighlightWithTags> createCall() {
                return null;
            }

            @Override
            protected LiveData<HighlightWithTags> process(HighlightWithTags data) {
                return null;
            }
        }.asLiveData();
    }


    /**
     * Saves a new highlight locally and then, if online, creates it on the server. On success the
     * entity is given the server id, the row is marked synced and the tag titles are uploaded.
     * When offline, or when the request fails, the row stays unsynced for syncHighlights to pick
     * up.
     */
    public void addHighlight(
            String mac,
            String token,
            final HighlightWithTags highlightWithTags
    ) {

        // With sync, deleted and edited all false, the row is marked as created locally and not
        // yet sent. deleteHighlight reads this state to hard-delete such a row instead of keeping
        // it as a tombstone.
        highlightWithTags.getHighlightEntity().setSync(false);
        highlightWithTags.getHighlightEntity().setDeleted(false);
        highlightWithTags.getHighlightEntity().setEdited(false);
        highlightDao.insertHighlight(highlightWithTags.getHighlightEntity())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Long>() {

                    @Override
                    public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@io.reactivex.rxjava3.annotations.NonNull Long rowId) {
                        // The network is checked only after the local insert succeeds. Offline,
                        // the method ends with the row stored and its flags unchanged.
                        if (appUtil.isNetworkAvailable()) {
                            // Passing "0" as the third argument asks for a new server record,
                            // whereas updateHighlight passes the existing highlight id. The
                            // highlight text is sent in two consecutive positions. String.valueOf
                            // turns a null note or sharh into the text "null".
                            apiService.addEditHighlight(
                                    mac,
                                    token,
                                    "0",
                                    String.valueOf(highlightWithTags.getHighlightEntity().getHighlightParagraphId()),
                                    String.valueOf(highlightWithTags.getHighlightEntity().getHighlightColor()),
                                    String.valueOf(highlightWithTags.getHighlightEntity().getHighlightText()),
                                    String.valueOf(highlightWithTags.getHighlightEntity().getHighlightText()),
                                    String.valueOf(highlightWithTags.getHighlightEntity().getHighlightNote()),
                                    String.valueOf(highlightWithTags.getHighlightEntity().getHighlightStart()),
                                    String.valueOf(highlightWithTags.getHighlightEntity().getHighlightEnd()),
                                    String.valueOf(highlightWithTags.getHighlightEntity().getSharh())
                            ).subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new SingleObserver<AddEditHighlightResponse>() {
                                        @Override
                                        public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {

                                        }

                                        @Override
                                        public void onSuccess(@io.reactivex.rxjava3.annotations.NonNull
                                                                      AddEditHighlightResponse addEditHighlightResponse) {
                                            // update the entity
                                            highlightWithTags.getHighlightEntity().setId(rowId);
                                            // The row id from the insert was copied onto the
                                            // entity just above, so it carries that key when it is
                                            // written back. Here the server's insert_id replaces
                                            // highlightId, which later edit and delete calls send
                                            // to the API.
                                            highlightWithTags.getHighlightEntity().setHighlightId(
                                                    addEditHighlightResponse.getData().getInsert_id()
                                            );
                                            // sync becomes true only after the server has accepted
                                            // the highlight, and the update below persists that
                                            // flag.
                                            highlightWithTags.getHighlightEntity().setSync(true);
                                            // The update's result is not used. The tag upload
                                            // below starts at once and does not wait for this
                                            // write.
                                            highlightDao.updateHighlight(highlightWithTags.getHighlightEntity())
                                                    .subscribeOn(Schedulers.io())
                                                    .observeOn(AndroidSchedulers.mainThread())
                                                    .subscribe(new SingleObserver<Integer>() {
                                                        @Override
                                                        public void onSubscribe(@io
                                                                .reactivex.rxjava3.annotations.NonNull
                                                                                        Disposable d) {

                                                        }

                                                        @Override
                                                        public void onSuccess(@io.reactivex
                                                                .rxjava3.annotations.NonNull Integer
                                                                                      integer) {

                                                        }

                                                        @Override
                                                        public void onError(@io.reactivex
                                                                .rxjava3.annotations.NonNull
                                                                                    Throwable e) {

                                                        }
                                                    });
                                            // Tags are attached using the server's insert_id, not
                                            // the Room row id. A highlight with an empty tag list
                                            // still sends one request, carrying an empty JSON
                                            // array.
                                            addHighlightTags(mac, token, highlightWithTags.getHighlightEntity().getTags(),
                                                    addEditHighlightResponse.getData().getInsert_id());

                                        }

                                        @Override
                                        public void onError(@io.reactivex.rxjava3.annotations.NonNull
                                                                    Throwable e) {

                                        }
                                    });
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {

                    }
                });
    }

    /**
     * Saves an edit locally and, if online, sends it under the existing server id. On success it
     * clears the pending-edit state and replaces the server's tags, deleting those in the tag
     * entity list and posting the titles in getTags.
     */
    public void updateHighlight(String mac, String token, final HighlightWithTags
            highlightWithTags) {
        highlightWithTags.getHighlightEntity().setSync(false);
        // Setting sync false and edited true marks the row as a pending edit. If the request below
        // is skipped or fails, this is the state left for syncHighlights' edit pass, and it is
        // also what makes deleteHighlight keep a tombstone.
        highlightWithTags.getHighlightEntity().setEdited(true);
        highlightDao.updateHighlight(highlightWithTags.getHighlightEntity())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Integer>() {
                    @Override
                    public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@io.reactivex.rxjava3.annotations.NonNull Integer integer) {
                        // Offline, the row keeps sync false and edited true, and nothing else
                        // happens.
                        if (appUtil.isNetworkAvailable()) {
                            // Unlike addHighlight, the third argument is the stored server id. For
                            // example, an edit of the highlight whose highlightId is 42 sends
                            // "42".
                            apiService.addEditHighlight(
                                    mac,
                                    token,
                                    String.valueOf(highlightWithTags.getHighlightEntity().getHighlightId()),
                                    String.valueOf(highlightWithTags.getHighlightEntity().getHighlightParagraphId()),
                                    String.valueOf(highlightWithTags.getHighlightEntity().getHighlightColor()),
                                    String.valueOf(highlightWithTags.getHighlightEntity().getHighlightText()),
                                    String.valueOf(highlightWithTags.getHighlightEntity().getHighlightText()),
                                    String.valueOf(highlightWithTags.getHighlightEntity().getHighlightNote()),
                                    String.valueOf(highlightWithTags.getHighlightEntity().getHighlightStart()),
                                    String.valueOf(highlightWithTags.getHighlightEntity().getHighlightEnd()),
                                    String.valueOf(highlightWithTags.getHighlightEntity().getSharh())
                            ).subscribeOn(Schedulers.io())
                                    .observeOn(Schedulers.io())
                                    .subscribe(new SingleObserver<AddEditHighlightResponse>() {
                                        // This call observes on the io scheduler rather than the
                                        // main thread, so onSuccess runs on an io thread. It only
                                        // starts further Rx chains.
                                        @Override
                                        public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {

                                        }

                                        @Override
                                        public void onSuccess(@io.reactivex.rxjava3.annotations.NonNull
                                                                      AddEditHighlightResponse addEditHighlightResponse) {
                                            // update the entity
                                            highlightWithTags.getHighlightEntity().setSync(true);
                                            // With edited cleared and sync set, the row no longer
                                            // counts as a pending edit once the update below is
                                            // written.
                                            highlightWithTags.getHighlightEntity().setEdited(false);

                                            highlightDao.updateHighlight(highlightWithTags.getHighlightEntity())
                                                    .subscribeOn(Schedulers.io())
                                                    .observeOn(AndroidSchedulers.mainThread())
                                                    .subscribe(new SingleObserver<Integer>() {
                                                        @Override
                                                        public void onSubscribe(@io
                                                                .reactivex.rxjava3.annotations.NonNull
                                                                                        Disposable d) {

                                                        }

                                                        @Override
                                                        public void onSuccess(@io.reactivex
                                                                .rxjava3.annotations.NonNull Integer
                                                                                      integer) {

                                                        }

                                                        @Override
                                                        public void onError(@io.reactivex
                                                                .rxjava3.annotations.NonNull
                                                                                    Throwable e) {

                                                        }
                                                    });
                                            // Each tag row in the tag entity list gets its own
                                            // server delete. Those rows are removed from Room only
                                            // after every delete has succeeded, and only when the
                                            // network is available at this point.
                                            deleteHighlightTags(mac, token, highlightWithTags.getHighlightTagEntityList());
                                            // This runs at the same time as the deletes above,
                                            // with no ordering between them. For example, with tag
                                            // rows 7 and 9 and titles X and Y, deleteItem is sent
                                            // for 7 and 9, and a single add request carries X and
                                            // Y under the same highlight id.
                                            addHighlightTags(mac, token, highlightWithTags.getHighlightEntity().getTags(),
                                                    highlightWithTags.getHighlightEntity().getHighlightId());

                                        }

                                        @Override
                                        public void onError(@io.reactivex.rxjava3.annotations.NonNull
                                                                    Throwable e) {

                                        }
                                    });
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {

                    }


                });


    }

    /**
     * Removes a highlight locally and, when online, on the server. A row with sync or edited true
     * is kept as a tombstone (deleted true, sync false) so syncHighlights can remove it from the
     * server later. A row with both false is deleted from Room at once. Local tag rows are deleted in
     * both branches once the highlight write succeeds.
     */
    public void deleteHighlight(String mac, String token, final HighlightWithTags
            highlightWithTags) {

        // The flag is set before the branch so that the tombstone written in the first branch
        // carries it.
        highlightWithTags.getHighlightEntity().setDeleted(true);
        // For example, a row that reached the server (sync true) or that holds an unsent edit
        // takes the first branch and stays as a tombstone. A row added offline and never sent
        // (both false) takes the second branch and is removed at once.
        if (highlightWithTags.getHighlightEntity().getSync() || highlightWithTags.getHighlightEntity().getEdited()) {
            // Clearing sync keeps the tombstone counted as not synced until the server delete
            // succeeds.
            highlightWithTags.getHighlightEntity().setSync(false);
            // The tag rows are removed only if this update succeeds. If it fails, the failure is
            // logged and the tag rows stay.
            highlightDao.updateHighlight(highlightWithTags.getHighlightEntity())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<Integer>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }

                        @Override
                        public void onSuccess(@NonNull Integer integer) {
                            highlightTagDao.deleteHighlightTags(highlightWithTags.getHighlightTagEntityList())
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new SingleObserver<Integer>() {
                                        @Override
                                        public void onSubscribe(@NonNull Disposable d) {

                                        }

                                        @Override
                                        public void onSuccess(@NonNull Integer integer) {
                                            Timber.d("deleteHighlightTags onSuccess");
                                        }

                                        @Override
                                        public void onError(@NonNull Throwable e) {
                                            Timber.d("deleteHighlightTags %s", e.getMessage());
                                        }
                                    });
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            Timber.d("onError %s", e.getMessage());
                        }
                    });
        } else {
            // A hard delete. The tag rows are removed only after the highlight row has gone.
            highlightDao.deleteHighlight(highlightWithTags.getHighlightEntity())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<Integer>() {
                        @Override
                        public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {

                        }

                        @Override
                        public void onSuccess(@io.reactivex.rxjava3.annotations.NonNull Integer integer) {
                            highlightTagDao.deleteHighlightTags(highlightWithTags.getHighlightTagEntityList())
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new SingleObserver<Integer>() {
                                        @Override
                                        public void onSubscribe(@NonNull Disposable d) {

                                        }

                                        @Override
                                        public void onSuccess(@NonNull Integer integer) {
                                            Timber.d("deleteHighlightTags onSuccess");
                                        }

                                        @Override
                                        public void onError(@NonNull Throwable e) {
                                            Timber.d("deleteHighlightTags %s", e.getMessage());
                                        }
                                    });
                        }

                        @Override
                        public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {

                        }

                    });
        }

        // This starts straight away, without waiting for either local write above, and sends
        // whatever highlightId the entity holds. On success the Room row is deleted, which clears
        // the tombstone. Offline, or on failure, the tombstone is left for syncHighlights.
        if (appUtil.isNetworkAvailable()) {
            apiService.deleteItem(
                    mac,
                    token,
                    String.valueOf(highlightWithTags.getHighlightEntity().getHighlightId()),
                    "highlight"
            ).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<DeleteItemResponse>() {

                        @Override
                        public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {

                        }

                        @Override
                        public void onSuccess(@io.reactivex.rxjava3.annotations.NonNull DeleteItemResponse deleteItemResponse) {
                            // In the tombstone branch, this is the step that finally removes the
                            // row. In the hard-delete branch the row was already removed above.
                            highlightDao.deleteHighlight(highlightWithTags.getHighlightEntity())
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new SingleObserver<Integer>() {
                                        @Override
                                        public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {

                                        }

                                        @Override
                                        public void onSuccess(@io
                                                .reactivex.rxjava3.annotations.NonNull Integer
                                                                      integer) {

                                        }

                                        @Override
                                        public void onError(@io.reactivex
                                                .rxjava3.annotations.NonNull
                                                                    Throwable e) {

                                        }
                                    });
                        }

                        @Override
                        public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {

                        }
                    });
        }
    }

    /**
     * Sends every tag title for one highlight in a single request. Each title becomes an
     * AddTagBody built from 0, the highlight id, the title and 0, and Gson serializes the list as
     * a JSON array. For example, two titles give an array of two objects. On success, every server
     * tag is downloaded again into Room.
     */
    private void addHighlightTags(String mac, String token, List<HighlightTagModel> highlightTagModels, Integer highlightId) {
        List<AddTagBody> addTagBodies = new ArrayList<>();
        // A new Gson instance is made on each call. It is used only to turn the body list into the
        // JSON string argument.
        Gson gson = new Gson();

        // The list must not be null, since the for-each loop would throw. An empty list gives the
        // string "[]", which is still sent.
        for (HighlightTagModel highlightTagModel : highlightTagModels) {
            addTagBodies.add(
                    new AddTagBody(
                            0,
                            highlightId,
                            highlightTagModel.getHighlightTagTitle(),
                            0
                    )
            );
        }

        // The third argument is "0" and the highlight id is passed as a string. The empty string
        // and the second "0" are sent unchanged for every call.
        apiService.addEditHighlightTag(
                mac,
                token,
                "0",
                String.valueOf(highlightId),
                "",
                "0",
                gson.toJson(addTagBodies)
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<AddEditHighlightTagResponse>() {
                    @Override
                    public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {

                    }

                    // Server tag ids are only known after this upload. Re-reading the whole tag
                    // list from the server is how the new rows reach Room.
                    @Override
                    public void onSuccess(@io.reactivex.rxjava3.annotations.NonNull AddEditHighlightTagResponse addEditHighlightTagResponse) {
                        // get server tag to sync room
                        getHighlightTagsFromServer(token, mac);
                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {

                    }
                });

    }

    /**
     * Does nothing when offline, so local tag rows are kept as well. When online, each tag gets
     * its own server delete through flatMap, and the deletes run concurrently.
     */
    private void deleteHighlightTags(String mac, String token, List<HighlightTagEntity> highlightTagEntities) {
        if (appUtil.isNetworkAvailable()) {

            Observable.fromIterable(highlightTagEntities)
                    .flatMap(new Function<HighlightTagEntity, ObservableSource<?>>() {
                        @Override
                        public ObservableSource<?> apply(HighlightTagEntity highlightTagEntity) throws Throwable {
                            // Each request uses the row's tagId and the item type "tag", the same
                            // endpoint that removes highlights with type "highlight".
                            return apiService.deleteItem(
                                    mac,
                                    token,
                                    String.valueOf(highlightTagEntity.getTagId()),
                                    "tag"
                            ).toObservable();
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Object>() {
                        @Override
                        public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {

                        }

                        @Override
                        public void onNext(@io.reactivex.rxjava3.annotations.NonNull Object o) {

                        }

                        @Override
                        public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {

                        }

                        @Override
                        public void onComplete() {
                            // onComplete fires only after every server delete has succeeded. An
                            // empty list completes at once, so the local delete below then runs on
                            // an empty list. If any delete fails, onError is called instead and no
                            // local tag row is removed.
                            Timber.d("onComplete");
                            // Removes exactly the tag rows that were sent to the server, in a
                            // single DAO call.
                            highlightTagDao.deleteHighlightTags(highlightTagEntities)
                                    .subscribeOn(Schedulers.io())
                                    .subscribeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new SingleObserver<Integer>() {
                                        @Override
                                        public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {

                                        }

                                        @Override
                                        public void onSuccess(@io.reactivex.rxjava3.annotations.NonNull Integer integer) {

                                        }

                                        @Override
                                        public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {

                                        }
                                    });
                        }
                    });
        }
    }

    /**
     * Downloads the full server tag list and writes it into Room. No login or network check is
     * made here; its only caller is addHighlightTags, and only after a successful upload. The
     * arguments follow the endpoint's token-then-mac order.
     */
    private void getHighlightTagsFromServer(String token, String mac) {
        apiService.getHighlightTags(token, mac)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<HighlightTagResponse>() {
                    @Override
                    public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@io.reactivex.rxjava3.annotations.NonNull HighlightTagResponse highlightTagResponse) {
                        //insert or update tag
                        highlightTagDao.insertHighlightTags(highlightTagResponse.getData())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new SingleObserver<List<Long>>() {
                                    @Override
                                    public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {

                                    }

                                    @Override
                                    public void onSuccess(@io.reactivex.rxjava3.annotations.NonNull List<Long> longs) {

                                    }

                                    @Override
                                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {

                                    }
                                });
                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {

                    }
                });
    }

    /**
     * Starts three independent passes at once, with no ordering between them: it creates unsent
     * rows on the server, pushes pending edits, and removes tombstones. Each pass asks the DAO for
     * its list and sends one request per row, using the mac and token stored in appUtil. No
     * network check is made.
     */
    public void syncHighlights() {
        // insert room new items to server
        highlightDao.findShouldSyncHighlightsWithTags()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<HighlightWithTags>>() {
                    @Override
                    public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@io.reactivex.rxjava3.annotations.NonNull List<HighlightWithTags> highlightList) {
                        // fromIterable emits every row at once, and each onNext starts its own
                        // request. All rows in the list are therefore in flight at the same time,
                        // with no limit on how many.
                        Observable.fromIterable(highlightList)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Observer<HighlightWithTags>() {
                                    @Override
                                    public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {

                                    }

                                    @Override
                                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull HighlightWithTags highlightWithTags) {
                                        // As in addHighlight, the request uses "0" as the id so
                                        // the server creates a new record, and the text is sent in
                                        // the same two positions.
                                        Timber.d("syncH onNext %s", highlightWithTags.getHighlightEntity().getHighlightId());

                                        // insert to server
                                        apiService.addEditHighlight(
                                                appUtil.getMac(),
                                                appUtil.getToken(),
                                                "0",
                                                String.valueOf(highlightWithTags.getHighlightEntity().getHighlightParagraphId()),
                                                String.valueOf(highlightWithTags.getHighlightEntity().getHighlightColor()),
                                                String.valueOf(highlightWithTags.getHighlightEntity().getHighlightText()),
                                                String.valueOf(highlightWithTags.getHighlightEntity().getHighlightText()),
                                                String.valueOf(highlightWithTags.getHighlightEntity().getHighlightNote()),
                                                String.valueOf(highlightWithTags.getHighlightEntity().getHighlightStart()),
                                                String.valueOf(highlightWithTags.getHighlightEntity().getHighlightEnd()),
                                                String.valueOf(highlightWithTags.getHighlightEntity().getSharh())
                                        )
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(new SingleObserver<AddEditHighlightResponse>() {
                                                    @Override
                                                    public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {

                                                    }

                                                    @Override
                                                    public void onSuccess(@io.reactivex.rxjava3.annotations.NonNull AddEditHighlightResponse addEditHighlightResponse) {
                                                        // The try block covers reading getData and
                                                        // insert_id. If the response has no data, the
                                                        // exception is printed and the row stays unsynced
                                                        // for the next run.
                                                        Timber.d("syncH retrofit onSuccess %s", highlightWithTags.getHighlightEntity().getHighlightId());
                                                        // update room
                                                        try {
                                                            highlightWithTags.getHighlightEntity().setHighlightId(
                                                                    addEditHighlightResponse.getData().getInsert_id()
                                                            );
                                                            // The entity was loaded from Room, so it already
                                                            // carries its row id, and only the server id and the
                                                            // sync flag change before the update.
                                                            highlightWithTags.getHighlightEntity().setSync(true);
                                                            highlightDao.updateHighlight(highlightWithTags.getHighlightEntity())
                                                                    .subscribeOn(Schedulers.io())
                                                                    .observeOn(AndroidSchedulers.mainThread())
                                                                    .subscribe(new SingleObserver<Integer>() {
                                                                        @Override
                                                                        public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {

                                                                        }

                                                                        @Override
                                                                        public void onSuccess(@io.reactivex.rxjava3.annotations.NonNull Integer integer) {

                                                                        }

                                                                        @Override
                                                                        public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {

                                                                        }
                                                                    });
                                                            // The tags are attached under the new server id,
                                                            // just as in addHighlight.
                                                            addHighlightTags(appUtil.getMac(), appUtil.getToken(),
                                                                    highlightWithTags.getHighlightEntity().getTags(),
                                                                    addEditHighlightResponse.getData().getInsert_id());
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }
                                                    }

                                                    @Override
                                                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {

                                                    }

                                                });
                                    }

                                    @Override
                                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {

                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });
                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {

                    }
                });


        // push edited room items to server
        highlightDao.findShouldEditHighlightsWithTags()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<HighlightWithTags>>() {
                    @Override
                    public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@io.reactivex.rxjava3.annotations.NonNull List<HighlightWithTags> highlightList) {
                        // The list comes from the DAO's edit query. The log line records how many
                        // rows will be pushed.
                        Timber.d(" sync edit highlight %s", highlightList.size());
                        Observable.fromIterable(highlightList)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Observer<HighlightWithTags>() {
                                    @Override
                                    public void onSubscribe(@NonNull Disposable d) {

                                    }

                                    @Override
                                    public void onNext(@NonNull HighlightWithTags highlightWithTags) {
                                        Timber.d("syncH onNext %s", highlightWithTags.getHighlightEntity().getHighlightId());
                                        // Pending edits are sent under their stored server id, so
                                        // the server updates the existing record instead of
                                        // creating a new one.
                                        apiService.addEditHighlight(
                                                appUtil.getMac(),
                                                appUtil.getToken(),
                                                String.valueOf(highlightWithTags.getHighlightEntity().getHighlightId()),
                                                String.valueOf(highlightWithTags.getHighlightEntity().getHighlightParagraphId()),
                                                String.valueOf(highlightWithTags.getHighlightEntity().getHighlightColor()),
                                                String.valueOf(highlightWithTags.getHighlightEntity().getHighlightText()),
                                                String.valueOf(highlightWithTags.getHighlightEntity().getHighlightText()),
                                                String.valueOf(highlightWithTags.getHighlightEntity().getHighlightNote()),
                                                String.valueOf(highlightWithTags.getHighlightEntity().getHighlightStart()),
                                                String.valueOf(highlightWithTags.getHighlightEntity().getHighlightEnd()),
                                                String.valueOf(highlightWithTags.getHighlightEntity().getSharh())
                                        ).subscribeOn(Schedulers.io())
                                                .observeOn(Schedulers.io())
                                                .subscribe(new SingleObserver<AddEditHighlightResponse>() {
                                                    @Override
                                                    public void onSubscribe(@NonNull Disposable d) {

                                                    }

                                                    @Override
                                                    public void onSuccess(@NonNull AddEditHighlightResponse addEditHighlightResponse) {
                                                        Timber.d("syncH retrofit onSuccess %s", highlightWithTags.getHighlightEntity().getHighlightId());
                                                        // update the entity
                                                        highlightWithTags.getHighlightEntity().setSync(true);
                                                        // These are the same flag changes as a successful
                                                        // online updateHighlight: sync true and edited
                                                        // false.
                                                        highlightWithTags.getHighlightEntity().setEdited(false);
                                                        highlightDao.updateHighlight(highlightWithTags.getHighlightEntity())
                                                                .subscribeOn(Schedulers.io())
                                                                .observeOn(AndroidSchedulers.mainThread())
                                                                .subscribe(new SingleObserver<Integer>() {
                                                                    @Override
                                                                    public void onSubscribe(@NonNull Disposable d) {

                                                                    }

                                                                    @Override
                                                                    public void onSuccess(@NonNull Integer integer) {

                                                                    }

                                                                    @Override
                                                                    public void onError(@NonNull Throwable e) {

                                                                    }
                                                                });
                                                        // The server tags are replaced in the same way as in
                                                        // updateHighlight. The deletes and the add run
                                                        // concurrently, and the local tag rows go only after
                                                        // every delete succeeds.
                                                        deleteHighlightTags(
                                                                appUtil.getMac(),
                                                                appUtil.getToken(),
                                                                highlightWithTags.getHighlightTagEntityList()
                                                        );
                                                        // Tags are posted under the highlight's existing
                                                        // server id, because an edit does not change it.
                                                        addHighlightTags(
                                                                appUtil.getMac(),
                                                                appUtil.getToken(),
                                                                highlightWithTags.getHighlightEntity().getTags(),
                                                                highlightWithTags.getHighlightEntity().getHighlightId()
                                                        );
                                                    }

                                                    @Override
                                                    public void onError(@NonNull Throwable e) {

                                                    }

                                                });
                                    }

                                    @Override
                                    public void onError(@NonNull Throwable e) {

                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });
                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {

                    }
                });

        // delete items marked as deleted from server and room
        highlightDao.findShouldDeleteHighlightsWithTags()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<HighlightWithTags>>() {
                    @Override
                    public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@io.reactivex.rxjava3.annotations.NonNull List<HighlightWithTags> highlightList) {
                        // The list comes from the DAO's delete query, which holds the tombstones
                        // that deleteHighlight leaves behind. The log line records how many there
                        // are.
                        Timber.d(" sync delete highlight %s", highlightList.size());
                        Observable.fromIterable(highlightList)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Observer<HighlightWithTags>() {
                                    @Override
                                    public void onSubscribe(@NonNull Disposable d) {

                                    }

                                    @Override
                                    public void onNext(@NonNull HighlightWithTags highlightWithTags) {
                                        // Each tombstone is removed on the server under its stored
                                        // highlight id, with the item type "highlight".
                                        apiService.deleteItem(
                                                appUtil.getMac(),
                                                appUtil.getToken(),
                                                String.valueOf(highlightWithTags.getHighlightEntity().getHighlightId()),
                                                "highlight"
                                        )
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(new SingleObserver<DeleteItemResponse>() {
                                                    @Override
                                                    public void onSubscribe(@NonNull Disposable d) {

                                                    }

                                                    @Override
                                                    public void onSuccess(@NonNull DeleteItemResponse deleteItemResponse) {
                                                        // The Room row is removed only after the server
                                                        // confirms the delete. A failed request leaves the
                                                        // tombstone for a later run. The tag rows were
                                                        // already removed locally when the highlight was
                                                        // deleted.
                                                        highlightDao.deleteHighlight(
                                                                highlightWithTags.getHighlightEntity()
                                                        )
                                                                .subscribeOn(Schedulers.io())
                                                                .observeOn(AndroidSchedulers.mainThread())
                                                                .subscribe(new SingleObserver<Integer>() {
                                                                    @Override
                                                                    public void onSubscribe(@NonNull Disposable d) {

                                                                    }

                                                                    @Override
                                                                    public void onSuccess(@NonNull Integer integer) {

                                                                    }

                                                                    @Override
                                                                    public void onError(@NonNull Throwable e) {

                                                                    }
                                                                });
                                                    }

                                                    @Override
                                                    public void onError(@NonNull Throwable e) {

                                                    }

                                                });
                                    }

                                    @Override
                                    public void onError(@NonNull Throwable e) {

                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });
                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {

                    }
                });
    }

    /**
     * Local-only count from the DAO of highlights not yet synced. Because the DAO query returns
     * LiveData, the count changes as the write and sync methods flip flags.
     */
    public LiveData<Resource<Integer>> getCountOfNotSyncHighlight() {
        return new BoundResource<Integer, Integer>() {
            @Override
            protected LiveData<Integer> preCall() {
                return highlightDao.getCountOfNotSyncHighlights();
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
     * Local-only count of the highlights stored for one book. bookId goes to the DAO unchecked.
     */
    public LiveData<Resource<Integer>> getCountOfBookHighlight(final Integer bookId) {
        return new BoundResource<Integer, Integer>() {
            @Override
            protected LiveData<Integer> preCall() {
                return highlightDao.getCountOfBookHighlights(bookId);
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
     * Local-only lookup of highlights with their tags for a set of paragraph ids and one sharh
     * value, both passed unchanged to the DAO query.
     */
    public LiveData<Resource<List<HighlightWithTags>>> getHighlightsByParagraph(
            List<Integer> paragraphIds,
            Integer sharh
    ) {
        return new BoundResource<List<HighlightWithTags>, List<HighlightWithTags>>() {
            @Override
            protected LiveData<List<HighlightWithTags>> preCall() {
                return highlightDao.findAllHighlightsByParagraph(paragraphIds, sharh);
            }

            @Override
            protected Boolean shouldCall(List<HighlightWithTags> data) {
                return false;
            }

            @Override
            protected Resource<Boolean> canCall(List<HighlightWithTags> data) {
                return null;
            }

            @Override
            protected Single<List<HighlightWithTags>> createCall() {
                return null;
            }

            @Override
            protected LiveData<List<HighlightWithTags>> process(List<HighlightWithTags> data) {
                return null;
            }
        }.asLiveData();
    }
}
