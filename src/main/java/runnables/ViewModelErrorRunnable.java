package runnables;

import android.app.Activity;
import android.widget.TextView;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.botchat.viewmodel.BotChatViewModel;
import ui.base.ApiResult;
import ui.base.UiState;

/** Main-thread steps posted by timers and coroutines, picked by opcode. */
public final class ViewModelErrorRunnable implements Runnable {
    private final Object target;
    private final Object payload;
    private final int opcode;

    public ViewModelErrorRunnable(Object target, Object payload, int opcode) {
        this.target = target;
        this.payload = payload;
        this.opcode = opcode;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void run() {
        switch (opcode) {
            case 23: {
                // question bank: elapsed time "mm:ss"
                TextView timeView = ((Activity) target).findViewById(R.id.textViewTime);
                if (timeView != null) {
                    timeView.setText((String) payload);
                }
                break;
            }
            case 26: {
                // bot chat: message sent
                BotChatViewModel viewModel = (BotChatViewModel) target;
                viewModel.generalState.setValue(new UiState(1, ((ApiResult.Success) payload).data, null, null, false));
                break;
            }
            case 29: {
                // course list: show the unlocked course in the info sheet
                dumo.com.digitalbank.elberel.ElbeRel elbeRel = (dumo.com.digitalbank.elberel.ElbeRel) target;
                elbeRel.courseInfoDialog.showCourse(((dumo.com.digitalbank.beans.CourseInfoResponseBean) payload).getData());
                break;
            }
            default:
                throw new IllegalArgumentException("opcode " + opcode);
        }
    }
}
