package com.fenranex.mup004.view.player;

/**
 * The abstract modifiers are redundant, because interface members are already abstract.
 */
public abstract interface OnPlayerBackListener
{
  public abstract void onPlayerBack();
}
