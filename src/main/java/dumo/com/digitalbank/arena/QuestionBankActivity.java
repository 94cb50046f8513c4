package dumo.com.digitalbank.arena;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.lifecycle.Lifecycle;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import api.ApiProvider;
import app.api.ResponseHandler;
import app.dispatch.QuestionBankPresenter;
import app.dispatch.ResponseRouter;
import app.ui.adapters.ElapsedTimerTask;
import app.ui.adapters.MultiTypeAdapter;
import app.ui.adapters.OptionSelectAdapterListener;
import app.ui.adapters.QuestionBankClickListener;
import app.ui.adapters.QuestionBankClickListener2;
import app.ui.listeners.ClickDispatcher;
import app.ui2.UiHelper;
import dumo.com.digitalbank.R;
import dumo.com.digitalbank.arena.model.QuestionBankResponse;
import dumo.com.digitalbank.arena.model.SubmitQuestionResponseBean;
import dumo.com.digitalbank.helper.Controller;
import dumo.com.digitalbank.helper.DialogHelper;
import dumo.com.digitalbank.network.AutoDisposable;
import extensions.DisposableExtensions;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import ui.base.BaseActivity;

/**
 * Arena quiz: the questions of one challenge (extra "challengeId") one at a time, each with an optional image,
 * video or YouTube clip and its options; every answer is submitted with the time taken, the last one closes the match.
 */
