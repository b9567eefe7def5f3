/*
 * Starts WebViewActivity with a "URL" extra and checks, through Robolectric's WebView shadow, that
 * the view with id webview was last asked to load exactly that address.
 */
package com.velvatra.sdexplorer.about;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.velvatra.sdexplorer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
    @Test
    public void loadsTheUrlExtra() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("URL", "https://example.org/privacy.html");
        // setup() drives the activity through create, start and resume, so the load has already
        // been requested when the view is looked up.
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView webView = activity.findViewById(R.id.webview);
        // The shadow records the address passed to the last load call; no page is fetched.
        assertEquals("https://example.org/privacy.html", shadowOf(webView).getLastLoadedUrl());
    }
}
