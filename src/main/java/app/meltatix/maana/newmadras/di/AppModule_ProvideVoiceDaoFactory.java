/*
 * Supplies a VoiceDao by fetching the ApplicationDB from its provider on every get() and passing
 * it to AppModule.provideVoiceDao.
 */
package app.meltatix.maana.newmadras.di;

import app.meltatix.maana.newmadras.db.ApplicationDB;
import app.meltatix.maana.newmadras.db.dao.VoiceDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideVoiceDaoFactory implements Factory<VoiceDao> {
  private final Provider<ApplicationDB> appDBProvider;

  public AppModule_ProvideVoiceDaoFactory(Provider<ApplicationDB> appDBProvider) {
    this.appDBProvider = appDBProvider;
  }

  @Override
  public VoiceDao get() {
    return provideVoiceDao(appDBProvider.get());
  }

  /**
   * Static creation point used in place of the constructor; it keeps the provider unresolved until
   * get() runs.
   */
  public static AppModule_ProvideVoiceDaoFactory create(Provider<ApplicationDB> appDBProvider) {
    return new AppModule_ProvideVoiceDaoFactory(appDBProvider);
  }

  public static VoiceDao provideVoiceDao(ApplicationDB appDB) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AppModule.provideVoiceDao(appDB));
  }
}
