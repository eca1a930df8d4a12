/*
 * A one-argument function whose behaviour is fixed by selector: it either appends its String
 * argument to the shared tag list or passes that list with a placement scope to RootMeasurePolicy.
 */
package unnamed

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.RootMeasurePolicy

class ListCollector(val tag : ArrayList<Any?>, val selector : Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when(selector) {
            0 -> {
                // Selector 0 and every value except 1 append here and return Unit; a non-String
                // argument throws ClassCastException.
                tag.add(p1 as String)
                Unit
            }
            1 -> {
                // Only selector 1 reaches this branch, and it returns whatever RootMeasurePolicy's
                // call returns.
                RootMeasurePolicy.뎠땄뒐돸듌돛뒐뒀듸딐딃땁듔뎡듌딀둬뒀되땳땳뒤뒼둠땮땄땤두땍뎻땧딻도듼뒬땡뒀듻딠돷뎸둑돵둬딹땐됫땅뎡딟될땯땔땋딟땳딃돳뒝디뒨듟돶딜땳딟땄뒀돝땮도도딄땯듰땮뎡뎡듟듻땄뒀뒻땭둑듨들들땸듟되둬뒝돰듔됩딨듌딜듻돝드뒾둑뎡듰땅딃딤땅뒨뒈뒹될듸돵둘뒐땭땁듸땮뒉땪딟든땻땱듻뒉(
                    tag,
                    p1 as Placeable.PlacementScope
                )
            }
            else -> {
                tag.add(p1 as String)
                Unit
            }
        }
    }
}
