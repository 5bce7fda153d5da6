/*
 * Coroutine body that stores an index into the MainViewModel's retryCountState. ActionHandler2
 * launches it for each Integer it receives.
 */
package app.vpn.ui;

import kotlin.ResultKt;

public final class SetValueCoroutine extends o1.i_2 implements u1.e_2 {
    public final MainViewModel this$0;
    public final int $index;

    public SetValueCoroutine(MainViewModel mainViewModel, int index, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.this$0 = mainViewModel;
        this.$index = index;
    }

    @Override
    public final kotlin.coroutines.Continuation i(Object obj, kotlin.coroutines.Continuation completion) {
        // The scope argument is ignored; only the view model and index are copied.
        return new SetValueCoroutine(this.this$0, this.$index, completion);
    }

    @Override // u1.e_2
    public final Object e(Object obj, Object obj2) {
        SetValueCoroutine setValueCoroutine = (SetValueCoroutine) i((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // k's return value is discarded and Unit is returned.
        setValueCoroutine.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Boxes the index into a new Integer on each run and sets it as the state's new value.
        this.this$0.retryCountState.setValue(new Integer(this.$index));
        return kotlin.Unit.INSTANCE;
    }
}
