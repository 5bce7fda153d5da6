// Stands in for kotlin.jvm.functions.Function1 under a readable name: a bridge whose call() is invoke().
package functions;

public interface Action1 extends kotlin.jvm.functions.Function1<Object, Object> {
    Object call(Object p1);

    @Override
    default Object invoke(Object p1) {
        return call(p1);
    }
}
