package com.obterex.teamup.module.push;

import cn.jpush.android.service.JCommonService;

/**
 * 极光推送 Service
 */
public class PushService extends JCommonService {
}
