package unnamed;

/**
 * Output stream a download writes its file through (made by DownloadPathChecks.StreamCreator).
 */
public interface FileStream {
}
