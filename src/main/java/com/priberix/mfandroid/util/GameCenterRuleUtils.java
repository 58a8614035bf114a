/*
 * Scores a flip-card game by replaying a list of game events, and also builds floating text views,
 * animates them and shows a not-playable dialog. calculate resets the total score, the match
 * streak and the per-level move counts, then walks the events in order. A mismatch counts a move
 * and breaks the streak, a match counts a move and earns level points plus a streak bonus from the
 * second match in a row, and a bonus pays the remaining moves times the level and breaks the
 * streak. The score helpers read the game and move map that calculate stores, so they need
 * calculate to have run first.
 */
package com.priberix.mfandroid.util;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.fragment.flipcard.FlipCardFontType;
import com.priberix.mfandroid.interfaces.CustomInfoDialogInterface;
import com.priberix.mfandroid.manager.ClientManager;
import com.priberix.mfandroid.mdomains.dto.gamecenter.FlipCardGame;
import com.priberix.mfandroid.mdomains.dto.gamecenter.GameEvent;
import com.priberix.mfandroid.widget.CustomInfoDialog;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

public final class GameCenterRuleUtils {

    /**
     * Base points for one match; getPointForGivenLevel adds the level number to it.
     */
    private final int POINT = 5;

    /**
     * Per-level maximum streak bonus, picked by getLevelMaxBonusPoint and split by
     * getCountInRowPoint.
     */
    private final int BONUS_POINT_LEVEL_ONE = 10;
    private final int BONUS_POINT_LEVEL_TWO = 18;
    private final int BONUS_POINT_LEVEL_THREE = 30;
    private final int BONUS_POINT_LEVEL_FOUR = 56;
    private final int BONUS_POINT_LEVEL_FIVE = 90;

    private BigDecimal score = BigDecimal.ZERO;
    /**
     * Consecutive matches since the last mismatch or bonus; getComboMessageId reads it after
     * calculate.
     */
    private short matchCount = 0;

    /**
     * Moves used per level, keyed by level number; each calculate call creates it anew, and it
     * stays null before the first call.
     */
    private HashMap<Integer, Integer> moveCountMap;

    private FlipCardGame flipCardGame;

    /**
     * Stays null with the no-argument constructor, so the view and animation methods need the
     * other constructor.
     */
    private Context mContext;


    public GameCenterRuleUtils(Context mContext) {
        this.mContext = mContext;
    }

    public GameCenterRuleUtils() {
    }

    /**
     * Fades the view out, then hides it and detaches it from its parent once the fade has ended.
     */
    private void clearAnimatedView(final RelativeLayout relativeLayout, final LinearLayout linearLayout) {
        Animation hide = AnimationUtils.loadAnimation(mContext, android.R.anim.fade_out);

        linearLayout.startAnimation(hide);
        hide.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                linearLayout.setVisibility(View.INVISIBLE);
                relativeLayout.removeView(linearLayout);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }

    /**
     * Remaining moves times the level, e.g. 3 moves left on level 2 give 6 points.
     */
    private BigDecimal getRemainingMovePoint(int level) {
        BigDecimal remainingMovePoint = new BigDecimal(getRemainingMoveCount(level)).multiply(new BigDecimal(level));

        return remainingMovePoint;
    }

    /**
     * Any level outside 1 to 5 falls back to level one's bonus of 10.
     */
    private int getLevelMaxBonusPoint(int level) {

        switch (level) {
            case 1:
                return BONUS_POINT_LEVEL_ONE;
            case 2:
                return BONUS_POINT_LEVEL_TWO;
            case 3:
                return BONUS_POINT_LEVEL_THREE;
            case 4:
                return BONUS_POINT_LEVEL_FOUR;
            case 5:
                return BONUS_POINT_LEVEL_FIVE;
            default:
                return BONUS_POINT_LEVEL_ONE;
        }

    }

    private void resetMatchCount() {
        matchCount = 0;
    }

    private void setFlipCardGame(FlipCardGame flipCardGame) {
        this.flipCardGame = flipCardGame;
    }

    private void setScore(BigDecimal score) {
        this.score = score;
    }

    /**
     * Levels are 1-based, so level n reads list index n - 1.
     */
    public int getCardCount(FlipCardGame flipCardGame, int level) {
        return flipCardGame.getLevelCardCount().get(level - 1);
    }

    /**
     * Streaks of 0 or 2 and anything above 10 keep the default text, and a streak of 1 gives the
     * empty string resource.
     */
    public int getComboMessageId() {
        int messageId = R.string.flip_card_combo_text_1;
        switch (matchCount) {
            case 1:
                messageId = R.string.empty;
                break;
            case 3:
                messageId = R.string.flip_card_combo_text_2;
                break;
            case 4:
                messageId = R.string.flip_card_combo_text_3;
                break;
            case 5:
                messageId = R.string.flip_card_combo_text_4;
                break;
            case 6:
                messageId = R.string.flip_card_combo_text_5;
                break;
            case 7:
                messageId = R.string.flip_card_combo_text_6;
                break;
            case 8:
                messageId = R.string.flip_card_combo_text_7;
                break;
            case 9:
                messageId = R.string.flip_card_combo_text_8;
                break;
            case 10:
                messageId = R.string.flip_card_combo_text_9;
                break;
        }
        return messageId;
    }

