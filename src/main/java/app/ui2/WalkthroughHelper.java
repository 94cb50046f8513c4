package app.ui2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/** The dashboard's walkthrough popup: one short video per page. */
public final class WalkthroughHelper {

    public interface Factory {
        WalkthroughPagerAdapter create(Context context, ArrayList<String> videoUrls);
    }

    public static final Factory FACTORY = WalkthroughPagerAdapter::new;

    /** Pages playing the walkthrough videos; release() frees every player when the popup closes. */
    public static final class WalkthroughPagerAdapter extends PagerAdapter {
        public final Context context;
        public final ArrayList<String> videoUrls;
        private final Map<Integer, ExoPlayer> players = new HashMap<>();

        public WalkthroughPagerAdapter(Context context, ArrayList<String> videoUrls) {
            this.context = context;
            this.videoUrls = videoUrls;
        }

        @Override
        public int getCount() {
            return videoUrls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            PlayerView playerView = new PlayerView(context);
            ExoPlayer player = UiHelper.INSTANCE.createExoPlayer(videoUrls.get(position), context);
            if (player != null) {
                playerView.setPlayer(player);
                players.put(position, player);
            }
            container.addView(playerView);
            return playerView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ExoPlayer player = players.remove(position);
            if (player != null) {
                player.release();
            }
            container.removeView((View) object);
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            super.setPrimaryItem(container, position, object);
            // only the page in view plays
            for (Map.Entry<Integer, ExoPlayer> entry : players.entrySet()) {
                entry.getValue().setPlayWhenReady(entry.getKey() == position);
            }
        }

        public void release() {
            for (ExoPlayer player : players.values()) {
                player.release();
            }
            players.clear();
        }
    }
}
