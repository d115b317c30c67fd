// Stand-in for FileDownloader's message snapshot: one task's id, status and byte counts, as
// posted to the message bus.
package com.liulishuo.filedownloader.message;

public class MessageSnapshot {

    /** Task finished (or the file already existed). */
    public static final byte COMPLETED = -3;
    /** Task could not run. */
    public static final byte ERROR = -1;
    /** Another task is downloading the same file. */
    public static final byte WARN = -4;

    public final int id;
    public final byte status;
    public final long soFar;
    public final long total;
    public final boolean reusedOldFile;
    public final Throwable throwable;

    MessageSnapshot(int id, byte status, long soFar, long total, boolean reusedOldFile, Throwable throwable) {
        this.id = id;
        this.status = status;
        this.soFar = soFar;
        this.total = total;
        this.reusedOldFile = reusedOldFile;
        this.throwable = throwable;
    }

    @Override
    public String toString() {
        return "MessageSnapshot{id=" + id + ", status=" + status + ", soFar=" + soFar + ", total=" + total
                + ", reusedOldFile=" + reusedOldFile + ", throwable=" + throwable + "}";
    }
}
