/*
 * LiveData observer that shows the LoadingIndicator held in the binding's quaternary slot while
 * the observed Boolean is true and hides it otherwise. Both mode values act the same way. The
 * value must be a non-null Boolean, since it is unboxed.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.Observer;

import com.google.android.material.loadingindicator.LoadingIndicator;

import org.zenrebex.gitnex.activities.AdministrationActivity;

public final class LoadingIndicatorObserver implements Observer<Object> {

    public final byte mode;

    public final WorkContext binding;

    public LoadingIndicatorObserver(WorkContext binding, byte mode) {
        this.mode = mode;
        this.binding = binding;
    }

    @Override
    public final void onChanged(Object obj) {
        byte b = this.mode;
        WorkContext binding = this.binding;
        Boolean bool = (Boolean) obj;
        switch (b) {
            case 0:
                int i3 = AdministrationActivity.instanceMarker;
                ((LoadingIndicator) binding.quaternary).setVisibility(bool.booleanValue() ? View.VISIBLE : View.GONE);
                return;
            default:
                int i5 = AdministrationActivity.instanceMarker;
                ((LoadingIndicator) binding.quaternary).setVisibility(bool.booleanValue() ? View.VISIBLE : View.GONE);
                return;
        }
    }
}
