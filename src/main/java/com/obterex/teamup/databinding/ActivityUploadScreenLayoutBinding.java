/*
 * Binds the screenshot upload layout, whose LinearLayout root holds seventeen required child
 * views, to typed public fields. inflate builds the tree from the layout resource, and bind looks
 * up each child and then passes them all to the private constructor. If any child is absent, bind
 * throws instead of returning a binding that is partly filled. So code holding an instance can use
 * every field without null checks. The fields are references into the view tree and nothing is
 * copied.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.obterex.teamup.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityUploadScreenLayoutBinding implements ViewBinding {

  /**
   * The layout root. getRoot narrows the ViewBinding return type to LinearLayout.
   */
  private final LinearLayout rootView;

  public final ImageView add;

  /**
   * Typed as EditText, so a view with id bio of any unrelated class fails bind with a
   * ClassCastException.
   */
  public final EditText bio;

  public final TextView bioTip;

  public final ImageView change;

  public final TextView charLength;

  public final LinearLayout example;

  public final ImageView examplePic;

  public final LinearLayout head;

  public final ScrollView layoutScroll;

  /**
   * A TagFlowLayout from the com.zhy flowlayout library, found by id like the platform views.
   */
  public final TagFlowLayout level;

  public final TextView levelTitle;

  public final TextView picControl;

  public final RelativeLayout screenArea;

  public final TextView screenTip;

  public final TextView screenshotTitle;

  public final ProgressBar stepView;

  public final TextView submit;

  /**
   * Private: bind is the only caller, and it passes the root followed by the children in field
   * order.
   */
  private ActivityUploadScreenLayoutBinding(LinearLayout rootView, ImageView add, EditText bio,
      TextView bioTip, ImageView change, TextView charLength, LinearLayout example,
      ImageView examplePic, LinearLayout head, ScrollView layoutScroll, TagFlowLayout level,
      TextView levelTitle, TextView picControl, RelativeLayout screenArea, TextView screenTip,
      TextView screenshotTitle, ProgressBar stepView, TextView submit) {
    this.rootView = rootView;
    this.add = add;
    this.bio = bio;
    this.bioTip = bioTip;
    this.change = change;
    this.charLength = charLength;
    this.example = example;
    this.examplePic = examplePic;
    this.head = head;
    this.layoutScroll = layoutScroll;
    this.level = level;
    this.levelTitle = levelTitle;
    this.picControl = picControl;
    this.screenArea = screenArea;
    this.screenTip = screenTip;
    this.screenshotTitle = screenshotTitle;
    this.stepView = stepView;
    this.submit = submit;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityUploadScreenLayoutBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent and false, the only safe pairing when no parent exists.
    return inflate(inflater, null, false);
  }

  public static ActivityUploadScreenLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root, which bind casts to LinearLayout. With true,
    // inflate would return the parent instead. Attaching is then done separately, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_upload_screen_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityUploadScreenLayoutBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every lookup below stores its id first. A null result breaks to the throw after this block,
    // so the message names that id. With seventeen checks in field order, missing head and submit
    // together would report only head.
    missingId: {
      id = R.id.add;
      // The assignment casts the found view to ImageView. A wrong class fails at once rather than
      // breaking to the missing-view path.
      ImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.bio;
      EditText bio = ViewBindings.findChildViewById(rootView, id);
      if (bio == null) {
        break missingId;
      }

      id = R.id.bioTip;
      TextView bioTip = ViewBindings.findChildViewById(rootView, id);
      if (bioTip == null) {
        break missingId;
      }

      id = R.id.change;
      ImageView change = ViewBindings.findChildViewById(rootView, id);
      if (change == null) {
        break missingId;
      }

      id = R.id.charLength;
      TextView charLength = ViewBindings.findChildViewById(rootView, id);
      if (charLength == null) {
        break missingId;
      }

      id = R.id.example;
      LinearLayout example = ViewBindings.findChildViewById(rootView, id);
      if (example == null) {
        break missingId;
      }

      id = R.id.examplePic;
      ImageView examplePic = ViewBindings.findChildViewById(rootView, id);
      if (examplePic == null) {
        break missingId;
      }

      id = R.id.head;
      LinearLayout head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      // The resource id uses an underscore, layout_scroll, while the field is camel case. An error
      // message would show layout_scroll.
      id = R.id.layout_scroll;
      ScrollView layoutScroll = ViewBindings.findChildViewById(rootView, id);
      if (layoutScroll == null) {
        break missingId;
      }

      id = R.id.level;
      TagFlowLayout level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.levelTitle;
      TextView levelTitle = ViewBindings.findChildViewById(rootView, id);
      if (levelTitle == null) {
        break missingId;
      }

      id = R.id.picControl;
      TextView picControl = ViewBindings.findChildViewById(rootView, id);
      if (picControl == null) {
        break missingId;
      }

      id = R.id.screenArea;
      RelativeLayout screenArea = ViewBindings.findChildViewById(rootView, id);
      if (screenArea == null) {
        break missingId;
      }

      id = R.id.screenTip;
      TextView screenTip = ViewBindings.findChildViewById(rootView, id);
      if (screenTip == null) {
        break missingId;
      }

      id = R.id.screenshotTitle;
      TextView screenshotTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenshotTitle == null) {
        break missingId;
      }

      id = R.id.stepView;
      ProgressBar stepView = ViewBindings.findChildViewById(rootView, id);
      if (stepView == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // The root is cast only after all seventeen children are found. A root of the wrong type is
      // therefore reported only when no child is missing.
      return new ActivityUploadScreenLayoutBinding((LinearLayout) rootView, add, bio, bioTip,
          change, charLength, example, examplePic, head, layoutScroll, level, levelTitle, picControl,
          screenArea, screenTip, screenshotTitle, stepView, submit);
    }
    // Produces a name such as com.obterex.teamup:id/layout_scroll for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
