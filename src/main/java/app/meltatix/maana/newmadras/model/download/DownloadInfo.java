/*
 * Plain holder for one okdownload DownloadTask's progress: total and current byte offsets, the
 * resource id it belongs to and a success flag. The counters start at 0 and the flag at false, so
 * a fresh object reads as not started rather than null.
 */
package app.meltatix.maana.newmadras.model.download;

import com.liulishuo.okdownload.DownloadTask;

public class DownloadInfo {
    Long totalLength = 0L;
    Long currentOffset = 0L;
    /**
     * downloadTask and resourceId have no default and stay null until their setters are called.
     */
    DownloadTask downloadTask;
    Integer resourceId;
    Boolean downloadSuccess = false;

    public Long getTotalLength() {
        return totalLength;
    }

    public void setTotalLength(Long totalLength) {
        this.totalLength = totalLength;
    }

    public Long getCurrentOffset() {
        return currentOffset;
    }

    public void setCurrentOffset(Long currentOffset) {
        this.currentOffset = currentOffset;
    }

    public DownloadTask getDownloadTask() {
        return downloadTask;
    }

    public void setDownloadTask(DownloadTask downloadTask) {
        this.downloadTask = downloadTask;
    }

    public Integer getResourceId() {
        return resourceId;
    }

    public void setResourceId(Integer resourceId) {
        this.resourceId = resourceId;
    }

    public Boolean getDownloadSuccess() {
        return downloadSuccess;
    }

    public void setDownloadSuccess(Boolean downloadSuccess) {
        this.downloadSuccess = downloadSuccess;
    }

    @Override
    public String toString() {
        // The resource id is printed under the label bookId, and downloadSuccess is not included
        // in the text.
        return "DownloadInfo{" +
                "totalLength=" + totalLength +
                ", currentOffset=" + currentOffset +
                ", bookId=" + resourceId +
                ", downloadTask=" + downloadTask +
                '}';
    }
}
