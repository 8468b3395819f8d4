package mobi.evvivia.frame;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import scores.ScoreServer;

/**
 * Follows the program from screen to screen as Android would: the screen that an activity
 * starts is created with the intent it was given.
 */
public class Screens {
	private static String proxyHost, proxyPort;

	@SuppressWarnings("unchecked")
	public static <T extends Activity> T next(Activity from) throws ClassNotFoundException {
		Intent intent = shadowOf(from).getNextStartedActivity();
		Class<?> screen = Class.forName(intent.getComponent().getClassName());
		return (T) Robolectric.buildActivity(screen.asSubclass(Activity.class), intent).setup().get();
	}

	public static void idle() {
		shadowOf(Looper.getMainLooper()).runToEndOfTasks();
	}

	/** Robolectric plays a sound only when it knows its length. */
	public static void sounds() {
		for (int id : new int[] { R.raw.app5, R.raw.app55, R.raw.bottle }) {
			ShadowMediaPlayer.addMediaInfo(
					DataSource.toDataSource("android.resource://mobi.evvivia.frame/" + id),
					new ShadowMediaPlayer.MediaInfo(250, 0));
		}
	}

	/** The score server stand-in on loopback, in place of scores.example for this JVM. */
	public static ScoreServer scoreServer() throws java.io.IOException {
		ScoreServer server = ScoreServer.start(0);
		proxyHost = System.getProperty("http.proxyHost");
		proxyPort = System.getProperty("http.proxyPort");
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", "" + server.getPort());
		return server;
	}

	public static void stop(ScoreServer server) {
		server.stop();
		restore("http.proxyHost", proxyHost);
		restore("http.proxyPort", proxyPort);
	}

	private static void restore(String key, String value) {
		if (value == null) {
			System.clearProperty(key);
		} else {
			System.setProperty(key, value);
		}
	}
}
