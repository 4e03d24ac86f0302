/*
 * Supplies ManageStorage for injection: each get pulls a Context from the provider and passes it
 * to newInstance, which calls the constructor, so each get call returns a separate ManageStorage.
 */
package app.meltatix.maana.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManageStorage_Factory implements Factory<ManageStorage> {
  private final Provider<Context> contextProvider;

  public ManageStorage_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ManageStorage get() {
    return newInstance(contextProvider.get());
  }

  public static ManageStorage_Factory create(Provider<Context> contextProvider) {
    return new ManageStorage_Factory(contextProvider);
  }

  public static ManageStorage newInstance(Context context) {
    return new ManageStorage(context);
  }
}
