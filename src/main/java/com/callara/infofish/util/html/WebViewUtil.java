/*
 * Wraps a server HTML fragment in a full page and loads it, so text and images fit the WebView's
 * width.
 */
package com.callara.infofish.util.html;

import android.app.Activity;
import android.webkit.WebSettings;
import android.webkit.WebView;

/** Shows an HTML fragment from the server in a WebView, scaled to the screen's width. */
public class WebViewUtil {
    public static void loadDataUtil(WebView webView, String html, Activity activity) {
        WebSettings settings = webView.getSettings();
        settings.setDefaultTextEncodingName("utf-8");
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // The viewport meta sizes the page to the device, and the img rule shrinks wide pictures
        // to the screen while keeping their aspect ratio; a null html gives an empty body.
        String page = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<style>img{max-width:100%;height:auto}</style></head><body>"
                + (html == null ? "" : html) + "</body></html>";
        webView.loadDataWithBaseURL(null, page, "text/html", "utf-8", null);
    }
}
