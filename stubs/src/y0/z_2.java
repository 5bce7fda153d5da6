// Stands in for androidx.compose.ui.text.font.FontWeight: j = SemiBold, k = Bold.
package y0;

public final class z_2 {
    public static final z_2 j = new z_2(600);
    public static final z_2 k = new z_2(700);
    public final int weight;

    public z_2(int weight) {
        this.weight = weight;
    }
}
