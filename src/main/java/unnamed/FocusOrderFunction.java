/*
 * Adapts a stored FocusOrderToProperties into a one-argument function over FocusProperties. invoke
 * casts its argument and forwards both values to one of two static functions in
 * FocusOrderModifierKt, chosen by lambdaId.
 */
package unnamed;

import androidx.compose.ui.focus.FocusOrderModifierKt;
import androidx.compose.ui.focus.FocusOrderToProperties;
import androidx.compose.ui.focus.FocusProperties;

import kotlin.jvm.functions.Function1;

public final class FocusOrderFunction implements Function1 {
    // Picks which of the merged lambda bodies invoke runs
    public final int lambdaId;
    public final FocusOrderToProperties properties;

    /**
     * The arguments arrive in the opposite order to the fields: tag becomes properties and value
     * becomes lambdaId.
     */
    public FocusOrderFunction(FocusOrderToProperties tag, int value) {
        this.lambdaId = value;
        this.properties = tag;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.lambdaId) {
            case 0:
                return FocusOrderModifierKt.뎠딎딃듼뒉됨뎹땨듻땀딝땦뒬돰돷땩득딞든둣듼돸됐땃둠딜딸뒵들돴듰땃득땋뎠돸딤땀딝뎹딨두땨뒷딎딎딐뒀뎬듰딜땭듔듨돴듼둥득뎹돶들드뎻딁둘됐돨둠뒈땅돨땜딝들딀둑뒹뎹두땬듐돶듬땬도뎸둠둠뒨됐땝딎딀땸땪득뒵땬뒐땰땝뒵땲듬듽돵뒀땋뒬땳뒋듰땟돰되땋둔땱듔땀땣되뒘돼뒻딁둥뒘된땫(this.properties, (FocusProperties) obj);
            default:
                // Every id other than 0, negatives included, takes this branch. An argument that
                // is not a FocusProperties throws ClassCastException before either call runs.
                return FocusOrderModifierKt.뎠둠땪듼뎠딅땲둔듽됫딞돰둡딞듼뎨뎨듔땡딝땨땃땀뒻딤딹돝되땳땲딸뒾뎨땱땥돶뒛뒷들뒨땋돠뎡둔된돤든됫딹돳돴돛땍땸뒵둑돳땨땝득땮땠땨딀딄뒨뒀땀땋듽됫딹땵딨뒵듸땵뎬뒻돤땨두듰땫땻뒋돶두땣뎡뎡듐땫땰뒉뎹땩땱둑딄돳듸뒤뎻땮딜땻됨뎸뒼딃됫돸땮땮돨뒨땡땲딨돷되땋둘돠땪뒷뒙땅뎸(this.properties, (FocusProperties) obj);
        }
    }
}
