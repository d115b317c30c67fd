package com.pelrovio.miaoshua.model.constants;

import androidx.annotation.IntDef;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * <p>Description : 奖励场景（即点击时广告位） </p>
 */
@IntDef({RewardScene.HOME_NORMAL, RewardScene.HOME_SUPER, RewardScene.TASK_SUPER, RewardScene.TASK_TOP, RewardScene.TASK_NORMAL, RewardScene.TASK_WATCH_ADVERT, RewardScene.TASK_CARVE_UP, RewardScene.TASK_SURPRISE_GIFT, RewardScene.TASK_SURPRISE_WITHDRAW})
@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.SOURCE)
public @interface RewardScene {

    /**
     * 首页普通奖励 -- 导航/白名单/提现 -- 轮播激励、首页激励
     */
    int HOME_NORMAL = 1;

    /**
     * 首页超级奖励 -- 游戏数量提示 -- 原超级激励、记录到列表页
     */
    int HOME_SUPER = 2;

    /**
     * 任务页面超级奖励 -- 游戏数量提示 -- 超级激励
     */
    int TASK_SUPER = 3;

    /**
     * 任务页面置顶奖励 -- 继续任务时奖励 -- 置顶激励
     */
    int TASK_TOP = 4;

    /**
     * 任务页面普通奖励 -- 窥屏多重奖
     */
    int TASK_NORMAL = 5;

    /**
     * 现金期间 -- 获取map领取奖励  观看置顶激励
     */
    int TASK_WATCH_ADVERT = 6;

    /**
     * 现金期间 -- 现金现金活动 - 瓜分现金
     */
    int TASK_CARVE_UP = 7;

    /**
     * 现金期间 -- 现金现金活动 - 惊喜礼包
     */
    int TASK_SURPRISE_GIFT = 8;

    /**
     * 现金期间 -- 现金现金活动 - 惊喜提现
     */
    int TASK_SURPRISE_WITHDRAW = 9;

}
