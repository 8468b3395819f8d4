/*
 * Runs the battle screen of a two-grid naval game on a SurfaceView. A background thread repeatedly
 * locks the surface, calls onDraw and posts the frame, while onTouchEvent on the UI thread moves
 * cursors, places the player's five ships and fires shots. Both sides share state mostly through
 * static CS fields, such as the cursor cells mapL_num and mapR_num, the ship counts and the show
 * flags, which the helper objects built in the constructor also use. Cells are numbered 0 to 99
 * and split into n / 10 and n % 10, which the getOppBase and getMyBase methods turn into points on
 * the left and right grids. Play moves through phases: a start prompt, ship placement until five
 * ships exist, a second prompt, then aiming and firing until gameOver_Lost or gameOver_Win opens
 * MenuActivity.
 */
package mobi.evvivia.frame.game;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.Style;
import android.graphics.Typeface;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import mobi.evvivia.frame.R;
import mobi.evvivia.frame.cs.CS;
import mobi.evvivia.frame.font.GameFont;
import mobi.evvivia.frame.media.MediaPlay;
import mobi.evvivia.frame.menu.MenuActivity;

public class GameView extends SurfaceView implements SurfaceHolder.Callback {
	private GameScreenActivity activity;
	/**
	 * Single Paint reused for every bitmap and text call; drawText and the loading branch change
	 * its colour, size, typeface and alignment, and those settings carry over to later calls.
	 */
	Paint paint;

	/**
	 * Drawing thread, replaced by a new instance on every surfaceCreated and dropped on
	 * surfaceDestroyed.
	 */
	ThreadDraw thread;

	public BackGround backGround;
	public MyAction myAction;
	public PublicAction publicAction;
	public Ship ship;
	public GameLogic gameLogic;

	public OppAction oppAction;

	/**
	 * Static, so every GameView shares it and each constructor overwrites it.
	 */
	public static Typeface tf;

	/*******************************************************
	 * 菜单相关
	 ******************************************************/
	public Bitmap[] btn_Up;
	/**
	 * Button origins are reassigned on every frame from CS.handNo in onDraw, and onTouchEvent
	 * hit-tests against them, so until the first frame is drawn they are all 0.
	 */
	private int btn_up_x;
	private int btn_up_y;

	public Bitmap[] btn_Down;
	private int btn_down_x;
	private int btn_down_y;

	public Bitmap[] btn_Left;
	private int btn_left_x;
	private int btn_left_y;

	public Bitmap[] btn_Right;
	private int btn_right_x;
	private int btn_right_y;

	public Bitmap[] btn_fire;
	private int btn_fire_x;
	private int btn_fire_y;

	public Bitmap[] btn_Rotate;
	private int btn_rotate_x;
	private int btn_rotate_y;

	public Bitmap[] menu;
	public int menu_x;
	public int menu_y;
	/**
	 * 1 while a finger is down on the menu button, set back to 0 on release.
	 */
	public int menu_id;

	public Bitmap[] run;
	public int run_x;
	public int run_y;

	public Bitmap[] pause;
	/**
	 * Selects the pressed frame of whichever of run or pause is on screen; isPause decides which:
	 * run while paused, pause otherwise.
	 */
	public int pause_id;
	public boolean isPause;

	/**
	 * sound[0] is drawn while MediaPlay.isPlaySound is true and sound[1] while it is false.
	 */
	public Bitmap[] sound;
	public int sound_x;
	public int sound_y;

	/**
	 * Pressed-frame index for each game button: set to 1 on a press over it and back to 0 on
	 * release.
	 */
	private int upFrame;
	private int downFrame;
	private int leftFrame;
	private int rightFrame;
	private int fireFrame;
	private int rotateFrame;

	/**
	 * Lines of the prompt banner, chosen on every frame from CS text arrays by textFrame and
	 * handNo.
	 */
	private String[] startText;

	/**
	 * 0 selects the opening prompt that leads into ship placement; 1 selects the prompt shown once
	 * all five ships are placed.
	 */
	private int textFrame = 0;

	/**
	 * Swap scratch for decideSortFormyShip_port_land.
	 */
	int temp = 0;
	/**
	 * Cell of each placed ship, by slot. Slots fill in placement order and are later reordered for
	 * drawing.
	 */
	int[] temp_arr = new int[5];
	/**
	 * Five cells for each of the five ships, filled by giveMyShipPostionValue;
	 * myship_position_value_NO is the next free index.
	 */
	int[] myship_position_value = new int[25];
	int myship_position_value_NO;
	/**
	 * Parallel to temp_arr: true when that slot's ship spans n % 10 to n % 10 + 4, false when it
	 * spans rows n / 10 - 4 to n / 10.
	 */
	boolean[] isLand = new boolean[5];

	/*******************************************************
	 * MAP中的量
	 ******************************************************/
	/**
	 * 是否处于放置我方舰船阶段
	 */
	private boolean isStartSetMyShip;
	/**
	 * 是否与已经存在的舰船重合！
	 */
	private boolean isLandcollide;
	/**
	 * Set when a candidate placement overlaps an existing ship; both flags are cleared as soon as
	 * the placement is rejected.
	 */
	private boolean isportcollide;

	/**
	 * 为0时需要重新排序我方舰船
	 */
	public int countSort;

	/**
	 * Frame counter that runs from 1 to 2000 and then restarts at 0; animations step only on
	 * frames where it divides evenly by a small number.
	 */
	public int gameCount;
	/**
	 * Left waves: the base position, the accumulated offset, and in wave_left the x below which
	 * the wave jumps back to its base.
	 */
	public int[] wave_left_x = new int[5];
	public int[] wave_left_y = new int[5];
	public int[] wave_left_dx = new int[5];
	public int[] wave_left_dy = new int[5];
	public int[] wave_left = new int[5];

	/**
	 * Right waves mirror the left ones, with wave_right as the x above which they reset.
	 */
	public int[] wave_right_x = new int[5];
	public int[] wave_right_y = new int[5];
	public int[] wave_right_dx = new int[5];
	public int[] wave_right_dy = new int[5];
	public int[] wave_right = new int[5];

	/**
	 * Identity pool 0..99 that the constructor consumes while shuffling into myMapRes.
	 */
	public int[] myMap;
	/**
	 * Per-cell markers for the left (opponent) and right (own) grids. onDraw treats -1 as a marked
	 * cell, and oppMap_Hit also uses -2 to block selecting a cell.
	 */
	public int[] oppMap_NoHit;
	public int[] oppMap_Hit;
	public int[] myMap_NoHit;
	public int[] myMap_Hit;

	/**
	 * Random permutation of the cell numbers 0..99, built once in the constructor.
	 */
	int[] myMapRes;
	int myMapRes_No;

	/**
	 * Live size of the pool during the shuffle; it reaches 0 when the shuffle ends.
	 */
	int length;

	Intent intent;

