/*
 * Builds and shows an alert dialog with a title, a message or a custom view, up to two buttons and
 * an optional check box. Builder methods store settings in package fields, and build, create or
 * show pass the Builder to the private constructor, which only picks the window style. The views
 * are inflated and filled from the Builder in onCreate, so methods that touch views work only
 * after the dialog has been shown. A button click runs its stored callback, then dismisses only
 * while autoDismiss is true.
 */
package com.obterex.teamup.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obterex.teamup.R;
import com.obterex.teamup.utils.RR;

public class CommonAlertDialog extends Dialog {

  private ConstraintLayout wrapperDialog;
  private ViewGroup contentPanel;
  private TextView titleView;
  private TextView contentView;
  private TextView buttonPositive;
  private TextView buttonNegative;
  private View endViewHolder;
  private CheckBox ignore;

  /**
   * Holds every setting; onCreate and each click handler read it, so they see any change made to
   * the Builder before the dialog is shown.
   */
  private Builder builder;

  // enum definitions
  public enum ButtonOrientation {
    BUTTON_HORIZONTAL,
    BUTTON_VERTICAL
  }

  public enum Type {
    NORMAL,
    CUSTOM
  }

  public enum Action {
    POSITIVE,
    NEGATIVE
  }

  // callback definitions
  public interface IgnoreCallback {
    void onClick(boolean isChecked);
  }

  public interface SingleButtonCallback {
    void onClick(CommonAlertDialog dialog, Action which);
  }

  private CommonAlertDialog(Builder builder) {
    // The style must be known before the Builder is stored, because the super constructor needs
    // it.
    this(builder.context, builder.isFullScreenStyle);
    this.builder = builder;
  }

  private CommonAlertDialog(Context context, boolean isFullScreenStyle) {
    super(context,
        isFullScreenStyle ? R.style.CommonFullScreenAlertDialog : R.style.CommonAlertDialog);
    // Only a default; onCreate replaces it with builder.cancelable.
    setCancelable(true);
  }

  @SuppressLint("ClickableViewAccessibility")
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The vertical orientation uses a different layout. view_holder is null-checked below because
    // findViewById returns null when a layout lacks that id.
    if (ButtonOrientation.BUTTON_VERTICAL == builder.buttonOrientation) {
      setContentView(R.layout.dialog_alert_verticle);
    } else {
      setContentView(R.layout.dialog_alert_basic);
    }
    WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
    layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

    bindViews();
    // A custom view replaces everything in the content panel, so title and content are not
    // applied, but the buttons below are still filled.
    if (Type.CUSTOM == builder.type) {
      contentPanel.removeAllViews();
      contentPanel.addView(builder.view);
    } else {
      // Without a title the message becomes the main text: darker color and 16sp instead of 14sp.
      if (TextUtils.isEmpty(builder.title)) {
        titleView.setVisibility(View.GONE);
        contentView.setTextColor(
            RR.getColor(com.obterex.teamup.library.R.color.gray_33));
        contentView.setTextSize(16);
      } else {
        titleView.setText(builder.title);
        contentView.setTextColor(
            RR.getColor(com.obterex.teamup.library.R.color.gray_66));
        contentView.setTextSize(14);
      }
      if (TextUtils.isEmpty(builder.content)) {
        contentView.setVisibility(View.GONE);
      } else {
        contentView.setText(builder.content);
        // In horizontal orientation setIgnoreView runs later and overwrites this gravity with
        // START or CENTER_HORIZONTAL.
        contentView.setGravity(builder.contentGravity);
      }
    }

    // negativeText defaults to R.string.cancel in the Builder, so the negative button hides only
    // when it was set to empty text; the spacer view hides with it.
    if (TextUtils.isEmpty(builder.negativeText)) {
      buttonNegative.setVisibility(View.GONE);
      if (endViewHolder != null) {
        endViewHolder.setVisibility(View.GONE);
      }
    } else {
      if (endViewHolder != null) {
        endViewHolder.setVisibility(View.VISIBLE);
      }
      // Making the negative button focusable in touch mode lets it take initial focus instead of
      // the positive button.
      buttonNegative.setFocusable(true);
      buttonNegative.setFocusableInTouchMode(true);
      buttonNegative.requestFocus();
      buttonNegative.setText(builder.negativeText);
    }
    // positiveText stays null unless positiveText or setConfirmListener was called, and a null
    // text shows as empty.
    buttonPositive.setText(builder.positiveText);

