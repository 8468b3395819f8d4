package mobi.evvivia.frame.game.activity;

import android.graphics.Canvas;
import android.graphics.Paint;

import mobi.evvivia.frame.cs.CS;
import mobi.evvivia.frame.cs.Constants;
import mobi.evvivia.frame.media.MediaPlay;

/**
 * Draws the player's left-hook animation. Each call picks a pose from myHitCount, then advances
 * the count, so the animation steps once per draw call.
 */
public class MyPlayers {

    private GameScreenActivity activity;
    private Paint paint;

    // My Players
    public boolean isMyHitHook = false;
    /**
     * Selects the pose: 0 to 1 gives pose [0], 2 to 3 gives [1], 4 to 5 gives [2], and 6 to 7
     * gives [3]. Values of 8 or more draw nothing.
     */
    public int myHitCount; // My Player hand hit count

    /**
     * Set to false as soon as the first pose of a hook is drawn.
     */
    public boolean isMyHitInit = true;

    /**
     * Draws nothing unless the left press and isMyHitHook are both set. The shadow is always drawn
     * before the hook so the hook paints over it. The value of "my" (0 to 4) picks which of the
     * five image sets is used; any other value still draws the shadow but no hook.
     */
    public void drawMyHitHook(Canvas canvas) {
        // These are reassigned on every call, so any value set elsewhere is replaced with 94 and
        // 153 before the offset path reads them.
        activity.gameScreen.MYHIT_INIT_X = 94;
        activity.gameScreen.MYHIT_INIT_Y = 153;
        if (activity.gameScreen.isPressLeft && isMyHitHook) {
            // Each pose spans two counts, so each pose stays on screen for two calls.
            if (myHitCount < 2) {
                isMyHitInit = false;
                // The sound is checked on every call while the count is below 2, so it can play on
                // both calls of the first pose. It needs isMyHitOK and a score that is either
                // positive or exactly -8; a score of zero or any other negative value stays
                // silent.
                if (activity.gameScreen.isMyHitOK && (activity.gameScreen.scores > 0 || activity.gameScreen.scores == -8)){
                    MediaPlay.playHitSound(activity);
                }
                // Hand numbers 2, 3 and 4 use fixed screen positions. Every other hand number is
                // placed from myHitdx and myHitdy.
                if (CS.handNo == 4) {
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
                    // Example: with myHitdx = 10 and myHitdy = 5, the shadow lands at (100, 269)
                    // and the hook at (94 + 10, 153 + 5) = (104, 158).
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
                    // The shadow shifts to x + 95 here and to x + 92 in the later poses, so it
                    // follows the hook's small horizontal movement between poses.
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
                // Set on every call during the third pose. Nothing in this method sets it back to
                // false.
                activity.gameScreen.isPressDone = true;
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
                // In this last pose only hand numbers 2 and 3 use the fixed position. All other
                // values, 4 included, go through the offset branch.
                if (CS.handNo == 2 || CS.handNo == 3) {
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
            // The count is advanced only while it is below 7. Once it reaches 7, this method stops
            // calling myHitCountAdd, and every later call with the left press still held draws
            // pose [3] again.
            if (myHitCount < 7) {
                myHitCountAdd();
            }
        }
    }
}
