/*
 * Declares the city lookups: the common list, the children of a given pid, and converting a
 * location and subLocation pair into a single CityEntity.
 */
package com.obterex.teamup.network.service;

import com.obterex.teamup.module.usercenter.lbs.model.CityEntity;
import com.obterex.teamup.module.usercenter.lbs.model.CityListEntity;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ILBSApi {

    @GET("/location/query/common")
    Observable<CityListEntity> queryCommonList();

    @GET("/location/query/pid")
    Observable<CityListEntity> queryPidList(@Query("pid") String pid);

    /**
     * A null argument drops its key from the query, so subLocation can be omitted.
     */
    @GET("/location/transform/code")
    Observable<CityEntity> queryLocationId(@Query("location") String location, @Query("subLocation") String subLocation);

}
