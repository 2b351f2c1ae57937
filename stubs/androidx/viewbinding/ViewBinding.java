package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Stand-in for androidx.viewbinding's ViewBinding (Google's repository only, not on Maven Central): the
 * type generated view bindings implement, giving the root view of the layout they bind.
 */
public interface ViewBinding {

    @NonNull
    View getRoot();
}
