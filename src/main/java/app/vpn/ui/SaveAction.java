/*
 * Registration handler that reads the email, password and name states at call time and passes them
 * to register in that order.
 */
package app.vpn.ui;

import functions.Action0;
import uistate.MutableValue;
import kotlin.Unit;

public final class SaveAction implements Action0 {
  public final MainViewModel viewModel;
  public final MutableValue email;
  public final MutableValue password;
  public final MutableValue nameState;

  public SaveAction(MainViewModel viewModel, MutableValue email, MutableValue password, MutableValue nameState) {
    this.viewModel = viewModel;
    this.email = email;
    this.password = password;
    this.nameState = nameState;
  }

  @Override
  public final Object call() {
    String value = (String) this.email.getValue();
    String passwordValue = (String) this.password.getValue();
    String nameValue = (String) this.nameState.getValue();
    // register takes email, then password, then name. Swapping the state arguments in the
    // constructor sends the wrong values without any error.
    this.viewModel.register(value, passwordValue, nameValue);
    return Unit.INSTANCE;
  }
}
