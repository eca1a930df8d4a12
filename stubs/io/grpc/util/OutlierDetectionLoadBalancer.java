/*
 * Stand-in for gRPC (io.grpc:grpc-util): the outlier detection balancer; only the members that the
 * glue uses.
 */
package io.grpc.util;

import io.grpc.Attributes;

public final class OutlierDetectionLoadBalancer {
    public static final Attributes.Key 뎨돸뒘둬땭돳땵돶됴듰뒼땐땋듨뒛돶둘땥땨뒨둔땲딠되뎨듻들딌둣땰도뒾딜둑땲뒐돛뎸딝땩딎듸뎹뒋듬딜땭뒛듟둬됫땔딎뒐땬뒙뒙딸돷딹돸돵딁땬땍듬득땅땫듸땍땝딀듨둡득뒀둡돶딽도뒤땐듰뎹딄뒙도돼뎰뒋뎻땸땲땸돨땨돰듻드둠돵뒼땤딠둘둔됩딁뒻땪땹돠뒷뒵되뎽뒋돨듼땸될땩돨돶땪돳돷땁딎 = Attributes.Key.create("outlier-detection-tracker");
}
