package unnamed;

public class ObservableState extends BaseViewModel {

    public final ObservableValue loading = new ObservableValue();
    /**
     * Only refreshing starts with a value, false; the others start unset.
     */
    public final ObservableValue refreshing = new ObservableValue(Boolean.FALSE);
    public final ObservableValue error = new ObservableValue();
    public final ObservableValue data = new ObservableValue();
}
