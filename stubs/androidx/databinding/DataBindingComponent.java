/*
 * Stand-in for the data-binding runtime's DataBindingComponent (androidx.databinding, not served):
 * the app declares no binding adapters, so it has no members.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