	/**
	 * Loads the images, applies per-screen settings and wave start points, builds the helpers,
	 * shuffles the cell list and puts both bombs at the centre of their grid. The order matters:
	 * loadingImage must run before the button offsets read bitmap widths, and backGround must
	 * exist before the bomb positions read its map origin and size.
	 */
	public GameView(GameScreenActivity activity) {
		super(activity);
		this.activity = activity;
		this.tf = GameFont.createFont(activity);
		this.setKeepScreenOn(true);
		// The view receives its own surfaceCreated and surfaceDestroyed calls, which start and
		// stop the drawing thread.
		this.getHolder().addCallback(this);

		paint = new Paint();
		paint.setAntiAlias(true);

		loadingImage();

		this.setFocusableInTouchMode(true);

		menu_x = 0;
		menu_y = 0;

		// The menu, run/pause and sound buttons sit side by side along the top edge, each starting
		// where the previous bitmap ends.
		run_x = menu[0].getWidth();
		run_y = 0;

		sound_x = menu[0].getWidth() + run[0].getWidth();
		sound_y = 0;

		// Only widths 320, 480, 800 and 854 set handNo and the speeds. Any other width keeps the
		// earlier CS values and leaves every wave array at 0.
		switch (CS.screenWidth) {
		case 320:
			CS.handNo = 0;

			CS.myBomb_dx = 10f;
			CS.myBomb_dy = 10f;
			CS.effect_DY = 10;
			CS.oppBomb_dx = 10f;
			CS.oppBomb_dy = 10f;

			// The level picks the waves in use: level 0 has left waves, level 1 has two left and
			// two right waves, level 2 has right waves. Each wave_left or wave_right entry is the
			// bound that wave must pass before it restarts.
			switch (CS.level) {
			case 0:
				wave_left_x[0] = 0 + 26;
				wave_left_y[0] = 0 - 37;

				wave_left_x[1] = 110 + 26;
				wave_left_y[1] = 0 - 47;

				wave_left_x[2] = 248;
				wave_left_y[2] = 0 - 86;

				wave_left_x[3] = 380;
				wave_left_y[3] = 0 - 185;

				wave_left_x[4] = 504;
				wave_left_y[4] = 0 - 240;

				wave_left[0] = -131;
				wave_left[1] = 0 + 26;
				wave_left[2] = 110 + 26;
				wave_left[3] = 248;
				wave_left[4] = 380;
				break;
			case 1:
				wave_left_x[0] = 0 - 6;
				wave_left_y[0] = 0 - 26;

				wave_left_x[1] = 110 + 26;
				wave_left_y[1] = 0 - 47;

				wave_left[0] = -106;
				wave_left[1] = 0;

				wave_right_x[0] = 320 - 35;
				wave_right_y[0] = 0 - 157;

				wave_right_x[1] = 248;
				wave_right_y[1] = 0 - 86;

				wave_right[0] = 320 + 65;
				wave_right[1] = 320 + 20;

				break;
			case 2:
				wave_right_x[0] = 320 - 31;
				wave_right_y[0] = 0 - 159;

				wave_right_x[1] = 136;
				wave_right_y[1] = 0 - 47;

				wave_right_x[2] = -25;
				wave_right_y[2] = 0 + 32;

				wave_right_x[3] = -129;
				wave_right_y[3] = 0 + 163;

				wave_right[0] = 320 + 35;
				wave_right[1] = 320 - 31;

				wave_right[2] = 136;
				wave_right[3] = -25;
				wave_right[4] = -129;
				break;
			default:
				break;
			}

			break;
		// Compared with the 320 table, every y here is 150 higher and the first level-0 bound is
		// -81 instead of -131. Widths 800 and 854 reuse these numbers.
		case 480:
			CS.handNo = 1;

			CS.myBomb_dx = 10f;
			CS.myBomb_dy = 10f;
			CS.effect_DY = 10;
			CS.oppBomb_dx = 10f;
			CS.oppBomb_dy = 10f;

			switch (CS.level) {
			case 0:
				wave_left_x[0] = 0 + 26;
				wave_left_y[0] = 0 + 113;

				wave_left_x[1] = 110 + 26;
				wave_left_y[1] = 0 + 103;

				wave_left_x[2] = 248;
				wave_left_y[2] = 0 + 64;

				wave_left_x[3] = 380;
				wave_left_y[3] = 0 - 35;

				wave_left_x[4] = 504;
				wave_left_y[4] = 0 - 90;

				wave_left[0] = -81;
				wave_left[1] = 0 + 26;
				wave_left[2] = 110 + 26;
				wave_left[3] = 248;
				wave_left[4] = 380;
				break;
			case 1:
				wave_left_x[0] = 0 - 6;
				wave_left_y[0] = 0 + 124;

				wave_left_x[1] = 110 + 26;
				wave_left_y[1] = 0 + 103;

				wave_left[0] = -106;
				wave_left[1] = 0;

				wave_right_x[0] = 320 - 35;
				wave_right_y[0] = 0 - 7;

				wave_right_x[1] = 248;
				wave_right_y[1] = 0 + 64;

				wave_right[0] = 320 + 65;
				wave_right[1] = 320 + 20;

				break;
			case 2:
				wave_right_x[0] = 320 - 31;
				wave_right_y[0] = 0 - 9;

				wave_right_x[1] = 136;
				wave_right_y[1] = 0 + 103;

				wave_right_x[2] = -25;
				wave_right_y[2] = 0 + 182;

				wave_right_x[3] = -129;
				wave_right_y[3] = 0 + 313;

				wave_right[0] = 320 + 35;
				wave_right[1] = 320 - 31;

				wave_right[2] = 136;
				wave_right[3] = -25;
				wave_right[4] = -129;
				break;
			default:
				break;
			}
			break;
		case 800:
		case 854:
			// handNo 3 here; the button layout in onDraw treats 2 and 3 alike.
			CS.handNo = 3;

			CS.myBomb_dx = 10f;
			CS.myBomb_dy = 10f;
			CS.effect_DY = 10;
			CS.oppBomb_dx = 10f;
			CS.oppBomb_dy = 10f;

			switch (CS.level) {
			case 0:
				wave_left_x[0] = 0 + 26;
				wave_left_y[0] = 0 + 113;

				wave_left_x[1] = 110 + 26;
				wave_left_y[1] = 0 + 103;

				wave_left_x[2] = 248;
				wave_left_y[2] = 0 + 64;

				wave_left_x[3] = 380;
				wave_left_y[3] = 0 - 35;

				wave_left_x[4] = 504;
				wave_left_y[4] = 0 - 90;

				wave_left[0] = -81;
				wave_left[1] = 0 + 26;
				wave_left[2] = 110 + 26;
				wave_left[3] = 248;
				wave_left[4] = 380;
				break;
			case 1:
				wave_left_x[0] = 0 - 6;
				wave_left_y[0] = 0 + 124;

				wave_left_x[1] = 110 + 26;
				wave_left_y[1] = 0 + 103;

				wave_left[0] = -106;
				wave_left[1] = 0;

				wave_right_x[0] = 320 - 35;
				wave_right_y[0] = 0 - 7;

				wave_right_x[1] = 248;
				wave_right_y[1] = 0 + 64;

				wave_right[0] = 320 + 65;
				wave_right[1] = 320 + 20;

				break;
			case 2:
				wave_right_x[0] = 320 - 31;
				wave_right_y[0] = 0 - 9;

				wave_right_x[1] = 136;
				wave_right_y[1] = 0 + 103;

				wave_right_x[2] = -25;
				wave_right_y[2] = 0 + 182;

				wave_right_x[3] = -129;
				wave_right_y[3] = 0 + 313;

				wave_right[0] = 320 + 35;
				wave_right[1] = 320 - 31;

				wave_right[2] = 136;
				wave_right[3] = -25;
				wave_right[4] = -129;
				break;
			default:
				break;
			}
			break;
		default:
			break;
		}

		backGround = new BackGround(activity);
		myAction = new MyAction(activity);
		publicAction = new PublicAction(activity);
		ship = new Ship(activity);
		gameLogic = new GameLogic(activity);
		oppAction = new OppAction(activity);

		// The shuffle draws without replacement. It picks r below length, takes myMap[r], moves
		// the last live value into slot r and shrinks length, so each of the 100 cells appears
		// exactly once in myMapRes. For example, with length 100 and r = 37, myMapRes gets 37,
		// myMap[37] becomes 99 and length drops to 99.
		myMap = new int[100];
		for (int i = 0; i < myMap.length; i++) {
			myMap[i] = i;
		}

		length = myMap.length;
		myMapRes = new int[length];
		for (int i = 0; i < myMapRes.length; i++) {

			int r = (int) (Math.random() * (length));
			// 在取库中存了

			myMapRes[i] = myMap[r];
			// 把数组末端的数值放到r处。(防止重复)

			myMap[r] = myMap[length - 1];
			// 取完了一个后，将数组装载长度减一

			length--;

			System.out.println(
					"----------myMapRes:---------------" + myMapRes[i] + "   ");

		}

		// New int arrays hold 0, so no cell starts marked.
		oppMap_NoHit = new int[100];
		oppMap_Hit = new int[100];

		myMap_NoHit = new int[100];
		myMap_Hit = new int[100];

		// Starting cursor cells are 44 on the left grid and 74 (n / 10 = 7, n % 10 = 4) on the
		// right grid.
		CS.mapL_num = 44;
		CS.mapR_num = 74;

		// Each bomb starts at the middle of its grid (origin plus half the map size), and the temp
		// copies keep that start point.
		CS.myBomb_x = backGround.mapR_startX + backGround.getMap_W() / 2;
		CS.myBomb_y = backGround.mapR_startY + backGround.getMap_H() / 2;

		CS.myBomb_temp_x = CS.myBomb_x;
		CS.myBomb_temp_y = CS.myBomb_y;

		CS.oppBomb_x = backGround.mapL_startX + backGround.getMap_W() / 2;
		CS.oppBomb_y = backGround.mapL_startY + backGround.getMap_H() / 2;

		CS.oppBomb_temp_x = CS.oppBomb_x;
		CS.oppBomb_temp_y = CS.oppBomb_y;

	}

