/*
 * Dagger factory that produces the database binding by forwarding to AppModule.provideAppDB with
 * the Application taken from its provider.
 */
package app.meltatix.maana.newmadras.di;

import android.app.Application;

import app.meltatix.maana.newmadras.db.ApplicationDB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAppDBFactory implements Factory<ApplicationDB> {
  private final Provider<Application> applicationProvider;

  public AppModule_ProvideAppDBFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ApplicationDB get() {
    // No caching happens here: each get() resolves the Application and builds a new database
    // through the module method.
    return provideAppDB(applicationProvider.get());
  }

  public static AppModule_ProvideAppDBFactory create(Provider<Application> applicationProvider) {
    return new AppModule_ProvideAppDBFactory(applicationProvider);
  }

  public static ApplicationDB provideAppDB(Application application) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.provideAppDB(application));
  }
}
