/*
 * Runs library pieces directly under Robolectric: a bring-into-view responder chain, the emoji
 * font loader's failure reporting and shutdown, and the sRGB encode and decode transforms.
 */
package systems.zenraro.dns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.view.View;
import app.relocation.BringIntoViewResponderNode;
import app.relocation.ResponderFunction;
import app.vpn.ui.ColorTransform;
import helpers.WindowHelper;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.BuildersKt;
import modifier.ModifierNode;
import node.AndroidViewNode;
import node.LayoutCoordinates;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import queue.RequestQueue;

@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest {
    @Test
    public void bringIntoViewReachesRootView() throws Exception {
        List<Rect> asked = new ArrayList<>();
        AndroidViewNode root = new AndroidViewNode();
        root.view = new View(RuntimeEnvironment.getApplication()) {
            @Override
            public boolean requestRectangleOnScreen(Rect r, boolean now) {
                return asked.add(new Rect(r));
            }
        };
        BringIntoViewResponderNode node = new BringIntoViewResponderNode();
        node.parent = root;
        node.isAttached = true;
        node.onPlaced(new layout.LayoutNode());
        node.pendingRequests = new RequestQueue();
        // Fixed geometry: the node's box is 40 by 40 and localToRoot always returns the offset (5,
        // 20).
        node.coordinates = new LayoutCoordinates() {
            public ModifierNode getNode() {
                return node;
            }

            public geometry.Rect localBoundingBoxOf(LayoutCoordinates c, boolean clip) {
                return new geometry.Rect(0, 0, 40, 40);
            }

            public long localToRoot(long p) {
                return WindowHelper.offset(5, 20);
            }
        };
        ResponderFunction fn = new ResponderFunction();
        // A default responder precedes the configured one; only the configured one reaches the
        // root view.
        fn.nodes.add(new BringIntoViewResponderNode());
        fn.nodes.add(node);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> fn.invoke(new geometry.Rect(1, 2, 11, 12.7f), (ContinuationImpl) c));
        // The request (1, 2, 11, 12.7) shifted by (5, 20) gives 6, 22, 16 and 32.7, which reaches
        // the view as 32.
        assertEquals(List.of(new Rect(6, 22, 16, 32)), asked);
        // The pending queue keeps the request in local coordinates, unshifted and with its
        // fraction.
        geometry.Rect queued = node.pendingRequests.requests.peek();
        assertEquals(12.7f, queued.bottom, 0);
        assertEquals(1f, queued.left, 0);
    }

    @Test
    public void emojiLoaderReportsAndShutsDown() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        // With no font provider installed the loader fails at once; a system-flagged provider for
        // the emoji font intent moves the failure to loading metadata from its authority.
        assertEquals("EmojiCompat font provider not available on this device.", load(ctx));
        ResolveInfo info = new ResolveInfo();
        info.providerInfo = new ProviderInfo();
        info.providerInfo.authority = "fonts.test";
        info.providerInfo.applicationInfo = new ApplicationInfo();
        info.providerInfo.applicationInfo.flags = ApplicationInfo.FLAG_SYSTEM;
        shadowOf(ctx.getPackageManager()).addResolveInfoForIntent(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), info);
        assertEquals("Cannot load emoji metadata from fonts.test", load(ctx));
    }

    private static String load(Context ctx) throws Exception {
        // Capacity two holds a second, unexpected report; the executor must then terminate within
        // 20 seconds and the queue be empty, so exactly one failure is reported.
        BlockingQueue<Throwable> failed = new ArrayBlockingQueue<>(2);
        ThreadPoolExecutor ex = new X0.k_2(ctx).load(new c0.c_2() {
            @Override
            public void B(Throwable t) {
                failed.add(t);
            }
        });
        String message = failed.poll(20, TimeUnit.SECONDS).getMessage();
        assertTrue(ex.awaitTermination(20, TimeUnit.SECONDS));
        assertTrue(failed.isEmpty());
        return message;
    }

    @Test
    public void srgbRoundTrips() {
        ColorTransform encode = new ColorTransform(1), decode = new ColorTransform(2);
        // Checks both sRGB segments: 0.5 on the power curve gives 1.055·0.5^(1/2.4) − 0.055 ≈
        // 0.7354, and 0.002 on the linear part gives 12.92 × 0.002 = 0.02584.
        assertEquals(0.7354, encode.apply(0.5), 1e-4);
        assertEquals(0.02584, encode.apply(0.002), 1e-5);
        // Round trips in both orders must hold to 1e-12, including the negative value -0.5.
        for (double v : new double[] {0.002, 0.03, 0.2, 0.5, 0.9, -0.5}) {
            assertEquals(v, decode.apply(encode.apply(v)), 1e-12);
            assertEquals(v, encode.apply(decode.apply(v)), 1e-12);
        }
    }
}