	/**
	 * Decodes two frames for each button. In onDraw, index 1 is shown while a button is pressed,
	 * and the sound frame follows the sound setting instead.
	 */
	public void loadingImage() {
		btn_Up = new Bitmap[2];
		btn_Up[0] = BitmapFactory.decodeResource(getResources(),
				R.drawable.arr_u1);
		btn_Up[1] = BitmapFactory.decodeResource(getResources(),
				R.drawable.arr_u0);

		btn_Down = new Bitmap[2];
		btn_Down[0] = BitmapFactory.decodeResource(getResources(),
				R.drawable.arr_d1);
		btn_Down[1] = BitmapFactory.decodeResource(getResources(),
				R.drawable.arr_d0);

		btn_Left = new Bitmap[2];
		btn_Left[0] = BitmapFactory.decodeResource(getResources(),
				R.drawable.arr_l1);
		btn_Left[1] = BitmapFactory.decodeResource(getResources(),
				R.drawable.arr_l0);

		btn_Right = new Bitmap[2];
		btn_Right[0] = BitmapFactory.decodeResource(getResources(),
				R.drawable.arr_r1);
		btn_Right[1] = BitmapFactory.decodeResource(getResources(),
				R.drawable.arr_r0);

		btn_fire = new Bitmap[2];
		btn_fire[0] = BitmapFactory.decodeResource(getResources(),
				R.drawable.btn_fire0);
		btn_fire[1] = BitmapFactory.decodeResource(getResources(),
				R.drawable.btn_fire1);

		btn_Rotate = new Bitmap[2];
		btn_Rotate[0] = BitmapFactory.decodeResource(getResources(),
				R.drawable.btn_rotate0);
		btn_Rotate[1] = BitmapFactory.decodeResource(getResources(),
				R.drawable.btn_rotate1);

		menu = new Bitmap[2];
		menu[0] = BitmapFactory.decodeResource(getResources(),
				R.drawable.btn_menu1);
		menu[1] = BitmapFactory.decodeResource(getResources(),
				R.drawable.btn_menu0);

		run = new Bitmap[2];
		run[0] = BitmapFactory.decodeResource(getResources(),
				R.drawable.btn_play1);
		run[1] = BitmapFactory.decodeResource(getResources(),
				R.drawable.btn_play0);

		pause = new Bitmap[2];
		pause[0] = BitmapFactory.decodeResource(getResources(),
				R.drawable.btn_pause1);
		pause[1] = BitmapFactory.decodeResource(getResources(),
				R.drawable.btn_pause0);

		sound = new Bitmap[2];
		sound[0] = BitmapFactory.decodeResource(getResources(),
				R.drawable.btn_sound1);
		sound[1] = BitmapFactory.decodeResource(getResources(),
				R.drawable.btn_sound0);
	}

	/**
	 * 给MyShip  所占记录坐标的数组赋值
	 */
	public void giveMyShipPostionValue() {

		// Writes the five cells of each ship in slot order, continuing from
		// myship_position_value_NO. A land ship at n covers n..n+4; a port ship covers n, n-10,
		// n-20, n-30, n-40. For n = 73 that is 73..77, or 73, 63, 53, 43, 33. The placement limits
		// (n % 10 ≤ 5 for land, n / 10 ≥ 4 for port) keep all these cells within 0..99.
		for (int i = 0; i < 5; i++) {
			if (isLand[i]) {
				myship_position_value[myship_position_value_NO] = temp_arr[i];
				myship_position_value[myship_position_value_NO + 1] = temp_arr[i] + 1;
				myship_position_value[myship_position_value_NO + 2] = temp_arr[i] + 2;
				myship_position_value[myship_position_value_NO + 3] = temp_arr[i] + 3;
				myship_position_value[myship_position_value_NO + 4] = temp_arr[i] + 4;

				myship_position_value_NO = myship_position_value_NO + 5;
			} else {
				myship_position_value[myship_position_value_NO] = temp_arr[i];
				myship_position_value[myship_position_value_NO + 1] = temp_arr[i] - 10;
				myship_position_value[myship_position_value_NO + 2] = temp_arr[i] - 20;
				myship_position_value[myship_position_value_NO + 3] = temp_arr[i] - 30;
				myship_position_value[myship_position_value_NO + 4] = temp_arr[i] - 40;

				myship_position_value_NO = myship_position_value_NO + 5;
			}
		}
	}

	/**
	 * Ends the game as a loss once all five whichNo_my flags of gameLogic are set; onDraw calls it
	 * on every frame.
	 */
	public void gameOver_Lost() {
		// countGameOver latches at 1 after the first end of game, so the menu activity is started
		// and the counters are bumped only once, even though this runs every frame. countGameOver
		// is shared with gameOver_Win, so only one of the two can fire.
		if (activity.gameView.gameLogic.whichNo_my[0]
				&& activity.gameView.gameLogic.whichNo_my[1]
				&& activity.gameView.gameLogic.whichNo_my[2]
				&& activity.gameView.gameLogic.whichNo_my[3]
				&& activity.gameView.gameLogic.whichNo_my[4] && countGameOver == 0) {

			// A loss counts the game in playGameTimes but not in totalNum_gamesWon, and raises the
			// score-card flag for the menu screen.
			CS.playGameTimes++;
			CS.isShowScoreCard = true;

			intent = new Intent(activity, MenuActivity.class);
			activity.startActivity(intent);

			countGameOver = 1;
		}
	}

