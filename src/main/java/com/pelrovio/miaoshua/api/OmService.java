package com.pelrovio.miaoshua.api;

import com.pelrovio.miaoshua.api.response.TZResponse;
import com.pelrovio.miaoshua.model.entities.AvailableRewardEntity;
import com.pelrovio.miaoshua.model.entities.WalletEntity;
import com.pelrovio.miaoshua.model.entities.WithdrawEntity;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Wallet calls.
 */
public interface OmService {

    @GET("om/wallet")
    Observable<TZResponse<WalletEntity>> getWallet();

    /**
     * Pays the cash reward offered by getCashReward once its ad was watched.
     */
    @POST("om/bonusReward")
    Observable<TZResponse<AvailableRewardEntity>> getBonusReward();

    /**
     * Offers the wallet's super red packet.
     */
    @POST("om/cashReward")
    Observable<TZResponse<AvailableRewardEntity>> getCashReward();

    @POST("om/withdraw")
    Observable<TZResponse<Object>> withdraw(@Body WithdrawEntity body);
}
