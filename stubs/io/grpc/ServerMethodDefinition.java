/*
 * Stand-in for gRPC (io.grpc:grpc-api): a server method definition (a type only).
 */
package io.grpc;

public final class ServerMethodDefinition<ReqT, RespT> {
}
