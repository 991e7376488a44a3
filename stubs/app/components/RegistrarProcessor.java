// Stand-in for Firebase components' ComponentRegistrarProcessor (not served).
package app.components;

import com.google.firebase.components.ComponentRegistrar;
import java.util.List;

public interface RegistrarProcessor {
    List<?> listComponents(ComponentRegistrar registrar);
}
