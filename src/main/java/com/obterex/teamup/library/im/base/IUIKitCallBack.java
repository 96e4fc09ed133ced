package com.obterex.teamup.library.im.base;

/**
 * Result of an asynchronous chat-kit call: onSuccess with its data, or onError with the module
 * that failed, an error code and a message.
 */
public interface IUIKitCallBack {

    void onSuccess(Object data);

    void onError(String module, int errCode, String errMsg);
}
