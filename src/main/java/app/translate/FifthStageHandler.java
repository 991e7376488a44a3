/*
 * A stateless ValueEncoder reached through INSTANCE. Class initialization runs the static block,
 * which wraps IntKey(1) in alternating FieldMeta.attach and withNumber calls for numbers 2 and 3,
 * then hands the result to FieldMeta.build.
 */
package app.translate;

import encoding.EncoderContext;
import encoding.ValueEncoder;
import meta.FieldMeta;
import util.CommonUtil;

public final class FifthStageHandler implements ValueEncoder {
    /**
     * Created before the static block runs, because static initializers execute in textual order.
     */
    public static final FifthStageHandler INSTANCE = new FifthStageHandler();

    @Override
    public void encode(Object requestPayload, Object context) {
        CommonUtil.verify(requestPayload);
        // Null passes this cast; any other value that is not an EncoderContext throws
        // ClassCastException.
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }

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
}
