/*
 * Loads a user's classes for the Paging library, one page of 10 at a time, by turning each 1-based
 * page key into a row offset for ClassViewModel's Rx query. loadSingle runs the query on the IO
 * scheduler and maps the list to a page through toLoadResult. getRefreshKey picks the key to
 * reload around the user's scroll position after the source is invalidated.
 */
package app.meltatix.maana.newmadras.paging;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.paging.PagingSource;
import androidx.paging.PagingState;
import androidx.paging.rxjava3.RxPagingSource;

import app.meltatix.maana.newmadras.db.entity.ClassEntity;
import app.meltatix.maana.newmadras.vm.main.ClassViewModel;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import timber.log.Timber;

public class UserClassesPagingSource extends RxPagingSource<Integer, ClassEntity> {

    ClassViewModel classViewModel;

    public UserClassesPagingSource(ClassViewModel classViewModel) {
        this.classViewModel = classViewModel;
    }

    /**
     * Finds the page holding the anchor. A page whose previous key is 2 is page 3, and one with
     * only a next key of 2 is page 1. With no anchor or no page near it, null makes loadSingle
     * start again from page 1.
     */
    @Nullable
    @Override
    public Integer getRefreshKey(@NonNull PagingState<Integer, ClassEntity> pagingState) {
        Integer page = null;
        Integer anchor = pagingState.getAnchorPosition();
        if (anchor == null) return null;

        PagingSource.LoadResult.Page<Integer, ClassEntity> anchorPage = pagingState.closestPageToPosition(anchor);
        if (anchorPage == null) return page;

        if (anchorPage.getPrevKey() != null) {
            page = anchorPage.getPrevKey() + 1;
        } else if (anchorPage.getNextKey() != null) {
            page = anchorPage.getNextKey() - 1;
        }
        return page;
    }

    @NonNull
    @Override
    public Single<LoadResult<Integer, ClassEntity>> loadSingle(@NonNull LoadParams<Integer> loadParams) {

        // Key 3 asks for offset (3-1)*10 = 20 with limit 10, which is rows 21 to 30. A null key on
        // the first load means page 1 and offset 0.
        Integer loadKey = loadParams.getKey() != null ? loadParams.getKey() : 1;

        Timber.d("loadSingle %s ", "" + ((loadKey - 1) * 10));

        // A failing query becomes a LoadResult.Error rather than an error in the stream, so the
        // paging UI receives it as a result.
        return classViewModel.getUserClassesWithPageRx(String.valueOf((loadKey - 1) * 10), "10")
                .subscribeOn(Schedulers.io())
                .map(classEntities -> toLoadResult(classEntities, loadKey))
                .onErrorReturn(LoadResult.Error::new);

    }

    private PagingSource.LoadResult<Integer, ClassEntity> toLoadResult(@NonNull List<ClassEntity> data, Integer page) {
        Timber.d("toLoadResult %s ", data.toString());
        Timber.d("toLoadResult %s ", page);

        // Page 1 has no previous key. An empty result leaves the next key null, which ends
        // appending. The COUNT_UNDEFINED pair leaves the counts before and after unknown.
        return new LoadResult.Page<Integer , ClassEntity>(
                data,
              page.equals(1) ? null : page-1,
                data.isEmpty() ? null : page + 1,

                LoadResult.Page.COUNT_UNDEFINED, LoadResult.Page.COUNT_UNDEFINED
        );
    }
}
