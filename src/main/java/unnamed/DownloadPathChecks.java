package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;

import com.liulishuo.filedownloader.exception.PathConflictException;
import com.liulishuo.filedownloader.model.FileDownloadModel;

import java.io.File;
import java.io.IOException;

/**
 * Static helpers that post a download message to MessageBus and return true only when they posted;
 * false means nothing was sent.
 */
public class DownloadPathChecks {
    /**
     * Held statically for the life of the process, so it outlives any single component.
     */
    @SuppressLint({"StaticFieldLeak"})
    private static Context appContext;

    public interface StreamCreator {
        FileStream create(String str) throws IOException;
    }

    public interface SeekableFileOpener {
        SeekableStream open(File file) throws IOException;

        boolean supportSeek();
    }

    public interface FileChecker {
        int checkFile(String str, String str2, boolean z);

        int checkPath(int i, String str, String str2, boolean z);
    }

    public interface LengthChecker {
        int checkLength(int i, String str, String str2, long j);
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static void setAppContext(Context context) {
        appContext = context;
    }

    public static boolean reportPathConflict(int i, long j, String str, String str2, DownloadTaskMonitor monitor) {
        // If either path is null, no conflict check is possible, so nothing is reported.
        if (str2 == null || str == null) {
            return false;
        }
        int conflictId = monitor.findConflictingTaskId(str, i);
        // Zero from findConflictingTaskId means no other task uses this path.
        if (conflictId == 0) {
            return false;
        }
        MessageBus.getInstance().post(com.liulishuo.filedownloader.message.a_2.b(i, j, new PathConflictException(conflictId, str, str2)));
        return true;
    }

    public static boolean reportFileExists(int i, String str, boolean z, boolean z2) {
        File file;
        // When z is true, the existence check is skipped and nothing is posted.
        if (z) {
            return false;
        }
        if (str == null || !(file = new File(str)).exists()) {
            return false;
        }
        MessageBus.getInstance().post(com.liulishuo.filedownloader.message.a_2.a(i, file, z2));
        return true;
    }

    public static boolean reportDownloadCompleted(int i, FileDownloadModel fileDownloadModel, DownloadTaskMonitor monitor, boolean z) {
        // Posts only while the monitor still reports this model as downloading.
        if (!monitor.isDownloading(fileDownloadModel)) {
            return false;
        }
        MessageBus.getInstance().post(com.liulishuo.filedownloader.message.a_2.d(i, fileDownloadModel.y(), fileDownloadModel.C(), z));
        return true;
    }
}
