/*
 * Enter and exit hooks keyed by a method hash; both do nothing when called.
 */
package unnamed;

public class EmptyHooks {

    public static void onEnter(int methodHash) {
    }

    public static void onExit(int methodHash) {

    }
}
