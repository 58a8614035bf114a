/*
 * A text field paired with one button whose role flips with the content: with text it shows a
 * clear icon and empties the field, and when empty it shows a voice icon and reports a
 * voice-search press. Attributes are read before the layout is inflated, then the child views are
 * looked up and the click and text listeners are attached. Every event goes to an optional
 * ClearListener that may be set at any time.
 */
package com.priberix.mfandroid.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.priberix.mfandroid.R;

import org.apache.commons.lang.StringUtils;

public class ClearableEditText extends RelativeLayout {

    public LayoutInflater inflater = null;
    public AppCompatEditText editText;
    public Button clearButton;

    private ClearListener clearListener;

    /**
     * Chooses between the two inflatable layouts; stays false when the widget is built from code
     * without an AttributeSet.
     */
    private boolean useModaLayout;

    public ClearableEditText(Context context) {
        super(context);
        initViews();
    }

    public ClearableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Must run before initViews, because the layout picked during inflation depends on
        // useModaLayout.
        handleAttributes(context, attrs);
        initViews();
    }

    public ClearableEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        handleAttributes(context, attrs);
        initViews();
    }

    private void handleAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ClearableEditText);
        if (a.length() > 0) {
            for (int i = 0; i < a.length(); i++) {
                int attr = a.getIndex(i);
                // first attribute of the ClearableEditText styleable
                if (attr == 0) {
                    useModaLayout = a.getBoolean(attr, false);
                }
            }
        }
        a.recycle();
    }

    public void setupClearButtonListener() {
        InstrumentationCallbacks.setOnClickListenerCalled(clearButton, new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (StringUtils.isEmpty(editText.getText().toString())) {
                    if (clearListener != null) {
                        clearListener.onVoiceSearchPressed();
                    }
                } else {
                    // setText fires the text watcher first, so the icon switches back to voice and
                    // the listener gets onTextChanged with an empty string before onCleared.
                    editText.setText("");
                    if (clearListener != null) {
                        clearListener.onCleared();
                    }
                }
            }
        });
    }

    public void initViews() {
        inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(useModaLayout ? R.layout.clearable_edit_text_moda : R.layout.clearable_edit_text, this, true);
        // The casts assume both layouts define these ids with these view types.
        editText = (AppCompatEditText) findViewById(R.id.clearable_edit);
        clearButton = (Button) findViewById(R.id.clearable_button_clear);
        setupClearButtonListener();
        setupTextWatcher();
    }

    public void setupTextWatcher() {
        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    clearButton.setBackgroundResource(R.drawable.ic_clear);
                } else {
                    clearButton.setBackgroundResource(R.drawable.icon_search_voice);
                }
                // The listener sees every change, whether typed or set in code, as a String copy
                // of the new text.
                if (clearListener != null) clearListener.onTextChanged(s.toString());
            }
        });
    }

    public EditText getEditText() {
        return editText;
    }

    public Editable getText() {
        return editText.getText();
    }

    /**
     * Can be replaced, or cleared with null, at any point; each callback checks for null at call
     * time.
     */
    public void setOnClearListener(ClearListener aListener) {
        clearListener = aListener;
    }

    public interface ClearListener {
        void onCleared();

        void onTextChanged(String text);

        void onVoiceSearchPressed();
    }
}
