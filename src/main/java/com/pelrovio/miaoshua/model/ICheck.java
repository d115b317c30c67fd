/*
 * One-method callback: call() runs an action, taking and returning nothing.
 */
package com.pelrovio.miaoshua.model;

public interface ICheck {
    void call();
}
