/*
 * Displays an optional image, title and description given as resource ids. getInstance packs the
 * ids into the arguments Bundle, and onCreateView inflates the layout and binds the three views.
 * onActivityCreated runs afterwards, so it can read the ids back and apply them to views that are
 * already bound.
 */
package com.pelvolix.android.apps.commons.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvolix.android.apps.commons.injections.Injector;
import com.pelvolix.android.apps.commons.ui.viewers.SingleSlideViewer;

import es.garlebex.and.pelvolix.R;

public class SingleSlideFragment  extends BaseFragment implements SingleSlideViewer {

    @BindView(R.color.gray_dark)
    ImageView image;
    @BindView(com.pelvolix.android.apps.commons.R.color.highlighted_text_material_dark)
    TextView title;
    @BindView(R.id.description)
    TextView description;

    private static final String KEY_IMAGE_ID = "key.image_id";
    private static final String KEY_TITLE_ID = "key.title_id";
    private static final String KEY_DESCRIPTION_ID = "key.description_id";

    /**
     * Start at -1 so nothing is applied until the arguments are read.
     */
    private int imageId = -1;
    private int titleId = -1;
    private int descriptionId = -1;

    public static SingleSlideFragment getInstance(int imageId, int titleId, int descriptionId) {

        SingleSlideFragment singleSlideFragment = new SingleSlideFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_IMAGE_ID, imageId);
        bundle.putInt(KEY_TITLE_ID, titleId);
        bundle.putInt(KEY_DESCRIPTION_ID, descriptionId);
        singleSlideFragment.setArguments(bundle);
        return singleSlideFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(com.pelvolix.android.apps.commons.R.layout.fragment_single_slide, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((Injector)getActivity()).inject(this);

        // getInt yields 0 for a missing key, which initViews treats the same as an absent
        // resource.
        imageId = getArguments().getInt(KEY_IMAGE_ID);
        titleId = getArguments().getInt(KEY_TITLE_ID);
        descriptionId = getArguments().getInt(KEY_DESCRIPTION_ID);

        initViews();
    }

    private void initViews() {
        // Only positive ids are applied. For example, getInstance(0, titleRes, 0) sets only the
        // title, and the image and description keep whatever the layout defines.
        if (imageId > 0) image.setImageResource(imageId);
        if (titleId > 0) title.setText(titleId);
        if (descriptionId > 0) description.setText(descriptionId);
    }


}
