package unnamed;

/**
 * Error raised when an ad fails to show.
 */
public class AdShowError {
}
