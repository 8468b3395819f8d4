/*
 * Runs a pseudo-3D lap race on a SurfaceView, projecting road rows, scenery and opponents through
 * precomputed depth tables. surfaceCreated starts ThreadDraw, whose loop calls gamerun for one
 * logic update and then onDraw under the holder lock, while onTouchEvent on the UI thread sets the
 * flags that loop reads. gameOperation moves speed, steering and the gameState machine on fixed 40
 * ms steps of gameTime. Opponent movement, contact, tyre wear, lap counting and the game-over
 * checks happen during drawing, in drawCarThing and makeRoadSide. At game over a release copies
 * time, rank and score into CS and messages the activity's handler.
 */
package mobi.evvivia.frame.game.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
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

public class GameScreen_480 extends SurfaceView implements SurfaceHolder.Callback
{

	public final String LOG = "GameScreen";
	/**
	 * Channel outputs of GetRGB. MakeRoad copies them right after each call, so another GetRGB
	 * call in between would overwrite them.
	 */
	int tmpR;
	int tmpG;
	int tmpB;
	public final int PUBLIC_DY = 65;
	/**
	 * Screen y of the speed gauge image; TIME_Y and SPEEDNUMBER_Y below place the race clock
	 * digits and the speed digits.
	 */
	private final int SPEED_Y = 40;
	private final int TIME_Y = 80;
	private final int SPEEDNUMBER_Y = 110;
	/**
	 * Full fuel bar width in pixels. drawBottmThing clips the bar to oil_over pixels from x 41,
	 * and onDraw lowers oil_over one pixel at a time.
	 */
	private final int oil_fill = 121;
	/**
	 * Largest x, in pixels, at which drawBottmThing draws the track progress arrow; the arrow
	 * stops there however far arr_xFP climbs.
	 */
	private final int map_width = 298;
	/**
	 * Top speed reached by accelerating. speed_num stays in 0..35, matching the 36 entries of
	 * speedCurve it indexes. Readouts scale it as speed_num * 31 / SPEED_MAX, so 35 reads as 31.
	 */
	private final byte SPEED_MAX = 35;
	/**
	 * Progress arrow x. The constructor turns -3 into a MathFP fixed-point value, and makeRoadSide
	 * adds about 2 pixels on each track pair crossing.
	 */
	private int arr_xFP = -3;
	/**
	 * Vertical offset added to the horizon, scenery, road strips and opponent cars, so changing it
	 * moves the whole scene.
	 */
	private int all_y = 105;
	public int oil_over = oil_fill;
	
	/**
	 * gamerun runs logic only while this is 1; the constructor sets it.
	 */
	private int gameMoodInt;
	/**
	 * gameTime as it stood while the start lights last showed. drawTime subtracts it, so the race
	 * clock starts at zero when startLights reaches 6.
	 */
	private long currTime = 0L;

	/**
	 * Eight direction flags read by gameOperation in groups: any ..._Top flag or UP accelerates,
	 * any ..._Down flag or DOWN brakes, and any flag naming a side steers that way. onTouchEvent
	 * sets UP, LEFT and RIGHT.
	 */
	private boolean DOWN;
	private boolean Right_Down;
	private boolean Left_Down;
	private boolean RIGHT;
	private boolean LEFT;
	private boolean Right_Top;
	private boolean UP;
	private boolean Left_Top;

	// 分数
	private int score;
	/**
	 * Coasting counter: with neither pedal group pressed, speed drops by one on every eighth 40 ms
	 * step.
	 */
	private int steerTick;
	/**
	 * Index of the next unread triple in routeData. makeRoadSide moves it by 3 and wraps it to 0
	 * at the array's end.
	 */
	private int routeIndex;
	/**
	 * Counts drawn frames so otherCar_speedNum grows by one every fourth frame.
	 */
	private int otherCarTick;
	/**
	 * Segment number whose scenery slot was last filled; a new segment number triggers the next
	 * ring write in makeRoadSide.
	 */
	private int lastSegment;
	/**
	 * Base distance each opponent advances per drawn frame, ramping from 0 to 8 after the lights
	 * go out.
	 */
	private int otherCar_speedNum;
	/**
	 * Phase counter for the player car's bounce and smoke cycle in drawCarThing.
	 */
	public int carMove = 0;

	public boolean isPause;

	/**
	 * Total distance travelled. trackPos >> 2 is the unit shared with opponent positions, and each
	 * ten of those units is one scenery segment.
	 */
	private int trackPos;
	/**
	 * Distance into the current trackData pair; makeRoadSide subtracts 800 when a 200-unit pair is
	 * passed.
	 */
	private int roadPos;
	/**
	 * Even index into trackData of the pair the car is in. It steps by 2 and returns to 0 when it
	 * reaches 78.
	 */
	private int roadIndex;
	private int speed_num;
	/**
	 * Race state: 1 places the opponents, 0 ranks the grid, 2 runs the lights, 3 races, 5 coasts
	 * to a stop after game over, 6 waits to score the finish, 7 holds a win for 5 s, and 8 comes
	 * last.
	 */
	private int gameState;
	/**
	 * Value of timeFromStart when the current gameState began; the timed states measure from it.
	 */
	private int stateStartTime;
	/**
	 * gameTime of the last logic step, used to space steps 40 ms apart.
	 */
	private int lastTickTime;
	/**
	 * Counts the first logic steps; the race logic runs from the fourth step on.
	 */
	private int gameFrameInt;
	/**
	 * Set after each full logic step; onDraw draws backBuffer and the tyre warning only while it
	 * holds.
	 */
	private boolean frameReady;
	/**
	 * gameTime at the third logic step; timeFromStart counts from here.
	 */
	private int startTime;
	/**
	 * Parallax offset, grown each step by curve times speed / 25. The far mountain and tree layers
	 * scroll at 1/50 and 1/30 of it.
	 */
	private int scrollX;
	private Bitmap bottomBg;
	private Bitmap arr;
	private Bitmap tyre_mask;
	private Bitmap fuelbar;
	private Bitmap[] car_speed;
	private Bitmap[] time;
	private Bitmap img_time_colon;
	private Bitmap lap_txt;
	private Bitmap pos_txt;
	private Bitmap xiegang;
	Bitmap IMG_BAR_LEFT;
	Bitmap IMG_BAR_MID;
	Bitmap IMG_BAR_RIGHT;
	private Bitmap[] smoke;
	private Bitmap[] treeImg;
	private Bitmap[] img_L1_tree;
	private Bitmap[] g_start;
	private Bitmap[] btn_cotinue;
	private Bitmap gameover_img;
	private Bitmap tree_far_bg;
	private Bitmap[] IMG_LIGHT;
	private int IMG_LIGHT_X;
	private Bitmap mountain_far_bg;
	private Bitmap waringTyreWare;
	/**
	 * Screen-sized bitmap that onDraw draws over the loading text once frameReady is set.
	 */
	private Bitmap backBuffer;
	/**
	 * Shared sprite table. Slots 0..6 hold the player car's steering frames for the chosen car
	 * type, and slots 7..11, 72..76 and 77..81 hold three opponent models at five sizes each. The
	 * other slots stay null and are not indexed by this class.
	 */
	public static Bitmap[] carImage;
	/**
	 * Number of opponents, 8, cached for the ranking and opponent loops.
	 */
	private int otherCar_initPostion_arr_length;
	/**
	 * Lit lamp count 0..5 during the countdown. 6 means the race is under way, which starts
	 * opponent movement and releases the light images.
	 */
	public int startLights;
	/**
	 * Completed laps. makeRoadSide adds one at each wrap of the track, and drawLap shows it as
	 * lap_num + 1 of 3, capped at 3.
	 */
	public int lap_num;
	/**
	 * Race position 1..9: 9 minus the number of opponents at or behind the player.
	 */
	private int rank;
	/**
	 * Player's lateral position in road units, kept within ±2400 by gameOperation.
	 */
	private int carX;
	/**
	 * Set to -carX on each race step. It shifts road rows and opponents the opposite way to the
	 * car.
	 */
	private int roadOffset;
	/**
	 * Steering amount -6..6, moved by one per step. carFrame = steer / 2 + 3 picks player frame
	 * 0..6, and 3 is straight ahead.
	 */
	private int steer;
	private int carFrame;
	/**
	 * Counts steps so that acceleration above speed 10 adds one every fourth step.
	 */
	private int speedTick;
	/**
	 * Road curve at the car, interpolated from trackData in makeRoadSide. It bends road rows and
	 * opponents, pushes the car sideways and changes the opponents' step on sharp curves.
	 */
	private int rode_dx;
	/**
	 * Opponent distances in trackPos >> 2 units. This value minus the player's gives how far ahead
	 * each car is.
	 */
	private int[] otherCar_initPostion;
	private String score_str;
	/**
	 * Per-frame lateral drift of each opponent; its sign flips when the car reaches ±900.
	 */
	private int[] otherCarDrift;
	private int[] otherCarX;
	/**
	 * First carImage slot of each opponent's model; the depth size 0..4 is added to it.
	 */
	private int[] otherCarImageBase;
	private int[] routeData;
	/**
	 * Ring of 32 slots of four ints, indices 0..127, built in makeRoadSide; only the first 128 of
	 * the 200 entries are used.
	 */
	private int[] routeSegments;
	/**
	 * Number of times routeData has been read to its end; each pass adds 500 to the segment
	 * numbers of the triples.
	 */
	private int routeCount = 0;
	/**
	 * Opponent projection rows of three ints each, ordered near to far: row 0 is at depth 1000.
	 */
	private int[] roadTable;
	/**
	 * The two road textures from MakeRoadA and MakeRoadB; road rows pick between them by roadFrame
	 * % 2.
	 */
	Bitmap[] roadImg;
	private int[] trackData;
	/**
	 * Road projection rows of four ints each, ordered far to near: row 0 is at depth 14930 and row
	 * 199 at depth 1000.
	 */
	private int[] projTable;
	/**
	 * Whether the start gantry is still drawn. makeRoadSide clears it once the gantry reaches x
	 * 270 or the arrow passes x 0.
	 */
	boolean drawingStart = true;
	Random random = new Random();
	
	ThreadDraw thread;
	/**
	 * Sky colour shift in 0..450, bounced by skyShiftStep; larger values darken every channel of
	 * the sky gradient.
	 */
	int skyShift = 0;
	int skyShiftStep = 1;
	public boolean isGameOver = false;
	/**
	 * Projection constant 500 << 9 = 256000. Screen y = perspectiveK / depth + 250, so depth 1000
	 * gives 506 and depth 14930 gives 267.
	 */
	private int perspectiveK;
	/**
	 * Frame counter wrapping 0..2000; fuel burn and the tyre warning blink are timed on it.
	 */
	private int gamecount;
	/**
	 * Counts warning blink cycles. The tyre warning shows while this is below 4, and each new tyre
	 * hit resets it.
	 */
	private int waringCount;
	private GameScreenActivity activity;
	/**
	 * 0 or 1, picking the normal or pressed continue button image.
	 */
	private int continue_count;
	/**
	 * Steering response per speed, indexed by speed_num.
	 */
	private int speedCurve[];

	/**
	 * Game clock in ms. It grows only while not paused, by at most 500 per loop pass.
	 */
	public int gameTime;
	/**
	 * Fixed-point shift of the projection: screen x = (roadX << 9) / depth + half the screen
	 * width.
	 */
	private static int fpShift = 9;
	/**
	 * Added to bonusTime at each lap wrap; bonusTime itself counts down by one per race step.
	 */
	private int bonusStep;
	private int bonusTime;

	public Bitmap btnR1;
	public Bitmap btnL1;
	public Bitmap btnU1;
	public Bitmap btnR0;
	public Bitmap btnL0;
	public Bitmap btnU0;
	/**
	 * Drive button positions, set on every draw from CS.handNo; the touch hit tests read them.
	 */
	public int leftBtnX;
	public int leftBtnY;
	public int rightBtnX;
	public int rightBtnY;
	public int upBtnX;
	public int upBtnY;

	public Paint paint;

	/**
	 * Wall-clock ms of the last gameTime update.
	 */
	public long lastFrameMillis;

	/**
	 * Race clock text mm:ss. It is frozen at game over and handed to CS.timeStr.
	 */
	private String timeTakenStr = "00:00";
	int allTime;

	/**
	 * Smoke frame index, cycling 0..3.
	 */
	private int smokeCount = 0;

	int frameCounter;

	/**
	 * Contact count. Every four hits add one worn tyre to tyre_over, which stops rising at 4.
	 */
	public int tyre_hit_count;
	/**
	 * Worn tyres 0..4: each is drawn as a mask, two or more show the warning, and 4 ends the race.
	 */
	public int tyre_over;

