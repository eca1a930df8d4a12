/*
 * Stand-in for gRPC (io.grpc:grpc-api): a call deadline (a type only).
 */
package io.grpc;

public final class Deadline {
}
