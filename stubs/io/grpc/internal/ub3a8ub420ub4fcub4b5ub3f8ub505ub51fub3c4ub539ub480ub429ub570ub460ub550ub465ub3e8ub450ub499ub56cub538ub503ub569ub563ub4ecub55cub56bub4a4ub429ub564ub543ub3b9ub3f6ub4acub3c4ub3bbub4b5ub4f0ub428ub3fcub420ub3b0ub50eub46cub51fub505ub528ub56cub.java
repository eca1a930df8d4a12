/*
 * Stand-in for gRPC (io.grpc:grpc-core): an internal class whose name the glue spells in ASCII;
 * only the members that the glue uses.
 */
package io.grpc.internal;

public final class ub3a8ub420ub4fcub4b5ub3f8ub505ub51fub3c4ub539ub480ub429ub570ub460ub550ub465ub3e8ub450ub499ub56cub538ub503ub569ub563ub4ecub55cub56bub4a4ub429ub564ub543ub3b9ub3f6ub4acub3c4ub3bbub4b5ub4f0ub428ub3fcub420ub3b0ub50eub46cub51fub505ub528ub56cub {

    public void reset() {
    }
}
