/*
 * Loads the wallet summary, a text block of type 4 and two reward amounts, and submits
 * withdrawals. Each read call posts to its own LiveData and ignores failures. Only withdraw raises
 * the progress flag, and it reports the outcome as a WithdrawResult. Every request runs on the io
 * scheduler and delivers on the main thread.
 */
package com.pelrovio.miaoshua.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.pelrovio.miaoshua.api.response.TZObserver;
import com.pelrovio.miaoshua.base.viewmodel.BaseViewModel;
import com.pelrovio.miaoshua.base.viewmodel.ViewState;
import com.pelrovio.miaoshua.model.entities.AvailableRewardEntity;
import com.pelrovio.miaoshua.model.entities.TextEntity;
import com.pelrovio.miaoshua.model.entities.WalletEntity;
import com.pelrovio.miaoshua.model.entities.WithdrawEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import unnamed.ApiClient;

public class WalletViewModel extends BaseViewModel {
    /**
     * These three are private and read through getters; bonusReward and cashReward are public and
     * writable.
     */
    private MutableLiveData<WalletEntity> walletInfo = new MutableLiveData<>();
    private MutableLiveData<WithdrawResult> withdrawResult = new MutableLiveData<>();
    private MutableLiveData<TextEntity> textInfo = new MutableLiveData<>();
    public MutableLiveData<AvailableRewardEntity> bonusReward = new MutableLiveData<>();
    public MutableLiveData<AvailableRewardEntity> cashReward = new MutableLiveData<>();

    public void loadTextInfo() {

        // 4 selects the text type; SignViewModel requests 3 from the same method.
        ApiClient.getInstance().getNmService().getText(4)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TZObserver<TextEntity>() {
                    @Override
                    public void onSuccess(TextEntity entity) {

                        textInfo.postValue(entity);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    public LiveData<TextEntity> getTextInfo() {
        return textInfo;
    }

    public LiveData<WalletEntity> getWalletInfo() {
        return walletInfo;
    }

    public void loadWallet() {

        // Wallet-related calls here go through getOmService.
        ApiClient.getInstance().getOmService().getWallet()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TZObserver<WalletEntity>() {
                    @Override
                    public void onSuccess(WalletEntity entity) {

                        walletInfo.postValue(entity);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    public LiveData<WithdrawResult> getWithdrawResult() {
        return withdrawResult;
    }

    public void loadBonusReward() {

        // On failure bonusReward is not updated, so observers receive nothing.
        ApiClient.getInstance().getOmService().getBonusReward()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TZObserver<AvailableRewardEntity>() {
                    @Override
                    public void onSuccess(AvailableRewardEntity entity) {

                        bonusReward.postValue(entity);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    public void loadCashReward() {

        // Same pattern as loadBonusReward, with its own endpoint and its own LiveData.
        ApiClient.getInstance().getOmService().getCashReward()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TZObserver<AvailableRewardEntity>() {
                    @Override
                    public void onSuccess(AvailableRewardEntity entity) {

                        cashReward.postValue(entity);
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
     * Must be called on the main thread, because of setValue. amount is sent as given, with no
     * rounding or range check here.
     */
    public void withdraw(double amount, String type) {
        mProgressState.setValue(true);

        ApiClient.getInstance().getOmService().withdraw(new WithdrawEntity(amount, type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TZObserver<Object>() {
                    @Override
                    public void onFail(int code, String msg) {

                        // The spinner is cleared with setValue before the result is posted, so it
                        // is already hidden when observers get the Failure.
                        mProgressState.setValue(false);
                        withdrawResult.postValue(new WithdrawResult.Failure(code, msg));
                    }

                    @Override
                    public void onSuccess(Object data) {

                        // Same order on success; the response body is not read.
                        mProgressState.setValue(false);
                        withdrawResult.postValue(new WithdrawResult.Success());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Observers tell the outcome apart by checking whether the value is a Success or a Failure.
     * The class implements ViewState from the base package.
     */
    public static abstract class WithdrawResult implements ViewState {
        public static class Success extends WithdrawResult {
        }

        public static class Failure extends WithdrawResult {
            public Failure(int code, String msg) {

            }
        }
    }
}
