package com.priberix.mfandroid.widget;

/**
 * A scroll listener that can launch callbacks when the scrolling starts, stops, or changes.
 */
public interface IParallaxScrolledListener {
    /**
     * Gets called while the parallax scroll view is scrolled.
     */
    void scroll(int y);

    /**
     * Gets called when the parallax scroll view starts scrolling.
     */
    void scrollStarted();

    /**
     * The scroll has stopped.
     */
    void scrollStopped(float upTime);
}
