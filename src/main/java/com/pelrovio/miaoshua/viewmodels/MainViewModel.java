/*
 * Empty view model; it adds nothing to BaseViewModel.
 */
package com.pelrovio.miaoshua.viewmodels;

import com.pelrovio.miaoshua.base.viewmodel.BaseViewModel;

public
class MainViewModel extends BaseViewModel {
}
