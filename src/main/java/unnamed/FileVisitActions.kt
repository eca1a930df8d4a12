/*
 * The four steps of a recursive copy that FileVisitorBlock hands to a FileVisitorBuilder: a
 * directory is pushed on the stack and copied, a file is copied, a failure goes to the error
 * handler, and a directory is popped when its walk ends. Each entry goes to the same place under
 * the target, through the copy action.
 */
@file:OptIn(ExperimentalPathApi::class)
@file:Suppress("UNCHECKED_CAST")

package unnamed

import java.io.IOException
import java.nio.file.FileVisitResult
import java.nio.file.Path
import java.nio.file.attribute.BasicFileAttributes
import kotlin.io.path.CopyActionContext
import kotlin.io.path.CopyActionResult
import kotlin.io.path.ExperimentalPathApi
import kotlin.io.path.OnErrorResult
import kotlin.io.path.copyTo
import kotlin.io.path.isDirectory
import kotlin.io.path.pathString
import kotlin.io.path.relativeTo

/**
 * Receiver handed to copyAction; its copy step copies the entry unless both source and target are
 * already directories, and then always continues.
 */
private object CopyContext : CopyActionContext {
    override fun Path.copyToIgnoringExistingDirectory(target: Path, followLinks: Boolean): CopyActionResult {
        // Copying a directory onto an existing directory is skipped, since copyTo without
        // overwrite throws when the target exists.
        if (!(isDirectory() && target.isDirectory())) copyTo(target)
        return CopyActionResult.CONTINUE
    }
}

/**
 * Mirrors an entry's place under root onto target; with root /a, target /b and entry /a/x/y.txt,
 * the relative path x/y.txt gives /b/x/y.txt, and root itself maps to target.
 */
private fun destination(entry: Path, root: Path, target: Path): Path = target.resolve(entry.relativeTo(root).pathString)

/**
 * Hands the source entry, its mirrored destination and the cause to onError, then turns the chosen
 * OnErrorResult into the matching walk result.
 */
private fun failed(entry: Path, root: Path, target: Path, onError: Function3<*, *, *, *>, e: Exception): FileVisitResult =
    when ((onError as (Path, Path, Exception) -> OnErrorResult)(entry, destination(entry, root, target), e)) {
        OnErrorResult.SKIP_SUBTREE -> FileVisitResult.SKIP_SUBTREE
        OnErrorResult.TERMINATE -> FileVisitResult.TERMINATE
    }

/**
 * Runs copyAction with CopyContext as receiver. Any Exception it throws goes to onError instead of
 * escaping the walk.
 */
private fun copy(entry: Path, root: Path, target: Path, copyAction: Function3<*, *, *, *>, onError: Function3<*, *, *, *>): FileVisitResult =
    try {
        when ((copyAction as CopyActionContext.(Path, Path) -> CopyActionResult)(CopyContext, entry, destination(entry, root, target))) {
            CopyActionResult.CONTINUE -> FileVisitResult.CONTINUE
            CopyActionResult.SKIP_SUBTREE -> FileVisitResult.SKIP_SUBTREE
            CopyActionResult.TERMINATE -> FileVisitResult.TERMINATE
        }
    } catch (e: Exception) {
        failed(entry, root, target, onError, e)
    }

class PreVisitAction(
    @JvmField val stack: ArrayList<*>, @JvmField val copyAction: Function3<*, *, *, *>, @JvmField val root: Path,
    @JvmField val target: Path, @JvmField val normalizedTarget: Path, @JvmField val onError: Function3<*, *, *, *>
) : (Path, BasicFileAttributes) -> FileVisitResult {
    /**
     * The directory is pushed before its copy runs, so it stays on the stack even when that copy
     * fails.
     */
    override fun invoke(directory: Path, attributes: BasicFileAttributes): FileVisitResult {
        (stack as ArrayList<Path>).add(directory)
        return copy(directory, root, target, copyAction, onError)
    }
}

class VisitFileAction(
    @JvmField val stack: ArrayList<*>, @JvmField val copyAction: Function3<*, *, *, *>, @JvmField val root: Path,
    @JvmField val target: Path, @JvmField val normalizedTarget: Path, @JvmField val onError: Function3<*, *, *, *>
) : (Path, BasicFileAttributes) -> FileVisitResult {
    /**
     * Files take the same copy path as directories but leave the stack alone.
     */
    override fun invoke(file: Path, attributes: BasicFileAttributes): FileVisitResult = copy(file, root, target, copyAction, onError)
}

class VisitFailedAction(
    @JvmField val onError: Function3<*, *, *, *>, @JvmField val root: Path, @JvmField val target: Path, @JvmField val normalizedTarget: Path
) : (Path, IOException) -> FileVisitResult {
    /**
     * An entry that could not be visited is sent straight to onError with the walker's
     * IOException.
     */
    override fun invoke(file: Path, exception: IOException): FileVisitResult = failed(file, root, target, onError, exception)
}

class PostVisitAction(
    @JvmField val stack: ArrayList<*>, @JvmField val onError: Function3<*, *, *, *>, @JvmField val root: Path,
    @JvmField val target: Path, @JvmField val normalizedTarget: Path
) : (Path, IOException?) -> FileVisitResult {
    override fun invoke(directory: Path, exception: IOException?): FileVisitResult {
        // Pops the entry pushed by the matching pre-visit, so this depends on pre- and post-visit
        // calls pairing up.
        stack.removeAt(stack.size - 1)
        // A null exception means the directory's walk ended normally.
        return if (exception == null) FileVisitResult.CONTINUE else failed(directory, root, target, onError, exception)
    }
}
