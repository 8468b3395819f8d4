/*
 * Draws the layers of the in-match cricket screen onto a Canvas for the game activity: the field
 * background, a score header with two batters, a teammate sprite, a bottom strip of per-ball
 * results or the bowler's name, and a full-screen scorecard. Each method takes its pixel offsets
 * and font sizes from CS.handNo, which picks one of five hard-coded layouts (0–4); any other value
 * keeps the method's defaults or draws nothing. All methods share one anti-aliased Paint, so
 * color, text size, alignment and style left by one call carry into the next. Values are read from
 * static CS arrays and the activity's gameScreen fields, and drawBottomHitScore also writes into
 * gameScreen.bottomScore.
 */
package mobi.evvivia.frame.game.activity;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;

import mobi.evvivia.frame.R;
import mobi.evvivia.frame.cs.CS;
import mobi.evvivia.frame.cs.Constants;

/**
 * Keeps no game state besides the Paint and a localized label; everything drawn is read from the
 * activity at draw time.
 */
public class GameBackGround {
	private GameScreenActivity activity;
	/**
	 * Shared by every draw method, and setColor, setTextSize, setTextAlign and setStyle all
	 * persist, so a method that skips one of them inherits whatever the previous call left.
	 */
	private Paint paint;

	/**
	 * Localized prefix, loaded once, that goes before the over count in the header line.
	 */
	private String overs;

	public GameBackGround(GameScreenActivity activity) {
		this.activity = activity;
		paint = new Paint();
		paint.setAntiAlias(true);
		// Must run after the activity field is set, since the string comes from the activity's
		// resources.
		initString();
	}

	private void initString() {
		overs = activity.getResources().getString(R.string.gamescreen_overs);
	}

	/**
	 * The bitmap is chosen by activity.position and the y offset by layout, always at x 0: y 10
	 * for layouts 0, 2 and 3, y 0 for layout 1, and in layout 4 y -68 for the first image and -47
	 * for the other two, which moves them up past the top edge. An unknown handNo draws nothing.
	 */
	public void drawGameBackGround(Canvas canvas) {
		switch (CS.handNo) {
		case 0:
		case 2:
		case 3:
			// Positions cycle through three backgrounds in turn: 0, 3 and 6 use the first, 1, 4
			// and 7 the second, 2, 5 and 8 the third.
			switch (activity.position % 3) {
			case 0:
			case 3:
			case 6:
				canvas.drawBitmap(Constants.IMG_GAMEBG, 0, 10, paint);
				break;
			case 1:
			case 4:
				canvas.drawBitmap(Constants.IMG_GAMEBG1, 0, 10, paint);
				break;
			case 2:
			case 5:
				canvas.drawBitmap(Constants.IMG_GAMEBG2, 0, 10, paint);
				break;
			default:
				break;
			}
			break;
		case 1:
			switch (activity.position % 3) {
			case 0:
			case 3:
			case 6:
				canvas.drawBitmap(Constants.IMG_GAMEBG, 0, 0, paint);
				break;
			case 1:
			case 4:
				canvas.drawBitmap(Constants.IMG_GAMEBG1, 0, 0, paint);
				break;
			case 2:
			case 5:
				canvas.drawBitmap(Constants.IMG_GAMEBG2, 0, 0, paint);
				break;
			default:
				break;
			}
			break;
		case 4:
			switch (activity.position % 3) {
			case 0:
			case 3:
			case 6:
				canvas.drawBitmap(Constants.IMG_GAMEBG, 0, -68, paint);
				break;
			case 1:
			case 4:
				canvas.drawBitmap(Constants.IMG_GAMEBG1, 0, -47, paint);
				break;
			case 2:
			case 5:
				canvas.drawBitmap(Constants.IMG_GAMEBG2, 0, -47, paint);
				break;
			default:
				break;
			}
			break;
		default:
			break;
		}
	}

