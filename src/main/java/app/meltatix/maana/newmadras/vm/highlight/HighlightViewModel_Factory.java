/*
 * Builds `HighlightViewModel` instances for Dagger. It holds one provider for each of the six
 * constructor dependencies and resolves every provider again on each `get()`. `create` wires the
 * providers in, and `newInstance` is the plain constructor call that both paths end in.
 */
package app.meltatix.maana.newmadras.vm.highlight;

import android.app.Application;

import app.meltatix.maana.newmadras.api.ApiService;
import app.meltatix.maana.newmadras.db.dao.HighlightDao;
import app.meltatix.maana.newmadras.db.dao.HighlightTagDao;
import app.meltatix.maana.newmadras.db.dao.VoiceDao;
import app.meltatix.maana.newmadras.util.AppUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HighlightViewModel_Factory implements Factory<HighlightViewModel> {
  /**
   * Each field is a provider rather than a value, so the dependency is looked up only when a view
   * model is built; its scope decides whether the instance is shared.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<AppUtil> appUtilProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<HighlightDao> highlightDaoProvider;

  private final Provider<HighlightTagDao> highlightTagDaoProvider;

  private final Provider<VoiceDao> voiceDaoProvider;

  /**
   * The argument order must match the field order, because `get()` passes the resolved values on
   * in this exact sequence.
   */
  public HighlightViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AppUtil> appUtilProvider, Provider<ApiService> apiServiceProvider,
      Provider<HighlightDao> highlightDaoProvider,
      Provider<HighlightTagDao> highlightTagDaoProvider, Provider<VoiceDao> voiceDaoProvider) {
    this.applicationProvider = applicationProvider;
    this.appUtilProvider = appUtilProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.highlightDaoProvider = highlightDaoProvider;
    this.highlightTagDaoProvider = highlightTagDaoProvider;
    this.voiceDaoProvider = voiceDaoProvider;
  }

  /**
   * Each call resolves all six providers and builds a new view model, so two calls give two
   * distinct objects that may share scoped dependencies.
   */
  @Override
  public HighlightViewModel get() {
    return newInstance(applicationProvider.get(), appUtilProvider.get(), apiServiceProvider.get(), highlightDaoProvider.get(), highlightTagDaoProvider.get(), voiceDaoProvider.get());
  }

  /**
   * `create` is the static entry point that builds a new factory from the six providers; unlike
   * the key factories it keeps no singleton, because each factory holds its own providers.
   */
  public static HighlightViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<AppUtil> appUtilProvider, Provider<ApiService> apiServiceProvider,
      Provider<HighlightDao> highlightDaoProvider,
      Provider<HighlightTagDao> highlightTagDaoProvider, Provider<VoiceDao> voiceDaoProvider) {
    return new HighlightViewModel_Factory(applicationProvider, appUtilProvider, apiServiceProvider, highlightDaoProvider, highlightTagDaoProvider, voiceDaoProvider);
  }

  /**
   * `newInstance` is a direct constructor call that bypasses the providers, for callers that
   * already hold all six dependencies.
   */
  public static HighlightViewModel newInstance(Application application, AppUtil appUtil,
      ApiService apiService, HighlightDao highlightDao, HighlightTagDao highlightTagDao,
      VoiceDao voiceDao) {
    return new HighlightViewModel(application, appUtil, apiService, highlightDao, highlightTagDao, voiceDao);
  }
}
