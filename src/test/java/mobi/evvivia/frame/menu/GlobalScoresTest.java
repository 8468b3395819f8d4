/*
 * Tests online score submission and the global list over HTTP against a local ScoreServer, which
 * is started before each test and stopped after it. Requests run off the main thread, so the until
 * helper polls a condition while draining the main looper and fails after about ten seconds. The
 * cases are a successful submit followed by a best-first listing, filtering of the name field,
 * cancelling a submit in progress, and both screens failing when the server is down.
 */
package mobi.evvivia.frame.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.net.ServerSocket;
import java.util.function.BooleanSupplier;

import mobi.evvivia.frame.R;
import mobi.evvivia.frame.Screens;
import mobi.evvivia.frame.cs.CS;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import scores.ScoreServer;

/**
 * Scores submitted from the score card and listed by Global scores, through the score server
 * stand-in on loopback, which the JVM's proxy settings put in place of scores.example.
 */
@RunWith(RobolectricTestRunner.class)
public class GlobalScoresTest {
	/**
	 * A fresh server for each test; one test stops it early so that both requests fail.
	 */
	private ScoreServer server;

	@Before
	public void startScoreServer() throws Exception {
		server = Screens.scoreServer();
	}

	@After
	public void stopScoreServer() {
		Screens.stop(server);
	}

	/** The network runs off the main thread; its answer arrives on the main looper. */
	private static void until(BooleanSupplier done) throws InterruptedException {
		// Up to 500 polls of 20 ms, about ten seconds. Each poll idles the main looper so that
		// posted results are delivered before the condition is checked again.
		for (int wait = 0; !done.getAsBoolean(); wait++) {
			if (wait == 500) {
				fail("no answer");
			}
			Thread.sleep(20);
			Screens.idle();
		}
	}

	private static AlertDialog dialog() {
		// Takes the latest dialog of any kind and casts it, so it is only called where an
		// AlertDialog is expected.
		return (AlertDialog) ShadowAlertDialog.getLatestDialog();
	}

	/** Submit on the score card of a game that totalled the given score. */
	private static ShowGameScoreActivity submit(int total, String name) throws Exception {
		// The card submits CS.allscores, so the total is set before the card opens.
		CS.allscores = total;
		ShowGameScoreActivity card = Robolectric.buildActivity(ShowGameScoreActivity.class,
				new Intent().putExtra("isGameOver", true)).setup().get();
		card.findViewById(R.id.submitscore).performClick();
		AlertDialog entry = dialog();
		((EditText) entry.findViewById(R.id.username_edit)).setText(name);
		((EditText) entry.findViewById(R.id.EditText_email)).setText(name + "@scores.example");
		entry.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Screens.idle();
		// Waits for the result message: a different dialog that is showing and is not the progress
		// dialog.
		until(() -> dialog() != entry && dialog().isShowing() && !dialog().getClass().getName().contains("Progress"));
		return card;
	}

	private static String message(AlertDialog dialog) {
		// Reads the standard message view of an AlertDialog.
		return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
	}

	private static GlobalScoreActivity globalScores() throws Exception {
		MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
		menu.findViewById(R.id.globalscore).performClick();
		// Global scores first shows a loading ProgressDialog, and it must be gone once the list
		// activity starts.
		ProgressDialog loading = (ProgressDialog) ShadowDialog.getLatestDialog();
		assertEquals(menu.getString(R.string.loading_dialog), shadowOf(loading).getMessage());
		until(() -> shadowOf(menu).peekNextStartedActivity() != null);
		assertFalse(loading.isShowing());
		return Screens.next(menu);
	}

