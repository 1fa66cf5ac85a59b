/*
 * Returns a new two-element array, an AdaptersModule then a UiSerpModule, on each call, for
 * building an object graph.
 */
package es.garlebex.and.pelvolix.injections.serp;

import es.garlebex.and.pelvolix.injections.AdaptersModule;

public final class UiSerpModules {
    public static Object[] list() {
        return new Object[]{
                new AdaptersModule(),
                new UiSerpModule()
        };
    }

    private UiSerpModules() {}
}
