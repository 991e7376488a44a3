// Stand-in for datatransport's TransportContext (not served).
package app.transport;

public class TransportContext {
    public static class Builder {
        public String backendName;
        public Object priority;
        public byte[] extras;

        public Builder setBackendName(String name) {
            backendName = name;
            return this;
        }

        public TransportContext build() {
            return new TransportContext();
        }
    }

    public static Builder builder() {
        return new Builder();
    }
}
