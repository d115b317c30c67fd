package com.pelrovio.miaoshua.base.viewmodel;

/**
 * Marker for results a view model hands to its screen.
 */
public interface ViewState {
}
