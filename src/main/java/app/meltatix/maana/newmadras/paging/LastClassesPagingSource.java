/*
 * Pages the latest classes from ClassViewModel into Paging 3, ten items per request, with 1-based
 * page numbers as keys. loadSingle maps the key to an offset string, runs getLatestClassesRx on
 * the io scheduler, extracts the data list and builds the page in toLoadResult. getRefreshKey
 * picks the page nearest the last viewed item on reload. Errors, including RxJava's
 * NullPointerException when getData returns null, are returned as LoadResult.Error.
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

public class LastClassesPagingSource extends RxPagingSource<Integer, CourseClassesResponse.Data> {
    ClassViewModel classViewModel;

    public LastClassesPagingSource(ClassViewModel classViewModel) {
        this.classViewModel = classViewModel;
    }


    @Nullable
    @Override
    public Integer getRefreshKey(@NonNull PagingState<Integer, CourseClassesResponse.Data> pagingState) {
        // Works out the anchor page's own key. prevKey 1 gives 2, and when prevKey is null,
        // nextKey 2 gives 1. If nothing is anchored or loaded, null makes the refresh start from
        // the initial key.
        Integer anchorPosition = pagingState.getAnchorPosition();
        if (anchorPosition == null) {
            return null;
        }

        LoadResult.Page<Integer, CourseClassesResponse.Data> anchorPage = pagingState.closestPageToPosition(anchorPosition);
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
    public Single<LoadResult<Integer, CourseClassesResponse.Data>> loadSingle(@NonNull LoadParams<Integer> loadParams) {
        // The first load carries no key, so it defaults to page 1 and offset "0". Page 4 maps to
        // offset "30".
        Integer currentPage = loadParams.getKey();
        if (currentPage == null) {
            currentPage = 1;
        }
        Timber.d("loadSingle %s ", String.valueOf((currentPage - 1) * 10));
        // currentPage is reassigned, so the lambda gets this final copy.
        Integer requestedPage = currentPage;
        return classViewModel.getLatestClassesRx(String.valueOf((currentPage - 1) * 10), "10")
                .subscribeOn(Schedulers.io())
                .map(CourseClassesResponse::getData)
                .map(classes -> toLoadResult(classes, requestedPage))
                .onErrorReturn(LoadResult.Error::new);
    }

    /**
     * The first page gets a null previous key, and an empty list gets a null next key, which ends
     * paging. A non-empty page shorter than ten still leads to one more request.
     */
    private LoadResult<Integer, CourseClassesResponse.Data> toLoadResult(List<CourseClassesResponse.Data> classes, Integer page) {
        Timber.d("toLoadResult %s ", classes.toString());
        Timber.d("toLoadResult %s ", page);
        return new LoadResult.Page<>(
                classes,
                page.equals(1) ? null : page - 1,
                classes.isEmpty() ? null : page + 1,
                LoadResult.Page.COUNT_UNDEFINED, // itemsBefore
                LoadResult.Page.COUNT_UNDEFINED // itemsAfter
        );
    }
}
