/*
 * Holds process-wide game state as static fields of CS, which other code reads and writes
 * directly, with no accessors or synchronization. Any field not marked final can be replaced from
 * anywhere, and even final arrays keep mutable elements. Fields without initializers start as 0,
 * false or null until assigned.
 */
package mobi.evvivia.frame.cs;

import mobi.evvivia.frame.thread.GlobalThread;

public class CS {
	
	/**
	 * 屏幕的高和宽
	 */
	public static int screenWidth;
	public static int screenHeight;
	
	/**
	 * 开始面板锁
	 */
	public static final String level_lock = "LEVEL_LOCK";
	
	public static final String match_lock = "MATCH_LOCK";

	/**
	 * Shared static reference; it is null until some other code assigns it.
	 */
	public static GlobalThread thread;
	
	public static String yourRank;

	/**
	 * 加载
	 */
	public static String LOADING = "Loading...";
	
	public static int threadNo = 0;
	
	public static String score_str;

	//多人
	public static int level_frame;
	/**
	 * Five entries, the same length as score and the five-slot single-player arrays below.
	 */
	public static String names[] = {"1","2","3","4","5",};
	public static int allscores = 0;
	public static int onelevelscores = 0;
	public static int hitScores = 0;
	public static int score[] = new int[5];
	public static int handNo = 0;
	public static int myCountry_id;
	public static int oppCountry_id;
	/**
	 * MYPLAYERScores_2_3, MYPLAYER4_2_3, MYPLAYER6_2_3 and myplayBall_2_3 hold 11 slots each,
	 * while the single-player arrays hold 5.
	 */
	public static int[] MYPLAYERScoresTest = new int[5];
	public static int[] MYPLAYERScores_2_3 = new int[11];
	public static int[] MYPLAYER4_2_3 = new int[11];
	public static int[] MYPLAYER6_2_3 = new int[11];
	public static int[] myplayBall_2_3 = new int[11];
	public static int[] isOut_Player_2_3 = {1,1,1,1,1,1,1,1,1,1,1,1};

	//一人
	public static int[] MYPLAYER4 = new int[5];
	public static int[] MYPLAYER6 = new int[5];
	public static int[] myplayBall = new int[5];
	public static int[] isOut_Player = {1,1,1,1,1,1};
	public static int[] MYPLAYERScores = new int[5];
	
	
	//成绩数据
	public static boolean isShowScoreCard = false;
	public static String[] globalStr;
	public static String[] globalName;
	public static String[] globalScore;
	public static int globalLength;
	
	//联网
	public static boolean isConnectError = false;
	public static boolean isShowTargetForLevel = false;
	
	public static final int THREAD_SLEEP_DELAY = 16;
	/**
	 * Five names, the same length as the five-slot single-player arrays; not final, so it can be
	 * swapped out.
	 */
	public static String[] MYHITPLAYERNAME = new String[] { "Chris", "Virat", "David", "Brendon", "Kumar"};// 每局我好击球手
	public static String[] MYHITPLAYERNAME_2_3;
	/**
	 * TopTitleScreen and fontSize both have five entries, so an index valid for one is valid for
	 * the other.
	 */
	public final static String[] TopTitleScreen = { "", "R", "B", "4's", "6's" };
	
	public final static int[] fontSize = { 22, 22,26, 26, 30, };
	
	/**
	 * Eight full names in the same order as the eight codes in SELECTCONTRY_STR1, so one index
	 * gives a country and its code, e.g. 2 gives India and IND.
	 */
	public static final String[] country = { "Australia", "England", "India",
			"New Zealand", "Pakistan", "South Africa", "Sri Lanka",
			"West Indies" };

	public static String[] SELECTCONTRY_STR1 = new String[] { "AUS", "ENG",
			"IND", "NZ", "PAK", "SA", "SL", "WI" };
	
	public static final String SAVE_MATCH_LOCK = "SAVE_MATCH_LOCK";
	public static final String SAVE_LEVEL_1_LOCK = "SAVE_LEVEL_1_LOCK";
	public static final String SAVE_LEVEL_2_LOCK = "SAVE_LEVEL_2_LOCK";
	public static final String SAVE_LEVEL_3_LOCK = "SAVE_LEVEL_3_LOCK";
	public static final String SETTING_INFOS="CricketFever";
	
}
