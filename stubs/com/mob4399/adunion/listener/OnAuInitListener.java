package com.mob4399.adunion.listener;

/** Stand-in for the AdUnion ad service: its init callback. */
public interface OnAuInitListener {
    void onSucceed();

    void onFailed(String errorMessage);
}
