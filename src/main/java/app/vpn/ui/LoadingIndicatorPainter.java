/*
 * Paints the connection indicator from several animated values: a line with two fixed end markers,
 * two travelling dots on it, two expanding rings, a background-coloured circle, a track arc and
 * progress arcs. The dots and rings are drawn only when animating is true, the sweep arc only when
 * arcSweep is positive, and the 86-degree arc only in the Connecting state. Each animated value is
 * read from its holder during the draw, so every redraw uses the current frame.
 */
package app.vpn.ui;

import z.J0_2;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingIndicatorPainter implements u1.c_2 {
    public LoadingIndicatorPainter(
            boolean animating, ColorPalette colors, ConnectionState state, J0_2 brush,
            m.C_2 pulse, m.C_2 pulseRing, J0_2 arcSweep, m.C_2 connectingArc
    ) {
        this.animating = animating;
        this.colors = colors;
        this.state = state;
        this.brush = brush;
        this.pulse = pulse;
        this.pulseRing = pulseRing;
        this.arcSweep = arcSweep;
        this.connectingArc = connectingArc;
    }

    @Override
    public final Object h(Object obj) {
        U.d_2 drawScope = (U.d_2) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        float span = R.f_2.b(drawScope.b());
        float factor = 2;
        // center is half of span and serves as the second coordinate for the line, the dots, the
        // end markers and the ring centre.
        float center = span / factor;
        float inset = drawScope.j0((float) 12);
        boolean animating = this.animating;
        ColorPalette colorPalette = this.colors;
        float lineEnd = R.f_2.d(drawScope.b()) - inset;
        U.d_2.j(drawScope, ((S.s_2) this.brush.getValue()).a, x1.a_2.d(inset, center), x1.a_2.d(lineEnd, center), drawScope.j0(factor), 0, 496);
        if (animating) {
            // Two dots travel along the line, fading in and out near its ends
            int dot = 0;
            while (dot < 2) {
                // Adding dot * 0.5 puts the second dot half a cycle behind the first, and % 1
                // wraps the sum; with pulse 0.7 the two dots get phases 0.7 and 0.2.
                float phase = ((((Number) this.pulse.f.getValue()).floatValue()) + (((float) dot) * 0.5f)) % 1.0f;
                // Alpha rises over the first 0.12 of the phase and falls over the last 0.12:
                // phases 0.06 and 0.94 both give 0.5, and any phase from 0.12 to 0.88 gives 1.
                float alpha = (phase < 0.12f ? phase / 0.12f : phase > 0.88f ? (1.0f - phase) / 0.12f : 1.0f);
                // Position runs from lineEnd at phase 0 to inset at phase 1, so each dot moves
                // from the end of the line toward its start as the phase grows.
                U.d_2.W(drawScope, S.s_2.b(colorPalette.accentText, alpha), drawScope.j0(4), x1.a_2.d(lineEnd - ((lineEnd - inset) * phase), center), null, 120);
                dot++;
            }
        }
        // The two markers sit j0(9) in from each end of the line.
        for (Number endpoint : CollectionsKt.listOf(new Float[] {inset + drawScope.j0(9), lineEnd - drawScope.j0(9)})) {
            float position = endpoint.floatValue();
            U.d_2.W(drawScope, this.colors.background, drawScope.j0(9), x1.a_2.d(position, center), null, 120);
            U.d_2.W(drawScope, this.colors.text, drawScope.j0(7), x1.a_2.d(position, center), new U.g_2(drawScope.j0(4), 0.0f, 0, 0, 30), 104);
        }
        long ringCenter = x1.a_2.d(R.f_2.d(drawScope.b()) / factor, center);
        float ringRadius = drawScope.j0(92);
        if (animating) {
            // Expanding, fading rings around the central circle
            int ring = 0;
            while (ring < 2) {
                // Uses the same half-cycle offset as the dots; each ring's alpha falls from 0.5 at
                // phase 0 to 0 at phase 1 while its radius grows from ringRadius to 1.46 times
                // ringRadius.
                float ringPhase = ((((Number) this.pulseRing.f.getValue()).floatValue()) + (((float) ring) * 0.5f)) % 1.0f;
                U.d_2.W(drawScope, S.s_2.b(this.colors.accentText, (1.0f - ringPhase) * 0.5f), ringRadius * ((ringPhase * 0.46f) + 1.0f), ringCenter, new U.g_2(drawScope.j0((float) 1.5f), 0.0f, 0, 0, 30), 104);
                ring++;
            }
        }
        // Drawn after the rings, with a radius equal to the smallest ring radius.
        U.d_2.W(drawScope, this.colors.background, ringRadius, ringCenter, null, 120);
        float strokeWidth = drawScope.j0(6);
        // The arc radius is pulled in by half the stroke width; scaled values of 92 and 6 give 89.
        float arcRadius = ringRadius - strokeWidth / factor;
        long arcSize = x1.a_2.e(arcRadius * factor, arcRadius * factor);
        // The top-left corner and the square size form the arc's bounding box, centred on
        // ringCenter.
        long arcTopLeft = x1.a_2.d(R.c_2.d(ringCenter) - arcRadius, R.c_2.e(ringCenter) - arcRadius);
        U.d_2.W(drawScope, this.colors.line, arcRadius, ringCenter, new U.g_2(strokeWidth, 0.0f, 0, 0, 30), 104);
        // The sweep is arcSweep * 360 degrees starting at -90, so 0.25 draws 90 degrees; nothing
        // is drawn at zero or below.
        if (((Number) this.arcSweep.getValue()).floatValue() > 0.0f) {
            drawScope.h(this.colors.accentText, -90.0f, ((Number) this.arcSweep.getValue()).floatValue() * 360.0f, arcTopLeft, arcSize, 1.0f, new U.g_2(strokeWidth, 0.0f, 1, 0, 26), null, 3);
        }
        if (this.state == ConnectionState.Connecting) {
            // A fixed 86-degree arc whose start follows connectingArc, offset by -90 like the
            // sweep arc.
            drawScope.h(this.colors.accentText, ((Number) this.connectingArc.f.getValue()).floatValue() - 90.0f, 86.0f, arcTopLeft, arcSize, 1.0f, new U.g_2(strokeWidth, 0.0f, 1, 0, 26), null, 3);
        }
        return kotlin.Unit.INSTANCE;
    }

    public final boolean animating;
    public final ColorPalette colors;
    public final J0_2 brush;
    public final J0_2 arcSweep;
    public final m.C_2 connectingArc;
    public final m.C_2 pulse;
    public final m.C_2 pulseRing;
    public final ConnectionState state;
}
