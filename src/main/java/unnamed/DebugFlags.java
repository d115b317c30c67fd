package unnamed;

/**
 * Process-wide debug switch; off by default.
 */
public final class DebugFlags {
    public static boolean enabled;
}
