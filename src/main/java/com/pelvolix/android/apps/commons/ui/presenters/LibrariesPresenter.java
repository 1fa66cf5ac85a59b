/*
 * Renders the open-source license notices bundled as a raw resource into HTML and passes that HTML
 * to a LibrariesViewer. init stores the viewer and renders at once, so the injected context must
 * already be set when it is called. Parsing uses the licensesdialog NoticesXmlParser, and
 * NoticesHtmlBuilder produces the markup.
 */
package com.pelvolix.android.apps.commons.ui.presenters;

import android.content.Context;
import android.content.res.Resources;

import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.injections.ForActivityContext;
import com.pelvolix.android.apps.commons.ui.viewers.LibrariesViewer;

import de.psdev.licensesdialog.NoticesHtmlBuilder;
import de.psdev.licensesdialog.NoticesXmlParser;
import de.psdev.licensesdialog.model.Notices;

import javax.inject.Inject;

public class LibrariesPresenter extends EmptyPresenter {

    @Inject
    @ForActivityContext
    Context context;

    private LibrariesViewer viewer;

    public void init(LibrariesViewer viewer) {
        this.viewer = viewer;
        initContent();
    }

    private void initContent() {
        Notices notices = getNotices(R.raw.notices);
        String html = NoticesHtmlBuilder.create(context).setNotices(notices).build();
        viewer.loadHtml(html);
    }

    private Notices getNotices(final int rawNoticesResourceId) {
        try {
            final Resources resources = context.getResources();
            // This guard rejects a resource id of any other type before the parser opens it as a
            // raw stream.
            if (!"raw".equals(resources.getResourceTypeName(rawNoticesResourceId)))
                throw new IllegalStateException("not a raw resource");
            final Notices notices =
                    NoticesXmlParser.parse(resources.openRawResource(rawNoticesResourceId));
            return notices;
        } catch (Exception e) {
            // Any failure, including the type check above or an XML parse error, is rethrown
            // unchecked, so init fails instead of showing partial content.
            throw new IllegalStateException(e);
        }
    }
}
