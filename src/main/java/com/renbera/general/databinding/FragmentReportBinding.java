/*
 * Wraps an inflated fragment_report tree whose root is a ScrollView, exposing two EditTexts, a
 * TextView and a Button as final fields. Inflation never attaches first; the root then goes to
 * bind. bind checks the four ids in a fixed order and throws on the first absent one, so no
 * half-filled binding is ever returned.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbera.general.R;

/**
 * Holds the views of fragment_report that carry an id; every field is non-null once bind returns,
 * because bind throws rather than build a partial binding.
 */
public final class FragmentReportBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText emailEditText;

  @NonNull
  public final TextView issueLabel;

  @NonNull
  public final EditText issueTextArea;

  @NonNull
  public final Button sendButton;

  private FragmentReportBinding(@NonNull ScrollView rootView, @NonNull EditText emailEditText, @NonNull TextView issueLabel, @NonNull EditText issueTextArea, @NonNull Button sendButton) {
    this.rootView = rootView;
    this.emailEditText = emailEditText;
    this.issueLabel = issueLabel;
    this.issueTextArea = issueTextArea;
    this.sendButton = sendButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the view handed to bind, which on the inflate paths is the layout root itself.
    return rootView;
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent to inflate would make it return parent rather than the layout root,
    // so attaching is done by addView afterwards.
    View root = inflater.inflate(R.layout.fragment_report, parent, false);
    // attachToParent true needs a non-null parent; a null one throws NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView and throws NullPointerException naming the first
   * id not found.
   */
  @NonNull
  public static FragmentReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If email_edit_text and send_button are both missing, the message names email_edit_text,
      // the first one checked.
      id = R.id.email_edit_text;
      EditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.issue_label;
      TextView issueLabel = ViewBindings.findChildViewById(rootView, id);
      if (issueLabel == null) {
        break missingId;
      }

      id = R.id.issue_text_area;
      EditText issueTextArea = ViewBindings.findChildViewById(rootView, id);
      if (issueTextArea == null) {
        break missingId;
      }

      id = R.id.send_button;
      Button sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a ScrollView, even after all four lookups
      // succeed.
      return new FragmentReportBinding((ScrollView) rootView, emailEditText, issueLabel, issueTextArea, sendButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
