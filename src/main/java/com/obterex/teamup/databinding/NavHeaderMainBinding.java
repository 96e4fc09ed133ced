/*
 * Binds the views of nav_header_main: a ScrollView root holding userPortrait, userName,
 * imgMasterTip, userInfoCenter, userCenterHOlder and an embedded online-status section. inflate
 * passes the new root to bind, which finds each child by ID. The online-status section is wrapped
 * in its own ItemDrawerOnlineStatusBinding, so its inner views are reached through
 * layoutOnlineStatus rather than through fields of this class.
 */
package com.obterex.teamup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obterex.teamup.R;

public final class NavHeaderMainBinding implements ViewBinding {
	@NonNull
	private final ScrollView rootView;

	@NonNull
	public final ImageView imgMasterTip;

	/**
	 * This is a nested binding, not a View; its root is the view found under layout_online_status.
	 */
	@NonNull
	public final ItemDrawerOnlineStatusBinding layoutOnlineStatus;

	@NonNull
	public final View userCenterHOlder;

	@NonNull
	public final LinearLayout userInfoCenter;

	@NonNull
	public final TextView userName;

	@NonNull
	public final ImageView userPortrait;

	private NavHeaderMainBinding(ScrollView rootView, ImageView imgMasterTip,
			ItemDrawerOnlineStatusBinding layoutOnlineStatus, View userCenterHOlder,
			LinearLayout userInfoCenter, TextView userName, ImageView userPortrait) {
		this.rootView = rootView;
		this.imgMasterTip = imgMasterTip;
		this.layoutOnlineStatus = layoutOnlineStatus;
		this.userCenterHOlder = userCenterHOlder;
		this.userInfoCenter = userInfoCenter;
		this.userName = userName;
		this.userPortrait = userPortrait;
	}

	@Override
	@NonNull
	public ScrollView getRoot() {
		return rootView;
	}

	@NonNull
	public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.nav_header_main, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static NavHeaderMainBinding bind(@NonNull View rootView) {
		int id;
		// id is updated before each lookup, so the message after the block names the first absent
		// child.
		missingId: {
			id = R.id.img_master_tip;
			ImageView imgMasterTip = ViewBindings.findChildViewById(rootView, id);
			if (imgMasterTip == null) {
				break missingId;
			}

			id = R.id.layout_online_status;
			View layoutOnlineStatus = ViewBindings.findChildViewById(rootView, id);
			if (layoutOnlineStatus == null) {
				break missingId;
			}
			// The nested bind runs as soon as the container is found, before the remaining lookups
			// here. Any exception it throws propagates unchanged, so a missing inner view is
			// reported by that class rather than by this method's missing-ID message.
			ItemDrawerOnlineStatusBinding binding_layoutOnlineStatus = ItemDrawerOnlineStatusBinding.bind(layoutOnlineStatus);

			id = R.id.userCenterHOlder;
			View userCenterHOlder = ViewBindings.findChildViewById(rootView, id);
			if (userCenterHOlder == null) {
				break missingId;
			}

			id = R.id.userInfoCenter;
			LinearLayout userInfoCenter = ViewBindings.findChildViewById(rootView, id);
			if (userInfoCenter == null) {
				break missingId;
			}

			id = R.id.userName;
			TextView userName = ViewBindings.findChildViewById(rootView, id);
			if (userName == null) {
				break missingId;
			}

			id = R.id.userPortrait;
			ImageView userPortrait = ViewBindings.findChildViewById(rootView, id);
			if (userPortrait == null) {
				break missingId;
			}

			// The root cast requires a ScrollView. The nested binding, not the raw container view,
			// is what gets stored.
			return new NavHeaderMainBinding((ScrollView) rootView, imgMasterTip,
					binding_layoutOnlineStatus, userCenterHOlder, userInfoCenter, userName,
					userPortrait);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
