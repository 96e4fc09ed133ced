/*
 * Shares text, and optionally one file, through Android ACTION_SEND intents. FShareBuilder
 * collects the settings, and build() copies them into the public fields of a ShareUtil that the
 * share methods then read. shareToSocialApps queries every installed text/plain send handler and
 * keeps only the Twitter, Facebook, Instagram and LINE ones. It gives each one an explicit intent,
 * sorts them by app label and passes them to the system chooser. shareToSingleTarget resolves one
 * package's activity through findShareActivity, or hands off to ShareFallbackHelper when no
 * activity name is found.
 */
package com.obterex.teamup.utils;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.obterex.teamup.utils.FileUriHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import com.obterex.teamup.utils.ShareFallbackHelper;

public class ShareUtil {

    /**
     * Set by the constructor and read by both share methods, so it must be non-null before either
     * is called.
     */
    public FragmentActivity activity;
    public String filePath = "";
    public String topTitle = "";
    public String shareContent = "";
    public String shareSubject = "";
    public List<ComponentName> componentNames;


    /**
     * @param platform facebook instagram line
     *                 返回平台对应的默认包名，未知平台返回空字符串
     */
    public static String getTargetPackageName(String platform) {
        try {
            // Upper-cases the name and then resolves the enum constant, so "line" maps to LINE and
            // returns "jp.naver.line.android".
            return ShareUtil.SharePlatform.valueOf(platform.toUpperCase()).getPackageName();
        } catch (Exception e) {
            // A null platform or a name with no matching constant throws inside the try and ends
            // here with "".
            return "";
        }
    }


    /**
     * Each constant overrides getPackageName with its app's fixed package name.
     */
    public enum SharePlatform {
        FACEBOOK {
            @Override
            public String getPackageName() {
                return "com.facebook.katana";
            }
        },
        INSTAGRAM {
            @Override
            public String getPackageName() {
                return "com.instagram.android";
            }
        },
        LINE {
            @Override
            public String getPackageName() {
                return "jp.naver.line.android";
            }
        };

        public abstract String getPackageName();
    }


    /**
     * The ShareUtil constructor reads these fields through the getters below, except mActivity,
     * which it reads directly.
     */
    public static class FShareBuilder implements Serializable {
        private FragmentActivity mActivity;//    提供startActivity，所以在fragmenet中调用的时候要传递Activity而不是Context
        private String filePath = "";
        private String topTitle = "";//dialog的标题,可以忽略
        private String shareContent = "";//分享内容，作为text/plain,可以忽略
        private String shareSubject = "";//分享主题，可以忽略
        private String authorities = "";//        content://提供器的包节点
        private int requestCode = -1;//        没卵用

        private String[] shareFilter;//可以为空
        /**
         * Starts as an empty list, but setComponentNames can replace it with any list, including
         * null.
         */
        private List<ComponentName> componentNames = new ArrayList<>();//可以为空

        public FShareBuilder(FragmentActivity mActivity, String authorities) {
            this.mActivity = mActivity;
            this.authorities = authorities;
        }

        public FShareBuilder setFilePath(String filePath) {
            this.filePath = filePath;
            return this;
        }

        public FShareBuilder setTopTitle(String topTitle) {
            this.topTitle = topTitle;
            return this;
        }

        public FShareBuilder setShareContent(String shareContent) {
            this.shareContent = shareContent;
            return this;
        }

        public FShareBuilder setComponentNames(List<ComponentName> componentNames) {
            // Keeps the caller's list reference, and the built ShareUtil ends up holding that same
            // list.
            this.componentNames = componentNames;
            return this;
        }

        public FShareBuilder setShareFilter(String[] shareFilter) {
            this.shareFilter = shareFilter;
            return this;
        }

        public FShareBuilder setShareSubject(String shareSubject) {
            this.shareSubject = shareSubject;
            return this;
        }

        public FShareBuilder setRequestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        public ShareUtil build() {
            return new ShareUtil(this);
        }

        public String getFilePath() {
            return filePath;
        }

        public String getTopTitle() {
            return topTitle;
        }

        public String getShareContent() {
            return shareContent;
        }

        public String getShareSubject() {
            return shareSubject;
        }

        public String getAuthorities() {
            return authorities;
        }

        public int getRequestCode() {
            return requestCode;
        }

        public List<ComponentName> getComponentNames() {
            return componentNames;
        }

        /**
         * 返回数组或者null
         */
        public String[] getShareFilter() {
            return shareFilter;
        }
    }

    /**
     * Takes the activity, file path, title, content, subject and component list from the builder
     * into this instance's public fields.
     */
    public ShareUtil(FShareBuilder builder) {
        ArrayList<String> stringHashSet = new ArrayList<>();

        this.activity = builder.mActivity;
        String[] shareFilter = builder.getShareFilter();
        this.filePath = builder.getFilePath();
        this.topTitle = builder.getTopTitle();
        this.shareContent = builder.getShareContent();
        this.shareSubject = builder.getShareSubject();
        String authorities = builder.getAuthorities();
        int requestCode = builder.getRequestCode();
        this.componentNames = builder.getComponentNames();
    }


