/*
 * Gives the voice screens their data and actions: it reads voice rows from VoiceDao as LiveData,
 * records download and favorite state in the database, syncs favorites with the API, and downloads
 * audio files with OkDownload into ManageStorage's music directory while showing progress
 * notifications. Download state lives in two static lists and a static ManageStorage, so every
 * instance and the static DownloadNotificationActionReceiver see the same tasks. downloadVoice
 * registers a task before enqueueing it. taskStart then adds its notification, and taskEnd removes
 * both entries. The receiver can delete files only after some VoiceViewModel has been constructed
 * in the process.
 */
package app.meltatix.maana.newmadras.vm.voice;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.meltatix.maana.R;
import app.meltatix.maana.newmadras.api.ApiService;
import app.meltatix.maana.newmadras.api.response.DeleteItemResponse;
import app.meltatix.maana.newmadras.api.response.VoiceFavoriteResponse;
import app.meltatix.maana.newmadras.base.AbsentLiveData;
import app.meltatix.maana.newmadras.base.Resource;
import app.meltatix.maana.newmadras.db.dao.VoiceDao;
import app.meltatix.maana.newmadras.db.entity.VoiceEntity;
import app.meltatix.maana.newmadras.ui.notification.VoiceDownloadNotification;
import app.meltatix.maana.newmadras.util.AppUtil;
import app.meltatix.maana.newmadras.util.BoundResource;
import app.meltatix.maana.util.ManageStorage;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.SpeedCalculator;
import com.liulishuo.okdownload.core.breakpoint.BlockInfo;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed;
import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import javax.inject.Inject;

import timber.log.Timber;

@dagger.hilt.android.lifecycle.HiltViewModel
public class VoiceViewModel extends ViewModel {

  /**
   * Shared by all instances and read by the receiver. Entries are added in taskStart and removed
   * in taskEnd. They are matched against a task by comparing getId() with the task's Integer tag,
   * which is the voice id.
   */
  private static List<VoiceDownloadNotification> voiceDownloadNotificationList = new ArrayList<>();
  /**
   * Holds the tasks that have been enqueued and not yet ended. A cancel broadcast finds its task
   * here by tag, so a task must be added before it is enqueued.
   */
  private static List<DownloadTask> voiceDownloadTasks = new ArrayList<>();
  VoiceDao voiceDao;
  ApiService apiService;
  AppUtil appUtil;
  Application context;
  /**
   * Static so that the receiver, which has no injected instance, can delete files. It stays null
   * until the first constructor runs, and each later constructor overwrites it.
   */
  static ManageStorage manageStorage;

  @Inject
  public VoiceViewModel(VoiceDao voiceDao, ApiService apiService, AppUtil appUtil, Application context, ManageStorage manageStorage) {
    this.voiceDao = voiceDao;
    this.apiService = apiService;
    this.appUtil = appUtil;
    this.context = context;
    VoiceViewModel.manageStorage = manageStorage;
  }

  /**
   * Only preCall supplies data here, as the DAO's LiveData for the paragraph. The other hooks
   * return null or false.
   */
  public LiveData<Resource<VoiceEntity>> getVoiceByParagraph(Integer id) {
    return new BoundResource<VoiceEntity, VoiceEntity>() {
      @Override
      protected Resource<Boolean> canCall(VoiceEntity data) {
        return null;
      }

      @Override
      protected LiveData<VoiceEntity> preCall() {
        return voiceDao.findVoiceByParagraph(id);
      }

      @Override
      protected Boolean shouldCall(VoiceEntity data) {
        return false;
      }

      @Override
      protected Single<VoiceEntity> createCall() {
        return null;
      }

      @Override
      protected LiveData<VoiceEntity> process(VoiceEntity data) {
        return null;
      }
    }.asLiveData();
  }

