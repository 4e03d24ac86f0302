/*
 * Serves teacher lists from the API as single requests or paged streams. The Rx methods call
 * apiService with a fixed first argument "ostad". The paged methods wrap a Pager whose source
 * receives this view model, page size 10 and initial key 1. That Flowable is cached in
 * viewModelScope, so subscribers share loaded pages until the view model is cleared.
 */
package app.meltatix.maana.newmadras.vm.main;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.paging.PagingData;
import androidx.paging.rxjava3.PagingRx;

import app.meltatix.maana.newmadras.api.ApiService;
import app.meltatix.maana.newmadras.api.response.TeachersResponse;
import app.meltatix.maana.newmadras.paging.SearchTeachersPagingSource;
import app.meltatix.maana.newmadras.paging.TeachersPagingSource;
import app.meltatix.maana.newmadras.util.AppUtil;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;

import javax.inject.Inject;

@dagger.hilt.android.lifecycle.HiltViewModel
public class TeacherViewModel extends ViewModel {

    AppUtil appUtil;
    Application context;
    ApiService apiService;

    @Inject
    public TeacherViewModel(Application context, AppUtil appUtil, ApiService apiService) {
        this.appUtil = appUtil;
        this.context = context;
        this.apiService = apiService;
    }

    /**
     * Forwards start and limit as strings without checking them.
     */
    public Single<TeachersResponse> getTeachersRx(String start, String limit) {
        return apiService.getTeachers("ostad", start, limit);
    }

    /**
     * The query is moved ahead of start and limit to fit searchTeachers' argument order.
     */
    public Single<TeachersResponse> searchTeachersRx(String start, String limit, String query) {
        return apiService.searchTeachers("ostad", query, start, limit);
    }

    public Flowable<PagingData<TeachersResponse.Data>> getTeachersWithPage() {
        // Page size 10, first key 1. The lambda supplies a fresh TeachersPagingSource whenever the
        // pager asks, such as after invalidation.
        return PagingRx.cachedIn(
                PagingRx.getFlowable(new Pager<>(
                        new PagingConfig(10),
                        1,
                        () -> new TeachersPagingSource(this)
                )), ViewModelKt.getViewModelScope(this));
    }

    /**
     * Every call creates its own Pager and cache bound to that query, so changing the search needs
     * a new subscription.
     */
    public Flowable<PagingData<TeachersResponse.Data>> searchTeachersWithPage(String query) {
        return PagingRx.cachedIn(
                PagingRx.getFlowable(new Pager<>(
                        new PagingConfig(10),
                        1,
                        () -> new SearchTeachersPagingSource(this, query)
                )), ViewModelKt.getViewModelScope(this));
    }
}
