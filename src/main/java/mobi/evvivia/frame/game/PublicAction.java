/*
 * Draws the two shot-result animations on the game canvas: a hit blast built from the effectDown
 * and effectUp frames, and a water splash from effectForSea. It also draws a still patch of sea
 * over a missed cell. The game loop calls a draw method each frame, and that method advances its
 * frame counter only on ticks where gameCount is a multiple of the given step and the game view is
 * not paused. When an animation ends, it marks the target cell in the game view's maps as -1 and
 * updates the shared CS turn flags. On the computer's turn it also works out where the next bomb
 * lands. count, splashCount and countSound persist between calls, and both effects share
 * countSound.
 */
package mobi.evvivia.frame.game;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;

import mobi.evvivia.frame.R;
import mobi.evvivia.frame.cs.CS;
import mobi.evvivia.frame.media.MediaPlay;

public class PublicAction {
	/**
	 * Frame arrays filled once by loadingImage: effectDown holds 5 frames, effectUp 7 and
	 * effectForSea 14.
	 */
	public Bitmap[] effectDown,effectUp,effectForSea;
	public Bitmap showAfterNoHitted;
	public Paint paint;
	/**
	 * Frame index of the hit animation, run from 0 to 7 by drawEffertForHitShip and reset to 0
	 * when a cycle ends.
	 */
	public int count;
	/**
	 * Frame index of the splash animation, run from 0 to 5 by drawEffectSeaNoHit.
	 */
	public int splashCount;
	/**
	 * Set to 1 once a cycle's sound has played and back to 0 when the cycle ends, so each cycle
	 * plays its sound once; both draw methods share it.
	 */
	public int countSound;
	// 挂载这个事件的容器
	public GameScreenActivity activity;

	// 构造函数
	public PublicAction(GameScreenActivity gameScreenActivity) {
		activity = gameScreenActivity;
		paint = new Paint();
		// All frames are decoded up front, so the draw methods only blit bitmaps.
		loadingImage();
	}
	
	// 加载图片并实例化
	public void loadingImage(){
		// 加载炸时图片
		effectDown=new Bitmap[5];
		effectDown[0]=BitmapFactory.decodeResource(activity.getResources(), R.drawable.a);
		effectDown[1]=BitmapFactory.decodeResource(activity.getResources(), R.drawable.b);
		effectDown[2]=BitmapFactory.decodeResource(activity.getResources(), R.drawable.c);
		effectDown[3]=BitmapFactory.decodeResource(activity.getResources(), R.drawable.d);
		effectDown[4]=BitmapFactory.decodeResource(activity.getResources(), R.drawable.e);
		// 加载上升阶段图片
		effectUp=new Bitmap[7];
		effectUp[0]=BitmapFactory.decodeResource(activity.getResources(), R.drawable.c1);
		effectUp[1]=BitmapFactory.decodeResource(activity.getResources(), R.drawable.c2);
		effectUp[2]=BitmapFactory.decodeResource(activity.getResources(), R.drawable.c3);
		effectUp[3]=BitmapFactory.decodeResource(activity.getResources(), R.drawable.c4);
		effectUp[4]=BitmapFactory.decodeResource(activity.getResources(), R.drawable.c5);
		effectUp[5]=BitmapFactory.decodeResource(activity.getResources(), R.drawable.c6);
		effectUp[6]=BitmapFactory.decodeResource(activity.getResources(), R.drawable.c7);
		// 加载落水图片
		effectForSea=new Bitmap[14];
		effectForSea[0]=BitmapFactory.decodeResource(activity.getResources(), R.drawable.s1);
		effectForSea[1]=BitmapFactory.decodeResource(activity.getResources(), R.drawable.s2);
		effectForSea[2]=BitmapFactory.decodeResource(activity.getResources(), R.drawable.s3);
		effectForSea[3]=BitmapFactory.decodeResource(activity.getResources(), R.drawable.s4);
		effectForSea[4]=BitmapFactory.decodeResource(activity.getResources(), R.drawable.s5);
		effectForSea[5]=BitmapFactory.decodeResource(activity.getResources(), R.drawable.s6);
		effectForSea[6]=BitmapFactory.decodeResource(activity.getResources(), R.drawable.s7);
		effectForSea[7]=BitmapFactory.decodeResource(activity.getResources(), R.drawable.s8);
		effectForSea[8]=BitmapFactory.decodeResource(activity.getResources(), R.drawable.s9);
		effectForSea[9]=BitmapFactory.decodeResource(activity.getResources(), R.drawable.s10);
		effectForSea[10]=BitmapFactory.decodeResource(activity.getResources(), R.drawable.s11);
		effectForSea[11]=BitmapFactory.decodeResource(activity.getResources(), R.drawable.s12);
		effectForSea[12]=BitmapFactory.decodeResource(activity.getResources(), R.drawable.s13);
		effectForSea[13]=BitmapFactory.decodeResource(activity.getResources(), R.drawable.s14);
		// 加载炸后并没击中舰船的图片
		showAfterNoHitted=BitmapFactory.decodeResource(activity.getResources(), R.drawable.sea2);
	}
	
