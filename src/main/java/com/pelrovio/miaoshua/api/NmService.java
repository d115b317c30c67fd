/*
 * Retrofit declarations for the nm/ endpoints. Each method returns an Observable of the TZResponse
 * envelope, and the request is sent when that Observable is subscribed.
 */
package com.pelrovio.miaoshua.api;

import com.pelrovio.miaoshua.api.response.TZResponse;
import com.pelrovio.miaoshua.model.entities.AvailableRedEntity;
import com.pelrovio.miaoshua.model.entities.AvailableRewardEntity;
import com.pelrovio.miaoshua.model.entities.GlobalConfigEntity;
import com.pelrovio.miaoshua.model.entities.LoginEntity;
import com.pelrovio.miaoshua.model.entities.LoginParamEntity;
import com.pelrovio.miaoshua.model.entities.ReportRewardParamEntity;
import com.pelrovio.miaoshua.model.entities.RespVersionBean;
import com.pelrovio.miaoshua.model.entities.RewardEntity;
import com.pelrovio.miaoshua.model.entities.SignEntity;
import com.pelrovio.miaoshua.model.entities.TextEntity;
import com.pelrovio.miaoshua.model.entities.UserInfoEntity;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Account, config, red packet and award calls.
 */
public interface NmService {

    /**
     * method is "getHomeAward" or "getTaskAward".
     */
    @POST("nm/award/{method}")
    Observable<TZResponse<AvailableRewardEntity>> requestAward(@Path("method") String method, @Body RewardEntity body);

    /**
     * Both values go as query parameters, e.g. task_type=a&pk_id=3 appended to
     * nm/taskAvailableRed.
     */
    @GET("nm/taskAvailableRed")
    Observable<TZResponse<AvailableRedEntity>> getTaskAvailableRed(@Query("task_type") String taskType, @Query("pk_id") int pkId);

    @GET("nm/homeAvailableRed")
    Observable<TZResponse<AvailableRedEntity>> getHomeAvailableRed(@Query("position") int position);

    /**
     * The body is serialized by the converter set on the Retrofit instance.
     */
    @POST("nm/login")
    Observable<TZResponse<LoginEntity>> login(@Body LoginParamEntity body);

    /**
     * The reply's data is typed Object, so no entity is mapped from it.
     */
    @POST("nm/logout")
    Observable<TZResponse<Object>> logout();

    @GET("nm/userInfo")
    Observable<TZResponse<UserInfoEntity>> getUserInfo();

    @GET("nm/signInfo")
    Observable<TZResponse<SignEntity>> getSignInfo();

    /**
     * type 3 is the check-in rules, 4 the wallet rules.
     */
    @GET("nm/text")
    Observable<TZResponse<TextEntity>> getText(@Query("type") int type);

    @GET("nm/version")
    Observable<TZResponse<RespVersionBean>> getVersion();

    @GET("nm/globalConfig")
    Observable<TZResponse<GlobalConfigEntity>> getGlobalConfig();

    /**
     * Sends a request body and, like logout, takes untyped data back.
     */
    @POST("nm/reportReward")
    Observable<TZResponse<Object>> reportReward(@Body ReportRewardParamEntity body);
}
