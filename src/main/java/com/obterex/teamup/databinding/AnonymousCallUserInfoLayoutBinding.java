package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obterex.teamup.R;
import com.obterex.teamup.widget.OvalImageView;
import com.obterex.teamup.widget.RippleWaveView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AnonymousCallUserInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OvalImageView avatar;

  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final TextView openState;

  @NonNull
  public final ImageView openStateIcon;

  @NonNull
  public final RippleWaveView rippleView;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView userName;

  private AnonymousCallUserInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull OvalImageView avatar, @NonNull ImageView giftIcon, @NonNull TextView openState,
      @NonNull ImageView openStateIcon, @NonNull RippleWaveView rippleView,
      @NonNull TextView score, @NonNull TextView userName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.giftIcon = giftIcon;
    this.openState = openState;
    this.openStateIcon = openStateIcon;
    this.rippleView = rippleView;
    this.score = score;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnonymousCallUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnonymousCallUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. When attachToParent is true the code adds it to
    // parent, which must then be non-null.
    View root = inflater.inflate(R.layout.anonymous_call_user_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnonymousCallUserInfoLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the exception.
    int id;
    // Seven lookups run in this order: avatar, giftIcon, openState, openStateIcon, ripple_view,
    // score, userName. Each one overwrites id before searching, so the value left in id on a break
    // is the one that failed.
    missingId: {
      id = R.id.avatar;
      // The cast requires the view under R.id.avatar to be an OvalImageView. A plain ImageView
      // there would throw ClassCastException rather than the missing-view exception.
      OvalImageView avatar = (OvalImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.giftIcon;
      ImageView giftIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (giftIcon == null) {
        break missingId;
      }

      id = R.id.openState;
      TextView openState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (openState == null) {
        break missingId;
      }

      id = R.id.openStateIcon;
      ImageView openStateIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (openStateIcon == null) {
        break missingId;
      }

      id = R.id.ripple_view;
      // rippleView is read from id ripple_view. The field name and the resource id differ in form,
      // so a rename in the layout must target ripple_view.
      RippleWaveView rippleView = (RippleWaveView) ViewBindings.findChildViewById(rootView, id);
      if (rippleView == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout means bind only accepts this layout's tree, or another
      // whose root has that type.
      return new AnonymousCallUserInfoLayoutBinding((ConstraintLayout) rootView, avatar, giftIcon,
          openState, openStateIcon, rippleView, score, userName);
    }
    // Example: if avatar through openStateIcon are found but ripple_view is not, the loop breaks
    // with id set to R.id.ripple_view, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
