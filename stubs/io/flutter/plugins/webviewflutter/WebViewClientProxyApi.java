// Stand-in for the Flutter web view plugin: the events reach a list in place of the Dart side.
package io.flutter.plugins.webviewflutter;

import android.webkit.ClientCertRequest;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WebViewClientProxyApi {
    public final List events = new ArrayList();

    public static class WebViewClientImpl extends WebViewClient {
        public final WebViewClientProxyApi api;

        public WebViewClientImpl(WebViewClientProxyApi api) {
            this.api = api;
        }

        public static void e(WebViewClientImpl impl, WebView view, WebResourceRequest request) {
            impl.api.events.add(Arrays.asList("requestLoading", view, request));
        }

        public static void s(WebViewClientImpl impl, WebView view, ClientCertRequest request) {
            impl.api.events.add(Arrays.asList("onReceivedClientCertRequest", view, request));
        }
    }
}