  /**
   * Same shape as getVoiceByParagraph: the only source is the DAO query for downloaded voices of
   * the book.
   */
  public LiveData<Resource<List<VoiceEntity>>> getDownloadedVoices(Integer bookId) {
    return new BoundResource<List<VoiceEntity>, List<VoiceEntity>>() {
      @Override
      protected Resource<Boolean> canCall(List<VoiceEntity> data) {
        return null;
      }

      @Override
      protected LiveData<List<VoiceEntity>> preCall() {
        return voiceDao.findAllDownloadedVoicesByBook(bookId);
      }

      @Override
      protected Boolean shouldCall(List<VoiceEntity> data) {
        return false;
      }

      @Override
      protected Single<List<VoiceEntity>> createCall() {
        return null;
      }

      @Override
      protected LiveData<List<VoiceEntity>> process(List<VoiceEntity> data) {
        return null;
      }
    }.asLiveData();
  }

  /**
   * Same shape again: the only source is the DAO query for favorite voices of the book.
   */
  public LiveData<Resource<List<VoiceEntity>>> getFavoriteVoices(Integer bookId) {
    return new BoundResource<List<VoiceEntity>, List<VoiceEntity>>() {
      @Override
      protected Resource<Boolean> canCall(List<VoiceEntity> data) {
        return null;
      }

      @Override
      protected LiveData<List<VoiceEntity>> preCall() {
        return voiceDao.findAllFavoriteVoicesByBook(bookId);
      }

      @Override
      protected Boolean shouldCall(List<VoiceEntity> data) {
        return false;
      }

      @Override
      protected Single<List<VoiceEntity>> createCall() {
        return null;
      }

      @Override
      protected LiveData<List<VoiceEntity>> process(List<VoiceEntity> data) {
        return null;
      }
    }.asLiveData();
  }

