package app.vpn.ui;

import core.NoResult;
import functions.Action1;
import strings.StringUtil;
import uistate.MutableValue;

/**
 * Kind 0 truncates the typed text; any other kind stores it unchanged.
 */
public final class InputUpdateAction implements Action1 {
  public final int kind;
  public final MutableValue loginState;

  public InputUpdateAction(MutableValue receiver, int kind) {
    this.kind = kind;
    this.loginState = receiver;
  }

  @Override
  public final Object call(Object value) {
    String input = (String) value;
    if (this.kind != 0) {
      this.loginState.setValue(input);
      return NoResult.INSTANCE;
    }
    // Input is limited to its first 12 characters.
    String f = StringUtil.take(input, 12);
    this.loginState.setValue(f);
    return NoResult.INSTANCE;
  }
}
