/*
 * Wraps a stored pair of objects as a Function that takes a FirestoreClient and passes it, with
 * the pair, to one of two static FirebaseFirestore methods chosen by selector. The constructor
 * fixes tag, content and selector once. apply then casts them to the types its branch expects, so
 * a wrongly typed pair fails with ClassCastException only when apply runs.
 */
package unnamed;

import android.app.Activity;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.TransactionOptions;
import com.google.firebase.firestore.core.AsyncEventListener;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.util.Function;

public final class FirestoreClientFunction
        implements Function {
    /**
     * Zero picks the transaction branch; every other value, including negatives, picks the
     * listener branch.
     */
    public final int selector;
    public final Object tag;
    public final Object content;

    public FirestoreClientFunction(Object tag,
                               Object content, int selector) {
        this.selector = selector;
        this.tag = tag;
        this.content = content;

    }


    @Override
    public final Object apply(Object o) {
        switch (this.selector) {
            case 0: {
                // For selector 0, content must be a TransactionFunction and tag must be
                // TransactionOptions, the reverse of the other branch's roles.
                TransactionFunction updateFunction = (TransactionFunction) this.content;
                FirestoreClient client = (FirestoreClient) o;
                TransactionOptions transactionOptions = (TransactionOptions) this.tag;
                return FirebaseFirestore.뎡디돳듬딁됫땥뒾땥딌딨따땍뒛땐든딜뒋돵돷땹뒘땦됐땔딄둘땯땧두땔땭된돵뒾뒹땟딠땪뒹도뒐돤돵듌땦둠돵돴땫둥듔듻딄딽뎠뎸땀땱득땯뎰두뒹디땅들뒀뒙딽뎡됫딞뒻듟딠뒾뒛딟듬득땬딌돨땳뒼딅뒷듰듽돶두뎨돰뎬돨딞뒐뒹딃드딁듌땫뒝땹땧됩땜딻됨땡드딐딨돤딌땨뒈뒼따딽뒹뎰딐뒷뒝딟땲뒨(transactionOptions, updateFunction, client);
            }
            // Any non-zero selector lands here, such as 1 or -5; tag must then be an
            // AsyncEventListener and content an Activity.
            default: {
                AsyncEventListener asyncEventListener = (AsyncEventListener) this.tag;
                Activity activity = (Activity) this.content;
                FirestoreClient client = (FirestoreClient) o;
                return FirebaseFirestore.뎡땝뒻땥되딤돳뎽딀딅돼땫돛듼뎽뒝됩뒨땣땬뒤땦땜둠딞돰뒘뎸땰될땦듬땭땬두딄딹뎡돠뒝드된땵땱땡딹딸뒛듔뒹디둡딄돸딨돳뒾뒉뎬듸돼돰뒐듬돼둡됐돳둑뒉땟뒀됨뒾땀땥땥돼듬땃된딟딝돵땜딄뒼딞될땄딄딟따땀땄돝될돷딻든땝디땅딹듻돴딐돝둘땄듟도땠딸돤돠땸돳듌뒘뒨든딎딝뒷땧됨딹땣땋(asyncEventListener, activity, client);
            }
        }
    }
}
