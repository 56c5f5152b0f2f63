/*
 * An immutable value object: every field is final and set once by the constructor. The colour and
 * size are boxed Integer so they can be null when not given, while the icon is a plain int.
 */
package app.model;

/**
 * One action shown by an ActionView: icon, title, optional text colour and size resources, and the
 * tag set on the view so a click can tell the actions apart.
 */
public class ActionData {
    public final int iconRes;
    public final String title;
    public final Integer textColorRes;
    public final Integer textSizeRes;
    public final Object tag;

    public ActionData(int iconRes, String title, Integer textColorRes, Integer textSizeRes, Object tag) {
        this.iconRes = iconRes;
        this.title = title;
        this.textColorRes = textColorRes;
        this.textSizeRes = textSizeRes;
        this.tag = tag;
    }
}
