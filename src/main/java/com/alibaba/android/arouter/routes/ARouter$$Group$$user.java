/*
 * Lists the "user" group's screens for ARouter, which ARouter$$Root$$app reaches under the name
 * "user". loadInto adds one RouteMeta per path to the given map. The key and the stored path are
 * always the same string, and the group is always "user". The destinations come from the setting,
 * usercenter, userlevel and withdraw packages. Most paths follow /user/center/..., and the rest
 * are plain /user/....
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.obterex.teamup.module.setting.SettingActivity;
import com.obterex.teamup.module.setting.accountsetting.AccountSettingActivity;
import com.obterex.teamup.module.setting.accountsetting.CancelAccountActivity;
import com.obterex.teamup.module.setting.changeemail.ChangeEmailActivity;
import com.obterex.teamup.module.setting.changepassword.ChangePasswordActivity;
import com.obterex.teamup.module.setting.debug.DebugActivity;
import com.obterex.teamup.module.setting.debug.LocationDebugActivity;
import com.obterex.teamup.module.setting.debug.NetworkDebugActivity;
import com.obterex.teamup.module.setting.legal.LegalActivity;
import com.obterex.teamup.module.setting.notification.NotificationActivity;
import com.obterex.teamup.module.usercenter.blacklist.BlackListActivity;
import com.obterex.teamup.module.usercenter.decorate.DecorateCenterActivity;
import com.obterex.teamup.module.usercenter.edit.EditInfoActivity;
import com.obterex.teamup.module.usercenter.followfans.FollowFansActivity;
import com.obterex.teamup.module.usercenter.lbs.ResidenceSelectActivity;
import com.obterex.teamup.module.usercenter.report.ReportActivity;
import com.obterex.teamup.module.usercenter.upload.UploadPhotoActivity;
import com.obterex.teamup.module.usercenter.userinfo.PersonalCommentActivity;
import com.obterex.teamup.module.usercenter.userinfo.PersonalGiftRankActivity;
import com.obterex.teamup.module.usercenter.userinfo.PersonalProfileActivity;
import com.obterex.teamup.module.userlevel.home.UserLevelHomeActivity;
import com.obterex.teamup.module.withdraw.WithdrawActivity;

import java.util.Map;

/**
 * Route table for the "user" group.
 */
public class ARouter$$Group$$user implements IRouteGroup {
  /**
   * Nothing is read from the map; entries are only added. Calling loadInto twice on one map
   * therefore leaves the same 22 entries.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // ARouter takes a path's group from its first segment. "user" must match both the group
    // argument here and the key this class has in ARouter$$Root$$app.
    atlas.put("/user/black", RouteMeta.build(RouteType.ACTIVITY, BlackListActivity.class, "/user/black", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/decorate/center", RouteMeta.build(RouteType.ACTIVITY, DecorateCenterActivity.class, "/user/decorate/center", "user", null, -1, Integer.MIN_VALUE));
    // Account cancel and account setting sit under /user/center/account, although their classes
    // live in setting.accountsetting.
    atlas.put("/user/center/account/cancel", RouteMeta.build(RouteType.ACTIVITY, CancelAccountActivity.class, "/user/center/account/cancel", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/center/account/setting", RouteMeta.build(RouteType.ACTIVITY, AccountSettingActivity.class, "/user/center/account/setting", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/center/change/email", RouteMeta.build(RouteType.ACTIVITY, ChangeEmailActivity.class, "/user/center/change/email", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/center/change/password", RouteMeta.build(RouteType.ACTIVITY, ChangePasswordActivity.class, "/user/center/change/password", "user", null, -1, Integer.MIN_VALUE));
    // EditInfoActivity comes from usercenter.edit but is routed as /user/center/edit/info.
    atlas.put("/user/center/edit/info", RouteMeta.build(RouteType.ACTIVITY, EditInfoActivity.class, "/user/center/edit/info", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/center/gift/rank", RouteMeta.build(RouteType.ACTIVITY, PersonalGiftRankActivity.class, "/user/center/gift/rank", "user", null, -1, Integer.MIN_VALUE));
    // The userinfo screens use different prefixes: the profile is /user/center/info, while the
    // comment screen drops "center" (/user/comment).
    atlas.put("/user/center/info", RouteMeta.build(RouteType.ACTIVITY, PersonalProfileActivity.class, "/user/center/info", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/center/notification/setting", RouteMeta.build(RouteType.ACTIVITY, NotificationActivity.class, "/user/center/notification/setting", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/center/setting", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/user/center/setting", "user", null, -1, Integer.MIN_VALUE));
    // The three debug screens share the /user/center/setting prefix. Their last segments (debug,
    // location_debug, net_debug) differ from the class names, so search callers by path rather
    // than by class.
    atlas.put("/user/center/setting/debug", RouteMeta.build(RouteType.ACTIVITY, DebugActivity.class, "/user/center/setting/debug", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/center/setting/legal", RouteMeta.build(RouteType.ACTIVITY, LegalActivity.class, "/user/center/setting/legal", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/center/setting/location_debug", RouteMeta.build(RouteType.ACTIVITY, LocationDebugActivity.class, "/user/center/setting/location_debug", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/center/setting/net_debug", RouteMeta.build(RouteType.ACTIVITY, NetworkDebugActivity.class, "/user/center/setting/net_debug", "user", null, -1, Integer.MIN_VALUE));
    // UploadPhotoActivity is in usercenter.upload and keeps the /user/center prefix.
    atlas.put("/user/center/upload/photo", RouteMeta.build(RouteType.ACTIVITY, UploadPhotoActivity.class, "/user/center/upload/photo", "user", null, -1, Integer.MIN_VALUE));
    // WithdrawActivity belongs to its own withdraw package but is routed inside this group.
    atlas.put("/user/center/withdraw", RouteMeta.build(RouteType.ACTIVITY, WithdrawActivity.class, "/user/center/withdraw", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/comment", RouteMeta.build(RouteType.ACTIVITY, PersonalCommentActivity.class, "/user/comment", "user", null, -1, Integer.MIN_VALUE));
    // FollowFansActivity uses the shorter /user/follow prefix with no "center" segment.
    atlas.put("/user/follow/fans", RouteMeta.build(RouteType.ACTIVITY, FollowFansActivity.class, "/user/follow/fans", "user", null, -1, Integer.MIN_VALUE));
    // The user level home screen, from the userlevel package, is reached here as /user/level/home.
    atlas.put("/user/level/home", RouteMeta.build(RouteType.ACTIVITY, UserLevelHomeActivity.class, "/user/level/home", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/report", RouteMeta.build(RouteType.ACTIVITY, ReportActivity.class, "/user/report", "user", null, -1, Integer.MIN_VALUE));
    // ResidenceSelectActivity, from usercenter.lbs, is reached as /user/residence.
    atlas.put("/user/residence", RouteMeta.build(RouteType.ACTIVITY, ResidenceSelectActivity.class, "/user/residence", "user", null, -1, Integer.MIN_VALUE));
  }
}
