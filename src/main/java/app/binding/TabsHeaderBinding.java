package app.binding;

/**
 * Header binding with an icon, a title, a subtitle and tabs; the root argument is not kept.
 */
public final class TabsHeaderBinding implements androidx.viewbinding.ViewBinding {
    public final androidx.appcompat.widget.AppCompatImageView icon;
    public final androidx.appcompat.widget.AppCompatTextView subtitle;
    public final com.google.android.material.textview.MaterialTextView title;
    public final com.google.android.material.tabs.TabLayout tabs;

    /**
     * The subtitle comes last in the arguments, after tabs, unlike the field order.
     */
    public TabsHeaderBinding(androidx.constraintlayout.widget.ConstraintLayout root,
                                    androidx.appcompat.widget.AppCompatImageView icon,
                                    com.google.android.material.textview.MaterialTextView title,
                                    com.google.android.material.tabs.TabLayout tabs,
                                    androidx.appcompat.widget.AppCompatTextView subtitle) {
        this.icon = icon;
        this.title = title;
        this.tabs = tabs;
        this.subtitle = subtitle;
    }
}
