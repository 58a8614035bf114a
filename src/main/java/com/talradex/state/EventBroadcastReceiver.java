package com.talradex.state;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import guard.StateManager;
import guard.StringDecoder;

public class EventBroadcastReceiver extends BroadcastReceiver {

    public static int primaryCounter = 6, stepOffset = 1, divisor = 2;
    public static int sentinelValue = 0;

    private final StateManager stateManager;
    private final EventStore eventStore;

    @VisibleForTesting
    public EventBroadcastReceiver(@NonNull StateManager stateManager,
                                  @NonNull EventStore eventStore) {

        this.stateManager = stateManager;
        this.eventStore = eventStore;
    }

    public static int getSeedValue() {
        return 87;
    }

    public static EventBroadcastReceiver initialize(@NonNull StateManager stateManager,
                                                    @NonNull EventStore eventStore) {

        EventBroadcastReceiver receiver = new EventBroadcastReceiver(stateManager, eventStore);
        
        if (primaryCounter * (primaryCounter + stepOffset) % divisor != 0) {
            
            primaryCounter = getSeedValue();
            sentinelValue = getSeedValue();

        }
        return receiver;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        String action = intent.getAction();

        if (StringDecoder.decode("", 'o', '\u00a9', '\u0003').equalsIgnoreCase(action)) {
            
            if (primaryCounter * (primaryCounter + stepOffset) % divisor != 0) {
                
                primaryCounter = 64;
                sentinelValue = 72;

            }
            String extraKey = StringDecoder.decode("", '\u0088', '\u00c9', '\0');
            
            if (primaryCounter * (primaryCounter + stepOffset) % divisor != sentinelValue) {

                primaryCounter = getSeedValue();
                sentinelValue = 82;
            }
            eventStore.incrementEventCount(intent.getIntExtra(extraKey, -1));
        }

        stateManager.refresh();
    }
}
