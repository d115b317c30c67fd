// Stand-in for FileDownloader's FileDownloadModel: a task's bytes so far (y) and total bytes (C).
package com.liulishuo.filedownloader.model;

public class FileDownloadModel {

    private long soFar;
    private long total;

    /** Bytes downloaded so far. */
    public long y() {
        return soFar;
    }

    /** Total bytes of the file. */
    public long C() {
        return total;
    }
}
