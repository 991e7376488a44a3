// Stand-in for datatransport's TransportContext (not served): keeps the name, priority and extras it is built with.
package app.transport;

public class TransportContext {
    public final String backendName;
    public final Object priority;
    public final byte[] extras;

    TransportContext(String backendName, Object priority, byte[] extras) {
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }

    public static class Builder {
        public String backendName;
        public Object priority;
        public byte[] extras;

        public Builder setBackendName(String name) {
            backendName = name;
            return this;
        }

        /**
         * No name check and priority stays null; datatransport throws without a backend name and
         * defaults priority to DEFAULT.
         */
        public TransportContext build() {
            return new TransportContext(backendName, priority, extras);
        }
    }

    public static Builder builder() {
        return new Builder();
    }
}
