/*
 * Draws the player figure and its shadow onto a Canvas: an idle pose that bobs through three
 * sprites, and ten swing animations of four or five sprites each. judgeLeftWhichHitAction and
 * judgeRightWhichHitAction turn the game screen's left or right action number into a shot flag.
 * Each swing method animates only while its flag and the matching isPressLeft or isPressRight are
 * set. A running swing clears isMyHitInit, which hides the idle pose, and picks its sprite from
 * the shared myHitCount. It places the sprite at fixed screen coordinates for hand numbers 2 to 4,
 * or relative to myHitdx and myHitdy for any other hand number, and takes one of five image sets
 * from the player index my. myHitCountAdd moves the counter forward, swings raise isPressDone on
 * the game screen partway through, and unLoadingMyPlayers puts flags and counters back so the idle
 * pose and the next swing start over.
 */
package mobi.evvivia.frame.game.activity;

import android.graphics.Canvas;
import android.graphics.Paint;

import mobi.evvivia.frame.cs.CS;
import mobi.evvivia.frame.cs.Constants;
import mobi.evvivia.frame.media.MediaPlay;

//玩家打系列
public class MyPlayers {

	/**
	 * Set by judgeRightWhichHitAction when the right action number is 0, and read by
	 * drawMyHitCoverDriver1 together with isPressRight; only unLoadingMyPlayers sets it back to
	 * false.
	 */
	public boolean isMyHitCoverDrive;// 玩家第一跑 是否启动
	/**
	 * Set by judgeRightWhichHitAction for right action 1 and read by drawMyHitCoverDriver2, the
	 * five-sprite swing whose counter runs up to 9 instead of 7.
	 */
	public boolean isMyHitCoverDrive2;// 玩家打第二跑 是否启动
	public boolean isMyHitCoverDrive_OK;// 玩家第一跑动画播放完毕
	public boolean isMyHitCoverDrive2_OK;// 玩家第二跑动画播放完毕
	/**
	 * Set by judgeRightWhichHitAction for right action 3 and read by drawMyHitSquareDrive, the
	 * other five-sprite swing; cleared only in unLoadingMyPlayers.
	 */
	public boolean isMyHitSquareDrive;// 玩家假打方块 是否启动
	public boolean isMyHitSquareDrive_OK;// 玩家假打方块动画播放完毕

	/**
	 * Set by judgeLeftWhichHitAction for left action 1 and read by drawMyHitSquare_Pull together
	 * with isPressLeft.
	 */
	public boolean isMyHitSquarePull;// 玩家搓方块 是否启动
	public boolean isMyHitSquarePull_OK;// 玩家搓方块动画播放完毕
	/**
	 * Set by judgeLeftWhichHitAction for left action 2 and read by drawMyHitMidWicket, which
	 * unlike the cover drives and the hook does not touch MYHIT_INIT_X/Y.
	 */
	public boolean isMyHitMidWicket;// 玩家中场击中桩子1分 是否启动
	public boolean isMyHitMidWicket_OK;// 玩家中场击中桩子1分动画播放完毕

	/**
	 * Set by judgeLeftWhichHitAction for left action 3 and read by drawMyHitMidWicket_Pull.
	 */
	public boolean isMyHitMidWicketPull;// 玩家中场击中桩子半分 是否启动
	public boolean isMyHitMidWicketPull_OK;// 玩家中场击中桩子半分动画播放完毕
	/**
	 * Set by judgeLeftWhichHitAction for left action 4 and read by drawMyHitMidWicket_Six.
	 */
	public boolean isMyHitMidWicketSix;// 玩家中场击中桩子6分 是否启动
	public boolean isMyHitMidWicketSix_OK;// 玩家中场击中桩子6分动画播放完毕

	/**
	 * Set by judgeLeftWhichHitAction for left action 0 and read by drawMyHitHook, which clears
	 * isMyHitInit only while myHitCount is below 2.
	 */
	public boolean isMyHitHook;// 玩家鱼叉 是否启动
	public boolean isMyHitHook_OK;// 玩家鱼叉动画播放完毕
	/**
	 * Set by judgeRightWhichHitAction for right action 2 and read by drawMyHitSquareCut together
	 * with isPressRight.
	 */
	public boolean isMyHitSquareCut;// 玩家括方块 是否启动
	public boolean isMyHitSquareCut_OK;// 玩家括方块动画播放完毕

	/**
	 * Set by judgeLeftWhichHitAction for left action 5 and read by drawMyHitSweep; like the other
	 * shot flags it stays true until unLoadingMyPlayers.
	 */
	public boolean isMyHitSweep;// 玩家扫荡 是否启动
	public boolean isMyHitSweep_OK;// 玩家扫荡动画播放完毕

	/**
	 * Every draw method reads the game screen through this reference: press flags, the hit result,
	 * scores, the tick counter gamecount, the offsets myHitdx/myHitdy and the player index my. The
	 * methods also write back into it, setting MYHIT_INIT_X/Y and isPressDone.
	 */
	private GameScreenActivity activity;
	/**
	 * One Paint is shared by every bitmap this class draws, so changing it affects the shadow, the
	 * idle pose and all swings at once.
	 */
	private Paint paint;

	/**
	 * Keeps the activity for access to the game screen and overs value, and builds the single
	 * Paint used by every drawBitmap call here.
	 */
	public MyPlayers(GameScreenActivity activity) {
		this.activity = activity;
		paint = new Paint();
		paint.setAntiAlias(true);// 设置抗锯齿
	}

	/***
	 * 人物打1一跑动画序列
	 */
	public int myHitCount = 0;
	/**
	 * True while the idle pose is shown. Cleared when a swing starts.
	 */
	public boolean isMyHitInit = true;
	/***
	 * 人物打1一跑第0帧动画序列
	 */
	public int myInitHitCount = 0;
	/**
	 * Direction of the idle bob: false while myInitHitCount climbs from 0 to 2, true while it
	 * falls back from 2 to 0.
	 */
	public boolean isInitBack;

	/**
	 * Places and animates the idle pose. The hand number first fixes the shadow spot and writes
	 * the pose spot into the game screen's MYHIT_INIT_X/Y, and both then get myHitdx/myHitdy
	 * added. The sprite index myInitHitCount then moves one step on every tick where gamecount is
	 * a multiple of 8.
	 */
	public void drawMyselfHitInit(Canvas canvas) {
		// Hand numbers outside 0 to 4 match no case, so the shadow stays at 0,0 plus the offsets
		// and MYHIT_INIT_X/Y keep whatever the last writer left there, which may be a swing
		// method.
		int SHADOW_X = 0;
		int SHADOW_Y = 0;
		// Hands 0 and 1 share one spot, hands 2 and 3 another, and hand 4 its own. For example,
		// hand 2 puts the shadow at 183,715 and the pose at 180,466 before any offset is added.
		switch (CS.handNo) {
		case 0:
		case 1:
			SHADOW_X = 90;
			SHADOW_Y = 264;
			activity.gameScreen.MYHIT_INIT_X = 86;
			activity.gameScreen.MYHIT_INIT_Y = 150;
			break;
		case 2:
		case 3:
			SHADOW_X = 183;
			SHADOW_Y = 715;
			activity.gameScreen.MYHIT_INIT_X = 180;
			activity.gameScreen.MYHIT_INIT_Y = 466;
			break;
		case 4:
			SHADOW_X = 242;
			SHADOW_Y = 981;
			activity.gameScreen.MYHIT_INIT_X = 263;
			activity.gameScreen.MYHIT_INIT_Y = 729;
			break;
		}
		// Nothing is drawn once a swing clears isMyHitInit, until unLoadingMyPlayers sets it back
		// to true.
		if (isMyHitInit) {
			// The shadow is drawn before the body so the body sprite lands on top of it. With hand
			// 2 and myHitdx 10, myHitdy -5, the shadow ends up at 193,710.
			canvas.drawBitmap(Constants.IMG_SHADOW, SHADOW_X
					+ activity.gameScreen.myHitdx, SHADOW_Y
					+ activity.gameScreen.myHitdy, paint);// 人物上场打一跑影子
			// 人物上场打一跑
			switch (activity.gameScreen.my) {
			// The player index my picks one of five idle image arrays, all indexed by
			// myInitHitCount. Any my outside 0 to 4 draws only the shadow, and the bob below still
			// advances.
			case 0:
				canvas.drawBitmap(Constants.IMG_MY_INIT[myInitHitCount],
						activity.gameScreen.MYHIT_INIT_X
								+ activity.gameScreen.myHitdx,
						activity.gameScreen.MYHIT_INIT_Y
								+ activity.gameScreen.myHitdy, paint);
				break;
			case 1:
				canvas.drawBitmap(Constants.IMG_MY_INIT_1[myInitHitCount],
						activity.gameScreen.MYHIT_INIT_X
								+ activity.gameScreen.myHitdx,
						activity.gameScreen.MYHIT_INIT_Y
								+ activity.gameScreen.myHitdy, paint);
				break;
			case 2:
				canvas.drawBitmap(Constants.IMG_MY_INIT_2[myInitHitCount],
						activity.gameScreen.MYHIT_INIT_X
								+ activity.gameScreen.myHitdx,
						activity.gameScreen.MYHIT_INIT_Y
								+ activity.gameScreen.myHitdy, paint);
				break;
			case 3:
				canvas.drawBitmap(Constants.IMG_MY_INIT_3[myInitHitCount],
						activity.gameScreen.MYHIT_INIT_X
								+ activity.gameScreen.myHitdx,
						activity.gameScreen.MYHIT_INIT_Y
								+ activity.gameScreen.myHitdy, paint);
				break;
			case 4:
				canvas.drawBitmap(Constants.IMG_MY_INIT_4[myInitHitCount],
						activity.gameScreen.MYHIT_INIT_X
								+ activity.gameScreen.myHitdx,
						activity.gameScreen.MYHIT_INIT_Y
								+ activity.gameScreen.myHitdy, paint);
				break;
			}
			// Climbing half of a ping-pong on indexes 0,1,2. While the index is below 2 and the
			// direction is up, it grows by one on ticks where gamecount % 8 is 0. Trace: 0, then
			// 1, then 2, and the next call sends control to the else branch.
			if ((myInitHitCount < 2) && !isInitBack) {
				if (activity.gameScreen.gamecount % 8 == 0) {
					myInitHitCount++;
				}
			} else {
				// Reached when the index has hit 2 or the bob is already falling. Either way the
				// direction becomes down, so the index never passes 2 and the arrays need only
				// three frames.
				isInitBack = true;
			}
			// Falling half: while the index is above 0 and the direction is down, it drops by one
			// on ticks where gamecount % 8 is 0. From 2 it goes to 1 and then to 0.
			if (myInitHitCount > 0 && isInitBack) {
				if (activity.gameScreen.gamecount % 8 == 0) {
					myInitHitCount--;
				}
			} else {
				// Once the index is 0, or while it is climbing, the direction is set to up. After
				// the fall reaches 0, the next call climbs again, giving the cycle 0,1,2,1,0,1,2.
				isInitBack = false;
			}
		}
	}

