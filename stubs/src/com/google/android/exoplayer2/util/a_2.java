// Stand-in for ExoPlayer's Assertions (obfuscated `a_2`): state and index checks.
package com.google.android.exoplayer2.util;

public final class a_2 {

    private a_2() {
    }

    /** Throws IllegalStateException when the expression is false. */
    public static void f(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /** Returns index when start <= index < limit, else throws IndexOutOfBoundsException. */
    public static int c(int index, int start, int limit) {
        if (index < start || index >= limit) {
            throw new IndexOutOfBoundsException();
        }
        return index;
    }
}
