// Stand-in for Fabric (io.fabric.sdk.android.Fabric): starts the kits it is given.
package io.fabric.sdk.android;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

public class Fabric {

    private static Fabric singleton;

    private final List<Kit> kits;

    private Fabric(List<Kit> kits) {
        this.kits = kits;
    }

    /**
     * Each call here replaces the kits and starts them again, while the real Fabric keeps its
     * first instance.
     */
    public static synchronized Fabric with(Context context, Kit... kits) {
        singleton = new Fabric(Arrays.asList(kits));
        for (Kit kit : kits) {
            kit.onStart(context.getApplicationContext());
        }
        return singleton;
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T extends Kit> T getKit(Class<T> type) {
        if (singleton != null) {
            for (Kit kit : singleton.kits) {
                if (type.isInstance(kit)) {
                    return (T) kit;
                }
            }
        }
        return null;
    }
}
