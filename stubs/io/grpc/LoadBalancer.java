/*
 * Stand-in for gRPC (io.grpc:grpc-api): load balancing types (pickers, results, subchannels,
 * helper); only the members that the glue uses.
 */
package io.grpc;

/**
 * Keeps only the shapes of pickers, pick results, subchannels and the helper, with no balancing
 * logic behind them.
 */
public abstract class LoadBalancer {

    public abstract static class SubchannelPicker {
        public abstract PickResult pickSubchannel(PickSubchannelArgs args);
    }

    public abstract static class PickSubchannelArgs {
    }

    public static final class PickResult {
        private final Subchannel subchannel;
        private final ClientStreamTracer.Factory streamTracerFactory;

        private PickResult(Subchannel subchannel, ClientStreamTracer.Factory streamTracerFactory) {
            this.subchannel = subchannel;
            this.streamTracerFactory = streamTracerFactory;
        }

        public static PickResult withSubchannel(Subchannel subchannel, ClientStreamTracer.Factory streamTracerFactory) {
            return new PickResult(subchannel, streamTracerFactory);
        }

        public static PickResult withSubchannel(Subchannel subchannel) {
            return new PickResult(subchannel, null);
        }

        /**
         * The status is dropped, so this result equals withNoResult's; in gRPC the result keeps
         * the error status, which sets a failed pick apart from no result.
         */
        public static PickResult withError(Status error) {
            return new PickResult(null, null);
        }

        public static PickResult withNoResult() {
            return new PickResult(null, null);
        }

        public Subchannel getSubchannel() {
            return subchannel;
        }

        public ClientStreamTracer.Factory getStreamTracerFactory() {
            return streamTracerFactory;
        }
    }

    public abstract static class Subchannel {
        public abstract Attributes getAttributes();
    }

    public abstract static class Helper {
        public abstract SynchronizationContext getSynchronizationContext();

        public abstract void refreshNameResolution();

        public abstract void updateBalancingState(ConnectivityState newState, SubchannelPicker newPicker);
    }

    public interface SubchannelStateListener {
        void onSubchannelState(ConnectivityStateInfo newState);
    }
}
