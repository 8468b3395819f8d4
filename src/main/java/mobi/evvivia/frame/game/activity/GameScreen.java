package mobi.evvivia.frame.game.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.os.Message;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.Arrays;
import java.util.Random;

import mobi.evvivia.frame.R;
import mobi.evvivia.frame.cs.CS;
import mobi.evvivia.frame.cs.Constants;

/**
 * 比赛画面: one innings of a level. The bowler runs up and bowls, a touch on the left or right
 * half of the screen plays a shot, and each ball's result is counted until the level's target is
 * reached or its overs or wickets run out. Drawing goes through GameBackGround, MyPlayers and
 * OppPlayers, whose animations move on with each frame drawn.
 */
public class GameScreen extends SurfaceView implements SurfaceHolder.Callback {

	/**
	 * The batting side of the first match place, kept because the other places put their own
	 * names in CS.MYHITPLAYERNAME.
	 */
	private static final String[] PLAYERS = CS.MYHITPLAYERNAME;

	/**
	 * Constants field, its drawable at the first match place, its drawable for a country, frames.
	 */
	private static final String[][] SPRITES = {
			{ "IMG_MY_INIT", "init", "init", "3" },
			{ "IMG_MYHIT_RIGHT_CD1_45", "coverdrive", "coverdrive1", "4" },
			{ "IMG_MYHIT_RIGHT_CD2_45", "coverdrive2", "coverdrive2", "5" },
			{ "IMG_MYHIT_RIGHT_CUT", "squarecut", "squarecut", "4" },
			{ "IMG_MYHIT_RIGHT_DIVER", "squaredrive", "squaredrive", "5" },
			{ "IMG_MYHIT_LEFT_HOOK", "hook", "hook", "4" },
			{ "IMG_MYHIT_LEFT_SQUARE_PULL", "squarepull", "squarepull", "4" },
			{ "IMG_MYHIT_LEFT_MIDWICKET", "midwicket", "midwicket", "4" },
			{ "IMG_MYHIT_LEFT_MID_PULL", "midwicketpull", "pull", "4" },
			{ "IMG_MYHIT_LEFT_MIDWICKET_SIX", "midwicketsix", "six", "4" },
			{ "IMG_MYHIT_LEFT_SWEEP", "sweep", "sweep", "4" },
			{ "IMG_OPP_BLOWER", "bowler", "bowler", "4" },
			{ "IMG_OPP_FIELD_HAPPY", "happy", "happy", "3" } };

	/**
	 * A shot's result by its timing, the ball's progress in percent when the touch comes: below
	 * the first limit the first result, and so on. A leg-side swing that comes too early is
	 * caught; an off-side one only misses. Each result has its own shot (LeftKeyActionNumber or
	 * RightKeyActionNumber).
	 */
	private static final int[] LEFT_LIMITS = { 50, 60, 70, 80, 95 };
	private static final int[] LEFT_SCORES = { -8, 1, 2, 3, 4, 6 };
	private static final int[] LEFT_SHOTS = { 5, 2, 3, 1, 0, 4 };
	private static final int[] RIGHT_LIMITS = { 50, 65, 80 };
	private static final int[] RIGHT_SCORES = { 0, 1, 2, 4 };
	private static final int[] RIGHT_SHOTS = { 2, 0, 1, 3 };

	/**
	 * Per handNo: where the ball leaves the bowler's hand and where it meets the bat, its radius,
	 * the batsman's offset and the height of a scorecard row.
	 */
	private static final int[] BALL_FROM_X = { 143, 190, 259, 259, 259 };
	private static final int[] BALL_FROM_Y = { 129, 227, 333, 333, 333 };
	private static final int[] BALL_TO_X = { 106, 141, 200, 200, 283 };
	private static final int[] BALL_TO_Y = { 190, 322, 506, 506, 769 };
	private static final int[] BALL_RADIUS = { 3, 4, 6, 6, 8 };
	private static final int[] HIT_DX = { 0, 35, 0, 0, 0 };
	private static final int[] HIT_DY = { 0, 132, 0, 0, 0 };
	private static final int[] ROW_HEIGHT = { 17, 19, 40, 40, 40 };

	GameScreenActivity activity;
	Paint paint;
	private ThreadDraw thread;
	private Random random = new Random();

