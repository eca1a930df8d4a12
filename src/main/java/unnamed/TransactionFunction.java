/*
 * Binds a FirebaseFirestore instance, an Executor and a Transaction.Function so that apply, given
 * a core Transaction, passes all four to a static FirebaseFirestore method and returns its result.
 */
package unnamed;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Transaction;
import com.google.firebase.firestore.util.Function;

import java.util.concurrent.Executor;

public final class TransactionFunction implements Function {
  public final FirebaseFirestore firestore;
  public final Executor executor;
  public final Transaction.Function function;

  public TransactionFunction(
      FirebaseFirestore firestore,
      Executor executor,
      Transaction.Function function) {
    this.firestore = firestore;
    this.executor = executor;
    this.function = function;
  }

  @Override
  public final Object apply(Object input) {
    // The input must be the core-layer Transaction, not the public Transaction that encloses
    // Function; any other object throws ClassCastException here.
    com.google.firebase.firestore.core.Transaction transaction =
        (com.google.firebase.firestore.core.Transaction) input;

    return FirebaseFirestore.뎡딞득땤뒀땝딹땮뒀딝땰듼뎽뒤뎽듸딃됴땰딌돼뒷딠듰뎰딀둬듔뒤둣땭땥딻둘뎨땯딽뒻딀뒋뎰땔득뒀둣땳땹뒼땄땠득딜돴땄뒬땟뒻돶땮뒉딌뒬뒙듼따딅듽뒤돸듌땨땯디뎽될딁돳둥돨딐둣둘돴뒨듽딹도땐땐뎡딽땟듸돝뎽따땯둣되땄뒉뒉딄듼딁도뎹돤뒼뒉땬땄딸뒵든뒉땨땃땄딨됩도딐득둑듔딽땵뒛돤(firestore, executor, function, transaction);
  }
}
