/*
 * Keeps an edit text's content in the shape of a mask by rebuilding it after every edit. The text
 * watcher strips the current text back to its raw letters and digits with unmask, lays them onto
 * the mask again with applyMask, and writes the result back only when it differs. The selfChange
 * flag stops that write from being processed a second time. setMask and getText(boolean) use the
 * same two helpers.
 */
package com.priberix.mfandroid.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.priberix.mfandroid.R;

/**
 * An edit text that lays what is typed out on a mask such as "(999)-999-99-99": each slot
 * character (by default '9') takes the next typed letter or digit, the other characters are
 * written as they are. With an empty mask the text is left alone.
 */
public class MaskedEditText extends AppCompatEditText {

    private String mask = "";
    private char charRepresentation = '9';
    private char placeholder = 0;
    private boolean fillMask;
    private boolean selfChange;

    public MaskedEditText(Context context) {
        this(context, null);
    }

    public MaskedEditText(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.editTextStyle);
    }

    public MaskedEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaskedEditText);
        try {
            String representation = a.getString(R.styleable.MaskedEditText_char_representation);
            if (!TextUtils.isEmpty(representation)) {
                charRepresentation = representation.charAt(0);
            }
            String emptySlot = a.getString(R.styleable.MaskedEditText_placeholder);
            if (!TextUtils.isEmpty(emptySlot)) {
                placeholder = emptySlot.charAt(0);
            }
            String fill = a.getString(R.styleable.MaskedEditText_mask_fill);
            // Any non-empty value other than "false", in any letter case and with surrounding
            // spaces trimmed, turns filling on.
            fillMask = !TextUtils.isEmpty(fill) && !"false".equalsIgnoreCase(fill.trim());
            String maskValue = a.getString(R.styleable.MaskedEditText_mask);
            if (maskValue != null) {
                mask = maskValue;
            }
        } finally {
            a.recycle();
        }
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (selfChange || mask.isEmpty()) {
                    return;
                }
                // For example, with mask "(999)-999-99-99" the typed text "(53212" unmasks to
                // "53212" and becomes "(532)-12".
                String masked = applyMask(unmask(s.toString()));
                if (!masked.contentEquals(s)) {
                    selfChange = true;
                    // Replacing the editable fires this watcher again, and selfChange makes that
                    // nested call return at once.
                    s.replace(0, s.length(), masked);
                    selfChange = false;
                }
            }
        });
    }

    public String getMask() {
        return mask;
    }

    /**
     * A new mask lays out the text typed so far again.
     */
    public void setMask(String mask) {
        this.mask = mask == null ? "" : mask;
        Editable text = getText();
        if (text != null && !this.mask.isEmpty()) {
            text.replace(0, text.length(), applyMask(unmask(text.toString())));
        }
    }

    /**
     * The text with the mask's own characters left out when removeMask is true.
     */
    public String getText(boolean removeMask) {
        Editable text = getText();
        String value = text == null ? "" : text.toString();
        return removeMask && !mask.isEmpty() ? unmask(value) : value;
    }

    private String unmask(String text) {
        StringBuilder raw = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // A character is treated as part of the mask only when it sits where the mask has that
            // same non-slot character. Any other letter or digit that is not the placeholder is
            // kept.
            boolean literal = i < mask.length() && mask.charAt(i) != charRepresentation && mask.charAt(i) == c;
            if (!literal && c != placeholder && Character.isLetterOrDigit(c)) {
                raw.append(c);
            }
        }
        return raw.toString();
    }

    private String applyMask(String raw) {
        StringBuilder out = new StringBuilder();
        int next = 0;
        // The loop runs over the mask, so raw characters beyond the mask's slot count are never
        // placed; a ten-slot mask keeps only the first ten.
        for (int i = 0; i < mask.length(); i++) {
            char m = mask.charAt(i);
            if (m == charRepresentation) {
                if (next < raw.length()) {
                    out.append(raw.charAt(next++));
                } else if (fillMask && placeholder != 0) {
                    // With filling on, an empty slot shows the placeholder. For example, raw "5"
                    // with placeholder '_' gives "(5__)-___-__-__".
                    out.append(placeholder);
                } else {
                    break;
                }
            } else if (next < raw.length() || fillMask) {
                // A fixed character is written only while raw characters remain or filling is on.
                // So raw "532" without filling gives "(532", not "(532)-".
                out.append(m);
            } else {
                break;
            }
        }
        return out.toString();
    }
}
