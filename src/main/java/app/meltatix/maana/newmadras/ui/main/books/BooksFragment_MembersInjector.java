/*
 * Dagger members injector for BooksFragment: it keeps a provider of AppUtil and, each time
 * injectMembers is called on an existing fragment, takes one value from that provider and stores
 * it in the fragment's appUtil field.
 */
package app.meltatix.maana.newmadras.ui.main.books;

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
public final class BooksFragment_MembersInjector implements MembersInjector<BooksFragment> {
  // Read on every injectMembers call, so each injection asks the provider again.
  private final Provider<AppUtil> appUtilProvider;

  public BooksFragment_MembersInjector(Provider<AppUtil> appUtilProvider) {
    this.appUtilProvider = appUtilProvider;
  }

  public static MembersInjector<BooksFragment> create(Provider<AppUtil> appUtilProvider) {
    return new BooksFragment_MembersInjector(appUtilProvider);
  }

  @Override
  public void injectMembers(BooksFragment instance) {
    injectAppUtil(instance, appUtilProvider.get());
  }

  @InjectedFieldSignature("app.meltatix.maana.newmadras.ui.main.books.BooksFragment.appUtil")
  public static void injectAppUtil(BooksFragment instance, AppUtil appUtil) {
    // Assigns the field directly, so BooksFragment.appUtil must stay non-private and in this
    // package.
    instance.appUtil = appUtil;
  }
}
