/*
 * Exposes the user account network actions (sending an SMS or email code, verifying it, changing
 * the mobile number, listing the user's mobiles, reporting the app version and logging out) as
 * LiveData<Resource<…>> streams for the UI. Each request method builds an anonymous BoundResource
 * whose canCall checks appUtil.isNetworkAvailable(), whose createCall returns the matching
 * ApiService Single, and whose process wraps the reply in a new MutableLiveData. Login state is
 * shared through the injected userLoginLiveData, which getUserLoginState, setUserLogin and a
 * successful logOut each overwrite, while appUtil holds the stored token, mac and login flag.
 */
package app.meltatix.maana.newmadras.vm.user;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.meltatix.maana.R;
import app.meltatix.maana.newmadras.api.ApiService;
import app.meltatix.maana.newmadras.api.response.ChangeMobileResponse;
import app.meltatix.maana.newmadras.api.response.LogoutResponse;
import app.meltatix.maana.newmadras.api.response.SendSmsResponse;
import app.meltatix.maana.newmadras.api.response.UpdateUserAppVersionResponse;
import app.meltatix.maana.newmadras.api.response.UserMobilesResponse;
import app.meltatix.maana.newmadras.api.response.VerifyCodeResponse;
import app.meltatix.maana.newmadras.base.AbsentLiveData;
import app.meltatix.maana.newmadras.base.Resource;
import app.meltatix.maana.newmadras.db.ApplicationDB;
import app.meltatix.maana.newmadras.model.login.UserLogin;
import app.meltatix.maana.newmadras.model.login.UserMobile;
import app.meltatix.maana.newmadras.util.AppUtil;
import app.meltatix.maana.newmadras.util.BoundResource;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Built through Hilt's ViewModel factory with the five constructor arguments; the package-private
 * fields are set once, in the constructor.
 */
@dagger.hilt.android.lifecycle.HiltViewModel
public class UserViewModel extends ViewModel {

    ApiService apiService;
    AppUtil appUtil;
    /**
     * Login-state holder returned by getUserLoginState; every writer in this class sets a new
     * UserLogin object rather than changing the one already held.
     */
    MutableLiveData<UserLogin> userLoginLiveData;
    ApplicationDB applicationDB;
    /**
     * Application used for string resources only by logOut's canCall; methods that take a Context
     * parameter use that parameter instead, because it shadows this field inside their anonymous
     * classes.
     */
    Application context;

    @Inject
    public UserViewModel(Application application, ApplicationDB applicationDB, ApiService apiService, AppUtil appUtil, MutableLiveData<UserLogin> userLoginLiveData) {
        this.apiService = apiService;
        this.appUtil = appUtil;
        this.userLoginLiveData = userLoginLiveData;
        this.applicationDB=applicationDB;
        this.context=application;
    }

    /**
     * Returns a stream for one SMS send request; the arguments are captured by the anonymous
     * BoundResource and passed unchanged to apiService.sendSms. Nothing is read from local
     * storage, so preCall supplies an AbsentLiveData source and shouldCall always answers true.
     */
    public LiveData<Resource<SendSmsResponse>> sendUserSms(final Context context, String token, String phoneNumber, String messageType,
                                                           String mobileModel, String mobileVersion, String appVersion) {

        return new BoundResource<SendSmsResponse, SendSmsResponse>() {
            @Override
            protected LiveData<SendSmsResponse> preCall() {
                return new AbsentLiveData<SendSmsResponse>().asLiveData();
            }

            @Override
            protected Boolean shouldCall(SendSmsResponse data) {
                return true;
            }

            @Override
            protected Resource<Boolean> canCall(SendSmsResponse data) {
                // Offline case yields an error Resource carrying false and the localized
                // no-internet message, looked up through this method's context parameter.
                if (appUtil.isNetworkAvailable()) {
                    return Resource.success(true);
                } else {
                    return Resource.error(false, context.getResources().getString(R.string.no_internet_error_msg));
                }
            }

            @Override
            protected Single<SendSmsResponse> createCall() {
                return apiService.sendSms(token, phoneNumber, messageType, mobileModel, mobileVersion, appVersion);
            }

            @Override
            protected LiveData<SendSmsResponse> process(SendSmsResponse data) {
                // Each result gets its own MutableLiveData; setValue throws when called off the
                // main thread, so process has to be invoked there.
                MutableLiveData<SendSmsResponse> sendSmsResponseLiveData = new MutableLiveData<>();
                sendSmsResponseLiveData.setValue(data);
                return sendSmsResponseLiveData;
            }
        }.asLiveData();
    }

