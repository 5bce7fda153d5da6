// Stands in for androidx.lifecycle.LifecycleRegistry: the activity's lifecycle state and its observers; `a` holds the coroutine scope.
package androidx.lifecycle;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

public class w_2 {
    public static final int DESTROYED = 0, INITIALIZED = 1, CREATED = 2, STARTED = 3, RESUMED = 4;

    public interface Observer {
        void onStateChanged(int state);
    }

    public final AtomicReference a = new AtomicReference();
    private final CopyOnWriteArrayList<Observer> observers = new CopyOnWriteArrayList<>();
    private volatile int state = INITIALIZED;

    public int getCurrentState() {
        return state;
    }

    public void addObserver(Observer o) {
        // Only stored; LifecycleRegistry also replays events up to the current state.
        observers.addIfAbsent(o);
    }

    public void removeObserver(Observer o) {
        observers.remove(o);
    }

    public void moveTo(int state) {
        this.state = state;
        for (Observer o : observers) {
            o.onStateChanged(state);
        }
    }
}
