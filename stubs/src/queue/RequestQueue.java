// Stands in for a scrollable container's BringIntoViewRequestPriorityQueue: the rects its children asked to show.
package queue;

import geometry.Rect;

import java.util.concurrent.ConcurrentLinkedQueue;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

public final class RequestQueue {
    public final ConcurrentLinkedQueue<Rect> requests = new ConcurrentLinkedQueue<>();

    /** Queues the rect the provider gives now; a null rect asks for nothing. */
    public Object bringChildIntoView(Function0 localRect, Continuation continuation) {
        Rect rect = (Rect) localRect.invoke();
        if (rect != null) {
            requests.add(rect);
        }
        return Unit.INSTANCE;
    }
}