    /**
     * Same flow as sendUserSms, but sent through apiService.sendEmail with an extra email
     * argument; the reply is read into the same SendSmsResponse type.
     */
    public LiveData<Resource<SendSmsResponse>> sendUserEmail(final Context context, String token, String phoneNumber, String email, String messageType,
                                                             String mobileModel, String androidVersion, String appVersion) {

        return new BoundResource<SendSmsResponse, SendSmsResponse>() {
            @Override
            protected LiveData<SendSmsResponse> preCall() {
                return new AbsentLiveData<SendSmsResponse>().asLiveData();
            }

            @Override
            protected Boolean shouldCall(SendSmsResponse data) {
                return true;
            }

            @Override
            protected Resource<Boolean> canCall(SendSmsResponse data) {
                if (appUtil.isNetworkAvailable()) {
                    return Resource.success(true);
                } else {
                    return Resource.error(false, context.getResources().getString(R.string.no_internet_error_msg));
                }
            }

            @Override
            protected Single<SendSmsResponse> createCall() {
                return apiService.sendEmail(token, phoneNumber, email, messageType, mobileModel, androidVersion, appVersion);
            }

            @Override
            protected LiveData<SendSmsResponse> process(SendSmsResponse data) {
                MutableLiveData<SendSmsResponse> sendSmsResponseLiveData = new MutableLiveData<>();
                sendSmsResponseLiveData.setValue(data);
                return sendSmsResponseLiveData;
            }
        }.asLiveData();
    }

    /**
     * Submits the received code for phoneNumber; the VerifyCodeResponse it delivers is the type
     * setUserInfo takes for storing the user's data.
     */
    public LiveData<Resource<VerifyCodeResponse>> verifyCode(final Context context, String token, String phoneNumber, String code) {

        return new BoundResource<VerifyCodeResponse, VerifyCodeResponse>() {
            @Override
            protected LiveData<VerifyCodeResponse> preCall() {
                return new AbsentLiveData<VerifyCodeResponse>().asLiveData();
            }

            @Override
            protected Boolean shouldCall(VerifyCodeResponse data) {
                return true;
            }

            @Override
            protected Resource<Boolean> canCall(VerifyCodeResponse data) {
                // Logs the connectivity result, then checks connectivity again on the next line.
                Timber.d("networkState: %s", appUtil.isNetworkAvailable());
                if (appUtil.isNetworkAvailable()) {
                    return Resource.success(true);
                } else {
                    return Resource.error(false, context.getResources().getString(R.string.no_internet_error_msg));
                }
            }

            @Override
            protected Single<VerifyCodeResponse> createCall() {
                return apiService.verifyCode(token, phoneNumber, code);
            }

            @Override
            protected LiveData<VerifyCodeResponse> process(VerifyCodeResponse data) {
                MutableLiveData<VerifyCodeResponse> VerifyCodeLiveData = new MutableLiveData<>();
                VerifyCodeLiveData.setValue(data);
                return VerifyCodeLiveData;
            }
        }.asLiveData();
    }