	@Test
	public void submittedScoresAreListedBestFirst() throws Exception {
		// After a successful submit, the dialog's button leads to the menu and clears the total.
		ShowGameScoreActivity card = submit(40, "Ann Lee");
		assertEquals("Score submission successful!", message(dialog()));
		dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Screens.idle();
		assertTrue(Screens.next(card) instanceof MenuActivity);
		assertEquals(0, CS.allscores);
		submit(70, "Bob");

		GlobalScoreActivity list = globalScores();
		// Each row pairs a name view with a score view; with two entries the third row stays
		// empty.
		int[][] rows = { { R.id.grank1, R.id.gscore1 }, { R.id.grank2, R.id.gscore2 }, { R.id.grank3, R.id.gscore3 } };
		String[][] shown = new String[3][2];
		for (int i = 0; i < 3; i++) {
			shown[i][0] = ((TextView) list.findViewById(rows[i][0])).getText().toString();
			shown[i][1] = ((TextView) list.findViewById(rows[i][1])).getText().toString();
		}
		// The higher score is listed first, whatever the order of submission.
		assertEquals("[[Bob, 70], [Ann Lee, 40], [, ]]", java.util.Arrays.deepToString(shown));
		assertEquals(View.GONE, list.findViewById(R.id.errortext).getVisibility());
	}

	@Test
	public void aSymbolTypedInTheNameIsDropped() throws Exception {
		ShowGameScoreActivity card = Robolectric.buildActivity(ShowGameScoreActivity.class,
				new Intent().putExtra("isGameOver", true)).setup().get();
		card.findViewById(R.id.submitscore).performClick();
		EditText name = (EditText) dialog().findViewById(R.id.username_edit);
		// The text is appended in three pieces so the input filter sees each one; the bracketed
		// piece is dropped whole and the space before the surname survives.
		name.getText().append("Ann");
		name.getText().append("<b>");
		name.getText().append(" Lee");
		assertEquals("Ann Lee", name.getText().toString());
	}

	/** Cancel while submitting leaves for the menu; the answer that comes later is dropped. */
	@Test
	public void cancelWhileSubmittingGoesToTheMenu() throws Exception {
		// Port 0 binds a free port. The socket accepts but never answers, so with the proxy port
		// pointed at it the submission stays pending.
		try (ServerSocket silent = new ServerSocket(0)) {
			System.setProperty("http.proxyPort", "" + silent.getLocalPort());
			CS.allscores = 40;
			ShowGameScoreActivity card = Robolectric.buildActivity(ShowGameScoreActivity.class,
					new Intent().putExtra("isGameOver", true)).setup().get();
			card.findViewById(R.id.submitscore).performClick();
			// The entry dialog's positive button sends the score, and the next dialog is the
			// submitting one, whose positive button cancels.
			dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			Screens.idle();
			AlertDialog submitting = dialog();
			submitting.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			Screens.idle();
			// Cancelling clears the total and goes to the menu at once.
			assertEquals(0, CS.allscores);
			assertTrue(Screens.next(card) instanceof MenuActivity);
			// Closing the socket ends the pending request, and the loop waits, up to about ten
			// seconds, until its result is posted to the main looper.
			silent.close();
			for (int wait = 0; shadowOf(Looper.getMainLooper()).isIdle(); wait++) {
				assertTrue("no answer", wait < 500);
				Thread.sleep(20);
			}
			Screens.idle();
			// After the late result runs, the latest dialog is still the submitting one, so no
			// result dialog appeared.
			assertSame(submitting, dialog());
		}
	}

	@Test
	public void withTheServerDownBothFail() throws Exception {
		// With the server stopped, both the submit and the list request fail.
		server.stop();
		submit(40, "Ann");
		assertEquals("Connection failed", message(dialog()));

		GlobalScoreActivity list = globalScores();
		// On failure the list shows a toast and the error text and hides the score view.
		assertEquals(list.getString(R.string.connecterror), ShadowToast.getTextOfLatestToast());
		assertEquals(View.VISIBLE, list.findViewById(R.id.errortext).getVisibility());
		assertEquals(View.GONE, list.findViewById(R.id.globalscore).getVisibility());
	}
}
