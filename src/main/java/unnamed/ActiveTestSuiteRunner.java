/*
 * Runs one test on its own thread, reporting to the shared TestResult, then tells the owning
 * ActiveTestSuite it finished.
 */
package unnamed;

import junit.extensions.ActiveTestSuite;
import junit.framework.Test;
import junit.framework.TestResult;

public final class ActiveTestSuiteRunner extends Thread {
    public final ActiveTestSuite suite;
    public final Test test;
    public final TestResult result;

    public ActiveTestSuiteRunner(ActiveTestSuite suite, Test test, TestResult result) {
        this.suite = suite;
        this.test = test;
        this.result = result;
    }

    @Override
    public final void run() {
        ActiveTestSuite activeTestSuite = this.suite;
        try {
            this.test.run(this.result);
        } finally {
            // Sits in finally so the suite is told of completion even when the test throws;
            // otherwise a suite waiting on its running tests would not see this one end.
            activeTestSuite.runFinished();
        }
    }
}
