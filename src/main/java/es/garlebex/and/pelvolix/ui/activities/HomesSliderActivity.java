/*
 * Onboarding pager that reports every page change to SliderPresenter and makes the skip button
 * finish the slides when it is pressed on the last page. The presenter receives this activity as
 * its SliderViewer, which supplies the tracking element of the page shown and the startApp step.
 */
package es.garlebex.and.pelvolix.ui.activities;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.pelvolix.android.apps.commons.ui.activities.BaseCommonActivity;
import com.pelvolix.android.apps.commons.ui.adapters.SliderAdapter;
import com.pelvolix.android.apps.commons.ui.presenters.SliderPresenter;
import com.pelvolix.android.apps.commons.ui.viewers.SliderViewer;

import javax.inject.Inject;

import es.garlebex.and.pelvolix.R;
import es.garlebex.and.pelvolix.injections.slider.UiSliderModules;

/**
 * The onboarding slides; skipping them or leaving the last one starts the app.
 */
public class HomesSliderActivity extends BaseCommonActivity implements SliderViewer {

    @Inject SliderPresenter presenter;
    @Inject SliderAdapter sliderAdapter;

    private ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slider);
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        viewPager.setAdapter(sliderAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                presenter.slide(position);
            }
        });
        findViewById(R.id.button_skip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With 4 slides the last index is 3, so a press there calls finish, while a press
                // on indices 0 to 2 calls skip; with an empty adapter the last index is -1, so the
                // button always skips.
                if (viewPager.getCurrentItem() == sliderAdapter.getCount() - 1) {
                    presenter.finish();
                } else {
                    presenter.skip();
                }
            }
        });
        // Init runs after the pager and its adapter are set, since getTrackingElement reads the
        // pager's current item.
        presenter.init(this);
    }

    @Override
    public String getTrackingElement() {
        return sliderAdapter.getTrackingElement(viewPager.getCurrentItem());
    }

    @Override
    public void startApp() {
        // Finishing right after starting the splash screen keeps the slides off the back stack.
        startActivity(SplashActivity.getIntent(this));
        finish();
    }

    @Override
    protected Object[] getInjectModules() {
        return UiSliderModules.list(this);
    }
}
