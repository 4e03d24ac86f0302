/*
 * Supplies the Paging library with book summaries that match a search query, ten items per page,
 * keyed by 1-based page numbers. For each load, loadSingle turns the key into an item offset and
 * calls the book view model's Rx search with that offset and the stored query. It then unwraps the
 * response's data list, and toLoadResult builds the page with its neighbouring keys. getRefreshKey
 * picks the page to reload around the user's current position.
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

public class SearchBooksPagingSource extends RxPagingSource<Integer, BookSummaryModel> {

    BookViewModel bookViewModel;
    String query;

    public SearchBooksPagingSource(BookViewModel bookViewModel, String query) {
        this.bookViewModel = bookViewModel;
        this.query = query;
    }


    @Nullable
    @Override
    public Integer getRefreshKey(@NonNull PagingState<Integer, BookSummaryModel> pagingState) {
        Integer anchorPosition = pagingState.getAnchorPosition();
        if (anchorPosition == null) {
            return null;
        }

        LoadResult.Page<Integer, BookSummaryModel> anchorPage = pagingState.closestPageToPosition(anchorPosition);
        if (anchorPage == null) {
            return null;
        }

        // Keys are consecutive integers, so the anchor page's own key is its previous key plus
        // one; for example, prevKey 2 gives 3. Page 1 has no previous key, so its next key minus
        // one is used instead.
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

        Integer currentPage =  loadParams.getKey();

        // A null key marks the first load, and a null refresh key leads here too, so both start at
        // page 1.
        if (currentPage == null) {
            currentPage = 1;
        }

        Timber.d("loadSingle %s ", String.valueOf((currentPage - 1) * 10));

        // The lambda below needs an effectively final copy because currentPage is reassigned
        // above.
        final Integer page = currentPage;

        // Page 3 becomes offset "20" with limit "10". Any error reaches the Paging library as
        // LoadResult.Error instead of failing the Single.
        return bookViewModel.searchBooksRx(String.valueOf((currentPage-1)*10), "10", query).
                subscribeOn(Schedulers.io()).
                map(BooksSummaryResponse::getData).
                map(data -> toLoadResult(data, page)).
                onErrorReturn(LoadResult.Error::new)
                ;
    }

    /**
     * An empty list gets no next key, which is what stops further appends.
     */
    private LoadResult<Integer, BookSummaryModel> toLoadResult(List<BookSummaryModel> data, Integer page) {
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
