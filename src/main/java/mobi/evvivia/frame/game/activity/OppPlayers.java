/*
 * Draws the opposing side's bowler and two cheering fielders onto an Android Canvas, and moves
 * their animation counters forward by one step per draw call. Both draw methods choose a sprite
 * array from a per-player index in activity.gameScreen (bowler, opp2 or opp3) and a screen
 * position from the static CS.handNo. They then index that array with a public counter held in
 * this object. drawOppbowler moves oppBowlerCount on by itself after a ten-call hold kept in
 * countBowing, and it raises and then drops isShowThrow as the count passes 16.
 * drawOppFieldersHappy moves the two cheer counters only while isOppHappy1 or isOppHappy2 is set,
 * and only when activity.gameScreen.gamecount is a multiple of 8 or 14. Other code sets the public
 * flags, and unLoading_oppPlayers returns the counters and most flags to their starting values for
 * the next run.
 */
package mobi.evvivia.frame.game.activity;

import android.graphics.Canvas;
import android.graphics.Paint;

import mobi.evvivia.frame.cs.CS;
import mobi.evvivia.frame.cs.Constants;

/**
 * 对方
 */
public class OppPlayers {
    /**
     * Link to the shared game state. Both draw methods read activity.gameScreen for the sprite-set
     * indices (bowler, opp2, opp3), and the cheer step reads gamecount from it, so gameScreen must
     * be set before either draw method runs.
     */
    private GameScreenActivity activity;
    /**
     * A single anti-aliased Paint is created once and passed to every drawBitmap call in this
     * class, so no Paint is built per frame.
     */
    private Paint paint;

    //对方投球员
    public int oppBowlerCount =0;

    /**
     * Set to true while oppBowlerCount is below 16 and to false when the count is 16 or 17. The
     * bands from 18 upward leave it alone, so it stays false for the rest of the animation until
     * other code sets it. unLoading_oppPlayers does not clear it.
     */
    public boolean isShowThrow = false;//将球画到正确的位置

    /**
     * Only stores the activity and builds the Paint. All counters and flags start at their
     * declared values: 0 or false.
     */
    public OppPlayers(GameScreenActivity activity) {
        this.activity = activity;
        paint = new Paint();
        paint.setAntiAlias(true);
    }

    /**
     * Hold counter for drawOppbowler. It counts the first ten calls, during which oppBowlerCount
     * stays at 0. Once it reaches 10 this class does not change it again until
     * unLoading_oppPlayers sets it back to 0.
     */
    public int countBowing;

