/*
 * Runs a racing game on a SurfaceView. A background ThreadDraw loop calls gamerun, which feeds
 * accumulated milliseconds into gameOperation, and then calls onDraw, which paints the road, the
 * rival cars, the player car and the HUD onto the locked canvas. Touch handling only sets flags
 * (UP, LEFT, RIGHT, isPause and the pressed-button indices), and the next update step reads them.
 * gameOperation moves a numeric phase machine (gamePhase) through setup, a light countdown,
 * driving, slowing to a stop and scoring, and advances distance, trackPos and speed_num.
 * makeRoadSide turns those values into the curve rode_dx and a 32-slot ring of roadside objects,
 * projecting each strip by dividing by a depth taken from tables built once; drawCarThing reuses
 * that curve in the same frame, and the next update reads it for drift.
 */
package mobi.evvivia.frame.game.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.Random;

import mobi.evvivia.frame.R;
import mobi.evvivia.frame.align.ImageAlign;
import mobi.evvivia.frame.cs.CS;
import mobi.evvivia.frame.media.MediaPlay;

import net.jscience.util.MathFP;

public class GameScreen_854 extends SurfaceView implements SurfaceHolder.Callback {
	public final String LOG = "GameScreen";
	/**
	 * Vertical adjustment subtracted from the screen y of both the rival cars and the player car
	 * in drawCarThing.
	 */
	public final int PUBLIC_DY = 65;
	/**
	 * SPEED_Y, TIME_Y and SPEEDNUMBER_Y are the screen rows of the speed bar, the race clock and
	 * the three speed digits.
	 */
	private final int SPEED_Y = 80;
	private final int TIME_Y = 140;
	private final int SPEEDNUMBER_Y = 180;
	/**
	 * Starting width in pixels of the visible fuel bar; oil_over begins at this value and
	 * drawBottmThing clips the bar image to oil_over pixels.
	 */
	private final int oil_fill = 180;
	/**
	 * Right limit for the progress arrow: drawBottmThing draws it at min(arr_xFP, 446), and
	 * makeRoadSide stops advancing it once it reaches this x.
	 */
	private final int map_width = 446;
	/**
	 * Ceiling for speed_num. steerTable has 36 entries, so steerTable[speed_num] stays in range
	 * for 0 to 35. The displayed speed is speed_num*31/SPEED_MAX, so 35 shows as 31.
	 */
	private final byte SPEED_MAX = 35;

	/**
	 * Grows every accepted driving step by speed_num/4 or speed_num/5, plus a finishing bonus of
	 * (9 - rank)*100.
	 */
	private int score;
	/**
	 * Warm-up counter. The first three accepted steps of gameOperation only move it from 0 to 1 to
	 * 2 to 3, and the third also records startTick.
	 */
	private int gameFrameInt;
	/**
	 * Player's lateral position in road units. Steering and curve drift change it each step, it is
	 * clamped to ±(screenWidth<<3), and rival contact nudges it by 70.
	 */
	private int carOffsetX; 
	/**
	 * Grows by rode_dx*speed_num/25 each step; paintGameThing divides it by 50 and keeps the low 8
	 * bits to scroll the far mountains.
	 */
	private int scrollPos; 
	/**
	 * Always set to -carOffsetX, so the road and rivals are drawn shifted opposite to the player's
	 * lateral offset.
	 */
	private int roadShift;			
	/**
	 * Distance along the current curve pair, in the same units as distance. makeRoadSide subtracts
	 * 4×200 each time a pair is passed.
	 */
	private int trackPos; 
	/**
	 * Total distance driven. distance>>2 is the player's position, which is compared with rival
	 * positions and split into tiles of 10 by makeRoadSide.
	 */
	private int distance; 
	/**
	 * Toggled between 0 and 1 on each animated player-car frame. It picks carImage or carImage1
	 * for rivals and alternates the player sprite.
	 */
	private int count;

	/** Track curve table: pairs of (position, curve). */
	private int[] routeTrack = new int[] {
			0, 0, 200, 0, 400, 0, 600, 0, 800, 0, 1000, 0, 1200, 60, 1400, -60, 1600, 0, 1800, 0,
			2000, 70, 2200, 70, 2400, 0, 2600, 0, 2800, 0, 3000, 90, 3200, 90, 3400, 40, 3600, 0, 3800, 0,
			4000, 110, 4200, 110, 4400, 0, 4600, 0, 4800, 70, 5000, 70, 5200, 0, 5400, 0, 5600, -40, 5800, -40,
			6000, 0, 6200, 0, 6400, 0, 6600, 0, 6800, 0, 7000, 0, 7200, -60, 7400, 60, 7600, 0, 7800, 0,
			8000, 0, 8200, 0, 8400, 0, 8600, 0, 8800, 0, 9000, 90, 9200, 80, 9400, 70, 9600, 60, 9800, 0,
			10000, 0
	}; 
	/**
	 * Even index into routeTrack. makeRoadSide reads four ints from it (this pair and the next),
	 * moves it by 2 per passed pair, and resets it to 0 once it equals routeTrack.length-24
	 * (102-24 = 78).
	 */
	private int routeCursor; 
	/** Roadside objects: triples of (segment, kind, x offset). */
	private int[] roadsideObjects = new int[] {1, 1, 1500, 1, 2, 2000, 1, 2, -2000, 2, 6, -1500, 4, 1, 1500, 4, 2, 2000, 4, 6, -1500, 5, 2,
			-2000, 10, 2, 2000, 9, 6, -1500, 11, 2, -2000, 14, 1, 1500, 15, 2, 2000, 15, 2, -2000, 16, 3, -1500, 25,
			1, 1500, 26, 2, 2000, 26, 4, -1500, 28, 2, -2000, 35, 2, 2000, 36, 3, -1500, 38, 2, -2000, 45, 2, 2000,
			46, 1, 1500, 50, 2, -2000, 51, 2, 2000, 54, 2, -2000, 54, 2, 2000, 60, 3, -1500, 63, 4, -1500, 64, 2,
			2000, 67, 3, -1500, 70, 2, -2000, 75, 2, 2000, 77, 2, -2000, 80, 2, -2000, 80, 2, 2000, 84, 2, -2000,
			88, 2, 2000, 88, 2, -2000, 95, 2, -2000, 95, 2, 2000, 99, 2, -2000, 100, 2, 2000, 110, 2, 2000, 110, 3,
			-1500, 115, 3, -1500, 120, 3, -1500, 125, 3, -1500, 130, 3, -1500, 135, 4, -1500, 135, 2, 2000, 136, 2,
			-2000, 140, 2, -2000, 140, 2, 2000, 150, 2, 2000, 152, 2, 2000, 155, 3, -1500, 157, 3, -1500, 160, 4,
			1500, 162, 4, -1500, 165, 2, 2000, 167, 2, -2000, 170, 3, -1500, 175, 1, 1500, 178, 2, 2000, 185, 2,
			-2000, 190, 2, 2000, 193, 4, -1500, 193, 1, 1500, 196, 6, -1500, 197, 2, 2000, 200, 2, 2000, 200, 2,
			-2000, 206, 6, -1500, 210, 2, -2000, 210, 2, 2000, 215, 2, -2000, 215, 2, 2000, 220, 2, -2000, 220, 2,
			2000, 225, 3, -1500, 225, 1, 1500, 230, 2, -2000, 230, 2, 2000, 236, 3, -1500, 240, 2, -2000, 240, 2,
			2000, 245, 2, -2000, 250, 2, 2000, 250, 2, -2000, 255, 2, 2000, 255, 2, 2000, 260, 2, -2000, 270, 2,
			-2000, 270, 2, 2000, 275, 2, -2000, 275, 2, 2000, 280, 2, -2000, 285, 2, -2000, 285, 2, 2000, 290, 2,
			-2000, 290, 2, 2000, 295, 2, 2000, 295, 2, -2000, 300, 2, -2000, 300, 2, 2000, 305, 2, -2000, 305, 2,
			2000, 310, 2, -2000, 310, 2, 2000, 315, 2, -2000, 315, 2, 2000, 320, 3, -1500, 320, 1, 1500, 325, 2,
			-2000, 325, 2, 2000, 330, 4, -1500, 330, 1, 1500, 335, 2, -2000, 335, 2, 2000, 340, 3, -1500, 340, 1,
			1500, 345, 2, -2000, 345, 2, 2000, 350, 3, -1500, 350, 1, 1500, 355, 2, -2000, 355, 2, 2000, 360, 4,
			-1500, 360, 1, 1500, 365, 2, -2000, 365, 2, 2000, 380, 3, -1500, 380, 1, 1500, 385, 2, -2000, 385, 2,
			2000, 390, 3, -1500, 390, 1, 1500, 395, 2, -2000, 395, 2, 2000, 400, 4, -1500, 400, 1, 1500, 405, 2,
			-2000, 405, 2, 2000, 410, 3, -1500, 410, 1, 1500, 415, 6, -1500, 415, 2, 2000, 420, 6, -1500, 420, 1,
			1500, 425, 6, -1500, 425, 2, 2000, 430, 4, -1500, 430, 1, 1500, 435, 4, -1500, 435, 2, 2000, 440, 3,
			-1500, 440, 1, 1500, 445, 4, -1500, 445, 2, 2000, 450, 3, -1500, 450, 1, 1500, 455, 4, -1500, 455, 2,
			2000, 460, 4, -1500, 460, 1, 1500, 465, 4, -1500, 465, 2, 2000, 470, 3, -1500, 470, 1, 1500, 475, 2,
			-2000, 475, 2, 2000, 480, 2, -2000, 480, 2, 2000, 485, 2, 2000, 485, 2, -2000, 490, 2, -2000, 490, 2,
			2000, 495, 2, -2000, 495, 2, 2000, 500, 2, -2000, 500, 2, 2000};
	/** Steering strength per speed step. */
	private int[] steerTable = new int[] {
			0, 4, 8, 12, 16, 20, 24, 28, 32, 32, 34, 36, 38, 38, 40, 40, 42, 42,
			44, 44, 46, 46, 44, 44, 42, 40, 40, 40, 38, 36, 34, 32, 30, 28, 26, 24
	};	 
	
	/**
	 * menu_id, play_id, pause_id, sound_id and noSound_id are 0 or 1 and select the normal or
	 * pressed bitmap of each 2-element button array; ACTION_DOWN sets them to 1 and ACTION_UP sets
	 * them back to 0.
	 */
	public int menu_id;
	private int sound_id;
	private int play_id;
	public int pause_id;
	private int noSound_id;
	public int menu_x, menu_y;
	public int run_x, run_y;
	public int sound_x, sound_y;
	private int continue_count;

	/**
	 * gamerun updates the game only while this equals 1; the constructor sets it to 1.
	 */
	private int gameMoodInt;
	/**
	 * Projection shift. Lateral road values are multiplied by 512 (<<9) before being divided by
	 * depth, and projectionScale is built with the same shift.
	 */
	private static int shiftBits = 9;
	/**
	 * Base forward pace of rivals. After the lights reach 6 it rises by one about every fourth
	 * drawn frame, up to 8; curves can override it in drawCarThing.
	 */
	private int otherCar_speedNum;
	/**
	 * Game clock in milliseconds, built by doGameOperation from wall-clock deltas of at most 500
	 * each; it does not grow while paused.
	 */
	public int gameTime;
	private int otherCarAnimTick;
	/**
	 * Player position from 1 to 9: 9 minus the number of the 8 rivals whose position is at or
	 * behind 20 + (distance>>2).
	 */
	private int rank;		
	/**
	 * Counts down by one per accepted racing step and gains lapBonusTime at each lap point in
	 * makeRoadSide.
	 */
	private int lapTimer; 
	private int lapBonusTime; 
	/**
	 * 500<<9 = 256000. Screen y is projectionScale/depth + 250, so depth 1000 gives row 506 and
	 * depth 14930 gives row 267.
	 */
	private int projectionScale;		
	/**
	 * Phase machine: 1 places the rivals, 0 ranks them, 2 runs the light countdown, 3 drives, 4
	 * and 5 slow the car to a stop, 6 waits 2 s and awards the bonus, 7 holds a win for 5 s, and 8
	 * ends drawing of the game scene.
	 */
	private int gamePhase;
	/**
	 * Countdown level: 0 to 5 lamps during phase 2, then 6 once the race runs. Rivals move
	 * sideways, and the start bitmaps are released, only at 6.
	 */
	public int lightLevel;
	/**
	 * gameOperation ignores calls less than 40 ms of game time after the last accepted one.
	 */
	private int lastStepTick;
	/**
	 * Time, relative to startTick, at which the current timed phase began; the countdown and
	 * finish delays are measured from it.
	 */
	private int stateStartTime; 

