// Stand-in for ThinDownloadManager: downloads each added request on background threads, higher
// priority first, and reports progress, completion and failure to its listener on the main thread.
package com.thin.downloadmanager;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ThinDownloadManager {

    /** The error code of a failure that has no HTTP status (no connection, broken transfer). */
    private static final int ERROR_IO = -1;
    private static final AtomicInteger nextId = new AtomicInteger(1);

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<Integer, DownloadRequest> requests = new ConcurrentHashMap<>();
    private final ThreadPoolExecutor executor = new ThreadPoolExecutor(3, 3, 30, TimeUnit.SECONDS,
            new PriorityBlockingQueue<Runnable>());

    public ThinDownloadManager() {
        executor.allowCoreThreadTimeOut(true);
    }

    /** Queues the request and returns the id that cancel takes. */
    public int add(DownloadRequest request) {
        request.id = nextId.getAndIncrement();
        requests.put(request.id, request);
        executor.execute(new Task(request));
        return request.id;
    }

    /** Stops the download; its listener hears nothing more and its partial file is removed. */
    public void cancel(int id) {
        DownloadRequest request = requests.remove(id);
        if (request != null) {
            request.cancelled = true;
        }
    }

    /** Cancels every download and stops the worker threads; the manager takes no more requests. */
    public void release() {
        for (DownloadRequest request : requests.values()) {
            request.cancelled = true;
        }
        requests.clear();
        executor.shutdownNow();
    }

    private class Task implements Runnable, Comparable<Task> {
        final DownloadRequest request;

        Task(DownloadRequest request) {
            this.request = request;
        }

        @Override
        public int compareTo(Task other) {
            int byPriority = other.request.priority.compareTo(request.priority);
            return byPriority != 0 ? byPriority : Integer.compare(request.id, other.request.id);
        }

        @Override
        public void run() {
            File file = new File(request.destinationUri.getPath());
            while (!request.cancelled) {
                try {
                    download(file);
                    if (request.cancelled) {
                        file.delete();
                    } else {
                        post(() -> request.listener.onDownloadComplete(request.id));
                    }
                    break;
                } catch (HttpStatusException e) {
                    file.delete();
                    fail(e.status, e.getMessage());
                    break;
                } catch (IOException e) {
                    file.delete();
                    if (!request.retryPolicy.retry()) {
                        // Network and file failures report -1 here, while the library passes its
                        // own error constants, such as ERROR_CONNECTION_TIMEOUT_AFTER_RETRIES once
                        // retries run out.
                        fail(ERROR_IO, e.toString());
                        break;
                    }
                }
            }
            requests.remove(request.id);
        }

        private void download(File file) throws IOException {
            HttpURLConnection connection = (HttpURLConnection) new URL(request.uri.toString()).openConnection();
            connection.setConnectTimeout(request.retryPolicy.getCurrentTimeout());
            connection.setReadTimeout(request.retryPolicy.getCurrentTimeout());
            for (Map.Entry<String, String> header : request.headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            try {
                int status = connection.getResponseCode();
                if (status < 200 || status >= 300) {
                    throw new HttpStatusException(status, "HTTP " + status + " " + connection.getResponseMessage());
                }
                final long total = connection.getContentLengthLong();
                File parent = file.getParentFile();
                if (parent != null) {
                    parent.mkdirs();
                }
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    int lastProgress = -1;
                    int read;
                    while (!request.cancelled && (read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        done += read;
                        // Without a known length there is no share to report.
                        final int progress = total > 0 ? (int) (done * 100 / total) : -1;
                        if (progress != lastProgress && progress >= 0) {
                            lastProgress = progress;
                            final long downloaded = done;
                            post(() -> request.listener.onProgress(request.id, total, downloaded, progress));
                        }
                    }
                }
            } finally {
                connection.disconnect();
            }
        }

        /** errorCode is the HTTP status of a refused request, or ERROR_IO. */
        private void fail(int errorCode, String message) {
            post(() -> request.listener.onDownloadFailed(request.id, errorCode, message));
        }

        private void post(Runnable callback) {
            mainHandler.post(() -> {
                if (!request.cancelled && request.listener != null) {
                    callback.run();
                }
            });
        }
    }

    private static class HttpStatusException extends IOException {
        final int status;

        HttpStatusException(int status, String message) {
            super(message);
            this.status = status;
        }
    }
}
