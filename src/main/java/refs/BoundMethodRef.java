package refs;

import functions.Action1;
import systems.zenraro.dns.MainActivity;

/**
 * The bound reference activity::applySystemBars: invoking it with a Boolean sets light or dark
 * system bars on the activity it was built for.
 */
public final class BoundMethodRef implements Action1 {
    public final MainActivity receiver;

    public BoundMethodRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        this.receiver = (MainActivity) receiver;
    }

    @Override
    public final Object call(Object light) {
        receiver.setSystemBarsLight((Boolean) light);
        return kotlin.Unit.INSTANCE;
    }
}
