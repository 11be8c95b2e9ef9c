/*
 * Accessibility delegate that gives a view's click action a label taken from a string resource, so
 * accessibility services announce that text for the click.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public abstract class DescribedAccessibilityDelegate extends AccessibilityDelegateCompat {

    @NonNull
    public final AccessibilityNodeInfoCompat.AccessibilityActionCompat action;

    /**
     * The label is resolved once, at construction, from the given context.
     */
    public DescribedAccessibilityDelegate(@StringRes int description, @NonNull Context context) {
        this.action =
                new AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                        AccessibilityNodeInfo.ACTION_CLICK, context.getString(description));
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, @NonNull AccessibilityNodeInfoCompat info) {
        // The labelled click action is added on top of the node data the default setup fills in.
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.addAction(action);
    }
}
