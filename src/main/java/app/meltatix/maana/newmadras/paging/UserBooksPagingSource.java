/*
 * Pages the user's own books into the Paging library, ten per page, with 1-based integer keys.
 * loadSingle converts the key to an item offset and calls the book view model's paged user-books
 * call, which returns the list of book entities directly. toLoadResult builds the page from that
 * list and sets the neighbouring keys. getRefreshKey works out which page to reload around the
 * anchor position after invalidation.
 */
package app.meltatix.maana.newmadras.paging;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.paging.PagingState;
import androidx.paging.rxjava3.RxPagingSource;

import app.meltatix.maana.newmadras.db.entity.BookEntity;
import app.meltatix.maana.newmadras.vm.main.BookViewModel;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import timber.log.Timber;

public class UserBooksPagingSource extends RxPagingSource<Integer, BookEntity> {

    BookViewModel bookViewModel;

    public UserBooksPagingSource(BookViewModel bookViewModel) {
        this.bookViewModel = bookViewModel;
    }

    @Nullable
    @Override
    public Integer getRefreshKey(@NonNull PagingState<Integer, BookEntity> pagingState) {
        // With no anchor position, null sends the reload back to page 1.
        Integer anchorPosition = pagingState.getAnchorPosition();
        if (anchorPosition == null) {
            return null;
        }

        LoadResult.Page<Integer, BookEntity> anchorPage = pagingState.closestPageToPosition(anchorPosition);
        if (anchorPage == null) {
            return null;
        }

        // Because keys advance by one, prevKey 1 makes the anchor page 2, and on page 1 nextKey 2
        // gives 1.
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
    public Single<LoadResult<Integer, BookEntity>> loadSingle(@NonNull LoadParams<Integer> loadParams) {

        Integer currentPage =  loadParams.getKey();

        // The first load comes with no key and starts at page 1.
        if (currentPage == null) {
            currentPage = 1;
        }

        Timber.d("loadSingle %s ", String.valueOf((currentPage - 1) * 10));

        // This is captured by the lambda below, which cannot use the reassigned currentPage.
        final Integer page = currentPage;

        // Page 4 sends offset "30" and limit "10". Errors come back as LoadResult.Error instead of
        // failing the Single.
        return bookViewModel.
                getUserBooksWithPageRx(String.valueOf((currentPage - 1) * 10), "10").
                subscribeOn(Schedulers.io()).
                map(books -> toLoadResult(books, page)).
                onErrorReturn(LoadResult.Error::new)
                ;

    }

    /**
     * Logs only the item count, not the list. An empty result ends appending, and page 1 ends
     * prepending.
     */
    private LoadResult<Integer, BookEntity> toLoadResult(List<BookEntity> data, Integer page) {
        Timber.d("toLoadResultUserBooks %s ", data.size());
        Timber.d("toLoadResultUserBooks %s ", page);
        return new LoadResult.Page<>(
                data,
                page.equals(1) ? null : page - 1,
                data.isEmpty() ? null : page + 1,
                LoadResult.Page.COUNT_UNDEFINED,
                LoadResult.Page.COUNT_UNDEFINED);
    }
}
