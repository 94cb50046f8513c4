package app.tracing;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;

import java.util.ArrayList;
import java.util.List;

/**
 * Class that wraps components, particularly their {@code ComponentFactory}s, with tracing so
 * that component instantiation running time is recorded inside the built-in systrace-based
 * tracing mechanism.
 */
public class ComponentTracingRegistrar implements ComponentRegistrarProcessor {
  @Override
  public List<Component<?>> processRegistrar(ComponentRegistrar registrar) {
    // The output keeps the registrar's order. Components without a name pass through unchanged.
    List<Component<?>> wrappedComponents = new ArrayList<>();
    for (Component<?> component : registrar.getComponents()) {
      // Wrap the factories only for traceable components.
      String traceName = component.getName();
      if (traceName != null) {
        TracedComponent tracedFactory = new TracedComponent(traceName, component);
        // The wrapped component takes the original's place in the output, with only its factory
        // changed.
        component = component.withFactory(tracedFactory);
      }
      wrappedComponents.add(component);
    }
    return wrappedComponents;
  }
}
