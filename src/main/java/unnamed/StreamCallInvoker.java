/*
 * One-method callback taking a request object and its response observer.
 */
package unnamed;

import io.grpc.stub.StreamObserver;

public interface StreamCallInvoker {

    public void invoke(Object paramObject, StreamObserver paramStreamObserver);
}
