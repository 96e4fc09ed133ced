/*
 * Binds the contact_selecable_adapter_item layout. bind finds five child views by id, and one more
 * field, selectableContactItem, is simply the root itself. inflate builds the tree and hands its
 * root to bind. bind returns a binding only when every lookup succeeds; otherwise it throws naming
 * the first absent id.
 */
package com.obterex.teamup.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obterex.teamup.library.R;
import com.obterex.teamup.library.im.component.UnreadCountTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ContactSelecableAdapterItemBinding implements ViewBinding {
  /**
   * The same LinearLayout object that bind also stores in selectableContactItem.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox contactCheckBox;

  @NonNull
  public final UnreadCountTextView conversationUnread;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * Not looked up by id. bind assigns the root here, so this field and getRoot() always return the
   * same view.
   */
  @NonNull
  public final LinearLayout selectableContactItem;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final View viewLine;

  private ContactSelecableAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox contactCheckBox, @NonNull UnreadCountTextView conversationUnread,
      @NonNull ImageView ivAvatar, @NonNull LinearLayout selectableContactItem,
      @NonNull TextView tvCity, @NonNull View viewLine) {
    this.rootView = rootView;
    this.contactCheckBox = contactCheckBox;
    this.conversationUnread = conversationUnread;
    this.ivAvatar = ivAvatar;
    this.selectableContactItem = selectableContactItem;
    this.tvCity = tvCity;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes are not applied as LayoutParams.
   */
  @NonNull
  public static ContactSelecableAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches the root; it is added to parent afterwards, only when attachToParent
   * is true, and parent must then be non-null.
   */
  @NonNull
  public static ContactSelecableAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.contact_selecable_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactSelecableAdapterItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.contact_check_box;
      CheckBox contactCheckBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (contactCheckBox == null) {
        break missingId;
      }

      id = R.id.conversation_unread;
      UnreadCountTextView conversationUnread = (UnreadCountTextView) ViewBindings.findChildViewById(rootView, id);
      if (conversationUnread == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // This step cannot fail the null check. If rootView is not a LinearLayout, the cast throws
      // ClassCastException before tvCity or view_line are searched for.
      LinearLayout selectableContactItem = (LinearLayout) rootView;

      id = R.id.tvCity;
      TextView tvCity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Kept as a plain View with no cast, so any view type carrying this id is accepted.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ContactSelecableAdapterItemBinding((LinearLayout) rootView, contactCheckBox,
          conversationUnread, ivAvatar, selectableContactItem, tvCity, viewLine);
    }
    // The id still holds the last value tried. If only tvCity is absent, the message ends in
    // ":id/tvCity".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