	/**
	 * Pressed state of the left, right and up buttons, used for their images and to match the
	 * release.
	 */
	public boolean isL;public boolean isR;public boolean isUp;
	/**
	 * Top bar buttons for menu, play/pause and sound. The *_id fields pick the normal image (0) or
	 * the pressed one (1).
	 */
	public int menu_x;public int menu_y;public int menu_id;
	public Bitmap[] menu;
	public int run_x;public int run_y;private int play_id;public int pause_id;
	public Bitmap[] run;
	public Bitmap[] pause;
	public int sound_x;public int sound_y;private int sound_id;private int noSound_id;
	public Bitmap[] sound;
	public Bitmap[] noSound;

	/**
	 * Builds the tables, loads the images, lays out the top buttons and resets the race.
	 * loadingGameImage must follow the Paint creation, as MakeRoad draws with it, and the button
	 * layout must follow loadingGameImage, as it reads image widths.
	 */
	public GameScreen_480(GameScreenActivity activity)
	{
		super(activity);

		// pairs of [position][curve]
		trackData = new int[]
		{
				0, 0, 200, 0,
				400, 0, 600, 0,
				800, 0, 1000, 0,
				1200, 60, 1400, -60,
				1600, 0, 1800, 0,
				2000, 70, 2200, 70,
				2400, 0, 2600, 0,
				2800, 0, 3000, 90,
				3200, 90, 3400, 40,
				3600, 0, 3800, 0,
				4000, 110, 4200, 110,
				4400, 0, 4600, 0,
				4800, 70, 5000, 70,
				5200, 0, 5400, 0,
				5600, -40, 5800, -40,
				6000, 0, 6200, 0,
				6400, 0, 6600, 0,
				6800, 0, 7000, 0,
				7200, -60, 7400, 60,
				7600, 0, 7800, 0,
				8000, 0, 8200, 0,
				8400, 0, 8600, 0,
				8800, 0, 9000, 90,
				9200, 80, 9400, 70,
				9600, 60, 9800, 0,
				10000, 0
		};

		// triples of [segment][scenery type][x offset]
		routeData = new int[]
		{ 
				1, 1, 1500,  
				1, 2, 2000,
				1, 2, -2000,
				2, 6, -1500, 
				4, 1, 1500,  
				4, 2, 2000,
				4, 6, -1500, 
				5, 2, -2000,
				10, 2, 2000,
				9, 6, -1500, 
				11, 2, -2000,
				14, 1, 1500,  
				15, 2, 2000,
				15, 2, -2000,
				16, 3, -1500, 
				25, 1, 1500,  
				26, 2, 2000,
				26, 4, -1500, 
				28, 2, -2000,
				35, 2, 2000,
				36, 3, -1500, 
				38, 2, -2000,
				45, 2, 2000,
				46, 1, 1500, 
				50, 2, -2000,
				51, 2, 2000,
				54, 2, -2000,
				54, 2, 2000,
				60, 3, -1500,
				63, 4, -1500, 
				64, 2, 2000,
				67, 3, -1500, 
				70, 2, -2000,
				75, 2, 2000,
				77, 2, -2000,
				80, 2, -2000,
				80, 2, 2000,
				84, 2, -2000,
				88, 2, 2000,
				88, 2, -2000,
				95, 2, -2000,
				95, 2, 2000,
				99, 2, -2000,
				100, 2, 2000,
				110, 2, 2000,
				110, 3, -1500,
				115, 3, -1500,
				120, 3, -1500, 
				125, 3, -1500,
				130, 3, -1500,
				135, 4, -1500,
				135, 2, 2000, 
				136, 2, -2000,
				140, 2, -2000,
				140, 2, 2000,
				150, 2, 2000, 
				152, 2, 2000,
				155, 3, -1500,
				157, 3, -1500,
				160, 4, 1500,  
				162, 4, -1500,
				165, 2, 2000,
				167, 2, -2000,
				170, 3, -1500,
				175, 1, 1500,  
				178, 2, 2000,
				185, 2, -2000,
				190, 2, 2000,
				193, 4, -1500,
				193, 1, 1500, 
				196, 6, -1500,
				197, 2, 2000,
				200, 2, 2000, 
				200, 2, -2000,
				206, 6, -1500,
				210, 2, -2000,
				210, 2, 2000,
				215, 2, -2000, 
				215, 2, 2000,
				220, 2, -2000,
				220, 2, 2000,
				225, 3, -1500,
				225, 1, 1500, 
				230, 2, -2000,
				230, 2, 2000,
				236, 3, -1500,
				240, 2, -2000,
				240, 2, 2000,
				245, 2, -2000, 
				250, 2, 2000,
				250, 2, -2000,
				255, 2, 2000,
				255, 2, 2000,
				260, 2, -2000,
				270, 2, -2000, 
				270, 2, 2000,
				275, 2, -2000,
				275, 2, 2000,
				280, 2, -2000,
				285, 2, -2000,
				285, 2, 2000,
				290, 2, -2000, 
				290, 2, 2000,
				295, 2, 2000,
				295, 2, -2000,
				300, 2, -2000,
				300, 2, 2000,
				305, 2, -2000,
				305, 2, 2000,
				310, 2, -2000,
				310, 2, 2000,
				315, 2, -2000,
				315, 2, 2000,
				320, 3, -1500, 
				320, 1, 1500, 
				325, 2, -2000,
				325, 2, 2000,
				330, 4, -1500, 
				330, 1, 1500, 
				335, 2, -2000,
				335, 2, 2000,
				340, 3, -1500, 
				340, 1, 1500, 
				345, 2, -2000,
				345, 2, 2000,
				350, 3, -1500, 
				350, 1, 1500, 
				355, 2, -2000,
				355, 2, 2000,
				360, 4, -1500, 
				360, 1, 1500, 
				365, 2, -2000,
				365, 2, 2000,
				380, 3, -1500, 
				380, 1, 1500, 
				385, 2, -2000,
				385, 2, 2000,
				390, 3, -1500, 
				390, 1, 1500, 
				395, 2, -2000,
				395, 2, 2000,
				400, 4, -1500, 
				400, 1, 1500, 
				405, 2, -2000,
				405, 2, 2000,
				410, 3, -1500, 
				410, 1, 1500, 
				415, 6, -1500, 
				415, 2, 2000,
				420, 6, -1500, 
				420, 1, 1500, 
				425, 6, -1500, 
				425, 2, 2000,
				430, 4, -1500, 
				430, 1, 1500, 
				435, 4, -1500, 
				435, 2, 2000,
				440, 3, -1500, 
				440, 1, 1500, 
				445, 4, -1500, 
				445, 2, 2000,
				450, 3, -1500, 
				450, 1, 1500, 
				455, 4, -1500, 
				455, 2, 2000,
				460, 4, -1500, 
				460, 1, 1500, 
				465, 4, -1500, 
				465, 2, 2000,
				470, 3, -1500, 
				470, 1, 1500, 
				475, 2, -2000,
				475, 2, 2000,
				480, 2, -2000,
				480, 2, 2000,
				485, 2, 2000, 
				485, 2, -2000, 
				490, 2, -2000, 
				490, 2, 2000,  
				495, 2, -2000,
				495, 2, 2000, 
				500, 2, -2000,
				500, 2, 2000 
		};

		// Steering gain by speed. Each race step moves carX by speedCurve[speed_num] * steer / 4,
		// for example 46 * 6 / 4 = 69 at speed 20 with full steer. The gain peaks at 46 for speeds
		// 20 and 21 and falls to 24 at 35.
		speedCurve = new int[] 
		{ 
				0, 4, 8, 12, 16, 20, 24,
				28, 32, 32, 34, 36, 38,
				38, 40, 40, 42, 42, 44, 
				44, 46, 46, 44, 44, 42, 40, 
				40, 40, 38, 36, 34, 32, 30, 
				28, 26,  24 
		};

		this.activity = activity;
		setKeepScreenOn(true);
		// Registers this view for surface callbacks, which start and stop ThreadDraw.
		getHolder().addCallback(this);
		paint = new Paint();
		paint.setAntiAlias(true);
		this.setFocusableInTouchMode(true);
		// The tables must exist before any draw reads them.
		initProjectionTables();
		// arr_xFP now holds -3 in MathFP fixed point, the form that makeRoadSide and
		// drawBottmThing use.
		arr_xFP = MathFP.toFP(arr_xFP);

		this.bonusStep = 230;

		// 500 << 9 = 256000.
		perspectiveK = 500 << fpShift;

		// Only the first 128 entries serve the 32-slot scenery ring; the rest stay zero.
		if (routeSegments == null)
			routeSegments = new int[200];

		if (otherCar_initPostion == null)
			otherCar_initPostion = new int[8];
		if (otherCarDrift == null)
			otherCarDrift = new int[8];
		if (otherCarX == null)
			otherCarX = new int[8];
		if (otherCarImageBase == null)
			otherCarImageBase = new int[8];

		otherCar_initPostion_arr_length = otherCar_initPostion.length;

		// Cleared again by init_Variable at the end of the constructor.
		DOWN = true;

		loadingGameImage();
		menu_x = 100;
		menu_y = 0;
		// Play/pause sits right of the menu button, and sound right of that, all on the top edge.
		run_x = menu_x + menu[0].getWidth();
		run_y = 0;
		sound_x = menu_x + menu[0].getWidth() + run[0].getWidth();
		sound_y = 0;

		lastFrameMillis = System.currentTimeMillis();

		gameMoodInt = 1;

		init_Variable();

	}

	/**
	 * Fills projTable far to near and roadTable near to far with depth 1000 + 70 * distance. Each
	 * row holds the depth and a bend of distance² / 10000; projTable adds a road frame 12 -
	 * clamp(distance / 600, 0..12), and both add a sprite size 4 - clamp(distance / 2000, 0..4).
	 * Example: projTable row 0 has distance 13930, depth 14930, bend 19404 and size 0; row 199 has
	 * distance 0, depth 1000, bend 0 and size 4.
	 */
	private void initProjectionTables()
	{
		projTable = new int[800];
		int q = 0;
		for (int z = 0; z < 200; z++)
		{
			int z1 = 70 * (199 - z);
			int z2 = z1 + 1000;
			int perspective = z1;
			int slopePerspective = perspective / 600;
			int buildingPerspective = perspective / 2000;

			if (slopePerspective < 0)
				slopePerspective = 0;
			if (slopePerspective > 12)
				slopePerspective = 12;
			if (buildingPerspective < 0)
				buildingPerspective = 0;
			if (buildingPerspective > 4)
				buildingPerspective = 4;

			this.projTable[q++] = z2;// Z
			// The bend grows with the square of distance, so a curve offset of bend * curve >> 8
			// is largest far away: 19404 * 60 >> 8 = 4547 at the far row.
			this.projTable[q++] = z1 * z1 / 10000;// Z curve
			// makeRoadSide picks roadImg[roadFrame % 2], so only the parity of this value chooses
			// the texture.
			this.projTable[q++] = 12 - slopePerspective;
			this.projTable[q++] = 4 - buildingPerspective;
		}

		// Same formula without the road frame, indexed by how far an opponent is ahead, 0..199.
		this.roadTable = new int[600];
		q = 0;
		for (int z = 0; z < 200; z++)
		{
			int z1 = 70 * z;
			int z2 = z1 + 1000;
			int buildingPerspective = z1 / 2000;
			if (buildingPerspective < 0)
				buildingPerspective = 0;
			if (buildingPerspective > 4)
				buildingPerspective = 4;

			this.roadTable[q++] = z2;// Z
			this.roadTable[q++] = z1 * z1 / 10000;// Z curve
			this.roadTable[q++] = 4 - buildingPerspective;
		}
		
	}
	/**
	 * Resets the race to its pre-start state: track positions, speed, steering, flags, opponent
	 * lanes, drift, models, gameState 1 and the clock. It leaves fuel, tyre wear, isGameOver, the
	 * progress arrow, routeCount and drawingStart as they are.
	 */
	public void init_Variable(){
		gameFrameInt = 0;
		this.trackPos = 0;
		this.roadPos = 0;
		this.roadIndex = 0;
		this.speed_num = 0;

		this.Left_Top = false;
		this.UP = false;
		this.Right_Top = false;
		this.LEFT = false;
		this.RIGHT = false;
		this.Left_Down = false;
		this.DOWN = false;
		this.Right_Down = false;

		this.otherCar_speedNum = 0;
		 this.lastSegment = 0;
		 this.otherCarTick = 0;
		 this.routeIndex = 0;
		this.steerTick = 0;
		 this.score = 0;
		 this.carFrame = 3;
		this.steer = 0;
	
		/** lateral positions of the NPC cars */
		this.otherCarX[0] = -700;
		this.otherCarX[1] = 500;
		this.otherCarX[2] = 300;
		this.otherCarX[3] = -200;
		this.otherCarX[4] = -900;
		this.otherCarX[5] = -700;
		this.otherCarX[6] = 500;
		this.otherCarX[7] = 300;

		this.otherCarDrift[0] = -20;
		this.otherCarDrift[1] = -24;
		this.otherCarDrift[2] = 25;
		this.otherCarDrift[3] = -23;
		this.otherCarDrift[4] = -26;
		this.otherCarDrift[5] = 24;
		this.otherCarDrift[6] = -20;
		this.otherCarDrift[7] = 25;

		// Three opponent models, with bases 7, 72 and 77.
		this.otherCarImageBase[0] = 7;
		this.otherCarImageBase[1] = 77;
		this.otherCarImageBase[2] = 72;
		this.otherCarImageBase[3] = 72;
		this.otherCarImageBase[4] = 77;
		this.otherCarImageBase[5] = 72;
		this.otherCarImageBase[6] = 7;
		this.otherCarImageBase[7] = 72;
		
		 // State 1 makes the first race step place the opponents on the grid.
		 this.gameState = 1;
		 this.lastTickTime = 0;
		 this.stateStartTime = 0;
		 this.lap_num = 0;
		 this.carX = 0;
		 this.roadOffset = 0;
		 this.speedTick = 0;
		 // Seeds ring slot 14, entries 56..59; makeRoadSide overwrites that slot when segment 13
		 // begins.
		 this.routeSegments[56] = 5;
		 this.routeSegments[57] = 500;
		 // gameTime restarts along with lastTickTime 0, so the first step runs 40 ms in.
		 this.gameTime = 0;
	
		// Restarts the wall clock so the first doGameOperation does not count time spent before
		// this.
		this.lastFrameMillis = System.currentTimeMillis();
	}

