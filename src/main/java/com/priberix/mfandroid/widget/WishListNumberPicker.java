package com.priberix.mfandroid.widget;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.priberix.mfandroid.R;

/**
 * This class provides number picker
 *
 *
 */

public class WishListNumberPicker extends LinearLayout implements View.OnClickListener {

    /**
     * The default minimum value
     */
    private static final int DEFAULT_MIN = 1;

    /**
     * The default maximum value
     */
    private static final int DEFAULT_MAX = 200;

    /**
     * Start of range
     */
    private int mStart;

    /**
     * End of range
     */
    private int mEnd;

    /**
     * Current value
     */
    private int mCurrent;


    private HelveticaTextView tvWishListInput;

    /** ImageView */
    private ImageView ivIncrementButton;
    private ImageView ivDecrementButton;

    /**
     * Constructor of the WishListNumberPicker class
     *
     * @param context
     *            The context of the application
     */
    public WishListNumberPicker(Context context) {
        this(context, null);
    }

    /**
     * Sets the current value if only within range.
     *
     * @param current
     *            The current value
     */
    public void setCurrentIfInRange(int current) {
        // Values outside the range are dropped silently, so the text is refreshed only when the
        // value changes.
        if (current> mEnd || current < mStart) {
            return;
        } else {
            mCurrent = current;
        }
        updateInputText();
    }

    /**
     * Method that updates the value of inputText
     */
    public void updateInputText() {
        tvWishListInput.setText(String.valueOf(mCurrent));
    }

    /**
     * Method that gets the current value
     *
     * @return mCurrent The current value
     */
    public int getCurrent() {
        return mCurrent;
    }

    /**
     * Method that works when a button pressed
     */
    @Override
    public void onClick(View v) {
        // Focus moves to the text view before the value changes.
        if (!tvWishListInput.hasFocus()) {
            tvWishListInput.requestFocus();
        }

        if (R.id.ivWishListIncrement == v.getId()) { // Increment
            // At the ends of the range the step is refused, so the value stays between mStart and
            // mEnd.
            setCurrentIfInRange(mCurrent + 1);
        } else if (R.id.ivWishListDecrement == v.getId()) { // Decrement
            setCurrentIfInRange(mCurrent - 1);
        }
    }

    /**
     * Method that sets the current value
     *
     * @param mCurrent
     *            The current value
     */
    public void setCurrent(int mCurrent) {
        // Unlike setCurrentIfInRange, this stores any value without checking the range.
        this.mCurrent = mCurrent;
        updateInputText();
    }

    /**
     * Method that sets the widget if only enable
     *
     * @param status
     *            Status of the widget
     */
    @Override
    public void setEnabled(boolean status) {
        super.setEnabled(status);
        ivIncrementButton.setEnabled(status);
        ivDecrementButton.setEnabled(status);
        tvWishListInput.setEnabled(status);
    }

    /**
     * Method that sets the range of the widget
     *
     * @param start
     *            The starting value
     * @param end
     *            The end value
     */
    public void setRange(int start, int end) {
        mStart = start;
        mEnd = end;
        // Changing the range always resets the current value to the new start, dropping the
        // previous value.
        setCurrent(mStart);
    }

    /**
     * Constructor of the WishListNumberPicker class
     *
     * @param context
     *            The context of the application
     * @param attrs
     *            The attribute interface to get attributes
     */
    public WishListNumberPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Constructor of WishListNumberPicker class
     *
     * @param context
     *            The context of the application
     * @param attrs
     *            The attribute interface to get attributes
     * @param defStyle
     *            The default style of view
     */
    public WishListNumberPicker(Context context, AttributeSet attrs, int defStyle) {
        // defStyle is not passed on to the superclass.
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.wish_list_number_picker, this, true);

        tvWishListInput = (HelveticaTextView) findViewById(R.id.tvWishListInput);
        ivIncrementButton = (ImageView) findViewById(R.id.ivWishListIncrement);
        ivDecrementButton = (ImageView) findViewById(R.id.ivWishListDecrement);


        ivIncrementButton.setOnClickListener(this);
        ivDecrementButton.setOnClickListener(this);
        tvWishListInput.setRawInputType(InputType.TYPE_CLASS_NUMBER);

        // Pushes a disabled state from XML down to the child views, which are only created after
        // super has run.
        if (!isEnabled()) {
            setEnabled(false);
        }

        // The defaults are set last, and mCurrent starts at the start of the default range until
        // setCurrent or setRange is called.
        mStart = DEFAULT_MIN;
        mEnd = DEFAULT_MAX;
        mCurrent = DEFAULT_MIN;
        updateInputText();
    }
}
