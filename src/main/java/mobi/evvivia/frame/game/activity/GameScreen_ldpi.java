package mobi.evvivia.frame.game.activity;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint.Align;

import mobi.evvivia.frame.cs.CS;

/**
 * The match of the second and third places: GameScreen with the sprites of CS.myCountry_id's
 * batting side and CS.oppCountry_id's bowler and fielders, and the names of
 * CS.MYHITPLAYERNAME_2_3. The third place bats eleven, recorded in the _2_3 arrays.
 */
public class GameScreen_ldpi extends GameScreen {

	/**
	 * Drawable prefixes of the countries, in CS.country order.
	 */
	private static final String[] COUNTRY = { "a", "e", "i", "n", "p", "s1", "s2", "w" };

	public GameScreen_ldpi(GameScreenActivity activity) {
		super(activity);
	}

	/**
	 * A country has one look, so all five looks are its own.
	 */
	@Override
	void loadBitmaps() {
		loadLooks(0, 4, COUNTRY[CS.myCountry_id], COUNTRY[CS.oppCountry_id], 2);
	}

	/**
	 * The panels and the scorecard read the five-batter records of CS, so for eleven batters
	 * those names point at the _2_3 records.
	 */
	@Override
	void startInnings() {
		CS.MYHITPLAYERNAME = CS.MYHITPLAYERNAME_2_3;
		if (activity.matchplace == 2) {
			CS.MYPLAYERScores = CS.MYPLAYERScores_2_3;
			CS.MYPLAYER4 = CS.MYPLAYER4_2_3;
			CS.MYPLAYER6 = CS.MYPLAYER6_2_3;
			CS.myplayBall = CS.myplayBall_2_3;
			CS.isOut_Player = CS.isOut_Player_2_3;
		}
		newInnings();
	}

	/**
	 * GameBackGround's scorecard has five rows; eleven batters get one row each here.
	 */
	@Override
	void drawScoreCard(Canvas c) {
		if (activity.matchplace != 2) {
			super.drawScoreCard(c);
			return;
		}
		float row = CS.screenHeight / 17f;
		float[] x = { 4, CS.screenWidth * 0.42f, CS.screenWidth * 0.58f, CS.screenWidth * 0.7f,
				CS.screenWidth * 0.8f, CS.screenWidth * 0.9f };
		c.drawColor(Color.BLACK);
		paint.setTextSize(row * 0.6f);
		paint.setTextAlign(Align.LEFT);
		paint.setColor(Color.WHITE);
		c.drawText("SCORECARD", x[0], row, paint);
		c.drawText("YOUR TEAM", x[0], 2 * row, paint);
		for (int j = 1; j < CS.TopTitleScreen.length; j++) {
			c.drawText(CS.TopTitleScreen[j], x[j + 1], 2 * row, paint);
		}
		for (int i = 0; i < CS.MYPLAYERScores.length; i++) {
			float y = (i + 3) * row;
			boolean batting = i == whoHit1 || i == whoHit2;
			if (batting) {
				paint.setColor(0xff2e7d32);
				c.drawRect(0, y - row * 0.75f, CS.screenWidth, y + row * 0.25f, paint);
				paint.setColor(Color.WHITE);
			}
			String[] cells = { CS.MYHITPLAYERNAME[i],
					batting ? "BAT" : CS.isOut_Player[i] == 0 ? "OUT" : "DNB",
					"" + CS.MYPLAYERScores[i], "" + CS.myplayBall[i], "" + CS.MYPLAYER4[i],
					"" + CS.MYPLAYER6[i] };
			for (int j = 0; j < cells.length; j++) {
				c.drawText(cells[j], x[j], y, paint);
			}
		}
		paint.setColor(Color.RED);
		c.drawText("OVER " + CountOvers + "." + allballs + " (" + activity.overs + " OVERS)   "
				+ CS.hitScores + " / " + wicketNums, x[0], 15 * row, paint);
	}
}
