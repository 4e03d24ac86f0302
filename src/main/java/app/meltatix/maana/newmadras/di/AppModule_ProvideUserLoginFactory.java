/*
 * Supplies the MutableLiveData<UserLogin> from AppModule.provideUserLogin; with no dependencies
 * the factory holds no state, so create() hands back one shared instance.
 */
package app.meltatix.maana.newmadras.di;

import androidx.lifecycle.MutableLiveData;

import app.meltatix.maana.newmadras.model.login.UserLogin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideUserLoginFactory implements Factory<MutableLiveData<UserLogin>> {
  @Override
  public MutableLiveData<UserLogin> get() {
    return provideUserLogin();
  }

  public static AppModule_ProvideUserLoginFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MutableLiveData<UserLogin> provideUserLogin() {
    return Preconditions.checkNotNullFromProvides(AppModule.provideUserLogin());
  }

  /**
   * Holder idiom: INSTANCE is built lazily on the first create() call, and class initialization
   * makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvideUserLoginFactory INSTANCE = new AppModule_ProvideUserLoginFactory();
  }
}
