/*
 * Binds DataSyncWorker_AssistedFactory into a string-keyed map of worker factories in the
 * singleton component; nothing is built here, because Dagger maps the key to the factory it
 * already implements.
 */
package app.meltatix.maana.newmadras.worker;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Puts DataSyncWorker's factory into the map that HiltWorkerFactory reads, under the worker's
 * class name.
 */
@Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(topLevelClass = DataSyncWorker.class)
public interface DataSyncWorker_HiltModule {
  /**
   * The key must be exactly DataSyncWorker's fully qualified name, so a rename or package move
   * that leaves this string behind leaves the worker without a factory.
   */
  @Binds
  @IntoMap
  @StringKey("app.meltatix.maana.newmadras.worker.DataSyncWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(DataSyncWorker_AssistedFactory factory);
}
