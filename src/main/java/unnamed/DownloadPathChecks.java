/*
 * Static checks a download flow calls before downloading; each returns true only after posting a
 * message to the shared message bus, telling the caller to stop. They cover a temp path another
 * task already uses, a target file that already exists, and a model the monitor reports as
 * downloading. The class also keeps an application context in a static field and declares callback
 * interfaces for stream creation, seekable file access, and file and length checks.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;

import com.liulishuo.filedownloader.exception.PathConflictException;
import com.liulishuo.filedownloader.model.FileDownloadModel;

import java.io.File;
import java.io.IOException;

public class DownloadPathChecks {
    @SuppressLint({"StaticFieldLeak"})
    private static Context appContext;

    public interface StreamCreator {
        FileStream create(String path) throws IOException;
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

    public static boolean reportPathConflict(int id, long soFar, String tempPath, String targetPath, DownloadTaskMonitor monitor) {
        // Without both paths no conflict can be checked, so false is returned and nothing is
        // posted.
        if (targetPath == null || tempPath == null) {
            return false;
        }
        // 0 means no other task uses tempPath; any other value is the conflicting task id carried
        // in the PathConflictException.
        int conflictId = monitor.findConflictingTaskId(tempPath, id);
        if (conflictId == 0) {
            return false;
        }
        MessageBus.getInstance().post(com.liulishuo.filedownloader.message.a_2.b(id, soFar, new PathConflictException(conflictId, tempPath, targetPath)));
        return true;
    }

    public static boolean reportFileExists(int id, String path, boolean forceReDownload, boolean flowDirectly) {
        File file;
        // When forceReDownload is true, the existence check is skipped and nothing is posted.
        if (forceReDownload) {
            return false;
        }
        // The assignment inside the condition sets file only for a non-null path; a missing file
        // returns false.
        if (path == null || !(file = new File(path)).exists()) {
            return false;
        }
        MessageBus.getInstance().post(com.liulishuo.filedownloader.message.a_2.a(id, file, flowDirectly));
        return true;
    }

    public static boolean reportDownloadCompleted(int id, FileDownloadModel fileDownloadModel, DownloadTaskMonitor monitor, boolean flowDirectly) {
        // Posts only while the monitor reports this model as downloading; the message carries two
        // values read from the model plus flowDirectly.
        if (!monitor.isDownloading(fileDownloadModel)) {
            return false;
        }
        MessageBus.getInstance().post(com.liulishuo.filedownloader.message.a_2.d(id, fileDownloadModel.y(), fileDownloadModel.C(), flowDirectly));
        return true;
    }
}
