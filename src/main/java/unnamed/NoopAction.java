/*
 * A Gradle Action that ignores its target and does nothing, even for null.
 */
package unnamed;

import org.gradle.api.Action;

public final class NoopAction implements Action {

  @Override
  public void execute(Object target) {
  }
}
