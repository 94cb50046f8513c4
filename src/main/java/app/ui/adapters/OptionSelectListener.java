/*
 * Callback that receives the answer option a user picked.
 */
package app.ui.adapters;

import dumo.com.digitalbank.arena.model.QuestionBankResponse;

public interface OptionSelectListener {
    void onOptionSelected(QuestionBankResponse.Data.Question.Option option);
}
