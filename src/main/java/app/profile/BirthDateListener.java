/*
 * Handles the birth-date picker result. It builds a Calendar from the picked day, shows it in the
 * fragment's birth-date field in a long readable form and keeps a yyyy-MM-dd copy in
 * birthDateValue. It then closes the picker if it is still showing. ClickHandler stores the dialog
 * on the fragment before showing it, so that reference is expected to be set when this runs.
 */
package app.profile;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.EditText;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class BirthDateListener implements DatePickerDialog.OnDateSetListener {
    public final EditProfileFragment fragment;

    @Override
    public final void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
        EditProfileFragment owner = this.fragment;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Calendar calendar = Calendar.getInstance();
        // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH; the month is zero-based as
        // the picker reports it, so March arrives as 2.
        calendar.set(1, year);
        calendar.set(2, month);
        calendar.set(5, dayOfMonth);
        // Display text follows the device locale, e.g. 5 March 1990 shows as "05 March 1990" in
        // English.
        SimpleDateFormat displayFormat = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault());
        EditText birthDateInput = owner.editTextBirthDate;
        // A missing birth-date field throws, and nothing is stored.
        if (birthDateInput != null) {
            birthDateInput.setText(displayFormat.format(calendar.getTime()));
            // The kept value has a fixed numeric pattern, e.g. "1990-03-05" for the same date.
            SimpleDateFormat valueFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            String formattedValue = valueFormat.format(calendar.getTime());
            owner.birthDateValue = formattedValue.toString();
            DatePickerDialog dialog = owner.datePickerDialog;
            if (dialog != null) {
                // Only a visible dialog is cancelled and dismissed; a null dialog reference
                // throws, after birthDateValue is already saved.
                if (dialog.isShowing()) {
                    DatePickerDialog cancelDialog = owner.datePickerDialog;
                    if (cancelDialog != null) {
                        cancelDialog.cancel();
                        DatePickerDialog dismissDialog = owner.datePickerDialog;
                        if (dismissDialog != null) {
                            dismissDialog.dismiss();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("datePickerDialog");
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("datePickerDialog");
                    }
                }

            } else {
                Intrinsics.throwUninitializedPropertyAccessException("datePickerDialog");
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("editTextBirthDate");
        }
    }

    public BirthDateListener(EditProfileFragment fragment) {
        this.fragment = fragment;
    }
}