    // The level's maximum bonus spread over the possible consecutive matches (pairs minus one).
    public BigDecimal getCountInRowPoint(int level) {
        // The division is done on ints before wrapping, so the remainder is dropped; e.g. level 3
        // with 12 cards gives 30 / (6 - 1) = 6, and a level with only 2 cards divides by zero and
        // throws ArithmeticException.
        BigDecimal countInRowPoint = new BigDecimal(getLevelMaxBonusPoint(level) / (getCardCount(flipCardGame, level) / 2 - 1));
        return countInRowPoint;
    }

    public short getMatchCount() {
        return matchCount;
    }

    public BigDecimal getPointForGivenLevel(int level) {
        // E.g. level 2 gives 5 + 2 = 7 points.
        BigDecimal pointForGivenLevel = new BigDecimal(POINT + level);
        return pointForGivenLevel;
    }

    /**
     * Allowed moves for the level minus moves used, e.g. 20 - 12 = 8; if no move was recorded for
     * the level, unboxing the missing map value throws NullPointerException.
     */
    public int getRemainingMoveCount(int level) {
        int movesUsed = moveCountMap.get(level);
        return flipCardGame.getMoves().get(level - 1) - movesUsed;
    }

    public BigDecimal getScore() {
        return score;
    }

    /**
     * Writes a score onto every match and bonus event as well as building the total, so the
     * caller's event objects are changed.
     */
    public void calculate(List<GameEvent> result, FlipCardGame currentGameDTO) {

        setScore(BigDecimal.ZERO);

        setFlipCardGame(currentGameDTO);

        moveCountMap = new HashMap<Integer, Integer>();

        resetMatchCount();
        int level = 0;
        int moves = 0;
        for (GameEvent gameEvent : result) {
            // A higher level number restarts the move counter; events are taken as grouped by
            // ascending level, and a lower level after a higher one keeps counting on the current
            // counter.
            if (gameEvent.getLevel() > level) {
                level = gameEvent.getLevel();
                moves = 0;
            }

            if ((gameEvent.getEventType().equals(GameEvent.EventType.MISMATCH))) {
                // The map keeps the running count, so after the loop it holds the total moves made
                // on each level.
                moveCountMap.put(gameEvent.getLevel(), ++moves);
                resetMatchCount();

                continue;
            }

            if ((gameEvent.getEventType().equals(GameEvent.EventType.MATCH))) {
                moveCountMap.put(gameEvent.getLevel(), ++moves);
                matchCount++;
                // The first match of a streak earns only the level points; from the second on the
                // streak bonus is added, e.g. level 3 with 12 cards gives 8 and then 8 + 6 = 14.
                if (matchCount > 1) {
                    gameEvent.setScore(getPointForGivenLevel(gameEvent.getLevel()).add(getCountInRowPoint(gameEvent.getLevel())));
                } else {
                    gameEvent.setScore(getPointForGivenLevel(gameEvent.getLevel()));
                }

                setScore(getScore().add(gameEvent.getScore()));

                continue;
            }

            if ((gameEvent.getEventType().equals(GameEvent.EventType.BONUS))) {
                // Uses the moves recorded so far for this level, so the bonus event has to come
                // after that level's moves.
                gameEvent.setScore(getRemainingMovePoint(gameEvent.getLevel()));
                setScore(getScore().add(gameEvent.getScore()));
                resetMatchCount();
                continue;
            }
        }

    }

    /**
     * color is a color resource id, resolved through the context, not a color value.
     */
    public TextView createAnimatedText(String text, int color, float size) {
        TextView textView = new TextView(mContext);

        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setShadowLayer(1.0f, 0.0f, 2.0f, mContext.getResources().getColor(R.color.flip_card_combo_text_shadow));
        textView.setTextColor(mContext.getResources().getColor(color));
        textView.setTextSize(size);
        textView.setTypeface(FlipCardFontType.MUSEO900.getFont());
        textView.setText(text);

        return textView;
    }

    /**
     * delay serves as the duration of both slides and as half the time the view stays shown; e.g.
     * 500 gives a 500 ms slide, then a fade-out 1000 ms after the fade-in ends.
     */
    public void showAnimatedView(final RelativeLayout relativeLayout, final LinearLayout linearLayout, int transitionY, int translationX, final int delay) {
        Animation show = AnimationUtils.loadAnimation(mContext, android.R.anim.fade_in);

        ObjectAnimator animY = ObjectAnimator.ofFloat(linearLayout, "translationY", transitionY);
        animY.setDuration(delay);

        ObjectAnimator animX = ObjectAnimator.ofFloat(linearLayout, "translationX", translationX);
        animX.setDuration(delay);

        show.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                linearLayout.setVisibility(View.VISIBLE);
                // A Handler built this way binds to the current thread's looper, here the thread
                // running the animation callback.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        clearAnimatedView(relativeLayout, linearLayout);
                    }
                }, delay * 2);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        // The view is attached before any animation starts; it must not already have a parent, or
        // addView throws IllegalStateException.
        relativeLayout.addView(linearLayout);
        animY.start();
        animX.start();
        linearLayout.startAnimation(show);
    }

    /**
     * Static so it works without an instance; the dialog has an empty title and one OK button that
     * only dismisses it.
     */
    public static void showGameNotPlayableDialog(Context context) {
        String message = ClientManager.INSTANCE.getClientData().getFlipAndWinNotPlayableMessage();
        String[] buttons = {context.getResources().getString(R.string.ok)};
        CustomInfoDialog customInfoDialog = new CustomInfoDialog(context, "", message, buttons, new CustomInfoDialogInterface.CustomDialogButtonActionListener() {
            @Override
            public void onCustomDialogButtonClicked(int pressedButtonIndex, CustomInfoDialog dialog) {
                dialog.dismiss();
            }
        });
        customInfoDialog.show();
    }

}