	/**
	 * Drops references to most game bitmaps, the shared static carImage included, and asks for
	 * garbage collection. Draw code reads these fields without null checks, so this must not
	 * overlap a running draw thread. The drive and top buttons, continue button and game-over
	 * image are kept, and lap_num is reset.
	 */
	public void unLoadingGameImage()
	{
		if (time != null)
		{
			for (int i = 0; i < time.length; i++)
				time[i] = null;
			time = null;
		}
		if (img_time_colon != null)
			img_time_colon = null;
		if (lap_txt != null)
			lap_txt = null;
		if (pos_txt != null)
			pos_txt = null;
		if (xiegang != null)
			xiegang = null;
		if (car_speed != null)
		{
			for (int i = 0; i < car_speed.length; i++)
				car_speed[i] = null;
			car_speed = null;
		}
		if (waringTyreWare != null)
			waringTyreWare = null;
		if (bottomBg != null)
			bottomBg = null;
		if (arr != null)
			arr = null;
		if (tyre_mask != null)
			tyre_mask = null;
		if (fuelbar != null)
			fuelbar = null;

		if (g_start != null)
		{
			for (int i = 0; i < g_start.length; i++)
				g_start[i] = null;
			g_start = null;
		}

		if (IMG_LIGHT != null)
		{
			IMG_LIGHT[0] = null;
			IMG_LIGHT[1] = null;
			IMG_LIGHT = null;
		}

		if (IMG_BAR_LEFT != null)
			IMG_BAR_LEFT = null;
		if (IMG_BAR_MID != null)
			IMG_BAR_MID = null;
		if (IMG_BAR_RIGHT != null)
			IMG_BAR_RIGHT = null;

		if (smoke != null)
		{
			for (int i = 0; i < smoke.length; i++)
				smoke[i] = null;
			smoke = null;
		}
		if (backBuffer != null)
			backBuffer = null;

		if (carImage != null)
		{
			for (int i = 0; i < carImage.length; i++)
				carImage[i] = null;
			carImage = null;
		}
			
		if (treeImg != null)
		{
			for (int i = 0; i < treeImg.length; i++)
				treeImg[i] = null;	
			treeImg = null;
		}
		if (img_L1_tree != null)
		{
			for (int i = 0; i < img_L1_tree.length; i++)
				img_L1_tree[i] = null;
			img_L1_tree = null;
		}
		if (mountain_far_bg != null)
			mountain_far_bg = null;
		if (tree_far_bg != null)
			tree_far_bg = null;
		if (roadImg != null)
			roadImg = null;

		lap_num = 0;
		System.gc();
	}

	/**
	 * Runs at most one 40 ms step per call, on gameTime in ms; the parameter shadows the field
	 * currTime. A call that finds more than 40 ms passed still runs one step and sets lastTickTime
	 * to now, so lost time is not caught up. After three warm-up steps it runs the gameState
	 * machine, updates speed, steering and carX, then adds speed to trackPos, roadPos and scrollX.
	 */
	private void gameOperation(int currTime)
	{
		int factor = 2;
		// After game over, frameReady is cleared on every call and set again only by a call that
		// runs a full step.
		if (isGameOver)
			frameReady = false;

		if (currTime - lastTickTime >= 1000 / 25)
		{

			lastTickTime = currTime;
			
			// The first three steps only warm up; the third fixes startTime, the zero of
			// timeFromStart.
			if (gameFrameInt == 0) {
				gameFrameInt = 1;
			} else if (gameFrameInt == 1) {
				gameFrameInt = 2;
			} else if (gameFrameInt == 2) {
				startTime = currTime;
				gameFrameInt = 3;
			} else {
				int timeFromStart = currTime - startTime;
				if (gameState == 1)
				{
					// Grid positions in trackPos >> 2 units, all ahead of the player at 0.
					gameState = 0;
					otherCar_initPostion[0] = 2800;
					otherCar_initPostion[1] = 2300;
					otherCar_initPostion[2] = 2250;
					otherCar_initPostion[3] = 1760;
					otherCar_initPostion[4] = 1650;
					otherCar_initPostion[7] = 850;
					otherCar_initPostion[5] = 80;
					otherCar_initPostion[6] = 50;
					bonusStep = 235;
					bonusTime = 365;
				}

				// 准备点灯
				if (gameState == 0)
				{
					// With the player at trackPos 0, car_pos is 20, below every grid position, so
					// the race starts in position 9.
					int rankNumber = 9;
					int car_pos = (this.trackPos >> factor) + 20;
					for (int i = 0; i < otherCar_initPostion_arr_length; i++)
					{
						if (car_pos >= this.otherCar_initPostion[i])
						{
							rankNumber--;
						}
					}

					this.rank = rankNumber;

					startLights = 0;
					gameState = 2;
					stateStartTime = timeFromStart;
				}

				// start lights countdown
				if (this.gameState == 2)
				{
					// Countdown from entering state 2: one lamp after 500 ms and one more every
					// 500 ms up to five after 2500 ms. At 3500 ms state 3 begins with the lamps
					// back at 0.
					int closeTime = 3500;
					int time4Lights = 2500;
					int curentTime = timeFromStart - this.stateStartTime;
					if (curentTime > closeTime)// can move again
					{
						startLights = 0;
						gameState = 3;
						stateStartTime = timeFromStart;
					}
					else if (curentTime > time4Lights)// 5 lights
						startLights = 5;
					else if (curentTime > time4Lights - 500)// 4 lights
						startLights = 4;
					else if (curentTime > time4Lights - 1000)// 3 lights
						startLights = 3;
					else if (curentTime > time4Lights - 1500)// 2 lights
						startLights = 2;
					else if (curentTime > time4Lights - 2000)// 1 lights
						startLights = 1;
				}

				else if ((this.gameState == 3) || (this.gameState == 4)
						|| (this.gameState == 5))
				{
					// Score per step grows with speed: at speed 35 it adds 7 for car types 1 and 2
					// and 8 otherwise.
					if ((CS.type == 1) || (CS.type == 2))
					{
						score += speed_num / 5;
					}
					else
					{
						score += speed_num / 4;
					}

					if (this.gameState == 3)
					{
						if (timeFromStart - this.stateStartTime > 500)
						{
							// startLights reaches 6 500 ms into state 3; until then paintLight
							// shows the unlit gantry image.
							startLights = 6;
						}

						// Counts down by one per step; once below zero it alternates between 0 and
						// -1.
						if (bonusTime-- < 0)
						{
							bonusTime = 0;
						}
						// Same ranking as in state 0, redone on every racing step.
						int rankNumber = 9;
						int racePos = (this.trackPos >> 2) + 20;

						for (int i = 0; i < this.otherCar_initPostion_arr_length; i++)
						{
							if (racePos >= this.otherCar_initPostion[i])
							{
								rankNumber--;
							}
						}

						this.rank = rankNumber;

						if (this.speed_num > SPEED_MAX)
						{
							this.speed_num--;
						}

						boolean upFlag = (this.Left_Top) | (this.UP) | (this.Right_Top);
						boolean downFlag = (this.Left_Down) | (this.DOWN) | (this.Right_Down);

						if (upFlag)
						{
							// Acceleration adds one per step below 10, then one every fourth step,
							// so 0 to 10 takes 10 steps (400 ms) and 10 to 35 takes 100 steps (4
							// s).
							if (speed_num < 10)
							{
								this.speed_num++;
							}
							else if ((this.speed_num < SPEED_MAX) && (this.speedTick++ > 2))
							{
								this.speedTick = 0;
								this.speed_num++;
							}
						}
						else if (downFlag)
						{
							// Braking takes one per step.
							if (this.speed_num > 0)
							{
								this.speed_num--;
							}
						}
						else if (this.steerTick++ > 6)
						{
							this.steerTick = 0;
							if (this.speed_num > 0)
							{
								this.speed_num--;
							}
						}
					}
					else if (this.speed_num > 0)
					{
						// States 4 and 5 give no pedal control: speed falls by one per step and
						// state 6 begins at 0, 35 steps (1.4 s) from top speed.
						this.speed_num--;

					}
					else
					{
						this.stateStartTime = timeFromStart;
						this.gameState = 6;
					}

					// Steering still works in states 3, 4 and 5; with neither side held, steer
					// returns toward 0 by one per step.
					boolean left = false | Left_Top | LEFT | Left_Down;
					boolean righ = false | Right_Top | RIGHT | Right_Down;

					if (left)
					{
						if (steer > -6)
						{
							this.steer--;
						}
					}
					else if (righ)
					{
						if (steer < 6)
							this.steer++;
					}
					else if (steer > 0)
					{
						this.steer--;
					}
					else if (steer < 0)
					{
						this.steer++;
					}

					carFrame = (steer / 2 + 3);
					// The curve shifts carX by -rode_dx * speed / 60 each step: curve 110 at speed
					// 35 gives -64, more than the 36 that full steer adds at that speed (24 * 6 /
					// 4).
					int deltaX = this.rode_dx * speed_num / 60;
					int deltaC = speedCurve[speed_num];
					int change = deltaC * steer / 4;
					this.carX += change;
					this.carX -= deltaX;

					// Off-road limit: past ±2400 the car is clamped back, and above speed 5 it
					// loses 2 and may wear a tyre.
					int halfRoadWidth = 2400;
					if (this.carX < -halfRoadWidth)
					{
						if (this.speed_num > 5)
						{
							this.speed_num -= 2;

							decideTyreWear_roadSize();
						}
						this.carX = (-halfRoadWidth);
					}
					else if (this.carX > halfRoadWidth)
					{
						if (this.speed_num > 5)
						{
							this.speed_num -= 2;
							decideTyreWear_roadSize();
						}
						this.carX = halfRoadWidth;
					}
					this.roadOffset = (-this.carX);
				}
				else if (this.gameState == 6)
				{
					// After 2 s in state 6 the score gains (9 - rank) * 100, 800 for first place.
					// A win goes to state 7 and any other rank to state 8.
					if (timeFromStart - this.stateStartTime > 2000)
					{
						this.stateStartTime = timeFromStart;
						this.score += (9 - rank) * 100;
						if (rank == 1)
						{
							this.gameState = 7;
						}
						else
						{
							this.gameState = 8;
						}
					}

				}
				else if (this.gameState == 7)
				{
					if (timeFromStart - stateStartTime > 5000)
						gameState = 8;
				}

				// Movement runs in every state after warm-up; speed is 0 until the race starts and
				// again once state 6 begins.
				this.trackPos += this.speed_num;
				this.roadPos += this.speed_num;
				this.scrollX += this.rode_dx * this.speed_num / 25;
				frameReady = true;
			}
		}
	}

