// Stands in for androidx.compose.ui.graphics.drawscope.DrawScope: records each line, circle and arc drawn on it (1 dp = 1 px).
package U;

import java.util.ArrayList;
import java.util.List;

/**
 * Logs each drawn shape as a text entry in ops; nothing is rendered.
 */
public class d_2 {
    public final List<String> ops = new ArrayList<>();
    private final long size;

    public d_2(long size) {
        this.size = size;
    }

    public float j0(float dp) {
        return dp;
    }

    public long b() {
        return size;
    }

    // drawArc (useCenter false)
    public void h(long color, float startAngle, float sweepAngle, long topLeft, long arcSize, float alpha, g_2 style, Object colorFilter, int blendMode) {
        // Unlike a real DrawScope, this ignores alpha, colorFilter and blendMode and does not log
        // them.
        ops.add("arc " + new S.s_2(color) + " " + startAngle + "+" + sweepAngle + " at " + point(topLeft) + " size " + point(arcSize) + " " + style);
    }

    // drawLine$default: defaults bit 4 = cap
    public static void j(d_2 scope, long color, long start, long end, float width, int cap, int defaults) {
        scope.ops.add("line " + new S.s_2(color) + " " + point(start) + "-" + point(end) + " width " + width + ((defaults & 16) == 0 && cap == 1 ? " round" : ""));
    }

    // drawCircle$default: defaults bit 4 = style (Fill)
    public static void W(d_2 scope, long color, float radius, long center, g_2 style, int defaults) {
        scope.ops.add("circle " + new S.s_2(color) + " r " + radius + " at " + point(center) + " " + ((defaults & 16) != 0 ? "fill" : style));
    }

    static String point(long packed) {
        return "(" + R.c_2.d(packed) + "," + R.c_2.e(packed) + ")";
    }
}
