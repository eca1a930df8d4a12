/*
 * Holds a packed Long, three untyped slots and a variant tag, then on invoke casts its argument
 * and slots to the types the chosen branch needs and passes them to a static helper; slots that
 * don't match the variant throw ClassCastException only at call time.
 */
package unnamed

import androidx.compose.ui.draganddrop.DragAndDropNode
import androidx.compose.ui.draganddrop.DragAndDropStartTransferScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.ParagraphInfo
import kotlin.jvm.internal.Ref

/**
 * Implements a one-argument function type, so it can be passed wherever a lambda from Any? to Any?
 * is expected.
 */
class DragAndDropTransferAction(
    packedValue: Long,
    first: Any?,
    second: Any?,
    third: Any?,
    variant: Int
) : (Any?) -> Any? {
    /**
     * Only 0 is tested; every other value takes the second branch.
     */
    @JvmField
    val variant: Int = variant

    @JvmField
    val packedValue: Long = packedValue

    @JvmField
    val first: Any? = first

    @JvmField
    val second: Any? = second

    @JvmField
    val third: Any? = third

    // variant 0 starts a drag-and-drop transfer; any other value handles a paragraph
    override fun invoke(o: Any?): Any? =
        when (variant) {
            0 -> {
                // Here first must be LayoutCoordinates, second a DragAndDropStartTransferScope,
                // and third a Function0.
                val node = o as DragAndDropNode
                val coordinates = first as LayoutCoordinates
                val scope = second as DragAndDropStartTransferScope
                DragAndDropNode.뎡디돳듬딁됫땥뒾땥딌딨따땍뒛땐든딜뒋돵돷땹뒘땦됐땔딄둘땯땧두땔땭된돵뒾뒹땟딠땪뒹도뒐돤돵듌땦둠돵돴땫둥듔듻딄딽뎠뎸땀땱득땯뎰두뒹디땅들뒀뒙딽뎡됫딞뒻듟딠뒾뒛딟듬득땬딌돨땳뒼딅뒷듰듽돶두뎨돰뎬돨딞뒐뒹딃드딁듌땫뒝땹땧됩땜딻됨땡드딐딨돤딌땨뒈뒼따딽뒹뎰딐뒷뒝딟땲뒨(
                    packedValue,
                    coordinates,
                    scope,
                    third as Function0<*>,
                    node
                )
            }
            else -> {
                // Here first must be a FloatArray; the Ref holders are mutable, so anyone sharing
                // them sees the helper's writes.
                val ref = third as Ref.FloatRef
                val info = o as ParagraphInfo
                val ref1 = second as Ref.IntRef
                MultiParagraph.뎠딎딃듼뒉됨뎹땨듻땀딝땦뒬돰돷땩득딞든둣듼돸됐땃둠딜딸뒵들돴듰땃득땋뎠돸딤땀딝뎹딨두땨뒷딎딎딐뒀뎬듰딜땭듔듨돴듼둥득뎹돶들드뎻딁둘됐돨둠뒈땅돨땜딝들딀둑뒹뎹두땬듐돶듬땬도뎸둠둠뒨됐땝딎딀땸땪득뒵땬뒐땰땝뒵땲듬듽돵뒀땋뒬땳뒋듰땟돰되땋둔땱듔땀땣되뒘돼뒻딁둥뒘된땫(
                    packedValue,
                    first as FloatArray,
                    ref1,
                    ref,
                    info
                )
            }
        }
}
