// Stands in for animateColorAsState and InfiniteTransition.animateFloat: remembered m.C_2 states driven by the main looper's clock.
package animation;

import m.C_2;

/**
 * Later calls ignore a changed duration, and infinite a changed range, which Compose's animations
 * take up.
 */
public final class Animate {
    public static z.J0_2 color(long target, int durationMs, Object composer) {
        runtime.ComposerImpl c = (runtime.ComposerImpl) composer;
        S.s_2 goal = new S.s_2(target);
        Object slot = c.G();
        if (slot == z.k_2.a) {
            slot = new C_2(c, false, durationMs, goal, goal);
            c.W(slot);
        }
        C_2 animation = (C_2) slot;
        if (!goal.equals(animation.to)) {
            animation.from = animation.f.getValue();
            animation.to = goal;
            animation.start = android.os.SystemClock.uptimeMillis();
            c.animate(animation);
        }
        return animation.f;
    }

    public static C_2 infinite(float from, float to, int durationMs, Object composer) {
        runtime.ComposerImpl c = (runtime.ComposerImpl) composer;
        Object slot = c.G();
        if (slot == z.k_2.a) {
            slot = new C_2(c, true, durationMs, from, to);
            c.W(slot);
            c.animate((C_2) slot);
        }
        return (C_2) slot;
    }
}
