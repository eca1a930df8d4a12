/*
 * Adapts a stored FirebaseFirestore instance into a one-argument Function. apply casts its input
 * according to the fixed selector, then passes the instance and that input to one of two static
 * FirebaseFirestore methods and returns that method's result unchanged.
 */
package unnamed;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.util.AsyncQueue;
import com.google.firebase.firestore.util.Function;

import java.util.concurrent.Executor;

public final class QueueFunction implements Function {
  public final int selector;
  public final FirebaseFirestore firestore;

  public QueueFunction(FirebaseFirestore firestore, int selector) {
    this.selector = selector;
    this.firestore = firestore;
  }

  @Override
  public final Object apply(Object input) {
    // Selector 0 expects an AsyncQueue, any other value an Executor.
    switch (selector) {
      case 0:
        return FirebaseFirestore.뎠땻땝뎹딽두딽둠땅땫땵뒈뒾땍뒤되뒵둠땯됫둡땁도뎹뎠땦뎽듽뒛땄땤딃돶땩딝딎듸딅뎬둑땀땝딻두뒘뒛돵땋듼둘듼땄딄돛딎딄돴딐뒐딝돠뎰땃뒘돸딨땟딐됨뒬둔땬따땹뎹뎽딽돼딤땠땣뒤됴됨든땵땻뒀뒝돰돸듬땮뎠뒀돷돵땍듐디듐듻땩득듻돴딜땋뒛땸돸딁딁땜땰땨땫뒼땔뒼둬됴땸뒋둬땥딠뒾땪됨(firestore, (AsyncQueue) input);
      default:
        // A mismatched input type fails at this cast with ClassCastException before any call is
        // made, and the same holds for the cast above.
        return FirebaseFirestore.뎨될듼뒵돸딅딟도딹뒀됩땰둠땐둥돨두뒙땬딸딃땩땣듬땜땫뒤됩땤땃뎹돶뒬도뎻뒵듰됨돼될뎰딎둬딟딅딨땬땧뒉듼되됫딌되딅듻땀뎸도땄돠땠따땄땩둔딄딤두득땔땲딞땰뒾돨뎽딝된땵땭뒉땦딤뒐땵땳듽뒈땻돼딽들땧도뒻둥둡땰딝뒉딸뒛뒝둑듐땤득딝뒘땃따디뎡둥땥되땟땄돛땲둣땰뒋딟땯듟뎡둑뎠(firestore, (Executor) input);
    }
  }
}
