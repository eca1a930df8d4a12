/*
 * Stand-in for Firebase Firestore (com.google.firebase:firebase-firestore): a collection
 * reference; only the members that the glue calls (plain bodies).
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

public final class CollectionReference {

    public static Object 뎡땝뒻땥되딤돳뎽딀딅돼땫돛듼뎽뒝됩뒨땣땬뒤땦땜둠딞돰뒘뎸땰될땦듬땭땬두딄딹뎡돠뒝드된땵땱땡딹딸뒛듔뒹디둡딄돸딨돳뒾뒉뎬듸돼돰뒐듬돼둡됐돳둑뒉땟뒀됨뒾땀땥땥돼듬땃된딟딝돵땜딄뒼딞될땄딄딟따땀땄돝될돷딻든땝디땅딹듻돴딐돝둘땄듟도땠딸돤돠땸돳듌뒘뒨든딎딝뒷땧됨딹땣땋(DocumentReference reference, Task task) {
        return null;
    }
}
