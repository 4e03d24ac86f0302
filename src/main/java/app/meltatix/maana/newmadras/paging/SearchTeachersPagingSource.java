/*
 * Feeds teacher search results to the Paging library in pages of ten, keyed by 1-based page
 * numbers. loadSingle turns a key into an item offset and calls the teacher view model's Rx search
 * with the offset, a limit of ten and the stored query. It extracts the response's data list, and
 * toLoadResult wraps it with previous and next keys. getRefreshKey finds the page nearest the
 * user's position for reloads.
 */
package app.meltatix.maana.newmadras.paging;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.paging.PagingState;
import androidx.paging.rxjava3.RxPagingSource;

import app.meltatix.maana.newmadras.api.response.TeachersResponse;
import app.meltatix.maana.newmadras.vm.main.TeacherViewModel;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import timber.log.Timber;

public class SearchTeachersPagingSource extends RxPagingSource<Integer, TeachersResponse.Data> {

    TeacherViewModel teacherViewModel;
    String query;

    public SearchTeachersPagingSource(TeacherViewModel teacherViewModel, String query) {
        this.teacherViewModel = teacherViewModel;
        this.query = query;
    }




    @Nullable
    @Override
    public Integer getRefreshKey(@NonNull PagingState<Integer, TeachersResponse.Data> pagingState) {
        // Returning null when there is no anchor makes the reload begin at page 1.
        Integer anchorPosition = pagingState.getAnchorPosition();
        if (anchorPosition == null) {
            return null;
        }

        LoadResult.Page<Integer, TeachersResponse.Data> anchorPage = pagingState.closestPageToPosition(anchorPosition);
        if (anchorPage == null) {
            return null;
        }

        // Keys differ by one between pages, so the anchor page is prevKey + 1 or, for the first
        // page, nextKey - 1; for example, prevKey 1 gives page 2.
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
    public Single<LoadResult<Integer, TeachersResponse.Data>> loadSingle(@NonNull LoadParams<Integer> loadParams) {
        Integer currentPage =  loadParams.getKey();

        // The first load arrives with a null key and is treated as page 1.
        if (currentPage == null) {
            currentPage = 1;
        }

        Timber.d("loadSingle %s ", String.valueOf((currentPage - 1) * 10));

        // This separate copy exists because the lambda needs an effectively final variable and
        // currentPage is reassigned above.
        final Integer page = currentPage;

        // Page 5 maps to offset "40" with limit "10". A thrown error is emitted as
        // LoadResult.Error rather than failing the stream.
        return teacherViewModel.searchTeachersRx(String.valueOf((currentPage-1)*10), "10", query).
                subscribeOn(Schedulers.io()).
                map(TeachersResponse::getData).
                map(data -> toLoadResult(data, page)).
                onErrorReturn(LoadResult.Error::new)
                ;

    }

    /**
     * An empty result sets no next key, which ends appending; page 1 sets no previous key, which
     * ends prepending.
     */
    private LoadResult<Integer, TeachersResponse.Data> toLoadResult(List<TeachersResponse.Data> data, Integer page) {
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
