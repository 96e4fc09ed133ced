/*
 * Gives typed access to the eleven views of the activity_notification_layout resource, mostly
 * Switch and LinearLayout rows. inflate builds the tree and delegates to bind. bind checks ids in
 * a fixed order and either returns a binding holding every view or throws a NullPointerException
 * naming the first id absent from the tree. Instances share no state; each one points only into
 * the tree it was made from.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obterex.teamup.R;

/**
 * The public fields are final and non-null, so code reading them after a successful bind needs no
 * null checks.
 */
public final class ActivityNotificationLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout anonymous;

    @NonNull
    public final Switch anonymousSwitch;

    @NonNull
    public final TextView goSetting;

    @NonNull
    public final LinearLayout layoutQuickOrder;

    @NonNull
    public final LinearLayout lineNotify;

    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View lineQuickOrder;

    @NonNull
    public final Switch messageSwitch;

    @NonNull
    public final LinearLayout notificationTip;

    @NonNull
    public final Switch pubgSwitch;

    @NonNull
    public final Switch quickOrderSwitch;

    @NonNull
    public final Switch systemReminderSwitch;

    /**
     * Parameter order must match the call at the end of bind: several parameters share a type, so
     * a swap would still compile but would assign the wrong views.
     */
    private ActivityNotificationLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout anonymous, @NonNull Switch anonymousSwitch, @NonNull TextView goSetting, @NonNull LinearLayout layoutQuickOrder, @NonNull LinearLayout lineNotify, @NonNull View lineQuickOrder, @NonNull Switch messageSwitch, @NonNull LinearLayout notificationTip, @NonNull Switch pubgSwitch, @NonNull Switch quickOrderSwitch, @NonNull Switch systemReminderSwitch) {
        this.rootView = rootView;
        this.anonymous = anonymous;
        this.anonymousSwitch = anonymousSwitch;
        this.goSetting = goSetting;
        this.layoutQuickOrder = layoutQuickOrder;
        this.lineNotify = lineNotify;
        this.lineQuickOrder = lineQuickOrder;
        this.messageSwitch = messageSwitch;
        this.notificationTip = notificationTip;
        this.pubgSwitch = pubgSwitch;
        this.quickOrderSwitch = quickOrderSwitch;
        this.systemReminderSwitch = systemReminderSwitch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching; the root then has
        // no layout parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed whatever the flag says, so attaching is done once by addView below; a
        // true flag therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_notification_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNotificationLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each failed lookup breaks to the code after this block with id still set to the failing
        // resource. For example, with anonymous present but anonymousSwitch missing, the message
        // names anonymousSwitch.
        missingId: {
            id = R.id.anonymous;
            LinearLayout anonymous = ViewBindings.findChildViewById(rootView, id);
            if (anonymous == null) {
                break missingId;
            }

            // Lookup ids mix camelCase and snake_case (layout_quick_order below), and each R.id
            // field corresponds to an id declared in the layout resources.
            id = R.id.anonymousSwitch;
            Switch anonymousSwitch = ViewBindings.findChildViewById(rootView, id);
            if (anonymousSwitch == null) {
                break missingId;
            }

            id = R.id.goSetting;
            TextView goSetting = ViewBindings.findChildViewById(rootView, id);
            if (goSetting == null) {
                break missingId;
            }

            id = R.id.layout_quick_order;
            LinearLayout layoutQuickOrder = ViewBindings.findChildViewById(rootView, id);
            if (layoutQuickOrder == null) {
                break missingId;
            }

            id = R.id.lineNotify;
            LinearLayout lineNotify = ViewBindings.findChildViewById(rootView, id);
            if (lineNotify == null) {
                break missingId;
            }

            id = R.id.line_quick_order;
            View lineQuickOrder = ViewBindings.findChildViewById(rootView, id);
            if (lineQuickOrder == null) {
                break missingId;
            }

            id = R.id.messageSwitch;
            Switch messageSwitch = ViewBindings.findChildViewById(rootView, id);
            if (messageSwitch == null) {
                break missingId;
            }

            id = R.id.notificationTip;
            LinearLayout notificationTip = ViewBindings.findChildViewById(rootView, id);
            if (notificationTip == null) {
                break missingId;
            }

            id = R.id.pubgSwitch;
            Switch pubgSwitch = ViewBindings.findChildViewById(rootView, id);
            if (pubgSwitch == null) {
                break missingId;
            }

            id = R.id.quickOrderSwitch;
            Switch quickOrderSwitch = ViewBindings.findChildViewById(rootView, id);
            if (quickOrderSwitch == null) {
                break missingId;
            }

            id = R.id.systemReminderSwitch;
            Switch systemReminderSwitch = ViewBindings.findChildViewById(rootView, id);
            if (systemReminderSwitch == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a layout whose outer element is another type
            // makes bind throw ClassCastException instead of the missing-view error.
            return new ActivityNotificationLayoutBinding((LinearLayout) rootView, anonymous,
                    anonymousSwitch, goSetting, layoutQuickOrder, lineNotify, lineQuickOrder,
                    messageSwitch, notificationTip, pubgSwitch, quickOrderSwitch,
                    systemReminderSwitch);
        }
        // getResourceName returns the full name in package:type/entry form, so the message
        // identifies the exact view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
