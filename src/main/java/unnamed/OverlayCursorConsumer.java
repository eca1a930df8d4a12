/*
 * Adapts a cursor callback to SQLiteDocumentOverlayCache. The constructor captures the cache and
 * five pieces of state, and each accept call passes them, with the received cursor, to one static
 * method of that cache. The same array, queue and map objects go to every call, so anything that
 * method stores in them is seen when later cursors arrive.
 */
package unnamed;

import android.database.Cursor;

import com.google.firebase.firestore.local.SQLiteDocumentOverlayCache;
import com.google.firebase.firestore.util.BackgroundQueue;
import com.google.firebase.firestore.util.Consumer;

import java.util.HashMap;

public final class OverlayCursorConsumer implements Consumer {
    public final SQLiteDocumentOverlayCache overlayCache;
    public final int[] intValues;
    public final String[] stringValues;
    public final String[] stringValues2;
    public final BackgroundQueue backgroundQueue;
    public final HashMap valueMap;

    public OverlayCursorConsumer(SQLiteDocumentOverlayCache overlayCache,
                                 int[] intValues,
                                 String[] stringValues,
                                 String[] stringValues2,
                                 BackgroundQueue backgroundQueue,
                                 HashMap valueMap) {
        this.overlayCache = overlayCache;
        this.intValues = intValues;
        this.stringValues = stringValues;
        this.stringValues2 = stringValues2;
        this.backgroundQueue = backgroundQueue;
        this.valueMap = valueMap;
    }

    @Override
    public final void accept(Object object) {
        // The argument must be a Cursor, or the cast throws ClassCastException before the helper
        // runs. The arguments go in constructor order, with the cursor last.
        SQLiteDocumentOverlayCache.뎡디돳듬딁됫땥뒾땥딌딨따땍뒛땐든딜뒋돵돷땹뒘땦됐땔딄둘땯땧두땔땭된돵뒾뒹땟딠땪뒹도뒐돤돵듌땦둠돵돴땫둥듔듻딄딽뎠뎸땀땱득땯뎰두뒹디땅들뒀뒙딽뎡됫딞뒻듟딠뒾뒛딟듬득땬딌돨땳뒼딅뒷듰듽돶두뎨돰뎬돨딞뒐뒹딃드딁듌땫뒝땹땧됩땜딻됨땡드딐딨돤딌땨뒈뒼따딽뒹뎰딐뒷뒝딟땲뒨(
                overlayCache, intValues, stringValues, stringValues2, backgroundQueue, valueMap, (Cursor) object);
    }
}
