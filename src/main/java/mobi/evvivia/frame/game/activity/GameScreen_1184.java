/*
 * Runs a pseudo-3D racing game on a SurfaceView. A background thread repeatedly advances the race
 * logic and then paints the whole frame onto the surface canvas, while touch events set the input
 * flags that the logic reads. The logic (gameOperation) advances only in 40 ms steps of
 * accumulated game time: it moves the player along a table of curve points and walks a state
 * machine from countdown lights through racing, slowdown and result states. Drawing projects
 * precomputed depth tables to screen rows, then paints road strips from two generated textures,
 * scenery from a per-segment cache, eight rival cars and the HUD. The constructor builds the
 * tables and decodes every image before init_Variable resets race state; unLoadingGameImage drops
 * those references afterwards.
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

/**
 * Race state lives in plain fields shared by the draw thread and touch handling. onTouchEvent runs
 * on the UI thread and only writes input flags (UP, LEFT, RIGHT, isPause and the button image
 * indices), which the draw thread reads on its next pass.
 */
public class GameScreen_1184 extends SurfaceView implements SurfaceHolder.Callback
{
	Bitmap[] roadImg;
	private GameScreenActivity activity;
	ThreadDraw thread;
	/**
	 * segmentTable holds 200 rows of 4 ints ordered far to near; trackSegmentData holds 200 rows
	 * of 3 ints ordered near to far; trackCurve is a flat list of (position, bend) pairs that
	 * makeRoadSide interpolates between.
	 */
	private int[] segmentTable, trackSegmentData, trackCurve;
	/**
	 * Player speed step. It is also an index into speedCurve, which has 36 entries, so
	 * gameOperation keeps it between 0 and SPEED_MAX (35).
	 */
	private int speed_num = 0;
	private int gameFrameInt = 0;
	private int scrollPos;
	private int score = 0;
	private boolean Left_Top, Right_Top, Left_Down, Right_Down, LEFT,
			RIGHT, UP, DOWN;
	private int startTime;
	/**
	 * State machine value. 1 places the rivals, 0 computes the start rank, 2 is the light
	 * countdown, 3 is racing, 4 and 5 slow the car to a stop, 6 waits before scoring, 7 is the
	 * winner's pause and 8 is finished.
	 */
	private int gameState = 1;
	private int count = 0;
	private boolean frameReady;
	/**
	 * trackPosition is the total distance driven and roadProgress the distance into the current
	 * curve pair. Both grow by speed_num per tick, and both are shifted right by 2 before they are
	 * compared with table and rival positions.
	 */
	private int trackPosition, roadProgress;
	/**
	 * Number of start lamps lit, from 0 to 5; the value 6 means the race has started, which lets
	 * rivals move and stops paintLight.
	 */
	public int lightCount;
	/**
	 * carOffsetX is the player's lateral world position, clamped to ±1920; steerAngle runs from -6
	 * to 6; projectionScale sets the perspective divisor for screen Y.
	 */
	private int carOffsetX, steerAngle, projectionScale;
	/**
	 * Parallel arrays of eight rivals: lateral X, track position, lateral speed (whose sign flips
	 * at the edges) and the first image index of each rival's size sequence.
	 */
	private int[] speedCurve, otherCarX, otherCar_initPostion,
			otherCarImageBase, otherCarSpeed;
	private int otherCar_initPostion_arr_length;
	private int otherCar_speedNum = 0;
	private int IMG_LIGHT_X;
	private Bitmap IMG_LIGHT[], car_speed[], bottomBg, arrowImg,tyre_mask,fuelbar;
	Bitmap IMG_BAR_LEFT, IMG_BAR_MID, IMG_BAR_RIGHT;
	private Bitmap smoke[];
	private Bitmap g_start[];

	private Bitmap screenBuffer;
	public int lx, ly, rx, ry, ux, uy;
	public boolean isL, isR, isUp,isPause;
	public Bitmap btnL0, btnL1, btnR0, btnR1, btnU0, btnU1;

	/**
	 * Indices 0 to 6 hold the player car frames for the chosen car type; indices 7 to 11, 72 to 76
	 * and 77 to 81 each hold one rival's five size steps. carImage1 shares the same bitmaps except
	 * that indices 0 and 1 are swapped.
	 */
	public static Bitmap carImage[];
	public static Bitmap carImage1[];
	private Bitmap[] treeImg, img_L1_tree;
	private Bitmap time[], lap_txt, pos_txt, xiegang, gameover_img;
	private Bitmap img_time_colon, btn_cotinue[];
	private Bitmap waringTyreWare;
	private Bitmap mountain_far_bg, tree_far_bg;
	private int rode_dx;
	Random random = new Random();
	int colorRed, colorGreen, colorBlue;
	public final String LOG="GameScreen";
	public final int PUBLIC_DY=65;

	int allTime;
	private int continue_count=0;
	public int carMove = 0;
	public boolean isGameOver=false;
	int frameCounter;
	private int gamecount=0;
	private int timeBonus;
	private int bonusTime;
	private int playerRank;
	private int routeIndex;
	private int decelCounter;
	private int stateStartTime;
	private int lastSegment;
	private int cameraOffset;
	private int accelCounter;
	private int carFrame;
	public int tyre_over=0,run_x,run_y,sound_x,sound_y,menu_id=0,menu_x,menu_y,pause_id;
	private int play_id,sound_id,noSound_id;
	public Bitmap[] menu,run,pause,sound,noSound;
	private int[] routeData;
	private int otherCarTick;
	public int gameTime;
	private int gameMoodInt;
	public int tyre_hit_count;
	private final int SPEED_Y=120;
	private final int TIME_Y=210;
	private final int SPEEDNUMBER_Y=280;
	private final byte SPEED_MAX = 35;
	//-- oil----//
	private final int oil_fill=280;
	/**
	 * Map marker X in MathFP fixed point. The constructor converts the raw -3 with toFP, and the
	 * marker moves right each time a curve pair is finished.
	 */
	private int arrowXFP=-3;
	/**
	 * Width in pixels of the fuel bar clip. It starts at oil_fill (280) and onDraw lowers it while
	 * the car moves.
	 */
	public int oil_over=oil_fill;
	private final int map_width=666;
	private int smokeCount=0;
	//-- bg---//
	int bgShift=0;
	int bgShiftDir=1;
	//-- time ---//
	private long currTime=0;
	/**
	 * Last shown race time as "mm:ss". It is frozen once isGameOver is set, so it is the value
	 * exported on game over.
	 */
	private String timeTakenStr="00:00",score_str;
	private int routeCount=0;
	boolean drawingStart=true;
	private int roadBlockIndex;

