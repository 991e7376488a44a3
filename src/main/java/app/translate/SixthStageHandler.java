/*
 * A stateless ValueEncoder reached through INSTANCE. On class initialization the static block
 * builds the deepest chain among these handlers: IntKey(1) is attached to ProtoMessage, and
 * numbers 2, 3 and 4 are each added with withNumber and attached again before FieldMeta.build
 * receives the outermost value.
 */
package app.translate;

import encoding.EncoderContext;
import encoding.ValueEncoder;
import meta.FieldMeta;
import util.CommonUtil;

public final class SixthStageHandler implements ValueEncoder {
    /**
     * Constructed before the static block runs, because static initializers execute top to bottom.
     */
    public static final SixthStageHandler INSTANCE = new SixthStageHandler();

    @Override
    public void encode(Object requestPayload, Object context) {
        // The payload is verified before the context is touched, so a failing verify stops the
        // call before the cast.
        CommonUtil.verify(requestPayload);
        // A null context passes this cast; a context of another type throws ClassCastException.
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }

    static {
        // Builds the descriptors of the fields numbered 1 to 4.
        FieldMeta.build(
                FieldMeta.attach(ProtoMessage.class,
                        FieldMeta.withNumber(
                                FieldMeta.attach(ProtoMessage.class,
                                        FieldMeta.withNumber(
                                                FieldMeta.attach(ProtoMessage.class,
                                                        FieldMeta.withNumber(
                                                                FieldMeta.attach(ProtoMessage.class, new IntKey(1)),
                                                                2)),
                                                3)),
                                4)));
    }
}
