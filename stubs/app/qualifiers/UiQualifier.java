// Stand-in for Firebase's @Ui executor qualifier annotation (Firebase not served).
package app.qualifiers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface UiQualifier {
}
