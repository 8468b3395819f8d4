package mobi.evvivia.frame.game.activity;

import android.graphics.Canvas;
import android.graphics.Paint;

import mobi.evvivia.frame.cs.CS;
import mobi.evvivia.frame.cs.Constants;
import mobi.evvivia.frame.media.MediaPlay;

/**
 * Draws the player's swing animation. Frame choice is driven by myHitCount, sprite set by
 * gameScreen.my, and placement by CS.handNo.
 */
public class MyPlayers {
  private GameScreenActivity activity;
  private Paint paint;
  public int myHitCount;// 抡棒动作的次数
  /**
   * Must be true, together with gameScreen.isPressLeft, for drawMyHitSquare_Pull to draw or
   * advance anything.
   */
  public boolean isMyHitSquarePull;

  /**
   * Starts true and is cleared on the first frame that draws the swing.
   */
  public boolean isMyHitInit = true;

  /**
   * 绘制抡棒
   */
  public void drawMyHitSquare_Pull(Canvas canvas) {
    // Both flags are required. If either is false, nothing is drawn and myHitCount does not move,
    // so the swing pauses on its current frame.
    if (activity.gameScreen.isPressLeft && isMyHitSquarePull) {
      // Cleared on every drawn frame, not only the first, so it stays false until code elsewhere
      // sets it again.
      isMyHitInit = false;
      // myHitCount picks the frame index, two counts per frame: 0-1 gives index 0, 2-3 gives 1,
      // 4-5 gives 2, 6-7 gives 3. A count of 8 or more matches no branch, so nothing is drawn.
      if (myHitCount < 2) {
        // Checked on every call while myHitCount is below 2, not just once per swing. The score
        // must be positive or exactly -8.
        if (activity.gameScreen.isMyHitOK && (activity.gameScreen.scores > 0 || activity.gameScreen.scores == -8)) {
          MediaPlay.playHitSound(activity);
        }

        // handNo 4 and handNo 2 or 3 use identical fixed coordinates. Any other handNo places the
        // sprite relative to myHitdx and myHitdy instead.
        if (CS.handNo == 4) {
          // The shadow is drawn before the body sprite so the body paints over it. Swapping the
          // order would hide part of the sprite.
          canvas.drawBitmap(Constants.IMG_SHADOW, 199 - 18, 711 + 1, paint);
          // Only values 0 to 4 of gameScreen.my have a sprite set. Any other value draws the
          // shadow alone.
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
          // In the offset layout each coordinate is a fixed base plus myHitdx or myHitdy. With
          // myHitdx = 10 the shadow x is 90 + 10 = 100 and the body x is 94 + 10 = 104.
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
        if (CS.handNo == 4) {
          // From frame index 1 onward, the fixed layouts keep the shadow at 196 - 18, 696 + 1.
          // Only the first frame uses 199 - 18, 711 + 1.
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
        // Set on every call while myHitCount is 4 or 5, the first frame drawn after the swing
        // reaches its top. It is never cleared here.
        activity.gameScreen.isPressDone = true;// 抡棒完成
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
          // The last frame moves the shadow to 83, 265 and drops the extra +1 from the body's y.
          // The earlier frames in this layout use 90, 264 for the shadow.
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
      // myHitCountAdd is not called once myHitCount reaches 7. Redraws then repeat the frame-3
      // image instead of running past the last branch and drawing nothing.
      if (myHitCount < 7) {
        myHitCountAdd();
      }
    }
  }

}
