/*
 * Continuation for a suspending ResponderFunction call; it keeps the call's state across a
 * suspension in its label, result, spilled and saved fields. On resume, invokeSuspend stores the
 * result, sets the label's top bit and re-enters outer.invoke with itself as the continuation.
 */
package app.relocation;

import geometry.Rect;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResponderContinuation extends ContinuationImpl {

    public int label;

    public Object result;

    public Object[] spilledVariables;

    public int savedInt0;

    public int savedInt1;

    public Rect rect;

    public final ResponderFunction outer;

    public ResponderContinuation(ResponderFunction outer, ContinuationImpl completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 1 << 31;
        return this.outer.invoke(null, this);
    }
}
