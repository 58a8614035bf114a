/*
 * Extends the AppCompat edit text with a type that selects the validation rule, a space-stripped
 * value and two listeners, both fired from one internal TextWatcher. After each edit the card
 * prefix callback is told first, and then the general change listener. Giving a prefix callback
 * also forces the type to CARDNUMBER.
 */
package pelriren.masterpass.attributes;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A field for card data that the SDK reads and encrypts itself. A card number field tells its
 * prefix listener the leading digits as they are typed.
 */
public class MasterPassEditText extends AppCompatEditText {

    /** Told after every change of the text. */
    public interface TextChangeListener {
        void onTextChanged();
    }

    /**
     * Null until set; a null type validates as digits only, the same as OTP.
     */
    private EditTextType type;
    private TextChangeListener textChangeListener;
    private CardNumberTextListener cardTypeCallback;

    public MasterPassEditText(Context context) {
        this(context, null);
    }

    public MasterPassEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Prefix reporting runs first, so for the same edit the change listener is called
                // after the prefix callbacks.
                reportPrefix();
                if (textChangeListener != null) {
                    textChangeListener.onTextChanged();
                }
            }
        });
    }

    public void setType(EditTextType type) {
        this.type = type;
    }

    public EditTextType getType() {
        return type;
    }

    public void setTextChangeListener(TextChangeListener listener) {
        textChangeListener = listener;
    }

    /**
     * Also sets the type, so a field given this callback validates as a card number even if
     * setType was called earlier; a later setType still overrides it.
     */
    public void setCardTypeCallback(CardNumberTextListener callback) {
        cardTypeCallback = callback;
        type = EditTextType.CARDNUMBER;
    }

    /**
     * Counts the raw text with its spaces, unlike getValue; for example "1234 5678" has length 9
     * but an 8-digit value.
     */
    public int getLength() {
        return length();
    }

    /** The digits the field holds, without spaces. */
    public String getValue() {
        // The \s pattern removes every whitespace character, not only spaces.
        return getText() == null ? "" : getText().toString().replaceAll("\\s", "");
    }

    public boolean isEmpty() {
        return getValue().isEmpty();
    }

    public void clear() {
        setText("");
    }

    /** A card number must pass the card check; a CVV has three or four digits; a code is digits. */
    public boolean validate() {
        String value = getValue();
        if (type == EditTextType.CARDNUMBER) {
            return isValidCardNumber(value);
        } else if (type == EditTextType.CVV) {
            return value.matches("\\d{3,4}");
        }
        // OTP and an unset type both need at least one digit and nothing else.
        return value.matches("\\d+");
    }

    public static boolean isValidCardNumber(String number) {
        // Anything but 13 to 19 digits is rejected before the checksum is computed.
        if (!number.matches("\\d{13,19}")) {
            return false;
        }
        int sum = 0;
        // Luhn check, walking from the right: every second digit is doubled and has 9 taken off
        // when above 9, so 8 becomes 16 and then 7. The number passes when the sum is a multiple
        // of 10.
        for (int i = 0; i < number.length(); i++) {
            int digit = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                digit *= 2;
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }

    private void reportPrefix() {
        if (cardTypeCallback == null) {
            return;
        }
        String value = getValue();
        // Only the longest applicable prefix is sent: from eight digits on, getFirst8Chars alone;
        // with six or seven digits, getFirst6Chars alone.
        if (value.length() >= 8) {
            cardTypeCallback.getFirst8Chars(value.substring(0, 8));
        } else if (value.length() >= 6) {
            cardTypeCallback.getFirst6Chars(value.substring(0, 6));
        } else {
            // Below six digits the installment is cancelled on every edit, after the first digit
            // is reported when there is one; a cleared field sends only the cancel.
            if (!value.isEmpty()) {
                cardTypeCallback.getFirstChar(value.charAt(0));
            }
            cardTypeCallback.cancelInstallment();
        }
    }
}
