/*
 * Fills the route table for the account group: loadInto puts eleven entries into the map it
 * receives, each keyed by a path and holding a RouteMeta that names the activity class to open.
 * Every key is repeated as the RouteMeta path, and every path starts with the segment account,
 * which is also the group string passed to each build call. The class keeps no state, so calling
 * loadInto again just writes the same eleven keys once more.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.obterex.teamup.module.account.bind.BindPhoneActivity;
import com.obterex.teamup.module.account.country.CountryChooseActivity;
import com.obterex.teamup.module.account.login.ForgetPasswordActivity;
import com.obterex.teamup.module.account.login.email.EmailActionActivity;
import com.obterex.teamup.module.account.login.jplogin.JpLoginActivity;
import com.obterex.teamup.module.account.login.twlogin.PhoneLoginActivity;
import com.obterex.teamup.module.account.login.twlogin.abtest.phonelogin.ABTestPhoneLoginActivity;
import com.obterex.teamup.module.account.login.twlogin.abtest.thirdlogin.ABTestLoginActivity;
import com.obterex.teamup.module.account.quicklogin.QuickLoginActivity;
import com.obterex.teamup.module.account.reset.ResetPasswordActivity;
import com.obterex.teamup.module.account.select.SelectAccountActivity;

import java.util.Map;

public class ARouter$$Group$$account implements IRouteGroup {
  /**
   * Map.put replaces any earlier entry with the same key, so if another group also wrote one of
   * these paths, whichever loadInto runs last decides the target.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // After the class come the path, the group, a null parameter-type map, priority -1 and extra
    // Integer.MIN_VALUE; every entry in this file uses the same trailing values.
    atlas.put("/account/abtest/phone/login", RouteMeta.build(RouteType.ACTIVITY, ABTestPhoneLoginActivity.class, "/account/abtest/phone/login", "account", null, -1, Integer.MIN_VALUE));
    atlas.put("/account/abtest/third/login", RouteMeta.build(RouteType.ACTIVITY, ABTestLoginActivity.class, "/account/abtest/third/login", "account", null, -1, Integer.MIN_VALUE));
    atlas.put("/account/country/choose", RouteMeta.build(RouteType.ACTIVITY, CountryChooseActivity.class, "/account/country/choose", "account", null, -1, Integer.MIN_VALUE));
    atlas.put("/account/email/action", RouteMeta.build(RouteType.ACTIVITY, EmailActionActivity.class, "/account/email/action", "account", null, -1, Integer.MIN_VALUE));
    // The key and the path argument must match exactly; if they differed, a lookup by the key
    // would return metadata that carries the other path.
    atlas.put("/account/login/jp", RouteMeta.build(RouteType.ACTIVITY, JpLoginActivity.class, "/account/login/jp", "account", null, -1, Integer.MIN_VALUE));
    atlas.put("/account/password/forget", RouteMeta.build(RouteType.ACTIVITY, ForgetPasswordActivity.class, "/account/password/forget", "account", null, -1, Integer.MIN_VALUE));
    atlas.put("/account/password/reset", RouteMeta.build(RouteType.ACTIVITY, ResetPasswordActivity.class, "/account/password/reset", "account", null, -1, Integer.MIN_VALUE));
    atlas.put("/account/phone/bind", RouteMeta.build(RouteType.ACTIVITY, BindPhoneActivity.class, "/account/phone/bind", "account", null, -1, Integer.MIN_VALUE));
    atlas.put("/account/phone/login", RouteMeta.build(RouteType.ACTIVITY, PhoneLoginActivity.class, "/account/phone/login", "account", null, -1, Integer.MIN_VALUE));
    atlas.put("/account/quick_login", RouteMeta.build(RouteType.ACTIVITY, QuickLoginActivity.class, "/account/quick_login", "account", null, -1, Integer.MIN_VALUE));
    atlas.put("/account/select", RouteMeta.build(RouteType.ACTIVITY, SelectAccountActivity.class, "/account/select", "account", null, -1, Integer.MIN_VALUE));
  }
}
