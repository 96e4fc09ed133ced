/*
 * Exposes the views of the skill-info upload layout as typed fields: a LinearLayout root with
 * sixteen required children, including a RecyclerView and a LoadingButton. The inflate overloads
 * create the tree unattached and call bind on its root. bind checks each child by id in field
 * order and constructs the binding only when every child is found. The first missing one makes it
 * throw a NullPointerException that names the missing id.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obterex.teamup.R;
import com.obterex.teamup.library.widget.loadingbutton.LoadingButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityUploadSkillInfoLayoutBinding implements ViewBinding {

  /**
   * Returned by getRoot. It is the object that bind casts, not a looked-up child.
   */
  private final LinearLayout rootView;

  public final ImageView avatar;

  public final RecyclerView avatarList;

  public final TextView avatarTip;

  public final TextView bindPhone;

  public final TextView bindPhoneTip;

  public final ImageView female;

  public final LinearLayout femaleArea;

  public final TextView genderTip;

  public final ImageView male;

  public final LinearLayout maleArea;

  /**
   * A LoadingButton, held under the name next and found by the id next.
   */
  public final LoadingButton next;

  public final TextView phoneNum;

  /**
   * A ProgressBar with id stepView. Other layouts in this package use the same id name for their
   * own ProgressBar.
   */
  public final ProgressBar stepView;

  public final EditText userName;

  public final LinearLayout userNameArea;

  public final TextView userNameTip;

  /**
   * Private. bind calls it only after all sixteen lookups return non-null, so the fields need no
   * null checks later.
   */
  private ActivityUploadSkillInfoLayoutBinding(LinearLayout rootView, ImageView avatar,
      RecyclerView avatarList, TextView avatarTip, TextView bindPhone, TextView bindPhoneTip,
      ImageView female, LinearLayout femaleArea, TextView genderTip, ImageView male,
      LinearLayout maleArea, LoadingButton next, TextView phoneNum, ProgressBar stepView,
      EditText userName, LinearLayout userNameArea, TextView userNameTip) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarList = avatarList;
    this.avatarTip = avatarTip;
    this.bindPhone = bindPhone;
    this.bindPhoneTip = bindPhoneTip;
    this.female = female;
    this.femaleArea = femaleArea;
    this.genderTip = genderTip;
    this.male = male;
    this.maleArea = maleArea;
    this.next = next;
    this.phoneNum = phoneNum;
    this.stepView = stepView;
    this.userName = userName;
    this.userNameArea = userNameArea;
    this.userNameTip = userNameTip;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityUploadSkillInfoLayoutBinding inflate(LayoutInflater inflater) {
    // Calls the full overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  public static ActivityUploadSkillInfoLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflated root as the return value, so bind sees the LinearLayout. A
    // true attachToParent with a null parent would throw on addView.
    View root = inflater.inflate(R.layout.activity_upload_skill_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityUploadSkillInfoLayoutBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The block ends in a return, so the code after it runs only when a lookup breaks out. At that
    // point id holds the failing view's id. For example, with femaleArea and userName both absent,
    // the message names femaleArea, because it is checked first.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatarList;
      RecyclerView avatarList = ViewBindings.findChildViewById(rootView, id);
      if (avatarList == null) {
        break missingId;
      }

      id = R.id.avatarTip;
      TextView avatarTip = ViewBindings.findChildViewById(rootView, id);
      if (avatarTip == null) {
        break missingId;
      }

      id = R.id.bindPhone;
      TextView bindPhone = ViewBindings.findChildViewById(rootView, id);
      if (bindPhone == null) {
        break missingId;
      }

      id = R.id.bindPhoneTip;
      TextView bindPhoneTip = ViewBindings.findChildViewById(rootView, id);
      if (bindPhoneTip == null) {
        break missingId;
      }

      id = R.id.female;
      ImageView female = ViewBindings.findChildViewById(rootView, id);
      if (female == null) {
        break missingId;
      }

      id = R.id.femaleArea;
      LinearLayout femaleArea = ViewBindings.findChildViewById(rootView, id);
      if (femaleArea == null) {
        break missingId;
      }

      id = R.id.genderTip;
      TextView genderTip = ViewBindings.findChildViewById(rootView, id);
      if (genderTip == null) {
        break missingId;
      }

      id = R.id.male;
      ImageView male = ViewBindings.findChildViewById(rootView, id);
      if (male == null) {
        break missingId;
      }

      id = R.id.maleArea;
      LinearLayout maleArea = ViewBindings.findChildViewById(rootView, id);
      if (maleArea == null) {
        break missingId;
      }

      id = R.id.next;
      // The variable's type decides the cast, so a view with id next that is not a LoadingButton
      // fails here with a ClassCastException.
      LoadingButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.phoneNum;
      TextView phoneNum = ViewBindings.findChildViewById(rootView, id);
      if (phoneNum == null) {
        break missingId;
      }

      id = R.id.stepView;
      ProgressBar stepView = ViewBindings.findChildViewById(rootView, id);
      if (stepView == null) {
        break missingId;
      }

      id = R.id.userName;
      EditText userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userNameArea;
      LinearLayout userNameArea = ViewBindings.findChildViewById(rootView, id);
      if (userNameArea == null) {
        break missingId;
      }

      id = R.id.userNameTip;
      TextView userNameTip = ViewBindings.findChildViewById(rootView, id);
      if (userNameTip == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after every lookup, so a missing child is always reported
      // before a root of the wrong type.
      return new ActivityUploadSkillInfoLayoutBinding((LinearLayout) rootView, avatar, avatarList,
          avatarTip, bindPhone, bindPhoneTip, female, femaleArea, genderTip, male, maleArea, next,
          phoneNum, stepView, userName, userNameArea, userNameTip);
    }
    // Maps the id to its full resource name, for example com.obterex.teamup:id/userNameTip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
