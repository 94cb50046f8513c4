package app.videoplaylist;

import aj.b0_2;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import b1.c0_2;
import b1.u_2;
import b1.w_2;

import dumo.com.digitalbank.R;

import java.util.Collections;
import java.util.List;

import z8.h0_2;
import z8.t_2;

public final class VideoPlaylistAdapter extends RecyclerView.Adapter {
   public final Context context;
   public final List<Uri> uris;
   public final ExoPlayer player;
   public int selectedIndex;

   public VideoPlaylistAdapter(Context context, List<? extends Uri> uris, ExoPlayer player) {
      this.context = context;
      this.uris = (List<Uri>) uris;
      this.player = player;
      this.selectedIndex = -1;
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      b0_2.i(parent, "parent");
      View view = LayoutInflater.from(this.context).inflate(R.layout.sample_item, parent, false);
      b0_2.h(view, "view");
      return this.new VideoViewHolder(view);
   }

   // Only the selected item gets the player; all others are detached from it
   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      VideoViewHolder videoHolder = (VideoViewHolder) holder;
      b0_2.i(videoHolder, "holder");
      Uri uri = this.uris.get(position);
      int selected = this.selectedIndex;
      boolean stateOk = true;
      int isSelected = position == selected ? 1 : 0;
      b0_2.i(uri, "videoUri");
      PlayerView playerView;
      ExoPlayer shownPlayer;
      if (isSelected != 0) {
         c0_2 mediaPlayer = this.player;
         int ignored = u_2.g;
         u_2.d_2.a_2 propertiesBuilder = new u_2.d_2.a_2();
         u_2.f_2.a_2 configBuilder = new u_2.f_2.a_2(null);
         List emptyList = Collections.emptyList();
         t_2<Object> emptyImmutableList = h0_2.o;
         u_2.g_2.a_2 settingsBuilder = new u_2.g_2.a_2();
         u_2.i_2 requestInfo = u_2.i_2.a;
         e1.a_2.e(configBuilder.b != null && configBuilder.a == null ? false : stateOk);
         u_2.h_2 localConfig;
         localConfig = new u_2.h_2(uri, null, configBuilder.a != null ? new u_2.f_2(configBuilder, null) : null, null, emptyList, null, emptyImmutableList, null,
               -9223372036854775807L, null);
         mediaPlayer.p(new u_2("", new u_2.e_2(propertiesBuilder, null), localConfig, settingsBuilder.a(), w_2.H, requestInfo, null));
         this.player.j();
         this.player.g();
         playerView = videoHolder.playerView;
         shownPlayer = this.player;
      } else {
         playerView = videoHolder.playerView;
         shownPlayer = null;
      }

      playerView.setPlayer(shownPlayer);
   }

   @Override
   public int getItemCount() {
      return this.uris.size();
   }

   public final class VideoViewHolder extends RecyclerView.ViewHolder {
      public final PlayerView playerView;

      public VideoViewHolder(View itemView) {
         super(itemView);
         View view = itemView.findViewById(R.id.player_view);
         b0_2.h(view, "itemView.findViewById(R.id.player_view)");
         this.playerView = (PlayerView) view;
      }
   }
}
