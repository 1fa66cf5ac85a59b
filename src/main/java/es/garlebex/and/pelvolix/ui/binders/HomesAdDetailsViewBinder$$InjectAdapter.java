/*
 * Lets Dagger construct HomesAdDetailsViewBinder and fill the fields its AdDetailsViewBinder
 * parent declares for injection. attach resolves the context, formatter and parent members
 * bindings. get calls the two-argument constructor and then injectMembers, which hands the new
 * object to the parent's members binding.
 */
package es.garlebex.and.pelvolix.ui.binders;

import android.content.Context;

import com.pelvolix.android.apps.commons.ui.binders.AdDetailsViewBinder;

import dagger.internal.Binding;
import dagger.internal.Linker;

import es.garlebex.and.pelvolix.utils.AdFormatter;

import java.util.Set;

/**
 * A binding for {@link HomesAdDetailsViewBinder}.
 */
public final class HomesAdDetailsViewBinder$$InjectAdapter extends Binding<HomesAdDetailsViewBinder> {
  private Binding<Context> context;
  private Binding<AdFormatter> adFormatter;
  private Binding<AdDetailsViewBinder> supertype;

  public HomesAdDetailsViewBinder$$InjectAdapter() {
    super("es.garlebex.and.pelvolix.ui.binders.HomesAdDetailsViewBinder",
        "members/es.garlebex.and.pelvolix.ui.binders.HomesAdDetailsViewBinder", false, HomesAdDetailsViewBinder.class);
  }

  @Override
  public void attach(Linker linker) {
    this.context = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForActivityContext()/android.content.Context", HomesAdDetailsViewBinder.class, getClass().getClassLoader());
    this.adFormatter = (Binding<AdFormatter>) linker.requestBinding("es.garlebex.and.pelvolix.utils.AdFormatter", HomesAdDetailsViewBinder.class, getClass().getClassLoader());
    // The parent is requested by its members key, so this binding only injects the parent's fields
    // and never constructs an AdDetailsViewBinder itself.
    this.supertype = (Binding<AdDetailsViewBinder>) linker.requestBinding("members/com.pelvolix.android.apps.commons.ui.binders.AdDetailsViewBinder", HomesAdDetailsViewBinder.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(this.context);
    getBindings.add(this.adFormatter);
    // The parent binding is reported as a members-injection dependency because only its
    // injectMembers is used, while context and formatter are needed for construction.
    injectMembersBindings.add(this.supertype);
  }

  @Override
  public HomesAdDetailsViewBinder get() {
    HomesAdDetailsViewBinder result = new HomesAdDetailsViewBinder(this.context.get(), this.adFormatter.get());
    // Member injection runs after construction so the parent's fields are set before the binder is
    // returned.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(HomesAdDetailsViewBinder object) {
    this.supertype.injectMembers(object);
  }

}
