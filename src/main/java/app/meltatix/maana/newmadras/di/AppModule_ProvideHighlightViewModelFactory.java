/*
 * Dagger factory that builds a HighlightViewModel from six dependencies: the application, AppUtil,
 * ApiService, HighlightDao, HighlightTagDao and VoiceDao. It keeps one provider per dependency,
 * calls none of them until get(), and then hands the six values to
 * AppModule.provideHighlightViewModel. No view model is cached here, so every get() asks all six
 * providers again.
 */
package app.meltatix.maana.newmadras.di;

import android.app.Application;

import app.meltatix.maana.newmadras.api.ApiService;
import app.meltatix.maana.newmadras.db.dao.HighlightDao;
import app.meltatix.maana.newmadras.db.dao.HighlightTagDao;
import app.meltatix.maana.newmadras.db.dao.VoiceDao;
import app.meltatix.maana.newmadras.util.AppUtil;
import app.meltatix.maana.newmadras.vm.highlight.HighlightViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideHighlightViewModelFactory implements Factory<HighlightViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<AppUtil> appUtilProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<HighlightDao> highlightDaoProvider;

  private final Provider<HighlightTagDao> highlightTagDaoProvider;

  private final Provider<VoiceDao> voiceDaoProvider;

  /**
   * Just records the providers; no dependency is requested at construction time.
   */
  public AppModule_ProvideHighlightViewModelFactory(Provider<Application> applicationProvider, Provider<AppUtil> appUtilProvider, Provider<ApiService> apiServiceProvider, Provider<HighlightDao> highlightDaoProvider, Provider<HighlightTagDao> highlightTagDaoProvider, Provider<VoiceDao> voiceDaoProvider) {
    this.applicationProvider = applicationProvider;
    this.appUtilProvider = appUtilProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.highlightDaoProvider = highlightDaoProvider;
    this.highlightTagDaoProvider = highlightTagDaoProvider;
    this.voiceDaoProvider = voiceDaoProvider;
  }

  @Override
  public HighlightViewModel get() {
    // Each of the six providers is called once per call of this method, in argument order; if one
    // throws, AppModule is never called.
    return provideHighlightViewModel(applicationProvider.get(), appUtilProvider.get(), apiServiceProvider.get(), highlightDaoProvider.get(), highlightTagDaoProvider.get(), voiceDaoProvider.get());
  }

  /**
   * Builds a new factory each time it is called, and passes the six providers through unchanged in
   * the same order as the constructor.
   */
  public static AppModule_ProvideHighlightViewModelFactory create(Provider<Application> applicationProvider, Provider<AppUtil> appUtilProvider, Provider<ApiService> apiServiceProvider, Provider<HighlightDao> highlightDaoProvider, Provider<HighlightTagDao> highlightTagDaoProvider, Provider<VoiceDao> voiceDaoProvider) {
    return new AppModule_ProvideHighlightViewModelFactory(applicationProvider, appUtilProvider, apiServiceProvider, highlightDaoProvider, highlightTagDaoProvider, voiceDaoProvider);
  }

  /**
   * For callers that already hold the six values; a null from AppModule.provideHighlightViewModel
   * throws NullPointerException here.
   */
  public static HighlightViewModel provideHighlightViewModel(Application application, AppUtil appUtil, ApiService apiService, HighlightDao highlightDao, HighlightTagDao highlightTagDao, VoiceDao voiceDao) {
    return Preconditions.checkNotNullFromProvides(AppModule.provideHighlightViewModel(application, appUtil, apiService, highlightDao, highlightTagDao, voiceDao));
  }
}
