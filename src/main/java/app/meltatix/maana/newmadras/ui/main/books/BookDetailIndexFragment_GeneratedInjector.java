/*
 * Lets the fragment component fill the @Inject fields, such as appUtil, of an already created
 * BookDetailIndexFragment.
 */
package app.meltatix.maana.newmadras.ui.main.books;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

// Hilt entry point used to inject the fragment's fields
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = BookDetailIndexFragment.class
)
public interface BookDetailIndexFragment_GeneratedInjector {
    /**
     * Takes the fragment instance to fill and returns nothing.
     */
    void injectBookDetailIndexFragment(BookDetailIndexFragment bookDetailIndexFragment);
}
