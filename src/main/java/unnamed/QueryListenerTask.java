/*
 * Runs one of two static FirestoreClient operations on a stored client and QueryListener, chosen
 * by index when run() executes. The task keeps no other state, so the three fields fully decide
 * what a run does.
 */
package unnamed;

import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.core.QueryListener;

public final class QueryListenerTask
        implements Runnable {
    // Selects which client operation run() performs with the listener
    public final int index;
    public final FirestoreClient client;
    public final QueryListener listener;

    public QueryListenerTask(FirestoreClient client, QueryListener listener, int index) {
        this.index = index;
        this.client = client;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // Only index 0 takes the first operation. Every other value, including negatives, falls
        // through to the second.
        switch (this.index) {
            case 0:
                FirestoreClient.뎨땱듼딃든둔뒬뒨땣된둬딻땵딎딽디땋따땃뒷딐땁된땀땔듨땤둠돠뎽땤돷듽둡돛딨듻뒋딐둣듌뒵듐둑뒾됫듟딌딤될뒨둥듟땬땁뒼땄돴뒙디딐딜들둣땧듬땐딌됨딹땸뒘땪뒝뒻딀땬땡딤듟딁따들돤땝뒼뒙딌딜딨뎹땀딌뎠득땝땔땅돠돛둬뒬뒻돨둡돠땋땯돝돵땔둘됴뒹땲땻땤듬뎬뎡돶땸돳듰땭뒐땪둔듔땬(client, this.listener);
                return;
        }
        FirestoreClient.뎨딐딁들땠듟땣땝딄둬돨땁땸뒷돵뒝듨뒬딀듨듔딁뒐땯되들돶듰땋듽듸땡둥딹됨돨듼땀땝딀땳땍됨땱뒀땵될됫땪뒼돨땲뎹딨딅딄땜딜땨듌땫둑딜땠뒨땮땸뎡둔됫듐뒾따됐돶둡땦땲땵뒤땄든땃든뒵둑따돶듻드뒋뎸뎸돨뒘듽땧딻땋딸땯뒹딤땤디뒀둡되땯뒾뎹뒷됴뒨딁땰들됨된딜둬땣땀땔딸됩땩돴땡뎨(client, this.listener);
    }
}
