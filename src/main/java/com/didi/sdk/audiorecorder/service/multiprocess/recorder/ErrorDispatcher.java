/*
 * Passes error codes that arrive through an IPC error callback on to a RecorderService, running
 * the call on the thread of the Handler given at construction.
 */
package com.didi.sdk.audiorecorder.service.multiprocess.recorder;

import android.os.Handler;

import com.didi.sdk.audiorecorder.helper.recorder.core.RecorderService;
import com.didi.sdk.audiorecorder.ipc.ErrorCallbackStub;
import com.didi.sdk.audiorecorder.utils.Logger;

final class ErrorDispatcher extends ErrorCallbackStub {
    private Handler handler;

    private ErrorCallback callback;

    /**
     * Package-visible and assigned from outside; while it is null, incoming errors are only logged
     * and dropped rather than queued.
     */
    RecorderService service;

    ErrorDispatcher(Handler handler, ErrorCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void onError(int errorCode) {
        Logger.log("onError : " + errorCode);
        if (service == null)
            return;

        // Forward the error on the handler's thread; the service may be cleared in between.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (service != null) {
                    service.onError(errorCode);
                }
            }
        });
    }
}
