/*
 * Supplier chosen by kind: it either creates a structural state holding an empty string, returns
 * the shared Screens.palette, or returns Unit.
 */
package app.vpn.ui;

import functions.Action0;
import uistate.Policies;
import uistate.StateUtil;
import kotlin.Unit;

public final class DefaultValueProvider implements Action0 {
  public final int kind;

  public DefaultValueProvider(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object call() {
    // Kinds 0, 2 and 3 and the default branch all produce a new empty-string state. Only 1 and 4
    // behave differently.
    switch (this.kind) {
      case 0:
        return StateUtil.newState("", Policies.STRUCTURAL);
      case 1:
        return Screens.palette;
      case 2:
        return StateUtil.newState("", Policies.STRUCTURAL);
      case 3:
        return StateUtil.newState("", Policies.STRUCTURAL);
      // Kind 4 reads the palette but returns Unit.
      case 4:
        {
          ColorPalette palette = Screens.palette;
          return Unit.INSTANCE;
        }
      default:
        return StateUtil.newState("", Policies.STRUCTURAL);
    }
  }
}
