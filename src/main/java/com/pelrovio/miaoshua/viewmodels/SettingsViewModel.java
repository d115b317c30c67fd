/*
 * Sends the logout request and reports the outcome as true or false on a read-only LiveData. The
 * caller decides what to do with the result. No progress flag is raised here.
 */
package com.pelrovio.miaoshua.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.pelrovio.miaoshua.api.response.TZObserver;
import com.pelrovio.miaoshua.base.viewmodel.BaseViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import unnamed.ApiClient;

public class SettingsViewModel extends BaseViewModel {
    /**
     * Kept private and exposed only as LiveData, so observers cannot write it.
     */
    private MutableLiveData<Boolean> logoutState = new MutableLiveData<>();

    public LiveData<Boolean> getLogoutState() {
        return logoutState;
    }

    public void logout() {
        ApiClient.getInstance().getNmService().logout()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TZObserver<Object>() {
                    @Override
                    public void onFail(int code, String msg) {

                        // Runs on the main thread through observeOn, so setValue is allowed. A
                        // failure is reported as false rather than as an error.
                        logoutState.setValue(false);
                    }

                    @Override
                    public void onSuccess(Object data) {

                        logoutState.setValue(true);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
