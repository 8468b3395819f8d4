/*
 * Declares the bitmaps shared across the game as static fields of Constants. Nothing here loads or
 * assigns an image, so every field stays null until other code fills it. Reading an element of an
 * array field before then throws a NullPointerException. Every field is public and non-final, so
 * any class may replace an image or a whole array at any time.
 */
package mobi.evvivia.frame.cs;

import android.graphics.Bitmap;

public class Constants {
	/**
	 * An array field holds several bitmaps under one name; its length and order are set by
	 * whatever code assigns it.
	 */
	public static Bitmap[] IMG_BALL;
	/**
	 * IMG_MY_INIT is followed by four numbered fields, _1 to _4, of the same type; most image
	 * groups below repeat this base-plus-four pattern.
	 */
	public static Bitmap[] IMG_MY_INIT;
	public static Bitmap[] IMG_MY_INIT_1;
	public static Bitmap[] IMG_MY_INIT_2;
	public static Bitmap[] IMG_MY_INIT_3;
	public static Bitmap[] IMG_MY_INIT_4;
	public static Bitmap[] IMG_OPP_BLOWER;
	public static Bitmap[] IMG_OPP_BLOWER_1;
	public static Bitmap[] IMG_OPP_BLOWER_2;
	public static Bitmap[] IMG_OPP_BLOWER_3;
	public static Bitmap[] IMG_OPP_BLOWER_4;
	
