package es.garlebex.and.pelvolix.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.pelvolix.android.apps.commons.api.pojos.homes.HomesAd;
import com.pelvolix.android.apps.commons.ui.activities.BaseCommonActivity;

import es.garlebex.and.pelvolix.R;
import es.garlebex.and.pelvolix.injections.result.UiClickoutModules;
import es.garlebex.and.pelvolix.ui.fragments.ResultDetailFragment;

/**
 * The web page of the home ad in the extra "ad".
 */
public class ResultDetailActivity extends BaseCommonActivity {

    private Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The page's fragment builds its menu as the options menu (its action views, its host label).
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        if (savedInstanceState == null) {
            HomesAd ad = getIntent().getParcelableExtra("ad");
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragments_container, ResultDetailFragment.newInstance(ad),
                            ResultDetailFragment.TAG).commit();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(ResultDetailFragment.TAG);
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Nullable
    @Override
    public Toolbar getToolbarForTag(String tag) {
        return ResultDetailFragment.TAG.equals(tag) ? toolbar : null;
    }

    @Override
    protected Object[] getInjectModules() {
        return UiClickoutModules.list(this);
    }
}
