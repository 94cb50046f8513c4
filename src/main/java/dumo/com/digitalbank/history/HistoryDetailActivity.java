/*
 * Shows the details of one history transaction. setupViews reads a JSON transaction and a display
 * type from the intent extras, hides every detail row, shows rows again by type, and asks the
 * ResponseRouter to fetch the detail when connected. The router reports back through the
 * DetailView callbacks, and onResponse fills in date, time, description, points and the fields for
 * that type. displayType is written in setupViews and read again in onResponse, so that setupViews
 * must run before the response arrives. Views are reached through findViewCached, which fills
 * viewCache lazily.
 */
package dumo.com.digitalbank.history;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import app.dispatch.ResponseRouter;
import app.ui2.UiHelper;
import app.views.DetailView;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.beans.ChildTransactionModel;
import dumo.com.digitalbank.helper.Controller;
import dumo.com.digitalbank.history.models.HistoryDetailResponse;
import dumo.com.digitalbank.network.AutoDisposable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import ui.base.BaseActivity;

@SuppressWarnings("all")
public final class HistoryDetailActivity extends BaseActivity implements DetailView {

    @SuppressWarnings("PMD.FieldNamingConventions")
    public static final int DEFAULT_CODE = 0;
    /**
     * Maps view ids to views found so far; LinkedHashMap keeps insertion order.
     */
    public Map<Integer, View> viewCache;

    /**
     * Built with this activity as its view, so results come back to the callbacks below.
     */
    public ResponseRouter presenter = new ResponseRouter(this);
    public AutoDisposable autoDisposable = new AutoDisposable();
    /**
     * Starts empty, so the switch matches no case until the intent extra is read.
     */
    public String displayType = "";

    public HistoryDetailActivity() {
        this.viewCache = new LinkedHashMap();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_history_detail;
    }

    @Override
    public void setupViews() {
        // Ties the disposable to this activity's lifecycle before the request below is started
        // with it.
        autoDisposable.bindLifecycle(this.getLifecycle());

        int padding = getResources().getDimensionPixelOffset(R.dimen._8sdp);
        ((AppCompatImageView) findViewCached(R.id.imageViewGoBack)).setImageDrawable(ContextCompat.getDrawable(Controller.getInstance(), R.drawable.ic_go_back));
        findViewCached(R.id.imageViewGoBack).setPadding(padding, padding, padding, padding);

        AppCompatTextView textViewPageTitle = (AppCompatTextView) findViewCached(R.id.textViewPageTitle);
        String title = Controller.getInstance().context.getResources().getString(R.string.nav_history);
        textViewPageTitle.setText(title);

        // The back arrow closes the screen with its exit transition.
        findViewCached(R.id.imageViewGoBack).setOnClickListener((v) -> {
            finishAfterTransition();
        });

        // Hides all seven rows first so the switch alone decides which appear; a displayType other
        // than "1" or "2" leaves every row hidden.
        findViewCached(R.id.layoutCategoryName).setVisibility(View.GONE);
        findViewCached(R.id.layoutTask).setVisibility(View.GONE);
        findViewCached(R.id.layoutDescription).setVisibility(View.GONE);
        findViewCached(R.id.layoutAnswer).setVisibility(View.GONE);
        findViewCached(R.id.layoutPoints).setVisibility(View.GONE);
        findViewCached(R.id.layoutXPPoints).setVisibility(View.GONE);
        findViewCached(R.id.layoutDateTime).setVisibility(View.GONE);

        String historyDetailJson = UiHelper.INSTANCE.getIntentExtra(this, "historyDetail");
        displayType = UiHelper.INSTANCE.getIntentExtra(this, "displayType");

        switch (displayType) {
            // Type "1" shows category, task, description and answer, then falls into type "2" and
            // adds points, XP points and date-time; description is set visible twice with no other
            // effect.
            case "1":
                findViewCached(R.id.layoutCategoryName).setVisibility(View.VISIBLE);
                findViewCached(R.id.layoutTask).setVisibility(View.VISIBLE);
                findViewCached(R.id.layoutDescription).setVisibility(View.VISIBLE);
                findViewCached(R.id.layoutAnswer).setVisibility(View.VISIBLE);
                // falls through: type 1 also shows the rows of type 2
            case "2":
                findViewCached(R.id.layoutDescription).setVisibility(View.VISIBLE);
                findViewCached(R.id.layoutPoints).setVisibility(View.VISIBLE);
                findViewCached(R.id.layoutXPPoints).setVisibility(View.VISIBLE);
                findViewCached(R.id.layoutDateTime).setVisibility(View.VISIBLE);
                break;
        }

        // With no transaction JSON there is nothing to show, so the screen closes at once.
        if (UiHelper.INSTANCE.isEmptyValue(historyDetailJson)) {
            finishAfterTransition();
        } else {
            ChildTransactionModel historyDetail = UiHelper.INSTANCE.fromJson(historyDetailJson, ChildTransactionModel.class);
            // The connected flag is read from the base class; when it is false no request is sent
            // and the rows keep their layout defaults.
            if (connected) {
                presenter.getHistoryDetail(autoDisposable, String.valueOf(historyDetail.getTransactionId()));
            }
        }
    }

