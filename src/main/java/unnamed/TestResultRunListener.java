/*
 * Translates JUnit 4 run notifications into calls on a JUnit 3 TestResult. Each incoming
 * Description is turned into a Test through the adapter cache, and that Test is then started,
 * ended or given an error on the shared result.
 */
package unnamed;

import junit.framework.JUnit4TestAdapterCache;
import junit.framework.Test;
import junit.framework.TestResult;

import org.junit.runner.Description;
import org.junit.runner.notification.Failure;
import org.junit.runner.notification.RunListener;

public final class TestResultRunListener extends RunListener {
    public final JUnit4TestAdapterCache cache;
    public final TestResult result;

    /**
     * The cache and the result are fixed at construction, so one listener always feeds a single
     * TestResult.
     */
    public TestResultRunListener(JUnit4TestAdapterCache cache, TestResult result) {
        this.cache = cache;
        this.result = result;
    }

    @Override
    public final void testFailure(Failure failure) {
        Description description = failure.getDescription();
        Test test = cache.asTest(description);
        Throwable exception = failure.getException();
        // Every failure, assertion failures included, is recorded through addError and never
        // through addFailure.
        result.addError(test, exception);
    }

    @Override
    public final void testFinished(Description description) {
        Test test = cache.asTest(description);
        result.endTest(test);
    }

    @Override
    public final void testStarted(Description description) {
        Test test = cache.asTest(description);
        result.startTest(test);
    }
}
