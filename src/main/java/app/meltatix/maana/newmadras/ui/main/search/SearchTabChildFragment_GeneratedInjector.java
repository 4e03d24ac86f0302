/*
 * Hilt entry point through which the fragment component injects SearchTabChildFragment when Hilt
 * attaches it.
 */
package app.meltatix.maana.newmadras.ui.main.search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SearchTabChildFragment_GeneratedInjector {
  void injectSearchTabChildFragment(SearchTabChildFragment searchTabChildFragment);
}
