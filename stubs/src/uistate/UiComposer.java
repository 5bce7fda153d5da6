// Stands in for androidx.compose.runtime.Composer; runtime.ComposerImpl implements it.
package uistate;

/**
 * Declares only a handful of Composer's many members.
 */
public interface UiComposer {
    boolean isSkipping();

    void skipRest();

    void startGroup(int key);

    void endGroup(boolean isNode);

    Object remembered();

    void remember(Object value);

    boolean hasChanged(Object value);

    z.n_2 startRestartGroup(int key);

    runtime.ScopeUpdate endRestartGroup();
}