	/**
	 * 炸时特效
	 */
	public void drawEffertForHitShip(android.graphics.Canvas canvas,int gameCount,int actionTime,int x,int y,int effectDy) {
		// Does nothing unless CS.isHitShip is set; the method clears that flag after the second
		// pass of the animation.
		if (CS.isHitShip) {
			if (countSound==0) {
				// 播放音效
				MediaPlay.playHitSound(activity);
				countSound=1;
			}
			// For count 3 to 7, effectDown uses index count-3, which stays in 0..4 and sits fixed
			// at 3*effectDy above y.
			if (count>2) {
				canvas.drawBitmap(effectDown[count-3], x-effectDown[count-3].getWidth()/2, y-effectDown[count-3].getHeight()/2-3*effectDy, paint);
			}
			if (count<=4) {
				// effectUp climbs for count 0..4 (count=2 draws at 3*effectDy above y) and holds at 5*effectDy
				// for 5..6. At 7 nothing is drawn from effectUp.
				canvas.drawBitmap(effectUp[count], x-effectUp[count].getWidth()/2, y-effectUp[count].getHeight()/2-(count+1)*effectDy, paint);
			} else if (count<=6) {
				canvas.drawBitmap(effectUp[count], x-effectUp[count].getWidth()/2, y-effectUp[count].getHeight()/2-5*effectDy, paint);
			}
			// Frames advance only on ticks where gameCount is a multiple of actionTime, which must
			// be nonzero, and never while paused; with actionTime 3, each frame shows for 3 calls.
			if (count<7) {
				if (gameCount%actionTime==0 && !activity.gameView.isPause) {
					count++;
				}
			} else {
				// At count 7 the blast has been fully drawn. The first time, hitTime is 0, so it
				// becomes 1 and count and countSound restart, giving a second blast with its
				// sound. The second time, the turn is settled.
				if (CS.hitTime<1) {
					CS.hitTime++;
					count=0;
					countSound=0;
				} else {
					countSound=0;
					// The player's shot: its cell is marked in oppMap_Hit, hitTimes counts the hit
					// and isShootDone hands control on.
					if (CS.isTemp_myShooting) {
						activity.gameView.oppMap_Hit[CS.mapL_num]=-1; // 为防止再次炸开而将这一数据归为“备选数据”
						CS.hitTimes++;CS.isShootDone=true;CS.isHit=false;CS.isTemp_myShooting=false;
					}
					if (CS.isTemp_oppShooting) { // 如果对面已经发射
						activity.gameView.myMap_Hit[CS.mapR_num]=-1;
						activity.gameView.gameLogic.decideNextMapR();
						// Target point of the computer's next bomb from cell n = CS.mapR_num: each
						// step of n/10 moves it left by W/20 and down by H/20, and each step of
						// n%10 moves it right by W/20 and down by H/20. For example, with W=H=200
						// and n=23, x = startX+100-20+30 = startX+110 and y = startY+30+30 =
						// startY+60.
						CS.oppBomb_stop_x=activity.gameView.backGround.mapR_startX+activity.gameView.backGround.getMap_W()/2-activity.gameView.backGround.getMap_W()/10*(CS.mapR_num/10)/2
								+activity.gameView.backGround.getMap_W()/20*(CS.mapR_num%10);
						CS.oppBomb_stop_y=activity.gameView.backGround.mapR_startY+activity.gameView.backGround.getMap_H()/10*(CS.mapR_num/10+1)/2
								+activity.gameView.backGround.getMap_H()/20*(CS.mapR_num%10);
						CS.isOppShooting=true;CS.isShootDone=false;CS.isTemp_oppShooting=false; // 计算机也是如此
					}
					// Called only after the cell marks above have been written.
					activity.gameView.gameLogic.showOppShip(); // 检测是否击毁舰船
					// Resetting hitTime together with count makes the next hit play twice again.
					count=0;CS.hitTime=0;CS.isHitShip=false; // 直接归零所有数据
				}
			}
		}
	}
	
