// Stand-in for Firebase components' ComponentContainer (not served).
package app.dispatch;

import app.components.QualifiedType;
import java.util.Set;

public interface ComponentContainer {
    Object get(QualifiedType type);

    Set<?> setOf(QualifiedType type);
}
