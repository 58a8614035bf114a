/*
 * Rains the added emoji with fixed values: six 32dp images a round, a new round each second, and
 * each image falling for 2000 ms. It ignores the per, duration, dropDuration and dropFrequency
 * attributes that the library reads.
 */
package com.luolc.emojirain;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Stand-in for EmojiRainLayout (not served): while dropping, it lets the added emoji images fall
 * from the top to the bottom of the layout, each from a random place, until stopped.
 */
public class EmojiRainLayout extends FrameLayout {

    private static final int PER_ROUND = 6;
    private static final long FALL_MILLIS = 2000;

    private final List<Integer> emojis = new ArrayList<>();
    private final Random random = new Random();
    private final Runnable round = this::dropRound;
    private boolean dropping;

    public EmojiRainLayout(Context context) {
        super(context);
    }

    public EmojiRainLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addEmoji(int drawableRes) {
        emojis.add(drawableRes);
    }

    public void startDropping() {
        if (!dropping && !emojis.isEmpty()) {
            dropping = true;
            dropRound();
        }
    }

    public void stopDropping() {
        dropping = false;
        removeCallbacks(round);
        removeAllViews();
    }

    private void dropRound() {
        if (!dropping) {
            return;
        }
        int size = (int) (32 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < PER_ROUND; i++) {
            ImageView emoji = new ImageView(getContext());
            emoji.setImageResource(emojis.get(random.nextInt(emojis.size())));
            addView(emoji, new LayoutParams(size, size));
            emoji.setX(random.nextInt(Math.max(1, getWidth() - size)));
            emoji.setY(-size);
            emoji.animate().translationY(getHeight()).setStartDelay(random.nextInt((int) FALL_MILLIS / 2))
                    .setDuration(FALL_MILLIS).withEndAction(() -> removeView(emoji)).start();
        }
        postDelayed(round, FALL_MILLIS / 2);
    }
}
