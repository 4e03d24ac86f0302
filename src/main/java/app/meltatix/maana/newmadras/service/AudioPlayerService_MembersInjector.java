/*
 * Fills the ExoPlayer and SharedPreferences fields of an AudioPlayerService, taking a value from
 * each provider every time injectMembers runs.
 */
package app.meltatix.maana.newmadras.service;

import android.content.SharedPreferences;

import com.google.android.exoplayer2.ExoPlayer;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AudioPlayerService_MembersInjector implements MembersInjector<AudioPlayerService> {
  private final Provider<ExoPlayer> playerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AudioPlayerService_MembersInjector(Provider<ExoPlayer> playerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.playerProvider = playerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<AudioPlayerService> create(Provider<ExoPlayer> playerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AudioPlayerService_MembersInjector(playerProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(AudioPlayerService instance) {
    // The player is set first and the preferences second. Both come from their provider on each
    // call, not once at construction.
    injectPlayer(instance, playerProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  /**
   * The static setters write the fields directly, which works because both fields are
   * package-visible in the service. They can also be called without a provider.
   */
  @InjectedFieldSignature("app.meltatix.maana.newmadras.service.AudioPlayerService.player")
  public static void injectPlayer(AudioPlayerService instance, ExoPlayer player) {
    instance.player = player;
  }

  @InjectedFieldSignature("app.meltatix.maana.newmadras.service.AudioPlayerService.sharedPreferences")
  public static void injectSharedPreferences(AudioPlayerService instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
