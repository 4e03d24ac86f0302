/*
 * Dagger factory for ManageStorage: each get() fetches the Application from its provider and
 * returns the object AppModule.provideManageStorage builds for it, with no instance kept between
 * calls.
 */
package app.meltatix.maana.newmadras.di;

import android.app.Application;

import app.meltatix.maana.util.ManageStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideManageStorageFactory implements Factory<ManageStorage> {
  private final Provider<Application> applicationProvider;

  public AppModule_ProvideManageStorageFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ManageStorage get() {
    return provideManageStorage(applicationProvider.get());
  }

  public static AppModule_ProvideManageStorageFactory create(Provider<Application> applicationProvider) {
    return new AppModule_ProvideManageStorageFactory(applicationProvider);
  }

  /**
   * Usable directly when the Application is already at hand; a null result from the module throws
   * NullPointerException here.
   */
  public static ManageStorage provideManageStorage(Application application) {
    return Preconditions.checkNotNullFromProvides(AppModule.provideManageStorage(application));
  }
}
