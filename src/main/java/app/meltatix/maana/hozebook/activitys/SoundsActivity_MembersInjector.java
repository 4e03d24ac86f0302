/*
 * Injects SoundsActivity's two @Inject fields. It holds one Provider for ExoPlayer and one for
 * ManageStorage. injectMembers takes one instance from each provider and assigns it directly to
 * the activity's player and manageStorage fields through the static helpers. The direct assignment
 * works only because those fields are not private. The helpers can also be called one at a time to
 * set a single field.
 */
package app.meltatix.maana.hozebook.activitys;

import app.meltatix.maana.util.ManageStorage;

import com.google.android.exoplayer2.ExoPlayer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SoundsActivity_MembersInjector implements MembersInjector<SoundsActivity> {
  private final Provider<ExoPlayer> playerProvider;

  private final Provider<ManageStorage> manageStorageProvider;

  public SoundsActivity_MembersInjector(Provider<ExoPlayer> playerProvider,
      Provider<ManageStorage> manageStorageProvider) {
    this.playerProvider = playerProvider;
    this.manageStorageProvider = manageStorageProvider;
  }

  public static MembersInjector<SoundsActivity> create(Provider<ExoPlayer> playerProvider,
      Provider<ManageStorage> manageStorageProvider) {
    return new SoundsActivity_MembersInjector(playerProvider, manageStorageProvider);
  }

  // Called with the activity instance. The player is set first and then storage, and each get()
  // may return a new instance or a shared one, depending on how the provider is bound.
  @Override
  public void injectMembers(SoundsActivity instance) {
    injectPlayer(instance, playerProvider.get());
    injectManageStorage(instance, manageStorageProvider.get());
  }

  @InjectedFieldSignature("app.meltatix.maana.hozebook.activitys.SoundsActivity.player")
  public static void injectPlayer(SoundsActivity instance, ExoPlayer player) {
    instance.player = player;
  }

  @InjectedFieldSignature("app.meltatix.maana.hozebook.activitys.SoundsActivity.manageStorage")
  public static void injectManageStorage(SoundsActivity instance, ManageStorage manageStorage) {
    instance.manageStorage = manageStorage;
  }
}
