package app.relocation;

import functions.Function0;

import node.LayoutCoordinates;

import suspending.ContinuationImpl;

/**
 * Implementations may return the coroutine suspended marker instead of finishing at once.
 */
public interface BringIntoViewResponder {

    Object bringChildIntoView(LayoutCoordinates coordinates, Function0 boundsProvider, ContinuationImpl continuation);
}
