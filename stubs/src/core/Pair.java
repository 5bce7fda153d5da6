// Stands in for kotlin.Pair under a readable name, with its two values as public fields.
package core;

public class Pair {
    public final Object first;
    public final Object second;

    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
