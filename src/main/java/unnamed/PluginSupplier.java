/*
 * Lazy-value thunk over a resolved plugin, where the kind fixed at construction picks which of
 * three values invoke returns.
 */
package unnamed;

import com.v2ray.ang.plugin.ResolvedPlugin;

import kotlin.jvm.functions.Function0;

public final class PluginSupplier implements Function0 {
  public final ResolvedPlugin plugin;
  public final int kind;
  
  public PluginSupplier(ResolvedPlugin paramResolvedPlugin, int paramInt) {
    this.kind = paramInt;
    this.plugin = paramResolvedPlugin;
  }
  
  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        return ResolvedPlugin.firstLazyValue(this.plugin);
      case 1:
        return ResolvedPlugin.secondLazyValue(this.plugin);
    } 
    // Any kind other than 0 or 1, negatives included, reaches the third value.
    return ResolvedPlugin.thirdLazyValue(this.plugin);
  }
}
