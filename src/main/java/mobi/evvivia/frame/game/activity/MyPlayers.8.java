package mobi.evvivia.frame.game.activity;

import android.graphics.Canvas;
import android.graphics.Paint;

import mobi.evvivia.frame.cs.CS;
import mobi.evvivia.frame.cs.Constants;
import mobi.evvivia.frame.media.MediaPlay;

/**
 *         球员类
 */

public class MyPlayers {

    /**
     * 我的击球动画
     */
    public boolean isMyHitSquareDrive;

    // 我动画的帧数
    public int myHitCount;

    /**
     * Starts true and becomes false once the hit animation has drawn at least one frame.
     */
    public boolean isMyHitInit = true;// 我动画是否有进入过的地方

    private GameScreenActivity activity;

    private Paint paint;

    /**
     * Draws one frame of the player's hit animation per call. It draws nothing unless the right
     * press and isMyHitSquareDrive are both set. The frame comes from myHitCount in bands of two:
     * below 2 is frame 0, below 4 frame 1, below 6 frame 2, below 8 frame 3, below 10 frame 4. At
     * 10 or above, no band matches and nothing is drawn.
     */
    public void drawMyHitSquareDrive(Canvas c) {
        // 动画开始方法

        if (activity.gameScreen.isPressRight && isMyHitSquareDrive) {

            // Cleared on the first frame that passes the guard. It stays false afterwards, because
            // this method never sets it back to true.
            isMyHitInit = false;

            if (myHitCount < 2) {

                // This sits in the draw path, so the hit sound is requested on every call while
                // the count is below 2 and the condition holds, not once per swing.
                if (activity.gameScreen.isMyHitOK
                        && (activity.gameScreen.scores > 0 || activity.gameScreen.scores == -8)) {
                    MediaPlay.playHitSound(activity);
                }

                // handNo 4 and handNo 2 or 3 use the same fixed screen positions in every band.
                // The frame 3 shadow x is written 224 in one and 218 + 6 in the other, which is
                // the same value. A position change must be made in both branches or the two
                // layouts will drift apart.
                if (CS.handNo == 4) {
                    // The shadow is drawn before the player so that the player sprite paints over
                    // it. Swapping the order would hide the player's feet under the shadow.
                    c.drawBitmap(Constants.IMG_SHADOW, 182, 710 + 3, paint);

                    // my selects one of five sprite sets, 0 to 4. Any other value still draws the
                    // shadow but no player. Each set is indexed 0 to 4 across the bands, so every
                    // IMG_MYHIT_RIGHT_DIVER array needs at least five entries.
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
                    // All other handNo values position the player relative to myHitdx and myHitdy,
                    // so the sprite follows that offset, while the two branches above ignore it.
                    // Here the shadow is at 90 + myHitdx and the player at 94 + myHitdx. With
                    // myHitdx = 10, that is x = 100 for the shadow and x = 104 for the player.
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
                // Frame 1 moves the fixed layout right and up compared with frame 0: the player
                // goes from 198 to 216 and the shadow from 182, 713 to 218, 691.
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

                    // The shadow x is 99 + myHitdx here, against 90 + myHitdx in frame 0, and the
                    // player moves from 94 to 103. With myHitdx = 10, the shadow lands at 109 and
                    // the player at 113.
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
                // isPressDone is set on every call in the third band (count 4 or 5), before any
                // drawing and for every handNo. Nothing here clears it, so the flag stays set for
                // the rest of the animation.
                activity.gameScreen.isPressDone = true;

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
                    // Frame 2 keeps the player where frame 1 put it, at 103 + myHitdx and 161 +
                    // myHitdy. Only the shadow moves, to 101 + myHitdx and one pixel higher at 263
                    // + myHitdy.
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
                // In frames 3 and 4 the player is drawn lower than in frames 0 to 2: at y 518 and
                // 515 in the fixed layout, against 481 to 489 before. The player y adds 3 here
                // where earlier frames add 2.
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
                    // The shadow rises to 255 + myHitdy and shifts right to 109 + myHitdx. The
                    // player drops to 179 + myHitdy, 18 lower than in frame 2.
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
                // The shadow position is the same as in frame 3 (224, 688). Only the player sprite
                // changes, moving from 214, 518 to 206, 515.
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
                    // The last frame moves the shadow two more pixels right, to 111 + myHitdx, and
                    // the player one pixel lower, to 180 + myHitdy. This is the frame that stays
                    // on screen once the count stops at 9.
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

            // myHitCountAdd is called only while the count is below 9. Once the count reaches 9,
            // this method stops changing it, and 9 stays in the last band, so frame 4 is redrawn
            // on every later call until the count is reset elsewhere. Raising this limit to 10 or
            // more would let the count leave every band and the player would vanish.
            if (myHitCount < 9) {
                myHitCountAdd();
            }
        }
    }

}
