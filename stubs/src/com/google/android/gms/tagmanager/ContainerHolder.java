// Stand-in for Google Tag Manager (ContainerHolder).
package com.google.android.gms.tagmanager;

public interface ContainerHolder {

    Container getContainer();
}
