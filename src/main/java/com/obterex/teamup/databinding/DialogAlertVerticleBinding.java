/*
 * Binds the dialog_alert_verticle layout to typed fields: a title, scrollable content text inside
 * a content panel, and a ConstraintLayout holding positive and negative text buttons. It has no
 * ignore box or extra background views. inflate creates the view tree and passes it to bind, which
 * resolves seven children in order. bind returns a holder whose fields are all non-null, or throws
 * for the first id it cannot find. wrapperDialog is the root view itself.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obterex.teamup.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogAlertVerticleBinding implements ViewBinding {
  /**
   * Private root, the same instance as wrapperDialog.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonNegative;

  @NonNull
  public final TextView buttonPositive;

  @NonNull
  public final TextView content;

  @NonNull
  public final RelativeLayout contentPanel;

  @NonNull
  public final ConstraintLayout layoutButton;

  @NonNull
  public final ScrollView layoutContent;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout wrapperDialog;

  /**
   * Called only from bind, once all seven lookups have succeeded.
   */
  private DialogAlertVerticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonNegative, @NonNull TextView buttonPositive,
      @NonNull TextView content, @NonNull RelativeLayout contentPanel,
      @NonNull ConstraintLayout layoutButton, @NonNull ScrollView layoutContent,
      @NonNull TextView title, @NonNull ConstraintLayout wrapperDialog) {
    this.rootView = rootView;
    this.buttonNegative = buttonNegative;
    this.buttonPositive = buttonPositive;
    this.content = content;
    this.contentPanel = contentPanel;
    this.layoutButton = layoutButton;
    this.layoutContent = layoutContent;
    this.title = title;
    this.wrapperDialog = wrapperDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertVerticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes produce no LayoutParams until the view is
    // placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertVerticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns this layout's root, not parent; a true
    // attachToParent needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_alert_verticle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertVerticleBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the code after the block knows which id failed.
    int id;
    missingId: {
      // Order matters for the error: the first null ends the search, so with button_negative and
      // title both missing, only button_negative is reported.
      id = R.id.button_negative;
      TextView buttonNegative = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buttonNegative == null) {
        break missingId;
      }

      id = R.id.button_positive;
      TextView buttonPositive = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buttonPositive == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_panel;
      RelativeLayout contentPanel = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentPanel == null) {
        break missingId;
      }

      // layout_button must be a ConstraintLayout; a view of another class under this id fails the
      // cast with ClassCastException.
      id = R.id.layout_button;
      ConstraintLayout layoutButton = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ScrollView layoutContent = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Cast only after all children were found, so a root that is not a ConstraintLayout is
      // caught here rather than by the missing-view check.
      ConstraintLayout wrapperDialog = (ConstraintLayout) rootView;

      return new DialogAlertVerticleBinding((ConstraintLayout) rootView, buttonNegative,
          buttonPositive, content, contentPanel, layoutButton, layoutContent, title, wrapperDialog);
    }
    // Only reached through a break; the resource name of the failed id goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
