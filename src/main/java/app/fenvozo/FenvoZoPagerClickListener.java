/*
 * Handles the back arrow and the confirm action of the bot pager, picked by the type given at
 * construction. Type 0 steps the pager back one page. Any other type reads the bot list from the
 * view model and takes the bot on the current page. It stores that bot's id on the activity and
 * launches an assignment coroutine in the view model's scope.
 */
package app.fenvozo;

import android.view.View;

import app.binding.FenvoZoBinding;

import fenvozo.AssignNewBotCoroutine;

import dumo.com.digitalbank.fenvozo.ActivityFenvoZo;
import dumo.com.digitalbank.fenvozo.model.BotListResponse;
import dumo.com.digitalbank.fenvozo.viewmodel.FenvoZoViewModel;

import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;

import kotlinx.coroutines.BuildersKt;

public final class FenvoZoPagerClickListener implements View.OnClickListener {
    public final int type;
    public final ActivityFenvoZo activity;

    public FenvoZoPagerClickListener(ActivityFenvoZo activityFenvoZo, int type) {
        this.type = type;
        this.activity = activityFenvoZo;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // move to the previous bot page
                ((FenvoZoBinding) activity.getBinding()).lessonsPager.setCurrentItem(
                        ((FenvoZoBinding) activity.getBinding()).lessonsPager.getCurrentItem() - 1, true);
                return;
            default: {
                ArrayList<BotListResponse.BotAvatar> botList =
                        ((FenvoZoViewModel) activity.getViewModel()).botAvatarsState.getValue();
                // A state with no value yet yields null, which is treated as an empty list so the
                // checks below do nothing.
                if (botList == null) {
                    botList = new ArrayList<>();
                }
                // The index guard keeps get() in range: with three bots, page 2 picks the third
                // bot, while a page index of 3 or more skips the assignment.
                if (!botList.isEmpty()
                        && ((FenvoZoBinding) activity.getBinding()).lessonsPager.getCurrentItem() < botList.size()) {
                    Object item = botList.get(((FenvoZoBinding) activity.getBinding()).lessonsPager.getCurrentItem());
                    Number id = ((BotListResponse.BotAvatar) item).getId();
                    if (id != null) {
                        // remember the chosen bot and assign it
                        int botId = activity.selectedBotId = id.intValue();
                        FenvoZoViewModel model = (FenvoZoViewModel) activity.getViewModel();
                        // viewModelScope ties the coroutine to the view model, so it is cancelled
                        // if the view model is cleared first.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(model), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                                new AssignNewBotCoroutine(model, botId, null));
                    }
                }
                return;
            }
        }
    }
}
