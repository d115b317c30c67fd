/*
 * Callback told each time a fragment's visibility to the user flips.
 */
package com.pelrovio.miaoshua.base;

public interface OnFragmentVisibilityChangedListener {
    void onFragmentVisibilityChanged(boolean visible);
}
