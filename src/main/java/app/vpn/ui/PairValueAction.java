/*
 * Calls owner.login with the current values of two holders each time a runs. Both values are read
 * and cast to String when a runs, not at construction, so the latest entries are used, and a value
 * that is not a String throws ClassCastException.
 */
package app.vpn.ui;

public final class PairValueAction implements u1.a_2 {
    public PairValueAction(MainViewModel mainViewModel, z.V_2 firstValue, z.V_2 secondValue) {
        this.owner = mainViewModel;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final Object a() {
        String first = (String) this.firstValue.getValue();
        String second = (String) this.secondValue.getValue();
        this.owner.login(first, second);
        return kotlin.Unit.INSTANCE;
    }

    public final z.V_2 firstValue;
    public final MainViewModel owner;
    public final z.V_2 secondValue;
}
