/*
 * Serves the book screens with LiveData of Resource values and with Rx streams: server lists and
 * details through ApiService, the user's stored books through BookDao, and downloaded book files
 * through ManageStorage. Each BoundResource subclass here supplies five hooks: a local LiveData to
 * start from (preCall), whether to call the server (shouldCall), the network check (canCall), the
 * Single to run (createCall), and the LiveData built from its response (process); fetch, local and
 * bookSection are the shared shapes. File work runs on the io scheduler through background().
 * Three fields carry state between calls: the last level rows, the running downloads, and the
 * download checks handed out, so a finished download can update every check of its book.
 */
package app.meltatix.maana.newmadras.vm.main;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.paging.PagingData;
import androidx.paging.rxjava3.PagingRx;

import app.meltatix.maana.R;
import app.meltatix.maana.buybook.DialogDownload;
import app.meltatix.maana.buybook.MyketDetailDao;
import app.meltatix.maana.newmadras.api.ApiService;
import app.meltatix.maana.newmadras.api.response.BookDetailResponse;
import app.meltatix.maana.newmadras.api.response.BookFactorModel;
import app.meltatix.maana.newmadras.api.response.BooksResponse;
import app.meltatix.maana.newmadras.api.response.BooksSummaryResponse;
import app.meltatix.maana.newmadras.api.response.CategoryResponse;
import app.meltatix.maana.newmadras.api.response.FavoriteBooksResponse;
import app.meltatix.maana.newmadras.api.response.FavoritesResponse;
import app.meltatix.maana.newmadras.api.response.MyBooksResponse;
import app.meltatix.maana.newmadras.base.AbsentLiveData;
import app.meltatix.maana.newmadras.base.BaseListType;
import app.meltatix.maana.newmadras.base.Resource;
import app.meltatix.maana.newmadras.config.AppConfig;
import app.meltatix.maana.newmadras.db.dao.BookDao;
import app.meltatix.maana.newmadras.db.entity.BookCoverEntity;
import app.meltatix.maana.newmadras.db.entity.BookEntity;
import app.meltatix.maana.newmadras.model.download.DownloadInfo;
import app.meltatix.maana.newmadras.model.main.NestedListModel;
import app.meltatix.maana.newmadras.model.main.book.BookSummaryModel;
import app.meltatix.maana.newmadras.model.reading.BookModel;
import app.meltatix.maana.newmadras.model.reading.IndexModel;
import app.meltatix.maana.newmadras.model.reading.PageModel;
import app.meltatix.maana.newmadras.model.reading.ParagraphModel;
import app.meltatix.maana.newmadras.model.reading.SoundModel;
import app.meltatix.maana.newmadras.paging.LastBooksPagingSource;
import app.meltatix.maana.newmadras.paging.PopularBooksPagingSource;
import app.meltatix.maana.newmadras.paging.SearchBooksPagingSource;
import app.meltatix.maana.newmadras.paging.SuggestedBooksPagingSource;
import app.meltatix.maana.newmadras.paging.UserBooksPagingSource;
import app.meltatix.maana.newmadras.util.AppUtil;
import app.meltatix.maana.newmadras.util.BoundResource;
import app.meltatix.maana.util.ManageStorage;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.listener.DownloadListener1;
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * ViewModel for books: the server's lists, details, favourites and purchases, the user's books in
 * BookDao, and the downloaded book files under getDir("Documents")/&lt;bookId&gt;/ (content.json,
 * info.json and images/). The app's DI holds one instance for every screen, which is cleared with the
 * first screen that lets it go: its pagers are not cached in its (then ended) scope.
 */
@dagger.hilt.android.lifecycle.HiltViewModel
public class BookViewModel extends ViewModel {

    AppUtil appUtil;
    ManageStorage manageStorage;
    BookDao bookDao;
    /**
     * The Application, used here only to read string resources for row titles and error messages.
     */
    Application context;
    ApiService apiService;
    /**
     * Rows of the last loadBooksBySath, reused while the caller asks for no fetch.
     */
    MutableLiveData<List<NestedListModel>> sathBooks;
    /**
     * The downloads running, by book: asking again for a book that is downloading gets that download.
     */
    final Map<Integer, LiveData<Resource<DownloadInfo>>> downloads = new HashMap<>();
    /**
     * The download checks handed out, by book.
     */
    final Map<Integer, List<MutableLiveData<Resource<Boolean>>>> downloadChecks = new HashMap<>();

