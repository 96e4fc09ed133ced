package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdapterUserLevelProviderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout myLevelArea;

  @NonNull
  public final TextView myLevelText;

  @NonNull
  public final TextView myPrivilege;

  private AdapterUserLevelProviderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout myLevelArea, @NonNull TextView myLevelText,
      @NonNull TextView myPrivilege) {
    this.rootView = rootView;
    this.myLevelArea = myLevelArea;
    this.myLevelText = myLevelText;
    this.myPrivilege = myPrivilege;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterUserLevelProviderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's own layout_ attributes are not turned into layout params. A
    // caller who needs them should use the three-argument form with a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterUserLevelProviderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_user_level_provider_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterUserLevelProviderLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.myLevelArea;
      // The lookup returns a plain View that is cast to the field's type. If the layout puts a
      // different widget type under this id, the cast throws ClassCastException instead of the
      // missing-view exception.
      RelativeLayout myLevelArea = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (myLevelArea == null) {
        break missingId;
      }

      id = R.id.myLevelText;
      TextView myLevelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (myLevelText == null) {
        break missingId;
      }

      id = R.id.myPrivilege;
      TextView myPrivilege = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (myPrivilege == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind only accepts a tree whose top view is a
      // LinearLayout.
      return new AdapterUserLevelProviderLayoutBinding((LinearLayout) rootView, myLevelArea,
          myLevelText, myPrivilege);
    }
    // If myLevelArea and myLevelText are found but myPrivilege is not, id still holds
    // R.id.myPrivilege. The message then ends with that id's full resource name, in the
    // package:id/myPrivilege form getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
