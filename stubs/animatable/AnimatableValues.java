// Stand-in for Lottie's AnimatableValue (Lottie not served).
package animatable;

import java.util.List;

public interface AnimatableValues {
    List getValues();

    boolean isEmptyOrSingle();
}
