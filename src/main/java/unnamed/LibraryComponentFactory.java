/*
 * Implements a Firebase ComponentFactory that dispatches on an integer selector: selector 0 passes
 * the tag, the content cast to Component and the container to a static method on ComponentMonitor,
 * and any other value passes them to a static method on LibraryVersionComponent, with the content
 * cast to VersionExtractor.
 */
package unnamed;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.tracing.ComponentMonitor;

public final class LibraryComponentFactory implements ComponentFactory {
    public final int selector;
    public final String tag;
    /**
     * Its type must match the selector (a Component for 0, a VersionExtractor otherwise), or
     * create throws ClassCastException.
     */
    public final Object content;

    public LibraryComponentFactory(Object content, int selector, String tag) {
        this.selector = selector;
        this.tag = tag;
        this.content = content;
    }

    @Override
    public final Object create(ComponentContainer container) {
        switch (this.selector) {
            case 0:
                return ComponentMonitor.뎠둠땪듼뎠딅땲둔듽됫딞돰둡딞듼뎨뎨듔땡딝땨땃땀뒻딤딹돝되땳땲딸뒾뎨땱땥돶뒛뒷들뒨땋돠뎡둔된돤든됫딹돳돴돛땍땸뒵둑돳땨땝득땮땠땨딀딄뒨뒀땀땋듽됫딹땵딨뒵듸땵뎬뒻돤땨두듰땫땻뒋돶두땣뎡뎡듐땫땰뒉뎹땩땱둑딄돳듸뒤뎻땮딜땻됨뎸뒼딃됫돸땮땮돨뒨땡땲딨돷되땋둘돠땪뒷뒙땅뎸(this.tag, (Component) this.content, container);
            default:
                return LibraryVersionComponent.뎠둠땪듼뎠딅땲둔듽됫딞돰둡딞듼뎨뎨듔땡딝땨땃땀뒻딤딹돝되땳땲딸뒾뎨땱땥돶뒛뒷들뒨땋돠뎡둔된돤든됫딹돳돴돛땍땸뒵둑돳땨땝득땮땠땨딀딄뒨뒀땀땋듽됫딹땵딨뒵듸땵뎬뒻돤땨두듰땫땻뒋돶두땣뎡뎡듐땫땰뒉뎹땩땱둑딄돳듸뒤뎻땮딜땻됨뎸뒼딃됫돸땮땮돨뒨땡땲딨돷되땋둘돠땪뒷뒙땅뎸(this.tag, (LibraryVersionComponent.VersionExtractor) this.content, container);
        }
    }
}
