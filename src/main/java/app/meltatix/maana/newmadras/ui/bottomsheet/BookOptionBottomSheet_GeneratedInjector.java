/*
 * Declares the hook that Hilt's generated component implements to inject BookOptionBottomSheet's
 * fields.
 */
package app.meltatix.maana.newmadras.ui.bottomsheet;

public interface BookOptionBottomSheet_GeneratedInjector {
  void injectBookOptionBottomSheet(BookOptionBottomSheet bookOptionBottomSheet);
}
