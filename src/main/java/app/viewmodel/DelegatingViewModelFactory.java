package app.viewmodel;

import androidx.lifecycle.f0_2;
import androidx.lifecycle.g0_2;

import java.util.Map;
import java.util.Set;

import builders.ComponentBuilder;
import providers.InstanceProvider;

public final class DelegatingViewModelFactory implements g0_2.b_2 {
    public final Set<String> classNames;
    public final g0_2.b_2 delegate;
    public final androidx.lifecycle.a_2 hiltFactory;

    public DelegatingViewModelFactory(Set classNames, g0_2.b_2 delegate, ComponentBuilder component) {
        this.classNames = classNames;
        this.delegate = delegate;
        this.hiltFactory = new ComponentViewModelFactory(this, component);
    }

    @Override
    public <T extends f0_2> T a(Class<T> modelClass) {
        if (classNames.contains(modelClass.getName())) {
            hiltFactory.a(modelClass);
            // a(Class) is not expected to return for these classes
            throw null;
        }
        return delegate.a(modelClass);
    }

    @Override
    public <T extends f0_2> T b(Class<T> modelClass, z0.a_2 extras) {
        return classNames.contains(modelClass.getName())
               ? hiltFactory.b(modelClass, extras)
               : delegate.b(modelClass, extras);
    }

    public interface ViewModelMapProvider {
        Map<String, InstanceProvider<f0_2>> get();
    }
}
