// Stand-in for Firebase's @Blocking executor qualifier annotation (Firebase not served).
package app.qualifiers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface BlockingQualifier {
}
