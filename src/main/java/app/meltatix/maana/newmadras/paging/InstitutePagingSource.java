/*
 * Feeds Paging 3 with institutes from InstituteViewModel, ten per page, keyed by 1-based page
 * numbers. loadSingle turns the key into an offset, runs the Rx request on the io scheduler and
 * maps the returned list through toLoadResult. getRefreshKey picks the page nearest the last
 * viewed position when the list reloads. Request failures become LoadResult.Error instead of
 * failing the Single.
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

public class InstitutePagingSource extends RxPagingSource<Integer, InstitutesResponse.Data> {
    InstituteViewModel instituteViewModel;

    public InstitutePagingSource(InstituteViewModel instituteViewModel) {
        this.instituteViewModel = instituteViewModel;
    }


    @Nullable
    @Override
    public Integer getRefreshKey(@NonNull PagingState<Integer, InstitutesResponse.Data> pagingState) {
        // Returns the anchor page's own key. Example: prevKey 2 gives 3. On the first page prevKey
        // is null, so nextKey 2 gives 1. No anchor or no loaded page means a refresh from the
        // initial key.
        Integer anchorPosition = pagingState.getAnchorPosition();
        if (anchorPosition == null) {
            return null;
        }

        LoadResult.Page<Integer, InstitutesResponse.Data> anchorPage = pagingState.closestPageToPosition(anchorPosition);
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
    public Single<LoadResult<Integer, InstitutesResponse.Data>> loadSingle(@NonNull LoadParams<Integer> loadParams) {
        // The initial load has no key, so it starts at page 1. The offset is (page - 1) * 10, so
        // page 3 requests offset "20" with limit "10".
        Integer currentPage = loadParams.getKey();
        if (currentPage == null) {
            currentPage = 1;
        }
        Timber.d("loadSingle %s ", String.valueOf((currentPage - 1) * 10));
        // currentPage is reassigned above and so cannot be captured by the lambda, which is why a
        // final copy is made.
        Integer requestedPage = currentPage;
        // If getData yields null, RxJava's map raises a NullPointerException, which onErrorReturn
        // turns into an error result.
        return instituteViewModel.getInstitutesRx(String.valueOf((currentPage - 1) * 10), "10")
                .subscribeOn(Schedulers.io())
                .map(InstitutesResponse::getData)
                .map(institutes -> toLoadResult(institutes, requestedPage))
                .onErrorReturn(LoadResult.Error::new);
    }

    /**
     * Page 1 gets no previous key, and an empty list gets no next key, which ends paging. A short
     * but non-empty page still gets page + 1, so one more request is made, and it must come back
     * empty to stop paging.
     */
    private LoadResult<Integer, InstitutesResponse.Data> toLoadResult(List<InstitutesResponse.Data> institutes, Integer page) {
        Timber.d("toLoadResult %s ", institutes.toString());
        Timber.d("toLoadResult %s ", page);
        return new LoadResult.Page<>(
                institutes,
                page.equals(1) ? null : page - 1,
                institutes.isEmpty() ? null : page + 1,
                LoadResult.Page.COUNT_UNDEFINED, // itemsBefore
                LoadResult.Page.COUNT_UNDEFINED // itemsAfter
        );
    }
}
