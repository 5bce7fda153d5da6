// Stands in for androidx.compose.runtime.ComposerImpl: runs the composables from the root, keeps remembered values by group path and slot, and builds a fresh node tree each pass.
package runtime;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.DisposableHandle;

public class ComposerImpl extends z.n_2 implements uistate.UiComposer {
    static final Set<ComposerImpl> LIVE = new CopyOnWriteArraySet<>();
    static ComposerImpl composing;

    public boolean inserting;
    public int compoundKeyHash;
    public node.UiNode root, current;
    public CompositionLocalMap provided;
    public final CoroutineScope scope = CoroutineScopeKt.MainScope();
    public final List<m.C_2> running = new ArrayList<>();
    final Handler handler = new Handler(Looper.getMainLooper());
    final Object view, content;
    Map<String, Object> slots = new HashMap<>(), old = new HashMap<>();
    Set<String> groups = new HashSet<>(), oldGroups = new HashSet<>();
    Set<Object> reads = ConcurrentHashMap.newKeySet();
    Frame f;
    final ArrayDeque<Frame> stack = new ArrayDeque<>();
    boolean composed, pending, framing;

    static final class Frame {
        final String path;
        final boolean insert;
        final node.UiNode parent;
        final Map<String, Integer> seen = new HashMap<>();
        int slot;
        boolean read;

        Frame(String path, boolean insert, node.UiNode parent) {
            this.path = path;
            this.insert = insert;
            this.parent = parent;
        }
    }

    public ComposerImpl(Object view, Object content) {
        this.view = view;
        this.content = content;
        LIVE.add(this);
        compose();
    }

    /**
     * Every pass reruns the root content and builds a new node tree, whereas Compose recomposes
     * only invalidated scopes and keeps its nodes.
     */
    void compose() {
        slots = new HashMap<>();
        groups = new HashSet<>();
        reads = ConcurrentHashMap.newKeySet();
        root = current = new node.UiNode();
        provided = new CompositionLocalMap();
        provided.put(l0.W_2.f, view);
        stack.clear();
        f = new Frame("", !composed, root);
        sync();
        ComposerImpl outer = composing;
        composing = this;
        try {
            ((kotlin.jvm.functions.Function2) content).invoke(this, Integer.valueOf(0));
        } finally {
            composing = outer;
        }
        composed = true;
        drop(slots);
        old = slots;
        oldGroups = groups;
    }

    // Disposes the effects whose slots this pass did not keep.
    void drop(Map<String, Object> kept) {
        for (Map.Entry<String, Object> e : old.entrySet()) {
            if (kept.get(e.getKey()) != e.getValue() && e.getValue() instanceof DisposableHandle) {
                ((DisposableHandle) e.getValue()).dispose();
            }
        }
    }

    /**
     * Disposes only remembered DisposableHandle values, whereas Compose notifies every remembered
     * RememberObserver.
     */
    public void dispose() {
        LIVE.remove(this);
        handler.removeCallbacksAndMessages(null);
        drop(Collections.emptyMap());
        old.clear();
        running.clear();
        CoroutineScopeKt.cancel(scope, (java.util.concurrent.CancellationException) null);
    }

    public static void read(Object state) {
        ComposerImpl c = composing;
        if (c != null) {
            c.reads.add(state);
        }
    }

    public static void written(Object state) {
        for (ComposerImpl c : LIVE) {
            if (c.reads.contains(state)) {
                c.invalidate();
            }
        }
    }

    void invalidate() {
        synchronized (this) {
            if (pending) {
                return;
            }
            pending = true;
        }
        handler.post(() -> {
            synchronized (this) {
                pending = false;
            }
            compose();
        });
    }

    /**
     * Frames come from 32 ms delayed posts, not from the display frame clock that Compose uses.
     */
    public void animate(m.C_2 animation) {
        if (!running.contains(animation)) {
            running.add(animation);
        }
        if (!framing) {
            framing = true;
            handler.postDelayed(this::frame, 32);
        }
    }

    void frame() {
        long now = SystemClock.uptimeMillis();
        running.removeIf(a -> !a.tick(now));
        framing = !running.isEmpty();
        if (framing) {
            handler.postDelayed(this::frame, 32);
        }
    }

