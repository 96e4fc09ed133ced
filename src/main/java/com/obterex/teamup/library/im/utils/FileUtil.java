package com.obterex.teamup.library.im.utils;

/**
 * File helpers of the chat kit, exposed from library.utils.FileUtil. The app's file helpers are in
 * com.obterex.teamup.utils.FileUtil; no member of this one is called.
 */
public class FileUtil {
}
