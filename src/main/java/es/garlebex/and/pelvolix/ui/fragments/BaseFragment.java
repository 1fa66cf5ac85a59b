/*
 * Fragment base that injects itself once the activity exists; the host activity must implement
 * Injector, or the cast throws ClassCastException.
 */
package es.garlebex.and.pelvolix.ui.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.pelvolix.android.apps.commons.injections.Injector;

public class BaseFragment extends Fragment {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((Injector) getActivity()).inject(this);
    }
}
