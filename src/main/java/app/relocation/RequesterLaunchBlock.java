/*
 * Runs, as a suspend lambda, the search for a node's responder, then asks that responder to bring
 * the node's coordinates into view with the given requester. invokeSuspend runs its work only from
 * label 0. Label 1 marks a call already handed to the parent, so a resume only returns Unit.
 */
package app.relocation;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

import modifier.ModifierNode;

import node.AndroidViewNode;
import node.BringIntoViewRequester;
import node.LayoutNodeUtils;

import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Hands the request to the nearest responder above the node; without one, the view that holds
 * the composition is asked. A detached node requests nothing.
 */
public final class RequesterLaunchBlock extends SuspendLambda implements Function2<Object, Object, Object> {

    public final BringIntoViewResponderNode node;

    public final BringIntoViewRequester requester;

    public int label;

    public RequesterLaunchBlock(BringIntoViewResponderNode node, BringIntoViewRequester requester, Continuation continuation) {
        super(2, continuation);
        this.node = node;
        this.requester = requester;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RequesterLaunchBlock) this.create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new RequesterLaunchBlock(this.node, this.requester, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // A resumed block (label 1), or a node that is not attached, ends here with Unit and
        // requests nothing.
        if (this.label != 0 || !this.node.isAttached) {
            return Unit.INSTANCE;
        }
        ModifierNode ancestor = LayoutNodeUtils.ancestorOf(this.node, BringIntoViewResponderNode.responderKey);
        AndroidViewNode root = LayoutNodeUtils.rootOf(this.node);
        // An ancestor carrying responderKey wins over the root view, so a node nested inside a
        // responder never reaches ViewBringIntoViewResponder.
        BringIntoViewResponder parent = ancestor != null ?
            (BringIntoViewResponder) ancestor :
            root != null ? new ViewBringIntoViewResponder(root) : null;
        if (parent == null) {
            return Unit.INSTANCE;
        }
        // Set before the call, so the resume after a suspension falls into the early return above.
        this.label = 1;
        Object done = parent.bringChildIntoView(LayoutNodeUtils.coordinatesOf(this.node), this.requester, this);
        return done == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? done : Unit.INSTANCE;
    }
}
