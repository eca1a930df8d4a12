/*
 * Adapts one of three Compose library functions to the two-argument Function2 interface. The
 * constructor stores two objects and two ints, and invoke() casts them by selector and forwards
 * them, with its Composer and Integer arguments, to the chosen function.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.VectorGroup;
import androidx.compose.ui.graphics.vector.VectorPainterKt;
import androidx.compose.ui.layout.SubcomposeLayoutKt;
import androidx.compose.ui.window.AndroidDialog_androidKt;

import java.util.Map;

import kotlin.jvm.functions.Function2;

public final class BranchFunction implements Function2 {
    
    // Chooses which composable invoke() delegates to
    public final int selector;
    
    /**
     * Passed unchanged as the third and fourth arguments of whichever function invoke() calls.
     */
    public final int start;
    public final int end;
    
    /**
     * Cast to Modifier when selector is 0 or 1, and to VectorGroup otherwise; a mismatched type
     * throws ClassCastException.
     */
    public final Object tag;
    /**
     * Cast to Function2 when selector is 0 or 1, and to Map otherwise.
     */
    public final Object content;
    
    public BranchFunction(
        int start,
        Object tag,
        Object content,
        int end,
        int selector) {
        this.selector = selector;
        this.tag = tag;
        this.content = content;
        this.start = start;
        this.end = end;
    }
    
    @Override
    public final Object invoke(Object o1, Object o2) {
        
        // Any selector other than 0 or 1, negatives included, reaches the default branch.
        switch (selector) {
            case 0:
                return AndroidDialog_androidKt.뎡땝뒻땥되딤돳뎽딀딅돼땫돛듼뎽뒝됩뒨땣땬뒤땦땜둠딞돰뒘뎸땰될땦듬땭땬두딄딹뎡돠뒝드된땵땱땡딹딸뒛듔뒹디둡딄돸딨돳뒾뒉뎬듸돼돰뒐듬돼둡됐돳둑뒉땟뒀됨뒾땀땥땥돼듬땃된딟딝돵땜딄뒼딞될땄딄딟따땀땄돝될돷딻든땝디땅딹듻돴딐돝둘땄듟도땠딸돤돠땸돳듌뒘뒨든딎딝뒷땧됨딹땣땋((Modifier) tag, (Function2) content, start, end,
                    (Composer) o1, (Integer) o2);
            case 1:
                return SubcomposeLayoutKt.뎠땄뒐돸듌돛뒐뒀듸딐딃땁듔뎡듌딀둬뒀되땳땳뒤뒼둠땮땄땤두땍뎻땧딻도듼뒬땡뒀듻딠돷뎸둑돵둬딹땐됫땅뎡딟될땯땔땋딟땳딃돳뒝디뒨듟돶딜땳딟땄뒀돝땮도도딄땯듰땮뎡뎡듟듻땄뒀뒻땭둑듨들들땸듟되둬뒝돰듔됩딨듌딜듻돝드뒾둑뎡듰땅딃딤땅뒨뒈뒹될듸돵둘뒐땭땁듸땮뒉땪딟든땻땱듻뒉((Modifier) tag, (Function2) content, start, end,
                    (Composer) o1, (Integer) o2);
            default:
                return VectorPainterKt.뎠땄뒐돸듌돛뒐뒀듸딐딃땁듔뎡듌딀둬뒀되땳땳뒤뒼둠땮땄땤두땍뎻땧딻도듼뒬땡뒀듻딠돷뎸둑돵둬딹땐됫땅뎡딟될땯땔땋딟땳딃돳뒝디뒨듟돶딜땳딟땄뒀돝땮도도딄땯듰땮뎡뎡듟듻땄뒀뒻땭둑듨들들땸듟되둬뒝돰듔됩딨듌딜듻돝드뒾둑뎡듰땅딃딤땅뒨뒈뒹될듸돵둘뒐땭땁듸땮뒉땪딟든땻땱듻뒉((VectorGroup) tag, (Map) content, start, end,
                    (Composer) o1, (Integer) o2);
        }
    }
}
