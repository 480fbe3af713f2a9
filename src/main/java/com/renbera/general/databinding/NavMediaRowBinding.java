/*
 * Binds the nav_media_row layout: a root RelativeLayout and five views under it, namely two
 * ImageViews, a FrameLayout and two TextViews. Either inflate method or a direct call to bind
 * produces an instance. bind checks each ID in turn and throws a NullPointerException naming the
 * first one missing.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbera.general.R;

public final class NavMediaRowBinding implements ViewBinding {
  /**
   * getRoot returns this typed as RelativeLayout, narrowing ViewBinding's View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView album;

  @NonNull
  public final FrameLayout albumFrame;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView nowPlaying;

  @NonNull
  public final ImageView playPause;

  private NavMediaRowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView album,
      @NonNull FrameLayout albumFrame, @NonNull TextView itemName, @NonNull TextView nowPlaying,
      @NonNull ImageView playPause) {
    this.rootView = rootView;
    this.album = album;
    this.albumFrame = albumFrame;
    this.itemName = itemName;
    this.nowPlaying = nowPlaying;
    this.playPause = playPause;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavMediaRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavMediaRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView rather than by the inflater, so passing true with a
    // null parent fails there with NullPointerException.
    View root = inflater.inflate(R.layout.nav_media_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavMediaRowBinding bind(@NonNull View rootView) {
    // id records the ID under test so the code after the block can report it.
    int id;
    missingId: {
      id = R.id.album;
      ImageView album = ViewBindings.findChildViewById(rootView, id);
      if (album == null) {
        break missingId;
      }

      // album_frame is checked after album; when both are absent, only album is reported.
      id = R.id.album_frame;
      FrameLayout albumFrame = ViewBindings.findChildViewById(rootView, id);
      if (albumFrame == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.now_playing;
      TextView nowPlaying = ViewBindings.findChildViewById(rootView, id);
      if (nowPlaying == null) {
        break missingId;
      }

      id = R.id.play_pause;
      ImageView playPause = ViewBindings.findChildViewById(rootView, id);
      if (playPause == null) {
        break missingId;
      }

      // Reached only after all five views are found. The cast fails with ClassCastException if the
      // root is not a RelativeLayout.
      return new NavMediaRowBinding((RelativeLayout) rootView, album, albumFrame, itemName,
          nowPlaying, playPause);
    }
    // For an absent play_pause, this yields com.renbera.general:id/play_pause for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
