// Stands in for structuralEqualityPolicy().
package uistate;

public final class Policies extends z.P_2 {
    public static final Policies STRUCTURAL = new Policies();
}
