// Stand-in for firebase-encoders' @Protobuf field annotation (not served): the field's tag.
package app.translate;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ProtoMessage {
    int tag();
}
