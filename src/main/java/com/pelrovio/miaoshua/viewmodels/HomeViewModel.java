/*
 * Serves tab screens with two server calls: fetching an available red-packet entry and requesting
 * a reward. Each call delivers its result through its own public LiveData. Both calls pick the
 * endpoint by tab, with TAB_TASK on one side and every other tab on the other. A string set lets
 * callers record keys they have handled, and it is read only through hasKey. Requests run on the
 * io scheduler and callbacks on the main thread.
 */
package com.pelrovio.miaoshua.viewmodels;

import androidx.lifecycle.MutableLiveData;

import com.pelrovio.miaoshua.api.response.TZObserver;
import com.pelrovio.miaoshua.base.viewmodel.BaseViewModel;
import com.pelrovio.miaoshua.consts.TabEnums;
import com.pelrovio.miaoshua.model.entities.AvailableRedEntity;
import com.pelrovio.miaoshua.model.entities.AvailableRewardEntity;
import com.pelrovio.miaoshua.model.entities.RewardEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashSet;

import unnamed.ApiClient;

public class HomeViewModel extends BaseViewModel {

    /**
     * Written by loadAvailableRed with setValue on the main thread.
     */
    public MutableLiveData<AvailableRedEntity> availableRed = new MutableLiveData<>();
    public MutableLiveData<AvailableRewardEntity> availableReward = new MutableLiveData<>();

    /**
     * Only grows; no key is removed here. Duplicates collapse: addKey("a") twice leaves one entry,
     * and hasKey("a") returns true.
     */
    private HashSet<String> keys = new HashSet<>();

    public void addKey(String key) {

        keys.add(key);
    }

    public boolean hasKey(String key) {
        return keys.contains(key);
    }

    /**
     * Same as requestRewardWithStage with a null stage.
     */
    public void requestReward(TabEnums tab, String id, String type) {

        requestRewardWithStage(tab, id, type, null);
    }

    /**
     * stage may be null, and requestReward always passes null. TAB_TASK uses getTaskAward;
     * TAB_WALLET and every other tab use getHomeAward.
     */
    public void requestRewardWithStage(TabEnums tab, String id, String type, Integer stage) {

        String method;

        if (tab == TabEnums.TAB_TASK) {
            method = "getTaskAward";
        } else if (tab == TabEnums.TAB_WALLET) {
            method = "getHomeAward";
        } else {
            method = "getHomeAward";
        }

        // The chosen method name goes to requestAward as its first argument, with id, type and
        // stage wrapped in a RewardEntity. onFail and onComplete do nothing, and the progress flag
        // is never touched here.
        ApiClient.getInstance().getNmService().requestAward(method, new RewardEntity(id, type, stage))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TZObserver<AvailableRewardEntity>() {
                    @Override
                    public void onSuccess(AvailableRewardEntity entity) {

                        availableReward.postValue(entity);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    public void loadAvailableRed(TabEnums tab, String taskType, int position, int pkId) {

        // setValue requires the main thread, so callers must invoke this method from it.
        mProgressState.setValue(true);

        (tab == TabEnums.TAB_TASK
                ? ApiClient.getInstance().getNmService().getTaskAvailableRed(taskType, pkId)
                : ApiClient.getInstance().getNmService().getHomeAvailableRed(position))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TZObserver<AvailableRedEntity>() {
                    @Override
                    public void onSuccess(AvailableRedEntity entity) {

                        // The request's taskType and position are stamped onto the entity, so
                        // observers receive them together with the result.
                        entity.setTaskType(taskType);
                        entity.setPosition(position);

                        availableRed.setValue(entity);
                    }

                    @Override
                    public void onComplete() {

                        // postValue lands after the setValue in onSuccess, so the entity is
                        // delivered before the spinner clears.
                        mProgressState.postValue(false);
                    }

                    @Override
                    public void onFail(int code, String msg) {

                        // A transport failure ends without onComplete, so the spinner is
                        // cleared here too.
                        mProgressState.postValue(false);
                    }
                });
    }

}
