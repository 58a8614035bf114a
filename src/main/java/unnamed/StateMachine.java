package unnamed;

import java.util.EnumMap;
import java.util.Map;

import scanpay.it.manager.State;
import scanpay.it.manager.StateName;

/** Holds the scan states by name and the one that handles frames now. */
public abstract class StateMachine {

    protected final Map<StateName, State> states = new EnumMap<>(StateName.class);
    protected volatile State currentState;

    public final void addState(StateName name, State state) {
        states.put(name, state);
    }

    /** Makes the named state current and lets it start over. */
    public final void changeState(StateName name) {
        currentState = states.get(name);
        currentState.begin();
    }

    public final State getCurrentState() {
        return currentState;
    }
}
