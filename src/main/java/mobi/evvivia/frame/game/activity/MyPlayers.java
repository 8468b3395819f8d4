package mobi.evvivia.frame.game.activity;

import android.graphics.Canvas;
import android.graphics.Paint;

import mobi.evvivia.frame.cs.CS;
import mobi.evvivia.frame.cs.Constants;
import mobi.evvivia.frame.media.MediaPlay;

//玩家打系列
public class MyPlayers {

	public boolean isMyHitCoverDrive;// 玩家第一跑 是否启动
	public boolean isMyHitCoverDrive2;// 玩家打第二跑 是否启动
	public boolean isMyHitCoverDrive_OK;// 玩家第一跑动画播放完毕
	public boolean isMyHitCoverDrive2_OK;// 玩家第二跑动画播放完毕
	public boolean isMyHitSquareDrive;// 玩家假打方块 是否启动
	public boolean isMyHitSquareDrive_OK;// 玩家假打方块动画播放完毕

	public boolean isMyHitSquarePull;// 玩家搓方块 是否启动
	public boolean isMyHitSquarePull_OK;// 玩家搓方块动画播放完毕
	public boolean isMyHitMidWicket;// 玩家中场击中桩子1分 是否启动
	public boolean isMyHitMidWicket_OK;// 玩家中场击中桩子1分动画播放完毕

	public boolean isMyHitMidWicketPull;// 玩家中场击中桩子半分 是否启动
	public boolean isMyHitMidWicketPull_OK;// 玩家中场击中桩子半分动画播放完毕
	public boolean isMyHitMidWicketSix;// 玩家中场击中桩子6分 是否启动
	public boolean isMyHitMidWicketSix_OK;// 玩家中场击中桩子6分动画播放完毕

	public boolean isMyHitHook;// 玩家鱼叉 是否启动
	public boolean isMyHitHook_OK;// 玩家鱼叉动画播放完毕
	public boolean isMyHitSquareCut;// 玩家括方块 是否启动
	public boolean isMyHitSquareCut_OK;// 玩家括方块动画播放完毕

	public boolean isMyHitSweep;// 玩家扫荡 是否启动
	public boolean isMyHitSweep_OK;// 玩家扫荡动画播放完毕

	private GameScreenActivity activity;
	private Paint paint;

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
	 * True while the idle pose is shown. Cleared when the cover-drive swing starts.
	 */
	public boolean isMyHitInit = true;
	/***
	 * 人物打1一跑第0帧动画序列
	 */
	public int myInitHitCount = 0;
	/**
	 * True while the idle frame index is stepping down from 2 toward 0.
	 */
	public boolean isInitBack;

