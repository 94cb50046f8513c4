/*
 * Runnable that publishes a UiState carrying the given ErrorBean to one of two state holders on
 * SuperPowerListViewModel, chosen by kind. Kind 1 targets superPowerListState; kind 0, kind 2 and
 * every other value target superPowerState.
 */
package app.superpowers.coroutine;

import app.api.ErrorBean;

import dumo.com.digitalbank.superpowers.viewmodel.SuperPowerListViewModel;

import ui.base.UiState;

public final class SuperPowerAddTask implements Runnable {
   public final int kind;
   public final SuperPowerListViewModel viewModel;
   public final ErrorBean power;

   public SuperPowerAddTask(SuperPowerListViewModel viewModel, ErrorBean power, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
      this.power = power;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            // Every branch builds the same UiState (status 3, null, an empty string, the stored
            // ErrorBean, false), so only the target holder differs between kinds.
            this.viewModel.superPowerState.setValue(new UiState(3, null, "", this.power, false));
            break;
         case 1:
            this.viewModel.superPowerListState.setValue(new UiState(3, null, "", this.power, false));
            break;
         case 2:
            this.viewModel.superPowerState.setValue(new UiState(3, null, "", this.power, false));
            break;
         default:
            this.viewModel.superPowerState.setValue(new UiState(3, null, "", this.power, false));
      }

   }
}
