/*
 * A stateless ValueEncoder used through one shared instance. Class initialization runs the static
 * block, which attaches ProtoMessage to IntKey(1), adds number 2, attaches again, and passes the
 * result to FieldMeta.build.
 */
package app.translate;

import encoding.EncoderContext;
import encoding.ValueEncoder;
import meta.FieldMeta;
import util.CommonUtil;

public final class SecondStageHandler implements ValueEncoder {
    /**
     * Created before the static block executes, since static initializers run in textual order.
     */
    public static final SecondStageHandler INSTANCE = new SecondStageHandler();

    @Override
    public void encode(final Object obj, final Object context) {
        CommonUtil.verify(obj);
        // Null passes this cast; any other non-EncoderContext context throws ClassCastException.
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }

    static {
        // Builds the descriptors of the fields numbered 1 to 2.
        FieldMeta.build(
                FieldMeta.attach(ProtoMessage.class,
                        FieldMeta.withNumber(
                                FieldMeta.attach(ProtoMessage.class, new IntKey(1)),
                                2)));
    }
}
