/*
 * Builds PoisSelectionDialog instances for Dagger's linker and fills their inherited members.
 * attach resolves the qualified activity Context and the BaseDialog members binding, and
 * getDependencies reports both. get constructs the dialog with that Context and then runs member
 * injection. attach has to run before get or injectMembers, since both binding fields stay null
 * until it does.
 */
package es.garlebex.and.pelvolix.ui.dialog;

import android.content.Context;

import com.pelvolix.android.apps.commons.ui.dialogs.BaseDialog;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code Binding} for es.garlebex.and.pelvolix.ui.dialog.PoisSelectionDialog.
 *
 */
public final class PoisSelectionDialog$$InjectAdapter
        extends Binding<PoisSelectionDialog>
{
    private Binding<Context> activityContext;
    private Binding<BaseDialog> supertype;

    public PoisSelectionDialog$$InjectAdapter() {
        super("es.garlebex.and.pelvolix.ui.dialog.PoisSelectionDialog", "members/es.garlebex.and.pelvolix.ui.dialog.PoisSelectionDialog", false, es.garlebex.and.pelvolix.ui.dialog.PoisSelectionDialog.class);
    }

    @Override
    public void attach(Linker linker) {
        // The qualifier in the key selects the Context bound under ForActivityContext rather than
        // an unqualified Context binding.
        activityContext = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForActivityContext()/android.content.Context", es.garlebex.and.pelvolix.ui.dialog.PoisSelectionDialog.class, getClass().getClassLoader());
        supertype = (Binding<BaseDialog>) linker.requestBinding("members/com.pelvolix.android.apps.commons.ui.dialogs.BaseDialog", es.garlebex.and.pelvolix.ui.dialog.PoisSelectionDialog.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // The Context feeds the constructor, so it is listed as a get dependency, while BaseDialog
        // only contributes injected members.
        getBindings.add(activityContext);
        injectMembersBindings.add(supertype);
    }

    @Override
    public es.garlebex.and.pelvolix.ui.dialog.PoisSelectionDialog get() {
        es.garlebex.and.pelvolix.ui.dialog.PoisSelectionDialog result = new es.garlebex.and.pelvolix.ui.dialog.PoisSelectionDialog(activityContext.get());
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(es.garlebex.and.pelvolix.ui.dialog.PoisSelectionDialog object) {
        // The dialog declares no injected fields of its own, so only BaseDialog's members are
        // injected here.
        supertype.injectMembers(object);
    }

}
