/*
 * Declares the hosts each area supplies: app API, game API, H5, game H5 and website, each in
 * online, test and dev form, plus two custom hosts.
 */
package com.obterex.teamup.network

interface IApiHost {
    val appOnlineApi: String
    val appTestApi: String
    val appDevApi: String
    val gameOnlineApi: String
    val gameTestApi: String
    val gameDevApi: String
    val h5OnlineApi: String
    val h5TestApi: String
    val h5DevApi: String
    val gameH5OnlineHost: String
    val gameH5TestHost: String
    val gameH5DevHost: String
    val webOnlineApi: String
    val webTestApi: String
    val webDevApi: String
    val customApi: String
    val customH5Api: String
}
