/*
 * Runs, as a suspend lambda, one request to bring a child's rect into view through the node's
 * pendingRequests queue. invoke builds a fresh copy through create, then invokeSuspend acts as a
 * two-state machine on label: state 0 hands a LocalRectProvider to the queue, and state 1 is the
 * resume after the queue suspended.
 */
package app.relocation;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import node.LayoutCoordinates;

import queue.RequestQueue;

import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Hands the child's rect, computed when the queue asks, to the node's own request queue. A node
 * without a queue requests nothing here.
 */
public final class LocalRectLaunchBlock extends SuspendLambda implements Function2<Object, Object, Object> {

    public final BringIntoViewResponderNode node;

    public final LayoutCoordinates coordinates;

    public final Function0 boundsProvider;

    public int label;

    public LocalRectLaunchBlock(BringIntoViewResponderNode node, LayoutCoordinates coordinates, Function0 boundsProvider, Continuation continuation) {
        // Arity 2 matches Function2: a scope and a continuation.
        super(2, continuation);
        this.node = node;
        this.coordinates = coordinates;
        this.boundsProvider = boundsProvider;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invocation starts a new instance at label 0, so one block can be launched more than
        // once.
        return ((LocalRectLaunchBlock) this.create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new LocalRectLaunchBlock(this.node, this.coordinates, this.boundsProvider, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A resume with a failure rethrows here, before any state is read.
        ResultKt.throwOnFailure(result);
        RequestQueue queue = this.node.pendingRequests;
        // A resumed call (label 1) has already handed its request over.
        if (this.label == 0 && queue != null) {
            this.label = 1;
            Object done = queue.bringChildIntoView(new LocalRectProvider(this.node, this.coordinates, this.boundsProvider), this);
            // On suspension the marker goes back to the caller, and the queue resumes this block
            // later at label 1.
            if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return done;
            }
        }
        return Unit.INSTANCE;
    }
}