	/**
	 * who1 and who2 are indices into CS.MYHITPLAYERNAME and CS.MYPLAYERScores, so both must be in
	 * range. Draws the centered top bitmap, a team total line, two batter rows, the IMG_ZHISHI
	 * marker beside one of them, and the over count.
	 */
	public void drawGroundBackTop(Canvas canvas, int who1, int who2) {
		int name_y = 30;
		int name_dy = 17;
		int name_x = 57;
		int dx = 70;
		int fontSize = 12;
		int zhishi_dy1 = 0;
		int zhishi_dy2 = 0;
		int who2_dy = 0;
		// Layouts 2, 3 and 4 use the same values, and their marker offsets and who2_dy stay 0.
		switch (CS.handNo) {
		case 0:
			name_y = 40;
			name_dy = 13;
			name_x = 72;
			dx = 70;
			fontSize = 10;
			zhishi_dy1 = 15;
			zhishi_dy2 = -5;
			break;
		case 1:
			name_y = 48;
			name_dy = 17;
			name_x = 92;
			dx = 70;
			fontSize = 12;
			zhishi_dy1 = 15;
			zhishi_dy2 = 0;
			who2_dy = 2;
			break;
		case 2:
		case 3:
			fontSize = 26;
			name_y = 80;
			name_dy = 34;
			name_x = 120;

			dx = 150;
			break;
		case 4:
			fontSize = 26;
			name_y = 80;
			name_dy = 34;
			name_x = 120;

			dx = 150;
			break;
		default:
			break;
		}
		// Centered horizontally: with screenWidth 480 and a top bitmap 300 wide, x = 240 - 150 =
		// 90.
		canvas.drawBitmap(activity.gameScreen.topbg, CS.screenWidth / 2
				- (activity.gameScreen.topbg.getWidth() / 2), 12, paint);
		paint.setTextSize(fontSize);
		paint.setColor(Color.WHITE);
		paint.setTextAlign(Align.LEFT);
		// The total line sits one row above the first name, at name_y - name_dy; in layout 0 that
		// is 40 - 13 = 27.
		canvas.drawText("Your Team" + "        "
				+ String.valueOf(CS.hitScores) + "/"
				+ String.valueOf(activity.gameScreen.wicketNums), name_x,
				name_y - name_dy, paint);
		// Names start past the marker bitmap's width plus 3 px, and scores sit dx further right,
		// so the marker never overlaps the text.
		canvas.drawText(CS.MYHITPLAYERNAME[who1],
				name_x + Constants.IMG_ZHISHI.getWidth() + 3, name_y, paint);
		canvas.drawText(String.valueOf(CS.MYPLAYERScores[who1]), name_x
				+ Constants.IMG_ZHISHI.getWidth() + 3 + dx, name_y, paint);
		// The second batter is one row down, plus who2_dy, which is 2 only in layout 1.
		canvas.drawText(CS.MYHITPLAYERNAME[who2], name_x
				+ Constants.IMG_ZHISHI.getWidth() + 3, name_y + name_dy
				+ who2_dy, paint);
		canvas.drawText(String.valueOf(CS.MYPLAYERScores[who2]), name_x
				+ Constants.IMG_ZHISHI.getWidth() + 3 + dx, name_y + name_dy
				+ who2_dy, paint);

		// When isWhoHit is false the marker goes by the first row, otherwise by the second; in
		// layout 0 its y is 40 - 22 + 15 = 33 versus 40 + 11 - 5 = 46.
		if (!activity.gameScreen.isWhoHit) {
			canvas.drawBitmap(Constants.IMG_ZHISHI, name_x - 5, name_y - 22
					+ zhishi_dy1, paint);
		} else {
			canvas.drawBitmap(Constants.IMG_ZHISHI, name_x - 5, name_y + 11
					+ zhishi_dy2, paint);
		}
		// At allballs 6 the line reads "N.0" instead of "N.6". It sits two rows below the names,
		// at name_y + 2 * name_dy + 2, e.g. 48 + 34 + 2 = 84 in layout 1, with activity.overs in
		// brackets.
		if (activity.gameScreen.allballs == 6) {
			paint.setTextAlign(Align.CENTER);
			canvas.drawText(overs + String.valueOf(activity.gameScreen.CountOvers)+ ".0" + " (" + String.valueOf(activity.overs) + ")",
					CS.screenWidth / 2, name_dy * 2 + name_y + 2, paint);

		} else {
			paint.setTextAlign(Align.CENTER);
			canvas.drawText(overs + String.valueOf(activity.gameScreen.CountOvers)
							+ "." + String.valueOf(activity.gameScreen.allballs)	+ " ("+ String.valueOf(activity.overs) + ")",CS.screenWidth/ 2, name_dy * 2 + name_y + 2, paint);
		}
	}