	/**
	 * Feeds gameOperation a clock that advances by real elapsed time, at most 500 ms per call.
	 * After a pause lastFrameMillis is stale, so the first call back adds at most 500 ms.
	 */
	private void doGameOperation()
	{
		long now = System.currentTimeMillis();
		int elapsed = (int) (now - lastFrameMillis);
		if (elapsed > 500)
			elapsed = 500;
		gameTime += elapsed;
		lastFrameMillis = now;
		gameOperation(gameTime);
	}

	/**
	 * While paused no logic step runs and gameTime stands still, but drawing goes on.
	 */
	private void gamerun()
	{
		if (!isPause)
		{
			if (gameMoodInt == 1)
				doGameOperation();
		}
	}

	/**
	 * Draws one scene frame: sky gradient, ground, two parallax layers, road and scenery with the
	 * start lights, cars, then the HUD. The order matters, as later layers cover earlier ones.
	 */
	private void paintGameThing(Canvas g)
	{

		// The sky drifts only on even frameCounter values whose remainder mod 1800 is above 900,
		// and reverses at 0 and 450.
		if ((frameCounter % 2 == 0) && ((frameCounter % 1800) > 900))
		{
			skyShift += skyShiftStep;
			if (skyShift >= 450)
			{
				skyShiftStep = -1;
			}
			else if (skyShift <= 0)
			{
				skyShiftStep = 1;
			}
		}
		int i;
		// One line per sky row down to all_y + 219. A row with a channel outside 1..254 keeps the
		// paint's previous colour: with skyShift 0, red reaches 255 at row 155, so rows from there
		// repeat row 154's colour.
		for (i = 0; i < all_y + 220; i++)
		{
			int red = i + 170 - 170 + 100 - skyShift / 6;
			int green = (i / 3) + 170 - (skyShift / 3);
			int blue = (i / 5) + 225 - (skyShift / 2);
			if ((red > 0) && (red < 255) && (green > 0) && (green < 255) && (blue > 0) && (blue < 255))
			{
				paint.setColor(RGB(red, green, blue));
			}
			g.drawLine(0, i, CS.screenWidth, i, paint);
		}
		// Earth band under the sky, from row all_y + 220 to all_y + 320.
		paint.setColor(RGB(86, 58, 28));
		paint.setStyle(Paint.Style.FILL);
		g.drawRect(0, all_y + 220, CS.screenWidth, all_y + 320, paint);

		paint.setColor(RGB(111, 85, 50));
		for (i = all_y + 220; i < CS.screenWidth; i += 4)
		{
			paint.setStyle(Paint.Style.FILL);
			g.drawRect(0, i + all_y, CS.screenWidth, i + 1 + all_y, paint);
		}

		// 绘制远景的树和山
		int dy = all_y + 19 - 20;
		// 绘制小山
		int mountainX = -(scrollX / 50 & 0xff);
		int mountain_far_bgW = mountain_far_bg.getWidth();
		g.drawBitmap(mountain_far_bg, mountainX, dy + 175, paint);
		g.drawBitmap(mountain_far_bg, mountainX + mountain_far_bgW, dy + 175, paint);
		// 绘制大树
		int treeX = -(scrollX / 30 & 0xff);
		g.drawBitmap(tree_far_bg, treeX, dy + 174, paint);
		g.drawBitmap(tree_far_bg, treeX + mountain_far_bgW, dy + 174, paint);

		makeRoadSide(g);

		drawCarThing(g);
		drawPos(g, score);
		drawLap(g, lap_num);
		drawCarSpeed(g);
		drawTime(g);
		drawBottmThing(g);

	}

	/**
	 * Shows the lap as digit lap + 1 over 3: lap_num 0 gives 1/3, and lap 3 is clamped to 2 so the
	 * finished race shows 3/3.
	 */
	private void drawLap(Canvas g, int lap)
	{
		int init_x = 3;
		int init_y = 0;
		int dx = 0;
		int dy = 4;
		if (lap == 3)
			lap = 2;
		g.drawBitmap(lap_txt, init_x, init_y, paint);
		g.drawBitmap(xiegang, init_x + lap_txt.getWidth() / 2 - xiegang.getWidth() / 2, init_y + lap_txt.getHeight()
				+ dy, paint);
		g.drawBitmap(time[lap + 1],
				init_x + lap_txt.getWidth() / 2 - xiegang.getWidth() / 2 - time[lap + 1].getWidth() - dx, init_y
						+ lap_txt.getHeight() + dy, paint);
		g.drawBitmap(time[3],
				init_x + lap_txt.getWidth() / 2 + xiegang.getWidth() / 2 + dx,
				init_y + lap_txt.getHeight() + dy, paint);
	}

	/**
	 * Shows rank over 9 at the top right, with rank 1..9 indexing the digit images directly. It
	 * also refreshes score_str until game over, and onTouchEvent later parses that string.
	 */
	private void drawPos(Canvas g, int score)
	{

		int init_x = CS.screenWidth - 3;
		int init_y = 0;
		int dx = 0;
		int dy = 4;
		ImageAlign.drawBitmap_TR(g, pos_txt, init_x, init_y, paint);
		ImageAlign.drawBitmap_TR(g, xiegang, init_x - pos_txt.getWidth() / 2 + xiegang.getWidth() / 2, init_y
				+ pos_txt.getHeight() + dy, paint);
		ImageAlign.drawBitmap_TR(g, time[9], init_x - pos_txt.getWidth() / 2 + xiegang.getWidth() / 2
				+ time[rank].getWidth() + dx, init_y + pos_txt.getHeight() + dy, paint);
		ImageAlign.drawBitmap_TR(g, time[rank], init_x - pos_txt.getWidth() / 2 - xiegang.getWidth() / 2 - dx, init_y
				+ pos_txt.getHeight() + dy, paint);
		if (!isGameOver)
		{
			score_str = "" + score;
		}

	}
	
	/**
	 * Formats gameTime - currTime as mm:ss with 90000 ms per minute and 1500 ms per second,
	 * wrapping at 5400000. Example: 100000 gives mm 1, remainder 10000, ss 6, so "01:06". mm stays
	 * below 60, so the text is always five characters, which onTouchEvent's substring relies on.
	 */
	private void drawTime(Canvas g)
	{
		allTime = (int) (gameTime - currTime);

		String s = "";
		int restT = allTime % 5400000;
		// 数字前补零
		int mm = restT / 90000;
		restT = restT % 90000;
		if (mm < 10)
			s += new StringBuilder("0").append(mm).toString();
		else
			s += mm;
		s += ":";

		int ss = restT / 1500;
		if (ss < 10)
			s += new StringBuilder("0").append(ss).toString();
		else
			s += ss;
		if (!isGameOver)
		{
			timeTakenStr = s;
		}

		int xx = CS.screenWidth / 2;
		// Digits at indices 0, 1, 3 and 4 are placed from the centre by index, and xx shifts 4 px
		// after the colon.
		for (int i1 = 0; i1 < timeTakenStr.length(); i1++)
		{
			if (timeTakenStr.charAt(i1) == ':')
			{
				ImageAlign.drawBitmap_TH(g, img_time_colon, xx + 2, TIME_Y + 2, paint);
				xx += 4;
			}
			else
			{
				// 数字图片
				int indx = Integer.parseInt(timeTakenStr.charAt(i1) + "");
				if (i1 % 3 == 0)
				{
					ImageAlign.drawBitmap_TH(g, time[indx], xx - img_time_colon.getWidth() / 2
							- (2 - i1) * time[0].getWidth(), TIME_Y, paint);
				}
				else
				{
					ImageAlign.drawBitmap_TH(g, time[indx], img_time_colon.getWidth() / 2 + xx
							- (2 - i1) * time[0].getWidth(), TIME_Y, paint);
				}
			}
		}
	}

	/**
	 * Draws the speed gauge and a three-digit readout of (speed_num * 31 / 35) * 10: speed 35
	 * shows 310 and speed 20 shows 170. Nothing is drawn after game over.
	 */
	private void drawCarSpeed(Canvas g)
	{
		int space = 4;
		int gauge = speed_num * 31 / SPEED_MAX;// speed as shown on the gauge

		if (!isGameOver)
		{
			if ((gauge * 10) < 1000)
				gauge *= 10;
			else
			{
				gauge = 999;
			}
			// 310 splits into 3 and 10, and the 10 below into 1 and 0.
			int d1 = gauge / 100;
			int d2 = gauge % 100;

			ImageAlign.drawBitmap_TH(g, car_speed[0], CS.screenWidth / 2, SPEED_Y, paint);
			g.save();
			// The clip slides right by gauge / (width / 32): 31 px at 310 for a 320 px gauge. The
			// gauge image must be at least 32 px wide or the divisor is 0.
			g.clipRect(CS.screenWidth / 2 - car_speed[0].getWidth() / 2
					+ gauge / (car_speed[0].getWidth() / 32), SPEED_Y,
					CS.screenWidth / 2 - car_speed[0].getWidth() / 2
							+ gauge / (car_speed[0].getWidth() / 32) + car_speed[0].getWidth(),
					SPEED_Y + car_speed[0].getHeight());
			ImageAlign.drawBitmap_TH(g, car_speed[1], CS.screenWidth / 2, SPEED_Y, paint);
			g.restore();

			ImageAlign.drawBitmap_TH(g, time[d1], CS.screenWidth / 2 - time[d1].getWidth() / 2
					- time[d1].getWidth() - space, SPEEDNUMBER_Y, paint);
			d1 = d2 / 10;
			d2 = d2 % 10;

			ImageAlign.drawBitmap_TH(g, time[d1], CS.screenWidth / 2 - time[d1].getWidth() / 2,
					SPEEDNUMBER_Y, paint);
			ImageAlign.drawBitmap_TH(g, time[d2], CS.screenWidth / 2 + time[d2].getWidth() / 2
					+ space, SPEEDNUMBER_Y, paint);

			// The label sits after the units digit at y 126, sized from CS.fontSize for CS.handNo.
			paint.setColor(Color.YELLOW);
			paint.setTextSize(CS.fontSize[CS.handNo] - 8);
			g.drawText(CS.MPH,
					CS.screenWidth / 2 + time[d2].getWidth() / 2 + 8 + time[d2].getWidth() + 6, 126,
					paint);
		}
	}

	private void drawBottmThing(Canvas g)
	{

		g.drawBitmap(bottomBg, 0, CS.screenHeight - bottomBg.getHeight(), paint);

		// One mask per worn tyre, stepping left from x 279 by the mask width minus 1.
		for (int i = 0; i < tyre_over; i++)
			g.drawBitmap(tyre_mask, 279 - tyre_mask.getWidth() * i + i, 443, paint);

		int barY = 454;
		int barX = 41;

		g.save();
		g.clipRect(barX, barY, barX + oil_over, barY + fuelbar.getHeight());
		g.drawBitmap(fuelbar, barX, barY, paint);
		g.restore();

		if (MathFP.toInt(arr_xFP) < map_width)
		{
			g.drawBitmap(arr, MathFP.toInt(arr_xFP), 427, paint);
		}
		else
			g.drawBitmap(arr, map_width, 427, paint);

	}

