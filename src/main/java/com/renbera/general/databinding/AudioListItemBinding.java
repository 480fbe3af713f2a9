/*
 * Binds one audio list row: artwork, date and title texts, a now-playing view and a nested arrow
 * binding. bind finds each child by id in order and throws on the first missing one. It reuses the
 * root RelativeLayout itself as the row background. For the arrow, the view found by its include
 * id is handed to ListViewArrowImageviewBinding.bind, which produces a nested binding stored as a
 * field.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbera.general.R;

public final class AudioListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView audioArtwork;

  @NonNull
  public final TextView audioListItemDate;

  @NonNull
  public final TextView audioListItemTitle;

  /**
   * Refers to the same RelativeLayout as rootView, because the row's background is the root
   * itself.
   */
  @NonNull
  public final RelativeLayout audioListRowBackground;

  /**
   * Typed as a plain View, so any view class declared with this id satisfies the lookup.
   */
  @NonNull
  public final View audioNowPlaying;

  /**
   * A nested binding rather than a raw view, giving typed access to the arrow layout's own
   * children.
   */
  @NonNull
  public final ListViewArrowImageviewBinding listViewArrowImageviewRef;

  private AudioListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView audioArtwork,
      @NonNull TextView audioListItemDate, @NonNull TextView audioListItemTitle,
      @NonNull RelativeLayout audioListRowBackground, @NonNull View audioNowPlaying,
      @NonNull ListViewArrowImageviewBinding listViewArrowImageviewRef) {
    this.rootView = rootView;
    this.audioArtwork = audioArtwork;
    this.audioListItemDate = audioListItemDate;
    this.audioListItemTitle = audioListItemTitle;
    this.audioListRowBackground = audioListRowBackground;
    this.audioNowPlaying = audioNowPlaying;
    this.listViewArrowImageviewRef = listViewArrowImageviewRef;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done by hand when attachToParent is set.
    View root = inflater.inflate(R.layout.audio_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioListItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id set to the id just tried.
    missingId: {
      id = R.id.audio_artwork;
      ImageView audioArtwork = ViewBindings.findChildViewById(rootView, id);
      if (audioArtwork == null) {
        break missingId;
      }

      id = R.id.audio_list_item_date;
      TextView audioListItemDate = ViewBindings.findChildViewById(rootView, id);
      if (audioListItemDate == null) {
        break missingId;
      }

      id = R.id.audio_list_item_title;
      TextView audioListItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (audioListItemTitle == null) {
        break missingId;
      }

      // No lookup is done here: the root serves as the background, so this step cannot fail and
      // leaves id unchanged.
      RelativeLayout audioListRowBackground = (RelativeLayout) rootView;

      id = R.id.audio_now_playing;
      View audioNowPlaying = ViewBindings.findChildViewById(rootView, id);
      if (audioNowPlaying == null) {
        break missingId;
      }

      id = R.id.list_view_arrow_imageview_ref;
      // The include id locates the nested layout's top view, and the nested binding is then built
      // from that view by its own bind.
      View listViewArrowImageviewRef = ViewBindings.findChildViewById(rootView, id);
      if (listViewArrowImageviewRef == null) {
        break missingId;
      }
      ListViewArrowImageviewBinding binding_listViewArrowImageviewRef = ListViewArrowImageviewBinding.bind(listViewArrowImageviewRef);

      // The root cast requires a RelativeLayout top view; another type fails with a
      // ClassCastException.
      return new AudioListItemBinding((RelativeLayout) rootView, audioArtwork, audioListItemDate,
          audioListItemTitle, audioListRowBackground, audioNowPlaying, binding_listViewArrowImageviewRef);
    }
    // id still holds the id that failed, and it is reported by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
