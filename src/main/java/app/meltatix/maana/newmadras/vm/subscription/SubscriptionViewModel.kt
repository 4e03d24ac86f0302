/*
 * Fetches subscription, membership, advertisement, online-class and book data from NewMadrasApi
 * and exposes each result to the UI as LiveData. Every public method follows one pattern: it
 * launches a coroutine in viewModelScope, runs one request through safeApiCall on the injected
 * ioDispatcher, assigns the LiveData that call yields to its own private field, and returns that
 * field. Seven of the requests also send the device MAC and token, which are read from AppUtil
 * each time a request is built.
 */
package app.meltatix.maana.newmadras.vm.subscription

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.meltatix.maana.models.responses.BoughtCategoryRes
import app.meltatix.maana.models.responses.DayClassOnlineRes
import app.meltatix.maana.newmadras.api.NewMadrasApi
import app.meltatix.maana.newmadras.api.response.AdvertiseRes
import app.meltatix.maana.newmadras.api.response.BuyClassRes
import app.meltatix.maana.newmadras.api.response.BuySubscriptionRes
import app.meltatix.maana.newmadras.api.response.OnlineClass
import app.meltatix.maana.newmadras.api.response.UserOnlineClassesRes
import app.meltatix.maana.newmadras.db.entity.BookEntity
import app.meltatix.maana.newmadras.model.ApiResponse
import app.meltatix.maana.newmadras.model.Resource
import app.meltatix.maana.newmadras.model.subscription.CategoriesData
import app.meltatix.maana.newmadras.model.subscription.MembershipResponse
import app.meltatix.maana.newmadras.util.AppUtil
import app.meltatix.maana.util.safeApiCall
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import timber.log.Timber

@dagger.hilt.android.lifecycle.HiltViewModel
class SubscriptionViewModel
/**
 * The injected ioDispatcher is handed to every safeApiCall, so all requests run on it rather than
 * on the coroutine's starting dispatcher.
 */
