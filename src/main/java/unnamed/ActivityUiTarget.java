/*
 * The target type that SelectorDispatcher hands, with a Play-services success value, to
 * ActivityUi.handleSuccess; ActivityUi is one.
 */
package unnamed;

public interface ActivityUiTarget {
}
