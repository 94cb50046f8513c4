package app.viewmodel;

import androidx.lifecycle.f0_2;
import androidx.lifecycle.z_2;

import java.io.Closeable;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import builders.ComponentBuilder;
import providers.InstanceProvider;
import app.ui2.ActivityComponent;
import ui2.ViewModelComponentImpl;
import util.DisposableHelper;

public class ComponentViewModelFactory extends androidx.lifecycle.a_2 {
    public final ComponentBuilder component;

    public ComponentViewModelFactory(DelegatingViewModelFactory delegate, ComponentBuilder component) {
        super();
        this.component = component;
    }

    @Override
    public <T extends f0_2> T d(String key,
                                Class<T> modelClass,
                                z_2 handle) {
        ClearableRegistry registry = new ClearableRegistry();

        ActivityComponent builder = (ActivityComponent) component;
        Objects.requireNonNull(builder);
        builder.savedStateHandle = handle;
        builder.viewModelLifecycle = registry;

        DelegatingViewModelFactory.ViewModelMapProvider provider =
                (DelegatingViewModelFactory.ViewModelMapProvider) DisposableHelper.entryPoint(
                        new ViewModelComponentImpl(builder.singletonComponent, builder.retainedComponent,
                                builder.savedStateHandle, builder.viewModelLifecycle, null),
                        DelegatingViewModelFactory.ViewModelMapProvider.class);
        Map<String, InstanceProvider<f0_2>> viewModelMap = provider.get();
        InstanceProvider<f0_2> creator = viewModelMap.get(modelClass.getName());

        if (creator == null) {
            throw new IllegalStateException("Expected the @HiltViewModel-annotated class '"
                            + modelClass.getName()
                            + "' to be available in the multi-binding of "
                            + "@HiltViewModelMap but none was found.");
        }

        f0_2 viewModel = creator.get();
        // Clear the registry together with the view model
        Closeable closeable = registry::clear;
        Set<Closeable> closeables = viewModel.b;
        if (closeables != null) {
            synchronized (closeables) {
                viewModel.b.add(closeable);
            }
        }
        return (T) viewModel;
    }
}
