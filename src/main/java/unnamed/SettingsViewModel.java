package unnamed;

public class SettingsViewModel extends BaseViewModel {

    public final ObservableValue errorMessage;
    public final ObservableValue refreshingState;
    public final ObservableValue loadingState;

    public final ObservableValue data;

    /**
     * Refreshing and loading start as false. Error and data are created without an initial value.
     */
    public SettingsViewModel() {
        errorMessage = new ObservableValue();
        refreshingState = new ObservableValue(false);
        loadingState = new ObservableValue(false);
        data = new ObservableValue();
    }
}
