/*
 * Maps each gRPC ConnectivityState ordinal to a fixed case number from 1 to 5, so a switch on
 * connectivity state can branch on stable integers.
 */
package unnamed;

import io.grpc.ConnectivityState;

public abstract class ConnectivityStateMap {

    /**
     * Sized from the enum at runtime, so a state not assigned below stays 0 and matches no case.
     */
    public static final int[] $SwitchMap$io$grpc$ConnectivityState = new int[ConnectivityState.values().length];

    static {
        // Each assignment is guarded separately, so a constant missing at runtime skips only its
        // own entry.
        try {
            $SwitchMap$io$grpc$ConnectivityState[ConnectivityState.IDLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$grpc$ConnectivityState[ConnectivityState.CONNECTING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$grpc$ConnectivityState[ConnectivityState.READY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$grpc$ConnectivityState[ConnectivityState.TRANSIENT_FAILURE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$grpc$ConnectivityState[ConnectivityState.SHUTDOWN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
