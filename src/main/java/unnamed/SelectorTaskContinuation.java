/*
 * Adapts a Firestore document reference into a task continuation. When the task completes, the
 * task and the stored reference go to one of two static handlers, chosen by an integer code fixed
 * at construction.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;

public final class SelectorTaskContinuation implements Continuation {
    public final int selector;
    public final DocumentReference tag;

    public SelectorTaskContinuation(DocumentReference reference, int selector) {
        this.selector = selector;
        this.tag = reference;
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        // Selector 0 routes to the CollectionReference handler, and every other value, including
        // negatives, falls to the DocumentReference handler; whatever that handler returns becomes
        // the continuation's result.
        switch (this.selector) {
            case 0:
                return CollectionReference.뎡땝뒻땥되딤돳뎽딀딅돼땫돛듼뎽뒝됩뒨땣땬뒤땦땜둠딞돰뒘뎸땰될땦듬땭땬두딄딹뎡돠뒝드된땵땱땡딹딸뒛듔뒹디둡딄돸딨돳뒾뒉뎬듸돼돰뒐듬돼둡됐돳둑뒉땟뒀됨뒾땀땥땥돼듬땃된딟딝돵땜딄뒼딞될땄딄딟따땀땄돝될돷딻든땝디땅딹듻돴딐돝둘땄듟도땠딸돤돠땸돳듌뒘뒨든딎딝뒷땧됨딹땣땋(this.tag, task);
            default:
                return DocumentReference.뎠딎딃듼뒉됨뎹땨듻땀딝땦뒬돰돷땩득딞든둣듼돸됐땃둠딜딸뒵들돴듰땃득땋뎠돸딤땀딝뎹딨두땨뒷딎딎딐뒀뎬듰딜땭듔듨돴듼둥득뎹돶들드뎻딁둘됐돨둠뒈땅돨땜딝들딀둑뒹뎹두땬듐돶듬땬도뎸둠둠뒨됐땝딎딀땸땪득뒵땬뒐땰땝뒵땲듬듽돵뒀땋뒬땳뒋듰땟돰되땋둔땱듔땀땣되뒘돼뒻딁둥뒘된땫(this.tag, task);
        }
    }
}
