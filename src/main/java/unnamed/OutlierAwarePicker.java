/*
 * Wraps another subchannel picker so that every pick that chooses a subchannel also carries a
 * DelegatingStreamTracerFactory. That factory is built from a value stored in the chosen
 * subchannel's attributes and from the tracer factory the inner picker returned. The inner picker
 * still decides which subchannel is used; this class only decorates its result.
 */
package unnamed;

import io.grpc.LoadBalancer;
import io.grpc.util.OutlierDetectionLoadBalancer;

public final class OutlierAwarePicker extends LoadBalancer.SubchannelPicker {
    public final LoadBalancer.SubchannelPicker delegate;

    public OutlierAwarePicker(LoadBalancer.SubchannelPicker delegate) {
        this.delegate = delegate;
    }

    @Override
    public final LoadBalancer.PickResult pickSubchannel(LoadBalancer.PickSubchannelArgs args) {
        LoadBalancer.PickResult result = this.delegate.pickSubchannel(args);
        LoadBalancer.Subchannel subchannel = result.getSubchannel();
        // Picks with no subchannel, such as errors, drops or no-result picks, are returned as they
        // are, with no tracking added.
        if (subchannel == null) {
            return result;
        }
        // Wrap the stream tracer factory with the tracker stored in the subchannel attributes
        return LoadBalancer.PickResult.withSubchannel(subchannel,
                new DelegatingStreamTracerFactory((io.grpc.util.ub3a0ub57bub55dub3b9ub53dub450ub53dub460ub545ub56bub575ub488ub4beub54dub4a4ub418ub4b5ub460ub56fub42bub461ub541ub3c4ub3b9ub3a0ub566ub3bdub4fdub49bub544ub564ub503ub3f6ub569ub51dub50eub4f8ub505ub3acub451ub540ub55dub53bub450ub498ub49bub3f5ub) subchannel.getAttributes().get(OutlierDetectionLoadBalancer.뎨돸뒘둬땭돳땵돶됴듰뒼땐땋듨뒛돶둘땥땨뒨둔땲딠되뎨듻들딌둣땰도뒾딜둑땲뒐돛뎸딝땩딎듸뎹뒋듬딜땭뒛듟둬됫땔딎뒐땬뒙뒙딸돷딹돸돵딁땬땍듬득땅땫듸땍땝딀듨둡득뒀둡돶딽도뒤땐듰뎹딄뒙도돼뎰뒋뎻땸땲땸돨땨돰듻드둠돵뒼땤딠둘둔됩딁뒻땪땹돠뒷뒵되뎽뒋돨듼땸될땩돨돶땪돳돷땁딎), result.getStreamTracerFactory()));
    }
}
