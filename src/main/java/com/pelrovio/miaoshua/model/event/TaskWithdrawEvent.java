/*
 * Carries a nullable Integer and a nullable Double; the constructor sets both, and both fields
 * stay public and mutable.
 */
package com.pelrovio.miaoshua.model.event;

public class TaskWithdrawEvent {
  public Integer withdrawRed = null;
  public Double withdrawCoin = null;

  public TaskWithdrawEvent(Integer withdrawRed, Double withdrawCoin) {
    this.withdrawRed = withdrawRed;
    this.withdrawCoin = withdrawCoin;
  }
}
