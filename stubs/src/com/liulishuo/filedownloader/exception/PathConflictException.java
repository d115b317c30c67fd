// Stand-in for FileDownloader's PathConflictException: another task already uses the path.
package com.liulishuo.filedownloader.exception;

public class PathConflictException extends IllegalAccessException {

    public PathConflictException(int anotherSamePathTaskId, String conflictPath, String targetFilePath) {
        super("There is an another running task(" + anotherSamePathTaskId + ") with the same downloading path("
                + conflictPath + "), because of the target file path(" + targetFilePath + ") is the same");
    }
}
