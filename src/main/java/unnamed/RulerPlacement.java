/*
 * Adapts ruler placement to a two-argument callback: invoke casts its arguments to a placement
 * scope and a float position, then passes them with the stored ruler array to one of two placement
 * calls.
 */
package unnamed;

import androidx.compose.ui.layout.HorizontalRuler;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function2;

/**
 * Функция размещения линий
 */
public final class RulerPlacement implements Function2 {
    public final HorizontalRuler[] tag;
    public final int selector;

    public RulerPlacement(HorizontalRuler[] tag, int selector) {
        this.selector = selector;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int selector = this.selector;
        Placeable.PlacementScope scope = (Placeable.PlacementScope) p1;
        float pos = ((Float) p2).floatValue();
        // Selector 0 calls placeRuler; any other value, such as 1, falls through to placeRulers.
        switch (selector) {
            case 0: {
                HorizontalRuler.Companion style = null;
                return style.placeRuler(this.tag, scope, pos);
            }
        }
        HorizontalRuler.Companion style = null;
        return style.placeRulers(this.tag, scope, pos);
    }
}