	/**
	 * Ends the game as a win when every opponent ship is shown. With CS.ship_opp_port_num = k, the
	 * first 5 - k land flags and the first k port flags must all be set; for example, k = 2 needs
	 * land 0..2 and port 0..1. Any value outside 0..5 never ends the game here.
	 */
	public void gameOver_Win() {
		switch (CS.ship_opp_port_num) {
		case 0:
			if (CS.isShowLandOppShip[0] && CS.isShowLandOppShip[1]
					&& CS.isShowLandOppShip[2] && CS.isShowLandOppShip[3]
					&& CS.isShowLandOppShip[4] && countGameOver == 0) {

				// A win records all five ships hit and increments both the win counter and the
				// played counter.
				CS.hittedShipNum = 5;
				CS.totalNum_gamesWon++;
				CS.playGameTimes++;
				CS.isShowScoreCard = true;

				intent = new Intent(activity, MenuActivity.class);
				activity.startActivity(intent);

				countGameOver = 1;

			}
			break;
		case 1:

			if (CS.isShowLandOppShip[0] && CS.isShowLandOppShip[1]
					&& CS.isShowLandOppShip[2] && CS.isShowLandOppShip[3]
					&& CS.isShowPortOppShip[0] && countGameOver == 0) {

				CS.hittedShipNum = 5;
				CS.totalNum_gamesWon++;
				CS.playGameTimes++;
				CS.isShowScoreCard = true;

				intent = new Intent(activity, MenuActivity.class);
				activity.startActivity(intent);

				countGameOver = 1;
			}
			break;
		case 2:
			if (CS.isShowLandOppShip[0] && CS.isShowLandOppShip[1]
					&& CS.isShowLandOppShip[2] && CS.isShowPortOppShip[0]
					&& CS.isShowPortOppShip[1] && countGameOver == 0) {

				CS.hittedShipNum = 5;
				CS.totalNum_gamesWon++;
				CS.playGameTimes++;
				CS.isShowScoreCard = true;

				intent = new Intent(activity, MenuActivity.class);
				activity.startActivity(intent);

				countGameOver = 1;

			}
			break;
		case 3:
			if (CS.isShowLandOppShip[0] && CS.isShowLandOppShip[1]
					&& CS.isShowPortOppShip[0] && CS.isShowPortOppShip[1]
					&& CS.isShowPortOppShip[2] && countGameOver == 0) {

				CS.hittedShipNum = 5;
				CS.totalNum_gamesWon++;
				CS.playGameTimes++;
				CS.isShowScoreCard = true;

				intent = new Intent(activity, MenuActivity.class);
				activity.startActivity(intent);

				countGameOver = 1;

			}
			break;
		case 4:
			if (CS.isShowLandOppShip[0] && CS.isShowPortOppShip[0]
					&& CS.isShowPortOppShip[1] && CS.isShowPortOppShip[2]
					&& CS.isShowPortOppShip[3] && countGameOver == 0) {

				CS.hittedShipNum = 5;
				CS.totalNum_gamesWon++;
				CS.playGameTimes++;
				CS.isShowScoreCard = true;

				intent = new Intent(activity, MenuActivity.class);
				activity.startActivity(intent);

				countGameOver = 1;

			}
			break;
		case 5:
			if (CS.isShowPortOppShip[0] && CS.isShowPortOppShip[1]
					&& CS.isShowPortOppShip[2] && CS.isShowPortOppShip[3]
					&& CS.isShowPortOppShip[4] && countGameOver == 0) {

				CS.hittedShipNum = 5;
				CS.totalNum_gamesWon++;
				CS.playGameTimes++;
				CS.isShowScoreCard = true;

				intent = new Intent(activity, MenuActivity.class);
				activity.startActivity(intent);

				countGameOver = 1;
			}
			break;
		default:
			break;
		}

	}

	/**
	 * 0 until either game-over method fires, then 1. Nothing here sets it back, so a view hands
	 * off to the menu at most once.
	 */
	int countGameOver;

	/**
	 * Draws left wave No at its base minus the accumulated offset, so it drifts toward smaller x
	 * and, because the dy offset grows negative, toward larger y. On every fourth frame the offset
	 * grows by dx and dy. Once x is below wave_left[No] both offsets return to 0, after that
	 * past-bound position has been drawn once. Example, 320 screen, level 0, wave 0: x = 26 - 6k
	 * first drops below -131 at k = 27 (x = -136).
	 */
	public void drawWave_Left(Canvas c, int No, int dx, int dy) {
		backGround.drawWaveLeft(c, No, wave_left_x[No] - wave_left_dx[No],
				wave_left_y[No] - wave_left_dy[No]);
		if (wave_left_x[No] - wave_left_dx[No] < wave_left[No]) {
			wave_left_dx[No] = 0;
			wave_left_dy[No] = 0;
		} else {
			if (gameCount % 4 == 0) {
				wave_left_dx[No] = wave_left_dx[No] + dx;
				wave_left_dy[No] = wave_left_dy[No] - dy;
			}
		}
	}

	/**
	 * Mirror of drawWave_Left: the offset is added, so the wave drifts toward larger x and smaller
	 * y and resets once x exceeds wave_right[No]. Example, level 1, wave 0 on 320: x = 285 + 8k
	 * first passes 385 at k = 13.
	 */
	public void drawWave_Right(Canvas c, int No, int dx, int dy) {
		backGround.drawWaveRight(c, No, wave_right_x[No] + wave_right_dx[No],
				wave_right_y[No] + wave_right_dy[No]);
		if (wave_right_x[No] + wave_right_dx[No] > wave_right[No]) {
			wave_right_dx[No] = 0;
			wave_right_dy[No] = 0;
		} else {
			if (gameCount % 4 == 0) {
				wave_right_dx[No] = wave_right_dx[No] + dx;
				wave_right_dy[No] = wave_right_dy[No] - dy;
			}
		}
	}