	public void drawMyselfHitInit(Canvas g) {
		int SHADOW_X = 0;
		int SHADOW_Y = 0;
		// Only handNo 0 to 4 are handled. Any other value leaves the shadow at (0, 0) and keeps
		// the previous MYHIT_INIT_X/Y.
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
		// Nothing is drawn once a cover drive clears isMyHitInit, and nothing in this class sets
		// it back to true.
		if (isMyHitInit) {
			// The shadow is drawn whatever the value of my. A my outside 0..4 draws the shadow
			// with no player.
			g.drawBitmap(Constants.IMG_SHADOW, SHADOW_X
					+ activity.gameScreen.myHitdx, SHADOW_Y
					+ activity.gameScreen.myHitdy, paint);// 人物上场打一跑影子
			// 人物上场打一跑
			switch (activity.gameScreen.my) {
			case 0:
				g.drawBitmap(Constants.IMG_MY_INIT[myInitHitCount],
						activity.gameScreen.MYHIT_INIT_X
								+ activity.gameScreen.myHitdx,
						activity.gameScreen.MYHIT_INIT_Y
								+ activity.gameScreen.myHitdy, paint);
				break;
			case 1:
				g.drawBitmap(Constants.IMG_MY_INIT_1[myInitHitCount],
						activity.gameScreen.MYHIT_INIT_X
								+ activity.gameScreen.myHitdx,
						activity.gameScreen.MYHIT_INIT_Y
								+ activity.gameScreen.myHitdy, paint);
				break;
			case 2:
				g.drawBitmap(Constants.IMG_MY_INIT_2[myInitHitCount],
						activity.gameScreen.MYHIT_INIT_X
								+ activity.gameScreen.myHitdx,
						activity.gameScreen.MYHIT_INIT_Y
								+ activity.gameScreen.myHitdy, paint);
				break;
			case 3:
				g.drawBitmap(Constants.IMG_MY_INIT_3[myInitHitCount],
						activity.gameScreen.MYHIT_INIT_X
								+ activity.gameScreen.myHitdx,
						activity.gameScreen.MYHIT_INIT_Y
								+ activity.gameScreen.myHitdy, paint);
				break;
			case 4:
				g.drawBitmap(Constants.IMG_MY_INIT_4[myInitHitCount],
						activity.gameScreen.MYHIT_INIT_X
								+ activity.gameScreen.myHitdx,
						activity.gameScreen.MYHIT_INIT_Y
								+ activity.gameScreen.myHitdy, paint);
				break;
			}
			// Idle frames ping-pong 0, 1, 2, 1, 0 and so on, moving one step only when gamecount
			// is a multiple of 8. The index never leaves 0..2, so every IMG_MY_INIT set needs at
			// least three frames.
			if ((myInitHitCount < 2) && !isInitBack) {
				if (activity.gameScreen.gamecount % 8 == 0) {
					myInitHitCount++;
				}
			} else {
				isInitBack = true;
			}
			if (myInitHitCount > 0 && isInitBack) {
				if (activity.gameScreen.gamecount % 8 == 0) {
					myInitHitCount--;
				}
			} else {
				// Back at frame 0, this clears the flag so the next step climbs again. Within one
				// call the two blocks never both move the index, because after a step the index is
				// no longer at the turning point.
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
		// These values are overwritten on every call, even when no swing is drawn, replacing the
		// per-handNo values from drawMyselfHitInit. Only frame 0 of the default branch reads them,
		// giving (92, 152) plus the myHitdx/myHitdy offset.
		activity.gameScreen.MYHIT_INIT_Y = 152;
		// The swing is drawn only while the right press and the cover-drive flag are both set.
		// Otherwise this call draws nothing and leaves myHitCount unchanged.
		if (activity.gameScreen.isPressRight && isMyHitCoverDrive) {
			// Clearing this stops drawMyselfHitInit from drawing, so the idle pose and the swing
			// never overlap.
			isMyHitInit = false;// 关闭人物待机动画
			// Each frame is held for two counts: 0-1 shows frame 0, 2-3 frame 1, 4-5 frame 2, 6-7
			// frame 3.
			if (myHitCount < 2) {
				// 玩家击中球时，播放击球音效
				if (activity.gameScreen.isMyHitOK
						&& (activity.gameScreen.scores > 0 || activity.gameScreen.scores == -8)) {
					// This is checked on every call while myHitCount is below 2, not once per
					// swing. A score of exactly -8 passes just like any positive score.
					MediaPlay.playHitSound(activity);
				}
				// handNo 4 and handNo 2/3 draw the same fixed spots and ignore myHitdx/myHitdy.
				// Frame 0 puts the player at (194, 471) and the shadow at (183, 715).
				if (CS.handNo == 4) {
					c.drawBitmap(Constants.IMG_SHADOW, 90 + 93,
							264 + 451, paint);// 人物打一跑影子
					// 直立打第0帧
					switch (activity.gameScreen.my) {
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
					// Other handNo values follow the myHitdx/myHitdy offset, with the shadow based
					// at (90, 264).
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
				// Fixed spots for frame 1: player at (201, 458), shadow at (196, 692).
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
					// The shadow moves 14 right of frame 0. The player is drawn at a hard-coded
					// base of (96, 147) rather than at MYHIT_INIT_X/Y.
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
				// Every branch sets isPressDone while frame 2 is showing, on each call with
				// myHitCount at 4 or 5, before frame 3 is drawn.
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
				// Fixed spot for frame 3: player at (200, 424).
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
					// The shadow shifts 13 right and 4 up, to a base of (103, 260). The player
					// base becomes (96, 135).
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
			// No further count is requested once myHitCount reaches 7. With single steps it stops
			// there, in the frame-3 window (6 or 7), and that frame stays drawn while the press
			// and flag hold.
			if (myHitCount < 7) {
				myHitCountAdd();// 启动动画计数
			}
		}
	}

	
}
