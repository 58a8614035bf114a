/*
 * Builds a horizontal search bar in code and passes the field's events to two optional listeners.
 * The constructor adds the icon, the field and the clear button in that order, then wires the
 * field. The keyboard's search action reports the trimmed query through TextListener.onQueryText.
 * Every edit shows or hides the clear button and reports the untrimmed text through onChangeText.
 * Focus changes go to EventListener. Listeners can be set at any time, and events that arrive
 * before one is set are dropped.
 */
package com.priberix.mfandroid.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import com.priberix.mfandroid.R;

/**
 * The market's search box: a search icon, the query field and a clear button. The search key of
 * the keyboard submits the query.
 */
public class Market11SearchView extends LinearLayout {

    public interface TextListener {
        void onQueryText(String text);

        void onChangeText(String text);
    }

    public interface EventListener {
        void onChangeFocus(View view, boolean hasFocus);
    }

    private final EditText editText;
    private final ImageView clearButton;
    private TextListener textListener;
    private EventListener eventListener;

    public Market11SearchView(Context context) {
        this(context, null);
    }

    public Market11SearchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Market11SearchView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        ImageView searchIcon = new AppCompatImageView(context);
        searchIcon.setImageResource(R.drawable.ic_search);
        addView(searchIcon);

        editText = new AppCompatEditText(context);
        editText.setSingleLine(true);
        editText.setInputType(InputType.TYPE_CLASS_TEXT);
        editText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // Zero width with weight 1 lets the field take all the width that the icon and the clear
        // button leave.
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        clearButton = new AppCompatImageView(context);
        clearButton.setImageResource(R.drawable.ic_search_close);
        clearButton.setVisibility(GONE);
        // Clearing goes through the text watcher, which then hides this button again and reports
        // an empty string to onChangeText.
        clearButton.setOnClickListener(v -> editText.setText(null));
        addView(clearButton);

        editText.setOnEditorActionListener((v, actionId, event) -> {
            // An Enter press arrives with a key event, and only its ACTION_DOWN counts, so one
            // press is not reported a second time by its up event.
            boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                    && event.getAction() == KeyEvent.ACTION_DOWN;
            if ((actionId == EditorInfo.IME_ACTION_SEARCH || enter) && textListener != null) {
                textListener.onQueryText(getSearchText());
                return true;
            }
            // Returning false when no listener is set leaves the action to the field's default
            // handling.
            return false;
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                clearButton.setVisibility(s.length() > 0 ? VISIBLE : GONE);
                if (textListener != null) {
                    textListener.onChangeText(s.toString());
                }
            }
        });
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (eventListener != null) {
                eventListener.onChangeFocus(v, hasFocus);
            }
        });
    }

    public EditText getEditText() {
        return editText;
    }

    public String getSearchText() {
        // The query is trimmed, so "  shoes " is reported as "shoes" and a query of spaces alone
        // as an empty string.
        return editText.getText() == null ? "" : editText.getText().toString().trim();
    }

    public void requestSearchFocus() {
        editText.requestFocus();
    }

    public void setSearchTextListener(TextListener listener) {
        textListener = listener;
    }

    public void setSearchEvetntListener(EventListener listener) {
        eventListener = listener;
    }
}
