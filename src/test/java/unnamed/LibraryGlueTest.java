/*
 * The library glue forwards through the stand-ins of Compose, lifecycle-compose, androidx.window,
 * Coil and kotlinx-serialization, and a Kotlin continuation resumes its step with itself.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.compose.ui.layout.HorizontalRuler;
import coil3.ComponentRegistry;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import org.junit.Test;

public class LibraryGlueTest {
    @Test
    public void glueForwardsThroughTheStandIns() {
        // Compose and lifecycle-compose: the boxed arguments are unboxed and handed on.
        assertSame(Unit.INSTANCE, new RulerPlacement(new HorizontalRuler[0], 1).invoke(null, 2f));
        assertSame(Unit.INSTANCE, new LifecycleComposable(null, null, 0, 0, 1).invoke(null, 0));
        // androidx.window
        assertSame(Unit.INSTANCE, new WindowExtensionsSupplier(null, 0).invoke());
        // Coil: the registry's fetcher factories are run, their lists joined, and the factories dropped.
        ComponentRegistry registry = new ComponentRegistry();
        Function0 first = () -> Arrays.asList("a", "b");
        Function0 second = () -> Collections.singletonList("c");
        registry.뎠땻땝뎹딽두딽둠땅땫땵뒈뒾땍뒤되뒵둠땯됫둡땁도뎹뎠땦뎽듽뒛땄땤딃돶땩딝딎듸딅뎬둑땀땝딻두뒘뒛돵땋듼둘듼땄딄돛딎딄돴딐뒐딝돠뎰땃뒘돸딨땟딐됨뒬둔땬따땹뎹뎽딽돼딤땠땣뒤됴됨든땵땻뒀뒝돰돸듬땮뎠뒀돷돵땍듐디듐듻땩득듻돴딜땋뒛땸돸딁딁땜땰땨땫뒼땔뒼둬됴땸뒋둬땥딠뒾땪됨 = Arrays.asList(first, second);
        assertEquals(Arrays.asList("a", "b", "c"), new ComponentRegistryFunction(registry, 0).invoke());
        assertTrue(registry.뎠땻땝뎹딽두딽둠땅땫땵뒈뒾땍뒤되뒵둠땯됫둡땁도뎹뎠땦뎽듽뒛땄땤딃돶땩딝딎듸딅뎬둑땀땝딻두뒘뒛돵땋듼둘듼땄딄돛딎딄돴딐뒐딝돠뎰땃뒘돸딨땟딐됨뒬둔땬따땹뎹뎽딽돼딤땠땣뒤됴됨든땵땻뒀뒝돰돸듬땮뎠뒀돷돵땍듐디듐듻땩득듻돴딜땋뒛땸돸딁딁땜땰땨땫뒼땔뒼둬됴땸뒋둬땥딠뒾땪됨.isEmpty());
        // kotlinx-serialization: the classifier of the first type argument.
        List types = Collections.singletonList(Reflection.typeOf(String.class));
        assertEquals(Reflection.getOrCreateKotlinClass(String.class), new ClassifierSupplier(types, 1).invoke());
        // A continuation re-enters its suspending step, passing itself.
        assertSame(Unit.INSTANCE, new ProcessContinuation(null).invokeSuspend(null));
    }
}
