/*
 * Modifier node that answers bring-into-view requests from descendants and offers responderKey as
 * its provided value. bringChildIntoView wraps each request in a BringIntoViewRequester and runs
 * BringIntoViewCoroutine inside coroutineScope, so it returns only after that coroutine's two
 * children finish. localRect converts a child's bounds into this node's own coordinate space. It
 * gives a result only after onPlaced has set attached.
 */
package app.relocation;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;

import geometry.Rect;

import helpers.WindowHelper;

import keys.ModifierLocalKey;

import layout.LayoutNode;

import modifier.ModifierNode;

import node.BringIntoViewRequester;
import node.LayoutAwareNode;
import node.LayoutCoordinates;
import node.LayoutNodeUtils;
import node.ScopedNode;

import queue.RequestQueue;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.CoroutineScopeKt;

public final class BringIntoViewResponderNode extends ModifierNode implements BringIntoViewResponder, LayoutAwareNode, ScopedNode {
    public static final ModifierLocalKey responderKey = new ModifierLocalKey(17);
    public RequestQueue pendingRequests;
    /**
     * Set only by onPlaced. Until then localRect returns null even when the inherited isAttached
     * flag is true.
     */
    public boolean attached;

    /**
     * Returns null when this node is not attached or not yet placed, when the child's node is
     * detached, or when the bounds provider yields null. Otherwise it shifts the child's bounds by
     * the top-left corner of the child's bounding box in this node's space; for example, bounds
     * (0,0,10,10) with the box at (30,40) give (30,40,40,50).
     */
    public static final Rect localRect(BringIntoViewResponderNode node, LayoutCoordinates childCoordinates, Function0 boundsProvider) {
        boolean isAttached = node.isAttached;
        Rect rect = null;
        if (isAttached && node.attached) {
            LayoutCoordinates coordinates = LayoutNodeUtils.coordinatesOf(node);
            if (!childCoordinates.getNode().isAttached) {
                childCoordinates = null;
            }
            if (childCoordinates != null) {
                Rect bounds = (Rect) boundsProvider.invoke();
                if (bounds != null) {
                    Rect boundingBox = coordinates.localBoundingBoxOf(childCoordinates, false);
                    rect = bounds.translate(WindowHelper.offset(boundingBox.left, boundingBox.top));
                }
            }
        }
        return rect;
    }

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }

    @Override
    public final Object getProvidedValue() {
        return responderKey;
    }

    @Override
    public final Object bringChildIntoView(LayoutCoordinates coordinates, Function0 boundsProvider, ContinuationImpl continuation) {
        BringIntoViewRequester requester = new BringIntoViewRequester(this, coordinates, boundsProvider);
        Object result = CoroutineScopeKt.coroutineScope(new BringIntoViewCoroutine(this, coordinates, boundsProvider, requester, null), continuation);
        // A suspended marker is passed through so the caller suspends; any completed result is
        // reported as Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ?
            result :
            Unit.INSTANCE;
    }

    @Override
    public final void onPlaced(LayoutNode layoutNode) {
        this.attached = true;
    }
}
