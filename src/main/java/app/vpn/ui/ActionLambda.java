/*
 * Composable body that draws the home screen when kind is 0 and the auth screen for any other
 * kind, passing the captured view model through.
 */
package app.vpn.ui;

import functions.Action2;
import uistate.StateUtil;
import uistate.UiComposer;
import kotlin.Unit;

public final class ActionLambda implements Action2 {
  public final int kind;
  public final MainViewModel viewModel;
  public final int flags;

  public ActionLambda(MainViewModel viewModel, int flags, int kind) {
    this.kind = kind;
    this.viewModel = viewModel;
    this.flags = flags;
  }

  @Override
  public final Object call(Object composer, Object changed) {
    int kind = this.kind;
    UiComposer screenComposer = (UiComposer) composer;
    // Only 0 is matched explicitly, so kinds 1, 2 and beyond all reach the auth screen.
    switch (kind) {
      case 0:
        {
          // The stored flags get their lowest bit set before StateUtil.updateFlags sees them. The
          // changed argument of call is never read.
          int updated = StateUtil.updateFlags(flags | 1);
          Screens.homeScreen(this.viewModel, screenComposer, updated);
          return Unit.INSTANCE;
        }
      default:
        {
          int updated = StateUtil.updateFlags(flags | 1);
          Screens.authScreen(this.viewModel, screenComposer, updated);
          return Unit.INSTANCE;
        }
    }
  }
}
