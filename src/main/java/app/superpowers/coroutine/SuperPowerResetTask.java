/*
 * Runnable that sets a UiState with status 5 on SuperPowerListViewModel, sending it to
 * superPowerListState for kind 1 and to superPowerState for every other kind.
 */
package app.superpowers.coroutine;

import dumo.com.digitalbank.superpowers.viewmodel.SuperPowerListViewModel;

import ui.base.UiState;

public final class SuperPowerResetTask implements Runnable {
   public final int kind;
   public final SuperPowerListViewModel viewModel;

   public SuperPowerResetTask(SuperPowerListViewModel viewModel, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            // Unlike the add task, this state passes null where that one passes an empty string
            // and carries no ErrorBean; each run builds a new UiState.
            this.viewModel.superPowerState.setValue(new UiState(5, null, null, null, false));
            break;
         case 1:
            this.viewModel.superPowerListState.setValue(new UiState(5, null, null, null, false));
            break;
         case 2:
            this.viewModel.superPowerState.setValue(new UiState(5, null, null, null, false));
            break;
         default:
            this.viewModel.superPowerState.setValue(new UiState(5, null, null, null, false));
      }

   }
}
