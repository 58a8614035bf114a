/*
 * Builds the screen shown after a card scan as one vertical column: an optional card image with
 * the read areas outlined in green, a form of four numeric fields for the card's number, expiry
 * month, expiry year and CVV, and a confirm button. The image row is added only when a bitmap is
 * given, and the boxes are drawn on a copy of that bitmap. The form and the button are created
 * once in the constructor and handed out through getters, so callers read or fill the fields and
 * decide when to enable the button.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import scanpay.it.CreditCard;

/**
 * The confirmation screen of a scan: the card image with the boxes where the engine read it, the
 * form with the read values to check, and the confirm button. A context that listens for clicks
 * gets the confirm button's.
 */
public class ScanOverlayView extends LinearLayout {

    private final Form form;
    private final Button confirmButton;

    /**
     * Adds no image row, because both the boxes and the bitmap are passed as null.
     */
    public ScanOverlayView(Context context, CreditCard card) {
        this(context, card, null, null);
    }

    /**
     * boundingBoxes is a flat array with four values per box, in the order left, top, right,
     * bottom.
     */
    public ScanOverlayView(Context context, CreditCard card, int[] boundingBoxes, Bitmap cardImage) {
        super(context);
        setOrientation(VERTICAL);
        // Boxes passed without a bitmap are ignored, since they are only ever drawn onto the
        // image.
        if (cardImage != null) {
            ImageView image = new ImageView(context);
            // Lets the image view size itself to the bitmap's aspect ratio under the MATCH_PARENT
            // width and WRAP_CONTENT height.
            image.setAdjustViewBounds(true);
            image.setImageBitmap(withBoxes(cardImage, boundingBoxes));
            addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        form = new Form(context);
        addView(form, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        confirmButton = new Button(context);
        confirmButton.setText("Confirm");
        // The button starts disabled; getConfirmButton() gives callers access to it.
        confirmButton.setEnabled(false);
        // The click listener is set only when the context implements View.OnClickListener; with
        // any other context, clicks on the button reach no handler.
        if (context instanceof View.OnClickListener) {
            confirmButton.setOnClickListener((View.OnClickListener) context);
        }
        addView(confirmButton, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Draws each box (left, top, right, bottom, four values a box) on a copy of the image. */
    private static Bitmap withBoxes(Bitmap image, int[] boxes) {
        // A null array, or one too short to hold a single box, returns the caller's bitmap itself
        // rather than a copy.
        if (boxes == null || boxes.length < 4) {
            return image;
        }
        // Drawing goes onto a mutable ARGB_8888 copy because a Canvas needs a mutable bitmap, and
        // this leaves the caller's bitmap unchanged.
        Bitmap copy = image.copy(Bitmap.Config.ARGB_8888, true);
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.GREEN);
        paint.setStrokeWidth(2);
        Canvas canvas = new Canvas(copy);
        // Any trailing values that do not make a full box are skipped. For example, with 10
        // values, boxes are drawn from indexes 0 to 3 and 4 to 7, and values 8 and 9 are never
        // read.
        for (int i = 0; i + 3 < boxes.length; i += 4) {
            canvas.drawRect(boxes[i], boxes[i + 1], boxes[i + 2], boxes[i + 3], paint);
        }
        return copy;
    }

    public Form getForm() {
        return form;
    }

    public Button getConfirmButton() {
        return confirmButton;
    }

    /** The card's number, expiry month and year, and CVV. */
    public static class Form extends LinearLayout {

        private final EditText numberInput;
        private final EditText monthInput;
        private final EditText yearInput;
        private final EditText cvvInput;

        /**
         * The constructor is package-private, so a Form is only built here, by ScanOverlayView.
         */
        Form(Context context) {
            super(context);
            setOrientation(VERTICAL);
            // The card number accepts up to 23 characters. Because the field is digits-only, that
            // means 23 digits.
            numberInput = input(context, "Card number", 23);
            // A LinearLayout is horizontal by default, so month, year and CVV sit side by side on
            // one row.
            LinearLayout row = new LinearLayout(context);
            monthInput = input(context, "MM", 2);
            // The year field takes up to four digits, so either a two-digit or a four-digit year
            // fits despite its YY hint.
            yearInput = input(context, "YY", 4);
            cvvInput = input(context, "CVV", 4);
            addView(numberInput);
            for (EditText input : new EditText[]{monthInput, yearInput, cvvInput}) {
                // Each field gets width 0 and weight 1, so the three share the row in equal
                // thirds.
                row.addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            }
            addView(row);
        }

        /**
         * Makes a numeric field with the given hint, capped at maxLength characters.
         */
        private static EditText input(Context context, String hint, int maxLength) {
            EditText input = new EditText(context);
            input.setHint(hint);
            input.setInputType(InputType.TYPE_CLASS_NUMBER);
            // setFilters replaces every filter on the field, leaving the length cap as its only
            // one.
            input.setFilters(new android.text.InputFilter[]{new android.text.InputFilter.LengthFilter(maxLength)});
            return input;
        }

        public EditText getNumberInput() {
            return numberInput;
        }

        public EditText getMonthInput() {
            return monthInput;
        }

        public EditText getYearInput() {
            return yearInput;
        }

        public EditText getCvvInput() {
            return cvvInput;
        }
    }
}
