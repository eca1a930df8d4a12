/*
 * Stand-in for gRPC (io.grpc:grpc-core): an internal class whose name the glue spells in ASCII;
 * only the members that the glue uses.
 */
package io.grpc.internal;

public final class ub3c4ub524ub4beub55dub51dub575ub554ub56cub3ddub3f0ub3bdub4dfub565ub4e0ub524ub3f3ub4b5ub56aub504ub499ub566ub53bub56aub54bub48bub4f0ub578ub528ub461ub570ub539ub544ub505ub4d0ub4e8ub565ub504ub56aub4a8ub4ccub3bdub41cub564ub565ub538ub410ub3e0ub {
    public boolean 뎨돶땰딎땵딃됨드땭두뒹듟땭땧될땤돝땡땟땡득땫땟듌둑듔뒐둔뒨딽땪돵둥뒬돝뒼뒹땻딹둡듔든땐땰땜땠돳땔될땪두땃딄되돸든돵뎬둘땨딀둡땲뎽땬듬딝딃땜뒼됨땤딝돴듽돰듻땲됫듸든둬듰듰듸뒈땳땠뎰딽둬딽뒼딎땃돸돳딠뒷뒛땯듬뎬땅땀되될딅땩땵됨땐땧뎰뎨땥됩뒋됐딟따됐땮뎡돛듰딸뎬뒙돷;
}
