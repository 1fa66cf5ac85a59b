/*
 * Declares an abstract presenter type that adds nothing to EmptyPresenter.
 */
package com.pelvolix.android.apps.commons.ui.presenters;

public abstract class SingleSlidePresenter extends EmptyPresenter {

}
