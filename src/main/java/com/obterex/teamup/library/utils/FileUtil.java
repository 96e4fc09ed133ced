/*
 * Exposes the im-module FileUtil in this package through an empty subclass.
 */
package com.obterex.teamup.library.utils;

public class FileUtil extends com.obterex.teamup.library.im.utils.FileUtil {
}
