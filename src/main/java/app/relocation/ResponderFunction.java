package app.relocation;

import kotlin.ResultKt;
import kotlin.Unit;

import geometry.Rect;

import node.LayoutNodeUtils;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;

/**
 * Asks each attached node, in order, to bring the rect (in the node's coordinates) into view. When
 * a node suspends, the position and rect are kept in the continuation and the loop goes on from
 * the next node on resume.
 */
public final class ResponderFunction {

    public final ArrayList<BringIntoViewResponderNode> nodes = new ArrayList<>();

    public final Object invoke(Object rect, ContinuationImpl completion) {
        ResponderContinuation continuation;
        if (completion instanceof ResponderContinuation && (((ResponderContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            continuation = (ResponderContinuation) completion;
            continuation.label -= Integer.MIN_VALUE;
        } else {
            continuation = new ResponderContinuation(this, completion);
        }
        ResultKt.throwOnFailure(continuation.result);
        int index;
        int size;
        Rect target;
        if (continuation.label == 0) {
            index = 0;
            size = this.nodes.size();
            target = (Rect) rect;
        } else {
            index = continuation.savedInt0 + 1;
            size = continuation.savedInt1;
            target = continuation.rect;
        }
        for (; index < size; index++) {
            BringIntoViewResponderNode node = this.nodes.get(index);
            if (!node.isAttached) {
                continue;
            }
            continuation.rect = target;
            continuation.savedInt0 = index;
            continuation.savedInt1 = size;
            continuation.label = 1;
            Rect bounds = target;
            Object done = node.bringChildIntoView(LayoutNodeUtils.coordinatesOf(node), () -> bounds, continuation);
            if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return done;
            }
        }
        return Unit.INSTANCE;
    }
}
