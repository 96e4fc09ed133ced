/*
 * Integer codes that tag debug log entries as network requests or crashes.
 */
package com.obterex.teamup.module.setting.debug.logger

object LogType {
	/**
	 * 网络请求
	 */
	const val API = 1010

	/**
	 * crash日志
	 */
	const val CRASH = 1011
}
