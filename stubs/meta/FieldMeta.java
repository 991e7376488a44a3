// Stand-in for firebase-encoders' FieldDescriptor builder under its renamed name (not served).
package meta;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The field descriptors of one message: each field's @Protobuf property, in the order added.
 * attach opens the list from a first property (or passes an open list on), withNumber adds the
 * next field's tag, build closes the list.
 */
public final class FieldMeta {
    public final Class<? extends Annotation> propertyType;
    public final List<Integer> tags;

    private FieldMeta(Class<? extends Annotation> propertyType, List<Integer> tags) {
        this.propertyType = propertyType;
        this.tags = tags;
    }

    /** property is a first property (an annotation with an int tag()) or a FieldMeta being built. */
    public static FieldMeta attach(Class<? extends Annotation> propertyType, Object property) {
        if (property instanceof FieldMeta) {
            return new FieldMeta(propertyType, ((FieldMeta) property).tags);
        }
        List<Integer> tags = new ArrayList<>();
        if (property instanceof app.translate.ProtoMessage) {
            tags.add(((app.translate.ProtoMessage) property).tag());
        }
        return new FieldMeta(propertyType, tags);
    }

    public static FieldMeta withNumber(FieldMeta meta, int tag) {
        List<Integer> tags = new ArrayList<>(meta.tags);
        tags.add(tag);
        return new FieldMeta(meta.propertyType, tags);
    }

    public static FieldMeta build(FieldMeta meta) {
        return new FieldMeta(meta.propertyType, Collections.unmodifiableList(new ArrayList<>(meta.tags)));
    }
}
