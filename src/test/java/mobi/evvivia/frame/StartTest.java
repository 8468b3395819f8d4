/*
 * Drives the program under Robolectric from the launcher through the logo, the sound choice and
 * the intro to the menu, and back to the launcher when it ends. A local score server runs for the
 * whole class, and the HTTP proxy properties point at it until it stops. soundChoice builds the
 * launcher and follows each started intent to the next screen; menu then picks sound on or off and
 * taps through the intro. The tests check the sound state, the chosen screen size, the back-key
 * dialogs and how the launcher finishes.
 */
package mobi.evvivia.frame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.evsalin.sdk.lib.and.EvsalinAdStart;
import com.evsalin.sdk.lib.and.EvsalinView;

import java.time.Duration;

import mobi.evvivia.frame.bajabuggy.LogoActivity;
import mobi.evvivia.frame.cs.CS;
import mobi.evvivia.frame.logocarnivalcurise.IntroActivity;
import mobi.evvivia.frame.logocarnivalcurise.SoundActivity;
import mobi.evvivia.frame.media.MediaPlay;
import mobi.evvivia.frame.menu.MenuActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import scores.ScoreServer;

/**
 * The program from its launcher to the menu, and back to the launcher at its end: the README's
 * start command, with the score server stand-in running beside it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class StartTest {
	/**
	 * Shared by every test: it starts once before the first test and stops after the last.
	 */
	private static ScoreServer server;

	@BeforeClass
	public static void startScoreServer() throws Exception {
		// Sets http.proxyHost and http.proxyPort for the whole JVM to the server's loopback port,
		// keeping their old values for stop.
		server = Screens.scoreServer();
	}

	@AfterClass
	public static void stopScoreServer() {
		// Puts the old proxy values back, or clears them when there were none.
		Screens.stop(server);
	}

	/**
	 * Set by soundChoice, so a test that restarts the launcher or sends it a new intent must call
	 * soundChoice first.
	 */
	private ActivityController<EvsalinAdStart> launcher;

	/** The ad stand-in, the logo and, after two seconds, the sound choice. */
	private SoundActivity soundChoice() throws Exception {
		launcher = Robolectric.buildActivity(EvsalinAdStart.class).setup();
		LogoActivity logo = Screens.next(launcher.get());
		// The logo sets CS.handNo from the screen size; the class's 480 by 800 qualifiers give
		// index 2.
		assertEquals(2, CS.handNo);
		// Moves the main looper's clock on two seconds, so the logo's delayed step runs; without
		// it the logo would not finish or start the sound choice.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertTrue(logo.isFinishing());
		return Screens.next(logo);
	}

	private MenuActivity menu(SoundActivity sound, int choice) throws Exception {
		sound.findViewById(choice).performClick();
		IntroActivity intro = Screens.next(sound);
		intro.findViewById(R.id.img_intro).performClick();
		return Screens.next(intro);
	}

	@Test
	public void startsWithMusicOnToTheMenu() throws Exception {
		// Registers the sounds' lengths, so the music-on path can play them.
		Screens.sounds();
		MenuActivity menu = menu(soundChoice(), R.id.yes);
		assertTrue(MediaPlay.isPlaySound);
		assertTrue(MediaPlay.laughSound.isPlaying());
		assertTrue(menu.findViewById(R.id.startgame).isShown());
	}

	/** A height that the sizes don't list takes the largest that fits. */
	@Test
	@Config(qualifiers = "w540dp-h960dp")
	public void anUnlistedHeightTakesTheNextSizeDown() {
		// CS.handNo is static and outlives each test, so it is reset here, and the assertion shows
		// the value the logo set for 540 by 960.
		CS.handNo = 0;
		Robolectric.buildActivity(LogoActivity.class).setup();
		assertEquals(3, CS.handNo);
	}

	@Test
	public void startsWithMusicOffToTheMenu() throws Exception {
		MenuActivity menu = menu(soundChoice(), R.id.no);
		assertFalse(MediaPlay.isPlaySound);
		assertTrue(MediaPlay.laughSound == null);
		assertTrue(menu.findViewById(R.id.startgame).isShown());
	}

	/** Back on the sound choice asks before it leaves; on the intro it returns to the choice. */
	@Test
	public void backOnTheStartScreens() throws Exception {
		SoundActivity sound = soundChoice();
		sound.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Runs the queued main-thread tasks, so the OK button's finish takes effect before the
		// check.
		Screens.idle();
		assertTrue(sound.isFinishing());

		sound = soundChoice();
		sound.findViewById(R.id.no).performClick();
		IntroActivity intro = Screens.next(sound);
		intro.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(intro.isFinishing());
		assertTrue(Screens.next(intro) instanceof SoundActivity);
	}

	/** Back on the menu asks first; OK ends the game, and the launcher shows its closing ad. */
	@Test
	public void menuExitEndsAtTheClosingAd() throws Exception {
		MenuActivity menu = menu(soundChoice(), R.id.no);
		menu.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		// The negative button only closes the dialog and leaves the menu open.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		Screens.idle();
		assertFalse(menu.isFinishing());
		menu.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Screens.idle();
		assertTrue(menu.isFinishing());

		// Brings the launcher back to the front, as after the menu ends; it shows its ad view,
		// finishes once its queued tasks run, and starts no other screen.
		launcher.stop().restart().start().resume();
		ViewGroup ad = (ViewGroup) ((ViewGroup) launcher.get().findViewById(android.R.id.content)).getChildAt(0);
		assertTrue(ad.getChildAt(0) instanceof EvsalinView);
		assertFalse(launcher.get().isFinishing());
		Screens.idle();
		assertTrue(launcher.get().isFinishing());
		assertTrue(shadowOf(launcher.get()).getNextStartedActivity() == null);
	}

	@Test
	public void exitExtraFinishesAtOnce() throws Exception {
		soundChoice();
		// The exit extra finishes the launcher at once, with no idling needed.
		launcher.newIntent(new Intent(launcher.get(), EvsalinAdStart.class).putExtra("exit", true));
		assertTrue(launcher.get().isFinishing());
	}

	@Test
	public void returnWithoutExitShowsTheClosingAd() throws Exception {
		soundChoice();
		// Starts the launcher again with only CLEAR_TOP set; delivering that intent shows the
		// closing ad, which finishes after idling.
		EvsalinAdStart.vRetFE(true);
		Intent back = shadowOf(launcher.get()).getNextStartedActivity();
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, back.getFlags());
		launcher.newIntent(back);
		assertFalse(launcher.get().isFinishing());
		Screens.idle();
		assertTrue(launcher.get().isFinishing());
	}
}