    @Inject
    public BookViewModel(AppUtil appUtil, ManageStorage manageStorage, BookDao bookDao, MyketDetailDao myketDetailDao,
                         Application application, ApiService apiService) {
        this.appUtil = appUtil;
        this.manageStorage = manageStorage;
        this.bookDao = bookDao;
        this.context = application;
        this.apiService = apiService;
    }

    /**
     * Both outcomes are Resource values: success(true) when AppUtil reports a network, else
     * error(false) with the no-internet message; the canCall hooks below return it unchanged.
     */
    private Resource<Boolean> networkCheck() {
        if (appUtil.isNetworkAvailable())
            return Resource.success(true);
        else
            return Resource.error(false, context.getResources().getString(R.string.no_internet_error_msg));
    }

    /**
     * A call that always goes to the server and hands its response on as it is.
     */
    private <T> LiveData<Resource<T>> fetch(Single<T> call, boolean allowed) {
        // preCall is an absent LiveData, so there is no local value to start from; allowed decides
        // shouldCall (buyBook passes the login state), and process wraps the response in a new
        // MutableLiveData without changing it.
        return new BoundResource<T, T>() {
            @Override
            protected LiveData<T> preCall() {
                return new AbsentLiveData<T>().asLiveData();
            }

            @NonNull
            @Override
            protected Boolean shouldCall(@Nullable T data) {
                return allowed;
            }

            @NonNull
            @Override
            protected Resource<Boolean> canCall(@Nullable T data) {
                return networkCheck();
            }

            @NonNull
            @Override
            protected Single<T> createCall() {
                return call;
            }

            @NonNull
            @Override
            protected LiveData<T> process(T response) {
                MutableLiveData<T> result = new MutableLiveData<>();
                result.setValue(response);
                return result;
            }
        }.asLiveData();
    }

    /**
     * A local query only; the server hooks are never reached.
     */
    private <T> LiveData<Resource<T>> local(LiveData<T> query) {
        return new BoundResource<T, T>() {
            @Override
            protected LiveData<T> preCall() {
                return query;
            }

            @NonNull
            @Override
            protected Boolean shouldCall(@Nullable T data) {
                return false;
            }

            @Override
            protected Resource<Boolean> canCall(@Nullable T data) {
                return null;
            }

            @Override
            protected Single<T> createCall() {
                return null;
            }

            @Override
            protected LiveData<T> process(T response) {
                return null;
            }
        }.asLiveData();
    }

