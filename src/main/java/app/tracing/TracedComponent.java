/*
 * The tracing registrar uses it to wrap named components, so each instance creation appears as its
 * own section in Android system traces.
 */
package app.tracing;

import android.os.Trace;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

// Runs the wrapped component's factory inside a trace section named after the component.
public final class TracedComponent implements ComponentFactory {
  public final String traceName;
  public final Component<?> component;

  public TracedComponent(String traceName, Component<?> component) {
    this.traceName = traceName;
    this.component = component;
  }

  @Override
  public final Object create(ComponentContainer container) {
    try {
      Trace.beginSection(traceName);
      return component.getFactory().create(container);
    } finally {
      Trace.endSection();
    }
  }
}
