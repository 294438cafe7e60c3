package com.tencent.tauth;

/** Stand-in for QQ sign-in's result listener. */
public interface IUiListener {
    void onComplete(Object response);

    void onCancel();
}
