/*
 * Builds one ExoPlayer and passes it, with a fixed list of four sample video URIs, to a
 * VideoPlaylistAdapter shown in a ViewPager2. A PageSelectedListener is registered so that page
 * changes reach this activity as PositionUpdater tasks. The activity also observes its own
 * lifecycle: pause events pause the player and destroy releases it.
 */
package dumo.com.digitalbank.sample;

import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.viewpager2.widget.ViewPager2;

import dumo.com.digitalbank.R;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.videoplaylist.VideoPlaylistAdapter;

public final class SampleActivity extends AppCompatActivity implements LifecycleObserver {

    public ExoPlayer player;
    public VideoPlaylistAdapter playlistAdapter;

    public SampleActivity() {
        // The view cache map is created but not kept.
        new LinkedHashMap<>();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroyEvent() {
        ExoPlayer exoPlayer = this.player;
        // The observer is added in onCreate only after player is built, so by the time this runs
        // the player is set unless it was reassigned elsewhere.
        if (exoPlayer == null) Intrinsics.throwUninitializedPropertyAccessException("player");
        exoPlayer.release();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_sample);
        player = new ExoPlayer.Builder(this).build();
        ViewPager2 pager = (ViewPager2) findViewById(R.id.viewPager);
        List<Uri> videoUrls = CollectionsKt.listOf(Uri.parse("http://commondatastorage.googleapis.com/gtv-videos-bucket/sample/BigBuckBunny.mp4"),
                Uri.parse("http://commondatastorage.googleapis.com/gtv-videos-bucket/sample/ElephantsDream.mp4"),
                Uri.parse("http://commondatastorage.googleapis.com/gtv-videos-bucket/sample/ForBiggerBlazes.mp4"),
                Uri.parse("http://commondatastorage.googleapis.com/gtv-videos-bucket/sample/WhatCarCanYouGetForAGrand.mp4"));
        // The adapter receives this activity's player, so the pause and release calls below act on
        // the same instance the adapter was given.
        VideoPlaylistAdapter videoPlaylistAdapter = new VideoPlaylistAdapter(this, videoUrls, player);
        this.playlistAdapter = videoPlaylistAdapter;
        pager.setAdapter(videoPlaylistAdapter);
        pager.registerOnPageChangeCallback(new PageSelectedListener(pager, this));
        // Registered last, after player exists, so the ON_PAUSE and ON_DESTROY handlers only run
        // once the player has been built.
        getLifecycle().addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public final void onPauseEvent() {
        ExoPlayer exoPlayer = this.player;
        if (exoPlayer == null) Intrinsics.throwUninitializedPropertyAccessException("player");
        exoPlayer.pause();
    }
}
