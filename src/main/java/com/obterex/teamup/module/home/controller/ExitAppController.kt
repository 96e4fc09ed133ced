/*
 * Keeps the last accepted call time in a process-wide singleton and reports whether more than 2000
 * ms have passed since it, updating that time only when they have.
 */
package com.obterex.teamup.module.home.controller

/**
 * 距上次操作超过 2s 说明是个新的操作。
 */
object ExitAppController {
	
	/**
	 * Starts at 0, so the first call always returns true.
	 */
	private var prevClickTime: Long = 0L
	
	/**
	 * @return 返回 status 表示 是否距上次操作超过 2s。
	 */
	fun exitApp(): Boolean {
		var status = false
		val curTime = System.currentTimeMillis()
		if (intervalOver2s(curTime, prevClickTime)) {
			prevClickTime = curTime
			status = true
		}
		return status
	}
	
	private fun intervalOver2s(
		curTime: Long, prevTime: Long
	): Boolean {
		return curTime - prevTime > 2000L
	}
	
}
