/*
 * Starts a separate Java process that runs the stub from source with the page file. The first line
 * the stub prints supplies the proxy port, which is set before the main screen is built. Native
 * graphics mode lets the decor view draw into a real bitmap, saved as PNG. The stub process is
 * destroyed in finally whether or not any step throws.
 */
package caihuamianfei.tingshu2;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.core.CategoryTab;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start here, with Robolectric as its host: runs the backend stand-in from stubs/, points
 * the JVM's proxy at it, opens TabAcrhdfbgrf, waits for the backend fetch, prints what the screen
 * holds and writes it to target/screen.png. Run: mvn -q test -Dtest=Launcher
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

	@Test
	public void run() throws Exception {
		// Reuses the running JVM's launcher path, falling back to java on the PATH. Giving it a
		// .java file runs that file from source.
		String java = ProcessHandle.current().info().command().orElse("java");
		// redirectErrorStream merges the stub's stderr into stdout, so the line read below is the
		// first it prints on either stream.
		Process backend = new ProcessBuilder(java, "stubs/BackendStub.java", "stubs/shenhehoutai.html").redirectErrorStream(true).start();
		try {
			// readLine blocks until the stub prints a line; the port is taken as everything after
			// the last colon in it.
			String started = new BufferedReader(new InputStreamReader(backend.getInputStream())).readLine();
			System.out.println(started);
			System.setProperty("http.proxyHost", "127.0.0.1");
			System.setProperty("http.proxyPort", started.substring(started.lastIndexOf(':') + 1));

			TabAcrhdfbgrf activity = Robolectric.buildActivity(TabAcrhdfbgrf.class).setup().get();
			// The same wait as the tests use: up to 200 rounds of 50 ms, idling the main looper
			// each round.
			for (int i = 0; i < 200 && shadowOf(activity.webPageFragment.webView).getLastLoadedUrl() == null; i++) {
				Thread.sleep(50);
				shadowOf(Looper.getMainLooper()).idle();
			}

			System.out.println("title: " + ((TextView) activity.findViewById(R.id.tv_title)).getText());
			for (CategoryTab tab : activity.tabs) {
				// A tab is reported as selected when its text colour is opaque black, the colour
				// the selected style gives.
				System.out.println("tab " + tab.getTabIndex() + ": " + tab.getText() + (tab.getCurrentTextColor() == 0xFF000000 ? " (selected)" : ""));
			}
			System.out.println("page: " + activity.viewPager.getCurrentItem() + " " + activity.getSupportFragmentManager().getFragments().get(activity.viewPager.getCurrentItem()).getClass().getSimpleName());
			System.out.println("web view: " + shadowOf(activity.webPageFragment.webView).getLastLoadedUrl());
			System.out.println("status1: " + activity.getSharedPreferences("yemian", Context.MODE_PRIVATE).getString("status1", null));

			View root = activity.getWindow().getDecorView();
			// The bitmap is sized from the decor view, which setup() has already measured and laid
			// out.
			Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
			root.draw(new Canvas(screen));
			// The path is relative to the working directory, and FileOutputStream throws if the
			// target directory does not exist.
			try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
				screen.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			System.out.println("screen: target/screen.png");
		} finally {
			backend.destroy();
		}
	}
}
