/*
 * Composable body that forwards two captured objects to one of five screen sections according to
 * kind: app root, control panel, status label, link button or power button. The casts in each
 * branch mean first and second must have the types that kind expects, or the call throws
 * ClassCastException. Every branch sets the low bit of the stored flags and passes them through
 * StateUtil.updateFlags.
 */
package app.vpn.ui;

import functions.Action0;
import functions.Action1;
import functions.Action2;
import uistate.StateUtil;
import uistate.UiComposer;
import kotlin.Unit;

public final class SectionLambda implements Action2 {
  public final int kind;
  public final Object first;
  public final Object second;
  public final int flags;

  /**
   * The parameter order is flags, kind, first, second, which differs from the order of the fields.
   */
  public SectionLambda(int flags, int kind, Object first, Object second) {
    this.kind = kind;
    this.first = first;
    this.second = second;
    this.flags = flags;
  }

  @Override
  public final Object call(Object composer, Object changed) {
    int kind = this.kind;
    UiComposer screenComposer = (UiComposer) composer;
    switch (kind) {
      case 0:
        {
          int updated = StateUtil.updateFlags(flags | 1);
          Screens.app((MainViewModel) first, (Action1) second, screenComposer, updated);
          return Unit.INSTANCE;
        }
      case 1:
        {
          int updated = StateUtil.updateFlags(flags | 1);
          Screens.controlPanel((MainViewModel) first, (Action0) second, screenComposer, updated);
          return Unit.INSTANCE;
        }
      case 2:
        {
          int updated = StateUtil.updateFlags(flags | 1);
          Screens.statusLabel((String) first, (ConnectionState) second, screenComposer, updated);
          return Unit.INSTANCE;
        }
      case 3:
        {
          int updated = StateUtil.updateFlags(flags | 1);
          Screens.linkButton((String) first, (Action0) second, screenComposer, updated);
          return Unit.INSTANCE;
        }
      // Kind 4 and any unmatched kind expect first to be a ConnectionState and second an Action0
      // for the power button.
      default:
        {
          int updated = StateUtil.updateFlags(flags | 1);
          Screens.powerButton((ConnectionState) first, (Action0) second, screenComposer, updated);
          return Unit.INSTANCE;
        }
    }
  }
}
