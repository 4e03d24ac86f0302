/*
 * Dagger members injector for BookDetailIndexFragment: it keeps a provider of AppUtil and, each
 * time injectMembers is called on an existing fragment, takes one value from that provider and
 * assigns it to the fragment's appUtil field.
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
public final class BookDetailIndexFragment_MembersInjector implements MembersInjector<BookDetailIndexFragment> {
  // Read on every injectMembers call, so each injection asks the provider again.
  private final Provider<AppUtil> appUtilProvider;

  public BookDetailIndexFragment_MembersInjector(Provider<AppUtil> appUtilProvider) {
    this.appUtilProvider = appUtilProvider;
  }

  public static MembersInjector<BookDetailIndexFragment> create(
      Provider<AppUtil> appUtilProvider) {
    return new BookDetailIndexFragment_MembersInjector(appUtilProvider);
  }

  @Override
  public void injectMembers(BookDetailIndexFragment instance) {
    injectAppUtil(instance, appUtilProvider.get());
  }

  @InjectedFieldSignature("app.meltatix.maana.newmadras.ui.main.books.BookDetailIndexFragment.appUtil")
  public static void injectAppUtil(BookDetailIndexFragment instance, AppUtil appUtil) {
    // Assigns the field directly, so BookDetailIndexFragment.appUtil must remain non-private and
    // in this package.
    instance.appUtil = appUtil;
  }
}
