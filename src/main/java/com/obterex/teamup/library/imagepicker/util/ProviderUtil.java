/*
 * Builds the FileProvider authority by appending ".provider" to the app's package name.
 */
package com.obterex.teamup.library.imagepicker.util;

import android.content.Context;

/**
 * 文件提供者工具
 */

public class ProviderUtil {

    public static String getFileProviderName(Context context) {
        return context.getPackageName() + ".provider";
    }
}
