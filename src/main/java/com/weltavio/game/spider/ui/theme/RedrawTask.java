/*
 * Runnable that calls invalidate on its GameBackground; GameBackground keeps one instance in
 * redrawTask.
 */
package com.weltavio.game.spider.ui.theme;

class RedrawTask implements Runnable
{
  RedrawTask (GameBackground owner)
  {
    this.owner = owner;
  }
  
  @Override
  public void run()
  {
    this.owner.invalidate();
  }

  // ====================================== //
  // VARIABLES                              //
  // ====================================== //
  final GameBackground owner;
  // ====================================== //
}
