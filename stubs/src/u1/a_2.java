// Stands in for kotlin.jvm.functions.Function0 under its obfuscated name: a bridge whose a() is invoke().
package u1;

public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }

    static a_2 of(kotlin.jvm.functions.Function0<?> f) {
        return f instanceof a_2 ? (a_2) f : f::invoke;
    }
}
