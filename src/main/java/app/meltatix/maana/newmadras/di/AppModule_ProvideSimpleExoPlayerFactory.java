/*
 * Supplies a SimpleExoPlayer to the Dagger graph: get() pulls the Application from its provider
 * and passes it to AppModule.provideSimpleExoPlayer, whose result must not be null.
 */
package app.meltatix.maana.newmadras.di;

import android.app.Application;

import com.google.android.exoplayer2.SimpleExoPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSimpleExoPlayerFactory implements Factory<SimpleExoPlayer> {
  private final Provider<Application> applicationProvider;

  public AppModule_ProvideSimpleExoPlayerFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SimpleExoPlayer get() {
    // get() caches nothing itself, so each call reaches AppModule.provideSimpleExoPlayer again
    // with a freshly resolved Application.
    return provideSimpleExoPlayer(applicationProvider.get());
  }

  public static AppModule_ProvideSimpleExoPlayerFactory create(
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideSimpleExoPlayerFactory(applicationProvider);
  }

  public static SimpleExoPlayer provideSimpleExoPlayer(Application application) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.provideSimpleExoPlayer(application));
  }
}
