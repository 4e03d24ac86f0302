/*
 * Fetches categories from NewMadrasApi in the view model's coroutine scope and hands them to the
 * UI as LiveData of Resource-wrapped ApiResponse values. The api call runs through safeApiCall
 * with the injected dispatcher and application, and its result replaces the held LiveData.
 */
package app.meltatix.maana.newmadras.vm.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.meltatix.maana.newmadras.api.NewMadrasApi
import app.meltatix.maana.newmadras.api.response.CategoryResponse
import app.meltatix.maana.newmadras.model.ApiResponse
import app.meltatix.maana.newmadras.model.Resource
import app.meltatix.maana.util.safeApiCall
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

@dagger.hilt.android.lifecycle.HiltViewModel
class HomeViewModel @Inject constructor(
    private val application: Application,
    private val api: NewMadrasApi,
    private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {
    private var categoriesData: MutableLiveData<Resource<ApiResponse<CategoryResponse>>> =
        MutableLiveData()

    fun getCategories(): MutableLiveData<Resource<ApiResponse<CategoryResponse>>> {
        viewModelScope.launch {
            // The LiveData produced by safeApiCall is stored in the field, replacing the earlier
            // instance.
            categoriesData = safeApiCall(ioDispatcher, application) {
                api.getCategories()
            }
        }
        return categoriesData
    }
}
