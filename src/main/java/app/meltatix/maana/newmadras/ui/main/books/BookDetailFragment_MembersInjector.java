/*
 * Dagger members injector for BookDetailFragment: it holds a provider of AppUtil and, when
 * injectMembers runs on an existing fragment, takes one value from that provider and writes it
 * into the fragment's appUtil field.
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
public final class BookDetailFragment_MembersInjector implements MembersInjector<BookDetailFragment> {
  // Read on each injectMembers call, not at construction, so each injection asks the provider
  // again.
  private final Provider<AppUtil> appUtilProvider;

  public BookDetailFragment_MembersInjector(Provider<AppUtil> appUtilProvider) {
    this.appUtilProvider = appUtilProvider;
  }

  public static MembersInjector<BookDetailFragment> create(Provider<AppUtil> appUtilProvider) {
    return new BookDetailFragment_MembersInjector(appUtilProvider);
  }

  @Override
  public void injectMembers(BookDetailFragment instance) {
    injectAppUtil(instance, appUtilProvider.get());
  }

  @InjectedFieldSignature("app.meltatix.maana.newmadras.ui.main.books.BookDetailFragment.appUtil")
  public static void injectAppUtil(BookDetailFragment instance, AppUtil appUtil) {
    // Writes the field directly, so appUtil in BookDetailFragment must stay non-private and in
    // this package.
    instance.appUtil = appUtil;
  }
}
