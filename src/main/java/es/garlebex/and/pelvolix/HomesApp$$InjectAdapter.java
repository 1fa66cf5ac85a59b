/*
 * Dagger binding that builds and member-injects HomesApp. attach must run before get or
 * injectMembers, because it fetches the AdjustConfig binding and the BaseApplication members
 * binding from the linker. get creates a HomesApp with its no-argument constructor and passes it
 * to injectMembers, which sets adjustConfig and then lets the supertype binding inject the
 * inherited fields.
 */
package es.garlebex.and.pelvolix;

import com.adjust.sdk.AdjustConfig;
import com.pelvolix.android.apps.commons.BaseApplication;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class HomesApp$$InjectAdapter extends Binding<HomesApp> {
  private Binding<AdjustConfig> adjustConfig;
  private Binding<BaseApplication> supertype;

  public HomesApp$$InjectAdapter() {
    super("es.garlebex.and.pelvolix.HomesApp", "members/es.garlebex.and.pelvolix.HomesApp", false, HomesApp.class);
  }

  @Override
  public void attach(Linker linker) {
    adjustConfig = (Binding<AdjustConfig>) linker.requestBinding("com.adjust.sdk.AdjustConfig", HomesApp.class, getClass().getClassLoader());
    supertype = (Binding<BaseApplication>) linker.requestBinding("members/com.pelvolix.android.apps.commons.BaseApplication", HomesApp.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both go into the member-injection set because they are used only when injecting fields,
    // never by a constructor.
    injectMembersBindings.add(adjustConfig);
    injectMembersBindings.add(supertype);
  }

  @Override
  public HomesApp get() {
    HomesApp result = new HomesApp();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(HomesApp object) {
    object.adjustConfig = adjustConfig.get();
    supertype.injectMembers(object);
  }

}
