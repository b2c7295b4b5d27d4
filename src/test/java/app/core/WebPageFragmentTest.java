/*
 * Robolectric tests for WebPageFragment inside the main screen. The backend page is faked by
 * pointing the JVM's HTTP proxy either at a local HttpServer or at a port just closed, so the
 * fetch fails. Each test starts the app and polls until the web view has loaded a URL. The tests
 * cover the URL chosen and the status saved, the script loaded at full progress, the link filter,
 * full-screen video, and the back key sequence.
 */
package app.core;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import caihuamianfei.tingshu2.TabAcrhdfbgrf;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WebPageFragmentTest {

	/**
	 * Null when a test never started a server, which stopBackend checks for.
	 */
	private HttpServer backend;

	@After
	public void stopBackend() {
		if (backend != null) {
			backend.stop(0);
		}
		// Proxy settings are JVM-wide system properties, so they are cleared after every test to
		// keep the next test off this one's server.
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
	}

	/** The JVM's proxy points at a tiny server that answers the backend address with this page. */
	private void backendServes(String page) throws Exception {
		// Port 0 lets the system pick a free port; backlog 0 asks for the system default.
		backend = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		// Every request goes through the proxy, so the backend's absolute URL arrives here and is
		// routed by its path alone.
		backend.createContext("/shenhehoutai.html", exchange -> {
			byte[] body = page.getBytes(UTF_8);
			// The content length is the UTF-8 byte count, which differs from the character count
			// for the Chinese text in these pages.
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		backend.start();
		proxyTo(backend.getAddress().getPort());
	}

	private void backendUnreachable() throws Exception {
		// The socket closes on leaving the try, so nothing listens on that port afterwards and
		// connections through the proxy fail.
		try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			proxyTo(closed.getLocalPort());
		}
	}

	private void proxyTo(int port) {
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(port));
	}

	/** Starts the app and waits until the backend fetch has loaded a page. */
	private TabAcrhdfbgrf startApp() throws Exception {
		TabAcrhdfbgrf activity = Robolectric.buildActivity(TabAcrhdfbgrf.class).setup().get();
		// Polls up to 200 times at 50 ms, about 10 seconds. It idles the main looper each round so
		// work posted to the main thread can run.
		for (int i = 0; i < 200 && loadedUrl(activity) == null; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return activity;
	}

	/**
	 * Null until the web view has been asked to load something.
	 */
	private String loadedUrl(TabAcrhdfbgrf activity) {
		return shadowOf(activity.webPageFragment.webView).getLastLoadedUrl();
	}

	@Test
	public void backendPageIsLoadedAndItsStatusSaved() throws Exception {
		backendServes("<p>菜谱1软件开始5,0,7,a,b,c,d,m.example.org/book菜谱1软件结束</p>");
		TabAcrhdfbgrf activity = startApp();

		assertEquals("http://m.example.org/book", loadedUrl(activity));
		assertEquals("5", activity.getSharedPreferences("yemian", Context.MODE_PRIVATE).getString("status1", null));
	}

	@Test
	public void defaultPageWhenBackendIsUnreachableOrHasNoMarkers() throws Exception {
		// A failed connection and a page without the markers both fall back to the same default
		// site.
		backendUnreachable();
		assertEquals("https://m.lrts.me/", loadedUrl(startApp()));

		backendServes("<p>维护中</p>");
		assertEquals("https://m.lrts.me/", loadedUrl(startApp()));
	}

	@Test
	public void progressLoadsTheCleanUpScriptOfAKnownSiteOnly() throws Exception {
		backendUnreachable();
		TabAcrhdfbgrf activity = startApp();
		List<String> loaded = new ArrayList<>();
		// Records URLs instead of loading them, so the loaded scripts can be inspected.
		WebView page = new WebView(activity) {
			@Override
			public void loadUrl(String url) {
				loaded.add(url);
			}
		};

		// Full progress on the default site loads two scripts: one defining hideOther, then one
		// running it every 100 ms.
		activity.webPageFragment.videoChromeClient.onProgressChanged(page, 100);
		assertEquals(2, loaded.size());
		assertTrue(loaded.get(0).startsWith("javascript:function hideOther() {") && loaded.get(0).contains("lr-footer"));
		assertEquals("javascript:setInterval(hideOther,100);", loaded.get(1));

		loaded.clear();
		// On a site the fragment does not recognise, full progress loads nothing.
		activity.webPageFragment.pageUrl = "www.unknown.example/";
		activity.webPageFragment.videoChromeClient.onProgressChanged(page, 100);
		assertTrue(loaded.isEmpty());
	}

	@Test
	public void linkFilterBlocksAdsKeepsWebLinksAndHandsOtherSchemesOn() throws Exception {
		backendUnreachable();
		TabAcrhdfbgrf activity = startApp();
		WebView webView = activity.webPageFragment.webView;
		WebViewClient client = webView.getWebViewClient();

		// Both blocked examples share wwxx in their path and return true, so they are not loaded.
		// Plain web links return false and load in the page. Other schemes are handed to the
		// system and also return true.
		assertTrue(client.shouldOverrideUrlLoading(webView, "https://ads.example/wwxx/1207ywsb.html?id=1"));
		assertTrue(client.shouldOverrideUrlLoading(webView, "http://promo.example/hmwwxx/a.html"));
		assertFalse(client.shouldOverrideUrlLoading(webView, "https://m.lrts.me/book/1"));
		assertFalse(client.shouldOverrideUrlLoading(webView, "http://m.qingting.fm/"));
		assertTrue(client.shouldOverrideUrlLoading(webView, "tel:10086"));

		// Only the tel link starts an activity, so it is the next started Intent, an ACTION_VIEW
		// on the same string.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("tel:10086", intent.getDataString());
	}

	@Test
	public void fullScreenVideoAndBackToThePage() throws Exception {
		backendUnreachable();
		TabAcrhdfbgrf activity = startApp();
		WebPageFragment fragment = activity.webPageFragment;
		View video = new View(activity);
		boolean[] hidden = { false };

		// The callback sets the flag, which shows that the fragment tells the page when full
		// screen ends.
		fragment.videoChromeClient.onShowCustomView(video, () -> hidden[0] = true);
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
		assertEquals(View.GONE, fragment.webView.getVisibility());
		assertEquals(View.VISIBLE, fragment.videoContainer.getVisibility());
		assertSame(video, fragment.videoContainer.getChildAt(0));

		// Back in full screen only leaves it: portrait again, the video view removed and hidden,
		// the page visible, and the activity still running.
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
		assertEquals(View.GONE, fragment.videoContainer.getVisibility());
		assertEquals(0, fragment.videoContainer.getChildCount());
		assertEquals(View.VISIBLE, fragment.webView.getVisibility());
		assertTrue(hidden[0]);
		assertFalse(activity.isFinishing());

		// The base WebChromeClient returns null here, so a non-null poster shows the fragment
		// supplies its own.
		assertNotNull(fragment.videoChromeClient.getDefaultVideoPoster());
	}

	@Test
	public void backKeyGoesBackInThePageThenAsksBeforeFinishing() throws Exception {
		backendUnreachable();
		TabAcrhdfbgrf activity = startApp();
		WebView webView = activity.webPageFragment.webView;
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

		// With history to go back to, back moves the page back once and is consumed.
		shadowOf(webView).setCanGoBack(true);
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
		assertEquals(1, shadowOf(webView).getGoBackInvocations());

		// Without history, the first press shows a prompt. After waiting 2100 ms, longer than the
		// prompt's window, the next press prompts again instead of finishing. A press right after
		// that second prompt finishes the activity.
		shadowOf(webView).setCanGoBack(false);
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		assertEquals("再按一次后退键退出程序", ShadowToast.getTextOfLatestToast());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		assertEquals(2, ShadowToast.shownToastCount());
		assertFalse(activity.isFinishing());

		activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		assertTrue(activity.isFinishing());
	}
}
