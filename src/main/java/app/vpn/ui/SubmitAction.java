/*
 * Form submit handler that registers, logs in or verifies a code. The registering flag and token
 * fixed at construction decide which.
 */
package app.vpn.ui;

import functions.Action0;
import uistate.MutableValue;
import uistate.ReadableValue;
import kotlin.Unit;

public final class SubmitAction implements Action0 {
  public final boolean registering;
  public final MainViewModel viewModel;
  public final String token;
  public final MutableValue email;
  public final MutableValue password;
  public final MutableValue nameState;
  public final MutableValue code;

  public SubmitAction(
      boolean registering,
      MainViewModel viewModel,
      String token,
      MutableValue email,
      MutableValue password,
      MutableValue nameState,
      MutableValue code) {
    this.registering = registering;
    this.viewModel = viewModel;
    // The token is captured once, so a later change to it only takes effect through a new
    // instance.
    this.token = token;
    this.email = email;
    this.password = password;
    this.nameState = nameState;
    this.code = code;
  }

  @Override
  public final Object call() {
    boolean registering = this.registering;
    MainViewModel controller = this.viewModel;
    ReadableValue email = this.email;
    ReadableValue password = this.password;
    // Registration takes priority. Without it, a null token means a login with email and password.
    // A non-null token sends only the code. All field values are read when the handler is called.
    if (registering) {
      controller.register(
          (String) email.getValue(), (String) password.getValue(), (String) nameState.getValue());
    } else if (token == null) {
      controller.login((String) email.getValue(), (String) password.getValue());
    } else {
      controller.verifyCode((String) code.getValue());
    }
    return Unit.INSTANCE;
  }
}
