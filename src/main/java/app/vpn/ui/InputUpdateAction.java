/*
 * Text-field change handler that writes the new text into the captured state. Kind 0 keeps only
 * the first 12 characters.
 */
package app.vpn.ui;

import functions.Action1;
import uistate.MutableValue;
import kotlin.Unit;
import kotlin.text.StringsKt;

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
    // Any kind other than 0 stores the text unchanged.
    if (this.kind != 0) {
      this.loginState.setValue(input);
      return Unit.INSTANCE;
    }
    // Input is limited to its first 12 characters.
    String f = StringsKt.take(input, 12);
    this.loginState.setValue(f);
    return Unit.INSTANCE;
  }
}
