/*
 * Wraps each component a Firebase registrar provides so that creating a named component is
 * bracketed by ComponentTrace.begin and end. processRegistrar copies the components into a new
 * list, and only those with a non-null name get a factory that calls the original factory through
 * runTraced.
 */
package app.components;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentRegistrarProcessor;

public class TracedComponentRegistrar implements ComponentRegistrarProcessor {

    private static Object runTraced(String tag, Component traceable, ComponentContainer container) {
        try {
            ComponentTrace.begin(tag);
            return traceable.getFactory().create(container);
        } finally {
            // Runs in finally so the trace opened by begin is closed even when the factory throws.
            ComponentTrace.end();
        }
    }

    @Override
    public List processRegistrar(ComponentRegistrar componentRegistrar) {
        List componentList = new ArrayList<>();

        for (Component component : (List<Component>) (List) componentRegistrar.getComponents()) {
            String tag = component.getName();

            // named components get a factory that traces their creation
            if (tag != null) {
                // Keeps the unwrapped component, because the loop variable is reassigned and the
                // new factory must call the old one.
                Component original = component;
                component = component.withFactory((container) -> runTraced(tag, original, container));
            }

            componentList.add(component);
        }

        return componentList;
    }
}