    /**
     * Draws one frame of the opposing bowler, then moves the animation on. CS.handNo picks the
     * screen position, and activity.gameScreen.bowler picks one of five sprite arrays
     * (IMG_OPP_BLOWER or _1 to _4). oppBowlerCount picks the frame: 0 below 18, 1 for 18 and 19, 2
     * for 20 and 21, and 3 from 22 on. A handNo or bowler value outside 0 to 4 matches no case, so
     * nothing is drawn and isShowThrow is untouched, but the counters below still move on.
     */
    public void drawOppbowler(Canvas c) {
        // Position sets by handNo: 0 draws near x 133 to 142 and y 101 to 119; 1 draws near x 180
        // to 187 and y 200 to 217; 2, 3 and 4 share one set near x 249 to 276 and y 267 to 323.
        switch (CS.handNo) {
            case 0:
                // The five bowler cases repeat the same count bands and coordinates and differ
                // only in which sprite array they index. Any change to a band or a position has to
                // be made in all five cases, and again under every handNo.
                switch (activity.gameScreen.bowler) {
                    case 0:
                        // Below 16 the bowler stands in frame 0 at (138,107) and isShowThrow is
                        // raised. With the ten-call hold in front, this band covers the first 26
                        // calls after a reset.
                        if (oppBowlerCount < 16) {
                            isShowThrow = true;
                            c.drawBitmap(
                                    Constants.IMG_OPP_BLOWER[0],
                                    138,
                                    107, paint);
                        } else if (oppBowlerCount < 18) {
                            // At counts 16 and 17 the pose is still frame 0, but isShowThrow drops
                            // to false two calls before the moving frames start.
                            isShowThrow = false;
                            c.drawBitmap(
                                    Constants.IMG_OPP_BLOWER[0],
                                    138,
                                    107, paint);
                        } else if (oppBowlerCount < 20) {
                            // From here each frame has its own position relative to frame 0 at
                            // (138,107). Frame 1 is at (+3,+3), frame 2 at (+4,−6) and frame 3 at
                            // (−5,+12).
                            c.drawBitmap(
                                    Constants.IMG_OPP_BLOWER[1],
                                    141,
                                    110, paint);
                        } else if (oppBowlerCount < 22) {
                            c.drawBitmap(
                                    Constants.IMG_OPP_BLOWER[2],
                                    142,
                                    101, paint);
                        } else if (oppBowlerCount < 24) {
                            // Counts 22 and 23 show frame 3. The counter never goes above 24, so
                            // the final else branch draws the same frame 3 at the same place on
                            // every later call.
                            c.drawBitmap(
                                    Constants.IMG_OPP_BLOWER[3],
                                    133,
                                    119, paint);
                        }else {
                            // Reached from the 35th call after a reset, when oppBowlerCount has
                            // stopped at 24. The bowler then holds this last pose until the
                            // counters are reset.
                            c.drawBitmap(
                                    Constants.IMG_OPP_BLOWER[3],
                                    133,
                                    119, paint);
                        }

                        break;
                    // Same bands, flag changes and coordinates as bowler 0; only the sprite array
                    // is IMG_OPP_BLOWER_1.
                    case 1:
                        if (oppBowlerCount < 16) {
                            isShowThrow = true;
                            c.drawBitmap(Constants.IMG_OPP_BLOWER_1[0], 138, 107, paint);
                        } else if (oppBowlerCount < 18) {
                            isShowThrow = false;
                            c.drawBitmap(Constants.IMG_OPP_BLOWER_1[0], 138, 107, paint);
                        } else if (oppBowlerCount < 20) {
                            c.drawBitmap(Constants.IMG_OPP_BLOWER_1[1], 141, 110, paint);
                        } else if (oppBowlerCount < 22) {
                            c.drawBitmap(Constants.IMG_OPP_BLOWER_1[2], 142, 101, paint);
                        } else if (oppBowlerCount < 24) {
                            c.drawBitmap(Constants.IMG_OPP_BLOWER_1[3], 133, 119, paint);
                        } else {
                            c.drawBitmap(Constants.IMG_OPP_BLOWER_1[3], 133, 119, paint);
                        }
                        break;
                    // Bowler 2 reads IMG_OPP_BLOWER_2, so that array, like the others, needs at
                    // least four frames, indices 0 to 3.
                    case 2:
                        if (oppBowlerCount < 16) {
                            isShowThrow = true;
                            c.drawBitmap(Constants.IMG_OPP_BLOWER_2[0], 138, 107, paint);
                        } else if (oppBowlerCount < 18) {
                            isShowThrow = false;
                            c.drawBitmap(Constants.IMG_OPP_BLOWER_2[0], 138, 107, paint);
                        } else if (oppBowlerCount < 20) {
                            c.drawBitmap(Constants.IMG_OPP_BLOWER_2[1], 141, 110, paint);
                        } else if (oppBowlerCount < 22) {
                            c.drawBitmap(Constants.IMG_OPP_BLOWER_2[2], 142, 101, paint);
                        } else if (oppBowlerCount < 24) {
                            c.drawBitmap(Constants.IMG_OPP_BLOWER_2[3], 133, 119, paint);
                        } else {
                            c.drawBitmap(Constants.IMG_OPP_BLOWER_2[3], 133, 119, paint);
                        }
                        break;
                    // Bowler 3 uses the same timing. isShowThrow changes at the same counts
                    // whichever sprite set is shown.
                    case 3:
                        if (oppBowlerCount < 16) {
                            isShowThrow = true;
                            c.drawBitmap(Constants.IMG_OPP_BLOWER_3[0], 138, 107, paint);
                        } else if (oppBowlerCount < 18) {
                            isShowThrow = false;
                            c.drawBitmap(Constants.IMG_OPP_BLOWER_3[0], 138, 107, paint);
                        } else if (oppBowlerCount < 20) {
                            c.drawBitmap(Constants.IMG_OPP_BLOWER_3[1], 141, 110, paint);
                        } else if (oppBowlerCount < 22) {
                            c.drawBitmap(Constants.IMG_OPP_BLOWER_3[2], 142, 101, paint);
                        } else if (oppBowlerCount < 24) {
                            c.drawBitmap(Constants.IMG_OPP_BLOWER_3[3], 133, 119, paint);
                        } else {
                            c.drawBitmap(Constants.IMG_OPP_BLOWER_3[3], 133, 119, paint);
                        }
                        break;
                    // Bowler 4 is the last handled index. A gameScreen.bowler of 5 or more, or
                    // below 0, falls out of this switch without drawing.
                    case 4:
                        if (oppBowlerCount < 16) {
                            isShowThrow = true;
                            c.drawBitmap(Constants.IMG_OPP_BLOWER_4[0], 138, 107, paint);
                        } else if (oppBowlerCount < 18) {
                            isShowThrow = false;
                            c.drawBitmap(Constants.IMG_OPP_BLOWER_4[0], 138, 107, paint);
                        } else if (oppBowlerCount < 20) {
                            c.drawBitmap(Constants.IMG_OPP_BLOWER_4[1], 141, 110, paint);
                        } else if (oppBowlerCount < 22) {
                            c.drawBitmap(Constants.IMG_OPP_BLOWER_4[2], 142, 101, paint);
                        } else if (oppBowlerCount < 24) {
                            c.drawBitmap(Constants.IMG_OPP_BLOWER_4[3], 133, 119, paint);
                        } else {
                            c.drawBitmap(Constants.IMG_OPP_BLOWER_4[3], 133, 119, paint);
                        }
                        break;
                }
                break;
            // For handNo 1 the bowler is drawn further right and lower, with frame 0 at (183,202).
            // Frames 1 to 3 sit at (+4,+4), (+4,−2) and (−3,+15) from it, so these offsets do not
            // match those of handNo 0.
            case 1:
                switch (activity.gameScreen.bowler) {
                    // Bowler 0 for handNo 1, example: at count 19 frame 1 is drawn at (187,206);
                    // at count 23 frame 3 is drawn at (180,217).
                    case 0:
                        if (oppBowlerCount < 16) {
                            isShowThrow = true;
                            c.drawBitmap(
                                    Constants.IMG_OPP_BLOWER[0],
                                    183,
                                    202, paint);
                        } else if (oppBowlerCount < 18) {
                            isShowThrow = false;
                            c.drawBitmap(
                                    Constants.IMG_OPP_BLOWER[0],
                                    183,
                                    202, paint);
                        } else if (oppBowlerCount < 20) {
                            c.drawBitmap(
                                    Constants.IMG_OPP_BLOWER[1],
                                    187,
                                    206, paint);
                        } else if (oppBowlerCount < 22) {
                            c.drawBitmap(
                                    Constants.IMG_OPP_BLOWER[2],
                                    187,
                                    200, paint);
                        } else if (oppBowlerCount < 24) {
                            c.drawBitmap(
                                    Constants.IMG_OPP_BLOWER[3],
                                    180,
                                    217, paint);
                        }else {
                            c.drawBitmap(
                                    Constants.IMG_OPP_BLOWER[3],
                                    180,
                                    217, paint);
                        }
                        break;
                    // Same positions as the bowler 0 case above, drawn from IMG_OPP_BLOWER_1.
                    case 1:
                        if (oppBowlerCount < 16) {
                            isShowThrow = true;
                            c.drawBitmap(Constants.IMG_OPP_BLOWER_1[0], 183, 202, paint);
                        } else if (oppBowlerCount < 18) {
                            isShowThrow = false;
                            c.drawBitmap(Constants.IMG_OPP_BLOWER_1[0], 183, 202, paint);
                        } else if (oppBowlerCount < 20) {
                            c.drawBitmap(Constants.IMG_OPP_BLOWER_1[1], 187, 206, paint);
                        } else if (oppBowlerCount < 22) {
                            c.drawBitmap(Constants.IMG_OPP_BLOWER_1[2], 187, 200, paint);
                        } else if (oppBowlerCount < 24) {
                            c.drawBitmap(Constants.IMG_OPP_BLOWER_1[3], 180, 217, paint);
                        } else {
                            c.drawBitmap(Constants.IMG_OPP_BLOWER_1[3], 180, 217, paint);
                        }
                        break;
                    case 2:
                        if (oppBowlerCount < 16) {
                            isShowThrow = true;
                            c.drawBitmap(Constants.IMG_OPP_BLOWER_2[0], 183, 202, paint);
                        } else if (oppBowlerCount < 18) {
                            isShowThrow = false;
                            c.drawBitmap(Constants.IMG_OPP_BLOWER_2[0], 183, 202, paint);
                        } else if (oppBowlerCount < 20) {
                            c.drawBitmap(Constants.IMG_OPP_BLOWER_2[1], 187, 206, paint);
                        } else if (oppBowlerCount < 22) {
                            c.drawBitmap(Constants.IMG_OPP_BLOWER_2[2], 187, 200, paint);
                        } else if (oppBowlerCount < 24) {
                            c.drawBitmap(Constants.IMG_OPP_BLOWER_2[3], 180, 217, paint);
                        } else {
                            c.drawBitmap(Constants.IMG_OPP_BLOWER_2[3], 180, 217, paint);
                        }
                        break;
                    case 3:
                        if (oppBowlerCount < 16) {
                            isShowThrow = true;
                            c.drawBitmap(Constants.IMG_OPP_BLOWER_3[0], 183, 202, paint);
                        } else if (oppBowlerCount < 18) {
                            isShowThrow = false;
                            c.drawBitmap(Constants.IMG_OPP_BLOWER_3[0], 183, 202, paint);
                        } else if (oppBowlerCount < 20) {
                            c.drawBitmap(Constants.IMG_OPP_BLOWER_3[1], 187, 206, paint);
                        } else if (oppBowlerCount < 22) {
                            c.drawBitmap(Constants.IMG_OPP_BLOWER_3[2], 187, 200, paint);
                        } else if (oppBowlerCount < 24) {
                            c.drawBitmap(Constants.IMG_OPP_BLOWER_3[3], 180, 217, paint);
                        } else {
                            c.drawBitmap(Constants.IMG_OPP_BLOWER_3[3], 180, 217, paint);
                        }
                        break;
                    // The last bowler case for handNo 1; the outer break after this switch keeps
                    // the handNo 2 block from running.
                    case 4:
                        if (oppBowlerCount < 16) {
                            isShowThrow = true;
                            c.drawBitmap(Constants.IMG_OPP_BLOWER_4[0], 183, 202, paint);
                        } else if (oppBowlerCount < 18) {
                            isShowThrow = false;
                            c.drawBitmap(Constants.IMG_OPP_BLOWER_4[0], 183, 202, paint);
                        } else if (oppBowlerCount < 20) {
                            c.drawBitmap(Constants.IMG_OPP_BLOWER_4[1], 187, 206, paint);
                        } else if (oppBowlerCount < 22) {
                            c.drawBitmap(Constants.IMG_OPP_BLOWER_4[2], 187, 200, paint);
                        } else if (oppBowlerCount < 24) {
                            c.drawBitmap(Constants.IMG_OPP_BLOWER_4[3], 180, 217, paint);
                        } else {
                            c.drawBitmap(Constants.IMG_OPP_BLOWER_4[3], 180, 217, paint);
                        }
                        break;
                }
                break;
            // handNo 2 starts frame 0 at (268,302). Frame 1 is (+7,+1) from it, frame 2 is drawn
            // 35 px higher at (276,267), and frame 3 is (−19,+21) at (249,323).
            case 2:
                switch (activity.gameScreen.bowler) {
                    // Example for handNo 2 and bowler 0: at count 21 frame 2 is drawn at
                    // (276,267); at count 17 frame 0 is drawn at (268,302) and isShowThrow is set
                    // to false.
                    case 0:
                        if (oppBowlerCount < 16) {
                            isShowThrow = true;
                            c.drawBitmap(
                                    Constants.IMG_OPP_BLOWER[0],
                                    268,
                                    302, paint);
                        } else if (oppBowlerCount < 18) {
                            isShowThrow = false;
                            c.drawBitmap(
                                    Constants.IMG_OPP_BLOWER[0],
                                    268,
                                    302, paint);
                        } else if (oppBowlerCount < 20) {
                            c.drawBitmap(
                                    Constants.IMG_OPP_BLOWER[1],
                                    275,
                                    303, paint);
                        } else if (oppBowlerCount < 22) {
                            c.drawBitmap(
                                    Constants.IMG_OPP_BLOWER[2],
                                    276,
                                    267, paint);
                        } else if (oppBowlerCount < 24) {
                            c.drawBitmap(
                                    Constants.IMG_OPP_BLOWER[3],
                                    249,
                                    323, paint);
                        }else {
                            c.drawBitmap(
                                    Constants.IMG_OPP_BLOWER[3],
                                    249,
                                    323, paint);
                        }
                        break;
                    case 1:
                        if (oppBowlerCount < 16) {
                            isShowThrow = true;
                            c.drawBitmap(Constants.IMG_OPP_BLOWER_1[0], 268, 302, paint);
                        } else if (oppBowlerCount < 18) {
                            isShowThrow = false;
                            c.drawBitmap(Constants.IMG_OPP_BLOWER_1[0], 268, 302, paint);
                        } else if (oppBowlerCount < 20) {
                            c.drawBitmap(Constants.IMG_OPP_BLOWER_1[1], 275, 303, paint);
                        } else if (oppBowlerCount < 22) {
                            c.drawBitmap(Constants.IMG_OPP_BLOWER_1[2], 276, 267, paint);
                        } else if (oppBowlerCount < 24) {
                            c.drawBitmap(Constants.IMG_OPP_BLOWER_1[3], 249, 323, paint);
                        } else {
                            c.drawBitmap(Constants.IMG_OPP_BLOWER_1[3], 249, 323, paint);
                        }
                        break;
                    case 2:
                        if (oppBowlerCount < 16) {
                            isShowThrow = true;
                            c.drawBitmap(Constants.IMG_OPP_BLOWER_2[0], 268, 302, paint);
                        } else if (oppBowlerCount < 18) {
                            isShowThrow = false;
                            c.drawBitmap(Constants.IMG_OPP_BLOWER_2[0], 268, 302, paint);
                        } else if (oppBowlerCount < 20) {
                            c.drawBitmap(Constants.IMG_OPP_BLOWER_2[1], 275, 303, paint);
                        } else if (oppBowlerCount < 22) {
                            c.drawBitmap(Constants.IMG_OPP_BLOWER_2[2], 276, 267, paint);
                        } else if (oppBowlerCount < 24) {
                            c.drawBitmap(Constants.IMG_OPP_BLOWER_2[3], 249, 323, paint);
                        } else {
                            c.drawBitmap(Constants.IMG_OPP_BLOWER_2[3], 249, 323, paint);
                        }
                        break;
                    case 3:
                        if (oppBowlerCount < 16) {
                            isShowThrow = true;
                            c.drawBitmap(Constants.IMG_OPP_BLOWER_3[0], 268, 302, paint);
                        } else if (oppBowlerCount < 18) {
                            isShowThrow = false;
                            c.drawBitmap(Constants.IMG_OPP_BLOWER_3[0], 268, 302, paint);
                        } else if (oppBowlerCount < 20) {
                            c.drawBitmap(Constants.IMG_OPP_BLOWER_3[1], 275, 303, paint);
                        } else if (oppBowlerCount < 22) {
                            c.drawBitmap(Constants.IMG_OPP_BLOWER_3[2], 276, 267, paint);
                        } else if (oppBowlerCount < 24) {
                            c.drawBitmap(Constants.IMG_OPP_BLOWER_3[3], 249, 323, paint);
                        } else {
                            c.drawBitmap(Constants.IMG_OPP_BLOWER_3[3], 249, 323, paint);
                        }
                        break;
                    case 4:
                        if (oppBowlerCount < 16) {
                            isShowThrow = true;
                            c.drawBitmap(Constants.IMG_OPP_BLOWER_4[0], 268, 302, paint);
                        } else if (oppBowlerCount < 18) {
                            isShowThrow = false;
                            c.drawBitmap(Constants.IMG_OPP_BLOWER_4[0], 268, 302, paint);
                        } else if (oppBowlerCount < 20) {
                            c.drawBitmap(Constants.IMG_OPP_BLOWER_4[1], 275, 303, paint);
                        } else if (oppBowlerCount < 22) {
                            c.drawBitmap(Constants.IMG_OPP_BLOWER_4[2], 276, 267, paint);
                        } else if (oppBowlerCount < 24) {
                            c.drawBitmap(Constants.IMG_OPP_BLOWER_4[3], 249, 323, paint);
                        } else {
                            c.drawBitmap(Constants.IMG_OPP_BLOWER_4[3], 249, 323, paint);
                        }
                        break;
                }
                break;
            // handNo 3 uses exactly the same coordinates as handNo 2, written out again in full. A
            // position change must be copied into this block as well.
            case 3:
                switch (activity.gameScreen.bowler) {
                    case 0:
                        if (oppBowlerCount < 16) {
                            isShowThrow = true;
                            c.drawBitmap(
                                    Constants.IMG_OPP_BLOWER[0],
                                    268,
                                    302, paint);
                        } else if (oppBowlerCount < 18) {
                            isShowThrow = false;
                            c.drawBitmap(
                                    Constants.IMG_OPP_BLOWER[0],
                                    268,
                                    302, paint);
                        } else if (oppBowlerCount < 20) {
                            c.drawBitmap(
                                    Constants.IMG_OPP_BLOWER[1],
                                    275,
                                    303, paint);
                        } else if (oppBowlerCount < 22) {
                            c.drawBitmap(
                                    Constants.IMG_OPP_BLOWER[2],
                                    276,
                                    267, paint);
                        } else if (oppBowlerCount < 24) {
                            c.drawBitmap(
                                    Constants.IMG_OPP_BLOWER[3],
                                    249,
                                    323, paint);
                        }else {
                            c.drawBitmap(
                                    Constants.IMG_OPP_BLOWER[3],
                                    249,
                                    323, paint);
                        }
                        break;
                    case 1:
                        if (oppBowlerCount < 16) {
                            isShowThrow = true;
                            c.drawBitmap(Constants.IMG_OPP_BLOWER_1[0], 268, 302, paint);
                        } else if (oppBowlerCount < 18) {
                            isShowThrow = false;
                            c.drawBitmap(Constants.IMG_OPP_BLOWER_1[0], 268, 302, paint);
                        } else if (oppBowlerCount < 20) {
                            c.drawBitmap(Constants.IMG_OPP_BLOWER_1[1], 275, 303, paint);
                        } else if (oppBowlerCount < 22) {
                            c.drawBitmap(Constants.IMG_OPP_BLOWER_1[2], 276, 267, paint);
                        } else if (oppBowlerCount < 24) {
                            c.drawBitmap(Constants.IMG_OPP_BLOWER_1[3], 249, 323, paint);
                        } else {
                            c.drawBitmap(Constants.IMG_OPP_BLOWER_1[3], 249, 323, paint);
                        }
                        break;
                    case 2:
                        if (oppBowlerCount < 16) {
                            isShowThrow = true;
                            c.drawBitmap(Constants.IMG_OPP_BLOWER_2[0], 268, 302, paint);
                        } else if (oppBowlerCount < 18) {
                            isShowThrow = false;
                            c.drawBitmap(Constants.IMG_OPP_BLOWER_2[0], 268, 302, paint);
                        } else if (oppBowlerCount < 20) {
                            c.drawBitmap(Constants.IMG_OPP_BLOWER_2[1], 275, 303, paint);
                        } else if (oppBowlerCount < 22) {
                            c.drawBitmap(Constants.IMG_OPP_BLOWER_2[2], 276, 267, paint);
                        } else if (oppBowlerCount < 24) {
                            c.drawBitmap(Constants.IMG_OPP_BLOWER_2[3], 249, 323, paint);
                        } else {
                            c.drawBitmap(Constants.IMG_OPP_BLOWER_2[3], 249, 323, paint);
                        }
                        break;
                    case 3:
                        if (oppBowlerCount < 16) {
                            isShowThrow = true;
                            c.drawBitmap(Constants.IMG_OPP_BLOWER_3[0], 268, 302, paint);
                        } else if (oppBowlerCount < 18) {
                            isShowThrow = false;
                            c.drawBitmap(Constants.IMG_OPP_BLOWER_3[0], 268, 302, paint);
                        } else if (oppBowlerCount < 20) {
                            c.drawBitmap(Constants.IMG_OPP_BLOWER_3[1], 275, 303, paint);
                        } else if (oppBowlerCount < 22) {
                            c.drawBitmap(Constants.IMG_OPP_BLOWER_3[2], 276, 267, paint);
                        } else if (oppBowlerCount < 24) {
                            c.drawBitmap(Constants.IMG_OPP_BLOWER_3[3], 249, 323, paint);
                        } else {
                            c.drawBitmap(Constants.IMG_OPP_BLOWER_3[3], 249, 323, paint);
                        }
                        break;
                    case 4:
                        if (oppBowlerCount < 16) {
                            isShowThrow = true;
                            c.drawBitmap(Constants.IMG_OPP_BLOWER_4[0], 268, 302, paint);
                        } else if (oppBowlerCount < 18) {
                            isShowThrow = false;
                            c.drawBitmap(Constants.IMG_OPP_BLOWER_4[0], 268, 302, paint);
                        } else if (oppBowlerCount < 20) {
                            c.drawBitmap(Constants.IMG_OPP_BLOWER_4[1], 275, 303, paint);
                        } else if (oppBowlerCount < 22) {
                            c.drawBitmap(Constants.IMG_OPP_BLOWER_4[2], 276, 267, paint);
                        } else if (oppBowlerCount < 24) {
                            c.drawBitmap(Constants.IMG_OPP_BLOWER_4[3], 249, 323, paint);
                        } else {
                            c.drawBitmap(Constants.IMG_OPP_BLOWER_4[3], 249, 323, paint);
                        }
                        break;
                }
                break;
            // handNo 4 is a third full copy of the handNo 2 coordinates, so there are three places
            // to keep in step.
            case 4:
                switch (activity.gameScreen.bowler) {
                    case 0:
                        if (oppBowlerCount < 16) {
                            isShowThrow = true;
                            c.drawBitmap(
                                    Constants.IMG_OPP_BLOWER[0],
                                    268,
                                    302, paint);
                        } else if (oppBowlerCount < 18) {
                            isShowThrow = false;
                            c.drawBitmap(
                                    Constants.IMG_OPP_BLOWER[0],
                                    268,
                                    302, paint);
                        } else if (oppBowlerCount < 20) {
                            c.drawBitmap(
                                    Constants.IMG_OPP_BLOWER[1],
                                    275,
                                    303, paint);
                        } else if (oppBowlerCount < 22) {
                            c.drawBitmap(
                                    Constants.IMG_OPP_BLOWER[2],
                                    276,
                                    267, paint);
                        } else if (oppBowlerCount < 24) {
                            c.drawBitmap(
                                    Constants.IMG_OPP_BLOWER[3],
                                    249,
                                    323, paint);
                        }else {
                            c.drawBitmap(
                                    Constants.IMG_OPP_BLOWER[3],
                                    249,
                                    323, paint);
                        }
                        break;
                    case 1:
                        if (oppBowlerCount < 16) {
                            isShowThrow = true;
                            c.drawBitmap(Constants.IMG_OPP_BLOWER_1[0], 268, 302, paint);
                        } else if (oppBowlerCount < 18) {
                            isShowThrow = false;
                            c.drawBitmap(Constants.IMG_OPP_BLOWER_1[0], 268, 302, paint);
                        } else if (oppBowlerCount < 20) {
                            c.drawBitmap(Constants.IMG_OPP_BLOWER_1[1], 275, 303, paint);
                        } else if (oppBowlerCount < 22) {
                            c.drawBitmap(Constants.IMG_OPP_BLOWER_1[2], 276, 267, paint);
                        } else if (oppBowlerCount < 24) {
                            c.drawBitmap(Constants.IMG_OPP_BLOWER_1[3], 249, 323, paint);
                        } else {
                            c.drawBitmap(Constants.IMG_OPP_BLOWER_1[3], 249, 323, paint);
                        }
                        break;
                    case 2:
                        if (oppBowlerCount < 16) {
                            isShowThrow = true;
                            c.drawBitmap(Constants.IMG_OPP_BLOWER_2[0], 268, 302, paint);
                        } else if (oppBowlerCount < 18) {
                            isShowThrow = false;
                            c.drawBitmap(Constants.IMG_OPP_BLOWER_2[0], 268, 302, paint);
                        } else if (oppBowlerCount < 20) {
                            c.drawBitmap(Constants.IMG_OPP_BLOWER_2[1], 275, 303, paint);
                        } else if (oppBowlerCount < 22) {
                            c.drawBitmap(Constants.IMG_OPP_BLOWER_2[2], 276, 267, paint);
                        } else if (oppBowlerCount < 24) {
                            c.drawBitmap(Constants.IMG_OPP_BLOWER_2[3], 249, 323, paint);
                        } else {
                            c.drawBitmap(Constants.IMG_OPP_BLOWER_2[3], 249, 323, paint);
                        }
                        break;
                    case 3:
                        if (oppBowlerCount < 16) {
                            isShowThrow = true;
                            c.drawBitmap(Constants.IMG_OPP_BLOWER_3[0], 268, 302, paint);
                        } else if (oppBowlerCount < 18) {
                            isShowThrow = false;
                            c.drawBitmap(Constants.IMG_OPP_BLOWER_3[0], 268, 302, paint);
                        } else if (oppBowlerCount < 20) {
                            c.drawBitmap(Constants.IMG_OPP_BLOWER_3[1], 275, 303, paint);
                        } else if (oppBowlerCount < 22) {
                            c.drawBitmap(Constants.IMG_OPP_BLOWER_3[2], 276, 267, paint);
                        } else if (oppBowlerCount < 24) {
                            c.drawBitmap(Constants.IMG_OPP_BLOWER_3[3], 249, 323, paint);
                        } else {
                            c.drawBitmap(Constants.IMG_OPP_BLOWER_3[3], 249, 323, paint);
                        }
                        break;
                    case 4:
                        if (oppBowlerCount < 16) {
                            isShowThrow = true;
                            c.drawBitmap(Constants.IMG_OPP_BLOWER_4[0], 268, 302, paint);
                        } else if (oppBowlerCount < 18) {
                            isShowThrow = false;
                            c.drawBitmap(Constants.IMG_OPP_BLOWER_4[0], 268, 302, paint);
                        } else if (oppBowlerCount < 20) {
                            c.drawBitmap(Constants.IMG_OPP_BLOWER_4[1], 275, 303, paint);
                        } else if (oppBowlerCount < 22) {
                            c.drawBitmap(Constants.IMG_OPP_BLOWER_4[2], 276, 267, paint);
                        } else if (oppBowlerCount < 24) {
                            c.drawBitmap(Constants.IMG_OPP_BLOWER_4[3], 249, 323, paint);
                        } else {
                            c.drawBitmap(Constants.IMG_OPP_BLOWER_4[3], 249, 323, paint);
                        }
                        break;
                }

                break;
        }

        // Moves the animation on after the frame is drawn, so each call shows the count from
        // before this step. The first ten calls only raise countBowing; after that each call adds
        // one to oppBowlerCount until it reaches 24. Example from a reset: calls 1 to 10 draw
        // count 0, call 11 draws 0 and moves it to 1, call 26 draws 15, call 27 draws 16 and
        // clears isShowThrow, call 34 draws 23 and moves it to 24, and from call 35 the count
        // stays at 24.
        if(oppBowlerCount < 24){
            // countBowing stops at 10 and is never lowered here, so the hold happens once after
            // each reset, not once per band.
            if(countBowing<10){
                countBowing++;
            }else{
                // Adds one count per call once the hold is over. With bands two counts wide, each
                // moving frame shows for two calls.
                oppBowlerCount++;
            }
        }

    }

