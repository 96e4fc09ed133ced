/*
 * Maps each service area to its base URLs for the app API, game API, H5 pages, game H5 pages and
 * official website, each in online, test and dev form, plus user-set custom hosts. Each constant
 * of the ApiHost enum answers the IApiHost getters from the private constants below, so callers
 * pick hosts by area without touching the strings. ApiHostHelper chooses TW or JP through
 * isJpApp() and reads the online and custom getters. Getters that read SharePreferenceUtil run on
 * every access, so a saved change shows up on the next read.
 */
package com.obterex.teamup.network

import com.obterex.teamup.utils.SharePreferenceUtil

//apk域名
private const val APP_RELEASE_API = "https://api.alpha.example/"
/**
 * App API hosts keep a trailing slash, while the H5, game H5 and website hosts below have none.
 */
private const val APP_TEST_API = "https://api.test.alpha.example/"
private const val APP_DEV_API = "https://api.dev.alpha.example/"
private const val JP_APP_RELEASE_API = "https://api.app.beta.example/"

//游戏域名
private const val GAME_RELEASE_API = "https://api.game.alpha.example/"
private const val GAME_DEV_API = "https://api.game.dev.beta.example"
private const val GAME_TEST_API = "https://api.game.dev.beta.example"

//h5域名
private const val H5_RELEASE_API = "https://app.alpha.example"
private const val H5_TEST_API = "https://app.test.alpha.example"
private const val H5_DEV_API = "https://app.dev.beta.example"
private const val H5_CHECK_API = "https://app.review.alpha.example"

private const val JP_H5_RELEASE_API = "https://app.delta.example"
private const val JP_H5_CHECK_API = "https://app.review.delta.example"
private const val JP_H5_TEST_API = "https://app.test.delta.example"
private const val JP_H5_DEV_API = "https://app.dev.delta.example"

/**
 * The JP test and dev API hosts hold the same values as the TW ones.
 */
private const val JP_APK_TEST_API = "https://api.test.alpha.example/"
private const val JP_APK_DEV_API = "https://api.dev.alpha.example/"

private const val JP_GAME_H5_RELEASE_API = "https://game.alpha.example"

//游戏h5域名
private const val GAME_H5_RELEASE_API = "https://game.alpha.example"
private const val GAME_H5_TEST_API = "https://game.dev.beta.example"
private const val GAME_H5_DEV_API = "https://game.dev.beta.example"

//官网域名
private const val WEB_RELEASE_HOST = "https://www.gamma.example"
private const val WEB_TEST_HOST = "https://test.gamma.example"
private const val WEB_DEV_HOST = "https://dev.gamma.example"

private const val JP_WEB_RELEASE_HOST = "https://www.delta.example"
private const val JP_WEB_DEV_HOST = "https://dev.epsilon.example"

/**
 * Every member is a getter and nothing is cached: constants are returned as they are, and stored
 * values are read anew on each call.
 */
enum class ApiHost : IApiHost {
    TW {
        override val appOnlineApi: String
            get() = APP_RELEASE_API

        override val appTestApi: String
            get() = APP_TEST_API

        override val appDevApi: String
            get() = APP_DEV_API

        override val gameOnlineApi: String
            get() = GAME_RELEASE_API

        override val gameTestApi: String
            get() = GAME_TEST_API

        override val gameDevApi: String
            get() = GAME_DEV_API

        override val h5OnlineApi: String
            get() {
                // The online H5 host depends on the saved H5 environment: "release" or "review"
                // selects the review host H5_CHECK_API, and any other saved value selects
                // H5_RELEASE_API.
                val env = SharePreferenceUtil.getStringData("api_host_h5_env")
                if (env == "release" || env == "review") return H5_CHECK_API
                return H5_RELEASE_API
            }

        override val h5TestApi: String
            get() = H5_TEST_API

        override val h5DevApi: String
            get() = H5_DEV_API

        override val gameH5OnlineHost: String
            get() = GAME_H5_RELEASE_API

        override val gameH5TestHost: String
            get() = GAME_H5_TEST_API

        override val gameH5DevHost: String
            get() = GAME_H5_DEV_API

        override val webOnlineApi: String
            get() = WEB_RELEASE_HOST

        override val webTestApi: String
            get() = WEB_TEST_HOST

        override val webDevApi: String
            get() =  WEB_DEV_HOST

        // Both areas read the same preference keys that ApiHostHelper.saveCustomApi and
        // saveCustomH5Api write, so one saved custom host serves TW and JP alike.
        override val customApi: String
            get() = SharePreferenceUtil.getStringData("api_host_custom")

        override val customH5Api: String
            get() = SharePreferenceUtil.getStringData("api_host_h5_custom")
    },
    JP {
        override val appOnlineApi: String
            get() = JP_APP_RELEASE_API

        override val appTestApi: String
            get() = JP_APK_TEST_API

        override val appDevApi: String
            get() = JP_APK_DEV_API

        // JP shares the TW game API host.
        override val gameOnlineApi: String
            get() = GAME_RELEASE_API

        // JP defines no game test host; this getter and the other empty ones below return an empty
        // string.
        override val gameTestApi: String
            get() = ""

        override val gameDevApi: String
            get() = ""

        override val h5OnlineApi: String
            get() {
                val env = SharePreferenceUtil.getStringData("api_host_h5_env")
                // Same rule as TW, using the JP review and release H5 hosts.
                if (env == "release" || env == "review") return JP_H5_CHECK_API
                return JP_H5_RELEASE_API
            }

        override val h5TestApi: String
            get() = JP_H5_TEST_API

        override val h5DevApi: String
            get() = JP_H5_DEV_API

        override val gameH5OnlineHost: String
            get() = JP_GAME_H5_RELEASE_API

        override val gameH5TestHost: String
            get() = ""

        override val gameH5DevHost: String
            get() = ""

        override val webOnlineApi: String
            get() = JP_WEB_RELEASE_HOST

        override val webTestApi: String
            get() = ""

        override val webDevApi: String
            get() = JP_WEB_DEV_HOST

        override val customApi: String
            get() = SharePreferenceUtil.getStringData("api_host_custom")

        override val customH5Api: String
            get() = SharePreferenceUtil.getStringData("api_host_h5_custom")

    };
}