    /**
     * Runs the work on the io scheduler and reports loading, then its value or its error.
     */
    private <T> LiveData<Resource<T>> background(Single<T> work) {
        // LOADING is set synchronously, before subscribing, so observers see it at once; since
        // setValue accepts only the main thread, this must be called from the main thread.
        MutableLiveData<Resource<T>> result = new MutableLiveData<>();
        result.setValue(Resource.loading(null));
        // The work runs on io and its result comes back on the main thread for setValue; an error
        // carries the exception's message and no data.
        work.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> result.setValue(Resource.success(value)),
                        e -> result.setValue(Resource.error(null, e.getMessage())));
        return result;
    }

    // ------------------------------- user's books -------------------------------

    /**
     * The user's books from BookDao; with shouldCall and a signed-in user the server's list is
     * fetched first and its new books are stored.
     */
    public LiveData<Resource<List<BookEntity>>> fetchMyBooks(boolean shouldCall) {
        return new BoundResource<List<BookEntity>, MyBooksResponse>() {
            @Override
            protected LiveData<List<BookEntity>> preCall() {
                // When a server call is coming, the DAO query is not read, so the list appears
                // only after process has stored the server's books; without a call (not asked, or
                // no signed-in user) the DAO LiveData is used directly.
                if (shouldCall && appUtil.isUserLogin())
                    return new AbsentLiveData<List<BookEntity>>().asLiveData();
                return bookDao.findMyBooks();
            }

            @NonNull
            @Override
            protected Boolean shouldCall(@Nullable List<BookEntity> data) {
                return shouldCall && appUtil.isUserLogin();
            }

            @NonNull
            @Override
            protected Resource<Boolean> canCall(@Nullable List<BookEntity> data) {
                return networkCheck();
            }

            @NonNull
            @Override
            protected Single<MyBooksResponse> createCall() {
                return apiService.getMyBooks(appUtil.getMac(), appUtil.getToken(), 0, 1000, 0);
            }

            @NonNull
            @Override
            protected LiveData<List<BookEntity>> process(MyBooksResponse response) {
                // the stored books, once the server's are among them
                MutableLiveData<List<BookEntity>> stored = new MutableLiveData<>();
                // Starts as a plain read; when the response has books it becomes insert-then-read,
                // so the emitted list includes the rows just stored. A null or empty book list
                // skips the insert.
                Single<List<BookEntity>> books = bookDao.findMyBooksSingle();
                if (response.getBooks() != null && !response.getBooks().isEmpty())
                    books = bookDao.insertBooks(response.getBooks()).flatMap(ids -> bookDao.findMyBooksSingle());
                // Runs on io; a failure is only logged and leaves stored without a value.
                books.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(stored::setValue, e -> Timber.d("fetchMyBooks %s", e.getMessage()));
                return stored;
            }
        }.asLiveData();
    }

    public LiveData<Resource<BookEntity>> findBookById(Integer bookId) {
        return local(bookDao.findBookById(bookId));
    }

    /**
     * The bare DAO LiveData, with no Resource status around it, unlike findBookById.
     */
    public LiveData<BookEntity> findBookByIdNoResource(Integer bookId) {
        return bookDao.findBookById(bookId);
    }

    public LiveData<Resource<Boolean>> myBookExists(Integer bookId) {
        return local(bookDao.bookExists(bookId));
    }

    public LiveData<Integer> getMyBooksCount() {
        return bookDao.myBooksCount();
    }

    public Single<Integer> getMyFreeBooksCountSingleType() {
        return bookDao.myFreeBooksCount();
    }

    public Single<Integer> getMyVenalBooksCount() {
        return bookDao.myVenalBooksCount();
    }

    public Single<BookEntity> getLastReadBook() {
        return bookDao.lastReadBook();
    }

    /**
     * Removes the books whose access time (unix seconds) has passed.
     */
    public Single<Integer> deleteExpireBooks() {
        // currentTimeMillis is in milliseconds, so dividing by 1000 gives seconds, e.g. 5,000,123
        // ms becomes 5,000 s; the DAO's Integer comes back unchanged.
        return bookDao.deleteExpireBooks(System.currentTimeMillis() / 1000);
    }

    /**
     * Fire and forget on io: the count or error is only logged, and callers get no signal of the
     * outcome.
     */
    public void updateBook(BookEntity bookEntity) {
        bookDao.updateBook(bookEntity).subscribeOn(Schedulers.io())
                .subscribe(count -> Timber.d("updateBook %s", count), e -> Timber.d("updateBook %s", e.getMessage()));
    }

    public void insertSingleBook(BookEntity bookEntity) {
        bookDao.insertBook(bookEntity).subscribeOn(Schedulers.io())
                .subscribe(id -> Timber.d("insertSingleBook %s", id), e -> Timber.d("insertSingleBook %s", e.getMessage()));
    }

    public Single<List<BookEntity>> getBooksNeedDownloadCover() {
        return bookDao.findBooksNeedToCoverDownload();
    }

    /**
     * Like updateBook, the write runs on io and only its outcome is logged.
     */
    public void insertBookCoverDownloaded(BookCoverEntity bookCoverEntity) {
        bookDao.insertBookCover(bookCoverEntity).subscribeOn(Schedulers.io())
                .subscribe(id -> Timber.d("insertBookCover %s", id), e -> Timber.d("insertBookCover %s", e.getMessage()));
    }

    public Single<List<BookEntity>> getUserBooksWithPageRx(String start, String limit) {
        return bookDao.findMyBooksByPage(start, limit);
    }

    public Single<List<BookEntity>> searchUserBooksWithPageRx(String search, String start, String limit) {
        return bookDao.searchMyBooksByPage(search, start, limit);
    }

    @NonNull
    public Flowable<PagingData<BookEntity>> getUserBooksWithPage() {
        // Each call makes a new Pager with pages of 10 and initial key 1, whose factory builds a
        // fresh UserBooksPagingSource over this view model whenever a new source is needed.
        return PagingRx.getFlowable(new Pager<>(
                new PagingConfig(10),
                1,
                () -> new UserBooksPagingSource(this)));
    }

    // ------------------------------- server lists -------------------------------

    /**
     * The summary rows of a list as the BookEntity rows the book adapters show.
     */
    private List<BookEntity> toBookEntities(List<BookSummaryModel> summaries) {
        // Copies only the listed fields, keeping the order of the summaries; every other
        // BookEntity field keeps its default, and an empty list gives an empty list.
        List<BookEntity> books = new ArrayList<>();
        for (BookSummaryModel summary : summaries) {
            BookEntity book = new BookEntity();
            book.setBookId(summary.getId());
            book.setName(summary.getName());
            book.setCover(summary.getCover());
            book.setFree(summary.getFree());
            book.setPrice(summary.getPrice());
            book.setHasVoice(summary.getHasVoice());
            book.setHasDescription(summary.getHasDescription());
            book.setHasMembership(summary.getMembership());
            books.add(book);
        }
        return books;
    }

    /**
     * A server-only row builder: preCall is absent and shouldCall is always true, leaving
     * canCall's network check as the only gate here. process titles the row from the string
     * resource and sets its order; the callers use latest 1, popular 2 and suggested 4, while
     * getCategories sets 0.
     */
    private LiveData<Resource<NestedListModel>> bookSection(Single<BooksSummaryResponse> call, BaseListType type, int title, int order) {
        return new BoundResource<NestedListModel, BooksSummaryResponse>() {
            @Override
            protected LiveData<NestedListModel> preCall() {
                return new AbsentLiveData<NestedListModel>().asLiveData();
            }

            @NonNull
            @Override
            protected Boolean shouldCall(@Nullable NestedListModel data) {
                return true;
            }

            @NonNull
            @Override
            protected Resource<Boolean> canCall(@Nullable NestedListModel data) {
                return networkCheck();
            }

            @NonNull
            @Override
            protected Single<BooksSummaryResponse> createCall() {
                return call;
            }

            @NonNull
            @Override
            protected LiveData<NestedListModel> process(BooksSummaryResponse response) {
                MutableLiveData<NestedListModel> result = new MutableLiveData<>();
                NestedListModel nestedListModel = new NestedListModel(type, context.getResources().getString(title));
                nestedListModel.setOrder(order);
                // toBookEntities iterates the response's data list, so the response is expected to
                // carry one.
                nestedListModel.setBookList(toBookEntities(response.getData()));
                result.setValue(nestedListModel);
                return result;
            }
        }.asLiveData();
    }

    public Single<BooksSummaryResponse> getLastBooksRx(String start, String limit) {
        return apiService.getBooks("lastbooks", start, limit);
    }

    public Single<BooksSummaryResponse> getPopularBooksRx(String start, String limit) {
        return apiService.getBooks("popularbooks", start, limit);
    }

    public Single<BooksSummaryResponse> getSuggestedBooksRx(String start, String limit) {
        return apiService.getBooks("suggestedbooks", start, limit);
    }

    public Single<BooksSummaryResponse> searchBooksRx(String start, String limit, String query) {
        // Searches under the same list name as getLastBooksRx; note the query goes before start
        // and limit in the API's argument order.
        return apiService.searchBooks("lastbooks", query, start, limit);
    }

    public LiveData<Resource<NestedListModel>> getLastBooks(String start, String limit) {
        return bookSection(getLastBooksRx(start, limit), BaseListType.BOOK, R.string.latest_books, 1);
    }

    public LiveData<Resource<NestedListModel>> getPopularBooks(String start, String limit) {
        return bookSection(getPopularBooksRx(start, limit), BaseListType.BOOK, R.string.popular_books, 2);
    }

    public LiveData<Resource<NestedListModel>> getSuggestedBooks(String start, String limit) {
        // Suggested books get their own list type, SUGGESTED_BOOKS, while the latest and popular
        // sections share BOOK.
        return bookSection(getSuggestedBooksRx(start, limit), BaseListType.SUGGESTED_BOOKS, R.string.suggested_books, 4);
    }

    @NonNull
    public Flowable<PagingData<BookSummaryModel>> getLastBooksWithPage() {
        return PagingRx.getFlowable(new Pager<>(
                new PagingConfig(10),
                1,
                () -> new LastBooksPagingSource(this)));
    }

    @NonNull
    public Flowable<PagingData<BookSummaryModel>> getPopularBooksWithPage() {
        return PagingRx.getFlowable(new Pager<>(
                new PagingConfig(10),
                1,
                () -> new PopularBooksPagingSource(this)));
    }

    @NonNull
    public Flowable<PagingData<BookSummaryModel>> getSuggestedBooksWithPage() {
        return PagingRx.getFlowable(new Pager<>(
                new PagingConfig(10),
                1,
                () -> new SuggestedBooksPagingSource(this)));
    }

    @NonNull
    public Flowable<PagingData<BookSummaryModel>> searchBooksWithPage(String query) {
        // The query is captured in the source factory, so searching for another query needs a new
        // call and a new Pager.
        return PagingRx.getFlowable(new Pager<>(
                new PagingConfig(10),
                1,
                () -> new SearchBooksPagingSource(this, query)));
    }

    /**
     * The levels (sath) as one CATEGORY row.
     */
    public LiveData<Resource<NestedListModel>> getCategories() {
        return new BoundResource<NestedListModel, CategoryResponse>() {
            @Override
            protected LiveData<NestedListModel> preCall() {
                return new AbsentLiveData<NestedListModel>().asLiveData();
            }

            @NonNull
            @Override
            protected Boolean shouldCall(@Nullable NestedListModel data) {
                return true;
            }

            @NonNull
            @Override
            protected Resource<Boolean> canCall(@Nullable NestedListModel data) {
                return networkCheck();
            }

            @NonNull
            @Override
            protected Single<CategoryResponse> createCall() {
                return apiService.getCategories();
            }

            @NonNull
            @Override
            protected LiveData<NestedListModel> process(CategoryResponse response) {
                MutableLiveData<NestedListModel> result = new MutableLiveData<>();
                NestedListModel nestedListModel = new NestedListModel(BaseListType.CATEGORY, context.getResources().getString(R.string.category));
                nestedListModel.setOrder(0);
                // The category list is stored as the server sent it, with no conversion, unlike
                // the book sections.
                nestedListModel.setCategoryList(response.getData());
                result.setValue(nestedListModel);
                return result;
            }
        }.asLiveData();
    }

    /**
     * One SATH_BOOK_GRID row per sub-level of the level, holding that sub-level's books; the id
     * of a row is its sub-level, which buying all its books needs.
     */
    public LiveData<Resource<List<NestedListModel>>> loadBooksBySath(String sathId, Boolean fetch) {
        return new BoundResource<List<NestedListModel>, List<NestedListModel>>() {
            @Override
            protected LiveData<List<NestedListModel>> preCall() {
                // If a fresh fetch is asked for or nothing is cached yet, start from an absent
                // value; otherwise the cached rows are handed in, and shouldCall calls only when
                // its data is null.
                if (fetch || sathBooks == null)
                    return new AbsentLiveData<List<NestedListModel>>().asLiveData();
                return sathBooks;
            }

            @NonNull
            @Override
            protected Boolean shouldCall(@Nullable List<NestedListModel> data) {
                return data == null;
            }

            @NonNull
            @Override
            protected Resource<Boolean> canCall(@Nullable List<NestedListModel> data) {
                return networkCheck();
            }

            @NonNull
            @Override
            protected Single<List<NestedListModel>> createCall() {
                // Fetches the sub-levels of sathId, then each sub-level's books one at a time;
                // concatMap keeps the rows in sub-level order, not in the order the responses
                // arrive. toList gathers all rows into one list, and a failing request fails the
                // whole call.
                return apiService.getCategoriesByLevel(sathId)
                        .concatMapIterable(CategoryResponse::getData)
                        .concatMap(level -> apiService.getBooksByLevel(String.valueOf(level.getId()), appUtil.getMac(), 1, 0, appUtil.getToken())
                                .map(books -> {
                                    // Each row takes the sub-level's name as its title and the
                                    // sub-level's id as its row id.
                                    NestedListModel row = new NestedListModel(BaseListType.SATH_BOOK_GRID, level.getName(), String.valueOf(level.getId()), 1);
                                    row.setBookList(books.getData());
                                    return row;
                                }))
                        .toList();
            }

            @NonNull
            @Override
            protected LiveData<List<NestedListModel>> process(List<NestedListModel> response) {
                // A new MutableLiveData replaces the cached one after every successful call, so a
                // later loadBooksBySath(..., false) gets this latest list in preCall.
                sathBooks = new MutableLiveData<>();
                sathBooks.setValue(response);
                return sathBooks;
            }
        }.asLiveData();
    }

    public LiveData<Resource<BooksResponse>> loadBooksByLevel(String level) {
        // Nothing is cached here, unlike loadBooksBySath: every call goes to the server when the
        // network allows.
        return fetch(apiService.getBooksByLevelSingle(level, 1), true);
    }

    // ------------------------------- one book on the server -------------------------------

    public LiveData<Resource<BookDetailResponse>> getBookDetails(String bookId) {
        // bookId arrives as a String here, while the other one-book calls take an Integer and
        // convert it with String.valueOf.
        return fetch(apiService.getBookDetail(bookId, appUtil.getToken(), appUtil.getMac()), true);
    }

    /**
     * Asks for the book's factor; a free book is given to the user at once. Only for a signed-in
     * user.
     */
    public LiveData<Resource<BookFactorModel>> buyBook(Integer bookId) {
        // Passing isUserLogin() as allowed ties the request to the login state read at the moment
        // this is called.
        return fetch(apiService.buyBook(appUtil.getMac(), appUtil.getToken(), String.valueOf(bookId)), appUtil.isUserLogin());
    }

    public LiveData<Resource<FavoritesResponse>> addToFavorite(Integer bookId) {
        // The same favourites endpoint serves add, remove and checkFavoriteBook's show, always
        // with the type book.
        return fetch(apiService.favoriteActions(appUtil.getMac(), appUtil.getToken(), "add", "book", String.valueOf(bookId)), true);
    }

    public LiveData<Resource<FavoritesResponse>> removeFromFavorite(Integer bookId) {
        return fetch(apiService.favoriteActions(appUtil.getMac(), appUtil.getToken(), "remove", "book", String.valueOf(bookId)), true);
    }

    /**
     * An empty answer means the book is not among the user's favourites.
     */
    public LiveData<Resource<Boolean>> checkFavoriteBook(Integer bookId) {
        return new BoundResource<Boolean, FavoritesResponse>() {
            @Override
            protected LiveData<Boolean> preCall() {
                return new AbsentLiveData<Boolean>().asLiveData();
            }

            @NonNull
            @Override
            protected Boolean shouldCall(@Nullable Boolean data) {
                return true;
            }

            @NonNull
            @Override
            protected Resource<Boolean> canCall(@Nullable Boolean data) {
                return networkCheck();
            }

            @NonNull
            @Override
            protected Single<FavoritesResponse> createCall() {
                return apiService.favoriteActions(appUtil.getMac(), appUtil.getToken(), "show", "book", String.valueOf(bookId));
            }

            @NonNull
            @Override
            protected LiveData<Boolean> process(FavoritesResponse response) {
                MutableLiveData<Boolean> result = new MutableLiveData<>();
                // Null data counts as not a favourite, the same as an empty list.
                result.setValue(response.getData() != null && !response.getData().isEmpty());
                return result;
            }
        }.asLiveData();
    }

    /**
     * All the user's favourite books (no section id is sent).
     */
    public LiveData<Resource<FavoriteBooksResponse>> getFavoriteBooks() {
        return fetch(apiService.getFavoriteBooks(appUtil.getMac(), appUtil.getToken(), "show", "book", null), true);
    }

    // ------------------------------- book files -------------------------------

    private File bookFile(Integer bookId, String name) {
        // Every book file lookup here goes through this, keyed by the id as a string.
        return manageStorage.getBookFile(String.valueOf(bookId), name);
    }

    /**
     * Whether the book's files are in place; the answer is given again when a download of the book ends.
     */
    public LiveData<Resource<Boolean>> checkIfBookDownloaded(Integer bookId) {
        MutableLiveData<Resource<Boolean>> result = new MutableLiveData<>();
        // Both content.json and info.json must exist; a folder holding only the zip or only one of
        // the two files counts as not downloaded.
        result.setValue(Resource.success(bookFile(bookId, "content.json").exists() && bookFile(bookId, "info.json").exists()));
        // The list for a book is made on first use and then reused by later checks.
        if (!downloadChecks.containsKey(bookId))
            downloadChecks.put(bookId, new ArrayList<>());
        List<MutableLiveData<Resource<Boolean>>> checks = downloadChecks.get(bookId);
        // Walks backwards so that removing an entry does not shift the ones still to be visited;
        // checks with no observers left are dropped. The new check is added after this sweep, so
        // it stays even though nothing observes it yet.
        for (int i = checks.size() - 1; i >= 0; i--)
            if (!checks.get(i).hasObservers())
                checks.remove(i);
        checks.add(result);
        return result;
    }

    /**
     * Downloads the book's zip into its folder and unpacks it there. LOADING carries the progress
     * and the task (to cancel it); SUCCESS comes once content.json is in place.
     */
    public LiveData<Resource<DownloadInfo>> downloadBook(Integer bookId) {
        // A second request for a book that is still downloading gets the same LiveData, so both
        // callers follow one progress stream; the entry goes when the task ends.
        if (downloads.containsKey(bookId))
            return downloads.get(bookId);
        MutableLiveData<Resource<DownloadInfo>> result = new MutableLiveData<>();
        // With no network, an error with no DownloadInfo is returned and nothing goes into
        // downloads, so a later call tries again.
        if (!appUtil.isNetworkAvailable()) {
            result.setValue(Resource.error(null, context.getResources().getString(R.string.no_internet_error_msg)));
            return result;
        }
        File bookDir = manageStorage.getBookDir(String.valueOf(bookId));
        // Makes the book's folder, and any missing parents, before the task writes the zip into
        // it.
        bookDir.mkdirs();
        String zipName = bookId + ".zip";
        // The URL is the base URL followed by getBook/<id>/zip/ and getMac(), e.g. getBook/42/zip/
        // for book 42. Progress is reported at most every 100 ms, and
        // setPassIfAlreadyCompleted(false) downloads again even when a finished file is already in
        // place.
        DownloadTask downloadTask = new DownloadTask
                .Builder(AppConfig.BASE_URL + "getBook/" + bookId + "/zip/" + appUtil.getMac(), bookDir)
                .setFilename(zipName)
                .setMinIntervalMillisCallbackProcess(100)
                .setPassIfAlreadyCompleted(false)
                .build();
        DownloadInfo downloadInfo = new DownloadInfo();
        downloadInfo.setResourceId(bookId);
        downloadInfo.setDownloadTask(downloadTask);
        // The first LOADING value already holds the task, so a caller can cancel before any
        // progress arrives.
        result.setValue(Resource.loading(downloadInfo));
        // Stored before enqueue, so a request made while the task is starting finds this download.
        downloads.put(bookId, result);

        downloadTask.enqueue(new DownloadListener1() {
            @Override
            public void taskStart(@NonNull DownloadTask task, @NonNull Listener1Assist.Listener1Model model) {
            }

            @Override
            public void retry(@NonNull DownloadTask task, @NonNull ResumeFailedCause cause) {
            }

            @Override
            public void connected(@NonNull DownloadTask task, int blockCount, long currentOffset, long totalLength) {
            }

            @Override
            public void progress(@NonNull DownloadTask task, long currentOffset, long totalLength) {
                // The same DownloadInfo is updated and posted again on each callback; e.g.
                // 5,000,000 of 20,000,000 bytes reads as a quarter done.
                downloadInfo.setCurrentOffset(currentOffset);
                downloadInfo.setTotalLength(totalLength);
                result.setValue(Resource.loading(downloadInfo));
            }

            @Override
            public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause, @NonNull Listener1Assist.Listener1Model model) {
                Timber.d("downloadBook taskEnd %s %s", cause, realCause);
                // the same book is already downloading: that download reports, and its files stay
                if (cause == EndCause.SAME_TASK_BUSY)
                    return;
                // Removed for every other end, success or not, so a later downloadBook call starts
                // a new task.
                downloads.remove(bookId);
                // Any end but COMPLETED passes the book id to deleteInDownloadDirectory and
                // reports an error; a cancel gets a null message, every other cause the
                // download-failed text.
                if (cause != EndCause.COMPLETED) {
                    manageStorage.deleteInDownloadDirectory(String.valueOf(bookId));
                    result.setValue(Resource.error(downloadInfo, cause == EndCause.CANCELED ? null
                            : context.getResources().getString(R.string.toast_download_file_failed)));
                    return;
                }
                // Unzipping runs on io, and success is judged by content.json existing afterwards
                // rather than by the unzip call returning.
                Single.fromCallable(() -> {
                    File zip = new File(bookDir, zipName);
                    // the zip stays beside what it held: the highlight screens take it as the sign of a downloaded book
                    DialogDownload.unzip(zip.getAbsolutePath(), bookDir.getAbsolutePath(), "");
                    return bookFile(bookId, "content.json").exists();
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(unpacked -> {
                    downloadInfo.setDownloadSuccess(unpacked);
                    // Every check still listed for the book is set to true before the download's
                    // own SUCCESS, so screens watching only a check update too.
                    if (unpacked) {
                        if (downloadChecks.containsKey(bookId))
                            for (MutableLiveData<Resource<Boolean>> check : downloadChecks.get(bookId))
                                check.setValue(Resource.success(true));
                        result.setValue(Resource.success(downloadInfo));
                    } else {
                        // The zip was unpacked but left no content.json: handled like a failed
                        // download.
                        manageStorage.deleteInDownloadDirectory(String.valueOf(bookId));
                        result.setValue(Resource.error(downloadInfo, context.getResources().getString(R.string.toast_download_file_failed)));
                    }
                }, e -> result.setValue(Resource.error(downloadInfo, e.getMessage())));
            }
        });
        return result;
    }

    /**
     * The reader is closed by try-with-resources even when parsing throws; a missing file throws
     * FileNotFoundException, which is an IOException.
     */
    private List<ParagraphModel> readParagraphs(Integer bookId) throws IOException {
        try (Reader reader = new FileReader(bookFile(bookId, "content.json"))) {
            // The anonymous TypeToken subclass keeps the List<ParagraphModel> element type that
            // erasure would drop, so Gson builds ParagraphModel items rather than maps.
            return new Gson().fromJson(reader, new TypeToken<List<ParagraphModel>>() {
            }.getType());
        }
    }

    /**
     * The downloaded book: content.json holds its paragraphs; info.json holds "pages"."array"
     * (the paragraph ids of each page, keyed "1", "2", ...) and "index" (its titles and pages).
     */
    public LiveData<Resource<BookModel>> getBookData(Integer bookId) {
        return background(Single.fromCallable(() -> {
            List<ParagraphModel> paragraphs = readParagraphs(bookId);
            // Paragraphs by id, so the pages, which list ids only, can be filled in; a duplicate
            // id keeps the later paragraph.
            Map<Integer, ParagraphModel> byId = new HashMap<>();
            for (ParagraphModel paragraph : paragraphs)
                byId.put(paragraph.getId(), paragraph);

            JsonObject info;
            try (Reader reader = new FileReader(bookFile(bookId, "info.json"))) {
                info = JsonParser.parseReader(reader).getAsJsonObject();
            }
            List<PageModel> pages = new ArrayList<>();
            // Both "pages" and its "array" must be present: a missing one gives null, and the next
            // call throws, which background reports as an error.
            JsonElement array = info.getAsJsonObject("pages").get("array");
            if (array.isJsonObject()) {
                // Pages are read from key "1" upward and stop at the first missing key, e.g. keys
                // 1, 2 and 4 give two pages and 4 is never read. An "array" that is not an object
                // gives no pages.
                for (int page = 1; array.getAsJsonObject().has(String.valueOf(page)); page++) {
                    List<ParagraphModel> pageParagraphs = new ArrayList<>();
                    for (JsonElement id : array.getAsJsonObject().getAsJsonArray(String.valueOf(page))) {
                        // Ids with no paragraph in content.json are skipped, so a page can come
                        // out shorter or even empty.
                        ParagraphModel paragraph = byId.get(id.getAsInt());
                        if (paragraph != null)
                            pageParagraphs.add(paragraph);
                    }
                    PageModel pageModel = new PageModel();
                    pageModel.setPage(page);
                    pageModel.setParagraphModels(pageParagraphs);
                    pages.add(pageModel);
                }
            }
            List<IndexModel> indexModels = new ArrayList<>();
            JsonElement index = info.get("index");
            // index is optional: when missing or not an array the list stays empty.
            if (index != null && index.isJsonArray())
                indexModels = new Gson().fromJson(index, new TypeToken<List<IndexModel>>() {
                }.getType());

            BookEntity bookEntity = null;
            // Blocks on the DAO read, which this lambda can do because it runs on the io
            // scheduler. The last stored book with this id wins; a downloaded book the user does
            // not hold gets a bare entity carrying only its id.
            for (BookEntity book : bookDao.findMyBooksSingle().blockingGet())
                if (bookId.equals(book.getBookId()))
                    bookEntity = book;
            if (bookEntity == null) {
                bookEntity = new BookEntity();
                bookEntity.setBookId(bookId);
            }

            BookModel bookModel = new BookModel();
            bookModel.setBookEntity(bookEntity);
            bookModel.setAllParagraphs(paragraphs);
            bookModel.setPages(pages);
            bookModel.setIndexModels(indexModels);
            return bookModel;
        }));
    }

    /**
     * The paragraphs of the downloaded book that have a sound.
     */
    public LiveData<Resource<List<SoundModel>>> getBookSounds(Integer bookId) {
        return background(Single.fromCallable(() -> {
            List<SoundModel> sounds = new ArrayList<>();
            // Boolean.TRUE.equals treats a null hasSound as false; the sounds keep the order of
            // content.json.
            for (ParagraphModel paragraph : readParagraphs(bookId))
                if (Boolean.TRUE.equals(paragraph.getHasSound()))
                    sounds.add(new SoundModel(paragraph.getId(), paragraph.getText(), paragraph.getSound()));
            return sounds;
        }));
    }
}
