/*
 * Dagger factory for ApiService: each get() pulls the Context from its provider and hands it to
 * AppModule.provideApiService, keeping no instance between calls.
 */
package app.meltatix.maana.newmadras.di;

import android.content.Context;

import app.meltatix.maana.newmadras.api.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideApiServiceFactory implements Factory<ApiService> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideApiServiceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ApiService get() {
    return provideApiService(contextProvider.get());
  }

  public static AppModule_ProvideApiServiceFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideApiServiceFactory(contextProvider);
  }

  /**
   * Throws NullPointerException if the module method returns null, so a null service never reaches
   * an injection site.
   */
  public static ApiService provideApiService(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.provideApiService(context));
  }
}