	/**
	 * The order of steps matters here. paint must exist before loadingGameImage, because MakeRoad
	 * draws with it. The rival arrays and segmentCache2 must be allocated before init_Variable
	 * writes into them. Button positions need the menu and run bitmaps, so they are set only after
	 * loading.
	 */
	public GameScreen_1184(GameScreenActivity activity)
	{
		super(activity);
		// curve table: pairs of (track position, road dx)
		trackCurve = new int[] {
				0, 0, 200, 0, 400, 0, 600, 0, 800, 0,
				1000, 0, 1200, 60, 1400, -60, 1600, 0, 1800, 0,
				2000, 70, 2200, 70, 2400, 0, 2600, 0, 2800, 0,
				3000, 90, 3200, 90, 3400, 40, 3600, 0, 3800, 0,
				4000, 110, 4200, 110, 4400, 0, 4600, 0, 4800, 70,
				5000, 70, 5200, 0, 5400, 0, 5600, -40, 5800, -40,
				6000, 0, 6200, 0, 6400, 0, 6600, 0, 6800, 0,
				7000, 0, 7200, -60, 7400, 60, 7600, 0, 7800, 0,
				8000, 0, 8200, 0, 8400, 0, 8600, 0, 8800, 0,
				9000, 90, 9200, 80, 9400, 70, 9600, 60, 9800, 0,
				10000, 0 };
		// scenery table: triples of (segment, scenery kind, x offset)
		routeData = new int[]{1, 1, 1500, 1, 2, 2000, 1, 2, -2000, 2, 6, -1500, 4, 1, 1500, 4, 2, 2000, 4, 6, -1500, 5, 2,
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
		// lateral drift per speed step
		speedCurve = new int[] {
				0, 4, 8, 12, 16, 20, 24, 28, 32, 32,
				34, 36, 38, 38, 40, 40, 42, 42, 44, 44,
				46, 46, 44, 44, 42, 40, 40, 40, 38, 36,
				34, 32, 30, 28, 26, 24 };
		this.activity = activity;
		this.setKeepScreenOn(true);
		getHolder().addCallback(this);
		paint = new Paint();
		paint.setAntiAlias(true);
		setFocusableInTouchMode(true);
		initTrackArrays();
		arrowXFP=MathFP.toFP(arrowXFP);
		bonusTime=230;
		// With shiftBits at 10 this is 512000. Screen Y for a row is then 512000/depth + 250,
		// where depth runs from 1000 up to 14930.
		projectionScale = 500 << shiftBits;   // 缩放比例
		//--------侧边景物数组----------//
		if(segmentCache2 == null)
			segmentCache2 = new int[10*20]; //存放树和路弯曲
		//---------其他车位置信息----------//
		if(otherCar_initPostion == null)
			otherCar_initPostion = new int[8];
		if(otherCarSpeed == null)
            otherCarSpeed = new int[8];
		if(otherCarX == null)
			otherCarX = new int[8];
		if(otherCarImageBase == null)
			otherCarImageBase = new int[8];
		// All rival loops use this cached count, which is 8.
		otherCar_initPostion_arr_length = otherCar_initPostion.length;
		DOWN=true;
		loadingGameImage(); //加载游戏资源
		menu_x = 160;
		menu_y = 0;
		// The run and sound buttons are laid out left to right right after the menu button, at the
		// top edge.
		run_x = menu_x + menu[0].getWidth();
		run_y = 0;
		sound_x = menu_x + menu[0].getWidth() + run[0].getWidth();
		sound_y = 0;
		lastUpdateMillis = System.currentTimeMillis();
		gameMoodInt = 1;
		init_Variable();
	}

	/**
	 * Fills the two depth tables once. Each covers 200 road rows spaced 70 world units apart. Per
	 * row it stores the depth (distance + 1000), a quadratic bend factor (distance²/10000) and
	 * size steps clamped to fixed ranges.
	 */
	private void initTrackArrays()
	{
		//弯道数据数组
		segmentTable = new int[800];  //(200*4) Z+1000, Z*Z/10000, 12-Z/600, 4-Z/2000
		int index = 0;
		for(int row = 0; row < 200; row++)
		{
			// Rows are stored far to near: row 0 is 13930 units away (bend factor 19404, road
			// frame 12-12=0, size 4-4=0), and row 199 is at distance 0 (depth 1000, frame 12, size
			// 4).
			int distance = (199 - row) * 70;  //道路分段长度 70
			int depth = distance + 1000;
			int scaleStep = distance / 600;
			if(scaleStep < 0)
				scaleStep = 0;
			if(scaleStep > 12)
				scaleStep = 12;
			int sizeStep = distance / 2000;
			if(sizeStep < 0)
				sizeStep = 0;
			if(sizeStep > 4)
				sizeStep = 4;
			segmentTable[index++] = depth;
			// The bend factor grows with the square of distance, so later multiplying it by
			// rode_dx>>8 bends the far road much more than the near road.
			segmentTable[index++] = (distance * distance) / 10000;
			segmentTable[index++] = 12 - scaleStep;
			segmentTable[index++] = 4 - sizeStep;
		}
		//树基本数据数组
		trackSegmentData = new int[600];       //(200*3) Z+1000, Z*Z/10000, 4-Z/2000
		int dataIndex = 0;
		for(int row = 0; row < 200; row++)
		{
			// Same rows ordered near to far, so drawCarThing can index them directly by a rival's
			// distance ahead. The last entry (4 - sizeStep) is added to a rival's image base.
			int distance = row * 70;   //道路分段长度 70
			int depth = distance + 1000;
			int sizeStep = distance / 2000;
			if(sizeStep < 0)
				sizeStep = 0;
			if(sizeStep > 4)
				sizeStep = 4;
			trackSegmentData[dataIndex++] = depth;
			trackSegmentData[dataIndex++] = (distance * distance) / 10000;
			trackSegmentData[dataIndex++] = 4 - sizeStep;
		}
	}  //------ end initTrackArrays()------//

	/**
	 * Resets all per-race state. It can be called again to restart a race. The start-up sequence
	 * then reruns in gameOperation, because gameFrameInt and gameState go back to 0 and 1.
	 */
	public void init_Variable()
	{
		gameFrameInt = 0;
		trackPosition = 0;
		roadProgress = 0;
		roadBlockIndex = 0;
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
		otherCarTick = 0;
		routeIndex = 0;
		decelCounter = 0;
		score = 0;
		carFrame = 3;
		steerAngle = 0;
		// Starting lateral lanes and lateral speeds of the eight rivals. drawCarThing later
		// reverses a speed's sign when a car reaches ±900.
		otherCarX[0]=-700;
		otherCarX[1]=500;
		otherCarX[2]=300;
		otherCarX[3]=-200;
		otherCarX[4]=-900;
		otherCarX[5]=-700;
		otherCarX[6]=500;
		otherCarX[7]=300;
		otherCarSpeed[0]=-20;
		otherCarSpeed[1]=-24;
		otherCarSpeed[2]=25;
		otherCarSpeed[3]=-23;
		otherCarSpeed[4]=-26;
		otherCarSpeed[5]=24;
		otherCarSpeed[6]=-20;
		otherCarSpeed[7]=25;
		// Each base plus a size step of 0 to 4 stays within the ranges loaded into carImage: 7 to
		// 11, 72 to 76 and 77 to 81.
		otherCarImageBase[0] = 7;
		otherCarImageBase[1] = 77;
		otherCarImageBase[2] = 72;
		otherCarImageBase[3] = 72;
		otherCarImageBase[4] = 77;
		otherCarImageBase[5] = 72;
		otherCarImageBase[6] = 7;
		otherCarImageBase[7] = 72;
		gameState = 1;
		lastTick=0;
		stateStartTime=0;
		lap_num=0;
		carOffsetX=0;
		cameraOffset=0;
		accelCounter=0;
		// Seeds cache slot 14 (index 56 = 14*4) with scenery kind 5 and an offset of 500.
		segmentCache2[56]=5;
		segmentCache2[57]=500;
		gameTime=0;
		lastUpdateMillis = System.currentTimeMillis();
	}

	/**
	 * Decodes every bitmap the race uses and builds the two road textures. roadImg must be a fresh
	 * two-slot array before MakeRoadA and MakeRoadB run, because MakeRoad only gets a canvas for
	 * an empty slot.
	 */
	private void loadingGameImage()
	{
		time = new Bitmap[10];
		time[0] = BitmapFactory.decodeResource(activity.getResources(),R.drawable.t0);
		time[1] = BitmapFactory.decodeResource(activity.getResources(),R.drawable.t1);
		time[2] = BitmapFactory.decodeResource(activity.getResources(),R.drawable.t2);
		time[3] = BitmapFactory.decodeResource(activity.getResources(),R.drawable.t3);
		time[4] = BitmapFactory.decodeResource(activity.getResources(),R.drawable.t4);
		time[5] = BitmapFactory.decodeResource(activity.getResources(),R.drawable.t5);
		time[6] = BitmapFactory.decodeResource(activity.getResources(),R.drawable.t6);
		time[7] = BitmapFactory.decodeResource(activity.getResources(),R.drawable.t7);
		time[8] = BitmapFactory.decodeResource(activity.getResources(),R.drawable.t8);
		time[9] = BitmapFactory.decodeResource(activity.getResources(),R.drawable.t9);
		img_time_colon = BitmapFactory.decodeResource(activity.getResources(),R.drawable.tdot);
		lap_txt = BitmapFactory.decodeResource(activity.getResources(),R.drawable.txt_lap);
		pos_txt = BitmapFactory.decodeResource(activity.getResources(),R.drawable.txt_pos);
		xiegang = BitmapFactory.decodeResource(activity.getResources(),R.drawable.dash);
		car_speed = new Bitmap[2];
		car_speed[0] = BitmapFactory.decodeResource(activity.getResources(),R.drawable.speed0);
		car_speed[1] = BitmapFactory.decodeResource(activity.getResources(),R.drawable.speed1);
		waringTyreWare = BitmapFactory.decodeResource(activity.getResources(),R.drawable.go);
		bottomBg = BitmapFactory.decodeResource(activity.getResources(),R.drawable.bg);
		arrowImg = BitmapFactory.decodeResource(activity.getResources(),R.drawable.arr);
		tyre_mask = BitmapFactory.decodeResource(activity.getResources(),R.drawable.tyre_mask);
		fuelbar = BitmapFactory.decodeResource(activity.getResources(),R.drawable.fuelbar);
		g_start = new Bitmap[2];
		g_start[0] = BitmapFactory.decodeResource(activity.getResources(),R.drawable.g1);
		g_start[1] = BitmapFactory.decodeResource(activity.getResources(),R.drawable.g2);
		IMG_LIGHT = new Bitmap[2];
		IMG_LIGHT[0] = BitmapFactory.decodeResource(activity.getResources(),R.drawable.light1);
		IMG_LIGHT[1] = BitmapFactory.decodeResource(activity.getResources(),R.drawable.light);
		IMG_BAR_LEFT = BitmapFactory.decodeResource(activity.getResources(),R.drawable.bar_l);
		IMG_BAR_MID = BitmapFactory.decodeResource(activity.getResources(),R.drawable.bar_mid);
		IMG_BAR_RIGHT = BitmapFactory.decodeResource(activity.getResources(),R.drawable.bar_r);
		btn_cotinue = new Bitmap[2];
		btn_cotinue[0] = BitmapFactory.decodeResource(activity.getResources(),R.drawable.btn_continue0);
		btn_cotinue[1] = BitmapFactory.decodeResource(activity.getResources(),R.drawable.btn_continue1);
		smoke = new Bitmap[4];
		smoke[0] = BitmapFactory.decodeResource(activity.getResources(),R.drawable.smoke_0);
		smoke[1] = BitmapFactory.decodeResource(activity.getResources(),R.drawable.smoke_1);
		smoke[2] = BitmapFactory.decodeResource(activity.getResources(),R.drawable.smoke_2);
		smoke[3] = BitmapFactory.decodeResource(activity.getResources(),R.drawable.smoke_3);
		gameover_img=BitmapFactory.decodeResource(activity.getResources(),R.drawable.gameover);
		
		// Full-screen RGB_565 bitmap. onDraw draws it first whenever frameReady is set.
		screenBuffer = Bitmap.createBitmap(CS.screenWidth,CS.screenHeight, Bitmap.Config.RGB_565);
		carImage = new Bitmap[82];
		carImage1 = new Bitmap[82];
	 // CS.type selects one of three player car sets. In every set, slots 0 and 1 appear in the
	 // opposite order in carImage1, so toggling between the arrays swaps those two frames.
	 switch (CS.type)
		{
		case 0:
			carImage1[1] = carImage[0] = BitmapFactory.decodeResource(activity.getResources(),R.drawable.fft0);
			carImage1[0] = carImage[1] = BitmapFactory.decodeResource(activity.getResources(),R.drawable.fft1);
			carImage1[2] = carImage[2] = BitmapFactory.decodeResource(activity.getResources(),R.drawable.fft2);
			carImage1[3] = carImage[3] = BitmapFactory.decodeResource(activity.getResources(),R.drawable.fft3);
			carImage1[4] = carImage[4] = BitmapFactory.decodeResource(activity.getResources(),R.drawable.fft4);
			carImage1[5] = carImage[5] = BitmapFactory.decodeResource(activity.getResources(),R.drawable.fft5);
			carImage1[6] = carImage[6] = BitmapFactory.decodeResource(activity.getResources(),R.drawable.fft6);
			break;
		case 1:
			carImage1[1] = carImage[0] = BitmapFactory.decodeResource(activity.getResources(),R.drawable.fftt0);
			carImage1[0] = carImage[1] = BitmapFactory.decodeResource(activity.getResources(),R.drawable.fftt1);
			carImage1[2] = carImage[2] = BitmapFactory.decodeResource(activity.getResources(),R.drawable.fftt2);
			carImage1[3] = carImage[3] = BitmapFactory.decodeResource(activity.getResources(),R.drawable.fftt3);
			carImage1[4] = carImage[4] = BitmapFactory.decodeResource(activity.getResources(),R.drawable.fftt4);
			carImage1[5] = carImage[5] = BitmapFactory.decodeResource(activity.getResources(),R.drawable.fftt5);
			carImage1[6] = carImage[6] = BitmapFactory.decodeResource(activity.getResources(),R.drawable.fftt6);
			break;
		case 2:
			carImage1[1] = carImage[0] = BitmapFactory.decodeResource(activity.getResources(),R.drawable.ffttt0);
			carImage1[0] = carImage[1] = BitmapFactory.decodeResource(activity.getResources(),R.drawable.ffttt1);
			carImage1[2] = carImage[2] = BitmapFactory.decodeResource(activity.getResources(),R.drawable.ffttt2);
			carImage1[3] = carImage[3] = BitmapFactory.decodeResource(activity.getResources(),R.drawable.ffttt3);
			carImage1[4] = carImage[4] = BitmapFactory.decodeResource(activity.getResources(),R.drawable.ffttt4);
			carImage1[5] = carImage[5] = BitmapFactory.decodeResource(activity.getResources(),R.drawable.ffttt5);
			carImage1[6] = carImage[6] = BitmapFactory.decodeResource(activity.getResources(),R.drawable.ffttt6);
			break;
		}
		// The rival images are the same for every car type and are shared between both arrays.
		carImage1[7] = carImage[7] = BitmapFactory.decodeResource(activity.getResources(),R.drawable.fft7);
		carImage1[8] = carImage[8] = BitmapFactory.decodeResource(activity.getResources(),R.drawable.fft8);
		carImage1[9] = carImage[9] = BitmapFactory.decodeResource(activity.getResources(),R.drawable.fft9);
		carImage1[10] = carImage[10] = BitmapFactory.decodeResource(activity.getResources(),R.drawable.fft10);
		carImage1[11] = carImage[11] = BitmapFactory.decodeResource(activity.getResources(),R.drawable.fft11);
		carImage1[72] = carImage[72] = BitmapFactory.decodeResource(activity.getResources(),R.drawable.fft72);
		carImage1[73] = carImage[73] = BitmapFactory.decodeResource(activity.getResources(),R.drawable.fft73);
		carImage1[74] = carImage[74] = BitmapFactory.decodeResource(activity.getResources(),R.drawable.fft74);
		carImage1[75] = carImage[75] = BitmapFactory.decodeResource(activity.getResources(),R.drawable.fft75);
		carImage1[76] = carImage[76] = BitmapFactory.decodeResource(activity.getResources(),R.drawable.fft76);
		carImage1[77] = carImage[77] = BitmapFactory.decodeResource(activity.getResources(),R.drawable.fft77);
		carImage1[78] = carImage[78] = BitmapFactory.decodeResource(activity.getResources(),R.drawable.fft78);
		carImage1[79] = carImage[79] = BitmapFactory.decodeResource(activity.getResources(),R.drawable.fft79);
		carImage1[80] = carImage[80] = BitmapFactory.decodeResource(activity.getResources(),R.drawable.fft80);
		carImage1[81] = carImage[81] = BitmapFactory.decodeResource(activity.getResources(),R.drawable.fft81);
		treeImg = new Bitmap[5];
		treeImg[0] = BitmapFactory.decodeResource(activity.getResources(),R.drawable.tree1);
		treeImg[1] = BitmapFactory.decodeResource(activity.getResources(),R.drawable.tree2);
		treeImg[2] = BitmapFactory.decodeResource(activity.getResources(),R.drawable.tree3);
		treeImg[3] = BitmapFactory.decodeResource(activity.getResources(),R.drawable.tree4);
		treeImg[4] = BitmapFactory.decodeResource(activity.getResources(),R.drawable.tree5);
		img_L1_tree = new Bitmap[5];
		img_L1_tree[0] = BitmapFactory.decodeResource(activity.getResources(),R.drawable.atree1);
		img_L1_tree[1] = BitmapFactory.decodeResource(activity.getResources(),R.drawable.atree2);
		img_L1_tree[2] = BitmapFactory.decodeResource(activity.getResources(),R.drawable.atree3);
		img_L1_tree[3] = BitmapFactory.decodeResource(activity.getResources(),R.drawable.atree4);
		img_L1_tree[4] = BitmapFactory.decodeResource(activity.getResources(),R.drawable.atree5);
		mountain_far_bg = BitmapFactory.decodeResource(activity.getResources(), R.drawable.ff1);
		tree_far_bg = BitmapFactory.decodeResource(activity.getResources(), R.drawable.ff2);
		btnL0 = BitmapFactory.decodeResource(activity.getResources(),R.drawable.arr_l1);
		btnL1 = BitmapFactory.decodeResource(activity.getResources(),R.drawable.arr_l0);
		btnR0 = BitmapFactory.decodeResource(activity.getResources(),R.drawable.arr_r1);
		btnR1 = BitmapFactory.decodeResource(activity.getResources(),R.drawable.arr_r0);
		btnU0 = BitmapFactory.decodeResource(activity.getResources(),R.drawable.arr_u1);
		btnU1 = BitmapFactory.decodeResource(activity.getResources(),R.drawable.arr_u0);
		menu = new Bitmap[2];
		menu[0] = BitmapFactory.decodeResource(this.getResources(), R.drawable.btn_menu0);
		menu[1] = BitmapFactory.decodeResource(this.getResources(), R.drawable.btn_menu1);
		run = new Bitmap[2];
		run[0] = BitmapFactory.decodeResource(this.getResources(), R.drawable.btn_play0);
		run[1] = BitmapFactory.decodeResource(this.getResources(), R.drawable.btn_play1);
		pause = new Bitmap[2];
		pause[0] = BitmapFactory.decodeResource(this.getResources(), R.drawable.btn_pause0);
		pause[1] = BitmapFactory.decodeResource(this.getResources(), R.drawable.btn_pause1);
		sound = new Bitmap[2];
		sound[0] = BitmapFactory.decodeResource(this.getResources(), R.drawable.btn_sound0);
		sound[1] = BitmapFactory.decodeResource(this.getResources(), R.drawable.btn_sound1);
		noSound = new Bitmap[2];
		noSound[0] = BitmapFactory.decodeResource(this.getResources(), R.drawable.btn_mute0);
		noSound[1] = BitmapFactory.decodeResource(this.getResources(), R.drawable.btn_mute1);
		// Two textures that differ only in color. makeRoadSide alternates between them row by row
		// using roadFrame % 2, which draws the road as bands.
		roadImg = new Bitmap[2];
		MakeRoadA();
		MakeRoadB();
	}

	/**
	 * Drops references to the loaded bitmaps so they can be garbage collected. After this call any
	 * draw that touches them would fail, so it must run only once drawing has stopped.
	 */
	public void unLoadingGameImage()
	{
		if (time!=null){
			for (int i=0;i<time.length;i++)
				time[i]=null;
			time=null;
		}
		if (img_time_colon!=null)
			img_time_colon=null;
		if (lap_txt!=null)
			lap_txt=null;
		if (pos_txt!=null)
			pos_txt=null;
		if (xiegang!=null)
			xiegang=null;
		if (car_speed!=null){
			for(int i=0;i<car_speed.length;i++)
				car_speed[i]=null;
			car_speed=null;
		}
		if (waringTyreWare!=null)
			waringTyreWare=null;
		if (bottomBg!=null)
			bottomBg=null;
		if (arrowImg!=null)
			arrowImg=null;
		if (tyre_mask!=null)
			tyre_mask=null;
		if (fuelbar!=null)
			fuelbar=null;
		if (g_start!=null){
			for(int i=0;i<g_start.length;i++)
				g_start[i]=null;
			g_start=null;
		}
		if (IMG_LIGHT!=null){
			IMG_LIGHT[0]=null;
			IMG_LIGHT[1]=null;
			IMG_LIGHT=null;
		}
		if (IMG_BAR_LEFT!=null)
			IMG_BAR_LEFT=null;
		if (IMG_BAR_MID!=null)
			IMG_BAR_MID=null;
		if (IMG_BAR_RIGHT!=null)
			IMG_BAR_RIGHT=null;
		if (smoke!=null){
			for(int i=0;i<smoke.length;i++)
				smoke[i]=null;
			smoke=null;
		}
		if (screenBuffer!=null)
			screenBuffer=null;
		if (carImage!=null){
			for(int i=0;i<carImage.length;i++)
				carImage[i]=null;
			carImage=null;
		}
		if (treeImg!=null){
			for(int i=0;i<treeImg.length;i++)
				treeImg[i]=null;
			treeImg=null;
		}
		if (img_L1_tree!=null){
			for(int i=0;i<img_L1_tree.length;i++)
				img_L1_tree[i]=null;
			img_L1_tree=null;
		}
		if (mountain_far_bg!=null)
			mountain_far_bg=null;
		if (tree_far_bg!=null)
			tree_far_bg=null;
		if (roadImg!=null)
			roadImg=null;
		lap_num=0;
		// Requests a collection after the references are dropped; lap_num is reset for the next
		// race.
		System.gc();
	}

	//-----定义游戏基本变量----//
	private int lastTick;
	public int lap_num=0;
	private int[] segmentCache2;	//侧边景物数组
	/**
	 * Advances the race by one logic step when at least 40 ms of game time has passed since
	 * lastTick. The first three steps only count up gameFrameInt, and the third records startTime,
	 * so every state timer below measures from then.
	 */
	private void gameOperation(int currentTime)
	{

		if(isGameOver)
			frameReady=false;
		// Calls closer than 40 ms apart return without touching any state, so game speed follows
		// gameTime and not the number of drawn frames.
		if(currentTime - lastTick < 40)// one logic step every 40 ms
			return;
		lastTick = currentTime;
		// Warm-up steps: 0 becomes 1, then 2; at 2 startTime is taken and the value becomes 3,
		// after which real updates begin.
		if(gameFrameInt == 0)
		{
			gameFrameInt = 1;
			return;
		}
		if(gameFrameInt == 1)
		{
			gameFrameInt = 2;
			return;
		}
		if (gameFrameInt == 2)
		{
			startTime = currentTime;
			gameFrameInt = 3;
			return;
		}
		int elapsed = currentTime - startTime;
		int carsPassed = 0;
		// States 1, 0 and 2 all run in the same step. State 1 places the rivals, state 0 then sets
		// the rank and enters state 2 with stateStartTime equal to elapsed, so the countdown
		// begins at zero.
		if (gameState == 1)
		{
			gameState = 0;
			otherCar_initPostion[0] = 2800;
			otherCar_initPostion[1] = 2300;
			otherCar_initPostion[2] = 2250;
			otherCar_initPostion[3] = 1760;
			otherCar_initPostion[4] = 1650;
			otherCar_initPostion[7] = 850;
			otherCar_initPostion[5] = 100;
			otherCar_initPostion[6] = 80;
			bonusTime=235;
			timeBonus=365;
		}
		if(gameState == 0) {
			for(int i = 0; i < otherCar_initPostion_arr_length; i++)
			{
				// A rival counts as passed once the player's position (trackPosition>>2) plus 20
				// reaches it.
				int playerPos = (trackPosition >> 2) + 20;
				if (playerPos >= otherCar_initPostion[i])
					carsPassed += 1;   //计算车排位
			}
			// With eight rivals the rank runs from 1 to 9. At the start the player is at 20 and
			// the nearest rivals are at 80 and 100, so none are passed and the rank is 9.
			playerRank = 9 - carsPassed;
			lightCount = 0;
			gameState = 2;
			stateStartTime = elapsed;
		}
		if(gameState == 2)
		{
			// Countdown timeline, measured from entering state 2: one more lamp every 500 ms from
			// 500 to 2500 ms, then at 3500 ms the lamps go to 0 and racing state 3 begins. State 3
			// sets lightCount to 6 500 ms later.
			if (elapsed - stateStartTime > 3500) {
				lightCount=0;
				gameState = 3;
				stateStartTime = elapsed;
			} else if (elapsed - stateStartTime > 2500) {
				lightCount=5;
			} else if (elapsed - stateStartTime > 2000) {
				lightCount=4;
			} else if (elapsed - stateStartTime > 1500) {
				lightCount=3;
			} else if (elapsed - stateStartTime > 1000) {
				lightCount=2;
			} else if (elapsed - stateStartTime > 500) {
				lightCount=1;
			}
		}
		else if(gameState == 3 || gameState == 4 || gameState == 5)
		{
			// Score grows each tick with speed: speed_num/5 for car types 1 and 2, speed_num/4
			// otherwise. At speed 35 that is 7 or 8 points per tick.
			if(CS.type == 1 || CS.type == 2)
			score += speed_num / 5;
			else score += speed_num / 4;
			if(gameState == 3)
			{
				if (elapsed - stateStartTime > 500) {
					lightCount=6;
				}
				//---------游戏过程剩余时间进行时--------//
				if(timeBonus-- < 0)
					timeBonus = 0;
				for(int i = 0; i< otherCar_initPostion_arr_length; i++)
					if(((trackPosition >> 2)+20)>=otherCar_initPostion[i])
						carsPassed++;
				playerRank = 9 - carsPassed;
                if(speed_num > SPEED_MAX)
                    speed_num--;

                // Accelerating outranks braking, and braking outranks coasting; the touch handler
                // also sets UP when either side arrow is held.
                boolean accelerating = (Left_Top | UP | Right_Top) ;
                boolean braking = (Left_Down | DOWN | Right_Down) ;

				if(accelerating)
				{
					if(speed_num < 10)
						speed_num++;
					else
					if(speed_num < SPEED_MAX && accelCounter++ > 2)
					{
						accelCounter = 0;
						speed_num++;
					}
				} else if(braking)
				{
					if(speed_num > 0)
						speed_num--;
				} else if(decelCounter++ > 6)
				{
					decelCounter = 0;
					if(speed_num > 0)
						speed_num--;
				}
			} else if(speed_num > 0)
				speed_num--;
			else
			{
				stateStartTime = elapsed;
				gameState = 6;
			}

			boolean leftButtonOn =  (Left_Top | LEFT | Left_Down) ;
			boolean rightButtonOn =  (Right_Top | RIGHT | Right_Down) ;

			// Steering moves one step per tick toward ±6 while held and returns one step per tick
			// toward 0 when released.
			if(leftButtonOn) {
				if (steerAngle > -6)
					steerAngle--;
			} else if(rightButtonOn) {
				if (steerAngle < 6)
					steerAngle++;
			} else {
				if (steerAngle > 0)
					steerAngle--;
				else if (steerAngle < 0)
					steerAngle++;
			}
			// Integer division truncates toward zero. Angles -6 to 6 map to frames 0 to 6, for
			// example -6/2 = -3 gives frame 0, and -1/2 = 0 gives frame 3.
			carFrame = 3 + steerAngle / 2;
            // Bends push the car sideways in proportion to speed. For example, with rode_dx 90 and
            // speed 30, rideResist = 45, while full right steer adds speedCurve[30]*6/4 = 34*6/4 =
            // 51, so the car drifts only +6 per tick.
            int rideResist = rode_dx * speed_num / 60 ;

            int carDeflection = speedCurve[speed_num] * steerAngle / 4 ;
			carOffsetX += carDeflection - rideResist;

			int road_L_or_R_x = 1920 ;  // L or R roll
			// Hitting either verge clamps the car to ±1920. Above speed 5 it also costs 2 speed
			// steps and may count a tyre hit.
			if(carOffsetX < -road_L_or_R_x) {

                if (speed_num > 5) {
                    speed_num -= 2;
                    decideTyreWear_roadSize();
                }
                carOffsetX = -road_L_or_R_x ;
			} else
			if(carOffsetX > road_L_or_R_x) {

                if (speed_num > 5) {
                    speed_num -= 2;
                    decideTyreWear_roadSize();
                }
                carOffsetX = road_L_or_R_x ;
            }
			// The camera moves opposite to the car, so the world shifts while the player sprite
			// stays centred on screen.
			cameraOffset = -carOffsetX;
		}
		else if(gameState == 6)
		{
			// Two seconds after stopping, the score gains 100 per rival the player is ahead of,
			// from 800 for rank 1 down to 0 for rank 9.
			if (elapsed - stateStartTime > 2000) {
				stateStartTime = elapsed;
				score += (9 - playerRank) * 100;
				if (playerRank == 1)
					gameState = 7;
				else
					gameState = 8;
			}
		}
		else if(gameState == 7 && elapsed - stateStartTime > 5000)
		{
			gameState = 8;
		}
		// These run on every post-warm-up step, including countdown and result states; speed_num
		// is 0 while the lights count down.
		trackPosition += speed_num;
		roadProgress += speed_num;
		// Mountain scroll follows the bend: with rode_dx 90 and speed 30, scrollPos grows by 108
		// per tick.
		scrollPos += (rode_dx * speed_num / 25);

		frameReady = true;
	}

	/**
	 * Paints one race frame in layers, back to front: sky, ground, mountains, road and scenery
	 * (which also advances the curve and lap state), cars, then the HUD.
	 */
	private void paintGameThing(Canvas g)
    {
        //创建平滑移动偏移量,0~450
        if (frameCounter%2 == 0 && frameCounter % 1800 > 900) {
            bgShift += bgShiftDir;
            if (bgShift >= 450) {
                bgShiftDir = -1;
            } else if (bgShift <= 0) {
                bgShiftDir = 1;
            }
        }

        //绘制天空：创建RGB动态渐变效果
        for (int i = 0; i < 920; i++) {
            int r = i + 100 - bgShift / 6;
			int gs = i / 3 + 170 - bgShift / 3;
			int b = i / 5 + 225 - bgShift / 2;
            if (r > 0 && r < 255 && gs > 0 && gs < 255 && b > 0 && b < 255) {
				paint.setColor(RGB(r, gs, b));
            }
			g.drawLine(0, i, CS.screenWidth, i, paint);
        }
		paint.setColor(RGB(86, 58, 28));
		paint.setStyle(Paint.Style.FILL);
		g.drawRect(0, 920, CS.screenWidth, 1020, paint);
		//绘制远处背景（山）
		int bgX = - (scrollPos/50&0xff);
		// The offset scrollPos/50 & 0xff always lies between 0 and 255, even for a negative
		// scrollPos. A second copy is drawn directly to the right to fill the gap.
		g.drawBitmap(mountain_far_bg, bgX, 874, paint);
		g.drawBitmap(mountain_far_bg, mountain_far_bg.getWidth() + bgX, 874, paint);

        paint.setColor(RGB(111, 85, 50));
        for (int i = 920; i < 1020; i+=4) {
            paint.setStyle(Paint.Style.FILL);
            g.drawRect(0, i, CS.screenWidth, i+1, paint);

        }
		makeRoadSide(g);
		drawCarThing(g);
		drawPos(g, score);
		drawLap(g, lap_num);
		drawCarSpeed(g);
		drawTime(g);
		drawBottmThing(g);
	}

	/**
	 * Shows "current lap / 3" from the digit bitmaps: the lap index 0 to 2 is drawn as lap+1, and
	 * 3 is clamped to 2 so the display never reads 4/3.
	 */
	private void drawLap(Canvas g, int lap){
		//lap-圈数
		int init_x=3,init_y=0;
		int dx=0,dy=4;
		if (lap==3) lap=2;
		//绘制当前圈数
		g.drawBitmap(lap_txt, init_x, init_y, paint);
		g.drawBitmap(xiegang, init_x +lap_txt.getWidth()/2 - xiegang.getWidth()/2, init_y +lap_txt.getHeight() + dy, paint);
		g.drawBitmap(time[lap + 1], init_x +  lap_txt.getWidth()/2- xiegang.getWidth()/2 - time[lap + 1].getWidth() - dx, init_y +lap_txt.getHeight() + dy, paint);
		g.drawBitmap(time[3], init_x +  lap_txt.getWidth()/2 + xiegang.getWidth()/2 + dx, init_y +lap_txt.getHeight() + dy, paint);

	}

	/**
	 * Right-aligned "rank / 9" under the POS label; time[] holds the digit images 0 to 9, indexed
	 * by playerRank. It also stores the score text that onTouchEvent exports on game over.
	 */
	private void drawPos(Canvas g, int score){
		//当前位置
		int init_x= CS.screenWidth-3,init_y=0;
		int dx=0,dy=4;
		//绘制 POS
		ImageAlign.drawBitmap_TR(g, pos_txt, init_x, init_y, paint);
		ImageAlign.drawBitmap_TR(g, xiegang, init_x - pos_txt.getWidth()/2 + xiegang.getWidth()/2, init_y +pos_txt.getHeight() + dy, paint);
		ImageAlign.drawBitmap_TR(g, time[9], init_x - pos_txt.getWidth()/2 + xiegang.getWidth()/2 + time[playerRank].getWidth() + dx, init_y +pos_txt.getHeight() + dy, paint);
		ImageAlign.drawBitmap_TR(g, time[playerRank], init_x - pos_txt.getWidth()/2 - xiegang.getWidth()/2 - dx, init_y +pos_txt.getHeight() + dy, paint);
		if(!isGameOver)
			score_str=""+score;
	}


	/**
	 * Formats the game time since the lights went out, because currTime follows gameTime until
	 * then. The result is frozen into timeTakenStr once the game is over.
	 */
	private void drawTime(Canvas g){
		//time
		allTime=(int) (gameTime-currTime);
		String s="";
		// rest%5400000 keeps mm within 0 to 59 and rest%90000 keeps ss within 0 to 59, so the
		// string is always five characters. For example, 100000 gives mm 1, remainder 10000, ss 6,
		// so "01:06".
		int rest=allTime%5400000;
		int mm=rest/90000;
		rest=rest%90000;
		if (mm<10)
			s+="0"+mm;
		else 
			s+=mm;
		
		s+=":";
		int ss=rest/1500;
		rest=rest%1500;
		if (ss<10)
			s+="0"+ss;
		else s+=ss; 
		if (!isGameOver)
			timeTakenStr=s;
		int xx=CS.screenWidth/2;
		// Characters 0 and 1 sit left of the centre and 3 and 4 to the right; cc%3==0 picks the
		// outer digits. The colon adds 4 px to xx before the right-hand pair is placed.
		for(int cc=0;cc<timeTakenStr.length();cc++){
			if (timeTakenStr.charAt(cc)==':'){
				ImageAlign.drawBitmap_TH(g, img_time_colon,  xx +2, TIME_Y + 6, paint);
				xx += 4;
				continue;
			}
			int indx=Integer.parseInt(timeTakenStr.charAt(cc)+"");
			if(cc%3==0)
			ImageAlign.drawBitmap_TH(g, time[indx], (xx - img_time_colon.getWidth()/2) - (2 - cc)*time[0].getWidth(), TIME_Y, paint);
			else ImageAlign.drawBitmap_TH(g, time[indx], img_time_colon.getWidth()/2 + xx - (2 - cc)*time[0].getWidth(), TIME_Y, paint);

		}
	}
	
	/**
	 * Displayed speed is speed_num*31/35. For example, speed_num 35 gives 31, times 10 gives 310,
	 * drawn as the digits 3, 1, 0; the gauge fill is clipped in proportion to it.
	 */
	private void drawCarSpeed(Canvas g){
		int space=4;
		int speed = speed_num*31 / SPEED_MAX;
		if(!isGameOver){
			if(speed * 10 < 1000)
				speed *= 10;
			else 
				speed = 999;
			int digit=speed/100;
			int rest=speed % 100;
			
			ImageAlign.drawBitmap_TH(g, car_speed[0], CS.screenWidth/2, SPEED_Y, paint);
			g.save();
			// The fill width is car_speed[0].getWidth()/300 (integer division, done first) times
			// the displayed speed.
			g.clipRect(CS.screenWidth/2 -car_speed[0].getWidth()/2, SPEED_Y, CS.screenWidth/2 -car_speed[0].getWidth()/2+car_speed[0].getWidth()/300*speed, car_speed[0].getHeight() + SPEED_Y);
			ImageAlign.drawBitmap_TH(g, car_speed[1], CS.screenWidth/2, SPEED_Y, paint);
			g.restore();
			ImageAlign.drawBitmap_TH(g, time[digit], CS.screenWidth/2 - time[digit].getWidth()/2 - time[digit].getWidth() - space , SPEEDNUMBER_Y, paint);
			digit=rest/10;
			rest=rest%10;
			ImageAlign.drawBitmap_TH(g, time[digit], CS.screenWidth/2 - time[digit].getWidth()/2 , SPEEDNUMBER_Y, paint);
			ImageAlign.drawBitmap_TH(g, time[rest], CS.screenWidth/2 + time[rest].getWidth()/2 + space , SPEEDNUMBER_Y, paint);
			paint.setColor(Color.YELLOW);
			paint.setTextSize(CS.fontSize[CS.handNo]-8);
			g.drawText(CS.MPH, CS.screenWidth/2 + time[rest].getWidth()/2 +8 + time[rest].getWidth() + 6, SPEED_Y+186, paint);
		}
	}

	/**
	 * Bottom panel: one tyre icon per tyre_over step, drawn leftward from x 636; the fuel bar
	 * clipped to oil_over pixels; and the map arrow, held at map_width once it passes it.
	 */
	private void drawBottmThing(Canvas g){
		int fuelX=94;int fuelY= 1127;
		g.drawBitmap(bottomBg, 0, CS.screenHeight - bottomBg.getHeight(), paint);
		for(int j=0;j<tyre_over;j++){
			g.drawBitmap(tyre_mask, 636 - tyre_mask.getWidth() * j - j * 6, 1103, paint);
		}	
		g.save();
		g.clipRect(fuelX, fuelY, oil_over + fuelX, fuelbar.getHeight()+fuelY);
		g.drawBitmap(fuelbar, fuelX, fuelY, paint);
		g.restore();
		// arrowXFP is fixed point, so it is turned back into pixels with MathFP.toInt before the
		// comparison and the draw.
		if(MathFP.toInt(arrowXFP)<map_width)
			g.drawBitmap(arrowImg, MathFP.toInt(arrowXFP), 1061, paint);
		else g.drawBitmap(arrowImg, map_width, 1061, paint);
	}

	/**
	 * Moves, collides and draws the eight rivals, then draws the player car. Rivals advance once
	 * per drawn frame, not per 40 ms logic step, so their track speed depends on the frame rate.
	 */
	private void drawCarThing(Canvas g)
	{

		int playerDistance = trackPosition >> 2;
		// Truncates to even steps. For example, speed 17 gives 17/6*2 = 4. Once the lights are out
		// a zero result becomes 1, so a rival just ahead never stands still.
		int nearSpeed = speed_num / 6 * 2 ;
		if( nearSpeed == 0 && lightCount == 6 )
			nearSpeed++;
		if(gameState == 3 || gameState == 4 || gameState == 2)
		{
            // Every fourth frame the base rival step grows by one, up to 8, but only after the
            // lights go out.
            if(otherCarTick++ > 2)
            {
                otherCarTick = 0;
                if(otherCar_speedNum < 8 && lightCount == 6)
                    otherCar_speedNum++;
            }
            // Bends override the base step. For car types other than 1 and 2, |rode_dx| between 51
            // and 90 gives 9 and above 90 gives 8; types 1 and 2 get 7 and 6.
            int otherCarStep = otherCar_speedNum ;
            if(CS.type != 1 && CS.type != 2){
                if ((rode_dx <= 90 && rode_dx >= -90)) {
                    if ((rode_dx > 50 || rode_dx < -50))
                        otherCarStep = 9;
                } else otherCarStep = 8;
            }else{
                if ((rode_dx <= 90 && rode_dx >= -90)) {
                    if ((rode_dx > 50 || rode_dx < -50))
                        otherCarStep = 7;
                } else otherCarStep = 6;
            }
            for(int i = 0; i < otherCar_initPostion_arr_length; i++)
            {
                // Only rivals 0 to 199 units ahead are handled and drawn; that is the range of
                // trackSegmentData rows.
                int distance = otherCar_initPostion[i] - playerDistance;
                int step = otherCarStep;
                if(distance >= 0 && distance < 200) 
                {
                    int carX = otherCarX[i];
                    int relX = carX - carOffsetX;
                    // Within 20 units ahead, a rival level with the player (within ±200) slows to
                    // nearSpeed. A rival 200 to 400 to the side also slows and moves 70 further
                    // away from the player.
                    if(!isPause && distance < 20) {
                        if (relX > -200 && relX < 200)//前方并排
                            step = nearSpeed;
                        else if (relX > -400 && relX <= -200)//前方左1
                        {
                            carX -= 70;
                            step = nearSpeed;
                        } else if (relX >= 200 && relX < 400)//前方右1
                        {
                            carX += 70;
                            step = nearSpeed;
                        }
                    } else if(!isPause && distance >= 20 && distance < 30)
                    {
                        if(relX > -200 && relX < 200)
                        {
                            if(speed_num > 32) {
                                speed_num -= 4;
                                decideTyreWear();
                            } else if(speed_num > 24) {
                                speed_num -= 2;
                                decideTyreWear();
                            }
                        } else if(relX > -400 && relX <= -200)
                        {
                            carOffsetX += 70;
                            if(speed_num > 32) {
                                speed_num -= 4;
                                decideTyreWear();
                            } else if(speed_num > 24){
                                speed_num -= 2;
                                decideTyreWear();
                            }
                        } else if(relX >= 200 && relX < 400)
                        {
                            carOffsetX -= 70;
                            if(speed_num > 32){
                                speed_num -= 4;
                                decideTyreWear();
                            } else if(speed_num > 24) {
                                speed_num -= 2;
                                decideTyreWear();
                            }
                        }
                    }
                    int carDx = otherCarSpeed[i];

                    // Rivals stay between ±900. At an edge, the lateral speed is forced to point
                    // back inward and saved for the next frames.
                    if(carX < -900){// bounce off the left edge
                        carX = -900;
                        if(carDx < 0)
                            carDx = -carDx;
                        otherCarSpeed[i] = carDx;
                    }
                    if(carX > 900){// bounce off the right edge
                        carX = 900;
                        if(carDx > 0)
                            carDx = -carDx;
                        otherCarSpeed[i] = carDx;
                    }
                    // Lateral drift happens only after the lights go out and while not paused, but
                    // the clamped position is always stored.
                    if (lightCount==6 && !isPause)
                        carX += carDx;
                    otherCarX[i] = carX;

                    // Projects the rival with the near-to-far table. For example, at distance 0
                    // the depth is 1000, so Y = 512000/1000 + 250 = 762. Its X adds the road bend
                    // for that distance, computed from the current rode_dx.
                    int tableIndex = distance * 3;
                    int depth = trackSegmentData[tableIndex++];
                    int worldX = (cameraOffset + carX + ((trackSegmentData[tableIndex++] * rode_dx) >> 8)) - 20;
                    int sizeIndex = trackSegmentData[tableIndex];
                    int otherCar_y = (projectionScale / depth) + 250;
                    int otherCar_x = ((worldX << shiftBits) / depth) + CS.screenWidth / 2;
					// At rival indices both arrays hold the same bitmaps, so toggling count
					// changes only the player frames.
					if (count==0)
						ImageAlign.drawBitmap_HV(g, carImage[otherCarImageBase[i] + sizeIndex], otherCar_x, otherCar_y - 65 + 25 + 680, paint);
					else
						ImageAlign.drawBitmap_HV(g, carImage1[otherCarImageBase[i] + sizeIndex], otherCar_x, otherCar_y - 65 + 25 + 680, paint);


                }

                // Every rival advances each frame unless paused, visible or not.
                if(!isPause)
                    otherCar_initPostion[i] += step;
            }

        }
		// After the lights go out, carMove runs 5 to 10 and then 0 to 5 in a loop. During the
		// 5-to-10 part count toggles each frame, alternating the player frame to shake the car and
		// showing smoke while steering.
		if(carMove>=5 && carMove<=10 && lightCount>=6){
			if(carMove==10)
				carMove=0;
			else
				carMove++;

			if(count==1)
				count=0;
			else count=1;
			if(LEFT||Left_Top){
				if (count==0)
					ImageAlign.drawBitmap_HB(g, carImage[carFrame], CS.screenWidth / 2, CS.screenHeight+1 - 65 -40, paint);
				else
					ImageAlign.drawBitmap_HB(g, carImage[carFrame+1], CS.screenWidth / 2, CS.screenHeight+1 - 65 -40, paint);
			}else{
				if(speed_num * 31 / SPEED_MAX>0){
					if (count==0)
						ImageAlign.drawBitmap_HB(g, carImage[carFrame], CS.screenWidth / 2, CS.screenHeight+1 - 65 -40, paint);
					else {
						if(carFrame-1>=1)
							ImageAlign.drawBitmap_HB(g, carImage[carFrame - 1], CS.screenWidth / 2, CS.screenHeight + 1 - 65 - 40, paint);
					}
				}
				else
					ImageAlign.drawBitmap_HB(g, carImage[carFrame], CS.screenWidth / 2, CS.screenHeight+1 - 65 -40, paint);
			}
			// Cycles the smoke frame through 0 to 3.
			if(smokeCount<smoke.length-1)
				smokeCount++;
			else smokeCount=0;
			int dy=-15;
			if(RIGHT||LEFT||Left_Top||Right_Top)
				ImageAlign.drawBitmap_HB(g, smoke[smokeCount],CS.screenWidth / 2 ,CS.screenHeight-5 -dy -40 ,paint);
		}else if(carMove>=0 && carMove<=5){
			if (carMove<5)
				carMove+=1;
			else carMove=5;
			ImageAlign.drawBitmap_HB(g, carImage[carFrame], CS.screenWidth / 2, CS.screenHeight - 65-40, paint);
		}else {carMove++;
			ImageAlign.drawBitmap_HB(g, carImage[carFrame], CS.screenWidth / 2, CS.screenHeight - 65-40, paint);
		}
    }

	/**
	 * Draws the start gantry from the road edge positions. Seven post tiles rise on each side, and
	 * crossbar tiles are added from both ends inward, one bar height at a time, until they meet.
	 * The value 675 is the fixed screen shift used by the road drawing.
	 */
	private  void  drawBar(Canvas g, int xLSide, int xRSide, int yRSide)//绘制灯光杆函数,即交通灯底下的黄色杆子
	{
		int y = 675;
		yRSide=yRSide-30;
		int barH =
				IMG_BAR_LEFT.getHeight();// 所有杆图片的高度是一样的
		int leftX =
				xLSide + (IMG_BAR_LEFT.getWidth() - 6);
		int rightX =
				xRSide - (IMG_BAR_LEFT.getWidth() + 6);
		int x1=leftX;
		int x2=rightX;

		int barY = yRSide;
		// The crossbar sits at the top of the seven post tiles.
		int TYSide = barY - barH * 7;
		while (leftX <= rightX)
		{
			g.drawBitmap(IMG_BAR_MID, rightX, TYSide+y, paint);
			g.drawBitmap(IMG_BAR_MID, leftX, TYSide+y, paint);

			leftX += barH;
			rightX -= barH;
		}
		for (int i = 0; i < 7; i++)
		{
			g.drawBitmap(IMG_BAR_LEFT, x1, barY+y, paint);
			g.drawBitmap(IMG_BAR_RIGHT, x2, barY+y, paint);
			barY -= barH;
		}
	}

	/**
	 * Places four tree bitmaps beside the start line, two on each road edge, using the same 675
	 * shift as the gantry.
	 */
	private  void  drawStartImages(Canvas g, int xLSide, int xRSide,
								   int yRSide){
		int y = 675;
		int dx=0;
		yRSide=yRSide-30+IMG_BAR_LEFT.getWidth();
		int leftX = xLSide + (IMG_BAR_LEFT.getWidth() - 5);
		int rightX = xRSide - (IMG_BAR_LEFT.getWidth() +10);
		g.drawBitmap(treeImg[1], leftX+10-dx, yRSide-12-treeImg[1].getHeight()+y, paint);
		g.drawBitmap(treeImg[3], leftX-treeImg[3].getWidth()/2-3-dx, yRSide-treeImg[3].getHeight()+y, paint);
		g.drawBitmap(treeImg[0], rightX-10, yRSide-13-treeImg[0].getHeight()+y, paint);
		g.drawBitmap(treeImg[1], rightX+15, yRSide-5-treeImg[1].getHeight()+y, paint);

	}
  
	private void MakeRoadB()
	{
		// Variant B; with MakeRoadA it gives the two alternating band colors.
		MakeRoad(1,110,121,93,107,89,56,111,83,50);
	}

	private void MakeRoadA()
	{
		// Variant A: lighter base color for the first texture.
		MakeRoad(0,152,121,77,105,77,45,111,83,50);
	}

	/**
	 * Splits a packed ARGB int into colorRed, colorGreen and colorBlue. For example,
	 * RGB(162,131,87) yields 162, 131 and 87, because the & 0xff masks drop the alpha bits left in
	 * der.
	 */
	private void GetRGB(int col)
	{
		colorRed = ((col >> 8) >> 8) & 0xff;
		int der = col - ((colorRed << 8) << 8);
		colorGreen = (der >> 8) & 0xff;
		colorBlue = ((der) - ((colorGreen) << 8)) & 0xff;

	}

	//产生随机值
	private int Rand(int Bound)
	{
		try
		{
		long PreRand;
		// The absolute value is taken in a long, so Integer.MIN_VALUE becomes +2^31 without
		// overflow. The result lies from 0 to Bound, and it reaches Bound only for the two largest
		// magnitudes.
		PreRand = random.nextInt();
		if (PreRand < 0)
			PreRand = -PreRand;
		return (int) ((Bound * PreRand) / Integer.MAX_VALUE);
		}
		catch (Exception exc)
		{
			System.out.println("~~~~~~~~~Rand(int Bound)~~~~~~~~~" + exc);
		}

		return 0;

	}// end Rand

	/**
	 * Packs channels with a fully opaque alpha (-16777216 is 0xFF000000). Inputs are not clamped,
	 * so callers must keep each channel within 0 to 255.
	 */
	int RGB(int r, int g, int b)
	{
		return -16777216 + (r << 16) + (g << 8) + b;
	}

	/**
	 * Draws one 1500x200 road texture: a brown base, thin horizontal stripes 2 to 4 px apart, a
	 * perspective fan of jittered asphalt lines that fade toward the edges, and 9-line edge
	 * borders.
	 */
	private void MakeRoad(int frame,int r1, int g1, int b1, int r2, int g2, int b2,int r3,int g3,int b3)//产生随机柏油马路
	{
		Canvas c1 = null;
		// A canvas is created only for an empty slot, so this must run on a slot that is still
		// null; loadingGameImage provides one.
		if(roadImg[frame] == null) {
			roadImg[frame] = Bitmap.createBitmap(1500, 200, Bitmap.Config.RGB_565);
			c1 = new Canvas(roadImg[frame]);
		}

		System.out.println("~~~~~~~~ MakeRoad ~~~~~~~~~~~~1");
		// 1500/4 + 1500/16 + 1500/32 = 375 + 93 + 46 = 514, the half-width of the road at the
		// bottom of the texture.
		int xSide= (roadImg[frame].getWidth()>>2)+ (roadImg[frame].getWidth()>>4)+(roadImg[frame].getWidth()>>5);
		int color2 = RGB(r1+10, g1+10, b1+10);
		int color3 = RGB(r2, g2, b2);
		int color5 = RGB(r3, g3, b3);
		int YSize=roadImg[frame].getHeight();
		int XSize=roadImg[frame].getWidth();
		int LocMinX = (XSize >> 1);
		int LocMaxX = (XSize >> 1);

		paint.setColor(RGB(86, 58, 28));
		paint.setStyle(Paint.Style.FILL);
		c1.drawRect(0, 0, XSize, YSize, paint);

		GetRGB(color2);
		int cr = colorRed;
		int cg = colorGreen;
		int cb = colorBlue;
		
		// The step Rand(3)+2 spaces stripes 2 to 4 px apart.
		for (int y = 0; y <= YSize; y+=Rand(3)+2)
		{
			int r = cr + Rand(32)-16;
			int g = cg + Rand(32)-16;
			int b = cb + Rand(32)-16;
			if (r>255) r=255;
			if (g>255) g=255;
			if (b>255) b=255;
			paint.setColor(RGB(111, 85, 50));
			paint.setStyle(Paint.Style.FILL);
			c1.drawRect(0, y, XSize, y+1, paint);
			LocMinX -= 2;
			LocMaxX += 2;
		}

		LocMinX = -xSide;
		LocMaxX = xSide;
		GetRGB(color3);
		cr = colorRed;
		cg = colorGreen;
		cb = colorBlue;
		// Each line runs from near the centre at the top (x>>4) to centre + x at the bottom,
		// forming a trapezoid. Brightness 150 - |x|/2, for example 150 at the centre and -107 at
		// the edge, plus ±8 jitter, is clamped to 0 to 255.
		for (int x = LocMinX; x <= LocMaxX; x++)
		{
			int AuxCol = 150 -( Math.abs(x) >> 1);
			int r = Rand(16)-8 + cr + AuxCol;
			int g = Rand(16)-8 + cg + AuxCol;
			int b = Rand(16)-8 + cb + AuxCol;
			if (r>255) r=255;
			if (g>255) g=255;
			if (b>255) b=255;
			if (r<0) r=0;
			if (g<0) g=0;
			if (b<0) b=0;
			paint.setColor(RGB(r, g, b));
			c1.drawLine((x>>4)+(roadImg[frame].getWidth()>>1), 0, (roadImg[frame].getWidth()>>1)+x, YSize, paint);
		}

		// road edges
		paint.setColor(color5);
		// Edge lines converge to ±xSide/16 at the top, matching the fan's shape.
		for (int x=0;x<9;x++){
			c1.drawLine((XSize >> 1) - (xSide >> 4), 0, (XSize >> 1) - (xSide )-x, YSize, paint);
			c1.drawLine((XSize >> 1) + (xSide >> 4), 0, (XSize >> 1) + (xSide )+x, YSize, paint);
		}

	}// end MakeRoad()

	/**
	 * Advances the curve, lap and scenery state from the current position, then draws 20 road
	 * strips far to near, with scenery and the start gantry. It also decides game over and handles
	 * the start lights. Because rode_dx is updated here, drawing feeds the next logic step's bend
	 * forces.
	 */
	private void makeRoadSide(Canvas g)
	{
		// Each segment spans 10 table rows. For example, trackPosition 1234 >> 2 = 308 gives
		// segment 30 with offset 8, so drawing starts at table row 8.
		int segmentOffset = (trackPosition >> 2) % 10;
		int segmentIndex = (trackPosition >> 2) / 10;
		int curveIndex = roadBlockIndex;
		int curveStart = trackCurve[curveIndex++];
		int curveStartDx = trackCurve[curveIndex++];
		int curveEnd = trackCurve[curveIndex++];
		int curveEndDx = trackCurve[curveIndex++];
		int curveLength = curveEnd - curveStart;
		int dxRange = curveEndDx - curveStartDx;
		int curveProgress = roadProgress >> 2;
		// interpolate the road bend between two curve points
		rode_dx = dxRange * curveProgress / curveLength + curveStartDx;
		// When the current pair is finished, move to the next pair and keep the remainder of
		// roadProgress, so no distance is lost. The map arrow moves by map_width*2/290, about 4.59
		// px in fixed point.
		if (curveProgress >= curveLength) {
			roadBlockIndex += 2;
			if (MathFP.toInt(arrowXFP) < map_width) {
				arrowXFP += MathFP.div(MathFP.mul(MathFP.toFP(map_width), MathFP.toFP(2)), MathFP.toFP(290));
			}
			roadProgress -= curveLength << 2;
			// trackCurve has 102 entries, so this resets at index 78. The pair from 7600 to 7800
			// is the last one used, which makes a lap 39 pairs long.
			if (roadBlockIndex == trackCurve.length - 24) {
				roadBlockIndex = 0;
			}
			int nextCurveStart = trackCurve[roadBlockIndex];
			// Curve positions are multiples of 200 below 7800, and the only one divisible by 1560
			// is 0. So the bonus and lap count apply only when a new lap starts during racing.
			if (nextCurveStart % 1560 == 0 && (gameState == 3 || gameState == 4)) {
				timeBonus += bonusTime;
				gameState = 3;
				if (nextCurveStart == 0) {
					lap_num++;
				}
			}
		}
		int prevY = 0;
		int prevLeftX = 0;
		int prevRightX = 0;
		// Matches a drawn row (0 to 19) only when segmentIndex mod 200 is 183 to 199 or 0 to 2.
		// For example, at segment 0 it is row 17.
		int startLineRow = (segmentIndex + 17) % 200;
		int tableIndex = segmentOffset * 4;
		int segment = segmentIndex;
		int sceneryKind = 0;
		// On entering a new segment, one cache slot is written for the next segment. The cache has
		// 32 slots of [scenery kind, x offset, bend flag, bend], selected with &0x1f, so row 0
		// finds it ready when that segment arrives.
		if (segment != lastSegment) {
			// store scenery and bend for the newly visible segment
			int cacheIndex = ((segment + 1) & 0x1f) * 4;
			// Restarts routeData after the last triple. Each pass adds 500 to the segment
			// thresholds through routeCount.
			if (routeIndex > 0 && routeIndex % routeData.length == 0) {
				routeCount++;
				routeIndex = 0;
			}
			// At most one triple is used per new segment, so triples with equal segment numbers
			// land on consecutive segments. When no triple is due, the kind is 0 and the slot's
			// previous x offset is left in place.
			if (segment > routeData[routeIndex] + routeCount * 500) {
				segmentCache2[cacheIndex + 1] = routeData[routeIndex + 2];
				sceneryKind = routeData[routeIndex + 1];
				routeIndex += 3;
			}
			segmentCache2[cacheIndex] = sceneryKind;
			// Bends within ±20 are flagged 0 and stronger ones 666.
			if (rode_dx <= 20 && rode_dx >= -20) {
				segmentCache2[cacheIndex + 2] = 0;
			} else {
				segmentCache2[cacheIndex + 2] = 666;
			}
			segmentCache2[cacheIndex + 3] = rode_dx;
			lastSegment = segment;
		}
		// Row 0 is the farthest and reads the current segment's slot; each nearer row reads one
		// segment lower, so scenery moves toward the viewer as segments pass.
		for (int row = 0; row < 20; row++) {
			int nextSegment = segment - 1;
			int cacheIndex = (segment & 0x1f) << 2;
			int kind = segmentCache2[cacheIndex];
			int sceneryOffset = segmentCache2[cacheIndex + 1];
			int rowDx = segmentCache2[cacheIndex + 3];
			int depth = segmentTable[tableIndex];
			// Each row uses the bend cached when its segment was entered. For example, table row
			// distance 7000 has a factor of 4900, and with rowDx 90 the shift is 4900*90>>8 = 1722
			// world units.
			int roadX = (segmentTable[tableIndex + 1] * rowDx >> 8) + cameraOffset;
			int roadFrame = segmentTable[tableIndex + 2];
			int treeSize = segmentTable[tableIndex + 3];
			tableIndex += 40;
			// The road is ±1300 world units wide. Dividing by depth after the <<10 shift gives
			// pixels; at the nearest depth of 1000 each side lies about 1331 px from the centre.
			int screenY = projectionScale / depth + 250;
			int leftX = ((roadX - 1300) << shiftBits) / depth + CS.screenWidth / 2;
			int rightX = ((roadX + 1300) << shiftBits) / depth + CS.screenWidth / 2;
			// A strip is painted between the previous row and this one only when this row is lower
			// on screen, using its midpoint as the texture centre.
			if (row > 0 && screenY > prevY) {
				paint.setColor(RGB(50, 50, 50));
				drawClipImage(g, roadImg[roadFrame % 2], prevLeftX + (prevRightX - prevLeftX) / 2, prevY,
						roadImg[0].getWidth(), screenY - prevY, 0, prevY - 248, paint);
				if (row == startLineRow) {
					if (drawingStart || lastSegment < 10) {
						drawStartImages(g, prevLeftX, prevRightX, prevY);
					}
					// The gantry stays only while the right edge is left of x 270. drawingStart is
					// cleared for good once that fails or the map arrow has moved past 0.
					if (drawingStart && prevRightX < 270) {
						drawBar(g, prevLeftX, prevRightX, prevY);
					} else {
						drawingStart = false;
					}
				}
			}
			if (MathFP.toInt(arrowXFP) > 0) {
				drawingStart = false;
			}
			prevY = screenY;
			prevLeftX = leftX;
			prevRightX = rightX;
			// Kinds 1, 2, 4 and 6 draw treeImg and kind 3 draws img_L1_tree. The size index comes
			// from the same table row, so trees shrink with distance.
			if (kind == 1) {
				roadX += sceneryOffset;
				int treeX = (roadX << shiftBits) / depth + CS.screenWidth / 2;
				ImageAlign.drawBitmap_HB(g, treeImg[treeSize], treeX, prevY - 45 + 20 + 700, paint);
			}
			if (kind == 2) {
				roadX += sceneryOffset;
				int treeX = (roadX << shiftBits) / depth + CS.screenWidth / 2;
				ImageAlign.drawBitmap_HB(g, treeImg[treeSize], treeX, prevY - 45 + 20 + 700, paint);
			}
			if (kind == 3) {
				roadX += sceneryOffset;
				int treeX = (roadX << shiftBits) / depth + CS.screenWidth / 2;
				ImageAlign.drawBitmap_HB(g, img_L1_tree[treeSize], treeX, prevY - 45 + 10 + 700, paint);
			}
			if (kind == 4) {
				roadX += sceneryOffset;
				int treeX = (roadX << shiftBits) / depth + CS.screenWidth / 2;
				ImageAlign.drawBitmap_HB(g, treeImg[treeSize], treeX, prevY - 45 + 20 + 700, paint);
			}
			if (kind == 6) {
				roadX += sceneryOffset;
				int treeX = (roadX << shiftBits) / depth + CS.screenWidth / 2;
				ImageAlign.drawBitmap_HB(g, treeImg[treeSize], treeX, prevY - 45 + 20 + 700, paint);
			}
			segment = nextSegment;
		}
		// Ends the race after the third lap when routeCount is above 5, or at the fourth tyre wear
		// level. State 5 then slows the car to a stop in gameOperation.
		if (!isGameOver && (lap_num == 3 && routeCount > 5 || tyre_over >= 4)) {
			gameState = 5;
			timeBonus = 0;
			isGameOver = true;
		}
		// While the lamps are counting, the race clock is held at zero by tying currTime to
		// gameTime. Once the race has started the light bitmaps are released, so paintLight must
		// not run after that.
		if (lightCount < 6) {
			paintLight(g);
			currTime = gameTime;
		} else {
			if (IMG_LIGHT != null) {
				IMG_LIGHT[0] = null;
				IMG_LIGHT[1] = null;
				IMG_LIGHT = null;
			}
			if (g_start != null) {
				g_start[0] = null;
				g_start[1] = null;
				g_start = null;
			}
		}
	}

	// start lights before the race
	private void paintLight(Canvas g)
	{
		// Draws the start sign (g_start[1] before any lamp is lit, g_start[0] after), the lamp
		// frame, and one lit lamp per lightCount, up to 5. CS.handNo picks the positions; unknown
		// values keep the defaults.
		if (lightCount <= 0) {
			g.drawBitmap(g_start[1], 570, 695, paint);
		} else {
			g.drawBitmap(g_start[0], 566, 690, paint);
		}
		int frameX = 20;
		int frameY = 272;
		int lampX = 48;
		int lampY = 290;
		int dy = 0;
		int dx = 0;
		switch (CS.handNo) {
			case 0:
				frameX = 23;
				frameY = 122;
				lampX = 35;
				lampY = 130;
				dy = 0;
				dx = 36;
				break;
			case 1:
				frameX = 36;
				frameY = 137;
				lampX = 53;
				lampY = 147;
				dy = 0;
				dx = 47;
				break;
			case 2:
			case 3:
				frameX = 20;
				frameY = 272;
				lampX = 48;
				lampY = 290;
				dy = 0;
				dx = 80;
				break;
			case 4:
				frameX = 140;
				frameY = 272;
				lampX = 168;
				lampY = 290;
				dy = -80;
				dx = 80;
				break;
			default:
				break;
		}
		g.drawBitmap(IMG_LIGHT[1], frameX, frameY - dy, paint);
		// Lamps are spaced dx apart; unlit positions still advance lampX.
		for (int lamp = 0; lamp < 5; lamp++) {
			if (lamp < lightCount) {
				g.drawBitmap(IMG_LIGHT[0], lampX, lampY - dy, paint);
			}
			lampX += dx;
		}
	}

	/**
	 * Draws an image through a clip window that starts at y shifted by the fixed 700-40 offset and
	 * extends height+200 px down, with the left edge at 0 and width+200 wide.
	 */
	private void drawClipImage(Canvas g, Bitmap image, int x, int y, int width, int height, int srcX, int srcY, Paint paint)
	{
		g.save();
		g.clipRect(0, y - 40 + 700, width + 200, y - 40 + height + 700 + 200);
		ImageAlign.drawBitmap_TH(g, image, x - srcX, y - srcY - 40 + 700, paint);
		g.restore();
	}

	public long lastUpdateMillis;

	public Paint paint;

	/**
	 * Paints one full frame and also advances frame-based state: the frame counters, fuel use,
	 * rival moves inside drawCarThing, and curve, lap and game-over state inside makeRoadSide. The
	 * race scene is painted only in states 2 to 6, over a black LOADING screen.
	 */
	@Override
	public void onDraw(Canvas g)
	{
			// gamecount cycles 0 to 2000; frameCounter grows on even gamecount values and wraps
			// after 2800, which drives the sky shift.
			if (gamecount<2000)
				gamecount++;
			else gamecount=0;

			if (frameCounter>2800) frameCounter=0;
			else if(gamecount%2==0)frameCounter++;
			// Fuel drops only when not paused and the displayed speed is at least 10, for example
			// speed_num 12 (12*31/35 = 10). It drops one pixel every 70 frames for car type 0 and
			// every 60 otherwise.
			if (!isPause && speed_num * 31 /SPEED_MAX >= 10)
				switch (CS.type)
			{
				case 0:
					if(gamecount%70==0)
						oil_over--;
				break;
				case 1:
				if (gamecount%60==0)
					oil_over--;
				break;
				case 2:
					if (gamecount%60==0)
						oil_over--;
					break;
				case 3:
					if (gamecount%60==0)
						oil_over--;
					break;
				case 4:
					if (gamecount%60==0)
						oil_over--;
					break;

			}
			paint.setColor(Color.BLACK);
			paint.setStyle(Paint.Style.FILL);
			g.drawRect(0, 0, CS.screenWidth,CS.screenHeight,paint);
			paint.setColor(Color.YELLOW);
			paint.setTextAlign(Paint.Align.CENTER);
			paint.setTextSize(32);
			g.drawText(CS.LOADING, CS.screenWidth/2, CS.screenHeight/2, paint);
			if (frameReady==true)
				g.drawBitmap(screenBuffer, 0, 0, paint);
			if(gameState > 1 && gameState < 7) 
			{
				paintGameThing(g);
			}
			// Control arrow positions depend on CS.handNo; onTouchEvent hit-tests against these
			// same coordinates.
			switch (CS.handNo){
				case 0:
					lx=140;ly=248;rx=212;ry=248;ux=170;uy=221;
					break;
				case 1:
					lx=175;ly=421;rx=279;ry=419;ux=218;uy=377;
					break;
				case 2:
					lx=231;ly=696;rx=402;ry=696;ux=274;uy=630;
					break;
				case 3:
					lx=231;ly=636;rx=402;ry=636;ux=274;uy=570;
					break;
				case 4:
					lx=358;ly=536;rx=594;ry=538;ux=424;uy=473;
					break;

			}
			if (isL) g.drawBitmap(btnL1, lx, ly, paint);
			else g.drawBitmap(btnL0, lx, ly, paint);
			if (isR) g.drawBitmap(btnR1, rx, ry, paint);
			else g.drawBitmap(btnR0, rx, ry, paint);
			if (isUp) g.drawBitmap(btnU1, ux, uy, paint);
			else g.drawBitmap(btnU0, ux, uy, paint);
			g.drawBitmap(menu[menu_id], menu_x, menu_y, paint);
			if(isPause)
				g.drawBitmap(run[pause_id], run_x, run_y, paint);
			else g.drawBitmap(pause[play_id], run_x, run_y, paint);
			if (MediaPlay.isPlaySound)
				g.drawBitmap(sound[sound_id], sound_x, sound_y, paint);
			else {
				g.drawBitmap(noSound[noSound_id], sound_x, sound_y, paint);
			}
			// From the second tyre level on, the warning shows on every frame except each 20th.
			// Every 20th frame raises waringCount, so after 4 raises (80 frames) it stays hidden
			// until a new hit resets the count.
			if(frameReady&& tyre_over>=2){
				if (gamecount%20!=0){
					if(waringCount<4)
						ImageAlign.drawBitmap_HV(g, waringTyreWare, CS.screenWidth / 2, CS.screenHeight/2 - 10, paint);}
					else waringCount++;
			}if (isGameOver){
			ImageAlign.drawBitmap_HB(g, gameover_img, CS.screenWidth/2, CS.screenHeight/2, paint);
				ImageAlign.drawBitmap_TR(g, btn_cotinue[continue_count], CS.screenWidth/2, CS.screenHeight, paint);
		}

	}//end onDraw


	private int waringCount=0;
	/**
	 * Counts a contact hit. Every 4 hits raise the tyre level by one, up to 4, so 16 hits end the
	 * race, and the warning is shown again.
	 */
	private void decideTyreWear()
	{
		waringCount=0;
		tyre_hit_count+=1;
				if(tyre_over<4)
				tyre_over=tyre_hit_count/4;
		
	}
	/**
	 * Verge hits count only at a displayed speed of 20 or more, which means speed_num 23 or more
	 * (23*31/35 = 20, 22*31/35 = 19).
	 */
	private void decideTyreWear_roadSize()
	{

		waringCount=0;
		if (speed_num*31/SPEED_MAX>=20)
		tyre_hit_count+=1;
		if(tyre_over<4)
			tyre_over=tyre_hit_count/4;

	}

	/**
	 * Adds real elapsed milliseconds to gameTime, capped at 500 per call, so a long stall moves
	 * the race at most half a second. gameOperation then runs on that clock.
	 */
	private void doGameOperation() {
		long curTime = System.currentTimeMillis();
		int deltaTime = (int) (curTime - lastUpdateMillis);
		if (deltaTime > 500) {
			deltaTime = 500;
		}
		gameTime += deltaTime;
		lastUpdateMillis = curTime;
		gameOperation(gameTime);
	}

	/**
	 * Logic advances only when not paused. While paused gameTime stops, but lastUpdateMillis is
	 * not refreshed, so the first call after resuming adds up to 500 ms.
	 */
	private void gamerun(){
		if(!isPause&&gameMoodInt == 1){
			doGameOperation();
		}
			}

	/**
	 * Handles a single pointer. getAction is compared without masking, so only primary-pointer
	 * down and up events match.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int x = (int) event.getX();
		int y = (int) event.getY();
		int dx,dy;

//////////按下///////////
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			// On press, only the first region hit is marked. The left and right arrows also set
			// UP, so steering accelerates too, and their areas extend to the bottom and right
			// screen edges.
			dx=dy=0;
			if (isGameOver){
				if (y>CS.screenHeight-btn_cotinue[0].getHeight()&&x>CS.screenWidth/2-btn_cotinue[0].getWidth()/2&&x<CS.screenWidth/2+btn_cotinue[0].getWidth()/2){
					continue_count=1;
				}
			}else if ((x > menu_x && x < menu_x + menu[0].getWidth() && y > menu_y && y < menu_y + menu[0].getHeight())) {
				menu_id = 1;
			} else if ((x > run_x && x < run_x + run[0].getWidth() && y > run_y
					&& y < run_y + run[0].getHeight())) {
				if (isPause) {
					pause_id = 1;
				} else {
					play_id = 1;
				}
			} else if ((x > sound_x && x < sound_x + sound[0].getWidth() && y > sound_y
					&& y < sound[0].getHeight())) {
				if (MediaPlay.isPlaySound)
					sound_id = 1;
				else {
					noSound_id = 1;
				}
			} else if (y > uy-dy && y < uy + btnU0.getHeight() && x > ux
					&& x < ux + btnU0.getWidth()) {
				isUp = true;
				UP = true;
			} else if (y > ly  && y < CS.screenHeight  && x > lx + 0
					&& x < lx + btnL0.getWidth() + dx) {
				isL = true;
				LEFT = true;
				UP = true;
			}else if (y > ry  && y < CS.screenHeight  && x > rx - dx
					&& x < CS.screenWidth) {
				isR = true;
				RIGHT = true;
				UP = true;
			}
		}
//////////抬起//////////
		if (event.getAction() == MotionEvent.ACTION_UP) {
			// On release during game over, any touch sends the results: time, rank and score go
			// into CS and a message with arg1 1 goes to the activity's handler. Outside game over,
			// the menu, pause and sound buttons act on release.
			dx=dy=0;
			if (isGameOver){
				if (y>CS.screenHeight-btn_cotinue[0].getHeight()&&x>CS.screenWidth/2-btn_cotinue[0].getWidth()/2&&x<CS.screenWidth/2+btn_cotinue[0].getWidth()/2){
					continue_count=0;
				}
				// timeTakenStr is always five characters ("mm:ss"), so the substring keeps the
				// whole string.
				CS.timeStr=timeTakenStr;
				CS.rankStr=""+playerRank;
				CS.timeStr=CS.timeStr.substring(CS.timeStr.length()-5,CS.timeStr.length());
				CS.allscores=Integer.parseInt(score_str);
				Message ms=new Message();
				ms.arg1=1;
				this.activity.handler.sendMessage(ms);
			}else {
				if (x>menu_x&&x<menu_x+menu[0].getWidth()&&y>menu_y&&y<menu_y+menu[0].getHeight()){
		            this.activity.showExitToMenuDialog();
		        }else if (x>run_x&&x<run_x+run[0].getWidth()&&y>run_y&&y<run_y+run[0].getHeight()){
		            if (isPause){
		                isPause=false;
		            }else {
		                isPause=true;
		            }
		        }else if (x>sound_x&&x<sound_x+sound[0].getWidth()&&y>sound_y&&y<sound[0].getHeight()){
		            if (MediaPlay.isPlaySound){
		                MediaPlay.isPlaySound=false;
		            }else {
		                MediaPlay.isPlaySound=true;
		            }
		        }
				menu_id = 0;
				if (isPause) {
					pause_id = 0;
				} else {
					play_id = 0;
				}
				if (MediaPlay.isPlaySound) {
					sound_id = 0;
				} else {
					noSound_id = 0;
				}
				// Only one held control is cleared per release, in the order up, left, right.
				if (isUp) {
					isUp = false;
					UP = false;
				} else if (isL) {
					isL = false;
					LEFT = UP=false;
				}else if (isR) {
					isR = false;
					RIGHT = UP=false;
				}

			}
		}
		return true;
	}
	/**
	 * Fixed-point shift for projection: world X is shifted left by 10 before dividing by depth,
	 * and projectionScale is 500 shifted the same way.
	 */
	private static int shiftBits = 10;

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format,
							   int width, int height) {
	}

