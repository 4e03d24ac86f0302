/*
 * Pages the user's own books that match a search text into the Paging library, ten per page, with
 * 1-based integer keys. loadSingle converts the key to an item offset and calls the book view
 * model's paged user-book search with the search text, offset and limit. That call yields the list
 * of book entities directly, and toLoadResult builds the page from it. getRefreshKey locates the
 * page to reload around the anchor position.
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

public class SearchUserBooksPagingSource extends RxPagingSource<Integer, BookEntity> {

    BookViewModel bookViewModel;
    String search;

    public SearchUserBooksPagingSource(BookViewModel bookViewModel, String search) {
        this.bookViewModel = bookViewModel;
        this.search = search;
    }


    @Nullable
    @Override
    public Integer getRefreshKey(@NonNull PagingState<Integer, BookEntity> pagingState) {
        // No anchor means no position to preserve, so paging restarts from page 1.
        Integer anchorPosition = pagingState.getAnchorPosition();
        if (anchorPosition == null) {
            return null;
        }

        LoadResult.Page<Integer, BookEntity> anchorPage = pagingState.closestPageToPosition(anchorPosition);
        if (anchorPage == null) {
            return null;
        }

        // Adjacent pages differ by one, so prevKey 2 means the anchor is page 3, and a first page
        // with nextKey 2 is page 1.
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

        // The initial load carries no key and starts at page 1.
        if (currentPage == null) {
            currentPage = 1;
        }

        Timber.d("loadSingle %s ", String.valueOf((currentPage - 1) * 10));

        // The lambda below captures this effectively final copy.
        final Integer page = currentPage;

        // The search text comes first here, then the offset and limit; page 2 sends offset "10"
        // and limit "10". Errors are delivered as LoadResult.Error.
        return bookViewModel.
                searchUserBooksWithPageRx(search, String.valueOf((currentPage - 1) * 10), "10").
                subscribeOn(Schedulers.io()).
                map(books -> toLoadResult(books, page)).
                onErrorReturn(LoadResult.Error::new)
                ;

    }

    /**
     * Page 1 gets no previous key, and an empty list gets no next key, so loading stops after the
     * first empty page.
     */
    private LoadResult<Integer, BookEntity> toLoadResult(List<BookEntity> data, Integer page) {
        Timber.d("toLoadResult %s ", data.toString());
        Timber.d("toLoadResult %s ", page);
        return new LoadResult.Page<>(
                data,
                page.equals(1) ? null : page - 1,
                data.isEmpty() ? null : page + 1,
                LoadResult.Page.COUNT_UNDEFINED,
                LoadResult.Page.COUNT_UNDEFINED);
    }
}
