package unnamed;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import org.zenrebex.gitnex.models.TimelineItem;

/** The state of an issue's or pull request's timeline, as far as its callers use it so far. */
public abstract class TimelineHolder extends ViewModel {

    /** Where the timeline is shown; listener is its TimelineListener. */
    public static class Host {
        public Object listener;
    }

    /** Gives the list section of a mention scope. */
    public interface Resolver {
        String resolve(String scope);
    }

    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    public final MutableLiveData<String> error = new MutableLiveData<>();
    public final MutableLiveData<Integer> progress = new MutableLiveData<>();
    public final MutableLiveData<Integer> total = new MutableLiveData<>();
    public final MutableLiveData<LoadedItem> result = new MutableLiveData<>();
    public Host host;
    public Resolver resolver;
    public TimelineItem item;
    public String owner;
    public String repo;

    /** Loads what the items at index on of items need, then publishes item. */
    public abstract void continueLoading(Context context, LoadedItem item, ArrayList items, int index);
}
