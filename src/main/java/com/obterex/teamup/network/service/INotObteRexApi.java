/*
 * A single form-encoded POST whose full URL the caller passes in, replacing the base URL. Each map
 * entry becomes one form field, and the raw reply arrives as a String.
 */
package com.obterex.teamup.network.service;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface INotObteRexApi {

    @FormUrlEncoded
    @POST
    Observable<String> payForLanXin(@Url String url, @FieldMap HashMap<String, String> map);
}
