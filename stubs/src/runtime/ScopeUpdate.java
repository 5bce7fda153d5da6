// Stands in for androidx.compose.runtime.ScopeUpdateScope: records the lambda that can repeat a restart group.
package runtime;

public final class ScopeUpdate {
    public kotlin.jvm.functions.Function2 block;

    public void updateScope(kotlin.jvm.functions.Function2 block) {
        this.block = block;
    }
}