  /**
   * Stores download state by first looking up the row with the same paragraph id. If there is
   * none, the passed entity is inserted. If one exists, only its downloaded flag is set before
   * updating it, so the stored row keeps its favorite flag and other fields. If the lookup fails,
   * the passed entity is inserted instead.
   */
  public void setVoiceDownloaded(VoiceEntity voiceEntity) {
    Timber.d(voiceEntity.toString());
    // These flags are set before the lookup so that both insert paths store downloaded = true and
    // favorite = false.
    voiceEntity.setDownloaded(true);
    voiceEntity.setFavorite(false);

    voiceDao.findVoiceByParagraphSingle(voiceEntity.getParagraphId())
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(new SingleObserver<VoiceEntity>() {
        @Override
        public void onSubscribe(@NonNull Disposable d) {

        }

        @Override
        public void onSuccess(@NonNull VoiceEntity ve) {
          // With no stored row the caller's entity becomes the row. Otherwise the stored copy is
          // edited, which leaves the caller's favorite = false unused.
          if (ve == null) {
            voiceDao.insertVoice(voiceEntity)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new SingleObserver<Long>() {
                @Override
                public void onSubscribe(@NonNull Disposable d) {

                }

                @Override
                public void onSuccess(@NonNull Long aLong) {
                  Timber.d("setVoiceDownloaded insert onSuccess %s", aLong);
                }

                @Override
                public void onError(@NonNull Throwable e) {

                }
              });
          } else {
            ve.setDownloaded(true);
            voiceDao.updateVoice(ve)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new SingleObserver<Integer>() {
                @Override
                public void onSubscribe(@NonNull Disposable d) {

                }

                @Override
                public void onSuccess(@NonNull Integer integer) {
                  Timber.d("setVoiceDownloaded update onSuccess %s", integer);
                }

                @Override
                public void onError(@NonNull Throwable e) {

                }
              });
          }
        }

        // A failed lookup falls back to the same insert as the no-row case, and this path logs its
        // own insert error.
        @Override
        public void onError(@NonNull Throwable e) {
          voiceDao.insertVoice(voiceEntity)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(aLong -> Timber.d("setVoiceDownloaded insert onSuccess %s", aLong),
              err -> Timber.e(err));
        }
      });
  }

  /**
   * Writes the entity exactly as passed and changes no flag itself, so the caller must set
   * downloaded and any other field first. The outcome is not reported back.
   */
  public void removeVoiceDownloaded(VoiceEntity voiceEntity) {
    voiceDao.updateVoice(voiceEntity)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(new SingleObserver<Integer>() {
        @Override
        public void onSubscribe(@NonNull Disposable d) {

        }

        @Override
        public void onSuccess(@NonNull Integer integer) {

        }

        @Override
        public void onError(@NonNull Throwable e) {

        }
      });
  }

  /**
   * Three steps. canCall lets the request go ahead only when the network is up; otherwise it
   * returns an error carrying the no-internet message. preCall writes the row locally as unsynced,
   * and shouldCall always returns true, so the API call is made. process marks the row favorite
   * and synced, and emits true once that update succeeds. The response body is not inspected.
   */
  public LiveData<Resource<Boolean>> addFavoriteVoice(VoiceEntity voiceEntity,
    String mac, String token) {
    return new BoundResource<Boolean, VoiceFavoriteResponse>() {
      @Override
      protected Resource<Boolean> canCall(Boolean data) {
        if (appUtil.isNetworkAvailable()) {
          return Resource.success(true);
        }
        return Resource.error(false,
          context.getResources().getString(R.string.no_internet_error_msg));
      }


      @Override
      protected LiveData<Boolean> preCall() {

        // The row is written with sync = false, so it reads as pending until process sets sync
        // back to true after the server replies.
        voiceEntity.setSync(false);
        voiceDao.insertVoice(voiceEntity)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new SingleObserver<Long>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onSuccess(@NonNull Long rowId) {
              // -1 means the row already exists, so update it instead
              if (rowId == -1) {
                // The update writes the same entity, still with sync = false and with its favorite
                // flag unchanged from the caller's value.
                voiceDao.updateVoice(voiceEntity)
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(new SingleObserver<Integer>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull Integer integer) {

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }
                  });
              }
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }
          });
        // The local write above is fire-and-forget; the returned LiveData carries no data.
        return new AbsentLiveData<Boolean>().asLiveData();
      }

      @Override
      protected Boolean shouldCall(Boolean data) {
        return true;
      }

      @Override
      protected Single<VoiceFavoriteResponse> createCall() {
        // The paragraph id is sent as a decimal string; for example, 42 becomes "42".
        return apiService.addFavoriteVoice(mac, token,
          String.valueOf(voiceEntity.getParagraphId()));
      }

      @Override
      protected LiveData<Boolean> process(VoiceFavoriteResponse data) {

        // This LiveData only gets a value when the update succeeds. On error it never emits.
        MutableLiveData<Boolean> mutableLiveData = new MutableLiveData<>();

        // Favorite is set only here, after the server has answered, so the local row shows the
        // favorite only once the API call has completed.
        voiceEntity.setFavorite(true);
        voiceEntity.setSync(true);
        voiceDao.updateVoice(voiceEntity)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new SingleObserver<Integer>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onSuccess(@NonNull Integer integer) {
              mutableLiveData.setValue(true);
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }
          });

        return mutableLiveData;
      }
    }.asLiveData();
  }

  /**
   * Mirrors addFavoriteVoice, with one difference: here favorite is cleared locally in preCall,
   * before the network call. After the delete response, process only marks the row synced.
   */
  public LiveData<Resource<Boolean>> removeFavoriteSound(VoiceEntity voiceEntity,
    String mac, String token) {
    return new BoundResource<Boolean, DeleteItemResponse>() {
      @Override
      protected Resource<Boolean> canCall(Boolean data) {
        if (appUtil.isNetworkAvailable()) {
          return Resource.success(true);
        }
        return Resource.error(false,
          context.getResources().getString(R.string.no_internet_error_msg));
      }

      @Override
      protected LiveData<Boolean> preCall() {
        voiceEntity.setSync(false);
        voiceEntity.setFavorite(false);
        voiceDao.updateVoice(voiceEntity)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new SingleObserver<Integer>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onSuccess(@NonNull Integer integer) {

            }

            @Override
            public void onError(@NonNull Throwable e) {

            }
          });
        return new AbsentLiveData<Boolean>().asLiveData();
      }

      @Override
      protected Boolean shouldCall(Boolean data) {
        return true;
      }

      @Override
      protected Single<DeleteItemResponse> createCall() {
        // Removal names the item by paragraph id plus the item type "sound".
        return apiService.deleteItem(mac, token,
          String.valueOf(voiceEntity.getParagraphId()), "sound");
      }

      @Override
      protected LiveData<Boolean> process(DeleteItemResponse data) {
        MutableLiveData<Boolean> mutableLiveData = new MutableLiveData<>();
        // Only the sync flag changes here, because favorite was already cleared in preCall.
        voiceEntity.setSync(true);
        voiceDao.updateVoice(voiceEntity)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new SingleObserver<Integer>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onSuccess(@NonNull Integer integer) {
              mutableLiveData.setValue(true);
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }
          });
        return mutableLiveData;
      }
    }.asLiveData();
  }

  /**
   * Checks synchronously and emits loading and then success(true or false) before returning. An
   * observer attached afterwards sees only the final value. Because setValue is used, this must be
   * called on the main thread.
   */
  public LiveData<Resource<Boolean>> checkIfVoiceDownloaded(Integer voiceId) {
    MutableLiveData<Resource<Boolean>> result = new MutableLiveData<>();

    result.setValue(Resource.loading(null));
    // The file name is the voice id as a string; for example, 17 becomes "17". This matches the
    // file name that downloadVoice sets.
    if (manageStorage.hasMusicFile(String.valueOf(voiceId))) {
      result.setValue(Resource.success(true));
    } else {
      result.setValue(Resource.success(false));
    }

    return result;
  }

  /**
   * The same file check, returning the value directly on the calling thread.
   */
  public Boolean checkIfVoiceDownloadedBlocking(Integer voiceId) {
    return  manageStorage.hasMusicFile(String.valueOf(voiceId));
  }

  /**
   * Returns false with no side effects when the network is down. Otherwise it replaces any
   * existing file for the voice, enqueues a new OkDownload task, and returns true. True means the
   * task was enqueued, not that the download finished.
   */
  public boolean downloadVoice(@NonNull final Integer voiceId, @NonNull final String className,
                            @NonNull final String sessionTitle,
                            String voiceUrl) {
    Timber.d("downloadVoice clicked");

    if (appUtil.isNetworkAvailable()) {

      // The old file is deleted first, and setPassIfAlreadyCompleted(false) below also stops
      // OkDownload from skipping a completed earlier download, so each call fetches a fresh copy.
      manageStorage.deleteMusicFile(String.valueOf(voiceId));

      // voiceUrl is appended to a fixed base unchanged, with no separator or encoding added, so it
      // must be a relative path that is already encoded.
      String url = "http://downloads.example/" + voiceUrl;

      File dirFile = manageStorage.getMusicDir();

      // The file is named by the voice id, as the existence check expects. Progress callbacks
      // arrive at least 30 ms apart.
      DownloadTask downloadTask = new DownloadTask
              .Builder(url, dirFile)
              .setFilename(String.valueOf(voiceId))
              .setMinIntervalMillisCallbackProcess(30)
              .setPassIfAlreadyCompleted(false)
              .build();

      // The Integer voice id is the tag. progress, taskEnd and the receiver all find the matching
      // notification or task by comparing with equals against this tag.
      downloadTask.setTag(voiceId);

      // The task is registered before enqueue, so a cancel broadcast can find it even before
      // taskStart has run.
      voiceDownloadTasks.add(downloadTask);


      downloadTask.enqueue(new DownloadListener4WithSpeed() {
        @Override
        public void taskStart(@NonNull DownloadTask task) {

          // The notification is created when the task starts. Its title joins the two names; for
          // example, "Math" and "Week 1" give "Math | Week 1".
          VoiceDownloadNotification notification = new VoiceDownloadNotification(context,
                  String.format("%s | %s", className, sessionTitle),
                  voiceId);

          voiceDownloadNotificationList.add(notification);

          Timber.d("downloadVoice taskStart %s", task);
        }

        @Override
        public void connectStart(@NonNull DownloadTask task, int blockIndex, @NonNull Map<String, List<String>> requestHeaderFields) {

        }

        @Override
        public void connectEnd(@NonNull DownloadTask task, int blockIndex, int responseCode, @NonNull Map<String, List<String>> responseHeaderFields) {

        }

        @Override
        public void infoReady(@NonNull DownloadTask task, @NonNull BreakpointInfo info, boolean fromBreakpoint, @NonNull Listener4SpeedAssistExtend.Listener4SpeedModel model) {
        }

        @Override
        public void progressBlock(@NonNull DownloadTask task, int blockIndex, long currentBlockOffset, @NonNull SpeedCalculator blockSpeed) {

        }

        @Override
        public void progress(@NonNull DownloadTask task, long currentOffset, @NonNull SpeedCalculator taskSpeed) {

          // Percent is currentOffset / totalLength * 100, computed in float and truncated to int;
          // for example, 512000 of 2048000 gives 25. Only the first notification with a matching
          // id is updated.
          voiceDownloadNotificationList
                  .stream()
                  .filter(x -> x.getId().equals(((Integer)task.getTag())))
                  .findFirst()
                  .ifPresent(x -> x.updateNotification((int) ((float) currentOffset / (float) task.getInfo().getTotalLength() * 100)));

          Timber.d("downloadVoice progress %s %s %s", currentOffset, task.getInfo().getTotalLength(), (int) ((float) currentOffset / (float) task.getInfo().getTotalLength() * 100));
        }

        @Override
        public void blockEnd(@NonNull DownloadTask task, int blockIndex, BlockInfo info, @NonNull SpeedCalculator blockSpeed) {

        }

        @Override
        public void taskEnd(@NonNull DownloadTask task, EndCause cause, @Nullable Exception realCause, @NonNull SpeedCalculator taskSpeed) {

          Timber.d("downloadVoice taskEnd");

          // A completed download ends its notification, while a canceled or failed one cancels it.
          // Any other end cause gets no notification call and is only removed below.
          if (cause == EndCause.COMPLETED) {

            voiceDownloadNotificationList
                    .stream()
                    .filter(x -> x.getId().equals(((Integer)task.getTag())))
                    .findFirst()
                    .ifPresent(VoiceDownloadNotification::endNotification);

          } else if (cause == EndCause.CANCELED || cause == EndCause.ERROR) {

            voiceDownloadNotificationList
                    .stream()
                    .filter(x -> x.getId().equals(((Integer)task.getTag())))
                    .findFirst()
                    .ifPresent(VoiceDownloadNotification::cancelNotification);

          }

          // Cleanup runs for every end cause. removeIf drops every notification with this id,
          // while the calls above touched only the first one.
          voiceDownloadNotificationList.removeIf(x -> x.getId().equals(((Integer)task.getTag())));
          voiceDownloadTasks.remove(task);
        }
      });
    } else {
      return false;
    }
    // Reached only on the network-available path, after enqueue.
    return true;
  }

  /**
   * Removes only the audio file. The database row and its downloaded flag are left as they are.
   */
  public void deleteVoice(Integer voiceId) {

    manageStorage.deleteMusicFile(String.valueOf(voiceId));
  }

  /**
   * Handles a broadcast whose "action" extra is "cancel" and whose "id" extra holds the voice id;
   * a missing id reads as 0. It works through the static lists, so it only sees downloads started
   * in the same process. It cancels the task, cancels the notification, and deletes the partial
   * file.
   */
  public static class DownloadNotificationActionReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {

      String action = intent.getStringExtra("action");

      // Cancel the download, its notification and the partial file
      if (action != null && action.equals("cancel")) {
        Timber.d("onReceive %s", action);

        Optional<VoiceDownloadNotification> notification = voiceDownloadNotificationList
                .stream()
                .filter(x -> x.getId().equals(intent.getIntExtra("id", 0)))
                .findFirst();

        // getIntExtra's int is boxed to Integer, so equals matches the Integer tag set in
        // downloadVoice when the ids are equal.
        Optional<DownloadTask> downloadTask = voiceDownloadTasks
                .stream()
                .filter(x -> x.getTag().equals(intent.getIntExtra("id", 0)))
                .findFirst();

        Timber.d("onReceive %s", downloadTask.isPresent());

        downloadTask.ifPresent(DownloadTask::cancel);

        notification.ifPresent(VoiceDownloadNotification::cancelNotification);

        // manageStorage is null until a VoiceViewModel has been constructed in this process. In
        // that case the file is left in place.
        if (manageStorage != null) {
          manageStorage.deleteMusicFile(String.valueOf(intent.getIntExtra("id", 0)));
        }

      }
    }
  }
}
