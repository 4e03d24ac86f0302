/*
 * Loads the latest books from BookViewModel into Paging 3 in pages of ten with 1-based integer
 * keys. loadSingle converts the key into an offset, runs getLastBooksRx on the io scheduler and
 * hands the list to toLoadResult. getRefreshKey picks the page closest to the last viewed
 * position. Failures, including a null data list rejected by RxJava's map, become
 * LoadResult.Error.
 */
package app.meltatix.maana.newmadras.paging;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.paging.PagingState;
import androidx.paging.rxjava3.RxPagingSource;

import app.meltatix.maana.newmadras.api.response.BooksSummaryResponse;
import app.meltatix.maana.newmadras.model.main.book.BookSummaryModel;
import app.meltatix.maana.newmadras.vm.main.BookViewModel;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import timber.log.Timber;

public class LastBooksPagingSource extends RxPagingSource<Integer, BookSummaryModel> {
    BookViewModel bookViewModel;

    public LastBooksPagingSource(BookViewModel bookViewModel) {
        this.bookViewModel = bookViewModel;
    }


    @Nullable
    @Override
    public Integer getRefreshKey(@NonNull PagingState<Integer, BookSummaryModel> pagingState) {
        // Recovers the anchor page's own key from its neighbours. prevKey 4 means key 5, and a
        // first page with nextKey 2 means key 1. With no anchor, refresh starts from the initial
        // key.
        Integer anchorPosition = pagingState.getAnchorPosition();
        if (anchorPosition == null) {
            return null;
        }

        LoadResult.Page<Integer, BookSummaryModel> anchorPage = pagingState.closestPageToPosition(anchorPosition);
        if (anchorPage == null) {
            return null;
        }

        Integer prevKey = anchorPage.getPrevKey();
        if (prevKey != null) {
            return prevKey + 1;
        }

        Integer nextKey = anchorPage.getNextKey();
        if (nextKey != null) {
            return nextKey - 1;
        }
        return null;
    }

    @NonNull
    @Override
    public Single<LoadResult<Integer, BookSummaryModel>> loadSingle(@NonNull LoadParams<Integer> loadParams) {
        // A null key marks the initial load, which starts at page 1. Page 2 becomes offset "10"
        // with limit "10".
        Integer currentPage = loadParams.getKey();
        if (currentPage == null) {
            currentPage = 1;
        }
        Timber.d("loadSingle %s ", String.valueOf((currentPage - 1) * 10));
        // A final copy is needed because currentPage is reassigned and cannot be captured by the
        // lambda.
        Integer requestedPage = currentPage;
        return bookViewModel.getLastBooksRx(String.valueOf((currentPage - 1) * 10), "10")
                .subscribeOn(Schedulers.io())
                .map(BooksSummaryResponse::getData)
                .map(books -> toLoadResult(books, requestedPage))
                .onErrorReturn(LoadResult.Error::new);
    }

    /**
     * Page 1 has no previous key, and an empty result has no next key, which stops further loads.
     * Any non-empty page, even one shorter than ten, asks for page + 1.
     */
    private LoadResult<Integer, BookSummaryModel> toLoadResult(List<BookSummaryModel> books, Integer page) {
        Timber.d("toLoadResult %s ", page);
        return new LoadResult.Page<>(
                books,
                page.equals(1) ? null : page - 1,
                books.isEmpty() ? null : page + 1,
                LoadResult.Page.COUNT_UNDEFINED, // itemsBefore
                LoadResult.Page.COUNT_UNDEFINED // itemsAfter
        );
    }
}