	/**
	 * Touch-button positions. onDraw rewrites them for CS.handNo on every frame, and onTouchEvent
	 * hit-tests against them.
	 */
	public int ux, uy;
	public int lx, ly;
	public int rx, ry;
	public Bitmap[] menu,run,pause,sound,noSound;

	private int lastSegment;
	private int startTick;
	/**
	 * Player sprite index, 3 + steerAmount/2 with integer division toward zero, so steerAmount
	 * -6..6 gives frames 0..6.
	 */
	private int carFrame;

	/**
	 * Steering input from -6 to 6. It moves one step per accepted update toward the held
	 * direction, or back toward 0 when no direction is held.
	 */
	private int steerAmount; 

	private int speed_num;
	/**
	 * Input flags read by gameOperation: any of the *_Top or UP flags accelerates, any *_Down or
	 * DOWN flag brakes, and the left or right variants steer.
	 */
	private boolean LEFT;
	private boolean RIGHT;
	private boolean UP;
	private boolean Left_Top, Right_Top, Left_Down, Right_Down;
	private boolean DOWN;
	/**
	 * Set by each accepted update step and cleared while isGameOver is set; onDraw draws
	 * backBuffer and the tyre warning only while it is true.
	 */
	private boolean frameReady;

	/**
	 * speedTick spaces out acceleration above speed 10, and decelTick spaces out coasting
	 * slowdown; both count accepted steps.
	 */
	private int speedTick;
	private int decelTick;
	private Bitmap backBuffer;

	private Bitmap pos_txt;
	private Bitmap mountain_far_bg;
	private Bitmap tree_far_bg;

	private Bitmap img_time_colon;

	Bitmap[] roadImg;

	/**
	 * Number of full passes through roadsideObjects. Each pass adds 500 to every object's segment
	 * number, and the game ends once it exceeds 5 on lap 3.
	 */
	private int routeCount = 0;

	/**
	 * Fixed-point x of the progress arrow (MathFP). The constructor converts -3 to fixed point,
	 * and each passed curve pair adds 446*2/290, about 3.08 pixels.
	 */
	private int arr_xFP=-3;
	/**
	 * Visible fuel-bar width. onDraw lowers it by one every 60 or 70 drawn frames while unpaused
	 * and while the displayed speed is at least 10.
	 */
	public int oil_over=oil_fill;

	/**
	 * Cycles 0..3 through the smoke frames while the player car animates.
	 */
	private int smokeCount=0;
	/**
	 * Cached rival count (8) used by every rival loop.
	 */
	private int otherCar_initPostion_arr_length;

	/**
	 * Sky tint offset that bounces between 0 and 450, one step every other frameCounter tick
	 * during the second half of each 1800-tick cycle.
	 */
	int skyShift = 0, skyShiftDir = 1;
	
	/**
	 * gameTime at the last frame drawn before the lights reach 6, so the race clock shows time
	 * since the start signal.
	 */
	private long currTime = 0;
	/**
	 * Last clock text shown. drawTime stops updating it once isGameOver is set, and the results
	 * screen copies it into CS.timeStr.
	 */
	private String timeTakenStr = "00:00";

	public int lap_num;
	/**
	 * True until the start banner has been drawn at its final position or the arrow has moved past
	 * 0; while true, makeRoadSide draws the start banner.
	 */
	boolean drawingStart = true; 

	public long lastUpdateMillis;

	/**
	 * Builds the projection tables, allocates the per-slot and per-rival arrays, loads every
	 * bitmap and lays out the top buttons, then resets race state. This order is needed because
	 * init_Variable writes into the rival and segment arrays, and the button positions use bitmap
	 * widths.
	 */
	public GameScreen_854(GameScreenActivity activity) {
		super(activity);
		this.activity = activity;
		this.setKeepScreenOn(true);
		this.getHolder().addCallback(this);
		
		paint =new Paint();
		paint.setAntiAlias(true);
		this.setFocusableInTouchMode(true);
        buildRoadTables();

		// Converts the integer -3 to MathFP fixed point, so the arrow starts 3 pixels left of the
		// map origin.
		arr_xFP = MathFP.toFP(arr_xFP);

		lapBonusTime = 230;
		// Worked value: 500 << 9 = 256000, the numerator of every screen-y projection.
		projectionScale = 500 << shiftBits;	
		
		// segmentData holds 32 slots of 4 ints, indices 0..127, inside 200; each rival array has 8
		// entries, one per rival.
		if(segmentData == null)
			segmentData = new int[200];
		if(otherCar_initPostion == null)
			otherCar_initPostion = new int[8];
		if(otherCarVx == null)
			otherCarVx = new int[8];
		if(otherCarX == null)
			otherCarX = new int[8];
		if(otherCarImageBase == null)
			otherCarImageBase = new int[8];
		otherCar_initPostion_arr_length = otherCar_initPostion.length;

		DOWN = true;

		// Loads the bitmaps before menu[0] and run[0] are read for their widths just below.
		loadingGameImage();
		menu_x = 160; 
		menu_y = 0;
		// Buttons sit side by side from x=160: play/pause starts where menu ends, and sound starts
		// after both.
		run_x = menu_x + menu[0].getWidth();
		run_y = 0;

		sound_x = menu_x + menu[0].getWidth() + run[0].getWidth();
		sound_y = 0;

		// Resets the wall-clock base so the first delta taken in doGameOperation is measured from
		// construction.
		lastUpdateMillis = System.currentTimeMillis();
		gameMoodInt = 1;
		init_Variable();
	}

	/**
	 * Precomputes two depth tables. roadSegments has 200 rows of 4 ints, farthest first: row i
	 * uses k=(199-i)*70 and stores depth k+1000, curve factor k*k/10000, road frame
	 * 12-clamp(k/600,0..12) and tree frame 4-clamp(k/2000,0..4). roadProjection has 200 rows of 3
	 * ints, nearest first, with k=i*70. Example: roadSegments row 0 has k=13930, which gives depth
	 * 14930, factor 19404, road frame 0 and tree frame 0.
	 */
	private void buildRoadTables(){
		int j = 0;
		int iSize = 200;
		roadSegments = new int[iSize * 4];
		for(int i = 0; i < 200; i++){
	      int k = ((iSize - 1) - i) * 70;
	      int l = k + 1000;
	      int i1 = k / 600;
	      int j1 = k / 2000;
	      if(i1 < 0)
	          i1 = 0;
	      if(i1 > 12)
	          i1 = 12;
	      if(j1 < 0)
	          j1 = 0;
	      if(j1 > 4)
	          j1 = 4;
	      // The curve factor grows with the square of distance, so a bend shifts far strips much
	      // more than near ones.
	      roadSegments[j++] = l;
	      roadSegments[j++] = k * k / 10000;
	      roadSegments[j++] = 12 - i1;
	      roadSegments[j++] = 4 - j1;
	    }
		j = 0;
	    // Rival lookup: the row index is how far ahead the rival is (0..199). Example: 30 ahead
	    // gives k=2100, depth 3100, factor 441 and image step 4-1=3.
	    roadProjection = new int[600];
	    for(int i = 0; i < 200; i++){
	      int k = i * 70;
	      int l = k + 1000;
	      int i1 = k / 2000;
	      if(i1 < 0)
	          i1 = 0;
	      if(i1 > 4)
	          i1 = 4;
	      roadProjection[j++] = l;
	      roadProjection[j++] = k * k / 10000;
	      roadProjection[j++] = 4 - i1;
	    }
	}
	
	/**
	 * Puts the race back at its start: zero distance, speed and inputs, phase 1, the rival lateral
	 * positions, drift speeds and sprite bases, and the clock base.
	 */
	public void init_Variable() {
		gameFrameInt = 0;
		distance = 0; 
		trackPos = 0;
		routeCursor = 0;
		speed_num = 0; 

		Left_Top = false;
		UP = false;
		Right_Top = false;
		LEFT = false;
		RIGHT = false;
		Left_Down = false;
		DOWN = false;
		Right_Down = false;
		otherCar_speedNum = 0;
		lastSegment = 0;
		otherCarAnimTick = 0;
		routeIndex = 0;
		decelTick = 0;
		score = 0;
		carFrame = 3;
		steerAmount = 0;

		// Starting lateral positions of the eight rivals; drawCarThing keeps them within ±900.
		otherCarX[0] = -700;
		otherCarX[1] = 500;
		otherCarX[2] = 300;
		otherCarX[3] = -200;
		otherCarX[4] = -900;
		otherCarX[5] = -700;
		otherCarX[6] = 500;
		otherCarX[7] = 300;

		// Lateral drift per drawn frame; the sign flips when a rival hits the ±900 bound.
		otherCarVx[0] = -20;
		otherCarVx[1] = -24;
		otherCarVx[2] = 25;
		otherCarVx[3] = -23;
		otherCarVx[4] = -26;
		otherCarVx[5] = 24;
		otherCarVx[6] = -20;
		otherCarVx[7] = 25;

		// Sprite base for each rival. The image is carImage[base + step] with step 0..4, which
		// gives 7..11, 72..76 and 77..81, all of which loadingGameImage fills.
		otherCarImageBase[0] = 7;
		otherCarImageBase[1] = 77;
		otherCarImageBase[2] = 72;
		otherCarImageBase[3] = 72;
		otherCarImageBase[4] = 77;
		otherCarImageBase[5] = 72;
		otherCarImageBase[6] = 7;
		otherCarImageBase[7] = 72;

		// Phase 1 makes the next accepted step place the rivals and set the lap timers.
		gamePhase = 1;
		lastStepTick = 0;
		stateStartTime = 0;
		lap_num = 0;

		carOffsetX = 0;
		roadShift = 0;
		speedTick = 0;
		// 7<<3 = 56 = slot 14 × 4: the slot gets kind 5 and object offset 500.
		segmentData[(7 << 3)] = 5;
		segmentData[(7 << 3) + 1] = 5*100;

		gameTime = 0;
		// Resets the wall-clock base so time spent before the restart is not added to gameTime.
		lastUpdateMillis = System.currentTimeMillis();
	}