	/**
	 * Moves and draws the eight NPCs, applies contact, then draws the player car. It runs per
	 * rendered frame, not per 40 ms step, so NPC movement follows the frame rate. NPCs hold
	 * still while paused.
	 */
	private void drawCarThing(Canvas g)
	{
		int factor = 2;

		int msDS = trackPos >> factor;

		// Step that matches the player's pace for cars alongside, speed / 6 * 2: speed 20 gives 6
		// and speed 35 gives 10. With the race running it is at least 1.
		int frame = speed_num / 6 * 2;

		if (frame == 0 && startLights == 6)
			++frame;
		// Opponents move and draw only in states 2, 3 and 4; states 5 and 6 leave them out.
		if ((this.gameState == 3)
				|| (this.gameState == 4)
				|| (this.gameState == 2))
		{
			// otherCar_speedNum grows every fourth frame up to 8 once the lights are out; during
			// the countdown it stays 0, so opponents hold.
			if (this.otherCarTick++ > 2)
			{
				this.otherCarTick = 0;
				if ((this.otherCar_speedNum < 8) && (this.startLights == 6))
					this.otherCar_speedNum++;
			}
			int NPCFrame = this.otherCar_speedNum;
			// Sharp curves override the base step: |rode_dx| above 90 gives 8 (6 for car types 1
			// and 2), and above 50 gives 9 (7).
			if ((CS.type != 1) && (CS.type != 2))
			{
				if ((rode_dx > 90) || (rode_dx < -90))
					NPCFrame = 8;
				else if ((rode_dx > 50) || (rode_dx < -50))
					NPCFrame = 9;
			}
			else
			{
				if ((rode_dx > 90) || (rode_dx < -90))
					NPCFrame = 6;
				else if ((rode_dx > 50) || (rode_dx < -50))
					NPCFrame = 7;
			}

			for (int i = 0; i < otherCar_initPostion_arr_length; i++)
			{
				int pos = otherCar_initPostion[i] - msDS;
				int posFrame = NPCFrame;
				// Only cars 0..199 ahead are drawn, one per roadTable row.
				if ((pos >= 0) && (pos < 200))
				{
					int px = this.otherCarX[i];
					int vx = px - this.carX;
					// Less than 20 ahead, the car is beside the player. Within 200 laterally it
					// takes the player's step, and at 200..400 away it is pushed 70 further out.
					if (!isPause && pos < 20)
					{
						if ((vx > -200) && (vx < 200))
							posFrame = frame;
						else if ((vx > -400) && (vx <= -200))
						{
							px -= 70;
							posFrame = frame;
						}
						else if ((vx >= 200) && (vx < 400))
						{
							px += 70;
							posFrame = frame;
						}
					}
					else if (!isPause && (pos >= 20) && (pos < 30))
					{
						// 20..29 ahead is contact. The player loses 4 above speed 32 or 2 above
						// 24, each loss counting a tyre hit, and a side contact also shifts carX
						// 70 away from that car. This repeats on every frame the overlap lasts.
						if ((vx > -200) && (vx < 200))
						{
							if (this.speed_num > 32)
							{
								this.speed_num -= 4;
								decideTyreWear();
							}
							else if (this.speed_num > 24)
							{
								this.speed_num -= 2;
								decideTyreWear();
							}
						}
						else if ((vx > -400) && (vx <= -200))
						{
							this.carX += 70;
							if (this.speed_num > 32)
							{
								this.speed_num -= 4;
								decideTyreWear();
							}
							else if (this.speed_num > 24)
							{
								this.speed_num -= 2;
								decideTyreWear();
							}
						}
						else if ((vx >= 200) && (vx < 400))
						{
							this.carX -= 70;
							if (this.speed_num > 32)
							{
								this.speed_num -= 4;
								decideTyreWear();
							}
							else if (this.speed_num > 24)
							{
								this.speed_num -= 2;
								decideTyreWear();
							}
						}
					}
					int dx = this.otherCarDrift[i];
					if (px < -900)
					{
						px = -900;
						if (dx < 0)
							dx = -dx;
						this.otherCarDrift[i] = dx;
					}
					if (px > 900)
					{
						px = 900;
						if (dx > 0)
							dx = -dx;
						this.otherCarDrift[i] = dx;
					}
					// Drift applies only once the race runs and not while paused.
					if (this.startLights == 6 && !isPause)
						px += dx;
					this.otherCarX[i] = px;
					// Reads roadTable row pos at depth 1000 + 70 * pos. At pos 0, y = 256000 /
					// 1000 + 250 = 506, and the sprite is drawn at 506 - 40 + 105 = 571.
					int q = (pos * 3);

					int depth = this.roadTable[(q++)];
					// The bend term curves the cars with the road rows, and the -20 shifts them 20
					// road units to the left.
					int roadX = this.roadOffset + px + (this.roadTable[(q++)] * this.rode_dx >> 8) - 20;

					// Size 0..4 grows as the car nears and selects the sprite within its model.
					int imageStep = roadTable[q];

					int y = (perspectiveK / depth + 250);
					int x = ((roadX << fpShift) / depth + CS.screenWidth / 2);
					ImageAlign.drawBitmap_HV(g, carImage[(otherCarImageBase[i] + imageStep)], x, y - 65 + 25
							+ all_y, paint);
				}
				// Positions advance even for cars out of view, but not while paused.
				if (!isPause)
					this.otherCar_initPostion[i] += posFrame;
			}
		}

		// After the lights, carMove 0..4 draws the car in place and 5..10 draws it 1 px lower,
		// with smoke when turning, then wraps to 0, an 11-frame cycle. During the countdown
		// carMove parks at 5 and the car stays put. The cycle keeps running while paused.
		if ((carMove < 5) || (carMove > 10) || (startLights < 6))
		{
			if ((carMove < 0) || (carMove > 5))
			{
				++carMove;
				ImageAlign.drawBitmap_HB(g, carImage[carFrame], CS.screenWidth / 2, CS.screenHeight - 65 + 25, paint);
			}
			else
			{
				if (carMove < 5)
					++carMove;
				else
					carMove = 5;
				ImageAlign.drawBitmap_HB(g, carImage[carFrame], CS.screenWidth / 2, CS.screenHeight - 65 + 25, paint);
			}
		}
		else
		{
			if (carMove == 10)
				carMove = 0;
			else
				carMove += 1;
			ImageAlign.drawBitmap_HB(g, carImage[carFrame], CS.screenWidth / 2, CS.screenHeight + 1 - 65 + 25, paint);
			if (smokeCount < smoke.length - 1)
			{
				++smokeCount;
			}
			else
				smokeCount = 0;
			int dy = 30;
			if ((this.RIGHT) || (this.LEFT) || (this.Left_Top) || (this.Right_Top))
				ImageAlign.drawBitmap_HB(g, smoke[smokeCount], CS.screenWidth / 2, CS.screenHeight - 5 - dy, paint);
		}

	}

	/**
	 * Draws the start gantry between road edges xLSide and xRSide. Two posts of seven tiles stack
	 * up from yRSide - 30, and a crossbar seven tile heights up is tiled from both ends inward
	 * until they meet. Both directions step by the tile height.
	 */
	private void drawBar(Canvas g, int xLSide, int xRSide, int yRSide)
	{
		int dy = all_y - 25;
		int yRS = yRSide - 30;
		int barH = IMG_BAR_LEFT.getHeight();
		int strX, endMidX, leftX, rightX;
		strX = xLSide + (IMG_BAR_LEFT.getWidth() - 6);
		endMidX = xRSide - (IMG_BAR_LEFT.getWidth() + 6);
		leftX = strX;
		rightX = endMidX;
		int TYSide = yRS - barH * 7;
		for (; strX <= endMidX; strX += barH, endMidX -= barH)
		{
			g.drawBitmap(IMG_BAR_MID, endMidX, TYSide + dy, paint);
			g.drawBitmap(IMG_BAR_MID, strX, TYSide + dy, paint);
		}
		for (int i = 0; i < 7; i++)
		{
			g.drawBitmap(IMG_BAR_LEFT, leftX, yRS + dy, paint);
			g.drawBitmap(IMG_BAR_RIGHT, rightX, yRS + dy, paint);
			yRS -= barH;
		}
	}

	/**
	 * Places four trees from treeImg slots 0, 1 and 3 beside the gantry posts, at the same all_y -
	 * 25 offset as the gantry.
	 */
	private void drawStartImages(Canvas g, int xLSide, int xRSide, int yRSide)
	{
		int dy = all_y - 25;
		int dx = 0;
		int yRS = yRSide - 30 + IMG_BAR_LEFT.getWidth();
		int xs = xLSide + (IMG_BAR_LEFT.getWidth() - 5);
		int rXS = xRSide - (IMG_BAR_LEFT.getWidth() + 10);

		g.drawBitmap(treeImg[1], xs + 10 - dx, yRS - 12 - treeImg[1].getHeight() + dy, paint);
		g.drawBitmap(treeImg[3], xs - treeImg[3].getWidth() / 2 - 3 - dx, yRS - treeImg[3].getHeight() + dy,
				paint);

		g.drawBitmap(treeImg[0], rXS - 10, yRS - 13 - treeImg[0].getHeight() + dy, paint);
		g.drawBitmap(treeImg[1], rXS + 15, yRS - 5 - treeImg[1].getHeight() + dy, paint);
	}

	/**
	 * Counts a contact and resets the warning blink. Hits 4, 8, 12 and 16 bring tyre_over to 1, 2,
	 * 3 and 4; 2 starts the warning and 4 ends the race.
	 */
	private void decideTyreWear()
	{
		waringCount = 0;
		tyre_hit_count++;
		if (tyre_over < 4)
			tyre_over = tyre_hit_count / 4;
	}

	/**
	 * Off-road variant: a hit counts only when the gauge reads 20 or more, a speed_num of at least
	 * 23 after the 2-point loss.
	 */
	private void decideTyreWear_roadSize()
	{
		waringCount = 0;
		if ((speed_num * 31 / SPEED_MAX) >= 20)
			tyre_hit_count++;
		if (tyre_over < 4)
			tyre_over = tyre_hit_count / 4;
	}