	/**
	 * From here to IMG_MYHIT_LEFT_SQUARE_PULL_4 there are ten groups, each a base array plus four
	 * numbered arrays, fifty fields in all.
	 */
	public static Bitmap[] IMG_MYHIT_LEFT_SWEEP;
	public static Bitmap[] IMG_MYHIT_LEFT_SWEEP_1;
	public static Bitmap[] IMG_MYHIT_LEFT_SWEEP_2;
	public static Bitmap[] IMG_MYHIT_LEFT_SWEEP_3;
	public static Bitmap[] IMG_MYHIT_LEFT_SWEEP_4;
	public static Bitmap[] IMG_MYHIT_RIGHT_CUT;
	public static Bitmap[] IMG_MYHIT_RIGHT_CUT_1;
	public static Bitmap[] IMG_MYHIT_RIGHT_CUT_2;
	public static Bitmap[] IMG_MYHIT_RIGHT_CUT_3;
	public static Bitmap[] IMG_MYHIT_RIGHT_CUT_4;
	/**
	 * In this group the numbered fields are declared before the base IMG_MYHIT_LEFT_HOOK, so only
	 * the names tie the group together, not the order of declaration.
	 */
	public static Bitmap[] IMG_MYHIT_LEFT_HOOK_1;
	public static Bitmap[] IMG_MYHIT_LEFT_HOOK_2;
	public static Bitmap[] IMG_MYHIT_LEFT_HOOK_3;
	public static Bitmap[] IMG_MYHIT_LEFT_HOOK_4;
	public static Bitmap[] IMG_MYHIT_LEFT_HOOK;
	public static Bitmap[] IMG_MYHIT_LEFT_MIDWICKET;
	public static Bitmap[] IMG_MYHIT_LEFT_MIDWICKET_1;
	public static Bitmap[] IMG_MYHIT_LEFT_MIDWICKET_2;
	public static Bitmap[] IMG_MYHIT_LEFT_MIDWICKET_3;
	public static Bitmap[] IMG_MYHIT_LEFT_MIDWICKET_4;
	public static Bitmap[] IMG_MYHIT_RIGHT_DIVER;
	public static Bitmap[] IMG_MYHIT_RIGHT_DIVER_1;
	public static Bitmap[] IMG_MYHIT_RIGHT_DIVER_2;
	public static Bitmap[] IMG_MYHIT_RIGHT_DIVER_3;
	public static Bitmap[] IMG_MYHIT_RIGHT_DIVER_4;
	public static Bitmap[] IMG_MYHIT_RIGHT_CD1_45;
	public static Bitmap[] IMG_MYHIT_RIGHT_CD1_45_1;
	public static Bitmap[] IMG_MYHIT_RIGHT_CD1_45_2;
	public static Bitmap[] IMG_MYHIT_RIGHT_CD1_45_3;
	public static Bitmap[] IMG_MYHIT_RIGHT_CD1_45_4;
	public static Bitmap[] IMG_MYHIT_RIGHT_CD2_45;
	public static Bitmap[] IMG_MYHIT_RIGHT_CD2_45_1;
	public static Bitmap[] IMG_MYHIT_RIGHT_CD2_45_2;
	public static Bitmap[] IMG_MYHIT_RIGHT_CD2_45_3;
	public static Bitmap[] IMG_MYHIT_RIGHT_CD2_45_4;
	public static Bitmap[] IMG_MYHIT_LEFT_MIDWICKET_SIX;
	public static Bitmap[] IMG_MYHIT_LEFT_MIDWICKET_SIX_1;
	public static Bitmap[] IMG_MYHIT_LEFT_MIDWICKET_SIX_2;
	public static Bitmap[] IMG_MYHIT_LEFT_MIDWICKET_SIX_3;
	public static Bitmap[] IMG_MYHIT_LEFT_MIDWICKET_SIX_4;
	public static Bitmap[] IMG_MYHIT_LEFT_MID_PULL;
	public static Bitmap[] IMG_MYHIT_LEFT_MID_PULL_1;
	public static Bitmap[] IMG_MYHIT_LEFT_MID_PULL_2;
	public static Bitmap[] IMG_MYHIT_LEFT_MID_PULL_3;
	public static Bitmap[] IMG_MYHIT_LEFT_MID_PULL_4;
	public static Bitmap[] IMG_MYHIT_LEFT_SQUARE_PULL;
	public static Bitmap[] IMG_MYHIT_LEFT_SQUARE_PULL_1;
	public static Bitmap[] IMG_MYHIT_LEFT_SQUARE_PULL_2;
	public static Bitmap[] IMG_MYHIT_LEFT_SQUARE_PULL_3;
	public static Bitmap[] IMG_MYHIT_LEFT_SQUARE_PULL_4;
	
	
	
	
	/**
	 * IMG_OPP_FIELD_GOTBALL and IMG_OPP_FIELD_FIELDING have no numbered variants; of the fielder
	 * images, only IMG_OPP_FIELD_HAPPY does.
	 */
	public static Bitmap[] IMG_OPP_FIELD_GOTBALL;
	public static Bitmap[] IMG_OPP_FIELD_HAPPY;
	public static Bitmap[] IMG_OPP_FIELD_HAPPY_1;
	public static Bitmap[] IMG_OPP_FIELD_HAPPY_2;
	public static Bitmap[] IMG_OPP_FIELD_HAPPY_3;
	public static Bitmap[] IMG_OPP_FIELD_HAPPY_4;
	public static Bitmap[] IMG_OPP_FIELD_FIELDING;
	/**
	 * From here most fields are single Bitmap values rather than arrays; IMG_WICKET, IMG_SCORE and
	 * IMG_TEAM are the exceptions.
	 */
	public static Bitmap IMG_GAMEBG;
	public static Bitmap IMG_GAMEBG1;
	public static Bitmap IMG_GAMEBG2;
	public static Bitmap IMG_BTM_PANEL;
	public static Bitmap[] IMG_WICKET;
	public static Bitmap IMG_ZHISHI;
	
	public static Bitmap IMG_TICK;
	public static Bitmap IMG_RED;
	public static Bitmap[] IMG_SCORE;
	public static Bitmap[] IMG_TEAM;
	/**
	 * Unlike the array groups above, the teammate group is five single bitmaps: a base and _1 to
	 * _4.
	 */
	public static Bitmap IMG_MY_TEAMMATE;
	public static Bitmap IMG_MY_TEAMMATE_1;
	public static Bitmap IMG_MY_TEAMMATE_2;
	public static Bitmap IMG_MY_TEAMMATE_3;
	public static Bitmap IMG_MY_TEAMMATE_4;
	public static Bitmap IMG_MYSELT;
	public static Bitmap IMG_L1_GREEN;
	public static Bitmap IMG_L1_YELLOW;
	public static Bitmap IMG_L1_BLACK;
	
	public static Bitmap IMG_SBG;
	public static Bitmap IMG_GAMEOVER;
	
	public static Bitmap IMG_SHADOW;
	public static Bitmap IMG_LESSBLACK;
	public static Bitmap IMG_BLACK;
	
	public static Bitmap IMG_LOST;
	
	public static Bitmap IMG_BALL_BG;

}
