package app.meltatix.maana.newmadras.service;

/**
 * This class should only be referenced by generated code! This class provides dependencies and
 * members injection. This should live in a jar shared by the components and the root project in
 * order to support including the root project as a dependency.
 */
public interface AudioPlayerService_GeneratedInjector {
  void injectAudioPlayerService(AudioPlayerService audioPlayerService);
}
