// Stand-in for the Tencent IM SDK 5.1.62, written from this app's callers, because the served SDK needs
// native libraries that do not load on the JVM.
package com.tencent.imsdk.v2;

public interface V2TIMValueCallback<T> {
    void onSuccess(T t);

    void onError(int code, String desc);
}
