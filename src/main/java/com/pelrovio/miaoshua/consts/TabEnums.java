/*
 * Identifies five tabs, with ordinals 0 to 4 in declaration order.
 */
package com.pelrovio.miaoshua.consts;

public enum TabEnums {
    TAB_HOME,
    TAB_DRAMA,
    TAB_TASK,
    TAB_SIGN,
    TAB_WALLET
}
