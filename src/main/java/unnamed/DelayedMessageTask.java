/*
 * Posted as a Runnable so the message appears whenever it runs. owner.target is cast to
 * BaseActivity, so it must be one, and that activity's context shows the text.
 */
package unnamed;

/** Shows a message on the UI thread (kind 3: the count of new notifications of a ProfileWrapper's screen). */
public final class DelayedMessageTask implements Runnable {
    public final ProfileWrapper owner;
    public final String message;
    public final byte kind;

    public DelayedMessageTask(ProfileWrapper owner, String message, byte kind) {
        this.owner = owner;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public void run() {
        ViewBase.showMessage(((BaseActivity) owner.target).context, message);
    }
}
