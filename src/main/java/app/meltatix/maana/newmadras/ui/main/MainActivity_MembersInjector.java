/*
 * Dagger member injector that fills four MainActivity fields: shared preferences, AppUtil,
 * ManageStorage and the ExoPlayer. The constructor or create stores one provider per field.
 * injectMembers then calls get on each provider and passes the result to the matching static
 * inject method, which assigns the field directly. Each static method can also be called on its
 * own to set just that one field.
 */
package app.meltatix.maana.newmadras.ui.main;

import android.content.SharedPreferences;

import app.meltatix.maana.newmadras.util.AppUtil;
import app.meltatix.maana.util.ManageStorage;

import com.google.android.exoplayer2.ExoPlayer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AppUtil> appUtilProvider;

  private final Provider<ManageStorage> manageStorageProvider;

  private final Provider<ExoPlayer> playerProvider;

  public MainActivity_MembersInjector(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AppUtil> appUtilProvider, Provider<ManageStorage> manageStorageProvider,
      Provider<ExoPlayer> playerProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.appUtilProvider = appUtilProvider;
    this.manageStorageProvider = manageStorageProvider;
    this.playerProvider = playerProvider;
  }

  /**
   * Static factory equivalent to the constructor; the arguments keep the same order as the fields.
   */
  public static MembersInjector<MainActivity> create(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<AppUtil> appUtilProvider,
      Provider<ManageStorage> manageStorageProvider, Provider<ExoPlayer> playerProvider) {
    return new MainActivity_MembersInjector(sharedPreferencesProvider, appUtilProvider, manageStorageProvider, playerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Fields are set in this order: preferences, AppUtil, ManageStorage, player. Each get call
    // returns whatever instance its provider supplies, so whether MainActivity shares an instance
    // with other classes depends on that provider's binding, not on this class.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectAppUtil(instance, appUtilProvider.get());
    injectManageStorage(instance, manageStorageProvider.get());
    injectPlayer(instance, playerProvider.get());
  }

  public static void injectSharedPreferences(MainActivity instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectAppUtil(MainActivity instance, AppUtil appUtil) {
    instance.appUtil = appUtil;
  }

  public static void injectManageStorage(MainActivity instance, ManageStorage manageStorage) {
    instance.manageStorage = manageStorage;
  }

  public static void injectPlayer(MainActivity instance, ExoPlayer player) {
    instance.player = player;
  }
}
