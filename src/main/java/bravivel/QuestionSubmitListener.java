/*
 * Click handler that collects a quiz answer and submits it for one lesson. The question type
 * decides where answers come from: type 1 reads the typed text, type 2 reads the selected options,
 * and type 3 reads every option in adapter order. If at least one answer is collected, the list is
 * serialized to JSON, the view model's submit state is set to 5, and a `SubmitAnswerTask`
 * coroutine is launched in the view model's scope with the task id, lesson id and pager position.
 */
package bravivel;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;

import ui.base.UiState;

import adapters.TaskOptionsAdapter;
import app.binding.QuizLessonBinding;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.beans.TaskDataBean;
import dumo.com.digitalbank.beans.TaskOptions;
import dumo.com.digitalbank.helper.Controller;
import dumo.com.digitalbank.bravivel.BraviVelActivity;
import dumo.com.digitalbank.bravivel.models.BraviVelListResponse;
import dumo.com.digitalbank.bravivel.viewmodel.BraviVelViewModel;

import com.google.gson.GsonBuilder;

import app.ui2.UiHelper;

import viewmodeltasks.SubmitAnswerTask;

import java.util.ArrayList;

public final class QuestionSubmitListener implements View.OnClickListener
{
    public final TaskDataBean detail;
    public final QuizLessonBinding questionBinding;
    public final BraviVelActivity activity;
    /**
     * The pager position, passed on to `SubmitAnswerTask` with the answer.
     */
    public final int position;

    public final BraviVelListResponse.VideoLessons lessonItem;

    public QuestionSubmitListener(TaskDataBean taskDataBean, QuizLessonBinding quizLessonBinding, BraviVelActivity braviVelActivity, int i,
        BraviVelListResponse.VideoLessons lessons) {
        this.detail = taskDataBean;
        this.questionBinding = quizLessonBinding;
        this.activity = braviVelActivity;
        this.position = i;
        this.lessonItem = lessons;
    }

    @Override
    public final void onClick(View view) {
        TaskDataBean taskDataBean = this.detail;
        QuizLessonBinding quizLessonBinding = this.questionBinding;
        BraviVelActivity this_with = this.activity;
        int i = this.position;
        BraviVelListResponse.VideoLessons videoLessons = this.lessonItem;
        int i2 = BraviVelActivity.RESULT_NONE;
        Intrinsics.checkNotNullParameter(taskDataBean, "$detail");
        Intrinsics.checkNotNullParameter(quizLessonBinding, "$questionBinding");
        Intrinsics.checkNotNullParameter(this_with, "this$0");
        Intrinsics.checkNotNullParameter(videoLessons, "$lessonItem");
        // Collects the answers as strings; if it stays empty, nothing is submitted.
        ArrayList arrayList = new ArrayList();
        if (taskDataBean.getQuestionType() == 1) {
            String valueOf = String.valueOf(quizLessonBinding.answerInput.getText());
            UiHelper companion = UiHelper.instance;
            // Blank text puts the error on the input field and adds nothing, so no request is
            // sent.
            if (companion.isEmptyValue(valueOf)) {
                quizLessonBinding.answerInput.setError(companion.getString(R.string.error_empty_answer));
            } else {
                arrayList.add(valueOf);
            }
        } else if (taskDataBean.getQuestionType() == 2) {
            boolean z = false;
            // The option list's adapter must be a `TaskOptionsAdapter`; its `options` list holds
            // the selection state.
            ArrayList<TaskOptions> rowOptions = ((TaskOptionsAdapter) quizLessonBinding.optionsList.getAdapter()).options;
            int size = rowOptions.size();
            for (int i3 = 0; i3 < size; i3++) {
                if (rowOptions.get(i3).isSelected()) {
                    z = true;
                    // Each selected option adds its id, so two selected options give two entries.
                    arrayList.add(String.valueOf(rowOptions.get(i3).getOptionId()));
                }
            }
            // With nothing selected, a snackbar explains why and the empty list stops submission.
            if (!z) {
                Controller controller = dumo.com.digitalbank.helper.Controller.getInstance();
                String str = "context";
                Context context = controller.context;
                // Throws with the property name if the controller has no context yet.
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(str);
                    throw null;
                }
                String string = context.getResources().getString(R.string.error_empty_option_selection);
                Intrinsics.checkNotNullExpressionValue(string, "Controller.getInstance()\u2026t.resources.getString(id)");
                this_with.showErrorSnackbar(string, true);
            }
        } else if (taskDataBean.getQuestionType() == 3) {
            // Every option id is sent in the adapter's current order, not only the selected ones.
            for (TaskOptions taskOptionList2 : ((TaskOptionsAdapter) quizLessonBinding.optionsList.getAdapter()).options) {
                arrayList.add(String.valueOf(taskOptionList2.getOptionId()));
            }
        }
        // Question types other than 1, 2 and 3 also leave the list empty and submit nothing.
        if (!arrayList.isEmpty()) {
            BraviVelViewModel viewModel = (BraviVelViewModel) this_with.getViewModel();
            int taskId = taskDataBean.getId();
            // For example, selected ids 4 and 7 serialize as ["4","7"].
            String o = new GsonBuilder().create().toJson(arrayList);
            Intrinsics.checkNotNullExpressionValue(o, "GsonBuilder().create().toJson(value)");
            // Always the string "0" for this submission.
            String valueOf2 = String.valueOf(0);
            Integer id = videoLessons.getId();
            // State 5 is posted before the coroutine starts, so observers see it before any result
            // arrives.
            viewModel.mutableSubmitTask.setValue(new UiState<>(5, null, null, null, false));
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SubmitAnswerTask(viewModel, taskId, o, valueOf2, id, i, null));
        }
    }
}
