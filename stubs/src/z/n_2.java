// Stands in for androidx.compose.runtime.Composer; runtime.ComposerImpl does the work.
package z;

/**
 * An abstract class here, whereas Compose's Composer is an interface.
 */
public abstract class n_2 {
    public boolean M;
    public int N;

    public abstract boolean x();

    public abstract void K();

    public abstract void O(int key);

    public abstract void p(boolean isNode);

    public abstract Object G();

    public abstract void W(Object value);

    public abstract boolean g(Object value);

    public abstract void Q();

    public abstract void k(k0.n_2 factory);

    public abstract void Z();

    public abstract f0_2 l();

    public abstract Object j(Object local);

    public abstract n_2 startRestartGroup(int key);

    public abstract runtime.ScopeUpdate endRestartGroup();
}
