// Stands in for androidx.compose.animation.core.Easing.
package easing;

public interface EasingCurve {
    float transform(float fraction);
}