	/**
	 * Decodes every bitmap from resources and builds the two road textures. CS.type chooses which
	 * of three sets fills player frames 0..6.
	 */
	private void loadingGameImage(){
		//loading time number
		time=new Bitmap[10];
		time[0] = BitmapFactory.decodeResource( activity.getResources(), R.drawable.t0);
		time[1] = BitmapFactory.decodeResource( activity.getResources(), R.drawable.t1);
		time[2] = BitmapFactory.decodeResource( activity.getResources(), R.drawable.t2);
		time[3] = BitmapFactory.decodeResource( activity.getResources(), R.drawable.t3);
		time[4] = BitmapFactory.decodeResource( activity.getResources(), R.drawable.t4);
		time[5] = BitmapFactory.decodeResource( activity.getResources(), R.drawable.t5);
		time[6] = BitmapFactory.decodeResource( activity.getResources(), R.drawable.t6);
		time[7] = BitmapFactory.decodeResource( activity.getResources(), R.drawable.t7);
		time[8] = BitmapFactory.decodeResource( activity.getResources(), R.drawable.t8);
		time[9] = BitmapFactory.decodeResource( activity.getResources(), R.drawable.t9);

		img_time_colon = BitmapFactory.decodeResource( activity.getResources(), R.drawable.tdot);

		lap_txt = BitmapFactory.decodeResource( activity.getResources(), R.drawable.txt_lap);
		pos_txt = BitmapFactory.decodeResource( activity.getResources(), R.drawable.txt_pos);

		xiegang = BitmapFactory.decodeResource( activity.getResources(), R.drawable.dash);

		car_speed = new Bitmap[2];
		car_speed[0] = BitmapFactory.decodeResource( activity.getResources(), R.drawable.speed0);
		car_speed[1] = BitmapFactory.decodeResource( activity.getResources(), R.drawable.speed1);

		waringTyreWare = BitmapFactory.decodeResource( activity.getResources(), R.drawable.go);

		background = BitmapFactory.decodeResource( activity.getResources(), R.drawable.bg);
		arr = BitmapFactory.decodeResource( activity.getResources(), R.drawable.arr);
		tyre_mask = BitmapFactory.decodeResource( activity.getResources(), R.drawable.tyre_mask);
		fuelbar = BitmapFactory.decodeResource( activity.getResources(), R.drawable.fuelbar);		

		g_start = new Bitmap[2];
		g_start[0] = BitmapFactory.decodeResource( activity.getResources(), R.drawable.g1);
		g_start[1] = BitmapFactory.decodeResource( activity.getResources(), R.drawable.g2);

		IMG_LIGHT = new Bitmap[2];
		IMG_LIGHT[0] = BitmapFactory.decodeResource( activity.getResources(), R.drawable.light1);
		IMG_LIGHT[1] = BitmapFactory.decodeResource( activity.getResources(), R.drawable.light);

		IMG_BAR_LEFT = BitmapFactory.decodeResource( activity.getResources(), R.drawable.bar_l);
		IMG_BAR_MID = BitmapFactory.decodeResource( activity.getResources(), R.drawable.bar_mid);
		IMG_BAR_RIGHT = BitmapFactory.decodeResource( activity.getResources(), R.drawable.bar_r);

		btn_cotinue = new Bitmap[2];
		btn_cotinue[0] = BitmapFactory.decodeResource( activity.getResources(), R.drawable.btn_continue0);
		btn_cotinue[1] = BitmapFactory.decodeResource( activity.getResources(), R.drawable.btn_continue1);

		smoke=new Bitmap[4];
		smoke[0] = BitmapFactory.decodeResource( activity.getResources(), R.drawable.smoke_0);
		smoke[1] = BitmapFactory.decodeResource( activity.getResources(), R.drawable.smoke_1);
		smoke[2] = BitmapFactory.decodeResource( activity.getResources(), R.drawable.smoke_2);
		smoke[3] = BitmapFactory.decodeResource( activity.getResources(), R.drawable.smoke_3);

		gameover_img=BitmapFactory.decodeResource( activity.getResources(), R.drawable.gameover);

		// Screen-sized RGB_565 bitmap that onDraw paints at the origin whenever frameReady is set.
		backBuffer = Bitmap.createBitmap(CS.screenWidth,CS.screenHeight, Bitmap.Config.RGB_565);

		// carImage1 points at the same bitmaps as carImage except that entries 0 and 1 are
		// swapped. Only indices 0..11 and 72..81 are assigned.
		carImage = new Bitmap[82];
		carImage1 = new Bitmap[82];
		switch (CS.type) {
		case 0:
			carImage1[1] = carImage[0] = BitmapFactory.decodeResource( activity.getResources(), R.drawable.fft0);
			carImage1[0] = carImage[1] = BitmapFactory.decodeResource( activity.getResources(), R.drawable.fft1);
			carImage1[2] = carImage[2] = BitmapFactory.decodeResource( activity.getResources(), R.drawable.fft2);
			carImage1[3] = carImage[3] = BitmapFactory.decodeResource( activity.getResources(), R.drawable.fft3);
			carImage1[4] = carImage[4] = BitmapFactory.decodeResource( activity.getResources(), R.drawable.fft4);
			carImage1[5] = carImage[5] = BitmapFactory.decodeResource( activity.getResources(), R.drawable.fft5);
			carImage1[6] = carImage[6] = BitmapFactory.decodeResource( activity.getResources(), R.drawable.fft6);
			break;
		case 1:
			carImage1[1] = carImage[0] = BitmapFactory.decodeResource( activity.getResources(), R.drawable.fftt0);
			carImage1[0] = carImage[1] = BitmapFactory.decodeResource( activity.getResources(), R.drawable.fftt1);
			carImage1[2] = carImage[2] = BitmapFactory.decodeResource( activity.getResources(), R.drawable.fftt2);
			carImage1[3] = carImage[3] = BitmapFactory.decodeResource( activity.getResources(), R.drawable.fftt3);
			carImage1[4] = carImage[4] = BitmapFactory.decodeResource( activity.getResources(), R.drawable.fftt4);
			carImage1[5] = carImage[5] = BitmapFactory.decodeResource( activity.getResources(), R.drawable.fftt5);
			carImage1[6] = carImage[6] = BitmapFactory.decodeResource( activity.getResources(), R.drawable.fftt6);
			break;
		case 2:
			carImage1[1] = carImage[0] = BitmapFactory.decodeResource( activity.getResources(), R.drawable.ffttt0);
			carImage1[0] = carImage[1] = BitmapFactory.decodeResource( activity.getResources(), R.drawable.ffttt1);
			carImage1[2] = carImage[2] = BitmapFactory.decodeResource( activity.getResources(), R.drawable.ffttt2);
			carImage1[3] = carImage[3] = BitmapFactory.decodeResource( activity.getResources(), R.drawable.ffttt3);
			carImage1[4] = carImage[4] = BitmapFactory.decodeResource( activity.getResources(), R.drawable.ffttt4);
			carImage1[5] = carImage[5] = BitmapFactory.decodeResource( activity.getResources(), R.drawable.ffttt5);
			carImage1[6] = carImage[6] = BitmapFactory.decodeResource( activity.getResources(), R.drawable.ffttt6);
			break;
		default:
			break;
		}

		carImage1[7] = carImage[7] = BitmapFactory.decodeResource( activity.getResources(), R.drawable.fft7);
		carImage1[8] = carImage[8] = BitmapFactory.decodeResource( activity.getResources(), R.drawable.fft8);
		carImage1[9] = carImage[9] = BitmapFactory.decodeResource( activity.getResources(), R.drawable.fft9);
		carImage1[10] = carImage[10] = BitmapFactory.decodeResource( activity.getResources(), R.drawable.fft10);
		carImage1[11] = carImage[11] = BitmapFactory.decodeResource( activity.getResources(), R.drawable.fft11);

		carImage1[72] = carImage[72] = BitmapFactory.decodeResource( activity.getResources(), R.drawable.fft72);
		carImage1[73] = carImage[73] = BitmapFactory.decodeResource( activity.getResources(), R.drawable.fft73);
		carImage1[74] = carImage[74] = BitmapFactory.decodeResource( activity.getResources(), R.drawable.fft74);
		carImage1[75] = carImage[75] = BitmapFactory.decodeResource( activity.getResources(), R.drawable.fft75);
		carImage1[76] = carImage[76] = BitmapFactory.decodeResource( activity.getResources(), R.drawable.fft76);
		carImage1[77] = carImage[77] = BitmapFactory.decodeResource( activity.getResources(), R.drawable.fft77);
		carImage1[78] = carImage[78] = BitmapFactory.decodeResource( activity.getResources(), R.drawable.fft78);
		carImage1[79] = carImage[79] = BitmapFactory.decodeResource( activity.getResources(), R.drawable.fft79);
		carImage1[80] = carImage[80] = BitmapFactory.decodeResource( activity.getResources(), R.drawable.fft80);
		carImage1[81] = carImage[81] = BitmapFactory.decodeResource( activity.getResources(), R.drawable.fft81);

		treeImg = new Bitmap[5];
		treeImg[0] = BitmapFactory.decodeResource( activity.getResources(), R.drawable.tree1);
		treeImg[1] = BitmapFactory.decodeResource( activity.getResources(), R.drawable.tree2);
		treeImg[2] = BitmapFactory.decodeResource( activity.getResources(), R.drawable.tree3);
		treeImg[3] = BitmapFactory.decodeResource( activity.getResources(), R.drawable.tree4);
		treeImg[4] = BitmapFactory.decodeResource( activity.getResources(), R.drawable.tree5);

		img_L1_tree = new Bitmap[5];
		img_L1_tree[0] = BitmapFactory.decodeResource( activity.getResources(), R.drawable.atree1);
		img_L1_tree[1] = BitmapFactory.decodeResource( activity.getResources(), R.drawable.atree2);
		img_L1_tree[2] = BitmapFactory.decodeResource( activity.getResources(), R.drawable.atree3);
		img_L1_tree[3] = BitmapFactory.decodeResource( activity.getResources(), R.drawable.atree4);
		img_L1_tree[4] = BitmapFactory.decodeResource( activity.getResources(), R.drawable.atree5);

		mountain_far_bg = BitmapFactory.decodeResource( activity.getResources(), R.drawable.ff1);
		tree_far_bg = BitmapFactory.decodeResource( activity.getResources(), R.drawable.ff2);

		
		btnL0 = BitmapFactory.decodeResource( activity.getResources(),R.drawable.arr_l1);
		btnL1 = BitmapFactory.decodeResource( activity.getResources(),R.drawable.arr_l0);

		btnR0 = BitmapFactory.decodeResource( activity.getResources(),R.drawable.arr_r1);
		btnR1 = BitmapFactory.decodeResource( activity.getResources(),R.drawable.arr_r0);

		btnU0 = BitmapFactory.decodeResource( activity.getResources(),R.drawable.arr_u1);
		btnU1 = BitmapFactory.decodeResource( activity.getResources(),R.drawable.arr_u0);

		menu = new Bitmap[2];
		menu[0] = BitmapFactory.decodeResource(getResources(), R.drawable.btn_menu0);
		menu[1] = BitmapFactory.decodeResource(getResources(), R.drawable.btn_menu1);

		run = new Bitmap[2];
		run[0] = BitmapFactory.decodeResource(getResources(), R.drawable.btn_play0);
		run[1] = BitmapFactory.decodeResource(getResources(), R.drawable.btn_play1);

		pause = new Bitmap[2];
		pause[0] = BitmapFactory.decodeResource(getResources(), R.drawable.btn_pause0);
		pause[1] = BitmapFactory.decodeResource(getResources(), R.drawable.btn_pause1);

		sound = new Bitmap[2];
		sound[0] = BitmapFactory.decodeResource(getResources(), R.drawable.btn_sound0);
		sound[1] = BitmapFactory.decodeResource(getResources(), R.drawable.btn_sound1);

		noSound = new Bitmap[2];
		noSound[0] = BitmapFactory.decodeResource(getResources(), R.drawable.btn_mute0);
		noSound[1] = BitmapFactory.decodeResource(getResources(), R.drawable.btn_mute1);
		
		// Both slots must be empty before MakeRoadA and MakeRoadB run, because MakeRoad creates
		// its canvas only for a null slot.
		roadImg = new Bitmap[2];
		MakeRoadA();
		MakeRoadB();
		
	}
	
