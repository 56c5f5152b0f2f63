/*
 * An int key for form and list items; ActionButtonItem passes one to BaseItem as its id.
 */
package model;

/**
 * Key of a form or list item, such as a field of a payment form.
 */
public interface ItemId {
    int getId();
}