    setCancelable(builder.cancelable);
    setCanceledOnTouchOutside(builder.cancelable);
    // Taps on the full-screen wrapper around the content dismiss only when both cancelable and
    // autoDismiss are true.
    wrapperDialog.setOnClickListener(v -> {
      if (builder.cancelable) {
        tryToDismiss();
      }
    });
    // An empty listener makes the content panel clickable, so taps inside it are consumed and
    // never reach the wrapper's dismiss listener.
    contentPanel.setOnClickListener(v -> {

    });
    setIgnoreView();
  }

  /**
   * Both button listeners run the callback first and dismiss after, so a callback can still read
   * the dialog's views; after closeManually the callback has to dismiss the dialog itself.
   */
  private void bindViews() {
    wrapperDialog = findViewById(R.id.wrapper_dialog);
    contentPanel = findViewById(R.id.content_panel);
    titleView = findViewById(R.id.title);
    contentView = findViewById(R.id.content);
    buttonPositive = findViewById(R.id.button_positive);
    buttonPositive.setOnClickListener(v -> {
      if (builder.onPositiveCallback != null) {
        builder.onPositiveCallback.onClick(this, Action.POSITIVE);
      }
      tryToDismiss();
    });

    buttonNegative = findViewById(R.id.button_negative);
    buttonNegative.setOnClickListener(v -> {
      if (builder.onNegativeCallback != null) {
        builder.onNegativeCallback.onClick(this, Action.NEGATIVE);
      }
      tryToDismiss();
    });
    endViewHolder = findViewById(R.id.view_holder);

    ignore = findViewById(R.id.ignore);
  }

  /**
   * Runs last in onCreate, so in horizontal orientation its gravity wins over
   * builder.contentGravity; in vertical orientation the check box keeps whatever state its layout
   * gives it.
   */
  private void setIgnoreView() {
    if (ButtonOrientation.BUTTON_VERTICAL == builder.buttonOrientation) {
      return;
    }
    if (builder.withIgnore) {
      ignore.setVisibility(View.VISIBLE);
      contentView.setGravity(Gravity.START);
      ignore.setOnCheckedChangeListener((buttonView, isChecked) -> {
        // Each check change goes straight to ignoreCallback, so onIgnore must be set whenever
        // withIgnore is true.
        builder.ignoreCallback.onClick(isChecked);
      });
    } else {
      ignore.setVisibility(View.GONE);
      contentView.setGravity(Gravity.CENTER_HORIZONTAL);
    }
  }

  private void setNegativeTextStyle() {
    if (ButtonOrientation.BUTTON_VERTICAL == builder.buttonOrientation) {
      if ("Cancel" == builder.negativeText) {
        buttonNegative.setTextColor(
            RR.getColor(com.obterex.teamup.library.R.color.gray_66));
      } else {
        buttonNegative.setTextColor(RR.getColor(R.color.color_FA006E));
      }
    } else {
      if ("Cancel" == builder.negativeText) {
        buttonNegative.setTextColor(RR.getColor(R.color.color_0079FF));
      } else {
        buttonNegative.setTextColor(
            RR.getColor(com.obterex.teamup.library.R.color.gray_33));
      }
    }
  }

  /**
   * Reloads the margin from resources so the value for the current orientation applies to both
   * sides. The cast requires the wrapper's parent to be a FrameLayout, and nothing happens before
   * onCreate has bound the wrapper.
   */
  public void updateUiAfterOrientationChanged() {
    if (wrapperDialog != null) {
      FrameLayout.LayoutParams params =
          (FrameLayout.LayoutParams) wrapperDialog.getLayoutParams();
      params.leftMargin = getContext().getResources().getDimensionPixelSize(
          R.dimen.dialog_alert_margin_left);
      params.rightMargin = getContext().getResources().getDimensionPixelSize(
          R.dimen.dialog_alert_margin_left);
      wrapperDialog.requestLayout();
    }
  }

  private void tryToDismiss() {
    // Shared by both buttons and by outside taps; closeManually turns every one of them into a
    // no-op.
    if (builder.autoDismiss) {
      dismiss();
    }
  }

  /**
   * contentView is bound in onCreate, so this works only after the dialog is shown; it lets links
   * inside spanned content take clicks.
   */
  public void enableLinkMovement() {
    contentView.setMovementMethod(LinkMovementMethod.getInstance());
  }

  /**
   * Fluent builder: each setter stores one value and returns this so calls chain, and a later call
   * to the same setter replaces the earlier value.
   */
  public static class Builder {

    final Context context;
    final Type type;
    boolean autoDismiss;
    boolean cancelable;
    CharSequence title;
    CharSequence content;
    int contentGravity;
    CharSequence negativeText;
    CharSequence positiveText;
    SingleButtonCallback onPositiveCallback;
    SingleButtonCallback onNegativeCallback;
    View view;
    private boolean withIgnore = false;
    IgnoreCallback ignoreCallback;
    ButtonOrientation buttonOrientation;

    /**
     * Read once, in the dialog constructor, to pick the full-screen or the normal style.
     */
    boolean isFullScreenStyle;

    public Builder(@NonNull Context context) {
      this(context, Type.NORMAL);
    }

    public Builder(@NonNull Context context, Type type) {
      this(context, type, ButtonOrientation.BUTTON_HORIZONTAL);
    }

    /**
     * Defaults: auto dismiss and cancelable on, centered content, negative text from
     * R.string.cancel and no positive text.
     */
    public Builder(@NonNull Context context, Type type, ButtonOrientation buttonOrientation) {

      this.autoDismiss = true;
      this.cancelable = true;
      this.contentGravity = Gravity.CENTER;

      this.context = context;
      this.type = type;
      this.buttonOrientation = buttonOrientation;
      negativeText(R.string.cancel);
    }

    public CommonAlertDialog build() {
      // Each call makes a new dialog that keeps a reference to this Builder and reads it in
      // onCreate, so Builder changes made before show still reach it.
      return new CommonAlertDialog(this);
    }

    /** Same as build(), in the naming of android's AlertDialog.Builder. */
    public CommonAlertDialog create() {
      return build();
    }

    public Builder setTitle(@NonNull CharSequence title) {
      return title(title);
    }

    public Builder setCancelable(boolean cancelable) {
      return cancelable(cancelable);
    }

    public Builder setMessage(@NonNull CharSequence message) {
      return content(message);
    }

    public Builder setCancelText(@NonNull CharSequence text) {
      return negativeText(text);
    }

    /** The positive button's callback; the button reads R.string.sure unless positiveText was set. */
    public Builder setConfirmListener(SingleButtonCallback callback) {
      // Fills in R.string.sure only when no positive text exists, so a positiveText call made
      // earlier is kept.
      if (TextUtils.isEmpty(positiveText)) {
        positiveText(R.string.sure);
      }
      return onPositive(callback);
    }

    public Builder setCancelListener(SingleButtonCallback callback) {
      return onNegative(callback);
    }

    public Builder buttonOrientation(ButtonOrientation buttonOrientation) {
      this.buttonOrientation = buttonOrientation;
      return this;
    }

    public Builder cancelable(boolean cancelable) {
      this.cancelable = cancelable;
      return this;
    }

    public Builder closeManually() {
      this.autoDismiss = false;
      return this;
    }

    public Builder content(@NonNull CharSequence content) {
      this.content = content;
      return this;
    }

    public Builder content(@StringRes int contentRes) {
      content(context.getText(contentRes));
      return this;
    }

    public Builder contentGravity(int contentGravity) {
      this.contentGravity = contentGravity;
      return this;
    }

    public Builder customView(View view) {
      this.view = view;
      return this;
    }

    public Builder isFullScreenStyle(boolean isFullScreenStyle) {
      this.isFullScreenStyle = isFullScreenStyle;
      return this;
    }

    public Builder negativeText(@StringRes int negativeResId) {
      // A resource id of 0 leaves the current text unchanged.
      if (negativeResId == 0) {
        return this;
      }
      return negativeText(context.getText(negativeResId));
    }

    public Builder negativeText(@NonNull CharSequence message) {
      this.negativeText = message;
      return this;
    }

    public Builder onIgnore(IgnoreCallback callback) {
      this.ignoreCallback = callback;
      return this;
    }

    public Builder onNegative(SingleButtonCallback callback) {
      this.onNegativeCallback = callback;
      return this;
    }

    public Builder onPositive(SingleButtonCallback callback) {
      this.onPositiveCallback = callback;
      return this;
    }

    public Builder positiveText(@NonNull CharSequence message) {
      this.positiveText = message;
      return this;
    }

    public Builder positiveText(@StringRes int positiveResId) {
      if (positiveResId == 0) {
        return this;
      }
      positiveText(context.getText(positiveResId));
      return this;
    }

    public void show() {
      // Makes and shows a new dialog on every call without returning it, so the dialog can be
      // reached later only through the dialog argument of a callback.
      new CommonAlertDialog(this).show();
    }

    public Builder title(@NonNull CharSequence title) {
      this.title = title;
      return this;
    }

    public Builder title(@StringRes int titleRes) {
      title(context.getText(titleRes));
      return this;
    }

    public Builder withIgnore(boolean withIgnore) {
      this.withIgnore = withIgnore;
      return this;
    }

  }
}
