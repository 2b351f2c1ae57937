/*
 * Makes showing and dismissing a DialogFragment tolerate badly timed calls. Both actions post
 * their work to a main-thread Handler, and each post first clears this instance's queue, so only
 * the latest request runs; a dismiss right after a show cancels the pending show. The posted show
 * does nothing once the manager's state is saved. It also does nothing when this instance is
 * already registered under the tag, and otherwise it replaces any other dialog under that tag.
 */
package com.kf.universal.base.dialog;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class SafeDialog extends DialogFragment {

    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void show(final FragmentManager manager, String tag) {
        // A null or empty tag becomes "dialog", so all untagged SafeDialogs share one slot and
        // replace each other.
        final String finalTag = TextUtils.isEmpty(tag) ? "dialog" : tag;

        // 通过主线程 Handler 异步显示，只保留最近一次请求
        handler.removeCallbacksAndMessages(null);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!manager.isStateSaved()) {
                    // 如果存在已有的弹窗，先销毁再显示
                    Fragment existing = manager.findFragmentByTag(finalTag);
                    if (existing != SafeDialog.this) {
                        if (null != existing && existing instanceof DialogFragment) {
                            ((DialogFragment) existing).dismissAllowingStateLoss();
                        }
                        // 显示当前的弹窗
                        FragmentTransaction transaction = manager.beginTransaction();
                        transaction.add(SafeDialog.this, finalTag);
                        transaction.commitAllowingStateLoss();
                    }
                }
            }
        });
    }

    /**
     * 通过主线程 Handler 异步执行允许状态丢失的销毁
     */
    @Override
    public void dismissAllowingStateLoss() {
        handler.removeCallbacksAndMessages(null);
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // Any exception thrown by the framework dismiss is caught and dropped.
                    SafeDialog.super.dismissAllowingStateLoss();
                } catch (Exception e) {

                }
            }
        });
    }

    @Override
    public void dismiss() {
        // Every dismiss uses the posted, state-loss-tolerant path.
        dismissAllowingStateLoss();
    }
}
