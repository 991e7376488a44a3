// Stand-in for Firebase components' Qualified (not served).
package app.components;

import java.lang.annotation.Annotation;

/**
 * Lacks the equals and hashCode of Firebase's Qualified, so two equal pairs compare unequal.
 */
public final class QualifiedType {
    public final Class<?> qualifier;
    public final Class<?> type;

    public QualifiedType(Class<? extends Annotation> qualifier, Class<?> type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    public static QualifiedType of(Class<?> type) {
        return new QualifiedType(null, type);
    }
}
