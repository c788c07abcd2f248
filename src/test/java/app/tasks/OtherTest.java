/*
 * Exercises several unrelated tasks through TaskTest.run: loading the emoji font (id 2), ending a
 * fragment view transition (14), asking fragments for an enter transition callback (15),
 * forwarding web view client events (20, 21), showing a selected session (22) and writing bytes to
 * a stream (23). Robolectric shadows supply the package manager and content resolver entries the
 * font load reads, and each test checks the state or callbacks left behind.
 */
package app.tasks;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import androidx.fragment.app.E0;
import androidx.fragment.app.Fragment;
import io.flutter.plugins.webviewflutter.WebViewClientProxyApi;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class OtherTest extends TaskTest {
    Context context = RuntimeEnvironment.getApplication();

    /**
     * Id 2 gives either a failure to v or font bytes to w; both complete one future, so the caller
     * gets whichever arrives within five seconds, and get throws TimeoutException if neither does.
     */
    Object loadFont(ThreadPoolExecutor executor) throws Exception {
        CompletableFuture<Object> result = new CompletableFuture<>();
        run(new emoji.FontLoadTask(context), new android.support.v4.media.session.a_2() {
            public void v(Throwable failure) {
                result.complete(failure);
            }

            public void w(byte[] font) {
                result.complete(font);
            }
        }, executor, 2);
        return result.get(5, TimeUnit.SECONDS);
    }

    @Test
    public void loadsEmojiFont() throws Exception {
        ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 0, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        // With no provider registered the load fails with a plain RuntimeException and the
        // executor is shut down afterwards.
        assertEquals(RuntimeException.class, loadFont(executor).getClass());
        assertTrue(executor.isShutdown());

        ProviderInfo provider = new ProviderInfo();
        provider.authority = "fonts";
        provider.applicationInfo = new ApplicationInfo();
        provider.applicationInfo.flags = ApplicationInfo.FLAG_SYSTEM;
        ResolveInfo info = new ResolveInfo();
        info.providerInfo = provider;
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), info);
        shadowOf(context.getContentResolver()).registerInputStream(Uri.parse("content://fonts"), new ByteArrayInputStream(new byte[] {1, 2}));
        executor = new ThreadPoolExecutor(1, 1, 0, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        assertArrayEquals(new byte[] {1, 2}, (byte[]) loadFont(executor));
        // The second executor also shuts down after a successful load, so awaitTermination returns
        // true.
        assertTrue(executor.awaitTermination(5, TimeUnit.SECONDS));
    }

    @Test
    public void endsViewTransition() {
        FrameLayout container = new FrameLayout(context);
        View view = new View(context);
        container.addView(view);
        container.startViewTransition(view);
        // A view removed after startViewTransition keeps its parent until the transition ends, so
        // the null parent checked below shows that id 14 ended it.
        container.removeView(view);
        androidx.fragment.app.e_2 effect = new androidx.fragment.app.e_2();
        effect.c = new E0();
        effect.c.a = new androidx.fragment.app.x0_2();
        // A null container throws NullPointerException; with the container, the effect lands in
        // the completed list of effect.c.a.
        assertThrows(NullPointerException.class, () -> run(null, view, effect, 14));
        run(container, view, effect, 14);
        assertNull(view.getParent());
        assertEquals(List.of(effect), effect.c.a.completed);
    }

    @Test
    public void picksEnterTransitionFragment() {
        List<String> asked = new ArrayList<>();
        E0 in = operation("in", asked);
        E0 out = operation("out", asked);
        androidx.fragment.app.n_2 transition = new androidx.fragment.app.n_2();
        // Across the two dispatches, the second with o set, asked records the in fragment and then
        // the out fragment.
        run(in, out, transition, 15);
        transition.o = true;
        run(in, out, transition, 15);
        assertEquals(List.of("in", "out"), asked);
    }

    /**
     * Builds an operation whose fragment logs its name each time its enter transition callback is
     * asked for, and returns null.
     */
    static E0 operation(String name, List<String> asked) {
        E0 operation = new E0();
        operation.c = new Fragment() {
            public android.app.SharedElementCallback getEnterTransitionCallback() {
                asked.add(name);
                return null;
            }
        };
        return operation;
    }

    @Test
    public void handsWebViewEventsOn() {
        WebViewClientProxyApi api = new WebViewClientProxyApi();
        WebViewClientProxyApi.WebViewClientImpl client = new WebViewClientProxyApi.WebViewClientImpl(api);
        WebView view = new WebView(context);
        // Ids 20 and 21 forward a loading request and a client certificate request, both null
        // here, into the api's events in that order.
        run(client, view, null, 20);
        run(client, view, null, 21);
        assertEquals(List.of(Arrays.asList("requestLoading", view, null), Arrays.asList("onReceivedClientCertRequest", view, null)), api.events);
    }

    @Test
    public void selectsSession() {
        session.SessionController controller = new session.SessionController();
        session.SelectionTask task = new session.SelectionTask(controller);
        // A response without a payload shows its id with no payloads; one with a payload shows the
        // new id and that payload, and dirty stays false.
        run(task, "a", new session.SessionResponse(1, null), 22);
        assertEquals("a", controller.shownId);
        assertTrue(controller.shownPayloads.isEmpty());
        session.Payload payload = new session.Payload();
        run(task, "b", new session.SessionResponse(2, payload), 22);
        assertEquals("b", controller.shownId);
        assertEquals(List.of(payload), controller.shownPayloads);
        assertFalse(controller.dirty);
    }

    @Test
    public void writesBytesAndSwallowsFailure() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Id 23 writes the given bytes to the stream; the second dispatch shows an IOException
        // from the stream does not escape run.
        run(new session.StreamWriter(bytes), new byte[] {7}, null, 23);
        assertArrayEquals(new byte[] {7}, bytes.toByteArray());
        run(new session.StreamWriter(new OutputStream() {
            public void write(int b) throws IOException {
                throw new IOException();
            }
        }), new byte[] {7}, null, 23);
    }
}