	/**
	 * Paints one frame from back to front: sea, waves, mountain, grid, cell markers, opponent
	 * ships, own ships, placement preview or aiming cursor, shot effects, bombs, bird, buttons and
	 * prompt. While CS.isLoading is set it only shows LOADING... and calls gameLogic for the
	 * opponent positions. Both branches end with the game-over checks. It does not read isPause,
	 * so animation continues while paused.
	 */
	@Override
	public void onDraw(Canvas c) {
		if (!CS.isLoading) {
			// gameCount runs through 1..2000 and then spends one frame at 0; every 800 frames the
			// bird offsets are cleared.
			if (gameCount < 2000) {
				gameCount++;

				if (gameCount % 800 == 0) {
					CS.bird_dx = 0;
					CS.bird_dy = 0;
				}
			} else {
				gameCount = 0;
			}

			/*****************************************************
			 * 海
			 ****************************************************/
			backGround.drawSea(c);

			switch (CS.level) {
			case 0:
				drawWave_Left(c, 0, 6, 3);
				drawWave_Left(c, 1, 6, 3);
				drawWave_Left(c, 2, 6, 3);
				drawWave_Left(c, 3, 6, 3);

				break;
			case 1:
				drawWave_Left(c, 0, 8, 4);
				drawWave_Left(c, 1, 8, 4);

				drawWave_Right(c, 0, 8, 4);
				drawWave_Right(c, 1, 8, 4);

				break;
			case 2:
				drawWave_Right(c, 0, 8, 4);
				drawWave_Right(c, 1, 8, 4);
				drawWave_Right(c, 2, 8, 4);
				drawWave_Right(c, 3, 8, 4);
				break;
			default:
				break;
			}

			backGround.drawMountain(c);

			/*****************************************************
			 * 地图
			 ****************************************************/
			backGround.drawMap(c);

			// The loop indices live in CS statics rather than in locals.
			for (CS.map_i = 0; CS.map_i < 100; CS.map_i++) {
				if (oppMap_NoHit[CS.map_i] == -1) {
					publicAction.drawSeaAfterNoHitted(c,
							getOppBaseX(CS.map_i), getOppBaseY(CS.map_i));
				}
				if (oppMap_Hit[CS.map_i] == -1) {
					myAction.drawSeaAfterHitted(c, getOppBaseX(CS.map_i),
							getOppBaseY(CS.map_i));
				}
				if (myMap_NoHit[CS.map_i] == -1) {
					publicAction.drawSeaAfterNoHitted(c,
							getMyBaseX(CS.map_i), getMyBaseY(CS.map_i));
				}

			}

			// The cursor cell can be fired on only while it has no marker: -1 in either left map,
			// or -2 in oppMap_Hit, blocks it.
			if (oppMap_NoHit[CS.mapL_num] == -1
					|| oppMap_Hit[CS.mapL_num] == -1
					|| oppMap_Hit[CS.mapL_num] == -2) {
				CS.CanBeSelected = false;
			} else {
				CS.CanBeSelected = true;
			}

			// Opponent ships are drawn only after their show flag is set; the light animation
			// receives the ship's index.
			for (CS.port_i = 0; CS.port_i < CS.ship_opp_port_num; CS.port_i++) {
				if (CS.isShowPortOppShip[CS.port_i]) {
					ship.drawOppShip_Port(c,
							getOppBaseX(CS.ship_opp_port_No[CS.port_i]),
							getOppBaseY(CS.ship_opp_port_No[CS.port_i]));
					ship.drawShip_port_Light(c, gameCount, 4,
							getOppBaseX(CS.ship_opp_port_No[CS.port_i]),
							getOppBaseY(CS.ship_opp_port_No[CS.port_i]),
							CS.port_i);
				}
			}
			for (CS.land_i = 0; CS.land_i < CS.ship_opp_land_num; CS.land_i++) {
				if (CS.isShowLandOppShip[CS.land_i]) {
					ship.drawOppShip_Land(c,
							getOppBaseX(CS.ship_opp_land_No[CS.land_i]),
							getOppBaseY(CS.ship_opp_land_No[CS.land_i]));
					ship.drawShip_land_Light(c, gameCount, 4,
							getOppBaseX(CS.ship_opp_land_No[CS.land_i]),
							getOppBaseY(CS.ship_opp_land_No[CS.land_i]),
							CS.land_i);
				}
			}

			// Each fire press during placement resets countSort, so the ships are re-sorted once
			// into paint order before they are drawn.
			if (countSort == 0) {
				decideSortFormyShip_port_land(c);
				countSort = 1;
			}
			// The bound is the number of ships placed so far, at most five, which matches the size
			// of temp_arr and isLand.
			for (int i = 0; i < CS.myShip_port_Num + CS.myShip_land_Num; i++) {
				if (isLand[i]) {
					ship.drawMyShip_Land(c, getMyBaseX(temp_arr[i]),
							getMyBaseY(temp_arr[i]));
					if (CS.isMyAddShodow_land[i]) {
						ship.drawMyShip_Land_shadow(c,
								getMyBaseX(temp_arr[i]),
								getMyBaseY(temp_arr[i]), i, gameCount);
					}
				} else {
					ship.drawMyShip_Port(c, getMyBaseX(temp_arr[i]),
							getMyBaseY(temp_arr[i]));

					if (CS.isMyAddShodow_port[i]) {
						ship.drawMyShip_Port_shadow(c,
								getMyBaseX(temp_arr[i]),
								getMyBaseY(temp_arr[i]), i, gameCount);
					}
				}
			}

			// During placement the outline follows CS.mapR_num on every frame, but the ship image
			// appears only when gameCount % 4 == 0, which makes it blink.
			if (isStartSetMyShip) {
				if (CS.isMyShip_Land) {
					ship.drawRectForShip_land(c, getMyBaseX(CS.mapR_num),
							getMyBaseY(CS.mapR_num));
					if (gameCount % 4 == 0) {
						ship.drawMyShip_Land(c, getMyBaseX(CS.mapR_num),
								getMyBaseY(CS.mapR_num));

					}
				} else {
					ship.drawRectForShip_port(c, getMyBaseX(CS.mapR_num),
							getMyBaseY(CS.mapR_num));
					if (gameCount % 4 == 0) {
						ship.drawMyShip_Port(c, getMyBaseX(CS.mapR_num),
								getMyBaseY(CS.mapR_num));

					}
				}
			}

			// Outside placement the aiming cursor sits on the left grid at mapL_num, shifted by
			// CS.opp_all_Dx and CS.opp_all_Dy.
			if (!isStartSetMyShip) {
				myAction.drawSelectAction(c, gameCount, 8,
						getOppBaseX(CS.mapL_num) + CS.opp_all_Dx,
						getOppBaseY(CS.mapL_num) + CS.opp_all_Dy);
			}

			if (CS.isTemp1_myShooting) {
				publicAction.drawEffertForHitShip(c, gameCount, 4,
						getOppBaseX(CS.mapL_num) + CS.opp_all_Dx,
						getOppBaseY(CS.mapL_num) + CS.opp_all_Dy, CS.effect_DY);
				publicAction.drawEffectSeaNoHit(c, gameCount, 4,
						getOppBaseX(CS.mapL_num) + CS.opp_all_Dx,
						getOppBaseY(CS.mapL_num) + CS.opp_all_Dy);
			}
			// The opponent's shot effect is placed at mapR_num, the same cell field that the
			// placement cursor moves.
			if (CS.isTemp1_oppShooting) {
				publicAction.drawEffertForHitShip(c, gameCount, 4,
						getMyBaseX(CS.mapR_num) + CS.opp_all_Dx,
						getMyBaseY(CS.mapR_num) + CS.opp_all_Dy, CS.effect_DY);
				publicAction.drawEffectSeaNoHit(c, gameCount, 4,
						getMyBaseX(CS.mapR_num) + CS.opp_all_Dx,
						getMyBaseY(CS.mapR_num) + CS.opp_all_Dy);
			}

			myAction.drawMyBomb(c, gameCount, 2);

			oppAction.drawOppBomb(c, gameCount, 4);

			backGround.drawBird(c, gameCount, 2, 7, 3);

			// Button positions are chosen per screen class on every frame; handNo 2 and 3 share
			// one layout.
			switch (CS.handNo) {
			case 0:
				btn_up_x = 0 + 24;
				btn_up_y = 88 + 25;

				btn_down_x = 2 + 24;
				btn_down_y = 175 + 25;

				btn_left_x = 0;
				btn_left_y = 112 + 25;

				btn_right_x = 24 + 67;
				btn_right_y = 112 + 25;

				btn_fire_x = 35;
				btn_fire_y = 123 + 24;

				btn_rotate_x = 259;
				btn_rotate_y = 0;

				break;
			case 1:
				btn_up_x = 0 + 33;
				btn_up_y = 117 + 25;

				btn_down_x = 2 + 33;
				btn_down_y = 240 + 25;

				btn_left_x = 0;
				btn_left_y = 152 + 25;

				btn_right_x = 33 + 92;
				btn_right_y = 154 + 25;

				btn_fire_x = 47;
				btn_fire_y = 165 + 25;

				btn_rotate_x = 383;
				btn_rotate_y = 4;
				break;
			case 2:
			case 3:
				btn_up_x = 0 + 67;
				btn_up_y = 175 + 25;

				btn_down_x = 2 + 67;
				btn_down_y = 377 + 25;

				btn_left_x = 0;
				btn_left_y = 240 + 25;

				btn_right_x = 67 + 148;
				btn_right_y = 240 + 25;

				btn_fire_x = 89;
				btn_fire_y = 258 + 25;

				btn_rotate_x = 674;
				btn_rotate_y = 2;

				break;
			default:
				break;
			}

			c.drawBitmap(btn_Up[upFrame], btn_up_x, btn_up_y, paint);
			c.drawBitmap(btn_Down[downFrame], btn_down_x, btn_down_y, paint);
			c.drawBitmap(btn_Left[leftFrame], btn_left_x, btn_left_y, paint);
			c.drawBitmap(btn_Right[rightFrame], btn_right_x, btn_right_y,
					paint);
			c.drawBitmap(btn_fire[fireFrame], btn_fire_x, btn_fire_y, paint);

			// The rotate button is only visible during placement.
			if (isStartSetMyShip) {
				c.drawBitmap(btn_Rotate[rotateFrame], btn_rotate_x,
						btn_rotate_y, paint);
			}

			c.drawBitmap(menu[menu_id], menu_x, menu_y, paint);

			if (isPause) {
				c.drawBitmap(run[pause_id], run_x, run_y, paint);
			} else {
				c.drawBitmap(pause[pause_id], run_x, run_y, paint);
			}

			if (MediaPlay.isPlaySound) {
				c.drawBitmap(sound[0], sound_x, sound_y, paint);
			} else {
				c.drawBitmap(sound[1], sound_x, sound_y, paint);
			}

			// textFrame 0 picks the opening text and 1 the start-game text, each with a shorter
			// variant for smaller screens. The band height is the line count times (text size +
			// 4). Text size is fontSize minus 10 on handNo 0, minus 6 on handNo 1, and unchanged
			// otherwise; for example, 3 lines at size 20 give a 72-pixel band.
			if (CS.isSayToStart) {
				switch (textFrame) {
				case 0:
					if (CS.handNo == 0) {
						startText = CS.SayToStart2;
					} else {
						startText = CS.SayToStart;
					}

					break;
				case 1:
					if (CS.handNo == 1 || CS.handNo == 0) {
						startText = CS.StartGame1;
					} else {
						startText = CS.StartGame;
					}

					break;
				default:
					break;

				}
				if (CS.handNo == 0) {
					drawText(c, startText, startText.length
							* (CS.fontSize[CS.handNo] - 10 + 4));
				} else if (CS.handNo == 1) {
					drawText(c, startText, startText.length
							* (CS.fontSize[CS.handNo] - 6 + 4));
				} else {
					drawText(c, startText, startText.length
							* (CS.fontSize[CS.handNo] + 4));
				}

			}

		} else {
			// The loading text uses the same per-screen text size rule as the prompt.
			paint.setTypeface(tf);
			if (CS.handNo == 0) {
				paint.setTextSize(CS.fontSize[CS.handNo] - 10);
			} else if (CS.handNo == 1) {
				paint.setTextSize(CS.fontSize[CS.handNo] - 6);
			} else {
				paint.setTextSize(CS.fontSize[CS.handNo]);
			}
			paint.setColor(Color.WHITE);
			paint.setTextAlign(Align.CENTER);
			c.drawText("LOADING...", CS.screenWidth / 2,
					CS.screenHeight / 2, paint);

			// Runs on every frame while CS.isLoading is set.
			gameLogic.getOppShipPostion();
		}

		// Both checks run on every frame in both branches; countGameOver makes them act only once.
		gameOver_Lost();
		gameOver_Win();

	}