	/**
	 * unLoading all images
	 */
	public void unLoadingGameImage(){
		// Drops the references to the bitmaps so they can be collected and resets lap_num. Later
		// drawing would dereference these nulled fields, so the draw loop must have stopped before
		// this runs.
		int i;
		if(time != null){
			for(i = 0; i < time.length; i++){
				time[i] = null;
			}
			time = null;
		}

		if(img_time_colon != null){
			img_time_colon = null;
		}

		if(lap_txt !=null){
			lap_txt = null;
		}
		if(pos_txt !=null){
			pos_txt = null;
		}
		if(xiegang !=null){
			xiegang = null;
		}
		if(car_speed !=null){
			for(i = 0; i < car_speed.length; i++){
				car_speed[i] = null;
			}
			car_speed= null;
		}
		if(waringTyreWare !=null){
			waringTyreWare = null;
		}
		if(background !=null){
			background = null;
		}
		if(arr !=null){
			arr = null;
		}	
		if(tyre_mask !=null){
			tyre_mask = null;
		}
		if(fuelbar !=null){
			fuelbar = null;
		}

		if(g_start != null){
			for(i = 0; i < g_start.length; i++){
				g_start[i] = null;
			}
			g_start = null;
		}

		if(IMG_LIGHT !=null){
			IMG_LIGHT[0] = null;
			IMG_LIGHT[1] = null;
			IMG_LIGHT = null;
		}
		if(IMG_BAR_LEFT !=null){
			IMG_BAR_LEFT = null;
		}
		if(IMG_BAR_MID != null){
			IMG_BAR_MID = null;
		}
		if(IMG_BAR_RIGHT !=null){
			IMG_BAR_RIGHT = null;
		}



		if(smoke != null){
			for(i=0;i<smoke.length;i++){
				smoke[i]=null;
			}
			smoke = null;
		}


		if(backBuffer != null){
			backBuffer = null;
		}
		if(carImage != null){
			for (i = 0; i < carImage.length; i++) {
				carImage[i] = null;
			}
			carImage = null;
		}

		if(treeImg != null){
			for (i = 0; i < treeImg.length; i++) {
				treeImg[i] = null;
			}
			treeImg = null;
		}

		if(img_L1_tree != null){
			for (i = 0; i < img_L1_tree.length; i++) {
				img_L1_tree[i] = null;
			}
			img_L1_tree = null;
		}

		if(mountain_far_bg !=null){
			mountain_far_bg = null;
		}

		if(tree_far_bg !=null){
			tree_far_bg = null;
		}

		if(roadImg != null){
			roadImg = null;
		}

		lap_num = 0;
		System.gc();
	}


	/**
	 * One simulation step driven by game time in milliseconds (i). It accepts at most one step per
	 * 40 ms, skips three warm-up steps, then rebases i on startTick and runs the current phase.
	 * Speed feeds distance, trackPos and scrollPos at the end of every accepted step, and rode_dx
	 * from the last drawn frame feeds drift and scrolling.
	 */
	private void gameOperation(int i) {
		int newRank = 0;
		boolean steerLeft = false;
		boolean steerRight = false;

		if(isGameOver){
			frameReady = false;
		}

		// Example: calls at 1000 and 1030 ms; the second returns here, and the next accepted step
		// needs i >= 1040.
		if (i - lastStepTick < 40)
			return;
		lastStepTick = i;

		if (gameFrameInt == 0) {
			gameFrameInt = 1;
			return;
		}

		if (gameFrameInt == 1) {
			gameFrameInt = 2;
			return;
		}

		if (gameFrameInt == 2) {
			startTick = i;
			gameFrameInt = 3;
			return;
		}
		// From here on i is milliseconds since the third warm-up step.
		i = i - startTick;
		/** do some init job */
		if (gamePhase == 1) {
			// Rival starting positions, in the same units as distance>>2; the player starts at 20,
			// behind all of them.
			gamePhase = 0;

			otherCar_initPostion[0] =2800;	
			otherCar_initPostion[1] =2300;	
			otherCar_initPostion[2] =2250;	
			otherCar_initPostion[3] =1760;	
			otherCar_initPostion[4] =1650;	
			otherCar_initPostion[7] =850;	

			otherCar_initPostion[5] =80;	
			otherCar_initPostion[6] =30;	

			lapBonusTime = 235;	
			lapTimer = 365;
		}

		// Initial ranking. Example: distance 0 gives playerPos 20, no rival is at or below 20, so
		// rank = 9.
		if (gamePhase == 0) {
			newRank = 9;
			int playerPos = 20 + (distance >> 2);
			for (int l = 0; l < otherCar_initPostion_arr_length; l++)
				if (playerPos >= otherCar_initPostion[l])
					newRank--;

			rank = newRank;

			lightLevel = 0;
			gamePhase = 2;
			stateStartTime = i;
		}

		// Countdown: one more lamp after each 500 ms, 5 lamps after 2.5 s, then phase 3 after 3.5
		// s. Phase 3 switches lightLevel to 6 after another 500 ms.
		if (gamePhase == 2) {	

			if (i - stateStartTime > 3500) {
				lightLevel = 0;
				gamePhase = 3;
				stateStartTime = i;
			} else if (i - stateStartTime > 2500) { // 2.5s
				lightLevel = 5;
			} else if (i - stateStartTime > 2000) { // 2s
				lightLevel = 4;
			} else if (i - stateStartTime > 1500) { // 1.5s
				lightLevel = 3;
			} else if (i - stateStartTime > 1000) { // 1s
				lightLevel = 2;
			} else if (i - stateStartTime > 500) { // 0.5s
				lightLevel = 1;
			}
		} else if (gamePhase == 3 || gamePhase == 4 || gamePhase == 5) {
			// Example at speed 35: +7 per step when CS.type is 1 or 2, otherwise +8.
			if(CS.type==1||CS.type==2)
			{
				score += speed_num / 5;
			}else{
				score += speed_num / 4;
			}
			if (gamePhase == 3) { 
				if (i - stateStartTime > 500) { // 0.5s
					lightLevel = 6;
				}
				// The test reads the value before the decrement; a value that has gone below zero
				// is put back to 0.
				if (lapTimer-- < 0)	{

					lapTimer = 0; 
				}
				newRank = 9;
				int playerPos = 20 + (distance >> 2);
				for (int l = 0; l < otherCar_initPostion_arr_length; l++)
					if (playerPos >= otherCar_initPostion[l])
						newRank--;

				rank = newRank;	

				// Pulls speed back to SPEED_MAX if something pushed it above, before any
				// acceleration.
				if (speed_num > SPEED_MAX) 
					speed_num--;	
				boolean accelerating = Left_Top | UP | Right_Top;
				boolean braking = Left_Down | DOWN | Right_Down;
				// Below speed 10 acceleration adds 1 per step. From 10 to 34, speedTick must pass
				// 2 first, so speed rises on every fourth step.
				if (accelerating) {
					if (speed_num < 10) {
						speed_num++;
					} else if (speed_num < SPEED_MAX) {
						if (speedTick++ > 2) {
							speedTick = 0;
							speed_num++;
						}
					}
				} else if (braking) {
					// Braking removes 1 per step down to 0. With neither pedal held, decelTick
					// makes speed drop by 1 on every eighth step.
					if (speed_num > 0)
						speed_num--;
				} else if (decelTick++ > 6) {
					decelTick = 0;
					if (speed_num > 0)
						speed_num--;
				}
			} else {
				// Phases 4 and 5 only slow the car, 1 per step. Reaching 0 starts the 2-second
				// finish wait of phase 6.
				if (speed_num > 0) {
					speed_num--;
				} else {
					stateStartTime = i;
					gamePhase = 6;
				}
			}

			steerLeft = Left_Top | LEFT | Left_Down;
			steerRight = Right_Top | RIGHT | Right_Down;
			if (steerLeft) {
				if (steerAmount > -6)
					steerAmount--;
			} else if (steerRight) {
				if (steerAmount < 6)
					steerAmount++;
			} else if (steerAmount > 0) {
				steerAmount--;
			} else if (steerAmount < 0) {
				steerAmount++;
			}

			// Example: steerAmount -5 gives 3 + (-2) = frame 1; +6 gives frame 6.
			carFrame = 3 + steerAmount / 2;
			// Drift pushes the car against the curve. Example: rode_dx 60 at speed 30 gives 30
			// units per step.
			int drift = rode_dx * speed_num / 60;
			// Steering strength comes from steerTable by speed. Example: speed 20 gives table
			// value 46, and steerAmount -6 gives 46*(-6)/4 = -69.
			int steerPush = (steerTable[speed_num] * steerAmount) / 4;
			carOffsetX += steerPush - drift;

			// Example: a 480-pixel screen gives a lateral limit of ±3840.
			int edgeLimit = CS.screenWidth << 3;

			// Hitting either edge clamps the car there; above speed 5 it also costs 2 speed and
			// may add tyre wear.
			if (carOffsetX < -edgeLimit) {
				if(speed_num>5){	
					speed_num-=2;
					decideTyreWear_roadSize();
				}
				
				carOffsetX = -edgeLimit;
			} else if (carOffsetX > edgeLimit) {
				if(speed_num>5){	
					speed_num-=2;
					decideTyreWear_roadSize();
				}
				carOffsetX = edgeLimit;
			}

			roadShift = -carOffsetX;
		} else if (gamePhase == 6) {
			// Bonus for placing. Example: rank 1 adds 800, then phase 7 holds 5 s before phase 8;
			// any other rank goes straight to 8.
			if (i - stateStartTime > 2000) {
				stateStartTime = i;
				score += (9 - rank) * 100;
				if (rank == 1) {
					gamePhase = 7;
				} else {
					gamePhase = 8;
				}
			}
		} else if (gamePhase == 7 && i - stateStartTime > 5000) {
			gamePhase = 8;
		}

		// Runs for every accepted step after warm-up, so during the countdown speed 0 keeps
		// positions unchanged.
		distance += speed_num;
		trackPos += speed_num;
		scrollPos += rode_dx * speed_num / 25;
		frameReady = true;
	}

	/**
	 * Paints the scene back to front: the sky gradient, the far land and mountains, then the road
	 * with its objects, the cars, and the HUD. Each later layer overdraws the earlier ones, so
	 * this order must be kept.
	 */
	private void paintGameThing(Canvas g) {
		int bgX, bgY;
		int i;
		int redVal, greenVal, blueVal;
		//------------------------------- farther sky ---------------------------
		if(frameCounter%2 == 0 && frameCounter%1800 > 900)
		{
			// The bounce reverses at 450 and at 0, so skyShift stays within 0..450.
			skyShift += skyShiftDir;
			if(skyShift >= 450)
				skyShiftDir = -1;
			else if(skyShift <= 0)
				skyShiftDir = 1;
		}
		for(int vy = 0; vy < 520; vy++){
			
			// Example at row 0: skyShift 0 gives (100,170,225); skyShift 450 gives (25,20,0).
			redVal = vy+100-(skyShift/6);
			greenVal = vy/3+170-(skyShift/3);
			blueVal = vy/5+225-(skyShift/2);
			// A row whose colour would fall outside 1..254 keeps the paint colour of the previous
			// row; at skyShift 450 every row with blue 0 does so.
			if(redVal>0&&redVal<255&&greenVal>0&&greenVal<255&&blueVal>0&&blueVal<255){
				paint.setColor(RGB(redVal, greenVal, blueVal));
			}
			g.drawLine(0, vy, CS.screenWidth, vy, paint);
		}

		//------------------------------- farther land -----------------------------------
		paint.setColor(RGB(86, 58, 28));
		paint.setStyle(Paint.Style.FILL);
		g.drawRect(0, 520, CS.screenWidth, 620, paint);

		// The offset runs from 0 down to -255, and the second copy drawn one image width to the
		// right covers the gap.
		bgX = - ((scrollPos / 50) & 0xFF);
		bgY = 100 * 4 + 54;

		g.drawBitmap(mountain_far_bg, bgX, bgY, paint);
		g.drawBitmap(mountain_far_bg, bgX + mountain_far_bg.getWidth(), bgY, paint);
		paint.setColor(RGB(111, 85, 50));

		// Darker stripes every 4 rows across the land band from 520 to 619.
		for (i = 520; i < 620; i += 4) {
			paint.setStyle(Paint.Style.FILL);
			g.drawRect(0, i, CS.screenWidth, i + 1, paint);
		}
		
		// makeRoadSide runs first because it sets rode_dx for this frame, which drawCarThing then
		// uses.
		makeRoadSide(g);

		drawCarThing(g);

		drawPos(g, score);		

		drawLap(g, lap_num);

		drawCarSpeed(g);

		drawTime(g);

		drawBottmThing(g);			
	}

	/**
	 * Draws the lap counter as "(lap+1) / 3" using the clock digit images. Lap 3 is shown as 2, so
	 * the display never reads 4/3.
	 */
	private void drawLap(Canvas g, int lap) {
		int init_x=3;
		int init_y=0;
		int dx=0;
		int dy=4;
		if(lap==3){
			lap=2;
		}

		g.drawBitmap(lap_txt, init_x, init_y, paint);
		g.drawBitmap(xiegang, init_x+lap_txt.getWidth()/2-xiegang.getWidth()/2, init_y+lap_txt.getHeight()+dy, paint);

		g.drawBitmap(time[lap+1], init_x+lap_txt.getWidth()/2-xiegang.getWidth()/2-time[lap+1].getWidth()-dx, init_y+lap_txt.getHeight()+dy, paint);
		g.drawBitmap(time[3], init_x+lap_txt.getWidth()/2+xiegang.getWidth()/2+dx, init_y+lap_txt.getHeight()+dy, paint);

	}
	
