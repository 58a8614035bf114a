/*
 * The constructor registers this scanner as the text watcher on all four fields, so every edit
 * reruns the check. setListener also checks at once, so the confirm state matches the form from
 * the start. setCard fills the fields, and each setText triggers afterTextChanged, so one fill
 * runs the check four times. The getters remove spaces or trim whitespace before the check sees
 * the values.
 */
package unnamed;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import scanpay.it.CardType;
import scanpay.it.CreditCard;

/**
 * Keeps the scanned card's form: fills it from the scan and, on every edit, lets the confirm action
 * on only while the number passes the card check, the month is 01 to 12, the year has two or four
 * digits and the CVV has the card type's length.
 */
public class CardScanner implements TextWatcher {

    private final EditText numberInput;
    private final EditText monthInput;
    private final EditText yearInput;
    private final EditText cvvInput;
    /**
     * Null until setListener runs; before then edits change nothing, because validate returns
     * early.
     */
    private ConfirmToggle listener;

    public CardScanner(EditText numberInput, EditText monthInput, EditText yearInput, EditText cvvInput,
            Context context) {
        this.numberInput = numberInput;
        this.monthInput = monthInput;
        this.yearInput = yearInput;
        this.cvvInput = cvvInput;
        for (EditText input : new EditText[]{numberInput, monthInput, yearInput, cvvInput}) {
            input.addTextChangedListener(this);
        }
    }

    public void setListener(ConfirmToggle listener) {
        this.listener = listener;
        validate();
    }

    public void setCard(CreditCard card) {
        if (card == null) {
            return;
        }
        numberInput.setText(card.formatCardNumber());
        monthInput.setText(card.month);
        yearInput.setText(card.year);
        cvvInput.setText(card.cvv);
    }

    public String getNumber() {
        // Removes every space, so a formatted number such as 4111 1111 1111 1111 is checked as
        // sixteen digits.
        return numberInput.getText().toString().replaceAll(" ", "");
    }

    public String getMonth() {
        return monthInput.getText().toString().trim();
    }

    public String getYear() {
        return yearInput.getText().toString().trim();
    }

    public String getCvv() {
        return cvvInput.getText().toString().trim();
    }

    public boolean isValid() {
        CreditCard card = new CreditCard();
        card.setNumber(getNumber());
        // The expected CVV length follows the type the card reports after setNumber: four digits
        // for American Express, three for any other type.
        int cvvLength = card.type == CardType.AMERICAN_EXPRESS ? 4 : 3;
        // The year accepts 25 or 2025 but not three digits; the month needs its leading zero, so 1
        // fails while 01 passes.
        return card.hasValidNumbers()
                && getMonth().matches("0[1-9]|1[0-2]")
                && getYear().matches("\\d{2}|\\d{4}")
                && getCvv().matches("\\d{" + cvvLength + "}");
    }

    private void validate() {
        if (listener == null) {
            return;
        }
        if (isValid()) {
            listener.enableConfirm();
        } else {
            listener.disableConfirm();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        validate();
    }
}
