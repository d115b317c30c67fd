/*
 * Lint-only constraint for int parameters: only ING (1) or DONE (2) pass. Its PARAMETER target
 * means fields and return values cannot carry it.
 */
package com.pelrovio.miaoshua.model.constants;

import androidx.annotation.IntDef;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@IntDef({ AdvanceTaskStatus.ING, AdvanceTaskStatus.DONE })
@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.SOURCE)
public @interface AdvanceTaskStatus {

    // 任务进行中
    int ING = 1;

    // 任务已结束
    int DONE = 2;
}
