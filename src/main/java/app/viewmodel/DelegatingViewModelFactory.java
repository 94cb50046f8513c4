/*
 * Routes view model creation between two factories: classes whose names are in classNames go to a
 * ComponentViewModelFactory backed by a Hilt component, and every other class to the wrapped
 * delegate. The hiltFactory is built once in the constructor and shared by all requests.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;
import java.util.Set;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import javax.inject.Provider;

public final class DelegatingViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Fully qualified names of the classes that hiltFactory must create.
     */
    public final Set<String> classNames;
    public final ViewModelProvider.Factory delegate;
    public final androidx.lifecycle.AbstractSavedStateViewModelFactory hiltFactory;

    public DelegatingViewModelFactory(Set classNames, ViewModelProvider.Factory delegate, ViewModelComponentBuilder component) {
        this.classNames = classNames;
        this.delegate = delegate;
        this.hiltFactory = new ComponentViewModelFactory(this, component);
    }

    /**
     * Hilt-listed names are sent to hiltFactory's extras-free create; all others go to the
     * delegate.
     */
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (classNames.contains(modelClass.getName())) {
            hiltFactory.create(modelClass);
            // a(Class) is not expected to return for these classes
            throw null;
        }
        return delegate.create(modelClass);
    }

    /**
     * Same routing by class name, passing CreationExtras so hiltFactory can obtain a
     * SavedStateHandle.
     */
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, androidx.lifecycle.viewmodel.CreationExtras extras) {
        return classNames.contains(modelClass.getName())
               ? hiltFactory.create(modelClass, extras)
               : delegate.create(modelClass, extras);
    }

    /**
     * Entry point fetched by ComponentViewModelFactory; the map's keys are fully qualified view
     * model class names.
     */
    public interface ViewModelMapProvider {
        Map<String, Provider<ViewModel>> get();
    }
}
