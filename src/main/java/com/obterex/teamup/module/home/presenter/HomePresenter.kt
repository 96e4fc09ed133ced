/*
 * Loads home data and keeps the notification setting in sync for the injected view. loadData zips
 * the game and player requests on the io scheduler, combines them into a HomeDataBean and updates
 * the view on the main thread. getNotificationConfigure applies the server's reminder flag and
 * falls back to syncImSwitch, which reads a switch cached in shared preferences.
 */
package com.obterex.teamup.module.home.presenter

import android.annotation.SuppressLint
import com.obterex.teamup.library.constants.ConstantsGlobal
import com.obterex.teamup.network.service.ManagerFunctionApi
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.module.home.presenter.IHomePresenter
import com.obterex.teamup.module.home.presenter.IHomeView
import com.obterex.teamup.utils.getUserInfo
import com.obterex.teamup.utils.setNotificationOpen
import com.blankj.utilcode.util.GsonUtils
import com.obterex.teamup.utils.SharePreferenceUtil
import com.obterex.teamup.utils.NetUtil
import com.obterex.teamup.module.home.bean.HomeDataBean
import com.obterex.teamup.module.im.bean.ImSwitchBean
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class HomePresenter @Inject constructor(private val view: IHomeView) : IHomePresenter {

  @SuppressLint("CheckResult")
  override fun loadData(forceRefresh: Boolean) {
    // Each source swaps an error for an empty bean, so a failed request reaches the combiner
    // instead of ending the zip.
    Observable.zip(
        ManagerFunctionApi.mIMeFunctionApi.homeGameList().onErrorReturn(EmptyGameListFallback.instance),
        ManagerFunctionApi.mIMeFunctionApi.homePlayerList().onErrorReturn(EmptyPlayerListFallback.instance),
        HomeDataCombiner.instance
    )
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe { result ->
          val data = result as HomeDataBean
          // A failed combine leaves both lists null; one non-null list is enough to show data.
          if (data.gameList != null || data.playerList != null) {
            getView().hideLoading()
            getView().showHomeData(data)
          } else {
            // With nothing loaded, error state 1 is shown when offline; otherwise the empty state
            // is shown.
            if (!NetUtil.isNetworkAvailable(ConstantsGlobal.instance)) {
              getView().showErrorState(1)
            } else {
              getView().showEmptyState()
            }
          }
        }
  }

  fun getView(): IHomeView {
    return view
  }

  override fun getNotificationConfigure() {
    BaseRequest.request(
        ManagerFunctionApi.mIMeFunctionApi.notificationConfigure,
        { data ->
          val notificationOpen = data.data?.imNotificationReminder ?: "Open"
          setNotificationOpen(notificationOpen == "Open")
        },
        { syncImSwitch() },
        { syncImSwitch() }
    )
  }

  fun syncImSwitch() {
    // Any exception while reading or parsing the cached switch ends in the catch, which turns
    // notifications on.
    try {
      val bean = GsonUtils.fromJson(
              SharePreferenceUtil.getStringData("im_switch"),
              ImSwitchBean::class.java)
      val userInfo = getUserInfo()

      // The cached switch only applies to the user it was stored for
      setNotificationOpen(if (userInfo?.uuid == bean.uuid) bean.`switch` else true)
    } catch (e: Exception) {
      setNotificationOpen(true)
    }
  }
}
