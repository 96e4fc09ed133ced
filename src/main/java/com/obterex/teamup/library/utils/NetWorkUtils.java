package com.obterex.teamup.library.utils;

/**
 * 描述: im-module 中 NetWorkUtils 的套壳类
 */
public class NetWorkUtils extends com.obterex.teamup.library.im.utils.NetWorkUtils {
}
