// Stand-in for FileDownloader's MessageSnapshotTaker (obfuscated `a_2`): makes the snapshots
// for an already-existing file, a path conflict and a finished download.
package com.liulishuo.filedownloader.message;

import com.liulishuo.filedownloader.exception.PathConflictException;

import java.io.File;

public final class a_2 {

    private a_2() {
    }

    /** The target file already exists: completed, reusing it; flowDirectly says whether it streams directly. */
    public static MessageSnapshot a(int id, File file, boolean flowDirectly) {
        long length = file.length();
        return new MessageSnapshot(id, MessageSnapshot.COMPLETED, length, length, true, null);
    }

    /** Another task downloads to the same path. */
    public static MessageSnapshot b(int id, long soFar, PathConflictException e) {
        return new MessageSnapshot(id, MessageSnapshot.WARN, soFar, 0, false, e);
    }

    /** The download finished with the given byte counts. */
    public static MessageSnapshot d(int id, long soFar, long total, boolean flowDirectly) {
        return new MessageSnapshot(id, MessageSnapshot.COMPLETED, soFar, total, false, null);
    }
}