	/**
	 * Reorders the placed ships in temp_arr, together with isLand and the shadow flags, into the
	 * order onDraw paints them. It compares every pair i < j and swaps when j must be drawn first.
	 * A land ship at cell n spans n % 10 = c..c+4 in row n / 10; a port ship spans rows r-4..r in
	 * column n % 10.
	 */
	public void decideSortFormyShip_port_land(Canvas c) {
		for (int i = 0; i < CS.myShip_port_Num + CS.myShip_land_Num - 1; i++) {
			for (int j = i + 1; j < CS.myShip_port_Num + CS.myShip_land_Num; j++) {
				if (isLand[i]) {
					if (isLand[j]) {
						// Two land ships are ordered by cell number.
						if (temp_arr[i] > temp_arr[j]) {
							temp = temp_arr[i];
							temp_arr[i] = temp_arr[j];
							temp_arr[j] = temp;
						}
					} else {
						// Land i, port j. If the port column lies inside c..c+4, the port goes
						// first only when its row is smaller; if it lies wholly before c, it goes
						// first in any case. Example: land at 53 (row 5, span 3..7) and port at 45
						// (row 4, column 5): 5 is inside 3..7 and 4 < 5, so they swap.
						if (temp_arr[j] % 10 >= temp_arr[i] % 10
								&& temp_arr[j] % 10 <= temp_arr[i] % 10 + 4) {
							if (temp_arr[j] / 10 < temp_arr[i] / 10) {
								temp = temp_arr[i];

								temp_arr[i] = temp_arr[j];
								// Mixed swaps write the kinds rather than exchanging them: slot i
								// now holds the port ship and slot j the land ship, and the shadow
								// flags follow.
								isLand[i] = false;
								CS.isMyAddShodow_land[i] = false;
								CS.isMyAddShodow_port[i] = true;

								temp_arr[j] = temp;

								isLand[j] = true;
								CS.isMyAddShodow_land[j] = true;
								CS.isMyAddShodow_port[j] = false;

							}
						} else if (temp_arr[j] % 10 < temp_arr[i] % 10) {
							temp = temp_arr[i];

							temp_arr[i] = temp_arr[j];
							isLand[i] = false;
							CS.isMyAddShodow_land[i] = false;
							CS.isMyAddShodow_port[i] = true;

							temp_arr[j] = temp;

							isLand[j] = true;
							CS.isMyAddShodow_land[j] = true;
							CS.isMyAddShodow_port[j] = false;
						}

					}
				} else {
					if (isLand[j]) {
						// Port i, land j. If the land row lies within the port's rows r-4..r, the
						// land ship goes first when the port column is past c+4. If the land row
						// is below r-4, it goes first when the port column is at or past c.
						if (temp_arr[i] / 10 >= temp_arr[j] / 10
								&& temp_arr[i] / 10 - 4 <= temp_arr[j] / 10) {
							if (temp_arr[i] % 10 > temp_arr[j] % 10 + 4) {
								temp = temp_arr[i];

								temp_arr[i] = temp_arr[j];
								isLand[i] = true;
								CS.isMyAddShodow_land[i] = true;
								CS.isMyAddShodow_port[i] = false;

								temp_arr[j] = temp;

								isLand[j] = false;
								CS.isMyAddShodow_land[j] = false;
								CS.isMyAddShodow_port[j] = true;
							}
						} else if (temp_arr[i] / 10 - 4 > temp_arr[j] / 10
								&& temp_arr[i] % 10 >= temp_arr[j] % 10) {
							temp = temp_arr[i];

							temp_arr[i] = temp_arr[j];
							isLand[i] = true;
							CS.isMyAddShodow_land[i] = true;
							CS.isMyAddShodow_port[i] = false;

							temp_arr[j] = temp;

							isLand[j] = false;
							CS.isMyAddShodow_land[j] = false;
							CS.isMyAddShodow_port[j] = true;
						}
					} else {
						// Two port ships: with the same column they are ordered by cell number;
						// otherwise the smaller column goes first.
						if (temp_arr[i] % 10 == temp_arr[j] % 10) {
							if (temp_arr[i] > temp_arr[j]) {
								temp = temp_arr[i];
								temp_arr[i] = temp_arr[j];
								temp_arr[j] = temp;
							}
						} else {
							if (temp_arr[i] % 10 > temp_arr[j] % 10) {
								temp = temp_arr[i];
								temp_arr[i] = temp_arr[j];
								temp_arr[j] = temp;
							}
						}

					}
				}
			}
		}
	}

	/**
	 * Returns the CS screen size, not the view's measured size.
	 */
	public int getWidth_Screen() {
		return CS.screenWidth;
	}

	public int getHeight_Screen() {
		return CS.screenHeight;
	}

	/**
	 * Maps a cell to the left grid's drawing point in an isometric layout starting from the top
	 * middle. Each step in n % 10 moves W/20 right and H/20 down; each step in n / 10 moves W/20
	 * left and H/20 down. With W = H = 200 and n = 44: x = startX + 100 - 20*4/2 + 10*4 = startX +
	 * 100. Integer arithmetic runs left to right, so the product is halved after multiplying.
	 */
	public int getOppBaseX(int number) {
		return backGround.mapL_startX + backGround.getMap_W() / 2
				- backGround.getMap_W() / 10 * (number / 10) / 2
				+ backGround.getMap_W() / 20 * (number % 10);
	}

	/**
	 * The + 1 on n / 10 moves every row down by half a row step, so cell 0 sits at startY + H/20;
	 * with H = 200 and n = 44, y = startY + 20*5/2 + 10*4 = startY + 90.
	 */
	public int getOppBaseY(int number) {
		return backGround.mapL_startY
				+ backGround.getMap_H() / 10 * (number / 10 + 1) / 2
				+ backGround.getMap_H() / 20 * (number % 10);
	}

	/**
	 * Same layout as the left grid, anchored at the right map's origin.
	 */
	public int getMyBaseX(int number) {
		return backGround.mapR_startX + backGround.getMap_W() / 2
				- backGround.getMap_W() / 10 * (number / 10) / 2
				+ backGround.getMap_W() / 20 * (number % 10);
	}

	public int getMyBaseY(int number) {
		return backGround.mapR_startY
				+ backGround.getMap_H() / 10 * (number / 10 + 1) / 2
				+ backGround.getMap_H() / 20 * (number % 10);
	}

