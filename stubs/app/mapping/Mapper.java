// Stand-in for a library Function interface (protobuf / encoders, not served).
package app.mapping;

public interface Mapper {
    Object apply(Object o);
}
