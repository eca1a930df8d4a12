/*
 * Stand-in for gRPC (io.grpc:grpc-core): an internal class whose name the glue spells in ASCII;
 * only the members that the glue uses.
 */
package io.grpc.internal;

import io.grpc.Status;

public final class ub3dbub3acub499ub4b9ub56aub454ub3ddub563ub465ub3a8ub563ub505ub3a1ub4bcub554ub56cub499ub579ub4b9ub489ub543ub560ub579ub480ub524ub568ub501ub570ub540ub54bub465ub3bbub55cub3f3ub41cub3f3ub51fub566ub4ddub3e0ub50eub42bub53dub4bbub3c4ub489ub465ub {
    public static final Status 뎡땝뒻땥되딤돳뎽딀딅돼땫돛듼뎽뒝됩뒨땣땬뒤땦땜둠딞돰뒘뎸땰될땦듬땭땬두딄딹뎡돠뒝드된땵땱땡딹딸뒛듔뒹디둡딄돸딨돳뒾뒉뎬듸돼돰뒐듬돼둡됐돳둑뒉땟뒀됨뒾땀땥땥돼듬땃된딟딝돵땜딄뒼딞될땄딄딟따땀땄돝될돷딻든땝디땅딹듻돴딐돝둘땄듟도땠딸돤돠땸돳듌뒘뒨든딎딝뒷땧됨딹땣땋 = new Status();
}
