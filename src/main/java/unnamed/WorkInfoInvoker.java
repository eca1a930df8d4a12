/*
 * Adapts one of two static RawWorkInfoDao_Impl helpers to a Kotlin Function1, chosen by the fixed
 * index and called with the stored DAO and the argument cast to HashMap.
 */
package unnamed;

import androidx.work.impl.model.RawWorkInfoDao_Impl;

import java.util.HashMap;

import kotlin.jvm.functions.Function1;

public final class WorkInfoInvoker implements Function1 {
    public final int index;
    public final RawWorkInfoDao_Impl dao;

    public WorkInfoInvoker(RawWorkInfoDao_Impl dao, int index) {
        this.index = index;
        this.dao = dao;
    }

    @Override // kotlin.jvm.functions.Function1
    public final java.lang.Object invoke(java.lang.Object p) {
        // Index 0 selects the first helper; any other value, such as 1 or -3, selects the second;
        // a non-HashMap argument throws ClassCastException.
        switch (index) {
            case 0:
                return RawWorkInfoDao_Impl.뎠딎딃듼뒉됨뎹땨듻땀딝땦뒬돰돷땩득딞든둣듼돸됐땃둠딜딸뒵들돴듰땃득땋뎠돸딤땀딝뎹딨두땨뒷딎딎딐뒀뎬듰딜땭듔듨돴듼둥득뎹돶들드뎻딁둘됐돨둠뒈땅돨땜딝들딀둑뒹뎹두땬듐돶듬땬도뎸둠둠뒨됐땝딎딀땸땪득뒵땬뒐땰땝뒵땲듬듽돵뒀땋뒬땳뒋듰땟돰되땋둔땱듔땀땣되뒘돼뒻딁둥뒘된땫(dao, (HashMap) p);
            default:
                return RawWorkInfoDao_Impl.뎠둠땪듼뎠딅땲둔듽됫딞돰둡딞듼뎨뎨듔땡딝땨땃땀뒻딤딹돝되땳땲딸뒾뎨땱땥돶뒛뒷들뒨땋돠뎡둔된돤든됫딹돳돴돛땍땸뒵둑돳땨땝득땮땠땨딀딄뒨뒀땀땋듽됫딹땵딨뒵듸땵뎬뒻돤땨두듰땫땻뒋돶두땣뎡뎡듐땫땰뒉뎹땩땱둑딄돳듸뒤뎻땮딜땻됨뎸뒼딃됫돸땮땮돨뒨땡땲딨돷되땋둘돠땪뒷뒙땅뎸(dao, (HashMap) p);
        }
    }
}
