// Stands in for androidx.compose.ui.graphics.drawscope.Stroke.
package drawing;

public class StrokeStyle extends U.g_2 {
    public StrokeStyle(float width, float miter, int cap, int join, int defaults) {
        super(width, miter, cap, join, defaults);
    }
}
