// Stands in for InfiniteTransition.TransitionAnimationState: a state f moved by the composition's frame clock, once or repeating.
package m;

import app.vpn.ui.ColorTransform;

public final class C_2 implements kotlinx.coroutines.DisposableHandle {
    static final ColorTransform EASING = new ColorTransform(0), ENCODE = new ColorTransform(1), DECODE = new ColorTransform(2);
    public final z.c0_2 f;
    final runtime.ComposerImpl owner;
    final boolean repeat;
    final int duration;
    public Object from, to;
    public long start = android.os.SystemClock.uptimeMillis();

    public C_2(runtime.ComposerImpl owner, boolean repeat, int duration, Object from, Object to) {
        this.owner = owner;
        this.repeat = repeat;
        this.duration = duration;
        this.from = from;
        this.to = to;
        f = new z.c0_2(from, z.P_2.i);
    }

    // Sets the value for the time now; false once a single run has ended.
    public boolean tick(long now) {
        float time = (now - start) / (float) duration;
        float x = EASING.transform(repeat ? time % 1 : Math.min(1, time));
        f.setValue(from instanceof Float ? (Float) from + ((Float) to - (Float) from) * x : new S.s_2(mix(((S.s_2) from).a, ((S.s_2) to).a, x)));
        return repeat || time < 1;
    }

    // Colour channels mixed in linear light; alpha mixed as is.
    static long mix(long a, long b, float x) {
        int p = (int) (a >>> 32), q = (int) (b >>> 32), out = 0;
        for (int shift = 0; shift < 32; shift += 8) {
            double u = (p >>> shift & 255) / 255.0, v = (q >>> shift & 255) / 255.0;
            double w = shift == 24 ? u + (v - u) * x : ENCODE.apply(DECODE.apply(u) + (DECODE.apply(v) - DECODE.apply(u)) * x);
            out |= (int) Math.round(w * 255) << shift;
        }
        return (long) out << 32;
    }

    @Override
    public void dispose() {
        owner.running.remove(this);
    }
}
