/*
 * Fills four fields of a ChangeProfileFragment from providers. Two separate SharedPreferences
 * providers feed the shared and sharedPreferences fields, and the other two supply a ManageStorage
 * and an AppUtil. The providers are held from the constructor or create, and each injectMembers
 * call invokes get on every one before assigning the result.
 */
package app.meltatix.maana.hozebook.fragments;

import android.content.SharedPreferences;

import app.meltatix.maana.newmadras.util.AppUtil;
import app.meltatix.maana.util.ManageStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeProfileFragment_MembersInjector implements MembersInjector<ChangeProfileFragment> {
  private final Provider<SharedPreferences> sharedProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ManageStorage> manageStorageProvider;

  private final Provider<AppUtil> appUtilProvider;

  public ChangeProfileFragment_MembersInjector(Provider<SharedPreferences> sharedProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ManageStorage> manageStorageProvider, Provider<AppUtil> appUtilProvider) {
    this.sharedProvider = sharedProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.manageStorageProvider = manageStorageProvider;
    this.appUtilProvider = appUtilProvider;
  }

  public static MembersInjector<ChangeProfileFragment> create(Provider<SharedPreferences> sharedProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ManageStorage> manageStorageProvider, Provider<AppUtil> appUtilProvider) {
    return new ChangeProfileFragment_MembersInjector(sharedProvider, sharedPreferencesProvider, manageStorageProvider, appUtilProvider);
  }

  @Override
  public void injectMembers(ChangeProfileFragment instance) {
    injectShared(instance, sharedProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectManageStorage(instance, manageStorageProvider.get());
    injectAppUtil(instance, appUtilProvider.get());
  }

  /**
   * These static setters let a single field be assigned with a given value, without holding any
   * providers.
   */
  public static void injectShared(ChangeProfileFragment instance, SharedPreferences shared) {
    instance.shared = shared;
  }

  public static void injectSharedPreferences(ChangeProfileFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectManageStorage(ChangeProfileFragment instance,
      ManageStorage manageStorage) {
    instance.manageStorage = manageStorage;
  }

  public static void injectAppUtil(ChangeProfileFragment instance, AppUtil appUtil) {
    instance.appUtil = appUtil;
  }
}
