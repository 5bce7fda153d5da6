/*
 * Suspend lambda that a responder node passes to coroutineScope, so one bring-into-view request
 * splits into two child coroutines. invoke builds a fresh instance through create, which copies
 * the captured node, coordinates, bounds provider and requester and stores the scope argument,
 * then runs invokeSuspend once. That body launches LocalRectLaunchBlock with the node, coordinates
 * and bounds provider, and RequesterLaunchBlock with the node and requester. Both run in the same
 * scope with default start, so the enclosing coroutineScope call returns only after both finish.
 */
package app.relocation;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import node.BringIntoViewRequester;
import node.LayoutCoordinates;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class BringIntoViewCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final LayoutCoordinates coordinates;

    /**
     * Set by create from its scope argument rather than by the constructor. invokeSuspend casts it
     * to CoroutineScope, so create must run before invokeSuspend.
     */
    public Object scope;

    public final BringIntoViewResponderNode node;

    public final Function0 boundsProvider;

    public final BringIntoViewRequester requester;

    public BringIntoViewCoroutine(BringIntoViewResponderNode node, LayoutCoordinates coordinates, Function0 boundsProvider, BringIntoViewRequester requester, Continuation continuation) {
        super(2, continuation);
        this.node = node;
        this.coordinates = coordinates;
        this.boundsProvider = (Function0) boundsProvider;
        this.requester = requester;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((BringIntoViewCoroutine) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        BringIntoViewCoroutine coroutine = new BringIntoViewCoroutine(this.node, this.coordinates, (Function0) this.boundsProvider, this.requester, continuation);
        coroutine.scope = scope;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resume value carries a failure; on a normal start the value is Unit.
        ResultKt.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope) this.scope;
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LocalRectLaunchBlock(this.node, this.coordinates, (Function0) this.boundsProvider, null));
        // Only the second launch's Job is returned. The body never suspends itself; the wait for
        // both children comes from the enclosing coroutineScope.
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RequesterLaunchBlock(this.node, this.requester, null));
    }
}