	/**
	 * Looks 0..4 of the batsman, his partner, the bowler and the two fielders.
	 */
	public int my, friend, bowler, opp2, opp3;
	public int gamecount;
	public int myHitdx, myHitdy;
	public int MYHIT_INIT_X, MYHIT_INIT_Y;
	/**
	 * The side of this ball's shot, set by the touch and kept until the ball is counted.
	 */
	public boolean isPressLeft, isPressRight;
	public int LeftKeyActionNumber, RightKeyActionNumber;
	/**
	 * The bat met the ball; scores holds this ball's result: 0..6 runs, or -8 for out.
	 */
	public boolean isMyHitOK;
	public int scores;
	/**
	 * Set by MyPlayers once the swing is far enough on for the ball to be counted.
	 */
	public boolean isPressDone;
	public int[] bottomScore = new int[6];
	public int allballs;
	public int CountOvers;
	public int wicketNums;
	/**
	 * false while whoHit1 is on strike, true while whoHit2 is. A batter index one past the last
	 * means that no batter is left.
	 */
	public boolean isWhoHit;
	public int whoHit1, whoHit2;
	public Bitmap topbg;
	/**
	 * The speed of this delivery, as the bowler's line shows it.
	 */
	public String fast;

	int target;
	private String[] speeds;
	private int[][] flights;
	/**
	 * This delivery's flight, and its step: -1 until the ball leaves the bowler's hand.
	 */
	int[] flight;
	int step = -1;
	boolean isShowScoreCard;
	boolean isInningsOver;
	private boolean isHandedOver;

	public GameScreen(GameScreenActivity activity) {
		super(activity);
		this.activity = activity;
		// For the second and third places the activity makes neither this view's helpers nor its
		// gameScreen, which the helpers read.
		if (null == activity.gameScreen) {
			activity.gameScreen = this;
		}
		if (null == activity.gameBackGround) {
			activity.gameBackGround = new GameBackGround(activity);
		}
		if (null == activity.myPlayers) {
			activity.myPlayers = new MyPlayers(activity);
		}
		if (null == activity.oppPlayers) {
			activity.oppPlayers = new OppPlayers(activity);
		}
		getHolder().addCallback(this);
		setFocusable(true);
		paint = new Paint();
		paint.setAntiAlias(true);

		Resources res = getResources();
		speeds = new String[] { res.getString(R.string.gamescreen_fastest),
				res.getString(R.string.gamescreen_faster), res.getString(R.string.gamescreen_fast),
				res.getString(R.string.gamescreen_low), res.getString(R.string.gamescreen_lower) };
		flights = new int[][] { res.getIntArray(R.array.gamescreen_fastest_throw),
				res.getIntArray(R.array.gamescreen_faster_throw),
				res.getIntArray(R.array.gamescreen_fast_throw),
				res.getIntArray(R.array.gamescreen_low_throw),
				res.getIntArray(R.array.gamescreen_lower_throw) };
		// The level row's label ends with its target.
		target = Integer.parseInt(activity.target.replaceAll(".*\\D", ""));
		myHitdx = HIT_DX[CS.handNo];
		myHitdy = HIT_DY[CS.handNo];

		loadBitmaps();
		Constants.IMG_BALL = new Bitmap[7];
		for (int i = 0; i < Constants.IMG_BALL.length; i++) {
			Constants.IMG_BALL[i] = bitmap("ball_", "" + i);
		}
		Constants.IMG_SHADOW = BitmapFactory.decodeResource(res, R.drawable.l1_shadow);
		Constants.IMG_BALL_BG = BitmapFactory.decodeResource(res, R.drawable.ball_bg);
		Constants.IMG_BTM_PANEL = BitmapFactory.decodeResource(res, R.drawable.btm_panel);
		Constants.IMG_ZHISHI = BitmapFactory.decodeResource(res, R.drawable.zhishi);
		Constants.IMG_SBG = BitmapFactory.decodeResource(res, R.drawable.sbg);
		Constants.IMG_GAMEBG = BitmapFactory.decodeResource(res, R.drawable.gbg1);
		Constants.IMG_GAMEBG1 = BitmapFactory.decodeResource(res, R.drawable.gbg2);
		Constants.IMG_GAMEBG2 = BitmapFactory.decodeResource(res, R.drawable.gbg3);
		topbg = BitmapFactory.decodeResource(res, R.drawable.toppanel);
		Constants.IMG_L1_GREEN = row(0xff2e7d32);
		Constants.IMG_L1_YELLOW = row(0xfff57f17);
		Constants.IMG_L1_BLACK = row(0xff212121);

		startInnings();
	}

	/**
	 * Loads the five looks of the first match place, l1_l1 to l1_l5.
	 */
	void loadBitmaps() {
		for (int look = 0; look < 5; look++) {
			loadLooks(look, look, "l1_l" + (look + 1), "l1_l" + (look + 1), 1);
		}
	}