    public final String findShareActivity(Intent intent, String packPage) {
        // The query runs before the Instagram check below, so it happens for every package.
        List<ResolveInfo> resolveInfos = activity.getPackageManager().queryIntentActivities(intent, 0);
        // For Instagram a fixed activity class name is returned without checking that any resolved
        // activity matches it. A null packPage throws here.
        if (packPage.equals("com.instagram.android")) return "com.instagram.share.handleractivity.ShareHandlerActivity";
        // Returns the first resolved activity whose package name contains packPage, or "" when
        // none does.
        for (ResolveInfo resolveInfo : resolveInfos)
            if (resolveInfo.activityInfo.packageName.contains(packPage))
                return resolveInfo.activityInfo.name;
        return "";
    }

    /**
     * will show some share apps include Twitter,Instagram,Facebook,Line
     */
    public void shareToSocialApps() {
        List<Intent> shareIntentList = new ArrayList<>();
        // Acts as a probe to list every text/plain send handler. It is also the chooser's base
        // intent in the else branch, where it carries no text or subject extras.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("text/plain");
        PackageManager packageManager = activity.getPackageManager();
        List<ResolveInfo> resInfos = packageManager.queryIntentActivities(intent, 0);
        if (!resInfos.isEmpty()) {
            for (ResolveInfo resInfo : resInfos) {
                String packageName = resInfo.activityInfo.packageName;
                // Twitter activities whose class name contains "fleet" are left out. The other
                // three apps are matched on package name alone.
                boolean isTwitterShare = packageName.contains("com.twitter.android") && !resInfo.activityInfo.name.contains("fleet");
                if (isTwitterShare || packageName.contains("com.facebook.katana") || packageName.contains("com.instagram.android") || packageName.contains("jp.naver.line.android")
                ) {
                    Intent shareIntent = new Intent();
                    shareIntent.setComponent(new ComponentName(packageName, resInfo.activityInfo.name));
                    // The app label is stored so the list can be sorted by it further down.
                    shareIntent.putExtra("AppName", resInfo.loadLabel(packageManager).toString());
                    shareIntent.setAction(Intent.ACTION_SEND);//设置分享行为
                    Uri uri = null;
                    // A file URI is looked up only for a non-empty filePath. If getFileUri yields
                    // null, the intent is sent as plain text.
                    if (!TextUtils.isEmpty(filePath)) {
                        uri = FileUriHelper.getFileUri(filePath);
                    }
                    if (uri != null) {
                        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        shareIntent.setType("image/*");
                    } else {
                        shareIntent.setType("text/plain");//无图片，只发送文字
                    }
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareContent);
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareSubject);
                    shareIntentList.add(shareIntent);
                }
            }
        }
        // With two or more matches, the intents are sorted by label using a case-sensitive
        // compareTo. For example, "LINE" and "Facebook" become "Facebook", "LINE", and the first
        // one becomes the chooser's main target.
        if (!shareIntentList.isEmpty() && shareIntentList.size() > 1) {
            Collections.sort(shareIntentList, new Comparator<Intent>() {
                @Override
                public int compare(Intent lhs, Intent rhs) {
                    return lhs.getStringExtra("AppName").compareTo(rhs.getStringExtra("AppName"));
                }
            });
            // remove(0) takes the main target out of the list so it is not repeated among the
            // extra initial intents.
            Intent chooserIntent = Intent.createChooser(shareIntentList.remove(0), topTitle);
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, shareIntentList.toArray(new Parcelable[]{}));
            activity.startActivity(chooserIntent);
        } else {
            // With zero or one match, the generic probe intent lets the chooser offer every
            // handler. The single match, if there is one, is added in front as an initial intent.
            Intent chooserIntent = Intent.createChooser(intent, topTitle);
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, shareIntentList.toArray(new Parcelable[]{})
            );
            activity.startActivity(chooserIntent);
        }
    }

    /**
     * Sends to one package with fileType as the MIME type. The filePath parameter shadows the
     * field of the same name.
     */
    public void shareToSingleTarget(String packageName, String filePath, String fileType) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(fileType);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

        intent.putExtra(Intent.EXTRA_TEXT, shareContent);
        intent.putExtra(Intent.EXTRA_SUBJECT, shareSubject);
        // The stream extra and an explicit read grant to packageName are added only when filePath
        // is non-empty.
        if (!TextUtils.isEmpty(filePath)) {
            Uri uri = FileUriHelper.getFileUri(filePath);
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            activity.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        // The fully built intent is used for the lookup, so the filters of the activities it
        // matches also reflect fileType.
        String activityName = findShareActivity(intent, packageName);
        if (!TextUtils.isEmpty(activityName)) {
            // Makes the intent explicit for the resolved activity, then wraps it in a chooser
            // titled "Share to".
            intent.setComponent(new ComponentName(packageName, activityName));
            activity.startActivity(Intent.createChooser(intent, "Share to"));
        } else {
            // An empty activity name means no activity matched, so the package name is handed to
            // the fallback helper.
            ShareFallbackHelper.INSTANCE.handleAppNotInstalled(activity, packageName);
        }
    }


}
