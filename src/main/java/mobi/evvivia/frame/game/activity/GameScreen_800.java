/*
 * Runs a pseudo-3D racing game on a SurfaceView. A draw thread started in surfaceCreated calls
 * gamerun and then onDraw on each pass, holding the holder's lock. gamerun advances a game clock
 * that leaves out paused time and feeds gameOperation, which steps speed, steering, rank and the
 * race phase in 40 ms steps. onDraw paints the sky, a projected road built from precomputed depth
 * tables, the opponents, the player's car, the HUD and the touch buttons. onTouchEvent sets the
 * direction flags that gameOperation reads, while distance, carX and rode_dx are shared between
 * the update code and the drawing code, which also changes speed and positions on contact.
 */
package mobi.evvivia.frame.game.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.Style;
import android.os.Message;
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
 * 
 * 赛车游戏的主要内容
 *
 */
public class GameScreen_800 extends SurfaceView implements SurfaceHolder.Callback{
	
	private GameScreenActivity activity;
	
	public final String LOG = "GameScreen";
	/**
	 * 游戏中用到的图片
	 */
	private Bitmap img_time_colon;
	private Bitmap lap_txt;
	private Bitmap pos_txt;
	private Bitmap xiegang;
	private Bitmap waringTyreWare;
	private Bitmap bottomBgBitmap;
	private Bitmap arr;
	Bitmap IMG_BAR_LEFT;
	Bitmap IMG_BAR_MID;
	Bitmap IMG_BAR_RIGHT;
	private Bitmap gameover_img;
	/**
	 * Filled by loadingGameImage: slots 0..6 hold the player car frames for the chosen CS.type,
	 * and 7..11, 72..76 and 77..81 hold three opponent groups of five sizes each; the other slots
	 * stay null.
	 */
	public static Bitmap[] carImage;
	private Bitmap[] time;
	private Bitmap[] car_speed;
	private Bitmap[] g_start;
	private Bitmap[] IMG_LIGHT;
	private Bitmap[] btn_cotinue;
	private Bitmap tyre_mask;
	private Bitmap fuelbar;
	private Bitmap[] smoke;
	private Bitmap[] treeImg;
	private Bitmap[] img_L1_tree;
	private Bitmap mountain_far_bg;
	private Bitmap tree_far_bg;
	
	public Bitmap btnL0,btnL1;
	public Bitmap btnR0,btnR1;
	public Bitmap btnU0,btnU1;
	
	/**
	 * Game-clock time of the last 40 ms step, compared in gameOperation.
	 */
	private int lastFrameTime;
	private int gameFrameInt;
	
	private int phaseStartTime;
	/**
	 * Race state: 1 and 0 place the grid within one step, 2 counts the start lights, 3 is driving
	 * under player control, 4 is handled like 3 wherever it is tested, 5 lets speed run down after
	 * the race ends, 6 waits for the rank bonus, 7 holds for 5 s after a first place, and 8
	 * matches no branch; onDraw paints the scene only in phases 2..6.
	 */
	private int gamePhase;
	private int rank;
	private int score;
	public int gameClockMs;
	/**
	 * Player progress in raw units; distance >> 2 is the position compared with opponent
	 * positions, and that value divided by 10 selects the road segment.
	 */
	private int distance;
	/**
	 * Progress into the current trackEvents span, in the same raw units; makeRoadSide compares
	 * roadOffset >> 2 with the span length.
	 */
	private int roadOffset;
	/**
	 * Even index into trackEvents of the current span's starting pair.
	 */
	private int trackIndex;
	/**
	 * Player speed, kept within 0..SPEED_MAX so it can index the 36 entries of steerTable.
	 */
	private int speed_num;
	private int otherCar_speedNum;
	private int otherCarAnimTick;
	/**
	 * Lateral offset of each opponent in carX units; drawCarThing keeps it within -900..900.
	 */
	private int[] otherCarOffset;
	/**
	 * Per-call sideways step of each opponent; its sign flips toward the centre when the car
	 * reaches ±900.
	 */
	private int[] otherCarDrift;
	/**
	 * Base carImage index for each opponent; drawCarThing adds a size step of 0..4.
	 */
	private int[] otherCarImageIndex;
	private int otherCar_initPostion_arr_length;
	private int carFrame;
	/**
	 * Player's lateral position, clamped to ± eight times the screen width.
	 */
	private int carX;
	/**
	 * Always set to -carX, so the road and the opponents shift opposite to the player.
	 */
	private int cameraOffset;
	/**
	 * Steering from -6 (left) to 6 (right), moved one step per tick and eased back to 0 when no
	 * direction is held.
	 */
	private int steerAmount;
	private int accelTick;
	private int decelTick;
	/**
	 * Fuel left, used as the pixel width of the clipped fuel bar; it starts at 180, the same as
	 * oil_fill, and onDraw lowers it.
	 */
	public int oil_over = 180;
	/**
	 * Track position of each opponent in the same units as distance >> 2; set in phase 1 and
	 * advanced on every draw call in drawCarThing.
	 */
	private int[] otherCar_initPostion ;
	/**
	 * Current curve amount from makeRoadSide; positive values pull carX down each step and scroll
	 * the mountains.
	 */
	private int rode_dx;
	
	private int smokeCount = 0;
	/**
	 * 200 rows of four ints, farthest first: depth, curve factor, texture index and tree size,
	 * built in initSegmentTables.
	 */
	private int[] segmentTable;
	/**
	 * 200 rows of three ints, nearest first: depth, curve factor and car size step, indexed by how
	 * far ahead an opponent is.
	 */
	private int[] roadTable;
	/**
	 * Moves between 0 and 450 in paintGameThing; higher values darken the sky gradient.
	 */
	int skyShift = 0;
	int skyShiftStep = 1;
	
	public final int PUBLIC_DY = 65;
	
	private final int SPEED_Y = 80;
	private final int TIME_Y = 140;
	private final int SPEEDNUMBER_Y = 180;
	private final int oil_fill = 180;
	/**
	 * Pixel limit for the progress arrow on the bottom panel.
	 */
	private final int map_width = 446;
	
	/**
	 * Whether the start gantry may still be drawn; it is cleared for good once the arrow moves or
	 * the gantry row's right edge reaches 270.
	 */
	boolean drawingStart = true;
	/**
	 * Segment index for which a routeBuffer slot was last filled.
	 */
	private int lastSegment;
	
