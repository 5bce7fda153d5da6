/*
 * One class, selected by kind, that acts as an easing curve, a colour transfer curve, a value
 * listener and a node factory. Only apply depends on kind. Kind 1 encodes linear values to sRGB,
 * kind 2 decodes, and any other kind returns the input unchanged. The other three methods do the
 * same thing whatever the kind.
 */
package app.vpn.ui;

import colorspace.TransferCurve;
import easing.EasingCurve;
import listeners.ValueListener;
import modifiers.Node;
import modifiers.NodeDefaults;
import modifiers.NodeFactory;
import targets.Target;

public final class ColorTransform implements EasingCurve, TransferCurve, ValueListener, NodeFactory {
    public final int kind;

    public ColorTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public double apply(double value) {
        switch (kind) {
            case 1:
                {
                    // sRGB encoding (linear to gamma)
                    double magnitude;
                    // The curve works on the absolute value and copySign restores the sign
                    // afterwards, so negative inputs mirror the positive curve.
                    if (value < 0.0) {
                        magnitude = -value;
                    } else {
                        magnitude = value;
                    }
                    double divisor;
                    // Above the threshold the result is (m^(1/2.4) - 0.05213) / 0.94787, which
                    // equals 1.055·m^(1/2.4) - 0.055. Below it the result is m / 0.0774, which is
                    // 12.92·m.
                    if (magnitude >= 0.0031308049535603718) {
                        magnitude = Math.pow(magnitude, 0.4166666666666667) - 0.05213270142180095;
                        divisor = 0.9478672985781991;
                    } else {
                        divisor = 0.07739938080495357;
                    }
                    return Math.copySign(magnitude / divisor, value);
                }
            case 2:
                {
                    // sRGB decoding (gamma to linear)
                    double magnitude;
                    if (value < 0.0) {
                        magnitude = -value;
                    } else {
                        magnitude = value;
                    }
                    // This inverts kind 1: ((m + 0.055) / 1.055)^2.4 above 0.04045, or m / 12.92
                    // below it. For example, 0.5 decodes to about 0.214, and kind 1 maps 0.214
                    // back to about 0.5.
                    return Math.copySign(magnitude >= 0.04045
                            ? Math.pow(0.9478672985781991 * magnitude + 0.05213270142180095, 2.4)
                            : magnitude * 0.07739938080495357, value);
                }
            // Kinds 0 and 3 and above are the identity.
            default:
                return value;
        }
    }

    /**
     * Identity easing, so an animation using it advances linearly.
     */
    @Override
    public float transform(float fraction) {
        return fraction;
    }

    /**
     * Builds a Node for the given target with NodeDefaults.DEFAULT.
     */
    @Override
    public Node create(Target target) {
        return new Node(target, NodeDefaults.DEFAULT);
    }

    /**
     * Deliberately ignores every value it receives.
     */
    @Override
    public void onValue(Object value) {
    }
}
