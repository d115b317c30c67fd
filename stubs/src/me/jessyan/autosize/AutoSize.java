// Stand-in for AndroidAutoSize's AutoSize: only its static field `a` is read, to learn that the
// library is present.
package me.jessyan.autosize;

public final class AutoSize {

    /** Read by callers only to check that the class is there. */
    public static int a;

    private AutoSize() {
    }
}
