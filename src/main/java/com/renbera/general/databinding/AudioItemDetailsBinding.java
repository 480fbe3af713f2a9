/*
 * Holds typed references to the audio detail layout: a seek bar, background and artwork images,
 * title and description, elapsed and duration texts, and a play/pause button. Both inflate
 * overloads end in bind. bind looks up eight ids under the root in a fixed order and constructs
 * the binding only when every one is found. The first missing id stops the search and is reported
 * in a NullPointerException. The root itself must be a LinearLayout.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbera.general.R;

public final class AudioItemDetailsBinding implements ViewBinding {
  /**
   * Private root, returned through getRoot with its concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar audioBarSeek;

  @NonNull
  public final ImageView audioDetailBackground;

  @NonNull
  public final TextView audioDetailDescription;

  @NonNull
  public final ImageView audioDetailImage;

  @NonNull
  public final TextView audioDetailTitle;

  @NonNull
  public final TextView audioDuration;

  @NonNull
  public final TextView audioElapsed;

  @NonNull
  public final ImageButton playPause;

  private AudioItemDetailsBinding(@NonNull LinearLayout rootView, @NonNull SeekBar audioBarSeek,
      @NonNull ImageView audioDetailBackground, @NonNull TextView audioDetailDescription,
      @NonNull ImageView audioDetailImage, @NonNull TextView audioDetailTitle,
      @NonNull TextView audioDuration, @NonNull TextView audioElapsed,
      @NonNull ImageButton playPause) {
    this.rootView = rootView;
    this.audioBarSeek = audioBarSeek;
    this.audioDetailBackground = audioDetailBackground;
    this.audioDetailDescription = audioDetailDescription;
    this.audioDetailImage = audioDetailImage;
    this.audioDetailTitle = audioDetailTitle;
    this.audioDuration = audioDuration;
    this.audioElapsed = audioElapsed;
    this.playPause = playPause;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioItemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation. Attaching, when requested, happens
    // before bind runs.
    View root = inflater.inflate(R.layout.audio_item_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioItemDetailsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block, and the throw after it reports the id that
    // was last tried.
    missingId: {
      // Lookup order decides which id is named when several are absent. If audio_duration and
      // play_pause are both missing, the message names audio_duration, because it is checked
      // first.
      id = R.id.audio_bar_seek;
      SeekBar audioBarSeek = ViewBindings.findChildViewById(rootView, id);
      if (audioBarSeek == null) {
        break missingId;
      }

      id = R.id.audio_detail_background;
      ImageView audioDetailBackground = ViewBindings.findChildViewById(rootView, id);
      if (audioDetailBackground == null) {
        break missingId;
      }

      id = R.id.audio_detail_description;
      TextView audioDetailDescription = ViewBindings.findChildViewById(rootView, id);
      if (audioDetailDescription == null) {
        break missingId;
      }

      id = R.id.audio_detail_image;
      ImageView audioDetailImage = ViewBindings.findChildViewById(rootView, id);
      if (audioDetailImage == null) {
        break missingId;
      }

      id = R.id.audio_detail_title;
      TextView audioDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (audioDetailTitle == null) {
        break missingId;
      }

      id = R.id.audio_duration;
      TextView audioDuration = ViewBindings.findChildViewById(rootView, id);
      if (audioDuration == null) {
        break missingId;
      }

      id = R.id.audio_elapsed;
      TextView audioElapsed = ViewBindings.findChildViewById(rootView, id);
      if (audioElapsed == null) {
        break missingId;
      }

      id = R.id.play_pause;
      // The play/pause control is typed as ImageButton, so the layout must declare that id on an
      // ImageButton or a subclass of it.
      ImageButton playPause = ViewBindings.findChildViewById(rootView, id);
      if (playPause == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout top view; another type fails with a
      // ClassCastException after all lookups have succeeded.
      return new AudioItemDetailsBinding((LinearLayout) rootView, audioBarSeek,
          audioDetailBackground, audioDetailDescription, audioDetailImage, audioDetailTitle,
          audioDuration, audioElapsed, playPause);
    }
    // id still holds the failed lookup's id, and it is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
