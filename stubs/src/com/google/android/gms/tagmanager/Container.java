// Stand-in for Google Tag Manager (Container): holds no values, so every key reads as "".
package com.google.android.gms.tagmanager;

public class Container {

    private final String containerId;

    Container(String containerId) {
        this.containerId = containerId;
    }

    public String getContainerId() {
        return containerId;
    }

    public String getString(String key) {
        return "";
    }
}
