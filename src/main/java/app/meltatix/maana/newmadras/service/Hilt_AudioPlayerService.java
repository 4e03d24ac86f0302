/*
 * Lazily builds one ServiceComponentManager per service instance and uses its component to inject
 * the AudioPlayerService subclass at most once, at the start of onCreate. The manager is created
 * on the first call to componentManager(), whether that call comes from onCreate or from
 * generatedComponent().
 */
package app.meltatix.maana.newmadras.service;

import android.app.Service;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of AudioPlayerService: injects it from its service component before onCreate runs.
 */
public abstract class Hilt_AudioPlayerService extends Service implements GeneratedComponentManagerHolder {
  /**
   * volatile, so the double-checked locking in componentManager() never hands another thread a
   * partly built manager.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @CallSuper
  @Override
  public void onCreate() {
    // Injects before super.onCreate, so the subclass's fields are already filled when its own
    // onCreate continues after calling super.
    inject();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // Built only once. Later calls skip both checks and return the same manager.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // The flag turns repeated calls into no-ops, so the service is injected at most once.
    if (!injected) {
      injected = true;
      ((AudioPlayerService_GeneratedInjector) this.generatedComponent()).injectAudioPlayerService(UnsafeCasts.<AudioPlayerService>unsafeCast(this));
    }
  }
}
