/*
 * Pages suggested book summaries into the Paging library, ten per page, keyed by 1-based page
 * numbers. loadSingle turns the requested key into an item offset and calls the book view model's
 * Rx suggestions call with that offset and a limit of ten. It unwraps the response's data list,
 * which toLoadResult turns into a page with neighbouring keys. getRefreshKey chooses the page to
 * reload from the user's anchor position.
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

public class SuggestedBooksPagingSource extends RxPagingSource<Integer, BookSummaryModel> {

    BookViewModel bookViewModel;

    public SuggestedBooksPagingSource(BookViewModel bookViewModel) {
        this.bookViewModel = bookViewModel;
    }


    @Nullable
    @Override
    public Integer getRefreshKey(@NonNull PagingState<Integer, BookSummaryModel> pagingState) {
        // When there is no anchor, null is returned and the reload starts at page 1.
        Integer anchorPosition = pagingState.getAnchorPosition();
        if (anchorPosition == null) {
            return null;
        }

        LoadResult.Page<Integer, BookSummaryModel> anchorPage = pagingState.closestPageToPosition(anchorPosition);
        if (anchorPage == null) {
            return null;
        }

        // Since keys step by one, the anchor page is prevKey + 1, or nextKey - 1 on page 1.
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

        // The first load has a null key and is treated as page 1.
        if (currentPage == null) {
            currentPage = 1;
        }


        // This copy is needed because the lambda cannot capture the reassigned currentPage.
        final Integer page = currentPage;

        // Page 3 requests offset "20", limit "10"; any error becomes LoadResult.Error instead of
        // failing the Single.
        return bookViewModel.getSuggestedBooksRx(String.valueOf((currentPage-1)*10), "10").
                subscribeOn(Schedulers.io()).
                map(BooksSummaryResponse::getData).
                map(data -> toLoadResult(data, page)).
                onErrorReturn(LoadResult.Error::new)
                ;
    }

    /**
     * A null next key on an empty page stops appending, and a null previous key on page 1 stops
     * prepending.
     */
    private LoadResult<Integer, BookSummaryModel> toLoadResult(List<BookSummaryModel> data, Integer page) {
        return new LoadResult.Page<>(
                data,
                page.equals(1) ? null : page - 1,
                data.isEmpty() ? null : page + 1,
                LoadResult.Page.COUNT_UNDEFINED,
                LoadResult.Page.COUNT_UNDEFINED);
    }
}
