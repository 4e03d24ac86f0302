/*
 * Dagger members injector for ReadBookActivity. It holds one Provider each for AppUtil, ExoPlayer
 * and ManageStorage. On injectMembers it asks each provider for an instance and assigns the result
 * directly to the activity's matching field.
 */
package app.meltatix.maana.rederbook.activitys;

import app.meltatix.maana.newmadras.util.AppUtil;
import app.meltatix.maana.util.ManageStorage;

import com.google.android.exoplayer2.ExoPlayer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReadBookActivity_MembersInjector implements MembersInjector<ReadBookActivity> {
  private final Provider<AppUtil> appUtilProvider;

  private final Provider<ExoPlayer> playerProvider;

  private final Provider<ManageStorage> manageStorageProvider;

  public ReadBookActivity_MembersInjector(Provider<AppUtil> appUtilProvider,
      Provider<ExoPlayer> playerProvider, Provider<ManageStorage> manageStorageProvider) {
    this.appUtilProvider = appUtilProvider;
    this.playerProvider = playerProvider;
    this.manageStorageProvider = manageStorageProvider;
  }

  public static MembersInjector<ReadBookActivity> create(Provider<AppUtil> appUtilProvider,
      Provider<ExoPlayer> playerProvider, Provider<ManageStorage> manageStorageProvider) {
    return new ReadBookActivity_MembersInjector(appUtilProvider, playerProvider, manageStorageProvider);
  }

  @Override
  public void injectMembers(ReadBookActivity instance) {
    // Calls get() once on each provider per injected instance, in the order appUtil, player,
    // manageStorage.
    injectAppUtil(instance, appUtilProvider.get());
    injectPlayer(instance, playerProvider.get());
    injectManageStorage(instance, manageStorageProvider.get());
  }

  /**
   * The static setters assign one field from a value the caller supplies, without any provider.
   * Because they write the activity's fields directly from this package, those fields cannot be
   * private.
   */
  public static void injectAppUtil(ReadBookActivity instance, AppUtil appUtil) {
    instance.appUtil = appUtil;
  }

  public static void injectPlayer(ReadBookActivity instance, ExoPlayer player) {
    instance.player = player;
  }

  public static void injectManageStorage(ReadBookActivity instance, ManageStorage manageStorage) {
    instance.manageStorage = manageStorage;
  }
}