    //对方两侧外场手欢呼
    public int oppFielderHaPPYCount1 = 0;
    /**
     * Frame index for the second cheering fielder, drawn from the opp3 sprite set. Like the first
     * fielder's counter it only takes the values 0, 1 and 2, so each IMG_OPP_FIELD_HAPPY array
     * must hold at least three frames.
     */
    public int oppFielderHaPPYCount2 = 0;
    /**
     * Turns on the cheer steps for the first fielder. While it is false the frame counter does not
     * move, but the fielder is still drawn at its current frame.
     */
    public boolean isOppHappy1 = false;
    /**
     * The same switch for the second fielder, which is checked on its own, so each fielder can
     * cheer without the other.
     */
    public boolean isOppHappy2 = false;
    /**
     * Counts how many times the first fielder's frame has been moved on. No more steps happen once
     * it passes 2, and isOppHappy1 is cleared only when it equals 3 while the frame count has
     * reached 2.
     */
    public int oppFielderHappyTimes1 = 0;
    /**
     * Step count for the second fielder, with the same limits as oppFielderHappyTimes1 but gated
     * on multiples of 14.
     */
    public int oppFielderHappyTimes2 = 0;

    /**
     * Draws the two opposing fielders in their cheering poses, then moves their counters on. For
     * each fielder, an index in activity.gameScreen (opp2 for the first, opp3 for the second)
     * picks one of five IMG_OPP_FIELD_HAPPY arrays, and CS.handNo picks the spot. The first
     * fielder is left out while isOppGetBall1 or isOppFielding1 is set; the second has no such
     * check and is drawn on every call that matches a case.
     */
    public void drawOppFieldersHappy(Canvas c) {
        // Positions by handNo: 0 puts the fielders at (5,114) and (200,114), 1 at (240,223) and
        // (55,223), and 2, 3 and 4 at (72,334) and (327,344). Other handNo values draw neither
        // fielder, but the cheer steps below still run.
        switch (CS.handNo) {
            case 0:
                switch (activity.gameScreen.opp2) {
                    case 0:
                        // Both flags must be false for the first fielder to appear. Either one,
                        // when set by other code, hides this fielder for as long as it stays set,
                        // while its cheer counter keeps moving below.
                        if ((!isOppGetBall1) && (!isOppFielding1)) {
                            c.drawBitmap(
                                    Constants.IMG_OPP_FIELD_HAPPY[oppFielderHaPPYCount1], 5, 114,
                                    paint);
                        }
                        break;
                    case 1:
                        if ((!isOppGetBall1) && (!isOppFielding1)) {
                            c.drawBitmap(
                                    Constants.IMG_OPP_FIELD_HAPPY_1[oppFielderHaPPYCount1], 5, 114,
                                    paint);
                        }
                        break;
                    case 2:
                        if ((!isOppGetBall1) && (!isOppFielding1)) {
                            c.drawBitmap(
                                    Constants.IMG_OPP_FIELD_HAPPY_2[oppFielderHaPPYCount1], 5, 114,
                                    paint);
                        }
                        break;
                    case 3:
                        if ((!isOppGetBall1) && (!isOppFielding1)) {
                            c.drawBitmap(
                                    Constants.IMG_OPP_FIELD_HAPPY_3[oppFielderHaPPYCount1], 5, 114,
                                    paint);
                        }
                        break;
                    case 4:
                        if ((!isOppGetBall1) && (!isOppFielding1)) {
                            c.drawBitmap(
                                    Constants.IMG_OPP_FIELD_HAPPY_4[oppFielderHaPPYCount1], 5, 114,
                                    paint);
                        }
                        break;
                }

                // The second fielder has no visibility check. An opp3 value outside 0 to 4 is the
                // only way it is left out.
                switch (activity.gameScreen.opp3) {
                    case 0:
                        c.drawBitmap(Constants.IMG_OPP_FIELD_HAPPY[oppFielderHaPPYCount2], 200, 114, paint);
                        break;
                    case 1:
                        c.drawBitmap(Constants.IMG_OPP_FIELD_HAPPY_1[oppFielderHaPPYCount2], 200, 114,
                                paint);
                        break;
                    case 2:
                        c.drawBitmap(Constants.IMG_OPP_FIELD_HAPPY_2[oppFielderHaPPYCount2], 200, 114,
                                paint);
                        break;
                    case 3:
                        c.drawBitmap(Constants.IMG_OPP_FIELD_HAPPY_3[oppFielderHaPPYCount2], 200, 114,
                                paint);
                        break;
                    case 4:
                        c.drawBitmap(Constants.IMG_OPP_FIELD_HAPPY_4[oppFielderHaPPYCount2], 200, 114,
                                paint);
                        break;
                }
                break;
            case 1:
                // For handNo 1 the two fielders change sides compared with handNo 0: the first is
                // at x 240 and the second at x 55, both at y 223.
                switch (activity.gameScreen.opp2) {
                    case 0:
                        if ((!isOppGetBall1) && (!isOppFielding1)) {
                            c.drawBitmap(
                                    Constants.IMG_OPP_FIELD_HAPPY[oppFielderHaPPYCount1],
                                    240,
                                    223, paint);
                        }
                        break;
                    case 1:
                        if ((!isOppGetBall1) && (!isOppFielding1)) {
                            c.drawBitmap(
                                    Constants.IMG_OPP_FIELD_HAPPY_1[oppFielderHaPPYCount1],
                                    240,
                                    223, paint);
                        }
                        break;
                    case 2:
                        if ((!isOppGetBall1) && (!isOppFielding1)) {
                            c.drawBitmap(
                                    Constants.IMG_OPP_FIELD_HAPPY_2[oppFielderHaPPYCount1],
                                    240,
                                    223, paint);
                        }
                        break;
                    case 3:
                        if ((!isOppGetBall1) && (!isOppFielding1)) {
                            c.drawBitmap(
                                    Constants.IMG_OPP_FIELD_HAPPY_3[oppFielderHaPPYCount1],
                                    240,
                                    223, paint);
                        }
                        break;
                    case 4:
                        if ((!isOppGetBall1) && (!isOppFielding1)) {
                            c.drawBitmap(
                                    Constants.IMG_OPP_FIELD_HAPPY_4[oppFielderHaPPYCount1],
                                    240,
                                    223, paint);
                        }
                        break;
                }
                // Second fielder for handNo 1, at (55,223), indexed by oppFielderHaPPYCount2,
                // whose frame timing differs from the first fielder's.
                switch (activity.gameScreen.opp3) {
                    case 0:
                        c.drawBitmap(Constants.IMG_OPP_FIELD_HAPPY[oppFielderHaPPYCount2], 55,
                                223, paint);
                        break;
                    case 1:
                        c.drawBitmap(Constants.IMG_OPP_FIELD_HAPPY_1[oppFielderHaPPYCount2], 55, 223,
                                paint);
                        break;
                    case 2:
                        c.drawBitmap(Constants.IMG_OPP_FIELD_HAPPY_2[oppFielderHaPPYCount2], 55, 223,
                                paint);
                        break;
                    case 3:
                        c.drawBitmap(Constants.IMG_OPP_FIELD_HAPPY_3[oppFielderHaPPYCount2], 55, 223,
                                paint);
                        break;
                    case 4:
                        c.drawBitmap(Constants.IMG_OPP_FIELD_HAPPY_4[oppFielderHaPPYCount2], 55, 223,
                                paint);
                        break;
                }
                break;

            // handNo 3 has no block of its own and falls through into case 2, so both use the same
            // fielder spots.
            case 3:
            case 2:
                switch (activity.gameScreen.opp2) {
                    case 0:
                        if ((!isOppGetBall1) && (!isOppFielding1)) {
                            c.drawBitmap(Constants.IMG_OPP_FIELD_HAPPY[oppFielderHaPPYCount1],
                                    72, 334, paint);
                        }
                        break;
                    case 1:
                        if ((!isOppGetBall1) && (!isOppFielding1)) {
                            c.drawBitmap(Constants.IMG_OPP_FIELD_HAPPY_1[oppFielderHaPPYCount1],
                                    72, 334, paint);
                        }
                        break;
                    case 2:
                        if ((!isOppGetBall1) && (!isOppFielding1)) {
                            c.drawBitmap(Constants.IMG_OPP_FIELD_HAPPY_2[oppFielderHaPPYCount1],
                                    72, 334, paint);
                        }
                        break;
                    case 3:
                        if ((!isOppGetBall1) && (!isOppFielding1)) {
                            c.drawBitmap(Constants.IMG_OPP_FIELD_HAPPY_3[oppFielderHaPPYCount1],
                                    72, 334, paint);
                        }
                        break;
                    case 4:
                        if ((!isOppGetBall1) && (!isOppFielding1)) {
                            c.drawBitmap(Constants.IMG_OPP_FIELD_HAPPY_4[oppFielderHaPPYCount1],
                                    72, 334, paint);
                        }
                        break;
                }
                // Second fielder for handNo 2 and 3, ten pixels lower than the first fielder, at y
                // 344 against 334.
                switch (activity.gameScreen.opp3) {
                    case 0:
                        c.drawBitmap(Constants.IMG_OPP_FIELD_HAPPY[oppFielderHaPPYCount2], 327,
                                344, paint);
                        break;
                    case 1:
                        c.drawBitmap(Constants.IMG_OPP_FIELD_HAPPY_1[oppFielderHaPPYCount2], 327,
                                344, paint);
                        break;
                    case 2:
                        c.drawBitmap(Constants.IMG_OPP_FIELD_HAPPY_2[oppFielderHaPPYCount2], 327,
                                344, paint);
                        break;
                    case 3:
                        c.drawBitmap(Constants.IMG_OPP_FIELD_HAPPY_3[oppFielderHaPPYCount2], 327,
                                344, paint);
                        break;
                    case 4:
                        c.drawBitmap(Constants.IMG_OPP_FIELD_HAPPY_4[oppFielderHaPPYCount2], 327,
                                344, paint);
                        break;
                }
                break;
            // handNo 4 repeats the case 2 coordinates in a separate block instead of joining the
            // fall-through above. A change to these positions has to be made in both places.
            case 4:
                switch (activity.gameScreen.opp2) {
                    case 0:
                        if ((!isOppGetBall1) && (!isOppFielding1)) {
                            c.drawBitmap(
                                    Constants.IMG_OPP_FIELD_HAPPY[oppFielderHaPPYCount1], 72, 334,
                                    paint);
                        }
                        break;
                    case 1:
                        if ((!isOppGetBall1) && (!isOppFielding1)) {
                            c.drawBitmap(
                                    Constants.IMG_OPP_FIELD_HAPPY_1[oppFielderHaPPYCount1], 72, 334,
                                    paint);
                        }
                        break;
                    case 2:
                        if ((!isOppGetBall1) && (!isOppFielding1)) {
                            c.drawBitmap(
                                    Constants.IMG_OPP_FIELD_HAPPY_2[oppFielderHaPPYCount1], 72, 334,
                                    paint);
                        }
                        break;
                    case 3:
                        if ((!isOppGetBall1) && (!isOppFielding1)) {
                            c.drawBitmap(
                                    Constants.IMG_OPP_FIELD_HAPPY_3[oppFielderHaPPYCount1], 72, 334,
                                    paint);
                        }
                        break;
                    case 4:
                        if ((!isOppGetBall1) && (!isOppFielding1)) {
                            c.drawBitmap(
                                    Constants.IMG_OPP_FIELD_HAPPY_4[oppFielderHaPPYCount1], 72, 334,
                                    paint);
                        }
                        break;
                }
                switch (activity.gameScreen.opp3) {
                    case 0:
                        c.drawBitmap(Constants.IMG_OPP_FIELD_HAPPY[oppFielderHaPPYCount2], 327,
                                344, paint);
                        break;
                    case 1:
                        c.drawBitmap(Constants.IMG_OPP_FIELD_HAPPY_1[oppFielderHaPPYCount2], 327,
                                344,paint);
                        break;
                    case 2:
                        c.drawBitmap(Constants.IMG_OPP_FIELD_HAPPY_2[oppFielderHaPPYCount2], 327,
                                344,paint);
                        break;
                    case 3:
                        c.drawBitmap(Constants.IMG_OPP_FIELD_HAPPY_3[oppFielderHaPPYCount2], 327,
                                344, paint);
                        break;
                    case 4:
                        c.drawBitmap(Constants.IMG_OPP_FIELD_HAPPY_4[oppFielderHaPPYCount2], 327,
                                344, paint);
                        break;
                }
                break;
        }
        // Cheer step for the first fielder, run only while isOppHappy1 is set and after drawing.
        // The frame moves on only on calls where gamecount is a multiple of 8 and
        // oppFielderHappyTimes1 is 2 or less. Example from zeros: at a call with gamecount 8 the
        // count goes 0 to 1 (times 1); at gamecount 16 it goes 1 to 2 (times 2); the next call
        // draws frame 2 and sets the count back to 0 without clearing the flag, since times is 2,
        // not 3.
        if (isOppHappy1)
            if (oppFielderHaPPYCount1 < 2) {
                if ((oppFielderHappyTimes1 <= 2)
                        && (activity.gameScreen.gamecount % 8 == 0)) {
                    oppFielderHappyTimes1++;
                    oppFielderHaPPYCount1++;
                }
            } else {
                // This is the only place isOppHappy1 is cleared here. It needs the frame count to
                // have reached 2 while oppFielderHappyTimes1 is exactly 3.
                if (oppFielderHappyTimes1 == 3) {
                    isOppHappy1 = false;
                }
                // Sends the frame back to 0 whenever it has reached 2, so the array index never
                // goes above 2.
                oppFielderHaPPYCount1 = 0;
            }
        // Same step for the second fielder, but gated on gamecount being a multiple of 14, so its
        // frames change at gamecount values such as 14 and 28 instead of 8 and 16.
        if (isOppHappy2)
            if (oppFielderHaPPYCount2 < 2) {
                if ((oppFielderHappyTimes2 <= 2)
                        && (activity.gameScreen.gamecount % 14 == 0)) {
                    oppFielderHappyTimes2++;
                    oppFielderHaPPYCount2++;
                }
            } else {
                if (oppFielderHappyTimes2 == 3) {
                    isOppHappy2 = false;
                }
                // Same wrap to frame 0 as for the first fielder, keeping oppFielderHaPPYCount2
                // within 0 to 2.
                oppFielderHaPPYCount2 = 0;
            }

    }


