/*
 * One click listener for the edit-profile screen, whose behaviour is chosen by the action code
 * given at construction. Code 0 opens the country sheet, 1 opens a birth-date picker limited to
 * today, and any other value sends the chosen avatar through the presenter. Each branch reads and
 * writes state on the owning EditProfileFragment, such as countryList, datePickerDialog,
 * avatarName and pendingRequest. The fragment's views and dialogs must therefore be set up before
 * clicks arrive.
 */
package app.profile;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.dashboard.MainActivity;
import dumo.com.digitalbank.helper.Controller;
import dumo.com.digitalbank.network.AutoDisposable;

import app.dispatch.ArenaPresenter2;
import app.ui2.UiHelper;
import kotlin.jvm.internal.Intrinsics;
import ui.base.BaseActivity;

import java.util.Calendar;
import java.util.Collection;

public final class ClickHandler implements View.OnClickListener {
   /**
    * Picks the onClick branch; only 0 and 1 have their own branches, and every other value takes
    * the avatar branch.
    */
   public final int action;
   public final EditProfileFragment fragment;

   public ClickHandler(EditProfileFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      switch (this.action) {
      case 0: {
         EditProfileFragment owner = this.fragment;
         Intrinsics.checkNotNullParameter(owner, "this$0");
         Collection countries = owner.countryList;
         byte listEmpty;
         // A null country list counts as empty, so the user gets the no-country error instead of
         // an empty sheet.
         if (countries == null || countries.isEmpty()) {
            listEmpty = 1;
         } else {
            listEmpty = 0;
         }

         if (listEmpty != 0) {
            Controller controller = Controller.getInstance();
            Context context = controller.context;
            // The error text comes from Controller's context; if that context is unset this throws
            // and no message appears.
            if (context != null) {
               String message = context.getResources().getString(R.string.error_no_country_list);
               Intrinsics.checkNotNullExpressionValue(message, "Controller.getInstance()\u2026t.resources.getString(id)");
               owner.showSnackbar(message, true);
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("context");
            }
         } else {
            BaseActivity activity = MainActivity.getInstance();
            TextInputEditText countryInput = owner.editTextCountry;
            if (countryInput != null) {
               // The keyboard is hidden before the sheet opens; a null sheet is skipped without a
               // message, while a null country field throws.
               activity.hideKeyboard((View) countryInput);
               Dialog countrySheet = owner.countryListSheet;
               if (countrySheet != null) {
                  countrySheet.show();
                  return;
               }
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("editTextCountry");
            }
         }
         break;
      }
      case 1: {
         EditProfileFragment owner = this.fragment;
         Intrinsics.checkNotNullParameter(owner, "this$0");
         Calendar calendar = Calendar.getInstance();
         // Fields 1, 2 and 5 read YEAR, MONTH and DAY_OF_MONTH, so the picker opens on today's
         // date.
         int year = calendar.get(1);
         int month = calendar.get(2);
         int dayOfMonth = calendar.get(5);
         DatePickerDialog createdDialog = new DatePickerDialog(owner.getHostActivity(), new BirthDateListener(owner), year, month, dayOfMonth);
         // Stored on the fragment before showing, because BirthDateListener reads this field to
         // close the dialog after a pick.
         owner.datePickerDialog = createdDialog;
         // The maximum is the current moment, so no future birth date can be chosen.
         createdDialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
         DatePickerDialog dialog = owner.datePickerDialog;
         if (dialog != null) {
            dialog.show();
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("datePickerDialog");
         }
         break;
      }
      default: {
         EditProfileFragment owner = this.fragment;
         Intrinsics.checkNotNullParameter(owner, "this$0");
         UiHelper uiHelper = UiHelper.instance;
         // With no avatar chosen, an error is shown and nothing is sent.
         if (uiHelper.isEmptyValue(owner.avatarName)) {
            String message = uiHelper.getString(R.string.error_no_avatar_selected);
            owner.showSnackbar(message, true);
         } else if (MainActivity.getInstance().connected) {
            // Marks the avatar update as the pending request before the presenter call starts.
            owner.pendingRequest = "doUpdateProfileAvatar";
            ArenaPresenter2 presenter = owner.presenter;
            AutoDisposable disposable = owner.autoDisposable;
            String avatarName = owner.avatarName;
            presenter.doUpdateProfileAvatar(disposable, avatarName);
         }
         break;
      }
      }

   }

}
