/*
 * Dagger factory for NewMadrasApi: each get() reads the Context from its provider and passes it to
 * AppModule.provideNewMadrasApi, storing no client between calls.
 */
package app.meltatix.maana.newmadras.di;

import android.content.Context;

import app.meltatix.maana.newmadras.api.NewMadrasApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideNewMadrasApiFactory implements Factory<NewMadrasApi> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideNewMadrasApiFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NewMadrasApi get() {
    return provideNewMadrasApi(contextProvider.get());
  }

  public static AppModule_ProvideNewMadrasApiFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideNewMadrasApiFactory(contextProvider);
  }

  /**
   * Callable with a Context already in hand; a null from the module throws NullPointerException
   * instead of reaching injection.
   */
  public static NewMadrasApi provideNewMadrasApi(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.provideNewMadrasApi(context));
  }
}
