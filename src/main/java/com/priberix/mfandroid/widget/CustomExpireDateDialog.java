/*
 * Shows a modal dialog with a month wheel and a year wheel for choosing an expiry date, and hands
 * the result to a listener when the dialog's button is pressed. show() builds the view and fills
 * the month wheel before the year wheel. Each wheel's callback writes the chosen index into the
 * instance and the chosen text into static fields that every instance shares. Picking a year
 * rebuilds the month wheel, which drops months already past when the first (current) year is
 * chosen. The listener reads the result back through getMonth, getYear and the index getters.
 */
package com.priberix.mfandroid.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.interfaces.CustomInfoDialogInterface;
import com.priberix.mfandroid.manager.ClientManager;
import com.priberix.mfandroid.nonbir.NApplication;
import com.priberix.mfandroid.util.Utils;
import com.priberix.mfandroid.view.NWheelView;

import java.util.Arrays;
import java.util.Calendar;

public class CustomExpireDateDialog implements View.OnClickListener {

    private final Context mContext;
    private final CustomInfoDialogInterface.CustomExpireDateDialogButtonActionListener mCustomDialogButtonActionListener;

    private Dialog mDialog;

    /**
     * Index into the month list as it is currently built, which for the current year is the
     * trimmed list rather than the full array.
     */
    private int selectedMonth;
    /**
     * Index into the 21-entry year list; 0 is the current year, and the value must stay within
     * 0..20.
     */
    private int selectedYear;

    /**
     * Static, so the last chosen texts are shared by all instances and carry over from one dialog
     * to the next; prepareMonthPicker tests this month text against each new list.
     */
    private static String sMonth;
    private static String sYear;

    public CustomExpireDateDialog(Context context, int month, int year, CustomInfoDialogInterface.CustomExpireDateDialogButtonActionListener actionListener) {
        this.mContext = context;
        this.mCustomDialogButtonActionListener = actionListener;
        this.selectedMonth = month;
        this.selectedYear = year;
    }

    public static void setSelectedMonthIndex(CustomExpireDateDialog customExpireDateDialog, int selectedMonth) {
        customExpireDateDialog.selectedMonth = selectedMonth;
    }

    public static void setSelectedYearIndex(CustomExpireDateDialog customExpireDateDialog, int selectedYear) {
        customExpireDateDialog.selectedYear = selectedYear;
    }

    public static void refreshMonthPicker(CustomExpireDateDialog customExpireDateDialog, View view) {
        customExpireDateDialog.prepareMonthPicker(view);
    }

    public static void setMonth(String month) {
        sMonth = month;
    }

    public static void setYear(String year) {
        sYear = year;
    }

    private void prepareMonthPicker(View dialogView) {
        NWheelView monthWheel = dialogView.findViewById(R.id.customExpireDateDialogMonthWV);
        String[] arrayMonths = mContext.getResources().getStringArray(R.array.expireDateMonthsArray);
        // Year index 0 is the current year, so months before the current one are cut off; with
        // Calendar.MONTH = 4, the list starts at the array's fifth entry.
        if (this.selectedYear == 0) {
            final Calendar cal = Calendar.getInstance();
            arrayMonths = Arrays.copyOfRange(arrayMonths, cal.get(Calendar.MONTH), arrayMonths.length);
        }
        // If the previous month text is not in this list, for example because it is already past
        // in the current year, the selection falls back to the first entry.
        if (!Arrays.asList(arrayMonths).contains(sMonth)) {
            this.selectedMonth = 0;
        } else {
            // A non-empty wheel means this is a rebuild after a year change, and shifting by the
            // change in list length keeps the same month text selected: 8 items at index 2 moving
            // to 12 items gives 2 + (12 - 8) = 6, and moving back gives 6 + (8 - 12) = 2.
            if (monthWheel.getItemSize() != 0) {
                this.selectedMonth += arrayMonths.length - monthWheel.getItemSize();
            }
        }
        sMonth = arrayMonths[this.selectedMonth];
        // With offset 1 the wheel's indexes sit one above list indexes, hence the +1 on the
        // highlight and the -1 in the callbacks.
        monthWheel.setOffset(1);
        monthWheel.setItems(Arrays.asList(arrayMonths));
        monthWheel.setSeletion(this.selectedMonth);
        monthWheel.setItemViewTextColorSelected(this.selectedMonth + 1);
        monthWheel.setOnWheelViewListener(new NWheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                setSelectedMonthIndex(CustomExpireDateDialog.this, selectedIndex - 1);
                setMonth(item);
            }
        });
    }

    private void prepareYearPicker(View dialogView) {
        String[] years = new String[21];
        int yearIndex = 0;
        final Calendar cal = Calendar.getInstance();
        int currentYear = cal.get(Calendar.YEAR);
        for (int i = currentYear; i <= currentYear + 20; i++) {
            years[yearIndex++] = String.valueOf(i);
        }
        // selectedYear indexes this array directly, so a value outside 0..20 throws.
        sYear = years[this.selectedYear];
        NWheelView yearWheel = dialogView.findViewById(R.id.customExpireDateDialogYearWV);
        yearWheel.setOffset(1);
        yearWheel.setItems(Arrays.asList(years));
        yearWheel.setSeletion(this.selectedYear);
        yearWheel.setOnWheelViewListener(new NWheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                setSelectedYearIndex(CustomExpireDateDialog.this, selectedIndex - 1);
                setYear(item);
                // Rebuilds the month list so that it matches the newly chosen year.
                refreshMonthPicker(CustomExpireDateDialog.this, dialogView);
            }
        });
    }

    public void dismiss() {
        // mDialog is only assigned in show(), so this must not be called before it.
        mDialog.dismiss();
    }

    public String getMonth() {
        return sMonth;
    }

    public int getSelectedMonthIndex() {
        return this.selectedMonth;
    }

    public int getSelectedYearIndex() {
        return this.selectedYear;
    }

    public String getYear() {
        return sYear;
    }

    @Override
    public void onClick(View v) {
        // Passes the clicked view's id and this dialog, so the listener can read the choice
        // through the getters.
        if (mCustomDialogButtonActionListener != null) {
            mCustomDialogButtonActionListener.onCustomExpireDateDialogButtonClicked(v.getId(), this);
        }
    }

    public void show() {
        mDialog = new Dialog(mContext, R.style.customDialogTheme);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.custom_expire_date_dialog, null);
        mDialog.setContentView(view);
        // The dialog is as wide as the screen minus 40 dp, and its height fits the content.
        view.findViewById(R.id.customExpireDateDialogMainLL).setLayoutParams(new FrameLayout.LayoutParams(ClientManager.INSTANCE.getClientData().getMetrics().widthPixels - Utils.convertToDip(mContext, 40.0f), ViewGroup.LayoutParams.WRAP_CONTENT));
        HelveticaButton btn = view.findViewById(R.id.customExpireDialogBtn);
        btn.setOnClickListener(this);
        prepareMonthPicker(view);
        prepareYearPicker(view);
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);
        // mContext is cast to Activity, so the dialog needs an Activity context; showing is
        // skipped while that Activity is finishing, and a failed show is logged instead of thrown.
        if (!((Activity) mContext).isFinishing()) {
            try {
                mDialog.show();
            } catch (RuntimeException e) {
                NApplication.exceptionLog(e);
            }
        }
    }
}
