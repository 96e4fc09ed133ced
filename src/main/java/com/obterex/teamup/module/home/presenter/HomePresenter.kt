package com.obterex.teamup.module.home.presenter

import android.annotation.SuppressLint
import app.core.common.base.context.AppHolder
import app.core.common.net.client.ApiClient
import app.core.common.net.executor.ApiExecutor
import app.core.common.ui.home.presenter.IHomePresenter
import app.core.common.ui.home.view.IHomeView
import app.core.common.user.UserCenter
import app.core.common.util.JsonParser
import app.core.common.util.KeyValueStore
import app.core.common.util.NetworkUtils
import com.obterex.teamup.module.home.bean.HomeDataBean
import com.obterex.teamup.module.im.bean.ImSwitchBean
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class HomePresenter @Inject constructor(private val view: IHomeView) : IHomePresenter {

  @SuppressLint("CheckResult")
  override fun loadData(forceRefresh: Boolean) {
    // Each request turns its error into an empty list, so zip still emits once instead of failing
    // the whole load.
    Observable.zip(
        ApiClient.mIMeFunctionApi.homeGameList().onErrorReturn(EmptyGameListFallback.instance),
        ApiClient.mIMeFunctionApi.homePlayerList().onErrorReturn(EmptyPlayerListFallback.instance),
        HomeDataCombiner.instance
    )
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe { result ->
          val data = result as HomeDataBean
          // Only the combiner's failure result has both lists null; empty lists still reach
          // showHomeData.
          if (data.gameList != null || data.playerList != null) {
            getView().hideLoading()
            getView().showHomeData(data)
          } else {
            // With no data, being offline shows the error state and anything else shows the empty
            // state.
            if (!NetworkUtils.isNetworkConnected(AppHolder.application)) {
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
    ApiExecutor.executor.execute(
        ApiClient.mIMeFunctionApi.notificationConfigure,
        { data ->
          val notificationOpen = data.data?.imNotificationReminder ?: "Open"
          UserCenter.instance.setNotificationOpen(notificationOpen == "Open")
        },
        { syncImSwitch() },
        { syncImSwitch() }
    )
  }

  fun syncImSwitch() {
    try {
      val bean = JsonParser.fromJson(
              KeyValueStore.cache.getString("im_switch"),
              ImSwitchBean::class.java)
      val userInfo = UserCenter.instance.getUserInfo()

      // The cached switch only applies to the user it was stored for
      UserCenter.instance.setNotificationOpen(if (userInfo?.uuid == bean.uuid) bean.`switch` else true)
    } catch (e: Exception) {
      // A missing or unreadable cache leaves notifications on.
      UserCenter.instance.setNotificationOpen(true)
    }
  }
}
