/*
 * Writes the two injected fields of DashboardOptionBottomSheet, appUtil and sharedPreferences,
 * from their Providers. create only wraps the two providers. injectMembers takes an already
 * constructed instance and sets appUtil first, then sharedPreferences, each from a new get() call.
 * The static helpers assign the fields directly, so both fields in the sheet must stay
 * non-private.
 */
package app.meltatix.maana.newmadras.ui.bottomsheet;

import android.content.SharedPreferences;

import app.meltatix.maana.newmadras.util.AppUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DashboardOptionBottomSheet_MembersInjector implements MembersInjector<DashboardOptionBottomSheet> {
  private final Provider<AppUtil> appUtilProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  // Providers are passed in the order appUtil then sharedPreferences, and create uses the same
  // order; because the two Provider types differ, type checking catches a swap.
  public DashboardOptionBottomSheet_MembersInjector(Provider<AppUtil> appUtilProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.appUtilProvider = appUtilProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<DashboardOptionBottomSheet> create(Provider<AppUtil> appUtilProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new DashboardOptionBottomSheet_MembersInjector(appUtilProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(DashboardOptionBottomSheet instance) {
    injectAppUtil(instance, appUtilProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  @InjectedFieldSignature("app.meltatix.maana.newmadras.ui.bottomsheet.DashboardOptionBottomSheet.appUtil")
  public static void injectAppUtil(DashboardOptionBottomSheet instance, AppUtil appUtil) {
    instance.appUtil = appUtil;
  }

  @InjectedFieldSignature("app.meltatix.maana.newmadras.ui.bottomsheet.DashboardOptionBottomSheet.sharedPreferences")
  public static void injectSharedPreferences(DashboardOptionBottomSheet instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
