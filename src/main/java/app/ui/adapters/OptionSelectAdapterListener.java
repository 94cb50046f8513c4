/*
 * Saves the option the user picked as the answer to the question now on screen. The option id is
 * turned into a String and stored on the question at the activity's currentQuestionIndex.
 */
package app.ui.adapters;

import dumo.com.digitalbank.arena.QuestionBankActivity;
import dumo.com.digitalbank.arena.model.QuestionBankResponse;

public final class OptionSelectAdapterListener implements OptionSelectListener {
    public final QuestionBankActivity activity;

    public OptionSelectAdapterListener(QuestionBankActivity questionBankActivity) {
        this.activity = questionBankActivity;
    }

    @Override
    public void onOptionSelected(QuestionBankResponse.Data.Question.Option option) {
        // currentQuestionIndex must point inside questionList when an option is tapped, or get
        // throws.
        activity.questionList.get(activity.currentQuestionIndex).setSelectedOptionId(String.valueOf(option.getOptionId()));
    }
}
