// Stands in for kotlin.Pair under a second readable name: the same pair as core.Pair.
package core;

public final class Couple extends Pair {
    public Couple(Object first, Object second) {
        super(first, second);
    }
}
