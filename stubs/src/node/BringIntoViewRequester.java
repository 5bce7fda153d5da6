// Stands in for the parentRect lambda of BringIntoViewResponderNode.bringChildIntoView: the child's rect in the responder's coordinates.
package node;

import app.relocation.BringIntoViewResponderNode;

import kotlin.jvm.functions.Function0;

public final class BringIntoViewRequester implements Function0<Object> {
    private final BringIntoViewResponderNode node;
    private final LayoutCoordinates coordinates;
    private final Function0 boundsProvider;

    public BringIntoViewRequester(BringIntoViewResponderNode node, LayoutCoordinates coordinates, Function0 boundsProvider) {
        this.node = node;
        this.coordinates = coordinates;
        this.boundsProvider = boundsProvider;
    }

    @Override
    public Object invoke() {
        return BringIntoViewResponderNode.localRect(node, coordinates, boundsProvider);
    }
}
