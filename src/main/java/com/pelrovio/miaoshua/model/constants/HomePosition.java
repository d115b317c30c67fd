/*
 * Restricts int parameters, at lint time only, to HOME_ROTATE (1) or HOME_LOTTERY (2). No check
 * remains in the compiled code.
 */
package com.pelrovio.miaoshua.model.constants;

import androidx.annotation.IntDef;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@IntDef({HomePosition.HOME_ROTATE, HomePosition.HOME_LOTTERY})
@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.SOURCE)
public @interface HomePosition {

    //轮播弹框
    int HOME_ROTATE = 1;
    //转盘弹框
    int HOME_LOTTERY = 2;

}