	/**
	 * gameScreen.friend from 0 to 4 picks one of five bitmaps, drawn at a fixed point for each
	 * layout (layouts 2 and 3 share 116, 317). Any other friend or handNo value draws nothing.
	 */
	public void drawMyTeamFriend(Canvas canvas){
		switch (CS.handNo) {
		case 0:
			switch (activity.gameScreen.friend) {
			case 0:
				canvas.drawBitmap(Constants.IMG_MY_TEAMMATE, 71, 102, paint);
				break;
			case 1:
				canvas.drawBitmap(Constants.IMG_MY_TEAMMATE_1, 71, 102, paint);
				break;
			case 2:
				canvas.drawBitmap(Constants.IMG_MY_TEAMMATE_2, 71, 102, paint);
				break;
			case 3:
				canvas.drawBitmap(Constants.IMG_MY_TEAMMATE_3, 71, 102, paint);
				break;
			case 4:
				canvas.drawBitmap(Constants.IMG_MY_TEAMMATE_4, 71, 102, paint);
				break;
			default:
				break;
			}
			break;
		case 1:
			switch (activity.gameScreen.friend) {
			case 0:
				canvas.drawBitmap(Constants.IMG_MY_TEAMMATE, 101, 218, paint);
				break;
			case 1:
				canvas.drawBitmap(Constants.IMG_MY_TEAMMATE_1, 101, 218, paint);
				break;
			case 2:
				canvas.drawBitmap(Constants.IMG_MY_TEAMMATE_2, 101, 218, paint);
				break;
			case 3:
				canvas.drawBitmap(Constants.IMG_MY_TEAMMATE_3, 101, 218, paint);
				break;
			case 4:
				canvas.drawBitmap(Constants.IMG_MY_TEAMMATE_4, 101, 218, paint);
				break;
			default:
				break;
			}
			break;
		case 2:
			switch (activity.gameScreen.friend) {
			case 0:
				canvas.drawBitmap(Constants.IMG_MY_TEAMMATE, 116, 317, paint);
				break;
			case 1:
				canvas.drawBitmap(Constants.IMG_MY_TEAMMATE_1, 116, 317, paint);
				break;
			case 2:
				canvas.drawBitmap(Constants.IMG_MY_TEAMMATE_2, 116, 317, paint);
				break;
			case 3:
				canvas.drawBitmap(Constants.IMG_MY_TEAMMATE_3, 116, 317, paint);
				break;
			case 4:
				canvas.drawBitmap(Constants.IMG_MY_TEAMMATE_4, 116, 317, paint);
				break;
			default:
				break;
			}
			break;
		case 3:
			switch (activity.gameScreen.friend) {
			case 0:
				canvas.drawBitmap(Constants.IMG_MY_TEAMMATE, 116, 317, paint);
				break;
			case 1:
				canvas.drawBitmap(Constants.IMG_MY_TEAMMATE_1, 116, 317, paint);
				break;
			case 2:
				canvas.drawBitmap(Constants.IMG_MY_TEAMMATE_2, 116, 317, paint);
				break;
			case 3:
				canvas.drawBitmap(Constants.IMG_MY_TEAMMATE_3, 116, 317, paint);
				break;
			case 4:
				canvas.drawBitmap(Constants.IMG_MY_TEAMMATE_4, 116, 317, paint);
				break;
			default:
				break;
			}
			break;
		case 4:
			switch (activity.gameScreen.friend) {
			case 0:
				canvas.drawBitmap(Constants.IMG_MY_TEAMMATE, 187, 455, paint);
				break;
			case 1:
				canvas.drawBitmap(Constants.IMG_MY_TEAMMATE_1, 187, 455, paint);
				break;
			case 2:
				canvas.drawBitmap(Constants.IMG_MY_TEAMMATE_2, 187, 455, paint);
				break;
			case 3:
				canvas.drawBitmap(Constants.IMG_MY_TEAMMATE_3, 187, 455, paint);
				break;
			case 4:
				canvas.drawBitmap(Constants.IMG_MY_TEAMMATE_4, 187, 455, paint);
				break;
			default:
				break;
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Maps a result code to a ball icon. 0 gives IMG_BALL[0] with one_dx_0, 1 to 4 give
	 * IMG_BALL[result], 6 gives IMG_BALL[5], and -8 gives IMG_BALL[6] with the _w offsets. 5 and
	 * every other value draw nothing.
	 */
	private void drawBottomOneScore(Canvas canvas, int result, int x, int y) {
		int one_dx = 1;
		int one_dx_w = 0;
		int one_dy_w = 0;
		int one_dy = 0;
		int one_dx_0 = 0;
		// Only layout 0 sets one_dx_0 (to 4). In the other layouts it stays 0, so a 0 result is
		// drawn at x itself.
		switch (CS.handNo) {
		case 0:
			if (result == 0) {
				one_dx = 3;
				one_dx_w = one_dx;
			} else {
				one_dx = 3;
				one_dx_w = one_dx;
			}
			one_dx_0 = 4;
			one_dy_w = 0;
			one_dy = 0;
			break;
		case 1:
			one_dx_w = 2;
			one_dx = 0;
			one_dy_w = 6;
			one_dy = 9;
			break;
		case 2:
			one_dx = 1;
			one_dx_w = 3;
			one_dy_w = -3;
			one_dy = 2;
			break;
		case 3:
			one_dx = 1;
			one_dx_w = 3;
			one_dy_w = -3;
			one_dy = 2;
			break;
		case 4:
			one_dx = 1;
			one_dx_w = 3;
			one_dy_w = -3;
			one_dy = 2;
			break;
		default:
			break;
		}
		// Offsets are subtracted from the slot point; in layout 1 a result of 2 at (100, 300)
		// draws IMG_BALL[2] at (100, 291).
		if (result == 0) {
			canvas.drawBitmap(Constants.IMG_BALL[0], x - one_dx_0, y
					- one_dy, paint);
		} else if (result > 0 && result < 5) {
			canvas.drawBitmap(Constants.IMG_BALL[result], x - one_dx, y
					- one_dy, paint);
		} else if (result == 6) {
			canvas.drawBitmap(Constants.IMG_BALL[5], x - one_dx, y
					- one_dy, paint);
		} else if (result == -8) {
			canvas.drawBitmap(Constants.IMG_BALL[6], x - one_dx_w, y
					- one_dy_w, paint);
		}
	}

	// 底部每一轮比赛结果的位置
	public void drawBottomHitScore(Canvas canvas, int allballs) { // 底部积分的xy偏移量
		// These defaults are what layout 1 keeps for x (67) and y (screenHeight - 23). Layout 0
		// replaces y with a fixed 297, and layouts 2 to 4 move x to 70.
		int IMG_BALL_BG_X = 67;
		int IMG_BALL_BG_Y = CS.screenHeight - 23;
		int IMG_BALL_X_OFF_BG = 6;
		int IMG_BALL_Y_OFF_BG = 3;
		int dx = 0;
		int hit_dy = 0;
		int hit_dy1 = 0;
		switch (CS.handNo) {
		case 0:
			IMG_BALL_BG_Y = 297;
			hit_dy = 0;
			IMG_BALL_X_OFF_BG = 6;
			IMG_BALL_Y_OFF_BG = 3;
			IMG_BALL_BG_X = 57;
			break;
		case 1:
			hit_dy = 6;
			IMG_BALL_X_OFF_BG = 10;
			IMG_BALL_Y_OFF_BG = 8;
			break;
		case 2:
			hit_dy1 = 31;
			hit_dy = 30;
			IMG_BALL_X_OFF_BG = 18;
			IMG_BALL_Y_OFF_BG = 12;
			IMG_BALL_BG_X = 70;
			break;
		case 3:
			hit_dy1 = 31;
			hit_dy = 30;
			IMG_BALL_X_OFF_BG = 18;
			IMG_BALL_Y_OFF_BG = 12;
			IMG_BALL_BG_X = 70;
			break;
		case 4:
			hit_dy1 = 31;
			hit_dy = 30;
			IMG_BALL_X_OFF_BG = 18;
			IMG_BALL_Y_OFF_BG = 12;
			IMG_BALL_BG_X = 70;
			break;
		default:
			break;
		}
		// Stores gameScreen.scores in bottomScore at index allballs, but only for 0 to 5; at other
		// counts the array is left as it is. Earlier slots keep what previous calls wrote, so the
		// strip depends on this method running at each ball count.
		if (allballs == 0) {
			activity.gameScreen.bottomScore[0] = activity.gameScreen.scores;
		} else if (allballs == 1) {
			activity.gameScreen.bottomScore[1] = activity.gameScreen.scores;
		} else if (allballs == 2) {
			activity.gameScreen.bottomScore[2] = activity.gameScreen.scores;
		} else if (allballs == 3) {
			activity.gameScreen.bottomScore[3] = activity.gameScreen.scores;
		} else if (allballs == 4) {
			activity.gameScreen.bottomScore[4] = activity.gameScreen.scores;
		} else if (allballs == 5) {
			activity.gameScreen.bottomScore[5] = activity.gameScreen.scores;
		}
		// Six empty slots, spaced by the slot bitmap's width because dx is 0. In layout 2, slot 3
		// is at x = 70 + 3 * width and y = screenHeight - 23 - 30.
		for (int i = 0; i < 6; i++) {
			canvas.drawBitmap(Constants.IMG_BALL_BG, IMG_BALL_BG_X
					+ (Constants.IMG_BALL_BG.getWidth() - dx) * i, IMG_BALL_BG_Y - hit_dy, paint);
		}
		// Only slots below allballs get an icon, so the value stored at index allballs in this
		// call appears once allballs has moved past it. For example, allballs 2 draws
		// bottomScore[0] and [1], each shifted by the X/Y_OFF_BG insets and raised by hit_dy1.
		for (int i = 0; i < allballs; i++) {
			drawBottomOneScore(canvas, activity.gameScreen.bottomScore[i],
					IMG_BALL_BG_X + (Constants.IMG_BALL_BG.getWidth() - dx)
							* i + IMG_BALL_X_OFF_BG,
					IMG_BALL_BG_Y + IMG_BALL_Y_OFF_BG - hit_dy1);
		}
	}
	/**
	 * Draws the bottom panel, then either the bowler line, when oppPlayers.isShowThrow is set, or
	 * the per-ball strip. An unknown layout leaves the font at 0.
	 */
	public void drawScorePerOver(Canvas canvas){
		int dy = 8;
		int font = 0;
		switch (CS.handNo) {
		case 0:
			dy=8;
			font=10;
			break;
		case 1:
			dy=13;
			font=15;
			break;
		case 2:
			dy=20;
			font=25;
			break;
		case 3:
			dy=20;
			font=25;
			break;
		case 4:
			dy=20;
			font=25;
			break;
		default:
			break;
		}
		canvas.drawBitmap(Constants.IMG_BTM_PANEL, 0, CS.screenHeight
				- Constants.IMG_BTM_PANEL.getHeight(), paint);
		if (activity.oppPlayers.isShowThrow) {
			paint.setColor(Color.WHITE);
			paint.setTextSize(font);
			paint.setTextAlign(Align.CENTER);
			// The baseline is dy above the screen bottom, e.g. screenHeight - 13 in layout 1.
			// gameScreen.bowler must be a valid index into CS.MYHITPLAYERNAME.
			canvas.drawText(CS.MYHITPLAYERNAME[activity.gameScreen.bowler]+ " (" + activity.gameScreen.fast + ")",
					  CS.screenWidth/ 2, CS.screenHeight  - dy, paint);
		} else {
			drawBottomHitScore(canvas, activity.gameScreen.allballs);
		}
	}
	/**
	 * Paints a full-screen scorecard over everything: backdrop, title, five player rows with
	 * highlighted batters, table outline, yellow header strip with column titles, and the red over
	 * and total line.
	 */
	public void drawIsOutOrOvered(Canvas canvas){
		int first_y = 144;
		int rows_dy = 17;
		int low_y = 103;
		int low_y1= 103;
		int low_x = 105;
		int low_dx = 22;
		int line_dy = 85;
		int over_dy = 60 ;
		int fontSize = 0;
		int dx = 135;
		int title_y = 107;
		int dy = 11;  
		int dx_4 = 0;
		int dx_6 = 0;
		int top_dx_4 = 0;
		int top_dx_6 = 0;
		// Layouts 2, 3 and 4 differ only in over_dy (200 versus 260). rows_dy is the green strip's
		// height, so the row strips tile with no gaps. An unknown layout keeps rows_dy 17 and font
		// size 0.
		switch (CS.handNo) {
		case 0:
			first_y =144;
			rows_dy = Constants.IMG_L1_GREEN.getHeight();
			low_y = 103;
			low_x = 105;
			low_dx = 22;
			line_dy = 85;
			over_dy = 60;
			fontSize = 12;
			dx = 135;
			title_y = 107;
			dx_4 = 25;
			dx_6 = 25;
			break;
		case 1:
			first_y = 214;
			rows_dy  = Constants.IMG_L1_GREEN.getHeight();			
			low_y = 173;
			low_x = 105;
			low_dx = 32;
			line_dy = 95;			
			over_dy = 130;
			fontSize = 12;
			dx = 135;
			title_y = 177;
			low_y1 = 173;
			dx_4 = 45;
			dx_6 = 45;
			top_dx_4 = 20;
			top_dx_6 = 20;
			break;
		case 2:
			first_y = 349;
			rows_dy  = Constants.IMG_L1_GREEN.getHeight();			
			low_y = 303;
			low_y1 = 288;
			low_x = 135;
			low_dx = 65;
			line_dy = 200;			
			over_dy = 200;
			fontSize = 24;
			dx = 270;
			title_y = 267;
			dy = 27;
			dx_4 = 25;
			dx_6 = 25;
			break;
		case 3:
			first_y = 349;
			rows_dy  = Constants.IMG_L1_GREEN.getHeight();			
			low_y = 303;
			low_y1 = 288;
			low_x = 135;
			low_dx = 65;
			line_dy = 200;			
			over_dy = 260;
			fontSize = 24;
			dx = 270;
			title_y = 267;
			dy = 27;
			dx_4 = 25;
			dx_6 = 25;
			break;
		case 4:
			first_y = 349;
			rows_dy  = Constants.IMG_L1_GREEN.getHeight();			
			low_y = 303;
			low_y1 = 288;
			low_x = 135;
			low_dx = 65;
			line_dy = 200;			
			over_dy = 260;
			fontSize = 24;
			dx = 270;
			title_y = 267;
			dy = 27;
			dx_4 = 25;
			dx_6 = 25;
			break;
		default:
			break;
		}
		// Layout 0 fills the screen black, and the other layouts draw IMG_SBG as the backdrop.
		switch (CS.handNo) {
		case 0:
			paint.setColor(Color.BLACK);
			// FILL, so the backdrop comes out solid.
			paint.setStyle(Paint.Style.FILL);
			canvas.drawRect(0, 0, CS.screenWidth,
					CS.screenHeight, paint);
			break;
		case 1:
		case 2:
		case 3:
		case 4:
		canvas.drawBitmap(Constants.IMG_SBG, 0, 0, paint);
		break;
		default:
			break;
		}
	 
		// The title uses fontSize + 5, and the rows afterwards use fontSize + 1, so the first
		// setTextSize has no visible effect.
		paint.setTextSize(fontSize);
		paint.setTextAlign(Align.CENTER);
		paint.setColor(Color.WHITE);
		paint.setTextSize(fontSize + 5);
		canvas.drawText("SCORECARD",
				CS.screenWidth / 2, title_y, paint);
		paint.setTextSize(fontSize+1);
		// whoHit1 and whoHit2 are the row indices of the two batters, and a value of 5 or more
		// skips its highlight. Tiles start at x 2, and their count is screenWidth / tile width in
		// integer division, so any remainder at the right stays bare.
		if (activity.gameScreen.whoHit1 < 5) {
			for (int j = 0; j < CS.screenWidth
					/ (Constants.IMG_L1_GREEN.getWidth()); j++) {
				canvas.drawBitmap(Constants.IMG_L1_GREEN, 2
						+ Constants.IMG_L1_GREEN.getWidth() * j, first_y
						+ Constants.IMG_L1_GREEN.getHeight()
						* activity.gameScreen.whoHit1, paint);
			}
		}
		if (activity.gameScreen.whoHit2 < 5) {
			for (int j = 0; j < CS.screenWidth
					/ (Constants.IMG_L1_GREEN.getWidth()); j++) {
				canvas.drawBitmap(Constants.IMG_L1_GREEN, 2
						+ Constants.IMG_L1_GREEN.getWidth() * j, first_y
						+ Constants.IMG_L1_GREEN.getHeight()
						* activity.gameScreen.whoHit2, paint);
			}
		}
		// Each row that is not a batter's gets black tiles instead.
		for (int i = 0; i < 5; i++) {
			if (i != activity.gameScreen.whoHit1 && i != activity.gameScreen.whoHit2) {
				for (int j = 0; j < CS.screenWidth
						/ (Constants.IMG_L1_BLACK.getWidth()); j++) {
					canvas.drawBitmap(Constants.IMG_L1_BLACK, 2
							+ Constants.IMG_L1_BLACK.getWidth() * j, first_y
							+ rows_dy * i, paint);
				}
			}
		}
		paint.setColor(Color.WHITE);
		paint.setTextAlign(Align.LEFT);
		for (int i = 0; i < 5; i++) {
			if (i != activity.gameScreen.whoHit1 && i != activity.gameScreen.whoHit2) {
				// Non-batting rows show OUT when isOut_Player[i] is 0 and DNB otherwise, while the
				// batters' rows show BAT. In layout 0 (low_x 105, low_dx 22) the columns fall at x
				// 90 (status), 132 (score), 154 (balls), 191 (4s) and 218 (6s), on baseline
				// first_y + rows_dy * i + 2 + dy.
				if (CS.isOut_Player[i] == 0) {
					canvas.drawText("OUT", low_x - 15,
							first_y + rows_dy * i + 2 + dy, paint);
				} else {
					canvas.drawText("DNB", low_x - 15,
							first_y + rows_dy * i + 2 + dy, paint);
				}
			} else {
				canvas.drawText("BAT", low_x - 15, first_y + rows_dy * i
						+ 2 + dy, paint);
			}

			paint.setColor(Color.WHITE);
			// A white rule marks the top edge of each row.
			canvas.drawLine(2, first_y + rows_dy * i , CS.screenWidth - 4,
					first_y + rows_dy * i, paint);
					paint.setColor(Color.WHITE);
			canvas.drawText(CS.MYHITPLAYERNAME[i], 4,
					first_y + rows_dy * i + 2 + dy, paint);
			canvas.drawText(String.valueOf(CS.MYPLAYERScores[i]), low_x
					+ low_dx + 5, first_y + rows_dy * i + 2 + dy, paint);
			canvas.drawText(String.valueOf(CS.myplayBall[i]),
					low_x + low_dx * 2 + 5, first_y + rows_dy * i
							+ 2 + dy, paint);
			canvas.drawText(String.valueOf(CS.MYPLAYER4[i]), low_x
					+ low_dx * 3 - 5 + dx_4, first_y
					+ rows_dy * i + 2 + dy, paint);
			canvas.drawText(String.valueOf(CS.MYPLAYER6[i]), low_x
					+ low_dx * 4 + dx_6, first_y + rows_dy * i
					+ 2 + dy, paint);
		}
		paint.setColor(Color.WHITE);
		// STROKE outlines the table only; the text after it is filled again.
		paint.setStyle(Paint.Style.STROKE);
		canvas.drawRect(2, first_y, CS.screenWidth
				+ 2 - 4, first_y + line_dy, paint);
		paint.setStyle(Paint.Style.FILL);
		// The yellow header strip is tiled from x 0 at low_y1 + 21. In layouts 2 to 4, low_y1
		// (288) differs from the low_y (303) used for the header text.
		for (int i = 0; i < CS.screenWidth
				/ (Constants.IMG_L1_YELLOW.getWidth()); i++) {
			canvas.drawBitmap(Constants.IMG_L1_YELLOW, i
					* (Constants.IMG_L1_YELLOW.getWidth()), low_y1 + 21, paint);
		}
		paint.setColor(Color.WHITE);

		// Header labels share the baseline low_y + 34.
		canvas.drawText("YOUR TEAM",3,
						low_y + 29 + 5,paint);
		// Two vertical dividers run the table's height, one just left of the score column and one
		// at the start of the 4s column.
		canvas.drawLine(low_x + low_dx - 5, first_y, low_x
				+ low_dx - 5, first_y + line_dy, paint);
		canvas.drawLine(low_x + low_dx * 3, first_y, low_x + low_dx
				* 3, first_y + line_dy, paint);
		// CS.TopTitleScreen must hold at least five column titles. top_dx_4 and top_dx_6 shift the
		// last two titles only in layout 1.
		canvas.drawText(CS.TopTitleScreen[0], low_x + 3 - 2 + 10, low_y
				+ 29 + 5, paint);
		canvas
				.drawText(CS.TopTitleScreen[1], low_x + low_dx + 4,
						low_y + 29 + 5, paint);
		canvas.drawText(CS.TopTitleScreen[2], low_x + low_dx * 2 + 4,
				low_y + 29 + 5, paint);
		canvas.drawText(CS.TopTitleScreen[3], low_x + low_dx * 3 + 14
				+ top_dx_4, low_y + 29 + 5, paint);
		canvas.drawText(CS.TopTitleScreen[4], low_x + low_dx * 4 + 18
				+ top_dx_6, low_y + 29 + 5, paint);
		// Both parts of the red line sit over_dy above the bottom: the over count at x 4 and the
		// team total at x dx.
		paint.setTextSize(fontSize + 4);
		paint.setColor(Color.RED);
				canvas.drawText("OVER "
				+ String.valueOf(activity.gameScreen.CountOvers)
				+ "."
				+ String.valueOf(activity.gameScreen.allballs)
				+ " ("
				+ String.valueOf(activity.overs)
				+ " OVERS)", 4,
				CS.screenHeight - over_dy, paint);
		canvas.drawText(
				"   " + String.valueOf(CS.hitScores)
						+ " / "
						+ String.valueOf(activity.gameScreen.wicketNums),
				dx, CS.screenHeight  - over_dy, paint);
	}
	
}
