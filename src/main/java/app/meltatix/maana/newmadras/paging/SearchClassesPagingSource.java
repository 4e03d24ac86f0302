/*
 * Pages course-class search results into the Paging library, ten per page, using 1-based integer
 * keys. loadSingle maps a key to an item offset and requests that slice from the class view
 * model's Rx search, passing the query given at construction. It pulls the data list out of the
 * response and hands it to toLoadResult, which attaches the previous and next keys. getRefreshKey
 * works out which page to reload around the item the user was last viewing.
 */
package app.meltatix.maana.newmadras.paging;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.paging.PagingState;
import androidx.paging.rxjava3.RxPagingSource;

import app.meltatix.maana.newmadras.api.response.CourseClassesResponse;
import app.meltatix.maana.newmadras.vm.main.ClassViewModel;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import timber.log.Timber;

public class SearchClassesPagingSource extends RxPagingSource<Integer, CourseClassesResponse.Data> {

    ClassViewModel classViewModel;
    String query;

    public SearchClassesPagingSource(ClassViewModel classViewModel, String query) {
        this.classViewModel = classViewModel;
        this.query = query;
    }


    @Nullable
    @Override
    public Integer getRefreshKey(@NonNull PagingState<Integer, CourseClassesResponse.Data> pagingState) {
        // Without an anchor there is no position to keep, so null is returned and the reload
        // starts from page 1.
        Integer anchorPosition = pagingState.getAnchorPosition();
        if (anchorPosition == null) {
            return null;
        }

        LoadResult.Page<Integer, CourseClassesResponse.Data> anchorPage = pagingState.closestPageToPosition(anchorPosition);
        if (anchorPage == null) {
            return null;
        }

        // Because keys step by one, the anchor page's key is prevKey + 1, or nextKey - 1 when it
        // is the first page; for example, nextKey 2 gives page 1.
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
    public Single<LoadResult<Integer, CourseClassesResponse.Data>> loadSingle(@NonNull LoadParams<Integer> loadParams) {

        Integer currentPage =  loadParams.getKey();

        // The initial load has no key, so page 1 is assumed.
        if (currentPage == null) {
            currentPage = 1;
        }

        Timber.d("loadSingle %s ", String.valueOf((currentPage - 1) * 10));

        // This copy is effectively final so the map lambda can capture it.
        final Integer page = currentPage;


        // The offset is (page - 1) * 10, so page 2 asks for offset "10", limit "10". Errors are
        // turned into LoadResult.Error rather than terminating the Single.
        return classViewModel.searchClassesRx(String.valueOf((currentPage-1)*10), "10", query).
                subscribeOn(Schedulers.io()).
                map(CourseClassesResponse::getData).
                map(data -> toLoadResult(data, page)).
                onErrorReturn(LoadResult.Error::new)
                ;

    }

    /**
     * Page 1 has no previous key, and a page that comes back empty has no next key, so paging
     * forward stops there.
     */
    private LoadResult<Integer, CourseClassesResponse.Data> toLoadResult(List<CourseClassesResponse.Data> data, Integer page) {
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