	private String score_str;
	/**
	 * Draws rank over 9 using the digit images and records the score text while the game is not
	 * over; onTouchEvent parses score_str for the results.
	 */
	private void drawPos(Canvas g, int score) {
		int init_x=CS.screenWidth-3;
		int init_y=0;
		int dx=0;
		int dy=4;

		ImageAlign.drawBitmap_TR(g, pos_txt, init_x, init_y, paint);
		ImageAlign.drawBitmap_TR(g, xiegang, init_x-pos_txt.getWidth()/2+xiegang.getWidth()/2, init_y+pos_txt.getHeight()+dy, paint);

		// The total, 9, goes right of the slash and the rank digit goes left of it.
		ImageAlign.drawBitmap_TR(g, time[9], init_x-pos_txt.getWidth()/2+xiegang.getWidth()/2+time[rank].getWidth()+dx, init_y+pos_txt.getHeight()+dy, paint);

		ImageAlign.drawBitmap_TR(g, time[rank], init_x-pos_txt.getWidth()/2-xiegang.getWidth()/2-dx, init_y+pos_txt.getHeight()+dy, paint);

		if(!isGameOver){
			score_str = score + "";
		}
	}

	int allTime;
	/**
	 * Formats the race time as mm:ss from allTime and draws it with digit bitmaps centred on the
	 * screen. Example: allTime 100000 gives minute 1, remainder 10000 and second 6, so the text is
	 * "01:06".
	 */
	private void drawTime(Canvas g){
		allTime=(int) (gameTime-currTime);

		String timeStr = "";
		// 5400000 and 90000 keep minute within 0..59, and dividing the remainder by 1500 keeps
		// second within 0..59.
		int restTime = allTime%5400000;
		int minute = restTime/90000;
		restTime %= 90000;
		if(minute<10){
			timeStr+="0"+minute;
		}else{
			timeStr+=minute;
		}
		timeStr+=":";
		int second = restTime/1500;
		if(second<10){
			timeStr+="0"+second;
		}else{
			timeStr+=second;
		}

		int h_x=CS.screenWidth/2; 
		int h_y=TIME_Y;
		// Once the game is over the text stops changing, so the results show the time at the
		// finish.
		if(!isGameOver){
			timeTakenStr =timeStr;
		}
		int xx = h_x;
		for(int i=0;i<timeTakenStr.length();i++)
		{
			// The colon moves xx 4 pixels right, so the two second digits sit 4 pixels further
			// right than the minute digits.
			if(timeTakenStr.charAt(i)==':'){
				ImageAlign.drawBitmap_TH(g, img_time_colon, xx+2, h_y+6, paint); 
				xx+=4; 
			}else {
				int indx=Integer.parseInt(timeTakenStr.charAt(i)+"");
				// Positions 0 and 3 are the first digit of each pair. The (2-i) digit widths put
				// the minute digits left of centre and the second digits right of it.
				if(i%3==0){
					ImageAlign.drawBitmap_TH(g, time[indx], xx-img_time_colon.getWidth()/2-(2-i)*(time[0].getWidth()), h_y , paint);

				}else {

					ImageAlign.drawBitmap_TH(g, time[indx], xx+img_time_colon.getWidth()/2-(2-i)*(time[0].getWidth()), h_y , paint);
				}
			}
		}

	}

	private Bitmap[] car_speed;
	/**
	 * Shows speed_num scaled to 0..31 and times ten as a bar and three digits. Example: speed_num
	 * 35 gives 31, so 310, drawn as 3, 1, 0.
	 */
	private void drawCarSpeed(Canvas g) {
		int speed =0;
		int dx =4;

		speed=(speed_num*31)/SPEED_MAX;
		if(!isGameOver){
			if(speed*10<1000){
				speed=speed*10;
			}else{
				speed = 999;
			}

			int i, j, k;
			i = speed/100; 
			j = speed%100;

			ImageAlign.drawBitmap_TH(g, car_speed[0], CS.screenWidth / 2, SPEED_Y,  paint);
			g.save();
			// The clip's left edge moves right by speed/(bitmap width/32) pixels, so how much of
			// car_speed[1] shows over car_speed[0] depends on speed.
			g.clipRect(CS.screenWidth / 2-car_speed[0].getWidth() / 2+speed/(car_speed[0].getWidth()/(31+1)), SPEED_Y, CS.screenWidth / 2-car_speed[0].getWidth() / 2+speed/(car_speed[0].getWidth() / (31+1))+car_speed[0].getWidth(), SPEED_Y + car_speed[0].getHeight());
			ImageAlign.drawBitmap_TH(g, car_speed[1], CS.screenWidth / 2, SPEED_Y,  paint);
			g.restore();

			ImageAlign.drawBitmap_TH(g, time[i], CS.screenWidth/2 - time[i].getWidth()/2-time[i].getWidth()-dx, SPEEDNUMBER_Y, paint);
			k = j/10;
			j = j % 10;

			ImageAlign.drawBitmap_TH(g, time[k], CS.screenWidth/2 - time[k].getWidth()/2, SPEEDNUMBER_Y, paint);
			ImageAlign.drawBitmap_TH(g, time[j], CS.screenWidth/2 + time[j].getWidth()/2 + dx, SPEEDNUMBER_Y, paint);

			paint.setColor(Color.YELLOW);
			paint.setTextSize(CS.fontSize[CS.handNo]-8);
			g.drawText(CS.MPH,CS.screenWidth / 2 + time[j].getWidth()/2+8 + time[j].getWidth()+6,SPEEDNUMBER_Y+26 , paint);
		}
	}

	private void drawBottmThing(Canvas g) {
		g.drawBitmap(background, 0, CS.screenHeight-background.getHeight(), paint);

		// One mask per worn tyre level, placed right to left from x=428 with a gap of 15 pixels.
		for(int num=0;num<tyre_over;num++){
			g.drawBitmap(tyre_mask, 428-tyre_mask.getWidth()*num-num*15, 807, paint );			
		}

		g.save();
		// The bar is clipped to oil_over pixels wide, so it shrinks as fuel drops.
		g.clipRect(61, 815, 61+oil_over, 815+fuelbar.getHeight());
		g.drawBitmap(fuelbar, 61, 815, paint);
		g.restore();

		if(MathFP.toInt(arr_xFP)<map_width){
			g.drawBitmap(arr, MathFP.toInt(arr_xFP), 774, paint);
		}else{
			g.drawBitmap(arr, map_width, 774, paint);
		}
	}

	/**
	 * Moves and draws the 8 rivals, then the player car. A rival's position grows by a pace on
	 * every unpaused drawn frame; rivals 0..199 units ahead are projected through roadProjection,
	 * and close ones interact with the player's speed and lateral offset. The player sprite then
	 * follows a carMove cycle.
	 */
	private void drawCarThing(Canvas g){
		int playerSegment = distance >> 2;
		// Player pace in rival units. Example: speed 35 gives (35/6)*2 = 10, and 0 becomes 1 once
		// the race is running.
		int playerPace = (speed_num / 6) * 2;

		if (playerPace == 0 && lightLevel == 6)
			playerPace++;

		if(gamePhase == 3 || gamePhase == 4 || gamePhase == 2){ 
			// otherCarAnimTick must exceed 2 first, so the base pace rises about every fourth
			// frame.
			if (otherCarAnimTick++ > 2) {
				otherCarAnimTick = 0;
				if (otherCar_speedNum < 8 && lightLevel == 6)
					otherCar_speedNum++;
			}

			int opponentPace = otherCar_speedNum;
			if(CS.type==1||CS.type==2){
				// Sharp curves override the base pace: |rode_dx| above 90 gives 6 or 8, and above
				// 50 gives 7 or 9, depending on CS.type.
				if (rode_dx > 90 || rode_dx < -90) {
					opponentPace = 6;
				}else if (rode_dx > 50 || rode_dx < -50) {
					opponentPace = 7;
				} 
			}else{
				if (rode_dx > 90 || rode_dx < -90) {
					opponentPace = 8;
				}else if (rode_dx > 50 || rode_dx < -50) {
					opponentPace = 9;
				} 
			}


			for (int i1 = 0; i1 < otherCar_initPostion_arr_length; i1++) {
				int ahead = otherCar_initPostion[i1] - playerSegment;
				int pace = opponentPace;
				// Only rivals 0–199 units ahead are handled and drawn; ahead*3 then indexes within
				// roadProjection's 600 ints. Every rival's position still advances each frame unless
				// paused.
				if (ahead >= 0 && ahead < 200) {
					int otherX = otherCarX[i1];
					int relX = otherX - carOffsetX;
					// A rival less than 20 ahead and within ±200 laterally matches the player's
					// pace. Between 200 and 400 away it is also pushed 70 further aside.
					if (!isPause && ahead < 20) {
						if (relX > -200 && relX < 200) 
							pace = playerPace;
						else if (relX > -400 && relX <= -200) {
							otherX -= 70;
							pace = playerPace;
						} else if (relX >= 200 && relX < 400) {
							otherX += 70;
							pace = playerPace;
						}
					} else if (!isPause && ahead >= 20 && ahead < 30) {

						// 20 to 29 ahead and overlapping: the player loses 4 speed above 32, or 2
						// above 24, with tyre wear. A partly overlapping rival also pushes the
						// player 70 away.
						if (relX > -200 && relX < 200) {
							if (speed_num > 32) {
								speed_num -= 4;
								decideTyreWear();
							} else if (speed_num > 24) {
								speed_num -= 2;
								decideTyreWear();
							}
						} else if (relX > -400 && relX <= -200) {
							carOffsetX += 70;
							if (speed_num > 32) {
								speed_num -= 4;
								decideTyreWear();
							} else if (speed_num > 24) {
								speed_num -= 2;
								decideTyreWear();
							}
						} else if (relX >= 200 && relX < 400) {
							carOffsetX -= 70;
							if (speed_num > 32) {
								speed_num -= 4;
								decideTyreWear();
							} else if (speed_num > 24) {
								speed_num -= 2;
								decideTyreWear();
							}
						}
					}
					// Bounces the rival off ±900 by flipping its drift sign; the new sign is
					// stored for later frames.
					int drift = otherCarVx[i1];
					if (otherX < -900) {
						otherX = -900;
						if (drift < 0)
							drift = -drift;
						otherCarVx[i1] = drift;
					}
					if (otherX > 900) {
						otherX = 900;
						if (drift > 0)
							drift = -drift;
						otherCarVx[i1] = drift;
					}
					// Rivals drift sideways only after the start signal and while unpaused.
					if (lightLevel == 6 && !isPause) 
						otherX += drift;
					otherCarX[i1] = otherX;

					// Example: ahead 0 gives depth 1000 and row 506. With otherX 500 and
					// carOffsetX 0, x is (480*512)/1000 = 245 right of centre.
					int row = ahead * 3;
					int depth = roadProjection[row];
					int roadX = ((roadProjection[row + 1] * rode_dx) >> 8) + roadShift + otherX - 20;
					int imageStep = roadProjection[row + 2]; 
					int screenY = projectionScale / depth + 250;
					int screenX = (roadX << shiftBits) / depth + CS.screenWidth / 2;
					int imageBase = otherCarImageBase[i1];
					if(count==0){
						ImageAlign.drawBitmap_HV(g, carImage[imageBase + imageStep], screenX, screenY-PUBLIC_DY+25+300, paint);	
					}else {
						ImageAlign.drawBitmap_HV(g, carImage1[imageBase + imageStep], screenX, screenY-PUBLIC_DY+25+300, paint);	
					}

				}
				// This runs even for rivals outside the 0..199 window, so they keep moving while
				// not drawn.
				if (!isPause)
					otherCar_initPostion[i1] += pace;
			}

		}

		// While the race runs, carMove counts 5 to 10 with animated frames and wraps to 0; it then
		// counts 0 to 4 with the plain sprite. That gives a 6-frame animated and 5-frame still
		// cycle.
		if(carMove>=5&&carMove<=10&&lightLevel>=6){
			if(carMove==10){
				carMove=0;
			}else{
				carMove+=1;
			}
			if(count==1){
				count=0;
			}else{
				count=1;
			}
			// Unless steering left, moving frames alternate carFrame with carFrame-1, with the
			// index guarded to stay at least 1. Steering left alternates with carFrame+1, and
			// index 7 is loaded.
			if (!LEFT && !Left_Top) {
				if ((speed_num * 31) / SPEED_MAX > 0) { 

					if(count==0){
						ImageAlign.drawBitmap_HB(g, carImage[carFrame], CS.screenWidth / 2, CS.screenHeight + 1 - PUBLIC_DY - 20, paint);

					} else if (carFrame - 1 >= 1) {	//prevents array out of bounds
						ImageAlign.drawBitmap_HB(g, carImage[carFrame - 1], CS.screenWidth / 2, CS.screenHeight + 1 - PUBLIC_DY - 20,paint);
					}
				} else {
					ImageAlign.drawBitmap_HB(g, carImage[carFrame], CS.screenWidth / 2, CS.screenHeight + 1 - PUBLIC_DY - 20, paint);
				}

			} else {
				if(count==0){
					ImageAlign.drawBitmap_HB(g, carImage[carFrame], CS.screenWidth / 2, CS.screenHeight + 1 - PUBLIC_DY - 20, paint);

				}else{
					ImageAlign.drawBitmap_HB(g, carImage[carFrame + 1], CS.screenWidth / 2, CS.screenHeight +1- PUBLIC_DY - 20, paint);
				}

			}
			// Smoke steps through its 4 frames and is drawn only while a steer or forward-steer
			// flag is held.
			if(smokeCount<smoke.length-1){
				smokeCount++;
			}else{
				smokeCount=0;
			}
			int dy=-15;
			if (RIGHT | LEFT| Left_Top | Right_Top) {	
				ImageAlign.drawBitmap_HB(g, smoke[smokeCount], CS.screenWidth / 2, (CS.screenHeight -5)-dy-20, paint);
			}
		}else if(carMove>=0&&carMove<=5){
			if(carMove<5){
				carMove++;
			}else{
				carMove=5;
			}
			
			ImageAlign.drawBitmap_HB(g, carImage[carFrame], CS.screenWidth/2, (CS.screenHeight)- PUBLIC_DY - 20, paint);
		}else{
			carMove++;
			
			ImageAlign.drawBitmap_HB(g, carImage[carFrame], CS.screenWidth/2, (CS.screenHeight)- PUBLIC_DY - 20, paint);
		}
	}

