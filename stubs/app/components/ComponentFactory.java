// Stand-in for Firebase components' ComponentFactory (not served); callers implement it as create or createComponent.
package app.components;

import app.dispatch.ComponentContainer;

public interface ComponentFactory {
    default Object createComponent(ComponentContainer container) {
        return create(container);
    }

    default Object create(ComponentContainer container) {
        return createComponent(container);
    }
}
