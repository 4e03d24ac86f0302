// Stand-in for ThinDownloadManager's DefaultRetryPolicy: the connection timeout of a download and
// one more try, with a doubled timeout, after a failed connection or transfer.
package com.thin.downloadmanager;

public class DefaultRetryPolicy {

    private int currentTimeout = 5000;
    private int retriesLeft = 1;

    int getCurrentTimeout() {
        return currentTimeout;
    }

    /** Whether another try is allowed; each one takes twice the timeout of the one before. */
    boolean retry() {
        if (retriesLeft <= 0) {
            return false;
        }
        retriesLeft--;
        currentTimeout *= 2;
        return true;
    }
}