	/**
	 * Draws the start banner above a road strip: middle tiles step inward from both sides until
	 * they meet, then 7 side-post tiles stack upward from y0.
	 */
	private void drawBar(Canvas g, int xLSide, int xRSide, int yRSide) {
		int dy=275;
		int y0 = yRSide - 30;
		int barH = IMG_BAR_LEFT.getHeight();
		int xl = xLSide + (IMG_BAR_LEFT.getWidth() - 6);
		int xr = xRSide - (IMG_BAR_LEFT.getWidth() + 6);
		int xl0 = xl;
		int xr0 = xr;
		int TYSide = y0 - barH * 7;

		// Each pass places one tile on each side and steps both ends inward by the tile height.
		for (; xl <= xr; xl += barH, xr -= barH) {
			g.drawBitmap(IMG_BAR_MID, xr, TYSide + dy, paint);
			g.drawBitmap(IMG_BAR_MID, xl, TYSide + dy, paint);
		}
		
		for (int xx = 0; xx < 7; xx++) {
			g.drawBitmap(IMG_BAR_LEFT, xl0, y0 + dy, paint);
			g.drawBitmap(IMG_BAR_RIGHT, xr0, y0 + dy, paint);
			y0 -= barH;
		}
	}
	
	/**
	 * Draws four tree bitmaps beside the start line, offset from the strip's left and right edges
	 * by the bar width.
	 */
	private void drawStartImages(Canvas g, int xLSide, int xRSide, int yRSide) {
		int dx=0;
		int dy=275;
		int y0 = yRSide - 30 + IMG_BAR_LEFT.getWidth();
		int xl = xLSide + (IMG_BAR_LEFT.getWidth() - 5);
		int xr = xRSide - (IMG_BAR_LEFT.getWidth() + 10);

		g.drawBitmap(treeImg[1], xl+10-dx, y0-12-treeImg[1].getHeight()+dy, paint);
		g.drawBitmap(treeImg[3], xl-treeImg[3].getWidth()/2-3-dx, y0-treeImg[3].getHeight()+dy, paint);
		g.drawBitmap(treeImg[0], xr-10, y0 - 13-treeImg[0].getHeight()+dy, paint);
		g.drawBitmap(treeImg[1], xr+15, y0 - 5-treeImg[1].getHeight()+dy, paint);
	}
	
	/**
	 * MakeRoadB and MakeRoadA build the two road textures with different colours. makeRoadSide
	 * alternates them by road frame parity, so the road shows bands.
	 */
	private void MakeRoadB(){
		MakeRoad(1,110,121,93,107,89,56,111,83,50);
	}
	
	private void MakeRoadA(){
		MakeRoad(0,152,121,77,105,77,45,111,83,50);
	}
	
	int redComp, greenComp, blueComp;

	/**
	 * Splits a packed colour into redComp, greenComp and blueComp. The &255 masks drop the alpha
	 * byte that RGB sets.
	 */
	private void GetRGB(int col)
	{

		redComp = (((col >> 8)>>8) & 255);
		greenComp = ((col - (redComp << 8 << 8)) >> 8) & 255;
		blueComp = (col - (redComp << 8 << 8)- (greenComp << 8)) & 255;

	}
	Random random=new Random();
	/**
	 * Scales |nextInt()| to 0..Bound. Bound itself comes only from Integer.MIN_VALUE, whose
	 * negation as a long is 2147483648. The long arithmetic keeps Bound*PreRand from overflowing.
	 * Example: Rand(32) nearly always returns 0..31.
	 */
	private int Rand(int Bound)
	{
		long PreRand;
		long AuxVal;
		int result = 0;

		try {
			PreRand=random.nextInt();
			if (PreRand < 0) PreRand = -PreRand;
			AuxVal =  (Bound * PreRand / Integer.MAX_VALUE);
			result = (int) AuxVal;
		}
		catch (Exception ex) {
			System.out.println("~~~~~~~~~Rand(int Bound)~~~~~~~~~"+ex);
			result = 0;
		}
		return result;
	}

	/**
	 * @param r is red<br>
	 * @param g is green<br>
	 * @param b is blue<br>
	 *
	 * Each color component should be a value between 0 and 255, where 0 means
	 * no contribution for that component, and 255 means 100% contribution.<br>
	 * The result is fully opaque.<br>
	 */

	int RGB(int r, int g, int b)
	{
		// -16777216 is 0xFF000000, full alpha. Callers must keep each component within 0..255 or
		// it spills into the next byte.
		return -16777216 + (r << 16)+ (g << 8)   + b;
	}




	/**
	 * Paints one 1400x300 road texture: an earth-coloured fill, earth-tone lines every 2 to 5
	 * rows, a fan of road lines that is narrow at the top and wide at the bottom, and 9-pixel edge
	 * lines. It must run only while roadImg[frame] is null, because the canvas is created only
	 * then.
	 */
	private void MakeRoad(int frame,int r1,int g1,int b1,int r2,int g2,int b2,int r3,int g3,int b3)		
	{
		Canvas canvas=null;
		if(roadImg[frame]==null){
			roadImg[frame] = Bitmap.createBitmap(1400,300, Bitmap.Config.RGB_565);
			canvas=new Canvas(roadImg[frame]);
		}
		System.out.println("~~~~~~~~ MakeRoad ~~~~~~~~~~~~1");
		int i, il, ir, cr, cg, cb;		
		// xSide = 1400/4 + 1400/16 + 1400/32 = 350 + 87 + 43 = 480, the road's half-width at the
		// bottom.
		int xSide=roadImg[frame].getWidth()>>2;
		int YSize, XSize, LocMinX, LocMaxX;
		int x0,y0,z0;

		xSide+=roadImg[frame].getWidth()>>4;
		xSide+=roadImg[frame].getWidth()>>5;

		// Example for texture A: x0 = (162,131,87), y0 = (105,77,45), z0 = (111,83,50).
		x0 = RGB(r1+10,g1+10,b1+10);
		y0 = RGB(r2,g2,b2);
		z0 = RGB(r3,g3,b3);

		YSize = roadImg[frame].getHeight();
		XSize = roadImg[frame].getWidth();
		LocMinX = XSize >> 1;
		LocMaxX = XSize >> 1;

		int r, g, b;
		//-------- clean collection ------
		paint.setColor(RGB(86, 58, 28));
		paint.setStyle(Paint.Style.FILL);
		canvas.drawRect(0, 0, XSize, YSize, paint);

		//-------- drawing SIDE---------
		GetRGB(x0); 
		cr = redComp;
		cg = greenComp;
		cb = blueComp;
		// Rand(3)+2 makes each step 2 to 5 rows.
		for (i = 0; i <= YSize; i += Rand(3) + 2) {
			r = cr + (Rand(32) - 16);
			g = cg + (Rand(32) - 16);
			b = cb + (Rand(32) - 16);
			if (r > 255) r = 255;
			if (g > 255) g = 255;
			if (b > 255) b = 255;
			paint.setColor(RGB(111, 85, 50));
			paint.setStyle(Paint.Style.FILL);
			canvas.drawRect(0, i, XSize ,i+ 1, paint);
			LocMinX--;
			LocMinX--;
			LocMaxX++;
			LocMaxX++;
		}

		//-------- drawing  road --------
		LocMinX = -xSide;
		LocMaxX = xSide;

		GetRGB(y0); 
		cr = redComp;
		cg = greenComp;
		cb = blueComp;
		int gColor;
		// Each line runs from 700 + i/16 at the top to 700 + i at the bottom. Brightness is 150 -
		// |i|/2, so the centre is lightest. Example for A: red at the centre clamps to 255, and at
		// i=±480 it is about 105 - 90 = 15.
		for (i = LocMinX; i <= LocMaxX; i++) {
			gColor = 150 - (Math.abs(i) >> 1);
			r = Rand(16)-8 + cr + gColor;
			g = Rand(16) -8+ cg + gColor;
			b = Rand(16) - 8+ cb + gColor;
			if (r > 255) r = 255;
			if (g > 255) g = 255;
			if (b > 255) b = 255;
			if (r < 0) r = 0;
			if (g < 0) g = 0;
			if (b < 0) b = 0;
			paint.setColor(RGB(r,g,b));
			canvas.drawLine((i >> 4) + (roadImg[frame].getWidth() >> 1),  0, (roadImg[frame].getWidth() >>1)+i, YSize, paint);
		}

		//-------- drawing  line --------
		paint.setColor(z0);

		// ir and il sit 30 (480>>4) either side of centre at the top; successive lines move one
		// pixel outward at the bottom, making the edges 9 pixels thick.
		for (int x = 0; x < 9; x++) {
			ir = (XSize >> 1) - (xSide >> 4);
			il = (XSize >> 1) + (xSide >> 4);

			canvas.drawLine(ir, 0, (XSize >> 1) - xSide - x, YSize, paint);
			canvas.drawLine(il,  0, (XSize >> 1) + xSide + x, YSize, paint);
		}
		
	}

