/*
 * Gives typed access to the chat screen's views. Both inflate overloads build the
 * chat_activity_fragment layout and then call bind. bind looks up eight views by id under the root
 * and either returns a binding whose public fields are all non-null or throws, so a caller never
 * gets a partly filled binding. getRoot returns the same ConstraintLayout the views were found
 * under.
 */
package com.renbera.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renbera.general.R;

public final class ChatActivityFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chatIcon;

  @NonNull
  public final ConstraintLayout chatInputArea;

  @NonNull
  public final SwipeRefreshLayout chatRefreshLayout;

  @NonNull
  public final TextView chatSendButton;

  @NonNull
  public final RecyclerView chatTable;

  @NonNull
  public final EditText chatTextInput;

  @NonNull
  public final ConstraintLayout emptyChatLayout;

  @NonNull
  public final ImageView newMessagesButton;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup has found its view.
   */
  private ChatActivityFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chatIcon, @NonNull ConstraintLayout chatInputArea,
      @NonNull SwipeRefreshLayout chatRefreshLayout, @NonNull TextView chatSendButton,
      @NonNull RecyclerView chatTable, @NonNull EditText chatTextInput,
      @NonNull ConstraintLayout emptyChatLayout, @NonNull ImageView newMessagesButton) {
    this.rootView = rootView;
    this.chatIcon = chatIcon;
    this.chatInputArea = chatInputArea;
    this.chatRefreshLayout = chatRefreshLayout;
    this.chatSendButton = chatSendButton;
    this.chatTable = chatTable;
    this.chatTextInput = chatTextInput;
    this.emptyChatLayout = emptyChatLayout;
    this.newMessagesButton = newMessagesButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatActivityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a parent and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatActivityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach false, and the parent is used only to create the
    // root's layout params; attaching happens by hand just below. When attachToParent is true the
    // parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.chat_activity_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatActivityFragmentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block to the throw below. The return inside is
    // reached only when all eight views were found.
    missingId: {
      id = R.id.chat_icon;
      // The lookups run in a fixed order and stop at the first miss, so if several views are
      // absent only the first one in this order is reported.
      ImageView chatIcon = ViewBindings.findChildViewById(rootView, id);
      if (chatIcon == null) {
        break missingId;
      }

      id = R.id.chat_input_area;
      ConstraintLayout chatInputArea = ViewBindings.findChildViewById(rootView, id);
      if (chatInputArea == null) {
        break missingId;
      }

      id = R.id.chat_refresh_layout;
      SwipeRefreshLayout chatRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatRefreshLayout == null) {
        break missingId;
      }

      id = R.id.chat_send_button;
      TextView chatSendButton = ViewBindings.findChildViewById(rootView, id);
      if (chatSendButton == null) {
        break missingId;
      }

      id = R.id.chat_table;
      RecyclerView chatTable = ViewBindings.findChildViewById(rootView, id);
      if (chatTable == null) {
        break missingId;
      }

      id = R.id.chat_text_input;
      EditText chatTextInput = ViewBindings.findChildViewById(rootView, id);
      if (chatTextInput == null) {
        break missingId;
      }

      id = R.id.empty_chat_layout;
      ConstraintLayout emptyChatLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyChatLayout == null) {
        break missingId;
      }

      id = R.id.new_messages_button;
      ImageView newMessagesButton = ViewBindings.findChildViewById(rootView, id);
      if (newMessagesButton == null) {
        break missingId;
      }

      // The root is cast here. A layout whose top view is not a ConstraintLayout fails with
      // ClassCastException instead of the missing-view message.
      return new ChatActivityFragmentBinding((ConstraintLayout) rootView, chatIcon, chatInputArea,
          chatRefreshLayout, chatSendButton, chatTable, chatTextInput, emptyChatLayout,
          newMessagesButton);
    }
    // Example: if chat_send_button is absent, the first three lookups pass and id still holds
    // R.id.chat_send_button. getResourceName then gives its full "package:id/chat_send_button"
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps bind's @NonNull return contract, since there is no valid binding to
    // return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
