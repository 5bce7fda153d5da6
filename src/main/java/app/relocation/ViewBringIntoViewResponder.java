/*
 * Responder that handles bring-into-view requests through the hosting platform View. It maps the
 * child's bounds into root coordinates and asks that view to show the rectangle on screen. It
 * never suspends and returns Unit right away, even when the bounds provider yields null and
 * nothing is requested.
 */
package app.relocation;

import android.graphics.Rect;
import android.view.View;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import node.AndroidViewNode;
import node.LayoutCoordinates;
import node.LayoutNodeUtils;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ViewBringIntoViewResponder implements BringIntoViewResponder {
    public final AndroidViewNode layoutCoordinates;

    public ViewBringIntoViewResponder(AndroidViewNode layoutCoordinates) {
        this.layoutCoordinates = layoutCoordinates;
    }

    @Override
    public final Object bringChildIntoView(LayoutCoordinates coordinates, Function0 boundsProvider,
        ContinuationImpl continuation) {
        View view = LayoutNodeUtils.viewOf(this.layoutCoordinates);
        // Root-space position of the child's origin (0L), used to move the bounds from child-local
        // space to root space.
        long rootOffset = coordinates.localToRoot(0L);
        geometry.Rect bounds = (geometry.Rect) boundsProvider.invoke();
        geometry.Rect translated = bounds == null ?
            null :
            bounds.translate(rootOffset);
        if (translated != null) {
            // The int casts truncate toward zero, so a fractional edge such as 10.7 becomes 10.
            Rect rect = new Rect((int) translated.left,
                (int) translated.top,
                (int) translated.right,
                (int) translated.bottom);
            // false marks the request as not immediate.
            view.requestRectangleOnScreen(rect, false);
        }
        return Unit.INSTANCE;
    }
}