	/**
	 * Works out the curve and lap progress, fills the ring slot for a new tile, and draws 20 road
	 * strips far to near with their roadside objects. It then checks the end conditions and draws
	 * or releases the start lights. Example: distance 1236 gives 309, so subStep 9 and tile 30.
	 */
	private void makeRoadSide(Canvas g)
	{
		int subStep =(distance>>2 )%10; 
		int tileIdx = (distance>>2 ) / 10; 
		 
		int curveStart=routeTrack[routeCursor];
		int curveStartDx=routeTrack[routeCursor + 1];
		int curveEnd=routeTrack[routeCursor + 2];
		int curveEndDx=routeTrack[routeCursor + 3];
		int curveLength=curveEnd - curveStart;
		int dxRange=curveEndDx - curveStartDx;
		int curveProgress=trackPos >> 2;
		// This interpolates the curve linearly between the current pair and the next. Example:
		// between (1000, 0) and (1200, 60) with trackPos>>2 = 100, rode_dx = 60*100/200 + 0 = 30.
		// The divisor curveLength is the position gap, which is 200 for every pair in routeTrack.
		rode_dx=(dxRange * curveProgress) / curveLength + curveStartDx;

		// Passing the end of the pair moves to the next pair, advances the progress arrow and
		// carries the overshoot into trackPos.
		if(curveProgress >= curveLength){
			routeCursor+=2; 
			if(MathFP.toInt(arr_xFP)<map_width){
				arr_xFP+=MathFP.div(MathFP.mul(MathFP.toFP(map_width), MathFP.toFP(2)), MathFP.toFP(180+110));
			}
			// The overshoot past the segment end is kept; curveLength<<2 converts the segment length
			// back to trackPos units (200 becomes 800).
			trackPos -= curveLength << 2;
			// Example: routeTrack holds 102 ints, so the cursor wraps at 78, after the pair at
			// position 7800.
			if (routeCursor == routeTrack.length-24)
				routeCursor = 0;
			int nextCurveStart = routeTrack[routeCursor];

			// 20*3*26 = 1560. Of the positions reached (0 to 7800 in steps of 200), only 0 and
			// 7800 are multiples of it. Both add lapBonusTime, and only the wrap to 0 counts a
			// lap.
			if(nextCurveStart%(20*3*26)==0 && (gamePhase == 3 || gamePhase == 4)){
				lapTimer += lapBonusTime;
				gamePhase = 3;
				if(nextCurveStart==0){
					lap_num++;
				}
			}
		}
		int prevY = 0;
		int prevLeftX = 0;
		int prevRightX = 0;
		// The start line is drawn on strip i = (tileIdx+17)%200 when that falls within 1..19.
		// Example: tile 0 gives strip 17.
		int beginIdx = (tileIdx + 17) % 200;
		int j9 = (subStep << 2);
		int objectKind = 0;
		// fill the slot of the next segment with its roadside object and curve
		if (tileIdx != lastSegment) {
			// The slot one tile ahead in the 32-slot ring (index (tileIdx+1)&31, times 4 ints:
			// kind, offset, a flag and curve).
			int slot = ((tileIdx + 1) & 31) * 4;
			// roadsideObjects holds (segment, kind, offset) triples. Reaching its end starts a new
			// pass and adds 500 to every segment number that follows.
			if (routeIndex > 0 && routeIndex % roadsideObjects.length == 0) {
				routeCount++;
				routeIndex = 0;
			}
			// At most one object is placed per new tile, so entries sharing a segment land on
			// consecutive tiles; a tile with none gets kind 0.
			if (tileIdx > roadsideObjects[routeIndex] + routeCount * 500) {
				segmentData[slot + 1] = roadsideObjects[routeIndex + 2];
				objectKind = roadsideObjects[routeIndex + 1];
				routeIndex += 3;
			}
			segmentData[slot] = objectKind;
			// The flag is 0 on near-straight road (|rode_dx| <= 20) and 666 otherwise.
			if (rode_dx <= 20 && rode_dx >= -20) {
				segmentData[slot + 2] = 0;
			} else {
				segmentData[slot + 2] = 666;
			}
			segmentData[slot + 3] = rode_dx;
			lastSegment = tileIdx;
		}
		// Strip i uses table row subStep + 10*i, starting at the farthest depth, and ring slot
		// tileIdx - i. As distance grows, subStep runs 0..9 and each strip moves 70 depth units
		// nearer before the tile changes.
		for(int i=0; i<20;i++,tileIdx--){
			int i3 = (tileIdx & 31) << 2;
			int kind = segmentData[i3]; 
			int objectOffset = segmentData[i3 + 1];  
			int curve = segmentData[i3 + 3];
			// The row stays within the 800-int table: the largest index is 36 + 19*40 + 3 = 799.
			int depth = roadSegments[j9];
			// Lateral offset of the strip's centre. Example: row k=7000 has factor 4900, and curve
			// 60 gives 4900*60>>8 = 1148, plus roadShift.
			int k10 = ((roadSegments[j9 + 1] * curve) >> 8) + roadShift;
			int roadFrame = roadSegments[j9 + 2];
			int treeFrame = roadSegments[j9 + 3];
			j9 += 40; 		
			int k9 = (projectionScale / depth) + 250;
			// j11 and k11 project the road edges at ±1300 units from the centre onto the screen.
			int j11 = ((k10 - 1300) << shiftBits) / depth + CS.screenWidth / 2;
			int k11 = ((k10 + 1300) << shiftBits) / depth + CS.screenWidth / 2;
			// The strip between the previous and the current row is filled with texture
			// roadFrame%2, only when the current row is lower on screen.
			if(i > 0 && k9 > prevY)
			{
				paint.setColor(RGB(50,50,50));
				drawClipImage(g, roadImg[roadFrame%2], prevLeftX+((prevRightX-prevLeftX)/2), prevY, roadImg[0].getWidth (), k9-prevY, 0, prevY - 248, paint);
				if(i == beginIdx){
					if(drawingStart || lastSegment<10)
						drawStartImages(g, prevLeftX, prevRightX, prevY);
					if(drawingStart && prevRightX < 270)
						drawBar(g, prevLeftX, prevRightX, prevY);
					else{
						drawingStart = false;
					}
				}
			}
			// Once the arrow has moved past x 0, the start banner stops being drawn.
			if(MathFP.toInt(arr_xFP)>0){
				drawingStart=false;
			}
			prevY = k9;
			prevLeftX = j11;
			prevRightX = k11;
			// Kinds 1, 2, 4 and 6 draw treeImg and kind 3 draws img_L1_tree; all use the
			// depth-scaled treeFrame and the slot's lateral offset.
			if(kind==1)
			{
				k10 += objectOffset;
				int objX = (k10 << shiftBits) / depth + CS.screenWidth / 2;
				ImageAlign.drawBitmap_HB(g, treeImg[treeFrame], objX, (prevY-45)+20+300, paint);
			}
			if(kind==2){
				k10 += objectOffset;
				int objX = (k10 << shiftBits) / depth + CS.screenWidth / 2;
				ImageAlign.drawBitmap_HB(g, treeImg[treeFrame], objX, (prevY-45)+20+300, paint);
			}
			if(kind==3)
			{
				k10 += objectOffset;
				int objX = (k10 << shiftBits) / depth + CS.screenWidth / 2;
				ImageAlign.drawBitmap_HB(g, img_L1_tree[treeFrame], objX, (prevY-45)+10+300, paint);
			}
			if(kind==4)
			{
				k10 += objectOffset;
				int objX = (k10 << shiftBits) / depth + CS.screenWidth / 2;
				ImageAlign.drawBitmap_HB(g, treeImg[treeFrame], objX, (prevY-45)+20+300, paint);
			}
			if(kind==6)
			{
				k10 += objectOffset;
				int objX = (k10 << shiftBits) / depth + CS.screenWidth / 2;
				ImageAlign.drawBitmap_HB(g, treeImg[treeFrame], objX, (prevY-45)+20+300, paint);
			}

		}		

		// The race ends on lap 3 after more than 5 object passes, or at 4 tyre-wear levels; phase
		// 5 then slows the car to a stop.
		if(!isGameOver&&((lap_num==3&&routeCount>5)||tyre_over>=4)){	
			gamePhase=5;
			lapTimer=0;
			isGameOver = true;
		}

		// Until the start signal the race clock is held at zero. After it, the light bitmaps are
		// released, so paintLight must not run again.
		if(lightLevel < 6){
			paintLight(g);
			currTime = gameTime;
		}else{
			if(IMG_LIGHT !=null){
				IMG_LIGHT[0] = null;
				IMG_LIGHT[1] = null;
				IMG_LIGHT = null;
			}

			if(g_start !=null){
				g_start[0] = null;
				g_start[1] = null;
				g_start = null;
			}
		}
	}

	/**
	 * Draws the start sign (g_start[1] before the first lamp), the lamp frame, and lightLevel lit
	 * lamps up to 5, placed according to CS.handNo.
	 */
	private void paintLight(Canvas g) {

		// g_start[1] is shown only while lightLevel is 0.
		if (lightLevel <= 0) {
			g.drawBitmap(g_start[1], 420, 495,  paint);
		} else {
			g.drawBitmap(g_start[0], 416, 490,  paint);
		}

		int init_x=20;
		int init_y=272;
		int dx_s=48;
		int dy_s=290;
		int init_dx=0;
		switch (CS.handNo) {
		case 0:
			init_x=23;
			init_y=122;
			dx_s=35;
			dy_s=130;
			init_dx = 36;
			break;
		case 1:
			init_x=36;
			init_y=137;
			dx_s=53;
			dy_s=147;
			init_dx = 47;
			break;	
		case 2:
		case 3:
			init_x=20;
			init_y=272;
			dx_s=48;
			dy_s=290;
			init_dx = 80;
			break;	
		default:
			break;
		}


		g.drawBitmap(IMG_LIGHT[1], init_x, init_y+0, paint);
		
		// Example for handNo 2 or 3: lamps at x = 48, 128, 208, 288 and 368.
		for(int k = 0; k < 5; k++)
		{
			
			if(k < lightLevel){
				g.drawBitmap(IMG_LIGHT[0], dx_s, dy_s+0, paint);
			}
			dx_s+=init_dx;
		}
	}

	/**
	 * Draws a bitmap inside a clip band from y+260 to y+height+410. makeRoadSide passes off_y =
	 * y-248, so the texture's top always lands at screen row 508 and each strip shows its own rows
	 * of it.
	 */
	private void drawClipImage(Canvas g, Bitmap image, int x, int y,
			int width, int height,int off_x,int off_y,Paint paint) {
		g.save();
		g.clipRect(0, y-40+300, width+150, y - 40 + height+300+150);	
		ImageAlign.drawBitmap_TH(g, image, x-off_x, y-off_y-40+300, paint);
		g.restore();
	}

