/*
 * A stateless ValueEncoder used through one shared instance. Its static block attaches
 * ProtoMessage around IntKey(1) and adds numbers 2 and 3 with withNumber before FieldMeta.build.
 * The block sits above encode, but that placement has no effect on when it runs.
 */
package app.translate;

import encoding.EncoderContext;
import encoding.ValueEncoder;
import meta.FieldMeta;
import util.CommonUtil;

public final class ThirdStageHandler implements ValueEncoder {
    /**
     * Declared above the static block, so this instance exists before the FieldMeta chain is
     * built.
     */
    public static final ThirdStageHandler INSTANCE = new ThirdStageHandler();

    static {
        // Builds the descriptors of the fields numbered 1 to 3.
        FieldMeta.build(
                FieldMeta.attach(ProtoMessage.class,
                        FieldMeta.withNumber(
                                FieldMeta.attach(ProtoMessage.class,
                                        FieldMeta.withNumber(
                                                FieldMeta.attach(ProtoMessage.class, new IntKey(1)),
                                                2)),
                                3)));
    }

    @Override
    public void encode(Object requestPayload, Object context) {
        CommonUtil.verify(requestPayload);
        // A null context passes this cast; any other non-EncoderContext value throws
        // ClassCastException.
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
