/*
 * Stand-in for gRPC (io.grpc:grpc-api): keyed attributes; only the members that the glue uses.
 */
package io.grpc;

public final class Attributes {

    public <T> T get(Key<T> key) {
        return null;
    }

    public static final class Key<T> {
        private final String name;

        private Key(String name) {
            this.name = name;
        }

        public static <T> Key<T> create(String name) {
            return new Key<>(name);
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
