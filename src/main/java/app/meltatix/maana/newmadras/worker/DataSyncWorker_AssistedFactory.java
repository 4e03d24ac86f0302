package app.meltatix.maana.newmadras.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

/**
 * Builds a DataSyncWorker from the Context and WorkerParameters that WorkManager hands over; the
 * component supplies the injected view models.
 */
@AssistedFactory
public interface DataSyncWorker_AssistedFactory extends WorkerAssistedFactory<DataSyncWorker> {
}
