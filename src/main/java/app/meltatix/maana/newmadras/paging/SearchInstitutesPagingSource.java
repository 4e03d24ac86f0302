/*
 * Loads institute search results page by page for the Paging library, with ten items per page and
 * 1-based integer keys. loadSingle converts the requested key into an item offset and asks the
 * institute view model's Rx search for ten items matching the stored query. It unwraps the
 * response's data list and passes it to toLoadResult, which sets the neighbouring keys.
 * getRefreshKey chooses the page to restart from, based on the anchor position, after the list is
 * invalidated.
 */
package app.meltatix.maana.newmadras.paging;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.paging.PagingState;
import androidx.paging.rxjava3.RxPagingSource;

import app.meltatix.maana.newmadras.api.response.InstitutesResponse;
import app.meltatix.maana.newmadras.vm.main.InstituteViewModel;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import timber.log.Timber;

public class SearchInstitutesPagingSource extends RxPagingSource<Integer, InstitutesResponse.Data> {

    InstituteViewModel instituteViewModel;
    String query;

    public SearchInstitutesPagingSource(InstituteViewModel instituteViewModel, String query) {
        this.instituteViewModel = instituteViewModel;
        this.query = query;
    }




    @Nullable
    @Override
    public Integer getRefreshKey(@NonNull PagingState<Integer, InstitutesResponse.Data> pagingState) {
        // With no anchor position, null is returned and the next load falls back to page 1.
        Integer anchorPosition = pagingState.getAnchorPosition();
        if (anchorPosition == null) {
            return null;
        }

        LoadResult.Page<Integer, InstitutesResponse.Data> anchorPage = pagingState.closestPageToPosition(anchorPosition);
        if (anchorPage == null) {
            return null;
        }

        // Consecutive keys let the anchor page's key be derived from either neighbour: prevKey 4
        // gives 5, and for page 1 nextKey 2 gives 1.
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
    public Single<LoadResult<Integer, InstitutesResponse.Data>> loadSingle(@NonNull LoadParams<Integer> loadParams) {
        Integer currentPage =  loadParams.getKey();

        // No key means this is the first load, starting at page 1.
        if (currentPage == null) {
            currentPage = 1;
        }

        Timber.d("loadSingle %s ", String.valueOf((currentPage - 1) * 10));

        // Captured by the lambda below, which cannot use currentPage because it is reassigned.
        final Integer page = currentPage;

        // Page 4 requests offset "30" and limit "10". Any failure becomes LoadResult.Error so the
        // Paging library receives an error result instead of an error signal.
        return instituteViewModel.searchInstitutesRx(String.valueOf((currentPage-1)*10), "10", query).
                subscribeOn(Schedulers.io()).
                map(InstitutesResponse::getData).
                map(data -> toLoadResult(data, page)).
                onErrorReturn(LoadResult.Error::new)
                ;

    }

    /**
     * The previous key is null only for page 1, and the next key is null once a page returns no
     * items.
     */
    private LoadResult<Integer, InstitutesResponse.Data> toLoadResult(List<InstitutesResponse.Data> data, Integer page) {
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
