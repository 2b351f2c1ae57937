/*
 * A Binder subclass whose subclasses decide what each error code leads to.
 */
package com.didi.sdk.audiorecorder.ipc;

import android.os.Binder;

/**
 * Binder end of the recording process's error callback: receives its error codes.
 */
public abstract class ErrorCallbackStub extends Binder {

    public abstract void onError(int errorCode);
}