	/**
	 * Per-frame paint, called by ThreadDraw with the locked canvas. It advances the frame counters
	 * and fuel, clears the screen, draws the game scene in phases 2..6, then the touch buttons,
	 * top buttons, tyre warning and game-over overlay.
	 */
	@Override    
	public void onDraw(Canvas g) { 
		if(gamecount<2000){
			gamecount++;
		}else{
			gamecount = 0;
		}
		
		// frameCounter rises on even gamecount values and wraps after 2800; it drives the sky
		// cycle.
		if(frameCounter>2800)
			frameCounter = 0;
		else
		{
			if(gamecount%2 == 0)
				frameCounter++;
		}

		

		// The displayed speed must be at least 10, that is speed_num >= 12 (12*31/35 = 10).
		if(!isPause&&speed_num*31/SPEED_MAX>=10)
		{
			switch (CS.type) {
			case 0:
			{
				if (gamecount%70 == 0) {
					oil_over--;
				}
			}
			break;
			case 1:
			{ if(gamecount%60 == 0) {
				oil_over--;
			}
			}
			break;
			case 2:
			{
				if (gamecount%60 == 0) {
					oil_over--;
				}
			}
			break;
			default:
				break;
			}
		}
		
		paint.setColor(Color.BLACK);
		paint.setStyle(Paint.Style.FILL);
		g.drawRect(0, 0, CS.screenWidth, CS.screenHeight, paint);
		paint.setColor(Color.YELLOW);
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setTextSize(32);	
		g.drawText(CS.LOADING, CS.screenWidth/2, CS.screenHeight/2,paint);
		
		// backBuffer is drawn over the loading text whenever the last update produced a step.
		if (frameReady) {
			g.drawBitmap(backBuffer, 0, 0, paint);
		}		

		if (gamePhase >1 && gamePhase<7) {
			paintGameThing(g);
		}
		switch (CS.handNo) {
		case 0:
			lx = 140;
			ly = 248;

			rx = 212;
			ry = 248;
			ux=170;uy=221;
			break;
		case 1:
			lx = 175;
			ly = 421;

			rx = 279;
			ry = 419;
			ux=218;uy=377;
			break;
		case 2:
			lx = 231;
			ly = 696;

			rx = 402;
			ry = 696;
			ux=274;uy=630;
			break;
		case 3:
			lx = 231;
			ly = 636;

			rx = 402;
			ry = 636;
			ux=274;uy=570;
			break;
		default:
			break;
		}

		if (isL) {
			g.drawBitmap(btnL1, lx, ly, paint);
		} else {
			g.drawBitmap(btnL0, lx, ly, paint);
		}
		if (isR) {
			g.drawBitmap(btnR1, rx, ry, paint);
		} else {
			g.drawBitmap(btnR0, rx, ry, paint);
		}

		if(isUp){
			g.drawBitmap(btnU1, ux, uy, paint);
		}else{
			g.drawBitmap(btnU0, ux, uy, paint);
		}

		g.drawBitmap(menu[menu_id], menu_x, menu_y, paint);

		if(isPause){
			g.drawBitmap(run[pause_id], run_x, run_y, paint);
		}
		else{
			g.drawBitmap(pause[play_id], run_x, run_y, paint);
		}
		
		if(MediaPlay.isPlaySound){
			g.drawBitmap(sound[sound_id], sound_x, sound_y, paint);
		}
		else{
			g.drawBitmap(noSound[noSound_id], sound_x, sound_y, paint);
		}
		
		// At tyre level 2 or higher the warning blinks. Every frame where gamecount%20 == 0 hides
		// it and counts a blink, so after 4 blinks it stays hidden until the next wear hit resets
		// waringCount.
		if(frameReady){
			if(tyre_over>=2){
				if(gamecount%20!=0){
					if(waringCount<4){
						ImageAlign.drawBitmap_HV(g, waringTyreWare, CS.screenWidth / 2, CS.screenHeight / 2 - 10, paint);
					}
				}else{
					waringCount++;
				}
			}
		}

		// The continue button uses index 1 while pressed; onTouchEvent sets and clears
		// continue_count.
		if(isGameOver){
			ImageAlign.drawBitmap_HB(g, gameover_img, CS.screenWidth/2, CS.screenHeight/2,  paint);
			ImageAlign.drawBitmap_TR(g, btn_cotinue[continue_count], CS.screenWidth / 2, CS.screenHeight,  paint);

		}

	}
	
	private Bitmap time[];
	private Bitmap img_L1_tree[];

	private Bitmap g_start[];
	private Bitmap lap_txt;

	public Bitmap btnL0, btnR0, btnL1, btnR1,btnU0,btnU1;
	private Bitmap IMG_LIGHT[];

	Bitmap IMG_BAR_LEFT;

	Bitmap IMG_BAR_MID;

	Bitmap IMG_BAR_RIGHT;

	
	private Bitmap waringTyreWare;
	private Bitmap btn_cotinue[];

	private Bitmap tyre_mask,fuelbar,xiegang,arr,gameover_img,background;
	private Bitmap[] smoke;
	int frameCounter;
	private int gamecount;
	private int waringCount;

	/**
	 * Count of wear hits. tyre_over is hits/4 and stays fixed once it reaches 4.
	 */
	public int tyre_hit_count;	
	public int tyre_over;

	/**
	 * Current curve value, interpolated by makeRoadSide. It bends strips and rivals, drives drift
	 * and scrolling, and sets rival pace on sharp curves.
	 */
	private int rode_dx;

	public boolean isL;
	public boolean isR;
	public boolean isPause;
	public boolean isUp;

	/**
	 * segmentData is a ring of 32 slots × 4 ints; roadSegments and roadProjection are the depth
	 * tables built by buildRoadTables.
	 */
	private int segmentData[];
	private int roadSegments[];
	private int roadProjection[];
	/**
	 * Rival positions, lateral x, lateral drift and sprite bases, all indexed 0..7 for the same
	 * rival.
	 */
	private int otherCar_initPostion[];
	private int otherCarX[];
	private int otherCarVx[];
	private int otherCarImageBase[];
	private int routeIndex;	

	private Bitmap[] treeImg;
	public static Bitmap[] carImage,carImage1;

	public Paint paint;

	private GameScreenActivity activity;
	ThreadDraw thread;

	/**
	 * Animation counter for the player car; drawCarThing cycles it 0..10.
	 */
	public int carMove = 0;

	/**
	 * Each rival contact is one hit and resets the warning blink. Example: 9 hits give level 2.
	 */
	private void decideTyreWear() {
		waringCount=0;
		tyre_hit_count++;
		if(tyre_over<4){
			tyre_over = tyre_hit_count / 4;
		}
	}

	private void decideTyreWear_roadSize() {
		waringCount=0;
		// Called after the caller has removed 2 speed, so the check uses the lowered value; only a
		// displayed speed of 20 or more (speed_num >= 23) counts a hit.
		if(((speed_num*31)/SPEED_MAX)>=20){
			tyre_hit_count++;
		}
		if(tyre_over<4){
			tyre_over = tyre_hit_count / 4;
		}
	}
	
	public boolean isGameOver = false;
	
	/**
	 * Adds the wall-clock time since the last call to gameTime and runs one update.
	 */
	private void doGameOperation(){
		long t = System.currentTimeMillis();
		int deltaTime = (int)(t - lastUpdateMillis);
		// The 500 ms cap bounds the jump after a stall. Since lastUpdateMillis is not refreshed
		// while paused, resuming adds at most 500 ms.
		if(deltaTime > 500)
			deltaTime = 500;
		gameTime += deltaTime;
		lastUpdateMillis = t;
		gameOperation(gameTime);
	}

	/**
	 * Runs an update only while unpaused and while gameMoodInt is 1.
	 */
	private void gamerun() {
		if(!isPause)
			if(gameMoodInt == 1)
				doGameOperation();
	}

	/**
	 * Press sets the pressed images and the driving flags; release acts on buttons and clears the
	 * flags. After game over, release also copies the time, rank and score into CS and sends
	 * message arg1=1 to the activity's handler.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int x=(int)event.getX();
		int y=(int)event.getY();
		int dx,dy;
		
		if(event.getAction()==MotionEvent.ACTION_DOWN){
			dx = 0;
			dy = 0;
			if(isGameOver){
				
				// Pressing the continue button area shows its pressed image.
				if(y>CS.screenHeight-btn_cotinue[0].getHeight()
						&&x>CS.screenWidth/2-btn_cotinue[0].getWidth()/2
						&&x<CS.screenWidth/2+btn_cotinue[0].getWidth()/2){
					
					continue_count=1;
				}

			}else{
				if (x > menu_x && x < menu_x + (menu[0].getWidth()) && y > menu_y
						&& y < menu_y + menu[0].getHeight()) {
					menu_id = 1;
				} else if (x > run_x && x < run_x + (run[0].getWidth()) && y > run_y
						&& y < run_y + run[0].getHeight()){
					
					 if(isPause){
						 pause_id = 1;
					 }else{
						 play_id = 1;
					 }
				} else if (x > sound_x && x < sound_x + (sound[0].getWidth()) && y > sound_y
						&& y < sound[0].getHeight()) {
					if(MediaPlay.isPlaySound){
						sound_id =1;
					}else{
						noSound_id =1;
					}
				}else if (y > uy- dy && y < uy + btnU0.getHeight() && x > ux
						&& x < ux + btnU0.getWidth()) {
					isUp = true;
					UP = true;
				} else if (y > ly && y < CS.screenHeight && x > 0+lx
						&& x < lx + btnL0.getWidth() + dx) {
					// The left and right buttons also set UP, so steering accelerates too.
					isL = true;
					LEFT = true;
					UP = true;
				} else if (y > ry && y < CS.screenHeight && x > rx - dx
						&& x < CS.screenWidth) {
					isR = true;
					RIGHT = true;
					UP = true;
				} 
			}
		}
		if(event.getAction()==MotionEvent.ACTION_UP){
			dx = 0;
			dy = 0;
			if(isGameOver){
				if(y>CS.screenHeight-btn_cotinue[0].getHeight()
						&&x>CS.screenWidth/2-btn_cotinue[0].getWidth()/2
						&&x<CS.screenWidth/2+btn_cotinue[0].getWidth()/2){
					continue_count = 0;
				
				}
				CS.timeStr = timeTakenStr;
				CS.rankStr = rank+"";
				// Keeps the last 5 characters, the "mm:ss" form that drawTime produces.
				CS.timeStr = CS.timeStr.substring(CS.timeStr.length()-5,CS.timeStr.length());
				CS.allscores = Integer.parseInt(score_str);
				Message ms = new Message();
				ms.arg1 = 1;
				activity.handler.sendMessage(ms);
			}else{
				if (x > menu_x && x < menu_x + (menu[0].getWidth()) && y > menu_y
						&& y < menu_y + menu[0].getHeight()) {
					activity.showExitToMenuDialog();
				} else if (x > run_x && x < run_x + (run[0].getWidth()) && y > run_y
						&& y < run_y + run[0].getHeight()){
					 if(isPause){
						 isPause = false;
					 }else{
						 isPause = true;
					 }
				} else if (x > sound_x && x < sound_x + (sound[0].getWidth()) && y > sound_y
						&& y < sound[0].getHeight()) {
					if(MediaPlay.isPlaySound){
						MediaPlay.isPlaySound = false;
					}else{
						MediaPlay.isPlaySound = true;
					}
				}
				
				menu_id = 0;
				if(isPause){
					pause_id = 0;
				}else{
					play_id = 0;
				}
				
				if(MediaPlay.isPlaySound){
					sound_id =0;
				}else{
					noSound_id =0;
				}
				
				// Only the first held control found is released, checked in the order up, left,
				// right.
				if (isUp) {
					isUp = false;
					UP = false;
				} else if (isL) {
					isL = false;
					LEFT = false;
					UP = false;
				} else if (isR) {
					isR = false;
					RIGHT = false;
					UP = false;
				} 
			}
		}
		return true;
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,int height) {

	}

	/**
	 * Each new surface starts a new draw thread.
	 */
	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		thread=new ThreadDraw();
		thread.setIsRun(true);
		thread.start();
		
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// The loop stops after its current pass, because isRun is checked only at the top of each
		// pass. surfaceDestroyed waits for that pass to end.
		thread.setIsRun(false);
		boolean retry = true;
		while(retry){
			try {
				thread.join();
				retry = false;
			} catch (InterruptedException e) {
			}
		}
		if(thread!=null)
			thread=null;
	}

	/**
	 * Draw loop thread; isRun is volatile so setIsRun from the UI thread is seen by the loop.
	 */
	class ThreadDraw extends Thread{
		private volatile boolean isRun;

		public void setIsRun(boolean isRun) {
			this.isRun = isRun;
		}

		@Override
		public void run() {
			// Each pass updates and, given a canvas, draws under the holder lock and then sleeps 16 ms,
			// so the loop runs at most about 62 times a second.
			while(isRun){
				Canvas c=null;
				try{
					//锁定画布，一般在锁定后就可以通过其返回的画布对象Canvas，在其上面画图等操作了。
					c=getHolder().lockCanvas(null);
					// Update and draw run together under the holder lock, so each frame draws the
					// state of the step just taken.
					synchronized(getHolder()) {
		                gamerun();
		                if(c!=null)
		                	onDraw(c);
		                Log.v(LOG, ""+MediaPlay.isPlaySound);
		                // Sound follows the flag on every pass: playSound while it is on,
		                // stopSound while it is off.
		                if(MediaPlay.isPlaySound){
		                	MediaPlay.playSound(activity);
		                }else{
		                	MediaPlay.stopSound();
		                }
					}
				}finally{
					// Posting in finally releases the canvas even if drawing throws.
					if(c!=null)
						getHolder().unlockCanvasAndPost(c);  
						// 结束锁定画图，并提交改变。
				}
				try {
					Thread.sleep(CS.THREAD_SLEEP_DELAY);
				} catch (Exception e) {
				}
			}
		}
	}

}