	/**
	 * Runs road logic and drawing for one frame. It interpolates the curve and moves to the next
	 * trackData pair when the current one is passed, advancing the arrow, wrapping the lap and
	 * counting laps. It fills the scenery ring for new segments, then draws 20 road rows far to
	 * near with the gantry and scenery. It also sets game over and handles the start lights.
	 * Because it runs per drawn frame, lap counting and game over follow drawing, not logic steps.
	 */
	private void makeRoadSide(Canvas g)
	{
		int factor = 2;
		// Each segment is ten units of trackPos >> 2, that is 40 of trackPos; segmentOffset 0..9
		// slides the rows within it.
		int segmentOffset = (trackPos >> factor) % 10;
		int segmentIndex = (trackPos >> factor) / 10;
		// Reads the current pair and the next: start position, start curve, end position, end
		// curve.
		int curveIndex = roadIndex;
		int curveStart = this.trackData[(curveIndex++)];
		int curveStartDx = this.trackData[(curveIndex++)];
		int curveEnd = this.trackData[(curveIndex++)];
		int curveEndDx = this.trackData[(curveIndex++)];
		int curveLength = curveEnd - curveStart;
		int dxRange = curveEndDx - curveStartDx;
		int curveProgress = roadPos >> factor;
		// The curve is interpolated linearly inside the segment. With pairs (1200, 60) and (1400,
		// -60), curveProgress = 50 gives 60 + (-120 * 50 / 200) = 30. Every trackData step is 200,
		// so curveLength is never zero.
		rode_dx = curveStartDx + dxRange * curveProgress / curveLength;

		// At most one pair is passed per call, and the leftover in roadPos carries on.
		if (curveProgress >= curveLength)
		{
			this.roadIndex += 2;

			// Each crossing adds map_width * 2 / 290, about 2.06 px, to the arrow until it passes
			// map_width.
			if (MathFP.toInt(arr_xFP) < map_width)
				arr_xFP += MathFP.div(MathFP.mul(MathFP.toFP(map_width), MathFP.toFP(2)), MathFP.toFP(290));
			// curveProgress is roadPos >> 2, so a 200-unit segment is 800 of roadPos. Subtracting it
			// keeps the overshoot instead of snapping to the boundary.
			this.roadPos -= (curveLength << 2);

			// Index 78 is the pair at 7800, so a lap runs from position 0 to 7800 over 39 pairs
			// and the track restarts at pair 0.
			if (this.roadIndex == this.trackData.length - 24)
			{
				this.roadIndex = 0;
			}
			int nextCurveStart = this.trackData[this.roadIndex];

			// Of the positions reached, 0 to 7800 in steps of 200, only 0 is a multiple of 1560,
			// so this runs once per lap, at the wrap, and only while racing.
			if (((nextCurveStart % 1560) == 0) && ((this.gameState == 3) || (this.gameState == 4)))
			{
				this.bonusTime += this.bonusStep;
				this.gameState = 3;

				if (nextCurveStart == 0)
					this.lap_num += 1;
			}

		}

		int prevY = 0;
		int prevLeftX = 0;
		int prevRightX = 0;
		int startLineRow = (segmentIndex + 17) % 200;

		int tableIndex = segmentOffset * 4;
		int segment = segmentIndex;

		int sceneryKind = 0;
		// sceneryKind为地面景物类型，segment是路面道路坐标值
		if (segment != this.lastSegment)
		{
			// Writes go to the ring slot one ahead of the current segment. The ring has 32 slots
			// of 4 ints (indices 0..127). Each slot holds the scenery type, the x offset, 666 when
			// the curve is sharper than ±20 (else 0), and the road curve at that moment.
			// segment + 1 & 0x1F parses as (segment + 1) & 0x1F.
			int cacheIndex = ((segment + 1 & 0x1F) * 4);

			// The wrap is checked before reading, so routeIndex never runs past routeData; each
			// wrap raises routeCount and shifts the thresholds by 500.
			if ((this.routeIndex > 0) && (this.routeIndex % this.routeData.length == 0))
			{
				this.routeCount += 1;
				this.routeIndex = 0;
			}

			// At most one triple is taken per new segment, so repeated segment numbers (two
			// entries for 54) land on consecutive segments. When no triple is due, sceneryKind stays 0 and
			// the slot is cleared to no scenery.
			if (segment > this.routeData[this.routeIndex] + 500 * this.routeCount)
			{
				this.routeSegments[(cacheIndex + 1)] = this.routeData[(this.routeIndex + 2)];
				sceneryKind = this.routeData[(this.routeIndex + 1)];
				this.routeIndex += 3;
			}

			this.routeSegments[cacheIndex] = sceneryKind;
			if ((this.rode_dx > 20) || (this.rode_dx < -20))
				this.routeSegments[(cacheIndex + 2)] = 666;
			else
				this.routeSegments[(cacheIndex + 2)] = 0;
			this.routeSegments[(cacheIndex + 3)] = this.rode_dx;
			this.lastSegment = segment;

		}

		// Twenty depth rows are drawn far to near. tableIndex starts at projTable row segmentOffset and each
		// pass advances 4 + 36 = 40 ints (10 rows), giving rows segmentOffset, segmentOffset + 10 ...
		// segmentOffset + 190. With segmentOffset at most 9 the last row is 199, the table's final
		// row. The far row reads the current segment and each nearer row reads the segment before it.
		for (int row = 0; row < 20; row++, segment--)
		{
			// & 0x1F keeps negative segments, which the nearest rows have at the start, within
			// 0..31; unwritten slots read as zero, meaning no scenery and no curve.
			int cacheIndex = ((segment & 0x1F) << 2);
			int kind = this.routeSegments[(cacheIndex++)];
			int sceneryOffset = this.routeSegments[(cacheIndex++)];
			// Skips the 666 sharp-curve marker, which this loop does not read.
			cacheIndex++;
			int rowDx = this.routeSegments[(cacheIndex++)];
				
			int depth = this.projTable[(tableIndex++)];
			int roadX = this.roadOffset + (this.projTable[(tableIndex++)] * rowDx >> 8);
			int roadFrame = this.projTable[(tableIndex++)];
			int treeSize = this.projTable[tableIndex];
			tableIndex += 37;

			int screenY;
			// Depth 1000 gives 506, the bottom row, and depth 14930 gives 267.
			screenY = perspectiveK / depth + 250;

			// Road edges lie at ±1300 road units. - binds before <<, so this is (roadX - 1300) <<
			// 9; at depth 1000 with roadX 0 the edges sit 665 px either side of centre.
			int leftX = ((roadX - 1300 << fpShift) / depth + CS.screenWidth / 2);

			int rightX = ((roadX + 1300 << fpShift) / depth + CS.screenWidth / 2);

			// Each strip fills between the previous row's y (prevY) and this one, so the first pass
			// only records edges. A row that projects no lower than the one before draws no road.
			if ((row > 0) && (screenY > prevY))
			{
				paint.setColor(RGB(50, 50, 50));
				// The strip is centred between the previous row's edges and fills from prevY down
				// to screenY with this row's texture.
				drawClipImage(g, roadImg[(roadFrame % 2)], prevLeftX + (prevRightX - prevLeftX) / 2, prevY,
						roadImg[0].getWidth(), screenY - prevY, 0, prevY - 248, paint);

				// (segmentIndex + 17) % 200 is inside 0..19 only for segmentIndex of 0..2 or 183..199. At
				// segmentIndex 0 the gantry is row 17, and it moves to rows 18 and 19 before leaving.
				if (row == startLineRow)
				{
					// Trees by the gantry show while it is drawn or during the first ten segments.
					if ((this.drawingStart) || (this.lastSegment < 10))
					{
						drawStartImages(g, prevLeftX, prevRightX, prevY);
					}
					// The bar draws while its right edge is left of 270; once it is not,
					// drawingStart turns off for good.
					if ((this.drawingStart) && (prevRightX < 270))
						drawBar(g, prevLeftX, prevRightX, prevY);
					else
						this.drawingStart = false;
				}
			}

			// The arrow passing x 0, about two crossings from -3, also turns the gantry off.
			if (MathFP.toInt(arr_xFP) > 0)
			{
				drawingStart = false;
			}

			// From here prevY equals this row's screenY, which the scenery below stands on.
			prevY = screenY;
			prevLeftX = leftX;
			prevRightX = rightX;

			int treeX;
			// Types 1, 2, 4 and 6 draw from treeImg and type 3 from img_L1_tree. treeSize is 0..4,
			// larger when nearer. Any other type, including 0 and the 5 seeded by init_Variable,
			// draws nothing.
			switch (kind)
			{

			case 1:
				roadX += sceneryOffset;
				treeX = (roadX << fpShift) / depth + CS.screenWidth / 2;
				ImageAlign.drawBitmap_HB(g, treeImg[treeSize], treeX, prevY - 45 + 20 + all_y, paint);
				break;

			case 2:
				roadX += sceneryOffset;
				treeX = (roadX << fpShift) / depth + CS.screenWidth / 2;
				ImageAlign.drawBitmap_HB(g, treeImg[treeSize], treeX, prevY - 45 + 20 + all_y, paint);
				break;

			case 3:
				roadX += sceneryOffset;
				treeX = (roadX << fpShift) / depth + CS.screenWidth / 2;
				ImageAlign.drawBitmap_HB(g, img_L1_tree[treeSize], treeX, prevY - 45 + 10 + all_y, paint);
				break;
			case 4:
				roadX += sceneryOffset;
				treeX = (roadX << fpShift) / depth + CS.screenWidth / 2;
				ImageAlign.drawBitmap_HB(g, treeImg[treeSize], treeX, prevY - 45 + 20 + all_y, paint);
				break;
			case 6:
				roadX += sceneryOffset;
				treeX = (roadX << fpShift) / depth + CS.screenWidth / 2;
				ImageAlign.drawBitmap_HB(g, treeImg[treeSize], treeX, prevY - 45 + 20 + all_y, paint);
				break;
			}
		}
		// Game over comes after three laps once routeData has wrapped more than five times, or on
		// four worn tyres; state 5 then coasts the car to a stop.
		if (!isGameOver && lap_num == 3 && routeCount > 5)
		{
			gameState = 5;
			bonusTime = 0;
			isGameOver = true;
		}
		if (!isGameOver && tyre_over >= 4)
		{
			gameState = 5;
			bonusTime = 0;
			isGameOver = true;
		}

		// While the lights show, currTime follows gameTime so the clock reads zero until
		// startLights becomes 6; after that the light and gantry images are released.
		if (startLights < 6)
		{
			paintLight(g);
			currTime = gameTime;
		}
		else
		{
			if (IMG_LIGHT != null)
			{
				IMG_LIGHT[0] = null;
				IMG_LIGHT[1] = null;
				IMG_LIGHT = null;
			}
			if (g_start != null)
			{
				g_start[0] = null;
				g_start[1] = null;
				g_start = null;
			}
		}
	}

	/**
	 * Draws g_start[1] before any lamp is lit and g_start[0] after, then the lamp housing and one
	 * lamp image per lit lamp, placed for CS.handNo. handNo 2 and 3 repeat the default layout, and
	 * other values keep it with lamp spacing 0.
	 */
	private void paintLight(Canvas g)
	{
		IMG_LIGHT_X = CS.screenWidth / 2
				- (2 * IMG_LIGHT[1].getWidth() + IMG_LIGHT[1].getWidth() / 2);
		if (this.startLights <= 0)
			g.drawBitmap(g_start[1], 220, all_y + 195, paint);
		else
			g.drawBitmap(g_start[0], 216, all_y + 190, paint);

		int i7 = 20;
		int l7 = 272;
		int m7 = 48;
		int n7 = 290;
		int dx = 0;
		switch (CS.handNo)
		{
		case 0:
		{
			i7 = 23;
			l7 = 122;
			m7 = 35;
			n7 = 130;
			dx = 36;
		}
			break;
		case 1:
		{
			i7 = 36;
			l7 = 137;
			m7 = 53;
			n7 = 147;
			dx = 47;
		}
			break;
		case 2:
		case 3:
		{
			i7 = 20;
			l7 = 272;
			m7 = 48;
			n7 = 290;
			dx = 80;
		}
			break;
		default:
			break;
		}

		g.drawBitmap(IMG_LIGHT[1], i7, l7 + 0, paint);
		// m7 advances for all five positions, so lamp n always lands at the same x.
		for (int j8 = 0; j8 < 5; j8++)
		{
			if (j8 < this.startLights)
				g.drawBitmap(IMG_LIGHT[0], m7, n7 + 0, paint);
			m7 += dx;
		}
	}

	/**
	 * The road caller passes srcY = prevY - 248, so the texture top stays at 208 + all_y (313 with
	 * all_y 105). Each clipped strip shows its own band.
	 */
	private void drawClipImage(Canvas g, Bitmap image, int x, int y, int width, int height, int srcX, int srcY, Paint paint)
	{
		g.save();
		// Clips to this strip's screen rows, shifted by all_y - 40, and horizontally from 0 to
		// width.
		g.clipRect(0, y - 40 + all_y, width, y - 40 + height + all_y);
		ImageAlign.drawBitmap_TH(g, image, x - srcX, y - srcY - 40 + all_y, paint);
		g.restore();
		
	}
	
	/**
	 * Draws a whole frame: counters and fuel burn, a black clear with the loading text,
	 * backBuffer, the scene for states 2..6, the drive and top buttons, the tyre warning and the
	 * game-over overlay. ThreadDraw calls it after each logic update, and drawCarThing and
	 * makeRoadSide inside it also change game state.
	 */
	@Override
	public void onDraw(Canvas canvas) {
		if(gamecount<2000){
			gamecount++; 
		}else{
			gamecount=0;
		}
		// frameCounter advances on every other call and restarts after 2800.
		if(frameCounter >2800)
			frameCounter=0;
		else if(gamecount%2==0){
			frameCounter++;
		}

		// Fuel burns only when not paused and the gauge reads 10 or more (speed 12 and up): one
		// pixel per 70 calls for car type 0 and per 60 for types 1 and 2, and none otherwise.
		if (!isPause && speed_num * 31 / SPEED_MAX >= 10)
		{
			switch (CS.type)
			{
			case 0:
				if (gamecount % 70 == 0)
					oil_over--;
				break;
			case 1:
				if (gamecount % 60 == 0)
					oil_over--;
				break;
			case 2:
				if (gamecount % 60 == 0)
					oil_over--;
				break;
			default:
				break;
			}
		}
		paint.setColor(Color.BLACK);
		paint.setStyle(Paint.Style.FILL);
		canvas.drawRect(0, 0, CS.screenWidth, CS.screenHeight, paint);
		paint.setColor(Color.YELLOW);
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setTextSize(24);
		canvas.drawText(CS.LOADING, CS.screenWidth / 2, CS.screenHeight/2, paint);
		if (frameReady)
		{
			canvas.drawBitmap(backBuffer, 0, 0, paint);
		}
		
		// States 0, 1, 7 and 8 skip the scene, leaving what was drawn above under the buttons.
		if ((gameState > 1)&&(gameState < 7))
			 paintGameThing(canvas);
		
		// Other handNo values keep the previous positions.
		switch(CS.handNo)
		{
		case 0:
		{
		leftBtnX = 140;
		leftBtnY = 248;
		rightBtnX = 212;
		rightBtnY = 248;
		upBtnX = 170;
		upBtnY = 221;
		}
			break;
		case 1:
		{
			leftBtnX = 175;
			leftBtnY = 371;
			rightBtnX = 279;
			rightBtnY = 369;
			upBtnX = 218;
			upBtnY = 327;
		}
			break;
		case 2:
		{
			leftBtnX = 231;
			leftBtnY = 696;
			rightBtnX =402;
			rightBtnY = 696;
			upBtnX = 274;
			upBtnY = 630;
		}
			break;
		case 3:
		{
			leftBtnX = 231;
			leftBtnY = 636;
			rightBtnX = 402;
			rightBtnY = 636;
			upBtnX = 274;
			upBtnY = 570;
		}
			break;
		default:
			break;
		}
		// 画控制按钮
		if(isL){
			canvas.drawBitmap(btnL1, leftBtnX, leftBtnY, paint);
		}else{
			canvas.drawBitmap(btnL0, leftBtnX, leftBtnY, paint);
		}
		if(isR){
			canvas.drawBitmap(btnR1, rightBtnX, rightBtnY, paint);
		}else{
			canvas.drawBitmap(btnR0, rightBtnX, rightBtnY, paint);
		}
		if(isUp){
			canvas.drawBitmap(btnU1, upBtnX, upBtnY, paint);
		}else{
			canvas.drawBitmap(btnU0, upBtnX, upBtnY, paint);
		}
		
		//画暂停按钮等
		canvas.drawBitmap(menu[menu_id], menu_x, menu_y, paint);
		if (isPause) {
			canvas.drawBitmap(run[pause_id], run_x, run_y, paint);
		}
		else{
			canvas.drawBitmap(pause[play_id], run_x, run_y, paint);
		}
		
		if (MediaPlay.isPlaySound) {
			canvas.drawBitmap(sound[sound_id], sound_x, sound_y, paint);
		}else{
			canvas.drawBitmap(noSound[noSound_id], sound_x, sound_y, paint);
		}
		
		// Two or more worn tyres blink the warning. It shows on frames where gamecount is not a
		// multiple of 20, and each multiple raises waringCount, so it lasts about 80 frames after
		// each hit.
		if (frameReady)
		{
			if ((tyre_over >= 2))
			{
				if ((gamecount % 20) != 0)
				{
					if (waringCount < 4)
						ImageAlign.drawBitmap_HV(canvas, waringTyreWare, CS.screenWidth / 2, CS.screenHeight / 2 - 10, paint);
				}
				else
				{
					waringCount++;
				}
			}

		}

		if (isGameOver)
		{
			ImageAlign.drawBitmap_HB(canvas, gameover_img, CS.screenWidth / 2, CS.screenHeight / 2, paint);
			ImageAlign.drawBitmap_TR(canvas, btn_cotinue[continue_count], CS.screenWidth / 2, CS.screenHeight, paint);
		}
		
	}
	
