/*
 * Binds the interactive video screen's layout. inflate builds the view tree from
 * R.layout.fragment_interactive_video, and bind finds its four required children: a RecyclerView,
 * a ProgressBar, a WebView and a ViewPager2. The private constructor then stores them with the
 * ConstraintLayout root. bind throws if any child is absent, so a returned object always has all
 * four fields set.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.renbera.general.R;

public final class FragmentInteractiveVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView chipsRecyclerview;

  @NonNull
  public final ProgressBar loadingIcon;

  @NonNull
  public final WebView videoWebview;

  @NonNull
  public final ViewPager2 webviewPager;

  private FragmentInteractiveVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView chipsRecyclerview, @NonNull ProgressBar loadingIcon,
      @NonNull WebView videoWebview, @NonNull ViewPager2 webviewPager) {
    this.rootView = rootView;
    this.chipsRecyclerview = chipsRecyclerview;
    this.loadingIcon = loadingIcon;
    this.videoWebview = videoWebview;
    this.webviewPager = webviewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInteractiveVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, so the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInteractiveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false keeps inflate returning the new root while still building its
    // layout params for parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_interactive_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInteractiveVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Order only decides which id is reported. If both loading_icon and video_webview are missing,
    // the message names loading_icon, because it is checked first and the block is left at once.
    missingId: {
      id = R.id.chips_recyclerview;
      RecyclerView chipsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (chipsRecyclerview == null) {
        break missingId;
      }

      id = R.id.loading_icon;
      ProgressBar loadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (loadingIcon == null) {
        break missingId;
      }

      id = R.id.video_webview;
      WebView videoWebview = ViewBindings.findChildViewById(rootView, id);
      if (videoWebview == null) {
        break missingId;
      }

      id = R.id.webview_pager;
      ViewPager2 webviewPager = ViewBindings.findChildViewById(rootView, id);
      if (webviewPager == null) {
        break missingId;
      }

      // Only a ConstraintLayout root survives this cast; the children passed are the ones found
      // above.
      return new FragmentInteractiveVideoBinding((ConstraintLayout) rootView, chipsRecyclerview,
          loadingIcon, videoWebview, webviewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
