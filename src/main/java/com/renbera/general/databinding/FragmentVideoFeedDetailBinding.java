/*
 * Gives typed access to the fragment_video_feed_detail layout, whose RelativeLayout root holds
 * separate video and non-video areas, a VideoEnabledWebView, title, subtitle and description text
 * views, a share control and a loading view. inflate produces a detached root, attaches it when
 * asked, and delegates to bind. bind requires all ten children: it checks them one at a time in a
 * fixed order and stops at the first missing ID, throwing with that ID's resource name. As a
 * result, every binding object it returns holds ten non-null references.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbera.general.R;
import com.renbera.modules.interactivevideo.customview.VideoEnabledWebView;

public final class FragmentVideoFeedDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout nonVideoLayout;

  @NonNull
  public final RelativeLayout titleSubtitleContainer;

  @NonNull
  public final RelativeLayout videoDisplayDescriptionContainer;

  @NonNull
  public final TextView videoDisplayItemDescription;

  @NonNull
  public final TextView videoDisplayItemSubtitle;

  @NonNull
  public final TextView videoDisplayItemTitle;

  @NonNull
  public final LinearLayout videoDisplayShareVideo;

  @NonNull
  public final RelativeLayout videoLayout;

  /**
   * Typed as plain View, so only View methods such as visibility changes are available on it
   * without a cast.
   */
  @NonNull
  public final View videoLoading;

  /**
   * The local in bind is declared with this VideoEnabledWebView type, so a view of another class
   * at R.id.webView fails with ClassCastException during bind rather than later.
   */
  @NonNull
  public final VideoEnabledWebView webView;

  private FragmentVideoFeedDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout nonVideoLayout, @NonNull RelativeLayout titleSubtitleContainer,
      @NonNull RelativeLayout videoDisplayDescriptionContainer,
      @NonNull TextView videoDisplayItemDescription, @NonNull TextView videoDisplayItemSubtitle,
      @NonNull TextView videoDisplayItemTitle, @NonNull LinearLayout videoDisplayShareVideo,
      @NonNull RelativeLayout videoLayout, @NonNull View videoLoading,
      @NonNull VideoEnabledWebView webView) {
    this.rootView = rootView;
    this.nonVideoLayout = nonVideoLayout;
    this.titleSubtitleContainer = titleSubtitleContainer;
    this.videoDisplayDescriptionContainer = videoDisplayDescriptionContainer;
    this.videoDisplayItemDescription = videoDisplayItemDescription;
    this.videoDisplayItemSubtitle = videoDisplayItemSubtitle;
    this.videoDisplayItemTitle = videoDisplayItemTitle;
    this.videoDisplayShareVideo = videoDisplayShareVideo;
    this.videoLayout = videoLayout;
    this.videoLoading = videoLoading;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoFeedDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoFeedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent may be null and, if given, only supplies layout
    // parameters; with true it must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_video_feed_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoFeedDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; for example, if both videoLayout and webView are missing, id
    // stops at R.id.videoLayout and the message names it, while the later one is never checked.
    missingId: {
      id = R.id.nonVideoLayout;
      RelativeLayout nonVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (nonVideoLayout == null) {
        break missingId;
      }

      id = R.id.title_subtitle_container;
      RelativeLayout titleSubtitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleSubtitleContainer == null) {
        break missingId;
      }

      id = R.id.video_display_description_container;
      RelativeLayout videoDisplayDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoDisplayDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.video_display_item_description;
      TextView videoDisplayItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (videoDisplayItemDescription == null) {
        break missingId;
      }

      id = R.id.video_display_item_subtitle;
      TextView videoDisplayItemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (videoDisplayItemSubtitle == null) {
        break missingId;
      }

      id = R.id.video_display_item_title;
      TextView videoDisplayItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoDisplayItemTitle == null) {
        break missingId;
      }

      id = R.id.video_display_share_video;
      LinearLayout videoDisplayShareVideo = ViewBindings.findChildViewById(rootView, id);
      if (videoDisplayShareVideo == null) {
        break missingId;
      }

      id = R.id.videoLayout;
      RelativeLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.videoLoading;
      View videoLoading = ViewBindings.findChildViewById(rootView, id);
      if (videoLoading == null) {
        break missingId;
      }

      id = R.id.webView;
      VideoEnabledWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, the type getRoot returns; a layout whose root is
      // another class fails here.
      return new FragmentVideoFeedDetailBinding((RelativeLayout) rootView, nonVideoLayout,
          titleSubtitleContainer, videoDisplayDescriptionContainer, videoDisplayItemDescription,
          videoDisplayItemSubtitle, videoDisplayItemTitle, videoDisplayShareVideo, videoLayout,
          videoLoading, webView);
    }
    // Reached only through a break, with id holding the failed lookup's ID; the thrown
    // NullPointerException carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