	/**
	 * Each pass runs one logic update and, given a canvas, one draw under the holder lock, posts the
	 * canvas, then sleeps 16 ms.
	 */
	class ThreadDraw extends Thread
	{
		/**
		 * volatile, so the stop written by surfaceDestroyed on the UI thread is seen by the loop.
		 */
		private volatile boolean isRun;
		public void setIsRun(boolean isRun)
		{
			this.isRun = isRun;
		}

		@Override
		public void run()
		{
			while (isRun)
			{
				Canvas c = null;
				try
				{
					// lockCanvas can return null; the logic still runs that pass, but no frame is
					// drawn or posted.
					c = getHolder().lockCanvas(null);
					// Logic, drawing and sound share the holder lock.
					synchronized (getHolder())
					{
						gamerun();
						if (c != null)
							onDraw(c);
						
						// Sound follows MediaPlay.isPlaySound, which the sound button toggles, on
						// every pass.
						if (MediaPlay.isPlaySound) {
							MediaPlay.playSound(activity);
						}else{
							MediaPlay.stopSound();
						}
			
					}
				}
				finally
				{
					// Posting in finally releases the canvas even if drawing throws.
					if (c != null)
					{
						getHolder().unlockCanvasAndPost(c);
					}
				}
				try
				{
					// Interruptions of the sleep are ignored; only isRun ends the loop.
					sleep(CS.THREAD_SLEEP_DELAY);
				}
				catch (Exception ex)
				{
				}
			}
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height)
	{
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder)
	{
		// Each created surface gets a fresh thread, which surfaceDestroyed stops and joins.
		thread = new ThreadDraw();
		thread.setIsRun(true);
		thread.start();
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder)
	{
		// The loop ends after its current pass, which is waited for here.
		thread.setIsRun(false);
		boolean retry = true;
		// Joins until the thread ends, retrying when interrupted, so no draw touches the surface
		// after this returns.
		while (retry)
		{
			try
			{
				thread.join();
				retry = false;
			}
			catch (InterruptedException e)
			{
			}
		}
		if (thread != null)
		{
			thread = null;
		}
	}
	
	/**
	 * Handles the primary pointer only. Presses show pressed images and hold drive flags; releases
	 * act on the top buttons, clear the held drive button, or at game over hand results to the
	 * activity. getAction is compared without masking, so ACTION_POINTER_* and ACTION_MOVE events
	 * match neither branch. It returns true to keep receiving the gesture.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		// Both stay 0, so the hit tests below use the button rectangles as they are.
		int dx = 0;
		int dy = 0;
		
			int x = (int) event.getX();
			int y = (int) event.getY();
			// when press on the screen
			if (event.getAction() == MotionEvent.ACTION_DOWN){
				dx = 0;
				dy = 0;
				if(isGameOver){
					if (y > CS.screenHeight - btn_cotinue[0].getHeight() && 
							x > CS.screenWidth/2 - btn_cotinue[0].getWidth()/2 &&
							x < CS.screenWidth/2 + btn_cotinue[0].getWidth()/2)
					{
						continue_count = 1;
					}
				}else{
					// Hit tests run in this order and the first match wins; a press only changes
					// images and flags.
					if(x > menu_x&&x < menu_x+menu[0].getWidth()&&y > menu_y&&y< menu_y+menu[0].getHeight()){
						menu_id = 1;
					}else if(x > run_x&&x < run_x+run[0].getWidth()&&y > run_y&&y<run_y+run[0].getHeight()){
						if (isPause) {
							pause_id = 1;
						}else{
							play_id = 1;
						}
					}else if(x > sound_x&&x < sound_x+sound[0].getWidth()&&y > sound_y&&y<sound[0].getHeight()){
						if (MediaPlay.isPlaySound) {
							sound_id = 1;
						}else{
							noSound_id = 1;
						}
					}
					else if (y > upBtnY - dy && y < upBtnY + btnU0.getHeight() && 
							x > upBtnX && x < upBtnX + btnU0.getWidth())
					{
						isUp = true;
						UP = true;
					}
					else if (y > leftBtnY && y < CS.screenHeight && 
							x > leftBtnX + dx && x < leftBtnX + btnL0.getWidth() + dx)
					{
						// The left and right regions reach the bottom of the screen, and the right
						// one also reaches its right edge. Both set UP as well, so steering also
						// accelerates.
						isL = true;
						LEFT = true;
						UP = true;
					}
					else if (y > rightBtnY && y < CS.screenHeight &&
							x > rightBtnX - dx && x < CS.screenWidth)
					{
						isR = true;
						RIGHT = true;
						UP = true;
					}
				}
			}
				
			if (event.getAction() == MotionEvent.ACTION_UP)
			{
				dx = 0;
				dy = 0;
				// Any release during game over, on the button or elsewhere, copies time, rank and
				// score into CS and sends message arg1 1 to the activity's handler.
				if(isGameOver){
					if (y > CS.screenHeight - btn_cotinue[0].getHeight() && 
							x > CS.screenWidth/2 - btn_cotinue[0].getWidth()/2 &&
							x < CS.screenWidth/2 + btn_cotinue[0].getWidth()/2)
					{
						continue_count = 0;
					}
					//pass value
					CS.timeStr = timeTakenStr;
					CS.rankStr = rank + "";
					CS.timeStr = CS.timeStr.substring(CS.timeStr.length()-5, CS.timeStr.length());
					// score_str holds the score drawPos last wrote before game over.
					CS.allscores = Integer.parseInt(score_str);
					Message ms = new Message();
					ms.arg1 = 1;
					activity.handler.sendMessage(ms);
				}else{
					if(x > menu_x&&x < menu_x+menu[0].getWidth()&&y > menu_y&&y< menu_y+menu[0].getHeight()){
						activity.showExitToMenuDialog();
					}else if(x > run_x&&x < run_x+run[0].getWidth()&&y > run_y&&y<run_y+run[0].getHeight()){
						// While paused, gameTime stops and opponents hold still.
						if (isPause) {
							isPause = false;
						}
						else{
							isPause = true;
						}
					}else if(x > sound_x&&x < sound_x+sound[0].getWidth()&&y > sound_y&&y<sound[0].getHeight()){
						
						if (MediaPlay.isPlaySound) {
							MediaPlay.isPlaySound = false;
						}
						else{
							MediaPlay.isPlaySound = true;
						}
						
					}
					
					// Every release resets all pressed images.
					menu_id = 0;
					
					if (isPause) {
						pause_id = 0;
					}
					else{
						play_id = 0;
					}
					
					if (MediaPlay.isPlaySound) {
						sound_id = 0;
					}
					else{
						noSound_id = 0;
					}
					// The held drive button is released by state, not position, so lifting
					// anywhere clears it; only one is cleared per release, in the order up, left,
					// right.
					if (isUp)
					{
						isUp = false;
						UP = false;
					}
					else if (isL)
					{
						isL = false;
						LEFT = false;
						UP = false;
					}
					else if (isR)
					{
						isR = false;
						RIGHT = false;
						UP = false;
					}
				}
				
				}
			return true;

	}

	/**
	 * Road texture 0; MakeRoadB builds texture 1, and the two differ only in colours.
	 */
	private void MakeRoadA()
	{
		MakeRoad(0, 152, 121, 77, 105, 77, 45, 111, 83, 50);
	}

	private void MakeRoadB()
	{
		MakeRoad(1, 110, 121, 93, 107, 89, 56, 111, 83, 50);
	}

	/**
	 * Splits a packed colour into tmpR, tmpG and tmpB, with the & 0xFF masks dropping the alpha
	 * byte. RGB(162, 131, 87) comes back as 162, 131 and 87.
	 */
	private void GetRGB(int col)
	{
		tmpR = col >> 8 >> 8 & 0xFF;
		int i = col - (tmpR << 8 << 8);
		tmpG = i >> 8 & 0xFF;
		tmpB = i - (tmpG << 8) & 0xFF;
	}

	/**
	 * Returns Bound * |nextInt()| / Integer.MAX_VALUE, computed in long so it cannot overflow.
	 * That is 0..Bound - 1 nearly always and Bound when |nextInt()| is at least MAX_VALUE; Rand(3)
	 * + 2 gives gaps of 2..4, rarely 5.
	 */
	private int Rand(int Bound)  
	{
		int i;
		try
		{		    
			long PreRand = random.nextInt();
			if (PreRand < 0)
				PreRand = -PreRand;
			long AuxVal = (Bound * PreRand) / Integer.MAX_VALUE;
			i = (int) AuxVal;          
		}
		catch (Exception ex)
		{
			System.out.println("~~~~~~~~~Rand(int Bound)~~~~~~~~~" + ex);
			i = 0;
		}
		return i;
	}

	/**
	 * Packs an opaque ARGB colour, with 255 << 24 giving the negative int of alpha 255. Channels
	 * are not masked, so values outside 0..255 spill into the next field; the calls here pass
	 * checked, clamped or fixed values.
	 */
	int RGB(int r, int g, int b)  
	{
		return (255 << 24) + (r << 16) + (g << 8) + b;
	}  
	
