/*
 * Exchanges a login code for a LoginEntity, stores it through UserManager and publishes it on
 * loginResult. The shared progress flag is raised before the request and lowered on completion or
 * failure, all on the main thread.
 */
package com.pelrovio.miaoshua.viewmodels;

import androidx.lifecycle.MutableLiveData;

import com.pelrovio.miaoshua.api.response.TZObserver;
import com.pelrovio.miaoshua.base.viewmodel.BaseViewModel;
import com.pelrovio.miaoshua.model.entities.LoginEntity;
import com.pelrovio.miaoshua.model.entities.LoginParamEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import unnamed.ApiClient;
import unnamed.UserManager;

public class LoginViewModel extends BaseViewModel {

    public MutableLiveData<LoginEntity> loginResult = new MutableLiveData<>();

    public void login(String code) {

        // Uses setValue, so login must be called on the main thread.
        mProgressState.setValue(true);

        ApiClient.getInstance().getNmService().login(new LoginParamEntity(code))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TZObserver<LoginEntity>() {
                    @Override
                    public void onSuccess(LoginEntity entity) {

                        // Saved before posting, so an observer reacting to loginResult can already
                        // read the stored login.
                        UserManager.getInstance().saveLoginInfo(entity);

                        loginResult.postValue(entity);
                    }

                    @Override
                    public void onComplete() {

                        mProgressState.setValue(false);
                    }

                    @Override
                    public void onFail(int code, String msg) {

                        // A transport failure ends without onComplete, so the spinner is cleared
                        // here too.
                        mProgressState.setValue(false);
                    }
                });
    }
}
