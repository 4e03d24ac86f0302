/*
 * Fetches the app settings from the API and exposes the outcome as observable Resource values,
 * refusing to call when no network is available. The work is handed to a BoundResource whose hooks
 * are filled in by an anonymous subclass built for each request.
 */
package app.meltatix.maana.newmadras.vm.setting;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.meltatix.maana.newmadras.api.ApiService;
import app.meltatix.maana.newmadras.api.response.AppSettingResponse;
import app.meltatix.maana.newmadras.base.AbsentLiveData;
import app.meltatix.maana.newmadras.base.Resource;
import app.meltatix.maana.newmadras.util.AppUtil;
import app.meltatix.maana.newmadras.util.BoundResource;

import io.reactivex.rxjava3.core.Single;

import javax.inject.Inject;

@dagger.hilt.android.lifecycle.HiltViewModel
public class AppSettingViewModel extends ViewModel {

    ApiService apiService;
    AppUtil appUtil;

    @Inject
    public AppSettingViewModel(ApiService apiService, AppUtil appUtil) {
        this.apiService = apiService;
        this.appUtil = appUtil;
    }

    public LiveData<Resource<AppSettingResponse>> getAppSetting() {
        // Each call builds a separate BoundResource, so two callers get independent LiveData
        // streams.
        return new BoundResource<AppSettingResponse, AppSettingResponse>() {
            @Override
            protected LiveData<AppSettingResponse> preCall() {
                // Supplies no locally stored settings, because this view model keeps none.
                return new AbsentLiveData<AppSettingResponse>().asLiveData();
            }

            @Override
            protected Boolean shouldCall(AppSettingResponse data) {
                // Always true, so the settings are requested whatever data came before.
                return true;
            }

            @Override
            protected Resource<Boolean> canCall(AppSettingResponse data) {
                if ( !appUtil.isNetworkAvailable()){
                    // Without a network the result is an error carrying false and an empty
                    // message.
                    return Resource.error(false,"");
                }
                return Resource.success(true);
            }

            @Override
            protected Single<AppSettingResponse> createCall() {
                return apiService.getAppSettings();
            }

            @Override
            protected LiveData<AppSettingResponse> process(AppSettingResponse response) {
                MutableLiveData<AppSettingResponse> data = new MutableLiveData<>();
                // setValue works only on the main thread, so this hook must run there.
                data.setValue(response);
                return data;
            }
        }.asLiveData();
    }

}
