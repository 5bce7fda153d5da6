/*
 * Dispatches one callback by kind. Kind 0 takes an Integer and launches a SetValueCoroutine on the
 * MainViewModel's viewModelScope. Any other kind null-checks its argument and calls a() on the
 * target. Both branches return Unit.
 */
package app.vpn.ui;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ActionHandler2 implements u1.c_2 {
    /**
     * Selects the branch in h. Only 0 takes the view-model path; every other value takes the a()
     * path.
     */
    public final int kind;
    public final Object target;

    public ActionHandler2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // u1.c_2
    public final Object h(Object obj) {
        switch (this.kind) {
            case 0: {
                // Forward the value to the view model on its scope
                int value = (Integer) obj;
                // Kind 0 requires target to be a MainViewModel, or this cast throws
                // ClassCastException.
                MainViewModel viewModel = (MainViewModel) this.target;
                // The launch returns at once, so retryCountState may be updated only after h has
                // returned.
                BuildersKt.launch(viewModel.viewModelScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetValueCoroutine(viewModel, value, null));
                return kotlin.Unit.INSTANCE;
            }
            default: {
                u.S_2 actionScope = (u.S_2) obj;
                // The argument is only checked for null; its contents are never read.
                Intrinsics.checkNotNullParameter(actionScope, "$this$KeyboardActions");
                ((u1.a_2) this.target).a();
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
