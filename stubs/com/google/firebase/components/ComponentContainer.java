// Stand-in for Firebase's component runtime (not served): what a component factory reads from.
package com.google.firebase.components;

public interface ComponentContainer {
    <T> T get(Class<T> type);
}
