// Stands in for kotlin.Unit under a readable name: the value a lambda body returns.
package core;

public final class NoResult {
    public static final NoResult INSTANCE = new NoResult();

    private NoResult() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
