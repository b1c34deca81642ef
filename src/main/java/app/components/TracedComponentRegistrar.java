package app.components;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

import y8.c_2;
import y8.e_2;
import y8.j_2;

/**
 * Wraps every component of a registrar so that creating a named one runs inside a trace section;
 * unnamed components pass through unchanged.
 */
public class TracedComponentRegistrar implements j_2 {

    private static Object runTraced(String tag, c_2 traceable, e_2 container) {
        try {
            // end() runs in finally, so a factory that throws still closes the section it opened.
            ComponentTrace.begin(tag);
            return traceable.h().a(container);
        } finally {
            ComponentTrace.end();
        }
    }

    @Override
    public List a(ComponentRegistrar componentRegistrar) {
        List componentList = new ArrayList<>();

        for (c_2 component : (List<c_2>) componentRegistrar.getComponents()) {
            String tag = component.i();

            // named components get a factory that traces their creation
            if (tag != null) {
                // The lambda must capture the unwrapped component, since component is reassigned
                // next and calling its factory would recurse.
                c_2 original = component;
                component = component.t((container) -> runTraced(tag, original, container));
            }

            componentList.add(component);
        }

        return componentList;
    }
}
