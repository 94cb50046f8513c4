package app.dispatch;

import dumo.com.digitalbank.arena.model.QuestionBankResponse;
import dumo.com.digitalbank.arena.model.SubmitQuestionResponseBean;

/** View of the question bank (arena match) screen, called back by ResponseRouter. */
public interface QuestionBankPresenter {
    void onStart();

    void showLoading();

    void hideLoading();

    void onQuestionBank(QuestionBankResponse response);

    void onSubmitQuestion(SubmitQuestionResponseBean response);

    void showError(String message);

    void showErrorMessage(String message);

    void onUnauthorized();

    void showOffline();
}
