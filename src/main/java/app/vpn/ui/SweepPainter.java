/*
 * Draws a small single-colour icon, an open arc and a short bar, both stroked at width j0(2.6).
 */
package app.vpn.ui;

import kotlin.jvm.internal.Intrinsics;

public final class SweepPainter implements u1.c_2 {
    public SweepPainter(long color) {
        this.color = color;
    }

    // Draws an open arc with a short vertical bar through its gap
    @Override
    public final Object h(Object obj) {
        U.d_2 drawScope = (U.d_2) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        float strokeWidth = drawScope.j0((float) 2.6f);
        // The arc radius is 0.34 of R.f_2.c of the canvas size; the arc's box is a square twice
        // that wide, placed by subtracting the radius from both centre coordinates.
        float minSide = R.f_2.c(drawScope.b()) * 0.34f;
        // The centre sits j0(1) past half of R.f_2.b of the size.
        float centerY = drawScope.j0(1) + (R.f_2.b(drawScope.b()) / 2);
        long offset = x1.a_2.d(R.f_2.d(drawScope.b()) / 2, centerY);
        long offset2 = x1.a_2.d(R.c_2.d(offset) - minSide, R.c_2.e(offset) - minSide);
        // Starting at -60 and sweeping 300 degrees leaves a 60-degree gap between 240 and 300
        // degrees.
        drawScope.h(this.color, -60.0f, 300.0f, offset2, x1.a_2.e(minSide * 2, minSide * 2), 1.0f, new U.g_2(strokeWidth, 0.0f, 1, 0, 26), null, 3);
        long color = this.color;
        // The bar keeps the centre's first coordinate and runs from j0(3) beyond the arc radius to
        // j0(1) short of the centre.
        U.d_2.j(drawScope, color, x1.a_2.d(R.c_2.d(offset), (R.c_2.e(offset) - minSide) - drawScope.j0(3)), x1.a_2.d(R.c_2.d(offset), R.c_2.e(offset) - drawScope.j0(1)), strokeWidth, 1, 480);
        return kotlin.Unit.INSTANCE;
    }

    public final long color;
}