    /**
     * A hit returns the cached view; a miss calls findViewById and stores only a non-null result,
     * so an id that is not found is looked up again on each call.
     */
    public View findViewCached(int index) {
        View findViewById = this.viewCache.get(index);
        if (findViewById == null) {
            View view = findViewById(index);
            if (view != null) {
                this.viewCache.put(Integer.valueOf(index), view);
                findViewById = view;
            } else {
                findViewById = null;
            }
        }
        return findViewById;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public View createErrorView() {
        // The root view hosts error snackbars and is expected to be a CoordinatorLayout.
        return (CoordinatorLayout) findViewCached(R.id.root);
    }

    /**
     * A retry only shows the no-internet snackbar; it does not send the request again.
     */
    @Override
    public void onRetry() {
        showNoInternetSnackbar();
    }

    @Override
    public void onUnauthorized() {
        logout();
    }

    @Override
    public void onError(String str) {
        showErrorSnackbar(str, true);
    }

    @Override
    public void onFailure(String str) {
        showErrorSnackbar(str, true);
    }

    @Override
    public void onResponse(HistoryDetailResponse response) {
        // Status is lowercased before comparing, so "SUCCESS" or "Success" also passes; any other
        // status is ignored without feedback.
        if (!response.getStatus().toLowerCase().equals("success")) {
            return;
        }
        // Only the first element of the data list is shown; a null or empty list leaves every
        // field unchanged.
        if (!(response.getData() == null || response.getData().isEmpty())) {
            HistoryDetailResponse.Data data = response.getData().get(0);
            if (!UiHelper.INSTANCE.isEmptyValue(data.getCreatedAt())) {
                // createdAt is parsed with the full date-time pattern, then split into a date-only
                // and an hours-and-minutes string for two separate text views.
                @SuppressLint("SimpleDateFormat") SimpleDateFormat inFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                Date date;
                try {
                    date = inFormat.parse(data.getCreatedAt());
                } catch (ParseException exception) {
                    // A malformed createdAt is rethrown unchecked, so the ParseException leaves
                    // onResponse instead of being handled here.
                    throw sneakyThrow(exception);
                }
                if (date != null) {
                    @SuppressLint("SimpleDateFormat") SimpleDateFormat outFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                    ((AppCompatTextView) findViewCached(R.id.textViewDate)).setText(outFormat.format(date));
                    @SuppressLint("SimpleDateFormat") SimpleDateFormat time = new SimpleDateFormat("HH:mm", Locale.getDefault());
                    ((AppCompatTextView) findViewCached(R.id.textViewTime)).setText(time.format(date));
                }
            }
            ((AppCompatTextView) findViewCached(R.id.textViewDescription)).setText(UiHelper.INSTANCE.isEmptyValue(data.getRemarks()) ? UiHelper.INSTANCE.getString(R.string.n_a) : data.getRemarks());
            AppCompatTextView textViewPoints = (AppCompatTextView) findViewCached(R.id.textViewPoints);
            String noValue = "-";
            // Points show only when above zero: 15 gives word_points formatted with "15", while 0
            // or a negative value gives "-"; XP points follow the same rule.
            textViewPoints.setText(data.getTransactionPoints() > DEFAULT_CODE ? UiHelper.INSTANCE.getAppResources().getString(R.string.word_points, String.valueOf(data.getTransactionPoints())) : noValue);
            ((AppCompatTextView) findViewCached(R.id.textViewXPPoints)).setText(data.getXpPoints() > DEFAULT_CODE ? UiHelper.INSTANCE.getAppResources().getString(R.string.lbl_xp_points, String.valueOf(data.getXpPoints())) : noValue);
            if (displayType.equals("1")) {
                // Transactions of type 1 get the task icon; any other type gets the brand
                // drawable.
                if (data.getType() == 1) {
                    ((AppCompatImageView) findViewCached(R.id.imageViewProductImage)).setImageDrawable(UiHelper.INSTANCE.getDrawable(R.drawable.ic_task));
                } else {
                    ((AppCompatImageView) findViewCached(R.id.imageViewProductImage)).setImageDrawable(UiHelper.INSTANCE.getDrawable(R.drawable.dumo_d));
                }
                ((AppCompatTextView) findViewCached(R.id.textViewCategoryName)).setText(UiHelper.INSTANCE.isEmptyValue(data.getCategoryName()) ? UiHelper.INSTANCE.getString(R.string.n_a) : data.getCategoryName());
                ((AppCompatTextView) findViewCached(R.id.textViewTask)).setText(UiHelper.INSTANCE.isEmptyValue(data.getTaskName()) ? UiHelper.INSTANCE.getString(R.string.n_a) : data.getTaskName());
                // Only the first correct answer is shown; a null or empty list leaves the answer
                // text as it was.
                if (!(data.getCorrectAnswer() == null || data.getCorrectAnswer().isEmpty())) {
                    String answer = data.getCorrectAnswer().get(DEFAULT_CODE);
                    AppCompatTextView textViewAnswer = (AppCompatTextView) findViewCached(R.id.textViewAnswer);
                    // Takes the first answer again from the list, the same element as answer, with
                    // a cast to String.
                    String answerText = UiHelper.INSTANCE.isEmptyValue(answer) ? UiHelper.INSTANCE.getString(R.string.n_a) : (String) data.getCorrectAnswer().get(DEFAULT_CODE);
                    textViewAnswer.setText(answerText);
                }
            } else if (displayType.equals("2")) {
                // For type "2" the product image name is added to a fixed base path and loaded
                // with rounding 100, using the view's current height and width.
                if (!UiHelper.INSTANCE.isEmptyValue(data.getProductImages().getOriginal())) {
                    String imageBaseUrl = "https://media.example/storage/app/products/";
                    String imageName = data.getProductImages().getOriginal();
                    String imageUri = imageBaseUrl + imageName;
                    UiHelper.INSTANCE.loadRoundedImage(imageUri, (AppCompatImageView) findViewCached(R.id.imageViewProductImage), 100, findViewCached(R.id.imageViewProductImage).getHeight(), findViewCached(R.id.imageViewProductImage).getWidth());
                } else {
                    ((AppCompatImageView) findViewCached(R.id.imageViewProductImage)).setImageDrawable(UiHelper.INSTANCE.getDrawable(R.drawable.dumo_placeholder));
                }
                AppCompatTextView textViewPoints2 = (AppCompatTextView) findViewCached(R.id.textViewPoints);
                String noPoints = "-";
                // Applies the same points rule as above and sets the same text again.
                textViewPoints2.setText(data.getTransactionPoints() > DEFAULT_CODE ? UiHelper.INSTANCE.getAppResources().getString(R.string.word_points, String.valueOf(data.getTransactionPoints())) : noPoints);
            }
        }
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is unchecked and erased, so the original exception is thrown unchanged;
        // the RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) throwable;
    }
}
