/*
 * Stand-in for gRPC (io.grpc:grpc-util): an internal class whose name the glue spells in ASCII (a
 * type only).
 */
package io.grpc.util;

public final class ub3a0ub57bub55dub3b9ub53dub450ub53dub460ub545ub56bub575ub488ub4beub54dub4a4ub418ub4b5ub460ub56fub42bub461ub541ub3c4ub3b9ub3a0ub566ub3bdub4fdub49bub544ub564ub503ub3f6ub569ub51dub50eub4f8ub505ub3acub451ub540ub55dub53bub450ub498ub49bub3f5ub {
}
