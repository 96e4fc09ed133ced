package com.obterex.teamup.network.base

import java.io.Serializable

/**
 * 网络请求类的基类
 */
interface BaseBean : Serializable