	/**
	 * Loads every sprite once and makes it looks first..last: the batting side's from myPrefix,
	 * the bowler's and the fielders' from oppPrefix, under the names of SPRITES' column.
	 */
	void loadLooks(int first, int last, String myPrefix, String oppPrefix, int column) {
		try {
			for (String[] sprite : SPRITES) {
				String prefix = sprite[0].startsWith("IMG_OPP") ? oppPrefix : myPrefix;
				Bitmap[] frames = new Bitmap[Integer.parseInt(sprite[3])];
				for (int i = 0; i < frames.length; i++) {
					frames[i] = bitmap(prefix, sprite[column] + (i + 1));
				}
				setLooks(sprite[0], first, last, frames);
			}
			setLooks("IMG_MY_TEAMMATE", first, last, bitmap(myPrefix, "1"));
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	private static void setLooks(String field, int first, int last, Object value)
			throws ReflectiveOperationException {
		for (int look = first; look <= last; look++) {
			Constants.class.getField(field + (look == 0 ? "" : "_" + look)).set(null, value);
		}
	}

	/**
	 * A few drawables put a '_' after their prefix, and three countries spell the bowler
	 * "blower".
	 */
	Bitmap bitmap(String prefix, String name) {
		Resources res = getResources();
		String pkg = activity.getPackageName();
		int id = res.getIdentifier(prefix + name, "drawable", pkg);
		if (id == 0) {
			id = res.getIdentifier(prefix + "_" + name, "drawable", pkg);
		}
		if (id == 0) {
			id = res.getIdentifier(prefix + name.replace("bowler", "blower"), "drawable", pkg);
		}
		return BitmapFactory.decodeResource(res, id);
	}

	private Bitmap row(int color) {
		Bitmap row = Bitmap.createBitmap(8, ROW_HEIGHT[CS.handNo], Bitmap.Config.ARGB_8888);
		row.eraseColor(color);
		return row;
	}

	/**
	 * The batting side of this place bats: their names go to CS.MYHITPLAYERNAME.
	 */
	void startInnings() {
		CS.MYHITPLAYERNAME = PLAYERS;
		newInnings();
	}

	/**
	 * A level may be played again, or follow another at once, so every record starts anew.
	 */
	void newInnings() {
		CS.hitScores = 0;
		Arrays.fill(CS.MYPLAYERScores, 0);
		Arrays.fill(CS.MYPLAYER4, 0);
		Arrays.fill(CS.MYPLAYER6, 0);
		Arrays.fill(CS.myplayBall, 0);
		Arrays.fill(CS.isOut_Player, 1);
		whoHit1 = 0;
		whoHit2 = 1;
		CS.isShowTargetForLevel = true;
		newBall();
	}

	/**
	 * Picks the next delivery's speed; the bowler changes with the over.
	 */
	private void newBall() {
		int speed = random.nextInt(speeds.length);
		fast = speeds[speed];
		flight = flights[speed];
		step = -1;
		scores = 0;
		bowler = CountOvers % 5;
		opp2 = (bowler + 1) % 5;
		opp3 = (bowler + 2) % 5;
		my = (isWhoHit ? whoHit2 : whoHit1) % 5;
		friend = (isWhoHit ? whoHit1 : whoHit2) % 5;
	}

	/**
	 * One frame: the level's target before the innings, the scorecard between overs, after a
	 * wicket and at the end, else the field. The helpers move their animations on as they draw.
	 */
	void drawFrame(Canvas c) {
		gamecount++;
		if (CS.isShowTargetForLevel) {
			drawTarget(c);
			return;
		}
		if (isShowScoreCard || isInningsOver) {
			drawScoreCard(c);
			paint.setTextSize(CS.fontSize[CS.handNo] * 2 / 3);
			paint.setColor(Color.WHITE);
			paint.setTextAlign(Align.CENTER);
			c.drawText(getResources().getString(R.string.gamescreen_continue), CS.screenWidth / 2,
					CS.screenHeight - paint.getTextSize(), paint);
			return;
		}
		GameBackGround background = activity.gameBackGround;
		MyPlayers me = activity.myPlayers;
		OppPlayers opp = activity.oppPlayers;
		background.drawGameBackGround(c);
		background.drawMyTeamFriend(c);
		opp.drawOppFieldersHappy(c);
		opp.drawOppbowler(c);
		me.drawMyselfHitInit(c);
		me.drawMyHitCoverDriver1(c);
		me.drawMyHitCoverDriver2(c);
		me.drawMyHitSquareCut(c);
		me.drawMyHitSquareDrive(c);
		me.drawMyHitHook(c);
		me.drawMyHitSquare_Pull(c);
		me.drawMyHitMidWicket(c);
		me.drawMyHitMidWicket_Pull(c);
		me.drawMyHitMidWicket_Six(c);
		me.drawMyHitSweep(c);
		drawBall(c);
		background.drawGroundBackTop(c, whoHit1, whoHit2);
		background.drawScorePerOver(c);
		// The ball counts once the swing is done, or once it has passed an unplayed bat.
		if (isPressDone || step == flight.length) {
			countBall();
		}
	}

	/**
	 * The ball leaves the bowler's hand with his last pose and flies one step of its flight
	 * every second frame, until it is hit or passes the bat. A new over begins with it.
	 */
	private void drawBall(Canvas c) {
		if (step < 0 && activity.oppPlayers.oppBowlerCount >= 22) {
			step = 0;
			if (allballs == 6) {
				allballs = 0;
			}
		}
		if (step < 0 || step == flight.length || isPressLeft || isPressRight) {
			return;
		}
		int hand = CS.handNo;
		float progress = flight[step] / 100f;
		paint.setColor(Color.WHITE);
		c.drawCircle(BALL_FROM_X[hand] + (BALL_TO_X[hand] - BALL_FROM_X[hand]) * progress,
				BALL_FROM_Y[hand] + (BALL_TO_Y[hand] - BALL_FROM_Y[hand]) * progress, BALL_RADIUS[hand],
				paint);
		if (gamecount % 2 == 0) {
			step++;
		}
	}

	/**
	 * A touch while the ball flies plays a shot, once a ball: its result is decided here by the
	 * timing and shows while the swing plays.
	 */
	private void press(boolean left) {
		int[] limits = left ? LEFT_LIMITS : RIGHT_LIMITS;
		int shot = 0;
		while (shot < limits.length && flight[step] >= limits[shot]) {
			shot++;
		}
		if (left) {
			scores = LEFT_SCORES[shot];
			LeftKeyActionNumber = LEFT_SHOTS[shot];
			isPressLeft = true;
			activity.myPlayers.judgeLeftWhichHitAction();
		} else {
			scores = RIGHT_SCORES[shot];
			RightKeyActionNumber = RIGHT_SHOTS[shot];
			isPressRight = true;
			activity.myPlayers.judgeRightWhichHitAction();
		}
		isMyHitOK = scores != 0;
	}

	/**
	 * Counts the ball for the batter on strike and the team, then ends the innings or readies the
	 * next ball. Odd runs change the strike; an out brings the next batter in where he stood, or
	 * no batter (one past the last) when the level's wickets are down or the side is all out.
	 */
	private void countBall() {
		int striker = isWhoHit ? whoHit2 : whoHit1;
		CS.myplayBall[striker]++;
		if (scores > 0) {
			CS.MYPLAYERScores[striker] += scores;
			CS.hitScores += scores;
			if (scores == 4) {
				CS.MYPLAYER4[striker]++;
			} else if (scores == 6) {
				CS.MYPLAYER6[striker]++;
			}
			if (scores % 2 == 1) {
				isWhoHit = !isWhoHit;
			}
		} else if (scores == -8) {
			CS.isOut_Player[striker] = 0;
			wicketNums++;
			int next = Math.max(whoHit1, whoHit2) + 1;
			if (wicketNums == activity.allwickets) {
				next = CS.MYPLAYERScores.length;
			}
			if (isWhoHit) {
				whoHit2 = next;
			} else {
				whoHit1 = next;
			}
			isShowScoreCard = true;
		}
		allballs++;
		if (allballs == 6) {
			CountOvers++;
			isShowScoreCard = true;
		}
		activity.myPlayers.unLoadingMyPlayers();
		activity.oppPlayers.unLoading_oppPlayers();
		isPressLeft = false;
		isPressRight = false;
		isPressDone = false;
		isMyHitOK = false;
		if (scores == -8) {
			// The fielders cheer the wicket while the next ball is run up.
			activity.oppPlayers.isOppHappy1 = true;
			activity.oppPlayers.isOppHappy2 = true;
		}
		if (CS.hitScores >= target) {
			endInnings(true);
		} else if (CountOvers == activity.overs
				|| Math.max(whoHit1, whoHit2) == CS.MYPLAYERScores.length) {
			endInnings(false);
		} else {
			newBall();
		}
	}

	/**
	 * The level's score is its runs, and its points when it is won. A win opens the next level
	 * row, counts a new level towards the match places, and gives the activity the next level's
	 * settings for the score card's Next Level, or isAllDone after the place's last level.
	 */
	private void endInnings(boolean won) {
		isInningsOver = true;
		CS.onelevelscores = CS.hitScores + (won ? activity.points : 0);
		CS.allscores += CS.onelevelscores;
		activity.isGameOver = !won;
		if (!won) {
			return;
		}
		int place = activity.matchplace;
		int next = activity.position + 1;
		String key = new String[] { CS.SAVE_LEVEL_1_LOCK, CS.SAVE_LEVEL_2_LOCK,
				CS.SAVE_LEVEL_3_LOCK }[place];
		SharedPreferences levels = PreferenceManager.getDefaultSharedPreferences(activity);
		if (next > Integer.valueOf(levels.getString(key, "0"))) {
			levels.edit().putString(key, String.valueOf(next)).commit();
			SharedPreferences match = activity.getSharedPreferences(CS.SAVE_MATCH_LOCK,
					Context.MODE_PRIVATE);
			match.edit().putInt(CS.match_lock, match.getInt(CS.match_lock, 0) + 1).commit();
		}
		Resources res = getResources();
		String[] targets = res.getStringArray(place == 0 ? R.array.selectlevel1
				: R.array.selectlevel2_3);
		if (next == targets.length) {
			activity.isAllDone = true;
			activity.matchplace_test = place == 2 ? 2 : 1;
		} else {
			activity.position = next;
			activity.target = targets[next];
			activity.overs = res.getIntArray(place == 0 ? R.array.select_level1_over
					: R.array.select_level2_3_over)[next];
			activity.allwickets = res.getIntArray(place == 0 ? R.array.select_level1_wickets
					: R.array.select_level2_3_wickets)[next];
			activity.points = res.getIntArray(place == 0 ? R.array.select_level1_point
					: R.array.select_level2_3_point)[next];
		}
	}

	private void drawTarget(Canvas c) {
		Resources res = getResources();
		String[] lines = { res.getString(R.string.gamescreen_target) + target,
				res.getString(R.string.gamescreen_overs) + activity.overs,
				res.getString(R.string.gamescreen_wickets) + activity.allwickets,
				res.getString(R.string.gamescreen_points) + activity.points, "",
				res.getString(R.string.gamescreen_continue) };
		c.drawColor(Color.BLACK);
		paint.setColor(Color.WHITE);
		paint.setTextAlign(Align.CENTER);
		paint.setTextSize(CS.fontSize[CS.handNo]);
		for (int i = 0; i < lines.length; i++) {
			c.drawText(lines[i], CS.screenWidth / 2, CS.screenHeight / 3 + i
					* paint.getTextSize() * 3 / 2, paint);
		}
	}

	void drawScoreCard(Canvas c) {
		activity.gameBackGround.drawIsOutOrOvered(c);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() != MotionEvent.ACTION_DOWN) {
			return true;
		}
		synchronized (getHolder()) {
			if (CS.isShowTargetForLevel) {
				CS.isShowTargetForLevel = false;
			} else if (isInningsOver) {
				if (!isHandedOver) {
					isHandedOver = true;
					// It opens the score card.
					Message msg = new Message();
					msg.arg1 = activity.GOTOSHOWSCORECARD;
					activity.handler.sendMessage(msg);
				}
			} else if (isShowScoreCard) {
				isShowScoreCard = false;
			} else if (step >= 0 && step < flight.length && !isPressLeft && !isPressRight) {
				press(event.getX() < CS.screenWidth / 2);
			}
		}
		return true;
	}

	/**
	 * Draws a frame, then sleeps CS.THREAD_SLEEP_DELAY ms. A frame without a canvas is skipped.
	 */
	class ThreadDraw extends Thread {
		private volatile boolean isRun;

		public void setIsRun(boolean isRun) {
			this.isRun = isRun;
		}

		@Override
		public void run() {
			while (isRun) {
				Canvas c = getHolder().lockCanvas(null);
				if (c != null) {
					try {
						synchronized (getHolder()) {
							drawFrame(c);
						}
					} finally {
						getHolder().unlockCanvasAndPost(c);
					}
				}
				try {
					sleep(CS.THREAD_SLEEP_DELAY);
				} catch (InterruptedException e) {
				}
			}
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		thread = new ThreadDraw();
		thread.setIsRun(true);
		thread.start();
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// The loop ends after its current pass.
		thread.setIsRun(false);
		thread = null;
	}
}
