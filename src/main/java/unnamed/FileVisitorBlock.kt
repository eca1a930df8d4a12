/*
 * Packs six captured values into one Function1 whose behaviour depends on variant, which is set by
 * whichever constructor ran. Variant 0 takes a DrawScope and passes it, with the stored draw
 * values, to a static CacheDrawScope helper. Variant 1 takes a FileVisitorBuilder and registers
 * four visit callbacks that share the same captured paths and functions.
 */
package unnamed

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import java.nio.file.Path
import kotlin.io.path.FileVisitorBuilder

class FileVisitorBlock : Function1<Any?, Any?> {
    // 0: cached draw block, 1: file tree visitor setup
    @JvmField
    val variant: Int
    /**
     * Holds a Function1 in variant 0 and an ArrayList in variant 1.
     */
    @JvmField
    val tag: Any
    @JvmField
    val content: Any
    /**
     * Holds a Density in variant 0 and a Path in variant 1. In variant 0, path1 holds the second
     * Density and path2 the first LayoutDirection.
     */
    @JvmField
    val path: Any
    @JvmField
    val path1: Any
    @JvmField
    val path2: Comparable<*>
    /**
     * Holds the second LayoutDirection in variant 0 and a Function3 in variant 1.
     */
    @JvmField
    val function1: Any

    constructor(
        tag: ArrayList<*>,
        content: Function3<*, *, *, *>,
        path: Path,
        path1: Path,
        path2: Path,
        function1: Function3<*, *, *, *>
    ) {
        this.variant = 1
        this.tag = tag
        this.content = content
        this.path = path
        this.path1 = path1
        this.path2 = path2
        this.function1 = function1
    }

    /**
     * Casts each field back to the type its constructor stored, so an argument of the other
     * variant's type fails with ClassCastException.
     */
    override fun invoke(o: Any?): Any? {
        when (this.variant) {
            0 -> {
                val drawScope = o as DrawScope
                // Reading path2 and then path1 restores the constructor's order, so the helper
                // receives density, layoutDirection, density2, layoutDirection2 and then the
                // DrawScope.
                val layoutDirection = this.path2 as LayoutDirection
                val density = this.path1 as Density
                return CacheDrawScope.뎠딎딃듼뒉됨뎹땨듻땀딝땦뒬돰돷땩득딞든둣듼돸됐땃둠딜딸뒵들돴듰땃득땋뎠돸딤땀딝뎹딨두땨뒷딎딎딐뒀뎬듰딜땭듔듨돴듼둥득뎹돶들드뎻딁둘됐돨둠뒈땅돨땜딝들딀둑뒹뎹두땬듐돶듬땬도뎸둠둠뒨됐땝딎딀땸땪득뒵땬뒐땰땝뒵땲듬듽돵뒀땋뒬땳뒋듰땟돰되땋둔땱듔땀땣되뒘돼뒻딁둥뒘된땫(
                    this.tag as Function1<*, *>,
                    this.content as ContentDrawScope,
                    this.path as Density,
                    layoutDirection,
                    density,
                    this.function1 as LayoutDirection,
                    drawScope
                )
            }
            else -> {
                val path = this.path as Path
                val path1 = this.path1 as Path
                val path2 = this.path2 as Path
                val fileVisitorBuilder = o as FileVisitorBuilder
                val tag = this.tag as ArrayList<*>
                val content = this.content as Function3<*, *, *, *>
                val function1 = this.function1 as Function3<*, *, *, *>
                // FileVisitorBuilder allows each handler to be registered only once, so this block
                // may run only once per builder.
                fileVisitorBuilder.onPreVisitDirectory(
                    PreVisitAction(
                        tag,
                        content,
                        path,
                        path1,
                        path2,
                        function1
                    )
                )
                fileVisitorBuilder.onVisitFile(
                    VisitFileAction(
                        tag,
                        content,
                        path,
                        path1,
                        path2,
                        function1
                    )
                )
                // The failure handler gets only function1 and the paths, and the post-visit
                // handler gets no content.
                fileVisitorBuilder.onVisitFileFailed(
                    VisitFailedAction(
                        function1,
                        path,
                        path1,
                        path2
                    )
                )
                fileVisitorBuilder.onPostVisitDirectory(
                    PostVisitAction(
                        tag,
                        function1,
                        path,
                        path1,
                        path2
                    )
                )
                return Unit
            }
        }
    }

    /**
     * Sets variant 0, storing layoutDirection in path2 and density2 in path1.
     */
    constructor(
        tag: Function1<*, *>,
        contentDrawScope: ContentDrawScope,
        density: Density,
        layoutDirection: LayoutDirection,
        density2: Density,
        layoutDirection2: LayoutDirection
    ) {
        this.variant = 0
        this.tag = tag
        this.content = contentDrawScope
        this.path = density
        this.path2 = layoutDirection
        this.path1 = density2
        this.function1 = layoutDirection2
    }
}
