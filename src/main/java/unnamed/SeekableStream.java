package unnamed;

/**
 * File opened for positioned access (made by DownloadPathChecks.SeekableFileOpener).
 */
public interface SeekableStream {
}
