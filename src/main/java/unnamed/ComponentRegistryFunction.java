/*
 * Implements a Kotlin Function0 that flattens one of two lists of provider functions held by a
 * coil ComponentRegistry into a single list of components, then replaces that provider list on the
 * registry with an empty list. Selector 0 works on one registry field and any other selector on a
 * second one; both branches otherwise run the same steps. Each call drains the providers, so a
 * second invoke on the same registry finds an empty list and returns an empty result.
 */
package unnamed;

import coil3.ComponentRegistry;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class ComponentRegistryFunction implements Function0 {
    public final int selector;
    public final ComponentRegistry registry;

    public ComponentRegistryFunction(ComponentRegistry registry, int selector) {
        this.selector = selector;
        this.registry = registry;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                ComponentRegistry registry = this.registry;
                List providers = registry.뎠땻땝뎹딽두딽둠땅땫땵뒈뒾땍뒤되뒵둠땯됫둡땁도뎹뎠땦뎽듽뒛땄땤딃돶땩딝딎듸딅뎬둑땀땝딻두뒘뒛돵땋듼둘듼땄딄돛딎딄돴딐뒐딝돠뎰땃뒘돸딨땟딐됨뒬둔땬따땹뎹뎽딽돼딤땠땣뒤됴됨든땵땻뒀뒝돰돸듬땮뎠뒀돷돵땍듐디듐듻땩득듻돴딜땋뒛땸돸딁딁땜땰땨땫뒼땔뒼둬됴땸뒋둬땥딠뒾땪됨;
                ArrayList components = new ArrayList();
                int size = providers.size();
                for (int i = 0; i < size; i++) {
                    // Each provider is invoked and must return a List, whose elements are appended
                    // in provider order: providers [a, b] returning [x] and [y, z] give [x, y, z].
                    MutableCollections.addAll(components, (List) ((Function0) providers.get(i)).invoke());
                }
                registry.뎠땻땝뎹딽두딽둠땅땫땵뒈뒾땍뒤되뒵둠땯됫둡땁도뎹뎠땦뎽듽뒛땄땤딃돶땩딝딎듸딅뎬둑땀땝딻두뒘뒛돵땋듼둘듼땄딄돛딎딄돴딐뒐딝돠뎰땃뒘돸딨땟딐됨뒬둔땬따땹뎹뎽딽돼딤땠땣뒤됴됨든땵땻뒀뒝돰돸듬땮뎠뒀돷돵땍듐디듐듻땩득듻돴딜땋뒛땸돸딁딁땜땰땨땫뒼땔뒼둬됴땸뒋둬땥딠뒾땪됨 = CollectionsKt.emptyList();
                return components;
            default:
                ComponentRegistry registry2 = this.registry;
                List providers2 = registry2.뎡디돳듬딁됫땥뒾땥딌딨따땍뒛땐든딜뒋돵돷땹뒘땦됐땔딄둘땯땧두땔땭된돵뒾뒹땟딠땪뒹도뒐돤돵듌땦둠돵돴땫둥듔듻딄딽뎠뎸땀땱득땯뎰두뒹디땅들뒀뒙딽뎡됫딞뒻듟딠뒾뒛딟듬득땬딌돨땳뒼딅뒷듰듽돶두뎨돰뎬돨딞뒐뒹딃드딁듌땫뒝땹땧됩땜딻됨땡드딐딨돤딌땨뒈뒼따딽뒹뎰딐뒷뒝딟땲뒨;
                ArrayList components2 = new ArrayList();
                int size2 = providers2.size();
                for (int i2 = 0; i2 < size2; i2++) {
                    MutableCollections.addAll(components2, (List) ((Function0) providers2.get(i2)).invoke());
                }
                registry2.뎡디돳듬딁됫땥뒾땥딌딨따땍뒛땐든딜뒋돵돷땹뒘땦됐땔딄둘땯땧두땔땭된돵뒾뒹땟딠땪뒹도뒐돤돵듌땦둠돵돴땫둥듔듻딄딽뎠뎸땀땱득땯뎰두뒹디땅들뒀뒙딽뎡됫딞뒻듟딠뒾뒛딟듬득땬딌돨땳뒼딅뒷듰듽돶두뎨돰뎬돨딞뒐뒹딃드딁듌땫뒝땹땧됩땜딻됨땡드딐딨돤딌땨뒈뒼따딽뒹뎰딐뒷뒝딟땲뒨 = CollectionsKt.emptyList();
                return components2;
        }
    }
}