    void enter(String key) {
        String path = f.path + '/' + key + '#' + f.seen.merge(key, 1, Integer::sum);
        stack.push(f);
        f = new Frame(path, f.insert || !oldGroups.contains(path), current);
        groups.add(path);
        sync();
    }

    void exit() {
        current = f.parent;
        f = stack.pop();
        sync();
    }

    void sync() {
        M = inserting = f.insert;
        N = compoundKeyHash = f.path.hashCode();
    }

    // Opens a node with its policy, locals and modifier; close it with p(true).
    public node.UiNode open(Object policy, compose.Modifier modifier) {
        Q();
        Z();
        current.policy = policy;
        current.locals = provided;
        current.keyHash = N;
        if (modifier != null) {
            current.modifier = modifier;
        }
        return current;
    }

    /**
     * Never skips, so every composable runs in full on each pass, whereas Compose skips groups
     * whose inputs are unchanged.
     */
    @Override
    public boolean x() {
        return false;
    }

    @Override
    public void K() {
    }

    @Override
    public void O(int key) {
        enter(String.valueOf(key));
    }

    @Override
    public void p(boolean isNode) {
        exit();
    }

    @Override
    public Object G() {
        String key = f.path + ':' + f.slot++;
        f.read = true;
        Object value = old.containsKey(key) ? old.get(key) : z.k_2.a;
        if (value != z.k_2.a) {
            slots.put(key, value);
        }
        return value;
    }

    @Override
    public void W(Object value) {
        slots.put(f.path + ':' + (f.read ? f.slot - 1 : f.slot++), value);
        f.read = false;
    }

    @Override
    public boolean g(Object value) {
        Object before = G();
        boolean changed = before == z.k_2.a || !Objects.equals(before, value);
        if (changed) {
            W(value);
        }
        f.read = false;
        return changed;
    }

    @Override
    public void Q() {
        enter("node");
    }

    @Override
    public void k(k0.n_2 factory) {
        add(factory.create());
    }

    @Override
    public void Z() {
        add(new node.UiNode());
    }

    void add(node.UiNode child) {
        current.children.add(child);
        current = child;
    }

    @Override
    public z.f0_2 l() {
        return provided;
    }

    @Override
    public Object j(Object local) {
        locals.CompositionLocal key = (locals.CompositionLocal) local;
        return provided.containsKey(key) ? provided.get(key) : key.defaultFactory.invoke();
    }

    @Override
    public ComposerImpl startRestartGroup(int key) {
        O(key);
        return this;
    }

    /**
     * Always returns a scope, whereas Compose returns null when the group read no state.
     */
    @Override
    public ScopeUpdate endRestartGroup() {
        exit();
        return new ScopeUpdate();
    }

    public boolean getSkipping() {
        return x();
    }

    @Override
    public boolean isSkipping() {
        return x();
    }

    /**
     * Empty body, whereas Compose's skipToGroupEnd moves past the group's remaining slots and
     * nodes.
     */
    public void skipToGroupEnd() {
    }

    @Override
    public void skipRest() {
    }

    public void startReplaceGroup(int key) {
        O(key);
    }

    @Override
    public void startGroup(int key) {
        O(key);
    }

    public void end(boolean isNode) {
        exit();
    }

    @Override
    public void endGroup(boolean isNode) {
        exit();
    }

    public Object rememberedValue() {
        return G();
    }

    @Override
    public Object remembered() {
        return G();
    }

    public void updateRememberedValue(Object value) {
        W(value);
    }

    @Override
    public void remember(Object value) {
        W(value);
    }

    public boolean changed(Object value) {
        return g(value);
    }

    public boolean changedInstance(Object value) {
        return g(value);
    }

    @Override
    public boolean hasChanged(Object value) {
        return g(value);
    }

    public void startReusableNode() {
        Q();
    }

    public void createNode(node.NodeFactory factory) {
        k(factory);
    }

    public void useNode() {
        Z();
    }

    public CompositionLocalMap currentCompositionLocalMap() {
        return provided;
    }
}
