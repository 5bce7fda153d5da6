// Stands in for kotlin.jvm.functions.Function0 under a readable name: a bridge whose call() is invoke().
package functions;

public interface Action0 extends kotlin.jvm.functions.Function0<Object> {
    Object call();

    @Override
    default Object invoke() {
        return call();
    }
}
