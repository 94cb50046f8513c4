/*
 * Creates Hilt view models on request from DelegatingViewModelFactory. For each request it builds
 * a fresh ClearableRegistry and a view model component from the builder, the saved state handle
 * and that registry. It then pulls the class-name-keyed provider map through a Hilt entry point,
 * creates the view model from it and attaches the registry's clear as a closeable so listeners
 * fire when the view model is cleared.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.SavedStateHandle;

import java.io.Closeable;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import javax.inject.Provider;
import app.ui2.ActivityComponent;
import ui2.ViewModelComponentImpl;
import util.DisposableHelper;

public class ComponentViewModelFactory extends androidx.lifecycle.AbstractSavedStateViewModelFactory {
    /**
     * Must be an ActivityComponent at run time; create casts it and writes the handle and registry
     * into it.
     */
    public final ViewModelComponentBuilder component;

    public ComponentViewModelFactory(DelegatingViewModelFactory delegate, ViewModelComponentBuilder component) {
        super();
        this.component = component;
    }

    /**
     * Each call gets its own registry, so lifecycles of different view models never share
     * listeners.
     */
    @Override
    public <T extends ViewModel> T create(String key,
                                Class<T> modelClass,
                                SavedStateHandle handle) {
        ClearableRegistry registry = new ClearableRegistry();

        // A builder of another type throws ClassCastException here before any view model is made.
        ActivityComponent builder = (ActivityComponent) component;
        Objects.requireNonNull(builder);
        builder.viewModelStore = handle;
        builder.presenter = registry;

        // Builds a new component per call from the builder's app component, module, handle and
        // registry, then looks up the map provider through EntryPoints.
        DelegatingViewModelFactory.ViewModelMapProvider provider =
                (DelegatingViewModelFactory.ViewModelMapProvider) dagger.hilt.EntryPoints.get(
                        new ViewModelComponentImpl(builder.appComponent, builder.module,
                                builder.viewModelStore, builder.presenter, null),
                        DelegatingViewModelFactory.ViewModelMapProvider.class);
        Map<String, Provider<ViewModel>> viewModelMap = provider.get();
        // The map is keyed by fully qualified class name, so the lookup uses getName, for example
        // a class app.Foo is found under "app.Foo".
        Provider<ViewModel> creator = viewModelMap.get(modelClass.getName());

        if (creator == null) {
            throw new IllegalStateException("Expected the @HiltViewModel-annotated class '"
                            + modelClass.getName()
                            + "' to be available in the multi-binding of "
                            + "@HiltViewModelMap but none was found.");
        }

        ViewModel viewModel = creator.get();
        // Clear the registry together with the view model
        Closeable closeable = registry::clear;
        viewModel.addCloseable(closeable);
        return (T) viewModel;
    }
}