	/**
	 * Starts a new draw thread each time the surface appears; the thread runs until
	 * surfaceDestroyed clears its flag.
	 */
	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		thread=new ThreadDraw();
		thread.setIsRun(true);
		thread.start();
	}

	/**
	 * Stops the loop and blocks until the thread ends, retrying if interrupted, so no draw touches
	 * the surface after this returns.
	 */
	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		thread.setIsRun(false);
		boolean retry=true;
		while(retry){
			try{
				thread.join();
				retry=false;
			}catch(InterruptedException e){
			}
		}
		if (thread!=null)
			thread=null;
	}


	/*********		自定义的绘制线程		*************/
	class ThreadDraw extends Thread{

		/**
		 * volatile so the loop sees setIsRun(false) from the UI thread.
		 */
		private volatile boolean isRun;

		public void setIsRun(boolean isRun){
			this.isRun=isRun;
		}
		/**
		 * Each pass locks the canvas, runs one logic update and draw under the holder's lock,
		 * applies the sound setting, posts the canvas, and then sleeps CS.THREAD_SLEEP_DELAY ms.
		 */
		@Override
		public void run() {
			while(isRun){
				Canvas c=null;
				try{

					//1.锁定画布,得到画布
					c=GameScreen_1184.this.getHolder().lockCanvas(null);
					synchronized (GameScreen_1184.this.getHolder()) {
						//2.更新游戏并绘制
						gamerun();
						// lockCanvas can return null while the surface is unavailable; logic still
						// advances, but drawing is skipped and nothing is posted.
						if(c!=null)
							onDraw(c);
						Log.v(LOG,""+ MediaPlay.isPlaySound);

						if (MediaPlay.isPlaySound)
							MediaPlay.playSound(activity);
						else
							MediaPlay.stopSound();
					}

				} finally{
					//3.复原画布并提交更改
					if(c!=null)
						GameScreen_1184.this.getHolder().unlockCanvasAndPost(c);
				}

				try {
					Thread.sleep(CS.THREAD_SLEEP_DELAY);
				} catch (Exception e) {
				}

			}
		}

	}//end ThreadDraw

}
