package unnamed;

/**
 * Plain holder of observable screen state with no behaviour. Boolean fields start false except
 * extra, which, like the Object and String fields, is built without an initial value.
 */
public class RepoStateViewModel extends BaseViewModel {
    public final ObservableValue<Object>            state   = new ObservableValue<>();
    public final ObservableValue<Boolean>           loading = new ObservableValue<>(false);
    public final ObservableValue<Object>            data    = new ObservableValue<>();
    public final ObservableValue<Boolean>           refreshing = new ObservableValue<>(false);
    public final ObservableValue<String>            errorMessage = new ObservableValue<>();
    public final ObservableValue<String>            content = new ObservableValue<>();
    public final ObservableValue<Boolean>           empty   = new ObservableValue<>(false);
    public final ObservableValue<String>            detail  = new ObservableValue<>();
    public final ObservableValue<Boolean>           extra   = new ObservableValue<>();
    public final ObservableValue<Boolean>           visible = new ObservableValue<>(false);
    public final ObservableValue<Object>            actions = new ObservableValue<>();
    public final ObservableValue<Object>            summary = new ObservableValue<>();
}
