/*
 * Stand-in for gRPC (io.grpc:grpc-core): an internal call class whose name the glue spells in
 * ASCII; only the members that the glue uses.
 */
package io.grpc.internal;

import io.grpc.MethodDescriptor;

public final class ub3c4ub510ub573ub503ub51fub56fub550ub4fbub540ub530ub450ub545ub3a8ub543ub544ub460ub563ub4a4ub49dub57bub510ub50cub504ub3c4ub4ecub56cub4b5ub4fbub51dub450ub573ub4b7ub57bub51dub3e0ub4b5ub428ub3e8ub49dub4fbub4e8ub51eub4d4ub4fdub572ub429ub4b9ub {
    public MethodDescriptor 뎠둠땪듼뎠딅땲둔듽됫딞돰둡딞듼뎨뎨듔땡딝땨땃땀뒻딤딹돝되땳땲딸뒾뎨땱땥돶뒛뒷들뒨땋돠뎡둔된돤든됫딹돳돴돛땍땸뒵둑돳땨땝득땮땠땨딀딄뒨뒀땀땋듽됫딹땵딨뒵듸땵뎬뒻돤땨두듰땫땻뒋돶두땣뎡뎡듐땫땰뒉뎹땩땱둑딄돳듸뒤뎻땮딜땻됨뎸뒼딃됫돸땮땮돨뒨땡땲딨돷되땋둘돠땪뒷뒙땅뎸;
}
