/*
 * Declares one entry point that supplies the dependencies of a ChangeProfileFragment.
 */
package app.meltatix.maana.hozebook.fragments;

public interface ChangeProfileFragment_GeneratedInjector {
  void injectChangeProfileFragment(ChangeProfileFragment changeProfileFragment);
}