@Inject
constructor(
    private val application: Application,
    val apiService: NewMadrasApi,
    private val ioDispatcher: CoroutineDispatcher,
    var appUtil: AppUtil,
) : ViewModel() {

    // Each field starts as an empty MutableLiveData and is reassigned, not updated, when its
    // request finishes; an observer attached to an earlier instance stays on that instance.
    private var subscriptionCategories: MutableLiveData<Resource<ApiResponse<CategoriesData>>> =
        MutableLiveData()
    private var memberships: MutableLiveData<Resource<ApiResponse<MembershipResponse>>> =
        MutableLiveData()

    private var advertises: MutableLiveData<Resource<ApiResponse<List<AdvertiseRes>>>> =
        MutableLiveData()
    private var boughtCategories: MutableLiveData<Resource<ApiResponse<BoughtCategoryRes>>> =
        MutableLiveData()

    private var buyClassRes: MutableLiveData<Resource<ApiResponse<BuyClassRes?>?>> =
        MutableLiveData()

    private var boughtClassRes: MutableLiveData<Resource<ApiResponse<UserOnlineClassesRes?>?>> =
        MutableLiveData()

    private var classOnline: MutableLiveData<Resource<ApiResponse<OnlineClass?>?>> =
        MutableLiveData()

    private var buySubscription: MutableLiveData<Resource<ApiResponse<BuySubscriptionRes?>?>> =
        MutableLiveData()

    private var dayOfWeekRes: MutableLiveData<Resource<ApiResponse<DayClassOnlineRes?>?>> =
        MutableLiveData()

    private var bookEntities: MutableLiveData<Resource<ApiResponse<List<BookEntity>?>?>> =
        MutableLiveData()

    fun getSubscriptionCategory(): MutableLiveData<Resource<ApiResponse<CategoriesData>>> {
        // The field is assigned inside the coroutine. Whether the value returned below is the new
        // LiveData or the one held before therefore depends on when safeApiCall completes relative
        // to the return.
        viewModelScope.launch {
            subscriptionCategories =
                safeApiCall(ioDispatcher, application) {
                    // Sends the same fixed text and the same two numeric strings that
                    // getMemberships sends.
                    apiService.getCategorySubscription("پیش فرض","100","0")
                }
        }

        // Logs the LiveData object itself, not the data it carries.
        Timber.d("getSubscriptionCategory :::::: $subscriptionCategories")
        return subscriptionCategories
    }


    fun getMemberships(): MutableLiveData<Resource<ApiResponse<MembershipResponse>>> {
        viewModelScope.launch {
            memberships =
                safeApiCall(ioDispatcher, application) {
                    // Uses the same fixed arguments as getSubscriptionCategory.
                    apiService.getMembership("پیش فرض","100","0")
                }
        }

        return memberships
    }


    fun getAdvertises(): MutableLiveData<Resource<ApiResponse<List<AdvertiseRes>>>> {
        viewModelScope.launch {
            advertises =
                safeApiCall(ioDispatcher) {
                    // This overload of safeApiCall, like all the calls after it, is given no
                    // Application, unlike the two calls above.
                    apiService.getAdvertise()
                }
        }

        return advertises
    }


    fun getBoughtCategories(): MutableLiveData<Resource<ApiResponse<BoughtCategoryRes>>> {
        viewModelScope.launch {
            boughtCategories =
                safeApiCall(ioDispatcher) {
                    // The MAC and token are read at request time, so they reflect AppUtil's state
                    // when the coroutine runs.
                    apiService.getBoughtCategory(mac=appUtil.getMac(), token=appUtil.token)
                }
        }

        return boughtCategories
    }

    fun getBooksByLevel(id: String): MutableLiveData<Resource<ApiResponse<List<BookEntity>?>?>> {
        viewModelScope.launch {
            bookEntities =
                safeApiCall(ioDispatcher) {
                    // The level id is passed as given, with limit 5 and limitStart 0 named
                    // explicitly and the two positional 1 values passed unchanged.
                    apiService.getBooksByLevel(id,
                        appUtil.getMac(), 1, 1, appUtil.token, limit=5, limitStart=0
                    )
                }
        }

        return bookEntities
    }


    fun buyOnlineClass(classId: Int, code: String?): MutableLiveData<Resource<ApiResponse<BuyClassRes?>?>> {
        // The MAC is read and logged before the coroutine starts, and it is read again when the
        // request is built.
        Timber.d("buyOnlineClass ::: MAC ::: ${appUtil.getMac()}")
        viewModelScope.launch {
            buyClassRes =
                safeApiCall(ioDispatcher) {
                    // A null code is passed through unchanged to buyAccountClassOnline.
                    apiService.buyAccountClassOnline(appUtil.getMac(), token=appUtil.token, classId=classId, code=code)
                }
        }

        return buyClassRes
    }


    fun getClassOnlineAccounts(): MutableLiveData<Resource<ApiResponse<UserOnlineClassesRes?>?>> {
        Timber.d("buyOnlineClass ::: MAC ::: ${appUtil.getMac()}")
        viewModelScope.launch {
            boughtClassRes =
                safeApiCall(ioDispatcher) {
                    // Requests with limit 1000 from start 0; only one page of that size is
                    // fetched.
                    apiService.getClassOnlineAccounts(appUtil.getMac(), token=appUtil.token, limit=1000, start=0)
                }
        }

        return boughtClassRes
    }

    // code defaults to null, so a caller can buy a plan without supplying one.
    fun buySubscription(categoryId: String, planId: String,code: String? = null): MutableLiveData<Resource<ApiResponse<BuySubscriptionRes?>?>> {
        Timber.d("buyOnlineClass ::: MAC ::: ${appUtil.getMac()}")
        viewModelScope.launch {
            buySubscription =
                safeApiCall(ioDispatcher) {
                    // The categoryId and planId strings are forwarded unchanged as category_id and
                    // plan_id.
                    apiService.buyCategory(appUtil.getMac(), token=appUtil.token, category_id = categoryId,
                        plan_id = planId, code = code)
                }
        }

        return buySubscription
    }

    fun dayClassOnline(dayOfWeek: Int): MutableLiveData<Resource<ApiResponse<DayClassOnlineRes?>?>> {
        Timber.d("buyOnlineClass ::: MAC ::: ${appUtil.getMac()}")
        viewModelScope.launch {
            dayOfWeekRes =
                safeApiCall(ioDispatcher) {
                    // dayOfWeek is forwarded unchanged; this method applies no range check to it.
                    apiService.dayClassOnline(appUtil.getMac(), dayOfWeek=dayOfWeek, token=appUtil.token)
                }
        }

        return dayOfWeekRes
    }

    fun getClassById(id: String): MutableLiveData<Resource<ApiResponse<OnlineClass?>?>> {
        Timber.d("buyOnlineClass ::: MAC ::: ${appUtil.getMac()}")
        viewModelScope.launch {
            classOnline =
                safeApiCall(ioDispatcher) {
                    // Uses the same limit 1000 and start 0 as getClassOnlineAccounts and adds the
                    // requested class id.
                    apiService.getOnlineClass(mac=appUtil.getMac(), token=appUtil.token, limit=1000, start=0,
                       id = id)
                }
        }

        return classOnline
    }
}