	/**
	 * Draws a black band from the top edge down to h across the screen width, then the lines in
	 * centred white text. Baselines start at 10 on handNo 0 and at 20 otherwise, stepping by the
	 * text size (fontSize + 2 on larger screens). The paint is left white, centred and set to the
	 * game typeface.
	 */
	public void drawText(Canvas c, String[] text, int h) {
		paint.setTextAlign(Align.CENTER);

		paint.setStyle(Style.FILL);
		paint.setColor(Color.BLACK);
		if (CS.handNo == 0) {
			paint.setTextSize(CS.fontSize[CS.handNo] - 10);
		} else if (CS.handNo == 1) {
			paint.setTextSize(CS.fontSize[CS.handNo] - 6);
		} else {
			paint.setTextSize(CS.fontSize[CS.handNo]);
		}
		c.drawRect(0, 0, this.getWidth_Screen(), h, paint);

		paint.setColor(Color.WHITE);
		for (int i = 0; i < text.length; i++) {
			paint.setTypeface(tf);
			if (CS.handNo == 0) {
				c.drawText(text[i], this.getWidth_Screen() / 2,
						(CS.fontSize[CS.handNo] - 10) * i + 10, paint);
			} else if (CS.handNo == 1) {
				c.drawText(text[i], this.getWidth_Screen() / 2,
						(CS.fontSize[CS.handNo] - 6) * i + 20, paint);
			} else {
				c.drawText(text[i], this.getWidth_Screen() / 2,
						(CS.fontSize[CS.handNo] + 2) * i + 20, paint);
			}
		}
	}