	Bitmap[] roadImg;
	/**
	 * Triples of (segment threshold, scenery kind, lateral offset), consumed in order by
	 * makeRoadSide; each pass through the table raises the thresholds by 500.
	 */
	private int[] routeTable = {1, 1, 1500, 1, 2, 2000, 1, 2, -2000, 2, 6, -1500, 4, 1, 1500, 4, 2, 2000, 4, 6, -1500, 5, 2,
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
	/**
	 * Steering gain per speed, indexed by speed_num 0..35; it peaks at 46 for speeds 20 and 21, so
	 * steering is sharpest at middle speeds.
	 */
	private int[] steerTable = {0, 4, 8, 12, 16, 20, 24, 28, 32, 32, 34, 36, 38, 38, 40, 40, 42, 42,
			44, 44, 46, 46, 44, 44, 42, 40, 40, 40, 38, 36, 34, 32, 30, 28, 26, 24};
	// pairs of (track position, curve amount)
	private int[] trackEvents = {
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
	private int[] routeBuffer;
	private Bitmap frameBuffer;
	/**
	 * Shift for the perspective divide: lateral and vertical offsets are scaled by 512 before
	 * being divided by depth.
	 */
	private static int projectionShift = 9;
	/**
	 * 500 << 9 = 256000, so a row at depth 1000 lands at y = 256 + 250 = 506 and a row at depth
	 * 14930 at 17 + 250 = 267.
	 */
	private int cameraDistance;
	/**
	 * Progress arrow x, held as a MathFP value once the constructor converts its start of -3.
	 */
	private int arr_xFP = -3;
	private int scrollOffset ;
	/**
	 * Top speed, and also the divisor that turns speed_num into the 0..31 gauge value.
	 */
	private final byte SPEED_MAX = 35;
	
	private int startTime; 
	/**
	 * Number of start lights lit, 0..5, during phase 2; set to 6 half a second into phase 3, the
	 * go signal that releases the opponents and starts the clock.
	 */
	public int startLightCount;
	/**
	 * Drops by one each step in phase 3 and gains lapBonusTime at each lap wrap; once it goes
	 * negative it is reset to 0.
	 */
	private int remainTime;
	
	/**
	 * Added to remainTime at each lap: 230 from the constructor, 235 once phase 1 runs.
	 */
	private int lapBonusTime;
	
	public int lap_num;
	
	/**
	 * Counts contacts and fast edge hits; every four of them raise tyre_over by one.
	 */
	public int tyre_hit_count;
	/**
	 * Tyre damage drawn as masks, 0..4; a value of 2 or more blinks the warning, and 4 ends the
	 * race.
	 */
	public int tyre_over;
	
	/**
	 * Score text cached by drawPos and frozen once the race is over; onTouchEvent parses it into
	 * CS.allscores.
	 */
	private String score_str;
	
	private int continue_count;
	private int waringCount;
	
	/**
	 * Index of the next triple in routeTable, always a multiple of 3.
	 */
	private int routeIndex;
	
	/**
	 * Number of completed passes through routeTable; with lap_num at 3 it must exceed 5 for the
	 * race to end.
	 */
	private int routeCount = 0;
	
	public Paint paint;
	
	/**
	 * Draw-call counter cycling 0..2000; it paces fuel use and the tyre warning blink.
	 */
	private int gamecount ; 
	
	int colorRed,colorGreen,colorBlue;
	
	Random random = new Random();
	
	/***************帧数播放***************/
	int frameCounter ; 
	
	/**
	 * Toggles on each rumble call so the player car alternates between two frames.
	 */
	int count;

	/**
	 * 计时器
	 */
	private long currTime = 0; 
	/**
	 * Last MM:SS string shown; frozen at game over and copied to CS.timeStr.
	 */
	private String timeTakenStr = "00:00"; 
	int allTime;

	/**
	 * 游戏运行开关，为true代表可以运行。
	 */
	private boolean frameReady = false;
	/**
	 * Player car animation counter: rises from 0 to 5, waits at 5 until the go signal, then runs
	 * 5..10 in the rumble branch and wraps to 0.
	 */
	public int carMove = 0;
	
	public boolean isGameOver = false; 
	
	public Bitmap[] menu,run,pause,sound,noSound;
	
	/**
	 * 游戏中用到的变量
	 */
	public int menu_x,menu_y,run_x,run_y,sound_x,sound_y;
			
	
	/**
	 * 游戏中用到的播放暂停
	 */
	public boolean isPause;
	private int play_id = 0;
	/**游戏声音变量**/
	public int pause_id =0;
	private int sound_id = 0;
	private int noSound_id=0;
	
	public int menu_id = 0;	
	/**
	 *  游戏中用的虚拟按键
	 */
	public int lx,ly;	
	public int ux,uy;	
	public int rx,ry;
	public boolean isL ,isR; 
	/**
	 * 游戏中的方向
	 */
	public boolean isUp;
	
	
	/**
	 * Order matters: the opponent arrays must exist before init_Variable writes them, and
	 * loadingGameImage must run before the menu, play and sound buttons are laid out left to right
	 * from x = 160 using the loaded widths.
	 */
	public GameScreen_800(GameScreenActivity activity) {
		super(activity);
		this.activity=activity;
		this.setKeepScreenOn(true);
		getHolder().addCallback(this);
		paint=new Paint();
		paint.setAntiAlias(true);
	    this.setFocusableInTouchMode(true);
		initSegmentTables();
		arr_xFP = MathFP.toFP(arr_xFP);
		 
		lapBonusTime = 230;
		cameraDistance = 500 << projectionShift;
		if (routeBuffer == null) {
			routeBuffer = new int[200];
		}
		if (otherCar_initPostion == null) {
			otherCar_initPostion = new int[8];
		}
		if (otherCarDrift == null) {
			otherCarDrift = new int[8];
		}
		if (otherCarOffset == null) {
			otherCarOffset = new int[8];
		}
		if (otherCarImageIndex == null) {
			otherCarImageIndex = new int[8];
		}
		// Caches the opponent count, 8, used by every opponent loop.
		otherCar_initPostion_arr_length = otherCar_initPostion.length;

		DOWN = true;
		loadingGameImage();
	
		
		menu_x = 160;
		menu_y = 0;
		run_x = menu_x+menu[0].getWidth();
		run_y = 0;
		sound_x = menu_x+menu[0].getWidth()+run[0].getWidth();
		sound_y =0;
	
		// Seeds the clock base so the first doGameOperation adds only the time since construction,
		// capped at 500 ms.
		lastTickMillis = System.currentTimeMillis();
		gameMoodInt =1;
		init_Variable();
	}
	
	
	/**
	 * Builds both depth tables once, so each frame's projection needs only table reads and integer
	 * divides.
	 */
	private void initSegmentTables()
	{
		segmentTable = new int[800];
	    int si = 0;
	    for (int i = 0; i < 200; i++)
	    {	
	       // Row i lies (199 - i) * 70 units out, plus the near limit of 1000: row 0 is at depth
	       // 14930 and row 199 at depth 1000.
	       int z = (199 -i) * 70;
	       z+=1000;
	       // The texture index falls by one every 600 units, clamped to 0..12; makeRoadSide uses
	       // the parity of 12 - textureStep to alternate the two road images.
	       int textureStep = (199 -i) * 70 / 600; if (textureStep<0) textureStep = 0; 
	       		if (textureStep>12) textureStep = 12;
	       
	       // Tree size index is 4 minus one per 2000 units, clamped: rows nearer than 2000 use 4
	       // and the farthest use 0.
	       int sizeStep = (199 -i) * 70 / 2000; 
	       		if (sizeStep<0) sizeStep = 0; if (sizeStep>4) sizeStep = 4;
	       
	       segmentTable[si++] = z ;
	       // The curve factor grows with the square of distance: 13930 * 13930 / 10000 = 19404 for
	       // row 0 and 0 for row 199, and the products stay within int range.
	       segmentTable[si++] = ((199 - i) * 70 * (199 - i) * 70 / 10000);
	       segmentTable[si++] = 12 - textureStep;
	       segmentTable[si++] = 4 - sizeStep;
	    }

	   
	    // Same depths in reverse order, indexed directly by segments ahead: roadTable[0] is depth
	    // 1000.
	    roadTable = new int[600];
	    int RTI = 0;
	    for (int i = 0; i < 200; i++)
	    {	
	      int z = (i ) * 70;z+=1000;
	       int sizeStep = i * 70 / 2000; if (sizeStep<0) sizeStep = 0; if (sizeStep>4) sizeStep = 4;

	       roadTable[RTI++] = (z );
	       // Example: ahead = 100 gives a curve factor of 7000 * 7000 / 10000 = 4900 and a size
	       // step of 4 - 3 = 1.
	       roadTable[RTI++] = (i * 70 * i * 70 / 10000);
	       roadTable[RTI++] = (4 - sizeStep);
	     }

	}
	
	
	/**
	 * Resets race state for a new run; it leaves startLightCount, the tyre counts, oil_over and
	 * the loaded images as they are.
	 */
	public void init_Variable() {
		gameFrameInt = 0;
		distance = 0;
		roadOffset = 0;
		trackIndex = 0;
		speed_num = 0; 
		
		Left_Top = false;
		UP = false;
		Right_Top = false;
		LEFT = false;
		RIGHT = false;
		Left_Down = false;
		DOWN = false;
		Right_Down = false;
		
		otherCar_speedNum = 0;  //其他车行车速度
		
	
		lastSegment = 0;
		
		otherCarAnimTick = 0;
		routeIndex = 0;
		decelTick = 0;
		score = 0;
		carFrame = 3;
		steerAmount = 0;

		// Opponent lateral start offsets, in carX units.
		otherCarOffset[0] = -700;  
		otherCarOffset[1] = 500;
		otherCarOffset[2] = 300;
		otherCarOffset[3] = -200;
		otherCarOffset[4] = -900;
		otherCarOffset[5] = -700; 
		otherCarOffset[6] = 500;
		otherCarOffset[7] = 300;

		otherCarDrift[0] = -20;
		otherCarDrift[1] = -24;
		otherCarDrift[2] = 25;
		otherCarDrift[3] = -23;
		otherCarDrift[4] = -26;
		otherCarDrift[5] = 24;
		otherCarDrift[6] = -20;
		otherCarDrift[7] = 25;

		// Bases 7, 72 and 77 each start a group of five sizes, so the base plus a size step of
		// 0..4 stays within the loaded slots.
		otherCarImageIndex[0] = 7;
		otherCarImageIndex[1] = 77;
		otherCarImageIndex[2] = 72;
		otherCarImageIndex[3] = 72;
		otherCarImageIndex[4] = 77;
		otherCarImageIndex[5] = 72;
		otherCarImageIndex[6] = 7;
		otherCarImageIndex[7] = 72;

		// Phase 1 makes the next step place the opponents on the grid.
		gamePhase = 1;
		lastFrameTime =0;
		phaseStartTime = 0;

		lap_num = 0;
	
		carX = 0;
		cameraOffset = 0;
		accelTick = 0;
	

		// Seeds ring slot 14, ints 56..59, with scenery kind 5 and offset 500.
		routeBuffer[56] = 5;
		routeBuffer[57] = 500;

		gameClockMs = 0;
		
		lastTickMillis = System.currentTimeMillis();
	}

	
	
	/**
	 * Decodes every bitmap from resources, creates the frame buffer and renders the two road
	 * textures; MakeRoad needs roadImg allocated first.
	 */
	private void loadingGameImage() {
		time = new Bitmap[10];
		time[0] = BitmapFactory.decodeResource(activity.getResources(), R.drawable.t0);
		time[1] = BitmapFactory.decodeResource(activity.getResources(), R.drawable.t1);
		time[2] = BitmapFactory.decodeResource(activity.getResources(), R.drawable.t2);
		time[3] = BitmapFactory.decodeResource(activity.getResources(), R.drawable.t3);
		time[4] = BitmapFactory.decodeResource(activity.getResources(), R.drawable.t4);
		time[5] = BitmapFactory.decodeResource(activity.getResources(), R.drawable.t5);
		time[6] = BitmapFactory.decodeResource(activity.getResources(), R.drawable.t6);
		time[7] = BitmapFactory.decodeResource(activity.getResources(), R.drawable.t7);
		time[8] = BitmapFactory.decodeResource(activity.getResources(), R.drawable.t8);
		time[9] = BitmapFactory.decodeResource(activity.getResources(), R.drawable.t9);
		
		img_time_colon =BitmapFactory.decodeResource(activity.getResources(), R.drawable.tdot);
		lap_txt =BitmapFactory.decodeResource(activity.getResources(), R.drawable.txt_lap);
		pos_txt =BitmapFactory.decodeResource(activity.getResources(), R.drawable.txt_pos);
		
		xiegang =BitmapFactory.decodeResource(activity.getResources(), R.drawable.dash);
		car_speed = new Bitmap[2];		
		car_speed[0]=BitmapFactory.decodeResource(activity.getResources(), R.drawable.speed0);
		car_speed[1]=BitmapFactory.decodeResource(activity.getResources(), R.drawable.speed1);
		
		waringTyreWare =BitmapFactory.decodeResource(activity.getResources(), R.drawable.go);
		bottomBgBitmap =BitmapFactory.decodeResource(activity.getResources(), R.drawable.bg);
		arr =BitmapFactory.decodeResource(activity.getResources(), R.drawable.arr);
		tyre_mask =BitmapFactory.decodeResource(activity.getResources(), R.drawable.tyre_mask);
		fuelbar =BitmapFactory.decodeResource(activity.getResources(), R.drawable.fuelbar);
		g_start= new Bitmap[2];
		g_start[0]=BitmapFactory.decodeResource(activity.getResources(), R.drawable.g1);
		g_start[1]=BitmapFactory.decodeResource(activity.getResources(), R.drawable.g2);
		IMG_LIGHT = new Bitmap[2];
		IMG_LIGHT[0] = BitmapFactory.decodeResource(activity.getResources(), R.drawable.light1);
		IMG_LIGHT[1] = BitmapFactory.decodeResource(activity.getResources(), R.drawable.light);
		IMG_BAR_LEFT =BitmapFactory.decodeResource(activity.getResources(), R.drawable.bar_l);
		IMG_BAR_MID = BitmapFactory.decodeResource(activity.getResources(), R.drawable.bar_mid);
		IMG_BAR_RIGHT =BitmapFactory.decodeResource(activity.getResources(), R.drawable.bar_r);
		btn_cotinue= new Bitmap[2];
		btn_cotinue[0]=BitmapFactory.decodeResource(activity.getResources(), R.drawable.btn_continue0);
		btn_cotinue[1]=BitmapFactory.decodeResource(activity.getResources(), R.drawable.btn_continue1);
		smoke= new Bitmap[4];
		smoke[0]=BitmapFactory.decodeResource(activity.getResources(), R.drawable.smoke_0);
		smoke[1]=BitmapFactory.decodeResource(activity.getResources(), R.drawable.smoke_1);
		smoke[2]=BitmapFactory.decodeResource(activity.getResources(), R.drawable.smoke_2);
		smoke[3]=BitmapFactory.decodeResource(activity.getResources(), R.drawable.smoke_3);
		
		gameover_img = BitmapFactory.decodeResource(activity.getResources(), R.drawable.gameover);
		
		// Screen-sized RGB_565 bitmap; onDraw draws it only while frameReady is set.
		frameBuffer = Bitmap.createBitmap(CS.screenWidth, CS.screenHeight,
				Bitmap.Config.RGB_565);
		// 82 slots so that opponent base 77 plus size step 4 fits; slots 0..6 are decoded only for
		// CS.type 0, 1 or 2.
		carImage =new Bitmap[82];
		 //正常车型
		switch (CS.type) {
		case 0:
			carImage[0]= BitmapFactory.decodeResource(activity.getResources(), R.drawable.fft0);
			carImage[1]= BitmapFactory.decodeResource(activity.getResources(), R.drawable.fft1);
			carImage[2]= BitmapFactory.decodeResource(activity.getResources(), R.drawable.fft2);
			carImage[3]= BitmapFactory.decodeResource(activity.getResources(), R.drawable.fft3);
			carImage[4]= BitmapFactory.decodeResource(activity.getResources(), R.drawable.fft4);
			carImage[5]= BitmapFactory.decodeResource(activity.getResources(), R.drawable.fft5);
			carImage[6]= BitmapFactory.decodeResource(activity.getResources(), R.drawable.fft6);
			break;
		case 1:
			carImage[0]= BitmapFactory.decodeResource(activity.getResources(), R.drawable.fftt0);
			carImage[1]= BitmapFactory.decodeResource(activity.getResources(), R.drawable.fftt1);
			carImage[2]= BitmapFactory.decodeResource(activity.getResources(), R.drawable.fftt2);
			carImage[3]= BitmapFactory.decodeResource(activity.getResources(), R.drawable.fftt3);
			carImage[4]= BitmapFactory.decodeResource(activity.getResources(), R.drawable.fftt4);
			carImage[5]= BitmapFactory.decodeResource(activity.getResources(), R.drawable.fftt5);
			carImage[6]= BitmapFactory.decodeResource(activity.getResources(), R.drawable.fftt6);
			break;
		case 2:
			carImage[0]= BitmapFactory.decodeResource(activity.getResources(), R.drawable.ffttt0);
			carImage[1]= BitmapFactory.decodeResource(activity.getResources(), R.drawable.ffttt1);
			carImage[2]= BitmapFactory.decodeResource(activity.getResources(), R.drawable.ffttt2);
			carImage[3]= BitmapFactory.decodeResource(activity.getResources(), R.drawable.ffttt3);
			carImage[4]= BitmapFactory.decodeResource(activity.getResources(), R.drawable.ffttt4);
			carImage[5]= BitmapFactory.decodeResource(activity.getResources(), R.drawable.ffttt5);
			carImage[6]= BitmapFactory.decodeResource(activity.getResources(), R.drawable.ffttt6);
			break;

		default:
			break;
		}

		carImage[7]= BitmapFactory.decodeResource(activity.getResources(), R.drawable.fft7);
		carImage[8]= BitmapFactory.decodeResource(activity.getResources(), R.drawable.fft8);
		carImage[9]= BitmapFactory.decodeResource(activity.getResources(), R.drawable.fft9);
		carImage[10]= BitmapFactory.decodeResource(activity.getResources(), R.drawable.fft10);
		carImage[11]= BitmapFactory.decodeResource(activity.getResources(), R.drawable.fft11);
	
		carImage[72]= BitmapFactory.decodeResource(activity.getResources(), R.drawable.fft72);
		carImage[73]= BitmapFactory.decodeResource(activity.getResources(), R.drawable.fft73);
		carImage[74]= BitmapFactory.decodeResource(activity.getResources(), R.drawable.fft74);
		carImage[75]= BitmapFactory.decodeResource(activity.getResources(), R.drawable.fft75);
		carImage[76]= BitmapFactory.decodeResource(activity.getResources(), R.drawable.fft76);		
		carImage[77]= BitmapFactory.decodeResource(activity.getResources(), R.drawable.fft77);
		carImage[78]= BitmapFactory.decodeResource(activity.getResources(), R.drawable.fft78);
		carImage[79]= BitmapFactory.decodeResource(activity.getResources(), R.drawable.fft79);
		carImage[80]= BitmapFactory.decodeResource(activity.getResources(), R.drawable.fft80);		
		carImage[81]= BitmapFactory.decodeResource(activity.getResources(), R.drawable.fft81);
		
		treeImg = new Bitmap[5];
		treeImg[0]= BitmapFactory.decodeResource(activity.getResources(), R.drawable.tree1);
		treeImg[1]= BitmapFactory.decodeResource(activity.getResources(), R.drawable.tree2);
		treeImg[2]= BitmapFactory.decodeResource(activity.getResources(), R.drawable.tree3);
		treeImg[3]= BitmapFactory.decodeResource(activity.getResources(), R.drawable.tree4);
		treeImg[4]= BitmapFactory.decodeResource(activity.getResources(), R.drawable.tree5);
		
		img_L1_tree = new Bitmap[5];
		img_L1_tree[0]= BitmapFactory.decodeResource(activity.getResources(), R.drawable.atree1);
		img_L1_tree[1]= BitmapFactory.decodeResource(activity.getResources(), R.drawable.atree2);
	    img_L1_tree[2]= BitmapFactory.decodeResource(activity.getResources(), R.drawable.atree3);
	 	img_L1_tree[3]= BitmapFactory.decodeResource(activity.getResources(), R.drawable.atree4);
		img_L1_tree[4]= BitmapFactory.decodeResource(activity.getResources(), R.drawable.atree5);
		
		mountain_far_bg =BitmapFactory.decodeResource(activity.getResources(), R.drawable.ff1);
		tree_far_bg =BitmapFactory.decodeResource(activity.getResources(), R.drawable.ff2);
		
		// onDraw draws the 1 variant of each arrow while its button is pressed and the 0 variant
		// otherwise.
		btnL0 = BitmapFactory.decodeResource(activity.getResources(), R.drawable.arr_l1);
		btnL1 = BitmapFactory.decodeResource(activity.getResources(), R.drawable.arr_l0);
		
		btnR0 = BitmapFactory.decodeResource(activity.getResources(), R.drawable.arr_r1);
		btnR1 = BitmapFactory.decodeResource(activity.getResources(), R.drawable.arr_r0);
		
		btnU0 = BitmapFactory.decodeResource(activity.getResources(), R.drawable.arr_u1);
		btnU1 = BitmapFactory.decodeResource(activity.getResources(), R.drawable.arr_u0);
		
		menu = new Bitmap[2];
		menu[0] = BitmapFactory.decodeResource(this.getResources(), R.drawable.btn_menu0);
		menu[1] = BitmapFactory.decodeResource(this.getResources(), R.drawable.btn_menu1);
		
		run = new Bitmap[2];
		run[0] = BitmapFactory.decodeResource(this.getResources(), R.drawable.btn_play0);//暂停
		run[1] = BitmapFactory.decodeResource(this.getResources(), R.drawable.btn_play1);
		
		pause = new Bitmap[2];
		pause[0] = BitmapFactory.decodeResource(this.getResources(), R.drawable.btn_pause0);//播放
		pause[1] = BitmapFactory.decodeResource(this.getResources(), R.drawable.btn_pause1);
		
		sound = new Bitmap[2];
		sound[0] = BitmapFactory.decodeResource(this.getResources(), R.drawable.btn_sound0);//播放声音
		sound[1] = BitmapFactory.decodeResource(this.getResources(), R.drawable.btn_sound1);
		
		noSound = new Bitmap[2];
		noSound[0] = BitmapFactory.decodeResource(this.getResources(), R.drawable.btn_mute0);//静音
		noSound[1] = BitmapFactory.decodeResource(this.getResources(), R.drawable.btn_mute1);
		
		// Two road textures with different base colours, drawn on alternating rows by
		// makeRoadSide.
		roadImg = new Bitmap[2];
		MakeRoadA();
		MakeRoadB();
		
	}

	/**
	 * 释放图片资源
	 */
	public void unLoadingGameImage() {

		// Drops bitmap references so they can be collected; onDraw dereferences most of them, so
		// the draw thread must be stopped first. The button and menu bitmaps are kept.
		if(time !=null){
			for (int i = 0; i < time.length; i++) {
				time[i] = null;
			}
			time = null;
		}
		
		if(img_time_colon !=null){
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
		if(car_speed!=null){
			for (int i = 0; i < car_speed.length; i++) {
				car_speed[i] = null;
			}
			car_speed = null;
		}
		if(waringTyreWare!=null){
			waringTyreWare = null;
		}
		if(bottomBgBitmap!=null){
			bottomBgBitmap = null;
		}
		
		if(arr!=null){
			arr = null;
		}
		if(tyre_mask!=null){
			tyre_mask = null;
		}
		if(fuelbar!=null){
			fuelbar = null;
		}
		if(g_start!=null){
			for (int i = 0; i < g_start.length; i++) {
				g_start[i] = null;
			}
			g_start = null;
		}
		
		if(IMG_LIGHT!=null){
			IMG_LIGHT[0] = null;
			IMG_LIGHT[1] = null;
			IMG_LIGHT = null;
		}
		
		if(IMG_BAR_LEFT!=null){
			IMG_BAR_LEFT = null;
		}
		if(IMG_BAR_MID!=null){
			IMG_BAR_MID = null;
		}
		if(IMG_BAR_RIGHT!=null){
			IMG_BAR_RIGHT = null;
		}
		if(smoke!=null){
			for (int i = 0; i < smoke.length; i++) {
				smoke[i] = null;
			}
			smoke = null;
		}
		
		if(frameBuffer!=null){
			frameBuffer = null;
		}
		if(carImage !=null){
			for (int i = 0; i < carImage.length; i++) {
				carImage[i] = null;
			}
			carImage = null;
		}
		if(treeImg!=null){
			for (int i = 0; i < treeImg.length; i++) {
				treeImg[i] = null;
			}
			treeImg = null;
		}
		if(img_L1_tree!=null){
			for (int i = 0; i < img_L1_tree.length; i++) {
				img_L1_tree[i] = null;
			}
			img_L1_tree = null;
		}
		if(mountain_far_bg!=null){
			mountain_far_bg = null;
		}
		if(tree_far_bg!=null){
			tree_far_bg = null;
		}

		if(roadImg!=null){
			roadImg = null;
		}
		lap_num =0;
		 // Requests a collection once the references are gone.
		 System.gc();
	}

	/**
	 * 游戏的主要逻辑
	 * @param gameTime
	 */
	private int gameMoodInt;//游戏的状态
	/**
	 * Advances the race by one step only when at least 40 ms of game clock have passed since the
	 * last step. The first three steps only count gameFrameInt up, and the third records
	 * startTime; from then on all phase timing uses elapsed = gameTime - startTime.
	 */
	private void gameOperation(int gameTime) {

		if (isGameOver) {
			frameReady = false;
		}
	


		if (gameTime - lastFrameTime >= 40) {
			lastFrameTime = gameTime;

			if (gameFrameInt == 0) {
				
				gameFrameInt = 1;

			} else if (gameFrameInt == 1) {
				
				gameFrameInt = 2;

			} else if (gameFrameInt == 2) {
				startTime = gameTime;

				gameFrameInt = 3;

			} else {
				int elapsed = gameTime - startTime;

				// Phase 1 falls through to phase 0 and then to phase 2 in the same step, because
				// these are separate if statements; phase 2's timer then starts at 0.
				if (gamePhase == 1) {
					gamePhase = 0;
					// Grid positions are all ahead of the player's starting position of 20, so the
					// first rank computed is 9.
					otherCar_initPostion[0] = 2800;
					otherCar_initPostion[1] = 2300;
					otherCar_initPostion[2] = 2250;
					otherCar_initPostion[3] = 1760;
					otherCar_initPostion[4] = 1650;
					otherCar_initPostion[7] = 850;
					otherCar_initPostion[5] = 80;
					otherCar_initPostion[6] = 30;

					lapBonusTime = 235;
					remainTime = 365;
				}

				if (gamePhase == 0) {
					// Rank starts at 9 and drops by one for each of the eight opponents the player
					// has reached; the +20 counts a car as passed 20 units early. Example:
					// playerPos 900 passes the cars at 30, 80 and 850, giving rank 6.
					int newRank = 9;
					int playerPos = (distance >> 2) + 20;

					for (int carIndex = 0; carIndex < otherCar_initPostion_arr_length; ++carIndex) {
						if (playerPos >= otherCar_initPostion[carIndex]) {
							newRank--;
						}
					}

					this.rank = newRank;
					this.startLightCount = 0;
					this.gamePhase = 2;
					this.phaseStartTime = elapsed;
				}

				if (gamePhase == 2) {
				
					// One more light every 500 ms, five at 2500 ms; at 3500 ms phase 3 begins with
					// the count back at 0.
					if (elapsed - this.phaseStartTime > 3500) {
						startLightCount = 0;
						gamePhase = 3;
						phaseStartTime = elapsed;
					} else if (elapsed - phaseStartTime > 2500) {
						startLightCount = 5;
					} else if (elapsed - phaseStartTime > 2000) {
						startLightCount = 4;
					} else if (elapsed - phaseStartTime > 1500) {
						startLightCount = 3;
					} else if (elapsed - phaseStartTime > 1000) {
						startLightCount = 2;
					} else if (elapsed - phaseStartTime > 500) {
						startLightCount = 1;
					}
				}

				else if ((gamePhase == 3) || (gamePhase == 4) || (gamePhase == 5)) {
				
					// Each step adds a share of speed to the score: a fifth for CS.type 1 and 2, a
					// quarter otherwise.
					if ((CS.type == 1) || (CS.type == 2))
						score += (speed_num / 5);
					else {
						score = (score + speed_num / 4);
					}
					int newRank;
					if (gamePhase == 3) {
						if (elapsed - phaseStartTime > 500) {
							startLightCount = 6;
						}
						if (this.remainTime-- < 0)
							remainTime = 0;
						newRank = 9;
						int playerPos = (distance >> 2) + 20;

						for (int carIndex = 0; carIndex < otherCar_initPostion_arr_length; ++carIndex) {
							if (playerPos >= otherCar_initPostion[carIndex]) {
								--newRank;
							}

						}

						this.rank = newRank;
						// Keeps speed_num within the range of steerTable.
						if (speed_num > SPEED_MAX) {
							speed_num -= 1;
						}
						boolean topFlag = (this.UP | this.Left_Top | this.Right_Top);
						boolean downFlag = (this.DOWN | this.Right_Down | this.Left_Down);

						// Accelerating adds 1 per step below 10, then 1 every fourth step up to
						// SPEED_MAX, since accelTick must first pass 2. Braking takes 1 per step.
						// With neither held, speed falls by 1 every eighth step through decelTick.
						if (topFlag) {
							if (speed_num < 10)
								speed_num += 1;
							else if ((speed_num < SPEED_MAX) && (accelTick++ > 2)) {
								accelTick = 0;
								speed_num += 1;
							}
						} else if (downFlag) {
							if (speed_num > 0)
								speed_num--;
						} else if (decelTick++ > 6) {
							decelTick = 0;

							if (speed_num > 0)
								speed_num--;
						}
					} else if (speed_num > 0) {
						// In phases 4 and 5 the car coasts down one unit per step, and phase 6
						// starts once it stops.
						speed_num--;
					} else {
						phaseStartTime = elapsed;
						gamePhase = 6;
					}

					//拿到方向
					boolean leftFlag = (this.LEFT | this.Left_Top | this.Left_Down);
					boolean rightFlag = (this.RIGHT | this.Right_Top | this.Right_Down);

					// Left takes priority over right; with neither held, steerAmount returns
					// toward 0 one step at a time.
					if (leftFlag) {
						if (steerAmount > -6)
							steerAmount -= 1;
					} else if (rightFlag) {
						if (steerAmount < 6)
							steerAmount += 1;
					} else if (steerAmount > 0)
						steerAmount -= 1;
					else if (steerAmount < 0) {
						steerAmount += 1;
					}

					// Maps steerAmount -6..6 to car frames 0..6 using Java's truncating division:
					// -5 gives -2 + 3 = 1, and 1 gives 0 + 3 = 3.
					carFrame = ((steerAmount / 2) + 3);
					
					// The net sideways move is steering minus curve drift. Example at speed 35
					// with steerAmount 6 and rode_dx 60: steerTable[35] = 24 gives 24 * 6 / 4 =
					// 36, the drift is 60 * 35 / 60 = 35, so carX gains 1.
					int curveDrift = (rode_dx * speed_num / 60);
					int steer = (steerTable[speed_num] * steerAmount / 4);
					carX += (steer - curveDrift);
					int mapWidth = CS.screenWidth << 3;//地图界限

					// Reaching either edge clamps carX and, above speed 5, costs 2 speed and may
					// count tyre wear.
					if (carX < -mapWidth) {
						if (speed_num > 5)
						{
							speed_num -= 2;
							decideTyreWear_roadSize();
							
						}

						carX = (-mapWidth);
					} else if (carX > mapWidth) {
						if (speed_num > 5)
						{
							speed_num -= 2;
							decideTyreWear_roadSize();
							
						}

						carX = mapWidth;
					}
				

					cameraOffset = (-carX);
				} else if (gamePhase == 6) {
					// finish bonus by final rank
					if (elapsed - phaseStartTime > 2000) {
						// After 2 s stopped, the bonus is (9 - rank) * 100: 800 for first place
						// and 0 for ninth.
						phaseStartTime = elapsed;
						score += (9 - rank) * 100;
						if (rank == 1)
							gamePhase = 7;
						else
							gamePhase = 8;
					}
				} else if ((gamePhase == 7) && (elapsed - phaseStartTime > 5000)) {
					gamePhase = 8;
				}

				// Distance and span progress advance by speed on every step in every phase, so the
				// road keeps scrolling while the car coasts; the mountain scroll depends on both
				// curve and speed.
				distance += speed_num;
				roadOffset += speed_num;
				scrollOffset += (rode_dx * speed_num / 25);
				this.frameReady = true;
			}
		}
	}
	

	/**
	 * Paints the sky, ground and far mountains, then the road, cars and HUD in that order, so each
	 * layer covers the ones before it.
	 */
	private void paintGameThing(Canvas g) {

		// The sky moves only on even frames in the second half of each 1800-frame cycle, one unit
		// per call, bouncing between 0 and 450.
		if (frameCounter % 2 == 0 && frameCounter % 1800 > 900) {
			skyShift += skyShiftStep;

			if (skyShift >= 450)
				skyShiftStep = -1;
			else if (skyShift <= 0) {
				skyShiftStep = 1;
			}
		}

		int i;
		for (i = 0; i < 520; i++) {
			int a = 100 + i - skyShift / 6;
			int b = 170 + i / 3 - skyShift / 3;
			int c = 225 + i / 5 - skyShift / 2;

			// The colour is updated only when all three components are within 1..254; otherwise
			// the row reuses the last colour set, which keeps RGB from spilling between channels.
			if (a > 0 && a < 255 && b > 0 && b < 255 && c > 0 && c < 255) {	
				paint.setColor(RGB(a, b, c));
				
			}
			
			g.drawLine(0, i, CS.screenWidth, i, paint);
		}
		paint.setColor(RGB(86, 58, 28));
		paint.setStyle(Style.FILL);
		g.drawRect(0, 520, CS.screenWidth, 620, paint);
		// The offset is masked to 0..255 pixels and the image is drawn twice side by side, so the
		// scroll wraps every 256 pixels.
		int j = -((scrollOffset / 50) & 0xff);
		g.drawBitmap(mountain_far_bg,j , 454, paint);
		g.drawBitmap(mountain_far_bg, j+mountain_far_bg.getWidth(), 454, paint);
		paint.setColor(RGB(111, 85, 50));
		// Lighter lines every 4 pixels across the ground band from 520 to 620.
		for(i=520;i<620;i=i+4){
			paint.setStyle(Style.FILL);
			g.drawRect(0, i, CS.screenWidth, i + 1, paint);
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
	 * Shows the lap as the digit lap + 1, the xiegang image, then the digit 3.
	 */
	private void drawLap(Canvas g, int lap) {
		int init_x = 3;
		int init_y = 0;
		int dx = 0;
		int dy = 4;
		
		// lap_num reaches 3 when the race finishes; the clamp keeps the display at 3 of 3 and the
		// index within time.
		if (lap == 3)
			lap--;

		g.drawBitmap(lap_txt,init_x,init_y, paint);
		g.drawBitmap(xiegang,init_x + (lap_txt.getWidth()/ 2)-(xiegang.getWidth()/2),init_y+lap_txt.getHeight()+dy, paint);
		g.drawBitmap(time[lap + 1], init_x + (lap_txt.getWidth()/2)-(xiegang.getWidth()/2)-(time[lap + 1]. getWidth()+dx) ,init_y+lap_txt.getHeight()+dy, paint);
		g.drawBitmap(time[3], init_x + (lap_txt.getWidth() / 2)+(xiegang. getWidth()/2)+dx, init_y+lap_txt.getHeight()+dy, paint);
	
	}

	/**
	 * Shows the rank digit, the xiegang image and a 9 at the top right, and caches the score text
	 * until game over.
	 */
	private void drawPos(Canvas g, int fen) {
		int init_x =   CS.screenWidth-3;
		int init_y = 0;
		int dx = 0;
		int dy = 4;
	
		ImageAlign.drawBitmap_TR(g, pos_txt, init_x, init_y, paint);//名次			
		ImageAlign.drawBitmap_TR(g,xiegang,(init_x - (pos_txt.getWidth()/2)+xiegang.getWidth()/2),init_y+pos_txt.getHeight()+dy, paint);
		// time[rank] needs rank to be 0..9; gameOperation only produces 1..9.
		ImageAlign.drawBitmap_TR(g, time[9],(init_x - (pos_txt.getWidth()/2)+(xiegang.getWidth()/2)+(time[rank].getWidth()+dx)),init_y+pos_txt.getHeight()+dy, paint);
		ImageAlign.drawBitmap_TR(g, time[rank],(init_x - (pos_txt.getWidth()/2)-(xiegang.getWidth()/2)-dx),init_y+pos_txt.getHeight()+dy, paint);
		if (!this.isGameOver) {
			this.score_str = (""+fen);
		
		}
	}

	private void drawTime(Canvas g) {

		// Game-clock time since the go signal, paused time left out, shown as MM:SS with 90000 ms
		// per minute field and 1500 ms per second field. Example: 135000 ms gives 01:30. Both fields
		// stay within 0..59, so the string is always five characters, which onTouchEvent relies on.
		allTime = (int)(gameClockMs - currTime);
		String timeStr = "";
		int restTime = allTime % (3600000 + 1800000);
		int m = restTime / 90000;
		restTime = restTime % 90000;
		
		if (m < 10)
			timeStr = timeStr + "0" + m;
		else
			timeStr = timeStr + m;
		
		timeStr = timeStr + ":";
		int s = restTime / 1500;
		restTime = restTime % 1500;

		if (s < 10)
			timeStr = timeStr + "0" + s;
		else
			timeStr = timeStr + s;

		if (!isGameOver) {
			timeTakenStr = timeStr;
		}

		// Character i sits (2 - i) digit widths left of xx, with half the colon width subtracted
		// for i = 0 and 3 and added otherwise; xx moves 4 pixels right once the colon is drawn.
		int xx = CS.screenWidth/2;
		for (int i = 0; i < timeTakenStr.length(); i++) {
			if (timeTakenStr. charAt(i) == ':') {
				ImageAlign.drawBitmap_TH(g, img_time_colon,xx+2, TIME_Y+6, paint);
				xx += 4;
			} else {
				int indx = Integer.parseInt(timeTakenStr.charAt(i) + "");
				if(i%3==0){
					ImageAlign.drawBitmap_TH(g, time[indx],xx-img_time_colon.getWidth()/2-(2 - i)*time[0].getWidth(), TIME_Y, paint);
				}else{
					ImageAlign.drawBitmap_TH(g, time[indx],img_time_colon.getWidth()/2+xx-(2 - i)*time[0].getWidth(), TIME_Y, paint);
				}
			}
			
		}
	}

	/**
	 * 赛车的速度和速度值
	 * @param g
	 */
	private void drawCarSpeed(Canvas g) {
		int space = 4;
		// The gauge value is speed scaled to 0..31. Speed 35 gives 31, which becomes 310 after the
		// ×10 step and is split into the digits 3, 1 and 0.
		int j = (speed_num * 31 / SPEED_MAX);
		
		if (!this.isGameOver) {
			
			if (j * 10 < 1000)
				j *= 10;
			else {
				j = 999;
			}
			 int d1 = j / 100;
			 int d2 = j % 100;
		      
			 ImageAlign.drawBitmap_TH(g, car_speed[0], CS.screenWidth/2, SPEED_Y, paint);
			// The filled gauge image is clipped to a window that starts j / (width / 32) pixels
			// right of the gauge's left edge, so the window moves with speed.
			g.save();
			g.clipRect(CS.screenWidth/2-car_speed[0].getWidth()/2+j
					/ (car_speed[0].getWidth() / 32),
					SPEED_Y, 
					CS.screenWidth/2-car_speed[0].getWidth()/2+j
					/ (car_speed[0].getWidth() / 32)+car_speed[0].getWidth(),SPEED_Y + car_speed[0].getHeight());
			
			ImageAlign.drawBitmap_TH(g, car_speed[1], CS.screenWidth/2, SPEED_Y, paint);
			
			g.restore();
			// d1 is the hundreds digit, and d2 is then split into the tens and ones digits.
			ImageAlign.drawBitmap_TH(g, time[d1],CS.screenWidth/2-time[d1].getWidth()/2-time[d1].getWidth() - space,SPEEDNUMBER_Y, paint);
			d1 = d2 / 10;
			d2 = d2 % 10;
			ImageAlign.drawBitmap_TH(g, time[d1],CS.screenWidth/2-time[d1].getWidth()/2,SPEEDNUMBER_Y, paint);
		    ImageAlign.drawBitmap_TH(g, time[d2],CS.screenWidth/2+time[d2].getWidth()/2+space,SPEEDNUMBER_Y, paint);
			paint.setColor(Color.YELLOW);
			paint.setTextSize(CS.fontSize[CS.handNo]-8);
		    g.drawText(CS.MPH,CS.screenWidth/2+time[d2].getWidth()/2+8+time[d2].getWidth()+6,206, paint);

		}
	}

	/**
	 * 游戏下方的内容
	 * @param g
	 */
	private void drawBottmThing(Canvas g) {
		// Draws the bottom panel, one mask per tyre_over unit stepping left from x 428, the fuel
		// bar clipped to oil_over pixels, and the progress arrow capped at map_width.
		int i;
		g.drawBitmap(bottomBgBitmap, 0,CS.screenHeight - bottomBgBitmap.getHeight(), paint);

		for (i = 0; i < tyre_over; i++) {
			g.drawBitmap(tyre_mask, 428-tyre_mask.getWidth()*i-i*15, 753, paint);
		}
		
		g.save();
		// The clip width is oil_over, so 180 shows the whole bar and 0 shows none of it.
		g.clipRect(61, 761, 61+oil_over, 815+fuelbar.getHeight()- 54);
		g.drawBitmap(fuelbar, 61, 761, paint);
		g.restore();
		
		if (MathFP.toInt(arr_xFP) < map_width) {
			g.drawBitmap(arr, MathFP.toInt(arr_xFP), 720, paint);
		} else {
			g.drawBitmap(arr, map_width, 720, paint);
		}
	}
	
	
	

	/**
	 * Moves, blocks and draws the opponents, applies contact penalties to the player, then draws
	 * the player's car with its rumble and smoke. Opponent movement and base pace change once per
	 * draw call, not once per gameOperation step.
	 */
	private void drawCarThing(Canvas g) {
		int playerSegment = distance >> 2;
		// Player pace in opponent units: speed 35 gives 35 / 6 * 2 = 10 and speed 5 gives 0, which
		// is raised to 1 after the go signal so an opponent held behind a stopped player still
		// moves.
		int playerPace = speed_num / 6 * 2;
		int opponentPace;

		if ((playerPace == 0) && (startLightCount == 6)) {
			playerPace = 1;
		}

		// Opponents move and are drawn only in phases 2, 3 and 4.
		if ((gamePhase == 3) || (gamePhase == 4) || (gamePhase == 2)) {
			// The base pace rises by 1 every fourth call after the go signal, up to 8.
			if (otherCarAnimTick++ > 2) {
				otherCarAnimTick = 0;

				if ((otherCar_speedNum < 8) && (startLightCount == 6)) {
					otherCar_speedNum += 1;
				}
			}

			
			opponentPace = otherCar_speedNum;

			// Curves override the base pace: for CS.type 1 or 2, |rode_dx| over 90 gives 6 and
			// 51..90 gives 7; for other types they give 8 and 9.
			if ((CS.type == 1) || (CS.type == 2)) {
				if ((rode_dx <= 90) && (rode_dx >= -90)) {
					if ((rode_dx > 50) || (rode_dx < -50))
						opponentPace = 7;
				} else
					opponentPace = 6;
			} else if ((rode_dx <= 90) && (rode_dx >= -90)) {
				if ((rode_dx > 50) || (rode_dx < -50))
					opponentPace = 9;
			} else {
				opponentPace = 8;
			}

			

			for (int i = 0; i < otherCar_initPostion_arr_length; ++i) {
				int ahead = otherCar_initPostion[i] - playerSegment;
				int pace = opponentPace;

				// Only opponents 0..199 segments ahead are drawn. That range also keeps ahead*3
				// inside roadTable's 600 entries.
				if ((ahead >= 0) && (ahead < 200)) {
					int otherX = otherCarOffset[i];
					// relX is the opponent's offset from the player; within ±200 counts as the
					// same lane and 200..400 as the neighbouring one.
					int relX = otherX - carX;

					// Within 20 positions ahead, an opponent in the player's lane is held to the
					// player's pace, and one beside the player is also pushed 70 units outward.
					if (!isPause && ahead < 20) {
						if ((relX > -200) && (relX < 200))
							pace = playerPace;// 左右夹击，慢下来
						else if ((relX > -400) && (relX <= -200)) {// 相靠
							pace = playerPace;
							otherX -= 70;
						} else if ((relX >= 200) && (relX < 400)) {
							pace = playerPace;
							otherX += 70;
						}
					} else if (!isPause && (ahead >= 20) && (ahead < 30)) {
						// At 20..29 ahead the player pays instead: above speed 32 it loses 4,
						// above 24 it loses 2, and each loss counts toward tyre wear; an opponent
						// beside the player also pushes carX 70 units away.
						if ((relX > -200) && (relX < 200)) {
							if (speed_num > 32) {
								speed_num -= 4;
								decideTyreWear();
								
							} else if (speed_num > 24) {
								speed_num -= 2;
								decideTyreWear();
								
							}
						} else if ((relX > -400) && (relX <= -200)) {
							carX += 70;

							if (speed_num > 32) {
								speed_num -= 4;
								decideTyreWear();
								
							} else if (speed_num > 24) {
								speed_num -= 2;
								decideTyreWear();
								
							}
						} else if ((relX >= 200) && (relX < 400)) {
							carX -= 70;

							if (speed_num > 32) {
								speed_num -= 4;
								decideTyreWear();
								
							} else if (speed_num > 24) {
								speed_num -= 2;
								decideTyreWear();
								
							}
						}
					}

					int drift = otherCarDrift[i];

					// At ±900 the offset is clamped and the drift sign is turned back toward the
					// centre.
					if (otherX < -900) {
						otherX = -900;
						if (drift < 0) {
							drift = -drift;
						}

						otherCarDrift[i] = drift;
					}

					if (otherX > 900) {
						otherX = 900;

						if (drift > 0) {
							drift = -drift;
						}

						otherCarDrift[i] = drift;
					}

					// Drift applies only after the go signal and while the game is not paused.
					if (startLightCount == 6 && !isPause) {
						otherX += drift;
					}

					otherCarOffset[i] = otherX;

					// Example: ahead = 100 reads depth 8000 and curve factor 4900; y = 256000 /
					// 8000 + 250 = 282, and the size step is 1.
					int tableIndex = ahead * 3;
					int depth = roadTable[(tableIndex++)];
					int curveFactor = roadTable[(tableIndex++)];
					// The bend term is curveFactor * rode_dx / 256, so farther cars shift more on
					// a curve: 4900 * 60 >> 8 = 1148.
					int roadX = (cameraOffset + otherX + (curveFactor * rode_dx >> 8)) - 20;
					int imageStep = roadTable[(tableIndex++)];
					int y = cameraDistance / depth + 250;
					int x = (roadX << projectionShift) / depth+ CS.screenWidth/2;
					int imageBase = otherCarImageIndex[i];
					ImageAlign.drawBitmap_HV(g, carImage[(imageBase + imageStep)], x, y-PUBLIC_DY+25+300, paint);
					
				}

				// Every opponent advances unless paused, whether drawn or not. pace is the player's pace
				// for those being blocked.
				if (!isPause)
					otherCar_initPostion[i] += pace;
			}
		}
	
		// After the go signal, counts 5..10 alternate the car frame on each call and show smoke
		// while steering; reaching 10 wraps carMove to 0.
		if ((carMove >= 5) && (carMove <= 10) && (startLightCount >= 6)) {
			if (carMove == 10)
				carMove = 0;
			else {
				carMove += 1;
			}

			if (count == 1)
				count = 0;
			else {
				count = 1;
			}

			// Without a left input, a moving car alternates with carFrame - 1 when that is at
			// least 1; with a left input it alternates with carFrame + 1.
			if ((this.LEFT == false) && (this.Left_Top == false)) {
				if ((speed_num * 31 / SPEED_MAX) > 0) {
					if (count == 0)
						ImageAlign.drawBitmap_HB(g, carImage[carFrame], CS.screenWidth/2, CS.screenHeight+1-PUBLIC_DY-20, paint);
					else if (carFrame - 1 >= 1)
						ImageAlign.drawBitmap_HB(g, carImage[carFrame - 1], CS.screenWidth/2, CS.screenHeight+1-PUBLIC_DY-20, paint);
				} else {
					ImageAlign.drawBitmap_HB(g, carImage[carFrame], CS.screenWidth/2, CS.screenHeight+1-PUBLIC_DY-20, paint);
				}
			} else if (count == 0)
				ImageAlign.drawBitmap_HB(g, carImage[carFrame], CS.screenWidth/2, CS.screenHeight+1-PUBLIC_DY-20, paint);
			else {
				ImageAlign.drawBitmap_HB(g, carImage[carFrame + 1], CS.screenWidth/2, CS.screenHeight+1-PUBLIC_DY-20, paint);
			}

			// The smoke frame cycles 0..3 on every rumble call, whether smoke is drawn or not.
			if (smokeCount < smoke.length-1) {
				smokeCount += 1;
			} else {
				smokeCount = 0;
			}
			
			//转弯时冒烟
			int dy =-15;
			if ((RIGHT || LEFT || Left_Top || Right_Top)) {
				
				ImageAlign.drawBitmap_HB(g, smoke[smokeCount], CS.screenWidth/2, CS.screenHeight-5-dy-20, paint);
			}
		} else if ((carMove >= 0) && (carMove <= 5)) {
			// Counts 0..4 step up to 5 and stay there until the go signal opens the branch above.
			if (carMove < 5)
				carMove += 1;
			else {
				carMove = 5;
			}

			ImageAlign.drawBitmap_HB(g, carImage[carFrame], CS.screenWidth/2, CS.screenHeight-PUBLIC_DY-20, paint);
		} else {
			carMove += 1;
			
			ImageAlign.drawBitmap_HB(g, carImage[carFrame], CS.screenWidth/2, CS.screenHeight-PUBLIC_DY-20, paint);
		}
	}

	/**
	 * Draws the start gantry between the road edges xLSide and xRSide, shifted 275 pixels down: a
	 * top bar of mid pieces laid from both ends toward the middle, then seven post pieces stacked
	 * upward on each side.
	 */
	private void drawBar(Canvas g, int xLSide, int xRSide, int yRSide) {
		int dy = 275;
		int y0 = (yRSide - 30);// y of the lowest post piece
		int barH = IMG_BAR_LEFT.getHeight();
		int xl = xLSide + (IMG_BAR_LEFT.getWidth() - 6);
		int xr = xRSide - (IMG_BAR_LEFT.getWidth() + 6);

		int x1 = xl, x2 = xr, y;
		// The top bar sits seven piece heights above the lowest post piece.
		int TYSide = (y0 - 7 * barH);

		// top bar, drawn from both ends toward the middle
		while (true) {
			// Each pass moves both ends one piece height inward and stops once they cross, so the
			// ends may overlap in the middle.
			if (xl > xr) {
				break;
			}
			
			
			// draw mid part
				g.drawBitmap(IMG_BAR_MID,xr, (y = TYSide) + dy, paint);
				g.drawBitmap(IMG_BAR_MID, xl, y + dy, paint);
			xl += barH;
			xr -= barH;
			
		}

		
		for (int xx = 0; xx < 7; xx++) {
			g.drawBitmap(IMG_BAR_LEFT, x1, y0 + dy, paint);
			g.drawBitmap(IMG_BAR_RIGHT, x2, y0 + dy, paint);
			y0 -= barH;
		}
	}

	/**
	 * Draws four trees beside the gantry posts, using the same 275 pixel shift as drawBar.
	 */
	private void drawStartImages(Canvas g, int xLSide, int xRSide, int yRSide) {
		int dy=275;
		int dx = 0;
		int y0 = (yRSide - 30) + IMG_BAR_LEFT.getWidth();
		int xl = xLSide + (IMG_BAR_LEFT.getWidth() - 5);
		int xr = xRSide - (IMG_BAR_LEFT.getWidth() + 10);

		g.drawBitmap(treeImg[1], xl + 10-dx,y0 - 12 - treeImg[1].getHeight()+dy, paint);
		g.drawBitmap(treeImg[3], (xl - (treeImg[3].getWidth() / 2 + 3))-dx, y0 - treeImg[3].getHeight()+dy, paint);
		g.drawBitmap(treeImg[0], xr - 10,y0 - 13 - treeImg[0].getHeight()+dy, paint);
		g.drawBitmap(treeImg[1], xr + 15, y0 - 5 - treeImg[1].getHeight()+dy, paint);
	}

	private void MakeRoadB() {
		MakeRoad(1, 110, 121, 93, 107, 89, 56, 111, 83, 50);
	}

	private void MakeRoadA() {
		MakeRoad(0, 152, 121, 77, 105, 77, 45, 111, 83, 50);
	}

	
	/**
	 * Splits a colour built by RGB into colorRed, colorGreen and colorBlue; the & 0xff masks drop
	 * the alpha byte. Example: RGB(120, 131, 87) yields 120, 131 and 87.
	 */
	private void GetRGB(int col) {
		colorRed = (col >> 16) & 0xff;
		col = col - (colorRed << 16);
		colorGreen = (col >> 8) & 0xff;
		colorBlue = (col - (colorGreen << 8)) & 0xff;
	}

	
	/**
	 * Returns the magnitude of a random int scaled to 0..Bound; Bound itself comes out only for
	 * the largest magnitudes.
	 */
	private int Rand(int Bound) {
		long PreRand;
		long AuxVal;
		int i;
		try {
			PreRand = random.nextInt();
			if (PreRand < 0) {
				PreRand = -PreRand;
			}
			AuxVal = (Bound * PreRand / 0x7FFFFFFF);
			i = (int) AuxVal;
		} catch (Exception ex) {
			System.out.println("~~~~~~~~~Rand(int Bound)~~~~~~~~~" + ex);
			i = 0;
		}

		return i;
	}

	/**
	 * Builds an opaque ARGB int by addition, so each component must be 0..255 or it spills into
	 * the next channel; callers clamp first.
	 */
	int RGB(int r, int g, int b){
		return (0xFF000000 + (r<<16) + (g<<8) + b);
	}
	
	/**
	 * Renders one 1400 × 300 road texture: brown ground with lighter horizontal lines, a fan of
	 * lines forming the road surface, and nine-line edges on each side in the third colour.
	 */
	private void MakeRoad(int frame, int r1, int g1, int b1, int r2, int g2, int b2, int r3, int g3, int b3) {
		int color2, color3;
		int HalfRoad;
		Canvas h1 =null;
		if (roadImg[frame] == null) {
			roadImg[frame] = Bitmap.createBitmap(1400, 300, Bitmap.Config.RGB_565);
			h1 = new Canvas(roadImg[frame]);
		}
		
		System.out.println("~~~~~~~~ MakeRoad ~~~~~~~~~~~~1");

		// HalfRoad = 350 + 87 + 43 = 480, the road's half width at the bottom of the texture.
		HalfRoad = ((roadImg[frame].getWidth() >> 2) + (roadImg[frame].getWidth() >> 4) + (roadImg[frame].getWidth() >> 5));
		color2 = RGB(r1 + 10, g1 + 10, b1 + 10);
		color3 = RGB(r2, g2, b2);

		
		int color5;
		color5 = RGB(r3, g3, b3);

		
		int YSize = roadImg[frame].getHeight();
		int XSize = roadImg[frame].getWidth();

		int LocMinX = XSize >> 1;
		int LocMaxX = XSize >> 1;

		int xSide = 0;

		paint.setColor(RGB(86, 58, 28));
		paint.setStyle(Style.FILL);
		h1.drawRect(0, 0,XSize, YSize, paint);
				
		 int cr;
		 int cg;
		 int cb;
		GetRGB(color2);
		cr = colorRed;
		cg = colorGreen;
		cb = colorBlue;
		// Line spacing is Rand(3) + 2 pixels, so the stripes are irregular.
		for (int vx = 0; vx <= YSize;) {
			int r;
			int g ;
			int b;

			r = cr + (Rand(32) - 16);
			g = cg + (Rand(32) - 16);
			b = cb + (Rand(32) - 16);

			if (r > 255)
				r = 255;
			if (g > 255)
				g = 255;
			if (b > 255)
				b = 255;

			paint.setColor(RGB(111, 85, 50));
			paint.setStyle(Style.FILL);
			h1.drawRect(0, vx, XSize, vx + 1, paint);

			vx = vx + (Rand(3) + 2);
			LocMinX -= 2;
			LocMaxX += 2;
		}
		
		LocMinX = -HalfRoad;
		LocMaxX = HalfRoad;
		
		GetRGB(color3);
		cr = colorRed;
		cg = colorGreen;
		cb = colorBlue;
		// Each cx draws one line from near the centre at the top, cx / 16 out, to cx at the
		// bottom, so the road narrows toward the top.
		for (int cx = LocMinX; cx <= LocMaxX; cx++) {
			// Brightness falls with distance from the centre: cx = 0 adds 150, cx = ±300 adds 0,
			// and the edge at ±480 subtracts 90.
			int AuxCol = 150 - (Math.abs(cx) >> 1);
			int r, g, b;

			r = (Rand(16) - 8) + cr + AuxCol;
			g = (Rand(16) - 8) + cg + AuxCol;
			b = (Rand(16) - 8) + cb + AuxCol;

			if (r > 255)
				r = 255;
			if (g > 255)
				g = 255;
			if (b > 255)
				b = 255;

			if (r < 0)
				r = 0;
			if (g < 0)
				g = 0;
			if (b < 0)
				b = 0;

			
			paint.setColor(RGB(r, g, b));
			h1.drawLine((cx>>4)+(roadImg[frame].getWidth()>>1), 0, (roadImg[frame].getWidth()>>1)+cx, YSize,paint);
			
		}

		paint.setColor(color5);
		
		int x;
		// Nine lines per side, each one pixel wider at the bottom, form the road edges.
		for (x = 0; x < 9; x++) {
			
			
			h1.drawLine((XSize >> 1) - (HalfRoad >> 4), 0,(XSize >> 1) - HalfRoad - x, YSize, paint);
			h1.drawLine((XSize >> 1) + (HalfRoad >> 4), 0,(XSize >> 1) + HalfRoad + x, YSize, paint);
		}

		xSide = HalfRoad / 3;
	}

	/**
	 * 画路面
	 * @param g
	 */
	private void makeRoadSide(Canvas g) {
		// Runs once per frame: updates rode_dx from trackEvents, handles span and lap changes,
		// fills a routeBuffer slot when the segment changes, draws 20 road rows from far to near
		// with their scenery, then checks for the end of the race and draws or drops the start
		// lights.
		int segmentOffset = (distance >> 2) % 10;
		// Example: distance 1000 gives position 250, so segmentOffset is 0 and segmentIndex is 25.
		int segmentIndex = (distance >> 2) / 10;
		int curveIndex = trackIndex;

		// curveIndex reads two pairs: the current (position, curve) pair and the next one.
		int curveStart = trackEvents[(curveIndex++)];
		int curveStartDx = trackEvents[(curveIndex++)];
		int curveEnd = trackEvents[(curveIndex++)];
		int curveEndDx = trackEvents[(curveIndex++)];
		int curveLength = curveEnd - curveStart;
		int dxRange = curveEndDx - curveStartDx;
		int curveProgress = roadOffset >> 2;

		// rode_dx is interpolated linearly between the current (position, curve) pair and the next
		// one, using roadOffset/4 as the distance into the span. Example: between (1000, 0) and
		// (1200, 60), with curveProgress = 100, rode_dx = 0 + 60*100/200 = 30.
		rode_dx = (curveStartDx + dxRange * curveProgress / curveLength);

		if (curveProgress >= curveLength) {
			trackIndex += 2;

			// Each span moves the arrow 446 * 2 / 290 pixels, about 3.08, until it reaches
			// map_width.
			if (MathFP.toInt(arr_xFP) < map_width) {
				arr_xFP += MathFP.div( MathFP.mul(MathFP.toFP(map_width),MathFP.toFP(2)),MathFP.toFP(290) );
			}

			// roadOffset is kept in quarter units. Removing curveLength << 2 carries any overshoot into the
			// next span.
			roadOffset -= curveLength << 2;

			// Wrapping at index 78 means the last span used runs from 7600 to 7800, and the pairs
			// after it are read only as that span's end, so a lap is 39 spans.
			if (trackIndex == trackEvents.length - 24) {
				trackIndex = 0;
			}

			int nextCurveStart = trackEvents[trackIndex];

			// Span starts run from 0 to 7600 in steps of 200, and only 0 among them is a multiple
			// of 1560, so this fires once per lap on the wrap, adding lapBonusTime and counting
			// the lap.
			if ((nextCurveStart % 1560 == 0)
					&& ((gamePhase == 3) || (gamePhase == 4))) {
				remainTime += lapBonusTime;
				gamePhase = 3;

				if (nextCurveStart == 0)
					++lap_num;
			}
		}

		int k3 = 0;
		int l3 = 0;
		int i4 = 0;
		// Row index at which the start gantry is drawn.
		int l4 = (segmentIndex + 17) % 200;
		// Rows begin at entry segmentOffset of segmentTable, so the road moves smoothly between
		// whole segments.
		int j5 = segmentOffset * 4;
		int k5 = segmentIndex;
		int l5 = 0;

		// The body sets lastSegment to k5, and k5 never changes inside it, so the loop runs at
		// most once per call. It fills one ring slot whenever segmentIndex reaches a new value.
		for (; k5 != lastSegment;) {
			// routeBuffer is used as a ring of 32 slots of four ints each: kind, lateral offset,
			// flag and curve. The & 0x1f keeps the index within 0..127 of the 200-int array. The
			// slot written is one past slot segmentIndex, which the far row reads first.
			int j7 = ((k5 + 1 & 0x1f) * 4);

			// Reaching the end of routeTable starts another pass, with thresholds raised by 500.
			if ((routeIndex > 0) && (routeIndex % routeTable.length == 0)) {
				routeCount += 1;
				routeIndex = 0;
			}

			// Scenery appears once the segment passes the next threshold: the first triple (1, 1,
			// 1500) puts kind 1 at offset 1500 in the slot written at segment 2. Otherwise the
			// kind is 0 and the offset keeps its old value; at most one triple is used per
			// segment.
			if (k5 > routeTable[routeIndex] + routeCount * 500) {// 道路环境发生变化，比如转弯
				routeBuffer[(j7 + 1)] = routeTable[(routeIndex + 2)];
				l5 = routeTable[(routeIndex + 1)];
				routeIndex += 3;
			}

			routeBuffer[j7] = l5;

			// The flag is 666 when the slot is written on a curve sharper than ±20, and 0
			// otherwise.
			if ((rode_dx <= 20) && (rode_dx >= -20))
				routeBuffer[(j7 + 2)] = 0;
			else
				routeBuffer[(j7 + 2)] = 666;

			routeBuffer[(j7 + 3)] = rode_dx;
			lastSegment = k5;
		}	

		// Row 0 is the farthest and row 19 the nearest; each row reads the routeBuffer slot one
		// segment lower than the last, as k5 falls by one per row.
		for (int i5 = 0; i5 < 20; i5++) {
		
			int l6 = (k5 & 0x1f) << 2;
			
			int k7 = routeBuffer[(l6++)];
			
			int i8 = routeBuffer[(l6++)];
			l6++;
			int l8 = routeBuffer[(l6++)];
			// Row i5 uses segmentTable entry segmentOffset + 10 * i5, so rows are ten entries
			// apart.
			int i9 = segmentTable[(j5++)];

			// Lateral origin of this row: the camera shift plus the bend from the curve stored in
			// its slot, scaled by the row's curve factor.
			int j9 = cameraOffset
					+ (segmentTable[(j5++)] * l8 >> 8);
			int k9 = segmentTable[(j5++)];
			int l9 = segmentTable[j5];
			// Each row reads four values and then skips 37, so j5 advances 40 per row. j5 starts
			// at segmentOffset*4, at most 36, so the last read is 36 + 19*40 + 3 = 799, the
			// final index of segmentTable. Changing the row count or the stride needs this bound
			// checked again.
			j5 += 37;
			// Row y and road edges at ±1300 units. Example for the nearest row with segmentOffset
			// 0: depth 1630 gives y = 157 + 250 = 407, and edges about 408 pixels either side of
			// centre before the camera and bend shifts.
			int i10 = cameraDistance / i9 + 250;
			int j4 = (j9 - 1300 << projectionShift) / i9+ CS.screenWidth/2;
			int k4 = (j9 + 1300 << projectionShift) / i9+ CS.screenWidth/2;

			// A strip is drawn only when this row is lower on screen than the previous one; it is
			// centred on the previous row's edges, and the parity of this row's texture index
			// picks the road image.
			if ((i5 > 0) && (i10 > k3)) {
				
				paint.setColor(RGB(50,50,50));
				
				// With srcY = k3 - 248, the y that drawClipImage passes on works out to 508 for
				// every strip, so only the clip band and the horizontal centre change from row to
				// row.
				drawClipImage(g, roadImg[k9 % 2], l3+(i4-l3)/2,  k3, roadImg[0].getWidth(), i10 - k3, 0, k3-248, paint);
				
				// l4 = (segmentIndex + 17) % 200 falls within rows 0..19 only when segmentIndex mod 200 is
				// 183..199 or 0..2. At the start it is 0, so the gantry sits on row 17, and it comes back into
				// view every 200 segments.
				if (i5 == l4) {

					if (drawingStart || (lastSegment < 10))
						drawStartImages(g, l3, i4, k3);
					if (drawingStart && (i4 < 270))
						drawBar(g, l3, i4, k3);
					else {
						drawingStart = false;
					}
				}
			}

			// Once the arrow has moved past 0, the gantry is never drawn again.
			if (MathFP.toInt(arr_xFP) > 0) {
				drawingStart = false;
			}

			// This row's y and edges become the previous row for the next strip.
			k3 = i10;
			l3 = j4;
			i4 = k4;

			// Kinds 1, 2, 4 and 6 draw a treeImg sized by the row, and kind 3 draws an img_L1_tree
			// 10 pixels higher; the slot's offset moves the tree sideways before projection.
			if (k7 == 1) {
				j9 += i8;
				int j10 = (j9 << projectionShift) / i9+ CS.screenWidth/2;
				
				ImageAlign.drawBitmap_HB(g, treeImg[l9], j10, k3 - 45+20+300,
						paint);
				
			}

			if (k7 == 2) {
				j9 += i8;
				int k10 = (j9 << projectionShift) / i9+ CS.screenWidth/2;
			
				ImageAlign.drawBitmap_HB(g, treeImg[l9], k10, k3 - 45+20+300,
						paint);
			}

			if (k7 == 3) {
				j9 += i8;
				int l10 = (j9 << projectionShift) / i9+ CS.screenWidth/2;
				
				ImageAlign.drawBitmap_HB(g, img_L1_tree[l9], l10, k3 - 45+10+300, paint);
			}

			if (k7 == 4) {
				j9 += i8;
				int l10 = (j9 << projectionShift) / i9+ CS.screenWidth/2;
				ImageAlign.drawBitmap_HB(g, treeImg[l9], l10, k3 - 45+20+300,
						paint);
			}

			if (k7 == 6) {
				j9 += i8;
				int l10 = (j9 << projectionShift) / i9+ CS.screenWidth/2;
				ImageAlign.drawBitmap_HB(g, treeImg[l9], l10, k3 - 45+20+300,
						paint);
			}
			
			k5 = k5 - 1;
		}
		
	
		// The race ends after three laps once routeTable has been passed more than five times, or
		// when tyre wear reaches 4; phase 5 then lets speed run down.
		if (!isGameOver && (((lap_num == 3) && (routeCount > 5)) || tyre_over >= 4)) {
			gamePhase = 5;
			remainTime = 0;
			isGameOver = true;
		}

		// Until the go signal the lights are drawn and currTime follows gameClockMs, so drawTime
		// shows 00:00 until the race starts.
		if (startLightCount < 6) {
			paintLight(g);
			currTime = gameClockMs;
		} else {
			// After the go signal the light images are dropped; paintLight dereferences them, so
			// it can only run while startLightCount is below 6.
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
	
	

	/**
	 * Draws the start sign, the light frame and one lamp for each light counted, laid out
	 * according to CS.handNo.
	 */
	private void paintLight(Canvas g) {
		int i=0;

		// i is 0, so g_start[1] shows only while no light is lit.
		if (i >= startLightCount)
		{  
			g.drawBitmap(g_start[1],420, 495, paint);
			
		}else{  
		    g.drawBitmap(g_start[0], 416, 490, paint);
		}
		
		int frameX = 20;
		int frameY = 272;
		int lampX = 48;
		int lampY = 290;
		int dx = 0;
		switch (CS.handNo) {
		case 0:
			 frameX = 23;
			 frameY = 122;
			 lampX = 35;
			 lampY = 130;
			 dx = 36;
			break;
		case 1:
			 frameX = 36;
			 frameY = 137;
			 lampX = 53;
			 lampY = 147;
			 dx = 47;
			break;
			
		case 2:
		case 3:
			 frameX = 20;
			 frameY = 272;
			 lampX = 48;
			 lampY = 290;
			 dx = 80;
			break;

		default:
			break;
		}
		g.drawBitmap(IMG_LIGHT[1],frameX, frameY+0, paint);
		// Five lamp positions dx apart, of which the first startLightCount are drawn lit.
		for (int j8 = 0; j8 < 5; j8++) {
			
			if (j8 < this.startLightCount) {
				 g.drawBitmap(IMG_LIGHT[0],lampX, lampY+0, paint);
			}
			lampX += dx;
		}

	}
	
	/**
	 * Draws image 260 pixels lower than y - srcY, clipped to a band that starts at y + 260, is
	 * height + 150 pixels tall and is width + 150 wide.
	 */
	private void drawClipImage(Canvas g, Bitmap image, int x, int y, int width, int height,
			int srcX, int srcY, Paint paint) {

		g.save();
		g.clipRect(0, y - 40+300, width + 150, y - 40 + height + 300+150);
		ImageAlign.drawBitmap_TH(g, image, x - srcX, y - srcY - 40+300, paint);
		g.restore();
	}

	/**
	 * Called by the draw thread once per pass: updates the frame counters and fuel, paints the
	 * scene in phases 2..6, then the touch buttons, the tyre warning and the game-over overlay.
	 */
	@Override
	public void onDraw(Canvas g) {//游戏的绘制方
		
		if (gamecount < 2000) {
			gamecount += 1;
		} else {
			gamecount = 0;
		}
		// frameCounter rises on every second call and wraps after 2800; it drives the sky cycle.
		if (frameCounter > 2800)
			frameCounter = 0;
		else if (gamecount % 2 == 0) {
			frameCounter += 1;
		}
		// Fuel drops while the gauge reads 10 or more, that is speed 12 and up: one pixel every 70
		// calls for CS.type 0 and every 60 for types 1 and 2.
		if (!isPause && ((speed_num * 31 / SPEED_MAX) >= 10)) {
			switch (CS.type) {
			case 0:
				if ((gamecount % 70) == 0) {
					oil_over -= 1;
					
				}
				break;

			case 1:
				if ((gamecount % 60) == 0) {
					oil_over -= 1;
					
				}
				break;

			case 2:
				if ((gamecount % 60) == 0) {
					oil_over -= 1;
					
				}
				break;

			default:
				break;
			}
		}
		paint.setColor(Color.BLACK);
		paint.setStyle(Style.FILL);
		g.drawRect(0,0,CS.screenWidth,CS.screenHeight, paint);
		paint.setColor(Color.YELLOW);
		paint.setTextAlign(Align.CENTER);
		g.drawText(CS.LOADING, CS.screenWidth/2,CS.screenHeight/2, paint);
		
		if (frameReady) {
			
			g.drawBitmap(frameBuffer, 0, 0, paint);
		}
		if (gamePhase > 1 && gamePhase < 7) {
			paintGameThing(g);
		}
		
		// Touch button positions depend on CS.handNo; any other value keeps the previous
		// positions.
		switch(CS.handNo){
		case 0:
			lx =  140;
			ly  = 248;
		
			rx =212;
			ry = 248;
		
			ux =  170;
			uy =  221;
			break;
		case 1:
			 lx = 175;
			 ly  = 421;
		
			 rx =279;
			 ry = 419;
		
			 ux =  218;
			 uy =  377;
			break;
		case 2:
			lx = 231;
			ly  = 582;
		
			rx =402;
			ry = 582;
		
			ux =  274;
			uy =  516;
			break;
		case 3:
			lx = 231;
			ly  = 636;
		
			rx =402;
			ry = 636;
		
			ux =  274;
			uy =  570;
			break;
		}
		/*****************左键边*******************/
		if(isL){
			g.drawBitmap(btnL1, lx, ly, paint);
		}else{
			g.drawBitmap(btnL0, lx, ly, paint);
		}
		
		/*****************右边按钮*******************/
		if(isR){
			g.drawBitmap(btnR1, rx, ry, paint);
		}else{
			g.drawBitmap(btnR0, rx, ry, paint);
		}
		/*****************上边按钮*******************/
		if(isUp){
			g.drawBitmap(btnU1, ux, uy, paint);
		}else{
			g.drawBitmap(btnU0, ux, uy, paint);
		}
	
		g.drawBitmap(menu[menu_id],menu_x, menu_y, paint);
		
		if(isPause){
			g.drawBitmap(run[pause_id],run_x, run_y, paint);
		}else{
			g.drawBitmap(pause[play_id],run_x, run_y, paint);
		}
		
		if(MediaPlay.isPlaySound){
			g.drawBitmap(sound[sound_id],sound_x, sound_y, paint);
		}else{
			g.drawBitmap(noSound[noSound_id],sound_x, sound_y, paint);
		}
		
		
		// With two or more tyre units the warning blinks: it is hidden on calls where gamecount is
		// a multiple of 20, which count waringCount, and after four such calls it stays hidden
		// until the next tyre hit resets the count.
		if (frameReady && tyre_over >= 2) {
			if (gamecount % 20 != 0) {
				if (waringCount < 4) {
					ImageAlign.drawBitmap_HV(g, waringTyreWare, CS.screenWidth/2, (CS.screenHeight/2-10), paint);
				}
			} else
				waringCount++;

			
		}

	
		if (isGameOver) {// 游戏结束
		
			ImageAlign.drawBitmap_HB(g, gameover_img, CS.screenWidth/2, CS.screenHeight/2, paint);
			ImageAlign.drawBitmap_TR(g, btn_cotinue[continue_count], CS.screenWidth/2, CS.screenHeight, paint);

		}
	}

	/**
	 * Counts a contact; tyre_over follows tyre_hit_count / 4 until it reaches 4, so 9 hits give 2
	 * and show the warning.
	 */
	private void decideTyreWear() {
		waringCount = 0;

	
		tyre_hit_count++;

		if (tyre_over < 4)
			tyre_over = tyre_hit_count / 4;
	}
	
	
	/**
	 * Counts an edge hit only when the gauge reads 20 or more, that is speed 23 and up.
	 */
	private void decideTyreWear_roadSize() {
		waringCount = 0;

		if ((speed_num * 31 / SPEED_MAX) >= 20) {
			tyre_hit_count++;
		}
		
		if (tyre_over < 4)
			tyre_over = tyre_hit_count / 4;
	}
	/**
	 * Wall-clock time of the last game-clock update.
	 */
	public long lastTickMillis;
	/**
	 * Adds the wall-clock time since the last call to gameClockMs, then runs the game step with
	 * the new clock.
	 */
	private void doGameOperation() {
        long now = System.currentTimeMillis();
        int delta = (int)(now - lastTickMillis);

        // gamerun skips this method while paused, so the gap can be long on resume; the cap stops
        // the clock from jumping more than 500 ms.
        if (delta > 500) delta = 500;
       gameClockMs += delta;
        lastTickMillis = now;
     gameOperation(gameClockMs);
        
    }
	/**
	 * Runs the update only when not paused and gameMoodInt is 1, which the constructor sets.
	 */
	private void gamerun(){
		if(!isPause&&gameMoodInt==1) {
			doGameOperation();
			
		
		}
	}
	/**
	 * Direction inputs read by gameOperation; onTouchEvent sets only UP, LEFT and RIGHT.
	 */
	private boolean Left_Top, UP,  Right_Top;
	private boolean LEFT, RIGHT;
	private boolean Left_Down,  Right_Down, DOWN;
	/**
	 * 游戏中触屏
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// A press highlights a button or sets a direction, and a release acts on the button and
		// clears the direction. Hit tests are tried in the order menu, play/pause, sound, up,
		// left, right, so only the first match counts.
		int x = (int) event.getX();
		int y = (int) event.getY();
		// 按下屏幕
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			int dx = 0;
			int dy = 0;
		
			if (isGameOver) {

				
				// While the game is over, only the continue image reacts to a press.
				if (y > CS.screenHeight - btn_cotinue[0].getHeight()//继续游戏
						&& x > CS.screenWidth / 2
								- btn_cotinue[0].getWidth() / 2
						&& x < CS.screenWidth / 2
								+ btn_cotinue[0].getWidth() / 2) {
					continue_count = 1;
				}

			}else{
				/*******************触屏试的游戏菜单状态*******************/
				if(x>menu_x 
						&& x<menu_x+menu[0].getWidth()
						&& y>menu_y 
						&& y<menu_y+menu[0].getHeight()){
					menu_id = 1;//菜单
				
				}else if(x>run_x 
						&& x<run_x+run[0].getWidth()
						&& y>run_y 
						&& y<run_y+run[0].getHeight()){
					if(isPause){
					pause_id = 1;//暂停
					}else{
						play_id=1;//播放
					}
				}else if(x>sound_x 
						&& x<sound_x+sound[0].getWidth()
						&& y>sound_y 
						&& y<sound[0].getHeight()){
					if(MediaPlay.isPlaySound){
						sound_id = 1;
					}else{
						noSound_id = 1;
					}
				}else if(y>(uy-dy) 
						&& y<(uy+btnU0.getHeight())//往上键
						&& x>ux
						&& x<ux+btnU0.getWidth()){
						isUp = true;
					 	UP = true;
				}else if(y>ly 
						&& y<CS.screenHeight//向左键
						&& x>lx+0
						&& x<lx+btnL0.getWidth()+dx){
					// Left and right also set UP, so steering by touch always accelerates.
					isL = true;
				 	LEFT = true;
				 	UP = true;
				}else if(y>ry 
						&& y<CS.screenHeight
						&& x>rx-dx
						&& x<CS.screenWidth){
					isR = true;
					RIGHT = true;
				 	UP = true;
				}
			}
		}
	
		
		// 释放屏幕
		if (event.getAction() == MotionEvent.ACTION_UP) {
			int dx = 0;
			int dy = 0;
			// On any release during game over, on the continue button or not, the results are
			// copied to CS and a message with arg1 = 1 is sent to the activity's handler.
			if (isGameOver) {

				if (y > CS.screenHeight - btn_cotinue[0].getHeight()//继续游戏
						&& x > CS.screenWidth / 2
								- btn_cotinue[0].getWidth() / 2
						&& x < CS.screenWidth / 2
								+ btn_cotinue[0].getWidth() / 2) {

					continue_count = 0;
					
				}
				CS.timeStr =timeTakenStr;
				CS.rankStr = ""+rank;//名次
			
	
				
				// Keeps the last five characters, the MM:SS form that drawTime produces.
				CS.timeStr = CS.timeStr.substring((CS.timeStr.length())-5, CS.timeStr.length());
			
				
				// score_str is set by drawPos, so at least one scene frame must have been painted
				// before this runs.
				CS.allscores =  Integer.parseInt(score_str);
			
				
				Message ms = new Message();
				ms.arg1 = 1;
				
				activity.handler.sendMessage(ms);
			}else{// 第定屏幕按钮处理事件
				/*******************触屏试游戏菜单状态*******************/
				if(x>menu_x 
						&& x<menu_x+menu[0].getWidth()
						&& y>menu_y 
						&& y<menu_y+menu[0].getHeight()){
					
					activity.showExitToMenuDialog();
				
				}else if(x>run_x 
						&& x<run_x+run[0].getWidth()
						&& y>run_y 
						&& y<run_y+run[0].getHeight()){
					
					// Releasing on the play/pause button toggles isPause, which stops gamerun's
					// updates, opponent movement and fuel use.
					if(isPause){
					isPause = false;//播放
					}else{
						isPause = true;//暂停
					}
				}else if(x>sound_x 
						&& x<sound_x+sound[0].getWidth()
						&& y>sound_y 
						&& y<sound[0].getHeight() ){
					
					if(MediaPlay.isPlaySound){
						MediaPlay.isPlaySound = false;//暂停音乐
					}else{
						MediaPlay.isPlaySound = true;
					}
				}
				// Pressed looks are reset on every release, wherever it lands.
				menu_id = 0;//菜单
				if(isPause){
				pause_id = 0;//暂停
				}else{
					play_id=0;//播放
				}
				
				if(MediaPlay.isPlaySound){
					sound_id = 0;//播放声音
				}else{
					noSound_id = 0;//静音
				}
				// Each release clears only one direction, checked in the order up, left, right.
				if(isUp){//往上键
						isUp = false;
					 	UP = false;
				}else if(isL){//向左键
					isL = false;
				 	LEFT = false;
				 	UP = false;
				}else if(isR){
					isR = false;
					RIGHT = false;
				 	UP = false;
				}
				}
			
			}

		return true;
	}

	/**
	 * Layout uses CS.screenWidth and CS.screenHeight, so size changes are not handled here.
	 */
	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		
		
	}

	/**
	 * Starts a new draw thread for each new surface.
	 */
	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		thread = new ThreadDraw();
		thread.setIsRun(true);
		thread.start();
		
	}

	/**
	 * Stops the loop and waits for the thread to finish, retrying if interrupted, so no frame is
	 * drawn after the surface is gone.
	 */
	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		thread.setIsRun(false);
		boolean retry = true;
		while (retry) {
			try {
				thread.join();
				retry = false;
			} catch (InterruptedException e) {
			}
		}
		if(thread!=null){
			thread = null;
		}
	}		

	ThreadDraw thread ; 
	/**
	 * Each pass locks the canvas, runs gamerun and onDraw under the holder's lock, starts or stops
	 * sound, posts the canvas, then sleeps.
	 */
	class ThreadDraw extends Thread {

		/**
		 * volatile so that setIsRun(false), called from surfaceDestroyed, is seen by the loop.
		 */
		private volatile boolean isRun;

		public void setIsRun(boolean isRun) {
			this.isRun = isRun;
		}

		@Override
		public void run() {
			Canvas c = null;
			while (isRun) {
				c = null;
				try {
					// lockCanvas can return null, for example before the surface is ready; the
					// update still runs but nothing is drawn.
					c = getHolder().lockCanvas(null);
					synchronized (getHolder()) {

						gamerun();
						if (c != null)
							onDraw(c);
				
						if (MediaPlay.isPlaySound) {
							MediaPlay.playSound(activity);
						}else{
							MediaPlay.stopSound();
						}
					}
				} finally {
					// Posting in finally releases the canvas even when the frame throws.
					if (c != null) {
						getHolder().unlockCanvasAndPost(c);
					}
				}
			
				// gameOperation's 40 ms steps follow the game clock, but opponent movement and
				// fuel use follow the number of loop passes, so they depend on this delay.
				try {
					Thread.sleep(CS.THREAD_SLEEP_DELAY);
				} catch (Exception e) {
				}
			}
		}
	}

	
	

}
