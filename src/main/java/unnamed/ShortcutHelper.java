/*
 * Static pass-through that adds the given list of dynamic shortcuts through a ShortcutManager.
 */
package unnamed;

import android.content.pm.ShortcutManager;

import java.util.List;

public abstract class ShortcutHelper {
    public static void addDynamicShortcuts(ShortcutManager manager, List list) {
        manager.addDynamicShortcuts(list);
    }
}
