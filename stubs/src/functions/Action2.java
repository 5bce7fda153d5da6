// Stands in for kotlin.jvm.functions.Function2 under a readable name: a bridge whose call() is invoke().
package functions;

public interface Action2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object call(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return call(p1, p2);
    }
}
