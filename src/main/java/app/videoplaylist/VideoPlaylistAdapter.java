/*
 * Lists video URIs and plays only the selected one, using one ExoPlayer shared by all rows.
 * selectedIndex starts at -1, so no row plays at first. PositionUpdater changes it and notifies
 * the old and new rows. Rebinding then attaches the player, loaded with that row's URI, to the
 * selected row's PlayerView and detaches it from every other row. Rows are inflated from
 * sample_item, and each holder keeps its PlayerView.
 */
package app.videoplaylist;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;

import dumo.com.digitalbank.R;

import java.util.Collections;
import java.util.List;

public final class VideoPlaylistAdapter extends RecyclerView.Adapter {
   public final Context context;
   /**
    * Cast from List<? extends Uri> without a check; the list is kept by reference and only read.
    */
   public final List<Uri> uris;
   public final ExoPlayer player;
   /**
    * -1 means nothing is selected, because no position can equal it.
    */
   public int selectedIndex;

   public VideoPlaylistAdapter(Context context, List<? extends Uri> uris, ExoPlayer player) {
      this.context = context;
      this.uris = (List<Uri>) uris;
      this.player = player;
      this.selectedIndex = -1;
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      View view = LayoutInflater.from(this.context).inflate(R.layout.sample_item, parent, false);
      Intrinsics.checkNotNullExpressionValue(view, "view");
      return this.new VideoViewHolder(view);
   }

   // Only the selected item gets the player; all others are detached from it
   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      VideoViewHolder videoHolder = (VideoViewHolder) holder;
      Intrinsics.checkNotNullParameter(videoHolder, "holder");
      Uri uri = this.uris.get(position);
      int selected = this.selectedIndex;
      boolean stateOk = true;
      int isSelected = position == selected ? 1 : 0;
      Intrinsics.checkNotNullParameter(uri, "videoUri");
      PlayerView playerView;
      ExoPlayer shownPlayer;
      if (isSelected != 0) {
         Player mediaPlayer = this.player;
         // setMediaItem replaces whatever the shared player held. Any rebind of the selected row
         // therefore reloads its URI and starts it again from the default position.
         mediaPlayer.setMediaItem(MediaItem.fromUri(uri));
         this.player.prepare();
         this.player.play();
         playerView = videoHolder.playerView;
         shownPlayer = this.player;
      } else {
         playerView = videoHolder.playerView;
         // Null detaches the view from the shared player, so a non-selected or recycled row stops
         // showing it.
         shownPlayer = null;
      }

      playerView.setPlayer(shownPlayer);
   }

   @Override
   public int getItemCount() {
      return this.uris.size();
   }

   /**
    * Inner class, created with this.new; the player_view id must exist in sample_item or the null
    * check throws.
    */
   public final class VideoViewHolder extends RecyclerView.ViewHolder {
      public final PlayerView playerView;

      public VideoViewHolder(View itemView) {
         super(itemView);
         View view = itemView.findViewById(R.id.player_view);
         Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.player_view)");
         this.playerView = (PlayerView) view;
      }
   }
}
