/*
 * Composable body that draws the connection diagram with the span size and span count captured at
 * construction.
 */
package app.vpn.ui;

import functions.Action2;
import uistate.StateUtil;
import uistate.UiComposer;
import kotlin.Unit;

public final class ContentLambda implements Action2 {
  public final long spanSize;
  public final long spanCount;
  public final int flags;

  public ContentLambda(long spanSize, long spanCount, int flags) {
    this.spanSize = spanSize;
    this.spanCount = spanCount;
    this.flags = flags;
  }

  @Override
  public final Object call(Object composer, Object changed) {
    UiComposer screenComposer = (UiComposer) composer;
    // The flags get their lowest bit set and are passed through StateUtil.updateFlags before the
    // draw call. The changed argument is not used.
    int updated = StateUtil.updateFlags(this.flags | 1);
    Screens.connectionDiagram(this.spanSize, this.spanCount, screenComposer, updated);
    return Unit.INSTANCE;
  }
}
