/*
 * Declares the slider screen's providers. The presenter is built from three values the graph must
 * supply from other modules, which is why complete = false. The adapter is tied to the activity
 * given at construction, and it uses that activity's support fragment manager.
 */
package es.garlebex.and.pelvolix.injections.slider;

import com.pelvolix.android.apps.commons.OnBoardStatus;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.ui.activities.BaseCommonActivity;
import com.pelvolix.android.apps.commons.ui.adapters.SliderAdapter;
import com.pelvolix.android.apps.commons.ui.fragments.SingleSlideFragment;
import com.pelvolix.android.apps.commons.ui.presenters.SliderPresenter;

import dagger.Module;
import dagger.Provides;

import es.garlebex.and.pelvolix.ui.activities.HomesSliderActivity;
import es.garlebex.and.pelvolix.ui.adapters.HomesSliderAdapter;

@Module(
        complete = false,
        injects = {
                HomesSliderActivity.class,
                SingleSlideFragment.class
        },
        library = true
)
public class UiSliderModule {

    // Read only by provideSliderAdapter.
    private final BaseCommonActivity activity;

    public UiSliderModule(BaseCommonActivity activity) {
        this.activity = activity;
    }

    @Provides SliderPresenter provideSliderPresenter(OnBoardStatus onBoardStatus,
                                                     EventTracker eventTracker,
                                                     Preferences preferences) {
        return new SliderPresenter(onBoardStatus, eventTracker, preferences);
    }

    @Provides SliderAdapter provideSliderAdapter() {
        // The declared type is SliderAdapter, but the object is a HomesSliderAdapter; the fragment
        // manager is fetched again on every call.
        return new HomesSliderAdapter(activity.getSupportFragmentManager());
    }
}