	/**
	 * Paints an 800 x 170 RGB_565 road texture into roadImg[frame]: brown ground with lighter
	 * horizontal lines, a road surface that narrows toward the top, and an edge line on each side.
	 * The shading and line spacing use Rand, so each build differs slightly.
	 */
	private void MakeRoad(int frame, int r1, int g1, int b1, int r2, int g2, int b2, int r3, int g3, int b3)  
	{
		Canvas canvas = null;
		if (roadImg[frame] == null)
		{
			roadImg[frame] = Bitmap.createBitmap(800, 170, Bitmap.Config.RGB_565);
			canvas = new Canvas(roadImg[frame]);
		}
		System.out.println("~~~~~~~~ MakeRoad ~~~~~~~~~~~~1");
		// xSide = 800 / 4 + 800 / 16 + 800 / 32 = 275, the road's half-width at the bottom.
		int xSide = (roadImg[frame].getWidth() >> 2) + (roadImg[frame].getWidth() >> 4)
				+ (roadImg[frame].getWidth() >> 5);
		int color2 = RGB(r1 + 10, g1 + 10, b1 + 10);
		int color3 = RGB(r2, g2, b2);
		int color5 = RGB(r3, g3, b3);
		int YSize = roadImg[frame].getHeight();
		int XSize = roadImg[frame].getWidth();
		
		int LocMinX = (XSize >> 1);
		int LocMaxX = (XSize >> 1);

		// Pavement  
		paint.setColor(RGB(86, 58, 28));
		paint.setStyle(Paint.Style.FILL);
		canvas.drawRect(0, 0, XSize, YSize, paint);

		// Roadside
		GetRGB(color2);
		int cr = tmpR, cg = tmpG, cb = tmpB; 
		// Horizontal lines at gaps of Rand(3) + 2 down the whole texture.
		for (int vx = 0; vx <= YSize; vx += Rand(3) + 2)
		{
			int r = cr + (Rand(32) - 16);
			int g = cg + (Rand(32) - 16);
			int b = cb + (Rand(32) - 16);
			if (r > 255)
				r = 255;
			if (g > 255)
				g = 255;
			if (b > 255)
				b = 255;
			paint.setColor( RGB( 111, 85, 50 ));     
			paint.setStyle(Paint.Style.FILL);
			canvas.drawRect( 0, vx, XSize, vx + 1 , paint );
			LocMinX -= 2;
			LocMaxX += 2;   
		}

		LocMinX = -xSide;
		LocMaxX = xSide;
		GetRGB(color3);
		cr = tmpR;
		cg = tmpG;
		cb = tmpB;
		// One line per cx from -275 to 275, running from cx / 16 off centre at the top to cx off
		// centre at the bottom, so the road is about 35 px wide at the top and 550 at the bottom.
		// AuxCol = 80 - |cx| / 2 brightens the centre by 80 and darkens the edges by 57, plus
		// jitter of -8..7, then each channel is clamped to 0..255.
		for (int cx = LocMinX; cx <= LocMaxX; cx++) 
		{  
			int AuxCol = 80 - (Math.abs(cx) >> 1); 
			int r = Rand(16) - 8 + cr + AuxCol;
			int g = Rand(16) - 8 + cg + AuxCol;
			int b = Rand(16) - 8 + cb + AuxCol;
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
			canvas.drawLine((cx >> 4) + (roadImg[frame].getWidth() >> 1), 0, (roadImg[frame].getWidth() >> 1) + cx, YSize,
					paint);
		}

		// roadLine
		paint.setColor(color5);
		// Nine lines per side fan from 17 px off centre at the top to 275..283 px at the bottom,
		// so each edge line is 1 px wide at the top and about 9 at the bottom.
		for (int x = 0; x < 9; x++) 
		{ 
			canvas.drawLine((XSize >> 1) - (xSide >> 4), 0,(XSize >> 1) - xSide - x, YSize, paint);
			canvas.drawLine((XSize >> 1) + (xSide >> 4), 0,(XSize >> 1) + xSide + x, YSize,  paint);
		}

	}

	/**
	 * Decodes every bitmap the game draws and builds both road textures. time[d] is the image of
	 * digit d, which the lap, position, clock and speed readouts index directly. Only the player
	 * car frames depend on CS.type, and any other type leaves slots 0..6 null.
	 */
	private void loadingGameImage()
	{
		int frame = 0;
		time = new Bitmap[10];
		time[frame++] = BitmapFactory.decodeResource(activity.getResources(), R.drawable.t0);
		time[frame++] = BitmapFactory.decodeResource(activity.getResources(), R.drawable.t1);
		time[frame++] = BitmapFactory.decodeResource(activity.getResources(), R.drawable.t2);
		time[frame++] = BitmapFactory.decodeResource(activity.getResources(), R.drawable.t3);
		time[frame++] = BitmapFactory.decodeResource(activity.getResources(), R.drawable.t4);
		time[frame++] = BitmapFactory.decodeResource(activity.getResources(), R.drawable.t5);
		time[frame++] = BitmapFactory.decodeResource(activity.getResources(), R.drawable.t6);
		time[frame++] = BitmapFactory.decodeResource(activity.getResources(), R.drawable.t7);
		time[frame++] = BitmapFactory.decodeResource(activity.getResources(), R.drawable.t8);
		time[frame++] = BitmapFactory.decodeResource(activity.getResources(), R.drawable.t9);
		img_time_colon = BitmapFactory.decodeResource(activity.getResources(), R.drawable.tdot);
		lap_txt = BitmapFactory.decodeResource(activity.getResources(), R.drawable.txt_lap);
		pos_txt = BitmapFactory.decodeResource(activity.getResources(), R.drawable.txt_pos);
		xiegang = BitmapFactory.decodeResource(activity.getResources(), R.drawable.dash);
		car_speed = new Bitmap[2];
		car_speed[0] = BitmapFactory.decodeResource(activity.getResources(), R.drawable.speed0);
		car_speed[1] = BitmapFactory.decodeResource(activity.getResources(), R.drawable.speed1);

		waringTyreWare = BitmapFactory.decodeResource(activity.getResources(), R.drawable.go);
		bottomBg = BitmapFactory.decodeResource(activity.getResources(), R.drawable.bg);
		arr = BitmapFactory.decodeResource(activity.getResources(), R.drawable.arr);
		tyre_mask = BitmapFactory.decodeResource(activity.getResources(), R.drawable.tyre_mask);
		fuelbar = BitmapFactory.decodeResource(activity.getResources(), R.drawable.fuelbar);
		g_start = new Bitmap[2];
		g_start[0] = BitmapFactory.decodeResource(activity.getResources(), R.drawable.g1);
		g_start[1] = BitmapFactory.decodeResource(activity.getResources(), R.drawable.g2);
		IMG_LIGHT = new Bitmap[2];
		IMG_LIGHT[0] = BitmapFactory.decodeResource(activity.getResources(), R.drawable.light1);
		IMG_LIGHT[1] = BitmapFactory.decodeResource(activity.getResources(), R.drawable.light);

		IMG_BAR_LEFT = BitmapFactory.decodeResource(activity.getResources(), R.drawable.bar_l);
		IMG_BAR_MID = BitmapFactory.decodeResource(activity.getResources(), R.drawable.bar_mid);
		IMG_BAR_RIGHT = BitmapFactory.decodeResource(activity.getResources(), R.drawable.bar_r);
		btn_cotinue = new Bitmap[2];
		btn_cotinue[0]= BitmapFactory.decodeResource(activity.getResources(), R.drawable.btn_continue0);
		btn_cotinue[1]= BitmapFactory.decodeResource(activity.getResources(), R.drawable.btn_continue1);
		smoke = new Bitmap[4];

		smoke[0] = BitmapFactory.decodeResource(activity.getResources(), R.drawable.smoke_0);
		smoke[1] = BitmapFactory.decodeResource(activity.getResources(), R.drawable.smoke_1);
		smoke[2] = BitmapFactory.decodeResource(activity.getResources(), R.drawable.smoke_2);
		smoke[3] = BitmapFactory.decodeResource(activity.getResources(), R.drawable.smoke_3);
		gameover_img = BitmapFactory.decodeResource(activity.getResources(), R.drawable.gameover);
		
		backBuffer = Bitmap.createBitmap( CS.screenWidth, CS.screenHeight, Bitmap.Config.RGB_565 );  
		
		carImage = new Bitmap[82];
		
		switch(CS.type){
		case 0:
			carImage[0] = BitmapFactory.decodeResource(activity.getResources(), R.drawable.fft0);
			carImage[1] = BitmapFactory.decodeResource(activity.getResources(), R.drawable.fft1);
			carImage[2] = BitmapFactory.decodeResource(activity.getResources(), R.drawable.fft2);
			carImage[3] = BitmapFactory.decodeResource(activity.getResources(), R.drawable.fft3);
			carImage[4] = BitmapFactory.decodeResource(activity.getResources(), R.drawable.fft4);
			carImage[5] = BitmapFactory.decodeResource(activity.getResources(), R.drawable.fft5);
			carImage[6] = BitmapFactory.decodeResource(activity.getResources(), R.drawable.fft6);
			break;
		case 1:
			carImage[0] = BitmapFactory.decodeResource(activity.getResources(), R.drawable.fftt0);
			carImage[1] = BitmapFactory.decodeResource(activity.getResources(), R.drawable.fftt1);
			carImage[2] = BitmapFactory.decodeResource(activity.getResources(), R.drawable.fftt2);
			carImage[3] = BitmapFactory.decodeResource(activity.getResources(), R.drawable.fftt3);
			carImage[4] = BitmapFactory.decodeResource(activity.getResources(), R.drawable.fftt4);
			carImage[5] = BitmapFactory.decodeResource(activity.getResources(), R.drawable.fftt5);
			carImage[6] = BitmapFactory.decodeResource(activity.getResources(), R.drawable.fftt6);
			break;
		case 2:
			carImage[0] = BitmapFactory.decodeResource(activity.getResources(), R.drawable.ffttt0);
			carImage[1] = BitmapFactory.decodeResource(activity.getResources(), R.drawable.ffttt1);
			carImage[2] = BitmapFactory.decodeResource(activity.getResources(), R.drawable.ffttt2);
			carImage[3] = BitmapFactory.decodeResource(activity.getResources(), R.drawable.ffttt3);
			carImage[4] = BitmapFactory.decodeResource(activity.getResources(), R.drawable.ffttt4);
			carImage[5] = BitmapFactory.decodeResource(activity.getResources(), R.drawable.ffttt5);
			carImage[6] = BitmapFactory.decodeResource(activity.getResources(), R.drawable.ffttt6);
			break;
		default:
			break;
		}
		carImage[7] = BitmapFactory.decodeResource(activity.getResources(), R.drawable.fft7);
		carImage[8] = BitmapFactory.decodeResource(activity.getResources(), R.drawable.fft8);
		carImage[9] = BitmapFactory.decodeResource(activity.getResources(), R.drawable.fft9);
		carImage[10] = BitmapFactory.decodeResource(activity.getResources(), R.drawable.fft10);
		carImage[11] = BitmapFactory.decodeResource(activity.getResources(), R.drawable.fft11);
		carImage[72] = BitmapFactory.decodeResource(activity.getResources(), R.drawable.fft72);
		carImage[73] = BitmapFactory.decodeResource(activity.getResources(), R.drawable.fft73);
		carImage[74] = BitmapFactory.decodeResource(activity.getResources(), R.drawable.fft74);
		carImage[75] = BitmapFactory.decodeResource(activity.getResources(), R.drawable.fft75);
		carImage[76] = BitmapFactory.decodeResource(activity.getResources(), R.drawable.fft76);
		carImage[77] = BitmapFactory.decodeResource(activity.getResources(), R.drawable.fft77);
		carImage[78] = BitmapFactory.decodeResource(activity.getResources(), R.drawable.fft78);
		carImage[79] = BitmapFactory.decodeResource(activity.getResources(), R.drawable.fft79);
		carImage[80] = BitmapFactory.decodeResource(activity.getResources(), R.drawable.fft80);
		carImage[81] = BitmapFactory.decodeResource(activity.getResources(), R.drawable.fft81);
	
		treeImg = new Bitmap[5];
		treeImg[0] = BitmapFactory.decodeResource(activity.getResources(), R.drawable.tree1);
		treeImg[1] = BitmapFactory.decodeResource(activity.getResources(), R.drawable.tree2);
		treeImg[2] = BitmapFactory.decodeResource(activity.getResources(), R.drawable.tree3);
		treeImg[3] = BitmapFactory.decodeResource(activity.getResources(), R.drawable.tree4);
		treeImg[4] = BitmapFactory.decodeResource(activity.getResources(), R.drawable.tree5);
		
		img_L1_tree =  new Bitmap[5];
		img_L1_tree[0] = BitmapFactory.decodeResource(activity.getResources(), R.drawable.atree1);
		img_L1_tree[1] = BitmapFactory.decodeResource(activity.getResources(), R.drawable.atree2);
		img_L1_tree[2] = BitmapFactory.decodeResource(activity.getResources(), R.drawable.atree3);
		img_L1_tree[3] = BitmapFactory.decodeResource(activity.getResources(), R.drawable.atree4);
		img_L1_tree[4] = BitmapFactory.decodeResource(activity.getResources(), R.drawable.atree5);
		mountain_far_bg = BitmapFactory.decodeResource(activity.getResources(), R.drawable.ff1);
		tree_far_bg = BitmapFactory.decodeResource(activity.getResources(), R.drawable.ff2);

		btnL0 = BitmapFactory.decodeResource(activity.getResources(), R.drawable.arr_l10);
		btnL1 = BitmapFactory.decodeResource(activity.getResources(), R.drawable.arr_l00);
		btnR0 = BitmapFactory.decodeResource(activity.getResources(), R.drawable.arr_r10);
		btnR1 = BitmapFactory.decodeResource(activity.getResources(), R.drawable.arr_r00);
		btnU0 = BitmapFactory.decodeResource(activity.getResources(), R.drawable.arr_u10);
		btnU1 = BitmapFactory.decodeResource(activity.getResources(), R.drawable.arr_u00);
		
		// Index 0 of each pair is the normal image and index 1 the pressed one, chosen by the *_id
		// fields.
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

		// The road textures are built last; MakeRoad fills both slots while they are still null.
		roadImg = new Bitmap[2];

		MakeRoadA();
		MakeRoadB();
	}

}
