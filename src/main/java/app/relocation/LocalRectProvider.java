/*
 * Zero-argument function object that defers the node's localRect conversion. Each invoke calls
 * BringIntoViewResponderNode.localRect with the node, child coordinates and bounds provider
 * captured at construction, so the result reflects layout at call time rather than at creation.
 * The superclass constructor receives reflective metadata that names that static function.
 */
package app.relocation;

import kotlin.jvm.functions.Function0;

import node.LayoutCoordinates;

import runtime.FunctionReference;
import runtime.LocalRectOwner;

public final class LocalRectProvider extends FunctionReference implements Function0 {

    public final BringIntoViewResponderNode node;

    public final LayoutCoordinates coordinates;

    /**
     * Despite its name, this holds the child's bounds provider, which localRect calls, not a
     * local-rect function.
     */
    public final Function0 localRectFn;

    public LocalRectProvider(BringIntoViewResponderNode node, LayoutCoordinates coordinates, Function0 boundsProvider) {
        super(0, LocalRectOwner.class, "localRect", "bringChildIntoView$localRect(Landroidx/compose/foundation/relocation/BringIntoViewResponderNode;Landroidx/compose/ui/layout/LayoutCoordinates;Lkotlin/jvm/functions/Function0;)Landroidx/compose/ui/geometry/Rect;", 0);
        this.node = node;
        this.coordinates = coordinates;
        this.localRectFn = (Function0) boundsProvider;
    }

    @Override
    public final Object invoke() {
        return BringIntoViewResponderNode.localRect(this.node, this.coordinates, (Function0) this.localRectFn);
    }
}
