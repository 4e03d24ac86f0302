/*
 * Dagger Factory that builds VoiceViewModel from five Providers. get() asks each provider for a
 * value on every call and passes the values to newInstance in constructor order: DAO, API, util,
 * Application, storage. create wraps the providers, and newInstance calls the constructor
 * directly, so adding a constructor parameter means changing all three.
 */
package app.meltatix.maana.newmadras.vm.voice;

import android.app.Application;

import app.meltatix.maana.newmadras.api.ApiService;
import app.meltatix.maana.newmadras.db.dao.VoiceDao;
import app.meltatix.maana.newmadras.util.AppUtil;
import app.meltatix.maana.util.ManageStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoiceViewModel_Factory implements Factory<VoiceViewModel> {
  private final Provider<VoiceDao> voiceDaoProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<AppUtil> appUtilProvider;

  private final Provider<Application> contextProvider;

  private final Provider<ManageStorage> manageStorageProvider;

  public VoiceViewModel_Factory(Provider<VoiceDao> voiceDaoProvider,
      Provider<ApiService> apiServiceProvider, Provider<AppUtil> appUtilProvider,
      Provider<Application> contextProvider, Provider<ManageStorage> manageStorageProvider) {
    this.voiceDaoProvider = voiceDaoProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.appUtilProvider = appUtilProvider;
    this.contextProvider = contextProvider;
    this.manageStorageProvider = manageStorageProvider;
  }

  /**
   * Every call builds a new VoiceViewModel. How many dependency instances are shared depends on
   * each provider's scope.
   */
  @Override
  public VoiceViewModel get() {
    return newInstance(voiceDaoProvider.get(), apiServiceProvider.get(), appUtilProvider.get(), contextProvider.get(), manageStorageProvider.get());
  }

  public static VoiceViewModel_Factory create(Provider<VoiceDao> voiceDaoProvider,
      Provider<ApiService> apiServiceProvider, Provider<AppUtil> appUtilProvider,
      Provider<Application> contextProvider, Provider<ManageStorage> manageStorageProvider) {
    return new VoiceViewModel_Factory(voiceDaoProvider, apiServiceProvider, appUtilProvider, contextProvider, manageStorageProvider);
  }

  /**
   * Used both by get() and by callers that already hold the dependencies.
   */
  public static VoiceViewModel newInstance(VoiceDao voiceDao, ApiService apiService,
      AppUtil appUtil, Application context, ManageStorage manageStorage) {
    return new VoiceViewModel(voiceDao, apiService, appUtil, context, manageStorage);
  }
}
