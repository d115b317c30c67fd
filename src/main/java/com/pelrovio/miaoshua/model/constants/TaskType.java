/*
 * Source-only lint constraint that restricts String parameters to these nine task-type values.
 */
package com.pelrovio.miaoshua.model.constants;

import androidx.annotation.StringDef;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Lint compares the string values, not the constant names. HOME_INCENTIVE holds
 * "ladder_incentive", so a literal "home_incentive" would be flagged. A new constant must be
 * listed here as well.
 */
@StringDef({TaskType.VOICE, TaskType.WATCH_ADVERT, TaskType.TOP_INCENTIVE, TaskType.SUPER_INCENTIVE, TaskType.CARVE_UP, TaskType.SURPRISE_GIFT, TaskType.ADVANCE, TaskType.HOME_INCENTIVE,TaskType.MOKU})
@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.SOURCE)
public @interface TaskType {

    //模拟提现
    String VOICE = "voice";

    //看广告
    String WATCH_ADVERT = "watch_advert";

    //置顶激励
    String TOP_INCENTIVE = "top_incentive";

    //超级激励
    String SUPER_INCENTIVE = "super_incentive";

    //瓜分现金
    String CARVE_UP = "carve_up";

    //惊喜礼包
    String SURPRISE_GIFT = "surprise_gift";

    //获取提前任务id
    String ADVANCE = "advance";

    //首页激励
    String HOME_INCENTIVE = "ladder_incentive";

    String MOKU = "moku";

}
