package com.pelrovio.miaoshua.api;

import com.pelrovio.miaoshua.api.response.TZResponse;
import com.pelrovio.miaoshua.model.entities.AvailableRewardEntity;
import com.pelrovio.miaoshua.model.entities.TaskPageEntity;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Task page calls.
 */
public interface JmService {

    @GET("jm/taskPage")
    Observable<TZResponse<TaskPageEntity>> getTaskPage();

    /**
     * Pays the super incentive offered by claimReward once its ad was watched.
     */
    @POST("jm/receiveReward")
    Observable<TZResponse<AvailableRewardEntity>> receiveReward();

    /**
     * Offers the super incentive.
     */
    @POST("jm/claimReward")
    Observable<TZResponse<AvailableRewardEntity>> claimReward();
}
