/*
 * Three button handlers chosen by kind, all working on one captured input state and the view
 * model. Kind 0 submits the input as a verification code. Kind 1 clears the input and, if nothing
 * is loading, sets busy and clears both error fields. Any other kind clears the input, the pending
 * code and the registering flag, and then the errors.
 */
package app.vpn.ui;

import functions.Action0;
import uistate.MutableValue;
import kotlin.Unit;

public final class ResetAction implements Action0 {
  public final int kind;
  public final MainViewModel viewModel;
  public final MutableValue input;

  public ResetAction(MainViewModel viewModel, MutableValue input, int kind) {
    this.kind = kind;
    this.viewModel = viewModel;
    this.input = input;
  }

  @Override
  public final Object call() {
    switch (this.kind) {
      case 0:
        {
          // The code is read when the handler is called, not when it is built, so it reflects the
          // latest text.
          String value = (String) input.getValue();
          this.viewModel.verifyCode(value);
          return Unit.INSTANCE;
        }
      case 1:
        {
          input.setValue("");
          MainViewModel viewModel = this.viewModel;
          // The guard skips the busy and error updates while a load is running. The input is
          // cleared either way.
          if (!viewModel.isLoading()) {
            Boolean enabled = Boolean.TRUE;
            viewModel.busyState.setValue(enabled);
            viewModel.setError(null);
            viewModel.errorDetailState.setValue(null);
          }
          return Unit.INSTANCE;
        }
      default:
        {
          input.setValue("");
          MainViewModel viewModel = this.viewModel;
          // The pending code is cleared before registering is set to false and before the errors
          // are reset.
          viewModel.pendingCodeState.setValue(null);
          Boolean disabled = Boolean.FALSE;
          viewModel.registeringState.setValue(disabled);
          viewModel.setError(null);
          viewModel.errorDetailState.setValue(null);
          return Unit.INSTANCE;
        }
    }
  }
}
