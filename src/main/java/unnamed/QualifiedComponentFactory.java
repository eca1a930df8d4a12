/*
 * A Firebase component factory that sends each create call to one of two static builders, chosen
 * by an int fixed at construction. The Qualified tag and the container given to create are passed
 * on unchanged to whichever builder is picked, so one class serves both registrations.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;

public final class QualifiedComponentFactory implements ComponentFactory {

  // Selects which registrar builds the component
  public final int selector;
  public final Qualified qualified;

  public QualifiedComponentFactory(Qualified qualified, int i) {
    selector = i;
    this.qualified = qualified;
  }

  @Override
  public final Object create(ComponentContainer container) {
    switch (selector) {
      case 0:
        return DefaultHeartBeatController.뎠땄뒐돸듌돛뒐뒀듸딐딃땁듔뎡듌딀둬뒀되땳땳뒤뒼둠땮땄땤두땍뎻땧딻도듼뒬땡뒀듻딠돷뎸둑돵둬딹땐됫땅뎡딟될땯땔땋딟땳딃돳뒝디뒨듟돶딜땳딟땄뒀돝땮도도딄땯듰땮뎡뎡듟듻땄뒀뒻땭둑듨들들땸듟되둬뒝돰듔됩딨듌딜듻돝드뒾둑뎡듰땅딃딤땅뒨뒈뒹될듸돵둘뒐땭땁듸땮뒉땪딟든땻땱듻뒉(qualified, container);
      // Every value other than 0, including negatives, falls here.
      default:
        return FirebaseMessagingRegistrar.뎠둠땪듼뎠딅땲둔듽됫딞돰둡딞듼뎨뎨듔땡딝땨땃땀뒻딤딹돝되땳땲딸뒾뎨땱땥돶뒛뒷들뒨땋돠뎡둔된돤든됫딹돳돴돛땍땸뒵둑돳땨땝득땮땠땨딀딄뒨뒀땀땋듽됫딹땵딨뒵듸땵뎬뒻돤땨두듰땫땻뒋돶두땣뎡뎡듐땫땰뒉뎹땩땱둑딄돳듸뒤뎻땮딜땻됨뎸뒼딃됫돸땮땮돨뒨땡땲딨돷되땋둘돠땪뒷뒙땅뎸(qualified, container);
    }
  }
}
