package com.pelrovio.miaoshua.base.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * mProgressState carries true while a request wants the loading dialog shown, false to hide it.
 */
public class BaseViewModel extends ViewModel {
    public MutableLiveData<Boolean> mProgressState = new MutableLiveData<>();
}
