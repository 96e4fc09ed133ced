// Stand-in for the Tencent IM SDK 5.1.62 (legacy TIM API), written from this app's callers, because the
// served SDK needs native libraries that do not load on the JVM. A class of constants rather than an
// enum: the app's `when` over it lists only the types it handles.
package com.tencent.imsdk;

public final class TIMElemType {
    public static final TIMElemType Invalid = new TIMElemType("Invalid");
    public static final TIMElemType Text = new TIMElemType("Text");
    public static final TIMElemType Image = new TIMElemType("Image");
    public static final TIMElemType Sound = new TIMElemType("Sound");
    public static final TIMElemType Custom = new TIMElemType("Custom");
    public static final TIMElemType File = new TIMElemType("File");
    public static final TIMElemType Location = new TIMElemType("Location");
    public static final TIMElemType Face = new TIMElemType("Face");
    public static final TIMElemType Video = new TIMElemType("Video");
    public static final TIMElemType ProfileTips = new TIMElemType("ProfileTips");

    private final String name;

    private TIMElemType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
