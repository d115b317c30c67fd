package unnamed;

/**
 * Marks a type whose instances can be put in order against others of type T.
 */
public interface Sortable<T> {
}
