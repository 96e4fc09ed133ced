/*
 * Loads city lists, resolves a location id from place names and saves the user's residence,
 * publishing each outcome through LiveData for observers. getCityList fetches two lists in
 * parallel and combines them. queryLocationId posts a matched CityBean or null. saveResidence
 * uploads the location and, on success, copies the returned location fields into the global user
 * info and persists it.
 */
package com.obterex.teamup.module.usercenter.lbs

import android.annotation.SuppressLint

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.obterex.teamup.constants.ConstantsGlobal
import com.obterex.teamup.module.usercenter.lbs.model.CityBean
import com.obterex.teamup.module.usercenter.lbs.model.CityEntity
import com.obterex.teamup.module.usercenter.lbs.model.CityListEntity
import com.obterex.teamup.module.usercenter.userinfo.bean.UserInfoBean
import com.obterex.teamup.network.base.BaseBean
import com.obterex.teamup.network.base.BaseErrorBean
import com.obterex.teamup.network.base.BaseRequest
import com.obterex.teamup.network.base.BaseStatusBean
import com.obterex.teamup.network.service.ManagerFunctionApi
import com.obterex.teamup.utils.saveUserInfo

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LBSViewModel : ViewModel() {
    /**
     * Holds the two city lists that getCityList combines into one emission.
     */
    class CityListData(val defaultList: List<CityBean>, val commonList: List<CityBean>) : BaseBean
    val cityLiveData: MutableLiveData<CityListData> = MutableLiveData()
    val resultLiveData: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Receives null for an empty response as well as for any failure, so observers must handle
     * null.
     */
    val locationIdLiveData = MutableLiveData<CityBean?>()

    @SuppressLint("CheckResult")
    fun getCityList() {
        // zip waits for both requests. Each request turns its error into an empty list, so a
        // failure in one still emits the other's cities.
        Observable.zip(
            ManagerFunctionApi.mLbsApi.queryPidList("278")
                .onErrorReturn { CityListEntity(arrayListOf()) },
            ManagerFunctionApi.mLbsApi.queryCommonList().onErrorReturn {
                CityListEntity(arrayListOf())
            }
        ) { defaultCities, commonCities ->
            CityListData(
                defaultCities.data,
                commonCities.data
            )
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                cityLiveData.postValue(it)
            }
    }

    fun queryLocationId(locationName: String?, subLocationName: String?) {
        BaseRequest.request(
            ManagerFunctionApi.mLbsApi.queryLocationId(locationName, subLocationName),
            {
                if (null == it?.data){
                    locationIdLiveData.postValue(null)
                }else {
                    locationIdLiveData.postValue(it?.data)
                }
            },
            {
                // The business-failure and error callbacks both post null, the same as a response
                // with no data.
                locationIdLiveData.postValue(null)
            },
            {
                locationIdLiveData.postValue(null)
            }
        )


    }

    fun saveResidence(
        locationName: String,
        locationId: String,
        longitude: String? = null,
        latitude: String? = null
    ) {
        // Coordinates are added only when given, so a call with names only leaves longitude and
        // latitude out of the request body.
        val paramsMap = hashMapOf<String, Any>(
            "locationName" to locationName,
            "locationId" to locationId
        )
        longitude?.let {
            paramsMap["longitude"] = it
        }
        latitude?.let {
            paramsMap["latitude"] = it
        }
        // On success, resultLiveData gets true before the global user info is updated from the
        // response. A business failure or an error posts false instead.
        BaseRequest.request(
            ManagerFunctionApi.mIMeFunctionApi.uploadUserInfo(
                BaseRequest.makeRequestBody(paramsMap)
            ), null, onHandleSuccessCustom = {
                resultLiveData.postValue(true)
                with(it.data) {
                    // The values come from the server's response data, not from the method
                    // arguments. If ConstantsGlobal.userInfo is null, nothing is updated or saved.
                    ConstantsGlobal.userInfo?.locationName = this.locationName
                    ConstantsGlobal.userInfo?.locationId = this.locationId
                    ConstantsGlobal.userInfo?.longitude = this.longitude
                    ConstantsGlobal.userInfo?.latitude = this.latitude
                    ConstantsGlobal.userInfo?.let { saveUserInfo(it) }
                }
            }, onHandleBizFail = {
                resultLiveData.postValue(false)
            }, onHandleErrorCustom = {
                resultLiveData.postValue(false)
            })
    }
}
