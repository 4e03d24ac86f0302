package app.meltatix.maana.newmadras;

/**
 * Generated subtype for injections.
 */
public interface MainApplication_GeneratedInjector {
  /**
   * Injects dependencies into the target.
   *
   * @param mainApplication The target into which to inject the dependencies.
   */
  void injectMainApplication(MainApplication mainApplication);
}
