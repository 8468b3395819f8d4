/*
 * Plays matches of places "1" and "2" through Innings. It checks that the sprites come from the
 * drawn or chosen country, that the batting side uses the place's own roster arrays in CS, and how
 * wins, all-outs and the last level are recorded. A sprite's source is told by comparing the first
 * pixel of a decoded drawable with the first pixel of the loaded image. Progress is seeded in
 * preferences before rows beyond the first are opened.
 */
package mobi.evvivia.frame.game.activity;

import static mobi.evvivia.frame.game.activity.Innings.LEFT;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.preference.PreferenceManager;
import android.view.MotionEvent;

import mobi.evvivia.frame.R;
import mobi.evvivia.frame.Screens;
import mobi.evvivia.frame.cs.CS;
import mobi.evvivia.frame.cs.Constants;
import mobi.evvivia.frame.menu.SelectCountryActivity;
import mobi.evvivia.frame.menu.ShowTeamActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The matches of the second and third places, GameScreen_ldpi, with the countries' sides.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class OtherPlacesMatchTest {
	/**
	 * Drawable name prefixes indexed by country id: PREFIX[c] plus a sprite name gives the
	 * resource name, so the order must follow the ids held in CS.myCountry_id.
	 */
	private static final String[] PREFIX = { "a", "e", "i", "n", "p", "s1", "s2", "w" };

	/**
	 * Resets the static screen settings and the running total before each test, as they would
	 * otherwise carry over from earlier tests.
	 */
	@Before
	public void screen() {
		Innings.screen();
		CS.allscores = 0;
	}

	private static Context context() {
		return RuntimeEnvironment.getApplication();
	}

	/** The first pixel of the country's drawable, to tell its sprites from the others'. */
	private static int colour(int country, String sprite) {
		Context context = context();
		// Finds the drawable by name at run time; getIdentifier returns 0 when no drawable has
		// that name.
		int id = context.getResources().getIdentifier(PREFIX[country] + sprite, "drawable", context.getPackageName());
		return BitmapFactory.decodeResource(context.getResources(), id).getPixel(0, 0);
	}

	/** The second place bats five of a drawn country against another; four sixes win level 1. */
	@Test
	public void secondPlaceLevelWonWithTheCountrysSide() throws Exception {
		Innings innings = new Innings(Innings.fromRow("1", 0));
		// Place "1" is played on the GameScreen_ldpi screen.
		assertTrue(innings.screen instanceof GameScreen_ldpi);
		// The two sides' images must come from the countries drawn at random when the row opened.
		assertEquals(colour(CS.myCountry_id, "init1"), Constants.IMG_MY_INIT_3[0].getPixel(0, 0));
		assertEquals(colour(CS.oppCountry_id, "happy1"), Constants.IMG_OPP_FIELD_HAPPY[0].getPixel(0, 0));
		// Four left sixes make 24, which wins level 1 of this place.
		for (int ball = 0; ball < 4; ball++) {
			innings.shot(LEFT, 95);
		}
		// The batting arrays are the five-player versions, and all 24 runs go to the opener.
		assertSame(CS.MYHITPLAYERNAME_2_3, CS.MYHITPLAYERNAME);
		assertEquals(5, CS.MYPLAYERScores.length);
		assertArrayEquals(new int[] { 24, 0, 0, 0, 0 }, CS.MYPLAYERScores);
		// The win unlocks level 2 of the second place and sets match progress to 1.
		assertEquals("1", PreferenceManager.getDefaultSharedPreferences(context())
				.getString(CS.SAVE_LEVEL_2_LOCK, "0"));
		assertEquals(1, context().getSharedPreferences(CS.SAVE_MATCH_LOCK, Context.MODE_PRIVATE)
				.getInt(CS.match_lock, 0));
		Intent card = innings.scoreCard();
		assertFalse(card.getBooleanExtra("isGameOver", true));
		// The card carries place 1 and level 2's target of 24.
		assertEquals(1, card.getIntExtra("matchplace", 0));
		assertEquals("Level 2 - Target 24", card.getStringExtra("target"));
	}

	/** Five batters are all out at four wickets, though the level allows five. */
	@Test
	public void secondPlaceAllOutBeforeTheLevelsWickets() throws Exception {
		// Progress "4" opens row 4, whose level allows five wickets.
		PreferenceManager.getDefaultSharedPreferences(context()).edit()
				.putString(CS.SAVE_LEVEL_2_LOCK, "4").commit();
		Innings innings = new Innings(Innings.fromRow("1", 4));
		assertEquals(5, innings.activity.allwickets);
		for (int ball = 0; ball < 4; ball++) {
			// Four catches dismiss slots 0, 2, 3 and 4, leaving one batter with no partner, so the
			// innings ends at four wickets.
			innings.shot(LEFT, 0);
		}
		assertTrue(innings.screen.isInningsOver);
		assertTrue(innings.activity.isGameOver);
		assertArrayEquals(new int[] { 0, 1, 0, 0, 0, 1 }, CS.isOut_Player);
	}

	/**
	 * The third place's last level with India: five wickets fall, the seventh batter hits ten
	 * sixes, and the eleven's records hold it; the score card then leads to the menu.
	 */
	@Test
	public void thirdPlaceLastLevelBatsEleven() throws Exception {
		// Progress "8" opens row 8, the third place's last level.
		PreferenceManager.getDefaultSharedPreferences(context()).edit()
				.putString(CS.SAVE_LEVEL_3_LOCK, "8").commit();
		// Place "2" opens country selection instead of the match; two right arrows and then the
		// image pick country 2.
		SelectCountryActivity countries = Innings.fromRow("2", 8);
		countries.findViewById(R.id.selectcountry_right).performClick();
		countries.findViewById(R.id.selectcountry_right).performClick();
		countries.findViewById(R.id.selectcountry_image).performClick();
		ShowTeamActivity teams = Screens.next(countries);
		// A touch on the team screen starts the match.
		teams.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
		Innings innings = new Innings(Screens.next(teams));
		assertEquals(colour(2, "init1"), Constants.IMG_MY_INIT[0].getPixel(0, 0));

		// Five catches take five wickets, and whoHit1 reaches batter 6, the seventh.
		for (int ball = 0; ball < 5; ball++) {
			innings.shot(LEFT, 0);
		}
		assertEquals(6, innings.screen.whoHit1);
		// Ten sixes by batter 6 make 60, held in the eleven-player _2_3 arrays.
		for (int ball = 0; ball < 10; ball++) {
			innings.shot(LEFT, 95);
		}
		assertTrue(innings.screen.isInningsOver);
		assertEquals("IND 7", CS.MYHITPLAYERNAME[6]);
		assertArrayEquals(new int[] { 0, 0, 0, 0, 0, 0, 60, 0, 0, 0, 0 }, CS.MYPLAYERScores_2_3);
		assertArrayEquals(new int[] { 0, 0, 0, 0, 0, 0, 10, 0, 0, 0, 0 }, CS.MYPLAYER6_2_3);
		assertArrayEquals(new int[] { 1, 0, 1, 1, 1, 1, 10, 0, 0, 0, 0 }, CS.myplayBall_2_3);
		assertArrayEquals(new int[] { 0, 1, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1 }, CS.isOut_Player_2_3);
		// The level score is 160 for 60 runs, so it includes more than runs.
		assertEquals(160, CS.onelevelscores);

		Intent card = innings.scoreCard();
		// Finishing the last level sets isAllDone and passes matchplace_test 2.
		assertTrue(card.getBooleanExtra("isAllDone", false));
		assertEquals(2, card.getIntExtra("matchplace_test", 0));
	}
}
