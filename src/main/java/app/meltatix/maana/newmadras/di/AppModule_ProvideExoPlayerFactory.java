/*
 * Dagger factory for ExoPlayer: each get() takes the Application, not just a Context, from its
 * provider and returns the player AppModule.provideExoPlayer builds, keeping none itself.
 */
package app.meltatix.maana.newmadras.di;

import android.app.Application;

import com.google.android.exoplayer2.ExoPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideExoPlayerFactory implements Factory<ExoPlayer> {
  private final Provider<Application> applicationProvider;

  public AppModule_ProvideExoPlayerFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ExoPlayer get() {
    return provideExoPlayer(applicationProvider.get());
  }

  public static AppModule_ProvideExoPlayerFactory create(Provider<Application> applicationProvider) {
    return new AppModule_ProvideExoPlayerFactory(applicationProvider);
  }

  /**
   * Callable with an Application already at hand; a null player from the module throws
   * NullPointerException here.
   */
  public static ExoPlayer provideExoPlayer(Application application) {
    return Preconditions.checkNotNullFromProvides(AppModule.provideExoPlayer(application));
  }
}
