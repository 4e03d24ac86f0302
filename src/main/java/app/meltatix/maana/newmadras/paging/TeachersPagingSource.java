/*
 * Supplies the full teacher list to the Paging library in pages of ten, using 1-based integer
 * keys. loadSingle maps each key to an item offset and calls the teacher view model's Rx list call
 * with that offset and a limit of ten. It unwraps the data list from the response and passes it to
 * toLoadResult, which attaches previous and next keys. getRefreshKey decides which page to reload
 * near the user's last position.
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

public class TeachersPagingSource extends RxPagingSource<Integer, TeachersResponse.Data> {

    TeacherViewModel teacherViewModel;

    public TeachersPagingSource(TeacherViewModel teacherViewModel) {
        this.teacherViewModel = teacherViewModel;
    }


    @Nullable
    @Override
    public Integer getRefreshKey(@NonNull PagingState<Integer, TeachersResponse.Data> pagingState) {
        // Without an anchor, null is returned so that loading begins again at page 1.
        Integer anchorPosition = pagingState.getAnchorPosition();
        if (anchorPosition == null) {
            return null;
        }

        LoadResult.Page<Integer, TeachersResponse.Data> anchorPage = pagingState.closestPageToPosition(anchorPosition);
        if (anchorPage == null) {
            return null;
        }

        // Keys are consecutive, so the anchor page's key is prevKey + 1, or nextKey - 1 when it is
        // the first page; for example, prevKey 3 gives 4.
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

        // A missing key means the initial load, at page 1.
        if (currentPage == null) {
            currentPage = 1;
        }

        Timber.d("loadSingle %s ", String.valueOf((currentPage - 1) * 10));

        // The map lambda needs this effectively final copy of the page number.
        final Integer page = currentPage;

        // Page 2 asks for offset "10" with limit "10". A failure is emitted as LoadResult.Error so
        // the Paging library gets an error result rather than a stream error.
        return teacherViewModel.getTeachersRx(String.valueOf((currentPage-1)*10), "10").
                subscribeOn(Schedulers.io()).
                map(TeachersResponse::getData).
                map(data -> toLoadResult(data, page)).
                onErrorReturn(LoadResult.Error::new)
                ;

    }

    /**
     * Page 1 has no previous key, and an empty page has no next key, which ends paging forward.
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
