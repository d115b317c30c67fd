package com.pelrovio.miaoshua.model.constants;

import androidx.annotation.IntDef;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * <p>Description : 顶部tab状态 </p>
 */
@IntDef({TaskTopStatus.COUNTDOWN, TaskTopStatus.WITHDRAW, TaskTopStatus.EMPTY})
@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.SOURCE)
public @interface TaskTopStatus {

    /**
     * 倒计时
     */
    int COUNTDOWN = 0;

    /**
     * 提现
     */
    int WITHDRAW = 1;

    /**
     * 空白占位符
     */
    int EMPTY = 2;

}
