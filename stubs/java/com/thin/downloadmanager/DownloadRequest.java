// Stand-in for ThinDownloadManager's DownloadRequest: what to download, where to, and whom to tell.
package com.thin.downloadmanager;

import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.Map;

public class DownloadRequest {

    public enum Priority {
        LOW,
        HIGH
    }

    final Uri uri;
    final Map<String, String> headers = new LinkedHashMap<>();
    Uri destinationUri;
    Priority priority = Priority.LOW;
    DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy();
    DownloadStatusListener listener;
    int id;
    volatile boolean cancelled;

    public DownloadRequest(Uri uri) {
        // No Uri check here, unlike the library, which throws for a null Uri or a scheme other
        // than http or https.
        this.uri = uri;
    }

    public DownloadRequest addCustomHeader(String key, String value) {
        headers.put(key, value);
        return this;
    }

    public DownloadRequest setRetryPolicy(DefaultRetryPolicy retryPolicy) {
        this.retryPolicy = retryPolicy;
        return this;
    }

    public DownloadRequest setDestinationURI(Uri destinationUri) {
        this.destinationUri = destinationUri;
        return this;
    }

    public DownloadRequest setPriority(Priority priority) {
        this.priority = priority;
        return this;
    }

    /** Callers hand in their screen; the stand-in needs no context to download. */
    public DownloadRequest setDownloadContext(Object context) {
        return this;
    }

    public DownloadRequest setDownloadListener(DownloadStatusListener listener) {
        this.listener = listener;
        return this;
    }
}