    /**
     * Asks the server to move userName to newPhoneNumber; no local state is changed, and observers
     * get the raw ChangeMobileResponse.
     */
    public LiveData<Resource<ChangeMobileResponse>> changeMobile(final Context context, String token, String userName, String newPhoneNumber) {

        return new BoundResource<ChangeMobileResponse, ChangeMobileResponse>() {
            @Override
            protected LiveData<ChangeMobileResponse> preCall() {
                return new AbsentLiveData<ChangeMobileResponse>().asLiveData();
            }

            @Override
            protected Boolean shouldCall(ChangeMobileResponse data) {
                return true;
            }

            @Override
            protected Resource<Boolean> canCall(ChangeMobileResponse data) {
                if (appUtil.isNetworkAvailable()) {
                    return Resource.success(true);
                } else {
                    return Resource.error(false, context.getResources().getString(R.string.no_internet_error_msg));
                }
            }

            @Override
            protected Single<ChangeMobileResponse> createCall() {
                return apiService.changeMobile(token, userName, newPhoneNumber);
            }

            @Override
            protected LiveData<ChangeMobileResponse> process(ChangeMobileResponse data) {
                MutableLiveData<ChangeMobileResponse> changeMobileLiveData = new MutableLiveData<>();
                changeMobileLiveData.setValue(data);
                return changeMobileLiveData;
            }
        }.asLiveData();
    }

    /**
     * BoundResource is typed here with List<UserMobile> as the delivered data and
     * UserMobilesResponse as the network type, so process has to unwrap the list. The method takes
     * no Context, and its offline error carries no localized message.
     */
    public LiveData<Resource<List<UserMobile>>> getUserMobiles(String deviceToken, String token) {

        return new BoundResource<List<UserMobile>, UserMobilesResponse>() {
            @Override
            protected LiveData<List<UserMobile>> preCall() {
                return new AbsentLiveData<List<UserMobile>>().asLiveData();
            }

            @Override
            protected Boolean shouldCall(List<UserMobile> data) {
                return true;
            }

            @Override
            protected Resource<Boolean> canCall(List<UserMobile> data) {
                if (appUtil.isNetworkAvailable()) {
                    return Resource.success(true);
                } else {
                    return Resource.error(false, "");
                }
            }

            @Override
            protected Single<UserMobilesResponse> createCall() {
                return apiService.getUserMobiles(deviceToken, token);
            }

            @Override
            protected LiveData<List<UserMobile>> process(UserMobilesResponse data) {
                MutableLiveData<List<UserMobile>> userMobile = new MutableLiveData<>();
                // The delivered value is whatever getMsg returns; for example, a response whose
                // msg holds two UserMobile entries yields a LiveData holding that same two-element
                // list.
                userMobile.setValue(data.getMsg());
                return userMobile;
            }
        }.asLiveData();
    }

    /**
     * Reports appVersion for the device given by deviceToken and passes the raw reply through;
     * like getUserMobiles, its offline error has no localized message.
     */
    public LiveData<Resource<UpdateUserAppVersionResponse>> updateUserAppVersion(String deviceToken, String token, String appVersion) {

        return new BoundResource<UpdateUserAppVersionResponse, UpdateUserAppVersionResponse>() {
            @Override
            protected LiveData<UpdateUserAppVersionResponse> preCall() {
                return new AbsentLiveData<UpdateUserAppVersionResponse>().asLiveData();
            }

            @Override
            protected Boolean shouldCall(UpdateUserAppVersionResponse data) {
                return true;
            }

            @Override
            protected Resource<Boolean> canCall(UpdateUserAppVersionResponse data) {
                if (appUtil.isNetworkAvailable()) {
                    return Resource.success(true);
                } else {
                    return Resource.error(false, "");
                }
            }

            @Override
            protected Single<UpdateUserAppVersionResponse> createCall() {
                return apiService.updateUserAppVersion(deviceToken,token, appVersion);
            }

            @Override
            protected LiveData<UpdateUserAppVersionResponse> process(UpdateUserAppVersionResponse data) {
                MutableLiveData<UpdateUserAppVersionResponse> appVersionLiveData = new MutableLiveData<>();
                appVersionLiveData.setValue(data);
                return appVersionLiveData;
            }
        }.asLiveData();
    }

