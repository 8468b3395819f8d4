/*
 * Opens each screen around the match, from the menu or directly with Robolectric, and checks what
 * it shows and where it leads. The progress helper seeds place and level progress in shared
 * preferences before a screen is built, because the screens read it when they are created. Each
 * step of the user's path is followed with Screens.next on the screen that started it.
 */
package mobi.evvivia.frame.menu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import mobi.evvivia.frame.R;
import mobi.evvivia.frame.Screens;
import mobi.evvivia.frame.cs.CS;
import mobi.evvivia.frame.game.activity.GameScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The screens around the match, each from the menu as a user would open it.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuScreensTest {

	private MenuActivity menu() {
		return Robolectric.buildActivity(MenuActivity.class).setup().get();
	}

	/**
	 * Builds the activity with the given intent and runs it through setup to the resumed state.
	 */
	private static <T extends Activity> T open(Class<T> screen, Intent intent) {
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	private static void back(Activity screen) {
		// Sends Back straight to onKeyDown, where these screens handle it.
		screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	private static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	private static void progress(int matchLock, String levelKey, String levelLock) {
		// Writes match progress to its private file and a level progress string under the given
		// key; commit writes at once, so the next screen sees both.
		Context context = RuntimeEnvironment.getApplication();
		context.getSharedPreferences(CS.SAVE_MATCH_LOCK, Context.MODE_PRIVATE).edit()
				.putInt(CS.match_lock, matchLock).commit();
		PreferenceManager.getDefaultSharedPreferences(context).edit().putString(levelKey, levelLock)
				.commit();
	}

	/** The score card saves the total among the five best, which Top scores shows in order. */
	@Test
	public void topScoresShowTheFiveBestSaved() throws Exception {
		// CS.score is cleared so totals from earlier tests do not appear.
		CS.score = new int[5];
		for (int total : new int[] { 40, 90, 10, 70, 30, 60 }) {
			// Clearing CS.score before 60 and again before the menu opens still lists all the
			// totals, so the best five are kept in saved storage; 10, the sixth, is dropped.
			if (total == 60) {
				CS.score = new int[5];
			}
			CS.allscores = total;
			open(ShowGameScoreActivity.class, new Intent().putExtra("isGameOver", true));
		}
		CS.score = new int[5];
		MenuActivity menu = menu();
		menu.findViewById(R.id.topscore).performClick();
		TopScoreActivity top = Screens.next(menu);
		String[] shown = new String[5];
		for (int i = 0; i < 5; i++) {
			shown[i] = text(top, new int[] { R.id.score1, R.id.score2, R.id.score3, R.id.score4, R.id.score5 }[i]);
		}
		assertArrayEquals(new String[] { "90", "70", "60", "40", "30" }, shown);
	}

	@Test
	public void instructionsAndAboutGoBackToTheMenu() throws Exception {
		// Instructions and About are each left two ways, by the screen's back button and by the
		// Back key, and both lead to the menu.
		for (int item : new int[] { R.id.instructions, R.id.about }) {
			MenuActivity menu = menu();
			menu.findViewById(item).performClick();
			Activity screen = Screens.next(menu);
			if (item == R.id.about) {
				assertEquals(screen.getString(R.string.about_title), text(screen, R.id.about_title));
				assertEquals(screen.getString(R.string.about_str), text(screen, R.id.about_str));
			}
			screen.findViewById(R.id.btn_back).performClick();
			assertTrue(Screens.next(screen) instanceof MenuActivity);
			menu.findViewById(item).performClick();
			screen = Screens.next(menu);
			back(screen);
			assertTrue(screen.isFinishing());
			assertTrue(Screens.next(screen) instanceof MenuActivity);
		}
	}

	/** The second place opens at a progress of 7, the third at 16. */
	@Test
	public void matchPlacesOpenWithProgress() throws Exception {
		// Each case is {match progress, second place opens, third place opens}: 6 opens neither, 7
		// and 15 open the second place, and 16 opens both.
		int[][] cases = { { 6, 0, 0 }, { 7, 1, 0 }, { 15, 1, 0 }, { 16, 1, 1 } };
		for (int[] c : cases) {
			progress(c[0], CS.SAVE_LEVEL_1_LOCK, "0");
			MenuActivity menu = menu();
			menu.findViewById(R.id.startgame).performClick();
			SelectMatchPlaceActivity places = Screens.next(menu);
			int[] ids = { R.id.selectmatchplace_level2, R.id.selectmatchplace_level3 };
			for (int place = 0; place < 2; place++) {
				places.findViewById(ids[place]).performClick();
				// A locked place starts nothing; an open one passes its index as a string, "1" or
				// "2".
				Intent started = shadowOf(places).getNextStartedActivity();
				if (c[place + 1] == 0) {
					assertNull(started);
				} else {
					assertEquals("" + (place + 1), started.getStringExtra("match_place"));
				}
			}
		}
	}

	private static SelectLevelActivity levels(String place) {
		return open(SelectLevelActivity.class, new Intent().putExtra("match_place", place));
	}

	private static View row(SelectLevelActivity levels, int row) {
		// The row view is built by the adapter, and the click listener sits on its text view.
		ListView list = (ListView) levels.findViewById(R.id.selectlevel_listview);
		return list.getAdapter().getView(row, null, list).findViewById(R.id.selectlevel_item_text);
	}

	/** Rows past the saved progress do nothing; an open row starts the match with its settings. */
	@Test
	public void levelRowsOpenUpToTheProgressAndStartTheMatch() throws Exception {
		// Progress "2" leaves rows 0 to 2 open, so row 3 starts nothing.
		progress(0, CS.SAVE_LEVEL_1_LOCK, "2");
		SelectLevelActivity levels = levels("0");
		row(levels, 3).performClick();
		assertNull(shadowOf(levels).getNextStartedActivity());
		row(levels, 2).performClick();
		Intent match = shadowOf(levels).getNextStartedActivity();
		assertEquals(GameScreenActivity.class.getName(), match.getComponent().getClassName());
		// Row 2 is level 3: 18 runs in three overs, two wickets, 30 points, position 2 and place
		// 0.
		assertEquals("Level 3 - Target 18", match.getStringExtra("target"));
		assertEquals(3, match.getIntExtra("overs", 0));
		assertEquals(2, match.getIntExtra("allwickets", 0));
		assertEquals(30, match.getIntExtra("points", 0));
		assertEquals(2, match.getIntExtra("position", -1));
		assertEquals(0, match.getIntExtra("matchplace", -1));

		// The second place draws two different countries and takes the first's roster.
		progress(7, CS.SAVE_LEVEL_2_LOCK, "0");
		levels = levels("1");
		row(levels, 0).performClick();
		match = shadowOf(levels).getNextStartedActivity();
		assertEquals(1, match.getIntExtra("matchplace", -1));
		assertNotEquals(CS.myCountry_id, CS.oppCountry_id);
		// The rosters are indexed by country id, in the same order as the drawable prefixes.
		assertArrayEquals(levels.getResources().getStringArray(new int[] { R.array.showteam_australia,
				R.array.showteam_england, R.array.showteam_india, R.array.showteam_newzealand,
				R.array.showteam_pakistan, R.array.showteam_southafrica, R.array.showteam_srilanka,
				R.array.showteam_west_india }[CS.myCountry_id]), CS.MYHITPLAYERNAME_2_3);
	}

	/** The third place: a country chosen with the arrows, then the two teams, then the match. */
	@Test
	public void thirdPlaceChoosesACountryThenShowsTheTeams() throws Exception {
		// The third place needs match progress 16.
		progress(16, CS.SAVE_LEVEL_3_LOCK, "0");
		SelectLevelActivity levels = levels("2");
		row(levels, 0).performClick();
		SelectCountryActivity countries = Screens.next(levels);
		// Left from the first country stays on Australia, nine right presses stop at West Indies,
		// and one left then gives Sri Lanka, so the arrows do not wrap.
		countries.findViewById(R.id.selectcountry_left).performClick();
		assertEquals("Australia", text(countries, R.id.selectcountry_str));
		for (int i = 0; i < 9; i++) {
			countries.findViewById(R.id.selectcountry_right).performClick();
		}
		assertEquals("West Indies", text(countries, R.id.selectcountry_str));
		countries.findViewById(R.id.selectcountry_left).performClick();
		countries.findViewById(R.id.selectcountry_image).performClick();
		ShowTeamActivity teams = Screens.next(countries);
		assertEquals("Sri Lanka", text(teams, R.id.showteam_myteam_str));
		assertNotEquals("Sri Lanka", text(teams, R.id.showteam_opp_str));
		assertEquals("SL 1", CS.MYHITPLAYERNAME_2_3[0]);

		// Back returns to the countries with the level's settings.
		back(teams);
		// Back reopens the country screen, which starts again from the first country, so
		// myCountry_id is 0 when the image is tapped at once.
		countries = Screens.next(teams);
		countries.findViewById(R.id.selectcountry_image).performClick();
		teams = Screens.next(countries);
		// A DOWN and an UP make one tap, and only one match may start from it.
		teams.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
		teams.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
		Intent match = shadowOf(teams).getNextStartedActivity();
		assertNull(shadowOf(teams).getNextStartedActivity()); // one tap, one match
		assertEquals(GameScreenActivity.class.getName(), match.getComponent().getClassName());
		assertEquals(2, match.getIntExtra("matchplace", -1));
		assertEquals("Level 1 - Target 20", match.getStringExtra("target"));
		assertEquals(0, CS.myCountry_id);
	}

	/** The score card's button, by the flags the match hands on. */
	@Test
	public void scoreCardButtonFollowsTheOutcome() throws Exception {
		// Each case is {isGameOver, isAllDone, matchplace_test, button text, next screen}, with
		// null when the button starts nothing.
		Object[][] cases = { { true, false, 0, "Menu", MenuActivity.class },
				{ false, true, 1, "Select Level", SelectMatchPlaceActivity.class },
				{ false, true, 2, "Menu", MenuActivity.class },
				{ false, true, 0, "Next Level", null },
				{ false, false, 0, "Next Level", GameScreenActivity.class } };
		for (Object[] c : cases) {
			CS.onelevelscores = 22;
			CS.allscores = 50;
			Intent intent = new Intent().putExtra("isGameOver", (Boolean) c[0])
					.putExtra("isAllDone", (Boolean) c[1]).putExtra("matchplace_test", (Integer) c[2])
					.putExtra("target", "Level 2 - Target 15").putExtra("overs", 2)
					.putExtra("position", 1);
			ShowGameScoreActivity card = open(ShowGameScoreActivity.class, intent);
			// score_str shows the level score and showtotalscore the running total, both read from
			// CS.
			assertEquals("22", text(card, R.id.score_str));
			assertEquals("50", text(card, R.id.showtotalscore));
			assertEquals(c[3], text(card, R.id.nextlevel));
			card.findViewById(R.id.nextlevel).performClick();
			Intent next = shadowOf(card).getNextStartedActivity();
			if (c[4] == null) {
				assertNull(next);
				continue;
			}
			assertEquals(((Class<?>) c[4]).getName(), next.getComponent().getClassName());
			// Next Level keeps the total and passes the target and position on, while going to the
			// menu clears the total.
			if (c[4] == GameScreenActivity.class) {
				assertEquals("Level 2 - Target 15", next.getStringExtra("target"));
				assertEquals(1, next.getIntExtra("position", -1));
				assertEquals(50, CS.allscores);
			} else if (c[4] == MenuActivity.class) {
				assertEquals(0, CS.allscores);
			}
		}
	}
}
