/*
 * Lint-only set of int codes for reward-video and request events. A parameter marked with it
 * should take one of these nine values, 1 to 9.
 */
package com.pelrovio.miaoshua.model.constants;

import androidx.annotation.IntDef;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A new action needs both an unused number and an entry in this list, or lint rejects it at
 * annotated parameters.
 */
@IntDef({ReportRewardAction.REQUEST_START, ReportRewardAction.VIDEO_START, ReportRewardAction.VIDEO_PAUSE, ReportRewardAction.VIDEO_STOP, ReportRewardAction.VIDEO_END, ReportRewardAction.VIDEO_CLICK, ReportRewardAction.REQUEST_SUCCESS, ReportRewardAction.REQUEST_FAIL, ReportRewardAction.REQUEST_REND})
@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.SOURCE)
public @interface ReportRewardAction {

    //安卓行为

    //请求视频
    int REQUEST_START = 1;

    //视频开始
    int VIDEO_START = 2;

    //视频暂停
    int VIDEO_PAUSE = 3;

    //视频终止
    int VIDEO_STOP = 4;

    //视频播放结束
    int VIDEO_END = 5;

    //点击视频
    int VIDEO_CLICK = 6;

    //请求成功
    int REQUEST_SUCCESS = 7;

    //请求失败
    int REQUEST_FAIL = 8;

    //请求结束
    int REQUEST_REND = 9;


}
