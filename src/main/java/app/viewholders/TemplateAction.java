/*
 * Lists the two actions on a saved template: edit and delete.
 */
package app.viewholders;

public enum TemplateAction {
    EDIT_TEMPLATE(0),
    DELETE_TEMPLATE(1);

    TemplateAction(int value) {}
}
