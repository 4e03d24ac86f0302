/*
 * Builds SubscriptionViewModel instances for Dagger from four providers: the Application, a
 * NewMadrasApi, a coroutine dispatcher and an AppUtil. The providers are kept when the factory is
 * built and read again on every get(), so each call returns a new view model. newInstance takes
 * the four values directly, and create is a static shorthand for the constructor.
 */
package app.meltatix.maana.newmadras.vm.subscription;

import android.app.Application;

import app.meltatix.maana.newmadras.api.NewMadrasApi;
import app.meltatix.maana.newmadras.util.AppUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SubscriptionViewModel_Factory implements Factory<SubscriptionViewModel> {
  private final Provider<Application> applicationProvider;

  /**
   * Supplies the NewMadrasApi passed as the constructor's second argument.
   */
  private final Provider<NewMadrasApi> apiServiceProvider;

  /**
   * Supplies the dispatcher handed to the view model as its third argument.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<AppUtil> appUtilProvider;

  public SubscriptionViewModel_Factory(Provider<Application> applicationProvider,
      Provider<NewMadrasApi> apiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<AppUtil> appUtilProvider) {
    this.applicationProvider = applicationProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.appUtilProvider = appUtilProvider;
  }

  @Override
  public SubscriptionViewModel get() {
    // Argument order must match the constructor: application, API, dispatcher, then AppUtil.
    return newInstance(applicationProvider.get(), apiServiceProvider.get(), ioDispatcherProvider.get(), appUtilProvider.get());
  }

  public static SubscriptionViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<NewMadrasApi> apiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<AppUtil> appUtilProvider) {
    return new SubscriptionViewModel_Factory(applicationProvider, apiServiceProvider, ioDispatcherProvider, appUtilProvider);
  }

  public static SubscriptionViewModel newInstance(Application application, NewMadrasApi apiService,
      CoroutineDispatcher ioDispatcher, AppUtil appUtil) {
    return new SubscriptionViewModel(application, apiService, ioDispatcher, appUtil);
  }
}
