/*
 * Drives first-place matches end to end through the Innings helper, which plays touches and frames
 * on a Robolectric activity. Each test then checks the static counters in CS, the saved level and
 * match progress, and the intent that opens the score card. The @Before method restores the
 * 480x800 settings and a zeroed running total, because CS fields are static and carry over between
 * tests. The cases are a won level leading into the next one, a level lost by wickets and by
 * overs, the per-ball scoring rules, and text drawn on a small screen.
 */
package mobi.evvivia.frame.game.activity;

import static mobi.evvivia.frame.game.activity.Innings.LEFT;
import static mobi.evvivia.frame.game.activity.Innings.RIGHT;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.KeyEvent;

import mobi.evvivia.frame.R;
import mobi.evvivia.frame.Screens;
import mobi.evvivia.frame.cs.CS;
import mobi.evvivia.frame.menu.MenuActivity;
import mobi.evvivia.frame.menu.ShowGameScoreActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The match of the first place, GameScreen, from a level row to the score card.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class FirstPlaceMatchTest {

	/**
	 * Runs before each test: CS is static, so without this reset a previous test's screen size or
	 * total would leak into the asserted sums.
	 */
	@Before
	public void screen() {
		Innings.screen();
		CS.allscores = 0;
	}

	/**
	 * The first place's level progress as a string from the default preferences, "0" when nothing
	 * was saved.
	 */
	private static String levelLock(Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context).getString(CS.SAVE_LEVEL_1_LOCK, "0");
	}

	/**
	 * The match progress counter from its own private preferences file, 0 when absent.
	 */
	private static int matchLock(Context context) {
		return context.getSharedPreferences(CS.SAVE_MATCH_LOCK, Context.MODE_PRIVATE).getInt(CS.match_lock, 0);
	}

	/** Level 1: 12 runs in two overs, two wickets. Two sixes win it; Next Level plays level 2. */
	@Test
	public void levelWonOpensTheNextLevel() throws Exception {
		// Row 0 of place "0" is level 1, and the Innings constructor has already tapped past the
		// target panel.
		Innings innings = new Innings(Innings.fromRow("0", 0));
		// A left swing at 95% of the flight scores six, and two sixes make the 12 that level 1
		// needs.
		innings.shot(LEFT, 95);
		innings.shot(LEFT, 95);
		assertTrue(innings.screen.isInningsOver);
		assertEquals(12, CS.hitScores);
		assertEquals(12, CS.MYPLAYERScores[0]);
		assertEquals(2, CS.MYPLAYER6[0]);
		assertEquals(2, CS.myplayBall[0]);
		// The level score and the running total both read 22 while the runs are 12, so the level
		// score is more than runs; allscores equals it because setup zeroed it.
		assertEquals(22, CS.onelevelscores);
		assertEquals(22, CS.allscores);
		// Winning level 1 saves "1", which opens row 1, and raises match progress to 1.
		assertEquals("1", levelLock(innings.activity));
		assertEquals(1, matchLock(innings.activity));

		// scoreCard consumes the started intent, so the next check sees no further started
		// activity.
		Intent card = innings.scoreCard();
		assertEquals(ShowGameScoreActivity.class.getName(), card.getComponent().getClassName());
		assertNull(shadowOf(innings.activity).getNextStartedActivity());
		// Each default is the opposite of the expected value, so a missing extra fails the
		// assertion.
		assertFalse(card.getBooleanExtra("isGameOver", true));
		assertFalse(card.getBooleanExtra("isAllDone", true));
		// The card already carries the next level's settings: level 2, a target of 15, two overs,
		// two wickets and position 1.
		assertEquals("Level 2 - Target 15", card.getStringExtra("target"));
		assertEquals(2, card.getIntExtra("overs", 0));
		assertEquals(2, card.getIntExtra("allwickets", 0));
		assertEquals(20, card.getIntExtra("points", 0));
		assertEquals(1, card.getIntExtra("position", 0));

		ShowGameScoreActivity scores = Robolectric.buildActivity(ShowGameScoreActivity.class, card).setup().get();
		scores.findViewById(R.id.nextlevel).performClick();
		// Next Level starts level 2 with the card's target and position, and the per-ball counters
		// are back at zero.
		Innings next = new Innings(Screens.next(scores));
		assertEquals(15, next.screen.target);
		assertEquals(1, next.activity.position);
		assertEquals(0, CS.hitScores);
		assertEquals(0, CS.MYPLAYERScores[0]);
	}

	/** Two early leg-side swings are caught: the level's two wickets are down and it is lost. */
	@Test
	public void levelLostAtItsLastWicket() throws Exception {
		Innings innings = new Innings(Innings.fromRow("0", 0));
		// A left swing at 0% of the flight is caught, and the striker's place passes to batter
		// index 2.
		innings.shot(LEFT, 0);
		assertEquals(2, innings.screen.whoHit1);
		innings.shot(LEFT, 0);
		assertTrue(innings.screen.isInningsOver);
		assertEquals(2, innings.screen.wicketNums);
		// A 0 marks a dismissed batter: slot 0 and then slot 2, the striker each time, while
		// batter 1 stays in.
		assertArrayEquals(new int[] { 0, 1, 0, 1, 1, 1 }, CS.isOut_Player);
		assertEquals(0, CS.onelevelscores);
		// A lost level unlocks nothing and leaves match progress at 0.
		assertEquals("0", levelLock(innings.activity));
		assertEquals(0, matchLock(innings.activity));
		Intent card = innings.scoreCard();
		assertTrue(card.getBooleanExtra("isGameOver", false));
	}

	/** Runs, fours, sixes, the strike, a dot ball, the over's end, a wicket and the target. */
	@Test
	public void eachBallCountsByTheRules() throws Exception {
		// Saving "2" opens row 2, which is level 3 with 18 runs in three overs.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putString(CS.SAVE_LEVEL_1_LOCK, "2").commit();
		Innings innings = new Innings(Innings.fromRow("0", 2)); // 18 runs, three overs
		GameScreen screen = innings.screen;
		innings.shot(RIGHT, 80); // 4
		assertEquals(1, CS.MYPLAYER4[0]);
		innings.shot(LEFT, 50); // 1: the strike changes
		assertTrue(screen.isWhoHit);
		innings.shot(LEFT, 60); // 2
		innings.leave(); // 0
		innings.shot(LEFT, 70); // 3: back to the first batter
		assertFalse(screen.isWhoHit);
		innings.shot(RIGHT, 50); // 1, the over's last ball
		// bottomScore lists the over's balls in order. Batter 0 faced balls 1, 2 and 6 for
		// 4+1+1=6, and batter 1 faced balls 3 to 5 for 2+0+3=5, so the total is 11 and each batter
		// faced three balls.
		assertArrayEquals(new int[] { 4, 1, 2, 0, 3, 1 }, screen.bottomScore);
		assertEquals(1, screen.CountOvers);
		assertEquals(6, screen.allballs);
		assertArrayEquals(new int[] { 6, 5, 0, 0, 0 }, CS.MYPLAYERScores);
		assertArrayEquals(new int[] { 3, 3, 0, 0, 0 }, CS.myplayBall);
		assertEquals(11, CS.hitScores);

		// Batter 1 is on strike at the new over and is caught: allballs restarts at 1, whoHit2
		// takes batter 2, and the new over has moved the bowler to 1.
		innings.shot(LEFT, 0); // out: the next batter takes his place
		assertEquals(1, screen.allballs);
		assertEquals(1, screen.wicketNums);
		assertEquals(2, screen.whoHit2);
		assertEquals(0, CS.isOut_Player[1]);
		assertTrue(screen.activity.oppPlayers.isOppHappy1);
		assertEquals(1, screen.bowler);
		// The six takes the score to 17, one short of 18. The four after it makes 21 and wins, so
		// isGameOver stays false and batter 2 holds 10.
		innings.shot(LEFT, 95); // 6
		assertFalse(screen.isInningsOver);
		innings.shot(RIGHT, 80); // 4: 21 of 18
		assertTrue(screen.isInningsOver);
		assertFalse(screen.activity.isGameOver);
		assertEquals(10, CS.MYPLAYERScores[2]);
	}

	/**
	 * On the smallest screen the bowler's line has a size, and the scorecard leaves the text
	 * filled.
	 */
	@Test
	public void textDrawsOnTheSmallestScreen() throws Exception {
		// The small screen is set after @Before, and Innings.screen() at the end restores it,
		// because these static values would otherwise reach later tests.
		CS.handNo = 0;
		CS.screenWidth = 240;
		CS.screenHeight = 320;
		Innings small = new Innings(Innings.fromRow("0", 0));
		// Frames run until the bowler starts throwing, then one more so the bowler's line is
		// drawn.
		while (!small.activity.oppPlayers.isShowThrow) {
			small.frame();
		}
		small.frame();
		String line = CS.MYHITPLAYERNAME[small.screen.bowler] + " (" + small.screen.fast + ") ";
		// Each recorded text ends with the paint's size and style. The bowler's line must not be
		// followed by "0.0", which would be a zero text size.
		assertTrue(small.texts.stream().anyMatch(t -> t.startsWith(line) && !t.startsWith(line + "0.0")));
		// Seven left balls run past the six-ball over, so the scorecard between overs is drawn.
		for (int ball = 0; ball < 7; ball++) {
			small.leave();
		}
		assertTrue(small.texts.stream().anyMatch(t -> t.startsWith("YOUR TEAM ")));
		// STROKE is the outline Paint.Style name, so no scorecard text may be drawn in outline
		// only.
		assertTrue(small.texts.stream().noneMatch(t -> t.endsWith("STROKE")));
		Innings.screen();
	}

	/** The overs run out below the target; Back asks before it leaves for the menu. */
	@Test
	public void levelLostWhenTheOversRunOut() throws Exception {
		Innings innings = new Innings(Innings.fromRow("0", 0));
		// Twelve left balls use up level 1's two overs with no runs, so the innings ends below 12
		// and the game is lost.
		for (int ball = 0; ball < 12; ball++) {
			innings.leave();
		}
		assertTrue(innings.screen.isInningsOver);
		assertTrue(innings.activity.isGameOver);
		assertEquals(2, innings.screen.CountOvers);

		// Back on the match opens a confirmation whose positive button leaves for MenuActivity
		// once the main looper runs.
		innings.activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
		Screens.idle();
		assertEquals(MenuActivity.class.getName(),
				shadowOf(innings.activity).getNextStartedActivity().getComponent().getClassName());
	}
}
