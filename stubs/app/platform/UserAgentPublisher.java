// Stand-in for firebase-common's DefaultUserAgentPublisher (Firebase not served).
package app.platform;

import java.util.Set;

public class UserAgentPublisher {
    public UserAgentPublisher(Set<?> versions, VersionRegistrar registrar) {
    }
}
