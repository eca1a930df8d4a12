/*
 * Callback interface that receives an exception handed to it.
 */
package unnamed;

// ERROR RECEIVER

public interface ExceptionListener
{
    void onException(Exception exception);
}
