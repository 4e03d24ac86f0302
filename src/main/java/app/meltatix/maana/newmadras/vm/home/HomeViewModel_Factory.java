/*
 * Builds `HomeViewModel` instances for Dagger from three providers: the application, the API
 * client and a coroutine dispatcher. `get()` resolves all three providers and hands them to
 * `newInstance`, the direct constructor call.
 */
package app.meltatix.maana.newmadras.vm.home;

import android.app.Application;

import app.meltatix.maana.newmadras.api.NewMadrasApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<NewMadrasApi> apiProvider;

  /**
   * The view model receives its coroutine dispatcher by injection, which lets a test supply a
   * different dispatcher.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public HomeViewModel_Factory(Provider<Application> applicationProvider,
      Provider<NewMadrasApi> apiProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.applicationProvider = applicationProvider;
    this.apiProvider = apiProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Each call resolves the providers again and returns a new view model.
   */
  @Override
  public HomeViewModel get() {
    return newInstance(applicationProvider.get(), apiProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * `create` returns a new factory holding the given providers; no instance is shared across
   * calls.
   */
  public static HomeViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<NewMadrasApi> apiProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new HomeViewModel_Factory(applicationProvider, apiProvider, ioDispatcherProvider);
  }

  /**
   * `newInstance` calls the constructor directly, for callers that already hold the three
   * dependencies.
   */
  public static HomeViewModel newInstance(Application application, NewMadrasApi api,
      CoroutineDispatcher ioDispatcher) {
    return new HomeViewModel(application, api, ioDispatcher);
  }
}
