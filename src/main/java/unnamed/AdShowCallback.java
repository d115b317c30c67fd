package unnamed;

/**
 * Base of ad show listeners, typed by the request info R and the error E they deal with.
 */
public interface AdShowCallback<R, E> {
}
