/*
 * Declares an abstract controller for a bar with a title, a subtitle, an icon, an optional custom
 * view and a menu, plus a free data slot and a visibility flag. Subclasses supply every behaviour,
 * since no method here has a body.
 */
package unnamed;

import android.view.MenuInflater;
import android.view.View;
import androidx.appcompat.view.menu.MenuBuilder;

public abstract class ActionBarDelegate {
    public Object data;
    public boolean visible;

    public abstract CharSequence getTitle();

    public abstract CharSequence getSubtitle();

    public abstract void setCustomView(View view);

    public abstract View getCustomView();

    public abstract void setSubtitle(CharSequence subtitle);

    public abstract void invalidateMenu();

    public abstract void setTitle(CharSequence title);

    public abstract void setIcon(int iconRes);

    public abstract void setTitleRes(int titleRes);

    public abstract void setTitleOptional(boolean optional);

    public abstract boolean isEnabled();

    public abstract void dismiss();

    public abstract MenuInflater getMenuInflater();

    public abstract MenuBuilder getCallback();

}
