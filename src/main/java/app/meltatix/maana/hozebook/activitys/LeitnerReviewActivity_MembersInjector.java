package app.meltatix.maana.hozebook.activitys;

import app.meltatix.maana.newmadras.util.AppUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LeitnerReviewActivity_MembersInjector implements MembersInjector<LeitnerReviewActivity> {
  private final Provider<AppUtil> appUtilProvider;

  public LeitnerReviewActivity_MembersInjector(Provider<AppUtil> appUtilProvider) {
    this.appUtilProvider = appUtilProvider;
  }

  public static MembersInjector<LeitnerReviewActivity> create(Provider<AppUtil> appUtilProvider) {
    return new LeitnerReviewActivity_MembersInjector(appUtilProvider);
  }

  @Override
  public void injectMembers(LeitnerReviewActivity instance) {
    injectAppUtil(instance, appUtilProvider.get());
  }

  @InjectedFieldSignature("app.meltatix.maana.hozebook.activitys.LeitnerReviewActivity.appUtil")
  public static void injectAppUtil(LeitnerReviewActivity instance, AppUtil appUtil) {
    instance.appUtil = appUtil;
  }
}
