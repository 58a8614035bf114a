package guard;

/** Stand-in for the API-guard state part's manager (no known artifact): what the receiver calls. */
public interface StateManager {
    void refresh();
}
