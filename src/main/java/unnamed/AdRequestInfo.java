package unnamed;

/**
 * Describes one ad show request.
 */
public class AdRequestInfo {
}
