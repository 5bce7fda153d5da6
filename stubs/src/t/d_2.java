// Stands in for androidx.compose.foundation.shape.RoundedCornerShape: plain data.
package t;

public final class d_2 {
    public final float radius;

    public d_2(float radius) {
        this.radius = radius;
    }
}
