/*
 * Returns System.nanoTime, which suits measuring elapsed intervals but not wall-clock time.
 */
package unnamed;

public final class NanoClock {
    public static long now() {
        return System.nanoTime();
    }
}
