package unnamed;

import com.liulishuo.filedownloader.model.FileDownloadModel;

/**
 * View of the running download tasks.
 */
public interface DownloadTaskMonitor {

    /** Returns the id of another running task using this temp path, or 0 if none. */
    int findConflictingTaskId(String tempPath, int excludeId);

    boolean isDownloading(FileDownloadModel model);
}