    /**
     * user is login or not?
     *
     * @return UserLogin model
     */
    public LiveData<UserLogin> getUserLoginState() {
        // Reads the stored flag from appUtil on every call and pushes a new UserLogin into the
        // shared holder, so observers also get a new emission; it must run on the main thread
        // because of setValue.
        UserLogin userLogin = new UserLogin();
        userLogin.setLogin(appUtil.isUserLogin());
        userLoginLiveData.setValue(userLogin);
        return userLoginLiveData;
    }

    /**
     * set user'data
     *
     * @param verifyCodeResponse  VerifyCodeResponse
     */
    public void setUserInfo(VerifyCodeResponse verifyCodeResponse) {
        // toString is called on the argument, so a null verifyCodeResponse throws here before
        // anything is stored.
        Timber.d("verifyCodeResponse: %s",verifyCodeResponse.toString());
        appUtil.setUserInfo(verifyCodeResponse);
    }

    /**
     * set user state
     */
    public void setUserLogin() {
        // Stores the login through appUtil first, then publishes a UserLogin with login set to
        // true to the shared holder; main thread only.
        appUtil.setUserLogin();
        UserLogin userLogin = new UserLogin();
        userLogin.setLogin(true);
        userLoginLiveData.setValue(userLogin);
    }

    /**
     * Sends the token and mac held by appUtil, and clears local session state only when the
     * response's done flag is true; the stream delivers true or false following that flag. Unlike
     * the other methods, its no-internet message comes from the injected Application field.
     */
    public LiveData<Resource<Boolean>> logOut() {
        return new BoundResource<Boolean, LogoutResponse>() {
            @Override
            protected LiveData<Boolean> preCall() {
                return new AbsentLiveData<Boolean>().asLiveData();
            }

            @Override
            protected Boolean shouldCall(Boolean data) {
                return true;
            }

            @Override
            protected Resource<Boolean> canCall(Boolean data) {
                if (appUtil.isNetworkAvailable()) {
                    return Resource.success(true);
                } else {
                    return Resource.error(false, context.getResources().getString(R.string.no_internet_error_msg));
                }
            }

            @Override
            protected Single<LogoutResponse> createCall() {
                // Token and mac are read inside createCall, so the values current at the moment
                // BoundResource creates the call are the ones sent.
                return apiService.logout(appUtil.getToken(),appUtil.getMac());
            }

            @Override
            protected LiveData<Boolean> process(LogoutResponse data) {
                MutableLiveData<Boolean> logOutData = new MutableLiveData<>();
                //if user logout success clear all database table and clear sharPre
                if (data.getDone()) {
                    // Local logout order: clear appUtil's login state, publish login false to the
                    // shared holder, then overwrite the mac and token so a later logOut does not
                    // resend this session's values.
                    appUtil.setUserLogout();
                    UserLogin userLogin = new UserLogin();
                    userLogin.setLogin(false);
                    userLoginLiveData.setValue(userLogin);
                    appUtil.setMac("");
                    appUtil.setToken("user_token");

                    // Table clearing runs on the io scheduler, away from the main thread where
                    // process runs, and completion is observed back on the main thread; the
                    // Disposable from onSubscribe is not kept, so the clear is not tied to this
                    // ViewModel's lifetime.
                    Completable.fromAction(() -> applicationDB.clearAllTables())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new CompletableObserver() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onComplete() {
                                    Timber.d("logOut %s", "clear all tables");
                                }

                                @Override
                                public void onError(Throwable e) {
                                }
                            });

                    // True is set right after subscribing, so observers can see logout success
                    // before the tables are empty.
                    logOutData.setValue(true);
                } else {
                    // A response whose done flag is false leaves token, mac, login flag and tables
                    // as they were.
                    logOutData.setValue(false);
                }
                return logOutData;
            }
        }.asLiveData();
    }

}
