/*
 * Loads check-in data and a text block of type 3, each exposed as read-only LiveData. Only
 * loadText drives the shared progress flag. loadSign shows no spinner and ignores failures.
 */
package com.pelrovio.miaoshua.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.pelrovio.miaoshua.api.response.TZObserver;
import com.pelrovio.miaoshua.base.viewmodel.BaseViewModel;
import com.pelrovio.miaoshua.model.entities.SignEntity;
import com.pelrovio.miaoshua.model.entities.TextEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import unnamed.ApiClient;

public class SignViewModel extends BaseViewModel {

    /**
     * The mutable holders stay private, and the getters expose them as LiveData.
     */
    private MutableLiveData<TextEntity> textResult = new MutableLiveData<>();
    private MutableLiveData<SignEntity> signResult = new MutableLiveData<>();

    public LiveData<TextEntity> getTextResult() {
        return textResult;
    }

    public LiveData<SignEntity> getSignResult() {
        return signResult;
    }

    /**
     * 获取签到数据
     */
    public void loadSign() {

        // onFail and onComplete are empty, so after an error signResult keeps its previous value.
        ApiClient.getInstance().getNmService().getSignInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TZObserver<SignEntity>() {
                    @Override
                    public void onSuccess(SignEntity entity) {

                        signResult.postValue(entity);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    /**
     * 获取文本数据，type=3
     */
    public void loadText() {

        // Must be on the main thread because of setValue.
        mProgressState.setValue(true);

        // 3 is the type passed to getText; WalletViewModel passes 4 to the same method.
        ApiClient.getInstance().getNmService().getText(3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TZObserver<TextEntity>() {
                    @Override
                    public void onSuccess(TextEntity entity) {

                        // postValue queues delivery while the setValue below takes effect at once,
                        // so observers see the spinner clear before the text arrives.
                        textResult.postValue(entity);

                        // The spinner is cleared in onSuccess rather than onComplete, and in onFail.
                        mProgressState.setValue(false);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onFail(int code, String msg) {

                        mProgressState.setValue(false);
                    }
                });
    }
}
