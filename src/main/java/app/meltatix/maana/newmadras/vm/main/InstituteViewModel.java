/*
 * Serves institute lists from the API, both as single requests and as paged streams. The Rx
 * methods wrap apiService calls with a fixed first argument "place". The paged methods build a
 * Pager whose source factory receives this view model, page size 10 and initial key 1. The
 * resulting Flowable is cached in viewModelScope, so collectors share the loaded pages until the
 * view model is cleared.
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
import app.meltatix.maana.newmadras.api.response.InstitutesResponse;
import app.meltatix.maana.newmadras.paging.InstitutePagingSource;
import app.meltatix.maana.newmadras.paging.SearchInstitutesPagingSource;
import app.meltatix.maana.newmadras.util.AppUtil;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;

import javax.inject.Inject;

@dagger.hilt.android.lifecycle.HiltViewModel
public class InstituteViewModel extends ViewModel {

    /**
     * Fields are package-private and set only by the injected constructor.
     */
    AppUtil appUtil;
    Application context;
    ApiService apiService;

    @Inject
    public InstituteViewModel(Application context, AppUtil appUtil, ApiService apiService) {
        this.appUtil = appUtil;
        this.context = context;
        this.apiService = apiService;
    }

    /**
     * Passes start and limit through unchanged as strings, so the caller is responsible for their
     * format.
     */
    public Single<InstitutesResponse> getInstitutesRx(String start, String limit) {
        return apiService.getInstitutes("place", start, limit);
    }

    /**
     * The query goes before start and limit here, unlike this method's own parameter order, to
     * match searchInstitutes' argument order.
     */
    public Single<InstitutesResponse> searchInstitutesRx(String start, String limit, String query) {
        return apiService.searchInstitutes("place", query, start, limit);
    }

    public Flowable<PagingData<InstitutesResponse.Data>> getInstitutesWithPage() {
        // PagingConfig(10) sets the page size, and 1 is the key for the first load. The lambda
        // builds a new InstitutePagingSource each time the pager needs one, for example after
        // invalidation. cachedIn ties the cache to viewModelScope.
        return PagingRx.cachedIn(
                PagingRx.getFlowable(new Pager<>(
                        new PagingConfig(10),
                        1,
                        () -> new InstitutePagingSource(this)
                )), ViewModelKt.getViewModelScope(this));
    }

    /**
     * Each call builds a separate Pager and cache for its query, so a new search text means a new
     * Flowable to subscribe to.
     */
    public Flowable<PagingData<InstitutesResponse.Data>> searchInstitutesWithPage(String query) {
        return PagingRx.cachedIn(
                PagingRx.getFlowable(new Pager<>(
                        new PagingConfig(10),
                        1,
                        () -> new SearchInstitutesPagingSource(this, query)
                )), ViewModelKt.getViewModelScope(this));
    }
}
