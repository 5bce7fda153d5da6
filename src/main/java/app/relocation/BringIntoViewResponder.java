/*
 * Contract for objects that handle a request to bring a child's region into view, given by the
 * child's coordinates and a lazily computed bounds rectangle.
 */
package app.relocation;

import kotlin.jvm.functions.Function0;

import node.LayoutCoordinates;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface BringIntoViewResponder {

    Object bringChildIntoView(LayoutCoordinates coordinates, Function0 boundsProvider, ContinuationImpl continuation);
}
