/*
 * Supplies, on demand, the classifier of the first KType in a captured list. The Function0 wrapper
 * defers that lookup until invoke is called. Mode is stored, but both branches read the same
 * SerializersCacheKt field and return the same classifier.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KType;

import kotlinx.serialization.SerializersCacheKt;
import kotlinx.serialization.internal.SerializerCache;

public final class ClassifierSupplier implements Function0 {
    /**
     * Must hold KType elements and at least one entry, since invoke only ever reads index 0.
     */
    public final List typeArguments;
    public final int mode;

    public ClassifierSupplier(List list, int i) {
        this.mode = i;
        this.typeArguments = list;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        List list = this.typeArguments;
        // The mode has no effect on the result: with types [Int, String], modes 0 and 1 both
        // return the classifier of Int.
        switch (this.mode) {
            case 0: {
                // The cache is read but not used; both modes return the first type's classifier.
                SerializerCache serializerCache = SerializersCacheKt.뎠둠땪듼뎠딅땲둔듽됫딞돰둡딞듼뎨뎨듔땡딝땨땃땀뒻딤딹돝되땳땲딸뒾뎨땱땥돶뒛뒷들뒨땋돠뎡둔된돤든됫딹돳돴돛땍땸뒵둑돳땨땝득땮땠땨딀딄뒨뒀땀땋듽됫딹땵딨뒵듸땵뎬뒻돤땨두듰땫땻뒋돶두땣뎡뎡듐땫땰뒉뎹땩땱둑딄돳듸뒤뎻땮딜땻됨뎸뒼딃됫돸땮땮돨뒨땡땲딨돷되땋둘돠땪뒷뒙땅뎸;
                // An empty list throws IndexOutOfBoundsException, and a non-KType first element
                // throws ClassCastException.
                return ((KType) list.get(0)).getClassifier();
            }
            default: {
                SerializerCache serializerCache = SerializersCacheKt.뎠둠땪듼뎠딅땲둔듽됫딞돰둡딞듼뎨뎨듔땡딝땨땃땀뒻딤딹돝되땳땲딸뒾뎨땱땥돶뒛뒷들뒨땋돠뎡둔된돤든됫딹돳돴돛땍땸뒵둑돳땨땝득땮땠땨딀딄뒨뒀땀땋듽됫딹땵딨뒵듸땵뎬뒻돤땨두듰땫땻뒋돶두땣뎡뎡듐땫땰뒉뎹땩땱둑딄돳듸뒤뎻땮딜땻됨뎸뒼딃됫돸땮땮돨뒨땡땲딨돷되땋둘돠땪뒷뒙땅뎸;
                // Identical to the mode 0 branch, including the unused cache read.
                return ((KType) list.get(0)).getClassifier();
            }
        }
    }
}
