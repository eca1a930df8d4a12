/*
 * Empty abstract class that adds nothing to the inherited Kotlin sequence-builder helpers.
 */
package unnamed;

import kotlin.sequences.SequencesKt__SequenceBuilderKt;

public abstract class SequenceBuilderBase extends SequencesKt__SequenceBuilderKt {}
