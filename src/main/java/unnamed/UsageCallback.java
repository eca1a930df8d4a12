/*
 * A callback with one method, report, which receives a MessageStream.
 */
package unnamed;

public interface UsageCallback {
  void report(MessageStream stream);
}
