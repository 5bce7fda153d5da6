// Stands in for androidx.compose.ui.graphics.drawscope.Stroke: defaults bit 2 = cap (Butt).
package U;

/**
 * Keeps only width and cap; miter and join are ignored.
 */
public class g_2 {
    public final float width;
    public final int cap;

    public g_2(float width, float miter, int cap, int join, int defaults) {
        this.width = width;
        this.cap = (defaults & 4) != 0 ? 0 : cap;
    }

    @Override
    public String toString() {
        return "stroke " + width + (cap == 1 ? " round" : "");
    }
}
