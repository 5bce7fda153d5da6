// Stands in for a (value) -> Unit listener.
package listeners;

public interface ValueListener {
    void onValue(Object value);
}