	/***
	 * 玩家打覆盖进攻序列1
	 */
	public void drawMyHitCoverDriver1(Canvas c) {
		// 玩家打一跑序列
		activity.gameScreen.MYHIT_INIT_X = 92;
		// MYHIT_INIT_X/Y are overwritten with 92,152 on every call, even when no cover drive runs.
		// Their value on the game screen therefore depends on which method wrote last;
		// drawMyselfHitInit rewrites them only for hand numbers 0 to 4.
		activity.gameScreen.MYHIT_INIT_Y = 152;
		// The swing runs only while the right side is pressed and the cover-drive flag is set.
		// Clearing either one freezes the animation at its current counter value and draws
		// nothing.
		if (activity.gameScreen.isPressRight && isMyHitCoverDrive) {
			isMyHitInit = false;// 关闭人物待机动画
			// The counter maps to sprites in pairs: counts 0-1 show sprite 0, 2-3 sprite 1, 4-5
			// sprite 2 and 6-7 sprite 3. Any count of 8 or more draws nothing at all.
			if (myHitCount < 2) {
				// 玩家击中球时，播放击球音效
				if (activity.gameScreen.isMyHitOK
						&& (activity.gameScreen.scores > 0 || activity.gameScreen.scores == -8)) {
					// The hit sound is tried on every call while the counter is 0 or 1, so it can
					// fire more than once in a swing. It plays only when isMyHitOK is set and
					// scores is positive or exactly -8; a score of 0 or any other negative value
					// stays silent.
					MediaPlay.playHitSound(activity);
				}
				// Hand 4 uses fixed screen positions that ignore myHitdx/myHitdy: the shadow at
				// 90+93=183, 264+451=715 and sprite 0 at 87+107=194, 223+248=471. These are the
				// same as the hand 2 and 3 branch, not the idle pose's hand 4 shadow at 242,981.
				if (CS.handNo == 4) {
					c.drawBitmap(Constants.IMG_SHADOW, 90 + 93,
							264 + 451, paint);// 人物打一跑影子
					// 直立打第0帧
					switch (activity.gameScreen.my) {
					// The player index chooses the base array or the _1 to _4 variant, each read
					// at index 0 here. A my value outside 0 to 4 draws the shadow but no body.
					case 0:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CD1_45[0],
								87 + 107, 223 + 248, paint);
						break;
					case 1:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CD1_45_1[0],
								87 + 107, 223 + 248, paint);
						break;
					case 2:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CD1_45_2[0],
								87 + 107, 223 + 248, paint);
						break;
					case 3:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CD1_45_3[0],
								87 + 107, 223 + 248, paint);
						break;
					case 4:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CD1_45_4[0],
								87 + 107, 223 + 248, paint);
						break;
					}
				} else if (CS.handNo == 2 || CS.handNo == 3) {
					c.drawBitmap(Constants.IMG_SHADOW, 90 + 93, 264 + 451,
							paint);// 人物打一跑影子
					// 直立打第0帧
					switch (activity.gameScreen.my) {
					case 0:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CD1_45[0], 87 + 107,
								223 + 248, paint);
						break;
					case 1:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CD1_45_1[0], 87 + 107,
								223 + 248, paint);
						break;
					case 2:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CD1_45_2[0], 87 + 107,
								223 + 248, paint);
						break;
					case 3:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CD1_45_3[0], 87 + 107,
								223 + 248, paint);
						break;
					case 4:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CD1_45_4[0], 87 + 107,
								223 + 248, paint);
						break;
					}
				} else {
					// Hand numbers other than 2, 3 and 4 follow the screen offsets. The shadow
					// sits at 90+myHitdx, 264+myHitdy and sprite 0 at MYHIT_INIT_X/Y, just set to
					// 92,152, plus the same offsets. With zero offsets this gives 92,152, six
					// pixels right of the idle pose's 86,150 for hands 0 and 1.
					c.drawBitmap(Constants.IMG_SHADOW,
							90 + activity.gameScreen.myHitdx, 264
									+ activity.gameScreen.myHitdy, paint);// 人物打一跑影子
					// 直立打第0帧
					switch (activity.gameScreen.my) {
					case 0:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CD1_45[0],
								activity.gameScreen.MYHIT_INIT_X
										+ activity.gameScreen.myHitdx,
								activity.gameScreen.MYHIT_INIT_Y
										+ activity.gameScreen.myHitdy, paint);
						break;
					case 1:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CD1_45_1[0],
								activity.gameScreen.MYHIT_INIT_X
										+ activity.gameScreen.myHitdx,
								activity.gameScreen.MYHIT_INIT_Y
										+ activity.gameScreen.myHitdy, paint);
						break;
					case 2:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CD1_45_2[0],
								activity.gameScreen.MYHIT_INIT_X
										+ activity.gameScreen.myHitdx,
								activity.gameScreen.MYHIT_INIT_Y
										+ activity.gameScreen.myHitdy, paint);
						break;
					case 3:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CD1_45_3[0],
								activity.gameScreen.MYHIT_INIT_X
										+ activity.gameScreen.myHitdx,
								activity.gameScreen.MYHIT_INIT_Y
										+ activity.gameScreen.myHitdy, paint);
						break;
					case 4:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CD1_45_4[0],
								activity.gameScreen.MYHIT_INIT_X
										+ activity.gameScreen.myHitdx,
								activity.gameScreen.MYHIT_INIT_Y
										+ activity.gameScreen.myHitdy, paint);
						break;
					}
				}
			} else if (myHitCount < 4) {
				// Sprite 1 for hand 4 moves the shadow to 90+106=196, 264+428=692 and the body to
				// 87+114=201, 223+235=458. The hand 2 and 3 branch below repeats these numbers.
				if (CS.handNo == 4) {
					c.drawBitmap(Constants.IMG_SHADOW, 90 + 106,
							264 + 428, paint);// 人物打一跑影子
					// 直立打第1帧
					switch (activity.gameScreen.my) {
					case 0:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CD1_45[1], 87 + 114,
								223 + 235, paint);
						break;
					case 1:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CD1_45_1[1], 87 + 114,
								223 + 235, paint);
						break;
					case 2:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CD1_45_2[1], 87 + 114,
								223 + 235, paint);
						break;
					case 3:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CD1_45_3[1], 87 + 114,
								223 + 235, paint);
						break;
					case 4:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CD1_45_4[1], 87 + 114,
								223 + 235, paint);
						break;
					}
				} else if (CS.handNo == 2 || CS.handNo == 3) {
					c.drawBitmap(Constants.IMG_SHADOW, 90 + 106, 264 + 428,
							paint);// 人物打一跑影子
					// 直立打第1帧
					switch (activity.gameScreen.my) {
					case 0:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CD1_45[1], 87 + 114,
								223 + 235, paint);
						break;
					case 1:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CD1_45_1[1], 87 + 114,
								223 + 235, paint);
						break;
					case 2:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CD1_45_2[1], 87 + 114,
								223 + 235, paint);
						break;
					case 3:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CD1_45_3[1], 87 + 114,
								223 + 235, paint);
						break;
					case 4:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CD1_45_4[1], 87 + 114,
								223 + 235, paint);
						break;
					}
				} else {
					// The offset branch no longer uses MYHIT_INIT here. It shifts the shadow 14
					// pixels right to 104+myHitdx and draws sprite 1 at 96+myHitdx, 147+myHitdy
					// from literals.
					c.drawBitmap(Constants.IMG_SHADOW,
							90 + activity.gameScreen.myHitdx + 14, 264
									+ activity.gameScreen.myHitdy, paint);// 人物打一跑影子
					// 直立打第1帧
					switch (activity.gameScreen.my) {
					case 0:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CD1_45[1],
								activity.gameScreen.myHitdx + 90 + 6,
								activity.gameScreen.myHitdy + 147, paint);
						break;
					case 1:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CD1_45_1[1],
								activity.gameScreen.myHitdx + 90 + 6,
								activity.gameScreen.myHitdy + 147, paint);
						break;
					case 2:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CD1_45_2[1],
								activity.gameScreen.myHitdx + 90 + 6,
								activity.gameScreen.myHitdy + 147, paint);
						break;
					case 3:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CD1_45_3[1],
								activity.gameScreen.myHitdx + 90 + 6,
								activity.gameScreen.myHitdy + 147, paint);
						break;
					case 4:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CD1_45_4[1],
								activity.gameScreen.myHitdx + 90 + 6,
								activity.gameScreen.myHitdy + 147, paint);
						break;
					}
				}
			} else if (myHitCount < 6) {
				// Sprite 2 is drawn at 87+118=205, 223+250=473 for hands 2 to 4. Every branch of
				// this band sets isPressDone on the game screen, so the flag goes up on each call
				// during counts 4 and 5.
				if (CS.handNo == 4) {
					c.drawBitmap(Constants.IMG_SHADOW, 90 + 106,
							264 + 428, paint);// 人物打一跑影子
					// 直立打第2帧
					switch (activity.gameScreen.my) {
					case 0:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CD1_45[2], 87 + 118,
								223 + 250, paint);
						break;
					case 1:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CD1_45_1[2], 87 + 118,
								223 + 250, paint);
						break;
					case 2:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CD1_45_2[2], 87 + 118,
								223 + 250, paint);
						break;
					case 3:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CD1_45_3[2], 87 + 118,
								223 + 250, paint);
						break;
					case 4:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CD1_45_4[2], 87 + 118,
								223 + 250, paint);
						break;
					}
					// 动画播放完毕
					activity.gameScreen.isPressDone = true;
				} else if (CS.handNo == 2 || CS.handNo == 3) {
					c.drawBitmap(Constants.IMG_SHADOW, 90 + 106, 264 + 428,
							paint);// 人物打一跑影子
					// 直立打第2帧
					switch (activity.gameScreen.my) {
					case 0:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CD1_45[2], 87 + 118,
								223 + 250, paint);
						break;
					case 1:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CD1_45_1[2], 87 + 118,
								223 + 250, paint);
						break;
					case 2:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CD1_45_2[2], 87 + 118,
								223 + 250, paint);
						break;
					case 3:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CD1_45_3[2], 87 + 118,
								223 + 250, paint);
						break;
					case 4:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CD1_45_4[2], 87 + 118,
								223 + 250, paint);
						break;
					}
					// 动画播放完毕
					activity.gameScreen.isPressDone = true;
				} else {
					// The offset branch keeps the shadow at 104+myHitdx and lowers sprite 2 by 8
					// pixels to 155+myHitdy, compared with sprite 1 at 147.
					c.drawBitmap(Constants.IMG_SHADOW,
							90 + activity.gameScreen.myHitdx + 14, 264
									+ activity.gameScreen.myHitdy, paint);// 人物打一跑影子
					// 直立打第2帧
					switch (activity.gameScreen.my) {
					case 0:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CD1_45[2],
								90 + activity.gameScreen.myHitdx + 6,
								147 + 8 + activity.gameScreen.myHitdy, paint);
						break;
					case 1:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CD1_45_1[2],
								90 + activity.gameScreen.myHitdx + 6,
								147 + 8 + activity.gameScreen.myHitdy, paint);
						break;
					case 2:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CD1_45_2[2],
								90 + activity.gameScreen.myHitdx + 6,
								147 + 8 + activity.gameScreen.myHitdy, paint);
						break;
					case 3:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CD1_45_3[2],
								90 + activity.gameScreen.myHitdx + 6,
								147 + 8 + activity.gameScreen.myHitdy, paint);
						break;
					case 4:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CD1_45_4[2],
								90 + activity.gameScreen.myHitdx + 6,
								147 + 8 + activity.gameScreen.myHitdy, paint);
						break;
					}
					// 动画播放完毕
					activity.gameScreen.isPressDone = true;
				}
			} else if (myHitCount < 8) {
				// The last sprite, index 3, sits at 87+113=200, 223+201=424 for hands 2 to 4. No
				// branch here sets isPressDone, since counts 4 and 5 already did.
				if (CS.handNo == 4) {
					c.drawBitmap(Constants.IMG_SHADOW, 90 + 106,
							264 + 428, paint);// 人物打一跑影子
					// 直立打第3帧
					switch (activity.gameScreen.my) {
					case 0:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CD1_45[3], 87 + 113,
								223 + 201, paint);
						break;
					case 1:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CD1_45_1[3], 87 + 113,
								223 + 201, paint);
						break;
					case 2:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CD1_45_2[3], 87 + 113,
								223 + 201, paint);
						break;
					case 3:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CD1_45_3[3], 87 + 113,
								223 + 201, paint);
						break;
					case 4:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CD1_45_4[3], 87 + 113,
								223 + 201, paint);
						break;
					}
				} else if (CS.handNo == 2 || CS.handNo == 3) {
					c.drawBitmap(Constants.IMG_SHADOW, 90 + 106, 264 + 428,
							paint);// 人物打一跑影子
					// 直立打第3帧
					switch (activity.gameScreen.my) {
					case 0:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CD1_45[3], 87 + 113,
								223 + 201, paint);
						break;
					case 1:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CD1_45_1[3], 87 + 113,
								223 + 201, paint);
						break;
					case 2:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CD1_45_2[3], 87 + 113,
								223 + 201, paint);
						break;
					case 3:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CD1_45_3[3], 87 + 113,
								223 + 201, paint);
						break;
					case 4:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CD1_45_4[3], 87 + 113,
								223 + 201, paint);
						break;
					}
				} else {
					// For offset hands, sprite 3 moves the shadow to 103+myHitdx, 260+myHitdy and
					// raises the body to 96+myHitdx, 135+myHitdy.
					c.drawBitmap(Constants.IMG_SHADOW,
							90 + activity.gameScreen.myHitdx + 13, 260
									+ activity.gameScreen.myHitdy, paint);// 人物打一跑影子
					// 直立打第3帧
					switch (activity.gameScreen.my) {
					case 0:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CD1_45[3],
								activity.gameScreen.myHitdx + 96,
								activity.gameScreen.myHitdy + 135, paint);
						break;
					case 1:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CD1_45_1[3],
								activity.gameScreen.myHitdx + 96,
								activity.gameScreen.myHitdy + 135, paint);
						break;
					case 2:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CD1_45_2[3],
								activity.gameScreen.myHitdx + 96,
								activity.gameScreen.myHitdy + 135, paint);
						break;
					case 3:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CD1_45_3[3],
								activity.gameScreen.myHitdx + 96,
								activity.gameScreen.myHitdy + 135, paint);
						break;
					case 4:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CD1_45_4[3],
								activity.gameScreen.myHitdx + 96,
								activity.gameScreen.myHitdy + 135, paint);
						break;
					}
				}
			}
			// The counter advances only below 7, so it stops at 7 and sprite 3 stays on screen
			// until unLoadingMyPlayers resets it. From 6, one successful add gives 7, and no later
			// call changes it.
			if (myHitCount < 7) {
				myHitCountAdd();// 启动动画计数
			}
		}
	}

	

	/**
	 * Five-sprite cover drive on the right side. Sprites are picked in counter pairs up to count
	 * 9, isPressDone is raised on sprite 3, and the final sprite is held once the counter stops at
	 * 9.
	 */
	public void drawMyHitCoverDriver2(Canvas canvas) {
		// As in drawMyHitCoverDriver1, these game-screen fields are written on every call, here as
		// 94,153, whether or not the swing is active.
		activity.gameScreen.MYHIT_INIT_X = 94;
		activity.gameScreen.MYHIT_INIT_Y = 153;
		if (activity.gameScreen.isPressRight && isMyHitCoverDrive2) {
			// Cleared on the first call that animates; only unLoadingMyPlayers sets it back to true.
			isMyHitInit = false;
			// Counts 0-1 show sprite 0, 2-3 sprite 1, 4-5 sprite 2, 6-7 sprite 3 and 8-9 sprite 4.
			// The counter cannot pass 9 here, so every value it can reach draws something.
			if (myHitCount < 2) {
				// The same hit-sound test as the other swings, repeated on each call while the
				// counter is 0 or 1.
				if (activity.gameScreen.isMyHitOK && (activity.gameScreen.scores > 0 || activity.gameScreen.scores == -8)) {
					MediaPlay.playHitSound(activity);
				}
				// Hands 2 to 4 use fixed coordinates: the shadow at 179,713 and sprite 0 at
				// 196,470. The hand 2 and 3 branch that follows repeats these numbers.
				if (CS.handNo == 4) {
					canvas.drawBitmap(Constants.IMG_SHADOW, 179, 713, paint);
					// The player index selects the IMG_MYHIT_RIGHT_CD2_45 array or its _1 to _4
					// variant. Any my value outside 0 to 4 leaves only the shadow drawn.
					switch (activity.gameScreen.my) {
					case 0:
						canvas
								.drawBitmap(
										Constants.IMG_MYHIT_RIGHT_CD2_45[0],
										196, 470, paint);
						break;
					case 1:
						canvas.drawBitmap(
								Constants.IMG_MYHIT_RIGHT_CD2_45_1[0], 196, 470,
								paint);
						break;
					case 2:
						canvas.drawBitmap(
								Constants.IMG_MYHIT_RIGHT_CD2_45_2[0], 196, 470,
								paint);
						break;
					case 3:
						canvas.drawBitmap(
								Constants.IMG_MYHIT_RIGHT_CD2_45_3[0], 196, 470,
								paint);
						break;
					case 4:
						canvas.drawBitmap(
								Constants.IMG_MYHIT_RIGHT_CD2_45_4[0], 196, 470,
								paint);
						break;
					}
				} else if (CS.handNo == 2 || CS.handNo == 3) {
					canvas.drawBitmap(Constants.IMG_SHADOW, 179, 713, paint);
					switch (activity.gameScreen.my) {
					case 0:
						canvas
								.drawBitmap(
										Constants.IMG_MYHIT_RIGHT_CD2_45[0],
										196, 470, paint);
						break;
					case 1:
						canvas.drawBitmap(
								Constants.IMG_MYHIT_RIGHT_CD2_45_1[0], 196, 470,
								paint);
						break;
					case 2:
						canvas.drawBitmap(
								Constants.IMG_MYHIT_RIGHT_CD2_45_2[0], 196, 470,
								paint);
						break;
					case 3:
						canvas.drawBitmap(
								Constants.IMG_MYHIT_RIGHT_CD2_45_3[0], 196, 470,
								paint);
						break;
					case 4:
						canvas.drawBitmap(
								Constants.IMG_MYHIT_RIGHT_CD2_45_4[0], 196, 470,
								paint);
						break;
					}
				} else {
					// For any other hand number, the shadow goes to 90+myHitdx, 264+myHitdy and
					// sprite 0 to MYHIT_INIT_X/Y plus the offsets. With zero offsets that is
					// 94,153, the values written at the top of this method.
					canvas.drawBitmap(Constants.IMG_SHADOW, activity.gameScreen.myHitdx + 90, activity.gameScreen.myHitdy + 264, paint);
					switch (activity.gameScreen.my) {
					case 0:
						canvas.drawBitmap(Constants.IMG_MYHIT_RIGHT_CD2_45[0], activity.gameScreen.MYHIT_INIT_X + activity.gameScreen.myHitdx, activity.gameScreen.MYHIT_INIT_Y
								+ activity.gameScreen.myHitdy, paint);
						break;
					case 1:
						canvas.drawBitmap(Constants.IMG_MYHIT_RIGHT_CD2_45_1[0], activity.gameScreen.MYHIT_INIT_X + activity.gameScreen.myHitdx, activity.gameScreen.MYHIT_INIT_Y
								+ activity.gameScreen.myHitdy, paint);
						break;
					case 2:
						canvas.drawBitmap(Constants.IMG_MYHIT_RIGHT_CD2_45_2[0], activity.gameScreen.MYHIT_INIT_X + activity.gameScreen.myHitdx, activity.gameScreen.MYHIT_INIT_Y
								+ activity.gameScreen.myHitdy, paint);
						break;
					case 3:
						canvas.drawBitmap(Constants.IMG_MYHIT_RIGHT_CD2_45_3[0], activity.gameScreen.MYHIT_INIT_X + activity.gameScreen.myHitdx, activity.gameScreen.MYHIT_INIT_Y
								+ activity.gameScreen.myHitdy, paint);
						break;
					case 4:
						canvas.drawBitmap(Constants.IMG_MYHIT_RIGHT_CD2_45_4[0], activity.gameScreen.MYHIT_INIT_X + activity.gameScreen.myHitdx, activity.gameScreen.MYHIT_INIT_Y
								+ activity.gameScreen.myHitdy, paint);
						break;
					}
				}
			} else if (myHitCount < 4) {
				// Sprite 1 for hands 2 to 4 moves the shadow to 212,689 and the body to 184,464,
				// twelve pixels left of sprite 0.
				if (CS.handNo == 4) {
					canvas.drawBitmap(Constants.IMG_SHADOW, 212, 689, paint);
					switch (activity.gameScreen.my) {
					case 0:
						canvas
								.drawBitmap(
										Constants.IMG_MYHIT_RIGHT_CD2_45[1],
										184, 464, paint);
						break;
					case 1:
						canvas.drawBitmap(
								Constants.IMG_MYHIT_RIGHT_CD2_45_1[1], 184, 464,
								paint);
						break;
					case 2:
						canvas.drawBitmap(
								Constants.IMG_MYHIT_RIGHT_CD2_45_2[1], 184, 464,
								paint);
						break;
					case 3:
						canvas.drawBitmap(
								Constants.IMG_MYHIT_RIGHT_CD2_45_3[1], 184, 464,
								paint);
						break;
					case 4:
						canvas.drawBitmap(
								Constants.IMG_MYHIT_RIGHT_CD2_45_4[1], 184, 464,
								paint);
						break;
					}
				} else if (CS.handNo == 2 || CS.handNo == 3) {
					canvas.drawBitmap(Constants.IMG_SHADOW, 212, 689, paint);
					switch (activity.gameScreen.my) {
					case 0:
						canvas
								.drawBitmap(
										Constants.IMG_MYHIT_RIGHT_CD2_45[1],
										184, 464, paint);
						break;
					case 1:
						canvas.drawBitmap(
								Constants.IMG_MYHIT_RIGHT_CD2_45_1[1], 184, 464,
								paint);
						break;
					case 2:
						canvas.drawBitmap(
								Constants.IMG_MYHIT_RIGHT_CD2_45_2[1], 184, 464,
								paint);
						break;
					case 3:
						canvas.drawBitmap(
								Constants.IMG_MYHIT_RIGHT_CD2_45_3[1], 184, 464,
								paint);
						break;
					case 4:
						canvas.drawBitmap(
								Constants.IMG_MYHIT_RIGHT_CD2_45_4[1], 184, 464,
								paint);
						break;
					}
				} else {
					// The offset branch moves the shadow to 111+myHitdx, 262+myHitdy and draws
					// sprite 1 at 88+myHitdx, 154+myHitdy from literals instead of MYHIT_INIT.
					canvas.drawBitmap(Constants.IMG_SHADOW, activity.gameScreen.myHitdx + 111, activity.gameScreen.myHitdy + 262, paint);
					switch (activity.gameScreen.my) {
					case 0:
						canvas.drawBitmap(Constants.IMG_MYHIT_RIGHT_CD2_45[1], activity.gameScreen.myHitdx + 88, activity.gameScreen.myHitdy + 154, paint);
						break;
					case 1:
						canvas.drawBitmap(Constants.IMG_MYHIT_RIGHT_CD2_45_1[1], activity.gameScreen.myHitdx + 88, activity.gameScreen.myHitdy + 154, paint);
						break;
					case 2:
						canvas.drawBitmap(Constants.IMG_MYHIT_RIGHT_CD2_45_2[1], activity.gameScreen.myHitdx + 88, activity.gameScreen.myHitdy + 154, paint);
						break;
					case 3:
						canvas.drawBitmap(Constants.IMG_MYHIT_RIGHT_CD2_45_3[1], activity.gameScreen.myHitdx + 88, activity.gameScreen.myHitdy + 154, paint);
						break;
					case 4:
						canvas.drawBitmap(Constants.IMG_MYHIT_RIGHT_CD2_45_4[1], activity.gameScreen.myHitdx + 88, activity.gameScreen.myHitdy + 154, paint);
						break;
					}
				}
			} else if (myHitCount < 6) {
				// Sprite 2 for hands 2 to 4: shadow at 213,689 and body at 194,472. This swing
				// does not raise isPressDone at this stage, unlike the four-sprite swings.
				if (CS.handNo == 4) {
					canvas.drawBitmap(Constants.IMG_SHADOW, 213, 689, paint);
					switch (activity.gameScreen.my) {
					case 0:
						canvas
								.drawBitmap(
										Constants.IMG_MYHIT_RIGHT_CD2_45[2],
										194, 472, paint);
						break;
					case 1:
						canvas.drawBitmap(
								Constants.IMG_MYHIT_RIGHT_CD2_45_1[2], 194, 472,
								paint);
						break;
					case 2:
						canvas.drawBitmap(
								Constants.IMG_MYHIT_RIGHT_CD2_45_2[2], 194, 472,
								paint);
						break;
					case 3:
						canvas.drawBitmap(
								Constants.IMG_MYHIT_RIGHT_CD2_45_3[2], 194, 472,
								paint);
						break;
					case 4:
						canvas.drawBitmap(
								Constants.IMG_MYHIT_RIGHT_CD2_45_4[2], 194, 472,
								paint);
						break;
					}
				} else if (CS.handNo == 2 || CS.handNo == 3) {
					canvas.drawBitmap(Constants.IMG_SHADOW, 213, 689, paint);
					switch (activity.gameScreen.my) {
					case 0:
						canvas
								.drawBitmap(
										Constants.IMG_MYHIT_RIGHT_CD2_45[2],
										194, 472, paint);
						break;
					case 1:
						canvas.drawBitmap(
								Constants.IMG_MYHIT_RIGHT_CD2_45_1[2], 194, 472,
								paint);
						break;
					case 2:
						canvas.drawBitmap(
								Constants.IMG_MYHIT_RIGHT_CD2_45_2[2], 194, 472,
								paint);
						break;
					case 3:
						canvas.drawBitmap(
								Constants.IMG_MYHIT_RIGHT_CD2_45_3[2], 194, 472,
								paint);
						break;
					case 4:
						canvas.drawBitmap(
								Constants.IMG_MYHIT_RIGHT_CD2_45_4[2], 194, 472,
								paint);
						break;
					}
				} else {
					// For offset hands, sprite 2 puts the shadow at 111,258 and the body at
					// 95,159, each plus myHitdx/myHitdy.
					canvas.drawBitmap(Constants.IMG_SHADOW, activity.gameScreen.myHitdx + 111, activity.gameScreen.myHitdy + 258, paint);
					switch (activity.gameScreen.my) {
					case 0:
						canvas.drawBitmap(Constants.IMG_MYHIT_RIGHT_CD2_45[2], activity.gameScreen.myHitdx + 95, activity.gameScreen.myHitdy + 159, paint);
						break;
					case 1:
						canvas.drawBitmap(Constants.IMG_MYHIT_RIGHT_CD2_45_1[2], activity.gameScreen.myHitdx + 95, activity.gameScreen.myHitdy + 159, paint);
						break;
					case 2:
						canvas.drawBitmap(Constants.IMG_MYHIT_RIGHT_CD2_45_2[2], activity.gameScreen.myHitdx + 95, activity.gameScreen.myHitdy + 159, paint);
						break;
					case 3:
						canvas.drawBitmap(Constants.IMG_MYHIT_RIGHT_CD2_45_3[2], activity.gameScreen.myHitdx + 95, activity.gameScreen.myHitdy + 159, paint);
						break;
					case 4:
						canvas.drawBitmap(Constants.IMG_MYHIT_RIGHT_CD2_45_4[2], activity.gameScreen.myHitdx + 95, activity.gameScreen.myHitdy + 159, paint);
						break;
					}
				}
			} else if (myHitCount < 8) {
				// Sprite 3 for hand 4 is drawn at 197,427 with the shadow still at 213,689.
				// isPressDone is set during counts 6 and 7 in all three branches of this band.
				if (CS.handNo == 4) {
					canvas.drawBitmap(Constants.IMG_SHADOW, 213, 689, paint);
					switch (activity.gameScreen.my) {
					case 0:
						canvas
								.drawBitmap(
										Constants.IMG_MYHIT_RIGHT_CD2_45[3],
										197, 427, paint);
						break;
					case 1:
						canvas.drawBitmap(
								Constants.IMG_MYHIT_RIGHT_CD2_45_1[3], 197, 427,
								paint);
						break;
					case 2:
						canvas.drawBitmap(
								Constants.IMG_MYHIT_RIGHT_CD2_45_2[3], 197, 427,
								paint);
						break;
					case 3:
						canvas.drawBitmap(
								Constants.IMG_MYHIT_RIGHT_CD2_45_3[3], 197, 427,
								paint);
						break;
					case 4:
						canvas.drawBitmap(
								Constants.IMG_MYHIT_RIGHT_CD2_45_4[3], 197, 427,
								paint);
						break;
					}
					// The flag is raised on every call while sprite 3 shows; the hand 2 and 3
					// branch and the offset branch set it as well, so the hand number does not
					// change when it goes up.
					activity.gameScreen.isPressDone = true;
				} else if (CS.handNo == 2 || CS.handNo == 3) {
					canvas.drawBitmap(Constants.IMG_SHADOW, 213, 689, paint);
					switch (activity.gameScreen.my) {
					case 0:
						canvas
								.drawBitmap(
										Constants.IMG_MYHIT_RIGHT_CD2_45[3],
										197, 427, paint);
						break;
					case 1:
						canvas.drawBitmap(
								Constants.IMG_MYHIT_RIGHT_CD2_45_1[3], 197, 427,
								paint);
						break;
					case 2:
						canvas.drawBitmap(
								Constants.IMG_MYHIT_RIGHT_CD2_45_2[3], 197, 427,
								paint);
						break;
					case 3:
						canvas.drawBitmap(
								Constants.IMG_MYHIT_RIGHT_CD2_45_3[3], 197, 427,
								paint);
						break;
					case 4:
						canvas.drawBitmap(
								Constants.IMG_MYHIT_RIGHT_CD2_45_4[3], 197, 427,
								paint);
						break;
					}
					activity.gameScreen.isPressDone = true;
				} else {
					// The offset branch draws sprite 3 at 95+myHitdx, 138+myHitdy, higher than
					// sprite 2 at 159, with the shadow at 111,261.
					canvas.drawBitmap(Constants.IMG_SHADOW, activity.gameScreen.myHitdx + 111, activity.gameScreen.myHitdy + 261, paint);
					switch (activity.gameScreen.my) {
					case 0:
						canvas.drawBitmap(Constants.IMG_MYHIT_RIGHT_CD2_45[3], activity.gameScreen.myHitdx + 95, activity.gameScreen.myHitdy + 138, paint);
						break;
					case 1:
						canvas.drawBitmap(Constants.IMG_MYHIT_RIGHT_CD2_45_1[3], activity.gameScreen.myHitdx + 95, activity.gameScreen.myHitdy + 138, paint);
						break;
					case 2:
						canvas.drawBitmap(Constants.IMG_MYHIT_RIGHT_CD2_45_2[3], activity.gameScreen.myHitdx + 95, activity.gameScreen.myHitdy + 138, paint);
						break;
					case 3:
						canvas.drawBitmap(Constants.IMG_MYHIT_RIGHT_CD2_45_3[3], activity.gameScreen.myHitdx + 95, activity.gameScreen.myHitdy + 138, paint);
						break;
					case 4:
						canvas.drawBitmap(Constants.IMG_MYHIT_RIGHT_CD2_45_4[3], activity.gameScreen.myHitdx + 95, activity.gameScreen.myHitdy + 138, paint);
						break;
					}
					activity.gameScreen.isPressDone = true;
				}
			} else if (myHitCount < 10) {
				// Sprite 4 appears for counts 8 and 9 at 203,465 for hands 2 to 4. Because the
				// counter stops at 9, it stays on screen until a reset.
				if (CS.handNo == 4) {
					canvas.drawBitmap(Constants.IMG_SHADOW, 213, 689, paint);
					switch (activity.gameScreen.my) {
					case 0:
						canvas
								.drawBitmap(
										Constants.IMG_MYHIT_RIGHT_CD2_45[4],
										203, 465, paint);
						break;
					case 1:
						canvas.drawBitmap(
								Constants.IMG_MYHIT_RIGHT_CD2_45_1[4], 203, 465,
								paint);
						break;
					case 2:
						canvas.drawBitmap(
								Constants.IMG_MYHIT_RIGHT_CD2_45_2[4], 203, 465,
								paint);
						break;
					case 3:
						canvas.drawBitmap(
								Constants.IMG_MYHIT_RIGHT_CD2_45_3[4], 203, 465,
								paint);
						break;
					case 4:
						canvas.drawBitmap(
								Constants.IMG_MYHIT_RIGHT_CD2_45_4[4], 203, 465,
								paint);
						break;
					}
				} else if (CS.handNo == 2 || CS.handNo == 3) {
					canvas.drawBitmap(Constants.IMG_SHADOW, 213, 689, paint);
					switch (activity.gameScreen.my) {
					case 0:
						canvas
								.drawBitmap(
										Constants.IMG_MYHIT_RIGHT_CD2_45[4],
										203, 465, paint);
						break;
					case 1:
						canvas.drawBitmap(
								Constants.IMG_MYHIT_RIGHT_CD2_45_1[4], 203, 465,
								paint);
						break;
					case 2:
						canvas.drawBitmap(
								Constants.IMG_MYHIT_RIGHT_CD2_45_2[4], 203, 465,
								paint);
						break;
					case 3:
						canvas.drawBitmap(
								Constants.IMG_MYHIT_RIGHT_CD2_45_3[4], 203, 465,
								paint);
						break;
					case 4:
						canvas.drawBitmap(
								Constants.IMG_MYHIT_RIGHT_CD2_45_4[4], 203, 465,
								paint);
						break;
					}
				} else {
					// For offset hands, sprite 4 returns the body to 95,159 relative to the
					// offsets, the same spot as sprite 2, with the shadow at 111,261.
					canvas.drawBitmap(Constants.IMG_SHADOW, activity.gameScreen.myHitdx + 111, activity.gameScreen.myHitdy + 261, paint);
					switch (activity.gameScreen.my) {
					case 0:
						canvas.drawBitmap(Constants.IMG_MYHIT_RIGHT_CD2_45[4], activity.gameScreen.myHitdx + 95, activity.gameScreen.myHitdy + 159, paint);
						break;
					case 1:
						canvas.drawBitmap(Constants.IMG_MYHIT_RIGHT_CD2_45_1[4], activity.gameScreen.myHitdx + 95, activity.gameScreen.myHitdy + 159, paint);
						break;
					case 2:
						canvas.drawBitmap(Constants.IMG_MYHIT_RIGHT_CD2_45_2[4], activity.gameScreen.myHitdx + 95, activity.gameScreen.myHitdy + 159, paint);
						break;
					case 3:
						canvas.drawBitmap(Constants.IMG_MYHIT_RIGHT_CD2_45_3[4], activity.gameScreen.myHitdx + 95, activity.gameScreen.myHitdy + 159, paint);
						break;
					case 4:
						canvas.drawBitmap(Constants.IMG_MYHIT_RIGHT_CD2_45_4[4], activity.gameScreen.myHitdx + 95, activity.gameScreen.myHitdy + 159, paint);
						break;
					}
				}
			}
			// The limit is 9 here rather than 7 because this swing has five sprites. The counter
			// can reach 9 and then holds the last band.
			if (myHitCount < 9) {
				myHitCountAdd();
			}
		}
	}

    /**
     * Hook swing on the left side with four sprites. It writes MYHIT_INIT_X/Y, plays the hit sound
     * early, raises isPressDone on sprite 2 and holds sprite 3 once the counter stops at 7.
     */
    public void drawMyHitHook(Canvas canvas) {
        // As in the cover drives, these fields are overwritten with 94,153 on every call, even
        // while the hook is inactive.
        activity.gameScreen.MYHIT_INIT_X = 94;
        activity.gameScreen.MYHIT_INIT_Y = 153;
        // The hook needs the left press and its own flag. Since judgeLeftWhichHitAction never
        // clears flags, an earlier left flag can still be true beside this one.
        if (activity.gameScreen.isPressLeft && isMyHitHook) {
            if (myHitCount < 2) {
                // Unlike the other swings, the idle flag is cleared only inside this first band. A
                // hook that starts with myHitCount already at 2 or more leaves isMyHitInit as it
                // was.
                isMyHitInit = false;
                // The sound condition matches the other swings and is checked on each call while
                // the counter is 0 or 1.
                if (activity.gameScreen.isMyHitOK && (activity.gameScreen.scores > 0 || activity.gameScreen.scores == -8)){
                    MediaPlay.playHitSound(activity);
                }
                // Hands 2 to 4 draw the shadow at 184,711 and sprite 0 at 197,470. The shadow
                // stays at 184,711 for all four hook sprites on these hands.
                if (CS.handNo == 4) {
                    canvas.drawBitmap(Constants.IMG_SHADOW, 184, 711, paint);
                    // The index my picks IMG_MYHIT_LEFT_HOOK or one of its _1 to _4 variants.
                    // Other values draw only the shadow.
                    switch (activity.gameScreen.my) {
                        case 0:
                            canvas.drawBitmap(Constants.IMG_MYHIT_LEFT_HOOK[0], 197, 470, paint);
                            break;
                        case 1:
                            canvas.drawBitmap(Constants.IMG_MYHIT_LEFT_HOOK_1[0], 197, 470, paint);
                            break;
                        case 2:
                            canvas.drawBitmap(Constants.IMG_MYHIT_LEFT_HOOK_2[0], 197, 470, paint);
                            break;
                        case 3:
                            canvas.drawBitmap(Constants.IMG_MYHIT_LEFT_HOOK_3[0], 197, 470, paint);
                            break;
                        case 4:
                            canvas.drawBitmap(Constants.IMG_MYHIT_LEFT_HOOK_4[0], 197, 470, paint);
                            break;
                    }
                } else if (CS.handNo == 2 || CS.handNo == 3) {
                    canvas.drawBitmap(Constants.IMG_SHADOW, 184, 711, paint);
                    switch (activity.gameScreen.my) {
                        case 0:
                            canvas.drawBitmap(Constants.IMG_MYHIT_LEFT_HOOK[0], 197, 470, paint);
                            break;
                        case 1:
                            canvas.drawBitmap(Constants.IMG_MYHIT_LEFT_HOOK_1[0], 197, 470, paint);
                            break;
                        case 2:
                            canvas.drawBitmap(Constants.IMG_MYHIT_LEFT_HOOK_2[0], 197, 470, paint);
                            break;
                        case 3:
                            canvas.drawBitmap(Constants.IMG_MYHIT_LEFT_HOOK_3[0], 197, 470, paint);
                            break;
                        case 4:
                            canvas.drawBitmap(Constants.IMG_MYHIT_LEFT_HOOK_4[0], 197, 470, paint);
                            break;
                    }
                } else {
                    // For any other hand, the shadow goes to 90+myHitdx, 264+myHitdy and sprite 0
                    // to the MYHIT_INIT_X/Y of 94,153 plus the offsets.
                    canvas.drawBitmap(Constants.IMG_SHADOW, activity.gameScreen.myHitdx+90, activity.gameScreen.myHitdy+264, paint);
                    switch (activity.gameScreen.my) {
                        case 0:
                            canvas.drawBitmap(Constants.IMG_MYHIT_LEFT_HOOK[0], activity.gameScreen.MYHIT_INIT_X+activity.gameScreen.myHitdx, activity.gameScreen.MYHIT_INIT_Y+activity.gameScreen.myHitdy, paint);
                            break;
                        case 1:
                            canvas.drawBitmap(Constants.IMG_MYHIT_LEFT_HOOK_1[0], activity.gameScreen.MYHIT_INIT_X+activity.gameScreen.myHitdx, activity.gameScreen.MYHIT_INIT_Y+activity.gameScreen.myHitdy, paint);
                            break;
                        case 2:
                            canvas.drawBitmap(Constants.IMG_MYHIT_LEFT_HOOK_2[0], activity.gameScreen.MYHIT_INIT_X+activity.gameScreen.myHitdx, activity.gameScreen.MYHIT_INIT_Y+activity.gameScreen.myHitdy, paint);
                            break;
                        case 3:
                            canvas.drawBitmap(Constants.IMG_MYHIT_LEFT_HOOK_3[0], activity.gameScreen.MYHIT_INIT_X+activity.gameScreen.myHitdx, activity.gameScreen.MYHIT_INIT_Y+activity.gameScreen.myHitdy, paint);
                            break;
                        case 4:
                            canvas.drawBitmap(Constants.IMG_MYHIT_LEFT_HOOK_4[0], activity.gameScreen.MYHIT_INIT_X+activity.gameScreen.myHitdx, activity.gameScreen.MYHIT_INIT_Y+activity.gameScreen.myHitdy, paint);
                            break;
                    }
                }
            } else if (myHitCount < 4) {
                // Sprite 1 for hands 2 to 4 is drawn at 203,460, six pixels right of and ten
                // pixels above sprite 0.
                if (CS.handNo == 4) {
                    canvas.drawBitmap(Constants.IMG_SHADOW, 184, 711, paint);
                    switch (activity.gameScreen.my) {
                        case 0:
                            canvas.drawBitmap(Constants.IMG_MYHIT_LEFT_HOOK[1], 203, 460, paint);
                            break;
                        case 1:
                            canvas.drawBitmap(Constants.IMG_MYHIT_LEFT_HOOK_1[1], 203, 460, paint);
                            break;
                        case 2:
                            canvas.drawBitmap(Constants.IMG_MYHIT_LEFT_HOOK_2[1], 203, 460, paint);
                            break;
                        case 3:
                            canvas.drawBitmap(Constants.IMG_MYHIT_LEFT_HOOK_3[1], 203, 460, paint);
                            break;
                        case 4:
                            canvas.drawBitmap(Constants.IMG_MYHIT_LEFT_HOOK_4[1], 203, 460, paint);
                            break;
                    }
                } else if (CS.handNo == 2 || CS.handNo == 3) {
                    canvas.drawBitmap(Constants.IMG_SHADOW, 184, 711, paint);
                    switch (activity.gameScreen.my) {
                        case 0:
                            canvas.drawBitmap(Constants.IMG_MYHIT_LEFT_HOOK[1], 203, 460, paint);
                            break;
                        case 1:
                            canvas.drawBitmap(Constants.IMG_MYHIT_LEFT_HOOK_1[1], 203, 460, paint);
                            break;
                        case 2:
                            canvas.drawBitmap(Constants.IMG_MYHIT_LEFT_HOOK_2[1], 203, 460, paint);
                            break;
                        case 3:
                            canvas.drawBitmap(Constants.IMG_MYHIT_LEFT_HOOK_3[1], 203, 460, paint);
                            break;
                        case 4:
                            canvas.drawBitmap(Constants.IMG_MYHIT_LEFT_HOOK_4[1], 203, 460, paint);
                            break;
                    }
                } else {
                    // The offset branch moves the shadow to 95+myHitdx and draws sprite 1 at
                    // 96+myHitdx, 147+myHitdy.
                    canvas.drawBitmap(Constants.IMG_SHADOW, activity.gameScreen.myHitdx+95, activity.gameScreen.myHitdy+264, paint);
                    switch (activity.gameScreen.my) {
                        case 0:
                            canvas.drawBitmap(Constants.IMG_MYHIT_LEFT_HOOK[1], activity.gameScreen.myHitdx+96, activity.gameScreen.myHitdy+147, paint);
                            break;
                        case 1:
                            canvas.drawBitmap(Constants.IMG_MYHIT_LEFT_HOOK_1[1], activity.gameScreen.myHitdx+96, activity.gameScreen.myHitdy+147, paint);
                            break;
                        case 2:
                            canvas.drawBitmap(Constants.IMG_MYHIT_LEFT_HOOK_2[1], activity.gameScreen.myHitdx+96, activity.gameScreen.myHitdy+147, paint);
                            break;
                        case 3:
                            canvas.drawBitmap(Constants.IMG_MYHIT_LEFT_HOOK_3[1], activity.gameScreen.myHitdx+96, activity.gameScreen.myHitdy+147, paint);
                            break;
                        case 4:
                            canvas.drawBitmap(Constants.IMG_MYHIT_LEFT_HOOK_4[1], activity.gameScreen.myHitdx+96, activity.gameScreen.myHitdy+147, paint);
                            break;
                    }
                }
            } else if (myHitCount < 6) {
                // isPressDone is raised before sprite 2 is drawn, on each call during counts 4 and
                // 5, whatever the hand number.
                activity.gameScreen.isPressDone = true;
                // Sprite 2 for hands 2 to 4 is drawn at 202,462 with the shadow unchanged at
                // 184,711.
                if (CS.handNo == 4) {
                    canvas.drawBitmap(Constants.IMG_SHADOW, 184, 711, paint);
                    switch (activity.gameScreen.my) {
                        case 0:
                            canvas.drawBitmap(Constants.IMG_MYHIT_LEFT_HOOK[2], 202, 462, paint);
                            break;
                        case 1:
                            canvas.drawBitmap(Constants.IMG_MYHIT_LEFT_HOOK_1[2], 202, 462, paint);
                            break;
                        case 2:
                            canvas.drawBitmap(Constants.IMG_MYHIT_LEFT_HOOK_2[2], 202, 462, paint);
                            break;
                        case 3:
                            canvas.drawBitmap(Constants.IMG_MYHIT_LEFT_HOOK_3[2], 202, 462, paint);
                            break;
                        case 4:
                            canvas.drawBitmap(Constants.IMG_MYHIT_LEFT_HOOK_4[2], 202, 462, paint);
                            break;
                    }
                } else if (CS.handNo == 2 || CS.handNo == 3) {
                    canvas.drawBitmap(Constants.IMG_SHADOW, 184, 711, paint);
                    switch (activity.gameScreen.my) {
                        case 0:
                            canvas.drawBitmap(Constants.IMG_MYHIT_LEFT_HOOK[2], 202, 462, paint);
                            break;
                        case 1:
                            canvas.drawBitmap(Constants.IMG_MYHIT_LEFT_HOOK_1[2], 202, 462, paint);
                            break;
                        case 2:
                            canvas.drawBitmap(Constants.IMG_MYHIT_LEFT_HOOK_2[2], 202, 462, paint);
                            break;
                        case 3:
                            canvas.drawBitmap(Constants.IMG_MYHIT_LEFT_HOOK_3[2], 202, 462, paint);
                            break;
                        case 4:
                            canvas.drawBitmap(Constants.IMG_MYHIT_LEFT_HOOK_4[2], 202, 462, paint);
                            break;
                    }
                } else {
                    // For offset hands, sprite 2 puts the shadow at 92+myHitdx, 264+myHitdy and
                    // the body at 95+myHitdx, 149+myHitdy.
                    canvas.drawBitmap(Constants.IMG_SHADOW, activity.gameScreen.myHitdx+92, activity.gameScreen.myHitdy+264, paint);
                    switch (activity.gameScreen.my) {
                        case 0:
                            canvas.drawBitmap(Constants.IMG_MYHIT_LEFT_HOOK[2], activity.gameScreen.myHitdx+95, activity.gameScreen.myHitdy+149, paint);
                            break;
                        case 1:
                            canvas.drawBitmap(Constants.IMG_MYHIT_LEFT_HOOK_1[2], activity.gameScreen.myHitdx+95, activity.gameScreen.myHitdy+149, paint);
                            break;
                        case 2:
                            canvas.drawBitmap(Constants.IMG_MYHIT_LEFT_HOOK_2[2], activity.gameScreen.myHitdx+95, activity.gameScreen.myHitdy+149, paint);
                            break;
                        case 3:
                            canvas.drawBitmap(Constants.IMG_MYHIT_LEFT_HOOK_3[2], activity.gameScreen.myHitdx+95, activity.gameScreen.myHitdy+149, paint);
                            break;
                        case 4:
                            canvas.drawBitmap(Constants.IMG_MYHIT_LEFT_HOOK_4[2], activity.gameScreen.myHitdx+95, activity.gameScreen.myHitdy+149, paint);
                            break;
                    }
                }
            } else if (myHitCount < 8) {
                // In this last pose hand numbers 2, 3 and 4 use the fixed position, as in the
                // others. All other values go through the offset branch.
                if (CS.handNo == 2 || CS.handNo == 3 || CS.handNo == 4) {
                    // The last hook sprite sits at 201,464 on hands 2 to 4, keeping the same
                    // shadow spot as the earlier sprites.
                    canvas.drawBitmap(Constants.IMG_SHADOW, 184, 711, paint);
                    switch (activity.gameScreen.my) {
                        case 0:
                            canvas.drawBitmap(Constants.IMG_MYHIT_LEFT_HOOK[3], 201, 464, paint);
                            break;
                        case 1:
                            canvas.drawBitmap(Constants.IMG_MYHIT_LEFT_HOOK_1[3], 201, 464, paint);
                            break;
                        case 2:
                            canvas.drawBitmap(Constants.IMG_MYHIT_LEFT_HOOK_2[3], 201, 464, paint);
                            break;
                        case 3:
                            canvas.drawBitmap(Constants.IMG_MYHIT_LEFT_HOOK_3[3], 201, 464, paint);
                            break;
                        case 4:
                            canvas.drawBitmap(Constants.IMG_MYHIT_LEFT_HOOK_4[3], 201, 464, paint);
                            break;
                    }
                } else {
                    // The offset branch keeps the shadow at 92,264 and drops sprite 3 one pixel
                    // below sprite 2, to 150+myHitdy.
                    canvas.drawBitmap(Constants.IMG_SHADOW, activity.gameScreen.myHitdx+92, activity.gameScreen.myHitdy+264, paint);
                    switch (activity.gameScreen.my) {
                        case 0:
                            canvas.drawBitmap(Constants.IMG_MYHIT_LEFT_HOOK[3], activity.gameScreen.myHitdx+95, activity.gameScreen.myHitdy+150, paint);
                            break;
                        case 1:
                            canvas.drawBitmap(Constants.IMG_MYHIT_LEFT_HOOK_1[3], activity.gameScreen.myHitdx+95, activity.gameScreen.myHitdy+150, paint);
                            break;
                        case 2:
                            canvas.drawBitmap(Constants.IMG_MYHIT_LEFT_HOOK_2[3], activity.gameScreen.myHitdx+95, activity.gameScreen.myHitdy+150, paint);
                            break;
                        case 3:
                            canvas.drawBitmap(Constants.IMG_MYHIT_LEFT_HOOK_3[3], activity.gameScreen.myHitdx+95, activity.gameScreen.myHitdy+150, paint);
                            break;
                        case 4:
                            canvas.drawBitmap(Constants.IMG_MYHIT_LEFT_HOOK_4[3], activity.gameScreen.myHitdx+95, activity.gameScreen.myHitdy+150, paint);
                            break;
                    }
                }
            }
            // The counter stops at 7, so sprite 3, the band for counts 6 and 7, stays on screen
            // until unLoadingMyPlayers.
            if (myHitCount < 7) {
                myHitCountAdd();
            }
        }
    }

	/**
	 * Left-side swing with four sprites that, unlike the cover drives and the hook, does not write
	 * MYHIT_INIT_X/Y. Its offset branch uses literal coordinates only.
	 */
	public void drawMyHitMidWicket(Canvas c) {
		// The left press and the mid-wicket flag must both be set. The idle flag is cleared on
		// each call that passes, before any sprite is chosen.
		if(activity.gameScreen.isPressLeft&&isMyHitMidWicket){
			isMyHitInit = false;

			// The same pairing as the other four-sprite swings: counts 0-1, 2-3, 4-5 and 6-7 give
			// sprites 0 to 3.
			if(myHitCount<2){
				// The hit sound follows the shared condition, a hit plus a positive score or
				// exactly -8, and is tried on every call during counts 0 and 1.
				if(activity.gameScreen.isMyHitOK&&(activity.gameScreen.scores>0||activity.gameScreen.scores==-8))	{
					MediaPlay.playHitSound(activity);
				}
				
				if (CS.handNo == 4) {
					// The fixed spots are written as sums: the shadow at 180+2=182, 648+64+2=714
					// and sprite 0 at 194, 411+64=475. The shadow stays at 182,714 for all four
					// sprites on hands 2 to 4.
					c.drawBitmap(Constants.IMG_SHADOW, 180+2, 648+64 +2, paint);
					// The switch has an explicit default. A player index outside 0 to 4 still
					// draws only the shadow, as in the swings without one.
					switch (activity.gameScreen.my) {
					case 0:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET[0], 194, 411+64, paint);
						break;
					case 1:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET_1[0], 194, 411+64, paint);
						break;
					case 2:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET_2[0], 194, 411+64, paint);
						break;
					case 3:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET_3[0], 194, 411+64, paint);
						break;
					case 4:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET_4[0], 194, 411+64, paint);
						break;
					default:
						break;
					}
				}else if (CS.handNo == 2||CS.handNo == 3) {
					c.drawBitmap(Constants.IMG_SHADOW, 180+2, 648+64 +2, paint);
					switch (activity.gameScreen.my) {
					case 0:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET[0], 194, 411+64, paint);
						break;
					case 1:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET_1[0], 194, 411+64, paint);
						break;
					case 2:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET_2[0], 194, 411+64, paint);
						break;
					case 3:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET_3[0], 194, 411+64, paint);
						break;
					case 4:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET_4[0], 194, 411+64, paint);
						break;
					default:
						break;
					}
				}else {
					// For other hand numbers, the shadow goes to 90+myHitdx, 264+myHitdy and
					// sprite 0 to 95+myHitdx, 154+myHitdy.
					c.drawBitmap(Constants.IMG_SHADOW, activity.gameScreen.myHitdx + 90,
							 activity.gameScreen.myHitdy + 264, paint);
					switch (activity.gameScreen.my) {
					case 0:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET[0], activity.gameScreen.myHitdx + 95, 
								 activity.gameScreen.myHitdy + 154, paint);
						break;
					case 1:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET_1[0], activity.gameScreen.myHitdx + 95,
								 activity.gameScreen.myHitdy + 154, paint);
						break;
					case 2:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET_2[0], activity.gameScreen.myHitdx + 95,
								 activity.gameScreen.myHitdy + 154, paint);
						break;
					case 3:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET_3[0], activity.gameScreen.myHitdx + 95,
								 activity.gameScreen.myHitdy + 154, paint);
						break;
					case 4:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET_4[0], activity.gameScreen.myHitdx + 95,
								 activity.gameScreen.myHitdy + 154, paint);
						break;
					default:
						break;
					}
					 
				}
			}
			else if(myHitCount<4){
				// Sprite 1 for hands 2 to 4 is drawn at 203, 408+64=472.
				if (CS.handNo == 4) {
					c.drawBitmap(Constants.IMG_SHADOW, 180+2, 648 +64+2, paint);
					switch (activity.gameScreen.my) {
					case 0:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET[1],203, 408+64, paint);
						break;
					case 1:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET_1[1], 203, 408+64, paint);
						break;
					case 2:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET_2[1], 203, 408+64, paint);
						break;
					case 3:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET_3[1], 203, 408+64, paint);
						break;
					case 4:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET_4[1], 203, 408+64, paint);
						break;
					default:
						break;
					}
				}else if (CS.handNo == 2||CS.handNo == 3) {
					c.drawBitmap(Constants.IMG_SHADOW, 180+2, 648 +64+2, paint);
					switch (activity.gameScreen.my) {
					case 0:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET[1], 203, 408+64, paint);
						break;
					case 1:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET_1[1], 203, 408+64, paint);
						break;
					case 2:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET_2[1], 203, 408+64, paint);
						break;
					case 3:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET_3[1], 203, 408+64, paint);
						break;
					case 4:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET_4[1], 203, 408+64, paint);
						break;
					default:
						break;
					}
				}else {
					// In the offset branch, sprite 1 uses exactly the same shadow and body
					// positions as sprite 0, so only the image changes between counts 1 and 2.
					c.drawBitmap(Constants.IMG_SHADOW, activity.gameScreen.myHitdx + 90, 
							activity.gameScreen.myHitdy + 264, paint);
					switch (activity.gameScreen.my) {
					case 0:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET[1], activity.gameScreen.myHitdx + 95, 
								 activity.gameScreen.myHitdy + 154, paint);
						break;
					case 1:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET_1[1], activity.gameScreen.myHitdx + 95,
								 activity.gameScreen.myHitdy + 154, paint);
						break;
					case 2:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET_2[1], activity.gameScreen.myHitdx + 95,
								 activity.gameScreen.myHitdy + 154, paint);
						break;
					case 3:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET_3[1], activity.gameScreen.myHitdx + 95,
								 activity.gameScreen.myHitdy + 154, paint);
						break;
					case 4:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET_4[1], activity.gameScreen.myHitdx + 95,
								 activity.gameScreen.myHitdy + 154, paint);
						break;
					default:
						break;
					}
				}
			}
			else if(myHitCount<6){
				// isPressDone goes up during counts 4 and 5, before the hand branches, so every
				// hand number sets it.
				activity.gameScreen.isPressDone = true;

				// Sprite 2 for hands 2 to 4 sits at 208, 415+64=479.
				if (CS.handNo == 4) {
					c.drawBitmap(Constants.IMG_SHADOW, 180+2, 648 +64+2, paint);
					switch (activity.gameScreen.my) {
					case 0:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET[2], 208, 415+64, paint);
						break;
					case 1:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET_1[2], 208, 415+64, paint);
						break;
					case 2:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET_2[2], 208, 415+64, paint);
						break;
					case 3:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET_3[2], 208, 415+64, paint);
						break;
					case 4:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET_4[2], 208, 415+64, paint);
						break;
					default:
						break;
					}
				}else if (CS.handNo == 2||CS.handNo == 3) {
					c.drawBitmap(Constants.IMG_SHADOW, 180+2, 648 +64+2, paint);
					switch (activity.gameScreen.my) {
					case 0:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET[2], 208, 415+64, paint);
						break;
					case 1:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET_1[2], 208, 415+64, paint);
						break;
					case 2:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET_2[2], 208, 415+64, paint);
						break;
					case 3:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET_3[2], 208, 415+64, paint);
						break;
					case 4:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET_4[2], 208, 415+64, paint);
						break;
					default:
						break;
					}
				}else {
					// The offset branch shifts the shadow to 99+myHitdx and sprite 2 to
					// 97+myHitdx, 158+myHitdy.
					c.drawBitmap(Constants.IMG_SHADOW, activity.gameScreen.myHitdx + 99,
							 activity.gameScreen.myHitdy + 264, paint);
					switch (activity.gameScreen.my) {
					case 0:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET[2], activity.gameScreen.myHitdx + 97,
								 activity.gameScreen.myHitdy + 158, paint);
						break;
					case 1:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET_1[2], activity.gameScreen.myHitdx + 97,
								 activity.gameScreen.myHitdy + 158, paint);
						break;
					case 2:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET_2[2], activity.gameScreen.myHitdx + 97,
								 activity.gameScreen.myHitdy + 158, paint);
						break;
					case 3:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET_3[2], activity.gameScreen.myHitdx + 97,
								 activity.gameScreen.myHitdy + 158, paint);
						break;
					case 4:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET_4[2], activity.gameScreen.myHitdx + 97,
								 activity.gameScreen.myHitdy + 158, paint);
						break;
					default:
						break;
					}
				}
			}else if(myHitCount<8){
				// The final sprite for hands 2 to 4 is drawn at 201, 379+64=443, the highest of
				// the four.
				if (CS.handNo == 4) {
					c.drawBitmap(Constants.IMG_SHADOW, 180+2, 648 +64+2, paint);
					switch (activity.gameScreen.my) {
					case 0:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET[3], 201, 379+64, paint);
						break;
					case 1:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET_1[3], 201, 379+64, paint);
						break;
					case 2:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET_2[3], 201, 379+64, paint);
						break;
					case 3:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET_3[3], 201, 379+64, paint);
						break;
					case 4:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET_4[3], 201, 379+64, paint);
						break;
					default:
						break;
					}
				}else if (CS.handNo == 2||CS.handNo == 3) {
					c.drawBitmap(Constants.IMG_SHADOW, 180+2, 648 +64+2, paint);
					switch (activity.gameScreen.my) {
					case 0:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET[3], 201, 379+64, paint);
						break;
					case 1:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET_1[3], 201, 379+64, paint);
						break;
					case 2:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET_2[3], 201, 379+64, paint);
						break;
					case 3:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET_3[3], 201, 379+64, paint);
						break;
					case 4:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET_4[3], 201, 379+64, paint);
						break;
					default:
						break;
					}
				}else {
					// For offset hands, sprite 3 moves the shadow further right to 104+myHitdx and
					// the body to 96+myHitdx, 143+myHitdy.
					c.drawBitmap(Constants.IMG_SHADOW, activity.gameScreen.myHitdx + 104,
							 activity.gameScreen.myHitdy + 264, paint);
					switch (activity.gameScreen.my) {
					case 0:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET[3], activity.gameScreen.myHitdx + 96,
								 activity.gameScreen.myHitdy + 143, paint);
						break;
					case 1:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET_1[3], activity.gameScreen.myHitdx + 96,
								 activity.gameScreen.myHitdy + 143, paint);
						break;
					case 2:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET_2[3], activity.gameScreen.myHitdx + 96,
								 activity.gameScreen.myHitdy + 143, paint);
						break;
					case 3:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET_3[3], activity.gameScreen.myHitdx + 96,
								 activity.gameScreen.myHitdy + 143, paint);
						break;
					case 4:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET_4[3], activity.gameScreen.myHitdx + 96,
								 activity.gameScreen.myHitdy + 143, paint);
						break;
					default:
						break;
					}
				}
			}
			
			// Advancing stops once the counter reaches 7, which holds sprite 3 until the flags and
			// counter are reset.
			if(myHitCount<7){
				myHitCountAdd();
			}	
		}	
	}

	/**
	 * Left-side four-sprite swing drawn with float coordinates for the fixed positions. It raises
	 * isPressDone on sprite 2 and, like drawMyHitMidWicket, leaves MYHIT_INIT_X/Y alone.
	 */
	public void drawMyHitMidWicket_Pull(Canvas c) {

		// The left press and the mid-wicket pull flag gate the whole animation. The idle flag is
		// cleared on each call that passes.
		if (activity.gameScreen.isPressLeft && isMyHitMidWicketPull) {
			isMyHitInit = false;
			// hand 4, 2 and 3 draw at fixed positions; other hands follow myHitdx/myHitdy
			if (myHitCount < 2) {
				// The nested checks are the same test the other swings write as one condition: a
				// hit, and a score above 0 or equal to -8.
				if(activity.gameScreen.isMyHitOK)
				{
					if(activity.gameScreen.scores > 0 || activity.gameScreen.scores==-8)
					{
						MediaPlay.playHitSound(activity);
					}
				}
				// Sprite 0 for hands 2 to 4 is drawn at 199,471 with the shadow at 182,712, given
				// as float literals.
				if(CS.handNo==4){
					c.drawBitmap(Constants.IMG_SHADOW, 182.0F, 712.0F ,paint);	
					switch(activity.gameScreen.my){
			            case 0:
			                c.drawBitmap(Constants.IMG_MYHIT_LEFT_MID_PULL[0], 199.0F, 471.0F,paint);
			            break;
			            case 1:
			                c.drawBitmap(Constants.IMG_MYHIT_LEFT_MID_PULL_1[0], 199.0F, 471.0F,paint);
			            break;
			            case 2:
			                c.drawBitmap(Constants.IMG_MYHIT_LEFT_MID_PULL_2[0], 199.0F, 471.0F,paint);
			            break;
			            case 3:
			                c.drawBitmap(Constants.IMG_MYHIT_LEFT_MID_PULL_3[0], 199.0F, 471.0F,paint);
			            break;
			            case 4:
			                c.drawBitmap(Constants.IMG_MYHIT_LEFT_MID_PULL_4[0], 199.0F, 471.0F,paint);
			            break;
			            default:			            
			            break;
					}
				}
				else if(CS.handNo==2||CS.handNo==3){
					c.drawBitmap(Constants.IMG_SHADOW, 182.0F, 712.0F ,paint);	
					switch(activity.gameScreen.my){
			            case 0:
			                c.drawBitmap(Constants.IMG_MYHIT_LEFT_MID_PULL[0], 199.0F, 471.0F, paint);
			            break;
			            case 1:
			                c.drawBitmap(Constants.IMG_MYHIT_LEFT_MID_PULL_1[0], 199.0F, 471.0F, paint);
			            break;
			            case 2:
			                c.drawBitmap(Constants.IMG_MYHIT_LEFT_MID_PULL_2[0], 199.0F, 471.0F, paint);
			            break;
			            case 3:
			                c.drawBitmap(Constants.IMG_MYHIT_LEFT_MID_PULL_3[0], 199.0F, 471.0F, paint);
			            break;
			            case 4:
			                c.drawBitmap(Constants.IMG_MYHIT_LEFT_MID_PULL_4[0], 199.0F, 471.0F, paint);
			            break;
			            default:			            
			            break;
					} 
				}
				else{
					// For other hand numbers, the shadow goes to 90+myHitdx, 264+myHitdy and
					// sprite 0 to 95+myHitdx, 153+myHitdy.
					c.drawBitmap(Constants.IMG_SHADOW, activity.gameScreen.myHitdx + 90, activity.gameScreen.myHitdy + 264,paint);	
					switch(activity.gameScreen.my){
		            case 0:
		                c.drawBitmap(Constants.IMG_MYHIT_LEFT_MID_PULL[0], activity.gameScreen.myHitdx + 95, activity.gameScreen.myHitdy + 153,paint);
		            break;
		            case 1:
		                c.drawBitmap(Constants.IMG_MYHIT_LEFT_MID_PULL_1[0], activity.gameScreen.myHitdx + 95, activity.gameScreen.myHitdy + 153,paint);
		            break;
		            case 2:
		                c.drawBitmap(Constants.IMG_MYHIT_LEFT_MID_PULL_2[0], activity.gameScreen.myHitdx + 95, activity.gameScreen.myHitdy + 153,paint);
		            break;
		            case 3:
		                c.drawBitmap(Constants.IMG_MYHIT_LEFT_MID_PULL_3[0], activity.gameScreen.myHitdx + 95, activity.gameScreen.myHitdy + 153,paint);
		            break;
		            case 4:
		                c.drawBitmap(Constants.IMG_MYHIT_LEFT_MID_PULL_4[0], activity.gameScreen.myHitdx + 95, activity.gameScreen.myHitdy + 153,paint);
		            break;
		            default:			            
		            break;
					} 
				}
				
			} else if (myHitCount < 4) {
				// Sprite 1 for hands 2 to 4 moves the shadow to 176,701 and the body to 185,460.
				if(CS.handNo==4){
					c.drawBitmap(Constants.IMG_SHADOW, 176.0F, 701.0F ,paint);	
					switch(activity.gameScreen.my){
			            case 0:
			                c.drawBitmap(Constants.IMG_MYHIT_LEFT_MID_PULL[1], 185.0F,  460.0F,paint);
			            break;
			            case 1:
			                c.drawBitmap(Constants.IMG_MYHIT_LEFT_MID_PULL_1[1], 185.0F, 460.0F,paint);
			            break;
			            case 2:
			                c.drawBitmap(Constants.IMG_MYHIT_LEFT_MID_PULL_2[1], 185.0F, 460.0F,paint);
			            break;
			            case 3:
			                c.drawBitmap(Constants.IMG_MYHIT_LEFT_MID_PULL_3[1], 185.0F, 460.0F,paint);
			            break;
			            case 4:
			                c.drawBitmap(Constants.IMG_MYHIT_LEFT_MID_PULL_4[1], 185.0F, 460.0F,paint);
			            break;
			            default:			            
			            break;
					}
				}
				else if(CS.handNo==2||CS.handNo==3){
					c.drawBitmap(Constants.IMG_SHADOW, 176.0F, 701.0F ,paint);	
					switch(activity.gameScreen.my){
			            case 0:
			                c.drawBitmap(Constants.IMG_MYHIT_LEFT_MID_PULL[1], 185.0F,  460.0F,paint);
			            break;
			            case 1:
			                c.drawBitmap(Constants.IMG_MYHIT_LEFT_MID_PULL_1[1], 185.0F,  460.0F,paint);
			            break;
			            case 2:
			                c.drawBitmap(Constants.IMG_MYHIT_LEFT_MID_PULL_2[1], 185.0F,  460.0F,paint);
			            break;
			            case 3:
			                c.drawBitmap(Constants.IMG_MYHIT_LEFT_MID_PULL_3[1], 185.0F,  460.0F,paint);
			            break;
			            case 4:
			                c.drawBitmap(Constants.IMG_MYHIT_LEFT_MID_PULL_4[1], 185.0F,  460.0F,paint);
			            break;
			            default:			            
			            break;
					} 
				}
				else{
					// The offset branch places the shadow at 91,263 and sprite 1 at 88,148, each
					// plus the offsets.
					c.drawBitmap(Constants.IMG_SHADOW, activity.gameScreen.myHitdx + 91, activity.gameScreen.myHitdy + 263,paint);	
					switch(activity.gameScreen.my){
		            case 0:
		                c.drawBitmap(Constants.IMG_MYHIT_LEFT_MID_PULL[1], activity.gameScreen.myHitdx + 88, activity.gameScreen.myHitdy + 148,paint);
		            break;
		            case 1:
		                c.drawBitmap(Constants.IMG_MYHIT_LEFT_MID_PULL_1[1], activity.gameScreen.myHitdx + 88, activity.gameScreen.myHitdy + 148,paint);
		            break;
		            case 2:
		                c.drawBitmap(Constants.IMG_MYHIT_LEFT_MID_PULL_2[1], activity.gameScreen.myHitdx + 88, activity.gameScreen.myHitdy + 148,paint);
		            break;
		            case 3:
		                c.drawBitmap(Constants.IMG_MYHIT_LEFT_MID_PULL_3[1], activity.gameScreen.myHitdx + 88, activity.gameScreen.myHitdy + 148,paint);
		            break;
		            case 4:
		                c.drawBitmap(Constants.IMG_MYHIT_LEFT_MID_PULL_4[1], activity.gameScreen.myHitdx + 88, activity.gameScreen.myHitdy + 148,paint);
		            break;
		            default:			            
		            break;
					} 
				}
				
			} else if (myHitCount < 6) {				
				// isPressDone is raised on every call during counts 4 and 5, before the hand
				// number is checked.
				activity.gameScreen.isPressDone = true;
				// Sprite 2 for hands 2 to 4 is drawn at 175,464; the shadow stays at 176,701.
				if(CS.handNo==4){
					c.drawBitmap(Constants.IMG_SHADOW, 176.0F, 701.0F ,paint);	
					switch(activity.gameScreen.my){
			            case 0:
			                c.drawBitmap(Constants.IMG_MYHIT_LEFT_MID_PULL[2], 175.0F,  464.0F,paint);
			            break;
			            case 1:
			                c.drawBitmap(Constants.IMG_MYHIT_LEFT_MID_PULL_1[2], 175.0F, 464.0F,paint);
			            break;
			            case 2:
			                c.drawBitmap(Constants.IMG_MYHIT_LEFT_MID_PULL_2[2], 175.0F, 464.0F,paint);
			            break;
			            case 3:
			                c.drawBitmap(Constants.IMG_MYHIT_LEFT_MID_PULL_3[2], 175.0F, 464.0F,paint);
			            break;
			            case 4:
			                c.drawBitmap(Constants.IMG_MYHIT_LEFT_MID_PULL_4[2], 175.0F, 464.0F,paint);
			            break;
			            default:			            
			            break;
					}
				}
				else if(CS.handNo==2||CS.handNo==3){
					c.drawBitmap(Constants.IMG_SHADOW, 176.0F, 701.0F ,paint);	
					switch(activity.gameScreen.my){
			            case 0:
			                c.drawBitmap(Constants.IMG_MYHIT_LEFT_MID_PULL[2], 175.0F,  464.0F,paint);
			            break;
			            case 1:
			                c.drawBitmap(Constants.IMG_MYHIT_LEFT_MID_PULL_1[2], 175.0F,  464.0F,paint);
			            break;
			            case 2:
			                c.drawBitmap(Constants.IMG_MYHIT_LEFT_MID_PULL_2[2], 175.0F,  464.0F,paint);
			            break;
			            case 3:
			                c.drawBitmap(Constants.IMG_MYHIT_LEFT_MID_PULL_3[2], 175.0F,  464.0F,paint);
			            break;
			            case 4:
			                c.drawBitmap(Constants.IMG_MYHIT_LEFT_MID_PULL_4[2], 175.0F,  464.0F,paint);
			            break;
			            default:			            
			            break;
					} 
				}
				else{
					// For offset hands, the shadow stays at 91,263 and sprite 2 moves three pixels
					// left to 85,152.
					c.drawBitmap(Constants.IMG_SHADOW, activity.gameScreen.myHitdx + 91, activity.gameScreen.myHitdy + 263,paint);	
					switch(activity.gameScreen.my){
		            case 0:
		                c.drawBitmap(Constants.IMG_MYHIT_LEFT_MID_PULL[2], activity.gameScreen.myHitdx + 85, activity.gameScreen.myHitdy + 152,paint);
		            break;
		            case 1:
		                c.drawBitmap(Constants.IMG_MYHIT_LEFT_MID_PULL_1[2], activity.gameScreen.myHitdx + 85, activity.gameScreen.myHitdy + 152,paint);
		            break;
		            case 2:
		                c.drawBitmap(Constants.IMG_MYHIT_LEFT_MID_PULL_2[2], activity.gameScreen.myHitdx + 85, activity.gameScreen.myHitdy + 152,paint);
		            break;
		            case 3:
		                c.drawBitmap(Constants.IMG_MYHIT_LEFT_MID_PULL_3[2], activity.gameScreen.myHitdx + 85, activity.gameScreen.myHitdy + 152,paint);
		            break;
		            case 4:
		                c.drawBitmap(Constants.IMG_MYHIT_LEFT_MID_PULL_4[2], activity.gameScreen.myHitdx + 85, activity.gameScreen.myHitdy + 152,paint);
		            break;
		            default:			            
		            break;
					} 
				}
				
			} else if (myHitCount < 8) {
				// Sprite 3 reuses sprite 1's body position of 185,460 on hands 2 to 4, while the
				// shadow drops to 176,708.
				if(CS.handNo==4){
					c.drawBitmap(Constants.IMG_SHADOW, 176.0F, 708.0F,paint);	
					switch(activity.gameScreen.my){
			            case 0:
			                c.drawBitmap(Constants.IMG_MYHIT_LEFT_MID_PULL[3], 185.0F,  460.0F,paint);
			            break;
			            case 1:
			                c.drawBitmap(Constants.IMG_MYHIT_LEFT_MID_PULL_1[3], 185.0F, 460.0F,paint);
			            break;
			            case 2:
			                c.drawBitmap(Constants.IMG_MYHIT_LEFT_MID_PULL_2[3], 185.0F, 460.0F,paint);
			            break;
			            case 3:
			                c.drawBitmap(Constants.IMG_MYHIT_LEFT_MID_PULL_3[3], 185.0F, 460.0F,paint);
			            break;
			            case 4:
			                c.drawBitmap(Constants.IMG_MYHIT_LEFT_MID_PULL_4[3], 185.0F, 460.0F,paint);
			            break;
			            default:			            
			            break;
					}
				}
				else if(CS.handNo==2||CS.handNo==3){
					c.drawBitmap(Constants.IMG_SHADOW, 176.0F, 708.0F ,paint);	
					switch(activity.gameScreen.my){
			            case 0:
			                c.drawBitmap(Constants.IMG_MYHIT_LEFT_MID_PULL[3], 185.0F,  460.0F,paint);
			            break;
			            case 1:
			                c.drawBitmap(Constants.IMG_MYHIT_LEFT_MID_PULL_1[3], 185.0F,  460.0F,paint);
			            break;
			            case 2:
			                c.drawBitmap(Constants.IMG_MYHIT_LEFT_MID_PULL_2[3], 185.0F,  460.0F,paint);
			            break;
			            case 3:
			                c.drawBitmap(Constants.IMG_MYHIT_LEFT_MID_PULL_3[3], 185.0F,  460.0F,paint);
			            break;
			            case 4:
			                c.drawBitmap(Constants.IMG_MYHIT_LEFT_MID_PULL_4[3], 185.0F,  460.0F,paint);
			            break;
			            default:			            
			            break;
					} 
				}
				else{
					// The offset branch draws the last shadow at 89,264 and sprite 3 at 85,149,
					// plus myHitdx/myHitdy.
					c.drawBitmap(Constants.IMG_SHADOW, activity.gameScreen.myHitdx + 89, activity.gameScreen.myHitdy + 264,paint);	
					switch(activity.gameScreen.my){
		            case 0:
		                c.drawBitmap(Constants.IMG_MYHIT_LEFT_MID_PULL[3], activity.gameScreen.myHitdx + 85, activity.gameScreen.myHitdy + 149,paint);
		            break;
		            case 1:
		                c.drawBitmap(Constants.IMG_MYHIT_LEFT_MID_PULL_1[3], activity.gameScreen.myHitdx + 85, activity.gameScreen.myHitdy + 149,paint);
		            break;
		            case 2:
		                c.drawBitmap(Constants.IMG_MYHIT_LEFT_MID_PULL_2[3], activity.gameScreen.myHitdx + 85, activity.gameScreen.myHitdy + 149,paint);
		            break;
		            case 3:
		                c.drawBitmap(Constants.IMG_MYHIT_LEFT_MID_PULL_3[3], activity.gameScreen.myHitdx + 85, activity.gameScreen.myHitdy + 149,paint);
		            break;
		            case 4:
		                c.drawBitmap(Constants.IMG_MYHIT_LEFT_MID_PULL_4[3], activity.gameScreen.myHitdx + 85, activity.gameScreen.myHitdy + 149,paint);
		            break;
		            default:			            
		            break;
					}
				}
				
			}
			
			// The counter stops at 7, keeping sprite 3 visible until unLoadingMyPlayers resets it
			// to 0.
			if (myHitCount < 7) {
				myHitCountAdd();
			}
		}
	}

	/*
	 * Draws the player's mid-wicket six animation. The frame is picked by
	 * myHitCount, the position by the hand number, the image set by the
	 * player index.
	 */
	public void drawMyHitMidWicket_Six(Canvas c) {
		// The six-shot animation runs only while the left press and its own flag are both set;
		// otherwise the call draws nothing and leaves the counter alone.
		if (activity.gameScreen.isPressLeft && isMyHitMidWicketSix) {

			// Clearing the idle flag on every active call keeps drawMyselfHitInit from drawing its
			// pose under the swing.
			isMyHitInit = false;

			// Counts 0-1 give sprite 0, 2-3 sprite 1, 4-5 sprite 2 and 6-7 sprite 3; the counter
			// never goes past 7 in this method.
			if (myHitCount < 2) {
				// The hit sound uses the shared condition and is tried on each call while the
				// counter is 0 or 1.
				if (activity.gameScreen.isMyHitOK
						&& (activity.gameScreen.scores > 0 || activity.gameScreen.scores == -8)) {
					MediaPlay.playHitSound(activity);
				}
				// Sprite 0 for hands 2 to 4 is drawn at 196,490 with the shadow at 179,712.
				if (CS.handNo == 4) {
					c.drawBitmap(Constants.IMG_SHADOW, 179, 712, paint);
					switch (activity.gameScreen.my) {
					case 0:

						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET_SIX[0],
								196, 490, paint);

						break;
					case 1:

						c.drawBitmap(
								Constants.IMG_MYHIT_LEFT_MIDWICKET_SIX_1[0],
								196, 490, paint);

						break;
					case 2:

						c.drawBitmap(
								Constants.IMG_MYHIT_LEFT_MIDWICKET_SIX_2[0],
								196, 490, paint);

						break;
					case 3:

						c.drawBitmap(
								Constants.IMG_MYHIT_LEFT_MIDWICKET_SIX_3[0],
								196, 490, paint);

						break;
					case 4:

						c.drawBitmap(
								Constants.IMG_MYHIT_LEFT_MIDWICKET_SIX_4[0],
								196, 490, paint);

						break;
					}
				} else if (CS.handNo == 2 || CS.handNo == 3) {
					c.drawBitmap(Constants.IMG_SHADOW, 179, 712, paint);
					switch (activity.gameScreen.my) {
					case 0:

						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET_SIX[0],
								196, 490, paint);

						break;
					case 1:

						c.drawBitmap(
								Constants.IMG_MYHIT_LEFT_MIDWICKET_SIX_1[0],
								196, 490, paint);

						break;
					case 2:

						c.drawBitmap(
								Constants.IMG_MYHIT_LEFT_MIDWICKET_SIX_2[0],
								196, 490, paint);

						break;
					case 3:

						c.drawBitmap(
								Constants.IMG_MYHIT_LEFT_MIDWICKET_SIX_3[0],
								196, 490, paint);

						break;
					case 4:

						c.drawBitmap(
								Constants.IMG_MYHIT_LEFT_MIDWICKET_SIX_4[0],
								196, 490, paint);

						break;
					}
				} else {
					// For other hand numbers, the shadow goes to 90+myHitdx, 264+myHitdy and
					// sprite 0 to 93+myHitdx, 161+myHitdy.
					c.drawBitmap(Constants.IMG_SHADOW,
							activity.gameScreen.myHitdx + 90,
							activity.gameScreen.myHitdy + 264, paint);
					switch (activity.gameScreen.my) {
					case 0:

						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET_SIX[0],
								activity.gameScreen.myHitdx + 93,
								activity.gameScreen.myHitdy + 161, paint);

						break;
					case 1:

						c.drawBitmap(
								Constants.IMG_MYHIT_LEFT_MIDWICKET_SIX_1[0],
								activity.gameScreen.myHitdx + 93,
								activity.gameScreen.myHitdy + 161, paint);

						break;
					case 2:

						c.drawBitmap(
								Constants.IMG_MYHIT_LEFT_MIDWICKET_SIX_2[0],
								activity.gameScreen.myHitdx + 93,
								activity.gameScreen.myHitdy + 161, paint);

						break;
					case 3:

						c.drawBitmap(
								Constants.IMG_MYHIT_LEFT_MIDWICKET_SIX_3[0],
								activity.gameScreen.myHitdx + 93,
								activity.gameScreen.myHitdy + 161, paint);

						break;
					case 4:

						c.drawBitmap(
								Constants.IMG_MYHIT_LEFT_MIDWICKET_SIX_4[0],
								activity.gameScreen.myHitdx + 93,
								activity.gameScreen.myHitdy + 161, paint);

						break;
					}
				}
			} else if (myHitCount < 4) {

				// Sprite 1 for hands 2 to 4 moves both shadow and body left: shadow at 166,700 and
				// body at 165,468.
				if (CS.handNo == 4) {
					c.drawBitmap(Constants.IMG_SHADOW, 166, 700, paint);
					switch (activity.gameScreen.my) {
					case 0:

						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET_SIX[1],
								165, 468, paint);

						break;
					case 1:

						c.drawBitmap(
								Constants.IMG_MYHIT_LEFT_MIDWICKET_SIX_1[1],
								165, 468, paint);

						break;
					case 2:

						c.drawBitmap(
								Constants.IMG_MYHIT_LEFT_MIDWICKET_SIX_2[1],
								165, 468, paint);

						break;
					case 3:

						c.drawBitmap(
								Constants.IMG_MYHIT_LEFT_MIDWICKET_SIX_3[1],
								165, 468, paint);

						break;
					case 4:

						c.drawBitmap(
								Constants.IMG_MYHIT_LEFT_MIDWICKET_SIX_4[1],
								165, 468, paint);

						break;
					}
				} else if (CS.handNo == 2 || CS.handNo == 3) {
					c.drawBitmap(Constants.IMG_SHADOW, 166, 700, paint);
					switch (activity.gameScreen.my) {
					case 0:

						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET_SIX[1],
								165, 468, paint);

						break;
					case 1:

						c.drawBitmap(
								Constants.IMG_MYHIT_LEFT_MIDWICKET_SIX_1[1],
								165, 468, paint);

						break;
					case 2:

						c.drawBitmap(
								Constants.IMG_MYHIT_LEFT_MIDWICKET_SIX_2[1],
								165, 468, paint);

						break;
					case 3:

						c.drawBitmap(
								Constants.IMG_MYHIT_LEFT_MIDWICKET_SIX_3[1],
								165, 468, paint);

						break;
					case 4:

						c.drawBitmap(
								Constants.IMG_MYHIT_LEFT_MIDWICKET_SIX_4[1],
								165, 468, paint);

						break;
					}
				} else {

					// The offset branch moves the shadow to 83,262 and sprite 1 to 80,152, each
					// plus the offsets.
					c.drawBitmap(Constants.IMG_SHADOW,
							activity.gameScreen.myHitdx + 83,
							activity.gameScreen.myHitdy + 262, paint);
					switch (activity.gameScreen.my) {
					case 0:

						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET_SIX[1],
								activity.gameScreen.myHitdx + 80,
								activity.gameScreen.myHitdy + 152, paint);

						break;
					case 1:

						c.drawBitmap(
								Constants.IMG_MYHIT_LEFT_MIDWICKET_SIX_1[1],
								activity.gameScreen.myHitdx + 80,
								activity.gameScreen.myHitdy + 152, paint);

						break;
					case 2:

						c.drawBitmap(
								Constants.IMG_MYHIT_LEFT_MIDWICKET_SIX_2[1],
								activity.gameScreen.myHitdx + 80,
								activity.gameScreen.myHitdy + 152, paint);

						break;
					case 3:

						c.drawBitmap(
								Constants.IMG_MYHIT_LEFT_MIDWICKET_SIX_3[1],
								activity.gameScreen.myHitdx + 80,
								activity.gameScreen.myHitdy + 152, paint);

						break;
					case 4:

						c.drawBitmap(
								Constants.IMG_MYHIT_LEFT_MIDWICKET_SIX_4[1],
								activity.gameScreen.myHitdx + 80,
								activity.gameScreen.myHitdy + 152, paint);

						break;
					}
				}
			} else if (myHitCount < 6) {

				// isPressDone is raised during counts 4 and 5 for every hand number, before the
				// drawing branches.
				activity.gameScreen.isPressDone = true;
				// Sprite 2 for hands 2 to 4 is drawn at 158,458, continuing the move left; the
				// shadow stays at 166,700.
				if (CS.handNo == 4) {
					c.drawBitmap(Constants.IMG_SHADOW, 166, 700, paint);

					switch (activity.gameScreen.my) {
					case 0:

						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET_SIX[2],
								158, 458, paint);
						break;
					case 1:

						c.drawBitmap(
								Constants.IMG_MYHIT_LEFT_MIDWICKET_SIX_1[2],
								158, 458, paint);
						break;
					case 2:

						c.drawBitmap(
								Constants.IMG_MYHIT_LEFT_MIDWICKET_SIX_2[2],
								158, 458, paint);
						break;
					case 3:

						c.drawBitmap(
								Constants.IMG_MYHIT_LEFT_MIDWICKET_SIX_3[2],
								158, 458, paint);
						break;
					case 4:

						c.drawBitmap(
								Constants.IMG_MYHIT_LEFT_MIDWICKET_SIX_4[2],
								158, 458, paint);
						break;
					}
				} else if (CS.handNo == 2 || CS.handNo == 3) {
					c.drawBitmap(Constants.IMG_SHADOW, 166, 700, paint);
					switch (activity.gameScreen.my) {
					case 0:

						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET_SIX[2],
								158, 458, paint);
						break;
					case 1:

						c.drawBitmap(
								Constants.IMG_MYHIT_LEFT_MIDWICKET_SIX_1[2],
								158, 458, paint);
						break;
					case 2:

						c.drawBitmap(
								Constants.IMG_MYHIT_LEFT_MIDWICKET_SIX_2[2],
								158, 458, paint);
						break;
					case 3:

						c.drawBitmap(
								Constants.IMG_MYHIT_LEFT_MIDWICKET_SIX_3[2],
								158, 458, paint);
						break;
					case 4:

						c.drawBitmap(
								Constants.IMG_MYHIT_LEFT_MIDWICKET_SIX_4[2],
								158, 458, paint);
						break;
					}
				} else {

					// For offset hands, the shadow sits at 83,264 and sprite 2 at 77,152, plus
					// myHitdx/myHitdy.
					c.drawBitmap(Constants.IMG_SHADOW,
							activity.gameScreen.myHitdx + 83,
							activity.gameScreen.myHitdy + 264, paint);

					switch (activity.gameScreen.my) {
					case 0:

						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET_SIX[2],
								activity.gameScreen.myHitdx + 77,
								activity.gameScreen.myHitdy + 152, paint);

						break;
					case 1:

						c.drawBitmap(
								Constants.IMG_MYHIT_LEFT_MIDWICKET_SIX_1[2],
								activity.gameScreen.myHitdx + 77,
								activity.gameScreen.myHitdy + 152, paint);

						break;
					case 2:

						c.drawBitmap(
								Constants.IMG_MYHIT_LEFT_MIDWICKET_SIX_2[2],
								activity.gameScreen.myHitdx + 77,
								activity.gameScreen.myHitdy + 152, paint);

						break;
					case 3:

						c.drawBitmap(
								Constants.IMG_MYHIT_LEFT_MIDWICKET_SIX_3[2],
								activity.gameScreen.myHitdx + 77,
								activity.gameScreen.myHitdy + 152, paint);

						break;
					case 4:

						c.drawBitmap(
								Constants.IMG_MYHIT_LEFT_MIDWICKET_SIX_4[2],
								activity.gameScreen.myHitdx + 77,
								activity.gameScreen.myHitdy + 152, paint);

						break;
					}
				}

			} else if (myHitCount < 8) {

				// The last six-shot sprite for hands 2 to 4 is drawn at 150,435, the furthest left
				// and highest of the four.
				if (CS.handNo == 4) {
					c.drawBitmap(Constants.IMG_SHADOW, 166, 700, paint);
					switch (activity.gameScreen.my) {
					case 0:

						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET_SIX[3],
								150, 435, paint);

						break;
					case 1:

						c.drawBitmap(
								Constants.IMG_MYHIT_LEFT_MIDWICKET_SIX_1[3],
								150, 435, paint);

						break;
					case 2:

						c.drawBitmap(
								Constants.IMG_MYHIT_LEFT_MIDWICKET_SIX_2[3],
								150, 435, paint);

						break;
					case 3:

						c.drawBitmap(
								Constants.IMG_MYHIT_LEFT_MIDWICKET_SIX_3[3],
								150, 435, paint);

						break;
					case 4:

						c.drawBitmap(
								Constants.IMG_MYHIT_LEFT_MIDWICKET_SIX_4[3],
								150, 435, paint);

						break;
					}
				} else if (CS.handNo == 2 || CS.handNo == 3) {
					c.drawBitmap(Constants.IMG_SHADOW, 166, 700, paint);
					switch (activity.gameScreen.my) {
					case 0:

						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET_SIX[3],
								150, 435, paint);

						break;
					case 1:

						c.drawBitmap(
								Constants.IMG_MYHIT_LEFT_MIDWICKET_SIX_1[3],
								150, 435, paint);

						break;
					case 2:

						c.drawBitmap(
								Constants.IMG_MYHIT_LEFT_MIDWICKET_SIX_2[3],
								150, 435, paint);

						break;
					case 3:

						c.drawBitmap(
								Constants.IMG_MYHIT_LEFT_MIDWICKET_SIX_3[3],
								150, 435, paint);

						break;
					case 4:

						c.drawBitmap(
								Constants.IMG_MYHIT_LEFT_MIDWICKET_SIX_4[3],
								150, 435, paint);

						break;
					}
				} else {

					// The offset branch draws the final shadow at 79,264 and sprite 3 at 73,138,
					// each plus the offsets.
					c.drawBitmap(Constants.IMG_SHADOW,
							activity.gameScreen.myHitdx + 79,
							activity.gameScreen.myHitdy + 264, paint);
					switch (activity.gameScreen.my) {
					case 0:

						c.drawBitmap(Constants.IMG_MYHIT_LEFT_MIDWICKET_SIX[3],
								activity.gameScreen.myHitdx + 73,
								activity.gameScreen.myHitdy + 138, paint);

						break;
					case 1:

						c.drawBitmap(
								Constants.IMG_MYHIT_LEFT_MIDWICKET_SIX_1[3],
								activity.gameScreen.myHitdx + 73,
								activity.gameScreen.myHitdy + 138, paint);

						break;
					case 2:

						c.drawBitmap(
								Constants.IMG_MYHIT_LEFT_MIDWICKET_SIX_2[3],
								activity.gameScreen.myHitdx + 73,
								activity.gameScreen.myHitdy + 138, paint);

						break;
					case 3:

						c.drawBitmap(
								Constants.IMG_MYHIT_LEFT_MIDWICKET_SIX_3[3],
								activity.gameScreen.myHitdx + 73,
								activity.gameScreen.myHitdy + 138, paint);

						break;
					case 4:

						c.drawBitmap(
								Constants.IMG_MYHIT_LEFT_MIDWICKET_SIX_4[3],
								activity.gameScreen.myHitdx + 73,
								activity.gameScreen.myHitdy + 138, paint);

						break;
					}
				}

			}

			// Adding stops at 7, so sprite 3 remains until the counter is reset by
			// unLoadingMyPlayers.
			if (myHitCount < 7) {
				myHitCountAdd();
			}
		}
	}

	/*
	 * Draws the shadow and the right-cut hit frame chosen by hit count, hand
	 * number and player, and plays the hit sound on the first frames.
	 */
	public void drawMyHitSquareCut(Canvas c) {
		// The right press and the square-cut flag gate the animation. Clearing the idle flag on
		// each active call hides the idle pose.
		if (activity.gameScreen.isPressRight && isMyHitSquareCut) {
			isMyHitInit = false;
			// Counter pairs 0-1, 2-3, 4-5 and 6-7 select sprites 0 to 3.
			if (myHitCount < 2) {
				// The if has no braces, so only playHitSound depends on the condition; the
				// hand-number branches below run on every call in this band.
				if (activity.gameScreen.isMyHitOK
						&& (activity.gameScreen.scores > 0 || activity.gameScreen.scores == -8))
					MediaPlay.playHitSound(activity);
				// Sprite 0 for hands 2 to 4 is drawn at 191,474 with the shadow at 179,713.
				if (CS.handNo == 4) {
					c.drawBitmap(Constants.IMG_SHADOW, 179, 713, paint);
					switch (activity.gameScreen.my) {
					case 0:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CUT[0], 191, 474,
								paint);
						break;
					case 1:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CUT_1[0], 191,
								474, paint);
						break;
					case 2:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CUT_2[0], 191,
								474, paint);
						break;
					case 3:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CUT_3[0], 191,
								474, paint);
						break;
					case 4:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CUT_4[0], 191,
								474, paint);
						break;
					}
				} else if (CS.handNo == 2 || CS.handNo == 3) {
					c.drawBitmap(Constants.IMG_SHADOW, 179, 713, paint);
					switch (activity.gameScreen.my) {
					case 0:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CUT[0], 191, 474,
								paint);
						break;
					case 1:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CUT_1[0], 191,
								474, paint);
						break;
					case 2:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CUT_2[0], 191,
								474, paint);
						break;
					case 3:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CUT_3[0], 191,
								474, paint);
						break;
					case 4:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CUT_4[0], 191,
								474, paint);
						break;
					}
				} else {
					// For other hand numbers, the shadow goes to 90+myHitdx, 264+myHitdy and
					// sprite 0 to 92+myHitdx, 153+myHitdy.
					c.drawBitmap(Constants.IMG_SHADOW,
							activity.gameScreen.myHitdx + 90,
							activity.gameScreen.myHitdy + 264, paint);
					switch (activity.gameScreen.my) {
					case 0:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CUT[0],
								activity.gameScreen.myHitdx + 92,
								activity.gameScreen.myHitdy + 153, paint);
						break;
					case 1:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CUT_1[0],
								activity.gameScreen.myHitdx + 92,
								activity.gameScreen.myHitdy + 153, paint);
						break;
					case 2:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CUT_2[0],
								activity.gameScreen.myHitdx + 92,
								activity.gameScreen.myHitdy + 153, paint);
						break;
					case 3:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CUT_3[0],
								activity.gameScreen.myHitdx + 92,
								activity.gameScreen.myHitdy + 153, paint);
						break;
					case 4:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CUT_4[0],
								activity.gameScreen.myHitdx + 92,
								activity.gameScreen.myHitdy + 153, paint);
						break;
					}
				}
			} else if (myHitCount < 4) {
				// Sprite 1 for hands 2 to 4 is drawn at 78,458, well left of its shadow at
				// 154,698.
				if (CS.handNo == 4) {
					c.drawBitmap(Constants.IMG_SHADOW, 154, 698, paint);
					switch (activity.gameScreen.my) {
					case 0:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CUT[1], 78, 458,
								paint);
						break;
					case 1:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CUT_1[1], 78,
								458, paint);
						break;
					case 2:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CUT_2[1], 78,
								458, paint);
						break;
					case 3:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CUT_3[1], 78,
								458, paint);
						break;
					case 4:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CUT_4[1], 78,
								458, paint);
						break;
					}
				} else if (CS.handNo == 2 || CS.handNo == 3) {
					c.drawBitmap(Constants.IMG_SHADOW, 154, 698, paint);
					switch (activity.gameScreen.my) {
					case 0:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CUT[1], 78, 458,
								paint);
						break;
					case 1:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CUT_1[1], 78,
								458, paint);
						break;
					case 2:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CUT_2[1], 78,
								458, paint);
						break;
					case 3:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CUT_3[1], 78,
								458, paint);
						break;
					case 4:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CUT_4[1], 78,
								458, paint);
						break;
					}
				} else {
					// The offset branch moves the shadow to 79+myHitdx and draws sprite 1 at
					// 40+myHitdx, 148+myHitdy, again far to the left.
					c.drawBitmap(Constants.IMG_SHADOW,
							activity.gameScreen.myHitdx + 79,
							activity.gameScreen.myHitdy + 264, paint);
					switch (activity.gameScreen.my) {
					case 0:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CUT[1],
								activity.gameScreen.myHitdx + 40,
								activity.gameScreen.myHitdy + 148, paint);
						break;
					case 1:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CUT_1[1],
								activity.gameScreen.myHitdx + 40,
								activity.gameScreen.myHitdy + 148, paint);
						break;
					case 2:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CUT_2[1],
								activity.gameScreen.myHitdx + 40,
								activity.gameScreen.myHitdy + 148, paint);
						break;
					case 3:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CUT_3[1],
								activity.gameScreen.myHitdx + 40,
								activity.gameScreen.myHitdy + 148, paint);
						break;
					case 4:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CUT_4[1],
								activity.gameScreen.myHitdx + 40,
								activity.gameScreen.myHitdy + 148, paint);
						break;
					}
				}
			} else if (myHitCount < 6) {
				// isPressDone is set on every call during counts 4 and 5, before the hand
				// branches.
				activity.gameScreen.isPressDone = true;
				// Sprite 2 for hands 2 to 4 returns to 141,462; the shadow stays at 154,698 for
				// the rest of the cut.
				if (CS.handNo == 4) {
					c.drawBitmap(Constants.IMG_SHADOW, 154, 698, paint);
					switch (activity.gameScreen.my) {
					case 0:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CUT[2], 141, 462,
								paint);
						break;
					case 1:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CUT_1[2], 141,
								462, paint);
						break;
					case 2:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CUT_2[2], 141,
								462, paint);
						break;
					case 3:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CUT_3[2], 141,
								462, paint);
						break;
					case 4:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CUT_4[2], 141,
								462, paint);
						break;
					}
				} else if (CS.handNo == 2 || CS.handNo == 3) {
					c.drawBitmap(Constants.IMG_SHADOW, 154, 698, paint);
					switch (activity.gameScreen.my) {
					case 0:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CUT[2], 141, 462,
								paint);
						break;
					case 1:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CUT_1[2], 141,
								462, paint);
						break;
					case 2:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CUT_2[2], 141,
								462, paint);
						break;
					case 3:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CUT_3[2], 141,
								462, paint);
						break;
					case 4:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CUT_4[2], 141,
								462, paint);
						break;
					}
				} else {
					// For offset hands, the shadow stays at 79,264 and sprite 2 is drawn at
					// 71,149, each plus the offsets.
					c.drawBitmap(Constants.IMG_SHADOW,
							activity.gameScreen.myHitdx + 79,
							activity.gameScreen.myHitdy + 264, paint);
					switch (activity.gameScreen.my) {
					case 0:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CUT[2],
								activity.gameScreen.myHitdx + 71,
								activity.gameScreen.myHitdy + 149, paint);
						break;
					case 1:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CUT_1[2],
								activity.gameScreen.myHitdx + 71,
								activity.gameScreen.myHitdy + 149, paint);
						break;
					case 2:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CUT_2[2],
								activity.gameScreen.myHitdx + 71,
								activity.gameScreen.myHitdy + 149, paint);
						break;
					case 3:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CUT_3[2],
								activity.gameScreen.myHitdx + 71,
								activity.gameScreen.myHitdy + 149, paint);
						break;
					case 4:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CUT_4[2],
								activity.gameScreen.myHitdx + 71,
								activity.gameScreen.myHitdy + 149, paint);
						break;
					}
				}
			} else if (myHitCount < 8) {
				// The last cut sprite for hands 2 to 4 is drawn at 148,411.
				if (CS.handNo == 4) {
					c.drawBitmap(Constants.IMG_SHADOW, 154, 698, paint);
					switch (activity.gameScreen.my) {
					case 0:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CUT[3], 148, 411,
								paint);
						break;
					case 1:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CUT_1[3], 148,
								411, paint);
						break;
					case 2:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CUT_2[3], 148,
								411, paint);
						break;
					case 3:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CUT_3[3], 148,
								411, paint);
						break;
					case 4:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CUT_4[3], 148,
								411, paint);
						break;
					}
				} else if (CS.handNo == 2 || CS.handNo == 3) {
					c.drawBitmap(Constants.IMG_SHADOW, 154, 698, paint);
					switch (activity.gameScreen.my) {
					case 0:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CUT[3], 148, 411,
								paint);
						break;
					case 1:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CUT_1[3], 148,
								411, paint);
						break;
					case 2:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CUT_2[3], 148,
								411, paint);
						break;
					case 3:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CUT_3[3], 148,
								411, paint);
						break;
					case 4:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CUT_4[3], 148,
								411, paint);
						break;
					}
				} else {
					// The offset branch draws sprite 3 at 73+myHitdx, 126+myHitdy, the highest of
					// the cut's offset sprites.
					c.drawBitmap(Constants.IMG_SHADOW,
							activity.gameScreen.myHitdx + 79,
							activity.gameScreen.myHitdy + 264, paint);
					switch (activity.gameScreen.my) {
					case 0:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CUT[3],
								activity.gameScreen.myHitdx + 73,
								activity.gameScreen.myHitdy + 126, paint);
						break;
					case 1:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CUT_1[3],
								activity.gameScreen.myHitdx + 73,
								activity.gameScreen.myHitdy + 126, paint);
						break;
					case 2:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CUT_2[3],
								activity.gameScreen.myHitdx + 73,
								activity.gameScreen.myHitdy + 126, paint);
						break;
					case 3:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CUT_3[3],
								activity.gameScreen.myHitdx + 73,
								activity.gameScreen.myHitdy + 126, paint);
						break;
					case 4:
						c.drawBitmap(Constants.IMG_MYHIT_RIGHT_CUT_4[3],
								activity.gameScreen.myHitdx + 73,
								activity.gameScreen.myHitdy + 126, paint);
						break;
					}
				}
			}
			// The counter stops at 7, holding sprite 3 on screen until the next reset.
			if (myHitCount < 7) {
				myHitCountAdd();
			}
		}
	}

    /**
     * Five-sprite right-side drive. It gates on the right press and its flag, raises isPressDone
     * on sprite 2 and holds sprite 4 once the counter stops at 9.
     */
    public void drawMyHitSquareDrive(Canvas c) {
        // 动画开始方法

        if (activity.gameScreen.isPressRight && isMyHitSquareDrive) {

            // The idle flag is cleared on every active call, before the sprite band is chosen.
            isMyHitInit = false;

            // Counts 0-1 give sprite 0, 2-3 sprite 1, 4-5 sprite 2, 6-7 sprite 3 and 8-9 sprite 4.
            if (myHitCount < 2) {

                // The hit sound uses the shared condition and is tried on every call during counts
                // 0 and 1.
                if (activity.gameScreen.isMyHitOK
                        && (activity.gameScreen.scores > 0 || activity.gameScreen.scores == -8)) {
                    MediaPlay.playHitSound(activity);
                }

                // Hands 2 to 4 draw the shadow at 182, 710+3=713 and sprite 0 at 198, 487+2=489.
                if (CS.handNo == 4) {
                    c.drawBitmap(Constants.IMG_SHADOW, 182, 710 + 3, paint);

                    switch (activity.gameScreen.my) {
                        case 0:
                            c.drawBitmap(Constants.IMG_MYHIT_RIGHT_DIVER[0], 198, 487 + 2, paint);
                            break;
                        case 1:
                            c.drawBitmap(Constants.IMG_MYHIT_RIGHT_DIVER_1[0], 198, 487 + 2, paint);
                            break;
                        case 2:
                            c.drawBitmap(Constants.IMG_MYHIT_RIGHT_DIVER_2[0], 198, 487 + 2, paint);
                            break;
                        case 3:
                            c.drawBitmap(Constants.IMG_MYHIT_RIGHT_DIVER_3[0], 198, 487 + 2, paint);
                            break;
                        case 4:
                            c.drawBitmap(Constants.IMG_MYHIT_RIGHT_DIVER_4[0], 198, 487 + 2, paint);
                            break;
                    }
                } else if (CS.handNo == 2 || CS.handNo == 3) {
                    c.drawBitmap(Constants.IMG_SHADOW, 182, 710 + 3, paint);

                    switch (activity.gameScreen.my) {
                        case 0:
                            c.drawBitmap(Constants.IMG_MYHIT_RIGHT_DIVER[0], 198, 487 + 2, paint);
                            break;
                        case 1:
                            c.drawBitmap(Constants.IMG_MYHIT_RIGHT_DIVER_1[0], 198, 487 + 2, paint);
                            break;
                        case 2:
                            c.drawBitmap(Constants.IMG_MYHIT_RIGHT_DIVER_2[0], 198, 487 + 2, paint);
                            break;
                        case 3:
                            c.drawBitmap(Constants.IMG_MYHIT_RIGHT_DIVER_3[0], 198, 487 + 2, paint);
                            break;
                        case 4:
                            c.drawBitmap(Constants.IMG_MYHIT_RIGHT_DIVER_4[0], 198, 487 + 2, paint);
                            break;
                    }
                } else {
                    // For other hand numbers, the shadow goes to 90+myHitdx, 264+myHitdy and
                    // sprite 0 to 94+myHitdx, 163+myHitdy.
                    c.drawBitmap(Constants.IMG_SHADOW, 90 + activity.gameScreen.myHitdx,
                            264 + activity.gameScreen.myHitdy, paint);
                    switch (activity.gameScreen.my) {
                        case 0:
                            c.drawBitmap(Constants.IMG_MYHIT_RIGHT_DIVER[0], 94 + activity.gameScreen.myHitdx,
                                    163 + activity.gameScreen.myHitdy, paint);

                            break;
                        case 1:
                            c.drawBitmap(Constants.IMG_MYHIT_RIGHT_DIVER_1[0], 94 + activity.gameScreen.myHitdx,
                                    163 + activity.gameScreen.myHitdy, paint);

                            break;
                        case 2:
                            c.drawBitmap(Constants.IMG_MYHIT_RIGHT_DIVER_2[0], 94 + activity.gameScreen.myHitdx,
                                    163 + activity.gameScreen.myHitdy, paint);

                            break;
                        case 3:
                            c.drawBitmap(Constants.IMG_MYHIT_RIGHT_DIVER_3[0], 94 + activity.gameScreen.myHitdx,
                                    163 + activity.gameScreen.myHitdy, paint);

                            break;
                        case 4:
                            c.drawBitmap(Constants.IMG_MYHIT_RIGHT_DIVER_4[0], 94 + activity.gameScreen.myHitdx,
                                    163 + activity.gameScreen.myHitdy, paint);

                            break;
                    }
                }
            } else if (myHitCount < 4) {
                // Sprite 1 for hands 2 to 4 moves the shadow to 218, 688+3=691 and the body to
                // 216, 485+2=487.
                if (CS.handNo == 4) {
                    c.drawBitmap(Constants.IMG_SHADOW, 218, 688 + 3, paint);
                    switch (activity.gameScreen.my) {
                        case 0:
                            c.drawBitmap(Constants.IMG_MYHIT_RIGHT_DIVER[1], 216, 485 + 2, paint);
                            break;
                        case 1:
                            c.drawBitmap(Constants.IMG_MYHIT_RIGHT_DIVER_1[1], 216, 485 + 2, paint);
                            break;
                        case 2:
                            c.drawBitmap(Constants.IMG_MYHIT_RIGHT_DIVER_2[1], 216, 485 + 2, paint);
                            break;
                        case 3:
                            c.drawBitmap(Constants.IMG_MYHIT_RIGHT_DIVER_3[1], 216, 485 + 2, paint);
                            break;
                        case 4:
                            c.drawBitmap(Constants.IMG_MYHIT_RIGHT_DIVER_4[1], 216, 485 + 2, paint);
                            break;
                    }
                } else if (CS.handNo == 2 || CS.handNo == 3) {
                    c.drawBitmap(Constants.IMG_SHADOW, 218, 688 + 3, paint);
                    switch (activity.gameScreen.my) {
                        case 0:
                            c.drawBitmap(Constants.IMG_MYHIT_RIGHT_DIVER[1], 216, 485 + 2, paint);
                            break;
                        case 1:
                            c.drawBitmap(Constants.IMG_MYHIT_RIGHT_DIVER_1[1], 216, 485 + 2, paint);
                            break;
                        case 2:
                            c.drawBitmap(Constants.IMG_MYHIT_RIGHT_DIVER_2[1], 216, 485 + 2, paint);
                            break;
                        case 3:
                            c.drawBitmap(Constants.IMG_MYHIT_RIGHT_DIVER_3[1], 216, 485 + 2, paint);
                            break;
                        case 4:
                            c.drawBitmap(Constants.IMG_MYHIT_RIGHT_DIVER_4[1], 216, 485 + 2, paint);
                            break;
                    }
                } else {

                    // The offset branch sums the literals to a shadow at 99+myHitdx, 264+myHitdy
                    // and a body at 103+myHitdx, 161+myHitdy.
                    c.drawBitmap(Constants.IMG_SHADOW, 91 + 8 + activity.gameScreen.myHitdx, 264
                            + activity.gameScreen.myHitdy, paint);

                    switch (activity.gameScreen.my) {
                        case 0:
                            c.drawBitmap(Constants.IMG_MYHIT_RIGHT_DIVER[1], 97 + 6 + activity.gameScreen.myHitdx,
                                    161 + activity.gameScreen.myHitdy, paint);
                            break;

                        case 1:
                            c.drawBitmap(Constants.IMG_MYHIT_RIGHT_DIVER_1[1], 97 + 6 + activity.gameScreen.myHitdx,
                                    161 + activity.gameScreen.myHitdy, paint);
                            break;
                        case 2:
                            c.drawBitmap(Constants.IMG_MYHIT_RIGHT_DIVER_2[1], 97 + 6 + activity.gameScreen.myHitdx,
                                    161 + activity.gameScreen.myHitdy, paint);
                            break;
                        case 3:
                            c.drawBitmap(Constants.IMG_MYHIT_RIGHT_DIVER_3[1], 97 + 6 + activity.gameScreen.myHitdx,
                                    161 + activity.gameScreen.myHitdy, paint);
                            break;
                        case 4:
                            c.drawBitmap(Constants.IMG_MYHIT_RIGHT_DIVER_4[1], 97 + 6 + activity.gameScreen.myHitdx,
                                    161 + activity.gameScreen.myHitdy, paint);
                            break;
                    }
                }
            } else if (myHitCount < 6) {
                // This drive raises isPressDone at sprite 2, during counts 4 and 5, though it has
                // five sprites; drawMyHitCoverDriver2 waits until sprite 3.
                activity.gameScreen.isPressDone = true;

                // Sprite 2 for hands 2 to 4 is drawn at 218, 481+2=483; the shadow stays at
                // 218,691.
                if (CS.handNo == 4) {
                    c.drawBitmap(Constants.IMG_SHADOW, 218, 688 + 3, paint);
                    switch (activity.gameScreen.my) {
                        case 0:
                            c.drawBitmap(Constants.IMG_MYHIT_RIGHT_DIVER[2], 218, 481 + 2, paint);
                            break;
                        case 1:
                            c.drawBitmap(Constants.IMG_MYHIT_RIGHT_DIVER_1[2], 218, 481 + 2, paint);
                            break;
                        case 2:
                            c.drawBitmap(Constants.IMG_MYHIT_RIGHT_DIVER_2[2], 218, 481 + 2, paint);
                            break;
                        case 3:
                            c.drawBitmap(Constants.IMG_MYHIT_RIGHT_DIVER_3[2], 218, 481 + 2, paint);
                            break;
                        case 4:
                            c.drawBitmap(Constants.IMG_MYHIT_RIGHT_DIVER_4[2], 218, 481 + 2, paint);
                            break;
                    }
                } else if (CS.handNo == 2 || CS.handNo == 3) {
                    c.drawBitmap(Constants.IMG_SHADOW, 218, 688 + 3, paint);
                    switch (activity.gameScreen.my) {
                        case 0:
                            c.drawBitmap(Constants.IMG_MYHIT_RIGHT_DIVER[2], 218, 481 + 2, paint);
                            break;
                        case 1:
                            c.drawBitmap(Constants.IMG_MYHIT_RIGHT_DIVER_1[2], 218, 481 + 2, paint);
                            break;
                        case 2:
                            c.drawBitmap(Constants.IMG_MYHIT_RIGHT_DIVER_2[2], 218, 481 + 2, paint);
                            break;
                        case 3:
                            c.drawBitmap(Constants.IMG_MYHIT_RIGHT_DIVER_3[2], 218, 481 + 2, paint);
                            break;
                        case 4:
                            c.drawBitmap(Constants.IMG_MYHIT_RIGHT_DIVER_4[2], 218, 481 + 2, paint);
                            break;
                    }

                } else {
                    // For offset hands, the shadow moves to 101+myHitdx, 263+myHitdy while sprite
                    // 2 keeps sprite 1's position of 103,161.
                    c.drawBitmap(Constants.IMG_SHADOW, 91 + 10 + activity.gameScreen.myHitdx, 263
                            + activity.gameScreen.myHitdy, paint);

                    switch (activity.gameScreen.my) {
                        case 0:
                            c.drawBitmap(Constants.IMG_MYHIT_RIGHT_DIVER[2], 97 + 6 + activity.gameScreen.myHitdx,
                                    161 + activity.gameScreen.myHitdy, paint);
                            break;

                        case 1:
                            c.drawBitmap(Constants.IMG_MYHIT_RIGHT_DIVER_1[2], 97 + 6 + activity.gameScreen.myHitdx,
                                    161 + activity.gameScreen.myHitdy, paint);
                            break;
                        case 2:
                            c.drawBitmap(Constants.IMG_MYHIT_RIGHT_DIVER_2[2], 97 + 6 + activity.gameScreen.myHitdx,
                                    161 + activity.gameScreen.myHitdy, paint);
                            break;
                        case 3:
                            c.drawBitmap(Constants.IMG_MYHIT_RIGHT_DIVER_3[2], 97 + 6 + activity.gameScreen.myHitdx,
                                    161 + activity.gameScreen.myHitdy, paint);
                            break;
                        case 4:
                            c.drawBitmap(Constants.IMG_MYHIT_RIGHT_DIVER_4[2], 97 + 6 + activity.gameScreen.myHitdx,
                                    161 + activity.gameScreen.myHitdy, paint);
                            break;
                    }
                }
            } else if (myHitCount < 8) {
                // Sprite 3 for hand 4 moves the shadow to 224, 685+3=688 and the body to 214,
                // 515+3=518.
                if (CS.handNo == 4) {
                    c.drawBitmap(Constants.IMG_SHADOW, 224, 685 + 3, paint);
                    switch (activity.gameScreen.my) {
                        case 0:
                            c.drawBitmap(Constants.IMG_MYHIT_RIGHT_DIVER[3], 214, 515 + 3, paint);
                            break;
                        case 1:
                            c.drawBitmap(Constants.IMG_MYHIT_RIGHT_DIVER_1[3], 214, 515 + 3, paint);
                            break;
                        case 2:
                            c.drawBitmap(Constants.IMG_MYHIT_RIGHT_DIVER_2[3], 214, 515 + 3, paint);
                            break;
                        case 3:
                            c.drawBitmap(Constants.IMG_MYHIT_RIGHT_DIVER_3[3], 214, 515 + 3, paint);
                            break;
                        case 4:
                            c.drawBitmap(Constants.IMG_MYHIT_RIGHT_DIVER_4[3], 214, 515 + 3, paint);
                            break;
                    }
                } else if (CS.handNo == 2 || CS.handNo == 3) {
                    // Written as 218+6, the hand 2 and 3 shadow equals hand 4's 224,688, so the
                    // two branches draw the same picture.
                    c.drawBitmap(Constants.IMG_SHADOW, 218 + 6, 685 + 3, paint);
                    switch (activity.gameScreen.my) {
                        case 0:
                            c.drawBitmap(Constants.IMG_MYHIT_RIGHT_DIVER[3], 214, 515 + 3, paint);
                            break;
                        case 1:
                            c.drawBitmap(Constants.IMG_MYHIT_RIGHT_DIVER_1[3], 214, 515 + 3, paint);
                            break;
                        case 2:
                            c.drawBitmap(Constants.IMG_MYHIT_RIGHT_DIVER_2[3], 214, 515 + 3, paint);
                            break;
                        case 3:
                            c.drawBitmap(Constants.IMG_MYHIT_RIGHT_DIVER_3[3], 214, 515 + 3, paint);
                            break;
                        case 4:
                            c.drawBitmap(Constants.IMG_MYHIT_RIGHT_DIVER_4[3], 214, 515 + 3, paint);
                            break;
                    }

                } else {
                    // For offset hands, sprite 3 puts the shadow at 109+myHitdx, 255+myHitdy and
                    // the body at 103+myHitdx, 179+myHitdy.
                    c.drawBitmap(Constants.IMG_SHADOW, 91 + 18 + activity.gameScreen.myHitdx, 255
                            + activity.gameScreen.myHitdy, paint);

                    switch (activity.gameScreen.my) {
                        case 0:
                            c.drawBitmap(Constants.IMG_MYHIT_RIGHT_DIVER[3], 97 + 6 + activity.gameScreen.myHitdx,
                                    179 + activity.gameScreen.myHitdy, paint);
                            break;

                        case 1:
                            c.drawBitmap(Constants.IMG_MYHIT_RIGHT_DIVER_1[3], 97 + 6 + activity.gameScreen.myHitdx,
                                    179 + activity.gameScreen.myHitdy, paint);
                            break;
                        case 2:
                            c.drawBitmap(Constants.IMG_MYHIT_RIGHT_DIVER_2[3], 97 + 6 + activity.gameScreen.myHitdx,
                                    179 + activity.gameScreen.myHitdy, paint);
                            break;
                        case 3:
                            c.drawBitmap(Constants.IMG_MYHIT_RIGHT_DIVER_3[3], 97 + 6 + activity.gameScreen.myHitdx,
                                    179 + activity.gameScreen.myHitdy, paint);
                            break;
                        case 4:
                            c.drawBitmap(Constants.IMG_MYHIT_RIGHT_DIVER_4[3], 97 + 6 + activity.gameScreen.myHitdx,
                                    179 + activity.gameScreen.myHitdy, paint);
                            break;
                    }
                }
            } else if (myHitCount < 10) {
                // The fifth sprite, shown for counts 8 and 9, is drawn at 206, 512+3=515 on hands
                // 2 to 4, with the shadow at 224,688.
                if (CS.handNo == 4) {
                    c.drawBitmap(Constants.IMG_SHADOW, 224, 685 + 3, paint);
                    switch (activity.gameScreen.my) {
                        case 0:
                            c.drawBitmap(Constants.IMG_MYHIT_RIGHT_DIVER[4], 206, 512 + 3, paint);
                            break;
                        case 1:
                            c.drawBitmap(Constants.IMG_MYHIT_RIGHT_DIVER_1[4], 206, 512 + 3, paint);
                            break;
                        case 2:
                            c.drawBitmap(Constants.IMG_MYHIT_RIGHT_DIVER_2[4], 206, 512 + 3, paint);
                            break;
                        case 3:
                            c.drawBitmap(Constants.IMG_MYHIT_RIGHT_DIVER_3[4], 206, 512 + 3, paint);
                            break;
                        case 4:
                            c.drawBitmap(Constants.IMG_MYHIT_RIGHT_DIVER_4[4], 206, 512 + 3, paint);
                            break;
                    }
                } else if (CS.handNo == 2 || CS.handNo == 3) {

                    c.drawBitmap(Constants.IMG_SHADOW, 224, 685 + 3, paint);
                    switch (activity.gameScreen.my) {
                        case 0:
                            c.drawBitmap(Constants.IMG_MYHIT_RIGHT_DIVER[4], 206, 512 + 3, paint);
                            break;
                        case 1:
                            c.drawBitmap(Constants.IMG_MYHIT_RIGHT_DIVER_1[4], 206, 512 + 3, paint);
                            break;
                        case 2:
                            c.drawBitmap(Constants.IMG_MYHIT_RIGHT_DIVER_2[4], 206, 512 + 3, paint);
                            break;
                        case 3:
                            c.drawBitmap(Constants.IMG_MYHIT_RIGHT_DIVER_3[4], 206, 512 + 3, paint);
                            break;
                        case 4:
                            c.drawBitmap(Constants.IMG_MYHIT_RIGHT_DIVER_4[4], 206, 512 + 3, paint);
                            break;
                    }

                } else {
                    // The offset branch moves the final shadow to 111+myHitdx, 255+myHitdy and the
                    // body to 103+myHitdx, 180+myHitdy.
                    c.drawBitmap(Constants.IMG_SHADOW, 91 + 20 + activity.gameScreen.myHitdx, 255
                            + activity.gameScreen.myHitdy, paint);

                    switch (activity.gameScreen.my) {
                        case 0:
                            c.drawBitmap(Constants.IMG_MYHIT_RIGHT_DIVER[4], 97 + 6 + activity.gameScreen.myHitdx,
                                    180 + activity.gameScreen.myHitdy, paint);
                            break;

                        case 1:
                            c.drawBitmap(Constants.IMG_MYHIT_RIGHT_DIVER_1[4], 97 + 6 + activity.gameScreen.myHitdx,
                                    180 + activity.gameScreen.myHitdy, paint);
                            break;
                        case 2:
                            c.drawBitmap(Constants.IMG_MYHIT_RIGHT_DIVER_2[4], 97 + 6 + activity.gameScreen.myHitdx,
                                    180 + activity.gameScreen.myHitdy, paint);
                            break;
                        case 3:
                            c.drawBitmap(Constants.IMG_MYHIT_RIGHT_DIVER_3[4], 97 + 6 + activity.gameScreen.myHitdx,
                                    180 + activity.gameScreen.myHitdy, paint);
                            break;
                        case 4:
                            c.drawBitmap(Constants.IMG_MYHIT_RIGHT_DIVER_4[4], 97 + 6 + activity.gameScreen.myHitdx,
                                    180 + activity.gameScreen.myHitdy, paint);
                            break;
                    }
                }
            }

            // The limit is 9 because the drive has five sprites. Once the counter is 9, sprite 4
            // is drawn on every call until a reset.
            if (myHitCount < 9) {
                myHitCountAdd();
            }
        }
    }

  /**
   * 绘制抡棒
   */
  public void drawMyHitSquare_Pull(Canvas canvas) {
    // The left press and the square-pull flag gate the animation. The idle flag is cleared on each
    // active call.
    if (activity.gameScreen.isPressLeft && isMyHitSquarePull) {
      isMyHitInit = false;
      // Counts 0-1, 2-3, 4-5 and 6-7 select sprites 0 to 3.
      if (myHitCount < 2) {
        // The hit sound is tried on every call while the counter is 0 or 1, under the shared hit
        // and score condition.
        if (activity.gameScreen.isMyHitOK && (activity.gameScreen.scores > 0 || activity.gameScreen.scores == -8)) {
          MediaPlay.playHitSound(activity);
        }

        // Fixed positions are written as adjusted sums. For sprite 0 the shadow is at 199-18=181,
        // 711+1=712 and the body at 216-18=198, 469+1=470.
        if (CS.handNo == 4) {
          canvas.drawBitmap(Constants.IMG_SHADOW, 199 - 18, 711 + 1, paint);
          switch (activity.gameScreen.my) {
            case 0://开始的动作
              canvas.drawBitmap(Constants.IMG_MYHIT_LEFT_SQUARE_PULL[0], 216 - 18, 469 + 1, paint);
              break;
            case 1:
              canvas.drawBitmap(Constants.IMG_MYHIT_LEFT_SQUARE_PULL_1[0], 216 - 18, 469 + 1, paint);
              break;
            case 2:
              canvas.drawBitmap(Constants.IMG_MYHIT_LEFT_SQUARE_PULL_2[0], 216 - 18, 469 + 1, paint);
              break;
            case 3:
              canvas.drawBitmap(Constants.IMG_MYHIT_LEFT_SQUARE_PULL_3[0], 216 - 18, 469 + 1, paint);
              break;
            case 4:
              canvas.drawBitmap(Constants.IMG_MYHIT_LEFT_SQUARE_PULL_4[0], 216 - 18, 469 + 1, paint);
              break;
          }
        } else if (CS.handNo == 2 || CS.handNo == 3) {
          canvas.drawBitmap(Constants.IMG_SHADOW, 199 - 18, 711 + 1, paint);
          switch (activity.gameScreen.my) {
            case 0://开始的动作
              canvas.drawBitmap(Constants.IMG_MYHIT_LEFT_SQUARE_PULL[0], 216 - 18, 469 + 1, paint);
              break;
            case 1:
              canvas.drawBitmap(Constants.IMG_MYHIT_LEFT_SQUARE_PULL_1[0], 216 - 18, 469 + 1, paint);
              break;
            case 2:
              canvas.drawBitmap(Constants.IMG_MYHIT_LEFT_SQUARE_PULL_2[0], 216 - 18, 469 + 1, paint);
              break;
            case 3:
              canvas.drawBitmap(Constants.IMG_MYHIT_LEFT_SQUARE_PULL_3[0], 216 - 18, 469 + 1, paint);
              break;
            case 4:
              canvas.drawBitmap(Constants.IMG_MYHIT_LEFT_SQUARE_PULL_4[0], 216 - 18, 469 + 1, paint);
              break;
          }
        } else {
          // For other hand numbers, the shadow goes to 90+myHitdx, 264+myHitdy and sprite 0 to
          // 94+myHitdx, 152+1+myHitdy, that is 153.
          canvas.drawBitmap(Constants.IMG_SHADOW, 90 + activity.gameScreen.myHitdx,
              264 + activity.gameScreen.myHitdy, paint);
          switch (activity.gameScreen.my) {
            case 0://开始的动作
              canvas.drawBitmap(Constants.IMG_MYHIT_LEFT_SQUARE_PULL[0], 94 + activity.gameScreen.myHitdx,
                  152 + 1 + activity.gameScreen.myHitdy, paint);
              break;
            case 1:
              canvas.drawBitmap(Constants.IMG_MYHIT_LEFT_SQUARE_PULL_1[0], 94 + activity.gameScreen.myHitdx,
                  152 + 1 + activity.gameScreen.myHitdy, paint);
              break;
            case 2:
              canvas.drawBitmap(Constants.IMG_MYHIT_LEFT_SQUARE_PULL_2[0], 94 + activity.gameScreen.myHitdx,
                  152 + 1 + activity.gameScreen.myHitdy, paint);
              break;
            case 3:
              canvas.drawBitmap(Constants.IMG_MYHIT_LEFT_SQUARE_PULL_3[0], 94 + activity.gameScreen.myHitdx,
                  152 + 1 + activity.gameScreen.myHitdy, paint);
              break;
            case 4:
              canvas.drawBitmap(Constants.IMG_MYHIT_LEFT_SQUARE_PULL_4[0], 94 + activity.gameScreen.myHitdx,
                  152 + 1 + activity.gameScreen.myHitdy, paint);
              break;
          }
        }
      } else if (myHitCount < 4) {
        // Sprite 1 for hands 2 to 4 moves the shadow to 196-18=178, 696+1=697 and the body to
        // 206-18=188, 457+1=458.
        if (CS.handNo == 4) {
          canvas.drawBitmap(Constants.IMG_SHADOW, 196 - 18, 696 + 1, paint);
          switch (activity.gameScreen.my) {
            case 0:// 抡至头顶
              canvas.drawBitmap(Constants.IMG_MYHIT_LEFT_SQUARE_PULL[1], 206 - 18, 457 + 1, paint);
              break;
            case 1:
              canvas.drawBitmap(Constants.IMG_MYHIT_LEFT_SQUARE_PULL_1[1], 206 - 18, 457 + 1, paint);
              break;
            case 2:
              canvas.drawBitmap(Constants.IMG_MYHIT_LEFT_SQUARE_PULL_2[1], 206 - 18, 457 + 1, paint);
              break;
            case 3:
              canvas.drawBitmap(Constants.IMG_MYHIT_LEFT_SQUARE_PULL_3[1], 206 - 18, 457 + 1, paint);
              break;
            case 4:
              canvas.drawBitmap(Constants.IMG_MYHIT_LEFT_SQUARE_PULL_4[1], 206 - 18, 457 + 1, paint);
              break;
          }
        } else if (CS.handNo == 2 || CS.handNo == 3) {
          canvas.drawBitmap(Constants.IMG_SHADOW, 196 - 18, 696 + 1, paint);
          switch (activity.gameScreen.my) {
            case 0:// 抡至头顶
              canvas.drawBitmap(Constants.IMG_MYHIT_LEFT_SQUARE_PULL[1], 206 - 18, 457 + 1, paint);
              break;
            case 1:
              canvas.drawBitmap(Constants.IMG_MYHIT_LEFT_SQUARE_PULL_1[1], 206 - 18, 457 + 1, paint);
              break;
            case 2:
              canvas.drawBitmap(Constants.IMG_MYHIT_LEFT_SQUARE_PULL_2[1], 206 - 18, 457 + 1, paint);
              break;
            case 3:
              canvas.drawBitmap(Constants.IMG_MYHIT_LEFT_SQUARE_PULL_3[1], 206 - 18, 457 + 1, paint);
              break;
            case 4:
              canvas.drawBitmap(Constants.IMG_MYHIT_LEFT_SQUARE_PULL_4[1], 206 - 18, 457 + 1, paint);
              break;
          }
        } else {
          // The offset branch keeps the shadow at 90,264 and draws sprite 1 at 89+myHitdx,
          // 148+myHitdy.
          canvas.drawBitmap(Constants.IMG_SHADOW, 90 + activity.gameScreen.myHitdx,
              264 + activity.gameScreen.myHitdy, paint);
          switch (activity.gameScreen.my) {
            case 0:// 抡至头顶
              canvas.drawBitmap(Constants.IMG_MYHIT_LEFT_SQUARE_PULL[1], 89 + activity.gameScreen.myHitdx,
                  147 + 1 + activity.gameScreen.myHitdy, paint);
              break;
            case 1:
              canvas.drawBitmap(Constants.IMG_MYHIT_LEFT_SQUARE_PULL_1[1], 89 + activity.gameScreen.myHitdx,
                  147 + 1 + activity.gameScreen.myHitdy, paint);
              break;
            case 2:
              canvas.drawBitmap(Constants.IMG_MYHIT_LEFT_SQUARE_PULL_2[1], 89 + activity.gameScreen.myHitdx,
                  147 + 1 + activity.gameScreen.myHitdy, paint);
              break;
            case 3:
              canvas.drawBitmap(Constants.IMG_MYHIT_LEFT_SQUARE_PULL_3[1], 89 + activity.gameScreen.myHitdx,
                  147 + 1 + activity.gameScreen.myHitdy, paint);
              break;
            case 4:
              canvas.drawBitmap(Constants.IMG_MYHIT_LEFT_SQUARE_PULL_4[1], 89 + activity.gameScreen.myHitdx,
                  147 + 1 + activity.gameScreen.myHitdy, paint);
              break;
          }
        }
      } else if (myHitCount < 6) {
        // Raised on each call during counts 4 and 5, before the hand branches, so every hand
        // number sets it.
        activity.gameScreen.isPressDone = true;// 抡棒完成
        // Sprite 2 for hands 2 to 4 is drawn at 195-18=177, 461+1=462 with the shadow still at
        // 178,697.
        if (CS.handNo == 4) {
          canvas.drawBitmap(Constants.IMG_SHADOW, 196 - 18, 696 + 1, paint);
          switch (activity.gameScreen.my) {
            case 0:
              canvas.drawBitmap(Constants.IMG_MYHIT_LEFT_SQUARE_PULL[2], 195 - 18, 461 + 1, paint);
              break;
            case 1:
              canvas.drawBitmap(Constants.IMG_MYHIT_LEFT_SQUARE_PULL_1[2], 195 - 18, 461 + 1, paint);
              break;
            case 2:
              canvas.drawBitmap(Constants.IMG_MYHIT_LEFT_SQUARE_PULL_2[2], 195 - 18, 461 + 1, paint);
              break;
            case 3:
              canvas.drawBitmap(Constants.IMG_MYHIT_LEFT_SQUARE_PULL_3[2], 195 - 18, 461 + 1, paint);
              break;
            case 4:
              canvas.drawBitmap(Constants.IMG_MYHIT_LEFT_SQUARE_PULL_4[2], 195 - 18, 461 + 1, paint);
              break;
          }
        } else if (CS.handNo == 2 || CS.handNo == 3) {
          canvas.drawBitmap(Constants.IMG_SHADOW, 196 - 18, 696 + 1, paint);
          switch (activity.gameScreen.my) {
            case 0:
              canvas.drawBitmap(Constants.IMG_MYHIT_LEFT_SQUARE_PULL[2], 195 - 18, 461 + 1, paint);
              break;
            case 1:
              canvas.drawBitmap(Constants.IMG_MYHIT_LEFT_SQUARE_PULL_1[2], 195 - 18, 461 + 1, paint);
              break;
            case 2:
              canvas.drawBitmap(Constants.IMG_MYHIT_LEFT_SQUARE_PULL_2[2], 195 - 18, 461 + 1, paint);
              break;
            case 3:
              canvas.drawBitmap(Constants.IMG_MYHIT_LEFT_SQUARE_PULL_3[2], 195 - 18, 461 + 1, paint);
              break;
            case 4:
              canvas.drawBitmap(Constants.IMG_MYHIT_LEFT_SQUARE_PULL_4[2], 195 - 18, 461 + 1, paint);
              break;
          }
        } else {
          // For offset hands, sprite 2 is drawn at 86+myHitdx, 151+myHitdy above an unchanged
          // shadow at 90,264.
          canvas.drawBitmap(Constants.IMG_SHADOW, 90 + activity.gameScreen.myHitdx,
              264 + activity.gameScreen.myHitdy, paint);
          switch (activity.gameScreen.my) {
            case 0:
              canvas.drawBitmap(Constants.IMG_MYHIT_LEFT_SQUARE_PULL[2], 86 + activity.gameScreen.myHitdx,
                  150 + 1 + activity.gameScreen.myHitdy, paint);
              break;
            case 1:
              canvas.drawBitmap(Constants.IMG_MYHIT_LEFT_SQUARE_PULL_1[2], 86 + activity.gameScreen.myHitdx,
                  150 + 1 + activity.gameScreen.myHitdy, paint);
              break;
            case 2:
              canvas.drawBitmap(Constants.IMG_MYHIT_LEFT_SQUARE_PULL_2[2], 86 + activity.gameScreen.myHitdx,
                  150 + 1 + activity.gameScreen.myHitdy, paint);
              break;
            case 3:
              canvas.drawBitmap(Constants.IMG_MYHIT_LEFT_SQUARE_PULL_3[2], 86 + activity.gameScreen.myHitdx,
                  150 + 1 + activity.gameScreen.myHitdy, paint);
              break;
            case 4:
              canvas.drawBitmap(Constants.IMG_MYHIT_LEFT_SQUARE_PULL_4[2], 86 + activity.gameScreen.myHitdx,
                  150 + 1 + activity.gameScreen.myHitdy, paint);
              break;
          }
        }
      } else if (myHitCount < 8) {
        // The last sprite for hands 2 to 4 is drawn at 198-18=180, 444+1=445.
        if (CS.handNo == 4) {
          canvas.drawBitmap(Constants.IMG_SHADOW, 196 - 18, 696 + 1, paint);
          switch (activity.gameScreen.my) {
            case 0:
              canvas.drawBitmap(Constants.IMG_MYHIT_LEFT_SQUARE_PULL[3], 198 - 18, 444 + 1, paint);
              break;
            case 1:
              canvas.drawBitmap(Constants.IMG_MYHIT_LEFT_SQUARE_PULL_1[3], 198 - 18, 444 + 1, paint);
              break;
            case 2:
              canvas.drawBitmap(Constants.IMG_MYHIT_LEFT_SQUARE_PULL_2[3], 198 - 18, 444 + 1, paint);
              break;
            case 3:
              canvas.drawBitmap(Constants.IMG_MYHIT_LEFT_SQUARE_PULL_3[3], 198 - 18, 444 + 1, paint);
              break;
            case 4:
              canvas.drawBitmap(Constants.IMG_MYHIT_LEFT_SQUARE_PULL_4[3], 198 - 18, 444 + 1, paint);
              break;
          }
        } else if (CS.handNo == 2 || CS.handNo == 3) {
          canvas.drawBitmap(Constants.IMG_SHADOW, 196 - 18, 696 + 1, paint);
          switch (activity.gameScreen.my) {
            case 0:
              canvas.drawBitmap(Constants.IMG_MYHIT_LEFT_SQUARE_PULL[3], 198 - 18, 444 + 1, paint);
              break;
            case 1:
              canvas.drawBitmap(Constants.IMG_MYHIT_LEFT_SQUARE_PULL_1[3], 198 - 18, 444 + 1, paint);
              break;
            case 2:
              canvas.drawBitmap(Constants.IMG_MYHIT_LEFT_SQUARE_PULL_2[3], 198 - 18, 444 + 1, paint);
              break;
            case 3:
              canvas.drawBitmap(Constants.IMG_MYHIT_LEFT_SQUARE_PULL_3[3], 198 - 18, 444 + 1, paint);
              break;
            case 4:
              canvas.drawBitmap(Constants.IMG_MYHIT_LEFT_SQUARE_PULL_4[3], 198 - 18, 444 + 1, paint);
              break;
          }
        } else {
          // The offset branch moves the final shadow to 83,265 and the body to 82,143, each plus
          // myHitdx/myHitdy.
          canvas.drawBitmap(Constants.IMG_SHADOW, 83 + activity.gameScreen.myHitdx,
              265 + activity.gameScreen.myHitdy, paint);
          switch (activity.gameScreen.my) {
            case 0:
              canvas.drawBitmap(Constants.IMG_MYHIT_LEFT_SQUARE_PULL[3], 82 + activity.gameScreen.myHitdx,
                  143 + activity.gameScreen.myHitdy, paint);
              break;
            case 1:
              canvas.drawBitmap(Constants.IMG_MYHIT_LEFT_SQUARE_PULL_1[3], 82 + activity.gameScreen.myHitdx,
                  143 + activity.gameScreen.myHitdy, paint);
              break;
            case 2:
              canvas.drawBitmap(Constants.IMG_MYHIT_LEFT_SQUARE_PULL_2[3], 82 + activity.gameScreen.myHitdx,
                  143 + activity.gameScreen.myHitdy, paint);
              break;
            case 3:
              canvas.drawBitmap(Constants.IMG_MYHIT_LEFT_SQUARE_PULL_3[3], 82 + activity.gameScreen.myHitdx,
                  143 + activity.gameScreen.myHitdy, paint);
              break;
            case 4:
              canvas.drawBitmap(Constants.IMG_MYHIT_LEFT_SQUARE_PULL_4[3], 82 + activity.gameScreen.myHitdx,
                  143 + activity.gameScreen.myHitdy, paint);
              break;
          }
        }
      }
      // The counter stops at 7, so sprite 3 is held until unLoadingMyPlayers resets myHitCount.
      if (myHitCount < 7) {
        myHitCountAdd();
      }
    }
  }

	/**
	 * Left-side four-sprite sweep. On hands 2 to 4 its shadow stays at 183,712 for the whole
	 * swing; it raises isPressDone on sprite 2 and holds sprite 3 at count 7.
	 */
	public void drawMyHitSweep(Canvas c) {
		// Both the left press and the sweep flag must be set; each active call clears the idle
		// flag first.
		if (activity.gameScreen.isPressLeft && isMyHitSweep) {
			isMyHitInit = false;
			// Counter pairs 0-1, 2-3, 4-5 and 6-7 select sprites 0 to 3.
			if (myHitCount < 2) {
				// The hit sound is tried on each call during counts 0 and 1, under the shared
				// condition.
				if (activity.gameScreen.isMyHitOK && (activity.gameScreen.scores > 0 || activity.gameScreen.scores == -8)) {
					MediaPlay.playHitSound(activity);
				}

				// Sprite 0 for hands 2 to 4 is drawn at 193,490 above a shadow at 183,712.
				if (CS.handNo == 4) {
					c.drawBitmap(Constants.IMG_SHADOW, 183.0F, 712.0F, paint);
					switch (activity.gameScreen.my) {
					case 0:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_SWEEP[0], 193.0F, 490.0F, paint);
						break;
					case 1:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_SWEEP_1[0], 193.0F, 490.0F, paint);
						break;
					case 2:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_SWEEP_2[0], 193.0F, 490.0F, paint);
						break;
					case 3:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_SWEEP_3[0], 193.0F, 490.0F, paint);
						break;		
					case 4:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_SWEEP_4[0], 193.0F, 490.0F, paint);
						break;

					default:
						break;
					}
				} else if (CS.handNo == 2 || CS.handNo == 3) {
					c.drawBitmap(Constants.IMG_SHADOW, 183.0F, 712.0F, paint);
					switch (activity.gameScreen.my) {
					case 0:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_SWEEP[0], 193.0F, 490.0F, paint);
						break;
					case 1:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_SWEEP_1[0], 193.0F, 490.0F, paint);
						break;
					case 2:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_SWEEP_2[0], 193.0F, 490.0F, paint);
						break;	
					case 3:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_SWEEP_3[0], 193.0F, 490.0F, paint);
						break;		
					case 4:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_SWEEP_4[0], 193.0F, 490.0F, paint);
						break;
					default:
						break;
					}
				} else {
					// In this band the offset branch has no switch on my. It draws the base
					// IMG_MYHIT_LEFT_SWEEP sprite 0 at 92+myHitdx, 162+myHitdy whatever the player
					// index is, including values outside 0 to 4.
					c.drawBitmap(Constants.IMG_SHADOW, activity.gameScreen.myHitdx + 90, activity.gameScreen.myHitdy + 264, paint);
					c.drawBitmap(Constants.IMG_MYHIT_LEFT_SWEEP[0], activity.gameScreen.myHitdx + 92, activity.gameScreen.myHitdy + 162, paint);
				}
			}

			else if (myHitCount < 4) {

				// Sprite 1 for hands 2 to 4 is drawn at 205,515 with the shadow unchanged at
				// 183,712.
				if (CS.handNo == 4) {
					c.drawBitmap(Constants.IMG_SHADOW, 183.0F, 712.0F, paint);
					switch (activity.gameScreen.my) {
					case 0:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_SWEEP[1], 205.0F, 515.0F, paint);
						break;
					case 1:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_SWEEP_1[1], 205.0F, 515.0F, paint);
						break;
					case 2:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_SWEEP_2[1], 205.0F, 515.0F, paint);
						break;	
					case 3:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_SWEEP_3[1], 205.0F, 515.0F, paint);
						break;		
					case 4:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_SWEEP_4[1], 205.0F, 515.0F, paint);
						break;
					default:
						break;
					}
				} else if (CS.handNo == 2 || CS.handNo == 3) {
					c.drawBitmap(Constants.IMG_SHADOW, 183.0F, 712.0F, paint);
					switch (activity.gameScreen.my) {
					case 0:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_SWEEP[1], 205.0F, 515.0F, paint);
						break;
					case 1:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_SWEEP_1[1], 205.0F, 515.0F, paint);
						break;
					case 2:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_SWEEP_2[1], 205.0F, 515.0F, paint);
						break;
					case 3:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_SWEEP_3[1], 205.0F, 515.0F, paint);
						break;		
					case 4:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_SWEEP_4[1], 205.0F, 515.0F, paint);
						break;
					default:
						break;
					}
				} else {
					// From here the offset branch switches on my again. Sprite 1 is drawn at
					// 102+myHitdx, 172+myHitdy with the shadow at 93,264.
					c.drawBitmap(Constants.IMG_SHADOW, activity.gameScreen.myHitdx + 93, activity.gameScreen.myHitdy + 264, paint);
					switch (activity.gameScreen.my) {
					case 0:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_SWEEP[1], activity.gameScreen.myHitdx + 102, activity.gameScreen.myHitdy + 172, paint);
						break;
					case 1:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_SWEEP_1[1], activity.gameScreen.myHitdx + 102, activity.gameScreen.myHitdy + 172, paint);
						break;
					case 2:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_SWEEP_2[1], activity.gameScreen.myHitdx + 102, activity.gameScreen.myHitdy + 172, paint);
						break;		
					case 3:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_SWEEP_3[1], activity.gameScreen.myHitdx + 102, activity.gameScreen.myHitdy + 172, paint);
						break;		
					case 4:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_SWEEP_4[1], activity.gameScreen.myHitdx + 102, activity.gameScreen.myHitdy + 172, paint);
						break;
					default:
						break;
					}
				}
			}

			else if (myHitCount < 6) {
				// Raised on the third sprite, at counts 4 and 5.
				activity.gameScreen.isPressDone = true;
				// Sprite 2 for hands 2 to 4 jumps left to 98,500 while the shadow stays at
				// 183,712.
				if (CS.handNo == 4) {
					c.drawBitmap(Constants.IMG_SHADOW, 183.0F, 712.0F, paint);
					switch (activity.gameScreen.my) {
					case 0:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_SWEEP[2], 98.0F, 500.0F, paint);
						break;
					case 1:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_SWEEP_1[2], 98.0F, 500.0F, paint);
						break;
					case 2:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_SWEEP_2[2], 98.0F, 500.0F, paint);
						break;	
					case 3:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_SWEEP_3[2], 98.0F, 500.0F, paint);
						break;		
					case 4:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_SWEEP_4[2], 98.0F, 500.0F, paint);
						break;
					default:
						break;
					}

				} else if (CS.handNo == 2 || CS.handNo == 3) {
					c.drawBitmap(Constants.IMG_SHADOW, 183.0F, 712.0F, paint);
					switch (activity.gameScreen.my) {
					case 0:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_SWEEP[2], 98.0F, 500.0F, paint);
						break;
					case 1:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_SWEEP_1[2], 98.0F, 500.0F, paint);
						break;
					case 2:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_SWEEP_2[2], 98.0F, 500.0F, paint);
						break;	
					case 3:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_SWEEP_3[2], 98.0F, 500.0F, paint);
						break;		
					case 4:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_SWEEP_4[2], 98.0F, 500.0F, paint);
						break;
					default:
						break;
					}
				} else {
					// For offset hands, sprite 2 is drawn at 55+myHitdx, 169+myHitdy with the
					// shadow at 93,265.
					c.drawBitmap(Constants.IMG_SHADOW, activity.gameScreen.myHitdx + 93, activity.gameScreen.myHitdy + 265, paint);
					switch (activity.gameScreen.my) {
					case 0:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_SWEEP[2], activity.gameScreen.myHitdx + 55, activity.gameScreen.myHitdy + 169, paint);
						break;
					case 1:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_SWEEP_1[2], activity.gameScreen.myHitdx + 55, activity.gameScreen.myHitdy + 169, paint);
						break;
					case 2:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_SWEEP_2[2], activity.gameScreen.myHitdx + 55, activity.gameScreen.myHitdy + 169, paint);
						break;	
					case 3:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_SWEEP_3[2], activity.gameScreen.myHitdx + 55, activity.gameScreen.myHitdy + 169, paint);
						break;	
					case 4:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_SWEEP_4[2], activity.gameScreen.myHitdx + 55, activity.gameScreen.myHitdy + 169, paint);
						break;
					default:
						break;
					}
				}
			} else if (myHitCount < 8) {

				// The last sweep sprite for hands 2 to 4 is drawn at 180,507.
				if (CS.handNo == 4) {
					c.drawBitmap(Constants.IMG_SHADOW, 183.0F, 712.0F, paint);
					switch (activity.gameScreen.my) {
					case 0:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_SWEEP[3], 180.0F, 507.0F, paint);
						break;
					case 1:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_SWEEP_1[3], 180.0F, 507.0F, paint);
						break;
					case 2:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_SWEEP_2[3], 180.0F, 507.0F, paint);
						break;	
					case 3:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_SWEEP_3[3], 180.0F, 507.0F, paint);
						break;		
					case 4:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_SWEEP_4[3], 180.0F, 507.0F, paint);
						break;
					default:
						break;
					}
				} else if (CS.handNo == 2 || CS.handNo == 3) {
					c.drawBitmap(Constants.IMG_SHADOW, 183.0F, 712.0F, paint);
					switch (activity.gameScreen.my) {
					case 0:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_SWEEP[3], 180.0F, 507.0F, paint);
						break;
					case 1:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_SWEEP_1[3], 180.0F, 507.0F, paint);
						break;
					case 2:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_SWEEP_2[3], 180.0F, 507.0F, paint);
						break;	
					case 3:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_SWEEP_3[3], 180.0F, 507.0F, paint);
						break;	
					case 4:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_SWEEP_4[3], 180.0F, 507.0F, paint);
						break;
					default:
						break;
					}
				} else {
					// The offset branch draws the final shadow and body at the same x, 91+myHitdx,
					// with y at 265 and 171 plus myHitdy.
					c.drawBitmap(Constants.IMG_SHADOW, activity.gameScreen.myHitdx + 91, activity.gameScreen.myHitdy + 265, paint);
					switch (activity.gameScreen.my) {
					case 0:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_SWEEP[3], activity.gameScreen.myHitdx + 91, activity.gameScreen.myHitdy + 171, paint);
						break;
					case 1:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_SWEEP_1[3], activity.gameScreen.myHitdx + 91, activity.gameScreen.myHitdy + 171, paint);
						break;
					case 2:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_SWEEP_2[3], activity.gameScreen.myHitdx + 91, activity.gameScreen.myHitdy + 171, paint);
						break;	
					case 3:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_SWEEP_3[3], activity.gameScreen.myHitdx + 91, activity.gameScreen.myHitdy + 171, paint);
						break;		
					case 4:
						c.drawBitmap(Constants.IMG_MYHIT_LEFT_SWEEP_4[3], activity.gameScreen.myHitdx + 91, activity.gameScreen.myHitdy + 171, paint);
						break;
					default:
						break;
					}
				}
			}
			// Adding stops at 7, which keeps sprite 3 on screen until the counter is reset.
			if (myHitCount < 7) {
				myHitCountAdd();
			}
		}
	}

	/**
	 * Advances the shared swing counter by one, but only when the activity's overs value is 2, 3,
	 * 4 or 5 and gamecount is even. For any other overs value the counter stays put, so a swing
	 * keeps showing its first sprite.
	 */
	private void myHitCountAdd() {
		// Overs values 2 to 5 fall through to one shared body; every other value hits the empty
		// default and leaves myHitCount unchanged.
		switch (activity.overs) {
		case 2:
		case 3:
		case 4:
		case 5:
			// Stepping only on even ticks makes each counter value last two ticks if gamecount
			// rises by one per call. Each sprite covers two counter values, so it would stay about
			// four ticks; for example, with gamecount 10 the counter goes from 0 to 1, and
			// gamecount 11 leaves it at 1.
			if (activity.gameScreen.gamecount % 2 == 0) {
				myHitCount++;
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Maps the left-key action number 0-5 to a shot flag. Other values set nothing. Flags are only
	 * ever set here, never cleared, so earlier flags stay on until unLoadingMyPlayers.
	 */
	public void judgeLeftWhichHitAction() {
		// The action number is read from the game screen when this runs, so it has to be set
		// before the left press is handled.
		switch (activity.gameScreen.LeftKeyActionNumber) {
		case 0:
			isMyHitHook = true;
			break;
		case 1:
			isMyHitSquarePull = true;
			break;
		case 2:
			isMyHitMidWicket = true;
			break;
		case 3:
			isMyHitMidWicketPull = true;
			break;
		case 4:
			isMyHitMidWicketSix = true;
			break;
		case 5:
			isMyHitSweep = true;
			break;

		default:
			break;
		}

	}

	/**
	 * Maps the right-key action number to a shot flag: 0 to the first cover drive, 1 to the
	 * second, 2 to the square cut and 3 to the square drive. Any other value sets nothing, and no
	 * flag is cleared here, so earlier right-side flags stay on until unLoadingMyPlayers.
	 */
	public void judgeRightWhichHitAction() {
		switch (activity.gameScreen.RightKeyActionNumber) {

		case 0:
			isMyHitCoverDrive = true;
			break;
		case 1:
			isMyHitCoverDrive2 = true;
			break;
		case 2:
			isMyHitSquareCut = true;
			break;
		case 3:
			isMyHitSquareDrive = true;
			break;
		default:
			break;
		}

	}

	/**
	 * Restores every hit flag, both counters and isInitBack to their starting values. Resetting
	 * myHitCount to 0 makes the next swing start again from its first sprite.
	 */
	public void unLoadingMyPlayers() {
		isMyHitHook = false;
		isMyHitHook_OK = false;

		isMyHitSquarePull = false;
		isMyHitSquarePull_OK = false;

		isMyHitMidWicket = false;
		isMyHitMidWicket_OK = false;

		isMyHitMidWicketPull = false;
		isMyHitMidWicketPull_OK = false;

		isMyHitMidWicketSix = false;
		isMyHitMidWicketSix_OK = false;

		isMyHitSweep = false;
		isMyHitSweep_OK = false;

		isMyHitCoverDrive = false;
		isMyHitCoverDrive_OK = false;

		isMyHitCoverDrive2 = false;
		isMyHitCoverDrive2_OK = false;

		isMyHitSquareCut = false;
		isMyHitSquareCut_OK = false;

		isMyHitSquareDrive = false;
		isMyHitSquareDrive_OK = false;

		// Restarting the idle bob at index 0 with the direction set to climb makes the idle pose
		// begin again from its first sprite.
		myInitHitCount = 0;

		isInitBack = false;

		myHitCount = 0;
		// Set last so the player is back in the initial pose that each swing clears on its
		// next start.
		isMyHitInit = true;
	}
}
