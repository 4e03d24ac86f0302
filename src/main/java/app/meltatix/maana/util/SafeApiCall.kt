package app.meltatix.maana.util

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.meltatix.maana.R
import app.meltatix.maana.newmadras.model.ErrorStatus
import app.meltatix.maana.newmadras.model.Resource
import app.meltatix.maana.util.Extensions.isNetworkAvailable
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import retrofit2.Response

/**
 * Returns at once a LiveData holding LOADING, and runs apiCall on dispatcher as a child of the
 * calling coroutine (so it is cancelled with it); the LiveData then gets SUCCESS with the response
 * body, or ERROR. T is the type the caller keeps the result as, which may declare the body
 * nullable. With an application given, a missing network gives ERROR without a request.
 */
@Suppress("UNCHECKED_CAST")
suspend fun <T> safeApiCall(
    dispatcher: CoroutineDispatcher,
    application: Application? = null,
    apiCall: suspend () -> Response<*>
): MutableLiveData<Resource<T>> {
    if (application != null && !application.isNetworkAvailable())
        return MutableLiveData(
            Resource.error(
                null, application.getString(R.string.no_internet_error_msg), null as T, null,
                ErrorStatus.NETWORK_CONNECTION_ERROR
            )
        )
    val result = MutableLiveData(Resource.loading(null as T))
    CoroutineScope(coroutineContext).launch(dispatcher) {
        val resource = try {
            val response = apiCall()
            if (response.isSuccessful)
                Resource.success(response.body() as T)
            else
                Resource.error(response.code(), response.message(), null as T, null, ErrorStatus.HTTP_EXCEPTION)
        } catch (e: CancellationException) {
            throw e
        } catch (e: IOException) {
            Resource.error(null, e.message, null as T, null, ErrorStatus.IO_EXCEPTION)
        } catch (e: Exception) {
            Resource.error(null, e.message, null as T, null, ErrorStatus.HTTP_EXCEPTION)
        }
        result.postValue(resource)
    }
    return result
}