	/**
	 * Reacts only to press and release. A press lights the button under the finger; a release
	 * clears the frames and performs the action. Menu, run/pause and sound respond even while
	 * paused; the prompt, arrows, fire and rotate do not. Always returns true so that the view
	 * keeps getting the gesture's events.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int x = (int) event.getX();
		int y = (int) event.getY();

		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			if (x > menu_x && x < menu_x + menu[0].getWidth() && y > menu_y
					&& y < menu_y + menu[0].getHeight()) {
				menu_id = 1;
			}

			if (x > run_x && x < run_x + run[0].getWidth() && y > run_y
					&& y < run_y + run[0].getHeight()) {
				pause_id = 1;
			}

			// Each game button's frame is set from the press point, so pressing one clears the
			// pressed look of the others.
			if (!isPause) {
				if (x > btn_up_x && x < btn_up_x + btn_Up[0].getWidth()
						&& y > btn_up_y && y < btn_up_y + btn_Up[0].getHeight()) {
					upFrame = 1;

				} else {
					upFrame = 0;
				}

				if (x > btn_down_x
						&& x < btn_down_x + btn_Down[0].getWidth()
						&& y > btn_down_y
						&& y < btn_down_y + btn_Down[0].getHeight()) {
					downFrame = 1;

				} else {
					downFrame = 0;
				}

				if (x > btn_left_x
						&& x < btn_left_x + btn_Left[0].getWidth()
						&& y > btn_left_y
						&& y < btn_left_y + btn_Left[0].getHeight()) {
					leftFrame = 1;

				} else {
					leftFrame = 0;
				}

				if (x > btn_right_x
						&& x < btn_right_x + btn_Right[0].getWidth()
						&& y > btn_right_y
						&& y < btn_right_y + btn_Right[0].getHeight()) {
					rightFrame = 1;

				} else {
					rightFrame = 0;
				}

				if (x > btn_fire_x
						&& x < btn_fire_x + btn_fire[0].getWidth()
						&& y > btn_fire_y
						&& y < btn_fire_y + btn_fire[0].getHeight()) {
					fireFrame = 1;

				} else {
					fireFrame = 0;
				}

				if (x > btn_rotate_x
						&& x < btn_rotate_x + btn_Rotate[0].getWidth()
						&& y > btn_rotate_y
						&& y < btn_rotate_y + btn_Rotate[0].getHeight()) {
					rotateFrame = 1;
				} else {
					rotateFrame = 0;
				}
			}

		}

		if (event.getAction() == MotionEvent.ACTION_UP) {
			if (x > menu_x && x < menu_x + menu[0].getWidth() && y > menu_y
					&& y < menu_y + menu[0].getHeight()) {
				menu_id = 0;

				// Opens a confirm dialog. Cancel does nothing; OK plays the click sound and opens
				// MenuActivity without touching the game counters.
				new AlertDialog.Builder(activity)
						.setTitle(R.string.exit)
						.setMessage(R.string.exit_tomenu_str)
						.setNegativeButton(R.string.cancel_str,
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {

									}
								})
						.setPositiveButton(R.string.ok_str,
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										MediaPlay
												.playSound(GameView.this.activity);
										intent = new Intent(
												GameView.this.activity,
												MenuActivity.class);
										GameView.this.activity
												.startActivity(intent);
									}
								}).show();
			}
			// Each release on this button flips isPause.
			if (x > run_x && x < run_x + run[0].getWidth() && y > run_y
					&& y < run_y + run[0].getHeight()) {
				pause_id = 0;
				if (isPause) {
					isPause = false;
				} else {
					isPause = true;
				}
			}

			if (x > sound_x && x < sound_x + sound[0].getWidth() && y > sound_y
					&& y < sound[0].getHeight()) {
				if (MediaPlay.isPlaySound) {
					MediaPlay.isPlaySound = false;
				} else {
					MediaPlay.isPlaySound = true;
				}
			}

			if (!isPause) {
				// Any release while a prompt is shown dismisses it, wherever it lands. textFrame 0
				// starts ship placement; textFrame 1 enables aiming and firing and records the
				// five ships' cells. isSayToStart is cleared before the buttons below are checked,
				// so the same release can also move the cursor or fire.
				if (CS.isSayToStart) {
					switch (textFrame) {
					case 0:
						isStartSetMyShip = true;
						CS.isSayToStart = false;

						break;
					case 1:
						CS.CanBeSelected = true;
						CS.isShootDone = true;

						giveMyShipPostionValue();

						CS.isSayToStart = false;
						break;
					default:
						break;
					}
				}
				// The arrows move a cursor cell. During placement they move mapR_num on the right
				// grid; otherwise they move mapL_num on the left grid, but only after a shot has
				// finished and while no prompt is up. Up and down step n % 10 by 1; left and right
				// step n / 10 by 10.
				if (x > btn_up_x && x < btn_up_x + btn_Up[0].getWidth()
						&& y > btn_up_y && y < btn_up_y + btn_Up[0].getHeight()) {
					upFrame = 0;

					if (isStartSetMyShip) {
						// Stops at n % 10 == 0.
						if (CS.mapR_num % 10 != 0) {
							CS.mapR_num -= 1;
						}
					} else {
						if (CS.isShootDone && !CS.isSayToStart) {
							if (CS.mapL_num % 10 != 0) {
								CS.mapL_num -= 1;
							}
						}
					}


				} else {
					upFrame = 0;
				}

				if (x > btn_down_x
						&& x < btn_down_x + btn_Down[0].getWidth()
						&& y > btn_down_y
						&& y < btn_down_y + btn_Down[0].getHeight()) {
					downFrame = 0;

					if (isStartSetMyShip) {
						if (CS.isMyShip_Land) {
							// A land ship spans n % 10 to n % 10 + 4, so it stops at 5; a port
							// ship may go to 9.
							if (CS.mapR_num % 10 != 5) {
								CS.mapR_num += 1;
							}
						} else {
							if (CS.mapR_num % 10 != 9) {
								CS.mapR_num += 1;
							}
						}
					} else {
						if (CS.isShootDone && !CS.isSayToStart) {
							if (CS.mapL_num % 10 != 9) {
								CS.mapL_num += 1;
							}
						}
					}
				} else {
					downFrame = 0;
				}

				if (x > btn_left_x
						&& x < btn_left_x + btn_Left[0].getWidth()
						&& y > btn_left_y
						&& y < btn_left_y + btn_Left[0].getHeight()) {
					leftFrame = 0;

					if (isStartSetMyShip) {
						// Row 9 is the limit; for example, 74 moves to 84, then 94, then stays.
						if ((CS.mapR_num / 10 != 9)) {
							CS.mapR_num += 10;
						}
					} else {
						if (CS.isShootDone && !CS.isSayToStart) {
							if ((CS.mapL_num / 10 != 9)) {
								CS.mapL_num += 10;
							}
						}

					}

				} else {
					leftFrame = 0;
				}

				if (x > btn_right_x
						&& x < btn_right_x + btn_Right[0].getWidth()
						&& y > btn_right_y
						&& y < btn_right_y + btn_Right[0].getHeight()) {
					rightFrame = 0;

					if (isStartSetMyShip) {
						if (CS.isMyShip_Land) {
							// A port ship spans rows n / 10 - 4 to n / 10, so its row stops at 4;
							// a land ship may reach row 0.
							if ((CS.mapR_num / 10 != 0)) {
								CS.mapR_num -= 10;
							}
						} else {
							if (CS.mapR_num / 10 != 4) {
								CS.mapR_num -= 10;
							}
						}

					} else {
						if (CS.isShootDone && !CS.isSayToStart) {
							if (CS.mapL_num / 10 != 0) {
								CS.mapL_num -= 10;
							}
						}
					}

				} else {
					rightFrame = 0;
				}

				if (x > btn_fire_x
						&& x < btn_fire_x + btn_fire[0].getWidth()
						&& y > btn_fire_y
						&& y < btn_fire_y + btn_fire[0].getHeight()) {
					fireFrame = 0;
					if (isStartSetMyShip) {
						// Placement tests every existing ship against the candidate cell with the
						// gameLogic collision tests. Any overlap rejects the ship and clears the
						// flags; otherwise the ship is stored in the next slot. countSort is reset
						// in both cases.
						if (CS.isMyShip_Land) {// 横着船

							if ((CS.myShip_land_Num + CS.myShip_port_Num) > 0) {
								if (CS.myShip_land_Num > 0) {

									for (int i = 0; i < CS.myShip_land_Num; i++) {
										if (gameLogic.is_land_Collide(
												CS.mapR_num,
												CS.ship_my_land_No[i])) {
											isLandcollide = true;
										}
									}
								}
								if (CS.myShip_port_Num > 0) {

									for (int i = 0; i < CS.myShip_port_Num; i++) {
										if (gameLogic.is_land_port_Collide(
												CS.mapR_num,
												CS.ship_my_port_No[i])) {
											isportcollide = true;
										}
									}
								}
							}

							if (isLandcollide || isportcollide) {
								isLandcollide = false;
								isportcollide = false;
								CS.isCollide = false;
							}

							else {
								// The next slot index is the total placed so far, so slots fill
								// 0..4 in placement order, while ship_my_land_No and
								// ship_my_port_No keep separate lists for each kind.
								temp_arr[CS.myShip_land_Num
										+ CS.myShip_port_Num] = CS.mapR_num;
								isLand[CS.myShip_land_Num + CS.myShip_port_Num] = true;

								CS.ship_my_land_No[CS.myShip_land_Num] = CS.mapR_num;
								CS.isMyAddShodow_land[CS.myShip_land_Num
										+ CS.myShip_port_Num] = true;
								CS.myShip_land_Num++;
							}

							countSort = 0;
						}
						// 竖着船
						else {
							if ((CS.myShip_land_Num + CS.myShip_port_Num) > 0) {
								if (CS.myShip_land_Num > 0) {

									for (int i = 0; i < CS.myShip_land_Num; i++) {
										if (gameLogic.is_land_port_Collide(
												CS.ship_my_land_No[i],
												CS.mapR_num)) {
											isLandcollide = true;
										}
									}
								}
								if (CS.myShip_port_Num > 0) {

									for (int i = 0; i < CS.myShip_port_Num; i++) {
										if (gameLogic.is_port_Collide(
												CS.mapR_num,
												CS.ship_my_port_No[i])) {
											isportcollide = true;
										}
									}
								}

							}

							if (isLandcollide || isportcollide) {

								isLandcollide = false;
								isportcollide = false;
								CS.isCollide = false;
							}

							else {

								temp_arr[CS.myShip_land_Num
										+ CS.myShip_port_Num] = CS.mapR_num;
								isLand[CS.myShip_land_Num + CS.myShip_port_Num] = false;

								CS.ship_my_port_No[CS.myShip_port_Num] = CS.mapR_num;
								CS.isMyAddShodow_port[CS.myShip_land_Num
										+ CS.myShip_port_Num] = true;
								CS.myShip_port_Num++;
							}

							countSort = 0;
						}

						// After the fifth ship, placement ends and the second prompt appears.
						if (CS.myShip_land_Num + CS.myShip_port_Num == 5) {
							CS.isSayToStart = true;
							textFrame = 1;
							isStartSetMyShip = false;
						}

					} else {
						// Fires only if the previous shot has finished and the cursor cell is
						// unmarked. The stop point repeats the getOppBaseX and getOppBaseY formula
						// for mapL_num. Clearing isShootDone blocks further shots and cursor moves
						// until it is set again.
						if (CS.isShootDone && CS.CanBeSelected) {

							CS.isMyShooting = true;
							CS.myBomb_stop_x = backGround.mapL_startX
									+ backGround.getMap_W() / 2
									- backGround.getMap_W() / 10
									* (CS.mapL_num / 10) / 2
									+ backGround.getMap_W() / 20
									* (CS.mapL_num % 10);

							CS.myBomb_stop_y = backGround.mapL_startY
									+ backGround.getMap_H() / 10
									* (CS.mapL_num / 10 + 1) / 2
									+ backGround.getMap_H() / 20
									* (CS.mapL_num % 10);

							CS.firedTimes++;

							CS.isShootDone = false;
						}
					}

				} else {
					fireFrame = 0;
				}

				// The rotate hit-test runs in every phase but only acts during placement.
				if (x > btn_rotate_x
						&& x < btn_rotate_x + btn_Rotate[0].getWidth()
						&& y > btn_rotate_y
						&& y < btn_rotate_y + btn_Rotate[0].getHeight()) {
					if (isStartSetMyShip) {
						rotateFrame = 0;
						if (CS.isMyShip_Land) {
							// Turning into a port ship pulls the cell up to row 4 so that the ship
							// fits: 23 becomes 23 + (4 - 2) * 10 = 43.
							if(CS.mapR_num / 10 <4){
								CS.mapR_num += (4 - CS.mapR_num / 10)*10;
							}
							
							CS.isMyShip_Land = false;
						} else {
							 // Turning into a land ship moves n % 10 back by 4 when it is above 5:
							 // 48 becomes 44, 46 becomes 42.
							 if (CS.mapR_num % 10 > 5) {
							 CS.mapR_num -= 4;

							}
							CS.isMyShip_Land = true;
						}
					}

				} else {
					rotateFrame = 0;
				}

			}

		}
		return true;
	}

	/**
	 * Size changes are ignored; layout depends only on the CS screen size.
	 */
	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {

	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// Starts a fresh drawing thread each time the surface appears.
		thread = new ThreadDraw();
		thread.setIsRun(true);
		thread.start();
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// Only asks the thread to stop and drops the reference. It does not wait, so the loop may
		// still finish its current frame and sleep.
		thread.setIsRun(false);
		if (thread != null) {
			thread = null;
		}
	}

	/**
	 * Fixed-delay render loop: lock, draw, post, then sleep CS.THREAD_SLEEP_DELAY milliseconds,
	 * repeating until isRun is cleared.
	 */
	class ThreadDraw extends Thread {
		public boolean isRun;

		public ThreadDraw() {
		}

		public void setIsRun(boolean isRun) {
			this.isRun = isRun;
		}

		@Override
		public void run() {
			while (isRun) {
				Canvas c = null;
				try {
					// lockCanvas can return null, for example before the surface is ready, and
					// that frame is then skipped. Drawing holds the holder's monitor.
					c = GameView.this.getHolder().lockCanvas(null);
					synchronized (GameView.this.getHolder()) {
						if (c != null) {
							onDraw(c);
						}
					}
				} finally {
					// Posting in finally keeps the surface from staying locked even if onDraw
					// throws.
					if (c != null) {
						GameView.this.getHolder().unlockCanvasAndPost(c);
					}
				}
				try {
					// Exceptions from sleep are ignored; the loop stops only when isRun is
					// cleared.
					Thread.sleep(CS.THREAD_SLEEP_DELAY);
				} catch (Exception e) {
				}
			}
		}

	}

}
