package dumo.com.digitalbank.taskdetail;

import android.view.View;

import androidx.annotation.NonNull;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import dumo.com.digitalbank.R;
import ui.base.BaseActivity;

/** Full-screen player for a task's or lesson's YouTube video; the video id comes in the "youtubeId" extra. */
public final class YoutubePlayerActivity extends BaseActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_youtube_player;
    }

    @Override
    public void setupViews() {
        final String videoId = getIntent().getStringExtra("youtubeId");
        YouTubePlayerView playerView = findViewById(R.id.youtube_player_view);
        getLifecycle().addObserver(playerView);
        playerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(@NonNull YouTubePlayer youTubePlayer) {
                if (videoId != null && !videoId.isEmpty()) {
                    youTubePlayer.loadVideo(videoId, 0f);
                }
            }
        });
        findViewById(R.id.imageViewBack).setOnClickListener(view -> finishAfterTransition());
    }

    @Override
    public View createErrorView() {
        return findViewById(R.id.root);
    }
}