	/**
	 * 落水特效
	 */
	public void drawEffectSeaNoHit(android.graphics.Canvas canvas,int gameCount,int delayTime,float x,float y) {
		// Only runs while CS.isNotHitShip is set; that flag is cleared once frame 5 has been
		// drawn.
		if (CS.isNotHitShip) {
			int dx=0,dy=0;
			// dx and dy are per-frame offsets for frames 0..5. splashCount never goes past 5 here.
			switch (splashCount) {
			case 0:
				dx=0;dy=3;
				break;

			case 1:
				dy=9;
				break;
			case 2:
				dy=8;
				break;
			case 3:
				dy=4;
				break;
			case 4:
				dy=0;
				break;
			case 5:
				dy=1;
				break;
			default:
				break;
			}
			// Frame splashCount is centred on (x, y) and raised by dy; dx is 0 in every case.
			canvas.drawBitmap(effectForSea[splashCount], x-effectForSea[splashCount].getWidth()/2-dx, y-effectForSea[splashCount].getHeight()/2-dy, paint);
			if (countSound==0) {
				// 播放音效
				MediaPlay.playNotHitSound(activity);
				countSound=1;
			}
			// Frame 5 is drawn once and the splash ends in the same call; delayTime must be
			// nonzero.
			if (splashCount<5) {
				if (gameCount%delayTime==0 && !activity.gameView.isPause)
					splashCount++;
			} else {
				countSound=0;
				splashCount=0; CS.map_i=0;
				if (CS.isTemp_myShooting) {
					CS.isShootDone=true; 
					activity.gameView.myMap_NoHit[CS.mapR_num]=-1; // 为避免再次将炸弹发至这里而将它归为“备选数据”
					CS.isTemp_myShooting=false;
				}
				if (CS.isTemp_oppShooting) {
					// The computer's miss: its cell is marked -1 and decideNextMapR picks the next
					// target, but a new bomb point is set and launched only when isNext is true.
					activity.gameView.oppMap_NoHit[CS.mapL_num]=-1;
					activity.gameView.gameLogic.decideNextMapR(); // 决定其下一个攻击位置
					if (isNext) {
						// Same cell-to-point mapping as in drawEffertForHitShip.
						CS.oppBomb_stop_x=activity.gameView.backGround.mapR_startX+activity.gameView.backGround.getMap_W()/2-activity.gameView.backGround.getMap_W()/10*(CS.mapR_num/10)/2
								+activity.gameView.backGround.getMap_W()/20*(CS.mapR_num%10);
						CS.oppBomb_stop_y=activity.gameView.backGround.mapR_startY+activity.gameView.backGround.getMap_H()/10*(CS.mapR_num/10+1)/2
								+activity.gameView.backGround.getMap_H()/20*(CS.mapR_num%10);
						CS.isOppShooting=true;CS.isShootDone=false;CS.isTemp_oppShooting=false;
					}
				}
				// Clearing isNext here means it must be set again before another miss can launch
				// the computer's next bomb.
				CS.isTemp1_myShooting=false;CS.isTemp1_oppShooting=false;isNext=false;CS.isNotHitShip=false;
			}
		}
		
	}
	
	/**
	 * 重画水面
	 */
	public void drawSeaAfterNoHitted(android.graphics.Canvas canvas,int x,int y) {
		// Centres the calm-sea image on (x, y) without changing any state; the caller decides when
		// to draw it.
		canvas.drawBitmap(showAfterNoHitted, x-showAfterNoHitted.getWidth()/2, y-showAfterNoHitted.getHeight()/2, paint);
	}
	
	/**
	 * Package-private gate for the computer's follow-up bomb after a miss; this class only ever
	 * clears it.
	 */
	boolean isNext;
}
