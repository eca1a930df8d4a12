/*
 * Supplies a Guava Striped instance with size stripes, using one of two Striped factories chosen
 * by kind.
 */
package unnamed;

import com.google.common.base.Supplier;
import com.google.common.util.concurrent.Striped;

public final class StripedLockSupplier implements Supplier {
    /**
     * Zero selects the first factory, and any other value selects the second.
     */
    public final int kind;
    public final int size;

    /**
     * The stripe count comes first and the kind second.
     */
    public StripedLockSupplier(int size, int kind) {
        this.kind = kind;
        this.size = size;
    }

    // Picks which Striped factory to call with the stripe count, based on kind.
    @Override
    public final Object get() {
        // For example, kind 0 with size 8 calls the first factory with 8. The result is a raw
        // Object, so callers must cast it.
        switch (this.kind) {
            case 0:
                return Striped.뎠둠땪듼뎠딅땲둔듽됫딞돰둡딞듼뎨뎨듔땡딝땨땃땀뒻딤딹돝되땳땲딸뒾뎨땱땥돶뒛뒷들뒨땋돠뎡둔된돤든됫딹돳돴돛땍땸뒵둑돳땨땝득땮땠땨딀딄뒨뒀땀땋듽됫딹땵딨뒵듸땵뎬뒻돤땨두듰땫땻뒋돶두땣뎡뎡듐땫땰뒉뎹땩땱둑딄돳듸뒤뎻땮딜땻됨뎸뒼딃됫돸땮땮돨뒨땡땲딨돷되땋둘돠땪뒷뒙땅뎸(this.size);
            default:
                return Striped.뎠땄뒐돸듌돛뒐뒀듸딐딃땁듔뎡듌딀둬뒀되땳땳뒤뒼둠땮땄땤두땍뎻땧딻도듼뒬땡뒀듻딠돷뎸둑돵둬딹땐됫땅뎡딟될땯땔땋딟땳딃돳뒝디뒨듟돶딜땳딟땄뒀돝땮도도딄땯듰땮뎡뎡듟듻땄뒀뒻땭둑듨들들땸듟되둬뒝돰듔됩딨듌딜듻돝드뒾둑뎡듰땅딃딤땅뒨뒈뒹될듸돵둘뒐땭땁듸땮뒉땪딟든땻땱듻뒉(this.size);
        }
    }
}
