// Stand-in for firebase-encoders' AtProtobuf.ProtobufImpl (not served): a @Protobuf value with one tag.
package app.translate;

import java.lang.annotation.Annotation;

@SuppressWarnings("ClassExplicitlyAnnotation")
public final class IntKey implements ProtoMessage {
    /**
     * Only a tag is carried, while firebase-encoders' ProtobufImpl also carries an intEncoding and
     * compares it in equals.
     */
    private final int tag;

    public IntKey(int tag) {
        this.tag = tag;
    }

    @Override
    public int tag() {
        return tag;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return ProtoMessage.class;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ProtoMessage && ((ProtoMessage) other).tag() == tag;
    }

    @Override
    public int hashCode() {
        return (127 * "tag".hashCode()) ^ tag;
    }

    @Override
    public String toString() {
        return "@" + ProtoMessage.class.getName() + "(tag=" + tag + ")";
    }
}
