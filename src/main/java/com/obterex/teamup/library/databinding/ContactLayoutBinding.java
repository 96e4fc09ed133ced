/*
 * Binds the contact_layout layout to its list view and title bar. inflate builds the tree and
 * passes its root to bind, which finds both children by id and builds the binding only if both
 * exist. If either is absent, it throws with the name of the first absent id.
 */
package com.obterex.teamup.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obterex.teamup.library.R;
import com.obterex.teamup.library.im.component.TitleBarLayout;
import com.obterex.teamup.library.im.modules.contact.ContactListView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ContactLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContactListView contactListview;

  @NonNull
  public final TitleBarLayout contactTitlebar;

  private ContactLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ContactListView contactListview, @NonNull TitleBarLayout contactTitlebar) {
    this.rootView = rootView;
    this.contactListview = contactListview;
    this.contactTitlebar = contactTitlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_ attributes produce no LayoutParams here.
   */
  @NonNull
  public static ContactLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false and adds the root to parent by hand. If attachToParent is
   * true with a null parent, the call fails at addView with NullPointerException.
   */
  @NonNull
  public static ContactLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.contact_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks contact_listview first and contact_titlebar second. The id variable keeps the last id
   * tried, so it names whichever lookup failed.
   */
  @NonNull
  public static ContactLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.contact_listview;
      ContactListView contactListview = (ContactListView) ViewBindings.findChildViewById(rootView, id);
      if (contactListview == null) {
        break missingId;
      }

      id = R.id.contact_titlebar;
      TitleBarLayout contactTitlebar = (TitleBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (contactTitlebar == null) {
        break missingId;
      }

      // The cast succeeds only if the view passed in is a LinearLayout; otherwise it throws
      // ClassCastException rather than the missing-view error.
      return new ContactLayoutBinding((LinearLayout) rootView, contactListview, contactTitlebar);
    }
    // If both children are absent, the message ends in ":id/contact_listview", because that check
    // runs first and exits at once.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
