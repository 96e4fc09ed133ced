/*
 * Static Android helpers that check whether this app's process is in the foreground, bring the
 * app's task to the front when it is not, and check whether a package name is installed. setTopApp
 * calls isRunningForeground first, so the task scan runs only when the app is not already on top.
 */
package com.obterex.teamup.utils;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.List;

public class SystemHelper {
	// 判断当前程序是否在最前台
	public static boolean isRunningForeground(Context context) {
		ActivityManager activityManager = (ActivityManager) context
				.getSystemService(Context.ACTIVITY_SERVICE);

		List<RunningAppProcessInfo> appProcessInfos = activityManager
				.getRunningAppProcesses();
		// A foreground process counts only if its name equals this application's process name, and
		// an empty process list returns false.
		for (RunningAppProcessInfo appProcessInfo : appProcessInfos) {
			if (appProcessInfo.importance == RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
				if (appProcessInfo.processName.equals(context
						.getApplicationInfo().processName)) {
					return true;
				}
			}
		}
		return false;
	}
	
	public static void setTopApp(Context context){
		if(!SystemHelper.isRunningForeground(context)) {
            //获取ActivityManager  
            ActivityManager activityManager = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);  
            //获得当前运行的task  
            List<ActivityManager.RunningTaskInfo> taskInfos = activityManager.getRunningTasks(100);  
            for (ActivityManager.RunningTaskInfo rti : taskInfos) {  
                //找到当前应用的task，并启动task的栈顶activity，达到程序切换到前台  
                if(rti.topActivity.getPackageName().equals(context.getPackageName())) {  
                    activityManager.moveTaskToFront(rti.id, 0);
                    break;  
                }  
            }  
        }  
	}
	
	// 通过包名判断应用是否存在
	public static boolean appIsExist(Context context, String packageName) {
		boolean result = false;
		// A name that is empty after trimming skips the scan and returns false, and a null name
		// throws here. The match itself uses the untrimmed name.
		if (!"".equals(packageName.trim())) {
			List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(0);
			for (PackageInfo info : packages) {
				if (info.packageName.equals(packageName)) {
					result = true;
					break;
				}
			}
		}
		return result;
	}
}
