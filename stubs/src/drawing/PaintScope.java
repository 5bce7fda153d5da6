// Stands in for androidx.compose.ui.graphics.drawscope.DrawScope; the Canvas scope is one of these.
package drawing;

public class PaintScope extends U.d_2 {
    public PaintScope(long size) {
        super(size);
    }

    public float dpToPx(float dp) {
        return j0(dp);
    }

    public long size() {
        return b();
    }

    public static void drawLine(PaintScope scope, long color, long start, long end, float width, int cap, int defaults) {
        j(scope, color, start, end, width, cap, defaults);
    }

    public static void drawCircle(PaintScope scope, long color, float radius, long center, StrokeStyle style, int defaults) {
        W(scope, color, radius, center, style, defaults);
    }
}
