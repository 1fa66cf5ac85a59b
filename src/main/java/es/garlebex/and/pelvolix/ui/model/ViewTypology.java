package es.garlebex.and.pelvolix.ui.model;

/**
 * A home type offered for an operation of the home form.
 */
public class ViewTypology {
}
