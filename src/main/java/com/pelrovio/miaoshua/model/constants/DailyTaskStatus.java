/*
 * Source-retained lint constraint on int parameters that allows only the four daily-task states,
 * numbered 0 to 3.
 */
package com.pelrovio.miaoshua.model.constants;

import androidx.annotation.IntDef;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The order of the allowed set carries no meaning; WAIT_OPEN is declared last but holds 0.
 */
@IntDef({DailyTaskStatus.WAIT_OPEN, DailyTaskStatus.TASK_ING, DailyTaskStatus.TAKE, DailyTaskStatus.TOMORROW})
@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.SOURCE)
public @interface DailyTaskStatus {

    // 进行中
    int TASK_ING = 1;
    // 待领取
    int TAKE = 2;
    // 明日开放
    int TOMORROW = 3;
    // 待开放
    int WAIT_OPEN = 0;

}
