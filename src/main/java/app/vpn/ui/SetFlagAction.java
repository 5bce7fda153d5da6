/*
 * Click handler that writes TRUE into the captured state for kind 0 and FALSE for any other kind.
 */
package app.vpn.ui;

import functions.Action0;
import uistate.MutableValue;
import kotlin.Unit;

public final class SetFlagAction implements Action0 {
  public final int kind;
  public final MutableValue statusMessage;

  public SetFlagAction(MutableValue receiver, int kind) {
    this.kind = kind;
    this.statusMessage = receiver;
  }

  @Override
  public final Object call() {
    if (this.kind != 0) {
      this.statusMessage.setValue(Boolean.FALSE);
      return Unit.INSTANCE;
    }
    this.statusMessage.setValue(Boolean.TRUE);
    return Unit.INSTANCE;
  }
}
