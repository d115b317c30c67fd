/*
 * Runs three server calls on one service: loading the task page, receiving a reward and claiming a
 * reward. Each call posts its result to its own LiveData. The LiveData fields are public and are
 * also returned by getters. None of the calls touches the progress flag, and every failure is
 * ignored, so a failed call leaves the previous value in place.
 */
package com.pelrovio.miaoshua.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.pelrovio.miaoshua.api.response.TZObserver;
import com.pelrovio.miaoshua.base.viewmodel.BaseViewModel;
import com.pelrovio.miaoshua.model.entities.AvailableRewardEntity;
import com.pelrovio.miaoshua.model.entities.TaskPageEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import unnamed.ApiClient;

public class TaskViewModel extends BaseViewModel {

    /**
     * getTaskPage returns this as read-only LiveData, but the public field itself stays writable.
     */
    public MutableLiveData<TaskPageEntity> taskPage = new MutableLiveData<>();
    public MutableLiveData<AvailableRewardEntity> claimResult = new MutableLiveData<>();
    public MutableLiveData<AvailableRewardEntity> receiveResult = new MutableLiveData<>();

    /**
     * Returns the mutable instance, so callers can also set values on it.
     */
    public MutableLiveData<AvailableRewardEntity> getClaimResult() {
        return claimResult;
    }

    public MutableLiveData<AvailableRewardEntity> getReceiveResult() {
        return receiveResult;
    }

    public void loadTaskPage() {

        // Uses getJmService, unlike the home, login and sign models, which use getNmService.
        ApiClient.getInstance().getJmService().getTaskPage()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TZObserver<TaskPageEntity>() {
                    @Override
                    public void onSuccess(TaskPageEntity entity) {

                        taskPage.postValue(entity);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    public LiveData<TaskPageEntity> getTaskPage() {
        return taskPage;
    }

    /**
     * A separate endpoint and LiveData from claimReward, though both yield an
     * AvailableRewardEntity. Observers must watch the LiveData that matches the call made.
     */
    public void receiveReward() {

        ApiClient.getInstance().getJmService().receiveReward()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TZObserver<AvailableRewardEntity>() {
                    @Override
                    public void onSuccess(AvailableRewardEntity entity) {

                        receiveResult.postValue(entity);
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
     * Writes only claimResult; receiveResult is untouched.
     */
    public void claimReward() {

        ApiClient.getInstance().getJmService().claimReward()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TZObserver<AvailableRewardEntity>() {
                    @Override
                    public void onSuccess(AvailableRewardEntity entity) {

                        claimResult.postValue(entity);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }
}
