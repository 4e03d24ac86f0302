package app.meltatix.maana.newmadras.ui.bottomsheet;

import app.meltatix.maana.newmadras.util.AppUtil;
import app.meltatix.maana.util.ManageStorage;

import com.google.android.exoplayer2.ExoPlayer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AudioPlayerBottomSheet_MembersInjector implements MembersInjector<AudioPlayerBottomSheet> {
  private final Provider<ExoPlayer> playerProvider;

  private final Provider<AppUtil> appUtilProvider;

  private final Provider<ManageStorage> manageStorageProvider;

  public AudioPlayerBottomSheet_MembersInjector(Provider<ExoPlayer> playerProvider,
      Provider<AppUtil> appUtilProvider, Provider<ManageStorage> manageStorageProvider) {
    this.playerProvider = playerProvider;
    this.appUtilProvider = appUtilProvider;
    this.manageStorageProvider = manageStorageProvider;
  }

  public static MembersInjector<AudioPlayerBottomSheet> create(
      Provider<ExoPlayer> playerProvider, Provider<AppUtil> appUtilProvider,
      Provider<ManageStorage> manageStorageProvider) {
    return new AudioPlayerBottomSheet_MembersInjector(playerProvider, appUtilProvider, manageStorageProvider);
  }

  @Override
  public void injectMembers(AudioPlayerBottomSheet instance) {
    injectPlayer(instance, playerProvider.get());
    injectAppUtil(instance, appUtilProvider.get());
    injectManageStorage(instance, manageStorageProvider.get());
  }

  @InjectedFieldSignature("app.meltatix.maana.newmadras.ui.bottomsheet.AudioPlayerBottomSheet.player")
  public static void injectPlayer(AudioPlayerBottomSheet instance, ExoPlayer player) {
    instance.player = player;
  }

  @InjectedFieldSignature("app.meltatix.maana.newmadras.ui.bottomsheet.AudioPlayerBottomSheet.appUtil")
  public static void injectAppUtil(AudioPlayerBottomSheet instance, AppUtil appUtil) {
    instance.appUtil = appUtil;
  }

  @InjectedFieldSignature("app.meltatix.maana.newmadras.ui.bottomsheet.AudioPlayerBottomSheet.manageStorage")
  public static void injectManageStorage(AudioPlayerBottomSheet instance,
      ManageStorage manageStorage) {
    instance.manageStorage = manageStorage;
  }
}
