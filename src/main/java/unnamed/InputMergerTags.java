/*
 * Holds one log tag, built once by WorkManager's Logger from the name InputMerger.
 */
package unnamed;

public abstract class InputMergerTags {

    public static final String TAG = androidx.work.Logger.tagWithPrefix("InputMerger");
}
