// Stand-in for Firebase components' ComponentFactory (not served here).
package com.google.firebase.components;

public interface ComponentFactory<T> {
    T create(ComponentContainer container);
}
