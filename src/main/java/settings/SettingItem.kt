/*
 * The contract shared by product and shortcut rows. Visibility and order are mutable so that
 * editing screens can change rows in place.
 */
package settings

/**
 * A row of the editable settings lists (products, shortcuts): shown or hidden, and ordered.
 */
interface SettingItem {
    val title: String
    val subtitle: String?
    val icon: Int?
    val uniqueId: String
    val isButtonTransitionEnabled: Boolean
    var isVisible: Boolean
    var order: Int?
}
