package app.vpn.ui;

import drawing.PaintScope;
import drawing.StrokeStyle;
import functions.Action1;
import geometry.SizeUtil;
import numeric.NumberUtil;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

/**
 * Draws the connection diagram: two rows, each a rail between the device ends with a filled dot
 * and a ring terminal on it.
 */
public final class ConnectionDiagramDrawer implements Action1 {
    public final long primary; // rail and ring colour
    public final long secondary; // filled dot colour

    public ConnectionDiagramDrawer(long primary, long secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object call(Object obj) {
        PaintScope canvas = (PaintScope) obj;

        // Rail and ring width in pixels, scaled from 1.7 dp.
        float wire = canvas.dpToPx((float) 1.7);
        float w = SizeUtil.width(canvas.size());

        Pair[] endpoints = new Pair[2];
        endpoints[0] = new Pair(0.34F, 0.38F);
        endpoints[1] = new Pair(0.66F, 0.62F);

        // first = vertical position of the row, second = horizontal position of the node
        for (Pair pair : CollectionsKt.listOf(endpoints)) {
            float yFrac = ((Number) pair.getFirst()).floatValue();
            float xFrac = ((Number) pair.getSecond()).floatValue();
            // Rails span 14% to 86% of the width. Example: width 300 px gives x from 42 to 258;
            // the first dot sits at 0.38 * 300 = 114.
            long start = NumberUtil.packOffset(0.14F * w, SizeUtil.height(canvas.size()) * yFrac);
            long end = NumberUtil.packOffset(0.86F * w, SizeUtil.height(canvas.size()) * yFrac);
            long primary = this.primary;
            PaintScope.drawLine(canvas, primary, start, end, wire, 1, 480);

            float dotDp = (float) 2.6;
            float dot = canvas.dpToPx(dotDp);
            float x = w * xFrac;
            long center = NumberUtil.packOffset(x, SizeUtil.height(canvas.size()) * yFrac);
            // The filled dot is drawn first so the ring of equal radius is painted over its edge.
            PaintScope.drawCircle(canvas, secondary, dot, center, null, 120);
            PaintScope.drawCircle(canvas, primary, canvas.dpToPx(dotDp),
                    NumberUtil.packOffset(x, SizeUtil.height(canvas.size()) * yFrac),
                    new StrokeStyle(wire, 0.0F, 0, 0, 30), 104);
        }
        return Unit.INSTANCE;
    }
}
