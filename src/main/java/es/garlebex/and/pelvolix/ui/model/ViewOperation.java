/*
 * Pairs an operation name with its typology array. The constructor stores the array reference and
 * getTypologies returns that same array, so changes made through either one are shared.
 */
package es.garlebex.and.pelvolix.ui.model;

public class ViewOperation {

    private String name;
    private ViewTypology[] typologies;

    public ViewOperation(String name, ViewTypology[] typologies) {
        this.name = name;
        this.typologies = typologies;
    }

    public String getName() {
        return name;
    }

    public ViewTypology[] getTypologies() {
        return typologies;
    }
}
