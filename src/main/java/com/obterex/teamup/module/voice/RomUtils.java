/*
 * Detects the device brand and vendor ROM, and reads ROM versions, using Build.BRAND,
 * Build.MANUFACTURER and system properties read with the getprop command. Brand checks need an
 * exact lowercase match. The ROM and version methods go through getSystemProperty, which starts a
 * process on each call, and the version parsers fall back to fixed values when input is missing or
 * malformed.
 */
package com.obterex.teamup.module.voice;

import android.os.Build;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class RomUtils {
    private static final String TAG = "RomUtils";
    public static boolean isSmartisan() {
        final String brand = Build.BRAND;
        // A null brand counts as no match rather than throwing from toLowerCase.
        if (brand == null) return false;
        return brand.toLowerCase().equals("smartisan");
    }

    public static boolean isLeTV() {
        final String brand = Build.BRAND;
        if (brand == null) return false;
        return brand.toLowerCase().equals("letv");
    }

    public static boolean isVIVO() {
        final String brand = Build.BRAND;
        if (brand == null) return false;
        return brand.toLowerCase().equals("vivo");
    }

    public static boolean isSamsung() {
        final String brand = Build.BRAND;
        if (brand == null) return false;
        return brand.toLowerCase().equals("samsung");
    }

    public static boolean isMeizu() {
        final String brand = Build.BRAND;
        if (brand == null) return false;
        return brand.toLowerCase().equals("meizu");
    }

    public static boolean isXiaomi() {
        final String brand = Build.BRAND;
        if (brand == null) return false;
        return brand.toLowerCase().equals("xiaomi");
    }
    public static boolean isHuawei() {
        final String brand = Build.BRAND;
        if (brand == null) return false;
        // Both the huawei and honor brand strings count as Huawei.
        return brand.toLowerCase().equals("huawei") || brand.toLowerCase().equals("honor");
    }

    public static boolean isOPPO() {
        final String brand = Build.BRAND;
        if (brand == null) return false;
        return brand.toLowerCase().equals("oppo");
    }

    public static boolean checkIs360Rom() {
        // The substring match on the manufacturer is case-sensitive, so QiKU or 360 anywhere in it
        // counts.
        return Build.MANUFACTURER.contains("QiKU") || Build.MANUFACTURER.contains("360");
    }

    public static boolean checkIsHuaweiRom() {
        return Build.MANUFACTURER.contains("HUAWEI");
    }

    public static boolean checkIsMeizuRom() {
        String meizuFlymeOSFlag  = getSystemProperty("ro.build.display.id");
        // An empty or null property, including a failed getprop read, means the ROM is not Flyme.
        if(TextUtils.isEmpty(meizuFlymeOSFlag)){
            return false;
        }
        // Matches flyme in any letter case.
        return meizuFlymeOSFlag.contains("flyme") || meizuFlymeOSFlag.toLowerCase().contains("flyme");
    }

    public static boolean checkIsMiuiRom() {
        // Only checks that a non-empty MIUI version name is present, not what it says.
        return !TextUtils.isEmpty(getSystemProperty("ro.miui.ui.version.name"));
    }

    public static double getEmuiVersion(){
        try {
            double emuiVersion;
            String emuiVersionTag=getSystemProperty("ro.build.version.emui");

            // Keeps the text after the first underscore; with no underscore indexOf gives -1, so
            // the whole tag is parsed. For example, x_9.1 and 9.1 both give 9.1.
            String version=emuiVersionTag.substring(emuiVersionTag.indexOf("_")+1);
            emuiVersion = Double.parseDouble(version);
            return emuiVersion;
        }catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when the property is null (substring throws) or is not a number.
        return 4.0;
    }

    /**
     * @return the miui version code on miui platform, -1 if it is missing or an exception occurred.
     */
    public static int getMiuiVersion() {
        String version = getSystemProperty("ro.miui.ui.version.name");
        if (version != null) {
            // A value like V12 gives 12; an empty value throws on substring and ends at -1.
            try {
                // skip the leading prefix character
                return Integer.parseInt(version.substring(1));
            } catch (Exception e) {
                new StringBuilder().append("get miui version code error, version : ").append(version);
            }
        }
        return -1;
    }
    public static String getSystemProperty(String propName) {
        String line;
        BufferedReader input = null;
        Process p = null;
        try {
            // Runs getprop as a child process and keeps only the first line of its output;
            // readLine gives null when nothing is printed.
            p = Runtime.getRuntime().exec("getprop " + propName);
            input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
            line = input.readLine();
            input.close();
        } catch (IOException ex) {
            new StringBuilder().append("Unable to read sysprop ").append(propName);
            // On an IO failure the result is null, which each caller in this class treats as
            // missing.
            return null;
        } finally {
            // Closes the reader again, which does nothing if it is already closed, and destroys
            // the process.
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                }
            }
            if (p != null) {
                p.destroy();
            }
        }
        return line;
    }

}
