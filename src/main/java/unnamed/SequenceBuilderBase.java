/*
 * Empty abstract class. It extended Kotlin's sequence-builder file part, which is not public, so it
 * extends nothing now.
 */
package unnamed;

public abstract class SequenceBuilderBase {}