public final class QuestionBankActivity extends BaseActivity implements QuestionBankPresenter {
    public static final int defaultValue = 0;
    public final AutoDisposable autoDisposable = new AutoDisposable();
    public final ResponseRouter responseRouter = new ResponseRouter(this);
    public final ArrayList<QuestionBankResponse.Data.Question> questions = new ArrayList<>();
    /** The same list as {@link #questions}, under the name the option listener uses. */
    public final ArrayList<QuestionBankResponse.Data.Question> questionList = questions;
    public final ArrayList<QuestionBankResponse.Data.Question.Option> options = new ArrayList<>();
    public MultiTypeAdapter optionAdapter;
    public String challengeId = "";
    public int currentQuestionIndex;
    public boolean hasMoreQuestions;
    public boolean isLoading;
    public boolean connected = true;
    public boolean isYoutubeMedia;
    public boolean isFullImageShown;
    public String mediaId = "";
    public String mediaUrl = "";
    public String lastAction = "";
    public Integer timeTaken = 0;
    public long elapsedSeconds;
    public long playbackPosition;
    public ExoPlayer exoPlayer;
    private Timer questionTimer;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_question_bank;
    }

    @Override
    public void setupViews() {
        autoDisposable.bindLifecycle(getLifecycle());
        String id = getIntent().getStringExtra("challengeId");
        challengeId = id == null ? "" : id;
        optionAdapter = new MultiTypeAdapter(options, 0);
        optionAdapter.selectListener = new OptionSelectAdapterListener(this);
        RecyclerView optionList = findViewById(R.id.recyclerViewQuestionOptions);
        optionList.setLayoutManager(new LinearLayoutManager(this));
        optionList.setAdapter(optionAdapter);
        findViewById(R.id.imageViewBack).setOnClickListener(new QuestionBankClickListener2(this, 1));
        findViewById(R.id.imageViewFullScreen).setOnClickListener(new QuestionBankClickListener2(this, 0));
        findViewById(R.id.imageViewYoutube).setOnClickListener(new QuestionBankClickListener(this, 0));
        findViewById(R.id.buttonComponent).setOnClickListener(new QuestionBankClickListener(this, 1));
        loadQuestions();
    }

    public void loadQuestions() {
        connected = Controller.getInstance().isNetworkAvailable();
        if (!connected) {
            showOffline();
            return;
        }
        lastAction = "getQuestions";
        showLoading();
        ResponseHandler<QuestionBankResponse> handler = new ResponseHandler<QuestionBankResponse>(responseRouter) {
            @Override
            public void onResponse(QuestionBankResponse response) {
                if (response != null) {
                    responseRouter.onResponse(272, response);
                }
            }
        };
        ApiProvider.restService.getChallengeQuestions(challengeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(handler);
        DisposableExtensions.addTo(handler, autoDisposable);
    }

    @Override
    public void onQuestionBank(QuestionBankResponse response) {
        if (!"success".equalsIgnoreCase(response.getStatus()) || response.getData().getQuestions().isEmpty()) {
            showErrorMessage(response.getMessage());
            return;
        }
        questions.clear();
        questions.addAll(response.getData().getQuestions());
        currentQuestionIndex = 0;
        showQuestion();
    }

    /** Shows the current question, its media and options, and restarts the answer timer. */
    public void showQuestion() {
        QuestionBankResponse.Data.Question question = questions.get(currentQuestionIndex);
        ((AppCompatTextView) findViewById(R.id.textViewQuestionNumber)).setText(
                String.format(Locale.getDefault(), "%d/%d", currentQuestionIndex + 1, questions.size()));
        ((AppCompatTextView) findViewById(R.id.textViewQuestionDetail)).setText(question.getTaskName());
        options.clear();
        for (QuestionBankResponse.Data.Question.Option option : question.getOptions()) {
            option.setSelected(false);
            options.add(option);
        }
        optionAdapter.notifyDataSetChanged();
        showMedia(question);
        startQuestionTimer();
    }

    private void showMedia(QuestionBankResponse.Data.Question question) {
        releasePlayer();
        AppCompatImageView image = findViewById(R.id.lessonImage);
        PlayerView playerView = findViewById(R.id.lessonPlayerView);
        View youtube = findViewById(R.id.imageViewYoutube);
        View fullScreen = findViewById(R.id.imageViewFullScreen);
        image.setVisibility(View.GONE);
        playerView.setVisibility(View.GONE);
        youtube.setVisibility(View.GONE);
        fullScreen.setVisibility(View.GONE);
        mediaId = question.getMediaId();
        isYoutubeMedia = question.getUrlType() == 2 && !UiHelper.INSTANCE.isEmptyValue(mediaId);
        String file = question.getAttachedFiles() == null ? null : question.getAttachedFiles().getOriginal();
        mediaUrl = UiHelper.INSTANCE.isEmptyValue(file) ? "" : question.getBaseUrl() + file;
        if (isYoutubeMedia) {
            youtube.setVisibility(View.VISIBLE);
        } else if (mediaUrl.isEmpty()) {
            return;
        } else if (mediaUrl.toLowerCase(Locale.getDefault()).matches(".*\\.(mp4|mp3)$")) {
            playbackPosition = 0L;
            playerView.setVisibility(View.VISIBLE);
            fullScreen.setVisibility(View.VISIBLE);
            preparePlayer();
            playerView.setPlayer(exoPlayer);
        } else {
            image.setVisibility(View.VISIBLE);
            UiHelper.INSTANCE.loadImageScaled(mediaUrl, image, ImageView.ScaleType.FIT_CENTER);
            image.setOnClickListener(new ClickDispatcher(this, mediaUrl, 2));
        }
    }

    /** Builds the player for the current question's video, if it has none yet. */
    public void preparePlayer() {
        if (exoPlayer == null && !mediaUrl.isEmpty()) {
            exoPlayer = UiHelper.INSTANCE.createExoPlayer(mediaUrl, this);
        }
    }

    public ExoPlayer getPlayer() {
        return exoPlayer;
    }

    /** The full-screen video was closed: continue inline from where it stopped. */
    public void onVideoDialogClosed() {
        if (exoPlayer != null) {
            PlayerView playerView = findViewById(R.id.lessonPlayerView);
            playerView.setPlayer(exoPlayer);
            exoPlayer.seekTo(playbackPosition);
        }
    }

    private void releasePlayer() {
        if (exoPlayer != null) {
            exoPlayer.release();
            exoPlayer = null;
        }
    }

    private void startQuestionTimer() {
        cancelQuestionTimer();
        elapsedSeconds = 0L;
        timeTaken = 0;
        final ElapsedTimerTask tick = new ElapsedTimerTask(this);
        questionTimer = new Timer();
        questionTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                tick.run();
                timeTaken = (int) elapsedSeconds;
            }
        }, 1000L, 1000L);
    }

    public void cancelQuestionTimer() {
        if (questionTimer != null) {
            questionTimer.cancel();
            questionTimer = null;
        }
    }

    @Override
    public void onSubmitQuestion(SubmitQuestionResponseBean response) {
        isLoading = false;
        if (!"success".equalsIgnoreCase(response.getStatus())) {
            showErrorMessage(response.getMessage());
            startQuestionTimer();
            return;
        }
        if (hasMoreQuestions) {
            currentQuestionIndex++;
            showQuestion();
            return;
        }
        Controller controller = Controller.getInstance();
        DialogHelper.instance.showSingleButtonPopup(this, 1, controller.getString(R.string.header_success),
                response.getMessage(), controller.getString(R.string.btn_continue),
                view -> finishAfterTransition(), view -> finishAfterTransition());
    }

    /** Both the activity's lifecycle start and the presenter's "request started" call. */
    @Override
    public void onStart() {
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            showLoading();
        } else {
            super.onStart();
        }
    }

    @Override
    public void showLoading() {
        ((ContentLoadingProgressBar) findViewById(R.id.progressView)).setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        ((ContentLoadingProgressBar) findViewById(R.id.progressView)).setVisibility(View.GONE);
    }

    @Override
    public void showError(String message) {
        isLoading = false;
        showErrorSnackbar(message, true);
    }

    @Override
    public void showErrorMessage(String message) {
        isLoading = false;
        showErrorSnackbar(message, true);
    }

    @Override
    public void onUnauthorized() {
        logout();
    }

    @Override
    public void showOffline() {
        isLoading = false;
        hideLoading();
        showNoInternetSnackbar();
    }

    @Override
    public View createErrorView() {
        return findViewById(R.id.root);
    }

    @Override
    public void onDestroy() {
        cancelQuestionTimer();
        releasePlayer();
        super.onDestroy();
    }
}
