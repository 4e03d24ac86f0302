/*
 * Supplies popular books from BookViewModel to Paging 3 in pages of ten, keyed by 1-based page
 * numbers, without logging. loadSingle maps the key to an offset, runs getPopularBooksRx on the io
 * scheduler and converts the list through toLoadResult. getRefreshKey picks the page nearest the
 * last viewed position. Request failures, and a null data list rejected by RxJava's map, come back
 * as LoadResult.Error.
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

public class PopularBooksPagingSource extends RxPagingSource<Integer, BookSummaryModel> {
    BookViewModel bookViewModel;

    public PopularBooksPagingSource(BookViewModel bookViewModel) {
        this.bookViewModel = bookViewModel;
    }


    @Nullable
    @Override
    public Integer getRefreshKey(@NonNull PagingState<Integer, BookSummaryModel> pagingState) {
        // Gives back the anchor page's own key. prevKey 3 gives 4, and a first page with nextKey 2
        // gives 1. With no anchor or page, null restarts from the initial key.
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
        // No key on the initial load means page 1. Page 5 then requests offset "40" with limit
        // "10".
        Integer currentPage = loadParams.getKey();
        if (currentPage == null)
            currentPage = 1;
        // currentPage may be reassigned above, so the lambda captures this final copy.
        Integer requestedPage = currentPage;
        return bookViewModel.getPopularBooksRx(String.valueOf((currentPage - 1) * 10), "10")
                .subscribeOn(Schedulers.io())
                .map(BooksSummaryResponse::getData)
                .map(books -> toLoadResult(books, requestedPage))
                .onErrorReturn(LoadResult.Error::new);
    }

    /**
     * Page 1 has no previous key, and an empty list has no next key, ending loads. A partly filled
     * page still gets page + 1, which costs one extra request that must return empty.
     */
    private LoadResult<Integer, BookSummaryModel> toLoadResult(List<BookSummaryModel> books, Integer page) {
        return new LoadResult.Page<>(
                books,
                page.equals(1) ? null : page - 1,
                books.isEmpty() ? null : page + 1,
                LoadResult.Page.COUNT_UNDEFINED, // itemsBefore
                LoadResult.Page.COUNT_UNDEFINED // itemsAfter
        );
    }
}
