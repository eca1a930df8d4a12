/*
 * Wraps a predicate and an operand in one Predicate whose test hands the value to one of three
 * static helpers, chosen by a mode fixed at construction. Modes 0 and 1 pass the predicate, the
 * operand as a Predicate and the value to helpers on Predicate. Every other mode passes the
 * operand as a Class, the predicate and the value to a helper on IntentSanitizer.Builder.
 */
package unnamed;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class CombinedPredicate implements Predicate {
   // Selects which check test() applies; mode 2 means operand holds a Class.
   public final int mode;
   public final Predicate predicate;
   public final Object operand;

   /**
    * Mode must be 0 or 1 here, since any other mode makes test cast this Predicate operand to
    * Class.
    */
   public CombinedPredicate(Predicate predicate, Predicate operand, int mode) {
      this.mode = mode;
      this.predicate = predicate;
      this.operand = operand;
   }

   @Override
   public final boolean test(Object value) {
      switch(this.mode) {
      case 0:
         return Predicate.뎠땻땝뎹딽두딽둠땅땫땵뒈뒾땍뒤되뒵둠땯됫둡땁도뎹뎠땦뎽듽뒛땄땤딃돶땩딝딎듸딅뎬둑땀땝딻두뒘뒛돵땋듼둘듼땄딄돛딎딄돴딐뒐딝돠뎰땃뒘돸딨땟딐됨뒬둔땬따땹뎹뎽딽돼딤땠땣뒤됴됨든땵땻뒀뒝돰돸듬땮뎠뒀돷돵땍듐디듐듻땩득듻돴딜땋뒛땸돸딁딁땜땰땨땫뒼땔뒼둬됴땸뒋둬땥딠뒾땪됨(this.predicate, (Predicate)this.operand, value);
      case 1:
         return Predicate.뎠딎딃듼뒉됨뎹땨듻땀딝땦뒬돰돷땩득딞든둣듼돸됐땃둠딜딸뒵들돴듰땃득땋뎠돸딤땀딝뎹딨두땨뒷딎딎딐뒀뎬듰딜땭듔듨돴듼둥득뎹돶들드뎻딁둘됐돨둠뒈땅돨땜딝들딀둑뒹뎹두땬듐돶듬땬도뎸둠둠뒨됐땝딎딀땸땪득뒵땬뒐땰땝뒵땲듬듽돵뒀땋뒬땳뒋듰땟돰되땋둔땱듔땀땣되뒘돼뒻딁둥뒘된땫(this.predicate, (Predicate)this.operand, value);
      default:
         return IntentSanitizer.Builder.뎡디돳듬딁됫땥뒾땥딌딨따땍뒛땐든딜뒋돵돷땹뒘땦됐땔딄둘땯땧두땔땭된돵뒾뒹땟딠땪뒹도뒐돤돵듌땦둠돵돴땫둥듔듻딄딽뎠뎸땀땱득땯뎰두뒹디땅들뒀뒙딽뎡됫딞뒻듟딠뒾뒛딟듬득땬딌돨땳뒼딅뒷듰듽돶두뎨돰뎬돨딞뒐뒹딃드딁듌땫뒝땹땧됩땜딻됨땡드딐딨돤딌땨뒈뒼따딽뒹뎰딐뒷뒝딟땲뒨((Class)this.operand, this.predicate, value);
      }
   }

   public CombinedPredicate(Class operand, Predicate predicate) {
      this.mode = 2;
      this.operand = operand;
      this.predicate = predicate;
   }
}
