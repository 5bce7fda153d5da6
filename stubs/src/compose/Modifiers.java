// Stands in for materializeModifier: modifiers here are plain data already.
package compose;

public final class Modifiers {
    public static Modifier materialize(Modifier modifier, runtime.ComposerImpl composer) {
        return L.a_2.d((L.o_2) modifier, composer);
    }
}
