/*
 * Single no-argument callback, onPlayerBack, fired for a back action in the player.
 */
package com.fenranex.mup004.view.player;

public interface OnPlayerBackListener
{
  public void onPlayerBack();
}
