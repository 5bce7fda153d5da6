// Stands in for FontWeight's constants under readable names.
package typography;

public final class Weights {
    public static final y0.z_2 heavy = new y0.z_2(800);
    public static final y0.z_2 bold = y0.z_2.k;
    public static final y0.z_2 normal = new y0.z_2(400);
}