    //对方外场手捡球
    public int oppFielderGotBallCount = 0;
    public boolean isOppGotBall = false;//捡球动作
    public int oppFielderFieldingCount = 0;
    public boolean isOppFielding = false;//传球动作
    /**
     * When true, drawOppFieldersHappy leaves the first fielder out. unLoading_oppPlayers clears
     * it.
     */
    public boolean isOppGetBall1 = false;//捡球动作
    public boolean isOppGetBall2 = false;
    /**
     * The other flag that hides the first fielder in drawOppFieldersHappy. Either it or
     * isOppGetBall1 being true is enough.
     */
    public boolean isOppFielding1 = false;

    /**
     * Returns this object to its starting state between runs. Both bowler counters go to 0, so the
     * next animation starts again with the ten-call hold, and the cheer counters, step counts and
     * flags return to 0 or false. isShowThrow is not set here and keeps its last value.
     */
    public void unLoading_oppPlayers() {
        oppBowlerCount =0;
        // countBowing must be cleared along with oppBowlerCount. If it stayed at 10, the next
        // animation would skip the hold and start moving on its first call.
        countBowing = 0;
        oppFielderHaPPYCount1 = 0;
        oppFielderHaPPYCount2 = 0;
        isOppHappy1 = false;
        isOppHappy2 = false;
        // The step counts are cleared too. A count left at 3 would stop any later cheer from
        // moving, because the step only runs while the count is 2 or less.
        oppFielderHappyTimes1 = 0;
        oppFielderHappyTimes2 = 0;
        oppFielderGotBallCount = 0;
        isOppGotBall = false;
        oppFielderFieldingCount = 0;
        isOppFielding = false;
        isOppGetBall1 = false;
        isOppGetBall2 = false;
        isOppFielding1 = false;
    }
}
